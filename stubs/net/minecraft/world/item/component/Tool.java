// Stand-in for Minecraft's net.minecraft.world.item.component.Tool: marks a stack as a mining tool (speed, and blocks it does not drop).
package net.minecraft.world.item.component;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public record Tool(float miningSpeed, TagKey<Block> incorrectBlocksForDrops) {
}
