/*
 * Turns a player's held Berserk weapon into one of its four named moves and carries that move out
 * on the server. use finds the weapon and picks the move, and run carries it out and passes
 * successful moves to Devastation. runMove branches on the move's type string to aim, damage and
 * dig, and hit turns the move's comma-separated effect tags into status effects or motion. Results
 * are ints: a non-negative value is the move's cooldown, and a negative value means the move did
 * not happen. A static UUID set shared by every call makes the weapon's line show only on a
 * player's first use.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.berserk.BerserkMove;
import com.obrivio.grandline.berserk.BerserkWeapon;
import com.obrivio.grandline.berserk.BerserkWeaponItem;
import com.obrivio.grandline.berserk.Berserker;
import com.obrivio.grandline.bleach.BleachBuffs;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/** Berserk weapons and their per-item moveset. */
public final class BerserkMoves {
    private BerserkMoves() {}

    /**
     * UUIDs of players already shown their weapon's line. Nothing in this class removes entries,
     * so the set only grows.
     */
    private static final Set<UUID> SPOKEN = new HashSet<>();

    public static BerserkWeaponItem held(Player p) {
        // The main hand is checked first, so it wins when both hands hold a Berserk weapon. The
        // method returns null when neither hand does.
        if (p.getMainHandItem().getItem() instanceof BerserkWeaponItem w) return w;
        if (p.getOffhandItem().getItem() instanceof BerserkWeaponItem w) return w;
        return null;
    }

    /** Maps the slot (0, 1, 5, other) to one of the weapon's four moves. Returns the cooldown, or a negative value on failure. */
    public static int use(ServerPlayer p, int slot) {
        BerserkWeaponItem w = held(p);
        // -2 marks "no weapon held", apart from the -1 used for a refused or failed move.
        if (w == null) return -2;
        BerserkWeapon weapon = w.weapon;
        // This check runs before the SPOKEN update, so a refused player is not marked and still
        // sees the line on their first allowed use.
        if (weapon == BerserkWeapon.WINGS_OF_DARKNESS && !Berserker.of(p).godhand && !p.isCreative()) {
            Abilities.actionbar(p, "The Wings of Darkness answer only to the God Hand.", ChatFormatting.DARK_RED);
            return -1;
        }
        // add returns true only for a UUID not yet in the set, so the line shows once per player.
        if (SPOKEN.add(p.getUUID())) Abilities.actionbar(p, weapon.line, ChatFormatting.DARK_RED);
        // For example, slot 5 gives index 2, and any slot other than 0, 1 or 5, such as 3, gives
        // index 3. moves must hold at least four entries.
        int idx = slot == 0 ? 0 : slot == 1 ? 1 : slot == 5 ? 2 : 3;
        return run(p, weapon.moves[idx]);
    }

    /** Runs a Berserk move and, if it succeeded, passes it on to Devastation. */
    static int run(ServerPlayer p, String id) {
        int r = runMove(p, id);
        // Devastation only sees moves that returned a cooldown, so failed moves add nothing to it.
        if (r >= 0) Devastation.after(p, id, 1.0f);
        return r;
    }

    static int runMove(ServerPlayer p, String id) {
        BerserkMove mv = BerserkMove.get(id);
        if (mv == null) return -1;
        ServerLevel lvl = p.level();
        // Targeted types fail here before any FX or damage when nothing is in range. The cases
        // below look up the target again.
        if ((mv.type().equals("strike") || mv.type().equals("behind"))
                && Abilities.lookTarget(p, mv.range()) == null) {
            Abilities.actionbar(p, "No target.", ChatFormatting.GRAY);
            return -1;
        }
        // Example: base damage 10 with power 1.5 while Berserker is active gives 10 * 1.5 * 1.6 =
        // 24.
        float dmg = mv.dmg() * Abilities.power(ModAttachments.get(p)) * (Berserker.active(p) ? 1.6f : 1f);
        String shown = id + "*" + mv.size(); // move id with its size appended for the FX
        // Terrain is dug only when the move has the carve tag and the level allows destruction.
        boolean dig = mv.has("carve") && Destruction.enabled(lvl);
        switch (mv.type()) {
            case "strike" -> {
                LivingEntity t = Abilities.lookTarget(p, mv.range());
                if (t == null) return -1;
                MoveFx.spawn(p, shown, mv.color(), t.position().add(0, t.getBbHeight() / 2, 0));
                // The radius is raised to at least 1.0, so a zero-radius strike still catches the
                // target itself.
                for (LivingEntity e : MoveTargets.around(p, t.position(), Math.max(1.0, mv.radius()))) {
                    // Clearing the post-hit invulnerability window lets this hit land even on an
                    // entity that was just damaged.
                    e.invulnerableTime = 0;
                    Abilities.hurt(p, e, dmg); hit(p, mv, e);
                }
                // Example: radius 3.5 on a target at y 64 gives a crater of radius 3 whose floor
                // is at y 62.
                if (dig) Destruction.crater(lvl, t.position(), (int) Math.max(2, mv.radius()), (int) t.getY() - 2);
            }
            case "behind" -> {
                LivingEntity t = Abilities.lookTarget(p, mv.range());
                if (t == null) return -1;
                MoveTargets.behind(p, t, 1.6);
                MoveFx.spawn(p, shown, mv.color(), t.position().add(0, 1, 0));
                t.invulnerableTime = 0;
                Abilities.hurt(p, t, dmg); hit(p, mv, t);
            }
            case "zone" -> {
                Vec3 g = Abilities.targetPoint(p, mv.range());
                MoveFx.spawn(p, shown, mv.color(), g);
                // The point and dmg are fixed at cast time, but entities are gathered only when
                // the delayed task runs 10 ticks later.
                Abilities.later(lvl, 10, () -> {
                    for (LivingEntity e : MoveTargets.around(p, g, mv.radius())) {
                        e.invulnerableTime = 0;
                        Abilities.hurt(p, e, dmg); hit(p, mv, e);
                    }
                    // Example: radius 5 gives a crater of radius 3 (5 * 0.7 = 3.5, truncated)
                    // whose floor is 5 blocks below the point.
                    if (dig) Destruction.crater(lvl, g, (int) Math.max(2, mv.radius() * 0.7), (int) g.y - (int) mv.radius());
                });
            }
            case "wave" -> {
                Vec3 g = Abilities.targetPoint(p, mv.range());
                MoveFx.spawn(p, shown, mv.color(), g);
                Abilities.later(lvl, 3, () -> {
                    // MoveTargets.line deals the damage itself and returns who it hit, so only effects
                    // are applied here.
                    for (LivingEntity e : MoveTargets.line(p, mv.range(), Math.max(0.8, mv.radius()), dmg)) hit(p, mv, e);
                    if (dig) Destruction.cut(p, (int) mv.range(), (int) Math.max(1, mv.radius()), (int) Math.max(2, mv.radius() * 2));
                });
            }
            case "self" -> {
                MoveFx.spawn(p, shown, mv.color(), null);
                for (LivingEntity e : MoveTargets.around(p, p.position(), mv.radius())) {
                    e.invulnerableTime = 0;
                    // A self move with zero damage still applies its effect tags to everyone
                    // nearby.
                    if (dmg > 0) Abilities.hurt(p, e, dmg);
                    hit(p, mv, e);
                }
            }
            case "dash" -> {
                MoveFx.spawn(p, shown, mv.color(), null);
                // The FX has already spawned when a failed dash returns -1.
                if (!FruitMoves.dash(p, mv.range(), dmg, ParticleTypes.CRIT)) return -1;
            }
            // Healing uses the raw move value, without the power or Berserker scaling in dmg.
            case "heal" -> { MoveFx.spawn(p, shown, mv.color(), null); p.heal(mv.dmg()); }
            case "cone" -> {
                MoveFx.spawn(p, shown, mv.color(), null);
                for (LivingEntity e : Abilities.cone(p, mv.range(), 0.55)) {
                    e.invulnerableTime = 0;
                    Abilities.hurt(p, e, dmg); hit(p, mv, e);
                }
            }
            case "hypno" -> {
                MoveFx.spawn(p, shown, mv.color(), null);
                // hypno deals no damage and only applies the effect tags.
                for (LivingEntity e : MoveTargets.around(p, p.position(), mv.radius())) hit(p, mv, e);
            }
            case "blitz" -> {
                List<LivingEntity> list = new ArrayList<>(Abilities.nearby(p, mv.radius()));
                // Unlike dash, blitz fails before spawning any FX, so an empty area shows only the
                // message.
                if (list.isEmpty()) { Abilities.actionbar(p, "No one close enough.", ChatFormatting.GRAY); return -1; }
                MoveFx.spawn(p, shown, mv.color(), null);
                for (LivingEntity e : list) {
                    e.invulnerableTime = 0;
                    Abilities.hurt(p, e, dmg); hit(p, mv, e);
                }
            }
            case "buff" -> {
                MoveFx.spawn(p, shown, mv.color(), null);
                // A radius of 0 skips allies, so only the caster gets the buff at the end.
                if (mv.radius() > 0) for (LivingEntity e : lvl.getEntitiesOfClass(LivingEntity.class,
                        p.getBoundingBox().inflate(mv.radius()), o -> o != p && BleachMoves.ally(p, o)))
                    BleachBuffs.apply(e, mv.eff(), 200);
            }
            // An unknown type returns before the self-buff, so it gives no effects and no
            // cooldown.
            default -> { return -1; }
        }
        // Every successful type reaches here, so the caster also receives the move's effect string
        // for 200 ticks.
        BleachBuffs.apply(p, mv.eff(), 200); // self-buff riders
        return mv.cd();
    }

    /** Applies a Berserk move's comma-separated effects to a hit entity. */
    static void hit(ServerPlayer p, BerserkMove mv, LivingEntity e) {
        // Tags are matched exactly and are not trimmed, so spaces after commas stop a tag from
        // matching.
        for (String eff : mv.eff().split(",")) {
            // An unknown tag maps to -1 and falls to the empty default.
            int kind = switch (eff) {
                case "ignite" -> 0; case "slow" -> 1; case "poison" -> 2; case "wither" -> 3;
                case "blind" -> 4; case "weak" -> 5; case "knock" -> 6; case "lift" -> 7;
                case "pull" -> 8; case "weight" -> 9; case "paralyze" -> 10; case "confuse" -> 11;
                default -> -1;
            };
            switch (kind) {
                case 0 -> e.igniteForSeconds(5);
                // Durations are in ticks and amplifiers start at 0, so this is Slowness III for 5
                // seconds.
                case 1 -> e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 2));
                case 2 -> e.addEffect(new MobEffectInstance(MobEffects.POISON, 120, 1));
                case 3 -> e.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 1));
                case 4 -> e.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
                case 5 -> e.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 1));
                case 6 -> {
                    // Only the horizontal offset is used. When the entity stands almost on the
                    // player, the look vector replaces it so a near-zero vector is never
                    // normalized.
                    Vec3 d = e.position().subtract(p.position()).multiply(1, 0, 1);
                    Abilities.push(e, (d.lengthSqr() < 1e-3 ? p.getLookAngle() : d.normalize()).scale(1.3), 0.35);
                }
                case 7 -> e.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 25, 2));
                case 8 -> Abilities.push(e, p.position().subtract(e.position()).normalize().scale(1.2), 0.2);
                // weight keeps 20% of horizontal speed and forces a downward velocity. hurtMarked
                // makes the velocity change reach clients.
                case 9 -> { e.setDeltaMovement(e.getDeltaMovement().multiply(0.2, 0, 0.2).add(0, -1.2, 0)); e.hurtMarked = true;
                            e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 5)); }
                case 10 -> { e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 6));
                             e.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 100, 2)); }
                // Clearing a mob's target makes it drop its current attack target, and nausea is
                // applied to any entity.
                case 11 -> { if (e instanceof Mob m) m.setTarget(null);
                             e.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0)); }
                default -> {}
            }
        }
    }
}
