/*
 * Runs the active moves, tick passives and damage rules for a fixed set of devil fruits, and hands
 * every fruit that NewFruits9 claims over to that class first. move picks a base cooldown from the
 * slot and asks run to perform the effect for that fruit and slot. It returns the cooldown only
 * when run reports that the move fired. The DISGUISE map is the one piece of state shared between
 * calls: run writes it for MANE slot 2, and passive reads it every ten ticks and clears it. grow
 * resizes a player through a single named scale modifier, and several moves use it with a duration
 * equal to their effect duration. allowDamage lets a caller cancel incoming damage, either for
 * fall immunity or for a random reflect.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.fx.MoveFx;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.golem.SnowGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Moves, passives and damage rules for a group of fruits; the rest are
 * passed on to {@link NewFruits9}.
 */
final class NewFruits8 {
    /**
     * Fruits that run has cases for. A fruit that is in neither this set nor NewFruits9 reaches
     * run's outer default, so move returns -1 for it and no cooldown starts.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.HITO, DevilFruit.MANE, DevilFruit.KILO, DevilFruit.KIRIN, DevilFruit.FUKU,
            DevilFruit.FUDE, DevilFruit.JUKU, DevilFruit.HORU, DevilFruit.CHOKI,
            DevilFruit.WARA, DevilFruit.ALLO, DevilFruit.OTO, DevilFruit.SHIBO);

    /**
     * Id of the one scale modifier this class manages. grow removes it before adding it again, so
     * a player carries at most one size change from here at a time, and a new call replaces an
     * earlier amount instead of stacking on it.
     */
    private static final Identifier BIG = GrandLine.id("fruit_size");
    /**
     * Maps a player UUID to the game time at which the MANE disguise ends. Only MANE slot 2 puts
     * entries here. In this file, only passive removes them, either once the time has passed or
     * once the player has attacked. It is a plain HashMap with no locking, so it is meant to be
     * touched from the server thread only.
     */
    private static final Map<UUID, Long> DISGUISE = new HashMap<>();

    private NewFruits8() {
    }

    /** True for any fruit across the new-fruit modules. */
    static boolean handles(DevilFruit fruit) {
        // Union of both modules, so a caller can ask one question for every new fruit. A fruit
        // listed in both modules is still sent to NewFruits9 first by move, passive and
        // allowDamage.
        return FRUITS.contains(fruit) || NewFruits9.handles(fruit);
    }

    /** Runs the given move and returns its cooldown, or -1 if it did not fire. */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int slot) {
        // NewFruits9 is checked before this class's own set, so it wins for any fruit it claims,
        // and its cooldown table is used instead of the one below.
        if (NewFruits9.handles(fruit)) {
            return NewFruits9.move(player, fruit, data, slot);
        }
        // Slots 1 and 2 read cooldown fields on the fruit, and slot 3 reads FruitMoves.info. Any
        // other slot number, not only 4, falls to cd4. This matches run, where the inner default
        // branch serves slot 4 and any other value.
        int baseCd = switch (slot) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> FruitMoves.info(fruit).cd3();
            default -> FruitMoves.info(fruit).cd4();
        };
        // The power value from the player's data scales every damage figure in run, for example
        // 11.0f * p for HITO slot 1. When run returns false, as in HITO slot 3 with nothing in
        // sight, the result is -1 instead of baseCd, so a move that did nothing costs no cooldown.
        return run(player, player.level(), Abilities.power(data), fruit, slot) ? baseCd : -1;
    }

    /** Applies a temporary size boost (negative numbers shrink you). */
    static void grow(ServerPlayer player, double amount, int ticks) {
        // Players normally have a scale attribute. The null check simply makes the call do nothing
        // if the attribute instance is missing.
        AttributeInstance scale = player.getAttribute(Attributes.SCALE);
        if (scale == null) {
            return;
        }
        scale.removeModifier(BIG);
        // ADD_MULTIPLIED_TOTAL multiplies the final scale by 1 + amount. So 0.5 gives 1.5 times
        // the size, 2.0 gives three times, and -0.5 gives half.
        AttributeModifier mod = new AttributeModifier(BIG, amount, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL);
        scale.addTransientModifier(mod);
        // The removal runs by tick count and drops the BIG modifier only if it is still the one
        // added by this call, so a later grow call on the same player keeps its own duration.
        NewFruits3.later(player.level(), ticks, () -> {
            // The attribute is fetched again when the callback runs instead of reusing the
            // captured instance, and a null result there is tolerated.
            AttributeInstance again = player.getAttribute(Attributes.SCALE);
            // This is an identity comparison against this call's own modifier object. If a later
            // grow has replaced it, that later call's own timer removes it instead.
            if (again != null && again.getModifier(BIG) == mod) {
                again.removeModifier(BIG);
            }
        });
    }

    /**
     * Hits every valid target inside an axis-aligned cube whose half-width is radius, centred on
     * at. It is a box, not a sphere, so corners reach farther than radius. Each target is pushed
     * away from the centre at a horizontal strength of 1.1, plus the given upward value.
     */
    private static void area(ServerPlayer player, ServerLevel level, Vec3 at, double radius, float amount, double up) {
        for (LivingEntity target : level.getEntitiesOfClass(LivingEntity.class, new AABB(at, at).inflate(radius),
                e -> Abilities.validTarget(player, e))) {
            Abilities.hurt(player, target, amount);
            // Vec3.normalize returns a zero vector for a near-zero length, so a target standing
            // exactly on the centre gets only the upward part of the push.
            Vec3 away = target.position().subtract(at).normalize().scale(1.1);
            Abilities.push(target, away, up);
        }
    }

    /**
     * Returns the caster, every player in the box whatever their crew, and any CrewmateEntity
     * whose owner UUID equals the caster's. The search is a box inflated by radius around the
     * player's bounding box. HORU slot 3 uses it to heal.
     */
    private static List<LivingEntity> allies(ServerPlayer player, double radius) {
        return player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(radius),
                e -> e == player || e instanceof Player
                        || (e instanceof CrewmateEntity crew && player.getUUID().equals(crew.getOwnerUuid())));
    }

    /**
     * Spawns count snow golems as temporary summons and despawns each one after lifetime ticks if
     * it is still alive.
     */
    private static void minions(ServerPlayer player, ServerLevel level, int count, String name, int lifetime) {
        // The target is looked up once for the whole group, so every minion in one call gets the
        // same target, or none.
        LivingEntity foe = Abilities.lookTarget(player, 30.0);
        for (int i = 0; i < count; i++) {
            // A null result from create only skips that minion. The loop goes on, so fewer than
            // count may appear.
            SnowGolem minion = EntityTypes.SNOW_GOLEM.create(level, EntitySpawnReason.MOB_SUMMONED);
            if (minion == null) {
                continue;
            }
            // Minions are spread along world X, 1.5 blocks apart, and set 1.5 blocks along world Z
            // whatever way the player faces. For count 5 the X offsets are -3.75, -2.25, -0.75,
            // 0.75 and 2.25. For count 2 they are -1.5 and 0.
            minion.snapTo(player.getX() + (i - count / 2.0) * 1.5, player.getY(), player.getZ() + 1.5,
                    player.getYRot(), 0.0F);
            minion.setPumpkin(false);
            minion.setCustomName(Component.literal(name).withStyle(ChatFormatting.DARK_GRAY));
            // Minions are never aimed at a player. If the looked-at entity is a player, they spawn
            // with no target.
            if (foe != null && !(foe instanceof Player)) {
                minion.setTarget(foe);
            }
            level.addFreshEntity(minion);
            // The callback keeps a reference to the minion. isAlive filters out golems that were
            // killed before their time ran out, so they are not discarded a second time and get no
            // ink burst.
            NewFruits3.later(level, lifetime, () -> {
                if (minion.isAlive()) {
                    level.sendParticles(ParticleTypes.SQUID_INK, minion.getX(), minion.getY() + 1.0, minion.getZ(), 20, 0.4, 0.6, 0.4, 0.02);
                    minion.discard();
                }
            });
        }
    }

    /**
     * Performs one move and reports whether it fired. It returns false only when a targeted move
     * finds no foe, when the fruit has no case here, or when a dash returns false. MANE slot 1 and
     * ALLO slot 3 return the dash result directly, so they skip the punch pose at the end. Every
     * other branch falls through to the pose and returns true. Within each fruit the inner default
     * branch is slot 4.
     */
    private static boolean run(ServerPlayer player, ServerLevel level, float p, DevilFruit fruit, int slot) {
        // The look vector is read once, at cast time. Delayed effects that use look keep the aim
        // the player had when casting. HORU slot 4 instead reads getLookAngle inside each wave, so
        // it follows the current aim.
        Vec3 look = player.getLookAngle();
        switch (fruit) {
            case HITO -> {
                switch (slot) {
                    case 1 -> {
                        for (LivingEntity e : Abilities.cone(player, 6.0, 0.5)) {
                            Abilities.hurt(player, e, 11.0f * p);
                            Abilities.push(e, look.scale(1.8), 0.5);
                        }
                        Abilities.sound(player, SoundEvents.PLAYER_ATTACK_STRONG, 1.5f, 0.7f);
                    }
                    case 2 -> {
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 0));
                        // The 0.5 size boost lasts 600 ticks, the same as the Strength and
                        // Resistance effects given above.
                        grow(player, 0.5, 600);
                        Abilities.sound(player, SoundEvents.GENERIC_EAT.value(), 1.5f, 1.2f);
                    }
                    case 3 -> {
                        LivingEntity foe = Abilities.lookTarget(player, 6.0);
                        if (foe == null) {
                            Abilities.actionbar(player, "No target.", ChatFormatting.GRAY);
                            // Returning before any effect means nothing happens at all, and move
                            // gives no cooldown.
                            return false;
                        }
                        Abilities.hurt(player, foe, 14.0f * p);
                        foe.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 2));
                        Abilities.sound(player, SoundEvents.ANVIL_LAND, 1.5f, 1.2f);
                    }
                    default -> {
                        // A boost of 2.0 makes the player three times their normal size for 400
                        // ticks. Any earlier size boost from grow is replaced, not added to.
                        grow(player, 2.0, 400);
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.HEALTH_BOOST, 400, 4));
                        area(player, level, player.position(), 8.0, 14.0f * p, 0.9);
                        Destruction.ring(player, 14, 6);
                        Abilities.actionbar(player, "MONSTER POINT", ChatFormatting.RED);
                        Abilities.sound(player, SoundEvents.RAVAGER_ROAR, 2.0f, 0.6f);
                    }
                }
            }
            case MANE -> {
                switch (slot) {
                    case 1 -> {
                        return FruitMoves.dash(player, 12.0, 9.0f * p, ParticleTypes.CLOUD);
                    }
                    case 2 -> {
                        // The disguise ends 600 ticks after the cast. Casting again while
                        // disguised only pushes the end time back, because the map holds one entry
                        // per player.
                        DISGUISE.put(player.getUUID(), level.getGameTime() + 600);
                        // Mobs already targeting the player within 32 blocks lose their target at
                        // once. After that, passive keeps clearing targets within 24 blocks every
                        // 10 ticks.
                        for (Mob mob : level.getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(32.0),
                                m -> m.getTarget() == player)) {
                            mob.setTarget(null);
                        }
                        level.sendParticles(ParticleTypes.POOF, player.getX(), player.getY() + 1.0, player.getZ(),
                                30, 0.4, 0.8, 0.4, 0.02);
                        Abilities.actionbar(player, "Disguised! Mobs ignore you until you attack.", ChatFormatting.LIGHT_PURPLE);
                    }
                    case 3 -> {
                        for (LivingEntity e : Abilities.cone(player, 10.0, 0.6)) {
                            Abilities.hurt(player, e, 12.0f * p);
                            Abilities.push(e, look.scale(2.4), 0.6);
                        }
                        Abilities.sound(player, SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.5f, 1.3f);
                    }
                    default -> {
                        for (int i = 0; i < 6; i++) {
                            // Six cone hits are scheduled at 0, 4, 8, 12, 16 and 20 ticks, for a
                            // total of 6 × 4.5 = 27 times p per target that stays in the cone. The
                            // cone is found again from the player's current position at each hit.
                            NewFruits3.later(level, i * 4, () -> {
                                for (LivingEntity e : Abilities.cone(player, 8.0, 0.55)) {
                                    // Clearing the hurt cooldown lets hits only 4 ticks apart
                                    // land, instead of being absorbed by the target's post-hit
                                    // invulnerability.
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 4.5f * p);
                                }
                            });
                        }
                        Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 1.5f, 1.6f);
                    }
                }
            }
            case KILO -> {
                switch (slot) {
                    // Slot 2 gives a short lift with Levitation II for 30 ticks, then Slow Falling
                    // for the rest of the 400 ticks.
                    case 2 -> {
                        player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 400, 0));
                        player.addEffect(FruitMoves.fx(MobEffects.LEVITATION, 30, 1));
                        Abilities.sound(player, SoundEvents.PHANTOM_FLAP, 1.5f, 1.4f);
                    }
                    case 1, 4 -> {
                        // Slam down onto whatever is below - "heavy" aerial hit.
                        boolean heavy = slot == 4;
                        // Heavy (slot 4) launches upward at 2.2 and light (slot 1) at 1.2, keeping
                        // 0.4 of the horizontal look direction.
                        player.setDeltaMovement(look.x * 0.4, heavy ? 2.2 : 1.2, look.z * 0.4);
                        // Setting hurtMarked makes the server send the new velocity to the client.
                        // Without it, a player's client would not feel the launch.
                        player.hurtMarked = true;
                        int rise = heavy ? 22 : 14;
                        // After 22 ticks (heavy) or 14 (light), the player is driven straight down
                        // at -4.0.
                        NewFruits3.later(level, rise, () -> {
                            player.setDeltaMovement(0, -4.0, 0);
                            player.hurtMarked = true;
                        });
                        int land = (heavy ? 12 : 8);
                        // Impact resolves at 34 ticks for heavy (22 + 12) and 22 for light (14 +
                        // 8). Its centre is wherever the player is at that moment, not where the
                        // move was cast.
                        NewFruits3.later(level, rise + land, () -> {
                            // Fall distance is cleared before the impact so the slam does not hurt
                            // the caster. allowDamage also cancels fall damage for this fruit.
                            player.fallDistance = 0;
                            // Heavy hits a radius of 10 for 22 times p, and light hits a radius of
                            // 5 for 12 times p.
                            area(player, level, player.position(), heavy ? 10.0 : 5.0, (heavy ? 22 : 12) * p, 0.6);
                            Destruction.blast(level, player.position().add(0, -1, 0), heavy ? 8 : 3);
                            if (heavy) {
                                Destruction.ring(player, 20, 6);
                            }
                            Abilities.sound(player, SoundEvents.GENERIC_EXPLODE.value(), 2.0f, 0.5f);
                        });
                        if (heavy) {
                            Abilities.actionbar(player, "MILLION KILO DROP", ChatFormatting.YELLOW);
                        }
                    }
                    default -> {
                        // Slot 3 and any unlisted slot land here. Both the damage and the Slowness
                        // V use the same 5-block cube around the aimed point.
                        Vec3 spot = Abilities.targetPoint(player, 24.0);
                        area(player, level, spot, 5.0, 13.0f * p, 0.3);
                        // This is a second query over the same box, so targets that area has just
                        // knocked out of the box do not get the slowness.
                        for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, new AABB(spot, spot).inflate(5.0),
                                t -> Abilities.validTarget(player, t))) {
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 4));
                        }
                        Abilities.sound(player, SoundEvents.ANVIL_LAND, 2.0f, 0.5f);
                    }
                }
            }
            case KIRIN -> {
                switch (slot) {
                    case 1 -> {
                        FruitMoves.wave(player, 18.0, 0.7, ParticleTypes.SWEEP_ATTACK, 10.0f * p, 1.0, 0.2);
                        Abilities.sound(player, SoundEvents.PLAYER_ATTACK_SWEEP, 1.5f, 1.2f);
                    }
                    case 2 -> {
                        for (LivingEntity e : Abilities.nearby(player, 7.0)) {
                            Abilities.hurt(player, e, 8.0f * p);
                            // Pushes outward from the caster. A target exactly at the caster's
                            // position normalizes to zero, so it is only lifted.
                            Abilities.push(e, e.position().subtract(player.position()).normalize().scale(1.8), 0.6);
                        }
                        Abilities.sound(player, SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.5f, 0.6f);
                    }
                    case 3 -> {
                        for (LivingEntity e : Abilities.cone(player, 14.0, 0.9)) {
                            Abilities.hurt(player, e, 14.0f * p);
                        }
                        Abilities.sound(player, SoundEvents.TRIDENT_THROW.value(), 1.5f, 0.6f);
                    }
                    default -> {
                        FruitMoves.wave(player, 26.0, 0.5, ParticleTypes.SWEEP_ATTACK, 16.0f * p, 1.4, 0.3);
                        Destruction.fan(player, 44, 2, 8, -20, 0, 20);
                        Abilities.sound(player, SoundEvents.TRIDENT_RIPTIDE_3.value(), 2.0f, 0.7f);
                    }
                }
            }
            case FUKU -> {
                switch (slot) {
                    case 1 -> {
                        // Flame: sets foes ablaze.
                        for (LivingEntity e : Abilities.cone(player, 9.0, 0.6)) {
                            Abilities.hurt(player, e, 10.0f * p);
                            e.igniteForSeconds(6.0f);
                        }
                        Abilities.sound(player, SoundEvents.FIRECHARGE_USE, 1.5f, 1.2f);
                    }
                    case 2 -> {
                        // Clothes: armour (absorption + resistance).
                        player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 600, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 0));
                        player.addEffect(FruitMoves.fx(MobEffects.FIRE_RESISTANCE, 600, 0));
                        Abilities.sound(player, SoundEvents.ARMOR_EQUIP_LEATHER.value(), 2.0f, 1.0f);
                    }
                    case 3 -> {
                        // Ice: extinguish yourself and strike.
                        player.clearFire();
                        player.addEffect(FruitMoves.fx(MobEffects.FIRE_RESISTANCE, 400, 0));
                        for (LivingEntity e : Abilities.cone(player, 12.0, 0.6)) {
                            Abilities.hurt(player, e, 12.0f * p);
                        }
                        Abilities.sound(player, SoundEvents.FIRE_EXTINGUISH, 2.0f, 0.8f);
                    }
                    default -> {
                        // Fabric Cultivation: strip gear, leave foes weakened.
                        for (LivingEntity e : Abilities.nearby(player, 10.0)) {
                            Abilities.hurt(player, e, 8.0f * p);
                            e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 300, 2));
                            if (e instanceof Mob mob && !Abilities.isBoss(mob)) {
                                for (EquipmentSlot slot2 : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                                        EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.MAINHAND}) {
                                    if (!mob.getItemBySlot(slot2).isEmpty()) {
                                        // The stack is copied before it is dropped, and the slot
                                        // is then set to EMPTY, so the item exists once on the
                                        // ground and no longer on the mob.
                                        mob.spawnAtLocation(level, mob.getItemBySlot(slot2).copy());
                                        mob.setItemSlot(slot2, ItemStack.EMPTY);
                                    }
                                }
                            }
                        }
                        Abilities.sound(player, SoundEvents.ARMOR_EQUIP_GENERIC.value(), 2.0f, 0.6f);
                    }
                }
            }
            case FUDE -> {
                switch (slot) {
                    case 1 -> {
                        for (LivingEntity e : Abilities.cone(player, 16.0, 0.85)) {
                            Abilities.hurt(player, e, 9.0f * p);
                            e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 40, 0));
                        }
                        Abilities.sound(player, SoundEvents.SQUID_SQUIRT, 1.5f, 0.8f);
                    }
                    case 2 -> {
                        // Fictionalization: spawn ink soldiers.
                        minions(player, level, 2, "Ink Soldier", 600);
                        Abilities.sound(player, SoundEvents.BOOK_PAGE_TURN, 2.0f, 0.8f);
                    }
                    case 3 -> {
                        // Autograph: a long strike that darkens foes.
                        for (LivingEntity e : Abilities.cone(player, 22.0, 0.8)) {
                            Abilities.hurt(player, e, 14.0f * p);
                            e.addEffect(FruitMoves.fx(MobEffects.DARKNESS, 100, 0));
                        }
                        Abilities.sound(player, SoundEvents.ENDER_DRAGON_GROWL, 1.0f, 1.4f);
                    }
                    default -> {
                        // Living Ink: ink henchmen army.
                        minions(player, level, 5, "Ink Soldier", 900);
                        for (LivingEntity e : Abilities.nearby(player, 14.0)) {
                            e.addEffect(FruitMoves.fx(MobEffects.DARKNESS, 160, 0));
                        }
                        Abilities.actionbar(player, "LIVING INK ARMY", ChatFormatting.DARK_GRAY);
                        Abilities.sound(player, SoundEvents.BOOK_PAGE_TURN, 2.0f, 0.5f);
                    }
                }
            }
            case JUKU -> {
                switch (slot) {
                    case 1 -> {
                        // With no entity under the crosshair within 6 blocks, the move returns
                        // false, so no cooldown is spent.
                        LivingEntity foe = Abilities.lookTarget(player, 6.0);
                        if (foe == null) {
                            Abilities.actionbar(player, "No target.", ChatFormatting.GRAY);
                            return false;
                        }
                        Abilities.hurt(player, foe, 9.0f * p);
                        foe.addEffect(FruitMoves.fx(MobEffects.WITHER, 120, 2));
                        Abilities.sound(player, SoundEvents.HONEY_BLOCK_BREAK, 1.5f, 0.6f);
                    }
                    case 2 -> {
                        Vec3 spot = Abilities.targetPoint(player, 20.0);
                        // The terrain blast at the aimed point runs before the area hit, with the
                        // same point used as the centre for both.
                        Destruction.blast(level, spot, 3);
                        area(player, level, spot, 4.0, 7.0f * p, 0.2);
                        Abilities.sound(player, SoundEvents.ROOTED_DIRT_BREAK, 2.0f, 0.6f);
                    }
                    case 3 -> {
                        // Menopause: wither, weaken and starve foes.
                        for (LivingEntity e : Abilities.cone(player, 12.0, 0.5)) {
                            Abilities.hurt(player, e, 7.0f * p);
                            e.addEffect(FruitMoves.fx(MobEffects.WITHER, 100, 1));
                            e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
                            e.addEffect(FruitMoves.fx(MobEffects.HUNGER, 200, 2));
                        }
                    }
                    default -> {
                        // Aims up to 40 blocks away, which reaches farther than any other targeted
                        // move of this fruit.
                        Destruction.decay(level, Abilities.targetPoint(player, 40.0), 22);
                        Abilities.actionbar(player, "OVER-RIPEN", ChatFormatting.LIGHT_PURPLE);
                        Abilities.sound(player, SoundEvents.WITHER_BREAK_BLOCK, 1.5f, 0.6f);
                    }
                }
            }
            case HORU -> {
                switch (slot) {
                    case 1 -> {
                        for (LivingEntity e : Abilities.cone(player, 18.0, 0.7)) {
                            Abilities.hurt(player, e, 9.0f * p);
                            // Bosses are pushed 1.2 instead of 3.5, so large foes are shoved far
                            // less than normal ones.
                            Abilities.push(e, look.scale(Abilities.isBoss(e) ? 1.2 : 3.5), 1.0);
                        }
                        Abilities.sound(player, SoundEvents.AMETHYST_BLOCK_CHIME, 2.0f, 2.0f);
                    }
                    case 2 -> {
                        player.heal(10.0f);
                        player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 2));
                        Abilities.sound(player, SoundEvents.BEACON_POWER_SELECT, 1.5f, 1.6f);
                    }
                    case 3 -> {
                        // Healing covers every player inside the box, not only crew, along with
                        // the caster's own crewmates and the caster.
                        for (LivingEntity e : allies(player, 10.0)) {
                            e.heal(16.0f);
                            e.removeEffect(MobEffects.POISON);
                            e.removeEffect(MobEffects.WITHER);
                        }
                        Abilities.sound(player, SoundEvents.PLAYER_LEVELUP, 1.5f, 1.4f);
                    }
                    default -> {
                        for (int i = 0; i < 3; i++) {
                            // This copy exists because the lambda can capture only an effectively
                            // final value, and the loop variable i changes.
                            final int wave = i;
                            // Three waves fire at 0, 8 and 16 ticks. Wave w has cone radius 16 +
                            // 6w (16, 22, 28), deals (8 + 4w) times p (8, 12, 16), and pushes 2 +
                            // w. Each wave is bigger than the one before.
                            NewFruits3.later(level, i * 8, () -> {
                                MoveFx.spawn(player, MoveFx.Kind.SHOCK, 1.2f + wave * 0.5f, 0xFF6AE8, null);
                                for (LivingEntity e : Abilities.cone(player, 16 + wave * 6, 0.6)) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, (8 + wave * 4) * p);
                                    Abilities.push(e, player.getLookAngle().scale(2 + wave), 0.8);
                                }
                            });
                        }
                    }
                }
            }
            case CHOKI -> {
                switch (slot) {
                    case 1 -> {
                        for (LivingEntity e : Abilities.cone(player, 6.0, 0.7)) {
                            Abilities.hurt(player, e, 11.0f * p);
                        }
                        Abilities.sound(player, SoundEvents.SHEEP_SHEAR, 2.0f, 0.6f);
                    }
                    case 2 -> {
                        Destruction.cut(player, 24, 1, 6);
                        for (LivingEntity e : Abilities.cone(player, 24.0, 0.85)) {
                            Abilities.hurt(player, e, 8.0f * p);
                            // Velocity is overwritten rather than added to, so targets lose any
                            // sideways motion and go straight up at 1.2.
                            e.setDeltaMovement(0, 1.2, 0);
                            e.hurtMarked = true;
                        }
                        Abilities.sound(player, SoundEvents.SHEEP_SHEAR, 2.0f, 0.4f);
                    }
                    case 3 -> {
                        // This is the only slot here that deals no damage. It gives Resistance III
                        // for 160 ticks and shoves what is close in front.
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 160, 2));
                        for (LivingEntity e : Abilities.cone(player, 6.0, 0.3)) {
                            Abilities.push(e, look.scale(2.0), 0.4);
                        }
                        Abilities.sound(player, SoundEvents.BOOK_PAGE_TURN, 2.0f, 0.5f);
                    }
                    default -> {
                        Destruction.fissure(level, player, 44, 3, 6, 8);
                        for (LivingEntity e : Abilities.cone(player, 30.0, 0.8)) {
                            Abilities.hurt(player, e, 16.0f * p);
                        }
                        Abilities.sound(player, SoundEvents.SHEEP_SHEAR, 2.0f, 0.3f);
                    }
                }
            }
            case WARA -> {
                switch (slot) {
                    case 1 -> {
                        for (LivingEntity e : Abilities.cone(player, 16.0, 0.85)) {
                            Abilities.hurt(player, e, 9.0f * p);
                        }
                        Abilities.sound(player, SoundEvents.CROP_BREAK, 2.0f, 0.8f);
                    }
                    case 2 -> {
                        // Shape of Rice: absorption shield.
                        player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 600, 5));
                        Abilities.sound(player, SoundEvents.GRASS_PLACE, 2.0f, 0.6f);
                    }
                    case 3 -> {
                        // Straw Doll: roll cards.
                        int roll = player.getRandom().nextInt(3);
                        if (roll == 0) {
                            player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                            Abilities.actionbar(player, "The cards favour you: Strength!", ChatFormatting.GOLD);
                        } else if (roll == 1) {
                            for (LivingEntity e : Abilities.nearby(player, 16.0)) {
                                e.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 400, 2));
                            }
                            Abilities.actionbar(player, "The cards curse your foes: Weakness!", ChatFormatting.DARK_PURPLE);
                        } else {
                            // The Luck result lasts 2400 ticks, far longer than the 400 of the
                            // other two results.
                            player.addEffect(FruitMoves.fx(MobEffects.LUCK, 2400, 2));
                            player.heal(8.0f);
                            Abilities.actionbar(player, "The cards smile: Luck!", ChatFormatting.GREEN);
                        }
                        Abilities.sound(player, SoundEvents.BOOK_PAGE_TURN, 2.0f, 1.4f);
                    }
                    default -> {
                        // A boost of 1.5 gives 2.5 times the normal size for 400 ticks, matching
                        // the Strength and Resistance durations.
                        grow(player, 1.5, 400);
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                        Abilities.sound(player, SoundEvents.GRASS_BREAK, 2.0f, 0.5f);
                    }
                }
            }
            case ALLO -> {
                switch (slot) {
                    case 1 -> {
                        for (LivingEntity e : Abilities.cone(player, 5.0, 0.6)) {
                            Abilities.hurt(player, e, 12.0f * p);
                        }
                        Abilities.sound(player, SoundEvents.EVOKER_FANGS_ATTACK, 1.5f, 0.6f);
                    }
                    case 2 -> {
                        for (LivingEntity e : Abilities.nearby(player, 5.0)) {
                            Abilities.hurt(player, e, 9.0f * p);
                            Abilities.push(e, e.position().subtract(player.position()).normalize().scale(2.0), 0.5);
                        }
                    }
                    case 3 -> {
                        // Returns straight away with the dash's own result, so the punch pose at
                        // the end of run is not played for this slot.
                        return FruitMoves.dash(player, 14.0, 14.0f * p, ParticleTypes.CLOUD);
                    }
                    default -> {
                        for (LivingEntity e : Abilities.nearby(player, 12.0)) {
                            Abilities.hurt(player, e, 8.0f * p);
                            e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 120, 2));
                        }
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                        Abilities.sound(player, SoundEvents.RAVAGER_ROAR, 2.0f, 0.7f);
                    }
                }
            }
            case OTO -> {
                switch (slot) {
                    case 1 -> {
                        for (LivingEntity e : Abilities.cone(player, 14.0, 0.7)) {
                            Abilities.hurt(player, e, 9.0f * p);
                        }
                        Abilities.sound(player, SoundEvents.NOTE_BLOCK_BASS.value(), 2.0f, 0.6f);
                    }
                    case 2 -> {
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 160, 1));
                        for (LivingEntity e : Abilities.nearby(player, 5.0)) {
                            Abilities.push(e, e.position().subtract(player.position()).normalize().scale(1.6), 0.3);
                        }
                        Abilities.sound(player, SoundEvents.NOTE_BLOCK_BELL.value(), 2.0f, 0.6f);
                    }
                    case 3 -> {
                        // Targets are chosen at cast time. The hit 20 ticks later strikes that
                        // same list even if they have since left the cone, and new arrivals are
                        // not hit.
                        List<LivingEntity> foes = Abilities.cone(player, 20.0, 0.7);
                        Abilities.sound(player, SoundEvents.NOTE_BLOCK_HAT.value(), 2.0f, 1.6f);
                        NewFruits3.later(level, 20, () -> {
                            for (LivingEntity e : foes) {
                                e.invulnerableTime = 0;
                                Abilities.hurt(player, e, 15.0f * p);
                                level.sendParticles(ParticleTypes.NOTE, e.getX(), e.getY() + 1.5, e.getZ(), 4, 0.3, 0.3, 0.3, 1.0);
                            }
                            Abilities.sound(player, SoundEvents.NOTE_BLOCK_SNARE.value(), 2.0f, 0.6f);
                        });
                    }
                    default -> {
                        // Sixteen pulses fire every 10 ticks, from tick 0 to tick 150. A foe that
                        // stays within range takes 16 × 3.5 = 56 times p in total.
                        for (int i = 0; i < 16; i++) {
                            NewFruits3.later(level, i * 10, () -> {
                                for (LivingEntity e : Abilities.nearby(player, 10.0)) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(player, e, 3.5f * p);
                                    e.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 60, 0));
                                }
                                level.sendParticles(ParticleTypes.NOTE, player.getX(), player.getY() + 2, player.getZ(), 6, 3.0, 1.0, 3.0, 1.0);
                                // The pitch is 0.6 plus a random float below 1, so each drum beat
                                // plays at a pitch between 0.6 and 1.6.
                                Abilities.sound(player, SoundEvents.NOTE_BLOCK_BASEDRUM.value(), 2.0f, 0.6f + player.getRandom().nextFloat());
                            });
                        }
                    }
                }
            }
            case SHIBO -> {
                switch (slot) {
                    case 1 -> {
                        LivingEntity foe = Abilities.lookTarget(player, 6.0);
                        if (foe == null) {
                            Abilities.actionbar(player, "No target.", ChatFormatting.GRAY);
                            return false;
                        }
                        Abilities.hurt(player, foe, 12.0f * p);
                        foe.addEffect(FruitMoves.fx(MobEffects.HUNGER, 200, 2));
                        // The heal is a flat 4 and does not depend on the damage dealt.
                        player.heal(4.0f); // drink its remaining vitality
                        Abilities.sound(player, SoundEvents.HONEY_DRINK.value(), 2.0f, 0.6f);
                    }
                    case 2 -> {
                        player.heal(8.0f);
                        player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                        Abilities.sound(player, SoundEvents.GENERIC_DRINK.value(), 2.0f, 1.0f);
                    }
                    case 3 -> {
                        // Healing counts the targets in the cone, 2 each, not the damage dealt.
                        // Three targets give 6 health, and an empty cone heals nothing but still
                        // returns true.
                        float gained = 0;
                        for (LivingEntity e : Abilities.cone(player, 12.0, 0.5)) {
                            Abilities.hurt(player, e, 9.0f * p);
                            e.addEffect(FruitMoves.fx(MobEffects.WITHER, 100, 1));
                            gained += 2;
                        }
                        player.heal(gained);
                    }
                    default -> {
                        // Dry the water out of everything, sip your fill.
                        int drank = 0;
                        for (LivingEntity e : Abilities.nearby(player, 10.0)) {
                            Abilities.hurt(player, e, 12.0f * p);
                            e.addEffect(FruitMoves.fx(MobEffects.WITHER, 160, 2));
                            drank++;
                        }
                        // The heal is 4 plus 3 per target in range. Four targets give 16, and no
                        // targets still give 4.
                        player.heal(4 + drank * 3);
                        player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 400, 3));
                        grow(player, 0.8, 400);
                        Abilities.actionbar(player, "WRING DRY", ChatFormatting.DARK_PURPLE);
                        Abilities.sound(player, SoundEvents.WITHER_AMBIENT, 1.5f, 0.6f);
                    }
                }
            }
            // Fruits with no case above, including any that reach here without being in FRUITS,
            // report that the move did not fire.
            default -> {
                return false;
            }
        }
        // Only reached by branches that did not return early, so every fired move except the two
        // dashes plays the punch pose.
        Visual.pose(player, "punch");
        return true;
    }

    /** Tick-based passives for the new fruits. */
    static void passive(ServerPlayer player, DevilFruit fruit, long tick) {
        // As in move, NewFruits9 takes priority, and its passives replace the ones below.
        if (NewFruits9.handles(fruit)) {
            NewFruits9.passive(player, fruit, tick);
            return;
        }
        // Regeneration depends on the tick value the caller passes in. With one call per game
        // tick, a hurt player regains 1 health every 100 ticks.
        if (fruit == DevilFruit.HITO && tick % 100 == 0 && player.getHealth() < player.getMaxHealth()) {
            player.heal(1.0f);
        }
        // This check runs every 10 ticks. The 10-tick window in the attack check below matches
        // this interval, so an attack between two checks is still seen.
        if (fruit == DevilFruit.MANE && tick % 10 == 0) {
            Long until = DISGUISE.get(player.getUUID());
            if (until != null) {
                // Since && binds tighter than ||, the disguise ends when the game time has passed
                // the stored time, or when the player hurt a mob within the last 10 of its own
                // ticks. Both conditions remove the entry.
                if (player.level().getGameTime() > until || player.getLastHurtMob() != null
                        && player.tickCount - player.getLastHurtMobTimestamp() < 10) {
                    DISGUISE.remove(player.getUUID());
                } else {
                    // While the disguise lasts, any mob within 24 blocks that is targeting the
                    // player has its target cleared again. Mobs can re-acquire the player between
                    // checks for up to 10 ticks.
                    for (Mob mob : player.level().getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(24.0),
                            m -> m.getTarget() == player)) {
                        mob.setTarget(null);
                    }
                }
            }
        }
    }

    /** False to cancel the incoming damage for a new-fruit user. */
    static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
        // NewFruits9's rules fully replace the checks below for the fruits it handles.
        if (NewFruits9.handles(fruit)) {
            return NewFruits9.allowDamage(player, fruit, source);
        }
        // This complements the slam moves of this fruit, which also zero fallDistance before their
        // impact.
        if (fruit == DevilFruit.KILO && source.is(DamageTypeTags.IS_FALL)) {
            return false; // KiloKilo no Mi shrugs off fall damage
        }
        // nextInt(5) == 0 gives a one-in-five chance per hit. The source entity is the causing
        // entity, so for projectiles the shooter receives the 4 magic damage, and the player takes
        // nothing. Hits with no living source never trigger this.
        if (fruit == DevilFruit.WARA && source.getEntity() instanceof LivingEntity foe && player.getRandom().nextInt(5) == 0) {
            foe.hurtServer(player.level(), player.damageSources().magic(), 4.0f);
            return false; // some hits are turned back on the attacker
        }
        // Every other fruit and damage type is let through unchanged.
        return true;
    }
}
