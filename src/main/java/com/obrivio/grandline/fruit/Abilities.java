/*
 * Dispatches every ability key a player presses on the server, and holds the shared helpers and
 * per-tick upkeep those abilities need. use offers the key in turn to combat weapons, vehicle
 * weapons, Clover, titan/awakening and jujutsu keys. Slots 0 to 6 are then gated by a per-player
 * cooldown and routed to Observation, Armament, Conqueror, a chain of move systems, the devil
 * fruit moves or fruitless techniques. A positive tick count returned by the chosen handler
 * becomes the slot's ready time in the Cooldowns record kept per player UUID; for fruit moves it
 * is first scaled by mastery. tickPlayer keys its periodic work to game time (every 2, 4, 5, 10,
 * 20 or 40 ticks) and carries on the timed state the moves leave behind: the ROOM zone, fallback
 * flight windows, transformations, pending slams, attribute modifiers and fruit passives. Damage,
 * targeting and particle helpers at the end are shared by every move, and several are public for
 * use by other classes.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.aot.TitanShifter;
import com.obrivio.grandline.data.Faction;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.entity.AdmiralEntity;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.entity.DamageScale;
import com.obrivio.grandline.entity.EmperorEntity;
import com.obrivio.grandline.entity.GiantWarriorEntity;
import com.obrivio.grandline.entity.MarineEntity;
import com.obrivio.grandline.entity.NpcMoves;
import com.obrivio.grandline.entity.PacifistaEntity;
import com.obrivio.grandline.entity.PirateCaptainEntity;
import com.obrivio.grandline.entity.SeaKingEntity;
import com.obrivio.grandline.entity.SkyPriestEntity;
import com.obrivio.grandline.entity.VehicleWeapons;
import com.obrivio.grandline.entity.ViceAdmiralEntity;
import com.obrivio.grandline.entity.WarlordEntity;
import com.obrivio.grandline.entity.WorldNobleEntity;
import com.obrivio.grandline.jjk.Jujutsu;
import com.obrivio.grandline.mha.Hero;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEffects;
import com.obrivio.grandline.registry.ModSounds;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.projectile.hurtingprojectile.SmallFireball;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Server-side ability engine. {@link #use(ServerPlayer, int)} dispatches a pressed ability slot
 * (0, 1, 5, 6 = moves, 2 = Observation, 3 = Armament toggle, 4 = Conqueror, plus extra keys).
 * Effects run server-side and particles are broadcast to clients.
 */
public final class Abilities {

    /**
     * SLOTS sizes both cooldown arrays, and use drops any key outside 0 to SLOTS-1 that no earlier
     * handler claimed, so every special key must be intercepted before that range check.
     */
    public static final int SLOTS = 7;
    public static final int ABILITY3 = 5;   // 3rd devil fruit move
    public static final int ABILITY4 = 6;   // 4th devil fruit move
    /**
     * The haki keys sit between the move slots: 0 and 1 are the first two moves, 2 to 4 are haki,
     * and 5 and 6 are the later moves, so move-slot tests must list all four numbers rather than
     * use a range.
     */
    public static final int OBSERVATION = 2;
    public static final int ARMAMENT = 3;
    public static final int CONQUEROR = 4;

    /** Award haki bar xp and announce a level-up with its perk. */
    public static void barXp(ServerPlayer player, PirateData data, int bar, int amount) {
        // addBarXp returns the level just reached; zero or less means no level-up, so every
        // announcement, sound and resync below happens only on a level-up.
        int reached = data.addBarXp(bar, amount);
        if (reached <= 0) return;
        // Bar indices follow their callers: 0 is Armament (it re-applies hardening below), 1 is
        // Observation (observation awards it) and 2 is Conqueror (conqueror awards it); the colour
        // and the lower 0.5 pitch for bar 2 follow the same mapping.
        ChatFormatting color = bar == 0 ? ChatFormatting.DARK_GRAY : bar == 1 ? ChatFormatting.LIGHT_PURPLE : ChatFormatting.DARK_RED;
        player.sendSystemMessage(Component.literal(PirateData.BAR_NAMES[bar] + " Haki Level " + reached + "!").withStyle(color, ChatFormatting.BOLD));
        // The perk table is read at reached - 1, so reaching level 1 shows the first perk; each
        // bar's row needs at least as many entries as the highest level addBarXp can report.
        player.sendSystemMessage(Component.literal("  " + PirateData.PERKS[bar][reached - 1]).withStyle(ChatFormatting.GRAY));
        player.level().playSound(null, player.blockPosition(), SoundEvents.PLAYER_LEVELUP, SoundSource.PLAYERS, 1.0f, bar == 2 ? 0.5f : 0.9f);
        // a higher Armament level updates the active hardening right away
        if (bar == 0 && data.armamentActive) applyArmament(player, data);
        ModNetworking.sync(player);
    }

    /** Per-player cooldown state and active fruit effects. */
    public static class Cooldowns {
        /**
         * Holds absolute game times in ticks, not countdowns. A slot is usable once the game time
         * reaches its entry, so the zero each array starts with means ready.
         */
        public final long[] readyAt = new long[SLOTS];   // game time when each slot is ready
        /**
         * Records the full length of the last cooldown given to each slot; use always writes it
         * together with readyAt, with the same value.
         */
        public final int[] max = new int[SLOTS];
        /**
         * Compared against game time by the Ope moves and by tickPlayer's redraw. Once the time
         * passes it, the ROOM is gone and nothing needs to be cleared.
         */
        public long roomUntil;          // Ope ROOM active until this time
        /**
         * Fixed where the caster stood when ROOM was made; Shambles measures its 16-block limit
         * from here, not from the caster's current spot.
         */
        public Vec3 roomCenter = Vec3.ZERO;
        public long observationUntil;   // Observation Haki glow expiry
        public long flightUntil;        // flight window expiry (devil fruit flight)
        /**
         * Set only by the fallback flight window in grantFlight; tickFlight returns at once unless
         * it is set, and clears it when the window closes.
         */
        public boolean flightGranted;   // we granted mayfly (so we know to revoke it)
        public long modeUntil;          // sustained transformation expiry
        /**
         * Kept separate from modeUntil so tickMode can tell a running form from one already
         * reverted, and reverts each form exactly once.
         */
        public boolean modeActive;      // a sustained mode is running (revert on expiry)
        /**
         * Set by the Ton move and cleared by tickSlam on landing; while it is set, tickSlam also
         * zeroes fall distance every tick.
         */
        public boolean slamPending;     // a falling-impact slam is awaiting ground (Ton)
        /**
         * tickSlam reads this for a 9-block range, 18 base force and a crater, then resets it to
         * false so the next slam is the normal one.
         */
        public boolean bigSlam;         // the slam is the charged version (bigger blast)
    }

    /**
     * One Cooldowns per player UUID, created on first lookup and dropped only by forget. It is
     * held in memory in this static map, apart from the player's attached PirateData.
     */
    private static final Map<UUID, Cooldowns> COOLDOWNS = new HashMap<>();

    public static Cooldowns cooldowns(Player player) {
        // computeIfAbsent means a player with no entry gets a fresh record with every slot ready
        // and no ROOM, flight, mode or slam pending.
        return COOLDOWNS.computeIfAbsent(player.getUUID(), id -> new Cooldowns());
    }

    /** The stored Yomi ready time, or null when none is set. */
    public static Long yomiReady(Player player) {
        // Reads NewFruits2's map directly; the boxed Long lets callers tell "no time stored"
        // (null) from a stored time of zero.
        return NewFruits2.YOMI_READY.get(player.getUUID());
    }

    public static void setYomiReady(Player player, long time) {
        // Overwrites any earlier Yomi time for this player; there is one entry per UUID.
        NewFruits2.YOMI_READY.put(player.getUUID(), time);
    }

    public static void forget(Player player) {
        // Clears this class's cooldown state and also Flight's per-player state for the same UUID,
        // so both start fresh when the player is next seen.
        COOLDOWNS.remove(player.getUUID());
        Flight.forget(player.getUUID());
    }

    private Abilities() {
    }

    /** A quirk user who isn't a jujutsu user uses the jujutsu keys for quirk moves. */
    static boolean quirkKeys(ServerPlayer player) {
        // True only for a player who has a quirk and no jujutsu technique; use then sends the
        // domain and RCT keys to QuirkMoves instead of JjkMoves.
        return Hero.of(player).quirk() != null && Jujutsu.of(player).technique() == null;
    }

    /**
     * Handlers are tried in a fixed order, and the first to claim the key ends the call. Combat
     * and vehicle weapons are asked even for spectators; every later special key checks spectator
     * mode itself. Keys claimed before the slot range check never get a cooldown from this method.
     */
    public static void use(ServerPlayer player, int slot) {
        // combat weapons get the first claim on a key
        if (Combat.use(player, slot)) return;
        // then vehicle weapons
        if (VehicleWeapons.use(player, slot)) return;
        // Clover: mana zone (no cooldown of its own)
        if (slot == CloverMagic.MANA_ZONE_KEY && !player.isSpectator()) { CloverMagic.manaZone(player); return; }
        // awakening key: a titan shifter with no awakening active toggles the titan instead
        if (slot == TitanShifter.KEY && !player.isSpectator()) {
            // A shifter counts as in form if a titan form is current or one is held; either way
            // the key toggles the titan rather than an awakening.
            boolean inForm = TitanShifter.form(player) != null
                    || TitanShifter.held(player) != null;
            // With an awakening already active, the key skips the titan toggle and goes to
            // Awakenings.toggle, even for a shifter in titan form.
            if (inForm && Awakenings.active(player) == null) { TitanShifter.toggle(player); return; }
            // When toggle reports nothing toggled, the hint is sent with the overlay flag set, so
            // it shows on the action bar rather than in chat.
            if (!Awakenings.toggle(player)) player.sendSystemMessage(Component.literal(Awakenings.hint(player)).withStyle(ChatFormatting.GRAY), true);
            ModNetworking.sync(player); return;
        }
        if (slot == JjkMoves.DOMAIN_KEY && !player.isSpectator()) {
            // Only domainKey sits under the else; the sync and return that follow on the same line
            // run after either branch.
            if (quirkKeys(player)) QuirkMoves.plusUltra(player);
            else JjkMoves.domainKey(player); ModNetworking.sync(player); return; }
        if (slot == JjkMoves.FLASH_KEY && !player.isSpectator()) {
            JjkMoves.flashKey(player); ModNetworking.sync(player); return; }
        if (slot == JjkMoves.SIMPLE_KEY && !player.isSpectator()) {
            JjkMoves.simpleKey(player); ModNetworking.sync(player); return; }
        if (slot == JjkMoves.RCT_KEY && !player.isSpectator()) {
            // Same layout as the domain key: QuirkMoves.oKey for quirk-only users, otherwise the
            // RCT move, then an unconditional sync.
            if (quirkKeys(player)) QuirkMoves.oKey(player);
            else JjkMoves.rctKey(player); ModNetworking.sync(player); return; }
        // Clover: Devil Union (slot 8)
        if (slot == CloverMagic.DEVIL_UNION_KEY && !player.isSpectator()) { CloverMagic.devilUnion(player); return; }
        // Past this point only slots 0 to 6 are handled. Spectators are turned away here too,
        // including those whose special key fell through the checks above.
        if (slot < 0 || slot >= SLOTS) return;
        if (player.isSpectator()) return;
        PirateData data = ModAttachments.get(player);
        Cooldowns cd = cooldowns(player);
        // Game time is in ticks, 20 per second, which is why the remaining time is divided by 20
        // for display.
        long now = player.level().getGameTime();
        // Example: readyAt 1000 at game time 970 shows "Recharging... 1.5s". Locale.ROOT keeps the
        // decimal point a dot whatever the server locale.
        if (cd.readyAt[slot] > now) {
            actionbar(player, "Recharging... " + String.format(java.util.Locale.ROOT, "%.1fs", (cd.readyAt[slot] - now) / 20.0), ChatFormatting.GRAY);
            return;
        }
        int result;
        switch (slot) {
            // The three haki keys go straight to their methods, so the seastone and water checks
            // further down never block haki.
            case OBSERVATION -> result = observation(player, data, cd);
            case ARMAMENT -> result = armament(player, data);
            case CONQUEROR -> result = conqueror(player, data);
            // Each move system returns -2 to pass. Any other value claims the key: a positive
            // value becomes the cooldown as it stands, and zero or less leaves the cooldown
            // untouched. A claimed key returns early, so it skips the mastery scaling, MoveList,
            // Morphs and Destruction hooks below.
            case 0, 1, ABILITY3, ABILITY4 -> {
                // each move system may claim the key in turn; -2 means it passed
                int styled = AotMoves.use(player, slot);
                if (styled == -2) styled = BleachMoves.use(player, slot);
                if (styled == -2) styled = AlchemyMoves.use(player, slot);
                if (styled == -2) styled = BerserkMoves.use(player, slot);
                if (styled == -2) styled = JjkMoves.use(player, slot);
                if (styled == -2) styled = QuirkMoves.use(player, slot);
                if (styled == -2) styled = ContractMoves.use(player, slot);
                // NpcMoves takes a compact move index rather than a slot: slot 0 maps to 0, slot 1
                // to 1, slot 5 to 2 and slot 6 to 3.
                if (styled == -2) styled = NpcMoves.use(player, slot == 0 ? 0 : slot == 1 ? 1 : slot == ABILITY3 ? 2 : 3);
                if (styled != -2) {
                    // Creative players get a one-tick cooldown, matching the creative override at
                    // the end of the method.
                    if (styled > 0) { cd.readyAt[slot] = now + (player.isCreative() ? 1 : styled); cd.max[slot] = player.isCreative() ? 1 : styled; }
                    ModNetworking.sync(player);
                    return; // a handled move set its cooldown above
                }
                DevilFruit fruit = data.getFruit();
                // A fruitless player uses their stored technique if its key resolves, else the
                // Rokushiki moves. The seastone and water checks below only apply when a fruit is
                // held.
                if (fruit == null) {
                    Technique technique = Technique.byKey(data.technique);
                    result = technique != null ? Techniques.use(player, slot, data, technique) : Rokushiki.use(player, slot, data, cd);
                    break;
                }
                // seastone blocks devil-fruit use
                if (player.hasEffect(ModEffects.SEASTONE_DRAIN)) {
                    actionbar(player, "Seastone saps your power!", ChatFormatting.DARK_AQUA);
                    return;
                }
                // fruit users can't use their powers in water
                if (player.isInWater() && FruitForms.isFruit(fruit)) {
                    actionbar(player, "The sea drains your strength...", ChatFormatting.BLUE);
                    return;
                }
                // Only slots 0, 1, 5 and 6 reach this switch, so default stands for slot 6.
                result = switch (slot) {
                    case 0 -> fireAbility1(player, fruit, data, cd);
                    case 1 -> fireAbility2(player, fruit, data, cd);
                    case ABILITY3 -> FruitMoves.ability3(player, fruit, data, cd);
                    default -> FruitMoves.ability4(player, fruit, data, cd);
                };
            }
            default -> result = -1;
        }
        // Moves return -1 when they fail (no target, no room), so a failed cast gets no cooldown,
        // no mastery and no hooks, and can be retried at once.
        if (result > 0) {
            if (slot == 0 || slot == 1 || slot == ABILITY3 || slot == ABILITY4) MoveList.fired(player, slot);
            // Counts as a fruit move whenever a fruit is held on a move slot, since every such
            // press was routed to the fruit moves above.
            boolean fruitMove = data.getFruit() != null && (slot == 0 || slot == 1 || slot == ABILITY3 || slot == ABILITY4);
            Morphs.afterMove(player, data.getFruit(), slot);
            if (fruitMove) {
                // every devil-fruit move leaves a terrain scar and earns mastery of that move
                Destruction.afterMove(player, data.getFruit(), slot);
                // Example: a result of 200 with a cooldown factor of 0.8 becomes 160; 12 with a
                // factor of 0.5 rounds to 6 and is raised to the 10-tick floor. The floor applies
                // only to fruit moves.
                result = Math.max(10, Math.round(result * Mastery.cooldownFactor(data)));
                // Later slots earn more mastery per cast: 1 for slots 0 and 1, 2 for slot 5, 3 for
                // slot 6.
                Mastery.gain(player, data, slot == ABILITY4 ? 3 : slot == ABILITY3 ? 2 : 1);
            }
            // Applied after the mastery scaling, so creative players always end up with a one-tick
            // cooldown.
            if (player.isCreative()) result = 1;    // creative mode has no real cooldown
            // readyAt is absolute: a 160-tick result cast at game time 5000 makes the slot ready
            // at 5160.
            cd.readyAt[slot] = now + result;
            cd.max[slot] = result;
        }
        ModNetworking.sync(player);
    }

    /** Schedule an action after {@code ticks}. */
    public static void later(ServerLevel level, int ticks, Runnable action) {
        // All delayed actions in this class go through NewFruits3's scheduler; the action runs
        // after the given number of ticks on that level.
        NewFruits3.later(level, ticks, action);
    }

    /** The latest timed tag per entity and tag, so only its own timer takes the tag off. */
    private static final Map<String, Object> TIMED_TAGS = new HashMap<>();

    /** Tags an entity for {@code ticks}; tagging it again before then starts the wait over. */
    public static void tagFor(ServerLevel level, LivingEntity e, String tag, int ticks) {
        // Each call stores a fresh token, and its delayed removal only takes the tag off if
        // remove(key, mark) finds that same token. Example: tagged for 100 ticks at time 0 and
        // again at 50, the first timer at 100 sees the newer token and leaves the tag; the second
        // removes it at 150.
        e.addTag(tag);
        String key = e.getUUID() + tag;
        Object mark = new Object();
        TIMED_TAGS.put(key, mark);
        later(level, ticks, () -> { if (TIMED_TAGS.remove(key, mark)) e.removeTag(tag); });
    }

    /** A haki multiplier on devil-fruit damage (scales with level). */
    static float power(PirateData data) {
        // Linear in haki level: level 0 gives 1.0, level 5 gives 1.3, level 10 gives 1.6. Every
        // fruit move multiplies its base damage by this before hurt applies its own factors.
        return 1f + data.hakiLevel() * 0.06f;
    }

    // ===================== devil fruit moves =====================

    static int fireAbility1(ServerPlayer player, DevilFruit fruit, PirateData data, Cooldowns cd) {
        // the newer fruits are handled in their own classes
        if (NewFruits.handles(fruit)) return NewFruits.move(player, fruit, data, cd, 1);
        if (NewFruits2.handles(fruit)) return NewFruits2.move(player, fruit, data, cd, 1);
        if (NewFruits3.handles(fruit)) return NewFruits3.move(player, fruit, data, cd, 1);
        ServerLevel level = player.level();
        // Computed once per cast; base damages below are written as small numbers times this, for
        // example Gomu's 8 * 1.3 = 10.4 at haki level 5 before hurt's multipliers.
        float power = power(data);
        switch (fruit) {
            case GOMU -> { // Gomu Pistol: stretching beam, knockback
                LivingEntity target = lookTarget(player, 14);
                // With a target the beam ends at its mid-height; without one it ends at the
                // blocked or full-range look point, and the punch only lands when a target was
                // found.
                Vec3 to = target != null ? target.position().add(0, target.getBbHeight() / 2, 0) : lookPoint(player, 14);
                beam(level, player, to, dust(0xF0C8A0, 1.6f), 2);
                sound(player, SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.2f, 0.7f);
                if (target != null) { hurt(player, target, 8 * power); push(target, player.getLookAngle().scale(1.6), 0.3); }
            }
            case MERA -> { // fireballs
                Vec3 look = player.getLookAngle();
                for (int i = 0; i < 5; i++) {
                    // Each of the five fireballs takes the look vector plus up to 0.08 of random
                    // jitter per axis, scaled by 1.2, which spreads them into a loose volley.
                    Vec3 spread = look.add(rnd(player, 0.08), rnd(player, 0.08), rnd(player, 0.08)).scale(1.2);
                    SmallFireball ball = new SmallFireball(level, player, spread);
                    // Spawned one look-vector length ahead of the eye and 0.2 lower, so the balls
                    // start in front of the caster.
                    ball.setPos(player.getX() + look.x, player.getEyeY() - 0.2 + look.y, player.getZ() + look.z);
                    level.addFreshEntity(ball);
                }
                beam(level, player, lookPoint(player, 10), ParticleTypes.FLAME, 3);
                sound(player, SoundEvents.BLAZE_SHOOT, 1.2f, 0.6f);
            }
            case HIE -> { // ice blast
                LivingEntity target = lookTarget(player, 20);
                beam(level, player, target != null ? target.getEyePosition() : lookPoint(player, 20), ParticleTypes.SNOWFLAKE, 3);
                sound(player, SoundEvents.GLASS_BREAK, 1.0f, 1.6f);
                // freeze pushes the target's frozen ticks 160 past its freezing threshold and adds
                // Slowness IV.
                if (target != null) { hurt(player, target, 7 * power); freeze(target, 160); }
            }
            case GORO -> { // lightning strike
                // targetPoint gives a found target's feet, else the first block hit, else the
                // point 48 blocks along the look.
                lightning(level, player, targetPoint(player, 48));
            }
            case GURA -> { // shockwave shove
                sound(player, SoundEvents.GENERIC_EXPLODE.value(), 1.4f, 0.5f);
                Vec3 look = player.getLookAngle();
                // The explosion particles here are visual only; damage and knockback come from the
                // cone below.
                for (int d = 1; d <= 10; d++) {
                    Vec3 p = player.getEyePosition().add(look.scale(d));
                    level.sendParticles(ParticleTypes.EXPLOSION, p.x, p.y, p.z, 1, 0.2, 0.2, 0.2, 0);
                }
                // A minimum dot of 0.55 takes targets within about 57 degrees of the look
                // direction, out to 11 blocks, with line of sight.
                for (LivingEntity target : cone(player, 11, 0.55)) {
                    hurt(player, target, 10 * power);
                    push(target, look.scale(2.4), 0.6);
                }
            }
            case OPE -> { // ROOM — create the operation zone
                // 400 ticks is 20 seconds. Shambles in fireAbility2 refuses to run once game time
                // passes this value.
                cd.roomUntil = level.getGameTime() + 400; // 20s
                cd.roomCenter = player.position();
                sound(player, SoundEvents.BEACON_ACTIVATE, 1.5f, 1.4f);
                actionbar(player, "ROOM", ChatFormatting.AQUA);
                // The first draw uses 60 particles; tickPlayer redraws 30 every 10 ticks while the
                // ROOM lasts.
                drawRoom(level, cd.roomCenter, 60);
            }
            case SUNA -> { // sand cone: blinds and pushes
                Vec3 look = player.getLookAngle();
                // a dust cone of flying sand
                BlockParticleOption sand = new net.minecraft.core.particles.BlockParticleOption(ParticleTypes.BLOCK, Blocks.SAND.defaultBlockState());
                for (int d = 1; d <= 12; d++) {
                    Vec3 p = player.getEyePosition().add(look.scale(d));
                    // The particle spread grows by 0.1 per block, from 0.5 at one block out to 1.6
                    // at twelve, which widens the visual cone.
                    level.sendParticles(sand, p.x, p.y - 0.4, p.z, 25, 0.4 + d * 0.1, 0.4 + d * 0.1, 0.4 + d * 0.1, 0.1);
                }
                sound(player, SoundEvents.SAND_BREAK, 2f, 0.5f);
                for (LivingEntity target : cone(player, 12, 0.6)) {
                    hurt(player, target, 5 * power);
                    target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
                    push(target, look.scale(1.8), 0.4);
                }
            }
            case YAMI -> { // Black Hole
                sound(player, SoundEvents.PORTAL_TRIGGER, 0.8f, 0.5f);
                spiral(level, player.position(), 14, ParticleTypes.SQUID_INK);
                for (LivingEntity target : nearby(player, 14)) {
                    // Pulls each target toward the caster at speed 1.3 with a small 0.25 lift,
                    // then darkens, slows and hurts it.
                    push(target, player.position().subtract(target.position()).normalize().scale(1.3), 0.25);
                    target.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 100, 0));
                    target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 1));
                    hurt(player, target, 4 * power);
                }
            }
            case PIKA -> { // light-speed blink to a safe spot along the look line
                Vec3 start = player.position();
                // A null point means no spot along the look line fits the player's box; the -1
                // tells use to set no cooldown.
                Vec3 hit = safeBlinkPoint(player, 30);
                if (hit == null) { actionbar(player, "No room to move!", ChatFormatting.GRAY); return -1; }
                // The beam ends 1.5 above the landing feet, near eye height, to match where the
                // player will be looking from.
                Vec3 end = hit.add(0, 1.5, 0);
                beamBetween(level, player.getEyePosition(), end, ParticleTypes.END_ROD, 2);
                player.teleportTo(hit.x, hit.y, hit.z);
                // Clearing fall distance means fall built up before the blink deals no damage on
                // landing.
                player.fallDistance = 0;
                sound(player, SoundEvents.ENDERMAN_TELEPORT, 1.0f, 1.8f);
                level.playSound(null, start.x, start.y, start.z, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 2.0f, 2.0f);
            }
            case MAGU -> { // magma eruption on a target spot
                Vec3 spot = targetPoint(player, 26);
                beam(level, player, spot, ParticleTypes.LAVA, 2);
                beam(level, player, spot, ParticleTypes.FLAME, 2);
                // A spot within 3 blocks (distance squared under 9) is moved 4 blocks ahead of the
                // eye so the blast does not sit on the caster. The beams above were already drawn
                // to the original spot.
                if (spot.distanceToSqr(player.position()) < 9) spot = player.getEyePosition().add(player.getLookAngle().scale(4));
                // The calculator spares only the caster. The explosion places no fire and uses
                // interaction NONE. Unlike explodeSparing, it has no fruit-balance scaling and no
                // crater.
                net.minecraft.world.level.ExplosionDamageCalculator calc = new net.minecraft.world.level.ExplosionDamageCalculator() {
                    @Override
                    public boolean shouldDamageEntity(net.minecraft.world.level.Explosion e, Entity entity) { return entity != player; }
                };
                level.explode(player, player.damageSources().explosion(player, player), calc,
                        spot.x, spot.y, spot.z, 2.6f * power, false, Level.ExplosionInteraction.NONE);
                // Only targets that are valid and within 40 of the caster are checked, then
                // ignited if they stand within 4 blocks (16 squared) of the blast.
                for (LivingEntity t : nearby(player, 40)) if (t.distanceToSqr(spot) < 16) t.igniteForSeconds(6);
            }
            case BARI -> { // barrier wall: a 5x4 wall ahead of the player
                // barrierWall reports whether any block went in; a fully blocked wall spot returns
                // -1, so no cooldown is spent.
                if (!barrierWall(level, player)) { actionbar(player, "No space for a barrier.", ChatFormatting.GRAY); return -1; }
                sound(player, SoundEvents.AMETHYST_BLOCK_PLACE, 1.5f, 1.2f);
            }
            case HANA -> { // sprouted hands grab a target: damage, root and weaken
                LivingEntity target = lookTarget(player, 18);
                if (target == null) { actionbar(player, "No target to grab.", ChatFormatting.GRAY); return -1; }
                Vec3 hand = target.position();
                level.sendParticles(ParticleTypes.CHERRY_LEAVES, hand.x, hand.y + 1, hand.z, 40, 0.5, 0.8, 0.5, 0.05);
                level.sendParticles(dust(0xD9A37A, 1.2f), hand.x, hand.y + 1, hand.z, 20, 0.4, 0.6, 0.4, 0);
                hurt(player, target, 9 * power);
                // Slowness amplifier 6 (level VII) for three seconds all but roots the target,
                // alongside Weakness II.
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 6));
                target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 1));
                sound(player, SoundEvents.CHERRY_LEAVES_BREAK, 2f, 0.7f);
            }
            case BOMU -> { // explosion at a target spot
                Vec3 spot = targetPoint(player, 24);
                beam(level, player, spot, ParticleTypes.SMOKE, 2);
                // The 2.4 * power radius is further scaled by the square root of the fruit balance
                // factor inside explodeSparing.
                explodeSparing(level, player, spot, 2.4f * power);
            }
            case MOKU -> { // smoke cone: blinds, slows and pulls foes in
                Vec3 look = player.getLookAngle();
                for (int d = 1; d <= 14; d++) {
                    Vec3 p = player.getEyePosition().add(look.scale(d));
                    level.sendParticles(ParticleTypes.CLOUD, p.x, p.y - 0.3, p.z, 6, 0.3, 0.3, 0.3, 0.01);
                }
                sound(player, SoundEvents.FIRE_EXTINGUISH, 1.5f, 0.6f);
                // A minimum dot of 0.75 is a narrower cone, about 41 degrees either side of the
                // look, out to 14 blocks.
                for (LivingEntity target : cone(player, 14, 0.75)) {
                    hurt(player, target, 4 * power);
                    target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
                    target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 2));
                    // Unlike most cones, this one pulls toward the caster: the direction is caster
                    // minus target.
                    push(target, player.position().subtract(target.position()).normalize().scale(1.2), 0.2);
                }
            }
            case DOKU -> { // toxic breath cone
                Vec3 look = player.getLookAngle();
                for (int d = 1; d <= 10; d++) {
                    Vec3 p = player.getEyePosition().add(look.scale(d));
                    level.sendParticles(dust(0x8A3FC0, 1.4f), p.x, p.y - 0.3, p.z, 8, 0.25 + d * 0.05, 0.25, 0.25 + d * 0.05, 0);
                }
                sound(player, SoundEvents.LLAMA_SPIT, 1.5f, 0.6f);
                for (LivingEntity target : cone(player, 10, 0.7)) {
                    hurt(player, target, 4 * power);
                    // Poison III for seven seconds on top of the hit.
                    target.addEffect(new MobEffectInstance(MobEffects.POISON, 140, 2));
                }
            }
            case MOCHI -> { // mochi punch: heavy hit that knocks the target back
                LivingEntity target = lookTarget(player, 12);
                Vec3 to = target != null ? target.getEyePosition() : lookPoint(player, 12);
                // The beam uses block particles of white concrete powder rather than dust.
                beam(level, player, to, new net.minecraft.core.particles.BlockParticleOption(ParticleTypes.BLOCK, Blocks.CONCRETE_POWDER.white().defaultBlockState()), 3);
                sound(player, SoundEvents.SLIME_ATTACK, 1.5f, 0.5f);
                if (target != null) { hurt(player, target, 11 * power); push(target, player.getLookAngle().scale(2.0), 0.5); }
            }
            case ITO -> { // string shot: cuts and burns a target
                LivingEntity target = lookTarget(player, 24);
                Vec3 to = target != null ? target.getEyePosition() : lookPoint(player, 24);
                beam(level, player, to, dust(0xFFF0F5, 0.7f), 4);
                sound(player, SoundEvents.ARROW_SHOOT, 1.5f, 1.8f);
                if (target != null) { hurt(player, target, 9 * power); target.igniteForSeconds(3); }
            }
            case ZUSHI -> { // gravity crush at a target spot
                Vec3 spot = targetPoint(player, 28);
                sound(player, SoundEvents.WARDEN_SONIC_BOOM, 0.6f, 0.4f);
                ring(level, spot.add(0, 0.2, 0), 3, dust(0x5A4FA8, 1.8f), 40);
                // The box is centred on the spot, not the caster: 3.5 blocks each way horizontally
                // and 6 vertically. It is filtered by validTarget but not by distance or line of
                // sight.
                for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, new AABB(spot, spot).inflate(3.5, 6, 3.5), e -> validTarget(player, e))) {
                    hurt(player, target, 8 * power);
                    // Keeps 20% of horizontal speed and forces a fast fall; hurtMarked flags the
                    // changed velocity so it is sent to the target's client.
                    target.setDeltaMovement(target.getDeltaMovement().x * 0.2, -2.5, target.getDeltaMovement().z * 0.2);
                    target.hurtMarked = true;
                    target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 4));
                }
            }
            case NIKYU -> { // repel: launches a target far
                LivingEntity target = lookTarget(player, 16);
                // With no target the cast fails with -1, so no cooldown.
                if (target == null) { actionbar(player, "Nothing to repel.", ChatFormatting.GRAY); return -1; }
                level.sendParticles(ParticleTypes.EXPLOSION, target.getX(), target.getY() + 1, target.getZ(), 3, 0.3, 0.3, 0.3, 0);
                sound(player, SoundEvents.PLAYER_ATTACK_KNOCKBACK, 2f, 0.5f);
                hurt(player, target, 8 * power);
                // Launch speed 4 along the look with a 1.4 lift, the strongest push among these
                // moves.
                push(target, player.getLookAngle().scale(4.0), 1.4);
            }
            case PHOENIX -> { // Phoenix flight: grants flight (refills the flight meter), spirit-flame trail
                // Fruits that Flight.canFly accepts get a refilled meter and real flight; others
                // get a 300-tick fallback window that tickFlight ends.
                grantFlight(player, cd, 300);  // 15s
                spiral(level, player.position(), 2, ParticleTypes.SOUL_FIRE_FLAME);
                sound(player, SoundEvents.ENDER_DRAGON_FLAP, 1.5f, 1.4f);
                actionbar(player, "Phoenix Flight: flight meter refilled", ChatFormatting.AQUA);
            }
            case SEIRYU -> { // dragon fire: a long fire-breath cone
                Vec3 look = player.getLookAngle();
                for (int d = 1; d <= 16; d++) {
                    Vec3 p = player.getEyePosition().add(look.scale(d));
                    level.sendParticles(ParticleTypes.FLAME, p.x, p.y - 0.3, p.z, 8, 0.2 + d * 0.06, 0.2 + d * 0.06, 0.2 + d * 0.06, 0.02);
                }
                sound(player, SoundEvents.ENDER_DRAGON_SHOOT, 1.5f, 0.6f);
                // A minimum dot of 0.8 is about 37 degrees either side; every target in it is
                // burned for six seconds.
                for (LivingEntity target : cone(player, 16, 0.8)) { hurt(player, target, 9 * power); target.igniteForSeconds(6); }
            }
            case HORO -> { // a ghost hollows out a target
                LivingEntity target = lookTarget(player, 20);
                if (target == null) { actionbar(player, "No target for your ghost.", ChatFormatting.GRAY); return -1; }
                beam(level, player, target.getEyePosition(), dust(0xF0E6FF, 1.4f), 2);
                sound(player, SoundEvents.VEX_CHARGE, 1.5f, 0.6f);
                // hollow deals 2 * power and applies Weakness III, Slowness III and Mining Fatigue
                // II for seven seconds, with Nausea for players.
                hollow(player, target, 2 * power);
            }
            case YUKI -> { // snow breath: a broad freezing cone
                Vec3 look = player.getLookAngle();
                for (int d = 1; d <= 14; d++) {
                    Vec3 p = player.getEyePosition().add(look.scale(d));
                    level.sendParticles(ParticleTypes.SNOWFLAKE, p.x, p.y - 0.3, p.z, 10, 0.2 + d * 0.05, 0.2 + d * 0.05, 0.2 + d * 0.05, 0.02);
                    level.sendParticles(ParticleTypes.ITEM_SNOWBALL, p.x, p.y - 0.3, p.z, 3, 0.3, 0.3, 0.3, 0.05);
                }
                sound(player, SoundEvents.POWDER_SNOW_BREAK, 2f, 0.6f);
                // Same freeze as Hie's blast, applied to every target in the 14-block cone.
                for (LivingEntity target : cone(player, 14, 0.75)) { hurt(player, target, 6 * power); freeze(target, 160); }
            }
            case GASU -> { // gas ignition: explosion that sets foes alight
                Vec3 spot = targetPoint(player, 16);
                beam(level, player, spot, dust(0x9ABF5A, 1.2f), 3);
                beam(level, player, spot, ParticleTypes.FLAME, 2);
                // Smaller blast than Bomu (1.9 against 2.4); targets within 3 blocks of the spot
                // are ignited for five seconds.
                explodeSparing(level, player, spot, 1.9f * power);
                for (LivingEntity t : nearby(player, 30)) if (t.distanceToSqr(spot) < 9) t.igniteForSeconds(5);
            }
            case NUMA -> { // swamp: drag a target under
                LivingEntity target = lookTarget(player, 18);
                if (target == null) { actionbar(player, "No target to drag under.", ChatFormatting.GRAY); return -1; }
                level.sendParticles(new net.minecraft.core.particles.BlockParticleOption(ParticleTypes.BLOCK, Blocks.MUD.defaultBlockState()),
                        target.getX(), target.getY() + 0.2, target.getZ(), 60, 0.8, 0.2, 0.8, 0.1);
                sound(player, SoundEvents.MUD_BREAK, 2f, 0.5f);
                hurt(player, target, 6 * power);
                // Overwrites all velocity with a straight drop, then Slowness VII for five
                // seconds.
                target.setDeltaMovement(0, -1.5, 0);
                target.hurtMarked = true;
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 6));
            }
            case KAGE -> { // shadow steal: slows + weakens target, stealing strength
                LivingEntity target = lookTarget(player, 16);
                if (target == null) { actionbar(player, "No shadow to steal.", ChatFormatting.GRAY); return -1; }
                // The beam runs from the target's feet to the caster's, 0.1 above ground.
                beamBetween(level, target.position().add(0, 0.1, 0), player.position().add(0, 0.1, 0), ParticleTypes.SQUID_INK, 3);
                sound(player, SoundEvents.PHANTOM_BITE, 1.5f, 0.6f);
                target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 300, 2));
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 300, 1));
                hurt(player, target, 3 * power);
                player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 600, 0));
                player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 600, 1));
            }
            case SUPA -> { // blade spin — sharp hits around you
                sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 2f, 0.6f);
                // Three sweep rings of radius 3.5 at heights 0.6, 1.1 and 1.6; the damage below
                // reaches 4.5 blocks in every direction with no line-of-sight test.
                for (int i = 0; i < 3; i++) ring(level, player.position().add(0, 0.6 + i * 0.5, 0), 3.5, ParticleTypes.SWEEP_ATTACK, 10);
                for (LivingEntity target : nearby(player, 4.5)) hurt(player, target, 12 * power);
            }
            case BANE -> { // spring leap
                Vec3 look = player.getLookAngle();
                // The vertical launch is a fixed 1.8 whatever the look pitch; only the horizontal
                // part follows the look.
                player.setDeltaMovement(look.x * 1.1, 1.8, look.z * 1.1);
                player.hurtMarked = true;
                player.fallDistance = 0;
                level.sendParticles(ParticleTypes.CLOUD, player.getX(), player.getY(), player.getZ(), 15, 0.3, 0.05, 0.3, 0.05);
                sound(player, SoundEvents.PISTON_EXTEND, 1.5f, 1.4f);
            }
            case TON -> { // weight gain: heavy leap that slams down on the way back
                // On the ground this is a 1.2 leap and the slam lands on the way down; in the air
                // it is an immediate -3.0 drop keeping 30% horizontal speed. Either way tickSlam
                // fires once the player is on the ground with vertical speed at most 0.1, so the
                // leap's upward 1.2 keeps it from firing on the launch tick.
                cd.slamPending = true;
                if (player.onGround()) player.setDeltaMovement(player.getDeltaMovement().x, 1.2, player.getDeltaMovement().z);
                else player.setDeltaMovement(player.getDeltaMovement().x * 0.3, -3.0, player.getDeltaMovement().z * 0.3);
                player.hurtMarked = true;
                sound(player, SoundEvents.ANVIL_PLACE, 1.0f, 0.5f);
                actionbar(player, "10,000 Ton Vise!", ChatFormatting.GRAY);
            }
            case BUDDHA -> { // golden shockwave cone that knocks foes back
                Vec3 look = player.getLookAngle();
                sound(player, SoundEvents.BELL_BLOCK, 2f, 0.5f);
                for (int d = 1; d <= 12; d++) {
                    Vec3 p = player.getEyePosition().add(look.scale(d));
                    level.sendParticles(dust(0xFFD84A, 2f), p.x, p.y - 0.3, p.z, 8, 0.2 + d * 0.08, 0.2 + d * 0.08, 0.2 + d * 0.08, 0);
                }
                // The knockback of 2.6 with a 0.7 lift follows the look direction, not the line
                // from caster to target.
                for (LivingEntity target : cone(player, 12, 0.6)) {
                    hurt(player, target, 11 * power);
                    push(target, look.scale(2.6), 0.7);
                }
            }
            case OKUCHI -> { // pounce on a target and freeze it
                LivingEntity target = lookTarget(player, 14);
                if (target == null) { actionbar(player, "No prey in sight.", ChatFormatting.GRAY); return -1; }
                // snap over to the prey (a short pounce)
                Vec3 toward = target.position().subtract(player.position()).normalize();
                Vec3 leapTo = target.position().subtract(toward.scale(1.2));
                if (level.noCollision(player, player.getBoundingBox().move(leapTo.subtract(player.position()))))
                    player.teleportTo(leapTo.x, leapTo.y, leapTo.z);
                beamBetween(level, player.position().add(0, 1, 0), target.getEyePosition(), ParticleTypes.SNOWFLAKE, 3);
                sound(player, ModSounds.vanilla("entity.wolf.growl"), 1.5f, 0.8f);
                hurt(player, target, 9 * power);
                freeze(target, 120);
            }
            case LEOPARD -> { // pouncing leap toward the target
                LivingEntity target = lookTarget(player, 16);
                Vec3 to = target != null ? target.position() : lookPoint(player, 16);
                Vec3 delta = to.subtract(player.position());
                // Speed is 0.35 per block of distance, capped at 2.2: a target 4 blocks away gives
                // 1.4, one 10 blocks away gives 2.2. The lift is a fixed 0.45.
                Vec3 pounce = delta.normalize().scale(Math.min(2.2, delta.length() * 0.35));
                player.setDeltaMovement(pounce.x, 0.45, pounce.z);
                player.hurtMarked = true;
                player.fallDistance = 0;
                sound(player, ModSounds.vanilla("entity.cat.hiss"), 1.5f, 0.5f);
                // The hit lands at once on cast, not when the leap reaches the target.
                if (target != null) {
                    hurt(player, target, 9 * power);
                    level.sendParticles(ParticleTypes.SWEEP_ATTACK, target.getX(), target.getY() + 1, target.getZ(), 3, 0.3, 0.3, 0.3, 0);
                }
            }
            case NIKA -> { // a long shockwave cone that blasts foes away
                Vec3 look = player.getLookAngle();
                sound(player, SoundEvents.GENERIC_EXPLODE.value(), 2f, 0.6f);
                sound(player, SoundEvents.PLAYER_ATTACK_KNOCKBACK, 2f, 0.5f);
                // Particles start two blocks out so the caster is not hidden inside them.
                for (int d = 2; d <= 18; d++) {
                    Vec3 p = player.getEyePosition().add(look.scale(d));
                    level.sendParticles(ParticleTypes.CLOUD, p.x, p.y, p.z, 12, 0.8, 0.8, 0.8, 0.05);
                    level.sendParticles(dust(0xF0C8A0, 3f), p.x, p.y, p.z, 6, 0.9, 0.9, 0.9, 0);
                }
                // The highest base damage of these moves, 16 * power, in an 18-block cone about 53
                // degrees wide.
                for (LivingEntity target : cone(player, 18, 0.6)) {
                    hurt(player, target, 16 * power);
                    push(target, look.scale(3.0), 0.8);
                }
            }
        }
        // Reached after every case that did not return -1, and for any fruit with no case here.
        return fruit.cooldown1;
    }

    static int fireAbility2(ServerPlayer player, DevilFruit fruit, PirateData data, Cooldowns cd) {
        if (NewFruits.handles(fruit)) return NewFruits.move(player, fruit, data, cd, 2);
        if (NewFruits2.handles(fruit)) return NewFruits2.move(player, fruit, data, cd, 2);
        if (NewFruits3.handles(fruit)) return NewFruits3.move(player, fruit, data, cd, 2);
        // Same flow as fireAbility1 but returns the fruit's cooldown2; cases that cannot act
        // return -1, so use sets no cooldown.
        ServerLevel level = player.level();
        float power = power(data);
        switch (fruit) {
            case GOMU -> { // rubber launch toward the aimed block (or forward)
                BlockHitResult hit = blockRay(player, 28);
                // On a block hit the dash aims from the feet toward the hit point at speed 2.4
                // with 0.5 lift; on a miss it is 2.2 along the look with 0.7 lift.
                Vec3 dash = hit.getType() == HitResult.Type.BLOCK
                        ? hit.getLocation().subtract(player.position()).normalize().scale(2.4).add(0, 0.5, 0)
                        : player.getLookAngle().scale(2.2).add(0, 0.7, 0);
                player.setDeltaMovement(dash);
                player.hurtMarked = true;
                player.fallDistance = 0;
                sound(player, SoundEvents.SLIME_JUMP, 1.5f, 0.6f);
            }
            case MERA -> { // ring of fire AOE
                // Two rings, 7 blocks wide at the feet and 5 blocks 0.6 higher; everyone within 7
                // blocks burns for eight seconds.
                ring(level, player.position(), 7, ParticleTypes.FLAME, 80);
                ring(level, player.position().add(0, 0.6, 0), 5, ParticleTypes.FLAME, 60);
                sound(player, SoundEvents.FIRECHARGE_USE, 1.5f, 0.5f);
                for (LivingEntity target : nearby(player, 7)) { hurt(player, target, 6 * power); target.igniteForSeconds(8); }
            }
            case HIE -> { // freeze nearby water to ice + AOE freeze
                sound(player, SoundEvents.GLASS_BREAK, 2f, 0.5f);
                int radius = 10;
                BlockPos pos = player.blockPosition();
                // The 21x6x21 box is cut to a sphere of radius 10 by the distance check. Only
                // still water, a water block with air above it, turns to frosted ice, so submerged
                // and flowing water is left alone.
                for (BlockPos sp : BlockPos.betweenClosed(pos.offset(-radius, -3, -radius), pos.offset(radius, 2, radius))) {
                    if (sp.distSqr(pos) > radius * radius) continue;
                    if (level.getFluidState(sp).is(net.minecraft.world.level.material.Fluids.WATER)
                            && level.getBlockState(sp).is(Blocks.WATER) && level.getBlockState(sp.above()).isAir()) {
                        level.setBlockAndUpdate(sp, Blocks.FROSTED_ICE.defaultBlockState());
                        // immutable is needed because betweenClosed reuses one mutable position.
                        // The 300-600 tick scheduled tick starts the frosted ice's melting, so the
                        // ice does not last.
                        level.scheduleTick(sp.immutable(), Blocks.FROSTED_ICE, net.minecraft.util.Mth.nextInt(player.getRandom(), 300, 600));
                    }
                }
                level.sendParticles(ParticleTypes.SNOWFLAKE, player.getX(), player.getY() + 1, player.getZ(), 300, radius / 2.0, 1.5, radius / 2.0, 0.05);
                for (LivingEntity target : nearby(player, radius)) { hurt(player, target, 4 * power); freeze(target, 200); }
            }
            case GORO -> { // bolts on nearby foes, or at random around you
                List<LivingEntity> list = nearby(player, 16);
                // With nobody around, four bolts land at random within 12 blocks horizontally, at
                // the caster's own height.
                if (list.isEmpty()) {
                    for (int i = 0; i < 4; i++) lightning(level, player, player.position().add(rnd(player, 12), 0, rnd(player, 12)));
                }
                // nearby is sorted nearest first, so up to the six closest targets each get a
                // bolt.
                for (int i = 0; i < Math.min(6, list.size()); i++) lightning(level, player, list.get(i).position());
            }
            case GURA -> { // Earthquake: shockwave AOE knockback
                sound(player, SoundEvents.GENERIC_EXPLODE.value(), 2f, 0.4f);
                level.playSound(null, player.blockPosition(), SoundEvents.LIGHTNING_BOLT_THUNDER, SoundSource.PLAYERS, 1.5f, 0.5f);
                // Rings of radius 2, 4, ..., 12 with 2r particles each, drawn as an outward wave.
                for (int r = 2; r <= 12; r += 2) ring(level, player.position().add(0, 0.2, 0), r, ParticleTypes.EXPLOSION, r * 2);
                for (LivingEntity target : nearby(player, 12)) {
                    hurt(player, target, 8 * power);
                    push(target, target.position().subtract(player.position()).normalize().scale(2.2), 0.8);
                }
            }
            case OPE -> { // Shambles: swap with a target in the ROOM, or teleport within it
                // Strictly earlier than now fails, so Shambles still works on the exact tick ROOM
                // expires; the -1 spends no cooldown.
                if (cd.roomUntil < level.getGameTime()) { actionbar(player, "You need a ROOM first! [Z]", ChatFormatting.AQUA); return -1; }
                // The 16-block limit matches the radius drawRoom draws.
                double r = 16;
                // swap places with a being in sight
                LivingEntity target = lookTarget(player, 30);
                // The swap checks only that the target is inside the ROOM; the caster may be
                // anywhere.
                if (target != null && target.position().distanceTo(cd.roomCenter) <= r) {
                    Vec3 a = player.position(), b = target.position();
                    player.teleportTo(b.x, b.y, b.z);
                    target.teleportTo(a.x, a.y, a.z);
                    level.sendParticles(net.minecraft.core.particles.ParticleTypes.PORTAL, a.x, a.y + 1, a.z, 40, 0.3, 0.6, 0.3, 0.2);
                    level.sendParticles(net.minecraft.core.particles.ParticleTypes.PORTAL, b.x, b.y + 1, b.z, 40, 0.3, 0.6, 0.3, 0.2);
                    sound(player, SoundEvents.ENDERMAN_TELEPORT, 1f, 1.2f);
                } else {
                    // teleport to a block in sight, within the ROOM
                    BlockHitResult hit = blockRay(player, 30);
                    if (hit.getType() != HitResult.Type.BLOCK) return -1;
                    // The destination is the open block on the hit face's side, not the solid
                    // block itself.
                    BlockPos dest = hit.getBlockPos().relative(hit.getDirection());
                    // Rejects a spot outside the ROOM, or one where the block or the block above
                    // has collision, since the player needs two clear blocks. Both cases show the
                    // same ROOM message.
                    if (Vec3.atCenterOf(dest).distanceTo(cd.roomCenter) > r
                            || !level.getBlockState(dest).getCollisionShape(level, dest).isEmpty()
                            || !level.getBlockState(dest.above()).getCollisionShape(level, dest.above()).isEmpty()) {
                        actionbar(player, "That spot is outside your ROOM.", ChatFormatting.AQUA);
                        return -1;
                    }
                    level.sendParticles(net.minecraft.core.particles.ParticleTypes.PORTAL, player.getX(), player.getY() + 1, player.getZ(), 40, 0.3, 0.6, 0.3, 0.2);
                    // Adding 0.5 on x and z puts the player in the centre of the destination
                    // block.
                    player.teleportTo(dest.getX() + 0.5, dest.getY(), dest.getZ() + 0.5);
                    sound(player, SoundEvents.ENDERMAN_TELEPORT, 1f, 1.2f);
                }
            }
            case SUNA -> { // drying sand field: wither, hunger and slow nearby foes
                sound(player, SoundEvents.SAND_BREAK, 2f, 0.3f);
                level.sendParticles(new net.minecraft.core.particles.BlockParticleOption(ParticleTypes.BLOCK, Blocks.SAND.defaultBlockState()),
                        player.getX(), player.getY() + 0.2, player.getZ(), 400, 4, 0.2, 4, 0.1);
                for (LivingEntity target : nearby(player, 8)) {
                    hurt(player, target, 4 * power);
                    // Wither II, Hunger III and Slowness II; the 400 sand particles spread about 4
                    // blocks around the feet.
                    target.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 1));
                    target.addEffect(new MobEffectInstance(MobEffects.HUNGER, 200, 2));
                    target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 1));
                }
            }
            case YAMI -> { // darkness burst: push foes away and wither them
                sound(player, SoundEvents.WITHER_SHOOT, 1f, 0.5f);
                ring(level, player.position().add(0, 1, 0), 6, ParticleTypes.SQUID_INK, 80);
                for (LivingEntity target : nearby(player, 10)) {
                    hurt(player, target, 7 * power);
                    // Pushes away from the caster at 2.5 with a 0.6 lift, the reverse of Yami's
                    // first move.
                    push(target, target.position().subtract(player.position()).normalize().scale(2.5), 0.6);
                    target.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0));
                }
            }
            case PIKA -> { // light beams at up to five foes in front of you
                Vec3 look = player.getLookAngle();
                sound(player, SoundEvents.BEACON_POWER_SELECT, 1.5f, 2f);
                int hits = 0;
                // A minimum dot of 0.92 is a tight cone, about 23 degrees, out to 30 blocks.
                // Targets come nearest first, and the hits++ test stops the loop after five have
                // been struck.
                for (LivingEntity target : cone(player, 30, 0.92)) {
                    if (hits++ >= 5) break;
                    beamBetween(level, player.getEyePosition(), target.getEyePosition(), ParticleTypes.END_ROD, 2);
                    hurt(player, target, 6 * power);
                    target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 100, 0));
                    target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 40, 0));
                }
                // With no target the beam still fires to full range, so the cast always shows.
                if (hits == 0) beam(level, player, player.getEyePosition().add(look.scale(30)), ParticleTypes.END_ROD, 2);
            }
            case MAGU -> { // rain of magma fireballs on a target spot
                Vec3 spot = targetPoint(player, 32);
                sound(player, SoundEvents.GHAST_SHOOT, 2f, 0.4f);
                for (int i = 0; i < 12; i++) {
                    // Twelve fireballs start 18 to 23 blocks above the spot and up to 6 blocks off
                    // horizontally, falling at 1.4 with slight jitter.
                    Vec3 o = spot.add(rnd(player, 6), 18 + player.getRandom().nextInt(6), rnd(player, 6));
                    SmallFireball ball = new SmallFireball(level, player, new Vec3(rnd(player, 0.05), -1.4, rnd(player, 0.05)));
                    ball.setPos(o);
                    level.addFreshEntity(ball);
                    level.sendParticles(ParticleTypes.LAVA, o.x, o.y, o.z, 3, 0.2, 0.2, 0.2, 0);
                }
            }
            case BARI -> { // barrier bubble: resistance + absorption + knockback aura
                // Resistance IV for six seconds and Absorption III for fifteen; anyone within 4
                // blocks is shoved outward.
                player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 120, 3));
                player.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 300, 2));
                spiral(level, player.position(), 2, dust(0x9DE3F0, 1.2f));
                sound(player, SoundEvents.AMETHYST_BLOCK_RESONATE, 2f, 1.4f);
                for (LivingEntity bubble : nearby(player, 4)) {
                    push(bubble, bubble.position().subtract(player.position()).normalize().scale(1.5), 0.4);
                }
            }
            case HANA -> { // petal burst: damage and root nearby foes
                sound(player, SoundEvents.CHERRY_LEAVES_BREAK, 2f, 0.5f);
                level.sendParticles(ParticleTypes.CHERRY_LEAVES, player.getX(), player.getY() + 1, player.getZ(), 200, 5, 1.5, 5, 0.05);
                for (LivingEntity target : nearby(player, 10)) {
                    level.sendParticles(dust(0xD9A37A, 1.2f), target.getX(), target.getY() + 0.5, target.getZ(), 12, 0.3, 0.3, 0.3, 0);
                    hurt(player, target, 5 * power);
                    target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 6));
                }
            }
            case BOMU -> { // explode beneath you and launch
                // The blast is centred on the caster's feet but the calculator spares the caster,
                // who is then launched 1.6 along the look and 1.1 up.
                explodeSparing(level, player, player.position(), 2.2f * power);
                Vec3 look = player.getLookAngle();
                player.setDeltaMovement(look.x * 1.6, 1.1, look.z * 1.6);
                player.hurtMarked = true;
                player.fallDistance = 0;
            }
            case MOKU -> { // smokescreen: turn invisible and blind nearby foes
                level.sendParticles(ParticleTypes.CAMPFIRE_COSY_SMOKE, player.getX(), player.getY() + 1, player.getZ(), 120, 4, 1.5, 4, 0.01);
                level.sendParticles(ParticleTypes.CLOUD, player.getX(), player.getY() + 1, player.getZ(), 150, 5, 1.5, 5, 0.02);
                sound(player, SoundEvents.FIRE_EXTINGUISH, 2f, 0.4f);
                // Invisibility lasts six seconds, shorter than the seven-second blindness given to
                // foes.
                player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 120, 0));
                for (LivingEntity target : nearby(player, 9)) {
                    target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 140, 0));
                    target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 140, 1));
                    // mobs lose the caster
                    if (target instanceof net.minecraft.world.entity.Mob m && m.getTarget() == player) m.setTarget(null);
                }
            }
            case DOKU -> { // a lingering poison cloud at a target spot
                Vec3 spot = targetPoint(player, 20);
                // The cloud starts at radius 4.5 and shrinks 0.01 per tick, so after its 200 ticks
                // it is 2.5 across. Wait time 0 makes it act at once.
                AreaEffectCloud cloud = new AreaEffectCloud(level, spot.x, spot.y, spot.z);
                cloud.setOwner(player);
                cloud.setRadius(4.5f);
                cloud.setDuration(200);
                // A negative radius per tick shrinks the cloud steadily over its life.
                cloud.setRadiusPerTick(-0.01f);
                cloud.setWaitTime(0);
                cloud.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 2));
                cloud.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0));
                level.addFreshEntity(cloud);
                beam(level, player, spot, dust(0x8A3FC0, 1.6f), 2);
                sound(player, SoundEvents.WITHER_SHOOT, 0.8f, 1.6f);
            }
            case MOCHI -> { // blanket the area with sticky mochi
                level.sendParticles(new net.minecraft.core.particles.BlockParticleOption(ParticleTypes.BLOCK, Blocks.CONCRETE_POWDER.white().defaultBlockState()),
                        player.getX(), player.getY() + 0.3, player.getZ(), 300, 4, 0.3, 4, 0.1);
                sound(player, SoundEvents.HONEY_BLOCK_PLACE, 2f, 0.5f);
                for (LivingEntity target : nearby(player, 8)) {
                    hurt(player, target, 3 * power);
                    // Slowness VIII, Weakness III and Mining Fatigue III for five seconds, with
                    // light damage.
                    target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 7));
                    target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 2));
                    target.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 100, 2));
                }
            }
            case ITO -> { // string cage: hurt, slow and pull in nearby foes
                Vec3 spot = player.position();
                // Three cylinders of radius 4, 8 and 12, each ringed every 2 blocks up to 8 high,
                // with 6 particles per block of radius.
                for (int s = 4; s <= 12; s += 4) {
                    for (int y = 0; y <= 8; y += 2) ring(level, spot.add(0, y, 0), s, dust(0xFFF0F5, 0.8f), s * 6);
                }
                sound(player, SoundEvents.ELDER_GUARDIAN_CURSE, 1f, 1.4f);
                for (LivingEntity target : nearby(player, 12)) {
                    hurt(player, target, 6 * power);
                    target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 2));
                    // Draws each target toward the caster at 0.8 with a slight 0.1 lift.
                    push(target, player.position().subtract(target.position()).normalize().scale(0.8), 0.1);
                }
            }
            case ZUSHI -> { // meteor strike on a target spot
                Vec3 spot = targetPoint(player, 34);
                // A fire and smoke column falls from 30 blocks above the spot down to 1 block
                // above it, drawn all at once.
                for (int y = 30; y > 0; y--) {
                    level.sendParticles(ParticleTypes.FLAME, spot.x, spot.y + y, spot.z, 3, 0.6, 0.2, 0.6, 0);
                    level.sendParticles(ParticleTypes.LARGE_SMOKE, spot.x, spot.y + y, spot.z, 2, 0.8, 0.2, 0.8, 0);
                }
                // The biggest blast here at 3.6 * power; targets within 5 blocks of the spot are
                // set burning.
                explodeSparing(level, player, spot, 3.6f * power);
                for (LivingEntity t : nearby(player, 40)) if (t.distanceToSqr(spot) < 25) t.igniteForSeconds(5);
            }
            case NIKYU -> { // pressure blast — large-area knockback
                Vec3 spot = targetPoint(player, 24);
                // Same too-close adjustment as Magu's eruption: a spot within 3 blocks is moved 4
                // ahead of the eye.
                if (spot.distanceToSqr(player.position()) < 9) spot = player.getEyePosition().add(player.getLookAngle().scale(4));
                level.sendParticles(dust(0xC9A07A, 2.5f), spot.x, spot.y + 1, spot.z, 80, 1, 1, 1, 0);
                explodeSparing(level, player, spot, 3f * power);
                for (LivingEntity t : nearby(player, 30)) {
                    // Targets within 6 blocks of the spot are flung away from it at 2.5 with a 1.0
                    // lift, on top of the explosion's own push.
                    if (t.distanceToSqr(spot) < 36) push(t, t.position().subtract(spot).normalize().scale(2.5), 1.0);
                }
            }
            case PHOENIX -> { // healing flames for yourself and nearby players
                spiral(level, player.position(), 3, ParticleTypes.SOUL_FIRE_FLAME);
                sound(player, SoundEvents.BEACON_POWER_SELECT, 1.5f, 1.6f);
                // The caster heals 10 health (five hearts) and gets Regeneration II; each other
                // player within 8 blocks heals 6 and gets Regeneration I.
                player.heal(10);
                player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1));
                // The filter excludes only the caster, so every other player in the box is healed
                // whatever their team.
                for (Player ally : level.getEntitiesOfClass(Player.class, player.getBoundingBox().inflate(8), p -> p != player)) {
                    ally.heal(6);
                    ally.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0));
                    level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, ally.getX(), ally.getY() + 1, ally.getZ(), 20, 0.3, 0.6, 0.3, 0.02);
                }
            }
            case SEIRYU -> { // dragon flight plus a speed boost
                // Flight fruits get the meter refill from grantFlight; others fly for 200 ticks,
                // with Speed II for the same time.
                grantFlight(player, cd, 200);  // 10s
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 200, 1));
                spiral(level, player.position(), 2, ParticleTypes.FLAME);
                sound(player, SoundEvents.ENDER_DRAGON_GROWL, 1f, 1.2f);
                actionbar(player, "Dragon Flight: flight meter refilled", ChatFormatting.BLUE);
            }
            case HORO -> { // ghost swarm: hollow every foe nearby
                sound(player, SoundEvents.VEX_AMBIENT, 2f, 0.5f);
                level.sendParticles(dust(0xF0E6FF, 1.5f), player.getX(), player.getY() + 2, player.getZ(), 150, 6, 1.5, 6, 0);
                for (LivingEntity target : nearby(player, 12)) {
                    // Ghosts hit every valid target within 12 blocks with 4 * power, twice Horo's
                    // single-target hollow.
                    hollow(player, target, 4 * power);
                    level.sendParticles(ParticleTypes.EXPLOSION, target.getX(), target.getY() + 1, target.getZ(), 1, 0, 0, 0, 0);
                }
            }
            case YUKI -> { // snowfall: lay snow around you and freeze nearby foes
                sound(player, SoundEvents.POWDER_SNOW_PLACE, 2f, 0.5f);
                level.sendParticles(ParticleTypes.SNOWFLAKE, player.getX(), player.getY() + 2, player.getZ(), 500, 8, 2, 8, 0.05);
                int placed = 0;
                BlockPos pos = player.blockPosition();
                // The 13x5x13 box is cut to within 6 blocks. Each air block over a sturdy top face
                // gets snow with a 60% chance. The count is checked before placing, so at most 61
                // layers go down.
                for (BlockPos sp : BlockPos.betweenClosed(pos.offset(-6, -2, -6), pos.offset(6, 2, 6))) {
                    if (placed > 60 || sp.distSqr(pos) > 36) continue;
                    if (level.getBlockState(sp).isAir() && level.getBlockState(sp.below()).isFaceSturdy(level, sp.below(), net.minecraft.core.Direction.UP)
                            && player.getRandom().nextFloat() < 0.6f) {
                        level.setBlockAndUpdate(sp, Blocks.SNOW.defaultBlockState());
                        placed++;
                    }
                }
                // Freezes everything within 12 for 220 ticks past the threshold, longer than
                // Yuki's cone.
                for (LivingEntity target : nearby(player, 12)) { hurt(player, target, 4 * power); freeze(target, 220); }
            }
            case GASU -> { // choking gas cloud
                Vec3 spot = targetPoint(player, 12);
                // A wider, longer cloud than Doku's: radius 7 shrinking to 4.6 over 240 ticks.
                AreaEffectCloud cloud = new AreaEffectCloud(level, spot.x, spot.y, spot.z);
                cloud.setOwner(player);
                cloud.setRadius(7);
                cloud.setDuration(240);
                cloud.setWaitTime(0);
                cloud.setRadiusPerTick(-0.01f);
                cloud.addEffect(new MobEffectInstance(MobEffects.POISON, 120, 1));
                cloud.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 160, 0));
                cloud.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 120, 1));
                level.addFreshEntity(cloud);
                sound(player, SoundEvents.FIRE_EXTINGUISH, 2f, 0.3f);
            }
            case NUMA -> { // swamp aoe: slow + damage around you
                sound(player, SoundEvents.MUD_PLACE, 2f, 0.4f);
                level.sendParticles(new net.minecraft.core.particles.BlockParticleOption(ParticleTypes.BLOCK, Blocks.MUD.defaultBlockState()),
                        player.getX(), player.getY() + 0.2, player.getZ(), 400, 5, 0.2, 5, 0.1);
                for (LivingEntity target : nearby(player, 9)) {
                    hurt(player, target, 5 * power);
                    // A negative lift pulls targets downward as well as toward the caster.
                    push(target, player.position().subtract(target.position()).normalize().scale(0.9), -0.6);
                    target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 120, 5));
                }
            }
            case KAGE -> { // shadow cone: damage and blind
                Vec3 look = player.getLookAngle();
                sound(player, SoundEvents.BAT_TAKEOFF, 2f, 0.6f);
                for (int d = 1; d <= 14; d++) {
                    Vec3 p = player.getEyePosition().add(look.scale(d));
                    level.sendParticles(ParticleTypes.SQUID_INK, p.x, p.y - 0.3, p.z, 6, 0.3 + d * 0.05, 0.3, 0.3 + d * 0.05, 0.02);
                }
                // The cone is about 46 degrees either side (minimum dot 0.7) out to 14 blocks.
                for (LivingEntity target : cone(player, 14, 0.7)) {
                    hurt(player, target, 7 * power);
                    target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 50, 0));
                }
            }
            case SUPA -> { // blade dash: cut everything along the path
                Vec3 a = player.position();
                // The dash ends where the blink search finds room within 12 blocks; if there is
                // none, nothing happens and no cooldown is set.
                Vec3 b = safeBlinkPoint(player, 12);
                if (b == null) { actionbar(player, "No room to dash.", ChatFormatting.GRAY); return -1; }
                // The lane is the box spanning start and end, widened by 1.5 each way, so a
                // diagonal dash covers the whole bounding box of the path.
                AABB lane = new AABB(a, b).inflate(1.5, 1.5, 1.5);
                // Targets are hit before the teleport, so the damage follows the path, not the
                // landing spot.
                for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, lane, e -> validTarget(player, e))) {
                    hurt(player, target, 10 * power);
                    level.sendParticles(ParticleTypes.SWEEP_ATTACK, target.getX(), target.getY() + 1, target.getZ(), 2, 0.2, 0.2, 0.2, 0);
                }
                beamBetween(level, a.add(0, 1, 0), b.add(0, 1, 0), ParticleTypes.CRIT, 3);
                player.teleportTo(b.x, b.y, b.z);
                sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 2f, 1.2f);
            }
            case BANE -> { // spring dash: launch forward, striking foes in front
                Vec3 look = player.getLookAngle();
                // The cone is taken before the launch so it holds the targets in front at the
                // moment of casting.
                List<LivingEntity> path = cone(player, 7, 0.6);
                // Horizontal speed is 2.8 along the look; vertical speed follows 80% of the look
                // pitch plus 0.2.
                player.setDeltaMovement(look.x * 2.8, look.y * 0.8 + 0.2, look.z * 2.8);
                player.hurtMarked = true;
                player.fallDistance = 0;
                sound(player, SoundEvents.PISTON_EXTEND, 2f, 0.8f);
                for (LivingEntity target : path) {
                    hurt(player, target, 10 * power);
                    push(target, look.scale(2), 0.5);
                }
            }
            case TON -> { // lightweight: slow fall, jump and speed
                // Slow Falling, Jump Boost IV and Speed II, all for ten seconds.
                player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 200, 0));
                player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 200, 3));
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 200, 1));
                level.sendParticles(ParticleTypes.CLOUD, player.getX(), player.getY() + 0.5, player.getZ(), 30, 0.5, 0.5, 0.5, 0.05);
                sound(player, SoundEvents.PHANTOM_FLAP, 1.5f, 1.5f);
            }
            case BUDDHA -> { // Giant Buddha: swell to giant size
                // startMode with 1.0 adds 100% of base scale, so a base scale of 1 doubles to 2
                // until the mode ends.
                startMode(player, cd, 400, 1.0);                       // 20s, double size
                player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 400, 1));
                player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 400, 1));
                spiral(level, player.position(), 3, dust(0xFFD84A, 2f));
                sound(player, SoundEvents.BELL_RESONATE, 2f, 0.5f);
                actionbar(player, "Giant Buddha: 20s", ChatFormatting.GOLD);
            }
            case OKUCHI -> { // WOLF FORM: a timed beast transformation that freezes nearby foes
                // +0.2 of base scale for 15 seconds; the freezing of nearby foes comes from
                // tickMode while the form runs.
                startMode(player, cd, 300, 0.2);                       // 15s, larger frame
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 300, 2));
                player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 300, 1));
                spiral(level, player.position(), 2, ParticleTypes.SNOWFLAKE);
                sound(player, ModSounds.vanilla("entity.wolf.howl"), 1.5f, 0.8f);
                actionbar(player, "Wolf Form: 15s", ChatFormatting.AQUA);
            }
            case LEOPARD -> { // PREDATOR FORM: a feral transformation
                // Only +0.15 scale; starting any mode replaces the previous mode's scale and timer
                // rather than stacking.
                startMode(player, cd, 300, 0.15);                      // 15s, leaner frame
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 300, 2));
                player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 300, 1));
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 300, 0));
                sound(player, ModSounds.vanilla("entity.cat.hiss"), 2f, 0.4f);
                actionbar(player, "Predator Form: 15s", ChatFormatting.GOLD);
            }
            case NIKA -> { // GEAR FIFTH: an overwhelming form (60% larger)
                // +0.6 of base scale for 20 seconds, along with Jump Boost IV, Speed II, Strength
                // III and Resistance II.
                startMode(player, cd, 400, 0.6);                           // 20s, much larger
                player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 400, 3));
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 400, 1));
                player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 400, 2));
                player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 400, 1));
                level.sendParticles(ParticleTypes.CLOUD, player.getX(), player.getY() + 1, player.getZ(), 200, 2, 2, 2, 0.1);
                level.playSound(null, player.blockPosition(), SoundEvents.NOTE_BLOCK_BASEDRUM.value(), SoundSource.PLAYERS, 2f, 0.5f);
                level.playSound(null, player.blockPosition(), SoundEvents.PLAYER_LEVELUP, SoundSource.PLAYERS, 1.5f, 1.5f);
                actionbar(player, "GEAR FIFTH: 20s", ChatFormatting.WHITE);
            }
        }
        // Reached by every case that did not return -1 early.
        return fruit.cooldown2;
    }

    // ===================== Observation Haki =====================

    static int observation(ServerPlayer player, PirateData data, Cooldowns cd) {
        // Without Observation the cast fails with -1, so no cooldown.
        if (!data.hasObservation()) { actionbar(player, "Train your Haki to sense others (Haki Lv 1).", ChatFormatting.GRAY); return -1; }
        int level = data.obsLevel();
        // Radius grows 4 blocks per level: level 3 gives 32. inflate makes it a cube around the
        // player, not a sphere.
        double radius = 20 + level * 4;
        ServerLevel world = player.level();
        // Glow time is 160 + 20 per level, plus 40 from level 3. Example: level 3 gives 260 ticks
        // (13 s).
        int glow = 160 + level * 20 + (level >= 3 ? 40 : 0);
        for (LivingEntity entity : world.getEntitiesOfClass(LivingEntity.class,
                player.getBoundingBox().inflate(radius), e -> e != player && e.isAlive())) {
            entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, glow, 0, false, false));
        }
        // Records when the sensing ends, using the same glow length given to the entities.
        cd.observationUntil = world.getGameTime() + glow;
        // Each cast earns 1 Observation bar xp.
        barXp(player, data, 1, 1);
        sound(player, SoundEvents.BEACON_AMBIENT, 1.5f, 1.8f);
        actionbar(player, "Observation Haki: you sense everything around you.", ChatFormatting.LIGHT_PURPLE);
        // higher Observation levels shorten the recast
        float instinct = level >= 5 ? 0.6f : 1f;
        float soru = level >= 10 ? 0.5f : 1f;
        // Example: level 4 gives 400 ticks; level 5 gives (500 - 125) * 0.6 = 225; level 10 gives
        // (500 - 250) * 0.6 * 0.5 = 75.
        return Math.round((500 - level * 25) * (instinct * soru));
    }

    // ===================== Armament Haki =====================

    static int armament(ServerPlayer player, PirateData data) {
        // Without Armament the toggle fails with -1, and the flag is left as it was.
        if (!data.hasArmament()) { actionbar(player, "Your Haki isn't strong enough to harden yet (Haki Lv 2).", ChatFormatting.GRAY); return -1; }
        // The flag flips before applyArmament, which reads it to decide whether to add modifiers
        // or only remove them.
        data.armamentActive = !data.armamentActive;
        applyArmament(player, data);
        Visual.flag(player, 1, data.armamentActive);
        if (data.armamentActive) {
            sound(player, SoundEvents.ANVIL_LAND, 0.4f, 1.6f);
            actionbar(player, "Armament Haki: ON", ChatFormatting.DARK_GRAY);
        } else actionbar(player, "Armament Haki: OFF", ChatFormatting.GRAY);
        // Both switching on and switching off put the key on a fixed 20-tick (one second)
        // cooldown.
        return 20;
    }

    /**
     * Fixed ids let applyArmament remove its own modifiers by id before adding new ones.
     */
    private static final net.minecraft.resources.Identifier ARMAMENT_DAMAGE = com.obrivio.grandline.GrandLine.id("armament_damage");
    private static final net.minecraft.resources.Identifier ARMAMENT_ARMOR = com.obrivio.grandline.GrandLine.id("armament_armor");
    private static final net.minecraft.resources.Identifier ARMAMENT_TOUGH = com.obrivio.grandline.GrandLine.id("armament_toughness");

    /** Grant or remove Armament's armor+damage as transient attribute modifiers. */
    public static void applyArmament(Player player, PirateData data) {
        // Modifiers are always removed first, so calling this again never stacks them. Turning
        // Armament off leaves none, and a level-up from barXp swaps in the new values.
        var dmg = player.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.ATTACK_DAMAGE);
        var armor = player.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.ARMOR);
        if (dmg == null || armor == null) return;
        dmg.removeModifier(ARMAMENT_DAMAGE);
        armor.removeModifier(ARMAMENT_ARMOR);
        var tough = player.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.ARMOR_TOUGHNESS);
        if (tough != null) tough.removeModifier(ARMAMENT_TOUGH);
        if (data.armamentActive) {
            // The level is raised to at least 1, so an Armament user at level 0 gets the level 1
            // values.
            int lvl = Math.max(1, data.armLevel());
            // Damage is 2 + 0.7 per level, plus 1.5 from level 3: level 1 gives 2.7, level 3 gives
            // 5.6, level 10 gives 10.5. Armor is 3 + 0.6 per level: 3.6 at level 1, 9 at level 10.
            dmg.addTransientModifier(new net.minecraft.world.entity.ai.attributes.AttributeModifier(ARMAMENT_DAMAGE, 2.0 + lvl * 0.7 + (lvl >= 3 ? 1.5 : 0), net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE));
            armor.addTransientModifier(new net.minecraft.world.entity.ai.attributes.AttributeModifier(ARMAMENT_ARMOR, 3.0 + lvl * 0.6, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE));
            // mastered Armament also adds armor toughness
            if (lvl >= 9 && tough != null) tough.addTransientModifier(new net.minecraft.world.entity.ai.attributes.AttributeModifier(ARMAMENT_TOUGH, 3.0, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE));
        }
    }

    /**
     * The passive haki body: armor toughness from Haki 3 on, and a little knockback
     * resistance per haki level.
     */
    private static final net.minecraft.resources.Identifier HAKI_TOUGHNESS = com.obrivio.grandline.GrandLine.id("haki_toughness");
    private static final net.minecraft.resources.Identifier HAKI_KB = com.obrivio.grandline.GrandLine.id("haki_knockback");

    /**
     * Called every 20 ticks by tickPlayer; it rebuilds a modifier only when its wanted value
     * differs from the current one.
     */
    public static void hakiBody(ServerPlayer player, PirateData data) {
        int hakiLevel = data.hakiLevel();
        var tough = player.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.ARMOR_TOUGHNESS);
        var kb = player.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.KNOCKBACK_RESISTANCE);
        // Toughness is (level - 1) / 2 from level 3 on, otherwise 0: level 3 gives 1.0, level 4
        // gives 1.5, level 10 gives 4.5.
        double haki = hakiLevel >= 3 ? (hakiLevel - 1) / 2.0 : 0;
        if (tough != null) {
            // replace the modifier only when its value changes
            var cur = tough.getModifier(HAKI_TOUGHNESS);
            // A missing modifier or a changed amount triggers the swap; a wanted value of 0 just
            // removes it.
            if (cur == null || cur.amount() != haki) {
                tough.removeModifier(HAKI_TOUGHNESS);
                if (haki > 0) tough.addTransientModifier(new net.minecraft.world.entity.ai.attributes.AttributeModifier(HAKI_TOUGHNESS, haki, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE));
            }
        }
        // +3% knockback resistance per haki level
        double resistance = hakiLevel * 0.03;
        // Example: haki level 10 gives 0.30 knockback resistance; level 0 gives 0, so the modifier
        // is removed and not re-added.
        if (kb != null) {
            var cur = kb.getModifier(HAKI_KB);
            if (cur == null || cur.amount() != resistance) {
                kb.removeModifier(HAKI_KB);
                if (resistance > 0) kb.addTransientModifier(new net.minecraft.world.entity.ai.attributes.AttributeModifier(HAKI_KB, resistance, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE));
            }
        }
    }

    // ===================== Conqueror's Haki =====================

    static int conqueror(ServerPlayer player, PirateData data) {
        // Two separate gates: first the innate Conqueror flag, then the level needed to use it.
        // Either failure returns -1 with no cooldown.
        if (!data.conqueror) { actionbar(player, "Only one in a million is born with the will of a king... (find a Conqueror's Spark)", ChatFormatting.DARK_GRAY); return -1; }
        if (!data.canUseConqueror()) { actionbar(player, "Your king's will is still asleep (Haki Lv 4).", ChatFormatting.DARK_GRAY); return -1; }
        int lvl = data.conqLevel();
        // Radius is 14 + 1.5 per level, jumping to 30 at level 10: level 4 gives 20, level 9 gives
        // 27.5.
        double radius = lvl >= 10 ? 30 : 14 + lvl * 1.5;
        ServerLevel level = player.level();
        level.playSound(null, player.blockPosition(), SoundEvents.ENDER_DRAGON_GROWL, SoundSource.PLAYERS, 1.2f, 0.6f);
        // Paired rings every 3 blocks from radius 2 out to the edge, with 4 and 2 particles per
        // block of radius.
        for (int r = 2; r <= radius; r += 3) {
            ring(level, player.position().add(0, 1, 0), r, dust(0x2A0A3A, 2f), r * 4);
            ring(level, player.position().add(0, 1.2, 0), r, dust(0xB0101A, 1.4f), r * 2);
        }
        // black lightning arcs run out to the edge of the wave (particles only)
        int arcs = 8;
        for (int i = 0; i < arcs; i++) {
            // The eight arcs are evenly spaced, each turned up to 0.4 radians at random.
            double a = (Math.PI * 2 * i / arcs) + player.getRandom().nextDouble() * 0.4;
            Vec3 base = player.position().add(0, 1.2, 0);
            // The tip sits at the full radius horizontally, with a random height from 0.9 below to
            // 2.1 above the base.
            Vec3 tip = base.add(Math.cos(a) * radius, (player.getRandom().nextDouble() - 0.3) * 3, Math.sin(a) * radius);
            beamBetween(level, base, tip, dust(0x0A0A0A, 1.6f), 3);
            beamBetween(level, base.add(0, 0.15, 0), tip, ParticleTypes.ELECTRIC_SPARK, 1);
        }
        boolean crackle = lvl >= 7; // at high level the wave also strikes strong foes and hits weak ones harder
        level.sendParticles(ParticleTypes.SONIC_BOOM, player.getX(), player.getY() + 1, player.getZ(), 1, 0, 0, 0, 0);
        int fainted = 0;
        // Example: level 4 allows foes with up to 52 max health to faint.
        int cap = 20 + lvl * 8; // mobs up to this many max-hp fall
        for (LivingEntity target : nearby(player, radius)) {
            // This boss test is its own (dragon, wither or over 100 max health) and differs from
            // isBoss, so a mod boss with low max health can still faint here.
            boolean boss = target instanceof net.minecraft.world.entity.boss.enderdragon.EnderDragon
                    || target instanceof net.minecraft.world.entity.boss.wither.WitherBoss
                    || target.getMaxHealth() > 100;
            // Players never faint, whatever their health; they always take the shaken branch
            // below.
            if (!boss && target.getMaxHealth() <= cap && !(target instanceof Player)) {
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 140, 9));
                target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 140, 9));
                target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 140, 0));
                // weak-willed foes faint: a share of their max health, larger at higher levels
                hurt(player, target, target.getMaxHealth() * (crackle ? 0.8f : (lvl >= 3 ? 0.6f : 0.5f)));
                fainted++;
            } else {
                // strong or boss: shaken — daze, nausea at 5+, a strike at 7+
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, lvl >= 5 ? 2 : 1));
                target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 80, 1));
                if (lvl >= 5) target.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 100, 0));
                if (crackle) {
                    // A flat 6 + level (13 at level 7), not scaled by haki power, before hurt's
                    // own factors.
                    hurt(player, target, 6 + lvl);
                }
                // Players also get Nausea at every level; from level 5 this repeats the effect
                // given above.
                if (target instanceof Player) target.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 100, 0));
            }
        }
        actionbar(player, "Conqueror's Haki! " + fainted + " foes overwhelmed.", ChatFormatting.DARK_PURPLE);
        // Xp is 3 plus 2 per fainted foe: four fainted give 11.
        barXp(player, data, 2, 3 + fainted * 2);
        // higher Conqueror levels shorten the recast
        float tune = lvl >= 6 ? 0.7f : 1f;
        float mighty = lvl >= 10 ? 0.5f : 1f;
        // Example: level 4 gives 1040 ticks; level 6 gives 960 * 0.7 = 672; level 10 gives 800 *
        // 0.7 * 0.5 = 280.
        return Math.round((1200 - lvl * 40) * (tune * mighty));
    }

    // ===================== passive per-second ticks =====================

    public static void tickPlayer(ServerPlayer player) {
        ServerLevel level = player.level();
        long now = level.getGameTime();
        PirateData data = ModAttachments.get(player);
        Cooldowns cd = cooldowns(player);
        DevilFruit fruit = data.getFruit();

        // Runs before any checks, so it covers spectators and fruitless players; LogiaAura gets
        // the fruit, which may be null.
        LogiaAura.tick(player, fruit);

        // At Conqueror level 9, nearby weak monsters are kept slowed and weakened.
        if (now % 40 == 0 && data.conqLevel() >= 9) {
            // Every 40 ticks, monsters with at most 20 max health within 10 blocks get 60-tick
            // effects, so the effects overlap and never lapse while the player stays near.
            for (Monster m : level.getEntitiesOfClass(Monster.class, player.getBoundingBox().inflate(10),
                    e -> e.getMaxHealth() <= 20)) {
                m.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 2));
                m.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 2));
            }
        }

        // Armament Haki: keep the visual flag in sync, then a small food cost, resistance and a dark shimmer
        if (now % 20 == 0) Visual.flag(player, 1, data.armamentActive);
        // The per-second work below and the 5-tick shimmer run only while the toggle is on;
        // turning it off stops both at once.
        if (data.armamentActive) {
            // sustaining it gets less tiring the higher you mastered it
            if (now % 20 == 0) {
                int al = Math.max(1, data.armLevel());
                // Exhaustion per second is 0.15 * (1 - 0.06 * (level - 1)): 0.15 at level 1, 0.114
                // at level 5, 0.078 at level 9, and none from level 10.
                if (al < 10) player.causeFoodExhaustion(0.15f * (1f - 0.06f * (al - 1))); // a trickle of cost, faded by mastery
                // resistance rides along with it — stronger from level 6
                player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 40, al >= 6 ? 1 : 0, true, false, true));
            }
            if (now % 5 == 0) {
                // The dark particle sits 0.4 ahead along the look and 1 block up, near the arms.
                Vec3 eye = player.position().add(player.getLookAngle().scale(0.4)).add(0, 1, 0);
                level.sendParticles(dust(0x161616, 0.8f), eye.x, eye.y, eye.z, 1, 0.15, 0.15, 0.15, 0);
            }
        }
        // Ope ROOM: keep drawing the spherical zone
        if (cd.roomUntil > now && now % 10 == 0) drawRoom(level, cd.roomCenter, 30);

        // The fallback window (tickFlight) is checked before Flight's own tick each tick. Both run
        // for every player, with or without a fruit.
        tickFlight(player, cd, now);
        Flight.tick(player, fruit, cd);

        // Modes and slams are ticked every tick, before the fruit-only passives, so they still
        // finish if the fruit is lost.
        tickMode(player, cd, fruit, now);
        tickSlam(player, cd);

        // fruit attribute modifiers
        if (now % 20 == 0) fruitAttributes(player, fruit);
        // haki body toughness and knockback resistance
        if (now % 20 == 0) hakiBody(player, data);
        // The fighting style tick runs every 5 ticks for every player, fruit or not.
        if (now % 5 == 0) FightingStyle.tick(player, data);

        // Rokushiki passives for fruitless players
        if (fruit == null && !player.isSpectator()) Rokushiki.tickPassive(player, data, now);

        // Everything below needs a fruit and a non-spectator; fruitless passives were handled by
        // Rokushiki just above.
        if (fruit == null || player.isSpectator()) return;

        // slow fall while sneaking in the air on Moku/Ito
        if ((fruit == DevilFruit.MOKU || fruit == DevilFruit.ITO) && player.isShiftKeyDown()
                && !player.onGround() && player.getDeltaMovement().y < -0.1 && !player.isInWater()) {
            // A 10-tick Slow Falling reapplied every tick while sneaking and falling faster than
            // 0.1, so it ends within half a second of letting go.
            player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 10, 0, true, false, true));
            if (now % 3 == 0) level.sendParticles(fruit == DevilFruit.MOKU ? ParticleTypes.CLOUD : dust(0xFFF0F5, 0.6f),
                    player.getX(), player.getY(), player.getZ(), 2, 0.3, 0.05, 0.3, 0);
        }
        // poison immunity for Doku/Gasu
        if ((fruit == DevilFruit.DOKU || fruit == DevilFruit.GASU) && player.hasEffect(MobEffects.POISON))
            player.removeEffect(MobEffects.POISON);
        // Kage users shed Blindness and Darkness every tick, so those effects never hold on them.
        if (fruit == DevilFruit.KAGE) {
            if (player.hasEffect(MobEffects.BLINDNESS)) player.removeEffect(MobEffects.BLINDNESS);
            if (player.hasEffect(MobEffects.DARKNESS)) player.removeEffect(MobEffects.DARKNESS);
        }
        // Yuki users never freeze
        if (fruit == DevilFruit.YUKI) player.setTicksFrozen(0);
        // passives of the fruits handled in their own classes
        NewFruits.passive(player, fruit, now);
        NewFruits2.passive(player, fruit, now);
        NewFruits3.passive(player, fruit, now);
        // Jump Boost II for 100 ticks, refreshed every 40 so it never lapses.
        if (fruit == DevilFruit.BANE && now % 40 == 0) // always a touch of springiness
            player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 100, 1, true, false, true));

        // Creative players skip the water penalty.
        boolean creative = player.isCreative();
        // water saps a fruit user's strength
        if (player.isInWater() && !creative && now % 10 == 0
                && FruitForms.isFruit(fruit)) {
            // 30-tick effects refreshed every 10 ticks hold Slowness III, Weakness II and Mining
            // Fatigue II for as long as the user stays in water.
            player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 2, true, false, true));
            player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 30, 1, true, false, true));
            player.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 30, 1, true, false, true));
            if (player.isUnderWater() && now % 40 == 0) {
                actionbar(player, "The sea drains your strength... you're sinking!", ChatFormatting.BLUE);
            }
        }
        // Every 40 ticks each of these fruits gets an ambient effect lasting longer than 40 ticks,
        // so the bonuses never lapse.
        if (now % 40 == 0) {
            switch (fruit) {
                case MERA, MAGU -> player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 100, 0, true, false, true));
                case GORO -> player.addEffect(new MobEffectInstance(MobEffects.SPEED, 100, 0, true, false, true));
                case SUNA -> {
                    // Suna gets Strength II only in desert or badlands biomes, checked at the
                    // block the player stands in.
                    Holder<Biome> biome = level.getBiome(player.blockPosition());
                    if (biome.is(Biomes.DESERT) || biome.is(BiomeTags.IS_BADLANDS))
                        player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 100, 1, true, false, true));
                }
                case PIKA -> player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 400, 0, true, false, true));
                case PHOENIX -> player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 0, true, false, true));
                case SEIRYU -> {
                    player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 100, 0, true, false, true));
                    player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 100, 0, true, false, true));
                }
                default -> {}
            }
        }
        // Hie: never freeze, and freeze the water underfoot
        if (fruit == DevilFruit.HIE) {
            // Hie users never accumulate freeze, and when not fully underwater they freeze still
            // water near their feet every 2 ticks.
            player.setTicksFrozen(0);
            if (!player.isUnderWater() && now % 2 == 0) frostWalk(level, player);
        }
    }

    static void frostWalk(ServerLevel level, ServerPlayer player) {
        // The centre is half a block below the feet, so the water being walked on is the layer
        // checked.
        BlockPos around = BlockPos.containing(player.getX(), player.getY() - 0.5, player.getZ());
        // A 5x2x5 box cut to a rough circle by the 6.5 distance-squared limit, covering the centre
        // layer and the one below.
        for (BlockPos p : BlockPos.betweenClosed(around.offset(-2, -1, -2), around.offset(2, 0, 2))) {
            if (p.distSqr(around) > 6.5) continue;
            BlockState state = level.getBlockState(p);
            // Only source water with air above is frozen, so water under other blocks or flowing
            // water is left alone.
            if (state.is(Blocks.WATER) && state.getFluidState().isSource() && level.getBlockState(p.above()).isAir()) {
                level.setBlockAndUpdate(p, Blocks.FROSTED_ICE.defaultBlockState());
                // The scheduled tick starts the ice melting after 60-120 ticks, a shorter life
                // than Hie's area freeze gives it.
                level.scheduleTick(p.immutable(), Blocks.FROSTED_ICE, net.minecraft.util.Mth.nextInt(player.getRandom(), 60, 120));
            }
        }
    }

    // ===================== sustained fruit modes =====================

    private static final net.minecraft.resources.Identifier MODE_SCALE = com.obrivio.grandline.GrandLine.id("fruit_mode_scale");
    /**
     * A separate id from NIKYU_KB, so fruitAttributes can add and remove Ton's partial resistance
     * without touching the Nikyu modifier.
     */
    private static final net.minecraft.resources.Identifier TON_KB = com.obrivio.grandline.GrandLine.id("ton_knockback");

    /** Begin a sustained transformation (giant or beast forms); reverts when it ends. */
    static void startMode(ServerPlayer player, Cooldowns cd, int ticks, double scaleChange) {
        // Restarting a mode just moves the expiry; the old scale modifier is removed first, so
        // forms never stack.
        cd.modeUntil = player.level().getGameTime() + ticks;
        cd.modeActive = true;
        var instance = player.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.SCALE);
        if (instance != null) {
            instance.removeModifier(MODE_SCALE);
            // ADD_MULTIPLIED_BASE adds scaleChange times the base scale: 0.6 on a base of 1 gives
            // 1.6. A change of 0 or less only removes the old modifier.
            if (scaleChange > 0) instance.addTransientModifier(new net.minecraft.world.entity.ai.attributes.AttributeModifier(
                    MODE_SCALE, scaleChange, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        }
    }

    /** Count down a transformation: drip effects while it runs, revert visuals when it expires. */
    static void tickMode(ServerPlayer player, Cooldowns cd, DevilFruit fruit, long now) {
        // Does nothing until startMode has set the flag, so players without a running form pay
        // nothing per tick.
        if (!cd.modeActive) return;
        ServerLevel level = player.level();
        // A form with a lost fruit (null) goes straight to the revert below, even with time left.
        if (cd.modeUntil > now && fruit != null) {
            if (now % 4 == 0) { // aura of the active form
                switch (fruit) {
                    // Particles are placed at 60% of the current bounding box height, so they
                    // follow the scaled-up body.
                    case BUDDHA -> level.sendParticles(dust(0xFFD84A, 1.5f), player.getX(), player.getY() + player.getBbHeight() * 0.6, player.getZ(), 2, 0.6, 0.8, 0.6, 0);
                    case OKUCHI -> level.sendParticles(ParticleTypes.SNOWFLAKE, player.getX(), player.getY() + 0.5, player.getZ(), 3, 0.5, 0.3, 0.5, 0.01);
                    case NIKA -> level.sendParticles(ParticleTypes.CLOUD, player.getX(), player.getY() + player.getBbHeight() * 0.6, player.getZ(), 3, 0.6, 0.8, 0.6, 0.02);
                    default -> {}
                }
            }
            // frosted wolf jaws: freeze nearby foes each second
            if (fruit == DevilFruit.OKUCHI && now % 20 == 0) {
                for (LivingEntity l : nearby(player, 4)) freeze(l, 60);
            }
            // Doku: poison foes around the user each second
            if (fruit == DevilFruit.DOKU && now % 20 == 0) {
                level.sendParticles(dust(0x8A3FC0, 1.4f), player.getX(), player.getY() + 1, player.getZ(), 12, 1.2, 0.8, 1.2, 0);
                for (LivingEntity l : nearby(player, 4)) l.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 1));
            }
            // Gasu: 5-block aura of slow + poison around the user
            if (fruit == DevilFruit.GASU && now % 20 == 0) {
                level.sendParticles(dust(0x9ABF5A, 1.4f), player.getX(), player.getY() + 1, player.getZ(), 12, 1.5, 0.8, 1.5, 0);
                for (LivingEntity l : nearby(player, 5)) {
                    l.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0));
                    l.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 1));
                }
            }
            // Returning here keeps a running form from reaching the revert code.
            return;
        }
        // expired: revert the transformation
        cd.modeActive = false;
        var instance = player.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.SCALE);
        if (instance != null) instance.removeModifier(MODE_SCALE);
        actionbar(player, "Your transformation wears off.", ChatFormatting.GRAY);
    }

    /** Finish a pending Ton impact slam once the falling user lands. */
    static void tickSlam(ServerPlayer player, Cooldowns cd) {
        // Returns at once when no Ton slam is pending, so this costs nothing for other players.
        if (!cd.slamPending) return;
        player.fallDistance = 0; // the slam spends the fall
        // Waits for the ground with vertical speed at most 0.1, so the upward launch of the Ton
        // leap cannot end the slam early.
        if (!player.onGround() || player.getDeltaMovement().y > 0.1) return;
        cd.slamPending = false;
        ServerLevel level = player.level();
        // Power is read at landing, not at cast, so a haki level-up mid-air counts.
        float power = power(ModAttachments.get(player));
        level.playSound(null, player.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(), SoundSource.PLAYERS, 1.5f, 0.5f);
        // The normal slam reaches 6 blocks with 12 base force; the big slam reaches 9 with 18 and
        // may also crater the ground.
        int range = cd.bigSlam ? 9 : 6;
        if (cd.bigSlam && Destruction.enabled(level))
            Destruction.crater(level, player.position(), 3, player.getBlockY());
        float force = cd.bigSlam ? 18f : 12f;
        cd.bigSlam = false;
        // One smoke ring per block of range, each with 6 particles per block of radius.
        for (int r = 1; r <= range; r++) ring(level, player.position().add(0, 0.2, 0), r, ParticleTypes.CAMPFIRE_COSY_SMOKE, r * 6);
        // Each target takes force * power before hurt's own factors and is thrown outward at 1.6
        // with a 0.8 lift.
        for (LivingEntity l : nearby(player, range)) {
            hurt(player, l, force * power);
            push(l, l.position().subtract(player.position()).normalize().scale(1.6), 0.8);
        }
    }

    // ===================== fruit helpers =====================

    /** Explosion that never harms the user; carves a crater when destruction is enabled. */
    static void explodeSparing(ServerLevel level, ServerPlayer player, Vec3 at, float radius) {
        // The calculator excludes only the caster from blast damage; other entities, allies
        // included, are handled by the explosion as usual.
        net.minecraft.world.level.ExplosionDamageCalculator calc = new net.minecraft.world.level.ExplosionDamageCalculator() {
            @Override
            public boolean shouldDamageEntity(net.minecraft.world.level.Explosion e, Entity entity) { return entity != player; }
        };
        // the fruit balance factor scales the blast too
        float scaled = radius * (float) Math.sqrt(FruitBalance.factor(ModAttachments.get(player).getFruit()));
        // No fire and interaction NONE: the explosion itself breaks no blocks, and terrain damage
        // comes only from Destruction.crater.
        level.explode(player, player.damageSources().explosion(player, player), calc,
                at.x, at.y, at.z, scaled, false, Level.ExplosionInteraction.NONE);
        // Example: a scaled radius of 4 carves a crater of radius 3, with the depth argument 2
        // below the blast's y. Both values are held at a minimum of 1 for tiny blasts.
        if (Destruction.enabled(level))
            Destruction.crater(level, at, Math.max(1, Math.round(scaled * 0.75f)), (int) at.y - Math.max(1, Math.round(scaled * 0.5f)));
    }

    /** Hollowing: damage, weaken, slow and fatigue the target. */
    static void hollow(ServerPlayer player, LivingEntity target, float damage) {
        // Damage goes first through hurt, then the effects and particles; the target gets the
        // effects even if the hit does no damage.
        hurt(player, target, damage);
        target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 140, 2));
        target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 140, 2));
        target.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 140, 1));
        // Only players get Nausea, as in Conqueror's shaken branch.
        if (target instanceof Player) target.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 140, 0));
        player.level().sendParticles(dust(0xF0E6FF, 1.2f), target.getX(), target.getY() + 1, target.getZ(), 20, 0.4, 0.6, 0.4, 0);
    }

    /** Flight fruits get real flight (fuelled via Flight.tick); others fly for a limited window. */
    static void grantFlight(ServerPlayer player, Cooldowns cd, int fallbackTicks) {
        // Flight fruits get the refill and fly at once with a 0.6 lift. flightGranted stays unset,
        // so tickFlight leaves their flight alone and Flight.tick manages it.
        if (Flight.canFly(ModAttachments.get(player).getFruit())) {
            Flight.refill(player);                          // a fresh flight meter
            player.getAbilities().mayfly = true;
            player.getAbilities().flying = true;
            player.onUpdateAbilities();
            push(player, Vec3.ZERO, 0.6);                   // lift
            return;
        }
        // Other fruits fly only until this game time; flightGranted marks that tickFlight must
        // take flight away when it ends.
        cd.flightUntil = player.level().getGameTime() + fallbackTicks;
        cd.flightGranted = true;
        player.getAbilities().mayfly = true;
        player.getAbilities().flying = true;
        player.onUpdateAbilities();
    }

    /** Tick the window: drip particles; when it ends (or water/seastone blocks it), drop to the ground. */
    static void tickFlight(ServerPlayer player, Cooldowns cd, long now) {
        // Only the fallback window is handled here; nothing happens unless grantFlight set the
        // flag.
        if (!cd.flightGranted) return;
        // Seastone or water ends the window early, on the first tick either applies.
        boolean blocked = player.hasEffect(ModEffects.SEASTONE_DRAIN) || player.isInWater();
        if (cd.flightUntil > now && !blocked) {
            if (now % 4 == 0) {
                player.level().sendParticles(ModAttachments.get(player).getFruit() == DevilFruit.SEIRYU
                                ? ParticleTypes.FLAME : ParticleTypes.SOUL_FIRE_FLAME,
                        player.getX(), player.getY() + 0.8, player.getZ(), 2, 0.4, 0.2, 0.4, 0);
            }
            return;
        }
        // The flag is cleared before the checks, so the window closes once even for players who
        // keep flight.
        cd.flightGranted = false;
        // Creative and spectator players, and fruits Flight.canFly accepts, keep their flight;
        // everyone else loses it and gets four seconds of Slow Falling.
        if (!player.isCreative() && !player.isSpectator() && !Flight.canFly(ModAttachments.get(player).getFruit())) {
            player.getAbilities().mayfly = false;
            player.getAbilities().flying = false;
            player.onUpdateAbilities();
            player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 80, 0)); // soft landing
        }
    }

    /**
     * Fixed ids make fruitAttributes' add and remove checks idempotent across its 20-tick calls.
     */
    private static final net.minecraft.resources.Identifier NIKYU_KB = com.obrivio.grandline.GrandLine.id("nikyu_knockback");
    private static final net.minecraft.resources.Identifier SEIRYU_HP = com.obrivio.grandline.GrandLine.id("seiryu_health");

    /** Nikyu and Ton resist knockback; Zoan fruits get +4 hearts. */
    static void fruitAttributes(ServerPlayer player, DevilFruit fruit) {
        // Nikyu gets full 1.0 knockback resistance, Ton 0.6, each under its own id; a modifier is
        // removed once the player no longer holds that fruit.
        var kb = player.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.KNOCKBACK_RESISTANCE);
        if (kb != null) {
            // Despite the variable name, this tests for the Nikyu fruit.
            boolean gomu = fruit == DevilFruit.NIKYU;
            if (gomu && !kb.hasModifier(NIKYU_KB))
                kb.addTransientModifier(new net.minecraft.world.entity.ai.attributes.AttributeModifier(
                        NIKYU_KB, 1.0, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE));
            if (!gomu && kb.hasModifier(NIKYU_KB)) kb.removeModifier(NIKYU_KB);
        }
        // Ton: partial knockback resistance
        var ton = player.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.KNOCKBACK_RESISTANCE);
        if (ton != null) {
            boolean t = fruit == DevilFruit.TON;
            if (t && !ton.hasModifier(TON_KB))
                ton.addTransientModifier(new net.minecraft.world.entity.ai.attributes.AttributeModifier(
                        TON_KB, 0.6, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE));
            if (!t && ton.hasModifier(TON_KB)) ton.removeModifier(TON_KB);
        }
        // Any fruit of type ZOAN gets +8 max health (four hearts); the variable is named for
        // Seiryu but covers the whole type.
        var hp = player.getAttribute(net.minecraft.world.entity.ai.attributes.Attributes.MAX_HEALTH);
        if (hp != null) {
            boolean seiryu = fruit != null && fruit.type == DevilFruit.Type.ZOAN;
            if (seiryu && !hp.hasModifier(SEIRYU_HP))
                hp.addTransientModifier(new net.minecraft.world.entity.ai.attributes.AttributeModifier(
                        SEIRYU_HP, 8.0, net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADD_VALUE));
            if (!seiryu && hp.hasModifier(SEIRYU_HP)) {
                hp.removeModifier(SEIRYU_HP);
                // Losing the bonus clamps current health to the new maximum, so a player at 28 of
                // 28 drops to 20 of 20.
                if (player.getHealth() > player.getMaxHealth()) player.setHealth(player.getMaxHealth());
            }
        }
    }

    /** Place barrier_wall blocks in a 5x4 wall ahead of the player; returns true if any were placed. */
    static boolean barrierWall(ServerLevel level, ServerPlayer player) {
        // The direction is one of the four horizontal facings, so the wall is always aligned to
        // the block grid.
        net.minecraft.core.Direction facing = player.getDirection();
        net.minecraft.core.Direction side = facing.getClockWise();
        // The wall's centre column stands 3 blocks ahead at foot level, spanning 2 blocks either
        // side along the clockwise side and 4 high.
        BlockPos start = player.blockPosition().relative(facing, 3);
        int placed = 0;
        for (int w = -2; w <= 2; w++) {
            for (int h = 0; h < 4; h++) {
                BlockPos p = start.relative(side, w).above(h);
                BlockState existing = level.getBlockState(p);
                // Only air or replaceable blocks such as grass are overwritten, so a partly
                // blocked spot still gets a partial wall.
                if (existing.isAir() || existing.canBeReplaced()) {
                    level.setBlockAndUpdate(p, com.obrivio.grandline.registry.ModBlocks.BARRIER_WALL.defaultBlockState());
                    placed++;
                }
            }
        }
        // True if even one block went in; the Bari move fails with -1 only when all 20 spots were
        // blocked.
        return placed > 0;
    }

    /**
     * Landing point for a forward blink that won't put you inside blocks: starts at the aimed
     * block (or full range) and backs off along the look line until the player's box fits.
     * Returns null if there's no room at all.
     */
    static Vec3 safeBlinkPoint(ServerPlayer player, double range) {
        net.minecraft.world.phys.BlockHitResult hit = blockRay(player, range);
        Vec3 direction = player.getLookAngle();
        // On a block hit the start point is 0.8 back from the hit along the look; on a miss it is
        // full range from the eye.
        Vec3 point = hit.getType() == HitResult.Type.BLOCK
                ? hit.getLocation().subtract(direction.scale(0.8))
                : player.getEyePosition().add(direction.scale(range));
        // Subtracting 1.5 turns the eye-level point into a feet position for the bounding box
        // test.
        point = point.subtract(0, 1.5, 0); // feet sit 1.5 blocks below the eye
        // Backs off half a block per try, at most 30 tries (15 blocks), returning the first point
        // where the player's box has no collision.
        for (int i = 0; i < 30; i++) {
            AABB box = player.getBoundingBox().move(point.subtract(player.position()));
            if (player.level().noCollision(player, box)) return point;
            point = point.subtract(direction.scale(0.5));
            // Stops once within 1 block of the start, since a blink that short is no move at all;
            // the method then returns null.
            if (point.distanceToSqr(player.position()) < 1) break; // backed off all the way to the start
        }
        return null;
    }

    static void lightning(ServerLevel level, ServerPlayer player, Vec3 at) {
        LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(level, EntitySpawnReason.TRIGGERED);
        // create may return null, in which case no bolt is spawned and the move still returns its
        // cooldown.
        if (bolt == null) return;
        bolt.snapTo(at);
        // Setting the cause credits the bolt to the caster.
        bolt.setCause(player);
        level.addFreshEntity(bolt);
    }

    static void freeze(LivingEntity entity, int extraTicks) {
        // Frozen ticks are set past the freezing threshold by extraTicks, so the target counts as
        // fully frozen right away, and Slowness IV is added for 100 ticks.
        entity.setTicksFrozen(entity.getTicksRequiredToFreeze() + extraTicks);
        entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 3));
    }

    static void hurt(ServerPlayer player, LivingEntity target, float amount) {
        // damage scales with mastery, fruit balance and Clover bonuses; bosses take double;
        // revolutionaries hit marines and world nobles harder
        float boosted = amount * 1.25f * Mastery.damageBonus(ModAttachments.get(player))
                * FruitBalance.factor(ModAttachments.get(player).getFruit())
                * CloverMagic.damageBonus(player);
        // Example: base 8 with mastery, balance and Clover factors of 1 becomes 10; against a boss
        // it becomes 20.
        if (isBoss(target)) boosted *= 2f;
        // The constant goes on the left of equals, so a null faction is simply not revolutionary.
        if ("revolutionary".equals(ModAttachments.get(player).faction)
                && (target instanceof MarineEntity
                || target instanceof WorldNobleEntity)) boosted *= 1.25f;
        // The final amount is passed into the lambda as an effectively final local, and the hit is
        // made as a player attack inside DamageScale.mod.
        float factored = boosted * Faction.damageBonus(player);
        DamageScale.mod(() -> target.hurtOrSimulate(player.damageSources().playerAttack(player), factored));
    }

    /** Effect damage entry point, scaled by the caster's haki power like every other ability. */
    public static void fxHurt(ServerPlayer player, LivingEntity target, float amount) {
        // For callers that pass unscaled base damage: power is applied here, then hurt adds its
        // own factors.
        hurt(player, target, amount * power(ModAttachments.get(player)));
    }

    /** Effect hit gate: a valid hit target, never your own crew. */
    public static boolean fxCanHit(Player player, Entity other) {
        // Stricter than validTarget: crewmates whose owner UUID is this player are also excluded.
        return validTarget(player, other) && !(other instanceof CrewmateEntity crew
                && player.getUUID().equals(crew.getOwnerUuid()));
    }

    /** Whether an entity is a boss (admiral/warlord/emperor/pacifista/giants/captains, or any high-health mob). */
    public static boolean isBoss(LivingEntity e) {
        // Listed types count as bosses whatever their health; anything else counts from 150 max
        // health. hurt doubles damage against all of them.
        return e instanceof AdmiralEntity
                || e instanceof ViceAdmiralEntity
                || e instanceof WarlordEntity
                || e instanceof EmperorEntity
                || e instanceof PacifistaEntity
                || e instanceof GiantWarriorEntity
                || e instanceof SeaKingEntity
                || e instanceof PirateCaptainEntity
                || e instanceof SkyPriestEntity
                || e.getMaxHealth() >= 150f;
    }

    static void push(Entity entity, Vec3 velocity, double y) {
        // Entity.push adds to the current velocity, so y is a lift added to the vertical speed.
        // hurtMarked flags the change so it is sent to the client.
        entity.push(velocity.x, y, velocity.z);
        entity.hurtMarked = true;
    }

    static double rnd(Player player, double spread) {
        // A uniform value in [-spread, spread): 0.08 gives jitter between -0.08 and just under
        // 0.08.
        return (player.getRandom().nextDouble() - 0.5) * 2 * spread;
    }

    static void actionbar(Player player, String text, ChatFormatting color) {
        // Shows on the action bar above the hotbar rather than in chat.
        player.sendOverlayMessage(Component.literal(text).withStyle(color));
    }

    static void sound(Player player, net.minecraft.sounds.SoundEvent sound, float volume, float pitch) {
        // A null source player means every nearby client hears the sound, the caster included.
        player.level().playSound(null, player.getX(), player.getY(), player.getZ(), sound, SoundSource.PLAYERS, volume, pitch);
    }

    public static DustParticleOptions dust(int rgb, float size) {
        return new DustParticleOptions(rgb, size);
    }

    // ===================== targeting =====================

    static boolean validTarget(Player player, Entity entity) {
        // Rejects non-living entities, the player themselves, dead entities and spectators before
        // the owner, creative and ally checks below.
        if (!(entity instanceof LivingEntity living) || entity == player || !living.isAlive() || entity.isSpectator()) return false;
        // never hit your own tamed animals
        if (entity instanceof TamableAnimal tamed && tamed.isOwnedBy(player)) return false;
        if (entity instanceof Player other && other.isCreative()) return false; // never strike creative players
        // isAlliedTo covers teams, so teammates are never targets.
        return !entity.isAlliedTo(player);
    }

    public static List<LivingEntity> nearby(Player player, double range) {
        // The inflated box is a cube; the distance check trims it to a sphere measured between
        // entity positions.
        AABB area = player.getBoundingBox().inflate(range);
        List<LivingEntity> list = player.level().getEntitiesOfClass(LivingEntity.class, area,
                e -> validTarget(player, e) && e.distanceToSqr(player) <= range * range);
        // Sorted nearest first; Goro's bolts, Pika's five beams and lookTarget's fallback all rely
        // on this order.
        list.sort(Comparator.comparingDouble(e -> e.distanceToSqr(player)));
        return list;
    }

    static List<LivingEntity> cone(Player player, double range, double minDot) {
        Vec3 look = player.getLookAngle();
        List<LivingEntity> result = new ArrayList<>();
        for (LivingEntity entity : nearby(player, range)) {
            // The direction is taken from the player's eye to the target's mid-height, so tall and
            // short targets are judged by their centres.
            Vec3 toTarget = entity.position().add(0, entity.getBbHeight() / 2, 0).subtract(player.getEyePosition()).normalize();
            // minDot is the cosine of the half-angle: 0.6 accepts targets within about 53 degrees,
            // 0.97 within about 14. Line of sight is also required, and the nearest-first order
            // from nearby is kept.
            if (toTarget.dot(look) >= minDot && player.hasLineOfSight(entity)) result.add(entity);
        }
        return result;
    }

    static BlockHitResult blockRay(Player player, double range) {
        Vec3 start = player.getEyePosition();
        Vec3 end = start.add(player.getLookAngle().scale(range));
        // Fluids are ignored and only collision shapes stop the ray. On a miss the result has type
        // MISS, which callers check before using its location.
        return player.level().clip(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, player));
    }

    /** Look point for effects: a Clover zone-locked mob takes priority as the magic target. */
    public static Vec3 lookPoint(Player player, double range) {
        // A mana zone's locked mob overrides the ray, so aimed effects go to its mid-height
        // wherever the player looks.
        if (CloverMagic.inZone(player)) {
            LivingEntity locked = CloverMagic.zoneTarget(player);
            if (locked != null) return locked.position().add(0, locked.getBbHeight() / 2, 0);
        }
        BlockHitResult hit = blockRay(player, range);
        // Example: a wall 6 blocks ahead with range 14 returns the wall hit point, while open air
        // returns the point 14 blocks along the look.
        return hit.getType() == HitResult.Type.BLOCK ? hit.getLocation() : player.getEyePosition().add(player.getLookAngle().scale(range));
    }

    /** Nearest entity the player is aiming at within range, or null. */
    public static LivingEntity lookTarget(Player player, double range) {
        // Clover: an active mana zone locks onto its chosen mob
        if (CloverMagic.inZone(player)) {
            LivingEntity locked = CloverMagic.zoneTarget(player);
            // The zone lock wins over aim as in lookPoint, so it also bypasses validTarget.
            if (locked != null) return locked;
        }
        Vec3 start = player.getEyePosition();
        // The ray ends at the look point, so a wall in front cuts the search short and targets
        // behind it are not picked.
        Vec3 end = lookPoint(player, range);
        double maxDist = start.distanceTo(end);
        // The search box sweeps the player's box along the look and is widened by 1.5, which makes
        // the ray forgiving by about that much.
        EntityHitResult hit = ProjectileUtil.getEntityHitResult(player, start, end,
                player.getBoundingBox().expandTowards(player.getLookAngle().scale(maxDist)).inflate(1.5),
                e -> validTarget(player, e), maxDist * maxDist);
        if (hit != null && hit.getEntity() instanceof LivingEntity living) return living;
        // Fallback: the nearest target within about 14 degrees of the look, out to the ray length
        // plus 1 but never beyond range.
        List<LivingEntity> within = cone(player, Math.min(range, maxDist + 1), 0.97);
        return within.isEmpty() ? null : within.get(0);
    }

    public static Vec3 targetPoint(Player player, double range) {
        LivingEntity target = lookTarget(player, range);
        // A found target gives its feet position, so ground effects land where it stands;
        // otherwise the look point is used.
        return target != null ? target.position() : lookPoint(player, range);
    }

    // ===================== particle helpers =====================

    static void beam(ServerLevel level, Player player, Vec3 to, ParticleOptions particle, int density) {
        // Starts 0.3 below the eye so the beam looks like it leaves the chest, not the face.
        beamBetween(level, player.getEyePosition().subtract(0, 0.3, 0), to, particle, density);
    }

    static void beamBetween(ServerLevel level, Vec3 from, Vec3 to, ParticleOptions particle, int density) {
        double length = from.distanceTo(to);
        Vec3 step = to.subtract(from).normalize();
        // density is particles per block: a 10-block line at density 2 sends 20 particles half a
        // block apart. Equal endpoints give zero points.
        int points = (int) (length * density);
        for (int i = 0; i < points; i++) {
            Vec3 p = from.add(step.scale((double) i / density));
            level.sendParticles(particle, p.x, p.y, p.z, 1, 0.03, 0.03, 0.03, 0);
        }
    }

    static void ring(ServerLevel level, Vec3 center, double radius, ParticleOptions particle, int count) {
        for (int i = 0; i < count; i++) {
            // count particles spread evenly around the circle at the centre's height, each with a
            // tiny vertical spread.
            double angle = Math.PI * 2 * i / count;
            level.sendParticles(particle, center.x + Math.cos(angle) * radius, center.y, center.z + Math.sin(angle) * radius, 1, 0, 0.05, 0, 0);
        }
    }

    static void spiral(ServerLevel level, Vec3 center, double radius, ParticleOptions particle) {
        // 120 particles turning 0.35 radians each (about 6.7 turns), with the radius shrinking to
        // near zero and rising 0.02 a step, about 2.6 blocks in all.
        for (int i = 0; i < 120; i++) {
            double angle = i * 0.35;
            double r = radius * (1 - i / 120.0);
            level.sendParticles(particle, center.x + Math.cos(angle) * r, center.y + 0.2 + i * 0.02, center.z + Math.sin(angle) * r, 1, 0, 0, 0, 0);
        }
    }

    static void drawRoom(ServerLevel level, Vec3 center, int count) {
        // The fixed 16-block radius matches the limit Shambles uses around roomCenter.
        double radius = 16;
        DustParticleOptions room = dust(0x7AD4C8, 1.8f);
        java.util.Random random = new java.util.Random();
        for (int i = 0; i < count; i++) {
            double theta = random.nextDouble() * Math.PI * 2;
            // phi is acos of a value in [0, 1), so cos(phi) is never negative: the particles fall
            // evenly over the upper half-sphere, a dome over the centre.
            double phi = Math.acos(random.nextDouble());
            double x = radius * Math.sin(phi) * Math.cos(theta);
            double y = radius * Math.cos(phi);
            double z = radius * Math.sin(phi) * Math.sin(theta);
            level.sendParticles(room, center.x + x, center.y + y, center.z + z, 1, 0, 0, 0, 0);
        }
    }
}
