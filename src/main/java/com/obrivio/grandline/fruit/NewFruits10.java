/*
 * Runs the active moves for a fixed group of fruits, and hands any fruit that NewFruits11 handles
 * to that class before doing anything itself. move picks the cooldown for the requested slot,
 * calls run to apply the effect, and returns that cooldown only when run reports success,
 * otherwise -1. Two static maps keyed by entity UUID keep state between calls: SPINS holds a
 * per-player spin count for KAITEN, and COUNTDOWN marks entities tagged by KAUNTO until they
 * detonate or are released. passive and allowDamage use the same forwarding, and allowDamage also
 * refuses explosion-tagged damage for KAUNTO holders.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.entity.LeadShotEntity;
import com.obrivio.grandline.fx.MoveFx;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only static members; the private constructor keeps it from being instantiated.
 */
final class NewFruits10 {
    /**
     * Lists only the fruits this class runs itself; handles also accepts NewFruits11's fruits, so
     * routing never depends on this set alone.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(DevilFruit.ESUTE, DevilFruit.BAKUSHIN, DevilFruit.DANGAN,
            DevilFruit.KAMI, DevilFruit.TATSU, DevilFruit.KAUNTO, DevilFruit.WAPU, DevilFruit.NEGAI, DevilFruit.KAITEN);
    /**
     * Spin count per player. A missing key reads as 0, move 1 raises it to at most 10, and moves 3
     * and 4 set it back to 0. Entries are reset but never removed.
     */
    private static final Map<UUID, Integer> SPINS = new HashMap<>();
    /**
     * Maps a tagged entity to the game time 200 ticks after tagging. Only the presence of a key is
     * checked: whichever of the delayed detonation or move 4 removes the key first is the only one
     * that explodes that entity.
     */
    private static final Map<UUID, Long> COUNTDOWN = new HashMap<>();

    private NewFruits10() {}

    static boolean handles(DevilFruit fruit) { return FRUITS.contains(fruit) || NewFruits11.handles(fruit); }

    /**
     * The NewFruits11 check comes first, so its fruits never reach the switch below. Slots 1 and 2
     * read cooldown fields on the fruit, slot 3 reads cd3, and every other number, including 0 or
     * 5, falls to cd4. This matches run, where any move besides 1 to 3 takes the default branch.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int move) {
        if (NewFruits11.handles(fruit)) return NewFruits11.move(player, fruit, data, move);
        int cooldown = switch (move) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> FruitMoves.info(fruit).cd3();
            default -> FruitMoves.info(fruit).cd4();
        };
        // The power multiplier is computed once and passed to run as p, which scales every damage
        // value there.
        return run(player, player.level(), Abilities.power(data), fruit, move) ? cooldown : -1;
    }

    /** Bakılan hedefi döndürür; hedef yoksa oyuncuya bildirir. */
    private static LivingEntity need(ServerPlayer player, double range) {
        // Callers treat a null result as a failed move and return false, so move reports -1 and no
        // cooldown is applied.
        LivingEntity target = Abilities.lookTarget(player, range);
        if (target == null) Abilities.actionbar(player, "No target.", ChatFormatting.GRAY);
        return target;
    }

    /**
     * The box is a cube with half-width radius, so its corners reach past the radius. Resetting
     * invulnerableTime lets repeated or delayed pulses hit in quick succession. Knockback points
     * away from center with strength 1.2, and knock is passed on separately.
     */
    private static void area(ServerPlayer player, ServerLevel level, Vec3 center, double radius, float amount, double knock) {
        for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(radius), entity -> Abilities.validTarget(player, entity))) {
            target.invulnerableTime = 0; Abilities.hurt(player, target, amount);
            Abilities.push(target, target.position().subtract(center).normalize().scale(1.2), knock);
        }
    }

    /**
     * Counts the caster, every Player in range whatever their crew, and only those crewmates whose
     * owner UUID matches the caster.
     */
    private static List<LivingEntity> allies(ServerPlayer player, double radius) {
        return player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(radius), entity ->
                entity == player || entity instanceof Player || entity instanceof CrewmateEntity crew && player.getUUID().equals(crew.getOwnerUuid()));
    }

    /**
     * Returns false only when a targeted move finds no target or the fruit has no case here. Every
     * other path falls through to the pose at the end and returns true.
     */
    private static boolean run(ServerPlayer player, ServerLevel level, float p, DevilFruit fruit, int move) {
        // The look vector is read once at cast time. Delayed tasks that need aim call targetPoint
        // again when they run, so the BAKUSHIN blast lands where the player is looking 16 ticks
        // later.
        Vec3 look = player.getLookAngle();
        switch (fruit) {
            case ESUTE -> {
                switch (move) {
                    case 1 -> { LivingEntity t = need(player, 5); if (t == null) return false; Abilities.hurt(player, t, 10 * p); t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 2)); t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 100, 1)); }
                    case 2 -> { player.heal(20); player.removeAllEffects(); player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1)); Abilities.sound(player, SoundEvents.AMETHYST_BLOCK_CHIME, 2, 1.4f); }
                    // Heals every entity found by allies, the caster included. Saturation lasts
                    // only 20 ticks.
                    case 3 -> { for (LivingEntity ally : allies(player, 10)) { ally.heal(14); ally.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 600, 1)); ally.addEffect(FruitMoves.fx(MobEffects.SATURATION, 20, 4)); } }
                    default -> { NewFruits8.grow(player, 0.7, 600); player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 3)); player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 1)); area(player, level, player.position(), 6, 10 * p, 1.0); Abilities.actionbar(player, "TRUE FORM", ChatFormatting.LIGHT_PURPLE); Abilities.sound(player, SoundEvents.RAVAGER_ROAR, 2, 1.2f); }
                }
            }
            case BAKUSHIN -> {
                switch (move) {
                    // Targets are pushed along the caster's look direction, not away from the
                    // caster.
                    case 1 -> { for (LivingEntity t : Abilities.cone(player, 6, 0.6)) { Abilities.hurt(player, t, 13 * p); Abilities.push(t, look.scale(2.0), 0.6); } }
                    case 2 -> { for (LivingEntity t : Abilities.nearby(player, 10)) { Abilities.hurt(player, t, 5 * p); Abilities.push(t, t.position().subtract(player.position()).normalize().scale(2.2), 0.6); } Abilities.sound(player, SoundEvents.RAVAGER_ROAR, 2, 0.6f); }
                    case 3 -> { player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2)); Visual.aura(player, 0x8A6A4A, 200); }
                    // The charge sound and the message come at cast time, and the blast follows 16
                    // ticks later: 30*p damage in radius 9 around the point, with terrain
                    // destruction.
                    default -> { Abilities.sound(player, SoundEvents.WARDEN_SONIC_CHARGE, 2, 1.4f); NewFruits3.later(level, 16, () -> { Vec3 point = Abilities.targetPoint(player, 8); MoveFx.spawn(player, "BLAST/FIRE*1.6", 0xFF9A3A, point); area(player, level, point, 9, 30 * p, 1.2); Destruction.blast(level, point, 14); Destruction.ringAt(level, point, BlockPos.containing(point).getY(), 24, 8); Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 3, 0.5f); }); Abilities.actionbar(player, "BIG BANG IMPACT", ChatFormatting.GOLD); }
                }
            }
            case DANGAN -> {
                switch (move) {
                    case 1 -> { LeadShotEntity shot = new LeadShotEntity(level, player).setDamage(9 * p); shot.shoot(look.x, look.y, look.z, 3.4f, 0.2f); level.addFreshEntity(shot); Abilities.sound(player, SoundEvents.CROSSBOW_SHOOT, 1.5f, 1.8f); }
                    // The yaw offsets (i - 2) * 8 give a fan of -16, -8, 0, 8 and 16 degrees
                    // around the aim.
                    case 2 -> { for (int i = 0; i < 5; i++) { LeadShotEntity s = new LeadShotEntity(level, player).setDamage(5 * p); s.shootFromRotation(player, player.getXRot(), player.getYRot() + (i - 2) * 8, 0, 3, 1); level.addFreshEntity(s); } Abilities.sound(player, SoundEvents.CROSSBOW_SHOOT, 1.5f, 1.2f); }
                    // Hits every valid entity inside the axis-aligned box from the eye to 40
                    // blocks ahead, grown by 1. Looking 45 degrees sideways on level ground gives
                    // a box about 30.3 by 2 by 30.3, so targets away from the sight line can be
                    // hit as well.
                    case 3 -> { Vec3 eye = player.getEyePosition(); for (LivingEntity t : level.getEntitiesOfClass(LivingEntity.class, new AABB(eye, eye.add(look.scale(40))).inflate(1), entity -> Abilities.validTarget(player, entity))) Abilities.hurt(player, t, 14 * p); Abilities.beam(level, player, eye.add(look.scale(40)), ParticleTypes.CRIT, 2); }
                    // Fires 40 shots 2 ticks apart over 78 ticks. Each shot reads the player's
                    // rotation when it fires, so the stream follows the aim, with Gaussian spread
                    // of 3 degrees in pitch and 6 in yaw.
                    default -> { for (int i = 0; i < 40; i++) NewFruits3.later(level, i * 2, () -> { LeadShotEntity s = new LeadShotEntity(level, player).setDamage(4 * p); s.shootFromRotation(player, player.getXRot() + (float) player.getRandom().nextGaussian() * 3, player.getYRot() + (float) player.getRandom().nextGaussian() * 6, 0, 3, 1); level.addFreshEntity(s); }); Abilities.actionbar(player, "DOUBLE MACHINE GUN", ChatFormatting.GRAY); Abilities.sound(player, SoundEvents.CROSSBOW_QUICK_CHARGE_3.value(), 2, 1.6f); }
                }
            }
            case KAMI -> {
                switch (move) {
                    case 1 -> { for (LivingEntity t : Abilities.cone(player, 16, 0.8)) Abilities.hurt(player, t, 9 * p); Abilities.sound(player, SoundEvents.BOOK_PAGE_TURN, 2, 1.4f); }
                    case 2 -> { player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1)); player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 400, 1)); }
                    case 3 -> { for (LivingEntity t : Abilities.nearby(player, 14)) { Abilities.hurt(player, t, 7 * p); t.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 80, 0)); } }
                    // The center is fixed at cast. Eight pulses run 5 ticks apart (ticks 0 to 35)
                    // in a 14 by 12 by 14 box. Because invulnerableTime is reset, all eight land,
                    // up to 36*p per target.
                    default -> { Vec3 center = Abilities.targetPoint(player, 30); for (int i = 0; i < 8; i++) NewFruits3.later(level, i * 5, () -> { for (LivingEntity t : level.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(7, 6, 7), entity -> Abilities.validTarget(player, entity))) { t.invulnerableTime = 0; Abilities.hurt(player, t, 4.5F * p); } level.sendParticles(ParticleTypes.WHITE_ASH, center.x, center.y + 2, center.z, 80, 4, 2, 4, 0.1); }); Abilities.actionbar(player, "PAPER BLIZZARD", ChatFormatting.WHITE); }
                }
            }
            case TATSU -> {
                switch (move) {
                    case 1 -> { for (LivingEntity t : Abilities.cone(player, 18, 0.75)) Abilities.hurt(player, t, 11 * p); }
                    case 2 -> { player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1)); player.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 1)); Visual.aura(player, 0x9AD8FF, 200); }
                    case 3 -> { Vec3 point = Abilities.targetPoint(player, 30); area(player, level, point, 4, 15 * p, 0.4); Destruction.blast(level, point, 4); }
                    // Eighteen drops start at tick 20 and come 3 ticks apart, the last at tick 71.
                    // Each one is offset from the fixed point by Gaussian noise with a spread of 9
                    // on x and z, keeping the point's height.
                    default -> { Vec3 point = Abilities.targetPoint(player, 40); Abilities.actionbar(player, "DRAGON DIVE", ChatFormatting.AQUA); for (int i = 0; i < 18; i++) NewFruits3.later(level, 20 + i * 3, () -> { Vec3 spot = point.add(player.getRandom().nextGaussian() * 9, 0, player.getRandom().nextGaussian() * 9); MoveFx.spawn(player, "DROP.SPEAR/AURA*0.6", 0x9AD8FF, spot, false); area(player, level, spot, 3, 9 * p, 0.3); Destruction.blast(level, spot, 3); }); }
                }
            }
            case KAUNTO -> {
                switch (move) {
                    case 1 -> { LivingEntity t = need(player, 5); if (t == null) return false; Abilities.hurt(player, t, 12 * p); level.sendParticles(ParticleTypes.EXPLOSION, t.getX(), t.getY() + 1, t.getZ(), 2, 0.2, 0.2, 0.2, 0); Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 1, 1.4f); }
                    case 2 -> { player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 160, 1)); for (LivingEntity t : Abilities.nearby(player, 4)) Abilities.push(t, t.position().subtract(player.position()).normalize().scale(2.0), 0.5); }
                    // Runs 200 ticks, matching the 10 seconds in the message. The delayed task
                    // explodes only if it still finds the key and the target is alive. Tagging the
                    // same target again overwrites the key, so the first timer consumes it:
                    // tagging at ticks 0 and 100 gives one explosion at 200 and nothing at 300.
                    case 3 -> { LivingEntity t = need(player, 6); if (t == null) return false; COUNTDOWN.put(t.getUUID(), level.getGameTime() + 200); t.addEffect(FruitMoves.fx(MobEffects.GLOWING, 200, 0)); Abilities.actionbar(player, "Countdown started: 10 seconds", ChatFormatting.RED); NewFruits3.later(level, 200, () -> { if (COUNTDOWN.remove(t.getUUID()) != null && t.isAlive()) { t.invulnerableTime = 0; t.hurtServer(level, player.damageSources().explosion(player, player), (Abilities.isBoss(t) ? 30 : 60) * p); Abilities.explodeSparing(level, player, t.position(), 2.5F); } }); }
                    // Detonates every tagged entity within 40 blocks, whoever tagged it, because
                    // COUNTDOWN is shared by all players. Removing each key also cancels its
                    // pending timer. Damage is 45*p, or 24*p for bosses, followed by a radius-6
                    // hit around the caster.
                    default -> { int n = 0; for (LivingEntity t : level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(40), entity -> COUNTDOWN.containsKey(entity.getUUID()))) { COUNTDOWN.remove(t.getUUID()); t.invulnerableTime = 0; t.hurtServer(level, player.damageSources().explosion(player, player), (Abilities.isBoss(t) ? 24 : 45) * p); Abilities.explodeSparing(level, player, t.position(), 2f); n++; } area(player, level, player.position(), 6, 10 * p, 0.8); Abilities.actionbar(player, n + " bombs released", ChatFormatting.RED); }
                }
            }
            case WAPU -> {
                switch (move) {
                    case 1 -> { LivingEntity t = need(player, 40); if (t == null) return false; level.sendParticles(ParticleTypes.PORTAL, t.getX(), t.getY() + 1, t.getZ(), 30, 0.3, 0.5, 0.3, 0.3); Abilities.hurt(player, t, 11 * p); Abilities.push(t, t.position().subtract(player.position()).normalize().scale(1.4), 0.4); }
                    // Climbs at most 4 blocks out of blocks with collision. If the spot is still
                    // solid after 4 steps, the teleport goes there anyway. Fall distance is
                    // cleared so the move can't cause fall damage.
                    case 2 -> { BlockPos target = BlockPos.containing(Abilities.targetPoint(player, 30)); int up = 0; while (up < 4 && !level.getBlockState(target).getCollisionShape(level, target).isEmpty()) { target = target.above(); up++; } player.teleportTo(target.getX() + 0.5, target.getY(), target.getZ() + 0.5); player.fallDistance = 0; Abilities.sound(player, SoundEvents.ENDERMAN_TELEPORT, 1.5f, 1.2f); }
                    // Six hits 3 ticks apart deal 24*p in total. Each task reuses the captured
                    // target.
                    case 3 -> { LivingEntity t = need(player, 40); if (t == null) return false; for (int i = 0; i < 6; i++) NewFruits3.later(level, i * 3, () -> { t.invulnerableTime = 0; Abilities.hurt(player, t, 4 * p); level.sendParticles(ParticleTypes.PORTAL, t.getX(), t.getY() + 1, t.getZ(), 10, 0.5, 0.5, 0.5, 0.3); }); }
                    // Sets upward velocity (1.8, or 0.6 for bosses), and hurtMarked makes the
                    // server send the new motion to clients.
                    default -> { LivingEntity t = need(player, 60); if (t == null) return false; MoveFx.spawn(player, "PORTAL.FIST/MAGIC*0.8", 0x9A4AFF, t.position(), false); t.invulnerableTime = 0; Abilities.hurt(player, t, 26 * p); t.setDeltaMovement(0, Abilities.isBoss(t) ? 0.6 : 1.8, 0); t.hurtMarked = true; }
                }
            }
            case NEGAI -> {
                switch (move) {
                    // Doesn't use need and never fails. Unless the looked-at entity is a Player or
                    // CrewmateEntity, the caster heals itself, and the caster always pays with
                    // Hunger.
                    case 1 -> { LivingEntity t = Abilities.lookTarget(player, 16); LivingEntity ally = t instanceof Player || t instanceof CrewmateEntity ? t : player; ally.heal(ally.getMaxHealth()); ally.removeAllEffects(); player.addEffect(FruitMoves.fx(MobEffects.HUNGER, 200, 2)); level.sendParticles(ParticleTypes.HAPPY_VILLAGER, ally.getX(), ally.getY() + 1, ally.getZ(), 30, 0.4, 0.8, 0.4, 0); }
                    // Uses the same step-up teleport as WAPU move 2, with range 80 and Weakness as
                    // the cost.
                    case 2 -> { BlockPos target = BlockPos.containing(Abilities.targetPoint(player, 80)); int up = 0; while (up < 4 && !level.getBlockState(target).getCollisionShape(level, target).isEmpty()) { target = target.above(); up++; } player.teleportTo(target.getX() + 0.5, target.getY(), target.getZ() + 0.5); player.fallDistance = 0; player.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1)); }
                    // Deals 200*p, or 40*p to bosses. The self cost is min(health - 1, 8): at 20
                    // health it costs 8, at 5 it costs 4 and leaves 1.
                    case 3 -> { LivingEntity t = need(player, 24); if (t == null) return false; t.invulnerableTime = 0; t.hurtServer(level, player.damageSources().magic(), (Abilities.isBoss(t) ? 40 : 200) * p); player.hurtServer(level, player.damageSources().magic(), Math.min(player.getHealth() - 1, 8)); Abilities.actionbar(player, "Granted. The price is paid in blood.", ChatFormatting.DARK_PURPLE); }
                    // The buffs last 1200 ticks. The delayed task applies the debuffs at tick
                    // 1200, as the buffs run out.
                    default -> { player.heal(player.getMaxHealth()); player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 1200, 3)); player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 1200, 2)); player.addEffect(FruitMoves.fx(MobEffects.SPEED, 1200, 2)); player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 1200, 1)); NewFruits3.later(level, 1200, () -> { player.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 1200, 2)); player.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 600, 1)); player.addEffect(FruitMoves.fx(MobEffects.HUNGER, 1200, 3)); }); Visual.aura(player, 0x2A0A2A, 1200); Abilities.actionbar(player, "Your wish is granted. The price comes later...", ChatFormatting.DARK_PURPLE); }
                }
            }
            case KAITEN -> {
                // Read before the switch, so move 1's sound pitch uses the count before the
                // increment.
                int spins = SPINS.getOrDefault(player.getUUID(), 0);
                switch (move) {
                    case 1 -> { SPINS.put(player.getUUID(), Math.min(10, spins + 1)); level.sendParticles(ParticleTypes.CLOUD, player.getX(), player.getY() + 1.2, player.getZ(), 10, 0.5, 0.2, 0.5, 0.05); Abilities.actionbar(player, "Spins: " + Math.min(10, spins + 1) + " / 10", ChatFormatting.YELLOW); Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 1, 0.6f + spins * 0.1f); }
                    case 2 -> { for (LivingEntity t : Abilities.cone(player, 5, 0.7)) Abilities.hurt(player, t, 7 * p); }
                    // Damage is (6 + 3 * spins) * p and push is 1 + 0.25 * spins. With 4 spins
                    // that is 18*p and 2.0, and the count then resets.
                    case 3 -> { for (LivingEntity t : Abilities.cone(player, 6, 0.6)) { Abilities.hurt(player, t, (6 + spins * 3) * p); Abilities.push(t, look.scale(1.0 + spins * 0.25), 0.4); } SPINS.put(player.getUUID(), 0); }
                    // Uses at least 1 spin. With 6 spins the cone reaches 14, damage is 40*p and
                    // push is 3.8. Five or more spins also devastates terrain 4 blocks ahead on
                    // the horizontal, with sizes 4 + s / 2 (integer division, 7 here) and 10 + 4s
                    // (34).
                    default -> { int s = Math.max(1, spins); MoveFx.spawn(player, "THRUST.FIST/WIND*" + (1 + s * 0.2F), 0xD8A040, Abilities.targetPoint(player, 6)); for (LivingEntity t : Abilities.cone(player, 8 + s, 0.5)) { t.invulnerableTime = 0; Abilities.hurt(player, t, (10 + s * 5) * p); Abilities.push(t, look.scale(2.0 + s * 0.3), 0.8); } if (s >= 5) Destruction.devastate(player, player.position().add(new Vec3(look.x, 0, look.z).normalize().scale(4)), 4 + s / 2, 10 + s * 4, 10); SPINS.put(player.getUUID(), 0); Abilities.actionbar(player, "RIPPER CYCLOTRON x" + s, ChatFormatting.GOLD); }
                }
            }
            // Fruits with no case here fail without the pose.
            default -> { return false; }
        }
        Visual.pose(player, "punch"); return true;
    }

    /**
     * Does nothing for this class's own fruits; it only forwards to NewFruits11.
     */
    static void passive(ServerPlayer player, DevilFruit fruit, long time) {
        if (NewFruits11.handles(fruit)) NewFruits11.passive(player, fruit, time);
    }

    static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
        if (NewFruits11.handles(fruit)) return NewFruits11.allowDamage(player, fruit, source);
        // Refuses any explosion-tagged source for a KAUNTO holder. This includes the explosion
        // damage sources and sparing explosions that moves 3 and 4 create near the caster.
        if (fruit == DevilFruit.KAUNTO && source.is(DamageTypeTags.IS_EXPLOSION)) return false;
        return true;
    }
}
