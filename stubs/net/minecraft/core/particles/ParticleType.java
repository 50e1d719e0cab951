// Stand-in for Minecraft's net.minecraft.core.particles.ParticleType: a kind of particle, named by its id.
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    private final String name;

    protected ParticleType(String name) {
        this.name = name;
    }

    /** The particle's id path, e.g. "block". */
    public String name() { return name; }

    @Override public String toString() { return "minecraft:" + name; }
}
