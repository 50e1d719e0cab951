/*
 * Runs the active moves, periodic passives and damage vetoes for the twelve fruits in FRUITS, and
 * installs two server entity hooks for Fukkatsu. Any fruit that NewFruits18 reports handling is
 * forwarded there first, before any local logic runs. move picks the cooldown for the pressed slot
 * and calls run, which dispatches on fruit and slot and returns false when nothing was done, so
 * that no cooldown is charged. State shared between calls sits in static UUID-keyed maps of
 * game-tick deadlines: Mato marks written by mark and onHit and read by several moves, Fukkatsu
 * rebirth and grudge records written by the hooks, and Saki's dodge window read by allowDamage.
 * The hooks only take effect after register has run.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.phys.Vec3;

/**
 * Moves, passives and damage rules for twelve Devil Fruits; any other fruit it handles is
 * delegated to {@link NewFruits18}. Block destruction only happens when {@code Destruction.enabled} allows it.
 */
public final class NewFruits17 {

    /**
     * Fruits resolved in this class itself; handles also accepts whatever NewFruits18 accepts, so
     * checking this set alone does not cover every fruit the class dispatches.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(
            DevilFruit.MATO,
            DevilFruit.RIKI,
            DevilFruit.KAME,
            DevilFruit.MUCHI,
            DevilFruit.KAFU,
            DevilFruit.FUKKATSU,
            DevilFruit.YA,
            DevilFruit.SAKI,
            DevilFruit.KESU,
            DevilFruit.DOU,
            DevilFruit.SAKURA,
            DevilFruit.KEMU);

    /**
     * Fixed identifier for the Muchi reach modifier; passive looks it up by this id to see whether
     * the bonus is already applied.
     */
    private static final Identifier REACH = GrandLine.id("muchi_reach");
    /**
     * Fixed identifier for the Riki knockback-resistance modifier, checked by id in passive in the
     * same way as REACH.
     */
    private static final Identifier GRIP = GrandLine.id("riki_footing");

    /** Mato Mato: marked entity UUID -> tick until which the mark lasts. */
    static final Map<UUID, Long> MARKED = new HashMap<>();
    /** Fukkatsu: player -> tick from which the next rebirth is available. */
    private static final Map<UUID, Long> REBIRTH = new HashMap<>();
    /** Fukkatsu: player -> (attacker uuid -> tick of hit). */
    private static final Map<UUID, Map<UUID, Long>> GRUDGE = new HashMap<>();
    /** Saki Saki: player -> tick until which incoming damage is dodged. */
    private static final Map<UUID, Long> AHEAD = new HashMap<>();

    private NewFruits17() {}

    /**
     * True for the twelve local fruits or for anything NewFruits18 claims; callers can use this to
     * decide whether move, passive and allowDamage apply to a fruit.
     */
    static boolean handles(DevilFruit fruit) {
        return FRUITS.contains(fruit) || NewFruits18.handles(fruit);
    }

    /**
     * Installs a death veto and a damage listener; both return early for anything other than a
     * server player holding Fukkatsu, so other entities and fruits are unaffected.
     */
    public static void register() {
        // Fukkatsu prepares a rebirth.
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, source, amount) -> {
            // Returning true from ALLOW_DEATH lets the death go ahead, so each early exit leaves
            // vanilla behaviour alone.
            if (!(entity instanceof ServerPlayer player)) {
                return true;
            }
            if (ModAttachments.get(player).getFruit() != DevilFruit.FUKKATSU) {
                return true;
            }
            // The rebirth is refused while the stored tick is still in the future; a player with
            // no entry defaults to 0, so the first death is always caught.
            long now = player.level().getGameTime();
            if (REBIRTH.getOrDefault(player.getUUID(), 0L) > now) {
                return true;
            }
            // 12000 ticks at 20 ticks per second is the ten-minute wait named in the message
            // below; the deadline is stored before anything else so that a second lethal hit in
            // the same tick is not revived again.
            REBIRTH.put(player.getUUID(), now + 12000L);
            // Health is set rather than healed, so the player comes back at half of max health,
            // for example 10 of 20, however much damage the killing blow dealt.
            player.setHealth(player.getMaxHealth() / 2f);
            player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 2));
            player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 100, 3));
            // Only a living attacker other than the player is struck back; environmental deaths
            // and self-inflicted damage skip the retaliation.
            if (source.getEntity() instanceof LivingEntity le && le != player) {
                // Clearing invulnerability frames lets the counter-hit land even if the attacker
                // was hit moments earlier.
                le.invulnerableTime = 0;
                // The counter-hit is at least 20 and otherwise equals the lethal amount, so a
                // 35-damage killing blow is returned as 35.
                Abilities.hurt(player, le, Math.max(20f, amount));
            }
            MoveTargets.show(player, "NINTH_LIFE", 0xE8C8A8, null);
            Abilities.actionbar(player, "Nine lives: you get back up. (Next rebirth in 10 minutes.)",
                    ChatFormatting.GOLD);
            // Returning false cancels the death, which is what keeps the revived player alive.
            return false;
        });

        // Fukkatsu remembers who struck it.
        ServerLivingEntityEvents.AFTER_DAMAGE.register((entity, source, baseDamage, damageTaken, blocked) -> {
            // Records each living attacker per Fukkatsu player, together with the game tick of the
            // hit; the default branch of run reads these records.
            if (!(entity instanceof ServerPlayer player)) {
                return;
            }
            if (ModAttachments.get(player).getFruit() != DevilFruit.FUKKATSU) {
                return;
            }
            if (source.getEntity() instanceof LivingEntity le && le != player) {
                // A later hit from the same attacker overwrites the earlier tick, so only the most
                // recent hit from each attacker is kept.
                GRUDGE.computeIfAbsent(player.getUUID(), k -> new HashMap<>())
                        .put(le.getUUID(), player.level().getGameTime());
            }
        });
    }

    /**
     * Returns the cooldown to apply for the slot, or -1 when run reports that the move did
     * nothing, for instance when there was no target.
     */
    static int move(ServerPlayer player, DevilFruit fruit, PirateData data, int slot) {
        if (NewFruits18.handles(fruit)) {
            return NewFruits18.move(player, fruit, data, slot);
        }
        // Slots 1 and 2 read the fruit's own fields and slot 3 reads FruitMoves.info; any slot
        // number other than 1 to 3 falls through to cd4, as in run, where the same values reach
        // the default branch.
        int cd = switch (slot) {
            case 1 -> fruit.cooldown1;
            case 2 -> fruit.cooldown2;
            case 3 -> FruitMoves.info(fruit).cd3();
            default -> FruitMoves.info(fruit).cd4();
        };
        // Power from the player's data scales every damage figure in run; with p = 1.5 a base of
        // 8f becomes 12.
        return run(player, player.level(), Abilities.power(data), fruit, slot) ? cd : -1;
    }

    /**
     * A mark lasts 600 ticks (30 seconds) from now; the glowing effect has the same length so its
     * visible outline matches the stored deadline. Marking again simply pushes the deadline
     * forward.
     */
    private static void mark(ServerLevel level, LivingEntity mob) {
        MARKED.put(mob.getUUID(), level.getGameTime() + 600);
        mob.addEffect(FruitMoves.fx(MobEffects.GLOWING, 600, 0));
    }

    /**
     * A mark counts only while its stored tick is strictly later than the current game time;
     * entities never marked return null and are treated as unmarked.
     */
    private static boolean marked(ServerLevel level, LivingEntity mob) {
        Long until = MARKED.get(mob.getUUID());
        return until != null && until > level.getGameTime();
    }

    /**
     * Picks the nearest marked entity within range and falls back to whatever the player is
     * looking at; the result may be null when neither exists.
     */
    private static LivingEntity markedOrLooked(ServerPlayer player, double range) {
        ServerLevel level = player.level();
        LivingEntity marked = null;
        // Comparing squared distances avoids square roots, and starting at range squared with a
        // strict less-than rejects any mark at or beyond the range.
        double best = range * range;
        for (LivingEntity mob : MoveTargets.around(player, player.position(), range)) {
            if (marked(level, mob) && mob.distanceToSqr(player) < best) {
                best = mob.distanceToSqr(player);
                marked = mob;
            }
        }
        return marked != null ? marked : Abilities.lookTarget(player, range);
    }

    /**
     * Returns false only when a required target is missing or the fruit has no case here; every
     * other path returns true, so the caller charges the cooldown.
     */
    private static boolean run(ServerPlayer player, ServerLevel level, float p, DevilFruit fruit, int slot) {
        // The look vector is read once at cast time, so delayed effects that use it keep the
        // original direction even if the player turns.
        Vec3 look = player.getLookAngle();

        switch (fruit) {
            // ========================================================== MATO MATO
            case MATO -> {
                switch (slot) {
                    case 1 -> {
                        // Mato slot 1 needs an explicit target within 24; with none the move
                        // returns false and no cooldown is charged.
                        LivingEntity target = MoveTargets.need(player, 24);
                        if (target == null) {
                            return false;
                        }
                        // Marking happens before the damage, so the hit lands on an entity that is
                        // already marked.
                        mark(level, target);
                        Abilities.hurt(player, target, 8f * p);
                        Abilities.actionbar(player, "Marked. Everything you throw will find them.", ChatFormatting.RED);
                    }
                    case 2 -> {
                        // Every marked entity within 32 blocks is hit, each with invulnerability
                        // frames cleared so that several marks can be damaged in the same tick.
                        int buds = 0;
                        for (LivingEntity mob : MoveTargets.around(player, player.position(), 32)) {
                            if (marked(level, mob)) {
                                mob.invulnerableTime = 0;
                                Abilities.hurt(player, mob, 12f * p);
                                buds++;
                            }
                        }
                        if (buds == 0) {
                            MoveTargets.line(player, 20, 1.4, 10f * p); // plain line attack when nothing is marked
                        }
                    }
                    case 3 -> {
                        LivingEntity target = markedOrLooked(player, 32);
                        // The strike point is fixed now, so a marked target that walks away during
                        // the 14-tick delay escapes the blast.
                        Vec3 spot = target != null ? target.position() : Abilities.targetPoint(player, 28);
                        Abilities.later(level, 14, () -> {
                            MoveTargets.area(player, spot, 6, 20f * p, 1.4, 0.9);
                            MoveTargets.crater(player, spot, 4);
                        });
                    }
                    default -> {
                        LivingEntity target = markedOrLooked(player, 40);
                        Vec3 spot = target != null ? target.position() : Abilities.targetPoint(player, 32);
                        Abilities.later(level, 24, () -> {
                            MoveTargets.area(player, spot, 9, 30f * p, 2.0, 1.2);
                            // The destruction setting is read when the delayed blast fires, 24
                            // ticks later, not when the move is cast.
                            if (Destruction.enabled(level)) {
                                Destruction.blast(level, spot, 8);
                            }
                        });
                    }
                }
            }
            // ============================================================ RIKI RIKI
            case RIKI -> {
                switch (slot) {
                    case 1 -> MoveTargets.sweep(player, 8, 2.2, 13f * p, 2.2);
                    case 2 -> {
                        // The damage from the dash sweep is low; the main hit comes from the
                        // delayed follow-up on one of the entities it struck.
                        Set<LivingEntity> hit = MoveTargets.sweep(player, 14, 1.6, 6f * p, 0.2);
                        // The blink point is computed after the sweep and before teleporting, so
                        // the sweep is measured from where the player started.
                        Vec3 to = Abilities.safeBlinkPoint(player, 12);
                        player.teleportTo(to.x, to.y, to.z);
                        // Only the first entity the set yields is juggled; if the sweep hit
                        // nothing the move still counts as used, with the dash alone.
                        hit.stream().findFirst().ifPresent(mob -> Abilities.later(level, 6, () -> {
                            mob.invulnerableTime = 0;
                            Abilities.hurt(player, mob, 16f * p);
                            // Setting hurtMarked makes the server send the new velocity to
                            // clients; without it the upward launch would not show up until the
                            // next position update.
                            mob.setDeltaMovement(0, 1.2, 0);
                            mob.hurtMarked = true;
                            Abilities.later(level, 14, () -> {
                                // Fourteen ticks after the launch the same entity is driven down
                                // at twice its rising speed, which gives the slam half of the
                                // combo.
                                mob.setDeltaMovement(0, -2.4, 0);
                                mob.hurtMarked = true;
                            });
                        }));
                    }
                    case 3 -> {
                        Vec3 aim = Abilities.targetPoint(player, 26);
                        if (Destruction.enabled(level)) {
                            // The crater is placed two blocks ahead using only the horizontal look
                            // components, so looking up or down does not move it vertically.
                            Vec3 crater = player.position().add(look.x * 2, 0, look.z * 2);
                            // The last argument is a height two blocks below the player's feet,
                            // handed to Destruction.crater together with a radius of 2.
                            Destruction.crater(level, crater, 2, player.getBlockY() - 2);
                        }
                        Abilities.later(level, 12, () -> {
                            MoveTargets.area(player, aim, 5.5, 19f * p, 1.2, 0.8);
                            MoveTargets.crater(player, aim, 3);
                        });
                    }
                    default -> {
                        Vec3 aim = Abilities.targetPoint(player, 26);
                        // The player is lifted 18 blocks above the aim point and the area strike
                        // fires 18 ticks later, at that same point.
                        player.teleportTo(aim.x, aim.y + 18, aim.z);
                        Abilities.later(level, 18, () -> {
                            // Fall distance is cleared just before the impact is applied, so the
                            // height gained from the 18-block lift is not counted against the
                            // player at that moment.
                            player.fallDistance = 0;
                            MoveTargets.area(player, aim, 8, 28f * p, 1.8, 1.0);
                            MoveTargets.crater(player, aim, 5);
                        });
                    }
                }
            }
            // ============================================================ KAME KAME
            case KAME -> {
                switch (slot) {
                    case 1 -> {
                        // Each entity in the short cone is damaged and pushed along the look
                        // direction, with invulnerability cleared so that the whole cone is hit in
                        // one tick.
                        for (LivingEntity mob : Abilities.cone(player, 5, 0.5)) {
                            mob.invulnerableTime = 0;
                            Abilities.hurt(player, mob, 11f * p);
                            Abilities.push(mob, look.scale(1.8), 0.5);
                        }
                    }
                    case 2 -> {
                        MoveTargets.sweep(player, 16, 1.8, 10f * p, 1.4);
                        Vec3 to = Abilities.safeBlinkPoint(player, 14);
                        player.teleportTo(to.x, to.y, to.z);
                    }
                    case 3 -> {
                        // Resistance at amplifier 3 and Slowness for the same 200 ticks make the
                        // defensive stance; the pulse pushes each entity outward from the player's
                        // position.
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 200, 3));
                        player.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 1));
                        MoveTargets.pulseSelf(player, 3, 3f * p, 10, 20, 10,
                                mob -> Abilities.push(mob,
                                        mob.position().subtract(player.position()).normalize().scale(1.2), 0.3));
                        Abilities.actionbar(player, "Shell Fortress", ChatFormatting.GREEN);
                    }
                    default -> {
                        Vec3 aim = Abilities.targetPoint(player, 22);
                        player.teleportTo(aim.x, aim.y + 10, aim.z);
                        Abilities.later(level, 12, () -> {
                            player.fallDistance = 0;
                            MoveTargets.area(player, aim, 6, 22f * p, 1.2, 0.8).forEach(mob ->
                                    mob.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 3)));
                            MoveTargets.crater(player, aim, 3);
                        });
                    }
                }
            }
            // ========================================================== MUCHI MUCHI
            case MUCHI -> {
                switch (slot) {
                    case 1 -> MoveTargets.line(player, 14, 1.0, 10f * p).forEach(mob ->
                            mob.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 30, 1)));
                    case 2 -> {
                        LivingEntity target = MoveTargets.need(player, 18);
                        if (target == null) {
                            return false;
                        }
                        Abilities.hurt(player, target, 6f * p);
                        // The pull vector points from the target toward the player and is scaled
                        // to 1.8; its vertical part is replaced by a fixed 0.4 hop on the next
                        // line.
                        Vec3 back = player.position().subtract(target.position()).normalize().scale(1.8);
                        target.setDeltaMovement(back.x, 0.4, back.z);
                        target.hurtMarked = true;
                        // The hold starts 10 ticks later, after the pull has had time to bring the
                        // target in.
                        Abilities.later(level, 10, () -> MoveTargets.hold(target, 60, 4));
                    }
                    case 3 -> MoveTargets.pulseSelf(player, 7, 4f * p, 0, 4, 12,
                            mob -> mob.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 20, 1)));
                    default -> {
                        // Wide sweep, with a fan of block destruction when enabled.
                        MoveTargets.sweep(player, 26, 5, 20f * p, 1.6);
                        if (Destruction.enabled(level)) {
                            Destruction.fan(player, 24, 2, 4, -25, 0, 25);
                        }
                    }
                }
            }
            // =========================================================== KAFU KAFU
            case KAFU -> {
                switch (slot) {
                    case 1 -> {
                        for (LivingEntity mob : Abilities.cone(player, 8, 0.5)) {
                            mob.invulnerableTime = 0;
                            Abilities.hurt(player, mob, 9f * p);
                            mob.addEffect(FruitMoves.fx(MobEffects.POISON, 60, 0));
                        }
                    }
                    case 2 -> {
                        int seen = 0;
                        // Every living entity within 64 blocks gets a 600-tick glow, and the count
                        // shown in the message includes each one affected.
                        for (LivingEntity mob : MoveTargets.around(player, player.position(), 64)) {
                            mob.addEffect(FruitMoves.fx(MobEffects.GLOWING, 600, 0));
                            seen++;
                        }
                        // Night vision lasts 1200 ticks (one minute).
                        player.addEffect(FruitMoves.fx(MobEffects.NIGHT_VISION, 1200, 0));
                        Abilities.actionbar(player, "Clairvoyance: " + seen + " seen.", ChatFormatting.DARK_PURPLE);
                    }
                    case 3 -> {
                        player.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 2));
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 1));
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 600, 1));
                        Visual.aura(player, 0x2A1A3A, 200);
                        Abilities.actionbar(player, "Black Widow", ChatFormatting.DARK_PURPLE);
                    }
                    default -> MoveTargets.pulseSelf(player, 8, 7f * p, 0, 6, 8,
                            mob -> mob.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 40, 1)));
                }
            }
            // ======================================================= FUKKATSU RE
            case FUKKATSU -> {
                switch (slot) {
                    case 1 -> {
                        for (LivingEntity mob : Abilities.cone(player, 6, 0.5)) {
                            mob.invulnerableTime = 0;
                            Abilities.hurt(player, mob, 9f * p);
                        }
                    }
                    case 2 -> {
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 1));
                        MoveTargets.pulseSelf(player, 4, 5f * p, 10, 20, 15, null);
                    }
                    case 3 -> {
                        // Heals 12 health points immediately, in addition to the absorption and
                        // regeneration effects below.
                        player.heal(12f);
                        player.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 600, 3));
                        player.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                        // Shortens a pending rebirth cooldown by 3600 ticks.
                        long now = level.getGameTime();
                        // Only a pending cooldown is shortened; when no rebirth is waiting this
                        // slot changes nothing in REBIRTH.
                        if (REBIRTH.getOrDefault(player.getUUID(), 0L) > now) {
                            // 3600 ticks is three minutes. With 5000 ticks left the wait drops to
                            // 1400; with 2000 left, max clamps it to now, so the rebirth becomes
                            // available again.
                            REBIRTH.put(player.getUUID(),
                                    Math.max(now, REBIRTH.get(player.getUUID()) - 3600));
                        }
                    }
                    default -> {
                        // A player who has never been hit has no grudge entry; the empty default
                        // map means no entity qualifies.
                        Map<UUID, Long> grudge = GRUDGE.getOrDefault(player.getUUID(), Map.of());
                        long now = level.getGameTime();
                        int paid = 0;
                        for (LivingEntity mob : MoveTargets.around(player, player.position(), 48)) {
                            // Only attackers that hit within the last 1200 ticks (60 seconds)
                            // qualify. A hit at tick 5000 counts at tick 5900, because 5000 >
                            // 4700, but not at 6300; the -9999 default can never pass.
                            if (grudge.getOrDefault(mob.getUUID(), -9999L) > now - 1200) {
                                mob.invulnerableTime = 0;
                                Abilities.hurt(player, mob, 30f * p);
                                mob.addEffect(FruitMoves.fx(MobEffects.WITHER, 100, 1));
                                paid++;
                            }
                        }
                        // When no grudge target is near, a weaker area hit around the player is
                        // used so the move still does something.
                        if (paid == 0) {
                            MoveTargets.area(player, player.position(), 6, 10f * p, 1.0, 0.4);
                        }
                        Abilities.actionbar(player, "Rebirth Curse: " + paid + " paid in full.", ChatFormatting.GOLD);
                    }
                }
            }
            // ============================================================ YA YA YA!
            case YA -> {
                switch (slot) {
                    case 1 -> MoveTargets.line(player, 28, 0.8, 11f * p);
                    // Centres a pulse on the point 30 blocks along the player's aim; the final
                    // null passes no extra effect for each entity hit.
                    case 2 -> MoveTargets.pulse(player, Abilities.targetPoint(player, 30), 6, 6f * p, 8, 6, 6, null);
                    case 3 -> MoveTargets.line(player, 40, 1.2, 15f * p).forEach(mob ->
                            mob.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 200, 2)));
                    default -> {
                        Vec3 bulls = Abilities.targetPoint(player, 34);
                        Abilities.later(level, 22, () -> {
                            MoveTargets.area(player, bulls, 8, 28f * p, 1.6, 1.0);
                            MoveTargets.crater(player, bulls, 5);
                        });
                    }
                }
            }
            // =========================================================== SAKI SAKI
            case SAKI -> {
                switch (slot) {
                    case 1 -> {
                        LivingEntity target = MoveTargets.need(player, 20);
                        if (target == null) {
                            return false;
                        }
                        // The player is moved behind the target before the strike, so the hit
                        // comes from the new position.
                        MoveTargets.behind(player, target, 1.4);
                        Abilities.hurt(player, target, 13f * p);
                    }
                    case 2 -> {
                        // Opens an 80-tick (four-second) window, read by allowDamage, during which
                        // every hit on the player is refused.
                        AHEAD.put(player.getUUID(), level.getGameTime() + 80);
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 2));
                        Abilities.actionbar(player, "Four seconds ahead.", ChatFormatting.DARK_PURPLE);
                    }
                    case 3 -> {
                        for (LivingEntity mob : MoveTargets.around(player, player.position(), 12)) {
                            MoveTargets.hold(mob, 60, 10);
                            // Clearing a mob's target makes it drop its current aggression; bosses
                            // are skipped so that they keep their target.
                            if (mob instanceof Mob m && !Abilities.isBoss(m)) {
                                m.setTarget(null);
                            }
                            mob.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0));
                        }
                    }
                    default -> {
                        Vec3 rift = Abilities.targetPoint(player, 18);
                        // Each pulse pulls entities toward the rift with a unit vector scaled to
                        // 0.6, so the pull strength is the same whatever the distance.
                        MoveTargets.pulse(player, rift, 6, 7f * p, 4, 8, 5,
                                mob -> Abilities.push(mob, rift.subtract(mob.position()).normalize().scale(0.6), 0.1));
                        // Delayed crater at the rift, only when destruction is enabled.
                        if (Destruction.enabled(level)) {
                            // The crater is delayed 40 ticks; its height argument truncates the
                            // rift height and subtracts 4, so a rift at 70.8 gives 66.
                            Abilities.later(level, 40, () ->
                                    Destruction.crater(level, rift, 5, (int) rift.y - 4));
                        }
                    }
                }
            }
            // ================================================================ KESU
            case KESU -> {
                switch (slot) {
                    case 1 -> MoveTargets.line(player, 22, 1.2, 12f * p);
                    case 2 -> {
                        // The fall distance is cleared right after the blink so the jump cannot
                        // end in fall damage.
                        Vec3 to = Abilities.safeBlinkPoint(player, 16);
                        player.teleportTo(to.x, to.y, to.z);
                        player.fallDistance = 0;
                    }
                    case 3 -> {
                        Vec3 spot = Abilities.targetPoint(player, 24);
                        // The two zero arguments, unlike the other area strikes here, request no
                        // extra movement values for this area hit.
                        MoveTargets.area(player, spot, 4, 22f * p, 0, 0);
                        if (Destruction.enabled(level)) {
                            Destruction.blast(level, spot, 4);
                        }
                    }
                    default -> {
                        Vec3 godEye = Abilities.targetPoint(player, 28);
                        Abilities.later(level, 20, () -> {
                            MoveTargets.area(player, godEye, 8, 30f * p, 0, 0);
                            if (Destruction.enabled(level)) {
                                Destruction.blast(level, godEye, 8);
                            }
                        });
                    }
                }
            }
            // =============================================================== DOU DOU
            case DOU -> {
                switch (slot) {
                    case 1 -> MoveTargets.line(player, 20, 1.0, 10f * p);
                    case 2 -> {
                        player.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                        // The centre is three blocks ahead on the horizontal plane; looking
                        // straight up or down makes the flat vector zero, and normalize then
                        // returns zero, so the centre falls on the player.
                        for (LivingEntity mob : MoveTargets.around(player, player.position().add(
                                look.multiply(1, 0, 1).normalize().scale(3)), 4)) {
                            Abilities.push(mob, look.scale(2.0), 0.4);
                        }
                    }
                    case 3 -> {
                        // The blink point is taken before the sweep, then the sweep runs from the
                        // starting spot, and only then does the player teleport.
                        Vec3 to = Abilities.safeBlinkPoint(player, 12);
                        MoveTargets.sweep(player, 12, 1.6, 14f * p, 1.6);
                        player.teleportTo(to.x, to.y, to.z);
                    }
                    default -> {
                        Vec3 aim = Abilities.targetPoint(player, 24);
                        Abilities.later(level, 20, () -> {
                            MoveTargets.area(player, aim, 7, 26f * p, 1.6, 0.8);
                            MoveTargets.crater(player, aim, 4);
                        });
                    }
                }
            }
            // ================================================================ SAKURA
            case SAKURA -> {
                switch (slot) {
                    case 1 -> {
                        for (LivingEntity mob : Abilities.cone(player, 9, 0.5)) {
                            mob.invulnerableTime = 0;
                            Abilities.hurt(player, mob, 9f * p);
                        }
                    }
                    case 2 -> {
                        // MoveTargets.lose is given a radius of 24 here and 32 for Kemu, together
                        // with invisibility from the player's own effect.
                        MoveTargets.lose(player, 24);
                        player.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 160, 0));
                        player.addEffect(FruitMoves.fx(MobEffects.SPEED, 160, 1));
                    }
                    case 3 -> MoveTargets.pulse(player, Abilities.targetPoint(player, 22), 6, 4f * p, 6, 8, 8,
                            mob -> mob.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 30, 0)));
                    default -> {
                        MoveTargets.pulse(player, Abilities.targetPoint(player, 24), 9, 6f * p, 4, 6, 10, null);
                        if (Destruction.enabled(level)) {
                            Destruction.tornado(player, 24, 4, 8);
                        }
                    }
                }
            }
            // ================================================================= KEMU
            case KEMU -> {
                switch (slot) {
                    case 1 -> MoveTargets.line(player, 14, 1.4, 9f * p);
                    case 2 -> {
                        MoveTargets.lose(player, 32);
                        player.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 200, 0));
                    }
                    case 3 -> {
                        // Area centred on the aim point 22 blocks away, not on the player; each
                        // entity in it is damaged, held and blinded.
                        for (LivingEntity mob : MoveTargets.around(player, Abilities.targetPoint(player, 22), 5)) {
                            Abilities.hurt(player, mob, 6f * p);
                            MoveTargets.hold(mob, 100, 5);
                            mob.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 100, 0));
                        }
                    }
                    default -> {
                        Vec3 smoke = Abilities.targetPoint(player, 26);
                        // The area strike fires 16 ticks after casting and blinds each entity it
                        // returns for 60 ticks.
                        Abilities.later(level, 16, () -> MoveTargets.area(player, smoke, 8, 24f * p, 1.4, 1.2)
                                .forEach(mob -> mob.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 60, 0))));
                    }
                }
            }
            // Fruits outside the twelve listed above reach here and report failure, so no cooldown
            // is charged.
            default -> {
                return false;
            }
        }
        // Reached by every case that completed, including moves whose delayed part has not fired
        // yet.
        return true;
    }

    static void passive(ServerPlayer player, DevilFruit fruit, long tick) {
        if (NewFruits18.handles(fruit)) {
            NewFruits18.passive(player, fruit, tick);
            return;
        }
        // Passives run once every 40 ticks; the 60-tick effects given below outlast that gap, so
        // they stay active without a break.
        if (tick % 40 != 0) {
            return;
        }
        switch (fruit) {
            case MUCHI -> {
                AttributeInstance reach = player.getAttribute(Attributes.ENTITY_INTERACTION_RANGE);
                // The modifier is added only when its id is missing, so repeated passes never
                // stack more than the single 1.5 bonus.
                if (reach != null && reach.getModifier(REACH) == null) {
                    reach.addTransientModifier(new AttributeModifier(REACH, 1.5,
                            AttributeModifier.Operation.ADD_VALUE));
                }
            }
            case RIKI -> {
                player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true));
                AttributeInstance kb = player.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
                if (kb != null && kb.getModifier(GRIP) == null) {
                    kb.addTransientModifier(new AttributeModifier(GRIP, 0.6,
                            AttributeModifier.Operation.ADD_VALUE));
                }
            }
            case KAME -> {
                if (player.isShiftKeyDown()) {
                    player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 2, true, false, true));
                }
            }
            case KAFU -> {
                if (player.isShiftKeyDown()) {
                    // Only mobs that are Enemy instances within 32 blocks of the player's box
                    // glow, and only while the player is sneaking.
                    for (Mob mob : player.level().getEntitiesOfClass(Mob.class,
                            player.getBoundingBox().inflate(32), m -> m instanceof Enemy)) {
                        mob.addEffect(new MobEffectInstance(MobEffects.GLOWING, 60, 0, true, false));
                    }
                }
            }
            case YA -> {
                // Strength when at least two allies besides the player are close by.
                int near = MoveTargets.allies(player, 16).size() - 1;
                if (near >= 2) {
                    player.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60,
                            near >= 4 ? 1 : 0, true, false, true));
                }
            }
            // Dou keeps permanent Resistance I, refreshed on each 40-tick pass.
            case DOU -> player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
            case SAKURA -> {
                // Heals 1 point every 40 ticks, which is half a heart every two seconds, only in
                // daylight, with open sky above the eyes, and when below max health.
                if (player.level().isBrightOutside()
                        && player.level().canSeeSky(BlockPos.containing(player.getEyePosition()))
                        && player.getHealth() < player.getMaxHealth()) {
                    player.heal(1f);
                }
            }
            default -> {}
        }
    }

    /**
     * Returns false to cancel the incoming damage. Fruits not matched by the switch always take
     * damage.
     */
    static boolean allowDamage(ServerPlayer player, DevilFruit fruit, DamageSource source) {
        if (NewFruits18.handles(fruit)) {
            return NewFruits18.allowDamage(player, fruit, source);
        }
        if (fruit == DevilFruit.MATO && source.getEntity() instanceof LivingEntity le) {
        }
        return switch (fruit) {
            case SAKI -> {
                // While ahead nothing lands; otherwise one hit in five is dodged.
                Long until = AHEAD.get(player.getUUID());
                // When a dodge window is active every hit is refused, and the random roll is not
                // reached.
                yield !(until != null && until > player.level().getGameTime())
                        && player.getRandom().nextFloat() >= 0.2f;
            }
            // Kesu never takes in-wall damage, and any other source is refused one time in ten.
            case KESU -> !source.is(DamageTypes.IN_WALL)
                    && player.getRandom().nextFloat() >= 0.1f;
            // Only projectile damage can be refused, about a third of the time; other sources
            // always pass.
            case KEMU -> !source.is(DamageTypeTags.IS_PROJECTILE)
                    || player.getRandom().nextFloat() >= 0.33f;
            default -> true;
        };
    }

    /** Mato Mato marks whatever it hits. */
    static void onHit(ServerPlayer player, LivingEntity target) {
        // The fruit is read from the player's attachment on each call, so a fruit change takes
        // effect at the next hit.
        PirateData data = ModAttachments.get(player);
        if (data.getFruit() == DevilFruit.MATO) {
            mark(player.level(), target);
        }
    }

    /** Entities within 48 blocks that currently carry a Mato mark. */
    static List<LivingEntity> marks(ServerPlayer player) {
        // Lists entities within 48 blocks whose mark is still running, using the same time check
        // as marked.
        return MoveTargets.around(player, player.position(), 48).stream()
                .filter(mob -> marked(player.level(), mob)).toList();
    }
}
