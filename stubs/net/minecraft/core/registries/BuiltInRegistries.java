// Stand-in for Minecraft's net.minecraft.core.registries.BuiltInRegistries: the built-in registries the mod uses.
package net.minecraft.core.registries;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.minecraft.world.level.material.Fluid;

/**
 * Creates the built-in registries, giving block, fluid, item and entity type registries a default
 * id for unknown lookups, and loads the Fluids, Blocks and Items classes as soon as this class
 * initializes. Minecraft instead fills its registries in a separate bootstrap step. A class that
 * cannot be found throws IllegalStateException here, which fails this class's initialization.
 * all() returns a plain list in creation order, where Minecraft keeps a registry of registries.
 */
public final class BuiltInRegistries {
    private BuiltInRegistries() {}

    private static final List<Registry<?>> ALL = new ArrayList<>();

    public static final Registry<Block> BLOCK = create(Registries.BLOCK, "air");
    public static final Registry<Fluid> FLUID = create(Registries.FLUID, "empty");
    public static final Registry<Item> ITEM = create(Registries.ITEM, "air");
    public static final Registry<EntityType<?>> ENTITY_TYPE = create(Registries.ENTITY_TYPE, "pig");
    public static final Registry<MobEffect> MOB_EFFECT = create(Registries.MOB_EFFECT);
    public static final Registry<Attribute> ATTRIBUTE = create(Registries.ATTRIBUTE);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = create(Registries.CREATIVE_MODE_TAB);
    public static final Registry<Feature<?>> FEATURE = create(Registries.FEATURE);
    public static final Registry<StructureType<?>> STRUCTURE_TYPE = create(Registries.STRUCTURE_TYPE);
    public static final Registry<StructurePieceType> STRUCTURE_PIECE = create(Registries.STRUCTURE_PIECE);
    public static final Registry<GameRule<?>> GAME_RULE = create(Registries.GAME_RULE);

    /** The vanilla entries are registered as soon as the registries exist (blocks, fluids, items). */
    static {
        for (String c : new String[] {"net.minecraft.world.level.material.Fluids", "net.minecraft.world.level.block.Blocks",
                "net.minecraft.world.item.Items"}) {
            try {
                Class.forName(c, true, BuiltInRegistries.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static <T> Registry<T> create(ResourceKey<Registry<T>> key) {
        return create(key, null);
    }

    /** A registry; with a default id, unknown ids give that entry (as the game's defaulted registries do). */
    private static <T> Registry<T> create(ResourceKey<Registry<T>> key, String defaultId) {
        Registry<T> r = new Registry<>(key, defaultId == null ? null : Identifier.withDefaultNamespace(defaultId));
        ALL.add(r);
        return r;
    }

    /** Every built-in registry, in creation order. */
    public static List<Registry<?>> all() {
        return ALL;
    }
}
