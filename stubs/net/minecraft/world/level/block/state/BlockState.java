// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState: a block with values for its properties (interned per block).
package net.minecraft.world.level.block.state;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public final class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;
    private final StateDefinition<Block, BlockState> definition;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values, StateDefinition<Block, BlockState> definition) {
        this.owner = owner;
        this.values = values;
        this.definition = definition;
    }

    public Block getBlock() { return owner; }

    public boolean is(Block block) { return owner == block; }

    public boolean is(TagKey<Block> tag) { return BuiltInRegistries.BLOCK.wrapAsHolder(owner).is(tag); }

    public boolean is(Holder<Block> holder) { return holder.value() == owner; }

    public boolean isAir() { return owner.properties().air; }

    // ---- properties ----

    public Collection<Property<?>> getProperties() { return values.keySet(); }

    public Map<Property<?>, Comparable<?>> getValues() { return values; }

    public boolean hasProperty(Property<?> property) { return values.containsKey(property); }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> v = values.get(property);
        if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner);
        return (T) v;
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner);
        if (!property.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner + ", it is not an allowed value");
        if (values.get(property).equals(value)) return this;
        Map<Property<?>, Comparable<?>> next = new LinkedHashMap<>(values);
        next.put(property, value);
        return definition.stateFor(next);
    }

    public BlockState rotate(Rotation rotation) { return owner.rotate(this, rotation); }

    // ---- behaviour, from the block's settings and hooks ----

    public FluidState getFluidState() { return owner.getFluidState(this); }

    public boolean liquid() { return !getFluidState().isEmpty() && owner.properties().replaceable && !owner.properties().hasCollision; }

    public boolean canBeReplaced() { return owner.properties().replaceable; }

    public boolean canSurvive(net.minecraft.world.level.LevelReader level, BlockPos pos) { return owner.canSurvive(this, level, pos); }

    public boolean requiresCorrectToolForDrops() { return owner.properties().requiresCorrectToolForDrops; }

    public net.minecraft.world.level.block.RenderShape getRenderShape() { return owner.getRenderShape(this); }

    public boolean canOcclude() { return owner.properties().canOcclude; }

    public boolean hasBlockEntity() { return owner instanceof EntityBlock; }

    public float getDestroySpeed(BlockGetter level, BlockPos pos) { return owner.properties().destroyTime; }

    public SoundType getSoundType() { return owner.properties().soundType; }

    public int getLightEmission() { return owner.properties().lightEmission.applyAsInt(this); }


    public boolean isRandomlyTicking() { return owner.properties().isRandomlyTicking; }

    public boolean ignitedByLava() { return owner.properties().ignitedByLava; }

    public VoxelShape getShape(BlockGetter level, BlockPos pos) { return getShape(level, pos, CollisionContext.empty()); }

    public VoxelShape getShape(BlockGetter level, BlockPos pos, CollisionContext context) {
        return owner.getShape(this, level, pos, context);
    }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return getCollisionShape(level, pos, CollisionContext.empty()); }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos, CollisionContext context) {
        return owner.getCollisionShape(this, level, pos, context);
    }

    public boolean blocksMotion() { return owner.properties().hasCollision && !liquid(); }

    /** A collision shape that fills the whole cube. */
    public boolean isCollisionShapeFullBlock(BlockGetter level, BlockPos pos) {
        // Only the bounding box is checked, so a shape whose boxes span the whole cube but leave
        // gaps, such as stairs, counts as full here; the game compares the shape itself with a
        // full cube.
        VoxelShape s = getCollisionShape(level, pos);
        if (s.isEmpty()) return false;
        AABB b = s.bounds();
        return b.minX <= 0 && b.minY <= 0 && b.minZ <= 0 && b.maxX >= 1 && b.maxY >= 1 && b.maxZ >= 1;
    }

    /** Solid enough to stand on or block movement: collision over most of the cube. */
    public boolean isSolid() {
        // The game first honours the forced solid and forced non-solid settings of the block's
        // properties, which this stub never reads.
        if (isAir() || liquid() || !owner.properties().hasCollision) return false;
        VoxelShape s = getCollisionShape(net.minecraft.world.level.EmptyBlockGetter.INSTANCE, BlockPos.ZERO);
        if (s.isEmpty()) return false;
        AABB b = s.bounds();
        return b.getXsize() * b.getYsize() * b.getZsize() >= 0.5 || b.getYsize() >= 1;
    }

    /** Opaque full cube. */
    public boolean isSolidRender() {
        // This uses the collision shape, while the game decides it from the occlusion shape, so a
        // block whose two shapes differ can answer otherwise here.
        return canOcclude() && isCollisionShapeFullBlock(net.minecraft.world.level.EmptyBlockGetter.INSTANCE, BlockPos.ZERO);
    }

    /** The collision shape covers the whole face on that side. */
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) {
        // Each box is tested on its own, so a face that several boxes cover only together is not
        // sturdy here; the game takes the shape's face as a whole and compares it with a full
        // square.
        for (AABB b : getCollisionShape(level, pos).toAabbs()) {
            boolean spansX = b.minX <= 0 && b.maxX >= 1, spansY = b.minY <= 0 && b.maxY >= 1, spansZ = b.minZ <= 0 && b.maxZ >= 1;
            boolean ok = switch (face) {
                case UP -> b.maxY >= 1 && spansX && spansZ;
                case DOWN -> b.minY <= 0 && spansX && spansZ;
                case NORTH -> b.minZ <= 0 && spansX && spansY;
                case SOUTH -> b.maxZ >= 1 && spansX && spansY;
                case WEST -> b.minX <= 0 && spansY && spansZ;
                case EAST -> b.maxX >= 1 && spansY && spansZ;
            };
            if (ok) return true;
        }
        return false;
    }

    public boolean isRedstoneConductor(BlockGetter level, BlockPos pos) {
        return owner.properties().isRedstoneConductor.test(this, level, pos);
    }

    public boolean isSuffocating(BlockGetter level, BlockPos pos) {
        return owner.properties().isSuffocating.test(this, level, pos);
    }

    public boolean isValidSpawn(BlockGetter level, BlockPos pos, net.minecraft.world.entity.EntityType<?> type) {
        return owner.properties().isValidSpawn.test(this, level, pos, type);
    }

    public void onPlace(Level level, BlockPos pos, BlockState oldState, boolean movedByPiston) {
        owner.onPlace(this, level, pos, oldState, movedByPiston);
    }

    public void tick(net.minecraft.server.level.ServerLevel level, BlockPos pos, net.minecraft.util.RandomSource random) {
        owner.tick(this, level, pos, random);
    }

    public void randomTick(net.minecraft.server.level.ServerLevel level, BlockPos pos, net.minecraft.util.RandomSource random) {
        owner.randomTick(this, level, pos, random);
    }

    public void entityInside(Level level, BlockPos pos, net.minecraft.world.entity.Entity entity,
                             net.minecraft.world.entity.InsideBlockEffectApplier applier, boolean intersects) {
        owner.entityInside(this, level, pos, entity, applier, intersects);
    }

    public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
        return owner.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
    }

    @Override public String toString() {
        String id = String.valueOf(owner);
        if (values.isEmpty()) return id;
        return id + values.entrySet().stream().map(e -> e.getKey().getName() + "=" + name(e.getKey(), e.getValue()))
                .collect(Collectors.joining(",", "[", "]"));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String name(Property p, Comparable v) { return p.getName(v); }
}
