/*
 * Runs the active moves, periodic passives and damage checks for fourteen devil fruits. Any fruit
 * that NewFruits17 claims is passed to NewFruits17 before this file's own logic runs. move picks
 * the slot's cooldown and runs the fruit's effect through run, then reports that cooldown or -1
 * when the move could not fire. Two static maps keyed by entity UUID carry game-time deadlines
 * between calls: marks set by one move are read back in allowDamage, and ambush flags set by
 * others are used up once by ambush. passive acts only on ticks divisible by 40, and allowDamage
 * decides for each hit whether the incoming damage lands.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.fx.MoveFx;

import java.util.EnumSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only static members. Every entry point checks NewFruits17 first, so a fruit handled there
 * never reaches the switches below, even if it is also in FRUITS.
 */
final class NewFruits16 {

    /**
     * The fruits handled here directly; a fruit outside this set falls to the default branches of
     * run, passive and allowDamage.
     */
    static final Set<DevilFruit> FRUITS = EnumSet.of(DevilFruit.KOPI, DevilFruit.GORI,
            DevilFruit.MISA, DevilFruit.SASORI, DevilFruit.CHITA, DevilFruit.KAMEREON,
            DevilFruit.TAKO, DevilFruit.KOMA, DevilFruit.FUTA, DevilFruit.BAIKU,
            DevilFruit.HACHI, DevilFruit.NISE, DevilFruit.SYLPH, DevilFruit.UNDINE);

    /**
     * True for a fruit in this set or in NewFruits17's, so callers can send the whole combined set
     * through this class.
     */
    static boolean handles(DevilFruit f) { return FRUITS.contains(f) || NewFruits17.handles(f); }

    /**
     * Returns the slot's cooldown, or -1 when run reports that the move did not fire, so the
     * caller can tell a failed cast from a successful one.
     */
    static int move(ServerPlayer sp, DevilFruit f, PirateData d, int slot) {
        if (NewFruits17.handles(f)) return NewFruits17.move(sp, f, d, slot);
        // Slots 1 and 2 read fields on the fruit and slot 3 reads cd3 from FruitMoves.info. Every
        // other value, including 4 and out-of-range ones, reads cd4, matching run's default
        // branch: slot 7 acts like slot 4. The lookup happens before run, even when the move then
        // fails.
        int cd = switch (slot) {
            case 1 -> f.cooldown1; case 2 -> f.cooldown2;
            case 3 -> FruitMoves.info(f).cd3(); default -> FruitMoves.info(f).cd4();
        };
        // Abilities.power(d) becomes the multiplier w that scales every damage figure inside run.
        return run(sp, sp.level(), Abilities.power(d), f, slot) ? cd : -1;
    }

    /**
     * Maps a MISA target's UUID to the game tick its mark lasts until. MISA's second move writes
     * it, and allowDamage checks it when that entity hits the fruit user.
     */
    private static final java.util.Map<UUID, Long> MARKED = new java.util.HashMap<>();
    /**
     * Maps a KAMEREON user's UUID to the tick their ambush stays primed until. The second and
     * default moves write it, and ambush uses it up.
     */
    private static final java.util.Map<UUID, Long> AMBUSH = new java.util.HashMap<>();

    /**
     * Dispatches on fruit, then slot; slots other than 1, 2 and 3 take the default branch. Returns
     * false only when MoveTargets.need finds no target or the fruit has no case here; every other
     * path reaches true. Durations are in ticks (20 per second) and amplifiers count from zero, so
     * amplifier 1 is level II.
     */
    private static boolean run(ServerPlayer p, ServerLevel lvl, float w, DevilFruit f, int s) {
        // Read once at cast time, so moves that push along look use the direction the player faced
        // before any teleport or knockback.
        Vec3 look = p.getLookAngle();
        switch (f) {
            case KOPI -> { switch (s) {
                case 1 -> { MoveTargets.line(p, 20, 1.4, 9f * w); }
                case 2 -> { MoveTargets.lose(p, 32); p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 200, 0));
                    p.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 1)); }
                // A missing target aborts with false, so move returns -1 instead of a cooldown.
                case 3 -> { LivingEntity t = MoveTargets.need(p, 30); if (t == null) return false;
                    t.addEffect(FruitMoves.fx(MobEffects.GLOWING, 400, 0));
                    t.addEffect(FruitMoves.fx(MobEffects.WEAKNESS, 400, 1));
                    t.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 200, 1));
                    Abilities.hurt(p, t, 5f * w); }
                default -> MoveTargets.pulse(p, Abilities.targetPoint(p, 26), 6, 6f * w, 12, 6, 5,
                        e -> Abilities.push(e, Vec3.ZERO, 0.3));
            } }
            case GORI -> { switch (s) {
                case 1 -> { LivingEntity t = MoveTargets.need(p, 22); if (t == null) return false;
                    MoveTargets.pulse(p, t.position(), 2.5, 6f * w, 6, 6, 3,
                            e -> Abilities.push(e, Vec3.ZERO, 0.5)); }
                case 2 -> { LivingEntity t = MoveTargets.need(p, 30); if (t == null) return false;
                    // Both positions are read before either teleport, so the target lands where
                    // the player first stood, not at the player's new spot.
                    Vec3 a = p.position(), b = t.position();
                    p.teleportTo(b.x, b.y, b.z); t.teleportTo(a.x, a.y, a.z); Abilities.hurt(p, t, 4f * w); }
                case 3 -> { p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 2));
                    p.addEffect(FruitMoves.fx(MobEffects.ABSORPTION, 400, 2));
                    MoveTargets.pulseSelf(p, 4, 4f * w, 20, 40, 10,
                            e -> Abilities.push(e, e.position().subtract(p.position()).normalize().scale(1.2), 0.3)); }
                default -> MoveTargets.sweep(p, 22, 3.5, 16f * w, 2.0);
            } }
            case MISA -> { switch (s) {
                // The point is fixed at cast time; the area hit lands 8 ticks later at that spot
                // even if the player has moved or turned.
                case 1 -> { final Vec3 point = Abilities.targetPoint(p, 26);
                    NewFruits3.later(lvl, 8, () -> MoveTargets.area(p, point, 3.5, 13f * w, 1.2, .5)); }
                case 2 -> { LivingEntity t = MoveTargets.need(p, 26); if (t == null) return false;
                    // The mark holds until game time plus 600 ticks, and Glowing gets the same 600
                    // ticks so the outline matches the mark window. Cast at tick 1000, the mark
                    // counts while game time is below 1600.
                    MARKED.put(t.getUUID(), lvl.getGameTime() + 600); t.addEffect(FruitMoves.fx(MobEffects.GLOWING, 600, 0));
                    Abilities.actionbar(p, "Question Missile: \"Are you my enemy?\"", net.minecraft.ChatFormatting.GOLD); }
                // Each entity the line hits takes a second hit 6 ticks later. invulnerableTime is
                // cleared first so the hurt cooldown from the first hit does not swallow the
                // follow-up.
                case 3 -> MoveTargets.line(p, 22, 2, 5f * w).forEach(e -> NewFruits3.later(lvl, 6, () -> {
                    e.invulnerableTime = 0; Abilities.hurt(p, e, 5f * w); }));
                default -> { final Vec3 point = Abilities.targetPoint(p, 30);
                    // Here Destruction.enabled is checked when the delayed blast fires, 20 ticks
                    // after the cast, not at cast time.
                    NewFruits3.later(lvl, 20, () -> {
                        MoveTargets.area(p, point, 7, 26f * w, 1.8, .9);
                        if (Destruction.enabled(lvl)) Destruction.blast(lvl, point, 6); }); }
            } }
            case SASORI -> { switch (s) {
                // invulnerableTime is reset for each entity so a target hurt just before still
                // takes this hit.
                case 1 -> { for (LivingEntity e : Abilities.cone(p, 6, 0.6)) { e.invulnerableTime = 0;
                    Abilities.hurt(p, e, 10f * w); e.addEffect(FruitMoves.fx(MobEffects.POISON, 120, 2)); } }
                case 2 -> { LivingEntity t = MoveTargets.need(p, 16); if (t == null) return false;
                    Abilities.hurt(p, t, 13f * w); MoveTargets.hold(t, 60, 5); }
                case 3 -> { LivingEntity t = MoveTargets.need(p, 18); if (t == null) return false;
                    Abilities.hurt(p, t, 6f * w);
                    // Bosses and entities that are not mobs skip the control branch and get Poison
                    // at amplifier 3 (level IV) for 200 ticks instead.
                    if (t instanceof Mob m && !Abilities.isBoss(m)) { LivingEntity queen = null;
                        // Takes the first entity from MoveTargets.around that is not m itself. If
                        // none is found, queen stays null and setTarget(null) just clears the
                        // mob's target.
                        for (LivingEntity e : MoveTargets.around(p, m.position(), 18)) if (e != m) { queen = e; break; }
                        m.setTarget(queen); m.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 600, 1));
                        m.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 1));
                        Abilities.actionbar(p, "Queen Shot: you serve the Queen now.", net.minecraft.ChatFormatting.GOLD); }
                    else t.addEffect(FruitMoves.fx(MobEffects.POISON, 200, 3)); }
                default -> MoveTargets.pulse(p, Abilities.targetPoint(p, 24), 7, 7f * w, 6, 8, 5,
                        e -> e.addEffect(FruitMoves.fx(MobEffects.POISON, 80, 2)));
            } }
            case CHITA -> { switch (s) {
                // With a looked-at target within 12, the player moves behind it and only that
                // target is hit. Without one, the hit spreads over a cone.
                case 1 -> { LivingEntity t = Abilities.lookTarget(p, 12);
                    if (t != null) MoveTargets.behind(p, t, 1.4);
                    for (LivingEntity e : (t != null ? java.util.List.of(t) : Abilities.cone(p, 5, 0.4))) {
                        e.invulnerableTime = 0; Abilities.hurt(p, e, 9f * w); } }
                case 2 -> { LivingEntity t = MoveTargets.need(p, 22); if (t == null) return false;
                    // The 100-tick hold and the 100-tick delayed strike line up, so the 24f * w
                    // hit lands as the hold ends. The strike is skipped if the target died in the
                    // meantime.
                    MoveTargets.hold(t, 100, 10);
                    NewFruits3.later(lvl, 100, () -> { if (t.isAlive()) { t.invulnerableTime = 0;
                        Abilities.hurt(p, t, 24f * w); } });
                    Abilities.actionbar(p, "Musical Chairs: you lose when the music stops.", net.minecraft.ChatFormatting.GOLD); }
                case 3 -> { p.addEffect(FruitMoves.fx(MobEffects.SPEED, 200, 5));
                    p.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 200, 2)); }
                // The sweep's hit set is captured and struck again at 5, 10 and 15 ticks (i * 5
                // for i = 1..3). invulnerableTime is cleared each time so every echo lands.
                default -> { final Set<LivingEntity> slashed = MoveTargets.sweep(p, 18, 3.5, 10f * w, .6);
                    for (int i = 1; i <= 3; i++) NewFruits3.later(lvl, i * 5, () ->
                        slashed.forEach(e -> { e.invulnerableTime = 0; Abilities.hurt(p, e, 5f * w); })); }
            } }
            case KAMEREON -> { switch (s) {
                // look.scale(-1.2) hands Abilities.push the reverse of the cast direction.
                case 1 -> MoveTargets.line(p, 10, .8, 9f * w).forEach(e -> Abilities.push(e, look.scale(-1.2), .2));
                case 2 -> { p.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 300, 0));
                    // The ambush deadline is 300 ticks after the cast, the same length as the
                    // invisibility.
                    MoveTargets.lose(p, 40); AMBUSH.put(p.getUUID(), lvl.getGameTime() + 300);
                    Abilities.actionbar(p, "Perfect Plan: don't breathe.", net.minecraft.ChatFormatting.GREEN); }
                case 3 -> { for (LivingEntity e : MoveTargets.around(p, p.position(), 8)) { e.invulnerableTime = 0;
                    Abilities.hurt(p, e, 6f * w); e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 80, 0));
                    e.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 120, 0)); } }
                // Allies within 10 get 400 ticks of invisibility. The user's ambush window and
                // Strength II also run 400 ticks.
                default -> { for (LivingEntity a : MoveTargets.allies(p, 10)) a.addEffect(FruitMoves.fx(MobEffects.INVISIBILITY, 400, 0));
                    MoveTargets.lose(p, 40); AMBUSH.put(p.getUUID(), lvl.getGameTime() + 400);
                    p.addEffect(FruitMoves.fx(MobEffects.STRENGTH, 400, 1)); }
            } }
            case TAKO -> { switch (s) {
                case 1 -> { for (LivingEntity e : Abilities.cone(p, 9, 0.5)) { e.invulnerableTime = 0;
                    Abilities.hurt(p, e, 6f * w); e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 100, 0));
                    e.addEffect(FruitMoves.fx(MobEffects.DARKNESS, 100, 0)); } }
                case 2 -> { LivingEntity t = MoveTargets.need(p, 14); if (t == null) return false;
                    // The pulse at the target's spot is given no per-entity action, only its
                    // damage figure.
                    MoveTargets.hold(t, 80, 6); MoveTargets.pulse(p, t.position(), 2.2, 3f * w, 4, 10, 6, null); }
                case 3 -> MoveTargets.line(p, 22, 1, 10f * w);
                default -> MoveTargets.pulse(p, Abilities.targetPoint(p, 24), 6, 8f * w, 6, 10, 4,
                        e -> { Abilities.push(e, Vec3.ZERO, .9); e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 60, 2)); });
            } }
            case KOMA -> { switch (s) {
                case 1 -> MoveTargets.line(p, 20, 1, 8f * w);
                case 2 -> MoveTargets.pulse(p, Abilities.targetPoint(p, 22), 4, 3f * w, 4, 8, 8,
                        e -> e.addEffect(FruitMoves.fx(MobEffects.SLOWNESS, 20, 1)));
                case 3 -> { p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 100, 3));
                    MoveTargets.pulseSelf(p, 3.5, 4f * w, 2, 8, 10,
                            e -> Abilities.push(e, e.position().subtract(p.position()).normalize().scale(1.0), .2)); }
                default -> { final Vec3 point = Abilities.targetPoint(p, 24);
                    // Each push vector runs from the impact point out to the entity, so hits are
                    // thrown outward.
                    MoveTargets.pulse(p, point, 6, 6f * w, 4, 8, 7, e -> Abilities.push(e, e.position().subtract(point).normalize().scale(0.9), .4));
                    // Destruction.enabled is checked at cast time here, and the crater follows 30
                    // ticks later. (int) point.y - 2 truncates y and drops two blocks, so y 64.7
                    // gives 62.
                    if (Destruction.enabled(lvl)) NewFruits3.later(lvl, 30, () ->
                        Destruction.crater(lvl, point, 3, (int) point.y - 2)); }
            } }
            case FUTA -> { switch (s) {
                case 1 -> { for (LivingEntity e : Abilities.cone(p, 5, 0.5)) { e.invulnerableTime = 0; Abilities.hurt(p, e, 12f * w); } }
                // Schedules ten hits at ticks 10, 30, …, 190 (10 + i * 20); each hit picks its
                // target when it fires.
                case 2 -> { for (int i = 0; i < 10; i++) NewFruits3.later(lvl, 10 + i * 20, () -> {
                        LivingEntity t = p.getLastHurtMob();
                        // Falls back to the first entity within 10 when the player's last hurt mob
                        // is missing, dead or more than 16 away. If nothing is near, that hit is
                        // skipped.
                        if (t == null || !t.isAlive() || t.distanceTo(p) > 16) {
                            java.util.List<LivingEntity> near = MoveTargets.around(p, p.position(), 10);
                            t = near.isEmpty() ? null : near.get(0); }
                        if (t != null) { t.invulnerableTime = 0; Abilities.hurt(p, t, 5f * w); } });
                    Abilities.actionbar(p, "Double", net.minecraft.ChatFormatting.WHITE); }
                case 3 -> { LivingEntity t = MoveTargets.need(p, 20); if (t == null) return false;
                    // The player-to-target vector, scaled by -0.8, points back toward the player
                    // after the hit.
                    Abilities.hurt(p, t, 13f * w); Abilities.push(t, t.position().subtract(p.position()).normalize().scale(-0.8), .3); }
                default -> { final Vec3 point = Abilities.targetPoint(p, 18);
                    NewFruits3.later(lvl, 10, () -> MoveTargets.area(p, point, 5, 22f * w, 1.6, .6)); }
            } }
            case BAIKU -> { switch (s) {
                // Velocity is set directly along the horizontal look with a small lift. hurtMarked
                // makes the server send the new motion to the client, so the dash shows there.
                case 1 -> { MoveTargets.sweep(p, 14, 1.6, 9f * w, 1.6); p.setDeltaMovement(look.x * 2, .15, look.z * 2); p.hurtMarked = true; }
                case 2 -> { p.addEffect(FruitMoves.fx(MobEffects.SPEED, 400, 4)); p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 0));
                    MoveTargets.pulseSelf(p, 2.5, 4f * w, 10, 10, 30,
                            e -> Abilities.push(e, p.getLookAngle().scale(1.4), 0.4)); }
                case 3 -> MoveTargets.area(p, p.position(), 6, 12f * w, 1.4, .3).forEach(e -> e.igniteForSeconds(4));
                default -> { MoveTargets.sweep(p, 28, 3, 20f * w, 2.6);
                    // After the sweep, the player is teleported to the point
                    // Abilities.safeBlinkPoint returns for range 24.
                    Vec3 b = Abilities.safeBlinkPoint(p, 24.0); p.teleportTo(b.x, b.y, b.z); }
            } }
            case HACHI -> { switch (s) {
                case 1 -> MoveTargets.line(p, 16, 1.6, 5f * w).forEach(e -> e.addEffect(FruitMoves.fx(MobEffects.POISON, 80, 1)));
                case 2 -> { p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 400, 1));
                    MoveTargets.pulseSelf(p, 4, 2f * w, 10, 20, 20, e -> e.addEffect(FruitMoves.fx(MobEffects.POISON, 40, 0))); }
                // Every entity within 5 of the aimed point is hit and held for 140 ticks; no
                // target is required, so this slot never fails.
                case 3 -> { for (LivingEntity e : MoveTargets.around(p, Abilities.targetPoint(p, 22), 5)) { Abilities.hurt(p, e, 4f * w); MoveTargets.hold(e, 140, 4); } }
                default -> { final Vec3 point = Abilities.targetPoint(p, 24);
                    NewFruits3.later(lvl, 14, () -> MoveTargets.area(p, point, 5, 16f * w, 1, .4));
                    // The poison pulse starts at once, while the heavier area hit arrives 14 ticks
                    // later at the same fixed point.
                    MoveTargets.pulse(p, point, 7, 3f * w, 20, 10, 8, e -> e.addEffect(FruitMoves.fx(MobEffects.POISON, 60, 1))); }
            } }
            case NISE -> { switch (s) {
                case 1 -> MoveTargets.line(p, 22, 1, 10f * w);
                case 2 -> { LivingEntity t = MoveTargets.need(p, 24); if (t == null) return false;
                    MoveTargets.behind(p, t, 2.0);
                    // Non-boss mobs lose their target once the player is behind them; bosses keep
                    // theirs.
                    if (t instanceof Mob m && !Abilities.isBoss(m)) m.setTarget(null);
                    Abilities.hurt(p, t, 8f * w); }
                case 3 -> { for (LivingEntity e : MoveTargets.around(p, Abilities.targetPoint(p, 22), 5)) { Abilities.hurt(p, e, 7f * w);
                    // Downward velocity plus hurtMarked makes the slam motion reach clients.
                    e.addEffect(FruitMoves.fx(MobEffects.BLINDNESS, 80, 0)); e.setDeltaMovement(0, -1.2, 0); e.hurtMarked = true; MoveTargets.hold(e, 80, 3); } }
                default -> { MoveTargets.lose(p, 30); MoveTargets.pulseSelf(p, 9, 6f * w, 15, 20, 8, e -> e.addEffect(FruitMoves.fx(MobEffects.NAUSEA, 40, 0))); }
            } }
            case SYLPH -> { switch (s) {
                case 1 -> { for (LivingEntity e : Abilities.cone(p, 12, 0.6)) { e.invulnerableTime = 0;
                    Abilities.hurt(p, e, 8f * w); Abilities.push(e, look.scale(1.8), .6); } }
                case 2 -> { MoveTargets.line(p, 16, 1.6, 10f * w); Vec3 blink = Abilities.safeBlinkPoint(p, 16.0);
                    // Fall distance is cleared after the blink so height gained before the
                    // teleport does not turn into fall damage.
                    p.teleportTo(blink.x, blink.y, blink.z); p.fallDistance = 0; }
                case 3 -> { p.addEffect(FruitMoves.fx(MobEffects.SPEED, 600, 2));
                    p.addEffect(FruitMoves.fx(MobEffects.SLOW_FALLING, 600, 0));
                    p.addEffect(FruitMoves.fx(MobEffects.JUMP_BOOST, 600, 2)); }
                default -> { final Vec3 point = Abilities.targetPoint(p, 26);
                    // The push vector is the point minus the entity's position, so entities are
                    // drawn toward the centre.
                    MoveTargets.pulse(p, point, 7, 5f * w, 4, 6, 10, e -> Abilities.push(e, point.subtract(e.position()).normalize().scale(.4), .6));
                    // The enabled check happens at cast time, and the crater follows 40 ticks
                    // later.
                    if (Destruction.enabled(lvl)) NewFruits3.later(lvl, 40, () -> Destruction.crater(lvl, point, 4, (int) point.y - 2)); }
            } }
            case UNDINE -> { switch (s) {
                case 1 -> MoveTargets.line(p, 24, 1, 12f * w).forEach(e -> Abilities.push(e, look.scale(1.2), .3));
                // The 14 health heal is fixed and not scaled by w.
                case 2 -> { for (LivingEntity a : MoveTargets.allies(p, 10)) { a.heal(14f);
                    a.addEffect(FruitMoves.fx(MobEffects.REGENERATION, 200, 1)); a.clearFire(); } }
                case 3 -> { p.addEffect(FruitMoves.fx(MobEffects.RESISTANCE, 500, 2));
                    p.addEffect(FruitMoves.fx(MobEffects.FIRE_RESISTANCE, 500, 0));
                    MoveTargets.pulseSelf(p, 3, 2f * w, 20, 20, 25,
                            e -> Abilities.push(e, e.position().subtract(p.position()).normalize().scale(0.8), .2)); }
                default -> { final Vec3 point = Abilities.targetPoint(p, 24);
                    // clearFire runs on every entity that the delayed area call returns.
                    NewFruits3.later(lvl, 20, () -> MoveTargets.area(p, point, 8, 22f * w, 2, .6).forEach(e -> e.clearFire())); }
            } }
            // A fruit with no case here reports failure, so move returns -1.
            default -> { return false; }
        }
        return true;
    }

    /**
     * Acts only when tick is a multiple of 40. Its effects last 60 ticks, 20 longer than that
     * interval, so they do not lapse between refreshes. The constructor flags make them ambient
     * with hidden particles while still showing an icon.
     */
    static void passive(ServerPlayer p, DevilFruit f, long tick) {
        if (NewFruits17.handles(f)) { NewFruits17.passive(p, f, tick); return; }
        // For example, tick 80 acts, while ticks 81 through 119 return here.
        if (tick % 40 != 0) return;
        switch (f) {
            // Strength is renewed only with an empty main hand; holding an item lets it run out
            // within 60 ticks.
            case GORI -> { if (p.getMainHandItem().isEmpty())
                p.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 60, 0, true, false, true)); }
            // Poison is cleared once every 40 ticks, so it can still tick for up to that long
            // between clears.
            case SASORI -> { p.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 60, 0, true, false, true));
                p.removeEffect(MobEffects.POISON); }
            case CHITA -> p.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 1, true, false, true));
            // Only while sneaking, non-boss mobs within the player's box grown by 32 that target
            // the player and stand more than 10 away drop their target. Closer mobs keep chasing.
            case KAMEREON -> { if (p.isShiftKeyDown()) for (Mob m : p.level().getEntitiesOfClass(Mob.class,
                    p.getBoundingBox().inflate(32), x -> x.getTarget() == p && x.distanceTo(p) > 10 && !Abilities.isBoss(x))) m.setTarget(null); }
            case TAKO -> p.addEffect(new MobEffectInstance(MobEffects.HASTE, 60, 1, true, false, true));
            case BAIKU -> { p.addEffect(new MobEffectInstance(MobEffects.SPEED, 60, 0, true, false, true));
                p.addEffect(new MobEffectInstance(MobEffects.HASTE, 60, 0, true, false, true)); }
            case HACHI -> p.removeEffect(MobEffects.POISON);
            // Rain at the player's block heals 1 health per 40 ticks; fire is cleared whatever the
            // weather.
            case UNDINE -> { if (p.level().isRainingAt(p.blockPosition())) p.heal(1f); p.clearFire(); }
            default -> {}
        }
    }

    /**
     * Returns whether the incoming hit should apply; false refuses it. The chance cases roll the
     * player's random on each call: KOPI allows a hit when nextFloat is at least 0.15, so about
     * 15% of hits are dodged.
     */
    static boolean allowDamage(ServerPlayer p, DevilFruit f, DamageSource src) {
        if (NewFruits17.handles(f)) return NewFruits17.allowDamage(p, f, src);
        // The MISA counter runs before the dodge roll and whatever its result: a marked attacker
        // whose deadline is still ahead takes a fixed 10 damage, not scaled by power.
        if (f == DevilFruit.MISA && src.getEntity() instanceof LivingEntity a) {
            Long until = MARKED.get(a.getUUID());
            if (until != null && until > p.level().getGameTime()) {
                a.invulnerableTime = 0; Abilities.hurt(p, a, 10f);
                MoveFx.spawn(p, "MISSILE_MAN", 0x8A9A6A, a.position().add(0, 1, 0), false); }
        }
        return switch (f) {
            case KOPI -> p.getRandom().nextFloat() >= 0.15f;
            // Explosions get through on a coin flip, about half the time; every other damage type
            // lands.
            case MISA -> !src.is(net.minecraft.tags.DamageTypeTags.IS_EXPLOSION) || p.getRandom().nextBoolean();
            case FUTA -> p.getRandom().nextFloat() >= 0.10f;
            // A hit from a living source that is not tagged as a projectile poisons that source
            // for 60 ticks; the hit itself is always allowed.
            case HACHI -> { if (src.getEntity() instanceof LivingEntity a && !src.is(net.minecraft.tags.DamageTypeTags.IS_PROJECTILE))
                a.addEffect(new MobEffectInstance(MobEffects.POISON, 60, 0)); yield true; }
            case NISE -> p.getRandom().nextFloat() >= 0.15f;
            // SYLPH refuses all fall damage and UNDINE all fire damage.
            case SYLPH -> !src.is(net.minecraft.tags.DamageTypeTags.IS_FALL);
            case UNDINE -> !src.is(net.minecraft.tags.DamageTypeTags.IS_FIRE);
            default -> true;
        };
    }

    /**
     * The entry is removed whether or not it is still live, so a primed ambush works at most once
     * and a stale one is cleared. Primed at tick 1000 for 300 ticks, a check at tick 1200 returns
     * true and a second check returns false.
     */
    static boolean ambush(Player p) {
        Long until = AMBUSH.remove(p.getUUID());
        return until != null && until > p.level().getGameTime();
    }

    /**
     * A private constructor, since only static members are used.
     */
    private NewFruits16() {}
}
