/*
 * One-shot weapon skills live here. use() switches on the AnimeWeaponItem.Kind2 value and spawns
 * that weapon's MoveFx visual. It then picks victims in one of three ways: foes() takes a box
 * around a point, line() samples boxes along the player's current view, and Abilities.lookTarget()
 * returns a single aimed entity. Every victim goes through hit() before any status effects or
 * knockback are applied. Some kinds hand a lambda to Abilities.later with an offset. That lambda
 * re-runs its target search when it fires, so it sees the world and the player's position at that
 * moment. The class keeps no state of its own.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fx.MoveFx;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/** 武器：一次性技能（Kind2）。 */
final class AnimeWeapons3 {
    private AnimeWeapons3() {}

    /**
     * Builds a degenerate box at point c and inflates it by r on every axis, so the search area is
     * a cube of side 2r, not a sphere. The caster, dead entities, allies of the caster and
     * anything Abilities.fxCanHit rejects are filtered out.
     */
    private static List<LivingEntity> foes(ServerLevel l, Player p, Vec3 c, double r) {
        return l.getEntitiesOfClass(LivingEntity.class, new AABB(c, c).inflate(r),
                e -> e != p && e.isAlive() && !e.isAlliedTo(p) && Abilities.fxCanHit(p, e));
    }

    /** 沿视线每格取一次范围，收集路径上的目标。 */
    private static Set<LivingEntity> line(ServerLevel l, Player p, double len, double width) {
        Set<LivingEntity> out = new HashSet<>();
        Vec3 eye = p.getEyePosition();
        Vec3 look = p.getLookAngle();
        // Eye and look are read when this method runs, so a delayed call follows the player's aim
        // at that moment. With len 12 and width 1.4, boxes 2.8 wide are centred 1 to 12 blocks
        // ahead, overlapping by 1.8. The set keeps an entity caught by several boxes from being
        // hit twice. A fractional len is effectively floored, because i is an int.
        for (int i = 1; i <= len; i++) {
            out.addAll(foes(l, p, eye.add(look.scale(i)), width));
        }
        return out;
    }

    /**
     * The cast to ServerPlayer requires p to be a server-side player, or it throws
     * ClassCastException.
     */
    private static void hit(Player p, LivingEntity t, float dmg) {
        // Clearing the invulnerability window lets this hit land even if the target was just
        // damaged. The multi-pulse skills depend on this.
        t.invulnerableTime = 0;
        Abilities.fxHurt((ServerPlayer) p, t, dmg);
    }

    private static MobEffectInstance fx(Holder<MobEffect> eff, int ticks, int amp) {
        return new MobEffectInstance(eff, ticks, amp);
    }

    /**
     * Removes every beneficial effect from the target and leaves harmful ones in place.
     */
    private static void strip(LivingEntity t) {
        // Iterates over a copy, because removeEffect changes the live active-effects collection
        // while the loop is walking it.
        for (MobEffectInstance ins : new ArrayList<>(t.getActiveEffects())) {
            if (ins.getEffect().value().isBeneficial()) {
                t.removeEffect(ins.getEffect());
            }
        }
    }

    /**
     * The eye argument is the origin for every visual except WEEVIL_BISENTO, which uses the feet
     * position. A kind with no case falls through to the empty default and does nothing.
     */
    static void use(AnimeWeaponItem.Kind2 k, ServerLevel l, Player p, Vec3 eye) {
        // look is captured once at cast time, and the lambdas that reference it keep this
        // direction even if the player turns before they fire.
        Vec3 look = p.getLookAngle();
        switch (k) {
            case VIVI_SLASHERS -> {
                MoveFx.spawn(p, MoveFx.Kind.W_PEACOCK, 1f, 0xE8A0C0, eye, false);
                for (LivingEntity t : foes(l, p, p.position().add(look.scale(2.5)), 3.5)) {
                    // The effect amplifier is zero-based, so 0 is level I; durations are in ticks,
                    // so 40 is two seconds at the normal 20 ticks per second.
                    hit(p, t, 8f); t.addEffect(fx(MobEffects.WITHER, 40, 0));
                }
            }
            case OHM_WHIP -> {
                MoveFx.spawn(p, MoveFx.Kind.W_EISEN, 1f, 0x8A8A9A, eye, false);
                for (LivingEntity t : line(l, p, 12, 1.4)) { hit(p, t, 11f); t.addEffect(fx(MobEffects.SLOWNESS, 60, 2)); }
            }
            case LINDBERGH_SHOOTER -> {
                MoveFx.spawn(p, MoveFx.Kind.W_COOL, 1f, 0xA8E8FF, eye, false);
                for (LivingEntity t : line(l, p, 16, 2.0)) {
                    // Pushing frozen ticks 160 past the freeze threshold keeps the target in the
                    // fully frozen state while that surplus drains.
                    hit(p, t, 9f); t.setTicksFrozen(t.getTicksRequiredToFreeze() + 160);
                    t.addEffect(fx(MobEffects.SLOWNESS, 100, 2));
                }
            }
            case HELMEPPO_KUKRI -> {
                MoveFx.spawn(p, MoveFx.Kind.W_KUKRI, 1f, 0xC8C8D0, eye, false);
                // Two short sweeps at offsets 0 and 3. Each one calls line() afresh and hits
                // whatever is in front of the player at that moment.
                for (int i = 0; i < 2; i++) {
                    int d = i * 3;
                    Abilities.later(l, d, () -> { for (LivingEntity t : line(l, p, 4, 1.4)) hit(p, t, 7f); });
                }
            }
            case BASTILLE_CUTTER -> {
                MoveFx.spawn(p, MoveFx.Kind.W_SHARK, 1f, 0x8AA8C8, eye, false);
                for (LivingEntity t : foes(l, p, p.position().add(look.scale(3)), 4.0)) {
                    // Setting hurtMarked makes the server send the overwritten velocity to
                    // clients; without it the knockback would not show up.
                    hit(p, t, 16f); t.setDeltaMovement(look.x * 1.8, 0.6, look.z * 1.8); t.hurtMarked = true;
                }
            }
            case SHURA_JAVELIN -> {
                MoveFx.spawn(p, MoveFx.Kind.W_JAVELIN, 1f, 0xFF7A2A, eye, false);
                for (LivingEntity t : line(l, p, 22, 1.2)) { hit(p, t, 12f); t.igniteForSeconds(5f); }
            }
            case MASTERSON_RIFLE -> {
                MoveFx.spawn(p, MoveFx.Kind.W_MASTERSON, 1f, 0x6A5A3A, eye, false);
                for (LivingEntity t : line(l, p, 44, 0.8)) hit(p, t, 16f);
            }
            case MOMONGA_KATANA -> {
                MoveFx.spawn(p, MoveFx.Kind.W_MOMONGA, 1f, 0xE8E8F0, eye, false);
                for (LivingEntity t : line(l, p, 6, 1.2)) { hit(p, t, 14f); t.addEffect(fx(MobEffects.SLOWNESS, 40, 1)); }
            }
            case INUARASHI_SWORD -> {
                MoveFx.spawn(p, MoveFx.Kind.W_INUARASHI, 1f, 0x8AE8FF, eye, false);
                for (LivingEntity t : foes(l, p, p.position().add(look.scale(2.5)), 3.0)) {
                    hit(p, t, 12f); t.addEffect(fx(MobEffects.SLOWNESS, 40, 3));
                }
            }
            case DOBERMAN_SWORD -> {
                MoveFx.spawn(p, MoveFx.Kind.W_DOBERMAN, 1f, 0xC8C8D0, eye, false);
                for (LivingEntity t : line(l, p, 9, 1.0)) hit(p, t, 13f);
            }
            case BENZ_KNIFE -> {
                MoveFx.spawn(p, MoveFx.Kind.W_BENZ, 1f, 0x6A3A8A, eye, false);
                for (LivingEntity t : line(l, p, 4, 1.2)) { hit(p, t, 9f); t.addEffect(fx(MobEffects.POISON, 140, 2)); }
            }
            case IKALGO_PISTOLS -> {
                MoveFx.spawn(p, MoveFx.Kind.W_IKALGO, 1f, 0xC86A4A, eye, false);
                // Four 22-block volleys at offsets 0, 3, 6 and 9, each recomputed from the
                // player's view at that moment.
                for (int i = 0; i < 4; i++) {
                    int d = i * 3;
                    Abilities.later(l, d, () -> { for (LivingEntity t : line(l, p, 22, 1.2)) hit(p, t, 4f); });
                }
            }
            case KOALA_RIFLE -> {
                MoveFx.spawn(p, MoveFx.Kind.W_KOALA, 1f, 0x8A8A7A, eye, false);
                LivingEntity t = Abilities.lookTarget(p, 48);
                // lookTarget may return null when nothing is in range, and then the skill only
                // shows its visual.
                if (t != null) hit(p, t, 18f);
            }
            case GERETTA_BLOWGUN -> {
                MoveFx.spawn(p, MoveFx.Kind.W_BLOWGUN, 1f, 0x8A8A5A, eye, false);
                LivingEntity t = Abilities.lookTarget(p, 30);
                if (t != null) {
                    hit(p, t, 4f); t.addEffect(fx(MobEffects.SLOWNESS, 120, 6)); t.addEffect(fx(MobEffects.BLINDNESS, 120, 0));
                    // Non-boss mobs drop their current attack target; bosses keep theirs.
                    if (t instanceof Mob m && !Abilities.isBoss(m)) m.setTarget(null);
                }
            }
            case FANZELL_SWORD -> {
                MoveFx.spawn(p, MoveFx.Kind.W_FANZELL, 1f, 0x8AE8C8, eye, false);
                for (LivingEntity t : line(l, p, 12, 1.6)) { hit(p, t, 11f); t.setDeltaMovement(look.x * 1.6, 0.5, look.z * 1.6); t.hurtMarked = true; }
            }
            case GIDO_TOPS -> {
                MoveFx.spawn(p, MoveFx.Kind.W_TOPS, 1f, 0xC86A3A, eye, false);
                for (int i = 0; i < 3; i++) {
                    int d = i * 8;
                    Abilities.later(l, d, () -> {
                        // Three pulses at offsets 0, 8 and 16, each centred on wherever the player
                        // stands at that moment. The push points from player to target. If the two
                        // positions coincide, normalize yields a zero vector and the push is
                        // purely vertical.
                        for (LivingEntity t : foes(l, p, p.position(), 6.0)) {
                            hit(p, t, 6f); Vec3 o = t.position().subtract(p.position()).normalize();
                            t.setDeltaMovement(o.x * 0.6, 0.25, o.z * 0.6); t.hurtMarked = true;
                        }
                    });
                }
            }
            case PONZU_BEES -> {
                MoveFx.spawn(p, MoveFx.Kind.W_BEES, 1f, 0xF2C040, eye, false);
                LivingEntity t = Abilities.lookTarget(p, 20);
                // Five stings at offsets 0, 6, 12, 18 and 24 on the same captured entity. The
                // isAlive check skips stings after it has died.
                if (t != null) for (int i = 0; i < 5; i++) {
                    int d = i * 6;
                    Abilities.later(l, d, () -> { if (t.isAlive()) { hit(p, t, 3f); t.addEffect(fx(MobEffects.POISON, 100, 1)); } });
                }
            }
            case BROOK_SOUL_SOLID -> {
                MoveFx.spawn(p, MoveFx.Kind.W_SOUL_SOLID, 1f, 0x8AD8F0, eye, false);
                for (LivingEntity t : line(l, p, 10, 1.4)) {
                    hit(p, t, 12f); t.setTicksFrozen(t.getTicksRequiredToFreeze() + 160);
                    t.addEffect(fx(MobEffects.SLOWNESS, 100, 1));
                }
            }
            case KATAKURI_MOGURA -> {
                MoveFx.spawn(p, MoveFx.Kind.W_MOGURA, 1f, 0xE8E0D0, eye, false);
                for (LivingEntity t : line(l, p, 16, 1.0)) { hit(p, t, 13f); t.addEffect(fx(MobEffects.SLOWNESS, 60, 2)); }
            }
            case CROCODILE_HOOK -> {
                MoveFx.spawn(p, MoveFx.Kind.W_GOLD_HOOK, 1f, 0xE8C040, eye, false);
                for (LivingEntity t : line(l, p, 7, 1.4)) {
                    hit(p, t, 11f); t.addEffect(fx(MobEffects.POISON, 120, 1));
                    // The direction runs from the target toward the player, so this hook pulls
                    // victims in instead of pushing them away.
                    Vec3 o = p.position().subtract(t.position()).normalize();
                    t.setDeltaMovement(o.x * 1.0, 0.3, o.z * 1.0); t.hurtMarked = true;
                }
            }
            case POKKLE_BOW -> {
                MoveFx.spawn(p, MoveFx.Kind.W_POKKLE, 1f, 0x8AA85A, eye, false);
                LivingEntity t = Abilities.lookTarget(p, 40);
                if (t != null) { hit(p, t, 10f); t.addEffect(fx(MobEffects.SLOWNESS, 100, 5)); }
            }
            case USOPP_KABUTO -> {
                MoveFx.spawn(p, MoveFx.Kind.W_KABUTO, 1f, 0xE8802A, eye, false);
                LivingEntity t = Abilities.lookTarget(p, 40);
                if (t != null) { hit(p, t, 11f); t.igniteForSeconds(5f); }
            }
            case KUMADORI_SHAKUJO -> {
                MoveFx.spawn(p, MoveFx.Kind.W_SHAKUJO, 1f, 0xC8A040, eye, false);
                for (LivingEntity t : line(l, p, 8, 1.4)) { hit(p, t, 12f); t.setDeltaMovement(look.x * 1.6, 0.4, look.z * 1.6); t.hurtMarked = true; }
            }
            case BUGGY_KNIVES -> {
                MoveFx.spawn(p, MoveFx.Kind.W_BUGGY, 1f, 0xC8262A, eye, false);
                LivingEntity t = Abilities.lookTarget(p, 20);
                if (t != null) { hit(p, t, 10f); t.addEffect(fx(MobEffects.SLOWNESS, 40, 1)); }
            }
            case VALENTINE_PARASOL -> {
                MoveFx.spawn(p, MoveFx.Kind.W_PARASOL, 1f, 0xF2D040, eye, false);
                // Launches the player almost straight up. The later block forces a fast fall and
                // damages foes within 4 of where the player is after the 18-tick offset, not at
                // the launch point.
                p.setDeltaMovement(look.x * 0.2, 1.1, look.z * 0.2); p.hurtMarked = true;
                Abilities.later(l, 18, () -> {
                    p.setDeltaMovement(0, -2.0, 0); p.hurtMarked = true;
                    for (LivingEntity t : foes(l, p, p.position(), 4.0)) { hit(p, t, 14f); t.addEffect(fx(MobEffects.SLOWNESS, 60, 2)); }
                });
            }
            case AMANDE_SHIRAUO -> {
                MoveFx.spawn(p, MoveFx.Kind.W_SHIRAUO, 1f, 0xD8E0E8, eye, false);
                for (LivingEntity t : line(l, p, 12, 1.2)) { hit(p, t, 12f); t.addEffect(fx(MobEffects.WEAKNESS, 120, 1)); }
            }
            case HANNYABAL_NAGINATA -> {
                MoveFx.spawn(p, MoveFx.Kind.W_HANNYABAL, 1f, 0xC8A040, eye, false);
                for (LivingEntity t : foes(l, p, p.position().add(look.scale(3)), 4.0)) {
                    hit(p, t, 12f); t.setDeltaMovement(look.x * 1.6, 0.5, look.z * 1.6); t.hurtMarked = true;
                }
            }
            case WEEVIL_BISENTO -> {
                // This is the only kind whose visual starts at the feet, matching a cube of side
                // 14 centred on the player that throws every hit foe upward.
                MoveFx.spawn(p, MoveFx.Kind.W_WEEVIL, 1f, 0xB8B8C0, p.position(), false);
                for (LivingEntity t : foes(l, p, p.position(), 7.0)) {
                    hit(p, t, 14f); t.setDeltaMovement(0, 0.8, 0); t.hurtMarked = true;
                }
            }
            case CABAJI_SABER -> {
                MoveFx.spawn(p, MoveFx.Kind.W_CABAJI, 1f, 0xC8CCD4, eye, false);
                // The landing point is fixed before the leap, so the delayed strike lands there
                // even if the jump carries the player elsewhere.
                Vec3 land = Abilities.lookPoint(p, 8.0);
                p.setDeltaMovement(look.x * 0.9, 0.7, look.z * 0.9); p.hurtMarked = true;
                Abilities.later(l, 10, () -> { for (LivingEntity t : foes(l, p, land, 3.5)) hit(p, t, 11f); });
            }
            case MR4_BAT -> {
                MoveFx.spawn(p, MoveFx.Kind.W_MR4_BAT, 1f, 0x6A4A2A, eye, false);
                // Damage is delayed by 8. The centre uses the player's later position but the
                // cast-time look, so turning during the wind-up does not change the swing
                // direction.
                Abilities.later(l, 8, () -> {
                    for (LivingEntity t : foes(l, p, p.position().add(look.scale(2.5)), 3.0)) {
                        hit(p, t, 16f); t.setDeltaMovement(look.x * 2.6, 1.0, look.z * 2.6); t.hurtMarked = true;
                    }
                });
            }
            case VERGO_BAMBOO -> {
                MoveFx.spawn(p, MoveFx.Kind.W_VERGO, 1f, 0x1A1A1A, eye, false);
                // Weakness is applied before strip() runs. strip() only removes beneficial
                // effects, so this debuff survives while the target's buffs are removed.
                for (LivingEntity t : line(l, p, 6, 1.2)) { hit(p, t, 13f); t.addEffect(fx(MobEffects.WEAKNESS, 120, 1)); strip(t); }
            }
            case PICA_GREATSWORD -> {
                MoveFx.spawn(p, MoveFx.Kind.W_PICA, 1f, 0xA8A8A0, eye, false);
                // The impact point is fixed at cast time, and the strike 14 later hits whatever
                // stands within 3.5 of it.
                Vec3 impact = Abilities.lookPoint(p, 18.0);
                Abilities.later(l, 14, () -> {
                    for (LivingEntity t : foes(l, p, impact, 3.5)) { hit(p, t, 17f); t.addEffect(fx(MobEffects.SLOWNESS, 80, 3)); }
                });
            }
            case KYROS_SWORD -> {
                MoveFx.spawn(p, MoveFx.Kind.W_KYROS, 1f, 0xD8DCE4, eye, false);
                // Dashes the player forward and hits the line in the same tick. line() reads the
                // eye position before the new velocity has moved the player.
                p.setDeltaMovement(look.x * 1.6, 0.15, look.z * 1.6); p.hurtMarked = true;
                for (LivingEntity t : line(l, p, 8, 1.4)) { hit(p, t, 14f); t.addEffect(fx(MobEffects.SLOWNESS, 60, 5)); }
            }
            case JACK_SICKLES -> {
                MoveFx.spawn(p, MoveFx.Kind.W_JACK_SICKLES, 1f, 0x6A4A3A, eye, false);
                for (LivingEntity t : foes(l, p, p.position().add(look.scale(3)), 4.5)) {
                    hit(p, t, 13f); t.setDeltaMovement(look.x * 1.4, 0.5, look.z * 1.4); t.hurtMarked = true;
                }
            }
            case KANJURO_BRUSH -> {
                MoveFx.spawn(p, MoveFx.Kind.W_KANJURO, 1f, 0xC8302A, eye, false);
                LivingEntity t = Abilities.lookTarget(p, 24);
                // The main target takes 12 and is set alight. Others within 3 of its position when
                // the lambda runs take 6. Skipping o == t stops the main target from also taking
                // the splash.
                if (t != null) Abilities.later(l, 12, () -> {
                    hit(p, t, 12f); t.igniteForSeconds(5f);
                    for (LivingEntity o : foes(l, p, t.position(), 3.0)) { if (o != t) hit(p, o, 6f); }
                });
            }
            case CRACKER_PRETZEL -> {
                MoveFx.spawn(p, MoveFx.Kind.W_PRETZEL, 1f, 0xE8C860, eye, false);
                // Grants the caster Absorption III for 300 ticks in addition to the line attack.
                p.addEffect(fx(MobEffects.ABSORPTION, 300, 2));
                for (LivingEntity t : line(l, p, 6, 1.2)) hit(p, t, 11f);
            }
            case PEROSPERO_CANE -> {
                MoveFx.spawn(p, MoveFx.Kind.W_PEROSPERO, 1f, 0xE8A8C8, eye, false);
                for (LivingEntity t : foes(l, p, p.position().add(look.scale(4)), 4.0)) {
                    hit(p, t, 6f); t.addEffect(fx(MobEffects.SLOWNESS, 140, 6));
                    t.addEffect(fx(MobEffects.MINING_FATIGUE, 140, 2));
                }
            }
            case KING_TACHI -> {
                MoveFx.spawn(p, MoveFx.Kind.W_KING, 1f, 0xE85A2A, eye, false);
                for (LivingEntity t : line(l, p, 10, 1.8)) { hit(p, t, 13f); t.igniteForSeconds(6f); }
            }
            case KINEMON_KATANA -> {
                MoveFx.spawn(p, MoveFx.Kind.W_KINEMON, 1f, 0xE85A2A, eye, false);
                for (LivingEntity t : line(l, p, 7, 1.4)) { hit(p, t, 9f); t.igniteForSeconds(4f); }
                // The follow-up sweep is recomputed 8 later, so it can catch different entities.
                // It puts out their fire before dealing its own damage.
                Abilities.later(l, 8, () -> {
                    for (LivingEntity t : line(l, p, 7, 1.4)) { t.clearFire(); hit(p, t, 7f); }
                });
            }
            case HEATH_LANCE -> {
                MoveFx.spawn(p, MoveFx.Kind.W_HEATH, 1f, 0x9AD8FF, eye, false);
                for (LivingEntity t : line(l, p, 22, 1.0)) { hit(p, t, 12f); t.setTicksFrozen(t.getTicksRequiredToFreeze() + 140); }
            }
            // Kinds that have no case of their own do nothing.
            default -> {
            }
        }
    }
}
