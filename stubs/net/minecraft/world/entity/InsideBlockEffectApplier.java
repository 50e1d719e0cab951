// Stand-in for Minecraft's net.minecraft.world.entity.InsideBlockEffectApplier: collects the effects of blocks an entity is inside.
package net.minecraft.world.entity;

import java.util.function.Consumer;

public interface InsideBlockEffectApplier {
    void apply(InsideBlockEffectType type);

    void runBefore(InsideBlockEffectType type, Consumer<Entity> effect);

    void runAfter(InsideBlockEffectType type, Consumer<Entity> effect);
}
