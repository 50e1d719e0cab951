/*
 * Carries out the four numbered moves and the passive effects for the sixteen fruits listed in
 * FRUITS. A caller uses handles to route one of these fruits here, then calls move with a slot
 * number. move picks that slot's cooldown and runs run, which branches first on the fruit and then
 * on the slot. It returns the cooldown when run reports success and -1 when it does not. run
 * builds each move from the helpers below and from the shared Abilities and FruitMoves calls, and
 * passive is meant to be called with a running tick counter.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModBlocks;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only static members and is package-private, so it is reached only through handles, move,
 * growPlants and passive from the same package.
 */
final class NewFruits2 {

    /**
     * The private constructor means no instance can be made; all state lives in the static fields.
     */
    private NewFruits2() {}

    /**
     * Lists the sixteen fruits that have a branch in run, and handles answers from this set alone.
     * A fruit added here but not to run reaches run's default branch, so move returns -1 for every
     * slot.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(DevilFruit.MERO, DevilFruit.YOMI,
            DevilFruit.CHIYU, DevilFruit.MOSA, DevilFruit.NAGI, DevilFruit.ISHI,
            DevilFruit.AWA, DevilFruit.BUKI, DevilFruit.GURU, DevilFruit.BETA,
            DevilFruit.KACHI, DevilFruit.TOSHI, DevilFruit.MIRA, DevilFruit.OROCHI,
            DevilFruit.KYUBI, DevilFruit.MORI);
    /**
     * A static HashMap from player UUID to a long, shared by every caller for the life of the
     * class. HashMap is unsynchronized, so it should only be touched from the server thread.
     */
    static final Map<UUID, Long> YOMI_READY = new HashMap<>();

    /**
     * Tests membership in FRUITS; callers check this before calling move or passive.
     */
    static boolean handles(DevilFruit fruit) { return FRUITS.contains(fruit); }

    /**
     * The cooldown is worked out before the move runs, but it is handed back only if run returns
     * true. A failed move, such as one with no target, yields -1 so the caller can skip starting a
     * cooldown. Slot i is expected to be 1 to 4, and any other value is handled as slot 4 both
     * here and in run.
     */
    static int move(ServerPlayer p, DevilFruit d, PirateData data,
                    Abilities.Cooldowns cds, int i) {
        ServerLevel level = p.level();
        // Shared damage multiplier from the player's data; most damage figures below are a base
        // value times this. For example, with power 1.5 the MERO slot 1 beam deals 6 × 1.5 = 9.
        float power = Abilities.power(data);
        // Slots 1 and 2 read their cooldowns from fields on the fruit enum, while slots 3 and 4
        // read them from FruitMoves.info.
        int cd = switch (i) {
            case 1 -> d.cooldown1;
            case 2 -> d.cooldown2;
            case 3 -> FruitMoves.info(d).cd3();
            default -> FruitMoves.info(d).cd4();
        };
        return run(p, level, power, cds, d, i) ? cd : -1;
    }

    // ---- helpers ----

    private static LivingEntity target(ServerPlayer p, double range) {
        // Looks along the player's view up to range. On a miss it shows "No target." in the action
        // bar and returns null. Every caller then returns false from run, so that move starts no
        // cooldown.
        LivingEntity e = Abilities.lookTarget(p, range);
        if (e == null) Abilities.actionbar(p, "No target.", ChatFormatting.GRAY);
        return e;
    }

    /** Holds the target in place with heavy slowness, weakness and mining fatigue, and drops its aggro. */
    private static void petrify(ServerLevel w, LivingEntity e, int ticks) {
        // An amplifier of 10 is level XI slowness, enough to hold a target almost still. Weakness
        // and mining fatigue at amplifier 4 last the same number of ticks, so all three effects
        // end together.
        e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, ticks, 10));
        e.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, ticks, 4));
        e.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, ticks, 4));
        // Only Mob instances lose their attack target; a petrified player keeps acting apart from
        // the effects.
        if (e instanceof Mob m) m.setTarget(null);
        w.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.STONE.defaultBlockState()),
                e.getX(), e.getY() + 1, e.getZ(), 30, 0.3, 0.6, 0.3, 0.0);
    }

    /** Applies fn to the user, nearby players and the user's own crewmates. */
    private static void allies(ServerPlayer p, double range, Consumer<LivingEntity> fn) {
        // The filter lets in the user, every Player in the box whether crew or not, and only the
        // CrewmateEntity instances whose owner UUID equals the user's. Other mobs and other
        // owners' crewmates are left out. inflate grows the bounding box by range on each axis, so
        // the area is a box, not a sphere.
        List<LivingEntity> list = p.level().getEntitiesOfClass(LivingEntity.class,
                p.getBoundingBox().inflate(range), e -> e == p
                || e instanceof Player
                || (e instanceof CrewmateEntity c
                && p.getUUID().equals(c.getOwnerUuid())));
        for (LivingEntity e : list) fn.accept(e);
    }

    /**
     * Returns false when a move cannot take effect: no target, a failed dash, wall or blink, or a
     * fruit with no branch. It returns true otherwise. The arrow-form cases never fall through, so
     * each finished branch ends at the final return true.
     */
    private static boolean run(ServerPlayer p, ServerLevel w, float pw,
                               Abilities.Cooldowns cds, DevilFruit d, int i) {
        switch (d) {

            // Mero — petrification
            case MERO -> {
                switch (i) {
                    case 1 -> { // heart beam, petrifies the target
                        // Ranges differ by move, from 5 blocks for strikes to 30 for the long
                        // beam, and are passed straight to Abilities.lookTarget.
                        LivingEntity t = target(p, 24); if (t == null) return false;
                        Abilities.beam(w, p, t.position().add(0, 1, 0), ParticleTypes.HEART, 1);
                        // Damage is applied before petrify. The 100-tick hold is 5 seconds at the
                        // standard 20 ticks per second.
                        Abilities.hurt(p, t, 6 * pw); petrify(w, t, 100);
                    }
                    case 2 -> { // heart wave, petrifies everything hit
                        // FruitMoves.wave returns the entities it hit, and each one is petrified
                        // for 80 ticks after taking 4 × power damage.
                        for (LivingEntity t : FruitMoves.wave(p, 14, 0.6, ParticleTypes.HEART, 4 * pw, 0, 0)) petrify(w, t, 80);
                        Abilities.sound(p, SoundEvents.AMETHYST_BLOCK_RESONATE, 2, 1.2f);
                    }
                    case 3 -> { // close strike, petrifies the target
                        LivingEntity t = target(p, 5); if (t == null) return false;
                        Abilities.hurt(p, t, 14 * pw); petrify(w, t, 60);
                        Abilities.sound(p, SoundEvents.PLAYER_ATTACK_STRONG, 1.5f, 1.3f);
                    }
                    default -> { // long beam with knockback
                        // Same target-then-beam order as slot 1, but at double the beam width
                        // argument and range 30.
                        LivingEntity t = target(p, 30); if (t == null) return false;
                        Abilities.beam(w, p, t.position().add(0, 1, 0), ParticleTypes.HEART, 2);
                        Abilities.hurt(p, t, 12 * pw);
                        // Knockback follows the user's look vector scaled by 1.5, so the target is
                        // pushed in the direction the user faces, not straight away from the user.
                        Abilities.push(t, p.getLookAngle().scale(1.5), 0.3);
                    }
                }
            }

            // Yomi — soul
            case YOMI -> {
                switch (i) {
                    case 1 -> { // freezing sweep wave
                        // Every entity the wave hits is also frozen for 100 ticks.
                        for (LivingEntity t : FruitMoves.wave(p, 9, 0.8, ParticleTypes.SNOWFLAKE, 10 * pw, 0.3, 0))
                            Abilities.freeze(t, 100);
                        Abilities.sound(p, SoundEvents.PLAYER_ATTACK_SWEEP, 1.5f, 0.6f);
                    }
                    case 2 -> { // phase dash through target
                        LivingEntity t = target(p, 6); if (t == null) return false;
                        // The landing point is 2 blocks past the target along the line from user
                        // to target. For example, with the user at (0, 64, 0) and the target at
                        // (3, 64, 4), the offset (3, 0, 4) normalizes to (0.6, 0, 0.8), scales to
                        // (1.2, 0, 1.6), and gives (4.2, 64, 5.6).
                        Vec3 beyond = t.position().add(t.position().subtract(p.position()).normalize().scale(2));
                        // Height is taken from the target, not the computed point, so the user
                        // lands at the target's feet level.
                        p.teleportTo(beyond.x, t.getY(), beyond.z);
                        Abilities.hurt(p, t, 16 * pw);
                        Abilities.sound(p, SoundEvents.NOTE_BLOCK_FLUTE.value(), 1.5f, 1.4f);
                    }
                    case 3 -> { // slow, weaken and freeze nearby
                        for (LivingEntity t : Abilities.nearby(p, 10)) {
                            // Every entity within 10 blocks is slowed and weakened for 120 ticks
                            // and frozen for a shorter 60 ticks.
                            t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 120, 2));
                            t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 120, 1));
                            Abilities.freeze(t, 60);
                        }
                        w.sendParticles(ParticleTypes.NOTE, p.getX(), p.getY() + 2, p.getZ(), 20, 3, 1, 3, 1.0);
                    }
                    default -> { // Spirit Out
                        // The three effects run 300 ticks, which is the "15s" shown in the action
                        // bar. The text is fixed, so it has to be changed along with the duration.
                        p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 300, 0));
                        p.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 300, 0));
                        w.sendParticles(ParticleTypes.SOUL, p.getX(), p.getY() + 1, p.getZ(), 40, 0.4, 0.8, 0.4, 0.02);
                        Abilities.actionbar(p, "Spirit Out: 15s", ChatFormatting.WHITE);
                    }
                }
            }

            // Chiyu — healing
            case CHIYU -> {
                switch (i) {
                    // Because allies includes the user, the healer is healed too. 8 health is four
                    // hearts.
                    case 1 -> // heal nearby allies
                            allies(p, 6, a -> { a.heal(8); w.sendParticles(ParticleTypes.HAPPY_VILLAGER, a.getX(), a.getY() + 1, a.getZ(), 10, 0.3, 0.5, 0.3, 0.0); });
                    case 2 -> { // wide heal with regeneration, cleanses poison and wither
                        // Healing and regeneration come first and the poison and wither removal
                        // after it; each ally within 12 gets all four.
                        allies(p, 12, a -> { a.heal(12); a.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                            a.removeEffect(MobEffects.POISON); a.removeEffect(MobEffects.WITHER); });
                        // The 200 falling-water particles spread 6 blocks on x and z around a
                        // point 4 blocks above the user.
                        w.sendParticles(ParticleTypes.FALLING_WATER, p.getX(), p.getY() + 4, p.getZ(), 200, 6, 1, 6, 0.0);
                    }
                    case 3 -> // clear all effects and grant absorption
                            allies(p, 8, a -> { a.removeAllEffects(); a.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 400, 2)); });
                    default -> { // fully heal nearby allies
                        // Sets health straight to maximum, however low it was.
                        allies(p, 10, a -> a.setHealth(a.getMaxHealth()));
                        Abilities.spiral(w, p.position(), 4, ParticleTypes.HAPPY_VILLAGER);
                        Abilities.sound(p, SoundEvents.BEACON_ACTIVATE, 1.5f, 1.4f);
                    }
                }
            }

            // Mosa — plants
            case MOSA -> {
                switch (i) {
                    case 1 -> { // entangle: heavy slowness
                        LivingEntity t = target(p, 20); if (t == null) return false;
                        // Slowness amplifier 6 is level VII for 100 ticks, which nearly roots the
                        // target.
                        t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 6));
                        Abilities.hurt(p, t, 6 * pw);
                        w.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.OAK_LEAVES.defaultBlockState()),
                                t.getX(), t.getY() + 0.5, t.getZ(), 40, 0.4, 0.5, 0.4, 0.0);
                    }
                    case 2 -> // blade wave
                            FruitMoves.wave(p, 16, 0.93, new BlockParticleOption(ParticleTypes.BLOCK, Blocks.BAMBOO_BLOCK.defaultBlockState()), 13 * pw, 0.8, 0.2);
                    case 3 -> { // thorn burst, poisons nearby
                        for (LivingEntity t : Abilities.nearby(p, 7)) { Abilities.hurt(p, t, 9 * pw); t.addEffect(FruitMoves.fx(MobEffects.POISON, 80, 0)); }
                        Abilities.ring(w, p.position().add(0, 0.3, 0), 6, new BlockParticleOption(ParticleTypes.BLOCK, Blocks.SWEET_BERRY_BUSH.defaultBlockState()), 80);
                    }
                    default -> { // Forest Guardian
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                        p.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 400, 1));
                        // Bonemeal attempts within 8 blocks, 30 rolls; see growPlants for how
                        // positions are picked.
                        growPlants(w, p.blockPosition(), 8, 30);
                        Abilities.actionbar(p, "Forest Guardian: 20s", ChatFormatting.GREEN);
                    }
                }
            }

            // Nagi — stealth
            case NAGI -> {
                switch (i) {
                    case 1 -> { // strike, stronger while sneaking
                        LivingEntity t = target(p, 5); if (t == null) return false;
                        // Sneaking raises the base from 10 to 16. With power 1.2 that is 19.2
                        // damage instead of 12.
                        Abilities.hurt(p, t, (p.isShiftKeyDown() ? 16 : 10) * pw);
                    }
                    case 2 -> { // blind and slow nearby, drop their aggro
                        for (LivingEntity t : Abilities.nearby(p, 10)) {
                            t.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 160, 0));
                            t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 160, 1));
                            // Mobs inside the radius drop their current target; players get only
                            // the effects.
                            if (t instanceof Mob m) m.setTarget(null);
                        }
                        Abilities.spiral(w, p.position(), 5, ParticleTypes.WHITE_ASH);
                    }
                    case 3 -> { // vanish from attackers
                        p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 300, 0));
                        // Only mobs within a 32-block box whose current target is this player are
                        // cleared, and other mobs keep theirs.
                        for (Mob m : w.getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(32),
                                m -> m.getTarget() == p)) m.setTarget(null);
                    }
                    default -> { // Silent Assassin
                        // 400 ticks matches the "20s" message.
                        p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 400, 0));
                        p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.SPEED, 400, 1));
                        Abilities.actionbar(p, "Silent Assassin: 20s", ChatFormatting.GRAY);
                    }
                }
            }

            // Ishi — stone
            case ISHI -> {
                switch (i) {
                    case 1 -> { // knockback strike
                        LivingEntity t = target(p, 6); if (t == null) return false;
                        // The push scale of 2 is larger than MERO's 1.5, so this strike throws
                        // targets farther.
                        Abilities.hurt(p, t, 14 * pw); Abilities.push(t, p.getLookAngle().scale(2), 0.5);
                        w.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.STONE.defaultBlockState()),
                                t.getX(), t.getY() + 1, t.getZ(), 30, 0.3, 0.5, 0.3, 0.1);
                    }
                    case 2 -> // stone shock wave
                            FruitMoves.wave(p, 14, 0.85, new BlockParticleOption(ParticleTypes.BLOCK, Blocks.STONE.defaultBlockState()), 12 * pw, 0.3, 1.2);
                    case 3 -> { // Stone Wall
                        // When Abilities.barrierWall reports failure the move returns false, so
                        // the sound does not play and no cooldown starts.
                        if (!Abilities.barrierWall(w, p)) return false;
                        Abilities.sound(p, SoundEvents.STONE_PLACE, 2, 0.6f);
                    }
                    default -> { // Stone Colossus mode
                        // Only the three form moves, ISHI, OROCHI and KYUBI slot 4, pass the
                        // cooldown tracker on, through startMode. Each uses 400 ticks, the same
                        // length as its effects. The last argument differs per form: 1.0 here, 1.2
                        // for OROCHI and 0.4 for KYUBI.
                        Abilities.startMode(p, cds, 400, 1.0);
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                        Abilities.actionbar(p, "Stone Colossus: 20s", ChatFormatting.GRAY);
                    }
                }
            }

            // Awa — bubbles
            case AWA -> {
                switch (i) {
                    case 1 -> { // bubble trap: weaken and slow
                        LivingEntity t = target(p, 16); if (t == null) return false;
                        // Three debuffs for 200 ticks: weakness IV, slowness III and mining
                        // fatigue III.
                        t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 3));
                        t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 2));
                        t.addEffect(FruitMoves.fx(MobEffects.MINING_FATIGUE, 200, 2));
                        w.sendParticles(ParticleTypes.BUBBLE_POP, t.getX(), t.getY() + 1, t.getZ(), 40, 0.4, 0.6, 0.4, 0.05);
                    }
                    case 2 -> { // bubble wave
                        // Wave hits take 8 × power damage and gain weakness II for 80 ticks.
                        for (LivingEntity t : FruitMoves.wave(p, 12, 0.75, ParticleTypes.BUBBLE_POP, 8 * pw, 0.4, 0.1)) t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 80, 1));
                    }
                    case 3 -> { // Bubble Cocoon
                        // Clearing first drops any debuffs, and any buffs the user had, before the
                        // absorption IV is added.
                        p.removeAllEffects();
                        p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 400, 3));
                        w.sendParticles(ParticleTypes.CLOUD, p.getX(), p.getY() + 1, p.getZ(), 60, 0.8, 0.8, 0.8, 0.02);
                    }
                    default -> { // strip buffs from everything nearby
                        for (LivingEntity t : Abilities.nearby(p, 9)) {
                            // Damage, weakness IV, then removal of strength and resistance, so
                            // buffed targets lose both their damage and their defense.
                            Abilities.hurt(p, t, 8 * pw);
                            t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 3));
                            t.removeEffect(MobEffects.STRENGTH); t.removeEffect(MobEffects.RESISTANCE);
                        }
                        Abilities.spiral(w, p.position(), 5, ParticleTypes.BUBBLE_POP);
                    }
                }
            }

            // Buki
            case BUKI -> {
                switch (i) {
                    case 1 -> { // explosive shot at the target point
                        // targetPoint gives a point without a null check, so this move never fails
                        // and always starts its cooldown.
                        Vec3 to = Abilities.targetPoint(p, 28);
                        Abilities.beam(w, p, to, ParticleTypes.SMOKE, 2);
                        // Explosion size scales with power, so power 1.5 gives 3.
                        Abilities.explodeSparing(w, p, to, 2 * pw);
                    }
                    case 2 -> // short sweep wave
                            FruitMoves.wave(p, 6, 0.4, ParticleTypes.SWEEP_ATTACK, 13 * pw, 0.8, 0.2);
                    case 3 -> { // scattered explosions around the target point
                        Vec3 to = Abilities.targetPoint(p, 30);
                        // Four blasts, each shifted on x and z by Abilities.rnd with bound 3 and
                        // kept at the target point's height, each at 1.6 × power.
                        for (int k = 0; k < 4; k++) Abilities.explodeSparing(w, p, to.add(Abilities.rnd(p, 3), 0, Abilities.rnd(p, 3)), 1.6f * pw);
                    }
                    default -> { // Iron Body
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                        Abilities.actionbar(p, "Iron Body: 15s", ChatFormatting.GRAY);
                    }
                }
            }

            // Guru — wind
            case GURU -> {
                switch (i) {
                    case 1 -> // short sweep
                            FruitMoves.wave(p, 6, 0.3, ParticleTypes.SWEEP_ATTACK, 11 * pw, 1.2, 0.3);
                    case 2 -> { // mass repel
                        for (LivingEntity t : Abilities.nearby(p, 9)) {
                            Abilities.hurt(p, t, 7 * pw);
                            // Each entity is pushed along its own direction away from the user, so
                            // targets scatter outward.
                            Abilities.push(t, t.position().subtract(p.position()).normalize().scale(0.6), 1.4);
                        }
                        Abilities.spiral(w, p.position(), 4, ParticleTypes.CLOUD);
                        Abilities.sound(p, SoundEvents.BREEZE_WIND_CHARGE_BURST.value(), 2, 0.6f);
                    }
                    case 3 -> { // dash
                        // A failed dash returns false and starts no cooldown.
                        if (!FruitMoves.dash(p, 14, 12 * pw, ParticleTypes.CLOUD)) return false;
                    }
                    default -> { // flight
                        // Flight.refill runs before flight is switched on. onUpdateAbilities sends
                        // the changed mayfly and flying flags to the client; without it the client
                        // would not know it may fly.
                        Flight.refill(p);
                        p.getAbilities().mayfly = true; p.getAbilities().flying = true; p.onUpdateAbilities();
                        // After enabling flight, the push launches the user along the look vector.
                        Abilities.push(p, p.getLookAngle().scale(1.5), 0.8);
                        p.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 2));
                    }
                }
            }

            // Beta — slime
            case BETA -> {
                switch (i) {
                    case 1 -> { // slime patch at the target point
                        Vec3 c = Abilities.targetPoint(p, 20);
                        // AABB(c, c).inflate(4) is an 8 × 8 × 8 box centered on the target point,
                        // and Abilities.validTarget filters who is caught.
                        for (LivingEntity t : w.getEntitiesOfClass(LivingEntity.class, new AABB(c, c).inflate(4),
                                t -> Abilities.validTarget(p, t))) { t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 120, 6)); Abilities.hurt(p, t, 4 * pw); }
                        w.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.SLIME_BLOCK.defaultBlockState()),
                                c.x, c.y + 0.3, c.z, 60, 2.0, 0.2, 2.0, 0.0);
                    }
                    case 2 -> { // Slime whip — pull to you
                        LivingEntity t = target(p, 18); if (t == null) return false;
                        // The direction is from target to user, so the push pulls the target in
                        // rather than throwing it away.
                        Abilities.push(t, p.position().subtract(t.position()).normalize().scale(2), 0.5);
                        Abilities.hurt(p, t, 8 * pw);
                    }
                    case 3 -> { // resistance and absorption
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                        p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 2));
                    }
                    default -> { // slime rain over a wide area
                        for (LivingEntity t : Abilities.nearby(p, 12)) { t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 160, 4)); t.addEffect(FruitMoves.fx(MobEffects.MINING_FATIGUE, 160, 2)); Abilities.hurt(p, t, 5 * pw); }
                        w.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.SLIME_BLOCK.defaultBlockState()),
                                p.getX(), p.getY() + 5, p.getZ(), 200, 8, 1, 8, 0.0);
                    }
                }
            }

            // Kachi — heat
            case KACHI -> {
                switch (i) {
                    case 1 -> { // burning strike
                        LivingEntity t = target(p, 6); if (t == null) return false;
                        // Sets the target burning for 4 seconds after the hit.
                        Abilities.hurt(p, t, 12 * pw); t.igniteForSeconds(4);
                        w.sendParticles(ParticleTypes.CLOUD, t.getX(), t.getY() + 1, t.getZ(), 20, 0.3, 0.4, 0.3, 0.05);
                    }
                    case 2 -> { // Hot Iron Body
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.FIRE_RESISTANCE, 400, 0));
                        Abilities.actionbar(p, "Hot Iron Body: 20s", ChatFormatting.GOLD);
                    }
                    case 3 -> { // searing burst around the user
                        // Both damage and a 5-second burn go to everything within 6 blocks.
                        for (LivingEntity t : Abilities.nearby(p, 6)) { Abilities.hurt(p, t, 10 * pw); t.igniteForSeconds(5); }
                        w.sendParticles(ParticleTypes.CLOUD, p.getX(), p.getY() + 1, p.getZ(), 100, 3, 1, 3, 0.05);
                    }
                    default -> { // Steam cloud — blind all nearby
                        for (LivingEntity t : Abilities.nearby(p, 10))
                            t.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 100, 0));
                        // The user turns invisible for 160 ticks while the blindness on others
                        // lasts 100.
                        p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 160, 0));
                        w.sendParticles(ParticleTypes.CLOUD, p.getX(), p.getY() + 1, p.getZ(), 200, 5, 2, 5, 0.02);
                    }
                }
            }

            // Toshi — age
            case TOSHI -> {
                switch (i) {
                    case 1 -> { // age the target: heavy weakness
                        LivingEntity t = target(p, 14); if (t == null) return false;
                        t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 400, 4));
                        t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 400, 1));
                        w.sendParticles(ParticleTypes.ENCHANT, t.getX(), t.getY() + 1, t.getZ(), 40, 0.4, 0.6, 0.4, 0.5);
                    }
                    case 2 -> { // Aging wave
                        for (LivingEntity t : FruitMoves.wave(p, 12, 0.6, ParticleTypes.ENCHANT, 3 * pw, 0, 0))
                        { t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 300, 3)); t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 300, 1)); }
                    }
                    case 3 -> { // Rewind — heal self fully
                        // Healing comes first, then removeAllEffects clears both debuffs and buffs
                        // from the user.
                        p.setHealth(p.getMaxHealth()); p.removeAllEffects();
                        Abilities.spiral(w, p.position(), 2, ParticleTypes.ENCHANT);
                    }
                    default -> { // speed, haste and strength
                        p.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 3));
                        p.addEffect(FruitMoves.fx(MobEffects.HASTE, 300, 3));
                        p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 0));
                    }
                }
            }

            // Mira — mirrors
            case MIRA -> {
                switch (i) {
                    case 1 -> { // Mirror Shield
                        // Resistance amplifier 3 is level IV, and 200 ticks matches the "10s"
                        // message.
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 3));
                        Abilities.actionbar(p, "Mirror Shield: 10s", ChatFormatting.AQUA);
                    }
                    case 2 -> { // blink + brief invis
                        // A null blink point fails the move. The particles are sent before the
                        // teleport so they mark the spot the user leaves.
                        Vec3 b = Abilities.safeBlinkPoint(p, 24); if (b == null) return false;
                        w.sendParticles(ParticleTypes.END_ROD, p.getX(), p.getY() + 1, p.getZ(), 30, 0.3, 0.8, 0.3, 0.05);
                        p.teleportTo(b.x, b.y, b.z);
                        p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 60, 0));
                    }
                    case 3 -> { // shard burst
                        for (LivingEntity t : Abilities.nearby(p, 8)) Abilities.hurt(p, t, 9 * pw);
                        Abilities.ring(w, p.position().add(0, 1, 0), 3, ParticleTypes.END_ROD, 40);
                    }
                    default -> { // encase the target in barrier blocks, leaving its own space free
                        LivingEntity t = target(p, 16); if (t == null) return false;
                        BlockPos c = t.blockPosition();
                        // Walks the 3 × 3 × 3 block cube whose bottom layer holds the target's
                        // feet, 27 cells. It skips the two cells of the target's own column at dy
                        // 0 and 1, leaving 25, and fills only those that are air. The cell above
                        // the target's head, dy 2, is included, so the target is capped.
                        for (int dx = -1; dx <= 1; dx++) for (int dz = -1; dz <= 1; dz++) for (int dy = 0; dy <= 2; dy++)
                            if (!(dx == 0 && dz == 0 && dy < 2) && w.getBlockState(c.offset(dx, dy, dz)).isAir())
                                w.setBlockAndUpdate(c.offset(dx, dy, dz), ModBlocks.BARRIER_WALL.defaultBlockState());
                        // Slowness V for 100 ticks is applied after the blocks are placed.
                        t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 4));
                    }
                }
            }

            // Orochi — serpent
            case OROCHI -> {
                switch (i) {
                    case 1 -> { // venom fang wave
                        // Each hit gets poison II for 60 ticks.
                        for (LivingEntity t : FruitMoves.wave(p, 7, 0.5, ParticleTypes.CRIT, 10 * pw, 0.4, 0.1))
                            t.addEffect(FruitMoves.fx(MobEffects.POISON, 60, 1));
                    }
                    case 2 -> { // withering breath
                        // The wave uses a dust particle and deals 6 × power; each hit also gets
                        // wither II for 100 ticks.
                        for (LivingEntity t : FruitMoves.wave(p, 12, 0.7, Abilities.dust(0x6A3A8A, 1.2f), 6 * pw, 0, 0))
                            t.addEffect(FruitMoves.fx(MobEffects.WITHER, 100, 1));
                    }
                    case 3 -> { // bite + slow
                        LivingEntity t = target(p, 8); if (t == null) return false;
                        // Bite damage is 14 × power with slowness VII for 100 ticks.
                        Abilities.hurt(p, t, 14 * pw); t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 6));
                    }
                    default -> { // Orochi Form
                        Abilities.startMode(p, cds, 400, 1.2);
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                        p.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 400, 1));
                        Abilities.actionbar(p, "Orochi Form: 20s", ChatFormatting.DARK_PURPLE);
                    }
                }
            }

            // Kyubi — fox
            case KYUBI -> {
                switch (i) {
                    case 1 -> { // flame wave, ignites
                        for (LivingEntity t : FruitMoves.wave(p, 12, 0.8, ParticleTypes.SOUL_FIRE_FLAME, 9 * pw, 0.3, 0))
                            t.igniteForSeconds(5);
                    }
                    case 2 -> { // confuse nearby
                        for (LivingEntity t : Abilities.nearby(p, 12)) {
                            // Nausea lasts 160 ticks and blindness 80, and mobs drop their target;
                            // the user then gets 120 ticks of invisibility.
                            t.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 160, 0));
                            t.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 80, 0));
                            if (t instanceof Mob m) m.setTarget(null);
                        }
                        p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 120, 0));
                    }
                    case 3 -> { // dash
                        // A failed dash returns false and starts no cooldown.
                        if (!FruitMoves.dash(p, 12, 10 * pw, ParticleTypes.SOUL_FIRE_FLAME)) return false;
                    }
                    default -> { // Nine-Tail Form
                        Abilities.startMode(p, cds, 400, 0.4);
                        p.addEffect(FruitMoves.fx(MobEffects.SPEED, 400, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                        p.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 400, 1));
                        Abilities.actionbar(p, "Nine-Tail Form: 20s", ChatFormatting.GOLD);
                    }
                }
            }

            // Mori — forest
            case MORI -> {
                switch (i) {
                    case 1 -> { // pinning roots at the target point
                        Vec3 c = Abilities.targetPoint(p, 20);
                        // Same 8-block box around the target point as BETA slot 1, but with
                        // slowness IX and 6 × power damage.
                        for (LivingEntity t : w.getEntitiesOfClass(LivingEntity.class, new AABB(c, c).inflate(4),
                                t -> Abilities.validTarget(p, t))) { t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 120, 8)); Abilities.hurt(p, t, 6 * pw); }
                        w.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.OAK_LOG.defaultBlockState()),
                                c.x, c.y + 0.3, c.z, 60, 2.0, 0.3, 2.0, 0.0);
                    }
                    case 2 -> { // wall
                        // Resistance is granted only after the wall is placed; a failed wall
                        // grants nothing.
                        if (!Abilities.barrierWall(w, p)) return false;
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                    }
                    case 3 -> // log wave
                            FruitMoves.wave(p, 14, 0.75, new BlockParticleOption(ParticleTypes.BLOCK, Blocks.OAK_LOG.defaultBlockState()), 13 * pw, 0.3, 1.0);
                    default -> { // grow plants, regeneration and resistance
                        // Wider and with twice the attempts of MOSA slot 4: radius 10 with 60
                        // attempts.
                        growPlants(w, p.blockPosition(), 10, 60);
                        p.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 400, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                    }
                }
            }

            // Reached only by fruits outside FRUITS, so move returns -1.
            default -> { return false; }
        }
        return true;
    }

    /** Bonemeals random plants around the given position. */
    static void growPlants(ServerLevel w, BlockPos c, int radius, int attempts) {
        RandomSource r = w.getRandom();
        // attempts counts rolls, not successes. Misses are not retried, and the same block can be
        // picked and bonemealed more than once.
        for (int i = 0; i < attempts; i++) {
            // x and z offsets are uniform in [-radius, radius] and y in [-2, 2]. With radius 8,
            // nextInt(17) - 8 gives -8 to 8. radius must not be negative, since nextInt needs a
            // positive bound and radius -1 gives a bound of -1.
            BlockPos pos = c.offset(r.nextInt(radius * 2 + 1) - radius, r.nextInt(5) - 2, r.nextInt(radius * 2 + 1) - radius);
            BlockState s = w.getBlockState(pos);
            // Only blocks that are bonemealable and report themselves a valid target at this
            // moment are grown, which avoids feeding fully grown crops.
            if (s.getBlock() instanceof BonemealableBlock bm && bm.isValidBonemealTarget(w, pos, s)) {
                // Grass blocks are grown on only about one roll in four (nextInt(4) == 0), which
                // keeps them from spreading tall grass everywhere.
                if (s.is(Blocks.GRASS_BLOCK) && r.nextInt(4) != 0) continue; // spread grass only occasionally
                bm.performBonemeal(w, r, pos, s);
                w.sendParticles(ParticleTypes.HAPPY_VILLAGER, pos.getX() + 0.5, pos.getY() + 0.8, pos.getZ() + 0.5, 4, 0.3, 0.3, 0.3, 0.0);
            }
        }
    }

    /**
     * Expects one call per tick with a steadily rising tick. Each branch fires only when tick is a
     * multiple of its period, so skipped ticks can skip a refresh. The effects are built as
     * ambient, hidden particles and shown icon. Each lasts longer than its refresh period:
     * regeneration 60 ticks is refreshed every 40, so it never lapses while the fruit is held.
     */
    static void passive(ServerPlayer p, DevilFruit d, long tick) {
        ServerLevel w = p.level();
        switch (d) {
            // periodic regeneration
            case CHIYU, TOSHI -> { if (tick % 40 == 0)
                p.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 0, true, false, true)); }
            // Every 100 ticks, 4 bonemeal rolls within 5 blocks.
            case MOSA -> { if (tick % 100 == 0) growPlants(w, p.blockPosition(), 5, 4); }
            // Checked every 20 ticks while sneaking. Mobs targeting this player farther than 6
            // blocks away (36 is 6 squared) lose the target, while those within 6 keep it.
            case NAGI -> { if (p.isShiftKeyDown() && tick % 20 == 0)
                for (Mob m : w.getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(24),
                        m -> m.getTarget() == p && m.distanceToSqr(p) > 36)) m.setTarget(null); }
            case ISHI, OROCHI -> { if (tick % 40 == 0)
                p.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 100, 0, true, false, true)); }
            // Strength lasts 30 ticks and is refreshed every 20 only while the main hand is empty.
            // Taking up an item lets it lapse within 30 ticks.
            case BUKI -> { if (tick % 20 == 0 && p.getMainHandItem().isEmpty())
                p.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 30, 0, true, false, true)); }
            case KACHI -> { if (tick % 40 == 0)
                p.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 100, 0, true, false, true)); }
            case KYUBI -> { if (tick % 40 == 0)
                p.addEffect(new MobEffectInstance(MobEffects.SPEED, 100, 0, true, false, true)); }
            // Regeneration II applies only while the player's block position is in a biome tagged
            // as forest.
            case MORI -> { if (tick % 40 == 0 && w.getBiome(p.blockPosition()).is(BiomeTags.IS_FOREST))
                p.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 1, true, false, true)); }
            // Other fruits in FRUITS have no passive.
            default -> {}
        }
    }
}
