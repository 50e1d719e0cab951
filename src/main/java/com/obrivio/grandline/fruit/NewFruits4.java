/*
 * Runs the active moves, per-tick passives, damage filter and melee hook for ten devil fruits, and
 * sends any fruit that NewFruits5 handles to NewFruits5 first. move picks the cooldown for the
 * slot and calls run, which switches on the fruit and then on the slot and reports whether the
 * move fired; a false result becomes -1 instead of a cooldown. Two static maps keyed by player
 * UUID carry state between calls: HISTORY is filled by passive and used up by MODORI's recall, and
 * STAR is set by KINOKO's slot 3 and read by both passive and allowDamage. Recall therefore only
 * works after passive has run for that player at least once in the current dimension.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Visual;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.hurtingprojectile.LargeFireball;
import net.minecraft.world.entity.projectile.hurtingprojectile.SmallFireball;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Static-only holder for the fruit logic; the private constructor below keeps it from being
 * instantiated.
 */
final class NewFruits4
{
    private NewFruits4()
    {
    }

    /**
     * The ten fruits this class runs itself; handles also accepts every fruit that NewFruits5
     * claims, so callers can route through this class for both sets.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.MODORI, DevilFruit.KINOKO, DevilFruit.NOMI, DevilFruit.ANA,
            DevilFruit.KETSU, DevilFruit.TSUKI, DevilFruit.ONO, DevilFruit.HADO, DevilFruit.SOKU, DevilFruit.WYVERN);

    /**
     * Rolling position history per player for MODORI: passive appends a Snap every 5 ticks and
     * trims to 12 entries, so the head of the deque is about 55 ticks older than the tail. Recall
     * teleports to the head and then clears the deque.
     */
    private static final Map<UUID, ArrayDeque<Snap>> HISTORY = new HashMap<>();
    /**
     * Game time at which a player's KINOKO Super Star ends, set to now + 160 by slot 3. While an
     * entry exists, allowDamage cancels all damage for that player; passive removes the entry on
     * the first tick after that time has passed.
     */
    private static final Map<UUID, Long> STAR = new HashMap<>();
    /**
     * Identifier of the KINOKO size modifier; the same id is used to check for an existing
     * modifier, so a recast doesn't stack a second one, and to remove it when the time runs out.
     */
    private static final Identifier MEGA = GrandLine.id("mega_mushroom");

    /**
     * One history sample: where the player stood, their health, and the dimension id as a string,
     * so recall can refuse a snapshot taken in another dimension.
     */
    private record Snap(Vec3 pos, float health, String dim) {}

    /**
     * True for this class's own fruits or for any fruit NewFruits5 reports; move, passive,
     * allowDamage and onAttack all check NewFruits5 first, so its answer wins for fruits that both
     * sets could match.
     */
    static boolean handles(DevilFruit fruit)
    {
        return FRUITS.contains(fruit) || NewFruits5.handles(fruit);
    }

    /**
     * Returns the cooldown to apply when the move fired, or -1 when it did not (no target, nothing
     * to recall, failed dash), so a failed cast costs nothing. Fruits that NewFruits5 handles are
     * passed on without the cooldown object and take whatever cooldown NewFruits5 returns.
     */
    static int move(ServerPlayer player, DevilFruit df, PirateData data, Abilities.Cooldowns cds, int slot)
    {
        if (NewFruits5.handles(df))
        {
            return NewFruits5.move(player, df, data, slot);
        }

        // Slot 1 and 2 read the cooldown fields on the fruit; slot 3 reads cd3 from
        // FruitMoves.info, and any other slot number, for example 4 or 0, falls through to cd4.
        int cd = slot == 1 ? df.cooldown1 : slot == 2 ? df.cooldown2

                : slot == 3 ? FruitMoves.info(df).cd3() : FruitMoves.info(df).cd4();

        // Abilities.power(data) scales the damage of every move in run; the cooldown is chosen
        // before the move runs but is only returned if run reports success.
        return run(player, player.level(), Abilities.power(data), df, slot) ? cd : -1;
    }

    /**
     * Fires count small fireballs roughly along the player's view, each with its own random
     * spread.
     */
    private static void fireballs(ServerPlayer player, ServerLevel world, int count, float spread, double speed)
    {
        Vec3 look = player.getLookAngle();

        for (int i = 0; i < count; i++)
        {
            // Each axis of the look vector is offset by Abilities.rnd(player, spread), with the
            // vertical offset halved so the volley spreads more sideways than up and down;
            // renormalizing before scaling keeps every fireball at the same speed regardless of
            // the offset.
            Vec3 direction = look
                    .add(Abilities.rnd(player, spread), Abilities.rnd(player, spread) * 0.5, Abilities.rnd(player, spread))
                    .normalize()
                    .scale(speed);

            SmallFireball fireball = new SmallFireball(world, player, direction);
            // Spawns one block ahead horizontally and slightly below eye level, so the projectile
            // doesn't start inside the shooter's own hitbox.
            fireball.setPos(player.getX() + look.x, player.getEyeY() - 0.2, player.getZ() + look.z);

            world.addFreshEntity(fireball);
        }
    }

    /**
     * Hits every valid living target whose body comes within radius of the segment from the eyes
     * to range blocks along the view, and returns them so callers can push them afterwards. A
     * cheap box query narrows the candidates first, and an exact distance test to the segment then
     * decides each hit.
     */
    private static List<LivingEntity> line(ServerPlayer player, double range, double radius, float damage)
    {
        Vec3 start = player.getEyePosition();
        Vec3 end = start.add(player.getLookAngle().scale(range));
        List<LivingEntity> hit = new ArrayList<>();

        // Broad phase: the box spanning both ends of the segment, grown by radius, holds every
        // entity that could pass the exact test below; entities outside it are never examined.
        for (LivingEntity entity : player.level().getEntitiesOfClass(LivingEntity.class, new AABB(start, end).inflate(radius),

                e -> Abilities.validTarget(player, e)))
        {
            // The test point is the middle of the entity's height rather than its feet, so tall
            // and short mobs are measured at their centre.
            Vec3 point = entity.position().add(0, entity.getBbHeight() / 2F, 0);
            Vec3 direction = end.subtract(start);
            // position of the closest point on the segment to the entity's centre, clamped to [0, 1]
            double fraction = Math.max(0, Math.min(1, point.subtract(start).dot(direction) / direction.lengthSqr()));

            // The allowed distance adds half the entity's width to the beam radius. Example for
            // TSUKI slot 3 (radius 1.2): an entity of width 0.6 whose centre is 1.5 blocks off the
            // beam line gives 1.5 <= 1.2 + 0.3 and is hit.
            if (start.add(direction.scale(fraction)).distanceTo(point) <= radius + entity.getBbWidth() / 2F)
            {
                Abilities.hurt(player, entity, damage);
                hit.add(entity);
            }
        }

        // The list holds only entities that passed the distance test, in the order the box query
        // returned them.
        return hit;
    }

    /**
     * Performs one move and returns false when it could not fire (no target in range, nothing to
     * recall, a failed dash), which move turns into -1. Branches that don't return on their own
     * reach the return true at the end; the look vector is read once at cast time and shared by
     * every branch.
     */
    private static boolean run(ServerPlayer player, ServerLevel world, float power, DevilFruit df, int slot)
    {
        Vec3 look = player.getLookAngle();

        // The fruit switch and each slot switch use arrow cases, so nothing falls through; slot 4
        // and any other slot number not listed take each fruit's default branch.
        switch (df)
        {
            case MODORI ->
            {
                switch (slot)
                {
                    case 1 ->
                    {
                        return FruitMoves.dash(player, 7, 3F * power,
                                Abilities.dust(0x8AD8FF, 1.2F));
                    }
                    case 2 ->
                    {
                        // Recall: the head of the history deque is the oldest snapshot, taken at
                        // most about 55 ticks before the newest one.
                        ArrayDeque<Snap> trail = HISTORY.get(player.getUUID());
                        Snap oldest = trail == null ? null : trail.peekFirst();

                        // Fails when no history exists yet or when the oldest snapshot comes from
                        // another dimension, comparing dimension id strings, so recall never
                        // teleports across dimensions.
                        if (oldest == null || !oldest.dim.equals(world.dimension().identifier().toString()))
                        {
                            Abilities.actionbar(player, "Nothing to recall yet.", ChatFormatting.GRAY);
                            return false;
                        }

                        world.sendParticles(Abilities.dust(0x8AD8FF, 1.5F),
                                player.getX(), player.getY() + 1, player.getZ(),
                                60, 0.4, 0.8, 0.4, 0);
                        Abilities.beamBetween(world,
                                player.position().add(0, 1, 0),
                                oldest.pos.add(0, 1, 0),
                                ParticleTypes.REVERSE_PORTAL, 2);

                        // teleportTo moves the player only within the current level; the dimension
                        // check above ensures the stored position belongs to this level.
                        player.teleportTo(oldest.pos.x, oldest.pos.y, oldest.pos.z);

                        // Health is only ever raised, never lowered: if the player is healthier
                        // now than in the snapshot they keep the current value, and a restored
                        // value is capped at max health.
                        if (oldest.health > player.getHealth())
                        {
                            player.setHealth(Math.min(player.getMaxHealth(), oldest.health));
                        }

                        // Clears accumulated fall distance so the teleport doesn't end in fall
                        // damage.
                        player.fallDistance = 0;
                        // Emptying the trail means an immediate second recall fails with the
                        // message above until passive has recorded new snapshots.
                        trail.clear();
                        Abilities.sound(player, SoundEvents.ENDERMAN_TELEPORT, 1, 1.6F);
                    }
                    case 3 ->
                    {
                        // Time bomb: marks one target within 16 blocks, and the blast follows 30
                        // ticks later.
                        LivingEntity mark = NewFruits3.target(player, 16);

                        if (mark == null)
                        {
                            return false;
                        }

                        world.sendParticles(Abilities.dust(0x8AD8FF, 1.5F), mark.getX(), mark.getY() + 1, mark.getZ(),

                                20, 0.2, 0.3, 0.2, 0);
                        Abilities.sound(player, SoundEvents.TRIPWIRE_ATTACH, 2, 1.6F);

                        // The delayed task captures mark and player; if the mark has died in the
                        // meantime, nothing explodes.
                        NewFruits3.later(world, 30, () ->
                        {
                            if (!mark.isAlive())
                            {
                                return;
                            }

                            for (LivingEntity entity : world.getEntitiesOfClass(LivingEntity.class,
                                    mark.getBoundingBox().inflate(3),
                                    e -> Abilities.validTarget(player, e)))
                            {
                                // The marked entity takes 16 × power and others within 3 blocks of
                                // its box take 8 × power; the mark only takes its share if
                                // validTarget accepts it.
                                Abilities.hurt(player, entity, (entity == mark ? 16 : 8) * power);
                            }

                            world.sendParticles(ParticleTypes.EXPLOSION_EMITTER,
                                    mark.getX(), mark.getY() + 1, mark.getZ(), 1, 0, 0, 0, 0);
                            world.sendParticles(Abilities.dust(0x8AD8FF, 2), mark.getX(), mark.getY() + 1, mark.getZ(),
                                    80, 1.5, 1.5, 1.5, 0);
                            world.playSound(null, mark.blockPosition(), SoundEvents.GENERIC_EXPLODE.value(),
                                    SoundSource.PLAYERS, 1.5F, 1.3F);
                        });
                    }
                    default ->
                    {
                        // Six cone pulses 3 ticks apart, on ticks 0, 3, 6, 9, 12 and 15, each
                        // hitting the cone ahead of the player at the moment it runs.
                        for (int step = 0; step < 6; step++)
                        {
                            final int s = step;
                            NewFruits3.later(world, step * 3, () ->
                            {
                                for (LivingEntity entity : Abilities.cone(player, 8, 0.5))
                                {
                                    // Resetting invulnerableTime before each hit lets every pulse
                                    // land, even though the pulses come faster than the usual
                                    // damage cooldown.
                                    entity.invulnerableTime = 0;
                                    Abilities.hurt(player, entity, 3F * power);
                                }
                                world.sendParticles(ParticleTypes.CRIT,
                                        player.getX() + look.x * 3, player.getY() + 1, player.getZ() + look.z * 3,
                                        25, 1.5, 0.6, 1.5, 0.2);

                                // The sweep sound plays only on even steps, that is steps 0, 2 and
                                // 4, three times in all.
                                if (s % 2 == 0)
                                {
                                    Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 1, 1.8F);
                                }
                            });
                        }
                    }
                }
            }

            case KINOKO ->
            {
                switch (slot)
                {
                    case 1 ->
                    {
                        // Three fireballs with a tight 0.12 spread at speed 1.2.
                        fireballs(player, world, 3, 0.12F, 1.2);
                        Abilities.sound(player, SoundEvents.BLAZE_SHOOT, 1.5F, 1.4F);
                    }
                    case 2 ->
                    {
                        AttributeInstance scale = player.getAttribute(Attributes.SCALE);

                        // The modifier is added only if it isn't present yet, so a recast while
                        // large neither stacks the size nor schedules a second removal; the
                        // effects below are still refreshed on every cast.
                        if (scale != null && !scale.hasModifier(MEGA))
                        {
                            // ADD_MULTIPLIED_TOTAL with 1.2 multiplies the final scale by 2.2, so
                            // a player at scale 1 with no other modifiers becomes 2.2 times their
                            // size.
                            scale.addTransientModifier(new AttributeModifier(MEGA, 1.2,
                                    AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));

                            // Removed after 300 ticks, the 15 s shown in the action bar. The
                            // removal is scheduled only from the cast that added the modifier, so
                            // after a recast the size still ends 300 ticks after that first cast.
                            NewFruits3.later(world, 300, () ->
                            {
                                AttributeInstance back = player.getAttribute(Attributes.SCALE);

                                if (back != null)
                                {
                                    back.removeModifier(MEGA);
                                }
                            });
                        }

                        // Strength and resistance last the same 300 ticks as the size change.
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                        world.sendParticles(ParticleTypes.POOF, player.getX(), player.getY() + 1, player.getZ(),

                                40, 1, 1, 1, 0.1);
                        Abilities.sound(player, SoundEvents.PLAYER_LEVELUP, 2, 0.5F);
                        Abilities.actionbar(player, "MEGA! 15s", ChatFormatting.RED);
                    }
                    case 3 ->
                    {
                        // STAR records when the 160-tick (8 s) Super Star ends; passive deals
                        // contact damage and allowDamage blocks all damage until then.
                        STAR.put(player.getUUID(), world.getGameTime() + 160);

                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 160, 4));
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 160, 2));
                        Visual.aura(player, 0xFFE040, 160);
                        Abilities.sound(player, SoundEvents.NOTE_BLOCK_CHIME.value(), 2, 1.5F);
                        Abilities.actionbar(player, "Super Star! 8s", ChatFormatting.YELLOW);
                    }
                    default ->
                    {
                        // Ground pound: the launch is straight up, and hurtMarked makes the server
                        // send the new velocity to the client.
                        player.setDeltaMovement(0, 1.1, 0);
                        player.hurtMarked = true;

                        // At tick 14 the velocity turns into a fast downward slam.
                        NewFruits3.later(world, 14, () ->
                        {
                            player.setDeltaMovement(0, -2.5, 0);
                            player.hurtMarked = true;
                        });

                        // Fall distance is kept clear on every tick of the slam, since the player
                        // can land before the impact tick.
                        for (int t = 14; t < 22; t++)
                        {
                            NewFruits3.later(world, t, () -> player.fallDistance = 0);
                        }

                        // The impact at tick 22 comes after the last fall-distance reset, and
                        // resets it once more before dealing damage.
                        NewFruits3.later(world, 22, () ->
                        {
                            player.fallDistance = 0;

                            // Everything within 6 blocks takes 14 × power and is pushed directly
                            // away from the player's position at impact.
                            for (LivingEntity entity : Abilities.nearby(player, 6))
                            {
                                Abilities.hurt(player, entity, 14F * power);
                                Abilities.push(entity, entity.position().subtract(player.position()).normalize().scale(1.2), 0.7);
                            }

                            Abilities.ring(world, player.position().add(0, 0.2, 0), 4, ParticleTypes.EXPLOSION, 16);
                            Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 1.5F, 0.8F);
                        });
                    }
                }
            }

            case NOMI ->
            {
                switch (slot)
                {
                    case 1 ->
                    {
                        // Suction: every entity in the 10-block cone is pulled toward the player,
                        // slowly for bosses at 0.4 and fast for the rest at 1.4, with a small
                        // fixed lift of 0.2.
                        for (LivingEntity entity : Abilities.cone(player, 10, 0.55))
                        {
                            Vec3 direction = player.position().subtract(entity.position())
                                    .normalize()
                                    .scale(Abilities.isBoss(entity) ? 0.4 : 1.4);


                            entity.setDeltaMovement(direction.x, 0.2, direction.z);
                            entity.hurtMarked = true;

                            // Only entities already within 3 blocks take damage; distance is
                            // measured before the pull has moved them.
                            if (entity.distanceTo(player) < 3)
                            {
                                Abilities.hurt(player, entity, 8F * power);
                            }
                        }

                        // Nine cloud puffs along the view line, from 1 to 9 blocks out; each
                        // spreads wider the farther it is (i × 0.12), and the negative speed makes
                        // them drift, which reads as air being drawn in.
                        for (int i = 1; i < 10; i++)
                        {
                            Vec3 particle = player.getEyePosition().add(look.scale(i));
                            world.sendParticles(ParticleTypes.CLOUD, particle.x, particle.y - 0.3, particle.z,

                                    4, i * 0.12, i * 0.12, i * 0.12, -0.15);
                        }

                        Abilities.sound(player, SoundEvents.ELYTRA_FLYING, 1, 1.8F);
                    }
                    case 2 ->
                    {
                        // Spits at a target within 24 blocks; fails without a cooldown if none is
                        // found.
                        LivingEntity mark = NewFruits3.target(player, 24);

                        if (mark == null)
                        {
                            return false;
                        }

                        Abilities.beam(world, player, mark.position().add(0, 1, 0), ParticleTypes.WAX_ON, 2);

                        // Splash around the target's box grown by 2: the target takes 12 × power
                        // and the others 6 × power.
                        for (LivingEntity splash : world.getEntitiesOfClass(LivingEntity.class, mark.getBoundingBox().inflate(2),

                                e -> Abilities.validTarget(player, e)))
                        {
                            Abilities.hurt(player, splash, (splash == mark ? 12 : 6) * power);
                        }

                        world.sendParticles(ParticleTypes.FIREWORK, mark.getX(), mark.getY() + 1, mark.getZ(),
                                40, 0.4, 0.4, 0.4, 0.15);
                        Abilities.sound(player, SoundEvents.FIREWORK_ROCKET_BLAST, 1.5F, 1.2F);
                    }
                    case 3 ->
                    {
                        // A short levitation lifts the player, then 300 ticks of slow falling lets
                        // them drift down; NOMI's fall damage is also cancelled in allowDamage.
                        player.addEffect(FruitMoves.fx(MobEffects.LEVITATION, 30, 0));
                        player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 300, 0));
                        world.sendParticles(ParticleTypes.CLOUD, player.getX(), player.getY() + 1, player.getZ(),

                                30, 0.6, 0.6, 0.6, 0.02);
                        Abilities.sound(player, SoundEvents.PUFFER_FISH_BLOW_UP, 2, 1.2F);
                    }
                    default ->
                    {
                        // Eats a target within 6 blocks, then copies one trait from it.
                        LivingEntity mark = NewFruits3.target(player, 6);

                        if (mark == null)
                        {
                            return false;
                        }

                        Abilities.hurt(player, mark, 10F * power);

                        String copied;

                        // Traits are tested in a fixed order and the first match wins: fire
                        // immune, then inverted heal/harm, then taller than 2.5 blocks, and
                        // otherwise Fighter; a tall, fire-immune mob therefore always gives Fire.
                        // The checks run after the hit, so they still read the mob even if the hit
                        // killed it.
                        if (mark.fireImmune())
                        {
                            copied = "Fire";
                            player.addEffect(FruitMoves.fx(MobEffects.FIRE_RESISTANCE, 1200, 0));
                            fireballs(player, world, 5, 0.2F, 1);
                        }
                        else if (mark.isInvertedHealAndHarm())
                        {
                            copied = "Undying";
                            player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 400, 1));
                        }
                        else if (mark.getBbHeight() > 2.5F)
                        {
                            copied = "Giant";
                            player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 2));
                        }
                        else
                        {
                            copied = "Fighter";
                            player.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 1));
                            player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 0));
                        }

                        Abilities.actionbar(player, "Copied: " + copied + "!", ChatFormatting.LIGHT_PURPLE);
                        Abilities.sound(player, SoundEvents.PLAYER_BURP, 2, 1.4F);
                    }
                }
            }

            case ANA ->
            {
                switch (slot)
                {
                    case 1 ->
                    {
                        // Portal step: teleports to the point the player is looking at, up to 40
                        // blocks away.
                        Vec3 destination = Abilities.targetPoint(player, 40);
                        BlockPos foot = BlockPos.containing(destination);

                        // If the point lies inside a solid block, the player lands on top of it at
                        // the centre of the block above; if it is in open air, the destination is
                        // pulled back one block toward the player along the view.
                        if (!world.getBlockState(foot).isAir())
                        {
                            destination = Vec3.atBottomCenterOf(foot.above());
                        }
                        else
                        {
                            destination = destination.subtract(look.scale(1));
                        }

                        world.sendParticles(ParticleTypes.PORTAL, player.getX(), player.getY() + 1, player.getZ(),

                                60, 0.4, 0.9, 0.4, 0.4);
                        player.teleportTo(destination.x, destination.y, destination.z);
                        player.fallDistance = 0;
                        world.sendParticles(ParticleTypes.REVERSE_PORTAL, destination.x, destination.y + 1, destination.z,

                                60, 0.4, 0.9, 0.4, 0.1);
                        Abilities.sound(player, SoundEvents.ENDERMAN_TELEPORT, 1, 1.2F);
                    }
                    case 2 ->
                    {
                        LivingEntity mark = NewFruits3.target(player, 20);

                        if (mark == null)
                        {
                            return false;
                        }

                        // Opens a hole under a target within 20 blocks: a small hit of 4 × power,
                        // then a displacement.
                        Abilities.hurt(player, mark, 4F * power);

                        // Non-bosses are teleported straight up; bosses are only given a short
                        // levitation instead.
                        if (!Abilities.isBoss(mark))
                        {
                            // The lift is capped two blocks below the world's top: a mob at y 300
                            // with max y 320 goes to min(324, 318) = 318.
                            mark.teleportTo(mark.getX(), Math.min(mark.getY() + 24, world.getMaxY() - 2), mark.getZ());
                        }
                        else
                        {
                            mark.addEffect(FruitMoves.fx(MobEffects.LEVITATION, 40, 2));
                        }

                        world.sendParticles(ParticleTypes.PORTAL, mark.getX(), mark.getY(), mark.getZ(), 80, 0.5, 1, 0.5, 0.5);
                        Abilities.sound(player, SoundEvents.END_PORTAL_FRAME_FILL, 2, 0.8F);
                    }
                    case 3 ->
                    {
                        LivingEntity mark = NewFruits3.target(player, 30);

                        if (mark == null)
                        {
                            return false;
                        }

                        // Both positions are copied before either teleport, because the second
                        // teleport needs the first entity's original spot.
                        Vec3 from = player.position();
                        Vec3 to = mark.position();

                        mark.teleportTo(from.x, from.y, from.z);
                        player.teleportTo(to.x, to.y, to.z);

                        // Clears a mob's current target after the swap.
                        if (mark instanceof Mob mob)
                        {
                            mob.setTarget(null);
                        }

                        // Damage lands after the swap, at the mark's new position.
                        Abilities.hurt(player, mark, 6F * power);

                        world.sendParticles(ParticleTypes.PORTAL, from.x, from.y + 1, from.z, 40, 0.3, 0.8, 0.3, 0.3);
                        world.sendParticles(ParticleTypes.PORTAL, to.x, to.y + 1, to.z, 40, 0.3, 0.8, 0.3, 0.3);
                        Abilities.sound(player, SoundEvents.CHORUS_FRUIT_TELEPORT, 1.5F, 1);
                    }
                    default ->
                    {
                        // Black-hole move aimed at a point up to 20 blocks away; the centre is
                        // fixed at cast time and reused by the delayed blast.
                        Vec3 center = Abilities.targetPoint(player, 20);

                        // The query box is a cube 18 blocks wide around the centre, not a sphere;
                        // each entity in it is pulled toward the centre at 1.3 with a lift of 0.4.
                        for (LivingEntity entity : world.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(9),

                                e -> Abilities.validTarget(player, e)))
                        {
                            Vec3 direction = center.subtract(entity.position()).normalize().scale(1.3);

                            entity.setDeltaMovement(direction.x, 0.4, direction.z);
                            entity.hurtMarked = true;
                        }

                        Abilities.spiral(world, center, 3, ParticleTypes.PORTAL);

                        // 20 ticks later, entities within a 4-block cube of the same centre take
                        // 14 × power and are thrown outward.
                        NewFruits3.later(world, 20, () ->
                        {
                            for (LivingEntity entity : world.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(4),

                                    e -> Abilities.validTarget(player, e)))
                            {
                                Abilities.hurt(player, entity, 14F * power);
                                Abilities.push(entity, entity.position().subtract(center).normalize().scale(1.5), 1);
                            }

                            world.sendParticles(ParticleTypes.REVERSE_PORTAL, center.x, center.y + 1, center.z,

                                    200, 2, 2, 2, 0.3);
                            world.playSound(null, BlockPos.containing(center), SoundEvents.END_PORTAL_SPAWN,
                                    SoundSource.PLAYERS, 0.8F, 1.5F);
                        });
                    }
                }
            }

            case KETSU ->
            {
                switch (slot)
                {
                    case 1 ->
                    {
                        // FruitMoves.wave returns the entities it hit, and each of them is also
                        // set on fire for 4 s and given Wither for 60 ticks.
                        for (LivingEntity hit : FruitMoves.wave(player, 6, 0.4,
                                Abilities.dust(0xB0101A, 1.6F), 9F * power, 0.6, 0.1))
                        {
                            hit.igniteForSeconds(4);
                            hit.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 0));
                        }

                        world.sendParticles(ParticleTypes.FLAME, player.getX() + look.x * 3, player.getY() + 1,
                                player.getZ() + look.z * 3, 30, 1.5, 0.5, 1.5, 0.02);
                        Abilities.sound(player, SoundEvents.FIRECHARGE_USE, 1.5F, 0.7F);
                    }
                    case 2 ->
                    {
                        player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 0));
                        Visual.aura(player, 0xB0101A, 200);
                        Abilities.sound(player, SoundEvents.WITHER_AMBIENT, 1, 1.6F);
                    }
                    case 3 ->
                    {
                        LivingEntity mark = NewFruits3.target(player, 10);

                        if (mark == null)
                        {
                            return false;
                        }

                        // Opening cut of 8 × power, then a second bleed tick after 20 ticks.
                        Abilities.hurt(player, mark, 8F * power);

                        // The follow-up is skipped if the target has died; otherwise its
                        // invulnerability is reset so the second hit isn't absorbed by the first.
                        NewFruits3.later(world, 20, () ->
                        {
                            if (!mark.isAlive())
                            {
                                return;
                            }

                            mark.invulnerableTime = 0;
                            // The bleed grows with max health: a target with 100 max health takes
                            // (6 + 8) × power, 14 at power 1.
                            Abilities.hurt(player, mark, (6F + mark.getMaxHealth() * 0.08F) * power);

                            world.sendParticles(Abilities.dust(0xB0101A, 2), mark.getX(), mark.getY() + 1, mark.getZ(),

                                    80, 0.3, 0.6, 0.3, 0);
                            Abilities.sound(player, SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 2, 0.6F);
                        });
                    }
                    default ->
                    {
                        // Sums the health actually taken from each nearby target to decide how
                        // much the player heals.
                        float leech = 0;

                        for (LivingEntity entity : Abilities.nearby(player, 8))
                        {
                            float before = entity.getHealth();
                            Abilities.hurt(player, entity, 10F * power);
                            // Each entity counts as its drop in getHealth across the hit, clamped
                            // at zero, so blocked or fully absorbed damage adds nothing.
                            leech += Math.max(0, before - entity.getHealth());

                            Abilities.beamBetween(world, entity.position().add(0, 1, 0), player.position().add(0, 1, 0),
                                    Abilities.dust(0xB0101A, 1), 2);
                        }

                        // Heals 35% of the total drained, capped at 12: draining 30 heals 10.5,
                        // while draining 40 would heal 14 and is capped to 12.
                        player.heal(Math.min(12F, leech * 0.35F));
                        Abilities.ring(world, player.position().add(0, 0.2, 0), 7, Abilities.dust(0xB0101A, 2), 80);
                        Abilities.sound(player, SoundEvents.WARDEN_HEARTBEAT, 2, 0.8F);
                    }
                }
            }

            case TSUKI ->
            {
                switch (slot)
                {
                    case 1 ->
                    {
                        LivingEntity mark = NewFruits3.target(player, 24);

                        if (mark == null)
                        {
                            return false;
                        }

                        Abilities.beam(world, player, mark.position().add(0, 1, 0), Abilities.dust(0x7AB0FF, 1.2F), 3);
                        Abilities.hurt(player, mark, 9F * power);
                        Abilities.sound(player, SoundEvents.AMETHYST_BLOCK_CHIME, 2, 1.4F);
                    }
                    case 2 ->
                    {
                        // Moon wall: 20 steps starting 2 blocks ahead of the eyes and 0.9 blocks
                        // apart, so the last one stands 2 + 19 × 0.9 = 19.1 blocks out.
                        Vec3 start = player.getEyePosition().add(look.scale(2));
                        // Shared by all 20 delayed steps, so an entity the wall passes over
                        // several times is only hit once.
                        Set<LivingEntity> struck = new HashSet<>();

                        // Step i runs i × 2 ticks after the cast, so the wall reaches its end
                        // after 38 ticks; every position is fixed at cast time.
                        for (int i = 0; i < 20; i++)
                        {
                            Vec3 wall = start.add(look.scale(i * 0.9));

                            NewFruits3.later(world, i * 2, () ->
                            {
                                world.sendParticles(Abilities.dust(0xE8F0FF, 2.5F), wall.x, wall.y, wall.z,

                                        50, 1.1, 1.1, 1.1, 0);
                                world.sendParticles(ParticleTypes.END_ROD, wall.x, wall.y, wall.z,

                                        6, 1, 1, 1, 0.02);

                                for (LivingEntity entity : world.getEntitiesOfClass(LivingEntity.class, new AABB(wall, wall).inflate(2),

                                        e -> Abilities.validTarget(player, e)))
                                {
                                    // Set.add returns false for an entity already struck, and that
                                    // skips its damage and slowness.
                                    if (struck.add(entity))
                                    {
                                        Abilities.hurt(player, entity, 14F * power);
                                        entity.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 2));
                                    }
                                }
                            });
                        }

                        Abilities.sound(player, SoundEvents.BEACON_ACTIVATE, 2, 0.6F);
                    }
                    case 3 ->
                    {
                        Vec3 start = player.getEyePosition();
                        Abilities.beamBetween(world, start, start.add(look.scale(40)), Abilities.dust(0x3A7AFF, 2), 3);
                        Abilities.beamBetween(world, start, start.add(look.scale(40)), ParticleTypes.END_ROD, 1);

                        line(player, 40, 1.2, 15F * power);
                        Abilities.sound(player, SoundEvents.BEACON_POWER_SELECT, 2, 1.6F);
                    }
                    default ->
                    {
                        Vec3 spot = Abilities.targetPoint(player, 30);

                        // Eight strikes, one every 4 ticks over ticks 0 to 28, scattered around a
                        // single point up to 30 blocks away.
                        for (int i = 0; i < 8; i++)
                        {
                            // Each strike's random offset on x and z is rolled now, at cast time,
                            // not when the strike fires.
                            Vec3 strike = spot.add(Abilities.rnd(player, 4), 0, Abilities.rnd(player, 4));

                            NewFruits3.later(world, i * 4, () ->
                            {
                                Abilities.beamBetween(world, strike.add(3, 14, 0), strike, ParticleTypes.END_ROD, 2);
                                world.sendParticles(ParticleTypes.FIREWORK, strike.x, strike.y + 0.5, strike.z,

                                        20, 0.3, 0.3, 0.3, 0.2);

                                for (LivingEntity entity : world.getEntitiesOfClass(LivingEntity.class, new AABB(strike, strike).inflate(2.2),

                                        e -> Abilities.validTarget(player, e)))
                                {
                                    // Resetting invulnerability lets an entity standing where
                                    // several strikes overlap take damage from each of them.
                                    entity.invulnerableTime = 0;
                                    Abilities.hurt(player, entity, 5F * power);
                                }

                                world.playSound(null, BlockPos.containing(strike), SoundEvents.AMETHYST_BLOCK_BREAK,
                                        SoundSource.PLAYERS, 1.5F, 0.8F);
                            });
                        }
                    }
                }
            }

            case ONO ->
            {
                switch (slot)
                {
                    case 1 ->
                    {
                        LivingEntity mark = NewFruits3.target(player, 24);

                        if (mark == null)
                        {
                            return false;
                        }

                        Abilities.beam(world, player, mark.position().add(0, 1, 0), ParticleTypes.SNOWFLAKE, 2);
                        Abilities.hurt(player, mark, 8F * power);
                        mark.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 80, 2));
                        // Freezing only ever extends: Math.max keeps a longer freeze that is
                        // already running instead of shortening it to 200.
                        mark.setTicksFrozen(Math.max(mark.getTicksFrozen(), 200));
                        Abilities.sound(player, SoundEvents.TRIDENT_THROW.value(), 1.5F, 0.7F);

                        // Returning-axe hit 16 ticks later, skipped if the target has died, with
                        // invulnerability reset so it lands.
                        NewFruits3.later(world, 16, () ->
                        {
                            if (!mark.isAlive())
                            {
                                return;
                            }

                            Abilities.beamBetween(world, mark.position().add(0, 1, 0), player.position().add(0, 1, 0),
                                    ParticleTypes.SNOWFLAKE, 2);

                            mark.invulnerableTime = 0;
                            Abilities.hurt(player, mark, 6F * power);
                            Abilities.sound(player, SoundEvents.TRIDENT_RETURN, 1.5F, 0.7F);
                        });
                    }
                    case 2 ->
                    {
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 240, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 240, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 240, 1));
                        Visual.aura(player, 0xE03020, 240);
                        Abilities.sound(player, SoundEvents.RAVAGER_ROAR, 2, 1);
                        Abilities.actionbar(player, "SPARTAN RAGE: 12s", ChatFormatting.RED);
                    }
                    case 3 ->
                    {
                        for (LivingEntity entity : Abilities.nearby(player, 6))
                        {
                            Abilities.hurt(player, entity, 9F * power);
                            entity.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 3));
                            entity.setTicksFrozen(Math.max(entity.getTicksFrozen(), 300));
                        }

                        // Below the player's block position, every water block in the layer
                        // beneath their feet within radius 4 turns to frosted ice.
                        BlockPos center = player.blockPosition();

                        for (int dx = -4; dx <= 4; dx++)
                        {
                            for (int dz = -4; dz <= 4; dz++)
                            {
                                // dx² + dz² <= 16 makes a disc: (4, 0) with 16 is included, while
                                // (3, 3) with 18 is left out.
                                if (dx * dx + dz * dz <= 16 && world.getBlockState(center.offset(dx, -1, dz)).is(Blocks.WATER))
                                {
                                    world.setBlockAndUpdate(center.offset(dx, -1, dz), Blocks.FROSTED_ICE.defaultBlockState());
                                }
                            }
                        }

                        Abilities.ring(world, player.position().add(0, 0.2, 0), 5, ParticleTypes.SNOWFLAKE, 80);
                        Abilities.sound(player, SoundEvents.GLASS_BREAK, 2, 0.6F);
                    }
                    default ->
                    {
                        Vec3 from = player.position().add(0, 1, 0);
                        // Chain lightning of frost: links up to 8 nearby entities in the order
                        // Abilities.nearby returns them, each beam starting where the previous
                        // link ended.
                        int chains = 0;

                        for (LivingEntity entity : Abilities.nearby(player, 14))
                        {
                            // The post-increment lets through exactly 8 entities; the ninth breaks
                            // the loop.
                            if (chains++ >= 8)
                            {
                                break;
                            }

                            Abilities.beamBetween(world, from, entity.position().add(0, 1, 0), ParticleTypes.SNOWFLAKE, 2);
                            from = entity.position().add(0, 1, 0);

                            Abilities.hurt(player, entity, 10F * power);
                            entity.setTicksFrozen(Math.max(entity.getTicksFrozen(), 200));
                        }

                        // With no entity within 14 blocks nothing happened, so the move reports
                        // failure and costs no cooldown.
                        if (chains == 0)
                        {
                            return false;
                        }

                        Abilities.sound(player, SoundEvents.TRIDENT_RIPTIDE_3.value(), 1.5F, 0.8F);
                    }
                }
            }

            case HADO ->
            {
                switch (slot)
                {
                    case 1 ->
                    {
                        // Starts the beam just below eye level; the particle beam and the hit test
                        // both run 18 blocks.
                        Vec3 start = player.getEyePosition().add(0, -0.3, 0);
                        Abilities.beamBetween(world, start, start.add(look.scale(18)), Abilities.dust(0x4AA8FF, 1.8F), 3);

                        for (LivingEntity entity : line(player, 18, 0.9, 9F * power))
                        {
                            Abilities.push(entity, look.scale(1), 0.2);
                        }

                        Abilities.sound(player, SoundEvents.BREEZE_SHOOT, 2, 0.8F);
                    }
                    case 2 ->
                    {
                        // The target within 4 blocks is looked up before the launch moves the
                        // player.
                        LivingEntity mark = NewFruits3.target(player, 4);

                        player.setDeltaMovement(look.x * 0.3, 1.3, look.z * 0.3);
                        player.hurtMarked = true;
                        player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 40, 0));

                        // The uppercut counts as a success even with no target: the player is
                        // still launched and the move still takes its cooldown.
                        if (mark != null)
                        {
                            Abilities.hurt(player, mark, 12F * power);
                            Abilities.push(mark, Vec3.ZERO, 1.4);
                        }

                        world.sendParticles(ParticleTypes.FLAME, player.getX(), player.getY() + 1, player.getZ(),

                                30, 0.3, 1, 0.3, 0.05);
                        Abilities.sound(player, SoundEvents.PLAYER_ATTACK_STRONG, 2, 0.6F);
                    }
                    case 3 ->
                    {
                        // Dash result decides everything: the shockwave push only happens after a
                        // successful dash, and a failed dash returns false and costs no cooldown.
                        boolean done = FruitMoves.dash(player, 9, 7F * power,
                                ParticleTypes.SWEEP_ATTACK);

                        if (done)
                        {
                            for (LivingEntity entity : Abilities.nearby(player, 3))
                            {
                                Abilities.push(entity, entity.position().subtract(player.position()).normalize().scale(1.2), 0.4);
                            }
                        }

                        return done;
                    }
                    default ->
                    {
                        Abilities.sound(player, SoundEvents.BEACON_ACTIVATE, 2, 1.4F);

                        // Charged beam that fires 15 ticks after the sound; position and look are
                        // read again when it fires, so the player can aim during the charge.
                        NewFruits3.later(world, 15, () ->
                        {
                            Vec3 start = player.getEyePosition();
                            Vec3 direction = player.getLookAngle();

                            Abilities.beamBetween(world, start, start.add(direction.scale(28)), Abilities.dust(0x4AA8FF, 3), 4);
                            Abilities.beamBetween(world, start, start.add(direction.scale(28)), ParticleTypes.ELECTRIC_SPARK, 2);

                            for (LivingEntity entity : line(player, 28, 2.2, 18F * power))
                            {
                                Abilities.push(entity, direction.scale(2.2), 0.4);
                            }

                            Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 2, 1.2F);
                        });
                    }
                }
            }

            case SOKU ->
            {
                switch (slot)
                {
                    case 1 ->
                    {
                        // Search for the single nearest entity; starting range at 14 means only
                        // entities strictly closer than 14 blocks qualify.
                        LivingEntity nearest = null;
                        double range = 14;

                        for (LivingEntity entity : Abilities.nearby(player, 14))
                        {
                            double d = entity.distanceTo(player);

                            if (d < range)
                            {
                                range = d;
                                nearest = entity;
                            }
                        }

                        if (nearest == null)
                        {
                            Abilities.actionbar(player, "No target.", ChatFormatting.GRAY);
                            return false;
                        }

                        Abilities.beamBetween(world, player.position().add(0, 1, 0), nearest.position().add(0, 1, 0),
                                Abilities.dust(0x2A5AE8, 1.4F), 3);

                        // This point is one block from the target along the line toward the
                        // player, on the player's side of it; the teleport keeps the target's own
                        // y.
                        Vec3 behind = nearest.position().subtract(nearest.position().subtract(player.position()).normalize());
                        player.teleportTo(behind.x, nearest.getY(), behind.z);

                        Abilities.hurt(player, nearest, 9F * power);
                        player.setDeltaMovement(0, 0.6, 0);
                        player.hurtMarked = true;
                        player.fallDistance = 0;

                        Abilities.sound(player, SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.5F, 1.6F);
                    }
                    case 2 ->
                    {
                        return FruitMoves.dash(player, 16, 8F * power,
                                Abilities.dust(0x2A5AE8, 1.5F));
                    }
                    case 3 ->
                    {
                        player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 400, 3));
                        Abilities.ring(world, player.position().add(0, 1, 0), 1.5, Abilities.dust(0xFFD040, 1.2F), 40);
                        Abilities.sound(player, SoundEvents.EXPERIENCE_ORB_PICKUP, 2, 1.4F);
                    }
                    default ->
                    {
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 3));
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 300, 2));
                        Visual.aura(player, 0xFFD700, 300);

                        Abilities.sound(player, SoundEvents.TOTEM_USE, 1.5F, 1.4F);
                        Abilities.actionbar(player, "SUPER FORM: 15s", ChatFormatting.GOLD);
                    }
                }
            }

            case WYVERN ->
            {
                switch (slot)
                {
                    case 1 ->
                    {
                        // LargeFireball takes the raw look vector as its movement and 1 as its
                        // explosion power; it spawns 1.5 blocks ahead at eye level minus 0.2.
                        Vec3 fire = look.scale(1);
                        LargeFireball fireball = new LargeFireball(world, player, fire, 1);
                        fireball.setPos(player.getX() + look.x * 1.5, player.getEyeY() - 0.2, player.getZ() + look.z * 1.5);
                        world.addFreshEntity(fireball);

                        Abilities.sound(player, SoundEvents.ENDER_DRAGON_SHOOT, 1.5F, 0.9F);
                    }
                    case 2 ->
                    {
                        // Wing gust; the list of entities FruitMoves.wave hit is not used here.
                        FruitMoves.wave(player, 9, 0.45,
                                ParticleTypes.CLOUD, 5F * power,
                                2.2, 0.6);
                        Abilities.sound(player, SoundEvents.ENDER_DRAGON_FLAP, 2, 0.8F);
                    }
                    case 3 ->
                    {
                        LivingEntity mark = NewFruits3.target(player, 20);

                        if (mark == null)
                        {
                            return false;
                        }

                        Abilities.beamBetween(world, player.position().add(0, 1, 0), mark.position().add(0, 1, 0),
                                Abilities.dust(0x6A9A2A, 1.4F), 3);
                        // Lands half a block above the target's position, then clears fall
                        // distance before the bite.
                        player.teleportTo(mark.getX(), mark.getY() + 0.5, mark.getZ());
                        player.fallDistance = 0;

                        Abilities.hurt(player, mark, 11F * power);
                        mark.addEffect(FruitMoves.fx(MobEffects.POISON, 140, 2));
                        Abilities.sound(player, SoundEvents.PHANTOM_BITE, 2, 0.7F);
                    }
                    default ->
                    {
                        // Dive bomb: launches up, and 18 ticks later picks the landing point from
                        // wherever the player is looking at that moment.
                        player.setDeltaMovement(0, 1.6, 0);
                        player.hurtMarked = true;

                        NewFruits3.later(world, 18, () ->
                        {
                            // The target point is taken at dive time, up to 24 blocks away; the
                            // player teleports there and everything in a 10-block cube around it
                            // burns.
                            Vec3 spot = Abilities.targetPoint(player, 24);

                            Abilities.beamBetween(world, player.position(), spot, ParticleTypes.FLAME, 3);
                            player.teleportTo(spot.x, spot.y, spot.z);
                            player.fallDistance = 0;

                            for (LivingEntity entity : world.getEntitiesOfClass(LivingEntity.class, new AABB(spot, spot).inflate(5),

                                    e -> Abilities.validTarget(player, e)))
                            {
                                Abilities.hurt(player, entity, 15F * power);
                                entity.igniteForSeconds(6);
                            }

                            world.sendParticles(ParticleTypes.EXPLOSION_EMITTER, spot.x, spot.y, spot.z, 1, 0, 0, 0, 0);
                            world.sendParticles(ParticleTypes.FLAME, spot.x, spot.y + 0.5, spot.z,

                                    150, 3, 0.5, 3, 0.05);
                            Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 2, 0.7F);
                        });
                    }
                }
            }

            default ->
            {
                return false;
            }
        }

        // Reached by every branch that didn't return earlier, including moves whose damage is
        // still waiting in delayed tasks, so the cooldown starts at cast time.
        return true;
    }

    /**
     * Called with a running tick counter; each branch checks tick modulo an interval, so its work
     * happens on every 5th, 40th or 3rd call, or on every call for the Super Star contact check.
     */
    static void passive(ServerPlayer player, DevilFruit df, long tick)
    {
        // NewFruits5 fruits are passed on and skip everything below.
        if (NewFruits5.handles(df))
        {
            NewFruits5.passive(player, df, tick);
            return;
        }

        switch (df)
        {
            case MODORI ->
            {
                // The history sample is taken every 5 ticks; MODORI's recall depends on these
                // samples and fails until at least one exists in the current dimension.
                if (tick % 5 == 0)
                {
                    ArrayDeque<Snap> trail = HISTORY.computeIfAbsent(player.getUUID(), uuid -> new ArrayDeque<>());
                    trail.addLast(new Snap(player.position(), player.getHealth(), player.level().dimension().identifier().toString()));

                    // Keeps at most 12 samples by dropping the oldest from the head, the same end
                    // recall reads.
                    while (trail.size() > 12)
                    {
                        trail.removeFirst();
                    }
                }

                // Passive buffs are reapplied every 40 ticks for 60, so the 20-tick overlap keeps
                // them from ever lapsing; the flags mark the effect as ambient, hide its particles
                // and show its icon.
                if (tick % 40 == 0)
                {
                    player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 0, true, false, true));
                }
            }

            case KINOKO ->
            {
                if (tick % 40 == 0)
                {
                    player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 60, 1, true, false, true));
                }

                // A STAR entry exists only between a slot 3 cast and its expiry; a null value
                // means no star is active.
                Long until = STAR.get(player.getUUID());

                if (until != null)
                {
                    // Once game time has passed the stored end tick, the entry is removed, which
                    // also ends allowDamage's protection, and this call deals no contact damage.
                    if (player.level().getGameTime() > until)
                    {
                        STAR.remove(player.getUUID());
                        return;
                    }

                    // While the star lasts, anything touching the player's slightly enlarged box
                    // takes a flat 8 damage on each call, not scaled by power, and is knocked
                    // away.
                    for (LivingEntity entity : player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(0.8),

                            e -> Abilities.validTarget(player, e)))
                    {
                        Abilities.hurt(player, entity, 8);
                        Abilities.push(entity, entity.position().subtract(player.position()).normalize().scale(1.5), 0.6);
                    }

                    if (tick % 3 == 0)
                    {
                        // Every 3 ticks the trail colour cycles through the hue wheel once per 30
                        // ticks; tick 15 gives hue 0.5, and the mask keeps only the 24 RGB bits
                        // for the dust colour.
                        player.level().sendParticles(Abilities.dust(Mth.hsvToRgb(
                                        (tick % 30) / 30F, 1, 1) & 0xFFFFFF, 1.4F),
                                player.getX(), player.getY() + 1, player.getZ(), 4, 0.4, 0.7, 0.4, 0
                        );
                    }
                }
            }

            case TSUKI ->
            {
                // TSUKI's strength is only granted while isDarkOutside is true for the player's
                // level.
                if (tick % 40 == 0 && player.level().isDarkOutside())
                {
                    player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
                }
            }

            case SOKU ->
            {
                if (tick % 40 == 0)
                {
                    player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 1, true, false, true));
                }
            }

            case WYVERN ->
            {
                if (tick % 40 == 0)
                {
                    // Fire resistance lasts 100 ticks and is reapplied every 40, so the player is
                    // always covered with at least 60 ticks to spare.
                    player.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 100, 0, true, false, true));
                }
            }

            default ->
            {
            }
        }
    }

    /**
     * Returns false to cancel the incoming damage for the player; NewFruits5 fruits are decided
     * entirely by NewFruits5.
     */
    static boolean allowDamage(ServerPlayer player, DevilFruit df, DamageSource source)
    {
        if (NewFruits5.handles(df))
        {
            return NewFruits5.allowDamage(player, df, source);
        }

        // NOMI ignores fall damage and ONO ignores freezing; every other source reaches the final
        // check.
        if (df == DevilFruit.NOMI && source.is(DamageTypeTags.IS_FALL))
        {
            return false;
        }
        else if (df == DevilFruit.ONO && source.is(DamageTypeTags.IS_FREEZING))
        {
            return false;
        }
        else
        {
            // KINOKO cancels every damage type while its STAR entry exists; all other fruits in
            // this class take damage as normal.
            return df != DevilFruit.KINOKO || !STAR.containsKey(player.getUUID());
        }
    }

    /**
     * Runs when the player hits victim in melee.
     */
    static void onAttack(ServerPlayer player, DevilFruit df, LivingEntity victim)
    {
        // Unlike the other entry points, this delegation does not return, so the KETSU and ONO
        // checks below still run for the same fruit.
        if (NewFruits5.handles(df))
        {
            NewFruits5.onAttack(player, df, victim);
        }

        // KETSU heals 1 health, half a heart, on every melee hit.
        if (df == DevilFruit.KETSU)
        {
            player.heal(1);
        }

        // ONO gives victims at least 120 frozen ticks, keeping any longer freeze already on them.
        if (df == DevilFruit.ONO)
        {
            victim.setTicksFrozen(Math.max(victim.getTicksFrozen(), 120));
        }
    }
}
