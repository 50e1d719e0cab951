/*
 * Runs the four move slots, the periodic passives and the damage filter for seven fruits, always
 * asking NewFruits14 first and deferring to it whenever it claims a fruit. move picks the slot's
 * cooldown, runs the move through run, and returns that cooldown only if run reports the move
 * fired. run returns false when a targeted move finds no target or the fruit is not one of the
 * seven. The helpers around, area, line, hold and allies gather and affect entities near a point,
 * with damage scaled by the power value p. Delayed effects are handed to NewFruits3.later with a
 * tick delay and capture the player, level and aim from the moment of casting.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.entity.CrewmateEntity;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Moves, passives and damage rules for the Denpa, Nui, Shishi, Uranai, Wata, Tsuchi and Tokage
 * fruits; any fruit handled by {@link NewFruits14} is passed on to it.
 */
final class NewFruits13 {

    /**
     * The seven fruits run directly here. A fruit that NewFruits14 also handles never reaches this
     * set's code, because every entry point checks NewFruits14 first.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.DENPA, DevilFruit.NUI, DevilFruit.SHISHI, DevilFruit.URANAI,
            DevilFruit.WATA, DevilFruit.TSUCHI, DevilFruit.TOKAGE);

    private NewFruits13() {
    }

    /** Covers these fruits and those of NewFruits14. */
    static boolean handles(DevilFruit fruit) {
        // True for the seven fruits above and for anything NewFruits14 accepts, so callers can
        // route every fruit of either class through this one entry point.
        return FRUITS.contains(fruit) || NewFruits14.handles(fruit);
    }

    /** The move's cooldown when it fired, {@code -1} otherwise. */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int slot) {
        // Delegation comes first so that NewFruits14 takes precedence for any fruit it claims.
        if (NewFruits14.handles(fruit)) {
            return NewFruits14.move(player, fruit, data, slot);
        }
        // Slots 1 and 2 read fields on the fruit, while slots 3 and 4 read FruitMoves.info. Any
        // slot other than 1, 2 or 3 falls to cd4, which matches run, whose inner switches also
        // send every other slot to their default (fourth) move.
        int cooldown = switch (slot) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> FruitMoves.info(fruit).cd3();
            default -> FruitMoves.info(fruit).cd4();
        };
        // The cooldown is worked out before the move runs, but it is only returned if run reports
        // success.
        boolean fired = run(player, player.level(), Abilities.power(data), fruit, slot);
        // For example, Denpa slot 1 with nothing in view makes run return false, so move returns
        // -1 instead of the slot's cooldown.
        return fired ? cooldown : -1;
    }

    // ------------------------------------------------------------- helpers

    /** Look ray that refuses and explains when there's nothing to aim at. */
    private static net.minecraft.world.entity.LivingEntity need(ServerPlayer player, double range) {
        // Returns null after showing a gray "No target." on the action bar. Every caller then
        // returns false, so the move does not fire and its cooldown is not returned.
        var target = Abilities.lookTarget(player, range);
        if (target == null) {
            Abilities.actionbar(player, "No target.", net.minecraft.ChatFormatting.GRAY);
        }
        return target;
    }

    /**
     * The zero-size box at point inflated by r is a cube with sides of 2r, not a sphere, so
     * corners reach farther than r. Only entities that pass Abilities.validTarget for this player
     * are kept.
     */
    private static List<net.minecraft.world.entity.LivingEntity> around(ServerPlayer player,
                                                                        Vec3 point, double r) {
        ServerLevel level = player.level();
        return level.getEntitiesOfClass(net.minecraft.world.entity.LivingEntity.class,
                new AABB(point, point).inflate(r),
                e -> Abilities.validTarget(player, e));
    }

    /** Damage + radial push on everything near a point. */
    private static void area(ServerPlayer player, Vec3 center, double r, float damage,
                             double horizontal, double lift) {
        for (var e : around(player, center, r)) {
            // Clearing the hurt cooldown lets this hit land even when the entity was just damaged
            // by an earlier hit or pulse.
            e.invulnerableTime = 0;
            Abilities.hurt(player, e, damage);
            Vec3 push = e.position().subtract(center);
            // An entity within 0.1 blocks of the centre (squared length under 0.01) gets no
            // horizontal push, because normalizing a near-zero vector has no usable direction. It
            // still receives the lift.
            push = push.lengthSqr() < 0.01 ? Vec3.ZERO : push.normalize();
            Abilities.push(e, push.scale(horizontal), lift);
        }
    }

    /**
     * Samples points 1, 2 … up to range blocks along the look ray from the eyes, with a cube of
     * half-width r at each point. With range 16 that is 16 samples. The set is returned so callers
     * can apply knockback to exactly the entities that were hit.
     */
    private static Set<net.minecraft.world.entity.LivingEntity> line(ServerPlayer player,
                                                                     double range, double r, float damage) {
        Vec3 eyes = player.getEyePosition();
        Vec3 look = player.getLookAngle();
        Set<net.minecraft.world.entity.LivingEntity> hit = new HashSet<>();
        for (int i = 1; i <= range; i++) {
            for (var e : around(player, eyes.add(look.scale(i)), r)) {
                // Neighbouring samples overlap when r is 0.5 or more, so the set's add result
                // makes sure each entity takes damage only once per cast.
                if (hit.add(e)) {
                    e.invulnerableTime = 0;
                    Abilities.hurt(player, e, damage);
                }
            }
        }
        return hit;
    }

    /** Pins an entity in place with slowness and no jump strength. */
    private static void hold(net.minecraft.world.entity.LivingEntity e, int ticks, int slow) {
        // All behaviour lives in MoveTargets.hold; every move in this class pins targets through
        // this wrapper.
        MoveTargets.hold(e, ticks, slow);
    }

    /** Keeps fall distance at zero while airborne, then slams where the user lands, or once left runs out. */
    private static void slamOnLanding(ServerPlayer player, ServerLevel level, float p, int left) {
        // Ends the chain if the user died or left the level while it was pending.
        if (player.isRemoved() || !player.isAlive()) return;
        // Reset on every pass so the leap's fall distance never builds up.
        player.fallDistance = 0;
        if (!player.onGround() && left > 0) {
            // Re-runs one tick later with one fewer try. Starting from 40, the check repeats at
            // most 40 times before the slam goes off, even if the user is still in the air.
            NewFruits3.later(level, 1, () -> slamOnLanding(player, level, p, left - 1));
            return;
        }
        // The slam is centred on the user's current position: radius 4, damage 18 × p, with an
        // outward push of 1.2 and a lift of 0.4.
        area(player, player.position(), 4, 18 * p, 1.2, 0.4);
    }

    /** The user, nearby players and the user's own crewmates. */
    private static List<net.minecraft.world.entity.LivingEntity> allies(ServerPlayer player, double r) {
        // The box is the user's own bounding box grown by r. It accepts the user, every player
        // inside it, and only those crewmates whose owner UUID matches the user. Any other mob is
        // left out.
        ServerLevel level = player.level();
        return level.getEntitiesOfClass(net.minecraft.world.entity.LivingEntity.class,
                player.getBoundingBox().inflate(r),
                e -> e == player || e instanceof net.minecraft.world.entity.player.Player
                        || (e instanceof CrewmateEntity c && player.getUUID().equals(c.getOwnerUuid())));
    }

    // --------------------------------------------------------------- moves

    private static boolean run(ServerPlayer player, ServerLevel level, float p,
                               DevilFruit fruit, int slot) {
        // The look vector is read once, before the move runs, and the push and knockback branches
        // below reuse it.
        Vec3 look = player.getLookAngle();
        switch (fruit) {
            // ============================================================ DENPA
            case DENPA -> {
                switch (slot) {
                    case 1 -> {
                        var t = need(player, 18);
                        if (t == null) return false;
                        Abilities.hurt(player, t, 7 * p);
                        t.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 120, 0));
                        t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 120, 1));
                    }
                    case 2 -> { // a non-boss mob is turned on a nearby target; anything else is hurt and rooted
                        var t = need(player, 18);
                        if (t == null) return false;
                        // Only non-boss mobs can be turned. Bosses, players and other living
                        // entities take the damage-and-root branch instead.
                        if (t instanceof net.minecraft.world.entity.Mob mob && !Abilities.isBoss(mob)) {
                            // Point it at something else and buff it.
                            net.minecraft.world.entity.LivingEntity foe = null;
                            // Takes the first valid entity other than the mob within 16 blocks of
                            // it, in the order the level returns them. If there is none, foe stays
                            // null and setTarget clears the mob's target.
                            for (var e : around(player, mob.position(), 16)) {
                                if (e != mob) { foe = e; break; }
                            }
                            mob.setTarget(foe);
                            mob.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                            mob.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
                            Abilities.actionbar(player, "Puppet Signal: it fights for you now.",
                                    net.minecraft.ChatFormatting.GREEN);
                        } else {
                            Abilities.hurt(player, t, 6 * p);
                            hold(t, 60, 4);
                            // Two Gaussian samples on x and z, normalized and scaled to 1.4, give
                            // a knockback in a random horizontal direction with a 0.5 lift.
                            Abilities.push(t, new Vec3(player.getRandom().nextGaussian(), 0,
                                    player.getRandom().nextGaussian()).normalize().scale(1.4), 0.5);
                        }
                    }
                    case 3 -> { // autopilot buffs, followed by a crash
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 3));
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                        // The crash is scheduled at tick 300, the same value as the buff durations
                        // above, so the debuffs follow when the autopilot buffs run out.
                        NewFruits3.later(level, 300, () -> {
                            player.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 400, 2));
                            player.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 400, 1));
                        });
                        Visual.aura(player, 0xe83a3a, 300);
                        Abilities.actionbar(player, "AUTOPILOT", net.minecraft.ChatFormatting.RED);
                    }
                    default -> { // repeated pulses at a distant point
                        // The point is fixed at cast time, so all pulses hit the same spot even if
                        // the user moves or turns.
                        Vec3 far = Abilities.targetPoint(player, 28);
                        // Eight pulses at 10, 20 … 80 ticks. Each pulse deals 3 × p, so an entity
                        // that stays in range for all of them takes 24 × p in total.
                        for (int i = 0; i < 8; i++) {
                            NewFruits3.later(level, 10 + i * 10, () -> {
                                for (var e : around(player, far, 7)) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 3 * p);
                                    e.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 60, 0));
                                    // Mobs in the pulse lose their current target on every pulse.
                                    if (e instanceof net.minecraft.world.entity.Mob mob) mob.setTarget(null);
                                }
                            });
                        }
                    }
                }
            }
            // ============================================================= NUI
            case NUI -> {
                switch (slot) {
                    case 1 -> {
                        var t = need(player, 16);
                        if (t == null) return false;
                        Abilities.hurt(player, t, 6 * p);
                        hold(t, 100, 6);
                    }
                    case 2 -> { // delayed snare at the aimed point
                        Vec3 spot = Abilities.targetPoint(player, 24);
                        // The snare springs 6 ticks after the cast, at the spot aimed at when it
                        // was cast.
                        NewFruits3.later(level, 6, () -> {
                            for (var e : around(player, spot, 3)) {
                                e.invulnerableTime = 0;
                                Abilities.hurt(player, e, 5 * p);
                                hold(e, 120, 7);
                            }
                        });
                    }
                    case 3 -> { // piercing line
                        line(player, 16, 1.4, 9 * p);
                    }
                    default -> { // heals allies and clears poison and wither
                        // Every ally in range heals 14 health, the user included, since allies
                        // always accepts the user.
                        for (var ally : allies(player, 8)) {
                            ally.heal(14);
                            ally.removeEffect(MobEffects.POISON);
                            ally.removeEffect(MobEffects.WITHER);
                        }
                        Abilities.sound(player, net.minecraft.sounds.SoundEvents.WOOL_PLACE, 1.5f, 1.2f);
                    }
                }
            }
            // ========================================================= SHISHI
            case SHISHI -> {
                switch (slot) {
                    case 1 -> { // close cone with wither
                        for (var e : Abilities.cone(player, 5, 0.4)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, 12 * p);
                            e.addEffect(FruitMoves.fx(MobEffects.WITHER, 40, 0));
                        }
                    }
                    case 2 -> { // roar: cone weakness + knockback
                        for (var e : Abilities.cone(player, 14, 0.5)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, 7 * p);
                            Abilities.push(e, look.scale(2.4), 0.5);
                            e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 160, 1));
                        }
                        Abilities.sound(player, net.minecraft.sounds.SoundEvents.RAVAGER_ROAR, 2f, 0.8f);
                    }
                    // Recasting overwrites the stored end time, so only the latest rental is kept
                    // for each player.
                    case 3 -> { // rents one random buff for 600 ticks
                        // Records the game time 600 ticks from now as the end of the rental, keyed
                        // by the user's UUID.
                        RENTED.put(player.getUUID(), level.getGameTime() + 600);
                        // nextInt(4) gives 0 to 3. Cases 0 to 2 are explicit and the default
                        // branch covers 3, so each buff has an equal chance.
                        switch (player.getRandom().nextInt(4)) {
                            case 0 -> {
                                player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 2));
                                Abilities.actionbar(player, "Rented: Strength of the Royal Guard",
                                        net.minecraft.ChatFormatting.GOLD);
                            }
                            case 1 -> {
                                player.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 3));
                                Abilities.actionbar(player, "Rented: Speed of the wind",
                                        net.minecraft.ChatFormatting.GOLD);
                            }
                            case 2 -> {
                                player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 2));
                                Abilities.actionbar(player, "Rented: An iron hide",
                                        net.minecraft.ChatFormatting.GOLD);
                            }
                            default -> {
                                player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 600, 2));
                                Abilities.actionbar(player, "Rented: A healer's touch",
                                        net.minecraft.ChatFormatting.GOLD);
                            }
                        }
                    }
                    default -> { // leap toward the target and slam on landing
                        var t = Abilities.lookTarget(player, 24);
                        // Aims at the looked-at entity within 24 blocks, or else at the target
                        // point 20 blocks out.
                        Vec3 spot = t != null ? t.position() : Abilities.targetPoint(player, 20);
                        Vec3 fling = spot.subtract(player.position());
                        // The horizontal speed is 0.22 of the offset to the spot, and the vertical
                        // speed is a fixed 1.0. A spot 10 blocks away on x gives an x speed of
                        // 2.2.
                        player.setDeltaMovement(fling.x * 0.22, 1.0, fling.z * 0.22);
                        // Marks the player so the changed velocity is sent to the client.
                        player.hurtMarked = true;
                        // The slam lands once the user is back on the ground, 16 to 56 ticks
                        // later, wherever the user then is, not at the aimed spot. fallDistance
                        // is reset every tick until then so the leap itself causes no fall damage.
                        NewFruits3.later(level, 16, () -> slamOnLanding(player, level, p, 40));
                    }
                }
            }
            // ========================================================= URANAI
            case URANAI -> {
                switch (slot) {
                    case 1 -> { // marks and curses the target
                        var t = need(player, 24);
                        if (t == null) return false;
                        // The glowing, weakness and unluck effects all use the same 600-tick
                        // duration.
                        t.addEffect(FruitMoves.fx(MobEffects.GLOWING, 600, 0));
                        t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 600, 1));
                        t.addEffect(FruitMoves.fx(MobEffects.UNLUCK, 600, 1));
                        Abilities.actionbar(player, "Its fortune: \"In the week of the red moon, it falls.\"",
                                net.minecraft.ChatFormatting.LIGHT_PURPLE);
                    }
                    case 2 -> { // piercing line
                        line(player, 18, 1.0, 9 * p);
                    }
                    case 3 -> { // delayed strike at the aimed point
                        Vec3 far = Abilities.targetPoint(player, 28);
                        NewFruits3.later(level, 20, () -> {
                            // area damages and pushes first, then the level is searched again with
                            // the same centre and radius to blind everything still there.
                            area(player, far, 5, 20 * p, 1.4, 0.8);
                            for (var e : around(player, far, 5)) {
                                e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0));
                            }
                        });
                    }
                    default -> { // reveal everything near
                        // Every valid target within the 40-block cube glows, not just hostile
                        // ones.
                        for (var e : around(player, player.position(), 40)) {
                            e.addEffect(FruitMoves.fx(MobEffects.GLOWING, 1200, 0));
                        }
                        player.addEffect(FruitMoves.fx(MobEffects.NIGHT_VISION, 1200, 0));
                        var cd = Abilities.cooldowns(player);
                        // observationUntil is set 600 ticks ahead, which is shorter than the
                        // 1200-tick night vision given above.
                        cd.observationUntil = level.getGameTime() + 600;
                        Abilities.actionbar(player, "The crystal ball shows you everything that's coming.",
                                net.minecraft.ChatFormatting.LIGHT_PURPLE);
                    }
                }
            }
            // ============================================================= WATA
            case WATA -> {
                switch (slot) {
                    case 1 -> { // piercing line
                        line(player, 16, 1.6, 9 * p);
                    }
                    case 2 -> { // bind and blind
                        var t = need(player, 22);
                        if (t == null) return false;
                        hold(t, 140, 7);
                        t.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 80, 0));
                    }
                    case 3 -> { // heal and feed allies (and yourself)
                        for (var ally : allies(player, 8)) {
                            ally.heal(16);
                            ally.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                            // Only players have food data, so crewmates get the heal and
                            // regeneration but are not fed.
                            if (ally instanceof net.minecraft.world.entity.player.Player p2) {
                                p2.getFoodData().eat(20, 1f);
                            }
                        }
                        Abilities.sound(player, net.minecraft.sounds.SoundEvents.GENERIC_EAT.value(), 1.5f, 1f);
                    }
                    default -> { // delayed drain at the aimed point; the user heals per victim
                        Vec3 pool = Abilities.targetPoint(player, 26);
                        NewFruits3.later(level, 14, () -> {
                            for (var e : around(player, pool, 5)) {
                                e.invulnerableTime = 0;
                                Abilities.hurt(player, e, 20 * p);
                                e.addEffect(FruitMoves.fx(MobEffects.HUNGER, 300, 3));
                                // The user heals 2 for each entity caught in the pool. Three
                                // victims heal 6, and an empty pool heals nothing.
                                player.heal(2);
                            }
                        });
                    }
                }
            }
            // ============================================================ TSUCHI
            case TSUCHI -> {
                switch (slot) {
                    case 1 -> { // piercing punch with knockback
                        for (var e : line(player, 9, 1.4, 13 * p)) {
                            Abilities.push(e, look.scale(1.8), 0.5);
                        }
                    }
                    case 2 -> { // temporary mud wall ahead
                        // The look vector is flattened to the horizontal so the wall stands
                        // upright whatever the pitch.
                        Vec3 dir = new Vec3(look.x, 0, look.z).normalize();
                        // Turning the flat direction 90 degrees gives the wall's width axis.
                        Vec3 side = new Vec3(-dir.z, 0, dir.x);
                        Vec3 centre = player.position().add(dir.scale(4));
                        // 9 columns (−4 to 4) by 4 rows make up to 36 blocks, centred 4 blocks
                        // ahead of the user's feet.
                        for (int w = -4; w <= 4; w++) {
                            for (int h = 0; h < 4; h++) {
                                BlockPos at = BlockPos.containing(centre.add(side.scale(w)).add(0, h, 0));
                                // Only air is replaced, so the wall never overwrites existing
                                // blocks. NewFruits3.tempBlock is given 200 as its duration.
                                if (level.getBlockState(at).isAir()) {
                                    NewFruits3.tempBlock(level, at,
                                            net.minecraft.world.level.block.Blocks.PACKED_MUD.defaultBlockState(), 200);
                                }
                            }
                        }
                        // Entities around the wall's centre are shoved along the wall's facing
                        // direction, away from the user.
                        for (var e : around(player, centre, 3)) Abilities.push(e, dir.scale(1.5), 0.6);
                    }
                    case 3 -> { // pin everything at the aimed point
                        Vec3 spot = Abilities.targetPoint(player, 24);
                        for (var e : around(player, spot, 3.5)) {
                            Abilities.hurt(player, e, 6 * p);
                            hold(e, 140, 6);
                            // A downward velocity is applied on top of the hold, and hurtMarked
                            // sends it to the client.
                            e.setDeltaMovement(0, -0.5, 0);
                            e.hurtMarked = true;
                        }
                    }
                    default -> { // wide piercing blast that cuts terrain
                        // The widest line in this class: radius 2.2, damage 20 × p, then a push
                        // along the cast-time look vector.
                        for (var e : line(player, 16, 2.2, 20 * p)) {
                            Abilities.push(e, look.scale(2.0), 0.8);
                        }
                        Destruction.cut(player, 16, 2, 3);
                    }
                }
            }
            // ============================================================ TOKAGE
            case TOKAGE -> {
                switch (slot) {
                    case 1 -> { // fire cone
                        for (var e : Abilities.cone(player, 12, 0.6)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(player, e, 9 * p);
                            e.igniteForSeconds(6);
                        }
                    }
                    case 2 -> { // torch the area around the user
                        // area damages and pushes first, then a second search of the same radius
                        // sets everything it finds alight.
                        area(player, player.position(), 4.5, 11 * p, 1.4, 0.4);
                        for (var e : around(player, player.position(), 4.5)) e.igniteForSeconds(4);
                    }
                    case 3 -> { // delayed burning strike that scorches the ground
                        Vec3 far = Abilities.targetPoint(player, 28);
                        NewFruits3.later(level, 18, () -> {
                            // The strike lands 18 ticks after the cast at the fixed aimed point:
                            // it damages, ignites for 8 seconds, then scorches the ground.
                            area(player, far, 6, 18 * p, 1.2, 0.8);
                            for (var e : around(player, far, 6)) e.igniteForSeconds(8);
                            Destruction.scorch(level, far, 5, 20);
                        });
                    }
                    default -> { // transformation: buffs and a burning aura
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 1));
                        // Thirty pulses at 0, 20 … 580 ticks span the 600 ticks used for the buffs
                        // and the morph. Each pulse reads the user's position again, so the aura
                        // follows them. That is up to 60 × p damage in total.
                        for (int i = 0; i < 30; i++) {
                            NewFruits3.later(level, i * 20, () -> {
                                for (var e : around(player, player.position(), 3)) {
                                    e.igniteForSeconds(3);
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 2 * p);
                                }
                            });
                        }
                        Visual.morph(player, "salamander", 600);
                    }
                }
            }
            // Fruits outside these seven fire nothing, so move returns -1.
            default -> { return false; }
        }
        // Any path that reaches here counts as fired, including area moves that hit nobody.
        return true;
    }

    // ------------------------------------------------------------- passives

    static void passive(ServerPlayer player, DevilFruit fruit, long tick) {
        // Same precedence as move: NewFruits14 takes its fruits before the tick check below.
        if (NewFruits14.handles(fruit)) {
            NewFruits14.passive(player, fruit, tick);
            return;
        }
        // Passives run only on ticks that are multiples of 40. A fruit not listed below gets no
        // passive.
        if (tick % 40 != 0) return;
        switch (fruit) {
            case DENPA -> player.removeEffect(MobEffects.BLINDNESS); // immune to blindness
            case NUI -> player.heal(1f);
            case SHISHI -> { // strength while at full health
                if (player.getHealth() >= player.getMaxHealth()) {
                    // The 60-tick effect is renewed every 40 ticks, so it never lapses while the
                    // user stays at full health. It is ambient, shows no particles and keeps its
                    // icon.
                    player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
                }
            }
            case TSUCHI -> { // heals while standing on dirt or mud
                // Checks the block directly below the block holding the user's feet.
                BlockState under = player.level().getBlockState(player.blockPosition().below());
                if (under.is(net.minecraft.world.level.block.Blocks.DIRT)
                        || under.is(net.minecraft.world.level.block.Blocks.GRASS_BLOCK)
                        || under.is(net.minecraft.world.level.block.Blocks.COARSE_DIRT)
                        || under.is(net.minecraft.world.level.block.Blocks.MUD)
                        || under.is(net.minecraft.world.level.block.Blocks.PACKED_MUD)) {
                    player.heal(1f);
                }
            }
            // Renewed every 40 ticks for 60, so fire resistance never runs out.
            case TOKAGE -> player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 60, 0, true, false, true));
            default -> {
            }
        }
    }

    /**
     * Returning false blocks the damage. NewFruits14 decides for its own fruits, and every other
     * fruit not matched below takes damage as normal.
     */
    static boolean allowDamage(ServerPlayer player, DevilFruit fruit, net.minecraft.world.damagesource.DamageSource src) {
        if (NewFruits14.handles(fruit)) return NewFruits14.allowDamage(player, fruit, src);
        return switch (fruit) {
            // nextFloat is in [0, 1), so values under 0.1 block the hit, about one time in ten.
            case URANAI -> player.getRandom().nextFloat() >= 0.1f;                 // dodges one hit in ten
            case WATA -> !src.is(net.minecraft.tags.DamageTypeTags.IS_FALL);       // no fall damage
            // Suffocation and falling-block damage are both ignored, while other damage types
            // still apply.
            case TSUCHI -> !src.is(net.minecraft.world.damagesource.DamageTypes.IN_WALL)
                    && !src.is(net.minecraft.world.damagesource.DamageTypes.FALLING_BLOCK);
            case TOKAGE -> !src.is(net.minecraft.tags.DamageTypeTags.IS_FIRE);
            default -> true;
        };
    }

    /**
     * Written by Shishi's rental move: it maps a player's UUID to the game time when their rental
     * ends.
     */
    private static final Map<UUID, Long> RENTED = new HashMap<>();
}
