/*
 * Maps a technique and a slot number to one move for seven technique families: damage, knockback,
 * freezing, buffs, heals, wards or planted traps, with every other technique passed to
 * Techniques4. Moves are built from shared helpers: near finds valid targets in a box, area hits
 * them from a centre point, line sweeps along the player's view, and target picks the looked-at
 * entity. Delayed or repeated hits are queued through NewFruits3.later and read the world when
 * they fire, not when the move is cast. Two static stores outlive a cast: WARD holds a game-time
 * deadline per player, read by warded, and TRAPS holds planted traps that only fire or expire
 * while tickTraps keeps being called.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.fx.MoveFx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Techniques for Cyborg Arsenal, Soul Swordplay, Iai Style, Coin Sniper, Mercury Magic,
 * Thread Magic and Trap Magic; anything else is handed on to {@link Techniques4}.
 */
public final class Techniques3 {
    /**
     * A planted trap; kind is both the effect key for MoveFx and the switch label in tickTraps,
     * and until is the absolute game time after which it is dropped unfired.
     */
    private record Trap(ServerPlayer owner, ServerLevel level, Vec3 at, String kind, long until) {}

    private Techniques3() {}

    private static void show(ServerPlayer p, String key, int color, Vec3 at) {
        MoveFx.spawn(p, key, color, at);
    }

    /**
     * Prints "No target." when the look search finds nothing; callers then return false from run
     * so the cast counts as failed.
     */
    private static LivingEntity target(ServerPlayer p, double range) {
        LivingEntity t = Abilities.lookTarget(p, range);
        if (t == null) Abilities.actionbar(p, "No target.", ChatFormatting.GRAY);
        return t;
    }

    private static List<LivingEntity> near(ServerPlayer p, Vec3 at, double r) {
        return near(p, p.level(), at, r);
    }

    /**
     * The search box is a cube reaching r blocks from the point on every axis, not a sphere, so
     * corner entities up to about 1.7 times r away still count; Abilities.validTarget filters what
     * is hit.
     */
    private static List<LivingEntity> near(ServerPlayer p, ServerLevel lvl, Vec3 at, double r) {
        return lvl.getEntitiesOfClass(LivingEntity.class,
                new AABB(at, at).inflate(r), e -> Abilities.validTarget(p, e));
    }

    /**
     * Clearing invulnerableTime lets scheduled waves land even while the target is still in its
     * hurt cooldown; knockback points from the centre outward, and a kb of 0 skips the push.
     */
    private static void area(ServerPlayer p, Vec3 at, double r, float dmg, double kb) {
        for (LivingEntity e : near(p, at, r)) {
            e.invulnerableTime = 0;
            Abilities.hurt(p, e, dmg);
            if (kb != 0) Abilities.push(e, e.position().subtract(at).normalize().scale(1.2), kb);
        }
    }

    /** Damage everything in a thick line ahead. */
    private static Set<LivingEntity> line(ServerPlayer p, double len, double w, float dmg) {
        // The set makes each entity take damage once per call even when neighbouring sample boxes
        // overlap, and it is returned so callers can push exactly those entities.
        Set<LivingEntity> hit = new HashSet<>();
        Vec3 eye = p.getEyePosition(), look = p.getLookAngle();
        // Samples whole-block steps from 1 to len along the view; for len 14 and w 1.2 that is 14
        // boxes of side 2.4, from 1 to 14 blocks ahead of the eyes.
        for (int i = 1; i <= len; i++) {
            for (LivingEntity e : near(p, eye.add(look.scale(i)), w)) {
                if (hit.add(e)) {
                    e.invulnerableTime = 0;
                    Abilities.hurt(p, e, dmg);
                }
            }
        }
        return hit;
    }

    private static void hold(LivingEntity t, int ticks) {
        MoveTargets.hold(t, ticks, 6);
    }

    /* Game time until which a player is warded against damage. */
    static final Map<UUID, Long> WARD = new HashMap<>();

    /**
     * True only while the player's level game time is strictly below the stored deadline; entries
     * are never removed, and expired ones simply stop matching.
     */
    public static boolean warded(ServerPlayer p) {
        Long until = WARD.get(p.getUUID());
        return until != null && p.level().getGameTime() < until;
    }

    /**
     * Slots 0 to 2 pick named moves, and every other slot value, negative ones included, takes
     * each family's default branch. scale multiplies damage, so Strong Right at scale 1.5 deals 12
     * × 1.5 = 18. Returns false only when a targeted move finds nothing.
     */
    static boolean run(ServerPlayer p, ServerLevel lvl, float scale, Technique t, int slot) {
        // look is read once at cast time; delayed calls to line read the eye position and view
        // again when they fire, so Radical Beam follows where the player faces 8 ticks later.
        Vec3 look = p.getLookAngle();
        // c is the technique's own colour, used by the Mercury, Thread and Trap moves instead of
        // fixed hex values.
        int c = t.color;
        switch (t) {
            case CYBORG_ARSENAL -> {
                switch (slot) {
                    case 0 -> { // STRONG RIGHT
                        show(p, "STRONG_RIGHT", 0x8AA8C8, Abilities.targetPoint(p, 14));
                        for (LivingEntity e : line(p, 14, 1.2, 12f * scale))
                            Abilities.push(e, look.scale(1.6), 0.4);
                    }
                    case 1 -> { // COUP DE VENT — blast cone with knockback
                        show(p, "COUP_DE_VENT", 0xE8F4FF, Abilities.targetPoint(p, 12));
                        for (LivingEntity e : Abilities.cone(p, 12, 0.6)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(p, e, 7f * scale);
                            Abilities.push(e, look.scale(3.0), 0.6);
                        }
                    }
                    case 2 -> { // RADICAL BEAM — delayed long line
                        show(p, "RADICAL_BEAM", 0x8AF0FF, Abilities.targetPoint(p, 30));
                        NewFruits3.later(lvl, 8, () -> line(p, 30, 1.2, 20f * scale));
                    }
                    default -> { // GENERAL FRANKY
                        show(p, "GENERAL_FRANKY", 0x3A6AC8, null);
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 2));
                        Visual.aura(p, 0x3A6AC8, 400);
                        Abilities.actionbar(p, "GENERAL FRANKY! SUPER!", ChatFormatting.AQUA);
                    }
                }
            }
            case SOUL_SWORDPLAY -> {
                switch (slot) {
                    case 0 -> { // HANAUTA — flash-step, then a burst behind
                        show(p, "HANAUTA", 0xF4F4FF, Abilities.targetPoint(p, 6));
                        // The dash is flattened to the horizontal plane so the teleport keeps the
                        // player's height.
                        Vec3 dash = new Vec3(look.x, 0, look.z).normalize();
                        p.teleportTo(p.getX() + dash.x * 5, p.getY(), p.getZ() + dash.z * 5);
                        // The burst centre is computed when the delay ends: 3 blocks behind the
                        // player's position at that moment, not behind the starting point.
                        NewFruits3.later(lvl, 10, () ->
                                area(p, p.position().subtract(dash.scale(3)), 3.5, 13f * scale, 0.2));
                    }
                    case 1 -> { // SOUL SOLID — freeze in place
                        LivingEntity victim = target(p, 16);
                        if (victim == null) return false;
                        show(p, "SOUL_SOLID", 0xA8E8FF, victim.position());
                        Abilities.hurt(p, victim, 8f * scale);
                        hold(victim, 100);
                        // Setting frozen ticks 160 past the freeze threshold keeps the target
                        // frozen while the counter decays back down.
                        victim.setTicksFrozen(victim.getTicksRequiredToFreeze() + 160);
                    }
                    case 2 -> { // EN AVANT — dash forward through a line
                        show(p, "EN_AVANT", 0xE8E8F0, Abilities.targetPoint(p, 12));
                        Vec3 dir = new Vec3(look.x, 0, look.z).normalize();
                        p.setDeltaMovement(dir.x * 2.2, 0.1, dir.z * 2.2);
                        // hurtMarked makes the server send the new velocity to the client, without
                        // which the dash would not move the player.
                        p.hurtMarked = true;
                        // The line is swept from the pre-dash position in the same tick, so
                        // enemies along the path are hit before the player moves.
                        line(p, 12, 0.9, 11f * scale);
                    }
                    default -> { // SOUL PARADE
                        Vec3 at = Abilities.targetPoint(p, 24);
                        show(p, "SOUL_PARADE", 0xC8F0FF, at);
                        // at is fixed at cast, so the blast lands where the player aimed even if
                        // they turn during the 10-tick delay.
                        NewFruits3.later(lvl, 10, () -> {
                            for (LivingEntity e : near(p, at, 5)) {
                                e.invulnerableTime = 0;
                                Abilities.hurt(p, e, 18f * scale);
                                e.setTicksFrozen(e.getTicksRequiredToFreeze() + 200);
                                e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 120, 3));
                            }
                        });
                    }
                }
            }
            case IAI_STYLE -> {
                switch (slot) {
                    case 0 -> { // IAI FLASH
                        show(p, "IAI_FLASH", 0xFFFFFF, Abilities.targetPoint(p, 6));
                        for (LivingEntity e : Abilities.cone(p, 7, 0.4)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(p, e, 12f * scale);
                        }
                    }
                    case 1 -> { // EN CIRCLE — repeated hits around the user
                        show(p, "EN_CIRCLE", 0xC8E8FF, null);
                        // Twenty pulses every 10 ticks cover ticks 0 to 190, each centred on the
                        // player's position at that tick, so the ring moves with them.
                        for (int i = 0; i < 20; i++) {
                            NewFruits3.later(lvl, i * 10, () -> {
                                for (LivingEntity e : near(p, p.position(), 4)) {
                                    e.invulnerableTime = 0;
                                    Abilities.hurt(p, e, 5f * scale);
                                }
                            });
                        }
                    }
                    case 2 -> { // DRAW FLURRY — many rapid light cuts
                        show(p, "DRAW_FLURRY", 0xFFFFFF, Abilities.targetPoint(p, 7));
                        // Six cuts at ticks 0, 3, … 15, each re-aiming its cone at the current
                        // view.
                        for (int i = 0; i < 6; i++) {
                            NewFruits3.later(lvl, i * 3,
                                    () -> { for (LivingEntity e : Abilities.cone(p, 7, 0.5)) {
                                        e.invulnerableTime = 0;
                                        Abilities.hurt(p, e, 4f * scale);
                                    } });
                        }
                    }
                    default -> { // SEVERING MOON
                        show(p, "SEVERING_MOON", 0xF0F4FF, Abilities.targetPoint(p, 24));
                        line(p, 24, 2.0, 22f * scale);
                        Destruction.cut(p, 30, 2, 8);
                    }
                }
            }
            case COIN_SNIPER -> {
                switch (slot) {
                    case 0 -> { // COIN TOSS — single coin shot
                        show(p, "COIN_TOSS", 0xE8C040, Abilities.targetPoint(p, 22));
                        line(p, 22, 0.6, 9f * scale);
                    }
                    case 1 -> { // COIN BARRAGE
                        show(p, "COIN_BARRAGE", 0xE8C040, Abilities.targetPoint(p, 18));
                        // Eight volleys at ticks 0 to 14; each line call keeps its own hit set, so
                        // one entity can take 2.5 × scale up to eight times.
                        for (int i = 0; i < 8; i++) {
                            NewFruits3.later(lvl, i * 2, () -> line(p, 18, 0.8, 2.5f * scale));
                        }
                    }
                    case 2 -> { // RICOCHET — repeated hits on one target
                        LivingEntity victim = target(p, 20);
                        if (victim == null) return false;
                        show(p, "RICOCHET", 0xE8C040, victim.position());
                        // The victim is fixed at cast time; six hits land at ticks 0 to 20, each
                        // renewing a 20-tick slowness.
                        for (int i = 0; i < 6; i++) {
                            NewFruits3.later(lvl, i * 4, () -> {
                                victim.invulnerableTime = 0;
                                Abilities.hurt(p, victim, 3f * scale);
                                victim.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 20, 1));
                            });
                        }
                    }
                    default -> { // MILLION COIN
                        Vec3 at = Abilities.targetPoint(p, 26);
                        show(p, "MILLION_COIN", 0xE8C040, at);
                        // Waves start at tick 6 and repeat every 5 ticks through tick 41, all on
                        // the fixed cast point with no knockback.
                        for (int i = 0; i < 8; i++) {
                            NewFruits3.later(lvl, 6 + i * 5,
                                    () -> area(p, at, 5, 4f * scale, 0));
                        }
                    }
                }
            }
            case MERCURY_MAGIC -> {
                switch (slot) {
                    case 0 -> { // MERCURY SPEARS
                        show(p, "MERCURY_SPEARS", c, Abilities.targetPoint(p, 18));
                        line(p, 18, 1.2, 10f * scale);
                    }
                    case 1 -> { // MERCURY RAIN
                        Vec3 at = Abilities.targetPoint(p, 26);
                        show(p, "MERCURY_RAIN", c, at);
                        // Ten smaller waves from tick 6 to tick 42, every 4 ticks, on a radius-4
                        // area around the fixed cast point.
                        for (int i = 0; i < 10; i++) {
                            NewFruits3.later(lvl, 6 + i * 4,
                                    () -> area(p, at, 4, 2.5f * scale, 0));
                        }
                    }
                    case 2 -> { // SILVER ARMOR
                        show(p, "SILVER_ARMOR", c, null);
                        p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 300, 2));
                        p.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 300, 0));
                    }
                    default -> { // SILVER EAGLE
                        show(p, "SILVER_EAGLE", c, Abilities.targetPoint(p, 18));
                        for (LivingEntity e : line(p, 18, 2.0, 18f * scale))
                            Abilities.push(e, look.scale(1.5), 0.5);
                    }
                }
            }
            case THREAD_MAGIC -> {
                switch (slot) {
                    case 0 -> { // THREAD LASH
                        show(p, "THREAD_LASH", c, Abilities.targetPoint(p, 10));
                        for (LivingEntity e : Abilities.cone(p, 10, 0.7)) {
                            e.invulnerableTime = 0;
                            Abilities.hurt(p, e, 7f * scale);
                        }
                    }
                    case 1 -> { // THREAD BIND — root the target
                        LivingEntity victim = target(p, 20);
                        if (victim == null) return false;
                        show(p, "THREAD_BIND", c, victim.position());
                        Abilities.hurt(p, victim, 4f * scale);
                        hold(victim, 120);
                    }
                    case 2 -> { // SILK CRADLE — heal nearby players, briefly ward the user
                        show(p, "SILK_CRADLE", c, null);
                        // This filter skips validTarget, so the caster and every player within 4
                        // blocks of the caster's bounding box are healed, teammates or not.
                        for (LivingEntity e : p.level().getEntitiesOfClass(LivingEntity.class,
                                p.getBoundingBox().inflate(4),
                                o -> o == p || o instanceof Player)) {
                            e.heal(8f);
                            e.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1));
                        }
                        // put replaces any existing deadline, so Silk Cradle cast during Red
                        // Thread cuts the remaining ward to 100 ticks.
                        WARD.put(p.getUUID(), lvl.getGameTime() + 100);
                    }
                    default -> { // RED THREAD OF FATE — untouchable for 20s
                        show(p, "RED_THREAD", 0xE81A3A, null);
                        WARD.put(p.getUUID(), lvl.getGameTime() + 400);
                        Abilities.actionbar(p, "Red Thread of Fate: nothing can touch you.",
                                ChatFormatting.RED);
                    }
                }
            }
            case TRAP_MAGIC -> {
                switch (slot) {
                    case 0 -> { // TRAP CANNON
                        show(p, "TRAP_CANNON", c, Abilities.targetPoint(p, 18));
                        line(p, 18, 0.8, 9f * scale);
                    }
                    case 1 -> plant(p, lvl, "TRAP_SIGIL");
                    case 2 -> plant(p, lvl, "FIRE_TRAP");
                    default -> plant(p, lvl, "PITFALL_TRAP");
                }
            }
            // Returns Techniques4's result directly, so unhandled techniques skip the final true.
            default -> { return Techniques4.run(p, lvl, scale, t, slot); }
        }
        return true;
    }

    /**
     * One list for all players and levels: plant appends to it, and tickTraps removes entries once
     * they trigger or expire.
     */
    private static final List<Trap> TRAPS = new ArrayList<>();

    /** Places a hidden trap that triggers when something comes near. */
    private static void plant(ServerPlayer p, ServerLevel lvl, String kind) {
        // The trap sits at the aimed point up to 12 blocks away and expires 1200 game ticks after
        // planting; the enchant particles are shown only once, when it is placed.
        Vec3 at = Abilities.targetPoint(p, 12);
        TRAPS.add(new Trap(p, lvl, at, kind, lvl.getGameTime() + 1200));
        Abilities.actionbar(p, "Trap set. It stays hidden for a minute.", ChatFormatting.AQUA);
        lvl.sendParticles(ParticleTypes.ENCHANT,
                at.x, at.y + 0.2, at.z, 30, 1, 0.1, 1, 0.1);
    }

    /**
     * Each call drops traps that are past their deadline or whose owner is dead, then checks live
     * traps for nearby targets. Removal goes through the iterator, so the list can shrink mid-loop
     * without a ConcurrentModificationException.
     */
    public static void tickTraps() {
        Iterator<Trap> it = TRAPS.iterator();
        while (it.hasNext()) {
            Trap tr = it.next();
            if (tr.level.getGameTime() > tr.until || !tr.owner.isAlive()) { it.remove(); continue; }
            // Proximity is checked only on game ticks divisible by 4. An entity must come within
            // 1.8 blocks to trigger, but the blast then hits everything within 3.5.
            if (tr.level.getGameTime() % 4 != 0 || near(tr.owner, tr.level, tr.at, 1.8).isEmpty()) continue;
            // Removed before dealing damage, so each trap fires once.
            it.remove();
            MoveFx.spawn(tr.owner, tr.kind, 0x9AE8FF, tr.at);
            // Damage scale is fixed at 1.5 rather than the caster's scale, giving 21 for a sigil,
            // 15 for fire and 9 for a pitfall.
            float scale = 1.5f;
            for (LivingEntity e : near(tr.owner, tr.level, tr.at, 3.5)) {
                e.invulnerableTime = 0;
                switch (tr.kind) {
                    case "TRAP_SIGIL" -> { Abilities.hurt(tr.owner, e, 14f * scale);
                        Abilities.push(e, Vec3.ZERO, 1.4); }
                    case "FIRE_TRAP" -> { Abilities.hurt(tr.owner, e, 10f * scale);
                        e.igniteForSeconds(8); }
                    default -> { Abilities.hurt(tr.owner, e, 6f * scale);
                        hold(e, 100);
                        // The pitfall pins the target, forces a downward velocity and sets
                        // hurtMarked so clients see the drop.
                        e.setDeltaMovement(0, -1, 0); e.hurtMarked = true; }
                }
            }
            // A null player argument makes the sound play for every nearby listener, once per
            // triggered trap.
            tr.level.playSound(null, BlockPos.containing(tr.at),
                    SoundEvents.EVOKER_CAST_SPELL,
                    SoundSource.PLAYERS, 1.5f, 1.2f);
        }
    }
}
