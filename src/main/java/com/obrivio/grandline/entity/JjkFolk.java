package com.obrivio.grandline.entity;

import com.obrivio.grandline.jjk.Domain;
import com.obrivio.grandline.jjk.DomainType;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Jujutsu Kaisen folk behaviour: standing frozen while overwhelmed by a domain, and expanding the folk's own domain.
 */
final class JjkFolk {
    private JjkFolk() {
    }

    /** This folk's id — the JJK data's maps are keyed by it. */
    static String id(final LivingEntity entity) {
        // Only the registry path is kept, so ids from different namespaces that share a path look
        // the same to the JJK maps.
        return BuiltInRegistries.ENTITY_TYPE.getKey(entity.getType()).getPath();
    }

    /**
     * JJK folk behaviour for one tick. Returns true only while the folk is overwhelmed by a domain; otherwise it may
     * expand its own domain when the target is close enough.
     */
    static boolean tick(final GrandFolkEntity self, final ServerLevel level, final LivingEntity live) {
        if (!com.obrivio.grandline.entity.JjkData.ALL.contains(self.folk()) && !com.obrivio.grandline.entity.JjkData.DOMAIN.containsKey(id(self))) {
            return false;
        }
        // An overwhelmed folk stops pathing and keeps only its vertical velocity, so it can still
        // fall. It shows particles every 10 ticks and makes the caller treat this tick as handled.
        if (Domain.overwhelmed(self)) {
            self.getNavigation().stop();
            self.setDeltaMovement(Vec3.ZERO.add(0, self.getDeltaMovement().y, 0));
            if (self.tickCount % 10 == 0) {
                level.sendParticles(ParticleTypes.ENCHANT, self.getX(), self.getY() + self.getBbHeight(), self.getZ(),
                        6, 0.3, 0.2, 0.3, 0.4);
            }
            return true;
        }
        // The domain checks run only once every 20 ticks, on the tick where tickCount mod 20 is 7.
        if (live == null || !live.isAlive() || self.tickCount % 20 != 7) {
            return false;
        }
        final String dom = com.obrivio.grandline.entity.JjkData.DOMAIN.get(id(self));
        if (dom == null || self.entityTags().contains("gl_confiscated") || Domain.onCooldown(self)
                || Domain.casterOf(self) != null) {
            return false;
        }
        final DomainType type = DomainType.byKey(dom);
        if (type == null) {
            return false;
        }
        final boolean inDomain = Domain.containing(self) != null;
        final boolean hurt = self.getHealth() < self.getMaxHealth() * 0.75f;
        // The trigger distance is 80% of the domain radius, capped at 24. A radius of 20 gives 16,
        // and a radius of 40 gives 24.
        final double trigger = Math.min(type.radius * 0.8, 24.0);
        // Outside any domain, a cast needs at least 100 ticks of age and the target within trigger
        // range. It also needs a 1-in-3 roll when below 75% health, or 1-in-8 otherwise. Inside a
        // domain, all of these checks are skipped.
        if (!inDomain && (self.tickCount < 100 || self.distanceTo(live) > trigger || level.getRandom().nextInt(hurt ? 3 : 8) != 0)) {
            return false;
        }
        if (!inDomain) {
            // Don't overlap a nearby domain cast by a non-enemy
            for (final Domain.Active active : Domain.all()) {
                // Domains overlap when the distance between centres is less than the sum of the
                // two radii. Only domains in this level with a phase below 2 count.
                if (active.level == level && active.phase < 2
                        && Vec3.atCenterOf(active.center).distanceTo(self.position())
                        < active.radius + type.radius && !Rivals.enemies(active.caster, self)) {
                    return false;
                }
            }
        }
        Domain.expand(self, type, false);
        // Returns false even after casting, because true means only that the folk is overwhelmed.
        return false;
    }
}
