// Stand-in for Minecraft's net.minecraft.core.particles.SimpleParticleType: a particle kind without settings (it is its own options).
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    protected SimpleParticleType(String name) {
        super(name);
    }

    @Override public SimpleParticleType getType() { return this; }
}
