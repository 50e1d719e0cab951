/*
 * Runs the active moves, the periodic passive effects and the damage filtering for a set of devil
 * fruits, and hands every fruit listed in NewFruits22 straight to that class. move picks a
 * cooldown for the slot and calls run, which turns the fruit and slot into damage, status effects,
 * pushes, teleports or summoned wolves, often with follow-up steps delayed through later. passive
 * runs on a fixed tick interval, allowDamage decides whether an incoming hit may land, and
 * register adds one server-wide damage listener. shrink and ally set up changes that later undoes
 * after a given number of ticks, so no extra state is kept in this class.
 */
package com.obrivio.grandline.fruit;

import static com.obrivio.grandline.fruit.Abilities.actionbar;
import static com.obrivio.grandline.fruit.Abilities.cone;
import static com.obrivio.grandline.fruit.Abilities.hurt;
import static com.obrivio.grandline.fruit.Abilities.isBoss;
import static com.obrivio.grandline.fruit.Abilities.later;
import static com.obrivio.grandline.fruit.Abilities.power;
import static com.obrivio.grandline.fruit.Abilities.push;
import static com.obrivio.grandline.fruit.Abilities.safeBlinkPoint;
import static com.obrivio.grandline.fruit.Abilities.targetPoint;
import static com.obrivio.grandline.fruit.Destruction.enabled;
import static com.obrivio.grandline.fruit.FruitMoves.fx;
import static com.obrivio.grandline.fruit.FruitMoves.info;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.EnumSet;
import java.util.Set;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.wolf.Wolf;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.level.block.BonemealableBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public final class NewFruits21 {
    /**
     * Fruits whose moves, passives and damage rules are handled directly here; an EnumSet makes
     * each contains check in handles a cheap lookup.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.MODO, DevilFruit.ELEPHANT_SMILE, DevilFruit.HIPPO_SMILE,
            DevilFruit.BAT_SMILE, DevilFruit.GAZELLE_SMILE, DevilFruit.MAGIC_PATH,
            DevilFruit.PALMS_SUN, DevilFruit.HARZION, DevilFruit.MOMOZE, DevilFruit.TSUBEPA,
            DevilFruit.LUZURUS, DevilFruit.OMOKAGE, DevilFruit.RETZ, DevilFruit.JED_ON,
            DevilFruit.TYSON, DevilFruit.KIRI);

    /**
     * Key of the scale modifier added by shrink; shrink checks for it to avoid stacking, and the
     * delayed removal uses it to find the modifier again.
     */
    private static final Identifier SHRINK = GrandLine.id("modo_shrink");

    private NewFruits21() {
    }

    /**
     * True for the fruits listed here and for any fruit that NewFruits22 claims, so one check
     * covers both classes.
     */
    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit) || NewFruits22.handles(fruit);
    }

    /**
     * Adds a single global listener, so it should be called once at startup; calling it again
     * would add a second listener and a second 40% roll.
     */
    public static void register() {
        // Momoze users may slow attackers that hit them directly
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, taken, blocked) -> {
            // Skips anything that is not a player being hurt by another living entity in person:
            // the hit must come from a living entity other than the player, and that entity must
            // also be the direct source, so arrows or other projectiles whose owner is the
            // attacker do not trigger it.
            if (!(entity instanceof ServerPlayer player)
                    || !(source.getEntity() instanceof LivingEntity attacker) || attacker == player
                    || source.getDirectEntity() != attacker) {
                return;
            }
            // Only Momoze users roll; nextFloat is in [0, 1), so values below 0.4 give a 40%
            // chance per direct hit.
            if (ModAttachments.get(player).getFruit() == DevilFruit.MOMOZE
                    && player.getRandom().nextFloat() < 0.4f) {
                attacker.addEffect(fx(MobEffects.SLOWNESS, 100, 2));
            }
        });
    }

    /**
     * Returns the cooldown to apply when the move went off, or -1 when it did not, so callers can
     * tell a failed cast from a zero cooldown.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int slot) {
        if (NewFruits22.handles(fruit)) {
            return NewFruits22.move(player, fruit, data, slot);
        }
        // Slots 1 and 2 read cooldowns from the fruit itself, slot 3 from info(fruit), and any
        // other slot value falls to cd4, matching the way run treats every slot other than 1 to 3
        // as the fourth move.
        int cooldown = switch (slot) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> info(fruit).cd3();
            default -> info(fruit).cd4();
        };
        // The cooldown is chosen before the move runs and only handed back when run returns true;
        // for example a slot 1 Modo cast with no target in reach makes run return false and this
        // returns -1.
        return run(player, player.level(), power(data), fruit, slot) ? cooldown : -1;
    }

    /**
     * Passes through to NewFruits20 so the moves below can clear effects without naming that
     * class.
     */
    static void cleanse(LivingEntity entity) {
        NewFruits20.cleanse(entity);
    }

    /**
     * Passes through to NewFruits20.turn, used below on non-boss mobs by the Retz and Jed On
     * moves.
     */
    static void turn(ServerLevel level, LivingEntity entity, ServerPlayer source) {
        NewFruits20.turn(level, entity, source);
    }

    /**
     * Halves an entity's size for a number of ticks; it has no effect on entities without a scale
     * attribute and does not stack or extend an active shrink.
     */
    static void shrink(LivingEntity entity, int ticks) {
        AttributeInstance attribute = entity.getAttribute(Attributes.SCALE);
        // A second shrink while the first is active returns here, so the earlier removal still
        // fires on its own schedule; a 300-tick shrink landing during a 200-tick one does not
        // lengthen it.
        if (attribute == null || attribute.getModifier(SHRINK) != null) {
            return;
        }
        // ADD_MULTIPLIED_TOTAL multiplies the final value by 1 plus the amount, so -0.5 turns a
        // scale of 1.0 into 0.5 and a scale of 2.0 into 1.0.
        attribute.addTransientModifier(new AttributeModifier(SHRINK, -0.5,
                AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
        // The cast to ServerLevel means this may only be called on the server side; the same
        // attribute instance is captured so the delayed removal acts on the one that got the
        // modifier.
        later((ServerLevel) entity.level(), ticks, () -> attribute.removeModifier(SHRINK));
    }

    /**
     * Spawns one tamed wolf owned by the player, named and buffed for the given ticks, and
     * discards it when those ticks run out.
     */
    static void ally(ServerPlayer player, ServerLevel level, String name, int ticks, int strength) {
        Wolf wolf = EntityTypes.WOLF.create(level, EntitySpawnReason.MOB_SUMMONED);
        if (wolf == null) return;
        // The x and z offsets are Gaussian with a spread of 2 blocks around the player while y
        // stays at the player's height, so several allies summoned in a row land scattered rather
        // than stacked.
        Vec3 spot = player.position().add(player.getRandom().nextGaussian() * 2,
                0, player.getRandom().nextGaussian() * 2);
        wolf.snapTo(spot.x, spot.y, spot.z, player.getYRot(), 0);
        // Taming to the caster makes the wolf the player's own, and it is set up fully before
        // addFreshEntity adds it to the world.
        wolf.tame(player);
        wolf.setCustomName(Component.literal(name));
        wolf.addEffect(fx(MobEffects.STRENGTH, ticks, strength));
        wolf.addEffect(fx(MobEffects.RESISTANCE, ticks, 0));
        level.addFreshEntity(wolf);
        // The wolf is discarded after the same number of ticks that its strength and resistance
        // effects were given.
        later(level, ticks, wolf::discard);
    }

    /**
     * Returns false only when a single-target move finds nobody or the fruit has no case here;
     * every other branch falls through to return true, even when its area or line hit no one.
     */
    private static boolean run(ServerPlayer player, ServerLevel level, float power, DevilFruit fruit, int slot) {
        // The look direction is read once at cast time, so pushes inside delayed tasks keep the
        // original facing even if the player turns before they run.
        Vec3 look = player.getLookAngle();
        switch (fruit) {
            // Within each fruit, slots 1, 2 and 3 get their own cases and any other slot value
            // runs the default case as the fourth move.
            case MODO -> {
                switch (slot) {
                    case 1 -> {
                        targetPoint(player, 5);
                        LivingEntity e = MoveTargets.need(player, 5);
                        // Without a target the move fails, so move returns -1 and no cooldown is
                        // applied.
                        if (e == null) return false;
                        hurt(player, e, 9 * power);
                        e.addEffect(fx(MobEffects.WEAKNESS, 200, 1));
                        // Damage is scaled by power first, for example 9 times a power of 1.5
                        // gives 13.5, and then the target is weakened and shrunk for 200 ticks.
                        shrink(e, 200);
                    }
                    case 2 -> {
                        targetPoint(player, 14);
                        MoveTargets.line(player, 14, 2.2, 7 * power).forEach(e -> {
                            e.addEffect(fx(MobEffects.SLOWNESS, 120, 1));
                            e.addEffect(fx(MobEffects.WEAKNESS, 120, 0));
                        });
                    }
                    case 3 -> {
                        Vec3 c = player.position();
                        player.heal(8f);
                        cleanse(player);
                        // The caster heals 8 and is cleansed first, then each ally within 10
                        // blocks heals 6 and is cleansed too.
                        for (LivingEntity e : MoveTargets.allies(player, 10)) {
                            e.heal(6f);
                            cleanse(e);
                        }
                    }
                    default -> {
                        Vec3 c = player.position();
                        // Every entity around the caster within 12 blocks is hurt, then shrunk for
                        // 300 ticks and given weakness and slowness for as long.
                        for (LivingEntity e : MoveTargets.around(player, player.position(), 12)) {
                            hurt(player, e, 10 * power);
                            shrink(e, 300);
                            e.addEffect(fx(MobEffects.WEAKNESS, 300, 2));
                            e.addEffect(fx(MobEffects.SLOWNESS, 300, 1));
                        }
                    }
                }
            }
            case ELEPHANT_SMILE -> {
                switch (slot) {
                    case 1 -> {
                        targetPoint(player, 7);
                        MoveTargets.sweep(player, 7, 2, 11 * power, 2.2);
                    }
                    case 2 -> {
                        targetPoint(player, 22);
                        MoveTargets.line(player, 22, 1.2, 12 * power).forEach(e -> push(e, look.scale(1.6), 0.4));
                    }
                    case 3 -> {
                        Vec3 c = player.position();
                        player.addEffect(fx(MobEffects.RESISTANCE, 200, 2));
                        player.addEffect(fx(MobEffects.SLOWNESS, 200, 0));
                    }
                    default -> {
                        targetPoint(player, 20);
                        // Six line strikes run at 0, 4, 8, 12, 16 and 20 ticks; each delayed
                        // strike queries the line again when it runs, and only the push direction
                        // stays fixed by the look captured at cast time.
                        for (int i = 0; i < 6; i++) {
                            later(level, i * 4, () -> MoveTargets.line(player, 20, 1.6, 7 * power)
                                    .forEach(e -> push(e, look.scale(0.8), 0.3)));
                        }
                    }
                }
            }
            case HIPPO_SMILE -> {
                switch (slot) {
                    case 1 -> {
                        targetPoint(player, 5);
                        cone(player, 5, 0.5).forEach(e -> {
                            // Clearing the target's post-hit invulnerability ticks makes this hit
                            // land even if the entity was just damaged by something else.
                            e.invulnerableTime = 0;
                            hurt(player, e, 13 * power);
                        });
                    }
                    case 2 -> {
                        Vec3 c = player.position();
                        // Launches the caster forward and up; hurtMarked tells the server to send
                        // the new velocity to the player's client, without which the jump would
                        // not show.
                        player.setDeltaMovement(look.x * 0.6, 1.0, look.z * 0.6);
                        player.hurtMarked = true;
                        // player.position is read inside the delayed task, so the slam 16 ticks
                        // later centres on where the caster has landed, not where the jump began.
                        later(level, 16, () -> MoveTargets.area(player, player.position(), 7, 13 * power, 1.6, 0.8));
                    }
                    case 3 -> {
                        Vec3 c = player.position();
                        player.heal(6f);
                        player.addEffect(fx(MobEffects.RESISTANCE, 160, 1));
                        for (LivingEntity e : MoveTargets.around(player, player.position(), 6)) {
                            e.addEffect(fx(MobEffects.SLOWNESS, 100, 2));
                        }
                    }
                    default -> {
                        targetPoint(player, 16);
                        // The sweep runs from the starting spot before the blink, so the caster
                        // hits what is in front and then moves up to 14 blocks on.
                        MoveTargets.sweep(player, 16, 2.4, 16 * power, 2.6);
                        Vec3 dest = safeBlinkPoint(player, 14);
                        player.teleportTo(dest.x, dest.y, dest.z);
                    }
                }
            }
            case BAT_SMILE -> {
                switch (slot) {
                    case 1 -> {
                        targetPoint(player, 18);
                        LivingEntity e = MoveTargets.need(player, 18);
                        if (e == null) return false;
                        // The caster is placed behind the target before the damage and the 2-point
                        // self heal are applied.
                        MoveTargets.behind(player, e, 1);
                        hurt(player, e, 10 * power);
                        player.heal(2f);
                    }
                    case 2 -> {
                        Vec3 c = player.position();
                        for (LivingEntity e : MoveTargets.around(player, player.position(), 12)) {
                            hurt(player, e, 5 * power);
                            e.addEffect(fx(MobEffects.NAUSEA, 120, 0));
                            e.addEffect(fx(MobEffects.GLOWING, 200, 0));
                        }
                    }
                    case 3 -> {
                        Vec3 c = player.position();
                        // A strong forward leap whose vertical speed is fixed at 1.2; the 200
                        // ticks of slow falling soften the landing.
                        player.setDeltaMovement(look.x * 1.6, 1.2, look.z * 1.6);
                        player.hurtMarked = true;
                        player.addEffect(fx(MobEffects.SLOW_FALLING, 200, 0));
                    }
                    // Pulse centred on the point 20 blocks ahead; each entity it hits also
                    // receives 40 ticks of blindness through the callback.
                    default -> MoveTargets.pulse(player, targetPoint(player, 20), 7, 4 * power, 6, 8, 6,
                            e -> e.addEffect(fx(MobEffects.BLINDNESS, 40, 0)));
                }
            }
            case GAZELLE_SMILE -> {
                switch (slot) {
                    case 1 -> {
                        targetPoint(player, 5);
                        // Each entity in the cone loses its hit immunity, takes damage and is
                        // knocked along the look direction captured at cast time.
                        cone(player, 5, 0.6).forEach(e -> {
                            e.invulnerableTime = 0;
                            hurt(player, e, 10 * power);
                            push(e, look.scale(1.8), 0.6);
                        });
                    }
                    case 2 -> {
                        Vec3 c = player.position();
                        // Horizontal dash at 2.2 times the look direction with a fixed upward
                        // speed of 1.0; hurtMarked is needed for the client to receive it.
                        player.setDeltaMovement(look.x * 2.2, 1.0, look.z * 2.2);
                        player.hurtMarked = true;
                    }
                    case 3 -> {
                        targetPoint(player, 14);
                        MoveTargets.sweep(player, 14, 1.6, 13 * power, 1.6);
                        Vec3 dest = safeBlinkPoint(player, 12);
                        player.teleportTo(dest.x, dest.y, dest.z);
                    }
                    default -> {
                        Vec3 c = player.position();
                        // Five hops start at 0, 8, 16, 24 and 32 ticks, and each one lands an area
                        // hit 7 ticks later at 7, 15, 23, 31 and 39 ticks, centred on the caster's
                        // position at that moment.
                        for (int i = 0; i < 5; i++) {
                            later(level, i * 8, () -> {
                                player.setDeltaMovement(0, 0.9, 0);
                                player.hurtMarked = true;
                                later(level, 7, () -> MoveTargets.area(player, player.position(), 6, 8 * power, 1.2, 0.6));
                            });
                        }
                    }
                }
            }
            case MAGIC_PATH -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 c = player.position();
                        Vec3 dest = safeBlinkPoint(player, 26);
                        player.teleportTo(dest.x, dest.y, dest.z);
                    }
                    case 2 -> {
                        targetPoint(player, 20);
                        LivingEntity e = MoveTargets.need(player, 20);
                        if (e == null) return false;
                        // The target is lifted 14 blocks straight up from where it stands and then
                        // damaged with its hit immunity cleared.
                        Vec3 rise = e.position().add(0, 14, 0);
                        e.teleportTo(rise.x, rise.y, rise.z);
                        e.invulnerableTime = 0;
                        hurt(player, e, 6 * power);
                    }
                    case 3 -> {
                        Vec3 c = player.position();
                        // The destination is computed once before anyone moves, so allies within 8
                        // blocks and the caster all arrive at the same point; the allies are
                        // gathered around the caster's start position.
                        Vec3 dest = safeBlinkPoint(player, 30);
                        for (LivingEntity e : MoveTargets.allies(player, 8)) e.teleportTo(dest.x, dest.y, dest.z);
                        player.teleportTo(dest.x, dest.y, dest.z);
                    }
                    default -> {
                        Vec3 c = player.position();
                        // The caster gets stronger absorption and regeneration, while nearby
                        // allies only get the weaker absorption.
                        player.addEffect(fx(MobEffects.ABSORPTION, 400, 3));
                        player.addEffect(fx(MobEffects.REGENERATION, 200, 1));
                        for (LivingEntity e : MoveTargets.allies(player, 12)) {
                            e.addEffect(fx(MobEffects.ABSORPTION, 400, 1));
                        }
                    }
                }
            }
            case PALMS_SUN -> {
                switch (slot) {
                    case 1 -> {
                        targetPoint(player, 5);
                        LivingEntity e = MoveTargets.need(player, 5);
                        if (e == null) return false;
                        hurt(player, e, 8 * power);
                        e.addEffect(fx(MobEffects.POISON, 160, 1));
                        e.addEffect(fx(MobEffects.HUNGER, 200, 2));
                    }
                    case 2 -> MoveTargets.pulse(player, targetPoint(player, 18), 6, 3 * power, 4, 8, 6,
                        e -> e.addEffect(fx(MobEffects.POISON, 60, 1)));
                    case 3 -> {
                        Vec3 c = player.position();
                        // Two separate searches are made: every entity found within 8 blocks is
                        // first held, then a second search damages what is in range after the
                        // holds have been applied.
                        for (LivingEntity e : MoveTargets.around(player, player.position(), 8)) MoveTargets.hold(e, 80, 5);
                        for (LivingEntity e : MoveTargets.around(player, player.position(), 8)) hurt(player, e, 5 * power);
                    }
                    default -> {
                        Vec3 c = player.position();
                        // Three wolves named as blades are summoned, each lasting 600 ticks.
                        for (int i = 0; i < 3; i++) ally(player, level, "Living Blade", 600, 1);
                    }
                }
            }
            case HARZION -> {
                switch (slot) {
                    case 1 -> {
                        targetPoint(player, 18);
                        MoveTargets.line(player, 18, 1, 7 * power).forEach(e -> e.addEffect(fx(MobEffects.SLOWNESS, 80, 1)));
                    }
                    case 2 -> {
                        Vec3 c = player.position();
                        for (LivingEntity e : MoveTargets.allies(player, 12)) {
                            e.addEffect(fx(MobEffects.STRENGTH, 300, 0));
                            e.addEffect(fx(MobEffects.RESISTANCE, 300, 0));
                        }
                        player.addEffect(fx(MobEffects.STRENGTH, 300, 1));
                    }
                    case 3 -> {
                        Vec3 c = player.position();
                        player.addEffect(fx(MobEffects.ABSORPTION, 300, 2));
                        for (LivingEntity e : MoveTargets.around(player, player.position(), 5)) {
                            // Pushes each nearby entity straight away from the caster; the
                            // direction is the entity's position minus the caster's, normalised
                            // then scaled to 1.4.
                            push(e, e.position().subtract(player.position()).normalize().scale(1.4), 0.4);
                        }
                    }
                    default -> MoveTargets.pulse(player, targetPoint(player, 22), 9, 5 * power, 8, 10, 6,
                        e -> MoveTargets.hold(e, 30, 4));
                }
            }
            case MOMOZE -> {
                switch (slot) {
                    case 1 -> {
                        targetPoint(player, 18);
                        LivingEntity e = MoveTargets.need(player, 18);
                        if (e == null) return false;
                        hurt(player, e, 6 * power);
                        e.addEffect(fx(MobEffects.SLOWNESS, 160, 2));
                        e.addEffect(fx(MobEffects.MINING_FATIGUE, 160, 1));
                    }
                    case 2 -> {
                        targetPoint(player, 18);
                        LivingEntity e = MoveTargets.need(player, 18);
                        if (e == null) return false;
                        // Direction from target to caster, so unlike a knockback this pulls the
                        // target towards the player before the damage.
                        push(e, player.position().subtract(e.position()).normalize().scale(1.6), 0.3);
                        hurt(player, e, 5 * power);
                    }
                    case 3 -> {
                        Vec3 c = player.position();
                        player.addEffect(fx(MobEffects.INVISIBILITY, 160, 0));
                        player.addEffect(fx(MobEffects.REGENERATION, 160, 1));
                        // Invisibility and regeneration are applied before MoveTargets.lose is
                        // called with a range of 20.
                        MoveTargets.lose(player, 20);
                    }
                    default -> {
                        Vec3 c = player.position();
                        for (LivingEntity e : MoveTargets.around(player, player.position(), 14)) {
                            hurt(player, e, 8 * power);
                            e.addEffect(fx(MobEffects.SLOWNESS, 200, 2));
                            e.addEffect(fx(MobEffects.WEAKNESS, 200, 1));
                        }
                    }
                }
            }
            case TSUBEPA -> {
                switch (slot) {
                    case 1 -> {
                        targetPoint(player, 14);
                        MoveTargets.line(player, 14, 1.2, 6 * power).forEach(e -> {
                            e.addEffect(fx(MobEffects.POISON, 200, 2));
                            e.addEffect(fx(MobEffects.NAUSEA, 160, 0));
                        });
                    }
                    case 2 -> {
                        Vec3 c = player.position();
                        player.addEffect(fx(MobEffects.SPEED, 300, 1));
                        player.addEffect(fx(MobEffects.HASTE, 300, 1));
                        player.addEffect(fx(MobEffects.STRENGTH, 300, 0));
                    }
                    case 3 -> {
                        Vec3 c = player.position();
                        cleanse(player);
                        player.heal(6f);
                        for (LivingEntity e : MoveTargets.allies(player, 10)) {
                            cleanse(e);
                            e.heal(4f);
                        }
                    }
                    // Tsubepa's fourth move slows and nauseates each entity hit by the pulse, and
                    // non-boss mobs also drop their current target.
                    default -> MoveTargets.pulse(player, targetPoint(player, 22), 9, 3 * power, 6, 10, 8, e -> {
                        e.addEffect(fx(MobEffects.SLOWNESS, 60, 3));
                        e.addEffect(fx(MobEffects.NAUSEA, 120, 0));
                        if (e instanceof Mob mb && !isBoss(mb)) mb.setTarget(null);
                    });
                }
            }
            case LUZURUS -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 c = targetPoint(player, 20);
                        for (LivingEntity e : MoveTargets.around(player, c, 8)) {
                            // Pulls every entity within 8 blocks of the aimed point towards that
                            // point, then the pulse hits the same centre; both use the single
                            // point c.
                            push(e, c.subtract(e.position()).normalize().scale(1.2), 0.2);
                        }
                        // This pulse passes null as its per-hit callback, so it only deals its
                        // damage and adds no effect.
                        MoveTargets.pulse(player, c, 3, 4 * power, 10, 10, 3, null);
                    }
                    case 2 -> {
                        targetPoint(player, 18);
                        LivingEntity e = MoveTargets.need(player, 18);
                        if (e == null) return false;
                        MoveTargets.hold(e, 120, 6);
                        hurt(player, e, 6 * power);
                    }
                    case 3 -> {
                        Vec3 c = player.position();
                        player.addEffect(fx(MobEffects.LUCK, 600, 2));
                        player.addEffect(fx(MobEffects.ABSORPTION, 300, 1));
                    }
                    default -> {
                        Vec3 c = player.position();
                        for (LivingEntity e : MoveTargets.around(player, player.position(), 14)) {
                            MoveTargets.hold(e, 100, 5);
                            hurt(player, e, 9 * power);
                        }
                    }
                }
            }
            case OMOKAGE -> {
                switch (slot) {
                    case 1 -> {
                        targetPoint(player, 20);
                        LivingEntity e = MoveTargets.need(player, 20);
                        if (e == null) return false;
                        hurt(player, e, 8 * power);
                        e.addEffect(fx(MobEffects.BLINDNESS, 200, 0));
                        e.addEffect(fx(MobEffects.DARKNESS, 200, 0));
                    }
                    case 2 -> {
                        Vec3 c = player.position();
                        for (int i = 0; i < 3; i++) ally(player, level, "Doll", 600, 1);
                    }
                    case 3 -> {
                        targetPoint(player, 18);
                        LivingEntity e = MoveTargets.need(player, 18);
                        if (e == null) return false;
                        MoveTargets.hold(e, 100, 6);
                        // Four hits land at 0, 20, 40 and 60 ticks on the held target, each
                        // clearing its hit immunity first so none is swallowed by the previous
                        // one.
                        for (int i = 0; i < 4; i++) {
                            later(level, i * 20, () -> {
                                e.invulnerableTime = 0;
                                hurt(player, e, 3 * power);
                            });
                        }
                    }
                    default -> {
                        Vec3 c = player.position();
                        // Five dolls with strength 2 are summoned, unlike the three-doll move in
                        // slot 2, and every entity within 12 blocks is blinded for 100 ticks.
                        for (int i = 0; i < 5; i++) ally(player, level, "Theater Doll", 600, 2);
                        for (LivingEntity e : MoveTargets.around(player, player.position(), 12)) {
                            e.addEffect(fx(MobEffects.BLINDNESS, 100, 0));
                        }
                    }
                }
            }
            case RETZ -> {
                switch (slot) {
                    case 1 -> {
                        targetPoint(player, 5);
                        cone(player, 5, 0.6).forEach(e -> {
                            e.invulnerableTime = 0;
                            hurt(player, e, 7 * power);
                        });
                    }
                    case 2 -> {
                        targetPoint(player, 20);
                        LivingEntity e = MoveTargets.need(player, 20);
                        if (e == null) return false;
                        push(e, player.position().subtract(e.position()).normalize().scale(1.8), 0.4);
                        hurt(player, e, 5 * power);
                    }
                    case 3 -> {
                        targetPoint(player, 18);
                        LivingEntity e = MoveTargets.need(player, 18);
                        if (e == null) return false;
                        // Non-boss mobs are turned to the caster's side; players, bosses and other
                        // living entities are held for 80 ticks instead.
                        if (e instanceof Mob mb && !isBoss(mb)) {
                            turn(level, mb, player);
                        } else {
                            MoveTargets.hold(e, 80, 4);
                        }
                    }
                    default -> {
                        Vec3 c = player.position();
                        MoveTargets.pulseSelf(player, 8, 5 * power, 0, 8, 8,
                            e -> e.addEffect(fx(MobEffects.SLOWNESS, 40, 1)));
                    }
                }
            }
            case JED_ON -> {
                switch (slot) {
                    case 1 -> {
                        targetPoint(player, 6);
                        MoveTargets.line(player, 6, 1.6, 12 * power).forEach(e ->
                            e.addEffect(fx(MobEffects.WITHER, 60, 0)));
                    }
                    case 2 -> {
                        Vec3 c = player.position();
                        for (LivingEntity e : MoveTargets.around(player, player.position(), 10)) {
                            e.addEffect(fx(MobEffects.WEAKNESS, 200, 1));
                            e.addEffect(fx(MobEffects.WITHER, 100, 0));
                        }
                    }
                    case 3 -> {
                        targetPoint(player, 18);
                        LivingEntity e = MoveTargets.need(player, 18);
                        if (e == null) return false;
                        hurt(player, e, 8 * power);
                        // The damage lands first, then a non-boss mob is turned, and any target
                        // gets wither whether or not it was turned.
                        if (e instanceof Mob mb && !isBoss(mb)) turn(level, mb, player);
                        e.addEffect(fx(MobEffects.WITHER, 160, 1));
                    }
                    default -> {
                        // The impact point is fixed when cast and the action bar warns the caster;
                        // the blast itself is delayed 40 ticks.
                        Vec3 c = targetPoint(player, 40);
                        actionbar(player, "Hatred boils over...", ChatFormatting.DARK_RED);
                        later(level, 40, () -> {
                            // After the delay, entities within 26 blocks of the fixed point take
                            // 42 times power, for example 84 at a power of 2, and are given
                            // wither.
                            MoveTargets.area(player, c, 26, 42 * power, 2, 2).forEach(e ->
                                e.addEffect(fx(MobEffects.WITHER, 200, 2)));
                            // Terrain damage runs only when Destruction reports it enabled for
                            // this level; the entity damage above happens either way.
                            if (enabled(level)) {
                                // The crater's lower bound is the block height of the point minus
                                // 28; for a point at y 64.7 the cast gives 64 and the bound is 36.
                                Destruction.crater(level, c, 22, (int) c.y - 28);
                                Destruction.ringAt(level, c, (int) c.y, 30, 16);
                                Destruction.decay(level, c, 30);
                            }
                        });
                    }
                }
            }
            case TYSON -> {
                switch (slot) {
                    case 1 -> {
                        targetPoint(player, 16);
                        MoveTargets.line(player, 16, 1, 7 * power).forEach(e ->
                            e.addEffect(fx(MobEffects.WEAKNESS, 100, 0)));
                    }
                    case 2 -> {
                        Vec3 c = player.position();
                        for (LivingEntity e : MoveTargets.allies(player, 12)) {
                            e.heal(6f);
                            e.addEffect(fx(MobEffects.REGENERATION, 160, 1));
                        }
                        player.heal(4f);
                    }
                    case 3 -> {
                        targetPoint(player, 18);
                        LivingEntity e = MoveTargets.need(player, 18);
                        if (e == null) return false;
                        hurt(player, e, 10 * power);
                        e.addEffect(fx(MobEffects.WITHER, 120, 1));
                        e.addEffect(fx(MobEffects.SLOWNESS, 120, 1));
                    }
                    default -> {
                        Vec3 c = player.position();
                        // Pulse centred on the caster with radius 12, weakening each entity it
                        // hits, and allies within 12 blocks get absorption as well.
                        MoveTargets.pulseSelf(player, 12, 4 * power, 0, 10, 8,
                            e -> e.addEffect(fx(MobEffects.WEAKNESS, 60, 1)));
                        for (LivingEntity e : MoveTargets.allies(player, 12)) {
                            e.addEffect(fx(MobEffects.ABSORPTION, 300, 1));
                        }
                    }
                }
            }
            case KIRI -> {
                switch (slot) {
                    case 1 -> {
                        targetPoint(player, 16);
                        MoveTargets.line(player, 16, 1.2, 9 * power);
                    }
                    case 2 -> {
                        Vec3 c = player.position();
                        for (LivingEntity e : MoveTargets.around(player, player.position(), 12)) {
                            e.addEffect(fx(MobEffects.BLINDNESS, 160, 0));
                        }
                        player.addEffect(fx(MobEffects.INVISIBILITY, 160, 0));
                        MoveTargets.lose(player, 16);
                    }
                    case 3 -> {
                        Vec3 c = player.position();
                        Vec3 dest = safeBlinkPoint(player, 16);
                        player.teleportTo(dest.x, dest.y, dest.z);
                    }
                    default -> MoveTargets.pulse(player, targetPoint(player, 22), 8, 4 * power, 6, 10, 8, e -> {
                        // Each entity hit loses 60 air, floored at 0 so the air supply never goes
                        // negative.
                        e.setAirSupply(Math.max(0, e.getAirSupply() - 60));
                        e.addEffect(fx(MobEffects.SLOWNESS, 40, 1));
                    });
                }
            }
            // Fruits not covered here return false, so move reports no cooldown for them.
            default -> {
                return false;
            }
        }
        return true;
    }

    /**
     * Fruits owned by NewFruits22 are handed over every call; the rest act only on ticks that are
     * multiples of 40.
     */
    static void passive(ServerPlayer player, DevilFruit fruit, long tick) {
        if (NewFruits22.handles(fruit)) {
            NewFruits22.passive(player, fruit, tick);
            return;
        }
        // Every branch below therefore runs at most once per 40 ticks; the inner checks for 200
        // and 80 are multiples of 40, so those fire every 200 or 80 ticks.
        if (tick % 40 != 0) return;
        ServerLevel level = player.level();
        switch (fruit) {
            // The effects last 60 ticks while they are refreshed every 40, so they overlap and do
            // not lapse between refreshes; the flags make them ambient, hide particles and keep
            // the icon.
            case MODO -> player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 60, 0, true, false, true));
            case ELEPHANT_SMILE -> player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
            case HIPPO_SMILE -> player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 60, 0, true, false, true));
            case BAT_SMILE -> {
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 300, 0, true, false, true));
                // Night vision lasts 300 ticks, and every entity within 12 blocks is marked
                // glowing for 60 ticks with no icon.
                for (var e : MoveTargets.around(player, player.position(), 12)) {
                    e.addEffect(new MobEffectInstance(MobEffects.GLOWING, 60, 0, true, false, false));
                }
            }
            case GAZELLE_SMILE -> {
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 1, true, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 60, 1, true, false, true));
            }
            case PALMS_SUN -> {
                // Every 200 ticks six random spots are tried, each within 4 blocks on x and z at
                // the player's feet level; nextInt(9) minus 4 gives offsets from -4 to 4.
                if (tick % 200 == 0) {
                    for (int i = 0; i < 6; i++) {
                        BlockPos pos = player.blockPosition().offset(
                            player.getRandom().nextInt(9) - 4, 0, player.getRandom().nextInt(9) - 4);
                        BlockState bs = level.getBlockState(pos);
                        // Bonemeal is only applied where the block accepts it, so spots holding
                        // air or other blocks are skipped and fewer than six may grow.
                        if (bs.getBlock() instanceof BonemealableBlock b && b.isValidBonemealTarget(level, pos, bs)) {
                            b.performBonemeal(level, player.getRandom(), pos, bs);
                        }
                    }
                }
            }
            case HARZION -> {
                // Every 80 ticks allies within 8 blocks get regeneration for 80 ticks, which lasts
                // until the next refresh.
                if (tick % 80 == 0) {
                    for (LivingEntity e : MoveTargets.allies(player, 8)) {
                        e.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 80, 0, true, false, true));
                    }
                }
            }
            // Poison is removed on each 40-tick pass, so a poison effect can run for up to 39
            // ticks before it is cleared.
            case TSUBEPA -> player.removeEffect(MobEffects.POISON);
            case LUZURUS -> {
                for (LivingEntity e : MoveTargets.around(player, player.position(), 16)) {
                    // Only entities that implement Enemy are marked glowing, so passive mobs and
                    // other players nearby stay unmarked.
                    if (e instanceof Enemy) {
                        e.addEffect(new MobEffectInstance(MobEffects.GLOWING, 60, 0, true, false, false));
                    }
                }
            }
            case OMOKAGE -> player.removeEffect(MobEffects.BLINDNESS);
            case RETZ -> player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 60, 0, true, false, true));
            case JED_ON -> {
                // Strength applies only while health is under 60% of the maximum, for example
                // below 12 when the maximum is 20.
                if (player.getHealth() < player.getMaxHealth() * 0.6f) {
                    player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 1, true, false, true));
                }
            }
            case TYSON -> {
                // Every 80 ticks the player and each ally within 6 blocks heals 1 point.
                if (tick % 80 == 0) {
                    player.heal(1f);
                    for (LivingEntity e : MoveTargets.allies(player, 6)) e.heal(1f);
                }
            }
            default -> {
            }
        }
    }

    /**
     * Returns true to let the damage through and false to cancel it; fruits owned by NewFruits22
     * are decided there.
     */
    static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
        if (NewFruits22.handles(fruit)) {
            return NewFruits22.allowDamage(player, fruit, source);
        }
        return switch (fruit) {
            // These three fruits cancel fall damage only; every other damage type still lands.
            case GAZELLE_SMILE, MAGIC_PATH, RETZ -> !source.is(DamageTypeTags.IS_FALL);
            // Kiri lets half of the direct hits from living attackers pass through
            case KIRI -> !(source.getDirectEntity() instanceof LivingEntity) || player.getRandom().nextFloat() >= 0.5f;
            // Fruits with no special rule take all damage.
            default -> true;
        };
    }

}
