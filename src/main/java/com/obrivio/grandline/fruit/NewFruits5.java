/*
 * Runs the four active moves, passive tick and damage hooks for the seven fruits in FRUITS, and
 * hands any fruit that NewFruits6 claims over to NewFruits6 first in handles, move, passive and
 * allowDamage. The caller reaches run through move, which chooses a cooldown from the move index
 * and returns it only when run reports success, so a move that finds no target gives -1. Many
 * moves queue work through NewFruits3.later at tick offsets. Those callbacks capture the player,
 * the level and the chosen entities, so each one checks isAlive again before acting. The file
 * keeps no mutable state of its own; the MECH identifier is the shared key between the Gasha scale
 * modifier and its delayed removal.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.entity.CannonballEntity;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.golem.IronGolem;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.item.PrimedTnt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.PointedDripstoneBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Oshi, Baku, Kibi, Moa, Toge, Gasha and Raicho.
 */
final class NewFruits5 {
    /**
     * Fruits this class answers for directly. handles also claims whatever NewFruits6 handles, so
     * this set alone does not decide routing.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.OSHI,
            DevilFruit.BAKU, DevilFruit.KIBI, DevilFruit.MOA,
            DevilFruit.TOGE, DevilFruit.GASHA, DevilFruit.RAICHO);

    /**
     * Key for the Gasha mech-suit scale modifier. Both the hasModifier check that stops stacking
     * and the delayed removeModifier use it, so the two must agree on this one identifier.
     */
    private static final Identifier MECH = GrandLine.id("mech_suit");

    private NewFruits5() {
    }

    /**
     * Lets a caller route both this class's seven fruits and NewFruits6's fruits through this
     * class, since move, passive and allowDamage forward to NewFruits6 themselves.
     */
    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit) || NewFruits6.handles(fruit);
    }

    /**
     * Returns the cooldown for the chosen move, or -1 when the move did not happen. Indexes 1 and
     * 2 read the fruit's own fields and 3 reads FruitMoves.info. Any other index, including 0 or a
     * negative value, falls to cd4, which matches run's own default branch. For example, Oshi with
     * index 2 yields fruit.cooldown2 if the cone blast runs.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int index) {
        if (NewFruits6.handles(fruit)) {
            return NewFruits6.move(player, fruit, data, index);
        }
        int cooldown = switch (index) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> FruitMoves.info(fruit).cd3();
            default -> FruitMoves.info(fruit).cd4();
        };
        // Power is read once from PirateData here and passed down, so every damage figure in run
        // scales linearly with it. A false from run, for example Kibi taming with nothing in view,
        // gives -1 instead of the cooldown.
        return run(player, player.level(), Abilities.power(data), fruit, index) ? cooldown : -1;
    }

    /**
     * Spawns a lightning bolt exactly at the given point, without grounding it, and credits it to
     * the owner through setCause. If the entity type fails to create a bolt, the strike is skipped
     * without any message.
     */
    private static void lightning(ServerLevel level, ServerPlayer owner, Vec3 at) {
        LightningBolt bolt = EntityTypes.LIGHTNING_BOLT.create(level, EntitySpawnReason.TRIGGERED);
        if (bolt == null) {
            return;
        }
        bolt.snapTo(at.x, at.y, at.z);
        bolt.setCause(owner);
        level.addFreshEntity(bolt);
    }

    /**
     * Moves a point down onto the ground below it, or up out of the blocks it
     * is buried in, by at most 12 blocks each way.
     */
    private static Vec3 ground(ServerLevel level, Vec3 point) {
        // Example: for a point at y 69.5 over grass whose block sits at y 64, pos starts at 69.
        // The first loop steps down four times to 65, where the block below is solid. The second
        // loop leaves 65 alone because it is air, and the result is y 65.0, standing on the grass.
        // More than 12 blocks of air leaves the point hanging in the air, and the descent also
        // stops at the world's minimum Y.
        BlockPos pos = BlockPos.containing(point);
        for (int i = 0; i < 12 && level.getBlockState(pos.below()).isAir()
                && pos.getY() > level.getMinY(); i++) {
            pos = pos.below();
        }
        // The climb checks the current block rather than the one below, so it ends on the first
        // air block above any solid ones it started in.
        for (int i = 0; i < 12 && !level.getBlockState(pos).isAir(); i++) {
            pos = pos.above();
        }
        return Vec3.atBottomCenterOf(pos);
    }

    /**
     * Dispatches on fruit and then on index; each inner default branch serves index 4 and any
     * other value. The look vector is sampled once at cast, so delayed moves that use it aim where
     * the player faced at that moment. Every branch returns true except the ones that need a
     * target and have none, a failed Raicho dash, and any fruit not listed here.
     */
    private static boolean run(ServerPlayer player, ServerLevel level, float power, DevilFruit fruit, int index) {
        Vec3 look = player.getLookAngle();
        return switch (fruit) {
            case OSHI -> switch (index) {
                case 1 -> {
                    // Narrow 16-block cone; targets are shoved along the player's look direction,
                    // not away from the player.
                    for (LivingEntity target : Abilities.cone(player, 16.0, 0.5)) {
                        Abilities.hurt(player, target, 7.0F * power);
                        Abilities.push(target, look.scale(1.2), 0.9);
                    }
                    Abilities.sound(player, SoundEvents.ROOTED_DIRT_BREAK, 2.0F, 0.5F);
                    yield true;
                }
                case 2 -> {
                    for (LivingEntity target : Abilities.cone(player, 30.0, 0.6)) {
                        Abilities.hurt(player, target, 12.0F * power);
                        Abilities.push(target, look.scale(1.8), 1.3);
                    }
                    Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 2.0F, 0.4F);
                    yield true;
                }
                case 3 -> {
                    // Slam around the aimed point: everything within 5 blocks of it is hurt,
                    // slowed heavily for 100 ticks and pushed straight down.
                    Vec3 point = Abilities.targetPoint(player, 24.0);
                    for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, new AABB(point, point).inflate(5.0),
                            living -> Abilities.validTarget(player, living))) {
                        Abilities.hurt(player, target, 8.0F * power);
                        target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 5));
                        target.setDeltaMovement(0, -1.0, 0);
                        // Setting hurtMarked makes the server send the new velocity to clients;
                        // without it the downward push could be lost on the client side.
                        target.hurtMarked = true;
                    }
                    yield true;
                }
                default -> {
                    for (LivingEntity target : Abilities.nearby(player, 20.0)) {
                        Abilities.hurt(player, target, 10.0F * power);
                        // Pushes radially away from the player. A target standing exactly on the
                        // player's position normalizes to a zero vector, so it gets no direction
                        // from this push.
                        Abilities.push(target, target.position().subtract(player.position()).normalize().scale(3.0), 1.6);
                    }
                    Abilities.sound(player, SoundEvents.WARDEN_SONIC_BOOM, 2.0F, 0.4F);
                    yield true;
                }
            };
            case BAKU -> switch (index) {
                case 1 -> {
                    // Devour: eat the blocks ahead of you, biting anyone there,
                    // to restore hunger and health.
                    Vec3 point = player.getEyePosition().add(look.scale(3));
                    // Stays 0 when destruction is off, so the heal and food below become zero
                    // while the bite still lands.
                    int eaten = 0;
                    if (Destruction.enabled(level)) {
                        BlockPos ahead = BlockPos.containing(point);
                        // The 3x3x3 cube centred on the point three blocks ahead of the eyes, at
                        // most 27 blocks.
                        for (BlockPos pos : BlockPos.betweenClosed(ahead.offset(-1, -1, -1), ahead.offset(1, 1, 1))) {
                            BlockState state = level.getBlockState(pos);
                            // Skips air, unbreakable blocks (negative destroy speed), anything
                            // with a block entity and anything holding fluid, so containers and
                            // water are never eaten.
                            if (state.isAir() || state.getDestroySpeed(level, pos) < 0.0F
                                    || state.hasBlockEntity() || !state.getFluidState().isEmpty()) {
                                continue;
                            }
                            // Flag 3 updates neighbours and sends the change to clients.
                            level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3);
                            eaten++;
                        }
                    }
                    for (LivingEntity near : level.getEntitiesOfClass(LivingEntity.class,
                            new AABB(point, point).inflate(2.0),
                            living -> Abilities.validTarget(player, living))) {
                        Abilities.hurt(player, near, 10.0F * power);
                    }
                    // Each eaten block gives 0.4 health and one food point, capped at 6 each.
                    // Example: 10 blocks heal 4.0 and give 6 food; healing reaches its cap at 15
                    // blocks.
                    player.heal(Math.min(6.0F, eaten * 0.4F));
                    player.getFoodData().eat(Math.min(6, eaten), 0.6F);
                    level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.STONE.defaultBlockState()),
                            point.x, point.y, point.z, 30, 1.0, 1.0, 1.0, 0.1);
                    Abilities.sound(player, SoundEvents.GENERIC_EAT.value(), 2.0F, 0.5F);
                    yield true;
                }
                case 2 -> {
                    // Machine-gun: four cannonballs fired in quick succession.
                    for (int i = 0; i < 4; i++) {
                        final int shot = i;
                        // Shots fire at tick offsets 0, 3, 6 and 9. Each callback reads the
                        // player's rotation when it fires, so the burst follows the player's aim
                        // while it runs.
                        NewFruits3.later(level, i * 3, () -> {
                            CannonballEntity ball = new CannonballEntity(level, player);
                            // The yaw offset (shot - 1.5) * 6 spreads the four balls at -9, -3, +3
                            // and +9 degrees around the current facing.
                            ball.shootFromRotation(player, player.getXRot(), player.getYRot() + (shot - 1.5F) * 6.0F,
                                    0.0F, 2.2F, 1.5F);
                            level.addFreshEntity(ball);
                            Abilities.sound(player, SoundEvents.LLAMA_SPIT, 1.5F, 0.6F);
                        });
                    }
                    yield true;
                }
                case 3 -> {
                    // All three buffs last 400 ticks, and the aura is given the same duration so
                    // the visual ends with them.
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                    player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 400, 3));
                    Visual.aura(player, 0x6A8A4A, 400);
                    Abilities.sound(player, SoundEvents.ANVIL_USE, 1.5F, 0.6F);
                    yield true;
                }
                default -> {
                    // Short, tight cone with the highest single-hit multiplier among Baku's damage
                    // moves, plus 120 ticks of weakness.
                    for (LivingEntity target : Abilities.cone(player, 7.0, 0.4)) {
                        Abilities.hurt(player, target, 18.0F * power);
                        target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 120, 1));
                    }
                    Abilities.sound(player, SoundEvents.RAVAGER_ATTACK, 2.0F, 0.6F);
                    yield true;
                }
            };
            case KIBI -> switch (index) {
                case 1 -> {
                    // Taming: the looked-at creature drops its target and, for the
                    // next 40 seconds, attacks whoever you last fought and follows
                    // you when it strays too far.
                    LivingEntity target = Abilities.lookTarget(player, 16.0);
                    // Bosses and non-Mob living things are refused with a hint, and the false
                    // result means no cooldown is charged.
                    if (!(target instanceof Mob mob) || Abilities.isBoss(target)) {
                        Abilities.actionbar(player, "Look at a creature (not a boss).", ChatFormatting.GRAY);
                        yield false;
                    }
                    mob.setTarget(null);
                    if (mob instanceof Animal animal) {
                        // Marks animals persistent so the taming is not lost to despawning while
                        // the callbacks below still run.
                        animal.setPersistenceRequired();
                    }
                    // Forty callbacks, 20 ticks apart, give the 40-second control window. The
                    // custom name set below is not cleared by this code when the window ends.
                    for (int i = 0; i < 40; i++) {
                        NewFruits3.later(level, i * 20, () -> {
                            if (!mob.isAlive()) {
                                return;
                            }
                            // Prefers whatever the player last hit and falls back to whatever last
                            // hit the player, so the tamed mob joins the player's current fight.
                            LivingEntity offender = player.getLastHurtMob() != null
                                    ? player.getLastHurtMob() : player.getLastHurtByMob();
                            if (offender != null && offender != mob && offender.isAlive()) {
                                mob.setTarget(offender);
                            } else if (mob.getTarget() == player) {
                                mob.setTarget(null);
                            }
                            // Following happens only when there is no offender at all, so a mob
                            // chasing a foe is never pulled back to the player.
                            if (mob.distanceTo(player) > 12.0F && offender == null) {
                                mob.getNavigation().moveTo(player, 1.2);
                            }
                        });
                    }
                    mob.setCustomName(Component.literal("Tamed").withStyle(ChatFormatting.GOLD));
                    level.sendParticles(ParticleTypes.HEART, mob.getX(), mob.getY() + mob.getBbHeight(),
                            mob.getZ(), 8, 0.4, 0.3, 0.4, 0.0);
                    Abilities.sound(player, SoundEvents.GENERIC_EAT.value(), 1.0F, 1.4F);
                    yield true;
                }
                case 2 -> {
                    // Beast stampede: every animal near you is sent charging at a
                    // point you select; foes there are hit harder the more beasts run.
                    Vec3 point = Abilities.targetPoint(player, 30.0);
                    int beasts = 0;
                    // Gathers every Animal within 20 blocks of the player's box and sends it
                    // running at speed 2.0 toward the aimed point, with 200 ticks of speed and
                    // strength.
                    for (Mob mob : level.getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(20.0),
                            mob -> mob instanceof Animal)) {
                        mob.getNavigation().moveTo(point.x, point.y, point.z, 2.0);
                        mob.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 2));
                        mob.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 200, 1));
                        beasts++;
                    }
                    // Animals at the target point are spared.
                    for (LivingEntity mob : level.getEntitiesOfClass(LivingEntity.class,
                            new AABB(point, point).inflate(6.0),
                            living -> Abilities.validTarget(player, living)
                                    && !(living instanceof Animal))) {
                        // The multiplier is 1 + 0.3 per beast, capped at 4. Five beasts give 2.5,
                        // so 10 * power. The cap is reached at 10 beasts. Damage lands at cast
                        // time, not when the animals arrive.
                        Abilities.hurt(player, mob, 4.0F * power * Math.min(4.0F, 1.0F + beasts * 0.3F));
                        Abilities.push(mob, mob.position().subtract(player.position()).normalize(), 0.5);
                    }
                    Abilities.actionbar(player, beasts + " beasts stampede!", ChatFormatting.GOLD);
                    yield true;
                }
                case 3 -> {
                    // Discord: nearby non-boss monsters turn on whichever of them
                    // is nearest.
                    List<Mob> wild = level.getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(18.0),
                            mob -> !Abilities.isBoss(mob) && !(mob instanceof Animal));
                    for (Mob mob : wild) {
                        // Picks the closest other living member by squared distance. Each pick
                        // scans the whole list, so the work grows with the square of the mob
                        // count.
                        wild.stream().filter(other -> other != mob && other.isAlive())
                                .min(Comparator.comparingDouble(other -> other.distanceToSqr(mob)))
                                .ifPresent(mob::setTarget);
                        mob.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 0));
                    }
                    Abilities.actionbar(player, "The monsters turn on each other!", ChatFormatting.GOLD);
                    Abilities.sound(player, SoundEvents.EVOKER_PREPARE_WOLOLO, 2.0F, 0.8F);
                    yield true;
                }
                default -> {
                    // Summon three tamed wolves that vanish after a minute.
                    for (int i = 0; i < 3; i++) {
                        Wolf wolf = EntityTypes.WOLF.create(level, EntitySpawnReason.MOB_SUMMONED);
                        if (wolf == null) {
                            continue;
                        }
                        wolf.snapTo(player.getX() + (i - 1) * 1.5, player.getY(), player.getZ() + 1.0, player.getYRot(), 0.0F);
                        wolf.tame(player);
                        wolf.setCustomName(Component.literal("Dumpling Wolf").withStyle(ChatFormatting.GOLD));
                        wolf.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 1200, 1));
                        level.addFreshEntity(wolf);
                        // Each wolf gets its own discard after 1200 ticks. A wolf that already
                        // died is left alone so the puff does not play at a stale position.
                        NewFruits3.later(level, 1200, () -> {
                            if (wolf.isAlive()) {
                                level.sendParticles(ParticleTypes.POOF, wolf.getX(), wolf.getY() + 0.5, wolf.getZ(),
                                        10, 0.3, 0.3, 0.3, 0.02);
                                wolf.discard();
                            }
                        });
                    }
                    Abilities.sound(player, SoundEvents.EVOKER_CELEBRATE, 1.0F, 1.4F);
                    yield true;
                }
            };
            case MOA -> switch (index) {
                case 1 -> {
                    // A heavy kick that sends the target flying, followed by a
                    // second hit a moment later.
                    LivingEntity target = NewFruits3.target(player, 6.0);
                    if (target == null) {
                        yield false;
                    }
                    Abilities.hurt(player, target, 8.0F * power);
                    // Bosses are knocked back with scale 2.0 instead of 5.0 along the look
                    // direction.
                    Abilities.push(target, look.scale(Abilities.isBoss(target) ? 2.0 : 5.0), 0.8);
                    NewFruits3.later(level, 12, () -> {
                        if (!target.isAlive()) {
                            return;
                        }
                        // Clears the invulnerability window left by the first hit; otherwise the
                        // follow-up 12 ticks later could be absorbed.
                        target.invulnerableTime = 0;
                        Abilities.hurt(player, target, 6.0F * power);
                        level.sendParticles(ParticleTypes.EXPLOSION, target.getX(), target.getY() + 1.0, target.getZ(),
                                2, 0.3, 0.3, 0.3, 0.0);
                    });
                    Abilities.sound(player, SoundEvents.PLAYER_ATTACK_KNOCKBACK, 2.0F, 0.5F);
                    yield true;
                }
                case 2 -> {
                    // Three TNT thrown in a slightly scattered spread; with
                    // destruction off, sparing explosions go off ahead instead.
                    for (int i = 0; i < 3; i++) {
                        // The look vector gets a random sideways jitter and 0.10 lift, is
                        // normalized and then set to speed 2.2, so each of the three throws
                        // differs slightly.
                        Vec3 launch = look.add(Abilities.rnd(player, 0.15), 0.10, Abilities.rnd(player, 0.15))
                                .normalize().scale(2.2);
                        if (Destruction.enabled(level)) {
                            PrimedTnt tnt = new PrimedTnt(level, player.getX(), player.getEyeY() - 0.3, player.getZ(), player);
                            // Fuses of 30, 34 and 38 ticks stagger the blasts.
                            tnt.setFuse(30 + i * 4);
                            tnt.setDeltaMovement(launch);
                            level.addFreshEntity(tnt);
                        } else {
                            // Without destruction, the blasts are placed at 8, 11 and 14 launch
                            // lengths from the eyes, which is 17.6, 24.2 and 30.8 blocks. They go
                            // off after 20, 24 and 28 ticks to mimic the TNT timing.
                            Vec3 aim = player.getEyePosition().add(launch.scale(8 + i * 3));
                            NewFruits3.later(level, 20 + i * 4, () -> Abilities.explodeSparing(level, player, aim, 3.0F));
                        }
                    }
                    Abilities.sound(player, SoundEvents.TNT_PRIMED, 2.0F, 0.8F);
                    yield true;
                }
                case 3 -> {
                    // Self-buff for 200 ticks, with an aura of the same duration.
                    player.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 5));
                    player.addEffect(FruitMoves.fx(MobEffects.HASTE, 200, 3));
                    player.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 200, 2));
                    Visual.aura(player, 0xFF6AB0, 200);
                    Abilities.sound(player, SoundEvents.BREEZE_JUMP, 2.0F, 1.4F);
                    yield true;
                }
                default -> {
                    for (LivingEntity target : Abilities.nearby(player, 10.0)) {
                        Abilities.hurt(player, target, 6.0F * power);
                        // Random horizontal direction per target; bosses get the weaker 1.2
                        // instead of 3.0.
                        Abilities.push(target, new Vec3(Abilities.rnd(player, 0.8), 0.0, Abilities.rnd(player, 0.8)),
                                Abilities.isBoss(target) ? 1.2 : 3.0);
                    }
                    Abilities.sound(player, SoundEvents.WIND_CHARGE_BURST.value(), 2.0F, 0.5F);
                    yield true;
                }
            };
            case TOGE -> switch (index) {
                case 1 -> {
                    // Spikes burst out, hurting and pushing back everyone close by.
                    for (LivingEntity target : Abilities.nearby(player, 4.0)) {
                        Abilities.hurt(player, target, 9.0F * power);
                        Abilities.push(target, target.position().subtract(player.position()).normalize().scale(1.0), 0.3);
                    }
                    Abilities.sound(player, SoundEvents.POINTED_DRIPSTONE_LAND, 2.0F, 0.6F);
                    yield true;
                }
                case 2 -> {
                    // Grow a patch of temporary upward dripstone spikes around the
                    // target point, only where there is sturdy ground below.
                    BlockPos base = BlockPos.containing(ground(level, Abilities.targetPoint(player, 20.0)));
                    BlockState needle = Blocks.POINTED_DRIPSTONE.defaultBlockState()
                            .setValue(PointedDripstoneBlock.TIP_DIRECTION, Direction.UP);
                    for (int x = -4; x <= 4; x++) {
                        for (int z = -4; z <= 4; z++) {
                            // Keeps spots inside the 9x9 square with x*x + z*z <= 18: (3,3) and
                            // (4,1) stay, while (4,2) and the corners go. Each remaining spot is
                            // then dropped with a one-in-three chance, so the patch is ragged.
                            if (x * x + z * z > 18 || player.getRandom().nextInt(3) == 0) {
                                continue;
                            }
                            BlockPos pos = base.offset(x, 0, z);
                            if (level.getBlockState(pos.below()).isFaceSturdy(level, pos.below(), Direction.UP)) {
                                // Needles are placed for 400 ticks through NewFruits3.tempBlock.
                                NewFruits3.tempBlock(level, pos, needle, 400);
                            }
                        }
                    }
                    Abilities.sound(player, SoundEvents.POINTED_DRIPSTONE_PLACE, 2.0F, 0.6F);
                    yield true;
                }
                case 3 -> {
                    Vec3 point = Abilities.targetPoint(player, 24.0);
                    // Tall box, 5 blocks wide and 8 high around the aimed point, applying damage
                    // and 60 ticks of poison.
                    for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class,
                            new AABB(point, point).inflate(5, 8, 5),
                            living -> Abilities.validTarget(player, living))) {
                        Abilities.hurt(player, target, 7.0F * power);
                        target.addEffect(FruitMoves.fx(MobEffects.POISON, 60, 0));
                    }
                    yield true;
                }
                default -> {
                    // Pin the target in place and hit it four times.
                    LivingEntity target = NewFruits3.target(player, 20.0);
                    if (target == null) {
                        yield false;
                    }
                    // Roots the target for 80 before the hits at tick offsets 0, 10, 20 and 30.
                    // Each hit clears invulnerableTime so all four land.
                    NewFruits3.root(target, 80);
                    for (int i = 0; i < 4; i++) {
                        NewFruits3.later(level, i * 10, () -> {
                            if (!target.isAlive()) {
                                return;
                            }
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 5.0F * power);
                        });
                    }
                    Abilities.sound(player, SoundEvents.IRON_DOOR_CLOSE, 2.0F, 0.5F);
                    yield true;
                }
            };
            case GASHA -> switch (index) {
                case 1 -> {
                    // Fire a single fast cannonball.
                    CannonballEntity ball = new CannonballEntity(level, player);
                    // Faster and with far less spread (0.2) than Baku's burst (1.5).
                    ball.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 2.6F, 0.2F);
                    level.addFreshEntity(ball);
                    Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 1.0F, 1.3F);
                    yield true;
                }
                case 2 -> {
                    // Mech suit: grow larger for a while and gain heavy armour
                    // buffs.
                    AttributeInstance scale = player.getAttribute(Attributes.SCALE);
                    // Growth is added only if the modifier is absent. Recasting while it is active
                    // renews the buffs, but the size still ends on the first cast's timer. The
                    // modifier is transient, so it is not saved with the player.
                    if (scale != null && !scale.hasModifier(MECH)) {
                        // ADD_MULTIPLIED_TOTAL with 0.8 multiplies the final scale by 1.8; a base
                        // scale of 1.0 becomes 1.8.
                        scale.addTransientModifier(new AttributeModifier(MECH, 0.8,
                                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
                        NewFruits3.later(level, 400, () -> {
                            // The attribute is looked up again when the callback runs instead of
                            // reusing the instance captured at cast.
                            AttributeInstance s = player.getAttribute(Attributes.SCALE);
                            if (s != null) {
                                s.removeModifier(MECH);
                            }
                        });
                    }
                    player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 2));
                    player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                    player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 400, 4));
                    Abilities.sound(player, SoundEvents.ARMOR_EQUIP_IRON.value(), 2.0F, 0.5F);
                    yield true;
                }
                case 3 -> {
                    // Build three junk golems that go after your last foe (never a
                    // player) and fall apart after a minute.
                    LivingEntity foe = player.getLastHurtMob() != null ? player.getLastHurtMob() : player.getLastHurtByMob();
                    for (int i = 0; i < 3; i++) {
                        IronGolem golem = EntityTypes.IRON_GOLEM.create(level, EntitySpawnReason.MOB_SUMMONED);
                        if (golem == null) {
                            continue;
                        }
                        // Golems stand at x offsets -2, 0 and +2, two blocks ahead on z.
                        golem.snapTo(player.getX() + (i - 1) * 2.0, player.getY(), player.getZ() + 2.0, player.getYRot(), 0.0F);
                        golem.setPlayerCreated(true);
                        golem.setCustomName(Component.literal("Junk Golem").withStyle(ChatFormatting.GRAY));
                        // Golems are aimed only at a living non-player foe; otherwise they spawn
                        // without a target.
                        if (foe != null && foe.isAlive() && !(foe instanceof Player)) {
                            golem.setTarget(foe);
                        }
                        level.addFreshEntity(golem);
                        // Each golem is removed after 1200 ticks with a small explosion effect,
                        // unless it already died.
                        NewFruits3.later(level, 1200, () -> {
                            if (golem.isAlive()) {
                                level.sendParticles(ParticleTypes.EXPLOSION, golem.getX(), golem.getY() + 1.0, golem.getZ(),
                                        3, 0.5, 0.8, 0.5, 0.0);
                                golem.discard();
                            }
                        });
                    }
                    Abilities.sound(player, SoundEvents.IRON_GOLEM_REPAIR, 2.0F, 0.6F);
                    yield true;
                }
                default -> {
                    Vec3 point = Abilities.targetPoint(player, 20.0);
                    // Box 5 wide and 6 high around the aimed point; iron block particles are
                    // spread above it as the falling junk.
                    for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class,
                            new AABB(point, point).inflate(5, 6, 5),
                            living -> Abilities.validTarget(player, living))) {
                        Abilities.hurt(player, target, 9.0F * power);
                        Abilities.push(target, Vec3.ZERO, 0.9);
                    }
                    level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.IRON_BLOCK.defaultBlockState()),
                            point.x, point.y + 2, point.z, 80, 3.0, 3.0, 3.0, 0.2);
                    Abilities.sound(player, SoundEvents.ANVIL_DESTROY, 2.0F, 0.6F);
                    yield true;
                }
            };
            case RAICHO -> switch (index) {
                case 1 -> {
                    // Sonic strike: dash and leave a thunderclap on the target.
                    LivingEntity target = Abilities.lookTarget(player, 20.0);
                    boolean dashed = FruitMoves.dash(player, 14.0, 9.0F * power, ParticleTypes.ELECTRIC_SPARK);
                    if (dashed && target != null) {
                        lightning(level, player, target.position());
                    }
                    // A failed dash returns false, giving -1 and no cooldown, and no bolt falls.
                    yield dashed;
                }
                case 2 -> {
                    // Strike up to five nearby enemies with lightning.
                    int struck = 0;
                    for (LivingEntity target : Abilities.nearby(player, 12.0)) {
                        // The post-increment means struck also counts the pass that breaks. With
                        // seven targets it ends at 6 after five strikes, and it is 0 only when
                        // nobody was in range.
                        if (struck++ >= 5) break;
                        lightning(level, player, target.position());
                        Abilities.hurt(player, target, 6.0F * power);
                    }
                    if (struck == 0) {
                        // No one near: strike random spots around the player.
                        for (int i = 0; i < 3; i++) {
                            // Fallback bolts land at random offsets around the player, at the
                            // player's own height.
                            lightning(level, player, player.position().add(Abilities.rnd(player, 8.0), 0, Abilities.rnd(player, 8.0)));
                        }
                    }
                    yield true;
                }
                case 3 -> {
                    // Five bolts in quick succession around a point.
                    Vec3 point = Abilities.targetPoint(player, 30.0);
                    for (int i = 0; i < 5; i++) {
                        final int hit = i;
                        // The first bolt hits the exact point and the other four land at random
                        // offsets, at ticks 0, 4, 8, 12 and 16.
                        NewFruits3.later(level, i * 4, () -> lightning(level, player,
                                point.add(hit == 0 ? 0 : Abilities.rnd(player, 3.0), 0, hit == 0 ? 0 : Abilities.rnd(player, 3.0))));
                    }
                    // Damage to everyone in the 4x8x4 box is dealt immediately at cast, not tied
                    // to when each bolt falls.
                    for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class,
                            new AABB(point, point).inflate(4, 8, 4),
                            living -> Abilities.validTarget(player, living))) {
                        Abilities.hurt(player, target, 12.0F * power);
                    }
                    yield true;
                }
                default -> {
                    // Endless storm: once a second for ten seconds, lightning hits
                    // random nearby foes.
                    for (int i = 0; i < 10; i++) {
                        // Ten pulses at ticks 0 to 180. Each pulse queries the area again, so foes
                        // that arrive later are also hit.
                        NewFruits3.later(level, i * 20, () -> {
                            List<LivingEntity> nearby = Abilities.nearby(player, 24.0);
                            for (int k = 0; k < Math.min(3, nearby.size()); k++) {
                                // Picks with replacement, so one entity can be struck more than
                                // once in a pulse. Clearing invulnerableTime lets those repeat
                                // hits land.
                                LivingEntity bolt = nearby.get(player.getRandom().nextInt(nearby.size()));
                                lightning(level, player, bolt.position());
                                bolt.invulnerableTime = 0;
                                Abilities.hurt(player, bolt, 5.0F * power);
                            }
                            if (nearby.isEmpty()) {
                                lightning(level, player, player.position().add(Abilities.rnd(player, 14.0), 0, Abilities.rnd(player, 14.0)));
                            }
                        });
                    }
                    Abilities.actionbar(player, "ENDLESS STORM", ChatFormatting.YELLOW);
                    yield true;
                }
            };
            default -> false;
        };
    }

    static void passive(ServerPlayer player, DevilFruit fruit, long tick) {
        if (NewFruits6.handles(fruit)) {
            NewFruits6.passive(player, fruit, tick);
            return;
        }
        // Every 40 ticks of the caller's tick count, animals within 10 blocks that target the
        // player drop that target.
        if (fruit == DevilFruit.KIBI && tick % 40 == 0) {
            for (Mob animal : player.level().getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(10),
                    mob -> mob instanceof Animal && mob.getTarget() == player)) {
                animal.setTarget(null);
            }
        }
    }

    /**
     * Checks fire in order and the first match decides. NewFruits6 fruits are decided entirely by
     * NewFruits6.
     */
    static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
        if (NewFruits6.handles(fruit)) {
            return NewFruits6.allowDamage(player, fruit, source);
        }
        // Oshi and Raicho both refuse fall damage; Raicho also refuses lightning, which includes
        // its own bolts.
        if (fruit == DevilFruit.OSHI && source.is(DamageTypeTags.IS_FALL)) {
            return false;
        }
        if (fruit == DevilFruit.RAICHO && (source.is(DamageTypeTags.IS_LIGHTNING) || source.is(DamageTypeTags.IS_FALL))) {
            return false;
        }
        // Fire damage is refused only while the player is burning, and the flames are cleared.
        // Fire damage arriving when not on fire goes through.
        if (fruit == DevilFruit.RAICHO && source.is(DamageTypeTags.IS_FIRE) && player.isOnFire()) {
            // Fire damage while burning only puts the flames out.
            player.clearFire();
            return false;
        }
        // The direct entity must be a living attacker within 4 blocks, so projectile hits do not
        // trigger this. Thorns damage is excluded so two Toge users cannot bounce reflected damage
        // back and forth.
        if (fruit == DevilFruit.TOGE && source.getDirectEntity() instanceof LivingEntity attacker
                && attacker.distanceTo(player) < 4.0F && !source.is(DamageTypes.THORNS)) {
            // Reflects a fixed 3.0 thorns damage, whatever the incoming amount, and the original
            // damage is still allowed.
            attacker.hurtServer(player.level(), player.damageSources().thorns(player), 3.0F);
        }
        return true;
    }

    /** Baku's devourer occasionally restores a sliver of health per hit. */
    static void onAttack(ServerPlayer player, DevilFruit fruit, LivingEntity target) {
        // A one-in-four roll heals 1.0 health on each hit. Unlike the other hooks, this one does
        // not consult NewFruits6.
        if (fruit == DevilFruit.BAKU && player.getRandom().nextInt(4) == 0) {
            player.heal(1.0F);
        }
    }
}
