// Stand-in for Minecraft's net.minecraft.world.item.BoatItem: an item that places a boat entity of a given type.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;

public class BoatItem extends Item {
    private final EntityType<? extends AbstractBoat> entityType;

    public BoatItem(EntityType<? extends AbstractBoat> entityType, Properties properties) {
        super(properties);
        this.entityType = entityType;
    }

    public EntityType<? extends AbstractBoat> getEntityType() {
        return entityType;
    }
}
