/*
 * Runs the server-side behaviour of a fixed group of devil fruits: four active move slots, a
 * periodic passive, a damage filter and two reactions after damage. Callers ask handles() whether
 * a fruit belongs here. move, passive and allowDamage first forward any fruit that
 * NewFruits21.handles claims, then switch over this class's own fruits. move reads the slot's
 * cooldown, runs the move through run, and returns that cooldown only when run reports success.
 * The only shared state is four fixed modifier identifiers, and each is looked up before it is
 * added so repeated casts and refreshes never stack a second copy.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Set;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only static members and constants, and the private constructor keeps it from being
 * instantiated.
 */
public final class NewFruits20 {
    /**
     * Lists every fruit that run handles directly. EnumSet gives handles a cheap contains check. A
     * fruit missing from both this set and NewFruits21 reaches the default branches, which return
     * false in run, do nothing in passive and allow all damage in allowDamage.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.SUSU, DevilFruit.DEKA,
            DevilFruit.DALMATIAN, DevilFruit.ITSUMADE, DevilFruit.FENGXI, DevilFruit.BAKOTSU, DevilFruit.SANDWORM,
            DevilFruit.IRA, DevilFruit.UROUGE, DevilFruit.KILLINGHAM, DevilFruit.HOLDEM, DevilFruit.SPEED_SMILE,
            DevilFruit.BRION, DevilFruit.HELLBELL, DevilFruit.PAP, DevilFruit.ZOBAE,
            DevilFruit.ANT_QUEEN, DevilFruit.KIRIKO, DevilFruit.MIKE, DevilFruit.PIKE,
            DevilFruit.BOKI, DevilFruit.RAMMOT, DevilFruit.ORTHO, DevilFruit.KAGI,
            DevilFruit.GUNDAN, DevilFruit.KEKKAI, DevilFruit.HYOKETSU, DevilFruit.OMOIDE,
            DevilFruit.RASHIN, DevilFruit.YUGI, DevilFruit.NENNEKI, DevilFruit.BENGARA,
            DevilFruit.KE, DevilFruit.TSUME, DevilFruit.SHITA, DevilFruit.HIFU,
            DevilFruit.GANKYU, DevilFruit.BEELZEBUB, DevilFruit.ASTAROTH, DevilFruit.ADRAMMELECH);
    /**
     * Fixed identifier for DEKA's passive knockback-resistance modifier. Because the id never
     * changes, passive can find an existing modifier with getModifier and skip adding it again,
     * which matters because an attribute instance rejects a second modifier under an id it already
     * holds.
     */
    private static final Identifier DEKA_KB = GrandLine.id("deka_kb");
    /**
     * Identifier for DEKA's extra interaction reach, which passive adds next to DEKA_KB under the
     * same rule of looking it up before adding it.
     */
    private static final Identifier DEKA_REACH = GrandLine.id("deka_reach");
    /**
     * Identifier for the temporary size modifier from DEKA slot 3; it is both the guard against
     * stacking and the key the delayed task uses to remove the modifier.
     */
    private static final Identifier DEKA_SCALE = GrandLine.id("deka_scale");
    /**
     * Identifier for KE's passive reach bonus, kept apart from DEKA_REACH so the two fruits'
     * modifiers on the same attribute can be told apart.
     */
    private static final Identifier HAIR_REACH = GrandLine.id("hair_reach");

    private NewFruits20() {
    }

    /**
     * Covers both this class's set and the fruits of NewFruits21, so a caller can route either
     * group here and rely on the forwarding at the top of move, passive and allowDamage.
     */
    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit) || NewFruits21.handles(fruit);
    }

    /**
     * Registers one listener on the Fabric after-damage event. Each call adds another listener, so
     * calling this more than once would apply the SHITA heal, the TSUME follow-up and the IRA
     * retaliation once per registration.
     */
    public static void register() {
        // The two checks below are independent: the first looks at the attacker's fruit and the
        // second at the victim's, so one event can trigger both, for example when a SHITA user
        // strikes an IRA user.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damageTaken, blocked) -> {
            // Requiring the player to be the direct entity as well as the cause limits this to
            // hits the player dealt in person. A projectile the player fired is its own direct
            // entity, so it is skipped. Requiring damageTaken above zero skips hits that dealt no
            // damage.
            if (source.getEntity() instanceof ServerPlayer player && source.getDirectEntity() == player && damageTaken > 0) {
                DevilFruit fruit = ModAttachments.get(player).getFruit();
                // SHITA drains a little life on each landed hit: 0.5 health, which is a quarter of
                // a heart.
                if (fruit == DevilFruit.SHITA) player.heal(.5f);
                // TSUME adds a second hit of 1 on a delay of 1, so it lands after the current
                // damage handling has finished rather than inside it.
                if (fruit == DevilFruit.TSUME) Abilities.later(player.level(), 1, () -> {
                    // The first hit may have killed the target during the delay, and a dead entity
                    // gets no follow-up.
                    if (!entity.isAlive()) return;
                    // The first hit has just started the victim's hurt cooldown, during which
                    // further damage is ignored or reduced; zeroing it lets the small follow-up
                    // register.
                    entity.invulnerableTime = 0;
                    Abilities.hurt(player, entity, 1);
                });
            }
            // IRA retaliates: when a player holding IRA is struck in person by another living
            // entity, that attacker takes 2 damage back. The hit != player check rules out
            // self-inflicted damage, and the direct-entity check again skips projectiles.
            if (entity instanceof ServerPlayer player && source.getEntity() instanceof LivingEntity hit
                    && hit != player && source.getDirectEntity() == hit
                    && ModAttachments.get(player).getFruit() == DevilFruit.IRA) {
                // For the same reason as the TSUME follow-up, the attacker may still be in its own
                // hurt cooldown, which would swallow the retaliation.
                hit.invulnerableTime = 0;
                Abilities.hurt(player, hit, 2);
            }
        });
    }

    /**
     * Entry point for a move request. Slots 1 to 3 pick their own cooldown, and any other slot
     * number is treated as slot 4. The cooldown comes back only when run reports success, and -1
     * signals that nothing was cast; for example, BAKOTSU slot 3 with no target in range returns
     * -1.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int slot) {
        if (NewFruits21.handles(fruit)) return NewFruits21.move(player, fruit, data, slot);
        // Slots 1 and 2 read cooldowns stored on the fruit constant, while slots 3 and 4 read them
        // from FruitMoves.info. The lookup happens before run, so it is made even when the move
        // then fails.
        int cooldown = switch (slot) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> FruitMoves.info(fruit).cd3();
            default -> FruitMoves.info(fruit).cd4();
        };
        // Power is read from the pirate data once per cast and scales every damage figure inside
        // run, such as 9 * power for SUSU slot 1.
        return run(player, player.level(), Abilities.power(data), fruit, slot) ? cooldown : -1;
    }

    /**
     * Strips every effect whose category is not beneficial, so neutral effects are removed along
     * with harmful ones. The effects are copied into a new list first because removeEffect changes
     * the live effect collection, and removing entries while iterating that collection directly
     * would throw a concurrent modification error.
     */
    static void cleanse(LivingEntity entity) {
        for (MobEffectInstance effect : new ArrayList<>(entity.getActiveEffects()))
            if (!effect.getEffect().value().isBeneficial()) entity.removeEffect(effect.getEffect());
    }

    /**
     * Turns a mob against the closest other living non-player entity near it. The starting
     * distance of 256 is 16 squared and is compared with squared distances, so only candidates
     * closer than 16 blocks can win, even though the inflated box reaches farther at its corners.
     * A foe 10 blocks away (100) is kept, while one 17 blocks away diagonally inside the box (289)
     * is not.
     */
    static void turn(ServerLevel level, LivingEntity entity, ServerPlayer player) {
        // Non-mobs have no target to change and bosses are excluded, so both return with nothing
        // done.
        if (!(entity instanceof Mob mob) || Abilities.isBoss(mob)) return;
        LivingEntity best = null;
        double distance = 256;
        // The filter leaves out the mob itself, the caster, dead entities and every player, so
        // this method never points a mob at a player.
        for (LivingEntity foe : level.getEntitiesOfClass(LivingEntity.class, mob.getBoundingBox()
                .inflate(16), other -> other != mob && other != player && other.isAlive()
                && !(other instanceof Player)))
            if (foe.distanceToSqr(mob) < distance) {
                // The strict less-than keeps the first candidate found when two are equally close.
                distance = foe.distanceToSqr(mob);
                best = foe;
            }
        // With no candidate, the mob keeps whatever target it already had.
        if (best != null) mob.setTarget(best);
    }

    /**
     * Spawns one wolf as a temporary soldier owned by the player, optionally as a stronger royal
     * guard, and discards it after a delay of 1200.
     */
    private static void soldier(ServerPlayer player, ServerLevel level, boolean royal) {
        // Entity creation can return null; then nothing spawns and the caller simply gets one
        // soldier fewer.
        Wolf soldier = EntityTypes.WOLF.create(level, EntitySpawnReason.MOB_SUMMONED);
        if (soldier == null) return;
        // Each soldier lands at a random horizontal offset with a Gaussian spread of standard
        // deviation 2 on x and z, at the player's own height, so repeated calls scatter the
        // soldiers around the player.
        Vec3 place = player.position().add(player.getRandom().nextGaussian() * 2,
                0, player.getRandom().nextGaussian() * 2);
        // The wolf faces the same way as the player, with level pitch.
        soldier.snapTo(place.x, place.y, place.z, player.getYRot(), 0);
        // Taming makes the player the owner, which gives the wolf the vanilla tame-wolf behaviour
        // of following and defending its owner.
        soldier.tame(player);
        soldier.setCustomName(Component.literal(royal ? "Royal Guard Ant" : "Ant Soldier"));
        // Royal guards get strength through FruitMoves.fx, passed the same 1200 figure as their
        // removal delay.
        if (royal) soldier.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 1200, 2));
        // The wolf is set up before it is added, so it enters the world already tamed and named.
        level.addFreshEntity(soldier);
        // discard removes the wolf outright rather than killing it, so no death happens when its
        // time runs out.
        Abilities.later(level, 1200, soldier::discard);
    }

    /**
     * Gives the player one random stack out of five fixed choices, each equally likely through
     * nextInt(5), and reports the item on the action bar.
     */
    private static void dreamItem(ServerPlayer player) {
        ItemStack[] items = {new ItemStack(Items.GOLDEN_CARROT, 4), new ItemStack(Items.COOKED_BEEF, 6),
                new ItemStack(Items.ARROW, 16), new ItemStack(Items.GOLDEN_APPLE, 1),
                new ItemStack(Items.ENDER_PEARL, 2)};
        ItemStack grant = items[player.getRandom().nextInt(items.length)];
        // The name is read before the stack goes to the inventory because Inventory.add shrinks
        // the stack it is given as it stores it, and a fully stored stack would no longer show its
        // item name.
        String name = grant.getHoverName().getString();
        // add returns false when not everything fit; the stack then holds only the leftover, which
        // is dropped at the player's feet.
        if (!player.getInventory().add(grant)) player.drop(grant, false);
        Abilities.actionbar(player, "You pull " + name + " out of a dream.",
                ChatFormatting.LIGHT_PURPLE);
    }

    /**
     * Performs the move for a fruit and slot, returning false only when nothing happened: either a
     * targeted move whose MoveTargets.need call found nobody, or a fruit with no case here. Every
     * damage figure is a base number times power, so doubling power doubles it. The look vector is
     * read once at the start, so pushes and dashes use the facing at cast time. Within each fruit,
     * slot 4 and any unknown slot share the default branch.
     */
    private static boolean run(ServerPlayer player, ServerLevel level, float power, DevilFruit fruit, int slot) {
        Vec3 look = player.getLookAngle();
        switch (fruit) {
            // SUSU: slot 1 blinds everything the line hits, slot 2 pulses blindness at the aimed
            // point, slot 3 hides the caster and calls MoveTargets.lose with 20, and slot 4 pulses
            // blindness and wither around the caster.
            case SUSU -> {
                switch (slot) {
                    case 1 -> {
                        Abilities.targetPoint(player, 20);
                        // With power 1.5, the value handed to the line is 9 * 1.5 = 13.5.
                        MoveTargets.line(player, 20, 1.4, 9 * power)
                                .forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 40, 0)));
                    }
                    case 2 -> {
                        Vec3 spot = Abilities.targetPoint(player, 22);
                        MoveTargets.pulse(player, spot, 6, 3 * power, 10, 10, 6,
                                target -> target.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0)));
                    }
                    case 3 -> {
                        Vec3 at = player.position();
                        // Invisibility and resistance share the figure 120, and MoveTargets.lose
                        // runs only after both effects are in place.
                        player.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 120, 0));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 120, 1));
                        MoveTargets.lose(player, 20);
                    }
                    default -> {
                        Vec3 at = player.position();
                        MoveTargets.pulseSelf(player, 16, 6 * power, 0, 8, 10, target -> {
                            target.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0));
                            target.addEffect(FruitMoves.fx(MobEffects.WITHER, 40, 0));
                        });
                    }
                }
            }
            // DEKA: slot 1 hits an area around the caster and craters it, slot 2 sweeps ahead,
            // slot 3 grows the caster for a while, and slot 4 strikes the aimed point after a
            // delay.
            case DEKA -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 at = player.position();
                        MoveTargets.area(player, at, 8, 14 * power, 1.4, 0.6);
                        // MoveTargets.crater runs on every cast, not behind Destruction.enabled as
                        // the larger craters below are.
                        MoveTargets.crater(player, at, 3);
                    }
                    case 2 -> {
                        Vec3 dest = Abilities.targetPoint(player, 12);
                        MoveTargets.sweep(player, 12, 3, 13 * power, 2);
                    }
                    case 3 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                        AttributeInstance scale = player.getAttribute(Attributes.SCALE);
                        // The null check stops a recast during the growth from stacking a second
                        // size modifier or scheduling a second removal. Adding 1 with ADD_VALUE
                        // raises a base scale of 1 to 2. A recast still refreshes strength and
                        // resistance, but the growth ends when the first scheduled removal runs,
                        // 400 after the first cast.
                        if (scale != null && scale.getModifier(DEKA_SCALE) == null) {
                            scale.addTransientModifier(new AttributeModifier(DEKA_SCALE, 1,
                                    AttributeModifier.Operation.ADD_VALUE));
                            // The lambda holds the attribute instance captured at cast time and
                            // removes the modifier from it by id.
                            Abilities.later(level, 400, () -> scale.removeModifier(DEKA_SCALE));
                        }
                    }
                    default -> {
                        Vec3 spot = Abilities.targetPoint(player, 26);
                        // The aimed point is captured before the delay of 16, so the blow lands
                        // where the player aimed even if they turn or move. Destruction.enabled is
                        // checked when the delayed task runs, not at cast time.
                        Abilities.later(level, 16, () -> {
                            MoveTargets.area(player, spot, 12, 28 * power, 2.2, 1);
                            // The crater floor is the spot's height cast to int, minus 6. The cast
                            // truncates toward zero, so a spot at y 64.7 gives 58, and a spot at y
                            // -3.5 gives -9 rather than -10.
                            if (Destruction.enabled(level))
                                Destruction.crater(level, spot, 8, (int) spot.y - 6);
                        });
                    }
                }
            }
            // DALMATIAN: slot 1 is a close cone bite, slot 2 a dash sweep, slot 3 buffs allies and
            // marks foes, and slot 4 sweeps and then moves the caster.
            case DALMATIAN -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 5);
                        Abilities.cone(player, 5, 0.5).forEach(target -> {
                            // Zeroing the hurt cooldown before each hit lets a target that was
                            // damaged moments ago still take the full cone hit. The same pattern
                            // recurs in the other cones and multi-hit moves below.
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 11 * power);
                            target.addEffect(FruitMoves.fx(MobEffects.WITHER, 40, 0));
                        });
                    }
                    case 2 -> {
                        Vec3 dest = Abilities.targetPoint(player, 10);
                        MoveTargets.sweep(player, 10, 2, 12 * power, 1);
                    }
                    case 3 -> {
                        Vec3 at = player.position();
                        // Allies within 14 get strength and speed, and every foe within the wider
                        // radius of 20 is made to glow.
                        for (LivingEntity ally : MoveTargets.allies(player, 14)) {
                            ally.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 0));
                            ally.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 0));
                        }
                        for (LivingEntity foe : MoveTargets.around(player, at, 20))
                            foe.addEffect(FruitMoves.fx(MobEffects.GLOWING, 200, 0));
                    }
                    default -> {
                        Vec3 spot = Abilities.targetPoint(player, 16);
                        // The sweep runs first, from the caster's position and facing at cast
                        // time, and the teleport to the safe blink point follows; swapping the two
                        // would start the sweep from the landing point.
                        MoveTargets.sweep(player, 18, 2, 18 * power, 2);
                        Vec3 fly = Abilities.safeBlinkPoint(player, 16);
                        player.teleportTo(fly.x, fly.y, fly.z);
                    }
                }
            }
            // ITSUMADE: slot 1 sets the line's targets on fire, slot 2 weakens and slows foes
            // around the caster, slot 3 launches the caster, and slot 4 is a delayed spiral of
            // blasts that ends in one large blast.
            case ITSUMADE -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 22);
                        MoveTargets.line(player, 22, 1.6, 10 * power)
                                .forEach(target -> target.igniteForSeconds(5));
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        for (LivingEntity foe : MoveTargets.around(player, at, 16)) {
                            foe.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 160, 1));
                            foe.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 1));
                        }
                    }
                    case 3 -> {
                        Vec3 from = player.position();
                        // Horizontal speed is twice the look vector's x and z, and vertical speed
                        // is a fixed 1.4 whatever the pitch. Setting hurtMarked makes the server
                        // send the new velocity to the player's client, which would otherwise keep
                        // its own motion.
                        player.setDeltaMovement(look.x * 2, 1.4, look.z * 2);
                        player.hurtMarked = true;
                        // Slow falling, which passive also keeps topped up for ITSUMADE, softens
                        // the descent after the launch.
                        player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 200, 0));
                    }
                    default -> {
                        Vec3 core = Abilities.targetPoint(player, 40);
                        Abilities.actionbar(player, "The eerie bird darkens the sky...", ChatFormatting.DARK_RED);
                        // Ten follow-up blasts trace an outward spiral around the aimed point:
                        // blast i sits at angle i * 2.5 radians and radius 2 + i * 1.6, after a
                        // delay of 8 + i * 4. Blast 0 lands 2 blocks east of the core at delay 8,
                        // and blast 9 lands 16.4 blocks out at delay 44.
                        for (int i = 0; i < 10; i++) {
                            // A lambda may only capture effectively final locals, so the changing
                            // loop counter is copied into step for each scheduled task.
                            int step = i;
                            Abilities.later(level, 8 + i * 4, () -> {
                                Vec3 ring = core.add(Math.cos(step * 2.5) * (2 + step * 1.6), 0,
                                        Math.sin(step * 2.5) * (2 + step * 1.6));
                                MoveTargets.area(player, ring, 5, 12 * power, 0.8, 0.4)
                                        .forEach(target -> target.igniteForSeconds(6));
                                if (Destruction.enabled(level)) Destruction.blast(level, ring, 3);
                            });
                        }
                        // The finale's delay of 60 puts it after the last spiral blast at 44. Its
                        // crater floor reaches 22 below the aimed height, and the ring and scorch
                        // calls share the same core.
                        Abilities.later(level, 60, () -> {
                            MoveTargets.area(player, core, 24, 36 * power, 2.4, 1.2)
                                    .forEach(target -> target.igniteForSeconds(10));
                            if (Destruction.enabled(level)) {
                                Destruction.crater(level, core, 20, (int) core.y - 22);
                                Destruction.ringAt(level, core, (int) core.y, 28, 14);
                                Destruction.scorch(level, core, 34, 260);
                            }
                        });
                    }
                }
            }
            // FENGXI: slot 1 shoves the line's targets along the facing at cast time, slot 2
            // hardens the caster, slot 3 dashes with a sweep and a blink, and slot 4 strikes the
            // aimed point after a delay of 14.
            case FENGXI -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 6);
                        // Every target receives the same push vector, look scaled by 1.6, so they
                        // all fly in the caster's facing direction rather than directly away from
                        // the caster.
                        MoveTargets.line(player, 6, 1.6, 14 * power)
                                .forEach(target -> Abilities.push(target, look.scale(1.6), 1));
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        MoveTargets.sweep(player, 20, 2.2, 15 * power, 2.4);
                        Vec3 fly = Abilities.safeBlinkPoint(player, 18);
                        player.teleportTo(fly.x, fly.y, fly.z);
                    }
                    default -> {
                        Vec3 spot = Abilities.targetPoint(player, 24);
                        Abilities.later(level, 14, () -> {
                            MoveTargets.area(player, spot, 12, 28 * power, 2.4, 1.2);
                            if (Destruction.enabled(level))
                                Destruction.crater(level, spot, 6, (int) spot.y - 5);
                        });
                    }
                }
            }
            // BAKOTSU: slot 1 sweeps and slows, slot 2 hits an area around the caster, slot 3
            // ambushes one target, and slot 4 cuts a long sweep.
            case BAKOTSU -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 12);
                        MoveTargets.sweep(player, 12, 2, 12 * power, 0.6)
                                .forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 1)));
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        MoveTargets.area(player, at, 6, 12 * power, 1.2, 0.6);
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 20);
                        LivingEntity foe = MoveTargets.need(player, 20);
                        // With no target found, the move is abandoned before anything else
                        // happens, so move reports -1 and no cooldown is returned.
                        if (foe == null) return false;
                        MoveTargets.behind(player, foe, 1.2);
                        Abilities.hurt(player, foe, 14 * power);
                        // Frozen ticks are set 200 past the amount the target needs to count as
                        // fully frozen. Outside powder snow, vanilla thaws 2 of these ticks per
                        // game tick, so the target stays fully frozen for about 100 ticks.
                        foe.setTicksFrozen(foe.getTicksRequiredToFreeze() + 200);
                        foe.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 3));
                    }
                    default -> {
                        Vec3 dest = Abilities.targetPoint(player, 36);
                        MoveTargets.sweep(player, 36, 4, 22 * power, 1.8);
                        // The block-cutting pass repeats the sweep's length of 36 and runs only
                        // when Destruction.enabled allows it.
                        if (Destruction.enabled(level)) Destruction.cut(player, 36, 2, 6);
                    }
                }
            }
            // SANDWORM: slot 1 burrows onto a target and throws it up, slot 2 drags foes toward a
            // point before a pulse there, slot 3 vanishes and moves the caster, and slot 4 drags
            // foes in before a large delayed strike.
            case SANDWORM -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 22);
                        LivingEntity foe = MoveTargets.need(player, 22);
                        if (foe == null) return false;
                        // The caster teleports to the target's exact position before the hit.
                        player.teleportTo(foe.getX(), foe.getY(), foe.getZ());
                        Abilities.hurt(player, foe, 13 * power);
                        // The target's motion is replaced by a straight upward 1.2, and hurtMarked
                        // sends that velocity to clients, which a player target needs in order to
                        // actually rise.
                        foe.setDeltaMovement(0, 1.2, 0);
                        foe.hurtMarked = true;
                    }
                    case 2 -> {
                        Vec3 spot = Abilities.targetPoint(player, 24);
                        // The push points from each foe toward the spot with strength 1.4. A foe
                        // standing exactly on the spot gets a zero-length vector, which
                        // Vec3.normalize turns into zero, so that foe gets no horizontal pull.
                        for (LivingEntity foe : MoveTargets.around(player, spot, 12))
                            Abilities.push(foe, spot.subtract(foe.position()).normalize().scale(1.4), 0.2);
                        // The pulse starts after the pull, so foes are first gathered toward its
                        // centre.
                        MoveTargets.pulse(player, spot, 4, 6 * power, 10, 6, 4, null);
                    }
                    case 3 -> {
                        Vec3 from = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 80, 0));
                        Vec3 fly = Abilities.safeBlinkPoint(player, 24);
                        player.teleportTo(fly.x, fly.y, fly.z);
                        MoveTargets.lose(player, 16);
                    }
                    default -> {
                        Vec3 spot = Abilities.targetPoint(player, 40);
                        Abilities.actionbar(player, "The ground opens its mouth...", ChatFormatting.GOLD);
                        // Foes up to 30 from the aimed point are pulled in at cast time, and the
                        // damage follows after a delay of 40 over the same radius of 30.
                        for (LivingEntity foe : MoveTargets.around(player, spot, 30))
                            Abilities.push(foe, spot.subtract(foe.position()).normalize().scale(1.6), 0.2);
                        Abilities.later(level, 40, () -> {
                            MoveTargets.area(player, spot, 30, 45 * power, 1, 2.2);
                            if (Destruction.enabled(level)) {
                                // The crater floor sits 40 below the aimed height and the ring
                                // uses 36. Both are made only when destruction is enabled at the
                                // moment the delayed task runs.
                                Destruction.crater(level, spot, 26, (int) spot.y - 40);
                                Destruction.ringAt(level, spot, (int) spot.y, 36, 20);
                            }
                        });
                    }
                }
            }
            // IRA: slot 1 slows what the line hits, slot 2 pins one target and damages it three
            // times, slot 3 hardens the caster, and slot 4 pulses slowness around the caster.
            // IRA's retaliation lives in register, not here.
            case IRA -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 16);
                        MoveTargets.line(player, 16, 1.2, 9 * power)
                                .forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 1)));
                    }
                    case 2 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        LivingEntity foe = MoveTargets.need(player, 18);
                        if (foe == null) return false;
                        MoveTargets.hold(foe, 120, 6);
                        // The three hits are scheduled at delays 20, 40 and 60, and each deals 3 *
                        // power after clearing the hurt cooldown; with power 2 that is 6 per hit
                        // and 18 in all.
                        for (int i = 0; i < 3; i++)
                            Abilities.later(level, 20 + i * 20, () -> {
                                foe.invulnerableTime = 0;
                                Abilities.hurt(player, foe, 3 * power);
                            });
                    }
                    case 3 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                    }
                    default -> {
                        Vec3 at = player.position();
                        MoveTargets.pulseSelf(player, 16, 6 * power, 0, 10, 8,
                                target -> target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 3)));
                    }
                }
            }
            // UROUGE: in slots 3 and 4 the damage grows with the caster's missing health.
            case UROUGE -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 8);
                        // The line's targets are pushed along the facing at cast time, scaled by
                        // 2.2, with 0.5 as the second push figure.
                        MoveTargets.line(player, 8, 1.6, 12 * power)
                                .forEach(target -> Abilities.push(target, look.scale(2.2), 0.5));
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 200, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 0));
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 16);
                        LivingEntity foe = MoveTargets.need(player, 16);
                        if (foe == null) return false;
                        // Damage is 6 plus 1.2 per point of missing health, times power. With 20
                        // max health, 8 current health and power 1, that gives 6 + 12 * 1.2 =
                        // 20.4.
                        Abilities.hurt(player, foe, (6 + (player.getMaxHealth() - player.getHealth()) * 1.2f) * power);
                    }
                    default -> {
                        Vec3 spot = Abilities.targetPoint(player, 28);
                        // Missing health is read at cast time, so healing or further damage during
                        // the delay of 10 does not change the blast. For example, 12 missing
                        // health with power 1 gives 14 + 12 * 1.5 = 32.
                        float lost = player.getMaxHealth() - player.getHealth();
                        Abilities.later(level, 10, () -> {
                            MoveTargets.area(player, spot, 10, (14 + lost * 1.5f) * power, 2, 1);
                            MoveTargets.crater(player, spot, 5);
                        });
                    }
                }
            }
            // KILLINGHAM: slot 1 pins and blinds one target, slot 2 grants a random item, slot 3
            // pulses darkness at the aimed point, and slot 4 pins, darkens and hits everything
            // around the caster.
            case KILLINGHAM -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 16);
                        LivingEntity foe = MoveTargets.need(player, 16);
                        if (foe == null) return false;
                        MoveTargets.hold(foe, 140, 6);
                        foe.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 140, 0));
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        // dreamItem cannot fail, so this slot always counts as used and always
                        // returns its cooldown.
                        dreamItem(player);
                    }
                    case 3 -> {
                        Vec3 spot = Abilities.targetPoint(player, 24);
                        MoveTargets.pulse(player, spot, 7, 5 * power, 10, 10, 6,
                                target -> target.addEffect(FruitMoves.fx(MobEffects.DARKNESS, 60, 0)));
                    }
                    default -> {
                        Vec3 at = player.position();
                        for (LivingEntity foe : MoveTargets.around(player, at, 18)) {
                            MoveTargets.hold(foe, 120, 6);
                            foe.addEffect(FruitMoves.fx(MobEffects.DARKNESS, 160, 0));
                            Abilities.hurt(player, foe, 12 * power);
                            // Each mob's current target is cleared after the hit lands.
                            if (foe instanceof Mob mob) mob.setTarget(null);
                        }
                    }
                }
            }
            // HOLDEM: slot 1 is a close cone, slot 2 weakens and repels foes, slot 3 sweeps, and
            // slot 4 drains one target over four hits.
            case HOLDEM -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 5);
                        Abilities.cone(player, 5, 0.5).forEach(target -> {
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 12 * power);
                        });
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        for (LivingEntity foe : MoveTargets.around(player, at, 12)) {
                            foe.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 160, 1));
                            // The push points from the caster toward each foe, so foes are driven
                            // outward, the opposite of the SANDWORM pull.
                            Abilities.push(foe, foe.position().subtract(at).normalize().scale(1.2), 0.3);
                        }
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 10);
                        MoveTargets.sweep(player, 10, 2, 13 * power, 1);
                    }
                    default -> {
                        Vec3 dest = Abilities.targetPoint(player, 12);
                        LivingEntity foe = MoveTargets.need(player, 12);
                        if (foe == null) return false;
                        // Four hits at delays 0, 5, 10 and 15 each deal 6 * power and heal the
                        // caster 1.5, for 24 * power damage and 6 health if all four land.
                        for (int i = 0; i < 4; i++)
                            Abilities.later(level, i * 5, () -> {
                                foe.invulnerableTime = 0;
                                Abilities.hurt(player, foe, 6 * power);
                                player.heal(1.5f);
                            });
                    }
                }
            }
            // SPEED_SMILE: slot 1 knocks targets forward along the facing at cast time at 2.4,
            // slot 2 dashes with a sweep and a blink, slot 3 speeds allies within 10, and slot 4
            // hits and craters the ground around the caster.
            case SPEED_SMILE -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 6);
                        MoveTargets.line(player, 6, 1.6, 12 * power)
                                .forEach(target -> Abilities.push(target, look.scale(2.4), 0.6));
                    }
                    case 2 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        // As with DALMATIAN, the sweep runs from the starting point before the
                        // teleport.
                        MoveTargets.sweep(player, 18, 1.6, 9 * power, 1.4);
                        Vec3 fly = Abilities.safeBlinkPoint(player, 18);
                        player.teleportTo(fly.x, fly.y, fly.z);
                    }
                    case 3 -> {
                        Vec3 at = player.position();
                        for (LivingEntity ally : MoveTargets.allies(player, 10))
                            ally.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 1));
                    }
                    default -> {
                        Vec3 at = player.position();
                        MoveTargets.area(player, at, 12, 18 * power, 2, 0.8);
                        MoveTargets.crater(player, at, 3);
                    }
                }
            }
            // BRION: slot 2 trades speed for defence by applying resistance together with slowness
            // for the same 200, and slot 4 is a delayed strike over radius 26.
            case BRION -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 30);
                        MoveTargets.line(player, 30, 1, 12 * power);
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 0));
                    }
                    case 3 -> {
                        Vec3 spot = Abilities.targetPoint(player, 24);
                        MoveTargets.pulse(player, spot, 6, 5 * power, 10, 10, 6, null);
                    }
                    default -> {
                        Vec3 spot = Abilities.targetPoint(player, 40);
                        // The action bar warning is sent at cast time, and the strike itself comes
                        // after a delay of 40 at the spot aimed then.
                        Abilities.actionbar(player, "The guardians wake...", ChatFormatting.GRAY);
                        Abilities.later(level, 40, () -> {
                            MoveTargets.area(player, spot, 26, 40 * power, 3, 1.6);
                            if (Destruction.enabled(level)) {
                                Destruction.crater(level, spot, 22, (int) spot.y - 30);
                                Destruction.ringAt(level, spot, (int) spot.y, 32, 18);
                            }
                        });
                    }
                }
            }
            // HELLBELL: slot 1 hits and nauseates foes within 10, slot 2 withers one target, slot
            // 3 hardens the caster while slowing close foes, and slot 4 is a delayed wither blast.
            case HELLBELL -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 at = player.position();
                        for (LivingEntity foe : MoveTargets.around(player, at, 10)) {
                            Abilities.hurt(player, foe, 8 * power);
                            foe.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 100, 0));
                        }
                    }
                    case 2 -> {
                        Vec3 dest = Abilities.targetPoint(player, 20);
                        LivingEntity foe = MoveTargets.need(player, 20);
                        if (foe == null) return false;
                        Abilities.hurt(player, foe, 12 * power);
                        foe.addEffect(FruitMoves.fx(MobEffects.WITHER, 60, 1));
                    }
                    case 3 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                        for (LivingEntity foe : MoveTargets.around(player, at, 8))
                            foe.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 2));
                    }
                    default -> {
                        Vec3 spot = Abilities.targetPoint(player, 40);
                        Abilities.actionbar(player, "The bell of the calamity rings...", ChatFormatting.DARK_RED);
                        Abilities.later(level, 40, () -> {
                            // Only the entities that MoveTargets.area returns receive the wither,
                            // so the effect follows the blast's own hit list.
                            MoveTargets.area(player, spot, 30, 40 * power, 2.6, 1.4)
                                    .forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.WITHER, 200, 2)));
                            if (Destruction.enabled(level)) {
                                Destruction.crater(level, spot, 24, (int) spot.y - 30);
                                Destruction.ringAt(level, spot, (int) spot.y, 34, 18);
                            }
                        });
                    }
                }
            }
            // PAP: slot 1 nauseates and weakens the line's targets, slot 2 pins every foe within 6
            // of the aimed point, slot 3 gives allies regeneration, and slot 4 hits and weakens
            // everyone around the caster.
            case PAP -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        MoveTargets.line(player, 18, 1.4, 6 * power).forEach(target -> {
                            target.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 100, 0));
                            target.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 100, 0));
                        });
                    }
                    case 2 -> {
                        Vec3 spot = Abilities.targetPoint(player, 22);
                        for (LivingEntity foe : MoveTargets.around(player, spot, 6))
                            MoveTargets.hold(foe, 140, 6);
                    }
                    case 3 -> {
                        Vec3 at = player.position();
                        for (LivingEntity ally : MoveTargets.allies(player, 12))
                            ally.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                    }
                    default -> {
                        Vec3 at = player.position();
                        for (LivingEntity foe : MoveTargets.around(player, at, 18)) {
                            Abilities.hurt(player, foe, 12 * power);
                            foe.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 300, 2));
                            foe.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 200, 0));
                            // As with KILLINGHAM, each mob's target is cleared after the hit.
                            if (foe instanceof Mob mob) mob.setTarget(null);
                        }
                    }
                }
            }
            // ZOBAE: slot 1 poisons and starves what the cone hits, slot 2 pulses poison and
            // hunger at a point, slot 3 gives the caster absorption and regeneration, and slot 4
            // pulses poison and wither around the caster.
            case ZOBAE -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 4);
                        Abilities.cone(player, 4, 0.5).forEach(target -> {
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 8 * power);
                            target.addEffect(FruitMoves.fx(MobEffects.POISON, 160, 2));
                            target.addEffect(FruitMoves.fx(MobEffects.HUNGER, 200, 1));
                        });
                    }
                    case 2 -> {
                        Vec3 spot = Abilities.targetPoint(player, 22);
                        MoveTargets.pulse(player, spot, 6, 3 * power, 10, 10, 8, target -> {
                            target.addEffect(FruitMoves.fx(MobEffects.POISON, 60, 1));
                            target.addEffect(FruitMoves.fx(MobEffects.HUNGER, 60, 1));
                        });
                    }
                    case 3 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 400, 3));
                        player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 400, 0));
                    }
                    default -> {
                        Vec3 at = player.position();
                        MoveTargets.pulseSelf(player, 20, 4 * power, 0, 10, 10, target -> {
                            target.addEffect(FruitMoves.fx(MobEffects.POISON, 80, 2));
                            target.addEffect(FruitMoves.fx(MobEffects.WITHER, 40, 0));
                        });
                        // The decay pass is centred on the caster's position at cast time, uses
                        // the pulse's radius of 20, and runs only when destruction is enabled.
                        if (Destruction.enabled(level)) Destruction.decay(level, at, 20);
                    }
                }
            }
            // ANT_QUEEN: slot 1 is a close cone, slot 2 calls up three soldiers, slot 3 feeds on
            // one target, and slot 4 calls six royal guards and hits the area around the caster.
            case ANT_QUEEN -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 5);
                        Abilities.cone(player, 5, 0.5).forEach(target -> {
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 12 * power);
                        });
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        // Each soldier call may spawn nothing if wolf creation fails, but the move
                        // still counts as used.
                        for (int i = 0; i < 3; i++) soldier(player, level, false);
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 14);
                        LivingEntity foe = MoveTargets.need(player, 14);
                        if (foe == null) return false;
                        Abilities.hurt(player, foe, 12 * power);
                        player.heal(6);
                        // FoodData.eat with 6 and 0.6 adds 6 food and 6 * 0.6 * 2 = 7.2
                        // saturation, each capped by the vanilla limits.
                        player.getFoodData().eat(6, 0.6f);
                    }
                    default -> {
                        Vec3 at = player.position();
                        for (int i = 0; i < 6; i++) soldier(player, level, true);
                        MoveTargets.area(player, at, 10, 12 * power, 1.4, 0.4);
                    }
                }
            }
            // KIRIKO: slot 3 hits one target and throws it straight up at 1.6, with hurtMarked so
            // that clients see the launch.
            case KIRIKO -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 5);
                        Abilities.cone(player, 5, 0.5).forEach(target -> {
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 11 * power);
                        });
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 120, 0));
                        // Invisibility with the figure 120 is applied first, and MoveTargets.lose
                        // with 16 runs after it.
                        MoveTargets.lose(player, 16);
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        LivingEntity foe = MoveTargets.need(player, 18);
                        if (foe == null) return false;
                        Abilities.hurt(player, foe, 8 * power);
                        foe.setDeltaMovement(0, 1.6, 0);
                        foe.hurtMarked = true;
                    }
                    default -> {
                        Vec3 at = player.position();
                        MoveTargets.pulseSelf(player, 12, 6 * power, 0, 6, 10,
                                target -> target.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 20, 0)));
                    }
                }
            }
            // MIKE: the slot 1 cone reaches 6 and deals 14 * power, slot 3 gives the caster speed
            // and strength, and slot 4 hits and craters the aimed point after a delay of 10.
            case MIKE -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 6);
                        Abilities.cone(player, 6, 0.5).forEach(target -> {
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 14 * power);
                        });
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        for (LivingEntity foe : MoveTargets.around(player, at, 16)) {
                            foe.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 3));
                            foe.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 120, 1));
                        }
                    }
                    case 3 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 300, 1));
                    }
                    default -> {
                        Vec3 spot = Abilities.targetPoint(player, 22);
                        Abilities.later(level, 10, () -> {
                            MoveTargets.area(player, spot, 9, 26 * power, 2, 1);
                            MoveTargets.crater(player, spot, 4);
                        });
                    }
                }
            }
            // PIKE: slots 1, 3 and 4 pin targets through MoveTargets.hold, from a hold of 30 per
            // pulse target in slot 4 up to 160 in slot 3, while slot 2 hardens the caster and
            // slows close foes.
            case PIKE -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        MoveTargets.line(player, 18, 1.4, 6 * power).forEach(target -> MoveTargets.hold(target, 60, 5));
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                        for (LivingEntity foe : MoveTargets.around(player, at, 6))
                            foe.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 3));
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        LivingEntity foe = MoveTargets.need(player, 18);
                        if (foe == null) return false;
                        MoveTargets.hold(foe, 160, 6);
                        foe.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 160, 0));
                    }
                    default -> {
                        Vec3 spot = Abilities.targetPoint(player, 26);
                        MoveTargets.pulse(player, spot, 10, 4 * power, 10, 10, 6, target -> MoveTargets.hold(target, 30, 5));
                    }
                }
            }
            // BOKI: slots 2 and 4 turn mobs against other entities through turn, and bosses are
            // hurt instead.
            case BOKI -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 16);
                        LivingEntity foe = MoveTargets.need(player, 16);
                        if (foe == null) return false;
                        Abilities.hurt(player, foe, 8 * power);
                        Abilities.push(foe, look.scale(2), 0.4);
                    }
                    case 2 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        LivingEntity foe = MoveTargets.need(player, 18);
                        if (foe == null) return false;
                        // Bosses cannot be turned, so they take 12 * power instead. break leaves
                        // this switch case at once, skipping turn, and run still returns true.
                        if (Abilities.isBoss(foe)) {
                            Abilities.hurt(player, foe, 12 * power);
                            break;
                        }
                        // turn ignores targets that are not mobs, so a player or other non-mob
                        // target is neither hurt nor turned, yet the move still counts as used.
                        turn(level, foe, player);
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 16);
                        LivingEntity foe = MoveTargets.need(player, 16);
                        if (foe == null) return false;
                        // Six hits at delays 0, 3, 6, 9, 12 and 15 each deal 3 * power after
                        // clearing the hurt cooldown, for 18 * power in total.
                        for (int i = 0; i < 6; i++)
                            Abilities.later(level, i * 3, () -> {
                                foe.invulnerableTime = 0;
                                Abilities.hurt(player, foe, 3 * power);
                            });
                    }
                    default -> {
                        Vec3 at = player.position();
                        for (LivingEntity foe : MoveTargets.around(player, at, 14)) {
                            // Non-boss mobs are turned and take no damage, while bosses, players
                            // and other non-mob entities take 12 * power.
                            if (foe instanceof Mob mob && !Abilities.isBoss(mob)) turn(level, mob, player);
                            else Abilities.hurt(player, foe, 12 * power);
                        }
                    }
                }
            }
            // RAMMOT: slot 2 is a wide cone reaching 12, slot 3 launches the caster, and slot 4
            // pulses at the aimed point.
            case RAMMOT -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 20);
                        MoveTargets.line(player, 20, 0.8, 9 * power);
                    }
                    case 2 -> {
                        Vec3 dest = Abilities.targetPoint(player, 12);
                        for (LivingEntity foe : Abilities.cone(player, 12, 0.6)) {
                            foe.invulnerableTime = 0;
                            Abilities.hurt(player, foe, 8 * power);
                        }
                    }
                    case 3 -> {
                        Vec3 at = player.position();
                        // This launch matches ITSUMADE slot 3 but is weaker: 1.4 times the look's
                        // horizontal parts with a fixed 1.5 upward, and hurtMarked sends it to the
                        // client.
                        player.setDeltaMovement(look.x * 1.4, 1.5, look.z * 1.4);
                        player.hurtMarked = true;
                        player.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 80, 0));
                    }
                    default -> MoveTargets.pulse(player, Abilities.targetPoint(player, 28), 8, 5 * power, 10, 8, 6, null);
                }
            }
            // ORTHO is a mark-and-detonate set: slot 1 makes a target glow, and slots 2 to 4 deal
            // extra damage to anything that is glowing. Any glowing effect counts, including one
            // from another fruit such as RASHIN or GANKYU.
            case ORTHO -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 20);
                        LivingEntity foe = MoveTargets.need(player, 20);
                        if (foe == null) return false;
                        foe.addEffect(FruitMoves.fx(MobEffects.GLOWING, 400, 0));
                        Abilities.hurt(player, foe, 4 * power);
                    }
                    case 2 -> {
                        Vec3 dest = Abilities.targetPoint(player, 20);
                        // The line is passed 0 as its scaled value and serves here to collect
                        // targets. The damage comes from this loop: 16 * power for glowing targets
                        // and 8 * power otherwise.
                        for (LivingEntity foe : MoveTargets.line(player, 20, 0.8, 0)) {
                            foe.invulnerableTime = 0;
                            Abilities.hurt(player, foe, (foe.hasEffect(MobEffects.GLOWING) ? 16 : 8) * power);
                        }
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 24);
                        LivingEntity foe = MoveTargets.need(player, 24);
                        if (foe == null) return false;
                        // A glowing target takes 22 * power and an unmarked one 8 * power; with
                        // power 1.5 that is 33 against 12.
                        Abilities.hurt(player, foe, (foe.hasEffect(MobEffects.GLOWING) ? 22 : 8) * power);
                    }
                    default -> {
                        Vec3 at = player.position();
                        // Glowing foes anywhere within 30 take 18 * power. Unmarked foes take 6 *
                        // power only when they are closer than 10 to the caster, and those farther
                        // away are untouched.
                        for (LivingEntity foe : MoveTargets.around(player, at, 30)) {
                            if (foe.hasEffect(MobEffects.GLOWING))
                                Abilities.hurt(player, foe, 18 * power);
                            else if (foe.distanceTo(player) < 10)
                                Abilities.hurt(player, foe, 6 * power);
                        }
                    }
                }
            }
            // KAGI: slot 3 clears the caster's non-beneficial effects before the blink, so the
            // escape also shakes off effects such as slowness or poison.
            case KAGI -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 20);
                        MoveTargets.line(player, 20, 0.8, 9 * power);
                    }
                    case 2 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        LivingEntity foe = MoveTargets.need(player, 18);
                        if (foe == null) return false;
                        MoveTargets.hold(foe, 160, 6);
                    }
                    case 3 -> {
                        Vec3 from = player.position();
                        cleanse(player);
                        Vec3 fly = Abilities.safeBlinkPoint(player, 20);
                        player.teleportTo(fly.x, fly.y, fly.z);
                    }
                    default -> {
                        Vec3 at = player.position();
                        // Every foe within 16 is held with 140 and hit for 10 * power.
                        for (LivingEntity foe : MoveTargets.around(player, at, 16)) {
                            MoveTargets.hold(foe, 140, 6);
                            Abilities.hurt(player, foe, 10 * power);
                        }
                    }
                }
            }
            // GUNDAN: slots 1 and 3 are sweeps of different length, and slots 2 and 4 are pulses.
            case GUNDAN -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 10);
                        MoveTargets.sweep(player, 10, 1.6, 10 * power, 0.6);
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        MoveTargets.pulseSelf(player, 10, 5 * power, 0, 10, 8, null);
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 24);
                        MoveTargets.sweep(player, 24, 3, 14 * power, 1.6);
                    }
                    default -> {
                        Vec3 spot = Abilities.targetPoint(player, 30);
                        MoveTargets.pulse(player, spot, 14, 6 * power, 10, 8, 12, null);
                        // Unlike DEKA, this checks Destruction.enabled at cast time and schedules
                        // the ring only then. After a delay of 40, the ring is handed the player
                        // rather than the pulse spot.
                        if (Destruction.enabled(level)) Abilities.later(level, 40, () -> Destruction.ring(player, 12, 4));
                    }
                }
            }
            // KEKKAI: slot 2 gives allies resistance, slot 3 holds one target, and slot 4 gives
            // allies absorption before hitting the area around the caster; allowDamage also turns
            // away about half of the projectiles aimed at a KEKKAI user.
            case KEKKAI -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 8);
                        MoveTargets.line(player, 8, 2, 11 * power)
                                .forEach(target -> Abilities.push(target, look.scale(2.2), 0.4));
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        for (LivingEntity ally : MoveTargets.allies(player, 8))
                            ally.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 2));
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        LivingEntity foe = MoveTargets.need(player, 18);
                        if (foe == null) return false;
                        MoveTargets.hold(foe, 140, 6);
                    }
                    default -> {
                        Vec3 at = player.position();
                        for (LivingEntity ally : MoveTargets.allies(player, 12))
                            ally.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 3));
                        MoveTargets.area(player, at, 14, 10 * power, 2.4, 0.4);
                    }
                }
            }
            // HYOKETSU freezes targets by setting their frozen ticks 200 past the fully frozen
            // threshold, in slot 3 together with a hold and in slot 4 for everything the area
            // hits.
            case HYOKETSU -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 20);
                        MoveTargets.line(player, 20, 1, 10 * power)
                                .forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 1)));
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                        for (LivingEntity foe : MoveTargets.around(player, at, 6))
                            foe.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 2));
                    }
                    case 3 -> {
                        Vec3 spot = Abilities.targetPoint(player, 22);
                        for (LivingEntity foe : MoveTargets.around(player, spot, 5)) {
                            foe.setTicksFrozen(foe.getTicksRequiredToFreeze() + 200);
                            MoveTargets.hold(foe, 100, 5);
                        }
                    }
                    default -> {
                        Vec3 at = player.position();
                        MoveTargets.area(player, at, 16, 18 * power, 1, 1.2)
                                .forEach(target -> target.setTicksFrozen(target.getTicksRequiredToFreeze() + 200));
                        if (Destruction.enabled(level)) Destruction.ring(player, 14, 6);
                    }
                }
            }
            // OMOIDE: slot 1 marks and weakens one target, slot 2 makes allies glow and speeds
            // them, slot 3 clears mob targets near the aimed point, and slot 4 hits and dazes
            // everyone around the caster.
            case OMOIDE -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 24);
                        LivingEntity foe = MoveTargets.need(player, 24);
                        if (foe == null) return false;
                        foe.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
                        foe.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        for (LivingEntity ally : MoveTargets.allies(player, 24)) {
                            ally.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
                            ally.addEffect(FruitMoves.fx(MobEffects.SPEED, 300, 0));
                        }
                    }
                    case 3 -> {
                        Vec3 spot = Abilities.targetPoint(player, 22);
                        for (LivingEntity foe : MoveTargets.around(player, spot, 8)) {
                            // Only mobs have a target to clear; every entity in range, mob or not,
                            // is slowed.
                            if (foe instanceof Mob mob) mob.setTarget(null);
                            foe.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 1));
                        }
                    }
                    default -> {
                        Vec3 at = player.position();
                        for (LivingEntity foe : MoveTargets.around(player, at, 18)) {
                            Abilities.hurt(player, foe, 12 * power);
                            foe.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 160, 0));
                            foe.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0));
                            if (foe instanceof Mob mob) mob.setTarget(null);
                        }
                    }
                }
            }
            // RASHIN: slot 2 makes every foe within 32 glow and speeds the caster, slot 3 pulls
            // foes toward the aimed point without damage, and slot 4 pulses around the caster.
            case RASHIN -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 22);
                        MoveTargets.line(player, 22, 0.8, 10 * power);
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        for (LivingEntity foe : MoveTargets.around(player, at, 32))
                            foe.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 1));
                    }
                    case 3 -> {
                        Vec3 spot = Abilities.targetPoint(player, 22);
                        for (LivingEntity foe : MoveTargets.around(player, spot, 10))
                            Abilities.push(foe, spot.subtract(foe.position()).normalize().scale(1.4), 0.2);
                    }
                    default -> {
                        Vec3 at = player.position();
                        MoveTargets.pulseSelf(player, 16, 6 * power, 0, 8, 8, null);
                    }
                }
            }
            // YUGI: slot 1 is a small area at the aimed point, slot 2 weakens foes within 14, slot
            // 3 rolls a random outcome on one target, and slot 4 hits around the caster and gives
            // them absorption.
            case YUGI -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 spot = Abilities.targetPoint(player, 20);
                        MoveTargets.area(player, spot, 3, 9 * power, 0.6, 0.4);
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        for (LivingEntity foe : MoveTargets.around(player, at, 14))
                            foe.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 1));
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 20);
                        LivingEntity foe = MoveTargets.need(player, 20);
                        if (foe == null) return false;
                        // nextInt(4) gives each outcome a one-in-four chance: slowness, poison,
                        // levitation, or, on a roll of 3, a direct hit of 14 * power.
                        switch (player.getRandom().nextInt(4)) {
                            case 0 -> foe.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 120, 3));
                            case 1 -> foe.addEffect(FruitMoves.fx(MobEffects.POISON, 120, 1));
                            case 2 -> foe.addEffect(FruitMoves.fx(MobEffects.LEVITATION, 60, 1));
                            default -> Abilities.hurt(player, foe, 14 * power);
                        }
                    }
                    default -> {
                        Vec3 at = player.position();
                        MoveTargets.area(player, at, 16, 20 * power, 1.2, 0.6);
                        player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 300, 2));
                    }
                }
            }
            // NENNEKI: slots 1 and 4 slow their targets, slot 2 hardens the caster, and slot 3
            // holds foes within 5 of the aimed point; the passive also removes slowness from the
            // caster.
            case NENNEKI -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 16);
                        MoveTargets.line(player, 16, 1.2, 7 * power)
                                .forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 2)));
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                    }
                    case 3 -> {
                        Vec3 spot = Abilities.targetPoint(player, 22);
                        for (LivingEntity foe : MoveTargets.around(player, spot, 5))
                            MoveTargets.hold(foe, 140, 5);
                    }
                    default -> {
                        Vec3 at = player.position();
                        MoveTargets.area(player, at, 14, 14 * power, 1.4, 0.2)
                                .forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 3)));
                    }
                }
            }
            // BENGARA: slot 1 is a small area at the aimed point, slot 2 hardens the caster, slot
            // 3 pops targets upward, and slot 4 hits around the caster with an optional ring.
            case BENGARA -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 spot = Abilities.targetPoint(player, 20);
                        MoveTargets.area(player, spot, 3, 11 * power, 0.4, 1.2);
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 200, 1));
                    }
                    case 3 -> {
                        Vec3 spot = Abilities.targetPoint(player, 24);
                        // The pulse callback replaces each target's motion with a straight upward
                        // 0.8, dropping any horizontal movement.
                        MoveTargets.pulse(player, spot, 6, 6 * power, 0, 6, 3,
                                target -> target.setDeltaMovement(0, 0.8, 0));
                    }
                    default -> {
                        Vec3 at = player.position();
                        MoveTargets.area(player, at, 16, 20 * power, 1, 1.2);
                        if (Destruction.enabled(level)) Destruction.ring(player, 16, 6);
                    }
                }
            }
            // KE: slot 2 holds one target with 120, and the passive widens the caster's reach.
            case KE -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        MoveTargets.line(player, 18, 0.8, 9 * power);
                    }
                    case 2 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        LivingEntity foe = MoveTargets.need(player, 18);
                        if (foe == null) return false;
                        MoveTargets.hold(foe, 120, 5);
                    }
                    case 3 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 1));
                    }
                    default -> {
                        Vec3 at = player.position();
                        MoveTargets.pulseSelf(player, 12, 6 * power, 0, 6, 10, null);
                    }
                }
            }
            // TSUME: slot 4 is a long cone reaching 20 that deals 16 * power per target, the
            // longest cone in this class.
            case TSUME -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 20);
                        MoveTargets.line(player, 20, 0.8, 8 * power)
                                .forEach(target -> target.addEffect(FruitMoves.fx(MobEffects.WITHER, 20, 0)));
                    }
                    case 2 -> {
                        Vec3 spot = Abilities.targetPoint(player, 22);
                        MoveTargets.pulse(player, spot, 6, 4 * power, 10, 8, 6, null);
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 5);
                        Abilities.cone(player, 5, 0.5).forEach(target -> {
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 13 * power);
                        });
                    }
                    default -> {
                        Vec3 dest = Abilities.targetPoint(player, 20);
                        Abilities.cone(player, 20, 0.6).forEach(target -> {
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, 16 * power);
                        });
                    }
                }
            }
            // SHITA: slots 1 and 2 pull targets toward the caster along the direction from the
            // target to the caster's position.
            case SHITA -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 12);
                        // Each target is drawn toward the caster at 0.8. A target at the caster's
                        // exact position gets a zero vector from normalize and is not moved
                        // sideways.
                        MoveTargets.line(player, 12, 1, 10 * power)
                                .forEach(target -> Abilities.push(target, player.position().subtract(target.position())
                                        .normalize().scale(0.8), 0.2));
                    }
                    case 2 -> {
                        Vec3 dest = Abilities.targetPoint(player, 16);
                        LivingEntity foe = MoveTargets.need(player, 16);
                        if (foe == null) return false;
                        Abilities.push(foe, player.position().subtract(foe.position()).normalize().scale(1.6), 0.3);
                        MoveTargets.hold(foe, 40, 4);
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 16);
                        LivingEntity foe = MoveTargets.need(player, 16);
                        if (foe == null) return false;
                        Abilities.hurt(player, foe, 8 * power);
                        // The caster heals 4 after the hit on every cast that found a target.
                        player.heal(4);
                    }
                    default -> {
                        Vec3 at = player.position();
                        MoveTargets.area(player, at, 10, 16 * power, 1.8, 0.4);
                    }
                }
            }
            // HIFU: slot 2 cleanses, hides and moves the caster, and slot 3 follows the same
            // pattern as IRA slot 2, with a hold of 120 and three delayed hits.
            case HIFU -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 12);
                        MoveTargets.line(player, 12, 1, 10 * power);
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        cleanse(player);
                        player.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 80, 0));
                        Vec3 fly = Abilities.safeBlinkPoint(player, 12);
                        player.teleportTo(fly.x, fly.y, fly.z);
                        MoveTargets.lose(player, 16);
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        LivingEntity foe = MoveTargets.need(player, 18);
                        if (foe == null) return false;
                        MoveTargets.hold(foe, 120, 5);
                        for (int i = 0; i < 3; i++)
                            Abilities.later(level, 20 + i * 20, () -> {
                                foe.invulnerableTime = 0;
                                Abilities.hurt(player, foe, 3 * power);
                            });
                    }
                    default -> {
                        Vec3 at = player.position();
                        MoveTargets.pulseSelf(player, 14, 5 * power, 0, 10, 8,
                                target -> target.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 40, 2)));
                    }
                }
            }
            // GANKYU: slot 2 makes everything within 40 glow with 400, the widest glow radius in
            // this class, and slot 4 hits within 24 and leaves its targets glowing.
            case GANKYU -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 26);
                        MoveTargets.line(player, 26, 0.8, 10 * power);
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        for (LivingEntity foe : MoveTargets.around(player, at, 40))
                            foe.addEffect(FruitMoves.fx(MobEffects.GLOWING, 400, 0));
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 24);
                        LivingEntity foe = MoveTargets.need(player, 24);
                        if (foe == null) return false;
                        Abilities.hurt(player, foe, 8 * power);
                        foe.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 80, 0));
                        foe.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 80, 2));
                    }
                    default -> {
                        Vec3 at = player.position();
                        for (LivingEntity foe : MoveTargets.around(player, at, 24)) {
                            Abilities.hurt(player, foe, 14 * power);
                            foe.addEffect(FruitMoves.fx(MobEffects.GLOWING, 300, 0));
                        }
                    }
                }
            }
            // BEELZEBUB: slot 4 drags foes within 28 toward the aimed point, then after a delay of
            // 40 strikes the same radius for 45 * power and, when enabled, digs a crater 40 deep.
            case BEELZEBUB -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        MoveTargets.line(player, 18, 1.2, 12 * power);
                    }
                    case 2 -> {
                        Vec3 dest = Abilities.targetPoint(player, 18);
                        LivingEntity foe = MoveTargets.need(player, 18);
                        if (foe == null) return false;
                        MoveTargets.hold(foe, 140, 6);
                        Abilities.hurt(player, foe, 6 * power);
                    }
                    case 3 -> {
                        Vec3 at = player.position();
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                    }
                    default -> {
                        Vec3 spot = Abilities.targetPoint(player, 40);
                        Abilities.actionbar(player, "Beelzebub opens the void...", ChatFormatting.DARK_PURPLE);
                        for (LivingEntity foe : MoveTargets.around(player, spot, 28))
                            Abilities.push(foe, spot.subtract(foe.position()).normalize().scale(1.4), 0.2);
                        Abilities.later(level, 40, () -> {
                            MoveTargets.area(player, spot, 28, 45 * power, 0.6, 1);
                            if (Destruction.enabled(level)) {
                                Destruction.crater(level, spot, 26, (int) spot.y - 40);
                                Destruction.ringAt(level, spot, (int) spot.y, 34, 20);
                            }
                        });
                    }
                }
            }
            // ASTAROTH: slot 4 slows foes heavily at cast time so they are still in range when the
            // strike lands after a delay of 40.
            case ASTAROTH -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 20);
                        MoveTargets.line(player, 20, 1, 11 * power);
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        for (LivingEntity foe : MoveTargets.around(player, at, 16)) {
                            foe.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 100, 3));
                            foe.addEffect(FruitMoves.fx(MobEffects.MINING_FATIGUE, 100, 2));
                        }
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 24);
                        LivingEntity foe = MoveTargets.need(player, 24);
                        if (foe == null) return false;
                        // The target is moved to a point 2 blocks along the full look vector,
                        // including its vertical part. Looking 30 degrees up, that point lies
                        // about 1.73 ahead of and 1 above the caster's feet.
                        Vec3 front = player.position().add(look.scale(2));
                        foe.teleportTo(front.x, front.y, front.z);
                        Abilities.hurt(player, foe, 10 * power);
                    }
                    default -> {
                        Vec3 spot = Abilities.targetPoint(player, 40);
                        Abilities.actionbar(player, "Time ends here...", ChatFormatting.DARK_PURPLE);
                        for (LivingEntity foe : MoveTargets.around(player, spot, 26))
                            foe.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 5));
                        Abilities.later(level, 40, () -> {
                            MoveTargets.area(player, spot, 24, 40 * power, 2.2, 1.2);
                            if (Destruction.enabled(level)) {
                                Destruction.crater(level, spot, 20, (int) spot.y - 24);
                                Destruction.ringAt(level, spot, (int) spot.y, 28, 14);
                            }
                        });
                    }
                }
            }
            // ADRAMMELECH: slot 2 heals 6 at once and adds regeneration, and slot 4 pulses at the
            // aimed point and sets targets alight for 2 seconds.
            case ADRAMMELECH -> {
                switch (slot) {
                    case 1 -> {
                        Vec3 dest = Abilities.targetPoint(player, 24);
                        MoveTargets.line(player, 24, 1, 12 * power);
                    }
                    case 2 -> {
                        Vec3 at = player.position();
                        player.heal(6);
                        player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                    }
                    case 3 -> {
                        Vec3 dest = Abilities.targetPoint(player, 24);
                        LivingEntity foe = MoveTargets.need(player, 24);
                        if (foe == null) return false;
                        Abilities.hurt(player, foe, 16 * power);
                        foe.addEffect(FruitMoves.fx(MobEffects.GLOWING, 200, 0));
                        foe.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0));
                    }
                    default -> {
                        Vec3 spot = Abilities.targetPoint(player, 30);
                        MoveTargets.pulse(player, spot, 12, 8 * power, 10, 8, 6, target -> target.igniteForSeconds(2));
                    }
                }
            }
            // Any fruit without a case here makes run return false, so move returns -1.
            default -> { return false; }
        }
        // Every branch that did not return early ends here, including moves whose target lists
        // turned out empty, so those still return their cooldown.
        return true;
    }

    /**
     * Applies each fruit's always-on bonus. NewFruits21 fruits are forwarded before the 40-tick
     * gate so they keep their own timing; for this class's fruits, work happens only when time is
     * a multiple of 40. Most bonuses are effects lasting 60 and refreshed every 40, so each
     * refresh lands while 20 are still left and the effect never lapses. The MobEffectInstance
     * flags make them ambient, with hidden particles but a visible icon.
     */
    static void passive(ServerPlayer player, DevilFruit fruit, long time) {
        if (NewFruits21.handles(fruit)) {
            NewFruits21.passive(player, fruit, time);
            return;
        }
        // Passive effects refresh every 40 ticks.
        if (time % 40 != 0) return;
        ServerLevel level = player.level();
        switch (fruit) {
            // DEKA's knockback resistance of +0.7 and reach of +2 are added once and then found by
            // id on later refreshes. The null checks are needed because adding a modifier whose id
            // is already present is rejected. With a base reach of 3, the bonus gives 5.
            case DEKA -> {
                AttributeInstance resist = player.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
                if (resist != null && resist.getModifier(DEKA_KB) == null)
                    resist.addTransientModifier(new AttributeModifier(DEKA_KB, .7,
                            AttributeModifier.Operation.ADD_VALUE));
                AttributeInstance reach = player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE);
                if (reach != null && reach.getModifier(DEKA_REACH) == null)
                    reach.addTransientModifier(new AttributeModifier(DEKA_REACH, 2,
                            AttributeModifier.Operation.ADD_VALUE));
            }
            case DALMATIAN -> player.addEffect(new MobEffectInstance(MobEffects.SPEED,
                    60, 0, true, false, true));
            case ITSUMADE -> {
                player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING,
                        60, 0, true, false, true));
                // clearFire puts the caster out every 40 ticks, and allowDamage already rejects
                // fire damage for ITSUMADE.
                player.clearFire();
            }
            case FENGXI -> player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE,
                    60, 0, true, false, true));
            case BAKOTSU -> player.addEffect(new MobEffectInstance(MobEffects.SPEED,
                    60, 1, true, false, true));
            case SANDWORM -> {
                // Only the block directly below the player's block position is checked, so in
                // mid-air the block tested is usually not sand.
                if (level.getBlockState(player.blockPosition().below()).is(BlockTags.SAND))
                    player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 1, true, false, true));
            }
            case UROUGE -> {
                // Below half health the caster gets strength at amplifier 0, and below a quarter
                // at amplifier 2. With 20 max health, 9 health gives amplifier 0, 4 gives 2, and
                // exactly 10 gives nothing because the test is strict.
                if (player.getHealth() < player.getMaxHealth() / 2)
                    player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60,
                            player.getHealth() < player.getMaxHealth() / 4 ? 2 : 0, true, false, true));
            }
            case KILLINGHAM -> {
                player.removeEffect(MobEffects.BLINDNESS);
                player.removeEffect(MobEffects.DARKNESS);
            }
            case HOLDEM -> player.removeEffect(MobEffects.HUNGER);
            case SPEED_SMILE -> {
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 1, true, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 60, 0, true, false, true));
            }
            case BRION -> player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE,
                    60, 0, true, false, true));
            case HELLBELL -> player.removeEffect(MobEffects.WITHER);
            case PAP -> {
                if (player.getFoodData().getFoodLevel() >= 20)
                    player.addEffect(new MobEffectInstance(MobEffects.REGENERATION,
                            60, 0, true, false, true));
            }
            case ZOBAE -> {
                player.removeEffect(MobEffects.POISON);
                player.removeEffect(MobEffects.HUNGER);
            }
            case ANT_QUEEN -> {
                // Raises the food level to 6 only when it is lower, and leaves saturation
                // untouched.
                if (player.getFoodData().getFoodLevel() < 6)
                    player.getFoodData().setFoodLevel(6);
            }
            case KIRIKO -> {
                player.addEffect(new MobEffectInstance(MobEffects.SPEED,
                        60, 0, true, false, true));
                player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING,
                        60, 0, true, false, true));
            }
            case MIKE -> {
                // Night vision is given 300 instead of 60. Refreshed every 40, it never drops
                // below 260, which keeps it out of the last 200 ticks in which the vanilla client
                // makes night vision flicker.
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION,
                        300, 0, true, false, true));
                // Strength is added only while isDarkOutside is true.
                if (level.isDarkOutside())
                    player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
            }
            case PIKE -> {
                // Slow falling is granted only if the player is sneaking at the moment of the
                // refresh, and the last grant runs on for up to 60 after they stop.
                if (player.isShiftKeyDown())
                    player.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING,
                            60, 0, true, false, true));
            }
            case BOKI -> player.addEffect(new MobEffectInstance(MobEffects.HASTE,
                    60, 0, true, false, true));
            case RAMMOT -> player.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST,
                    60, 1, true, false, true));
            case KAGI -> player.removeEffect(MobEffects.MINING_FATIGUE);
            case GUNDAN -> {
                // The caster is skipped, so the resistance goes only to the other entities that
                // MoveTargets.allies returns.
                for (LivingEntity ally : MoveTargets.allies(player, 12))
                    if (ally != player)
                        ally.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
            }
            // Resetting frozen ticks every 40 keeps powder snow from building past about 40, far
            // below the vanilla full-freeze threshold of 140; allowDamage also rejects freezing
            // damage for HYOKETSU.
            case HYOKETSU -> player.setTicksFrozen(0);
            case OMOIDE -> player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION,
                    300, 0, true, false, true));
            case RASHIN -> player.addEffect(new MobEffectInstance(MobEffects.SPEED,
                    60, 0, true, false, true));
            case YUGI -> player.addEffect(new MobEffectInstance(MobEffects.LUCK,
                    60, 1, true, false, true));
            case NENNEKI -> player.removeEffect(MobEffects.SLOWNESS);
            case BENGARA -> player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE,
                    60, 0, true, false, true));
            case KE -> {
                AttributeInstance reach = player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE);
                if (reach != null && reach.getModifier(HAIR_REACH) == null)
                    reach.addTransientModifier(new AttributeModifier(HAIR_REACH, 1,
                            AttributeModifier.Operation.ADD_VALUE));
            }
            case HIFU -> {
                if (player.getHealth() < player.getMaxHealth() / 2)
                    player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE,
                            60, 0, true, false, true));
            }
            case GANKYU -> {
                // While the caster sneaks, every Enemy mob within 16 glows. This five-argument
                // constructor makes the effect ambient and hides both its particles and its icon,
                // and the glow ends after 60 unless it is refreshed.
                if (player.isShiftKeyDown())
                    for (Mob mob : level.getEntitiesOfClass(Mob.class, player.getBoundingBox().inflate(16),
                            mob -> mob instanceof Enemy))
                        mob.addEffect(new MobEffectInstance(MobEffects.GLOWING, 60, 0, true, false));
            }
            case BEELZEBUB -> player.removeEffect(MobEffects.WITHER);
            case ASTAROTH -> player.addEffect(new MobEffectInstance(MobEffects.HASTE,
                    60, 0, true, false, true));
            case ADRAMMELECH -> {
                // Regeneration is given only while isBrightOutside is true.
                if (level.isBrightOutside())
                    player.addEffect(new MobEffectInstance(MobEffects.REGENERATION,
                            60, 0, true, false, true));
            }
            // Fruits with no passive here, such as SUSU or IRA, do nothing.
            default -> {
            }
        }
    }

    /**
     * Decides whether the player's fruit lets a damage source through: it returns false to reject
     * the source, and true for every other source and every fruit not listed. NewFruits21 fruits
     * are forwarded first.
     */
    static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
        if (NewFruits21.handles(fruit)) return NewFruits21.allowDamage(player, fruit, source);
        return switch (fruit) {
            // SUSU rejects all fall damage and about half of projectile hits. A roll below 0.5,
            // such as 0.3, rejects the hit, and 0.5 or more lets it through. Because of
            // short-circuit evaluation, the roll is made only for projectiles.
            case SUSU -> !source.is(DamageTypeTags.IS_FALL) &&
                    (!source.is(DamageTypeTags.IS_PROJECTILE) || player.getRandom().nextFloat() >= .5f);
            case ITSUMADE -> !source.is(DamageTypeTags.IS_FIRE) && !source.is(DamageTypeTags.IS_FALL);
            // SANDWORM ignores suffocation inside blocks, which is the IN_WALL damage type.
            case SANDWORM -> !source.is(DamageTypes.IN_WALL);
            case KIRIKO -> !source.is(DamageTypeTags.IS_FALL);
            // KEKKAI uses the same coin flip as SUSU for projectiles but still takes fall damage.
            case KEKKAI -> !source.is(DamageTypeTags.IS_PROJECTILE) || player.getRandom().nextFloat() >= .5f;
            // HYOKETSU rejects freezing damage, in line with its passive reset of frozen ticks.
            case HYOKETSU -> !source.is(DamageTypeTags.IS_FREEZING);
            default -> true;
        };
    }
}
