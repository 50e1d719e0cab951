/*
 * Implements the four numbered abilities, a periodic passive and a damage hook for ten devil
 * fruits, and hands any fruit that NewFruits10 claims straight to that class first. move picks the
 * slot's cooldown and returns it only when run reports that the ability went off, otherwise -1, so
 * a failed cast (no target, empty book, no debtors) costs nothing. run dispatches on fruit and
 * then on slot: slots 1, 2 and 3 and any other value map to the four abilities, and several
 * abilities delay their effect through NewFruits3.later. Static maps keyed by UUID hold state that
 * outlives a single call: stolen powers, whirlwind expiry, stored pain, debts and puppet owners.
 * run and control write this state, and passive and allowDamage read it.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Ten more devil fruits with full 4-ability movesets.
 */
final class NewFruits9 {
    private NewFruits9() {}

    /**
     * The ten fruits dispatched by run. TORU's random steal skips these, and handles also accepts
     * whatever NewFruits10 claims.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.NEBA, DevilFruit.TORU, DevilFruit.JAN, DevilFruit.DENKO,
            DevilFruit.KUSARI, DevilFruit.HYAKU, DevilFruit.SOUJU, DevilFruit.ITAMI,
            DevilFruit.KYUIN, DevilFruit.RISHI);

    /**
     * Player UUID to the fruit last stolen with TORU slot 1. Each new steal replaces the previous
     * page, and slots 2 to 4 fail while no entry exists.
     */
    private static final Map<UUID, DevilFruit> PAGE = new HashMap<>();
    /**
     * Player UUID to the game time at which DENKO's whirlwind ends. Slot 3 sets it 200 ticks ahead
     * and allowDamage compares against it. Entries are overwritten, never removed here.
     */
    private static final Map<UUID, Long> WHIRLWIND = new HashMap<>();
    /**
     * Stored pain per ITAMI player. allowDamage adds 4 per damage event up to 200, ECHO.WAVE
     * halves it and RISING SUN resets it to 0.
     */
    private static final Map<UUID, Float> PAIN = new HashMap<>();
    /**
     * Debt is keyed by the target's UUID, not the caster's, so any RISHI user in range sees, grows
     * and collects the same debts.
     */
    private static final Map<UUID, Float> DEBT = new HashMap<>();
    /**
     * Mob UUID to owning player UUID. puppets and passive compare owners with equals, while
     * control's scheduled cleanup compares them by identity.
     */
    private static final Map<UUID, UUID> PUPPETS = new HashMap<>();

    static boolean handles(DevilFruit fruit) { return FRUITS.contains(fruit) || NewFruits10.handles(fruit); }

    /**
     * Returns the slot's cooldown when the ability fires and -1 when run returns false. Slots 1
     * and 2 read fields on the fruit, while slot 3 and any other value read FruitMoves.info.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int slot) {
        // Checked before the cooldown lookup, so fruits handled by NewFruits10 never reach run or
        // these cooldown fields.
        if (NewFruits10.handles(fruit)) return NewFruits10.move(player, fruit, data, slot);
        int cooldown = switch (slot) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> FruitMoves.info(fruit).cd3();
            default -> FruitMoves.info(fruit).cd4();
        };
        // power comes from Abilities.power(data) and multiplies most damage figures in run.
        return run(player, player.level(), Abilities.power(data), fruit, slot, data) ? cooldown : -1;
    }

    /**
     * Spawns a triggered lightning bolt at vec and credits it to player via setCause. If the
     * entity cannot be created, nothing happens and the caller carries on.
     */
    private static void bolt(ServerLevel level, ServerPlayer player, Vec3 vec) {
        LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(level, EntitySpawnReason.TRIGGERED);
        if (bolt == null) return;
        bolt.snapTo(vec.x, vec.y, vec.z);
        bolt.setCause(player);
        level.addFreshEntity(bolt);
    }

    /**
     * Wraps Abilities.lookTarget with a "No target." action-bar message, so a caller only has to
     * return false on null for the move to fail without a cooldown.
     */
    private static net.minecraft.world.entity.LivingEntity need(ServerPlayer player, double range) {
        net.minecraft.world.entity.LivingEntity target = Abilities.lookTarget(player, range);
        if (target == null) Abilities.actionbar(player, "No target.", net.minecraft.ChatFormatting.GRAY);
        return target;
    }

    /**
     * Returns true when the ability took effect, and every false return makes move report -1. look
     * is captured once here, so AIR.CANNON pushes along the aim at cast time.
     */
    private static boolean run(ServerPlayer player, ServerLevel level, float power, DevilFruit fruit, int slot, PirateData data) {
        Vec3 look = player.getLookAngle();
        switch (fruit) {
            case NEBA -> { // springs / coils
                switch (slot) {
                    case 1 -> {
                        LivingEntity t = need(player, 24);
                        if (t == null) return false;
                        Abilities.beamBetween(level, player.getEyePosition(), t.position().add(0, 1, 0), Abilities.dust(0xFF6AB8, 1f), 3);
                        // Pulls the target toward the player with horizontal speed 2.0 (0.8 for
                        // bosses) and a fixed 0.5 upward kick. hurtMarked flags the new velocity
                        // to be sent to clients.
                        Vec3 dir = player.position().subtract(t.position()).normalize().scale(Abilities.isBoss(t) ? 0.8 : 2.0);
                        t.setDeltaMovement(dir.x, 0.5, dir.z); t.hurtMarked = true;
                        Abilities.hurt(player, t, 6 * power);
                    }
                    case 2 -> {                       // BOUNCE.DASH
                        LivingEntity t = need(player, 28);
                        if (t == null) return false;
                        Vec3 dir = t.position().subtract(player.position()).normalize();
                        player.setDeltaMovement(dir.x * 2.4, 0.5, dir.z * 2.4); player.hurtMarked = true;
                        // The dash launches at once, but the hit is checked 8 ticks later. It
                        // lands only if the target is still alive and within 4 blocks, so a dash
                        // that falls short deals no damage yet still counts as a cast.
                        NewFruits3.later(level, 8, () -> { if (t.isAlive() && t.distanceTo(player) < 4) Abilities.hurt(player, t, 12 * power); });
                    }
                    case 3 -> {                       // SPRING.NET
                        // Everyone within 9 blocks is slowed for 120 ticks and drawn toward the
                        // player at 0.8 horizontal speed.
                        for (LivingEntity le : Abilities.nearby(player, 9)) {
                            le.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 120, 6));
                            Vec3 p = player.position().subtract(le.position()).normalize().scale(0.8);
                            le.setDeltaMovement(p.x, 0.2, p.z); le.hurtMarked = true;
                        }
                        Abilities.sound(player, SoundEvents.SLIME_SQUISH, 2, 0.6f);
                    }
                    default -> {                      // BIG.BOUNCE
                        for (LivingEntity le : Abilities.nearby(player, 16)) {
                            // to is the player's position plus the unit vector from player to le,
                            // scaled by 1.5. Each non-boss is therefore pulled to a ring 1.5
                            // blocks out on the side it came from, at the player's height.
                            Vec3 to = player.position().add(player.position().subtract(le.position()).normalize().scale(-1.5));
                            if (!Abilities.isBoss(le)) le.teleportTo(to.x, player.getY(), to.z);
                        }
                        // After 6 ticks every target within 5 blocks takes 16 × power.
                        // invulnerableTime is zeroed first so the hit lands even if the target was
                        // struck moments ago.
                        NewFruits3.later(level, 6, () -> {
                            MoveFx.spawn(player, "BURST.CARD/SLIME*1.8", 0xFF6AB8, null);
                            for (LivingEntity le : Abilities.nearby(player, 5)) {
                                le.invulnerableTime = 0;
                                Abilities.hurt(player, le, 16 * power);
                                Abilities.push(le, le.position().subtract(player.position()).normalize().scale(2.4), 0.8);
                            }
                        });
                        Abilities.sound(player, SoundEvents.SLIME_JUMP, 2, 0.5f);
                    }
                }
            }
            case TORU -> {
                if (slot == 1) {
                    LivingEntity t = need(player, 12);
                    if (t == null) return false;
                    DevilFruit stolen;
                    // A player who holds a fruit gives up that exact fruit. Any other target
                    // yields a random draw from all fruits, retried until it is neither TORU nor
                    // one of this class's ten.
                    if (t instanceof ServerPlayer sp && ModAttachments.get(sp).getFruit() != null) stolen = ModAttachments.get(sp).getFruit();
                    else {
                        DevilFruit[] pool = DevilFruit.values();
                        do { stolen = pool[player.getRandom().nextInt(pool.length)]; }
                        while (stolen == DevilFruit.TORU || FRUITS.contains(stolen));
                    }
                    PAGE.put(player.getUUID(), stolen);
                    Abilities.hurt(player, t, 5 * power);
                    level.sendParticles(ParticleTypes.ENCHANT, player.getX(), player.getY() + 1.5, player.getZ(), 40, 0.5, 0.5, 0.5, 1.0);
                    Abilities.actionbar(player, "Stolen: " + stolen.displayName() + "! (R / Y / H use its powers)", net.minecraft.ChatFormatting.DARK_PURPLE);
                    Abilities.sound(player, SoundEvents.BOOK_PAGE_TURN, 2, 0.6f);
                    break;
                }
                // Slots 2 to 4 replay the stolen fruit's abilities through the regular handlers,
                // using the caller's data and cooldowns. Slot 2 maps to its first ability, slot 3
                // to its third and the rest to its fourth.
                DevilFruit page = PAGE.get(player.getUUID());
                if (page == null) { Abilities.actionbar(player, "Your book is empty. Steal a power first (Z on a target).", net.minecraft.ChatFormatting.GRAY); return false; }
                Abilities.Cooldowns cd = Abilities.cooldowns(player);
                int result = switch (slot) {
                    case 2 -> Abilities.fireAbility1(player, page, data, cd);
                    case 3 -> FruitMoves.ability3(player, page, data, cd);
                    default -> FruitMoves.ability4(player, page, data, cd);
                };
                // A negative result from the borrowed ability fails the cast before any effect or
                // message plays.
                if (result < 0) return false;
                // The MoveFx index is zero-based: slot 2 plays effect 0, slot 3 plays effect 2 and
                // the rest play effect 3.
                MoveFx.play(player, page, slot == 2 ? 0 : (slot == 3 ? 2 : 3), Abilities.targetPoint(player, 24));
                Abilities.actionbar(player, "Book: " + page.displayName(), net.minecraft.ChatFormatting.DARK_PURPLE);
            }
            case JAN -> {                         // stone man
                switch (slot) {
                    case 1 -> {                       // COBBLE.ARM
                        Abilities.sound(player, SoundEvents.BEACON_ACTIVATE, 1.5f, 1.6f);
                        // After a 10-tick windup, the cone, look direction and blast point are
                        // read when the task runs, so turning during the windup redirects the
                        // punch.
                        NewFruits3.later(level, 10, () -> {
                            for (LivingEntity le : Abilities.cone(player, 6, 0.6)) { Abilities.hurt(player, le, 18 * power); Abilities.push(le, player.getLookAngle().scale(2.2), 0.5); }
                            Destruction.blast(level, Abilities.targetPoint(player, 5), 3);
                            Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 1.5f, 1f);
                        });
                    }
                    case 2 -> {                       // STONE.SWEEP
                        for (LivingEntity le : Abilities.cone(player, 9, 0.75)) Abilities.hurt(player, le, 13 * power);
                        Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 1.5f, 1.3f);
                    }
                    case 3 -> {                       // GRAVEL.BOULDER
                        // Unlike COBBLE.ARM, the target point is fixed at cast time. The 4-block
                        // box around it is hit 8 ticks later.
                        Vec3 tgt = Abilities.targetPoint(player, 24);
                        NewFruits3.later(level, 8, () -> {
                            level.sendParticles(ParticleTypes.EXPLOSION, tgt.x, tgt.y, tgt.z, 3, 1, 1, 1, 0);
                            for (LivingEntity le : level.getEntitiesOfClass(LivingEntity.class, new AABB(tgt, tgt).inflate(4), e -> Abilities.validTarget(player, e)))
                                Abilities.hurt(player, le, 12 * power);
                        });
                        Abilities.sound(player, SoundEvents.FIRECHARGE_USE, 1.5f, 1.6f);
                    }
                    default -> {                      // FIRST COMES ROCK (ult)
                        Visual.aura(player, 0xF0C030, 60);
                        Abilities.sound(player, SoundEvents.WARDEN_SONIC_CHARGE, 2, 1.2f);
                        // After a 30-tick windup the strike fires, and the caster pays for it with
                        // 600 ticks of weakness and 200 ticks of slowness.
                        NewFruits3.later(level, 30, () -> {
                            Vec3 tgt = Abilities.targetPoint(player, 10);
                            for (LivingEntity le : Abilities.cone(player, 14, 0.4)) {
                                le.invulnerableTime = 0; Abilities.hurt(player, le, 40 * power);
                                Abilities.push(le, player.getLookAngle().scale(3.0), 1.0);
                            }
                            Destruction.blast(level, tgt, 10);
                            player.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 600, 1));
                            player.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 1));
                            Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 3, 0.4f);
                        });
                        Abilities.actionbar(player, "FIRST COMES ROCK...", net.minecraft.ChatFormatting.GOLD);
                    }
                }
            }
            case DENKO -> {                       // thunder monk
                switch (slot) {
                    case 1 -> { bolt(level, player, Abilities.targetPoint(player, 30)); Abilities.sound(player, SoundEvents.TRIDENT_THUNDER.value(), 1.5f, 1.4f); }
                    case 2 -> {                       // FULGOR (speed and jump buffs)
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 4));
                        player.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 200, 2));
                        Visual.aura(player, 0x9AE8FF, 200);
                    }
                    case 3 -> {                       // WHIRLWIND
                        // Stores an expiry 200 ticks ahead. allowDamage turns any hit from a
                        // living attacker before that game time into a guaranteed counter.
                        WHIRLWIND.put(player.getUUID(), level.getGameTime() + 200);
                        Visual.aura(player, 0x9AE8FF, 200);
                        Abilities.actionbar(player, "WHIRLWIND: auto-counter", net.minecraft.ChatFormatting.AQUA);
                    }
                    default -> {                      // THOR'S WRATH
                        int n = 0;
                        for (LivingEntity le : Abilities.nearby(player, 18)) {
                            // n++ > 8 lets nine targets through and breaks on the tenth, so at
                            // most nine are struck. n stays 0 only when nobody is nearby, and then
                            // four random bolts land around the player instead.
                            if (n++ > 8) break;
                            bolt(level, player, le.position());
                            le.invulnerableTime = 0; Abilities.hurt(player, le, 14 * power);
                        }
                        if (n == 0) for (int i = 0; i < 4; i++) bolt(level, player, player.position().add(Abilities.rnd(player, 10), 0, Abilities.rnd(player, 10)));
                    }
                }
            }
            case KUSARI -> {                      // chain user
                switch (slot) {
                    case 1 -> {                       // BIND.CHAIN
                        LivingEntity t = need(player, 20);
                        if (t == null) return false;
                        // Bosses get 60 ticks of slowness at a lower amplifier instead of 140
                        // ticks. Weakness and mining fatigue are the same for all targets.
                        t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, Abilities.isBoss(t) ? 60 : 140, Abilities.isBoss(t) ? 3 : 10));
                        t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 140, 3));
                        t.addEffect(FruitMoves.fx(MobEffects.MINING_FATIGUE, 140, 3));
                        Abilities.hurt(player, t, 6 * power);
                        Abilities.sound(player, SoundEvents.CHAIN_PLACE, 2, 0.8f);
                    }
                    case 2 -> {                       // CHAIN.WARD
                        player.heal(12F);
                        player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                        Abilities.sound(player, SoundEvents.CHAIN_HIT, 2, 1.6f);
                    }
                    case 3 -> {                       // CHAIN.PULL
                        LivingEntity t = need(player, 32);
                        if (t == null) return false;
                        t.addEffect(FruitMoves.fx(MobEffects.GLOWING, 400, 0));
                        Vec3 dir = player.position().subtract(t.position()).normalize().scale(Abilities.isBoss(t) ? 0.8 : 2.2);
                        t.setDeltaMovement(dir.x, 0.4, dir.z); t.hurtMarked = true;
                        Abilities.hurt(player, t, 6 * power);
                    }
                    default -> {                      // JUDGMENT CHAIN
                        LivingEntity t = need(player, 20);
                        if (t == null) return false;
                        // Deals damage through hurtServer with a magic source instead of
                        // Abilities.hurt. Bosses take the damage but skip the 600-tick weakness.
                        t.invulnerableTime = 0; t.hurtServer(level, player.damageSources().magic(), 25 * power);
                        if (!Abilities.isBoss(t)) t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 600, 9));
                        Abilities.actionbar(player, "JUDGMENT CHAIN", net.minecraft.ChatFormatting.WHITE);
                        Abilities.sound(player, SoundEvents.CHAIN_BREAK, 2, 0.5f);
                    }
                }
            }
            case HYAKU -> {                       // hundred faces
                switch (slot) {
                    case 1 -> {                       // MILLION.PUNCH
                        Vec3 tgt = Abilities.targetPoint(player, 30);
                        // The target point is fixed at cast. Six ticks later everything in a
                        // 5-block box around it takes 16 × power, then the blast follows.
                        NewFruits3.later(level, 6, () -> {
                            for (LivingEntity le : level.getEntitiesOfClass(LivingEntity.class, new AABB(tgt, tgt).inflate(5), e -> Abilities.validTarget(player, e)))
                                Abilities.hurt(player, le, 16 * power);
                            Destruction.blast(level, tgt, 4);
                        });
                    }
                    case 2 -> {                       // PALM.GUARD
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 60, 3));
                        Visual.aura(player, 0xF0D070, 60);
                        Abilities.sound(player, SoundEvents.BELL_BLOCK, 2, 1f);
                    }
                    case 3 -> {                       // MANY.FACES (palm shower)
                        // Schedules nine drops 6 ticks apart, at 0, 6 and so on up to 48 ticks.
                        // Each drop picks a random valid entity within 24 blocks when it runs, or
                        // a jittered aim point if there is none, and damages a 3-block box there.
                        for (int i = 0; i < 9; i++) NewFruits3.later(level, i * 6, () -> {
                            List<LivingEntity> ne = Abilities.nearby(player, 24);
                            Vec3 p = ne.isEmpty() ? Abilities.targetPoint(player, 24).add(Abilities.rnd(player, 6), 0, Abilities.rnd(player, 6)) : ne.get(player.getRandom().nextInt(ne.size())).position();
                            MoveFx.spawn(player, "DROP.PALM/GOLD*1.2~SHOWER", 0xF0D070, p.add(0, 4, 0), false);
                            for (LivingEntity le : level.getEntitiesOfClass(LivingEntity.class, new AABB(p, p).inflate(3), e -> Abilities.validTarget(player, e))) { le.invulnerableTime = 0; Abilities.hurt(player, le, 8 * power); }
                            Destruction.blast(level, p, 3);
                        });
                        Abilities.sound(player, SoundEvents.BELL_BLOCK, 2, 0.6f);
                    }
                    default -> {                      // ZERO HAND (ult: massive beam)
                        Abilities.actionbar(player, "ZERO HAND", net.minecraft.ChatFormatting.GOLD);
                        Visual.aura(player, 0xFFF0A0, 60);
                        Abilities.sound(player, SoundEvents.BEACON_ACTIVATE, 3, 0.6f);
                        NewFruits3.later(level, 30, () -> {
                            Vec3 start = player.getEyePosition();
                            Vec3 dir = player.getLookAngle();
                            // The hit box is the axis-aligned box around the segment from the eye
                            // to 60 blocks ahead, grown by 4, so a diagonal look covers more than
                            // a narrow beam. Start and direction are read at release, after the
                            // 30-tick charge.
                            for (LivingEntity le : level.getEntitiesOfClass(LivingEntity.class, new AABB(start, start.add(dir.scale(60))).inflate(4), e -> Abilities.validTarget(player, e))) { le.invulnerableTime = 0; Abilities.hurt(player, le, 30 * power); }
                            if (player.level() instanceof ServerLevel) Destruction.cut(player, 80, 5, 20);
                            Destruction.blast(level, Abilities.targetPoint(player, 60), 12);
                        });
                    }
                }
            }
            case SOUJU -> {                       // puppeteer
                switch (slot) {
                    case 1 -> {                       // STRING.CONTROL
                        net.minecraft.world.entity.LivingEntity t = need(player, 20);
                        // A null target also fails the instanceof test, but need has already shown
                        // a message, so this second message only appears for non-mob or boss
                        // targets.
                        if (!(t instanceof Mob m) || Abilities.isBoss(t)) { if (t != null) Abilities.actionbar(player, "Too strong-willed to control.", net.minecraft.ChatFormatting.GRAY); return false; }
                        control(player, m, level);
                    }
                    case 2 -> {                       // PUPPET.SWARM
                        int n = 0;
                        // Gathers every puppet this player owns within 64 blocks around the
                        // player. The count shown may be 0 and the cast still succeeds.
                        for (Mob m : puppets(player, level)) { m.teleportTo(player.getX() + Abilities.rnd(player, 2), player.getY(), player.getZ() + Abilities.rnd(player, 2)); n++; }
                        Abilities.actionbar(player, n + " puppets", net.minecraft.ChatFormatting.GREEN);
                    }
                    case 3 -> {                       // AUTO PILOT
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                        Visual.aura(player, 0x6AE86A, 200);
                        Abilities.actionbar(player, "AUTO PILOT", net.minecraft.ChatFormatting.GREEN);
                    }
                    default -> {                      // GRAND ARMY
                        int n = 0;
                        // Takes control of up to five non-boss mobs within 16 blocks. The move
                        // fails, with no cooldown, if none qualify.
                        for (net.minecraft.world.entity.LivingEntity le : Abilities.nearby(player, 16)) {
                            if (le instanceof Mob m && !Abilities.isBoss(m) && n < 5) { control(player, m, level); n++; }
                        }
                        if (n == 0) return false;
                    }
                }
            }
            case ITAMI -> {                       // pain
                // pain is read once before the slot switch, so ECHO.WAVE and RISING SUN use the
                // value as it was at cast.
                float pain = PAIN.getOrDefault(player.getUUID(), 0f);
                switch (slot) {
                    case 1 -> {                       // PAIN.SMASH
                        for (LivingEntity le : Abilities.cone(player, 6, 0.65)) Abilities.hurt(player, le, 10 * power);
                        Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 1.5f, 1.2f);
                    }
                    case 2 -> {                       // NUMB.SKIN
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                        Abilities.actionbar(player, "Stored pain: " + Math.round(pain), net.minecraft.ChatFormatting.DARK_RED);
                    }
                    case 3 -> {                       // ECHO.WAVE (consume half of stored pain)
                        // Damage is half the stored pain with a floor of 6, times power. With 40
                        // stored it deals 20 × power and leaves 20; with 8 stored it deals 6 ×
                        // power and leaves 4.
                        for (LivingEntity le : Abilities.cone(player, 12, 0.5)) Abilities.hurt(player, le, Math.max(6, pain * 0.5f) * power);
                        PAIN.put(player.getUUID(), pain * 0.5f);
                    }
                    default -> {                      // RISING SUN (consume ALL pain)
                        Vec3 tgt = player.position();
                        for (LivingEntity le : Abilities.nearby(player, 12)) {
                            // The bonus from pain is capped at 60, so 100 stored pain deals 70 ×
                            // power. All stored pain is spent anyway, including any amount above
                            // the cap.
                            le.invulnerableTime = 0; Abilities.hurt(player, le, (10 + Math.min(pain, 60)) * power);
                            le.igniteForSeconds(10);
                        }
                        Destruction.scorch(level, tgt, 12, 40);
                        PAIN.put(player.getUUID(), 0f);
                        player.addEffect(FruitMoves.fx(MobEffects.FIRE_RESISTANCE, 200, 0));
                        Abilities.actionbar(player, "RISING SUN", net.minecraft.ChatFormatting.RED);
                        Abilities.sound(player, SoundEvents.BLAZE_SHOOT, 2, 0.4f);
                    }
                }
            }
            case KYUIN -> {                       // vacuum
                switch (slot) {
                    case 1 -> {                       // PULL.DOOR
                        // Items and valid living targets within 12 blocks are pulled toward the
                        // player at 0.9 horizontal speed with a 0.3 lift.
                        for (Entity e : level.getEntities(player, player.getBoundingBox().inflate(12), e -> e instanceof ItemEntity || (e instanceof LivingEntity le && Abilities.validTarget(player, le)))) {
                            Vec3 dir = player.position().subtract(e.position()).normalize().scale(0.9);
                            e.setDeltaMovement(dir.x, 0.3, dir.z); e.hurtMarked = true;
                        }
                        Abilities.sound(player, SoundEvents.ELYTRA_FLYING, 1, 1.8f);
                    }
                    case 2 -> {                       // VACUUM
                        int n = 0;
                        // Clearing the pickup delay lets the items, now at the player's feet, be
                        // collected at once.
                        for (ItemEntity ie : level.getEntitiesOfClass(ItemEntity.class, player.getBoundingBox().inflate(20))) { ie.teleportTo(player.getX(), player.getY(), player.getZ()); ie.setNoPickUpDelay(); n++; }
                        Abilities.actionbar(player, "Sucked up " + n + " items", net.minecraft.ChatFormatting.BLUE);
                    }
                    case 3 -> {                       // AIR.CANNON
                        for (LivingEntity le : Abilities.cone(player, 14, 0.5)) { Abilities.hurt(player, le, 10 * power); Abilities.push(le, look.scale(2.8), 0.6); }
                    }
                    default -> {                      // VACUUM VOID (implosion)
                        Vec3 tgt = Abilities.targetPoint(player, 24);
                        for (LivingEntity le : level.getEntitiesOfClass(LivingEntity.class, new AABB(tgt, tgt).inflate(6), e -> Abilities.validTarget(player, e))) {
                            // Hits everything valid within 6 blocks of the aim point for 22 ×
                            // power, or 14 × power for bosses.
                            le.invulnerableTime = 0; Abilities.hurt(player, le, (Abilities.isBoss(le) ? 14 : 22) * power);
                        }
                        Destruction.blast(level, tgt, 6);
                        Abilities.sound(player, SoundEvents.ENDERMAN_TELEPORT, 2, 0.4f);
                    }
                }
            }
            case RISHI -> {                       // debt
                switch (slot) {
                    case 1 -> {                       // I.OWE.YOU
                        net.minecraft.world.entity.LivingEntity t = need(player, 6);
                        if (t == null) return false;
                        Abilities.hurt(player, t, 6 * power);
                        // Each hit adds 12 debt to the target, summed with any earlier debt.
                        DEBT.merge(t.getUUID(), 12f, Float::sum);
                        Abilities.actionbar(player, "Debt: " + Math.round(DEBT.get(t.getUUID())), net.minecraft.ChatFormatting.GOLD);
                    }
                    case 2 -> {                       // COMPOUND.INTEREST
                        for (LivingEntity le : debtors(player, level)) {
                            float d = DEBT.get(le.getUUID());
                            // Interest damage is not scaled by power. With 12 debt the target
                            // takes 1 + 1.2 = 2.2, and the debt grows to 13.2.
                            le.invulnerableTime = 0; Abilities.hurt(player, le, 1 + d * 0.1f);
                            DEBT.put(le.getUUID(), d * 1.1f);
                        }
                    }
                    case 3 -> {                       // DEBT.COLLECTOR (debts doubled)
                        // Doubles the debt of every debtor in range. Debts held by entities
                        // farther away are left unchanged.
                        for (LivingEntity le : debtors(player, level)) DEBT.put(le.getUUID(), DEBT.get(le.getUUID()) * 2f);
                        Abilities.actionbar(player, "All debts doubled!", net.minecraft.ChatFormatting.GOLD);
                    }
                    default -> {                      // BANKRUPTCY (collect all debts)
                        List<LivingEntity> ds = debtors(player, level);
                        // Fails without a cooldown when no debtor is in range.
                        if (ds.isEmpty()) return false;
                        for (LivingEntity le : ds) {
                            le.invulnerableTime = 0;
                            float d = DEBT.remove(le.getUUID());
                            // Removes the debt and deals it as magic damage, capped at 40 for
                            // bosses and 80 otherwise, before multiplying by power. For example,
                            // 100 debt on a normal mob deals 80 × power.
                            le.hurtServer(level, player.damageSources().magic(), Math.min(d, Abilities.isBoss(le) ? 40 : 80) * power);
                            level.sendParticles(ParticleTypes.WAX_ON, le.getX(), le.getY() + 1, le.getZ(), 20, 0.4, 0.6, 0.4, 0.1);
                        }
                        Abilities.actionbar(player, "BANKRUPTCY", net.minecraft.ChatFormatting.GOLD);
                        Abilities.sound(player, SoundEvents.ANVIL_LAND, 2, 1.6f);
                    }
                }
            }
            default -> { return false; }
        }
        return true;
    }

    /**
     * Collects entities within 32 blocks that are still alive and have a debt entry. Only these
     * are charged, doubled or collected by RISHI's moves.
     */
    private static List<LivingEntity> debtors(ServerPlayer player, ServerLevel level) {
        List<LivingEntity> out = new java.util.ArrayList<>();
        for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(32), e -> DEBT.containsKey(e.getUUID()) && e.isAlive()))
            out.add(e);
        return out;
    }

    /**
     * Ownership lasts 1200 ticks, matching the glow, and the latest control's scheduled removal
     * ends it. A later control call overwrites the owner entry.
     */
    private static void control(ServerPlayer player, Mob m, ServerLevel level) {
        // A fresh UUID instance per control lets the scheduled removal tell its own entry apart.
        UUID owner = new UUID(player.getUUID().getMostSignificantBits(), player.getUUID().getLeastSignificantBits());
        PUPPETS.put(m.getUUID(), owner);
        // Clears the mob's current target so it stops attacking. passive assigns it a new one on a
        // later tick.
        m.setTarget(null);
        m.addEffect(FruitMoves.fx(MobEffects.GLOWING, 1200, 0));
        level.sendParticles(Abilities.dust(0x6AE86A, 1.2f), m.getX(), m.getY() + m.getBbHeight() + 0.3, m.getZ(), 12, 0.1, 0.3, 0.1, 0);
        // For example, if a mob is controlled at tick 0 and again at 600, the first removal at
        // 1200 finds the second instance and leaves it alone. The second removal clears the entry
        // at 1800.
        NewFruits3.later(level, 1200, () -> { if (PUPPETS.get(m.getUUID()) == owner) PUPPETS.remove(m.getUUID()); });
        Abilities.sound(player, SoundEvents.BEACON_POWER_SELECT, 1.5f, 1.8f);
    }

    /**
     * Returns this player's puppets within 64 blocks. Owners are matched with equals, so the
     * separate owner instance created by each control call still counts.
     */
    private static List<Mob> puppets(ServerPlayer player, ServerLevel level) {
        return level.getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(64),
                m -> player.getUUID().equals(PUPPETS.get(m.getUUID())));
    }

    static void passive(ServerPlayer player, DevilFruit fruit, long gt) {
        // gt is the game time. Fruits handled by NewFruits10 get their passive there instead.
        if (NewFruits10.handles(fruit)) { NewFruits10.passive(player, fruit, gt); return; }
        // Puppets without a living target (or targeting their owner) go after the nearest hostile near them
        if (fruit == DevilFruit.SOUJU && gt % 10 == 0) {
            for (Mob m : puppets(player, player.level())) {
                // Puppets that still have a live target other than their owner keep it, and the
                // rest are retargeted.
                if (m.getTarget() != player && m.getTarget() != null && m.getTarget().isAlive()) continue;
                // bd starts at 400, which is 20 squared, so only enemies closer than 20 blocks can
                // win. If none qualify, best stays null and the puppet's target is cleared.
                LivingEntity best = null; double bd = 400;
                for (LivingEntity e : player.level().getEntitiesOfClass(LivingEntity.class, m.getBoundingBox().inflate(20),
                        e -> e != m && e != player && !(e instanceof Player) && !player.getUUID().equals(PUPPETS.get(e.getUUID())) && e instanceof Enemy)) {
                    double d = e.distanceToSqr(m);
                    if (d < bd) { bd = d; best = e; }
                }
                m.setTarget(best);
            }
        }
    }

    /** Returns true if the damage should be ACCEPTED (false cancels it). */
    static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
        if (NewFruits10.handles(fruit)) return NewFruits10.allowDamage(player, fruit, source);
        // Each call adds 4 pain, clamped at 200, so 50 damage events fill the store.
        if (fruit == DevilFruit.ITAMI) PAIN.merge(player.getUUID(), 4f, (a, b) -> Math.min(200f, a + b));
        if (fruit == DevilFruit.DENKO && source.getEntity() instanceof LivingEntity attacker) {
            Long ww = WHIRLWIND.get(player.getUUID());
            boolean whirl = ww != null && player.level().getGameTime() < ww;
            // Without whirlwind, the counter still triggers on a 1-in-4 roll. Only whirlwind adds
            // the 10 damage, which is flat and not scaled by power.
            if (whirl || player.getRandom().nextInt(4) == 0) {
                // The player teleports 1.5 blocks behind the attacker along its horizontal facing,
                // at the attacker's height. Returning false then cancels the incoming damage.
                Vec3 behind = attacker.position().subtract(attacker.getLookAngle().multiply(1, 0, 1).normalize().scale(1.5));
                player.teleportTo(behind.x, attacker.getY(), behind.z);
                player.level().sendParticles(ParticleTypes.ELECTRIC_SPARK, player.getX(), player.getY() + 1, player.getZ(), 20, 0.3, 0.6, 0.3, 0.2);
                if (whirl) Abilities.hurt(player, attacker, 10f);
                return false;
            }
        }
        // Damage from one of this player's own puppets is cancelled.
        if (fruit == DevilFruit.SOUJU && source.getEntity() instanceof Mob m && player.getUUID().equals(PUPPETS.get(m.getUUID()))) return false;
        return true;
    }

}
