// Stand-in for Minecraft's net.minecraft.nbt.NbtUtils: block states written to and read from NBT (block id and property values).
package net.minecraft.nbt;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

import java.util.Map;
import java.util.Optional;

public final class NbtUtils {
    private NbtUtils() {}

    /** {@code {Name:"ns:block", Properties:{prop:"value",...}}}; Properties only when the state has some. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static CompoundTag writeBlockState(BlockState state) {
        CompoundTag tag = new CompoundTag();
        tag.putString("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
        if (!state.getValues().isEmpty()) {
            CompoundTag properties = new CompoundTag();
            for (Map.Entry<Property<?>, Comparable<?>> e : state.getValues().entrySet()) {
                Property p = e.getKey();
                properties.putString(p.getName(), p.getName((Comparable) e.getValue()));
            }
            tag.put("Properties", properties);
        }
        return tag;
    }

    /**
     * The state written by writeBlockState: the named block's default state with the stored
     * property values that block has. An unknown or missing block gives air; unknown properties
     * or values are skipped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static BlockState readBlockState(HolderGetter<Block> blocks, CompoundTag tag) {
        if (!tag.contains("Name")) return Blocks.AIR.defaultBlockState();
        Identifier id;
        try {
            id = Identifier.parse(tag.getStringOr("Name", ""));
        } catch (RuntimeException e) {
            return Blocks.AIR.defaultBlockState();
        }
        Optional<Holder.Reference<Block>> holder = blocks.get(ResourceKey.create(Registries.BLOCK, id));
        if (holder.isEmpty()) return Blocks.AIR.defaultBlockState();
        Block block = holder.get().value();
        BlockState state = block.defaultBlockState();
        CompoundTag properties = tag.getCompoundOrEmpty("Properties");
        for (String name : properties.keySet()) {
            Property p = block.getStateDefinition().getProperty(name);
            if (p == null) continue;
            Optional<Comparable> value = p.getValue(properties.getStringOr(name, ""));
            if (value.isPresent()) state = state.setValue(p, value.get());
        }
        return state;
    }
}
