// Stand-in for Minecraft's net.minecraft.world.entity.animal.squid.Squid: a water mob that squirts ink when hurt.
package net.minecraft.world.entity.animal.squid;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.fish.WaterAnimal;
import net.minecraft.world.level.Level;

public class Squid extends WaterAnimal {
    public Squid(EntityType<? extends Squid> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10.0);
    }

    /**
     * Minecraft's Squid overrides hurt to squirt this ink; this stub does not.
     */
    protected ParticleOptions getInkParticle() {
        return ParticleTypes.SQUID_INK;
    }
}
