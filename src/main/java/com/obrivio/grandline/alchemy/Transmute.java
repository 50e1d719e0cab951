/*
 * Raises temporary terrain shapes. Each shape method builds a list of Pieces (a position plus a
 * tick delay) in the player's horizontal frame and passes it to raise. raise groups the pieces by
 * delay, places the blocks wave by wave through Abilities.later, and after a set life removes each
 * placed spot that still holds that block. ground snaps points to a surface, flat keeps the facing
 * horizontal, and epic maps an effect name to one shape with fixed sizes, returning false for
 * unknown names. Blocks go only where open holds, so solid blocks and fluids are never replaced.
 */
package com.obrivio.grandline.alchemy;

import com.obrivio.grandline.fruit.Abilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Terrain transmutations: walls, spike fields, cages, pillars, columns and
 * other shapes raised from the ground for a while.
 */
public final class Transmute {

    private Transmute() {}

    /** Ticks until effect blocks crumble again. */
    private static final int LIFE = 240;

    /**
     * A spot is free only when it is air or replaceable and holds no fluid, so water and lava are
     * never overwritten; both raise and ground depend on this test.
     */
    private static boolean open(ServerLevel level, BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        return (state.isAir() || state.canBeReplaced()) && state.getFluidState().isEmpty();
    }

    /** One block that may be set and unset. */
    private record Piece(BlockPos at, int delay) {}

    /**
     * Places these blocks where there is room, in delay waves, then after
     * {@code life} more ticks unsets each placed spot that still holds the
     * same block.
     */
    private static void raise(ServerLevel level, List<Piece> pieces, BlockState state, int life) {
        // lastWave is the largest delay, so removal waits until the final wave has had its full
        // life; for example, waves up to 5 with a life of 240 are cleared at tick 245.
        int lastWave = 0;
        // The TreeMap keeps waves in delay order, and immutable() is applied because callers may
        // pass positions derived from mutable ones.
        Map<Integer, List<BlockPos>> byDelay = new TreeMap<>();
        for (Piece piece : pieces) {
            byDelay.computeIfAbsent(piece.delay(), delay -> new ArrayList<>()).add(piece.at().immutable());
            lastWave = Math.max(lastWave, piece.delay());
        }
        // Wave callbacks add to this list and the removal callback reads it; both go through its
        // lock, and the removal copies it before iterating.
        List<BlockPos> placed = Collections.synchronizedList(new ArrayList<>());
        for (Map.Entry<Integer, List<BlockPos>> wave : byDelay.entrySet()) {
            List<BlockPos> spots = wave.getValue();
            Runnable slam = () -> {
                for (BlockPos at : spots) {
                    // Occupied spots are skipped and never recorded, so removal cannot clear
                    // blocks this call did not place; duplicate positions in a list are also
                    // harmless, because the second one finds the spot taken.
                    if (open(level, at)) {
                        level.setBlock(at, state, 3);
                        placed.add(at);
                        // Stone doesn't care what stands there: shove and lift.
                        for (LivingEntity entity : level.getEntitiesOfClass(LivingEntity.class, new AABB(at))) {
                            // Entities overlapping the new block are set just above it and pushed
                            // up, and hurtMarked flags the new motion to be sent to clients.
                            entity.teleportTo(entity.getX(), at.getY() + 1.05, entity.getZ());
                            entity.push(0.0, 0.4, 0.0);
                            entity.hurtMarked = true;
                        }
                    }
                }
                // About one wave in three shows particles, at the middle entry of that wave's
                // list.
                if (!spots.isEmpty() && level.getRandom().nextInt(3) == 0) {
                    BlockPos show = spots.get(spots.size() / 2);
                    level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, state),
                        show.getX() + 0.5, show.getY() + 0.5, show.getZ() + 0.5, 8, 0.6, 0.3, 0.6, 0.1);
                }
            };
            // A delay of zero or less runs in the current tick; any larger delay is scheduled that
            // many ticks later.
            if (wave.getKey() <= 0) slam.run();
            else Abilities.later(level, wave.getKey(), slam);
        }
        Abilities.later(level, lastWave + life, () -> {
            List<BlockPos> snapshot;
            synchronized (placed) { snapshot = new ArrayList<>(placed); }
            for (BlockPos at : snapshot) {
                // Only the block type is compared, so a spot changed to some other block since
                // placement is left alone.
                if (level.getBlockState(at).is(state.getBlock())) {
                    level.setBlock(at, Blocks.AIR.defaultBlockState(), 3);
                    // Roughly one removed block in six gives off debris particles.
                    if (level.getRandom().nextInt(6) == 0) {
                        level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, state),
                            at.getX() + 0.5, at.getY() + 0.5, at.getZ() + 0.5, 4, 0.3, 0.3, 0.3, 0.05);
                    }
                }
            }
        });
    }

    /** Ground under (and at) a point. */
    private static BlockPos ground(ServerLevel level, Vec3 point) {
        // Climbs up to 4 blocks while the spot is blocked, then drops up to 8 while the spot below
        // is free, landing on the first free spot that rests on something; past those limits it
        // can end inside solid ground or floating.
        BlockPos pos = BlockPos.containing(point);
        int rise = 0;
        while (rise < 4 && !open(level, pos)) { pos = pos.above(); rise++; }
        int fall = 0;
        while (fall < 8 && open(level, pos.below())) { pos = pos.below(); fall++; }
        return pos;
    }

    private static Vec3 flat(Vec3 direction) {
        Vec3 d = new Vec3(direction.x, 0.0, direction.z);
        // A near-vertical look (squared length under 0.0001) falls back to +Z, so every shape
        // still has a direction.
        return d.lengthSqr() < 0.0001 ? new Vec3(0, 0, 1) : d.normalize();
    }

    private static void rumble(ServerLevel level, Vec3 at, float pitch) {
        // The null player means both sounds are heard by everyone nearby, including the caster.
        level.playSound(null, at.x, at.y, at.z, SoundEvents.DEEPSLATE_BREAK, SoundSource.PLAYERS, 2.5f, pitch);
        level.playSound(null, at.x, at.y, at.z, SoundEvents.ANVIL_LAND, SoundSource.PLAYERS, 0.8f, 0.5f);
    }

    // ===== Walls =====

    /** A wall standing in front of the player: thin, tall, slightly bowed. */
    public static void wall(ServerLevel level, Vec3 origin, Vec3 facing, boolean ice) {
        // Gives 21 segments across (half width 10), 9 high, 2 deep, starting 4 blocks out.
        bigWall(level, origin, facing, 10, 9, 2, 4.0, (ice ? Blocks.PACKED_ICE : Blocks.STONE).defaultBlockState());
    }

    /**
     * The generic wall. Segments rise wave by wave for a rolling, stone-like
     * build.
     */
    static void bigWall(ServerLevel level, Vec3 origin, Vec3 facing, int halfWidth, int height, int thickness, double distance, BlockState state) {
        Vec3 out = flat(facing);
        // side is out turned a quarter turn in the horizontal plane, giving the wall's width axis.
        Vec3 side = new Vec3(-out.z, 0, out.x);
        List<Piece> pieces = new ArrayList<>();
        for (int s = -halfWidth; s <= halfWidth; s++) {
            // The bow grows with the square of the offset, from 0 at the centre to 2 at the ends,
            // pulling the ends back toward the player; for example, half width 10 and s=5 give
            // 0.5.
            double bow = (s * s) / (double) (halfWidth * halfWidth) * 2.0;
            for (int row = 0; row < thickness; row++) {
                Vec3 point = origin.add(out.scale(distance + row - bow)).add(side.scale(s));
                // Each segment is grounded on its own, so the wall follows uneven terrain.
                BlockPos base = ground(level, point);
                // Ends are a little shorter; the wall rolls up from the middle outwards.
                int top = height - (Math.abs(s) == halfWidth ? 2 : 0);
                for (int y = 0; y < top; y++) {
                    // The delay is the height plus |s|/4 in integer division; for example, s=8 and
                    // y=3 rise at tick 5.
                    pieces.add(new Piece(base.above(y), y + Math.abs(s) / 4));
                }
            }
        }
        raise(level, pieces, state, LIFE);
        rumble(level, origin.add(out.scale(distance)), 0.6f);
    }

    // ===== Spikes =====

    /** A field of spikes running out in front. */
    public static void spikes(ServerLevel level, Vec3 origin, Vec3 facing, double range, boolean ice) {
        // Range is at least 20, spread 1 gives three lanes, and only the stone version gets
        // dripstone tips.
        spikeField(level, origin, facing, Math.max(range, 20.0), 1,
            ice ? Blocks.PACKED_ICE.defaultBlockState() : Blocks.STONE.defaultBlockState(), !ice);
    }

    /**
     * A field of spikes: columns running out from the origin, tipped with
     * pointed dripstone when {@code teeth} is set. They come up in waves from
     * the near side to the far.
     */
    static void spikeField(ServerLevel level, Vec3 origin, Vec3 facing, double range, int spread, BlockState column, boolean teeth) {
        Vec3 out = flat(facing);
        Vec3 side = new Vec3(-out.z, 0, out.x);
        List<Piece> pieces = new ArrayList<>();
        List<Piece> capPieces = new ArrayList<>();
        var rng = level.getRandom();
        // Steps go 2 blocks at a time from 3 out to just short of range, and each lane spot is
        // skipped with a 1-in-5 chance.
        for (int d = 3; d < range; d += 2) {
            for (int s = -spread; s <= spread; s++) {
                if (rng.nextInt(5) == 0) continue;
                // Lanes splay with distance as s*(2.2+0.12d) plus up to 0.6 of jitter either way;
                // for example, d=10 and s=1 sit about 3.4 blocks to the side.
                Vec3 point = origin.add(out.scale(d)).add(side.scale(s * (2.2 + d * 0.12) + (rng.nextFloat() - 0.5f) * 1.2f));
                BlockPos base = ground(level, point);
                // The further out, the taller the spikes.
                int top = 2 + (int) (d / range * 6.0) + rng.nextInt(3);
                // A spot's wave is d/2, and each pair of levels up adds one tick, so a spike grows
                // upward over several ticks.
                int wave = d / 2;
                // Tall spikes get a little cluster at the base.
                boolean forks = top >= 5;
                for (int y = 0; y < top; y++) {
                    pieces.add(new Piece(base.above(y), wave + y / 2));
                    if (forks && y < top / 2) {
                        pieces.add(new Piece(base.above(y).east(), wave + y / 2));
                        pieces.add(new Piece(base.above(y).south(), wave + y / 2));
                    }
                }
                // The tip is the last of the column.
                capPieces.add(new Piece(base.above(top), wave + top / 2 + 1));
            }
        }
        // Tips go through their own raise call because one call places a single block state;
        // without teeth they are placed as plain column blocks.
        raise(level, pieces, column, 120);
        if (teeth) {
            BlockState fang = Blocks.POINTED_DRIPSTONE.defaultBlockState()
                .setValue(BlockStateProperties.VERTICAL_DIRECTION, Direction.UP);
            raise(level, capPieces, fang, 119);
        } else {
            raise(level, capPieces, column, 120);
        }
        rumble(level, origin.add(out.scale(range / 2)), 0.8f);
    }

    /** A square cage of stone bricks with a roof, its walls a grate. */
    public static void cage(ServerLevel level, Vec3 origin) {
        // The cage has a 7 by 7 footprint (half 3) with walls 6 high.
        BlockPos base = ground(level, origin);
        List<Piece> pieces = new ArrayList<>();
        int half = 3;
        int height = 6;
        for (int x = -half; x <= half; x++) {
            for (int z = -half; z <= half; z++) {
                boolean edge = Math.abs(x) == half || Math.abs(z) == half;
                if (!edge) continue;
                // A grate: solid column positions alternate in a checker, with
                // a solid bottom and top row.
                boolean solid = (x + z) % 2 == 0;
                for (int y = 0; y < height; y++) {
                    if (solid || y == 0 || y == height - 1) {
                        pieces.add(new Piece(base.offset(x, y, z), y));
                    }
                }
            }
        }
        for (int x = -half; x <= half; x++) {
            for (int z = -half; z <= half; z++) {
                // The roof covers the full 7 by 7 one level above the top wall row, at delay 7, so
                // it is placed last.
                pieces.add(new Piece(base.offset(x, height, z), height + 1));
            }
        }
        raise(level, pieces, Blocks.STONE_BRICKS.defaultBlockState(), 120);
        rumble(level, origin, 0.7f);
    }

    /** Four 2x2 stone pillars around a point. */
    public static void pillar(ServerLevel level, Vec3 origin, int tier) {
        BlockPos base = ground(level, origin);
        List<Piece> pieces = new ArrayList<>();
        // Height is at least 8 and grows 2 per tier from tier 5 on; for example, tier 6 gives 12.
        int height = Math.max(8, tier * 2);
        for (int[] corner : new int[][]{{3, 0}, {-3, 0}, {0, 3}, {0, -3}}) {
            for (int y = 0; y < height; y++) {
                for (int dx = 0; dx < 2; dx++) {
                    for (int dz = 0; dz < 2; dz++) {
                        // Each shaft is 2 by 2 running toward +x and +z from its corner, and the
                        // top two levels keep only the corner block, giving a one-block tip.
                        if (y < height - 2 || dx + dz == 0) {
                            pieces.add(new Piece(base.offset(corner[0] + dx, y, corner[1] + dz), y / 2));
                        }
                    }
                }
            }
        }
        raise(level, pieces, Blocks.STONE.defaultBlockState(), 120);
        rumble(level, origin, 0.7f);
    }

    /**
     * A column of stone that rises level by level and throws whatever stands
     * on it upward as it comes.
     */
    static void launchColumn(ServerLevel level, Vec3 origin, int height, int radius, BlockState stone, boolean taper) {
        BlockPos base = ground(level, origin);
        List<Piece> pieces = new ArrayList<>();
        for (int y = 0; y < height; y++) {
            // Tapering shrinks the half width as radius - y*(radius+1)/height, floored at 0; for
            // example, radius 3 and height 16 give 3 at y=0, 1 at y=8 and 0 at y=15.
            int edge = taper ? Math.max(0, radius - y * (radius + 1) / height) : radius;
            for (int x = -edge; x <= edge; x++) {
                for (int z = -edge; z <= edge; z++) {
                    pieces.add(new Piece(base.offset(x, y, z), y));
                }
            }
        }
        raise(level, pieces, stone, 120);
        // Lift whatever stands on each level as it rises.
        for (int y = 0; y < height; y++) {
            final int claim = y;
            // Level y is placed at delay y, so each lift runs one tick after its level appears.
            Abilities.later(level, y + 1, () -> {
                for (LivingEntity rider : level.getEntitiesOfClass(LivingEntity.class,
                        new AABB(base).inflate(radius + 1.0, 3.0, radius + 1.0).move(0, claim, 0))) {
                    // Only vertical speed is replaced, set to 0.6, so sideways motion is kept.
                    rider.setDeltaMovement(rider.getDeltaMovement().x, 0.6, rider.getDeltaMovement().z);
                    rider.hurtMarked = true;
                }
            });
        }
        rumble(level, origin, 0.5f);
    }

    /** A slender arm of stone reaching from the ground to a spot (Izumi's arm). */
    static void stoneArm(ServerLevel level, ServerPlayer player, Vec3 target) {
        Vec3 out = flat(player.getLookAngle());
        Vec3 side = new Vec3(-out.z, 0, out.x);
        // The arm starts grounded 3 blocks ahead of the player and 2 to one side, then reaches to
        // the target.
        Vec3 start = Vec3.atBottomCenterOf(ground(level, player.position().add(out.scale(3)).add(side.scale(2))));
        Vec3 end = target;
        double span = start.distanceTo(end);
        // There are at least 4 steps, otherwise one per block of span, so neighbouring sample
        // points sit about a block apart.
        int steps = (int) Math.max(4, span);
        List<Piece> pieces = new ArrayList<>();
        for (int i = 0; i <= steps; i++) {
            double t = (double) i / steps;
            // The arc peaks at the midpoint, a quarter of the span above the straight line; for
            // example, a span of 12 lifts the middle 3 blocks.
            Vec3 point = start.lerp(end, t).add(0, Math.sin(t * Math.PI) * span * 0.25, 0);
            int girth = t > 0.85 ? 2 : 1; // a fist at the end, arm behind it
            for (int dx = -girth; dx <= girth; dx++) {
                for (int dy = -girth; dy <= girth; dy++) {
                    for (int dz = -girth; dz <= girth; dz++) {
                        // Girth 1 keeps 19 of the 27 cube cells by dropping the corners; girth 2
                        // keeps a rough ball of radius about 2.2.
                        if (dx * dx + dy * dy + dz * dz <= girth * girth + 1) {
                            pieces.add(new Piece(BlockPos.containing(point.add(dx, dy, dz)), i / 2));
                        }
                    }
                }
            }
        }
        raise(level, pieces, Blocks.STONE.defaultBlockState(), 80);
        rumble(level, end, 0.6f);
    }

    /** The earth school's tide: a broad visible wave rolling ahead, rising and falling. */
    static void earthTide(ServerLevel level, Vec3 origin, Vec3 facing, double range, int halfWidth) {
        Vec3 forward = flat(facing);
        Vec3 side = new Vec3(-forward.z, 0, forward.x);
        // Each distance step is its own raise call with a life of 6, so a crest appears at tick
        // d/2 and is gone by d/2+6, making the wave roll forward.
        for (int d = 2; d < range; d++) {
            List<Piece> crest = new ArrayList<>();
            for (int s = -halfWidth; s <= halfWidth; s++) {
                BlockPos ground = ground(level, origin.add(forward.scale(d)).add(side.scale(s)));
                // Swell in the middle of the width, fade at the wings.
                int swell = 3 - Math.abs(s) / Math.max(1, halfWidth / 2);
                for (int y = 0; y < Math.max(1, swell); y++) {
                    crest.add(new Piece(ground.above(y), d / 2));
                }
            }
            // Coarse dirt is used for the whole tide, whatever ground it rolls over.
            raise(level, crest, Blocks.COARSE_DIRT.defaultBlockState(), 6);
        }
        rumble(level, origin.add(forward.scale(range / 2)), 0.5f);
    }

    /** Scattered spires around a point. */
    static void pillarForest(ServerLevel level, Vec3 origin, int radius, int count, BlockState spire) {
        var rng = level.getRandom();
        List<Piece> pieces = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            // Each spire lands at a random angle and 1.5 to 1.5+radius blocks out, grows 5 to 12
            // high, and starts in a random wave from 0 to 7.
            double angle = rng.nextDouble() * Math.PI * 2.0;
            double distance = 1.5 + rng.nextDouble() * radius;
            BlockPos base = ground(level, origin.add(Math.cos(angle) * distance, 0, Math.sin(angle) * distance));
            int tall = 5 + rng.nextInt(8);
            int wave = rng.nextInt(8);
            for (int y = 0; y < tall; y++) {
                for (int dx = 0; dx < 2; dx++) {
                    for (int dz = 0; dz < 2; dz++) {
                        // The top level keeps one block of the 2 by 2, and spires that overlap
                        // simply skip spots already taken.
                        if (y < tall - 1 || dx + dz == 0) {
                            pieces.add(new Piece(base.offset(dx, y, dz), wave + y / 2));
                        }
                    }
                }
            }
        }
        raise(level, pieces, spire, 120);
        rumble(level, origin, 0.6f);
    }

    // ===== Dispatch =====

    public static boolean epic(ServerLevel level, ServerPlayer player, String color, Vec3 target) {
        // Walls, spike fields and the tide are aimed from the player's position along the look
        // direction; the other shapes are centred on target.
        Vec3 facing = player.getLookAngle();
        switch (color) {
            case "STONE_WALL" -> wall(level, player.position(), facing, false);
            case "ICE_WALL" -> bigWall(level, player.position(), facing, 9, 8, 2, 4.0, Blocks.PACKED_ICE.defaultBlockState());
            case "IRON_RAMPART" -> bigWall(level, player.position(), facing, 12, 10, 2, 5.0, Blocks.POLISHED_DEEPSLATE.defaultBlockState());
            case "HOHENHEIM_SHIELD" -> bigWall(level, player.position(), facing, 14, 12, 3, 4.0, Blocks.RED_NETHER_BRICKS.defaultBlockState());
            case "ED_SPIKES" -> spikeField(level, player.position(), facing, 24.0, 1, Blocks.STONE.defaultBlockState(), true);
            case "FREEZE_WAVE" -> spikeField(level, player.position(), facing, 24.0, 1, Blocks.PACKED_ICE.defaultBlockState(), false);
            case "AL_SPEAR" -> spikeField(level, player.position(), facing, 22.0, 0, Blocks.STONE.defaultBlockState(), true);
            case "AL_CAGE" -> cage(level, target);
            case "AL_PILLAR" -> launchColumn(level, target, 12, 1, Blocks.STONE.defaultBlockState(), false);
            case "STRONG_ARM_SPIRE" -> launchColumn(level, target, 16, 3, Blocks.STONE.defaultBlockState(), true);
            case "ED_FIST" -> launchColumn(level, target, 7, 2, Blocks.STONE.defaultBlockState(), false);
            case "IZUMI_ARM" -> stoneArm(level, player, target);
            case "IZUMI_WAVE" -> earthTide(level, player.position(), facing, 22.0, 5);
            case "IZUMI_PILLARS" -> pillarForest(level, target, 7, 14, Blocks.STONE.defaultBlockState());
            case "KUNAI_ARRAY" -> pillarForest(level, target, 5, 5, Blocks.SMOOTH_STONE.defaultBlockState());
            case "ICE_SPIKES" -> pillarForest(level, target, 6, 12, Blocks.PACKED_ICE.defaultBlockState());
            case "CRYSTAL_SPIKES" -> pillarForest(level, target, 6, 10, Blocks.AMETHYST_BLOCK.defaultBlockState());
            case "HOHENHEIM_SPIKES" -> pillarForest(level, target, 9, 20, Blocks.STONE.defaultBlockState());
            // An unknown name places nothing and returns false, so the caller can tell no effect
            // ran.
            default -> { return false; }
        }
        return true;
    }
}
