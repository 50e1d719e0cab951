// Stand-in for Minecraft's net.minecraft.network.syncher.SynchedEntityData: an entity's synced values, kept in a map by accessor.
package net.minecraft.network.syncher;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final Object owner;
    private final Map<EntityDataAccessor<?>, Object> values;

    private SynchedEntityData(Object owner, Map<EntityDataAccessor<?>, Object> values) {
        this.owner = owner;
        this.values = values;
    }

    /** A new key for a synced value of the given entity class. */
    public static <T> EntityDataAccessor<T> defineId(Class<?> entityClass, EntityDataSerializer<T> serializer) {
        // The entity class is ignored and ids come from one global counter, whereas vanilla
        // numbers ids per entity class, continuing from its superclass.
        return serializer.createAccessor(NEXT_ID.getAndIncrement());
    }

    public Object getOwner() { return owner; }

    public boolean has(EntityDataAccessor<?> key) {
        return values.containsKey(key);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(EntityDataAccessor<T> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Synched data value " + key.id() + " was not defined for " + owner);
        return (T) values.get(key);
    }

    public <T> void set(EntityDataAccessor<T> key, T value) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Synched data value " + key.id() + " was not defined for " + owner);
        values.put(key, value);
    }

    /** Collects the default values an entity defines, then builds its data. */
    public static class Builder {
        private final Object owner;
        private final Map<EntityDataAccessor<?>, Object> values = new LinkedHashMap<>();

        public Builder(Object owner) {
            this.owner = owner;
        }

        public <T> Builder define(EntityDataAccessor<T> key, T value) {
            if (values.containsKey(key)) throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
            values.put(key, value);
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(owner, new LinkedHashMap<>(values));
        }
    }
}
