package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.entity.DamageScale;
import com.obrivio.grandline.fx.MoveFx;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/** Rokushiki — four techniques (Soru/Geppo/Shigan/Rankyaku), each unlocked
 *  once the player's Haki reaches the matching level. */
public final class Rokushiki {
    public static final String[] NAMES = {"Soru", "Geppo", "Shigan", "Rankyaku"};
    private Rokushiki() {}

    /** Haki level needed for each technique. */
    public static final int[] LEVELS = { 1, 2, 3, 5 };

    /** Maps the selected slot to a technique index. */
    public static int index(int m) {
        return switch (m) {
            case 0 -> 0;          // Soru
            case 1 -> 1;          // Geppo
            case 5 -> 2;          // Shigan
            default -> 3;         // Rankyaku
        };
    }

    /** Use whichever art is selected. Returns cooldown ticks, or -1 if it could not be used. */
    public static int use(ServerPlayer p, int selected, PirateData d, Abilities.Cooldowns cd) {
        int i = index(selected);
        // A return of -1 means the art was not used and no cooldown applies. The same holds for
        // the other failure branches below.
        if (d.hakiLevel() < LEVELS[i]) {
            Abilities.actionbar(p, "No Devil Fruit. Train your Haki to Lv " + LEVELS[i] + " to learn " + NAMES[i] + ".", ChatFormatting.GRAY);
            return -1;
        }
        ServerLevel lv = p.level();
        // Haki 5 gives 1.4: Shigan deals 8.4 + 5.6 and Rankyaku deals 12.6.
        float skill = 1.0f + d.hakiLevel() * 0.08f;
        switch (i) {
            case 0 -> {   // SORU — short-range horizontal blink
                Vec3 dir = p.getLookAngle(); Vec3 f = new Vec3(dir.x, 0, dir.z).normalize();
                Vec3 from = p.position(), to = null;
                // Tries 17 distances from 10 down to 2 in 0.5 steps, keeping the farthest
                // collision-free spot. Y is flattened, so the blink stays level.
                for (double dist = 10; dist >= 2.0; dist -= 0.5) {   // blink as far as the room allows
                    Vec3 c = from.add(f.scale(dist));
                    if (lv.noCollision(p, p.getBoundingBox().move(c.subtract(from)))) { to = c; break; }
                }
                if (to == null) { Abilities.actionbar(p, "No room for Soru.", ChatFormatting.GRAY); return -1; }
                lv.sendParticles(ParticleTypes.CLOUD, from.x, from.y + 0.5, from.z, 12, 0.2, 0.4, 0.2, 0.02);
                MoveFx.spawn(p, MoveFx.Kind.SHOCK, 0.3f, 0xFFFFFF, null, false);
                p.teleportTo(to.x, to.y, to.z);
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_SWEEP, 1f, 2f);
                return 30;
            }
            case 1 -> {   // GEPPO — mid-air upward leap
                if (p.onGround()) { Abilities.actionbar(p, "Geppo works in mid-air.", ChatFormatting.GRAY); return -1; }
                Vec3 m = p.getDeltaMovement();
                p.setDeltaMovement(m.x * 1.2, 0.85, m.z * 1.2);
                // hurtMarked makes the server push the new velocity to the client. Resetting fall
                // distance means the leap clears fall damage built up so far.
                p.hurtMarked = true; p.fallDistance = 0;
                lv.sendParticles(ParticleTypes.CLOUD, p.getX(), p.getY(), p.getZ(), 10, 0.3, 0.05, 0.3, 0.02);
                MoveFx.spawn(p, MoveFx.Kind.SHOCK, 0.25f, 0xFFFFFF, null, false);
                Abilities.sound(p, SoundEvents.PHANTOM_FLAP, 1f, 1.8f);
                return 12;
            }
            case 2 -> {   // SHIGAN — a concentrated point strike on the target in sight
                LivingEntity t = Abilities.lookTarget(p, 4.5);
                if (t == null) { Abilities.actionbar(p, "Get closer for Shigan.", ChatFormatting.GRAY); return -1; }
                MoveFx.spawn(p, MoveFx.Kind.FIST, 0.35f, 0xE8C8A8, t.position());
                // Cleared before each of the two hits, so the physical hit and the magic hit both
                // land in the same tick.
                t.invulnerableTime = 0;
                DamageScale.mod(() ->
                    t.hurtOrSimulate(p.damageSources().playerAttack(p), 6.0f * skill));
                t.invulnerableTime = 0;
                t.hurtOrSimulate(p.damageSources().magic(), 4.0f * skill);
                lv.sendParticles(ParticleTypes.CRIT, t.getX(), t.getY() + 1.2, t.getZ(), 15, 0.1, 0.1, 0.1, 0.4);
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_CRIT, 1.5f, 1.4f);
                return 40;
            }
            default -> {  // RANKYAKU — a sweeping wave hitting everything in a forward cone
                Vec3 look = p.getLookAngle();
                // a line of sweep particles stretching forward
                for (int s = 1; s <= 14; s++) {
                    Vec3 c = p.getEyePosition().add(look.scale(s)).add(0, -0.6, 0);
                    lv.sendParticles(ParticleTypes.SWEEP_ATTACK, c.x, c.y, c.z, 1, 0, 0, 0, 0);
                }
                MoveFx.spawn(p, MoveFx.Kind.SLASH, 1.2f, 0xE8F0FF, null);
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_SWEEP, 2f, 0.6f);
                for (LivingEntity e : Abilities.cone(p, 14, 0.9))
                    Abilities.hurt(p, e, 9.0f * skill);
                return 80;
            }
        }
    }

    /** Passive stance: at Haki level 4+, sneaking on the ground holds a near-unmovable
     *  stance (heavy Slowness + Resistance), with periodic particles. */
    public static void tickPassive(ServerPlayer p, PirateData d, long gt) {
        if (d.hakiLevel() < 4 || !p.isShiftKeyDown() || !p.onGround()) return;
        // Refreshed every 10 ticks with a 15-tick duration, so the effects never lapse while the
        // stance holds. Amplifiers 2 and 3 give Resistance III and Slowness IV.
        if (gt % 10 != 0) return;
        p.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 15, 2, true, false, true));
        p.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 15, 3, true, false, true));
        if (gt % 40 == 0)
            p.level().sendParticles(Abilities.dust(0x8A8F96, 1.0f),
                p.getX(), p.getY() + 1.0, p.getZ(), 6, 0.3, 0.5, 0.3, 0.0);
    }
}
