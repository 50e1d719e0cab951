package com.obrivio.grandline.world;

import com.obrivio.grandline.registry.ModBlocks;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.QuartPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BiomeTags;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

/**
 * The Final Island at the end of the Grand Line. Its site is chosen
 * deterministically from the seed: a point a few kilometres out along a
 * seed-derived heading, moved outward until the sampled biomes are ocean.
 *
 * The island itself is only built once a player shows up near it.
 */
public final class FinalIsland {
    private FinalIsland() {}

    /**
     * Keyed by seed alone, so every level with the same seed shares one site. Entries are never
     * removed, and the concurrent map lets several threads ask at once.
     */
    private static final java.util.Map<Long, BlockPos> CACHE = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Where the Final Island sits. Deterministic per seed: starting from a
     * seed-chosen point, rings of candidates are searched outward until one
     * whose sample cross is all ocean is found; otherwise the start point is
     * used. Cached per seed; the first ask pays for the biome sampling.
     */
    public static BlockPos center(ServerLevel level) {
        // The first call for a seed runs the whole search inside computeIfAbsent. Later calls only
        // do a map lookup.
        return CACHE.computeIfAbsent(level.getSeed(), key -> {
            // Mixing a fixed constant into the seed keeps the heading and distance stable per
            // seed. Changing it moves every island.
            net.minecraft.util.RandomSource rng = net.minecraft.util.RandomSource.create(level.getSeed() ^ 0x4C61756768L);
            double heading = rng.nextDouble() * Math.PI * 2;
            // 3000 to 4500 blocks out along the seed-chosen heading
            double distance = 3000 + rng.nextInt(1500);
            // The cast truncates toward zero, so the start lies within a block of the exact point.
            int startX = (int) (Math.cos(heading) * distance);
            int startZ = (int) (Math.sin(heading) * distance);
            var biomeSource = level.getChunkSource().getGenerator().getBiomeSource();
            net.minecraft.world.level.biome.Climate.Sampler sampler = level.getChunkSource().randomState().sampler();
            // Biomes are sampled at sea level, in quart coordinates (block divided by 4).
            int quartY = QuartPos.fromBlock(level.getSeaLevel());
            // Rings are 64 blocks apart, so the search reaches 1536 blocks from the start. That is
            // 1 + 8·(1+…+24) = 2401 candidates, each costing five biome lookups.
            for (int radius = 0; radius <= 24; radius++) {
                // Radius 0 still needs one sample, which tests the start point itself.
                int samples = Math.max(1, radius * 8);
                for (int s = 0; s < samples; s++) {
                    double angle = Math.PI * 2.0 * s / samples;
                    int x = startX + (int) (Math.cos(angle) * radius * 64);
                    int z = startZ + (int) (Math.sin(angle) * radius * 64);
                    boolean ocean = true;
                    // The cross reaches 24 blocks (6 quarts) each way, so an island centred here
                    // has ocean around it.
                    for (int[] off : new int[][] {{0, 0}, {24, 0}, {-24, 0}, {0, 24}, {0, -24}}) {
                        ocean &= biomeSource.getNoiseBiome(
                                QuartPos.fromBlock(x + off[0]), quartY, QuartPos.fromBlock(z + off[1]), sampler)
                                .is(BiomeTags.IS_OCEAN);
                    }
                    if (ocean) {
                        // Sea+3 is where the buried poneglyph goes. The heights tested in
                        // isRoadsEnd and placed in build are tied to this value.
                        return new BlockPos(x, level.getSeaLevel() + 3, z);
                    }
                }
            }
            // Used only when none of the 2401 candidates passes.
            return new BlockPos(startX, level.getSeaLevel() + 3, startZ);
        });
    }

    /** The island's poneglyph marker sits at its centre. */
    private static BlockPos marker(ServerLevel level) {
        // Both check() and isRoadsEnd depend on the marker being exactly the centre.
        return center(level);
    }

    /** True at either of the island's two poneglyph positions. */
    public static boolean isRoadsEnd(ServerLevel level, BlockPos pos) {
        // Checked before center(), so other worlds never pay for biome sampling.
        if (!AnimeWorlds.isOnePiece(level)) return false;
        BlockPos marker = marker(level);
        // Sea+10 is shrine.above(1): the pad is at sea+8 and the shrine floor at sea+9.
        return pos.equals(marker) || pos.equals(new BlockPos(marker.getX(), level.getSeaLevel() + 10, marker.getZ()));
    }

    /** Builds the island the first time anyone comes close by. */
    public static void check(ServerPlayer serverPlayer) {
        ServerLevel level = serverPlayer.level();
        if (!AnimeWorlds.isOnePiece(level)) return;
        BlockPos center = center(level);
        double dx = serverPlayer.getX() - center.getX();
        double dz = serverPlayer.getZ() - center.getZ();
        // This compares horizontal squared distance with 56² = 3136. Height is ignored.
        if (dx * dx + dz * dz > 56 * 56) return; // within 56 blocks
        // wait for the surrounding chunks to be loaded
        if (!level.isLoaded(center.offset(-20, 0, -20)) || !level.isLoaded(center.offset(20, 0, 20))
                || !level.isLoaded(center.offset(-20, 0, 20)) || !level.isLoaded(center.offset(20, 0, -20))) return;
        // The buried poneglyph is the only record that the island exists. If it is broken, the
        // island is rebuilt the next time someone comes near.
        if (level.getBlockState(marker(level)).is(ModBlocks.PONEGLYPH)) return; // built
        build(level, center);
        level.getServer().getPlayerList().broadcastSystemMessage(net.minecraft.network.chat.Component.literal(
                "NEWS COO: " + serverPlayer.getName().getString()
                + " has reached the Final Island at the end of the Grand Line!")
                .withStyle(net.minecraft.ChatFormatting.GOLD, net.minecraft.ChatFormatting.BOLD), false);
        // With a null player the sound is not withheld from anyone nearby, including this player.
        level.playSound(null, serverPlayer.blockPosition(), net.minecraft.sounds.SoundEvents.UI_TOAST_CHALLENGE_COMPLETE,
                net.minecraft.sounds.SoundSource.PLAYERS, 1.0F, 1.0F);
    }

    private static void set(ServerLevel level, BlockPos pos, BlockState state) {
        // Flag 2 sends the change to clients without neighbour updates, so sand placed over air
        // does not fall.
        level.setBlock(pos, state, 2);
    }

    public static void build(ServerLevel level, BlockPos center) {
        // Seeded from the centre, so any rebuild repeats the same layout.
        RandomSource rng = RandomSource.create(center.asLong());
        int sea = level.getSeaLevel();
        int radius = 18;
        // 1. grassy mound risen out of the sea
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                // The jitter of up to 1.5 roughens the rim. Points with d > 18 are skipped.
                double d = Math.sqrt(dx * dx + dz * dz) + rng.nextDouble() * 1.5;
                if (d > radius) continue;
                // surface sits on the sea at the rim, piles up to a few metres inland
                int surface = sea + (int) Math.round(9 * (1 - d / radius * (d / radius)));
                // With d beyond 15, the surface is set to sea level.
                if (d > radius - 3) surface = sea; // keep a sandy ring at the waterline
                BlockPos col = center.offset(dx, 0, dz);
                for (int y = sea - 10; y <= surface; y++) {
                    BlockPos p = new BlockPos(col.getX(), y, col.getZ());
                    BlockState existing = level.getBlockState(p);
                    if (y < surface - 3) {
                        // Deep layers only fill air or fluid and keep the existing seabed. The top
                        // three layers are always overwritten.
                        if (existing.isAir() || !level.getFluidState(p).isEmpty()) set(level, p, Blocks.STONE.defaultBlockState());
                    } else if (y < surface) {
                        set(level, p, d > radius - 5 ? Blocks.SAND.defaultBlockState() : Blocks.DIRT.defaultBlockState());
                    } else {
                        set(level, p, d > radius - 5 ? Blocks.SAND.defaultBlockState() : Blocks.GRASS_BLOCK.defaultBlockState());
                    }
                }
                // clear the space above the surface
                for (int y = surface + 1; y <= surface + 14; y++) set(level, new BlockPos(col.getX(), y, col.getZ()), Blocks.AIR.defaultBlockState());
                // a little grass up top
                if (d < radius - 6 && rng.nextInt(7) == 0) {
                    set(level, new BlockPos(col.getX(), surface + 1, col.getZ()), Blocks.SHORT_GRASS.defaultBlockState());
                }
            }
        }

        // The pad top sits at sea+8, one block below the mound peak. The headroom clear removes
        // the mound inside the 11×11 square.
        int pad = sea + 8;
        // 2. the platform: 11x11 of stone up to pad level, with a checkered top
        for (int dx = -5; dx <= 5; dx++) {
            for (int dz = -5; dz <= 5; dz++) {
                for (int y = sea; y < pad; y++) set(level, center.offset(dx, y - center.getY(), dz), Blocks.STONE.defaultBlockState());
                // An odd negative sum gives -1, which still takes the else branch, so the
                // checkering holds across the centre.
                BlockState top = ((dx + dz) % 2 == 0) ? Blocks.POLISHED_ANDESITE.defaultBlockState() : Blocks.CHISELED_STONE_BRICKS.defaultBlockState();
                set(level, center.offset(dx, pad - center.getY(), dz), top);
                // clear headroom
                for (int y = pad + 1; y <= pad + 12; y++) set(level, center.offset(dx, y - center.getY(), dz), Blocks.AIR.defaultBlockState());
            }
        }

        // 3. six jungle trees in a ring around the platform
        for (int i = 0; i < 6; i++) {
            double ang = Math.PI * 2 * i / 6 + rng.nextDouble() * 0.4;
            int tx = center.getX() + (int) (Math.cos(ang) * 11);
            int tz = center.getZ() + (int) (Math.sin(ang) * 11);
            // Read after steps 1–2, so the trees stand on the new ground.
            int ty = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, tx, tz);
            BlockPos ground = new BlockPos(tx, ty, tz);
            // The trunk is 5–7 logs tall.
            int trunk = 5 + rng.nextInt(3);
            for (int y = 0; y < trunk; y++) set(level, ground.above(y), Blocks.JUNGLE_LOG.defaultBlockState());
            BlockPos crown = ground.above(trunk);
            set(level, crown, Blocks.JUNGLE_LEAVES.defaultBlockState().setValue(net.minecraft.world.level.block.state.properties.BlockStateProperties.PERSISTENT, true));
            for (Direction d : Direction.Plane.HORIZONTAL) {
                // The leaf arms are one block out at crown height and two out one block lower.
                // PERSISTENT stops them from decaying.
                for (int r = 1; r <= 2; r++) set(level, crown.relative(d, r).below(r == 2 ? 1 : 0), Blocks.JUNGLE_LEAVES.defaultBlockState().setValue(net.minecraft.world.level.block.state.properties.BlockStateProperties.PERSISTENT, true));
            }
        }

        // 4. a shrine on the platform: two pillars under a slab lintel, a gold frame,
        //    two chests, a couple of lanterns, and the poneglyphs
        BlockPos shrine = new BlockPos(center.getX(), pad + 1, center.getZ());
        for (int y = 0; y < 6; y++) {
            set(level, shrine.offset(-3, y, -3), Blocks.CHISELED_STONE_BRICKS.defaultBlockState());
            set(level, shrine.offset(3, y, -3), (y == 5) ? Blocks.AIR.defaultBlockState() : Blocks.CRACKED_STONE_BRICKS.defaultBlockState());
        }
        for (int x = -3; x <= 1; x++) set(level, shrine.offset(x, 6, -3), Blocks.STONE_BRICK_SLAB.defaultBlockState());
        // gold rim on the platform around the shrine
        for (int dx = -2; dx <= 2; dx++) for (int dz = -2; dz <= 2; dz++) {
            if (Math.abs(dx) == 2 || Math.abs(dz) == 2) set(level, shrine.offset(dx, -1, dz), Blocks.GOLD_BLOCK.defaultBlockState());
        }
        set(level, shrine.offset(0, -1, 0), Blocks.GOLD_BLOCK.defaultBlockState());
        // one poneglyph buried under a brick column at the centre, a second one standing on the shrine floor
        BlockPos glyphBase = marker(level);
        // This brick column covers the buried poneglyph from sea+4 up to sea+9, including the pad
        // centre.
        for (int y = glyphBase.getY() + 1; y <= pad + 1; y++) set(level, new BlockPos(glyphBase.getX(), y, glyphBase.getZ()), Blocks.CHISELED_STONE_BRICKS.defaultBlockState());
        set(level, glyphBase, ModBlocks.PONEGLYPH.defaultBlockState().setValue(net.minecraft.world.level.block.HorizontalDirectionalBlock.FACING, Direction.SOUTH));
        set(level, shrine.above(1), ModBlocks.PONEGLYPH.defaultBlockState().setValue(net.minecraft.world.level.block.HorizontalDirectionalBlock.FACING, Direction.SOUTH));
        // two loot chests either side in front of the shrine
        chest(level, shrine.offset(-1, 0, 1), "chests/final_island", rng);
        // Each chest takes its own seed from the shared rng, so their order is part of the layout.
        chest(level, shrine.offset(1, 0, 1), "chests/final_island", rng);
        set(level, shrine.offset(-2, 0, 2), Blocks.GOLD_BLOCK.defaultBlockState());
        set(level, shrine.offset(2, 0, 2), Blocks.GOLD_BLOCK.defaultBlockState());
        set(level, shrine.offset(-2, 1, 2), Blocks.LANTERN.defaultBlockState());
        set(level, shrine.offset(2, 1, 2), Blocks.LANTERN.defaultBlockState());
        // a skull on a gold block at the far edge
        set(level, shrine.offset(0, 0, 3), Blocks.GOLD_BLOCK.defaultBlockState());
        set(level, shrine.offset(0, 1, 3), Blocks.SKELETON_SKULL.defaultBlockState());
    }

    private static void chest(ServerLevel level, BlockPos pos, String lootTableName, RandomSource rng) {
        set(level, pos, Blocks.CHEST.defaultBlockState().setValue(ChestBlock.FACING, Direction.SOUTH));
        // The loot table is only set when the placed block entity is a randomizable container.
        if (level.getBlockEntity(pos) instanceof RandomizableContainerBlockEntity chest) {
            chest.setLootTable(ResourceKey.create(net.minecraft.core.registries.Registries.LOOT_TABLE, com.obrivio.grandline.GrandLine.id(lootTableName)), rng.nextLong());
        }
    }
}
