package com.obrivio.grandline.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CarpetBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.IronBarsBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Block substitutions for generated builds: carpets become full blocks of
 * the same colour, and fences, fence gates, iron bars and panes are swapped
 * for solid blocks or air.
 */
public final class BuildRules {
    private BuildRules() {}

    public static boolean isCarpet(BlockState s) {
        return s.getBlock() instanceof CarpetBlock;
    }

    // the matching wool or block for a carpet, red wool if none is found
    public static BlockState inlay(BlockState carpet) {
        // Only the path is used, and find looks it up in the vanilla namespace. A carpet from
        // another namespace therefore maps to the vanilla block of the same name, or to red wool.
        String key = BuiltInRegistries.BLOCK.getKey(carpet.getBlock()).getPath();
        if (key.endsWith("_carpet")) {
            String base = key.substring(0, key.length() - "_carpet".length());
            // For example, white_carpet gives white_wool. moss_carpet has no moss_wool and falls
            // back to moss_block.
            BlockState w = find(base + "_wool");
            if (w == null) w = find(base + "_block");
            if (w != null) return w;
        }
        return Blocks.WOOL.red().defaultBlockState();
    }

    public static BlockState clean(BlockState s) {
        Block b = s.getBlock();
        if (b instanceof IronBarsBlock || b instanceof FenceBlock || b instanceof FenceGateBlock)
            return SWAP.computeIfAbsent(b, BuildRules::swap);
        return s;
    }

    private static final Map<Block, BlockState> SWAP = new HashMap<>();

    // gates become air; glass panes become their glass block, other bars a
    // copper grate or chiseled stone bricks; fences become stripped logs,
    // stems or blocks, planks, or a wall for nether brick
    private static BlockState swap(Block b) {
        String key = BuiltInRegistries.BLOCK.getKey(b).getPath();
        if (b instanceof FenceGateBlock) return Blocks.AIR.defaultBlockState();
        if (b instanceof IronBarsBlock) {
            if (key.endsWith("glass_pane")) {
                // red_stained_glass_pane drops _pane and becomes red_stained_glass; plain
                // glass_pane becomes glass.
                BlockState g = find(key.substring(0, key.length() - "_pane".length()));
                return g != null ? g : Blocks.GLASS.defaultBlockState();
            }
            BlockState g = find("waxed_copper_grate");
            return g != null ? g : Blocks.CHISELED_STONE_BRICKS.defaultBlockState();
        }
        // If nether_brick_wall is absent, nether_brick matches no candidate below and the result
        // is stripped oak log.
        if (key.equals("nether_brick_fence")) { BlockState r = find("nether_brick_wall"); if (r != null) return r; }
        // A key without _fence is treated as oak. Candidates are tried in order: crimson_fence
        // finds stripped_crimson_stem, and bamboo_fence finds stripped_bamboo_block.
        String tree = key.endsWith("_fence") ? key.substring(0, key.length() - "_fence".length()) : "oak";
        for (String cand : new String[]{"stripped_" + tree + "_log", "stripped_" + tree + "_stem",
                "stripped_" + tree + "_block", tree + "_planks"}) {
            BlockState c = find(cand);
            if (c != null) return c;
        }
        return Blocks.STRIPPED_OAK_LOG.defaultBlockState();
    }

    private static BlockState find(String vanillaPath) {
        // Returns null when the vanilla namespace has no such block; every caller supplies its own
        // fallback.
        return BuiltInRegistries.BLOCK.getOptional(Identifier.withDefaultNamespace(vanillaPath))
                .map(Block::defaultBlockState).orElse(null);
    }
}
