// Stand-in for Minecraft's net.minecraft.world.entity.EntityReference: a reference to an entity by UUID, resolved in a level.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public final class EntityReference<T extends Entity> {
    private final UUID uuid;
    @Nullable private T entity;

    public EntityReference(T entity) {
        this.uuid = entity.getUUID();
        this.entity = entity;
    }

    public EntityReference(UUID uuid) {
        this.uuid = uuid;
    }

    public static <T extends Entity> EntityReference<T> of(T entity) {
        return new EntityReference<>(entity);
    }

    public UUID getUUID() { return uuid; }

    public boolean matches(Entity other) { return uuid.equals(other.getUUID()); }

    /** The entity, looked up by UUID in the level when not held. */
    @Nullable
    public T getEntity(Level level, Class<T> type) {
        if (entity != null && !entity.isRemoved()) return entity;
        Entity found = level.getEntity(uuid);
        return type.isInstance(found) ? type.cast(found) : null;
    }
}
