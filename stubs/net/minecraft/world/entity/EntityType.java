// Stand-in for Minecraft's net.minecraft.world.entity.EntityType: a kind of entity: its factory, category, size and flags; creates and spawns entities.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class EntityType<T extends Entity> {
    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final boolean fireImmune;
    private final boolean canSerialize;
    private final boolean canSummon;
    private final int clientTrackingRange;
    private final int updateInterval;
    private final float passengerAttachment;
    private final String descriptionId;

    EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune,
               boolean canSerialize, boolean canSummon, int clientTrackingRange, int updateInterval,
               float passengerAttachment, String descriptionId) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
        this.canSerialize = canSerialize;
        this.canSummon = canSummon;
        this.clientTrackingRange = clientTrackingRange;
        this.updateInterval = updateInterval;
        this.passengerAttachment = passengerAttachment;
        this.descriptionId = descriptionId;
    }

    /** A new entity of this type in the level, not yet added to it; null if the type can't be made. */
    @Nullable
    public T create(Level level, EntitySpawnReason reason) {
        // Minecraft returns null when the type's feature flags are not enabled in the level; this
        // stub always calls the factory and ignores reason.
        return factory.create(this, level);
    }

    /**
     * Creates an entity at the block (centred, on its floor), runs a mob's finalizeSpawn and adds it
     * to the level.
     */
    @Nullable
    public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
        T entity = create(level, reason);
        if (entity == null) return null;
        // The yaw stays in the range 0 to 360 here, while Minecraft wraps it into -180 to 180.
        entity.snapTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.getRandom().nextFloat() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.yHeadRot = mob.getYRot();
            mob.yBodyRot = mob.getYRot();
            mob.finalizeSpawn(level, level.getCurrentDifficultyAt(pos), reason, null);
        }
        // Only the entity itself is added here, while Minecraft adds it with its passengers and
        // then has a mob play its ambient sound.
        level.addFreshEntity(entity);
        return entity;
    }

    public MobCategory getCategory() { return category; }

    public EntityDimensions getDimensions() { return dimensions; }

    public float getWidth() { return dimensions.width(); }

    public float getHeight() { return dimensions.height(); }

    public boolean fireImmune() { return fireImmune; }

    public boolean canSerialize() { return canSerialize; }

    public boolean canSummon() { return canSummon; }

    public int clientTrackingRange() { return clientTrackingRange; }

    public int updateInterval() { return updateInterval; }

    /** Height of the first passenger's seat (the builder's passengerAttachments), or the entity height. */
    public float getPassengerAttachment() { return passengerAttachment; }

    public String getDescriptionId() { return descriptionId; }

    public Component getDescription() { return Component.translatable(descriptionId); }

    @Override
    public String toString() { return descriptionId; }

    /**
     * Makes an entity of the type. The type parameter is raw so that the mod's
     * {@code Builder.of((t, l) -> new X(t, l, ...))} lambdas and {@code X::new} references to
     * classes with several two-argument constructors infer T from what they return.
     */
    @FunctionalInterface
    public interface EntityFactory<T extends Entity> {
        @Nullable
        @SuppressWarnings("rawtypes")
        T create(EntityType type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);
        private boolean fireImmune;
        private boolean serialize = true;
        private boolean summon = true;
        private int clientTrackingRange = 5;
        private int updateInterval = 3;
        private float passengerAttachment = -1.0F;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory, category);
        }

        public Builder<T> sized(float width, float height) {
            this.dimensions = EntityDimensions.scalable(width, height);
            return this;
        }

        public Builder<T> eyeHeight(float eyeHeight) {
            this.dimensions = dimensions.withEyeHeight(eyeHeight);
            return this;
        }

        public Builder<T> passengerAttachments(float... heights) {
            // Only the first height is kept, while Minecraft records a seat for every height it is
            // given.
            if (heights.length > 0) this.passengerAttachment = heights[0];
            return this;
        }

        public Builder<T> fireImmune() {
            this.fireImmune = true;
            return this;
        }

        public Builder<T> noSave() {
            this.serialize = false;
            return this;
        }

        public Builder<T> noSummon() {
            this.summon = false;
            return this;
        }

        public Builder<T> clientTrackingRange(int range) {
            this.clientTrackingRange = range;
            return this;
        }

        public Builder<T> updateInterval(int interval) {
            this.updateInterval = interval;
            return this;
        }

        public EntityType<T> build(ResourceKey<EntityType<?>> key) {
            String id = "entity." + key.identifier().getNamespace() + "." + key.identifier().getPath().replace('/', '.');
            float seat = passengerAttachment >= 0 ? passengerAttachment : dimensions.height();
            return new EntityType<>(factory, category, dimensions, fireImmune, serialize, summon, clientTrackingRange,
                    updateInterval, seat, id);
        }
    }
}
