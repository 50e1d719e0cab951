/*
 * Carries out the right-click moves and melee on-hit effects for the Kind2 weapons, all through
 * static methods with no shared state. use() switches on the kind and spawns that move's MoveFx
 * flourish. It then gathers victims in one of three ways: foes() for a box around a point, line()
 * for a chain of boxes along the player's gaze, or Abilities.lookTarget for a single entity.
 * Damage goes through hit() and effects are built with fx(). Some moves queue later strikes with
 * Abilities.later, and those strikes look up their victims again when they run. onHit() is
 * independent of use() and only adds a short effect to the struck entity.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModEffects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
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

/**
 * Right-click and melee-hit behaviour of the {@link AnimeWeaponItem.Kind2} weapons.
 *
 * <p>{@link #use} runs a weapon's right-click move (a {@link MoveFx} flourish plus its
 * strikes and effects), {@link #onHit} applies a small effect on a melee hit.</p>
 */
final class AnimeWeapons2 {

    /**
     * Private constructor, so the class is never instantiated and only its static methods are
     * used.
     */
    private AnimeWeapons2() {}

    // ------------------------------------------------------------------ helpers

    private static List<LivingEntity> foes(ServerLevel level, Player player, Vec3 c, double r) {
        // The query box is a cube of half-size r centred on c, not a sphere, so corners reach
        // about r times 1.73 from the centre; r = 3.5 gives a 7-block cube. The filter drops the
        // player, dead entities, the player's allies and anything Abilities.fxCanHit rejects.
        return level.getEntitiesOfClass(LivingEntity.class, new AABB(c, c).inflate(r),
                e -> e != player && e.isAlive() && !e.isAlliedTo(player) && Abilities.fxCanHit(player, e));
    }

    /**
     * Approximates a ray by sampling points 1 block apart from the eyes along the look vector,
     * each sample a foes() cube of half-size width. Neighbouring cubes overlap, so the HashSet
     * removes duplicates and each entity is struck once per call.
     */
    private static Set<LivingEntity> line(ServerLevel level, Player player, double len, double width) {
        Set<LivingEntity> hit = new HashSet<>();
        Vec3 from = player.getEyePosition();
        Vec3 look = player.getLookAngle();
        // Sampling starts at s = 1 and stops at the largest whole step not above len. For example,
        // len 8.0 gives 8 samples at 1 to 8 blocks, reaching 8 + width blocks ahead.
        for (double s = 1.0; s <= len; s += 1.0) hit.addAll(foes(level, player, from.add(look.scale(s)), width));
        return hit;
    }

    /**
     * A weapon strike: resets the target's invulnerability first so several hits in the
     * same tick all land, then deals the damage credited to the player via
     * {@link Abilities#fxHurt}.
     */
    private static void hit(Player player, LivingEntity target, float dmg) {
        target.invulnerableTime = 0;
        // The cast requires a ServerPlayer; any other Player here would throw ClassCastException.
        Abilities.fxHurt((ServerPlayer) player, target, dmg);
    }

    /**
     * amp is the zero-based amplifier, so amp 1 is level II. ticks run at 20 per second, so 100 is
     * 5 seconds.
     */
    private static MobEffectInstance fx(Holder<MobEffect> effect, int ticks, int amp) {
        return new MobEffectInstance(effect, ticks, amp);
    }

    /**
     * Removes every beneficial effect from the target.
     */
    private static void strip(LivingEntity target) {
        // Copies the active effects first because removeEffect changes that collection, and
        // iterating the live view while removing could throw ConcurrentModificationException.
        for (var inst : new ArrayList<>(target.getActiveEffects())) {
            if (inst.getEffect().value().isBeneficial()) target.removeEffect(inst.getEffect());
        }
    }

    // ----------------------------------------------------------------- use()

    static void use(AnimeWeaponItem.Kind2 k, ServerLevel level, Player player, Vec3 at) {
        // The look vector is read once before the switch, so the knockback cases push along the
        // direction the player faced when the move started.
        Vec3 look = player.getLookAngle();
        switch (k) {
            case KRIEG_SPEAR -> { // a long line thrust, then a burst at its tip
                MoveFx.spawn(player, MoveFx.Kind.W_KRIEG, 1.0f, 0xC8A040, at, false);
                // pin is the point 8 blocks along the gaze. An entity caught by both the line and
                // the burst takes 12 + 8 = 20 damage, which can land because hit() clears
                // invulnerability each time.
                Vec3 pin = Abilities.lookPoint(player, 8.0);
                for (LivingEntity e : line(level, player, 8.0, 1.2)) hit(player, e, 12.0f);
                for (LivingEntity e : foes(level, player, pin, 3.5)) hit(player, e, 8.0f);
                // A single explosion particle, only a visual at the tip; no blocks are affected.
                level.sendParticles(ParticleTypes.EXPLOSION, pin.x, pin.y, pin.z, 1, 0, 0, 0, 0);
            }
            case SMOKER_JITTE -> { // line strike that applies seastone drain and weakness
                MoveFx.spawn(player, MoveFx.Kind.W_JITTE, 1.0f, 0x6A6A72, at, false);
                for (LivingEntity e : line(level, player, 5.0, 1.2)) {
                    hit(player, e, 10.0f);
                    e.addEffect(fx(ModEffects.SEASTONE_DRAIN, 100, 0));
                    // Weakness with amp 1 is level II for 5 seconds, alongside the seastone drain.
                    e.addEffect(fx(MobEffects.WEAKNESS, 100, 1));
                }
            }
            case MORGAN_AXE -> { // one heavy slam in front
                MoveFx.spawn(player, MoveFx.Kind.W_MORGAN, 1.0f, 0xB8BCC8, at, false);
                // Centred 2.5 blocks ahead of the feet (position(), not the eyes), so the 3.0 cube
                // covers the ground in front of the player.
                for (LivingEntity e : foes(level, player, player.position().add(look.scale(2.5)), 3.0))
                    hit(player, e, 15.0f);
            }
            case SENTOMARU_AXE -> { // wide sweep around the player, knocking foes outward
                MoveFx.spawn(player, MoveFx.Kind.W_SENTOMARU, 1.0f, 0xC8C8D0, at, false);
                for (LivingEntity e : foes(level, player, player.position(), 5.0)) {
                    hit(player, e, 13.0f);
                    // The direction still has its vertical part, so an entity above or below gets
                    // less than 1.6 horizontal speed. An entity standing exactly on the player's
                    // position normalizes to the zero vector and is only lifted by 0.7.
                    Vec3 out = e.position().subtract(player.position()).normalize();
                    e.setDeltaMovement(out.x * 1.6, 0.7, out.z * 1.6);
                    // hurtMarked makes the server send the new velocity to clients; without it the
                    // knockback may not show for players.
                    e.hurtMarked = true;
                }
            }
            case JANGO_CHAKRAM -> { // wide line that slows and blinds
                MoveFx.spawn(player, MoveFx.Kind.W_CHAKRAM, 1.0f, 0xC8C8D0, at, false);
                for (LivingEntity e : line(level, player, 16.0, 3.0)) {
                    // Slowness with amp 6 is level VII, which nearly stops movement for 5 seconds.
                    e.addEffect(fx(MobEffects.SLOWNESS, 100, 6));
                    e.addEffect(fx(MobEffects.BLINDNESS, 100, 0));
                    if (e instanceof Mob m && !Abilities.isBoss(m)) m.setTarget(null); // non-boss mobs lose their target
                }
            }
            case GIN_TONFA -> { // close-quarters flurry (stepped strikes)
                MoveFx.spawn(player, MoveFx.Kind.W_TONFA, 1.0f, 0x5A5A62, at, false);
                // Four strikes at delays 0, 3, 6 and 9 ticks. Each one rebuilds the line from the
                // player's eyes and gaze at that moment, so turning between strikes redirects
                // them; one foe can take up to 4 x 4 = 16 damage.
                for (int i = 0; i < 4; i++) Abilities.later(level, i * 3,
                        () -> { for (LivingEntity e : line(level, player, 4.0, 1.5)) hit(player, e, 4.0f); });
            }
            case BECKMAN_RIFLE -> { // a single long-range shot
                MoveFx.spawn(player, MoveFx.Kind.W_RIFLE, 1.0f, 0x6B4226, at, false);
                // lookTarget can return null; on a miss the move only shows its flourish and pose.
                LivingEntity t = Abilities.lookTarget(player, 48.0);
                if (t != null) hit(player, t, 18.0f);
            }
            case MIHAWK_KOGATANA -> { // a precise cut that slows
                MoveFx.spawn(player, MoveFx.Kind.W_KOGATANA, 1.0f, 0xE8E0C0, at, false);
                LivingEntity t = Abilities.lookTarget(player, 24.0);
                if (t != null) { hit(player, t, 8.0f); t.addEffect(fx(MobEffects.SLOWNESS, 80, 5)); }
            }
            case GABAN_AXES -> { // repeated spins around the player
                MoveFx.spawn(player, MoveFx.Kind.W_GABAN, 1.0f, 0x8A8A94, at, false);
                // Three spins at delays 0, 5 and 10 ticks, each centred on where the player stands
                // when it runs, up to 21 damage per foe.
                for (int i = 0; i < 3; i++) Abilities.later(level, i * 5,
                        () -> { for (LivingEntity e : foes(level, player, player.position(), 4.5)) hit(player, e, 7.0f); });
            }
            case ALVIDA_MACE -> { // a slam that flings foes far
                MoveFx.spawn(player, MoveFx.Kind.W_MACE, 1.0f, 0x5A5A62, at, false);
                for (LivingEntity e : line(level, player, 5.0, 1.6)) {
                    hit(player, e, 13.0f);
                    // The fling follows the player's horizontal look, not the victim's offset, so
                    // everyone in the line is thrown the same way.
                    e.setDeltaMovement(look.x * 2.6, 0.9, look.z * 2.6);
                    e.hurtMarked = true;
                }
            }
            case IZO_PISTOLS -> { // a long shot line
                MoveFx.spawn(player, MoveFx.Kind.W_IZO, 1.0f, 0x8A3A5A, at, false);
                for (LivingEntity e : line(level, player, 26.0, 2.5)) hit(player, e, 9.0f);
            }
            case LEORIO_KNIFE -> { // a precise cut at short range
                MoveFx.spawn(player, MoveFx.Kind.W_LEORIO, 1.0f, 0xC8C8D0, at, false);
                for (LivingEntity e : line(level, player, 4.0, 1.2)) hit(player, e, 10.0f);
            }
            case MENCHI_KNIVES -> { // a knife storm down the line (stepped strikes)
                MoveFx.spawn(player, MoveFx.Kind.W_MENCHI, 1.0f, 0xE8E8F0, at, false);
                // Strikes at 0, 2, 4 and 6 ticks for 3.5 each, up to 14 damage to a foe that stays
                // in the line.
                for (int i = 0; i < 4; i++) Abilities.later(level, i * 2,
                        () -> { for (LivingEntity e : line(level, player, 5.0, 1.4)) hit(player, e, 3.5f); });
            }
            case GOTOH_COINS -> { // a long, wide shot line
                MoveFx.spawn(player, MoveFx.Kind.W_COINS, 1.0f, 0xE8C040, at, false);
                for (LivingEntity e : line(level, player, 22.0, 2.2)) hit(player, e, 8.0f);
            }
            case HANZO_BLADE -> { // teleport behind the target, then the cut
                MoveFx.spawn(player, MoveFx.Kind.W_HANZO, 1.0f, 0xB8BCC8, at, false);
                LivingEntity t = Abilities.lookTarget(player, 16.0);
                if (t != null) {
                    // Flattens the target's look vector to the horizontal plane and steps 1.5
                    // blocks back from it. A target facing +Z at (0, 64, 0) puts the player at (0,
                    // 64, -1.5). A target looking straight up or down has a zero flat vector, so
                    // the player lands on its own position.
                    Vec3 behind = t.position()
                            .subtract(t.getLookAngle().multiply(1, 0, 1).normalize().scale(1.5));
                    // The teleport keeps the target's height and happens before the hit. The
                    // flourish was already spawned at the original at.
                    player.teleportTo(behind.x, t.getY(), behind.z);
                    hit(player, t, 13.0f);
                }
            }
            case KALLUTO_FAN -> { // a wide line that also withers
                MoveFx.spawn(player, MoveFx.Kind.W_FAN, 1.0f, 0xE8E8F0, at, false);
                for (LivingEntity e : line(level, player, 14.0, 3.0)) {
                    hit(player, e, 8.0f);
                    e.addEffect(fx(MobEffects.WITHER, 40, 0));
                }
            }
            case SHALNARK_ANTENNA -> { // glow one mob and make it turn on the nearest other creature
                MoveFx.spawn(player, MoveFx.Kind.W_ANTENNA, 1.0f, 0x2A2A30, at, false);
                LivingEntity t = Abilities.lookTarget(player, 20.0);
                if (t instanceof Mob m && !Abilities.isBoss(m)) {
                    LivingEntity rival = null;
                    // Looks for the nearest candidate within 16 blocks of the mob's bounding box,
                    // excluding players, the player and the mob itself. The squared distances are
                    // only compared, so no square root is needed.
                    for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class,
                            m.getBoundingBox().inflate(16.0),
                            x -> x != m && x != player && x.isAlive() && !(x instanceof Player))) {
                        if (rival == null || e.distanceToSqr(m) < rival.distanceToSqr(m)) rival = e;
                    }
                    // With no rival the mob keeps its current target but still glows for 15
                    // seconds.
                    if (rival != null) m.setTarget(rival);
                    m.addEffect(fx(MobEffects.GLOWING, 300, 0));
                } else if (t != null) {
                    hit(player, t, 10.0f);
                }
            }
            case RAZOR_VOLLEYBALL -> { // a ranged hit that knocks the target away
                MoveFx.spawn(player, MoveFx.Kind.W_VOLLEY, 1.0f, 0xE8E8E8, at, false);
                LivingEntity t = Abilities.lookTarget(player, 30.0);
                if (t != null) {
                    hit(player, t, 14.0f);
                    t.setDeltaMovement(look.x * 2.5, 0.6, look.z * 2.5);
                    t.hurtMarked = true;
                }
            }
            case KURAPIKA_SWORDS -> { // twin slashes that slow
                MoveFx.spawn(player, MoveFx.Kind.W_BOKKEN, 1.0f, 0x8A5A2A, at, false);
                for (LivingEntity e : line(level, player, 4.0, 1.4)) {
                    hit(player, e, 7.0f);
                    // The follow-up strike reuses the entity found now instead of querying again,
                    // so it lands 4 ticks later even if the foe has left the line; the total is 7
                    // + 7 = 14.
                    Abilities.later(level, 4, () -> hit(player, e, 7.0f));
                    e.addEffect(fx(MobEffects.SLOWNESS, 40, 3));
                }
            }
            case CANARY_STAFF -> { // a blow in front that knocks foes back
                MoveFx.spawn(player, MoveFx.Kind.W_STAFF, 1.0f, 0x5A3A2A, at, false);
                for (LivingEntity e : foes(level, player, player.position().add(look.scale(2.0)), 3.5)) {
                    hit(player, e, 9.0f);
                    e.setDeltaMovement(look.x * 2.0, 0.4, look.z * 2.0);
                    e.hurtMarked = true;
                }
            }
            case MACHI_NEEDLE -> { // a slowing stitch; always heals the player
                MoveFx.spawn(player, MoveFx.Kind.W_MACHI, 1.0f, 0xE8A8C8, at, false);
                LivingEntity t = Abilities.lookTarget(player, 16.0);
                if (t != null) { hit(player, t, 6.0f); t.addEffect(fx(MobEffects.SLOWNESS, 100, 5)); }
                // The heal applies whether or not a target was found.
                player.heal(4.0f);
            }
            case ICHIKA_KATANA -> { // cuts deeper on the wounded (below half health)
                MoveFx.spawn(player, MoveFx.Kind.W_ICHIKA, 1.0f, 0x2A2A3A, at, false);
                for (LivingEntity e : line(level, player, 7.0, 1.4)) {
                    // Health is read before the strike, and the test is strictly below half. With
                    // 20 max health, 9 health takes 18 damage and 10 health takes 12.
                    hit(player, e, e.getHealth() < e.getMaxHealth() * 0.5f ? 18.0f : 12.0f);
                }
            }
            case GAUCHE_MIRROR -> { // hit the target, then everything around it
                MoveFx.spawn(player, MoveFx.Kind.W_MIRROR, 1.0f, 0xC8E8F0, at, false);
                LivingEntity t = Abilities.lookTarget(player, 24.0);
                if (t != null) {
                    hit(player, t, 10.0f);
                    // The cube around the target also contains the target, so it is skipped to
                    // avoid a second hit; other foes within 8 take 6.
                    for (LivingEntity e : foes(level, player, t.position(), 8.0)) {
                        if (e != t) hit(player, e, 6.0f);
                    }
                }
            }
            case LICHT_SWORD -> { // a long narrow stab
                MoveFx.spawn(player, MoveFx.Kind.W_LICHT, 1.0f, 0xE8F0FF, at, false);
                for (LivingEntity e : line(level, player, 28.0, 1.6)) hit(player, e, 14.0f);
            }
            case DAMNATIO_GAVEL -> { // slam the target down, slowing and weakening it
                MoveFx.spawn(player, MoveFx.Kind.W_GAVEL, 1.0f, 0x3A2A1A, at, false);
                LivingEntity t = Abilities.lookTarget(player, 20.0);
                if (t != null) {
                    hit(player, t, 12.0f);
                    t.addEffect(fx(MobEffects.SLOWNESS, 100, 3));
                    t.addEffect(fx(MobEffects.WEAKNESS, 100, 1));
                    // Pure downward velocity with no horizontal part, so the target is driven
                    // straight at the ground.
                    t.setDeltaMovement(0.0, -1.5, 0.0);
                    t.hurtMarked = true;
                }
            }
            case RILL_BRUSH -> { // a clean brush line
                MoveFx.spawn(player, MoveFx.Kind.W_BRUSH, 1.0f, 0xE87A3A, at, false);
                for (LivingEntity e : line(level, player, 16.0, 2.0)) hit(player, e, 10.0f);
            }
            case NACHT_CANE -> { // teleport behind the target, hit it and darken its sight
                MoveFx.spawn(player, MoveFx.Kind.W_CANE, 1.0f, 0x1A1A24, at, false);
                LivingEntity t = Abilities.lookTarget(player, 24.0);
                if (t != null) {
                    Vec3 behind = t.position()
                            .subtract(t.getLookAngle().multiply(1, 0, 1).normalize().scale(1.5));
                    player.teleportTo(behind.x, t.getY(), behind.z);
                    hit(player, t, 10.0f);
                    t.addEffect(fx(MobEffects.DARKNESS, 80, 0));
                }
            }
            case ZENON_BONE_SPEAR -> { // a long stab, then a burst at its tip
                MoveFx.spawn(player, MoveFx.Kind.W_BONE, 1.0f, 0xE8E0D0, at, false);
                for (LivingEntity e : line(level, player, 18.0, 1.2)) hit(player, e, 12.0f);
                // Foes near the tip take the burst as well as the stab, and anyone in both takes
                // 12 + 6 = 18.
                for (LivingEntity e : foes(level, player, Abilities.lookPoint(player, 18.0), 4.0)) hit(player, e, 6.0f);
            }
            case JACK_BLADES -> { // a wide slash around the player that withers
                MoveFx.spawn(player, MoveFx.Kind.W_JACK, 1.0f, 0x6AE86A, at, false);
                for (LivingEntity e : foes(level, player, player.position(), 4.5)) {
                    hit(player, e, 13.0f);
                    e.addEffect(fx(MobEffects.WITHER, 60, 0));
                }
            }
            case CHARLOTTE_BRIAR -> { // a slowing line
                MoveFx.spawn(player, MoveFx.Kind.W_BRIAR, 1.0f, 0x3A8A4A, at, false);
                for (LivingEntity e : line(level, player, 14.0, 1.4)) {
                    hit(player, e, 8.0f);
                    e.addEffect(fx(MobEffects.SLOWNESS, 100, 4));
                }
            }
            case VANESSA_SPOOL -> { // self-shield: resistance and absorption
                MoveFx.spawn(player, MoveFx.Kind.W_THREAD, 1.0f, 0xE83A3A, at, false);
                // Resistance with amp 4 is level V, and at 20 percent per level that blocks all
                // damage for 5 seconds. Absorption with amp 2 is level III, adding 12 absorption
                // health for 10 seconds.
                player.addEffect(fx(MobEffects.RESISTANCE, 100, 4));
                player.addEffect(fx(MobEffects.ABSORPTION, 200, 2));
            }
        }
        // The slash pose plays after the switch for every kind, including targeted moves that
        // found nothing.
        Visual.pose(player, "slash");
    }

    // ------------------------------------------------------------ onHit()

    /** Melee on-hit effects for some kinds; the rest have none. */
    static void onHit(AnimeWeaponItem.Kind2 k, LivingEntity target) {
        switch (k) {
            // These on-hit effects last 30 to 60 ticks (1.5 to 3 seconds), much shorter than the
            // right-click versions.
            case KRIEG_SPEAR, GABAN_AXES -> target.addEffect(fx(MobEffects.SLOWNESS, 30, 1));
            case SMOKER_JITTE -> target.addEffect(fx(ModEffects.SEASTONE_DRAIN, 60, 0));
            case KURAPIKA_SWORDS, MACHI_NEEDLE -> target.addEffect(fx(MobEffects.SLOWNESS, 30, 2));
            case ICHIKA_KATANA, JACK_BLADES -> target.addEffect(fx(MobEffects.WITHER, 40, 0));
            case CHARLOTTE_BRIAR -> target.addEffect(fx(MobEffects.POISON, 40, 0));
            default -> { } // no on-hit effect
        }
    }
}
