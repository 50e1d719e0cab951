// Stand-in for Fabric API's net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags: the shared "c:" block tags the mod checks.
package net.fabricmc.fabric.api.tag.convention.v2;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public final class ConventionalBlockTags {
    private ConventionalBlockTags() {}

    public static final TagKey<Block> ORES = TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("c", "ores"));
}
