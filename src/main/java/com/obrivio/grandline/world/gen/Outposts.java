/*
 * Generates themed outposts through a ShipBuilder, drawing every layout in coordinates centred on
 * (0, 0). build looks up the name's style entry: its first element chooses one of five layout
 * methods and its second names a theme that picks a Palette of eleven block roles. The layout
 * places blocks and appends points to two lists, boss spots and ordinary spots. build then puts a
 * loot chest beside the first boss spot, and residents spawns a group for the name at those
 * points. Many fills are skipped by s.touches when their rectangle misses the builder's current
 * area, but the point lists are filled unconditionally, so each pass sees the same lists.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.world.Household;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WeatheringCopper;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

/**
 * Themed outposts: walled compounds, towers, street blocks, cave lairs and camps.
 */
final class Outposts {
    private Outposts() {}

    /**
     * True exactly when build would find a style entry for the name and so return true rather than
     * false.
     */
    static boolean has(String name) {
        return OutpostData.STYLE.containsKey(name);
    }

    /** Footprint radius of the outpost; 30 when the name is unknown. */
    static int radius(String name) {
        String[] s = OutpostData.STYLE.get(name);
        if (s == null) return 30;
        // The entry's first element is the layout kind; block, compound and any other kind get 34,
        // the r that both the compound and block layouts use.
        return switch (s[0]) {
            case "tower" -> 30;
            case "lair" -> 28;
            case "camp" -> 32;
            default -> 34;
        };
    }

    /**
     * The block roles a layout draws with. found and ground are handed to bigLot and path lines
     * walkways. roofSlab forms hipRoof's skirt, wallRing's cap and the tower and block stair
     * treads. light is hung inside halls and towers through hanging.
     */
    private record Palette(BlockState wall, BlockState accent, BlockState floor, BlockState roof,
                           BlockState roofSlab, BlockState pillar, BlockState ground, BlockState path,
                           BlockState glass, BlockState light, BlockState found) {}

    /**
     * Just the block's default state; used for slab roles and stair treads.
     */
    private static BlockState slab(Block b) {
        return b.defaultBlockState();
    }

    /**
     * Picks a palette by theme string; any theme not listed, including an unknown one, falls to
     * the stone-brick, oak and cobblestone default. A new record is built on each call.
     */
    private static Palette palette(String theme) {
        return switch (theme) {
            case "shrine" -> new Palette(AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()), AnimeLandmarks.s(Blocks.CONCRETE.red()),
                    AnimeLandmarks.s(Blocks.SPRUCE_PLANKS), AnimeLandmarks.s(Blocks.DEEPSLATE_TILES),
                    slab(Blocks.DEEPSLATE_TILE_SLAB), AnimeLandmarks.s(Blocks.DARK_OAK_LOG),
                    AnimeLandmarks.s(Blocks.GRAVEL), AnimeLandmarks.s(Blocks.STONE_BRICKS),
                    AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()), AnimeLandmarks.s(Blocks.LANTERN),
                    AnimeLandmarks.s(Blocks.STONE));
            case "wano" -> new Palette(AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()), AnimeLandmarks.s(Blocks.CHERRY_LOG),
                    AnimeLandmarks.s(Blocks.CHERRY_PLANKS), AnimeLandmarks.s(Blocks.DEEPSLATE_TILES),
                    slab(Blocks.DEEPSLATE_TILE_SLAB), AnimeLandmarks.s(Blocks.CHERRY_LOG),
                    AnimeLandmarks.s(Blocks.GRASS_BLOCK), AnimeLandmarks.s(Blocks.STONE_BRICKS),
                    AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()), AnimeLandmarks.s(Blocks.LANTERN),
                    AnimeLandmarks.s(Blocks.STONE));
            case "karakura" -> new Palette(AnimeLandmarks.s(Blocks.SPRUCE_PLANKS), AnimeLandmarks.s(Blocks.DARK_OAK_LOG),
                    AnimeLandmarks.s(Blocks.OAK_PLANKS), AnimeLandmarks.s(Blocks.DEEPSLATE_TILES),
                    slab(Blocks.DEEPSLATE_TILE_SLAB), AnimeLandmarks.s(Blocks.DARK_OAK_LOG),
                    AnimeLandmarks.s(Blocks.GRASS_BLOCK), AnimeLandmarks.s(Blocks.STONE_BRICKS),
                    AnimeLandmarks.s(Blocks.GLASS), AnimeLandmarks.s(Blocks.LANTERN),
                    AnimeLandmarks.s(Blocks.STONE));
            case "yakuza" -> new Palette(AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()), AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS),
                    AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS), AnimeLandmarks.s(Blocks.DEEPSLATE_TILES),
                    slab(Blocks.DEEPSLATE_TILE_SLAB), AnimeLandmarks.s(Blocks.DARK_OAK_LOG),
                    AnimeLandmarks.s(Blocks.MOSS_BLOCK), AnimeLandmarks.s(Blocks.POLISHED_ANDESITE),
                    AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()), AnimeLandmarks.s(Blocks.LANTERN),
                    AnimeLandmarks.s(Blocks.STONE));
            case "seireitei" -> new Palette(AnimeLandmarks.s(Blocks.CONCRETE.white()), AnimeLandmarks.s(Blocks.CONCRETE.black()),
                    AnimeLandmarks.s(Blocks.STRIPPED_SPRUCE_LOG), AnimeLandmarks.s(Blocks.DEEPSLATE_TILES),
                    slab(Blocks.DEEPSLATE_TILE_SLAB), AnimeLandmarks.s(Blocks.DARK_OAK_LOG),
                    AnimeLandmarks.s(Blocks.GRAVEL), AnimeLandmarks.s(Blocks.SMOOTH_STONE),
                    AnimeLandmarks.s(Blocks.DYED_TERRACOTTA.white()), AnimeLandmarks.s(Blocks.LANTERN),
                    AnimeLandmarks.s(Blocks.STONE));
            case "aot" -> new Palette(AnimeLandmarks.s(Blocks.STONE_BRICKS), AnimeLandmarks.s(Blocks.MOSSY_STONE_BRICKS),
                    AnimeLandmarks.s(Blocks.SPRUCE_PLANKS), AnimeLandmarks.s(Blocks.SPRUCE_PLANKS),
                    slab(Blocks.SPRUCE_SLAB), AnimeLandmarks.s(Blocks.SPRUCE_LOG),
                    AnimeLandmarks.s(Blocks.GRASS_BLOCK), AnimeLandmarks.s(Blocks.COBBLESTONE),
                    AnimeLandmarks.s(Blocks.GLASS), AnimeLandmarks.s(Blocks.LANTERN),
                    AnimeLandmarks.s(Blocks.STONE));
            case "amestris" -> new Palette(AnimeLandmarks.s(Blocks.BRICKS), AnimeLandmarks.s(Blocks.CONCRETE.blue()),
                    AnimeLandmarks.s(Blocks.POLISHED_ANDESITE), AnimeLandmarks.s(Blocks.DEEPSLATE_TILES),
                    slab(Blocks.DEEPSLATE_TILE_SLAB), AnimeLandmarks.s(Blocks.STONE_BRICKS),
                    AnimeLandmarks.s(Blocks.GRASS_BLOCK), AnimeLandmarks.s(Blocks.SMOOTH_STONE),
                    AnimeLandmarks.s(Blocks.GLASS), AnimeLandmarks.s(Blocks.LANTERN),
                    AnimeLandmarks.s(Blocks.STONE));
            case "hueco" -> new Palette(AnimeLandmarks.s(Blocks.QUARTZ_BLOCK), AnimeLandmarks.s(Blocks.QUARTZ_PILLAR),
                    AnimeLandmarks.s(Blocks.SMOOTH_QUARTZ), AnimeLandmarks.s(Blocks.QUARTZ_BLOCK),
                    slab(Blocks.SMOOTH_QUARTZ_SLAB), AnimeLandmarks.s(Blocks.QUARTZ_PILLAR),
                    AnimeLandmarks.s(Blocks.SAND), AnimeLandmarks.s(Blocks.SMOOTH_SANDSTONE),
                    AnimeLandmarks.s(Blocks.QUARTZ_BRICKS), AnimeLandmarks.s(Blocks.END_ROD),
                    AnimeLandmarks.s(Blocks.SANDSTONE));
            case "wandenreich" -> new Palette(AnimeLandmarks.s(Blocks.QUARTZ_BRICKS), AnimeLandmarks.s(Blocks.CONCRETE.blue()),
                    AnimeLandmarks.s(Blocks.POLISHED_DIORITE), AnimeLandmarks.s(Blocks.CONCRETE.lightGray()),
                    slab(Blocks.SMOOTH_QUARTZ_SLAB), AnimeLandmarks.s(Blocks.QUARTZ_PILLAR),
                    AnimeLandmarks.s(Blocks.SNOW_BLOCK), AnimeLandmarks.s(Blocks.POLISHED_DIORITE),
                    AnimeLandmarks.s(Blocks.STAINED_GLASS.lightBlue()), AnimeLandmarks.s(Blocks.SOUL_LANTERN),
                    AnimeLandmarks.s(Blocks.STONE));
            case "agency" -> new Palette(AnimeLandmarks.s(Blocks.CONCRETE.lightGray()), AnimeLandmarks.s(Blocks.CONCRETE.yellow()),
                    AnimeLandmarks.s(Blocks.SMOOTH_STONE), AnimeLandmarks.s(Blocks.CONCRETE.gray()),
                    slab(Blocks.SMOOTH_STONE_SLAB), AnimeLandmarks.s(Blocks.CONCRETE.white()),
                    AnimeLandmarks.s(Blocks.CONCRETE.gray()), AnimeLandmarks.s(Blocks.CONCRETE.black()),
                    AnimeLandmarks.s(Blocks.STAINED_GLASS.lightBlue()), AnimeLandmarks.s(Blocks.SEA_LANTERN),
                    AnimeLandmarks.s(Blocks.STONE));
            case "ua" -> new Palette(AnimeLandmarks.s(Blocks.CONCRETE.white()), AnimeLandmarks.s(Blocks.CONCRETE.blue()),
                    AnimeLandmarks.s(Blocks.SMOOTH_STONE), AnimeLandmarks.s(Blocks.CONCRETE.gray()),
                    slab(Blocks.SMOOTH_STONE_SLAB), AnimeLandmarks.s(Blocks.CONCRETE.lightGray()),
                    AnimeLandmarks.s(Blocks.CONCRETE.gray()), AnimeLandmarks.s(Blocks.CONCRETE.black()),
                    AnimeLandmarks.s(Blocks.STAINED_GLASS.lightBlue()), AnimeLandmarks.s(Blocks.SEA_LANTERN),
                    AnimeLandmarks.s(Blocks.STONE));
            case "xcution" -> new Palette(AnimeLandmarks.s(Blocks.CONCRETE.lightGray()), AnimeLandmarks.s(Blocks.CONCRETE.brown()),
                    AnimeLandmarks.s(Blocks.DARK_OAK_PLANKS), AnimeLandmarks.s(Blocks.CONCRETE.gray()),
                    slab(Blocks.SMOOTH_STONE_SLAB), AnimeLandmarks.s(Blocks.CONCRETE.gray()),
                    AnimeLandmarks.s(Blocks.GRASS_BLOCK), AnimeLandmarks.s(Blocks.CONCRETE.black()),
                    AnimeLandmarks.s(Blocks.GLASS), AnimeLandmarks.s(Blocks.LANTERN),
                    AnimeLandmarks.s(Blocks.STONE));
            // Copper roles use waxed cut copper at fixed weathering stages, so accent and roof
            // keep the chosen colour instead of aging in the world.
            case "warehouse" -> new Palette(AnimeLandmarks.s(Blocks.CONCRETE.gray()), AnimeLandmarks.s(Blocks.CUT_COPPER.waxed().pick(WeatheringCopper.WeatherState.OXIDIZED)), AnimeLandmarks.s(Blocks.POLISHED_ANDESITE),
                    AnimeLandmarks.s(Blocks.CUT_COPPER.waxed().pick(WeatheringCopper.WeatherState.WEATHERED)), slab(Blocks.SMOOTH_STONE_SLAB),
                    AnimeLandmarks.s(Blocks.CONCRETE.lightGray()), AnimeLandmarks.s(Blocks.CONCRETE.gray()), AnimeLandmarks.s(Blocks.CONCRETE.black()),
                    AnimeLandmarks.s(Blocks.STAINED_GLASS.gray()), AnimeLandmarks.s(Blocks.LANTERN), AnimeLandmarks.s(Blocks.STONE));
            case "ruins" -> new Palette(AnimeLandmarks.s(Blocks.CRACKED_STONE_BRICKS), AnimeLandmarks.s(Blocks.CONCRETE.gray()), AnimeLandmarks.s(Blocks.POLISHED_ANDESITE),
                    AnimeLandmarks.s(Blocks.CONCRETE.lightGray()), slab(Blocks.SMOOTH_STONE_SLAB),
                    AnimeLandmarks.s(Blocks.STONE_BRICKS), AnimeLandmarks.s(Blocks.COARSE_DIRT), AnimeLandmarks.s(Blocks.CONCRETE.black()),
                    AnimeLandmarks.s(Blocks.STAINED_GLASS.gray()), AnimeLandmarks.s(Blocks.LANTERN), AnimeLandmarks.s(Blocks.STONE));
            case "cursed" -> new Palette(AnimeLandmarks.s(Blocks.BLACKSTONE), AnimeLandmarks.s(Blocks.CRYING_OBSIDIAN),
                    AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE), AnimeLandmarks.s(Blocks.DEEPSLATE),
                    slab(Blocks.POLISHED_BLACKSTONE_SLAB), AnimeLandmarks.s(Blocks.POLISHED_BASALT),
                    AnimeLandmarks.s(Blocks.MUD), AnimeLandmarks.s(Blocks.POLISHED_BLACKSTONE_BRICKS),
                    AnimeLandmarks.s(Blocks.STAINED_GLASS.purple()), AnimeLandmarks.s(Blocks.SOUL_LANTERN),
                    AnimeLandmarks.s(Blocks.DEEPSLATE));
            case "apostle" -> new Palette(AnimeLandmarks.s(Blocks.BONE_BLOCK), AnimeLandmarks.s(Blocks.NETHER_WART_BLOCK),
                    AnimeLandmarks.s(Blocks.NETHERRACK), AnimeLandmarks.s(Blocks.BLACKSTONE),
                    slab(Blocks.BLACKSTONE_SLAB), AnimeLandmarks.s(Blocks.BONE_BLOCK),
                    AnimeLandmarks.s(Blocks.SOUL_SOIL), AnimeLandmarks.s(Blocks.BLACKSTONE),
                    AnimeLandmarks.s(Blocks.STAINED_GLASS.red()), AnimeLandmarks.s(Blocks.SOUL_LANTERN),
                    AnimeLandmarks.s(Blocks.DEEPSLATE));
            case "homunculus" -> new Palette(AnimeLandmarks.s(Blocks.STONE_BRICKS), AnimeLandmarks.s(Blocks.CONCRETE.red()),
                    AnimeLandmarks.s(Blocks.POLISHED_DEEPSLATE), AnimeLandmarks.s(Blocks.DEEPSLATE_BRICKS),
                    slab(Blocks.DEEPSLATE_BRICK_SLAB), AnimeLandmarks.s(Blocks.DEEPSLATE_BRICKS),
                    AnimeLandmarks.s(Blocks.TUFF), AnimeLandmarks.s(Blocks.POLISHED_DEEPSLATE),
                    AnimeLandmarks.s(Blocks.STAINED_GLASS.red()), AnimeLandmarks.s(Blocks.LANTERN),
                    AnimeLandmarks.s(Blocks.DEEPSLATE));
            case "pirate" -> new Palette(AnimeLandmarks.s(Blocks.OAK_PLANKS), AnimeLandmarks.s(Blocks.SPRUCE_LOG),
                    AnimeLandmarks.s(Blocks.SPRUCE_PLANKS), AnimeLandmarks.s(Blocks.TUFF),
                    slab(Blocks.SPRUCE_SLAB), AnimeLandmarks.s(Blocks.SPRUCE_LOG),
                    AnimeLandmarks.s(Blocks.SAND), AnimeLandmarks.s(Blocks.OAK_PLANKS),
                    AnimeLandmarks.s(Blocks.GLASS), AnimeLandmarks.s(Blocks.LANTERN),
                    AnimeLandmarks.s(Blocks.STONE));
            case "marley" -> new Palette(AnimeLandmarks.s(Blocks.WOOL.brown()), AnimeLandmarks.s(Blocks.WOOL.lime()),
                    AnimeLandmarks.s(Blocks.PACKED_MUD), AnimeLandmarks.s(Blocks.WOOL.brown()),
                    slab(Blocks.MUD_BRICK_SLAB), AnimeLandmarks.s(Blocks.SPRUCE_LOG),
                    AnimeLandmarks.s(Blocks.COARSE_DIRT), AnimeLandmarks.s(Blocks.PACKED_MUD),
                    AnimeLandmarks.s(Blocks.GLASS), AnimeLandmarks.s(Blocks.LANTERN),
                    AnimeLandmarks.s(Blocks.STONE));
            default -> new Palette(AnimeLandmarks.s(Blocks.STONE_BRICKS), AnimeLandmarks.s(Blocks.OAK_LOG),
                    AnimeLandmarks.s(Blocks.OAK_PLANKS), AnimeLandmarks.s(Blocks.SPRUCE_PLANKS),
                    slab(Blocks.SPRUCE_SLAB), AnimeLandmarks.s(Blocks.OAK_LOG),
                    AnimeLandmarks.s(Blocks.GRASS_BLOCK), AnimeLandmarks.s(Blocks.COBBLESTONE),
                    AnimeLandmarks.s(Blocks.GLASS), AnimeLandmarks.s(Blocks.LANTERN),
                    AnimeLandmarks.s(Blocks.STONE));
        };
    }

    /**
     * Builds the named outpost and returns true, or returns false without placing anything when
     * the name has no style entry. The layout must run first because it fills the boss and spot
     * lists that the chest and residents then read. Every layout adds at least two boss spots and
     * several ordinary spots, so boss.get(0) and the modulo in residents have entries to work
     * with.
     */
    static boolean build(String name, ShipBuilder s, RandomSource rnd) {
        String[] meta = OutpostData.STYLE.get(name);
        if (meta == null) return false;
        // camp is the only layout that takes no theme string; the others use it for their own
        // extras on top of the palette.
        Palette p = palette(meta[1]);
        List<int[]> boss = new ArrayList<>();
        List<int[]> spots = new ArrayList<>();
        switch (meta[0]) {
            case "tower" -> tower(s, rnd, p, meta[1], boss, spots);
            case "block" -> block(s, rnd, p, meta[1], boss, spots);
            case "lair" -> lair(s, rnd, p, meta[1], boss, spots);
            case "camp" -> camp(s, rnd, p, boss, spots);
            default -> compound(s, rnd, p, meta[1], boss, spots);
        }
        // The chest goes two blocks east and south of the first boss spot and uses the loot table
        // chests/<name>; for the compound, boss spot (0, 0, 18) puts it at (2, 0, 20), inside the
        // main hall.
        s.chest(boss.get(0)[0] + 2, boss.get(0)[1], boss.get(0)[2] + 2, Direction.NORTH, "chests/" + name, rnd);
        residents(name, s, boss, spots);
        // Counted only after a successful build.
        WorldGenStats.hit(name);
        return true;
    }

    /**
     * Spawns one group of residents for the outpost. Boss-type entities go to boss spots in order,
     * and everyone else goes round-robin through the ordinary spots. A name with no group, or with
     * an empty group list, spawns nothing.
     */
    private static void residents(String name, ShipBuilder s, List<int[]> boss, List<int[]> spots) {
        String[][] pool = OutpostData.GROUPS.get(name);
        if (pool == null || pool.length == 0) return;
        // Multiplies the origin's packed long by a large odd constant and keeps the upper 44 bits,
        // so the same origin always picks the same group. The unsigned shift leaves h
        // non-negative.
        long h = s.origin().asLong() * -7046029254386353131L >>> 20;
        // Picks the group by position; with three groups and h = 10 the index is 10 mod 3 = 1.
        String[] pick = pool[(int) Math.floorMod(h, (long) pool.length)];
        // b counts boss spots handed out; front counts ordinary placements and wraps through spots
        // with the modulo.
        int b = 0, front = 0;
        for (String id : pick) {
            EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.getOptional(GrandLine.id(id)).orElse(null);
            // Ids that don't resolve to a registered entity type are skipped and use up no spot.
            if (type == null) continue;
            // A boss-type entity takes the next boss spot only while any remain, so a third boss
            // where the layout gave two, as in camp, falls back to the ordinary spots. With eight
            // ordinary spots, the ninth ordinary placement returns to spots.get(0).
            int[] at = Household.info(s.level().getLevel(), type).boss() && b < boss.size()
                    ? boss.get(b++) : spots.get(front++ % spots.size());
            // The raw cast lets the wildcard type through to spawn.
            s.spawn((EntityType) type, at[0], at[1], at[2]);
        }
    }

    /**
     * Hipped roof: each ring steps in and up, so the pitch runs all four ways to a small ridge.
     */
    private static void hipRoof(ShipBuilder s, int x0, int z0, int x1, int z1, int y, Palette p) {
        int ring = 0;
        while (x0 + ring <= x1 - ring && z0 + ring <= z1 - ring) {
            // Each ring sits at height y + ring and starts one block outside the walls, stepping in by
            // one on each side per layer. Worked example: the main hall (x -14..14, z 6..26) gets
            // rings up to ring = 9, then a ridge at y + 10 spanning x -5..5, z 15..17.
            int a = x0 - 1 + ring, b = x1 + 1 - ring, c = z0 - 1 + ring, d = z1 + 1 - ring;
            // Only the first layer gets a slab skirt, laid one block beyond the roof's outer edge
            // at eave height.
            if (ring == 0) s.fill(a - 1, y, c - 1, b + 1, y, d + 1, p.roofSlab);
            // Each layer is a filled rectangle that is then emptied inside, leaving a one-block
            // band, so the roof is a stepped shell rather than a solid block.
            s.fill(a, y + ring, c, b, y + ring, d, p.roof);
            s.fill(a + 1, y + ring, c + 1, b - 1, y + ring, d - 1, Blueprints.AIR);
            ring++;
            // Limits the roof to ten layers before the cap. An 11 by 11 hall such as x 10..20, z
            // 10..20 leaves the loop at ring = 6 and is capped by the single block (15, y + 6,
            // 15).
            if (ring > 9) break;
        }
        // This caps whatever opening is left. For a 15 by 21 side hall the loop ends at ring = 8 and
        // the cap is a single block.
        s.fill(x0 - 1 + ring, y + ring, z0 - 1 + ring, x1 + 1 - ring, y + ring, z1 + 1 - ring, p.roof);
    }

    /** Floor, walls, windows, pillars, hanging lights, a doorway on each side and a roof; {@code hipped} picks a hip roof over a flat one. */
    private static void hall(ShipBuilder s, int x0, int z0, int x1, int z1, int h,
                             Palette p, boolean hipped) {
        // Skips the whole hall, roof included, when the rectangle widened by three misses the
        // builder's current area; the margin covers the roof skirt, which reaches two blocks past
        // the walls.
        if (!s.touches(x0 - 3, z0 - 3, x1 + 3, z1 + 3)) return;
        // The floor lies one block below ground, and the interior from ground to ceiling is
        // cleared of terrain before the walls go on.
        s.fill(x0, -1, z0, x1, -1, z1, p.floor);
        s.fill(x0 + 1, 0, z0 + 1, x1 - 1, h, z1 - 1, Blueprints.AIR);
        AnimeLandmarks.shell(s, x0, 0, z0, x1, h, z1, p.wall);
        // Pillars stand every four blocks from each starting corner. For x -14..14 they land at
        // -14, -10, ... 14. For x -30..-16 this loop stops at -18, and the -16 corner columns come
        // from the second loop.
        for (int x = x0; x <= x1; x += 4) {
            s.fill(x, 0, z0, x, h, z0, p.pillar);
            s.fill(x, 0, z1, x, h, z1, p.pillar);
        }
        for (int z = z0; z <= z1; z += 4) {
            s.fill(x0, 0, z, x0, h, z, p.pillar);
            s.fill(x1, 0, z, x1, h, z, p.pillar);
        }
        AnimeLandmarks.windows(s, x0, z0, x1, z1, 2, Math.max(1, h - 3), 4, p.glass);
        // Overwrites the walls' top row and closes the ceiling with the accent block.
        s.fill(x0, h, z0, x1, h, z1, p.accent);
        int mx = (x0 + x1) / 2, mz = (z0 + z1) / 2;
        // Doorways are cut after walls, pillars and windows so nothing refills them: three wide
        // and three tall at the middle of each side. The middle uses truncating division, so x
        // -14..14 gives x -1..1 and x -30..-16 centres on -23.
        s.fill(mx - 1, 0, z0, mx + 1, 2, z0, Blueprints.AIR);
        s.fill(mx - 1, 0, z1, mx + 1, 2, z1, Blueprints.AIR);
        s.fill(x0, 0, mz - 1, x0, 2, mz + 1, Blueprints.AIR);
        s.fill(x1, 0, mz - 1, x1, 2, mz + 1, Blueprints.AIR);
        // Lights hang one below the ceiling on a five-block grid inset three from the walls; x
        // -14..14 gives x -11, -6, -1, 4, 9 and z 6..26 gives z 9, 14, 19, 24.
        for (int x = x0 + 3; x < x1 - 1; x += 5)
            for (int z = z0 + 3; z < z1 - 1; z += 5) s.set(x, h - 1, z, hanging(p.light));
        // The roof starts one above the ceiling; the flat variant is a single layer of the roof
        // block.
        if (hipped) {
            hipRoof(s, x0, z0, x1, z1, h + 1, p);
        } else {
            s.fill(x0, h + 1, z0, x1, h + 1, z1, p.roof);
        }
    }

    /** Sets HANGING on blocks that have it, leaves others as they are. */
    private static BlockState hanging(BlockState lantern) {
        // Lanterns and soul lanterns carry the property; end rods and sea lanterns don't and come
        // back unchanged.
        return lantern.hasProperty(BlockStateProperties.HANGING)
                ? lantern.setValue(BlockStateProperties.HANGING, true)
                : lantern;
    }

    /** Stone lantern post: base, wall post, lantern and a slab cap. */
    private static void stoneLantern(ShipBuilder s, int x, int z) {
        // Placed from ground level up with no touches check.
        s.set(x, 0, z, AnimeLandmarks.s(Blocks.POLISHED_ANDESITE));
        s.set(x, 1, z, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
        s.set(x, 2, z, AnimeLandmarks.s(Blocks.LANTERN));
        s.set(x, 3, z, AnimeLandmarks.s(Blocks.STONE_SLAB));
    }

    /** Torii at {@code z} with posts at {@code xa} and {@code xb}, a red tie beam and a black top beam. */
    private static void torii(ShipBuilder s, int z, int xa, int xb) {
        BlockState red = AnimeLandmarks.s(Blocks.CONCRETE.red());
        BlockState lintel = AnimeLandmarks.s(Blocks.CONCRETE.black());
        s.fill(xa, 0, z, xa, 6, z, red);
        s.fill(xb, 0, z, xb, 6, z, red);
        // The tie beam overhangs each post by one and the top beam by two: posts at x -3 and 3
        // give a tie beam over x -4..4 at y 5 and a top beam over x -5..5 at y 7.
        s.fill(xa - 1, 5, z, xb + 1, 5, z, red);
        s.fill(xa - 2, 7, z, xb + 2, 7, z, lintel);
    }

    /** Square wall with a slab cap and a gate in the north side; sides outside the current area are skipped. */
    private static void wallRing(ShipBuilder s, int r, int h, Palette p, int gap) {
        // Each side is {x0, z0, x1, z1}: north at z = -r, south at z = r, then west and east.
        for (int[] q : new int[][]{{-r, -r, r, -r}, {-r, r, r, r}, {-r, -r, -r, r}, {r, -r, r, r}}) {
            // A side is skipped when its line, padded by one, misses the current area; the gate
            // below is drawn without this check.
            if (!s.touches(Math.min(q[0], q[2]) - 1, Math.min(q[1], q[3]) - 1,
                    Math.max(q[0], q[2]) + 1, Math.max(q[1], q[3]) + 1)) continue;
            s.fill(q[0], 0, q[1], q[2], h, q[3], p.wall);
            s.fill(q[0], h + 1, q[1], q[2], h + 1, q[3], p.roofSlab);
        }
        // Gate opening flanked by posts under a lintel.
        s.fill(-gap, 0, -r, gap, h - 1, -r, Blueprints.AIR);
        s.fill(-gap - 1, 0, -r - 1, -gap - 1, h + 3, -r + 1, p.pillar);
        s.fill(gap + 1, 0, -r - 1, gap + 1, h + 3, -r + 1, p.pillar);
        s.fill(-gap - 2, h + 2, -r - 1, gap + 2, h + 2, -r + 1, p.roof);
    }

    /** Garden: grass disc, a pond in the middle and azaleas around the rim. */
    private static void garden(ShipBuilder s, RandomSource rnd, int cx, int cz, int r) {
        // Skipped when its bounding square misses the current area.
        if (!s.touches(cx - r, cz - r, cx + r, cz + r)) return;
        AnimeLandmarks.cyl(s, cx, cz, -1, -1, r, AnimeLandmarks.s(Blocks.GRASS_BLOCK), false);
        // The pond replaces the middle of the grass disc at the same level; r = 6 gives a pond
        // radius of 2.7.
        AnimeLandmarks.cyl(s, cx, cz, -1, -1, r * 0.45, AnimeLandmarks.s(Blocks.WATER), false);
        for (int i = 0; i < 6; i++) {
            // Six shrubs at 60-degree steps, one block in from the rim. For r = 6 the second lands
            // at rounded (2.5, 4.33), so at (cx + 3, cz + 4).
            double a = i * Mth.TWO_PI / 6;
            s.set(cx + (int) Math.round(Math.cos(a) * (r - 1)), 0, cz + (int) Math.round(Math.sin(a) * (r - 1)),
                    rnd.nextBoolean() ? AnimeLandmarks.s(Blocks.AZALEA) : AnimeLandmarks.s(Blocks.FLOWERING_AZALEA));
        }
    }

    /** Walled compound: gate, three halls, a lantern row and theme extras. */
    private static void compound(ShipBuilder s, RandomSource rnd, Palette p, String theme,
                                 List<int[]> boss, List<int[]> spots) {
        // r is both the wall square's half-size and the reach of the entrance path.
        int r = 34;
        AnimeLandmarks.bigLot(s, r + 2, p.found, p.ground, 30);
        // Five-block walls with a seven-wide gate in the north side.
        wallRing(s, r, 5, p, 3);
        // The entrance path runs from the gate at z = -34 to the middle of the lot.
        s.fill(-2, -1, -r, 2, -1, 0, p.path);
        // Main hall and two side halls.
        hall(s, -14, 6, 14, 26, 8, p, true);
        hall(s, -30, -20, -16, 0, 6, p, true);
        hall(s, 16, -20, 30, 0, 6, p, true);
        // A mezzanine at y 4 over the front six rows of the main hall, reached by a spiral stair
        // at (10, 9) and guarded by the main hall's own rectangle.
        if (s.touches(-14, 6, 14, 26)) {
            s.fill(-13, 4, 7, 13, 4, 12, p.floor);
            AnimeLandmarks.spiral(s, 10, 9, 0, 4, p.pillar, slab(Blocks.SPRUCE_SLAB));
        }
        // Cross path and a row of stone lanterns.
        s.fill(-16, -1, -10, 16, -1, -8, p.path);
        // Seven lanterns along z = -12, from x -24 to 24 every eight blocks.
        for (int x = -24; x <= 24; x += 8) stoneLantern(s, x, -12);
        // Theme-specific extras.
        switch (theme) {
            // Two arches on the entrance path, at z -28 and -20, with posts at x -3 and 3 just
            // outside the five-wide path.
            case "shrine", "wano" -> {
                torii(s, -r + 6, -3, 3);
                torii(s, -r + 14, -3, 3);
                garden(s, rnd, 0, -22, 6);
            }
            case "aot" -> {
                // Supply depot: hay bales, barrels and a storehouse.
                for (int i = 0; i < 6; i++) s.set(-28 + i * 2, 0, 28, AnimeLandmarks.s(Blocks.HAY_BLOCK));
                for (int i = 0; i < 6; i++) s.set(18 + i * 2, 0, 28, AnimeLandmarks.s(Blocks.BARREL));
                // The flat-roofed storehouse sits in the south-west corner inside the wall.
                hall(s, -30, 18, -18, 30, 5, p, false);
            }
            case "karakura" -> {
                // Underground sandstone cave with pillars, reached by a ladder.
                if (s.touches(-24, -24, 24, 24)) {
                    // The cave is carved below the hall floors, from y -18 up to y -3, under a 49
                    // by 49 square. The sandstone floor and the shell then close it, and the shell
                    // extends one block past the carved edge all round.
                    s.fill(-24, -18, -24, 24, -3, 24, Blueprints.AIR);
                    s.fill(-24, -19, -24, 24, -19, 24, AnimeLandmarks.s(Blocks.SANDSTONE));
                    AnimeLandmarks.shell(s, -25, -19, -25, 25, -2, 25, AnimeLandmarks.s(Blocks.SMOOTH_SANDSTONE));
                    // Nine sandstone columns rise from the cave floor to a random height between y
                    // -12 and -5, each between two random points so they lean.
                    for (int i = 0; i < 9; i++) AnimeLandmarks.limb(s, -20 + rnd.nextInt(40), -19, -20 + rnd.nextInt(40),
                            -20 + rnd.nextInt(40), -12 + rnd.nextInt(8), -20 + rnd.nextInt(40), 2.5, 1.0, AnimeLandmarks.s(Blocks.SANDSTONE));
                    // The ladder faces south, so it hangs on the plank column placed one block
                    // north at z = 13. Clearing its top cell leaves an opening in the main hall
                    // floor at (0, -1, 14).
                    s.fill(0, -18, 14, 0, -1, 14, AnimeLandmarks.s(Blocks.LADDER).setValue(BlockStateProperties.HORIZONTAL_FACING, Direction.SOUTH));
                    s.fill(0, -18, 13, 0, -1, 13, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
                    s.fill(0, -1, 14, 0, -1, 14, Blueprints.AIR);
                }
                // Underground spots are added even when the cave isn't drawn in this area, keeping
                // list indices the same in every pass.
                spots.add(new int[]{-10, -18, -10});
                spots.add(new int[]{12, -18, 6});
            }
            case "yakuza" -> {
                // Grid of tunnels below ground, reached by a spiral stair.
                if (s.touches(-20, -20, 20, 20)) {
                    // Five east-west and five north-south tunnels, three wide and four tall, at
                    // -16, -8, 0, 8 and 16; the loop variable serves as x for the north-south
                    // ones.
                    for (int z = -16; z <= 16; z += 8) {
                        s.fill(-18, -8, z - 1, 18, -5, z + 1, Blueprints.AIR);
                        s.fill(z - 1, -8, -18, z + 1, -5, 18, Blueprints.AIR);
                    }
                    // A floor at y -9 lies under the whole grid. The shaft at (0, 16) then rises
                    // to y -1 inside the main hall, with a spiral stair.
                    s.fill(-18, -9, -18, 18, -9, 18, p.floor);
                    s.fill(0, -8, 16, 0, -1, 16, Blueprints.AIR);
                    AnimeLandmarks.spiral(s, 0, 16, -8, -1, p.pillar, slab(Blocks.DARK_OAK_SLAB));
                }
                // Both spots lie in tunnels: (-8, -8, 0) on the z = 0 tunnel and (8, -8, 8) on the
                // z = 8 one.
                spots.add(new int[]{-8, -8, 0});
                spots.add(new int[]{8, -8, 8});
                garden(s, rnd, 0, -22, 5);
            }
            case "seireitei" -> {
                // A sand yard in front of the halls with five three-tall hay columns at x -10, -5,
                // 0, 5 and 10.
                s.fill(-12, -1, -30, 12, -1, -16, AnimeLandmarks.s(Blocks.SAND));
                for (int i = 0; i < 5; i++)
                    s.fill(-10 + i * 5, 0, -18, -10 + i * 5, 2, -18, AnimeLandmarks.s(Blocks.HAY_BLOCK));
                s.fill(-1, 9, 26, 1, 12, 26, p.accent);   // banner on the main hall
            }
            case "amestris" -> {
                // A smooth-stone square with a pole at (0, -24) and a blue three-by-three flag on
                // its east side.
                s.fill(-12, -1, -30, 12, -1, -16, AnimeLandmarks.s(Blocks.SMOOTH_STONE));
                s.fill(0, 0, -24, 0, 9, -24, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
                s.fill(1, 6, -24, 3, 8, -24, AnimeLandmarks.s(Blocks.CONCRETE.blue()));
            }
            // Any other theme gets a plain garden in front of the halls.
            default -> garden(s, rnd, 0, -22, 5);
        }
        // Three boss spots in the main hall; the first of them also anchors the chest.
        boss.add(new int[]{0, 0, 18});
        boss.add(new int[]{-6, 0, 16});
        boss.add(new int[]{6, 0, 16});
        // Ordinary spots across the courtyard. They are added after the theme extras, so the
        // underground spots from karakura and yakuza come first in the list.
        int[][] pts = {{-23, 0, -10}, {23, 0, -10}, {-8, 0, -14}, {8, 0, -14},
                {-24, 0, -4}, {24, 0, -4}, {0, 0, -20}, {-12, 0, 2}};
        for (int[] pp : pts) spots.add(pp);
    }

    /** Tower with a floor every six blocks around a spiral stair, and four halls on the diagonals. */
    private static void tower(ShipBuilder s, RandomSource rnd, Palette p, String theme,
                              List<int[]> boss, List<int[]> spots) {
        AnimeLandmarks.bigLot(s, 30 + 2, p.found, p.ground, 70);
        // A radius-20 path disc surrounds the tower at ground level.
        AnimeLandmarks.cyl(s, 0, 0, -1, -1, 20, p.path, false);
        // agency gets a nine-storey square glass tower, and every other theme a seven-storey round
        // one; each storey is six blocks, so top is 54 or 42.
        int floors = theme.equals("agency") ? 9 : 7;
        int top = floors * 6;
        boolean cyl = !theme.equals("agency");
        // The tower body is skipped when its square misses the area; the diagonal halls below run
        // their own checks.
        if (s.touches(-12, -12, 12, 12)) {
            if (cyl) {
                // Round tower: outer wall, hollow core and one floor per storey.
                AnimeLandmarks.cyl(s, 0, 0, 0, top, 10, p.wall, true);
                // The second call clears the core inside radius 9, within the radius-10 wall.
                AnimeLandmarks.cyl(s, 0, 0, 0, top, 9, Blueprints.AIR, false);
                // Intermediate floors at y 6, 12 and up, each with a radius-3 hole at the centre
                // where the spiral stair passes; the top floor is a solid disc.
                for (int f = 1; f < floors; f++) AnimeLandmarks.floorWithHole(s, -9, -9, 9, 9, f * 6,
                        p.floor, 0, 0, 3);
                AnimeLandmarks.cyl(s, 0, 0, top, top, 10, p.floor, false);
                // Dome for hueco, cone roof otherwise.
                if (theme.equals("hueco")) AnimeLandmarks.sphere(s, 0, top, 0, 10, p.roof, true);
                else AnimeLandmarks.cone(s, 0, 0, top, 11, 14, p.roof);
                // Eight windows per storey, three tall, starting two above each floor; the one at
                // 45 degrees lands at (7, 7), since 10 times cos 45 rounds to 7.
                for (int f = 0; f < floors; f++)
                    for (int i = 0; i < 8; i++) {
                        double a = i * Mth.TWO_PI / 8;
                        int wx = (int) Math.round(Math.cos(a) * 10), wz = (int) Math.round(Math.sin(a) * 10);
                        s.fill(wx, f * 6 + 2, wz, wx, f * 6 + 4, wz, p.glass);
                    }
                s.fill(-1, 0, -10, 1, 3, -10, Blueprints.AIR);   // door on the north side
            } else {
                // The square variant is a glass box with solid corner columns and a wall band at
                // every storey.
                s.fill(-10, -1, -10, 10, -1, 10, p.floor);
                AnimeLandmarks.shell(s, -10, 0, -10, 10, top, 10, p.glass);
                for (int[] c : new int[][]{{-10, -10}, {10, -10}, {-10, 10}, {10, 10}})
                    s.fill(c[0], 0, c[1], c[0], top, c[1], p.pillar);
                // Unlike the round tower, this loop includes f = floors, so the top at y 54 also
                // gets a holed floor and a band.
                for (int f = 1; f <= floors; f++) {
                    AnimeLandmarks.floorWithHole(s, -9, -9, 9, 9, f * 6, p.floor, 0, 0, 3);
                    // Wall band around each floor level.
                    s.fill(-10, f * 6, -10, 10, f * 6, -10, p.wall);
                    s.fill(-10, f * 6, 10, 10, f * 6, 10, p.wall);
                    s.fill(-10, f * 6, -10, -10, f * 6, 10, p.wall);
                    s.fill(10, f * 6, -10, 10, f * 6, 10, p.wall);
                }
                s.fill(-6, top + 1, -11, 6, top + 4, -11, p.accent); // emblem face
                s.fill(-2, 0, -10, 2, 3, -10, Blueprints.AIR);       // entrance
            }
            // One spiral stair runs through every floor hole, from the ground to one below top.
            AnimeLandmarks.spiral(s, 0, 0, 0, top - 1, p.pillar, p.roofSlab);
            // Three hanging lights per storey at y f * 6 + 5, one below the next floor.
            for (int f = 0; f < floors; f++) {
                s.set(6, f * 6 + 5, 0, hanging(p.light));
                s.set(-6, f * 6 + 5, 0, hanging(p.light));
                s.set(0, f * 6 + 5, 6, hanging(p.light));
            }
        }
        // Four halls on the diagonals.
        for (int i = 0; i < 4; i++) {
            // Halls centre on the diagonals at radius 21; 21 times cos 45 is 14.85, which rounds
            // to 15, so each hall spans 10..20 or -20..-10 on each axis.
            double a = Math.PI / 4 + i * Math.PI / 2;
            int bx = (int) Math.round(Math.cos(a) * 21), bz = (int) Math.round(Math.sin(a) * 21);
            // Round towers get flat-roofed halls with a cone starting at y 7; the square tower's
            // halls use hipped roofs instead.
            hall(s, bx - 5, bz - 5, bx + 5, bz + 5, 6, p, !cyl);
            if (cyl) AnimeLandmarks.cone(s, bx, bz, 7, 6, 6, p.roof);
            spots.add(new int[]{bx, 0, bz});
        }
        if (theme.equals("hueco")) {
            // Bone-like pillars outside the tower.
            for (int i = 0; i < 6; i++) {
                int px = -26 + rnd.nextInt(52), pz = -26 + rnd.nextInt(52);
                // Points within 13 of the centre on both axes are dropped, so at most six bones
                // appear, all outside the tower's square.
                if (Math.abs(px) < 14 && Math.abs(pz) < 14) continue;
                AnimeLandmarks.limb(s, px, 0, pz, px + rnd.nextInt(5) - 2, 6 + rnd.nextInt(4),
                        pz + rnd.nextInt(5) - 2, 0.6, 0.4, AnimeLandmarks.s(Blocks.STRIPPED_BIRCH_LOG));
            }
        }
        // For seven storeys, the top boss spot is at y 37, one above the last floor at 36, and the
        // second is at y 31 on the storey below.
        boss.add(new int[]{4, 6 * (floors - 1) + 1, 4});   // top storey
        boss.add(new int[]{-4, 6 * (floors - 2) + 1, -4});
        boss.add(new int[]{4, 1, -4});
        // (4, 7, 4) and (-4, 13, 4) stand on the first and second upper floors.
        int[][] sp = {{0, 0, -16}, {12, 0, -14}, {-12, 0, -14}, {14, 0, 12}, {-14, 0, 12}, {4, 7, 4}, {-4, 13, 4}};
        for (int[] pp : sp) spots.add(pp);
    }

    /** Four buildings around two crossing streets, each with its own height, inner floors and stair. */
    private static void block(ShipBuilder s, RandomSource rnd, Palette p, String theme,
                              List<int[]> boss, List<int[]> spots) {
        int r = 34;
        AnimeLandmarks.bigLot(s, r + 2, p.found, p.ground, 50);
        boolean ruined = theme.equals("ruins");
        // Two crossing streets.
        s.fill(-r, -1, -3, r, -1, 3, p.path);
        s.fill(-3, -1, -r, 3, -1, r, p.path);
        // Yellow centre markings.
        BlockState paint = AnimeLandmarks.s(Blocks.CONCRETE.yellow());
        // One loop paints both centre lines, reusing z as the x coordinate on the east-west
        // street, with 18 marks per line from -34 to 34.
        for (int z = -r; z <= r; z += 4) {
            s.set(0, -1, z, paint);
            s.set(z, -1, 0, paint);
        }
        // Four 24 by 24 lots, one per quadrant, each three blocks clear of the street edge.
        int[][] lots = {{-30, -30, -7, -7}, {7, -30, 30, -7}, {-30, 7, -7, 30}, {7, 7, 30, 30}};
        for (int i = 0; i < lots.length; i++) {
            int[] lot = lots[i];
            // Storeys per lot: warehouse alternates 1 and 2; otherwise 2 + (2i + 1) % 3 gives 3,
            // 2, 4 and 3 for lots 0 to 3.
            int floors = theme.equals("warehouse") ? (i % 2 == 0 ? 1 : 2) : 2 + (i * 2 + 1) % 3;
            // A single-storey warehouse gets a ten-block storey, so every warehouse lot is ten
            // tall; the other themes use five per storey, so lot 2's four storeys reach 20.
            int fh = theme.equals("warehouse") && floors == 1 ? 10 : 5;
            int top = floors * fh;
            // The hall's ceiling height is the full building height, under a flat roof.
            hall(s, lot[0], lot[1], lot[2], lot[3], top, p, false);
            // Inner floors fill the space inside the walls, with a radius-2.4 hole over the stair,
            // four blocks in from the lot's north-west corner.
            for (int f = 1; f < floors; f++)
                AnimeLandmarks.floorWithHole(s, lot[0] + 1, lot[1] + 1, lot[2] - 1, lot[3] - 1,
                        f * fh, p.floor, lot[0] + 4, lot[1] + 4, 2.4);
            if (floors > 1) AnimeLandmarks.spiral(s, lot[0] + 4, lot[1] + 4, 0, top - 1,
                    p.pillar, p.roofSlab);
            if (ruined) {
                // Cut a wall open and blast holes inside.
                int gz = 3 + rnd.nextInt(top);
                s.fill(lot[0] + rnd.nextInt(6), gz, lot[1], lot[2], top + 2, lot[1] + 4 + rnd.nextInt(8), Blueprints.AIR);
                // Four air spheres of radius 2 to 4 at random points inside the lot, up to the
                // roof.
                for (int k = 0; k < 4; k++) AnimeLandmarks.sphere(s, lot[0] + rnd.nextInt(lot[2] - lot[0]),
                        1 + rnd.nextInt(top), lot[1] + rnd.nextInt(lot[3] - lot[1]), 2 + rnd.nextDouble() * 2, Blueprints.AIR, false);
            }
            // Centres use truncating division, so lot 2 gives (-18, 18) and lot 3 gives (18, 18).
            // The boss spots are then (-21, 0, 15) and (21, 0, 21); lot 2's is added first, so it
            // anchors the chest.
            int cx = (lot[0] + lot[2]) / 2, cz = (lot[1] + lot[3]) / 2;
            spots.add(new int[]{cx, 0, cz});
            if (i == 3) boss.add(new int[]{cx + 3, 0, cz + 3});
            if (i == 2) boss.add(new int[]{cx - 3, 0, cz - 3});
        }
        // Lamp posts along the street at z = 5.
        for (int x = -30; x <= 30; x += 10) {
            // x = 0 is skipped because it lies on the north-south street, leaving six posts just
            // south of the east-west street.
            if (Math.abs(x) < 4) continue;
            s.set(x, 0, 5, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
            s.set(x, 1, 5, AnimeLandmarks.s(Blocks.STONE_BRICK_WALL));
            // Posts follow the palette: a sea lantern when the theme's light is one, otherwise a
            // plain lantern.
            s.set(x, 2, 5, p.light.is(Blocks.SEA_LANTERN) ? AnimeLandmarks.s(Blocks.SEA_LANTERN) : AnimeLandmarks.s(Blocks.LANTERN));
        }
        if (ruined) {
            // Rubble piles across the lot
            for (int i = 0; i < 30; i++) {
                // Thirty rubble columns at random spots, one to three blocks tall, placed without
                // touches checks, so they may land on streets.
                int rx = -r + rnd.nextInt(r * 2), rz = -r + rnd.nextInt(r * 2);
                s.fill(rx, 0, rz, rx, rnd.nextInt(3), rz, rnd.nextBoolean()
                        ? AnimeLandmarks.s(Blocks.COBBLESTONE) : AnimeLandmarks.s(Blocks.CRACKED_STONE_BRICKS));
            }
        }
        if (theme.equals("ua")) {
            // A single iron limb rising from (-20, 0, 0) to (-6, 8, 0) over the east-west street.
            AnimeLandmarks.limb(s, -20, 0, 0, -6, 8, 0, 2.0, 1.4, AnimeLandmarks.s(Blocks.IRON_BLOCK));
        }
        if (theme.equals("warehouse")) {
            for (int i = 0; i < 6; i++) {
                // Six 2 by 2 by 2 barrel stacks on the east-west street, four apart from x -26.
                s.fill(-26 + i * 4, 0, -2, -25 + i * 4, 1, -1, AnimeLandmarks.s(Blocks.BARREL));
            }
        }
        // Street spots, one on each arm.
        int[][] sp = {{0, 0, -20}, {0, 0, 20}, {-20, 0, 0}, {20, 0, 0}};
        for (int[] pp : sp) spots.add(pp);
    }

    /** Domed cave with pillars, stalactites and a ring of lights, plus theme extras. */
    private static void lair(ShipBuilder s, RandomSource rnd, Palette p, String theme,
                             List<int[]> boss, List<int[]> spots) {
        // r is the dome's horizontal radius; the dome is lower than it is wide because y is
        // weighted by 1.6.
        int r = 26;
        AnimeLandmarks.bigLot(s, r + 2, p.found, p.ground, 2);
        // Flattened dome shell with scattered accent blocks, hollow inside.
        if (s.touches(-r, -r, r, r)) {
            for (int x = -r; x <= r; x++)
                for (int z = -r; z <= r; z++)
                    for (int y = 0; y <= 22; y++) {
                        // k is a scaled distance from the centre. Since y counts 1.6 times in the
                        // square, the dome tops out at y 20: 1.6 times 400 is 640, whose root 25.3
                        // is within 26. Points within 3 of the surface become shell, and the rest
                        // inside turn to air.
                        double k = Math.sqrt(x * x + z * z * 1.0 + y * y * 1.6);
                        if (k > r) continue;
                        // About one shell block in eight is accent, chosen by a fixed hash of the
                        // position, so the pattern repeats in every build.
                        s.set(x, y, z, k > r - 3
                                ? ((x * 7 + z * 13 + y * 3) & 7) == 0 ? p.accent : p.wall
                                : Blueprints.AIR);
                    }
            s.fill(-4, 0, -r - 1, 4, 6, -r + 6, Blueprints.AIR); // entrance
            // Floor, pillars or stalactites, and a ring of lights.
            s.fill(-r, -1, -r, r, -1, r, p.floor);
            for (int i = 0; i < 12; i++) {
                // Twelve tries at random points from -20 to 19 each way. Those within 6 of the
                // centre on both axes are dropped. One in three becomes a pillar from the floor to
                // y 14, and the rest hang from y 16 down to y 10..13.
                int cx = -r + 6 + rnd.nextInt(r * 2 - 12), cz = -r + 6 + rnd.nextInt(r * 2 - 12);
                if (Math.abs(cx) < 6 && Math.abs(cz) < 6) continue;
                if (rnd.nextInt(3) == 0) s.fill(cx, 0, cz, cx, 14, cz, p.pillar);
                else AnimeLandmarks.limb(s, cx, 16, cz, cx, 10 + rnd.nextInt(4), cz, 1.2, 0.3, p.wall);
            }
            for (int a = 0; a < 10; a++) {
                double ang = a * Mth.TWO_PI / 10;
                // Ten lights at radius 20; the int casts truncate toward zero rather than round,
                // so 20 times cos 36 degrees, 16.18, gives 16.
                s.set((int) (Math.cos(ang) * (r - 6)), 0, (int) (Math.sin(ang) * (r - 6)), p.light);
            }
        }
        switch (theme) {
            case "pirate" -> {
                // Cove: water, a dock, a small ship and a row of barrels and gold.
                s.fill(-14, -3, 4, 14, -1, 20, AnimeLandmarks.s(Blocks.WATER));
                s.fill(-14, -1, 2, 14, -1, 3, p.floor);  // dock
                // Posts every four blocks from x -14 run from the pool bottom to one above the
                // dock.
                for (int x = -14; x <= 14; x += 4) s.fill(x, -3, 3, x, 0, 3, p.pillar);
                // Ship: plank hull, one mast and a sail.
                s.fill(-6, -2, 8, 6, -2, 14, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
                // The hull floor sits at y -2 in the water, and the shell rises to y 0.
                AnimeLandmarks.shell(s, -6, -1, 8, 6, 0, 14, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS));
                s.fill(0, 0, 11, 0, 10, 11, AnimeLandmarks.s(Blocks.SPRUCE_LOG));
                s.fill(-3, 4, 11, 3, 8, 11, AnimeLandmarks.s(Blocks.WOOL.white()));
                // Eight blocks along x -18..-11 alternate barrel and gold, stepping z through -10,
                // -9 and -8.
                for (int i = 0; i < 8; i++)
                    s.set(-18 + i, 0, -10 + (i % 3), i % 2 == 0 ? AnimeLandmarks.s(Blocks.BARREL) : AnimeLandmarks.s(Blocks.GOLD_BLOCK));
                hall(s, -20, -16, -8, -4, 5, p, false);   // cabin
            }
            case "apostle" -> {
                // Scattered bones and skulls, an altar and a soul fire on top.
                for (int i = 0; i < 20; i++)
                    s.set(-12 + rnd.nextInt(24), 0, -12 + rnd.nextInt(24),
                            rnd.nextBoolean() ? AnimeLandmarks.s(Blocks.BONE_BLOCK) : AnimeLandmarks.s(Blocks.SKELETON_SKULL));
                // The altar is seven by five and two high, with three soul campfires in a row on
                // top.
                s.fill(-3, 0, 10, 3, 1, 14, AnimeLandmarks.s(Blocks.NETHER_WART_BLOCK));
                s.fill(-1, 2, 12, 1, 2, 12, AnimeLandmarks.s(Blocks.SOUL_CAMPFIRE));
            }
            case "homunculus" -> {
                // Circle of two red rings joined by spokes, iron bars and a side hall.
                AnimeLandmarks.annulus(s, 0, 0, -1, 9, 10, AnimeLandmarks.s(Blocks.CONCRETE.red()));
                AnimeLandmarks.annulus(s, 0, 0, -1, 4, 5, AnimeLandmarks.s(Blocks.CONCRETE.red()));
                for (int i = 0; i < 6; i++) {
                    double a = i * Mth.TWO_PI / 6;
                    AnimeLandmarks.limb(s, 0, -1, 0, (int) (Math.cos(a) * 9), -1, (int) (Math.sin(a) * 9),
                            0.3, 0.3, AnimeLandmarks.s(Blocks.CONCRETE.red()));   // six radials joining the rings
                }
                // Iron bars along the west side
                for (int z = -18; z <= 18; z += 6)
                    s.fill(-r + 4, 1, z, -r + 4, 12, z, AnimeLandmarks.s(Blocks.IRON_BLOCK));
                // A side hall in the south-east quarter.
                hall(s, 8, 8, 20, 20, 5, p, false);
            }
            default -> {
                // Crying obsidian pool, a holed hall and sculk veins.
                AnimeLandmarks.cyl(s, 0, 6, -2, -1, 6, AnimeLandmarks.s(Blocks.CRYING_OBSIDIAN), false);
                hall(s, -10, -6, 10, 6, 6, p, false);
                // Four radius-2 air spheres centred at random points in the hall's footprint,
                // between y 3 and 6.
                for (int i = 0; i < 4; i++) AnimeLandmarks.sphere(s, -10 + rnd.nextInt(20),
                        3 + rnd.nextInt(4), -6 + rnd.nextInt(12), 2, Blueprints.AIR, false);
                // Fourteen sculk veins scattered over x and z from -16 to 15, with no touches
                // check.
                for (int i = 0; i < 14; i++) s.set(-16 + rnd.nextInt(32), 0, -16 + rnd.nextInt(32),
                        AnimeLandmarks.s(Blocks.SCULK_VEIN));
            }
        }
        // The boss spots gather in front of the centre at z 6..8.
        boss.add(new int[]{0, 0, 8});
        boss.add(new int[]{4, 0, 6});
        boss.add(new int[]{-4, 0, 6});
        int[][] sp = {{-12, 0, -8}, {12, 0, -8}, {-16, 0, 6}, {16, 0, 6}, {0, 0, -14}, {8, 0, -16}, {-8, 0, -16}};
        for (int[] pp : sp) spots.add(pp);
    }

    /** Round palisade, two rows of tents, a captain's tent, a flag and campfires. */
    private static void camp(ShipBuilder s, RandomSource rnd, Palette p,
                             List<int[]> boss, List<int[]> spots) {
        // r is the palisade radius.
        int r = 32;
        AnimeLandmarks.bigLot(s, r + 2, p.found, p.ground, 20);
        // 256 steps around a radius-32 circle leave no gaps between posts.
        for (int a = 0; a < 256; a++) {
            double ang = a * Mth.TWO_PI / 256;
            // Rounded points; neighbouring steps often round to the same block, which is simply
            // drawn again.
            int px = (int) Math.round(Math.cos(ang) * r), pz = (int) Math.round(Math.sin(ang) * r);
            // Gate gap on the north side
            if (Math.abs(px) < 4 && pz < 0) continue;
            // Posts are two tall. Steps skipped for the gate also skip their ditch cell, so the
            // ditch has a crossing there.
            s.fill(px, 0, pz, px, 1, pz, AnimeLandmarks.s(Blocks.PACKED_MUD));
            int ix = (int) Math.round(Math.cos(ang) * (r - 2)), iz = (int) Math.round(Math.sin(ang) * (r - 2));
            s.fill(ix, -2, iz, ix, -1, iz, Blueprints.AIR); // ditch inside the palisade
        }
        // Two rows of A-frame tents
        for (int side = -1; side <= 1; side += 2)
            for (int k = -2; k <= 2; k++) {
                // Ten tents at x -22, -11, 0, 11 and 22 on rows z -16 and 16; each spot is added
                // before the area check, so the list is the same in every pass.
                int tx = k * 11, tz = side * 16;
                spots.add(new int[]{tx, 0, tz});
                if (!s.touches(tx - 5, tz - 5, tx + 5, tz + 5)) continue;
                // The sloped sides step in one block per layer, from x ± 4 at the ground to x ± 1
                // at y 3, with the accent ridge at y 4.
                for (int y = 0; y <= 3; y++) {
                    s.fill(tx - 4 + y, y, tz - 3, tx - 4 + y, y, tz + 3, p.wall);
                    s.fill(tx + 4 - y, y, tz - 3, tx + 4 - y, y, tz + 3, p.wall);
                }
                s.fill(tx, 4, tz - 3, tx, 4, tz + 3, p.accent);
                s.fill(tx - 3, 0, tz - 2, tx + 3, 2, tz + 2, Blueprints.AIR);
                // A seven by seven floor under the tent at y -1.
                s.fill(tx - 3, -1, tz - 3, tx + 3, -1, tz + 3, p.floor);
                s.fill(tx - 1, 0, tz - 3, tx + 1, 1, tz - 3, Blueprints.AIR); // doorways at both ends
                s.fill(tx - 1, 0, tz + 3, tx + 1, 1, tz + 3, Blueprints.AIR);
            }
        // Captain's tent in the middle.
        hall(s, -8, -6, 8, 6, 6, new Palette(AnimeLandmarks.s(Blocks.SPRUCE_PLANKS), p.accent, p.floor, AnimeLandmarks.s(Blocks.SPRUCE_PLANKS),
                slab(Blocks.SPRUCE_SLAB), p.pillar, p.ground, p.path, p.glass, p.light, p.found), true);
        // Flag pole with a red banner.
        s.fill(10, 0, -8, 10, 12, -8, AnimeLandmarks.s(Blocks.SPRUCE_LOG));
        // The banner hangs east of the pole near its top, four wide and three tall.
        s.fill(11, 9, -8, 14, 11, -8, AnimeLandmarks.s(Blocks.WOOL.red()));
        // Each tent column gets a campfire on the centre line z = 0, with a barrel and a hay bale
        // set diagonally beside it.
        for (int k = -2; k <= 2; k++) {
            s.set(k * 11, 0, 0, AnimeLandmarks.s(Blocks.CAMPFIRE));
            s.set(k * 11 + 2, 0, 2, AnimeLandmarks.s(Blocks.BARREL));
            s.set(k * 11 - 2, 0, -2, AnimeLandmarks.s(Blocks.HAY_BLOCK));
        }
        // Only two boss spots, inside the captain's tent, so a third boss-type resident uses the
        // ordinary spots.
        boss.add(new int[]{0, 0, 2});
        boss.add(new int[]{3, 0, -2});
        // The extra spots include (0, 0, -24), inside the north gate, and (0, 0, 24) to the south.
        int[][] sp = {{-14, 0, 0}, {14, 0, 0}, {0, 0, -24}, {0, 0, 24}};
        for (int[] pp : sp) spots.add(pp);
    }
}
