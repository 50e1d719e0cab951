// Stand-in for Minecraft's net.minecraft.world.item.SpawnEggItem: an egg that names the entity type it spawns.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
    private final EntityType<?> type;

    public SpawnEggItem(Properties properties) {
        super(properties);
        this.type = properties.spawnEggType;
    }

    public EntityType<?> getType() {
        return type;
    }
}
