/*
 * Runs the four slot-numbered moves and the timed passive buffs for the twelve fruits in FRUITS.
 * move picks the slot's cooldown and dispatches to a per-fruit method that switches on the slot,
 * where slot 4 and any unlisted value take the default branch. It returns that cooldown on
 * success, or -1 when the move could not fire. Damage is a base number times the power from
 * Abilities.power. The Cooldowns object is passed through so form moves can call startMode and
 * slam moves can set its flags. passive is independent of move and keys its buffs off the game
 * time.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModBlocks;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** Moves and passive effects for the fruits listed in {@link #FRUITS}. */
final class NewFruits {

    /**
     * Private constructor: the class holds only static members and is never instantiated.
     */
    private NewFruits() {}

    /**
     * These are exactly the fruits that move has cases for. A fruit added here without a matching
     * case in move's switch falls to its default arm and always gets -1.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.FUWA, DevilFruit.FALCON, DevilFruit.PTERANODON, DevilFruit.MAMMOTH,
            DevilFruit.BRACHIO, DevilFruit.SUKE, DevilFruit.BARA, DevilFruit.JIKI,
            DevilFruit.SORU, DevilFruit.NORO, DevilFruit.DORU, DevilFruit.GORU);

    /**
     * Membership test against FRUITS, covering the same twelve fruits that move dispatches.
     */
    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit);
    }

    /**
     * Slots 1 and 2 read the fruit's own cooldown fields, and slot 3 reads FruitMoves.info. Every
     * other slot value reads cd4, and the same values reach each fruit method's default branch, so
     * slot 4, 0 or 9 all fire the fourth move with cd4.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, Abilities.Cooldowns cooldowns,
            int slot) {
        ServerLevel level = player.level();
        // Multiplier for every damage figure below. With a power of 1.5, Fuwa's first move deals 4
        // * 1.5 = 6.
        float p = Abilities.power(data);
        // The cooldown is chosen before dispatch and thrown away if the move fails.
        int cd = switch (slot) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> FruitMoves.info(fruit).cd3();
            default -> FruitMoves.info(fruit).cd4();
        };
        // A fruit method returns false only when its move could not take effect: no target, a dash
        // that did not start, or a wall that could not be built.
        boolean ok = switch (fruit) {
            case FUWA -> fuwa(player, level, p, cooldowns, slot);
            case FALCON -> falcon(player, level, p, cooldowns, slot);
            case PTERANODON -> ptera(player, level, p, cooldowns, slot);
            case MAMMOTH -> mammoth(player, level, p, cooldowns, slot);
            case BRACHIO -> brachio(player, level, p, cooldowns, slot);
            case SUKE -> suke(player, level, p, cooldowns, slot);
            case BARA -> bara(player, level, p, cooldowns, slot);
            case JIKI -> jiki(player, level, p, cooldowns, slot);
            case SORU -> soru(player, level, p, cooldowns, slot);
            case NORO -> noro(player, level, p, cooldowns, slot);
            case DORU -> doru(player, level, p, cooldowns, slot);
            case GORU -> goru(player, level, p, cooldowns, slot);
            default -> false;
        };
        // Callers get -1 instead of the cooldown whenever nothing happened.
        return ok ? cd : -1;
    }

    // ---- shared helpers -----------------------------------------------------

    private static LivingEntity target(ServerPlayer player, double range) {
        // Every targeted move gets the same feedback this way. On a miss the player sees a gray
        // "No target." on the action bar, and the null is returned so the caller can return false
        // and move yields -1.
        LivingEntity t = Abilities.lookTarget(player, range);
        if (t == null) {
            Abilities.actionbar(player, "No target.", ChatFormatting.GRAY);
        }
        return t;
    }

    /**
     * Applies Slowness at the given amplifier plus Weakness fixed at amplifier 1, both for the
     * same ticks. Only the slowness strength varies between callers: 2, 3 or 5 here.
     */
    private static void stun(LivingEntity t, int ticks, int amp) {
        t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, ticks, amp));
        t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, ticks, 1));
    }

    /** Flat expanding ring of damage around the player. */
    private static void radial(ServerPlayer player, ServerLevel level, double radius, float dmg,
            double push, double lift, ParticleOptions ring) {
        // Draws one ring per whole block of radius, starting at 1, with 6 particles per block of
        // ring radius. Radius 7 gives rings 1 to 7 with 6, 12 and so on up to 42 particles. A
        // fractional radius stops at its floor, and a radius below 1 draws no ring.
        for (int r = 1; r <= radius; r++) {
            Abilities.ring(level, player.position().add(0, 0.2, 0), r, ring, r * 6);
        }
        // Each entity is pushed along the line from the player's position to its own, at the full
        // push strength whatever its distance.
        for (LivingEntity t : Abilities.nearby(player, radius)) {
            Abilities.hurt(player, t, dmg);
            Abilities.push(t, t.position().subtract(player.position()).normalize().scale(push), lift);
        }
    }

    /** 3x3 barrier cage with the target left intact inside. */
    private static void cage(ServerLevel level, LivingEntity target) {
        // Builds a 3x3x3 shell on the target's block position. Of the 27 cells, the two centre
        // cells at feet and body height stay open, which leaves 25 candidates including the roof
        // cell above the head.
        BlockPos c = target.blockPosition();
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                for (int y = 0; y <= 2; y++) {
                    // Skip the centre column at y 0 and 1 only. The centre cell at y 2 is kept so
                    // the cage has a roof.
                    if (x == 0 && z == 0 && y < 2) {
                        continue;
                    }
                    BlockPos at = c.offset(x, y, z);
                    // Only air or replaceable blocks become wall. Any other block is left as it
                    // is, so a cage against terrain uses that terrain as part of its side.
                    if (level.getBlockState(at).isAir() || level.getBlockState(at).canBeReplaced()) {
                        level.setBlockAndUpdate(at, ModBlocks.BARRIER_WALL.defaultBlockState());
                    }
                }
            }
        }
    }

    // ---- Fuwa Fuwa (levitation) ---------------------------------------------

    private static boolean fuwa(ServerPlayer p, ServerLevel level, float pw, Abilities.Cooldowns cd, int s) {
        switch (s) {
            case 1 -> {
                // Single-target lift at range 20: Levitation for 80 ticks (4 s) plus light damage.
                LivingEntity t = target(p, 20);
                if (t == null) {
                    return false;
                }
                t.addEffect(FruitMoves.fx(MobEffects.LEVITATION, 80, 2));
                Abilities.hurt(p, t, 4 * pw);
                Abilities.beam(level, p, t.position().add(0, 1, 0), ParticleTypes.END_ROD, 2);
                Abilities.sound(p, SoundEvents.ILLUSIONER_CAST_SPELL, 1f, 1.4f);
            }
            case 2 -> {
                for (LivingEntity t : Abilities.nearby(p, 10)) {
                    // Area version within 10 blocks. Levitation is shorter (50 ticks) but at a
                    // much higher amplifier, so targets rise faster.
                    t.addEffect(FruitMoves.fx(MobEffects.LEVITATION, 50, 6));
                    Abilities.hurt(p, t, 6 * pw);
                }
                Abilities.spiral(level, p.position(), 6, ParticleTypes.END_ROD);
                Abilities.sound(p, SoundEvents.BEACON_ACTIVATE, 1.5f, 1.6f);
            }
            case 3 -> {
                // Strike at the aimed point up to 30 blocks out. The six stone particle bursts
                // start 6 blocks above randomly offset points and are only visual; the damage
                // comes from the box query below.
                Vec3 c = Abilities.targetPoint(p, 30);
                for (int i = 0; i < 6; i++) {
                    Vec3 o = c.add(Abilities.rnd(p, 3), 0, Abilities.rnd(p, 3));
                    level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK,
                            Blocks.STONE.defaultBlockState()),
                            o.x, o.y + 6, o.z, 30, 0.6, 3, 0.6, 0.1);
                }
                // new AABB(c, c).inflate(4) is an 8-block cube centred on the point, so reach is 4
                // blocks along each axis and farther along the diagonals.
                for (LivingEntity t : level.getEntitiesOfClass(LivingEntity.class,
                        new AABB(c, c).inflate(4), el -> Abilities.validTarget(p, el))) {
                    Abilities.hurt(p, t, 14 * pw);
                    stun(t, 40, 2);
                }
                Abilities.sound(p, SoundEvents.GENERIC_EXPLODE.value(), 1.2f, 0.7f);
            }
            default -> {
                FruitMoves.wave(p, 22, 0.85, new BlockParticleOption(ParticleTypes.BLOCK,
                        Blocks.DIRT.defaultBlockState()), 20 * pw, 1.5, 1.2);
                Abilities.sound(p, SoundEvents.RAVAGER_ROAR, 2f, 0.6f);
            }
        }
        return true;
    }

    // ---- Falcon Falcon (flight) ---------------------------------------------

    private static boolean falcon(ServerPlayer p, ServerLevel level, float pw, Abilities.Cooldowns cd, int s) {
        switch (s) {
            case 1 -> {
                // The move returns false only when FruitMoves.dash reports failure, and the swoop
                // sound plays only on success.
                if (!FruitMoves.dash(p, 18, 10 * pw, ParticleTypes.CLOUD)) {
                    return false;
                }
                Abilities.sound(p, SoundEvents.PHANTOM_SWOOP, 1.5f, 1.2f);
            }
            case 2 -> {
                FruitMoves.wave(p, 12, 0.6, ParticleTypes.GUST, 6 * pw, 2.5, 0.6);
                Abilities.sound(p, SoundEvents.ENDER_DRAGON_FLAP, 1.5f, 1.4f);
            }
            case 3 -> {
                // Every target within 8 blocks is hurt and blinded for 40 ticks. The dust cloud
                // below is purely visual.
                for (LivingEntity t : Abilities.nearby(p, 8)) {
                    Abilities.hurt(p, t, 8 * pw);
                    t.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 40, 0));
                }
                level.sendParticles(Abilities.dust(0xC89048, 1.2f), p.getX(), p.getY() + 1, p.getZ(),
                        120, 4, 1.5, 4, 0);
                Abilities.sound(p, SoundEvents.PARROT_FLY, 2f, 0.8f);
            }
            default -> {
                // The 400 ticks match the "20s" in the message. Speed and Strength use the same
                // duration, so they end together with the mode.
                Abilities.startMode(p, cd, 400, 0);
                p.addEffect(FruitMoves.fx(MobEffects.SPEED, 400, 2));
                p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 0));
                Flight.refill(p);
                Abilities.actionbar(p, "Falcon Form: 20s (flight refilled)", ChatFormatting.GOLD);
            }
        }
        return true;
    }

    // ---- Pteranodon (pterodactyl) -------------------------------------------

    private static boolean ptera(ServerPlayer p, ServerLevel level, float pw, Abilities.Cooldowns cd, int s) {
        switch (s) {
            case 1 -> {
                // Short-range hit (6 blocks) that pushes along the player's look direction rather
                // than away from the player.
                LivingEntity t = target(p, 6);
                if (t == null) {
                    return false;
                }
                Abilities.hurt(p, t, 13 * pw);
                Abilities.push(t, p.getLookAngle().scale(1.2), 0.3);
                level.sendParticles(ParticleTypes.CRIT, t.getX(), t.getY() + 1, t.getZ(),
                        15, 0.3, 0.4, 0.3, 0.2);
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_CRIT, 1.5f, 0.7f);
            }
            case 2 -> {
                // Launches with a zero direction vector, then arms the two slam flags on the
                // shared Cooldowns. This class only sets slamPending and bigSlam and never reads
                // or clears them, so whatever consumes them decides what the slam does.
                Abilities.push(p, Vec3.ZERO, 1.6);
                cd.slamPending = true;
                cd.bigSlam = true;
                Abilities.sound(p, SoundEvents.ENDER_DRAGON_FLAP, 1.5f, 0.8f);
            }
            case 3 -> {
                FruitMoves.wave(p, 14, 0.9, ParticleTypes.SWEEP_ATTACK, 14 * pw, 0.6, 0.1);
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_SWEEP, 2f, 0.6f);
            }
            default -> {
                // Same 400-tick window as the other forms. The last startMode argument is what
                // differs between forms: 0 for Falcon, 0.3 here, 0.8 for Doru and Goru, 1.0 for
                // Mammoth, 1.4 for Brachio.
                Abilities.startMode(p, cd, 400, 0.3);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                Flight.refill(p);
                Abilities.actionbar(p, "Ancient Form: 20s", ChatFormatting.DARK_PURPLE);
            }
        }
        return true;
    }

    // ---- Mammoth Mammoth ----------------------------------------------------

    private static boolean mammoth(ServerPlayer p, ServerLevel level, float pw, Abilities.Cooldowns cd, int s) {
        switch (s) {
            case 1 -> {
                // Shorter dash than Falcon's (10 against 18) but with more damage per power, 14
                // against 10.
                if (!FruitMoves.dash(p, 10, 14 * pw, new BlockParticleOption(ParticleTypes.BLOCK,
                        Blocks.PACKED_MUD.defaultBlockState()))) {
                    return false;
                }
                Abilities.sound(p, SoundEvents.RAVAGER_ATTACK, 2f, 0.6f);
            }
            case 2 -> {
                // Stomp: rings out to 7 blocks, 11 * pw damage, push 1.4 and lift 0.9.
                radial(p, level, 7, 11 * pw, 1.4, 0.9, new BlockParticleOption(ParticleTypes.BLOCK,
                        Blocks.DIRT.defaultBlockState()));
                Abilities.sound(p, SoundEvents.RAVAGER_STEP, 2f, 0.5f);
            }
            case 3 -> {
                // Range-6 hit with the largest push vector in this class: the look direction
                // scaled by 3.5, with a lift of 1.5.
                LivingEntity t = target(p, 6);
                if (t == null) {
                    return false;
                }
                Abilities.hurt(p, t, 9 * pw);
                Abilities.push(t, p.getLookAngle().scale(3.5), 1.5);
                Abilities.sound(p, SoundEvents.RAVAGER_ROAR, 1.5f, 0.8f);
            }
            default -> {
                Abilities.startMode(p, cd, 400, 1.0);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                Abilities.sound(p, SoundEvents.RAVAGER_ROAR, 2f, 0.5f);
                Abilities.actionbar(p, "Ancient Giant: 20s", ChatFormatting.GOLD);
            }
        }
        return true;
    }

    // ---- Brachio Brachio ----------------------------------------------------

    private static boolean brachio(ServerPlayer p, ServerLevel level, float pw, Abilities.Cooldowns cd, int s) {
        switch (s) {
            case 1 -> {
                // Short sweep (first argument 7) compared with the other wave moves, which use 12
                // to 22.
                FruitMoves.wave(p, 7, 0.2, ParticleTypes.SWEEP_ATTACK, 12 * pw, 1.8, 0.4);
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_SWEEP, 2f, 0.5f);
            }
            case 2 -> {
                radial(p, level, 9, 13 * pw, 1.8, 1.0, ParticleTypes.CAMPFIRE_COSY_SMOKE);
                Abilities.sound(p, SoundEvents.GENERIC_EXPLODE.value(), 1.5f, 0.5f);
            }
            case 3 -> {
                // Works like Pteranodon's second move, but the leap carries the look direction
                // scaled by 1.6 before the same two slam flags are set.
                Abilities.push(p, p.getLookAngle().scale(1.6), 1.0);
                cd.slamPending = true;
                cd.bigSlam = true;
                Abilities.sound(p, SoundEvents.RAVAGER_ROAR, 1.5f, 0.8f);
            }
            default -> {
                Abilities.startMode(p, cd, 400, 1.4);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 2));
                p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                // Titan Form is the only form that also slows the caster, with Slowness for the
                // full 400 ticks alongside Resistance at amplifier 2.
                p.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 400, 0));
                Abilities.actionbar(p, "Titan Form: 20s", ChatFormatting.GREEN);
            }
        }
        return true;
    }

    // ---- Suke Suke (invisibility) -------------------------------------------

    private static boolean suke(ServerPlayer p, ServerLevel level, float pw, Abilities.Cooldowns cd, int s) {
        switch (s) {
            case 1 -> {
                LivingEntity t = target(p, 5);
                if (t == null) {
                    return false;
                }
                // Damage doubles from 9 to 18 (times pw) while the player already has Invisibility
                // from any source, including the second move or the sneaking passive.
                Abilities.hurt(p, t, (p.hasEffect(MobEffects.INVISIBILITY) ? 18 : 9) * pw);
                level.sendParticles(ParticleTypes.ENCHANTED_HIT, t.getX(), t.getY() + 1, t.getZ(),
                        20, 0.3, 0.5, 0.3, 0.2);
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_CRIT, 1f, 1.6f);
            }
            case 2 -> {
                // 600 ticks matches the "30s" in the message.
                p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 600, 0));
                // Only mobs within 32 blocks whose current target is this player drop it. Mobs
                // targeting anyone else are untouched.
                for (Mob m : level.getEntitiesOfClass(
                        Mob.class, p.getBoundingBox().inflate(32),
                        el -> el.getTarget() == p)) {
                    m.setTarget(null);
                }
                level.sendParticles(ParticleTypes.WHITE_ASH, p.getX(), p.getY() + 1, p.getZ(),
                        60, 0.5, 1, 0.5, 0);
                Abilities.actionbar(p, "You fade from sight: 30s", ChatFormatting.AQUA);
            }
            case 3 -> {
                // Within 8 blocks, this covers every other player, not only crewmates, plus each
                // CrewmateEntity whose owner UUID equals this player's. Crewmates of other owners
                // are skipped, and el != p excludes the caster, who gets the same 400 ticks on the
                // next line.
                for (LivingEntity t : level.getEntitiesOfClass(LivingEntity.class,
                        p.getBoundingBox().inflate(8), el -> el != p && (el instanceof Player
                                || el instanceof CrewmateEntity c
                                        && p.getUUID().equals(c.getOwnerUuid())))) {
                    t.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 400, 0));
                }
                p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 400, 0));
                Abilities.sound(p, SoundEvents.ILLUSIONER_MIRROR_MOVE, 1.5f, 1.2f);
            }
            default -> {
                LivingEntity t = target(p, 20);
                if (t == null) {
                    return false;
                }
                // The destination is 1.5 blocks behind the target: its look vector is flattened to
                // horizontal, normalised, scaled and subtracted. A target at (0, 64, 0) facing +Z
                // puts the player at (0, 64, -1.5).
                Vec3 dest = t.position().subtract(t.getLookAngle().multiply(1, 0, 1).normalize().scale(1.5));
                // The teleport comes before the hit, so damage is dealt from the new position.
                p.teleportTo(dest.x, dest.y, dest.z);
                Abilities.hurt(p, t, 10 * pw);
                Abilities.sound(p, SoundEvents.ENDERMAN_TELEPORT, 1f, 1.5f);
            }
        }
        return true;
    }

    // ---- Bara Bara ----------------------------------------------------------

    private static boolean bara(ServerPlayer p, ServerLevel level, float pw, Abilities.Cooldowns cd, int s) {
        switch (s) {
            case 1 -> {
                LivingEntity t = target(p, 24);
                if (t == null) {
                    return false;
                }
                Abilities.beam(level, p, t.position().add(0, 1, 0), Abilities.dust(0xE86A3A, 1f), 2);
                Abilities.hurt(p, t, 10 * pw);
                Abilities.push(t, p.getLookAngle().scale(1.2), 0.3);
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.5f, 1.3f);
            }
            case 2 -> {
                for (LivingEntity t : Abilities.nearby(p, 9)) {
                    Abilities.hurt(p, t, 9 * pw);
                    level.sendParticles(Abilities.dust(0xE86A3A, 1.2f), t.getX(), t.getY() + 1, t.getZ(),
                            15, 0.4, 0.6, 0.4, 0);
                }
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_SWEEP, 2f, 1.2f);
            }
            case 3 -> {
                // A leap paired with Slow Falling for 120 ticks and a short 60-tick Resistance
                // burst at amplifier 2.
                Abilities.push(p, Vec3.ZERO, 1.4);
                p.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 120, 0));
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 60, 2));
                Abilities.sound(p, SoundEvents.CHICKEN_EGG, 1.5f, 0.6f);
            }
            default -> {
                // Longest dash in this class (24 against 18 and 10) but the lowest dash damage, 6
                // * pw, followed by 60 ticks of Slow Falling.
                if (!FruitMoves.dash(p, 24, 6 * pw, Abilities.dust(0xE86A3A, 1f))) {
                    return false;
                }
                p.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 60, 0));
            }
        }
        return true;
    }

    // ---- Jiki Jiki (magnet) -------------------------------------------------

    private static boolean jiki(ServerPlayer p, ServerLevel level, float pw, Abilities.Cooldowns cd, int s) {
        switch (s) {
            case 1 -> {
                // Repulsion: low damage but push 2.6, the strongest outward push of the three
                // radial moves (Mammoth 1.4, Brachio 1.8).
                radial(p, level, 8, 6 * pw, 2.6, 0.7, Abilities.dust(0x9A9AB0, 1.2f));
                Abilities.sound(p, SoundEvents.IRON_GOLEM_HURT, 1.5f, 0.6f);
            }
            case 2 -> {
                LivingEntity t = target(p, 24);
                if (t == null) {
                    return false;
                }
                // The pull points from the target to the player, with strength 0.35 per block of
                // distance capped at 3. A target 6 blocks away gets 2.1, and anything beyond about
                // 8.6 blocks gets the cap.
                Vec3 pull = p.position().subtract(t.position());
                Abilities.push(t, pull.normalize().scale(Math.min(3.0, pull.length() * 0.35)), 0.4);
                stun(t, 40, 3);
                Abilities.beam(level, p, t.position().add(0, 1, 0), Abilities.dust(0x9A9AB0, 0.8f), 3);
                Abilities.sound(p, SoundEvents.CHAIN_PLACE, 1.5f, 0.6f);
            }
            case 3 -> {
                for (LivingEntity t : Abilities.nearby(p, 7)) {
                    Abilities.hurt(p, t, 10 * pw);
                    t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 1));
                }
                level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK,
                        Blocks.IRON_BLOCK.defaultBlockState()),
                        p.getX(), p.getY() + 1, p.getZ(), 150, 4, 1.5, 4, 0.2);
                Abilities.sound(p, SoundEvents.ANVIL_LAND, 1.5f, 0.6f);
            }
            default -> {
                Vec3 c = Abilities.targetPoint(p, 30);
                level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK,
                        Blocks.IRON_BLOCK.defaultBlockState()),
                        c.x, c.y + 3, c.z, 200, 1.5, 3, 1.5, 0.2);
                // The explosion goes off first. The 18 * pw direct damage below is then dealt to
                // valid targets in the 8-block cube around the point, in addition to whatever the
                // explosion does.
                Abilities.explodeSparing(level, p, c, 3f * pw);
                for (LivingEntity t : level.getEntitiesOfClass(LivingEntity.class,
                        new AABB(c, c).inflate(4), el -> Abilities.validTarget(p, el))) {
                    Abilities.hurt(p, t, 18 * pw);
                }
                Abilities.sound(p, SoundEvents.ANVIL_LAND, 2f, 0.4f);
            }
        }
        return true;
    }

    // ---- Soru Soru (soul) ---------------------------------------------------

    private static boolean soru(ServerPlayer p, ServerLevel level, float pw, Abilities.Cooldowns cd, int s) {
        switch (s) {
            case 1 -> {
                LivingEntity t = target(p, 12);
                if (t == null) {
                    return false;
                }
                Abilities.hurt(p, t, 10 * pw);
                stun(t, 60, 2);
                // Heals 6 health points (three hearts). The beam runs from the target back to the
                // player.
                p.heal(6);
                Abilities.beamBetween(level, t.position().add(0, 1, 0), p.position().add(0, 1, 0),
                        ParticleTypes.SOUL, 3);
                Abilities.sound(p, SoundEvents.SOUL_ESCAPE.value(), 2f, 0.6f);
            }
            case 2 -> {
                for (LivingEntity t : Abilities.nearby(p, 7)) {
                    Abilities.hurt(p, t, 8 * pw);
                    // Each nearby target is also set burning for 5 seconds.
                    t.igniteForSeconds(5);
                }
                Abilities.ring(level, p.position().add(0, 0.5, 0), 6, ParticleTypes.FLAME, 80);
                // Lightning is optional here. The raw lookTarget is used instead of target(), so a
                // miss shows no message and the move still succeeds.
                LivingEntity t = Abilities.lookTarget(p, 30);
                if (t != null) {
                    Abilities.lightning(level, p, t.position());
                }
                Abilities.sound(p, SoundEvents.BLAZE_SHOOT, 1.5f, 0.6f);
            }
            case 3 -> {
                FruitMoves.wave(p, 12, 0.8, ParticleTypes.SWEEP_ATTACK, 15 * pw, 1, 0.3);
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_STRONG, 2f, 0.6f);
            }
            default -> {
                for (LivingEntity t : Abilities.nearby(p, 14)) {
                    // Each target within 14 blocks is struck independently with probability 0.7,
                    // since nextFloat lies in [0, 1). With 10 targets about 7 are struck on
                    // average, but any count from none to all can happen.
                    if (p.getRandom().nextFloat() < 0.7f) {
                        Abilities.lightning(level, p, t.position());
                    }
                }
                // The caster gets this Resistance whether or not any bolt fell.
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 100, 1));
                Abilities.sound(p, SoundEvents.LIGHTNING_BOLT_THUNDER, 2f, 0.8f);
            }
        }
        return true;
    }

    // ---- Noro Noro (slowdown) -----------------------------------------------

    private static boolean noro(ServerPlayer p, ServerLevel level, float pw, Abilities.Cooldowns cd, int s) {
        switch (s) {
            case 1 -> {
                LivingEntity t = target(p, 24);
                if (t == null) {
                    return false;
                }
                // Heavy slow at range 24: Slowness 6 and Mining Fatigue 3 for 200 ticks (10 s),
                // with no damage.
                t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 6));
                t.addEffect(FruitMoves.fx(MobEffects.MINING_FATIGUE, 200, 3));
                Abilities.beam(level, p, t.position().add(0, 1, 0), Abilities.dust(0xE8A8D8, 1f), 4);
                Abilities.sound(p, SoundEvents.BEACON_POWER_SELECT, 1f, 0.5f);
            }
            case 2 -> {
                // wave returns the entities it hit, and each gets the same slows as the first
                // move. The wave's own damage is only 2 * pw.
                for (LivingEntity t : FruitMoves.wave(p, 16, 0.75, Abilities.dust(0xE8A8D8, 1f), 2 * pw, 0, 0)) {
                    t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 6));
                    t.addEffect(FruitMoves.fx(MobEffects.MINING_FATIGUE, 200, 3));
                }
            }
            case 3 -> {
                LivingEntity t = target(p, 6);
                if (t == null) {
                    return false;
                }
                // Finisher: 20 instead of 8 (times pw) when the target has Slowness from any
                // source, which makes it a follow-up to the first two moves.
                Abilities.hurt(p, t, (t.hasEffect(MobEffects.SLOWNESS) ? 20 : 8) * pw);
                level.sendParticles(ParticleTypes.CRIT, t.getX(), t.getY() + 1, t.getZ(), 30, 0.4, 0.6, 0.4, 0.3);
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_STRONG, 1.5f, 1f);
            }
            default -> {
                for (LivingEntity t : Abilities.nearby(p, 10)) {
                    // Area slow with no damage and no sound: Slowness 4 and Weakness 0 for 300
                    // ticks on everything within 10 blocks.
                    t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 300, 4));
                    t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 300, 0));
                }
                Abilities.spiral(level, p.position(), 5, Abilities.dust(0xE8A8D8, 1.2f));
            }
        }
        return true;
    }

    // ---- Doru Doru (wax) ----------------------------------------------------

    private static boolean doru(ServerPlayer p, ServerLevel level, float pw, Abilities.Cooldowns cd, int s) {
        switch (s) {
            case 1 -> {
                LivingEntity t = target(p, 16);
                if (t == null) {
                    return false;
                }
                // Slowness amplifier 10 for 100 ticks, the strongest slow in this class.
                t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 10));
                Abilities.hurt(p, t, 4 * pw);
                level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK,
                        Blocks.CANDLE.defaultBlockState()),
                        t.getX(), t.getY() + 0.3, t.getZ(), 40, 0.4, 0.3, 0.4, 0);
                Abilities.sound(p, SoundEvents.HONEY_BLOCK_PLACE, 2f, 0.8f);
            }
            case 2 -> {
                // The move returns -1 from move when barrierWall reports it could not build.
                if (!Abilities.barrierWall(level, p)) {
                    return false;
                }
                Abilities.sound(p, SoundEvents.HONEY_BLOCK_PLACE, 2f, 0.6f);
            }
            case 3 -> {
                // Self-buff for 300 ticks: Resistance and Absorption, both at amplifier 2.
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 2));
                Abilities.sound(p, SoundEvents.ARMOR_EQUIP_IRON.value(), 1.5f, 0.8f);
            }
            default -> {
                Abilities.startMode(p, cd, 400, 0.8);
                p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                Abilities.actionbar(p, "Candle Champion: 20s", ChatFormatting.YELLOW);
            }
        }
        return true;
    }

    // ---- Goru Goru (gold) ---------------------------------------------------

    private static boolean goru(ServerPlayer p, ServerLevel level, float pw, Abilities.Cooldowns cd, int s) {
        switch (s) {
            case 1 -> {
                FruitMoves.wave(p, 14, 0.95, new BlockParticleOption(ParticleTypes.BLOCK,
                        Blocks.GOLD_BLOCK.defaultBlockState()),
                        13 * pw, 0.8, 0.2);
                Abilities.sound(p, SoundEvents.TRIDENT_THROW.value(), 1.5f, 0.8f);
            }
            case 2 -> {
                LivingEntity t = target(p, 20);
                if (t == null) {
                    return false;
                }
                // The cage goes up first, then the 100-tick stun at Slowness 5 and the damage. The
                // target's own two cells stay open inside the cage.
                cage(level, t);
                stun(t, 100, 5);
                Abilities.hurt(p, t, 6 * pw);
                Abilities.sound(p, SoundEvents.CHAIN_PLACE, 2f, 0.8f);
            }
            case 3 -> {
                Vec3 c = Abilities.targetPoint(p, 30);
                level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK,
                        Blocks.GOLD_BLOCK.defaultBlockState()),
                        c.x, c.y + 6, c.z, 200, 3, 3, 3, 0.1);
                // Wider than the Fuwa and Jiki point strikes: inflating by 5 gives a 10-block
                // cube.
                for (LivingEntity t : level.getEntitiesOfClass(LivingEntity.class,
                        new AABB(c, c).inflate(5), el -> Abilities.validTarget(p, el))) {
                    Abilities.hurt(p, t, 12 * pw);
                }
                Abilities.sound(p, SoundEvents.CHAIN_BREAK, 2f, 0.6f);
            }
            default -> {
                Abilities.startMode(p, cd, 400, 0.8);
                p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 2));
                p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                Abilities.actionbar(p, "Golden Colossus: 20s", ChatFormatting.GOLD);
            }
        }
        return true;
    }

    // ---- passive auras ------------------------------------------------------

    static void passive(ServerPlayer p, DevilFruit fruit, long gameTime) {
        ServerLevel level = p.level();
        switch (fruit) {
            case FALCON -> {
                if (gameTime % 40 == 0) {
                    // Night Vision lasts 400 ticks and is renewed every 40, so it never drops
                    // below 360 remaining. The flags mark it ambient, hide its particles and keep
                    // its icon.
                    p.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 400, 0, true, false, true));
                }
            }
            case MAMMOTH, BRACHIO -> {
                if (gameTime % 40 == 0) {
                    // A 100-tick Strength renewed every 40 ticks leaves a 60-tick overlap, so both
                    // giant fruits keep the buff without gaps.
                    p.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 100, 0, true, false, true));
                }
            }
            case SUKE -> {
                // Only while sneaking: a 30-tick Invisibility renewed every 10 ticks, so it lasts
                // up to 30 ticks after sneaking stops.
                if (p.isShiftKeyDown() && gameTime % 10 == 0) {
                    p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 30, 0));
                }
            }
            case JIKI -> {
                if (gameTime % 5 == 0) {
                    // Every 5 ticks, each item entity within 8 blocks has its velocity replaced,
                    // not added to, by a 0.45 blocks-per-tick vector toward a point half a block
                    // above the player's feet.
                    for (ItemEntity it : level.getEntitiesOfClass(ItemEntity.class, p.getBoundingBox().inflate(8))) {
                        it.setDeltaMovement(p.position().add(0, 0.5, 0).subtract(it.position()).normalize().scale(0.45));
                    }
                }
            }
            case DORU -> {
                if (gameTime % 40 == 0) {
                    p.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 100, 0, true, false, true));
                }
            }
            case GORU -> {
                if (gameTime % 40 == 0) {
                    // Unlike the other 40-tick buffs here, Haste goes through FruitMoves.fx
                    // instead of the ambient MobEffectInstance constructor.
                    p.addEffect(FruitMoves.fx(MobEffects.HASTE, 100, 1));
                }
            }
            default -> { }
        }
    }
}
