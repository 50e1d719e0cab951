// Stand-in for Minecraft's net.minecraft.world.DifficultyInstance: the difficulty that applies at a place.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty base;

    public DifficultyInstance(Difficulty base) {
        this.base = base;
    }

    public Difficulty getDifficulty() {
        return base;
    }

    public float getEffectiveDifficulty() {
        return base.ordinal();
    }
}
