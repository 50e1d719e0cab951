/*
 * Builds a fixed set of named landmark structures by writing blocks, loot chests and mobs through
 * a ShipBuilder, in coordinates that each builder treats as centred on x 0, z 0 with the buildings
 * standing on y 0. build picks a builder by name and passes any unmatched name on to
 * AnimeLandmarks. Every builder first sizes its site with Blueprints.lot and then lays shapes in
 * order, so that later writes such as doorways, roof holes and traps cut into earlier ones. All
 * randomness is drawn inline from the one RandomSource, so the number and order of draws shapes
 * both the layout and the spawns.
 */
package com.obrivio.grandline.world.gen;

import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.world.ShipBuilder;
import com.obrivio.grandline.world.WorldGenStats;

import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Bespoke landmark builds: each one places its blocks, loot chests and entities through a
 * {@link ShipBuilder}. Names not handled here are passed on to {@link AnimeLandmarks}.
 */
final class LandmarkBlueprints {

    private LandmarkBlueprints() {}

    /** Builds the named landmark; unknown names are handed to {@link AnimeLandmarks} and its result returned. */
    static boolean build(String landmark, ShipBuilder b, RandomSource r) {
        // A matched name runs its builder, is counted with WorldGenStats and returns true. The
        // default branch returns whatever AnimeLandmarks answers, so those names are not counted
        // here. A null name makes the String switch throw NullPointerException.
        switch (landmark) {
            case "arlong_park" -> seaFortress(b, r);
            case "whole_cake_chateau" -> chateau(b, r);
            case "punk_hazard_lab" -> lab(b, r);
            case "enies_lobby" -> judicialTower(b, r);
            case "heavens_arena" -> skyArena(b, r);
            case "troupe_hideout" -> hideout(b, r);
            case "magic_knight_base" -> knightBase(b, r);
            case "grimoire_tower" -> grimoireTower(b, r);
            case "chimera_nest" -> chimeraNest(b, r);
            case "ant_palace" -> antPalace(b, r);
            case "assassin_estate" -> assassinEstate(b, r);
            case "trick_tower" -> trickTower(b, r);
            default -> {
                return AnimeLandmarks.build(landmark, b, r);
            }
        }
        // Only the twelve explicit cases reach this line, because the default branch returns
        // early.
        WorldGenStats.hit(landmark);
        return true;
    }

    private static BlockState s(Block block) {
        return block.defaultBlockState();
    }

    /** Spawn {@code count} mobs of a type at random spots around (cx, cz). */
    private static void spawnN(ShipBuilder b, RandomSource r, EntityType<? extends Mob> type, int count,
                               int cx, int cz, int radius, int y) {
        // Each offset is nextInt(2 * radius + 1) - radius, which gives -radius..radius. For radius
        // 7 that is nextInt(15) - 7, so -7..7. Radius 0 always gives the centre. A negative radius
        // makes the bound non-positive, and nextInt rejects that. Every mob uses the same y.
        for (int i = 0; i < count; i++) {
            b.spawn(type, cx + r.nextInt(radius * 2 + 1) - radius, y, cz + r.nextInt(radius * 2 + 1) - radius);
        }
    }

    /** Place a crewmate and assign its battlefield role. */
    private static void crew(ShipBuilder b, int x, int y, int z, CrewmateEntity.Role role) {
        // The role is assigned only when spawn returns an entity; a null result is skipped.
        CrewmateEntity crew = b.spawn(ModEntities.CREWMATE, x, y, z);
        if (crew != null) {
            crew.assignRole(role);
        }
    }

    /** Rectangular hall: floor, perimeter walls with trim bands and window slits, a door in the x1 wall, flat roof. */
    private static void hall(ShipBuilder b, int x0, int x1, int z0, int z1, int y, int wallHeight,
                             BlockState wall, BlockState trim, BlockState glass, BlockState floor) {
        // Every column of the footprint is written from y - 1 up to y + wallHeight, and interior
        // cells are set to air. Anything built inside the footprint beforehand is therefore
        // erased, so callers add interior detail afterwards.
        for (int x = x0; x <= x1; x++) {
            for (int z = z0; z <= z1; z++) {
                boolean perimeter = x == x0 || x == x1 || z == z0 || z == z1;
                b.set(x, y - 1, z, floor);
                for (int yy = 0; yy < wallHeight; yy++) {
                    // The door is three wide, centred on (z0 + z1) / 2 using integer division, and
                    // three high. For z0 -8 and z1 8 it spans z -1..1 for yy 0..2 on the x1 wall.
                    boolean door = x == x1 && Math.abs(z - (z0 + z1) / 2) <= 1 && yy < 3;
                    // Wall layers repeat every four. With wallHeight 9, windows can fall at yy 2
                    // and 6, trim bands at yy 3 and 7, and plain wall at the other layers. Java's
                    // remainder keeps the sign of x + z, so only exact multiples of three get
                    // glass.
                    boolean window = perimeter && yy % 4 == 2 && (x + z) % 3 == 0;
                    b.set(x, y + yy, z, perimeter && !door
                            ? (window ? glass : (yy % 4 == 3 ? trim : wall)) : Blueprints.AIR);
                }
                // The roof is one trim layer covering the whole footprint, walls included.
                b.set(x, y + wallHeight, z, trim);
            }
        }
    }

    // --- 1. Arlong Park: walled sea fortress with a boss hall ---
    static void seaFortress(ShipBuilder b, RandomSource r) {
        BlockState prismarine = s(Blocks.PRISMARINE_BRICKS);
        BlockState dark = s(Blocks.DARK_PRISMARINE);
        BlockState floorMark = s(Blocks.CONCRETE.white());
        BlockState seawater = s(Blocks.WATER);
        // These are half-sizes, so the curtain wall stands exactly where |x| or |z| is 18.
        int hx = 18, hz = 18;
        Blueprints.lot(b, hx, hz, s(Blocks.STONE), s(Blocks.SMOOTH_STONE), 26);
        // Moat of sea water out front on a sand bed.
        for (int x = -6; x <= 6; x++) {
            for (int z = -10; z <= 10; z++) {
                // The x loop runs -6..6 and is shifted by +6, so the pool covers x 0..12 and z
                // -10..10. It has water at y -1 and -2 over sand at y -3, lying between the hall's
                // door at x -4 and the gate at x 18.
                b.set(x + 6, -1, z, seawater);
                b.set(x + 6, -2, z, seawater);
                b.set(x + 6, -3, z, s(Blocks.SAND));
            }
        }
        // Curtain wall with a dark cap, open gate facing the moat.
        for (int x = -hx; x <= hx; x++) {
            for (int z = -hz; z <= hz; z++) {
                boolean rim = Math.abs(x) == hx || Math.abs(z) == hz;
                if (!rim) continue;
                // The gate is a five-wide gap (z -2..2) in the +X wall, open for y 0..4. The y 5
                // layer and the dark cap at y 6 stay solid over it.
                boolean gate = x == hx && Math.abs(z) <= 2;
                for (int y = 0; y < 7; y++) {
                    b.set(x, y, z, gate && y < 5 ? Blueprints.AIR : (y == 6 ? dark : floorMark));
                }
            }
        }
        // The boss hall.
        int x0 = -hx + 2, x1 = -4, z0 = -8, z1 = 8;
        hall(b, x0, x1, z0, z1, 0, 9, floorMark, dark, s(Blocks.GLASS_PANE), prismarine);
        // A flared tower on the hall's roof.
        for (int y = 9; y < 22; y++) {
            // half narrows with height: 2 for y 9..13, 1 for y 14..18 and 0 for y 19..21, taking
            // the tower from five cells in z down to the single row at z 0. Only the x ends, the
            // |z| == half faces and the y 21 top are filled, so the tower is hollow. Blocks above
            // y 18 are dark.
            int half = Math.max(0, 2 - (y - 9) / 5);
            for (int x = -12; x <= -8; x++) {
                for (int z = -2; z <= 2; z++) {
                    if (Math.abs(z) <= half && (x == -12 || x == -8 || Math.abs(z) == half || y == 21)) {
                        b.set(x, y, z, y > 18 ? dark : prismarine);
                    }
                }
            }
        }
        // Dark dais with a sea lantern at the back of the hall.
        for (int z = -1; z <= 1; z++) b.set(x0 + 1, 0, z, dark);
        // x0 + 1 is x -15, the first column inside the hall's back wall. The dais row, the lantern
        // and both chests sit there.
        b.set(x0 + 1, 1, 0, s(Blocks.SEA_LANTERN));
        b.chest(x0 + 1, 0, -4, Direction.SOUTH, "chests/arlong_park", r);
        b.chest(x0 + 1, 0, 4, Direction.SOUTH, "chests/arlong_park", r);
        // The boss stands at x -11, four blocks in front of the dais. The fishmen scatter within
        // seven blocks of (6, 0), the middle of the pool.
        b.spawn(ModEntities.FISHMAN_OVERLORD, x0 + 5, 0, 0);
        spawnN(b, r, ModEntities.FISHMAN, 6, 6, 0, 7, 0);
    }

    // --- 2. Whole Cake Chateau: tiered candy island, living-candy bosses ---
    static void chateau(ShipBuilder b, RandomSource r) {
        BlockState cream = s(Blocks.CONCRETE.pink());
        BlockState frosting = s(Blocks.CONCRETE.white());
        BlockState quartz = s(Blocks.SMOOTH_QUARTZ);
        BlockState biscuit = s(Blocks.PACKED_MUD);
        BlockState jam = s(Blocks.CONCRETE.magenta());
        BlockState glaze = s(Blocks.STAINED_GLASS_PANE.pink());
        BlockState cake = s(Blocks.CAKE);
        int h = 20;
        Blueprints.lot(b, h, h, s(Blocks.DIRT), s(Blocks.GRASS_BLOCK), 40);
        // Three descending cylindrical tiers with white frosting rims.
        int[][] tiers = {{14, 7}, {10, 7}, {6, 8}};
        // Each tier is {radius, wall height}, and y advances by height + 1 to step over the tier's
        // cap. Traced: tier one spans y 0..6 with its cap at 7, tier two spans 8..14 capped at 15,
        // and tier three spans 16..23 capped at 24, which leaves y at 25.
        int y = 0;
        for (int[] tier : tiers) {
            int radius = tier[0], height = tier[1];
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    double d = Math.sqrt(x * x + z * z);
                    // A cell is on the disc when d <= radius + 0.5 and on the rim when d > radius
                    // - 0.7. For radius 14 the rim is the ring 13.3 < d <= 14.5.
                    if (d > radius + 0.5) continue;
                    boolean rim = d > radius - 0.7;
                    for (int yy = 0; yy < height; yy++) {
                        // Only the ground tier gets a doorway, three wide on x == radius and four
                        // high.
                        boolean door = y == 0 && x == radius && Math.abs(z) <= 1 && yy < 4;
                        boolean window = rim && yy == 3 && (x + z) % 4 == 0;
                        // Priority runs door first, then interior cells (quartz on the tier's
                        // bottom layer, air above it). Rim cells then get glass at yy 3, frosting
                        // on the top layer, jam every third layer from yy 0, and cream otherwise.
                        b.set(x, y + yy, z, door ? Blueprints.AIR :
                                (!rim ? (yy == 0 ? quartz : Blueprints.AIR)
                                        : (window ? glaze : (yy == height - 1 ? frosting : (yy % 3 == 0 ? jam : cream)))));
                    }
                    // The cap is frosting on its outer 1.5 blocks and biscuit inside.
                    b.set(x, y + height, z, d > radius - 1.5 ? frosting : biscuit);
                }
            }
            y += height + 1;
        }
        // Candy-cane pillars, a cake on the top tier and quartz steps.
        for (int[] pillar : new int[][]{{12, 12}, {12, -12}, {-12, 12}, {-12, -12}}) {
            // The pillars at (±12, ±12) lie about 17 blocks from the axis, outside even the ground
            // tier's disc. They alternate red on even layers and frosting on odd ones.
            for (int yy = 0; yy < 16; yy++) {
                b.set(pillar[0], yy, pillar[1], yy % 2 == 0 ? s(Blocks.CONCRETE.red()) : frosting);
            }
        }
        // y is 25 here, the layer just above the top tier's cap.
        b.set(0, y, 0, cake);
        for (int yy = 0; yy < 8; yy++) {
            // x cycles -2..1 with yy % 4, and yy / 4 switches z. yy 0..3 rise along z -5 at y
            // 0..3, and yy 4..7 continue along z 5 at y 4..7.
            b.set(-2 + (yy % 4), yy, -5 + (yy / 4) * 10, quartz);
        }
        // One chest per tier.
        b.chest(-12, 0, 0, Direction.EAST, "chests/whole_cake_chateau", r);
        b.chest(-8, 8, 0, Direction.EAST, "chests/whole_cake_chateau", r);
        b.chest(-4, 16, 0, Direction.EAST, "chests/whole_cake_chateau", r);
        b.spawn(ModEntities.CANDY_EMPRESS, -6, 0, 0);
        // The soldiers scatter around (16, 0), just outside the ground tier's door at x 14. The
        // commander and Katakuri stand on the second tier's base at y 8.
        spawnN(b, r, ModEntities.CARD_SOLDIER, 8, 16, 0, 5, 0);
        b.spawn(ModEntities.SWEET_COMMANDER, -8, 8, 0);
        b.spawn(ModEntities.KATAKURI, -4, 8, 3);
        spawnN(b, r, ModEntities.CHESS_SOLDIER, 4, 16, 0, 6, 0);
        b.spawn(ModEntities.HEAT_MINISTER, 4, 1, 4);
    }

    // --- 3. Punk Hazard lab: ice/volcano split ---
    static void lab(ShipBuilder b, RandomSource r) {
        BlockState steel = s(Blocks.IRON_BLOCK);
        BlockState concrete = s(Blocks.CONCRETE.gray());
        BlockState window = s(Blocks.GLASS);
        BlockState bright = s(Blocks.CONCRETE.lime());
        int h = 20;
        Blueprints.lot(b, h, h, s(Blocks.STONE), s(Blocks.STONE), 24);
        // Ice side and magma side, split down the middle.
        for (int x = -h; x <= h; x++) {
            for (int z = -h; z <= h; z++) {
                // z 0 counts as the ice side.
                boolean magma = z < 0;
                // The lab's rectangle keeps its existing ground; only the ring outside it is
                // resurfaced at y -1.
                if (Math.abs(x) <= 11 && Math.abs(z) <= 12) continue; // the lab itself sits on solid ground
                b.set(x, -1, z, magma ? (r.nextInt(5) == 0 ? s(Blocks.MAGMA_BLOCK) : s(Blocks.NETHERRACK))
                        : (r.nextInt(4) == 0 ? s(Blocks.BLUE_ICE) : s(Blocks.PACKED_ICE)));
                // Fire / snow patches across the outer hazard fields.
                if (Math.abs(x) > 13 && r.nextInt(14) == 0) {
                    b.set(x, 0, z, magma ? s(Blocks.FIRE) : s(Blocks.SNOW_BLOCK));
                }
            }
        }
        // The lab: a tall reinforced workshop.
        hall(b, -11, 9, -12, 12, 0, 10, concrete, steel, s(Blocks.GLASS_PANE), s(Blocks.POLISHED_ANDESITE));
        // Glass dome with a steel base ring on the roof.
        for (int x = -6; x <= 6; x++) {
            for (int z = -6; z <= 6; z++) {
                for (int yy = 0; yy <= 6; yy++) {
                    // The dome is a spherical shell (5.6 < d <= 6.5) centred at (-2, 10, 0). Its
                    // two lowest layers, y 10 and 11, are steel and the rest is glass.
                    double d = Math.sqrt(x * x + z * z + yy * yy);
                    if (d <= 6.5 && d > 5.6) {
                        b.set(x - 2, 10 + yy, z, yy < 2 ? steel : window);
                    }
                }
            }
        }
        // Containment tubes inside the lab.
        for (int[] tube : new int[][]{{-8, -8}, {-8, 8}, {4, -8}, {4, 8}}) {
            // Each tube is glass at y 0 and 2 around a lime block at y 1, with a steel cap at y 3.
            for (int yy = 0; yy < 3; yy++) {
                b.set(tube[0], yy, tube[1], (yy == 1 ? bright : window));
            }
            b.set(tube[0], 3, tube[1], steel);
        }
        b.chest(-10, 0, 0, Direction.EAST, "chests/punk_hazard_lab", r);
        b.chest(-10, 0, -10, Direction.EAST, "chests/punk_hazard_lab", r);
        b.spawn(ModEntities.MAD_SCIENTIST, -6, 0, 0);
        spawnN(b, r, ModEntities.LAB_GUARD, 6, 0, 0, 8, 0);
    }

    // --- 4. Enies Lobby: courtroom hall and judicial tower ---
    static void judicialTower(ShipBuilder b, RandomSource r) {
        BlockState quartz = s(Blocks.QUARTZ_BLOCK);
        BlockState column = s(Blocks.QUARTZ_PILLAR);
        BlockState marble = s(Blocks.STONE_BRICKS);
        BlockState blue = s(Blocks.WOOL.blue());
        int h = 18;
        Blueprints.lot(b, h, h, s(Blocks.STONE), s(Blocks.STONE_BRICKS), 50);
        // The gate columns crowned with a quartz lintel.
        for (int yy = 0; yy < 16; yy++) {
            // Column shafts stand on x 17 at z -6, -5, 5 and 6 for y 0..15. The two-layer lintel
            // at y 16 and 17 spans z -6..6 over the nine-wide gap between them.
            for (int z : new int[]{-6, -5, 5, 6}) b.set(h - 1, yy, z, column);
        }
        for (int z = -6; z <= 6; z++) {
            b.set(h - 1, 16, z, quartz);
            b.set(h - 1, 17, z, quartz);
        }
        // The courtroom hall.
        int x0 = -6, x1 = 10, z0 = -10, z1 = 10;
        // The courtroom spans x -6..10 and z -10..10, with its door on the x 10 wall.
        hall(b, x0, x1, z0, z1, 0, 9, quartz, column, s(Blocks.GLASS_PANE), marble);
        // The tall tower, with a floor every eleven blocks.
        for (int yy = 0; yy < 44; yy++) {
            for (int x = -16; x <= -8; x++) {
                for (int z = -4; z <= 4; z++) {
                    // The tower is the 9 by 9 ring x -16..-8, z -4..4. yy % 11 == 0 lays full
                    // marble floors at y 0, 11, 22 and 33; no floor is laid at 44 because the loop
                    // stops at 43. Windows go on wall cells at yy % 4 == 2 where x + z is even.
                    boolean wall = x == -16 || x == -8 || Math.abs(z) == 4;
                    if (wall || yy % 11 == 0) {
                        b.set(x, yy, z, yy % 11 == 0 ? marble :
                                ((yy % 4 == 2) && ((x + z) % 2 == 0) && wall ? s(Blocks.GLASS_PANE) : quartz));
                    }
                }
            }
        }
        // The mast stands on the tower's centre column (-12, 0) for y 44..48, with gold at y 49.
        for (int yy = 44; yy < 50; yy++) {
            b.set(-12, yy, 0, yy == 49 ? s(Blocks.GOLD_BLOCK) : column);
        }
        // Blue banner on the tower's face.
        for (int yy = 30; yy < 40; yy++) b.set(-8, yy, 0, blue);
        // Zig-zag track up inside the tower.
        for (int yy = 0; yy < 44; yy++) {
            // Each step moves one block in x and one up. x cycles -15..-10, and (yy / 6) % 2 flips
            // z between -3 and 3 every six steps. For example, yy 7 gives (-14, 7, 3).
            b.set(-15 + (yy % 6), yy, -3 + (yy / 6 % 2) * 6, marble);
        }
        // The upper chest sits in the y 33 floor layer, and the director stands one block above
        // it.
        b.chest(-12, 33, 0, Direction.SOUTH, "chests/enies_lobby", r);
        b.chest(-4, 0, -8, Direction.SOUTH, "chests/enies_lobby", r);
        b.spawn(ModEntities.JUSTICE_DIRECTOR, -12, 34, 2);
        b.spawn(ModEntities.WOLF_AGENT, -4, 0, 4);
        spawnN(b, r, ModEntities.CP9_AGENT, 3, 2, 0, 6, 0);
        b.spawn(ModEntities.KABUKI_AGENT, 4, 0, -4);
        // The giant outside the gate, marines in the yard and a line of named agents.
        b.spawn(ModEntities.ENIES_GIANT, h + 3, 0, 0);
        spawnN(b, r, ModEntities.MARINE, 4, h - 6, 0, 6, 0);
        // These resolve to x 9, 11, 13 and 15 at z 1. The first spot is just inside the
        // courtroom's x 10 door wall, and the rest are in the yard.
        b.spawn(ModEntities.LUCCI, x0 + 15, 0, z1 - 9);
        b.spawn(ModEntities.KAKU, x0 + 17, 0, z1 - 9);
        b.spawn(ModEntities.KALIFA, x0 + 19, 0, z1 - 9);
        b.spawn(ModEntities.BLUENO, x0 + 21, 0, z1 - 9);
    }

    // --- 5. Heaven's Arena: stacked round arena tiers ---
    static void skyArena(ShipBuilder b, RandomSource r) {
        BlockState stone = s(Blocks.SMOOTH_STONE);
        BlockState arch = s(Blocks.CONCRETE.gray());
        BlockState marble = s(Blocks.POLISHED_DIORITE);
        BlockState gold = s(Blocks.CONCRETE.white());
        // Tier t has its base at y 9t and radius 12 - t, from radius 12 at y 0 down to radius 7 at
        // y 45.
        int r0 = 12, tiers = 6, tierH = 9;
        Blueprints.lot(b, r0 + 2, r0 + 2, s(Blocks.STONE), s(Blocks.SMOOTH_STONE), tiers * tierH + 10);
        // Six ascending rings, each narrower than the one below, with a stair up.
        for (int t = 0; t < tiers; t++) {
            int y = t * tierH;
            int radius = r0 - t;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    double d = Math.sqrt(x * x + z * z);
                    if (d > radius + 0.5) continue;
                    boolean rim = d > radius - 0.7;
                    // The floor covers the full disc at y - 1, with a central square of |x|, |z|
                    // <= 5. For t > 0 this layer also overwrites the top step of the stair from
                    // the tier below.
                    b.set(x, y - 1, z, (Math.abs(x) <= 5 && Math.abs(z) <= 5) ? gold : marble);
                    // The walls fill yy 0..7, leaving y + 8 for the next tier's floor. Rim cells
                    // get glass at yy 3 and 4 where x + z is a multiple of three, and the arch
                    // block on the top wall layer. Interior cells and the ground doorway become
                    // air.
                    for (int yy = 0; yy < tierH - 1; yy++) {
                        boolean door = t == 0 && x == radius && Math.abs(z) <= 1 && yy < 3;
                        b.set(x, y + yy, z, !rim || door ? Blueprints.AIR :
                                (yy == 3 || yy == 4) && (x + z) % 3 == 0 ? s(Blocks.GLASS_PANE) :
                                (yy == tierH - 2 ? arch : stone));
                    }
                }
            }
            // Stair climb up the -Z side to the tier above.
            for (int yy = 0; yy < tierH; yy++) {
                // The stair runs nine blocks on a diagonal, one up and one in +x per step. For t 0
                // it covers x -10..-2 at z -9, from y 0 to y 8.
                b.set(-radius + 2 + yy, y + yy, -radius + 3, arch);
            }
            // Open this tier's floor above the top steps of the stair from the tier below.
            for (int yy = 0; t > 0 && yy < 3; yy++) {
                // radius + 1 is the lower tier's radius, so this clears this tier's floor over
                // that stair's steps 7, 6 and 5. For t 1 it clears x -3, -4 and -5 at z -9 and y
                // 8, above the steps at y 7, 6 and 5, giving headroom to climb through. The ground
                // tier has no stair below it.
                b.set(-(radius + 1) + 2 + tierH - 2 - yy, y - 1, -(radius + 1) + 3, Blueprints.AIR);
            }
            // Fighters on every tier, more the higher up.
            spawnN(b, r, ModEntities.ARENA_FIGHTER, 2 + t / 2, 0, 0, 3, y);
        }
        // top is 54, so top - tierH is 45, the sixth tier's base.
        int top = tiers * tierH;
        b.chest(0, top - tierH, 0, Direction.SOUTH, "chests/heavens_arena", r);
        // Bosses on the top tier.
        b.spawn(ModEntities.JESTER, 2, top - tierH, 0);
        b.spawn(ModEntities.WING, 3, top - tierH, 0);
        b.spawn(ModEntities.ZUSHI, 1, top - tierH, 0);
        b.spawn(ModEntities.KASTRO, 2, top - tierH, 1);
        // Crewmates on the lower tiers.
        crew(b, 6, 0, 0, CrewmateEntity.Role.AURA_FIGHTER);
        crew(b, 0, tierH, 6, CrewmateEntity.Role.GODSPEED);
        crew(b, -6, 2 * tierH, 0, CrewmateEntity.Role.CHAIN_USER);
    }

    // --- 6. Phantom Troupe hideout: ruined towers around a hall ---
    static void hideout(ShipBuilder b, RandomSource r) {
        BlockState concrete = s(Blocks.CONCRETE.gray());
        BlockState brick = s(Blocks.CRACKED_STONE_BRICKS);
        BlockState blocks = s(Blocks.COBBLESTONE);
        BlockState window = s(Blocks.GLASS_PANE);
        int half = 20;
        Blueprints.lot(b, half, half, s(Blocks.STONE), s(Blocks.GRAVEL), 30);
        // Six ruined towers of random height.
        for (int t = 0; t < 6; t++) {
            // t % 3 picks x -14, 0 or 14, and t < 3 picks z -11 or 11, giving two rows of three 7
            // by 7 towers.
            int cx = -14 + (t % 3) * 14;
            int cz = t < 3 ? -11 : 11;
            // Heights range over 10..23.
            int h = 10 + r.nextInt(14);
            for (int x = -3; x <= 3; x++) {
                for (int z = -3; z <= 3; z++) {
                    for (int yy = 0; yy < h; yy++) {
                        boolean shell = Math.abs(x) == 3 || Math.abs(z) == 3;
                        // Shell cells fill every layer, while interior cells fill only every fifth
                        // layer, which gives floors at yy 0, 5, 10 and so on.
                        if (shell || yy % 5 == 0) {
                            // In the top three layers, one cell in three is skipped. This draw and
                            // the block draw below happen only on some branches, so any change to
                            // these conditions shifts every later draw from r.
                            if (yy > h - 4 && r.nextInt(3) == 0) continue; // ragged top
                            b.set(cx + x, yy, cz + z,
                                    shell && (yy % 5 == 2) && ((x + z) % 2 == 0) ? window :
                                            (r.nextInt(5) == 0 ? brick : concrete));
                        }
                    }
                }
            }
        }
        // Scattered cobblestone rubble.
        for (int i = 0; i < 60; i++) {
            // The rubble may repeat or land inside the towers. Rubble inside the hall's footprint
            // is replaced when hall runs next.
            b.set(r.nextInt(half * 2 + 1) - half, 0, r.nextInt(half * 2 + 1) - half, blocks);
        }
        // The hideout hall.
        hall(b, -6, 6, -5, 5, 0, 8, s(Blocks.STONE_BRICKS), brick, window, s(Blocks.STONE_BRICKS));
        // Holes punched through the roof.
        for (int i = 0; i < 12; i++) {
            // These ranges match the hall's footprint, and y 8 is its roof, so each draw opens one
            // roof cell. Repeated draws open fewer cells.
            b.set(r.nextInt(13) - 6, 8, r.nextInt(11) - 5, Blueprints.AIR);
        }
        b.set(-5, 0, 0, s(Blocks.POLISHED_BLACKSTONE));
        b.chest(-5, 0, -3, Direction.EAST, "chests/troupe_hideout", r);
        b.chest(-5, 0, 3, Direction.EAST, "chests/troupe_hideout", r);
        b.spawn(ModEntities.TROUPE_LEADER, -3, 0, 0);
        // The two picks are made with replacement, so both spawns can be the same type.
        List<EntityType<? extends Mob>> spiders = List.of(ModEntities.FEITAN, ModEntities.PHINKS,
                ModEntities.MACHI, ModEntities.SHIZUKU, ModEntities.FRANKLIN, ModEntities.BONOLENOV,
                ModEntities.KORTOPI, ModEntities.PAKUNODA);
        for (int i = 0; i < 2; i++) {
            b.spawn(spiders.get(r.nextInt(spiders.size())), 2 + i * 2, 0, 2);
        }
        spawnN(b, r, ModEntities.SPIDER_BANDIT, 7, 0, 0, 14, 0);
    }

    // --- 7. Magic Knight base: long hall with a steep roof and twin towers ---
    static void knightBase(ShipBuilder b, RandomSource r) {
        BlockState moss = s(Blocks.STONE_BRICKS);
        BlockState wood = s(Blocks.SPRUCE_PLANKS);
        BlockState beam = s(Blocks.SPRUCE_LOG);
        BlockState roof = s(Blocks.DEEPSLATE_TILES);
        int half = 16;
        Blueprints.lot(b, half, half, s(Blocks.DIRT), s(Blocks.GRASS_BLOCK), 30);
        // The long hall.
        int x0 = -12, x1 = 6, z0 = -9, z1 = 9, y = 0, wallH = 12;
        // The hall spans x -12..6 and z -9..9. Its trim roof is at y 12 and its door is on the x 6
        // wall.
        hall(b, x0, x1, z0, z1, y, wallH, moss, beam, s(Blocks.GLASS_PANE), wood);
        // Steep A-frame roof.
        for (int yy = 0; yy <= 9; yy++) {
            for (int x = x0 - 1; x <= x1 + 1; x++) {
                for (int z = z0 - 1 + yy; z <= z1 + 1 - yy; z++) {
                    // At layer yy, z runs -10 + yy..10 - yy and only cells with |z| >= 9 - yy are
                    // set, giving a two-thick slope on each side. yy 0 sets z ±9 and ±10 at y 12,
                    // yy 5 sets ±4 and ±5 at y 17, and yy 9 fills z -1..1 at y 21 to close the
                    // ridge.
                    if (Math.abs(z) >= z1 - yy) {
                        b.set(x, y + wallH + yy, z, roof);
                    }
                }
            }
        }
        // Twin towers at the hall's front corners.
        for (int[] rack : new int[][]{{6, -9}, {6, 9}}) {
            // Each tower is a solid 3 by 3 column on a front corner of the hall, with roof tiles
            // on layers 20 and 21.
            for (int yy = 0; yy < 22; yy++) {
                for (int x = -1; x <= 1; x++) {
                    for (int z = -1; z <= 1; z++) {
                        b.set(rack[0] + x, y + yy, rack[1] + z, yy > 19 ? roof : moss);
                    }
                }
            }
        }
        // Black banner above the entrance.
        for (int yy = 0; yy < 6; yy++) {
            // The banner runs up x 7, just outside the door wall, from y 12 to y 17.
            b.set(x1 + 1, y + wallH + yy, 0, s(Blocks.WOOL.black()));
        }
        // Hay-topped fence posts in the yard.
        for (int i = 0; i < 4; i++) {
            b.set(x1 + 5, y, -6 + i * 4, s(Blocks.OAK_FENCE));
            b.set(x1 + 5, y + 1, -6 + i * 4, s(Blocks.HAY_BLOCK));
        }
        b.set(-11, 0, 0, s(Blocks.LECTERN));
        b.chest(-11, 0, -3, Direction.EAST, "chests/magic_knight_base", r);
        b.chest(-11, 0, 3, Direction.EAST, "chests/magic_knight_base", r);
        b.spawn(ModEntities.SQUAD_CAPTAIN, -8, 0, 0);
        spawnN(b, r, ModEntities.MAGIC_KNIGHT, 6, 0, 0, 7, 0);
        b.spawn(ModEntities.JACK_THE_RIPPER, -1, 0, 1);
        b.spawn(ModEntities.RILL, 1, 0, 1);
        // Crewmate mages in the yard.
        crew(b, x1 + 7, 0, z0 + 5, CrewmateEntity.Role.FLAME_MAGE);
        crew(b, x1 + 7, 0, 0, CrewmateEntity.Role.WIND_MAGE);
        crew(b, x1 + 7, 0, z1 - 5, CrewmateEntity.Role.ANTI_MAGIC_KNIGHT);
    }

    // --- 8. Grimoire Tower: round library tower with a spire ---
    static void grimoireTower(ShipBuilder b, RandomSource r) {
        BlockState stone = s(Blocks.POLISHED_BLACKSTONE_BRICKS);
        BlockState gold = s(Blocks.GILDED_BLACKSTONE);
        BlockState book = s(Blocks.BOOKSHELF);
        BlockState lamp = s(Blocks.SOUL_LANTERN);
        int r0 = 8, height = 40;
        Blueprints.lot(b, r0 + 3, r0 + 3, s(Blocks.STONE), s(Blocks.POLISHED_BLACKSTONE), height + 8);
        for (int x = -r0; x <= r0; x++) {
            for (int z = -r0; z <= r0; z++) {
                double d = Math.sqrt(x * x + z * z);
                if (d > r0 + 0.5) continue;
                boolean rim = d > r0 - 0.7;
                for (int y = 0; y < height; y++) {
                    boolean door = x == r0 && Math.abs(z) <= 1 && y < 3;
                    if (rim) {
                        // Rim layers with y % 8 == 0 form gilded bands, including y 0. Layers with
                        // y % 8 == 4 hold purple glass where x + z is a multiple of three.
                        b.set(x, y, z, door ? Blueprints.AIR :
                                (y % 8 == 4 && (x + z) % 3 == 0 ? s(Blocks.STAINED_GLASS_PANE.purple()) :
                                        (y % 8 == 0 ? gold : stone)));
                    } else {
                        // Floors every eight blocks with an open center, bookshelves along the wall.
                        if (y % 8 == 0 && y > 0 && d > 2.5) {
                            b.set(x, y, z, stone);
                        } else if (d > r0 - 1.7 && (y % 8 >= 1 && y % 8 <= 3) && (x + z) % 2 == 0) {
                            b.set(x, y, z, book);
                        } else {
                            b.set(x, y, z, Blueprints.AIR);
                        }
                    }
                }
                // Conical spire.
                for (int yy = 0; yy <= r0 + 4; yy++) {
                    // inner drops by 0.7 per layer from 8.5. yy 0 roofs the whole disc at y 40, yy
                    // 9 keeps d <= 2.2, and yy 12 keeps only the axis column. Layers above yy 8
                    // are gilded.
                    double inner = r0 + 0.5 - yy * 0.7;
                    if (d <= inner) b.set(x, height + yy, z, yy > r0 ? gold : stone);
                }
            }
        }
        // Helical stair rising through the floors.
        for (int y = 0; y < height; y++) {
            // One block per layer sits on a radius-4 circle, turning 0.5 radians each layer, so a
            // full turn takes about 12.6 layers. After rounding, y 0 gives (4, 0) and y 1 gives
            // (4, 2).
            double a = y * 0.5;
            int sx = (int) Math.round(Math.cos(a) * 4), sz = (int) Math.round(Math.sin(a) * 4);
            b.set(sx, y, sz, stone);
        }
        for (int y = 3; y < height; y += 8) {
            // The lanterns sit three layers into each storey, at y 3, 11, 19, 27 and 35.
            b.set(0, y, r0 - 2, lamp);
        }
        // A chest on each upper floor, a knight on the lower three.
        for (int floor = 1; floor <= 4; floor++) {
            // floor * 8 + 1 is the layer just above each floor: y 9, 17, 25 and 33. The fourth
            // floor gets a chest but no knight.
            b.chest(-r0 + 2, floor * 8 + 1, 0, Direction.EAST, "chests/grimoire_tower", r);
            if (floor < 4) {
                b.spawn(ModEntities.MAGIC_KNIGHT, 3, floor * 8 + 1, 3);
            }
        }
        // height - 7 is y 33, just above the top floor.
        b.spawn(ModEntities.DEVIL_WARLOCK, 0, height - 7, 4);
        // A crewmate mage outside the door.
        crew(b, r0 + 2, 0, 2, CrewmateEntity.Role.WIND_MAGE);
    }

    // --- 9. Chimera Ant nest: tapering mud hive ---
    static void chimeraNest(ShipBuilder b, RandomSource r) {
        BlockState mud = s(Blocks.PACKED_MUD);
        BlockState sand = s(Blocks.COARSE_DIRT);
        BlockState resin = s(Blocks.MUD_BRICKS);
        BlockState chamber = s(Blocks.MANGROVE_ROOTS);
        int radius = 15, height = 26;
        Blueprints.lot(b, radius + 2, radius + 2, s(Blocks.DIRT), s(Blocks.COARSE_DIRT), height + 4);
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                for (int y = 0; y < height; y++) {
                    // Swollen beehive dome with hollow floor bands, a hollow core and an entrance.
                    double limit = radius * (1.0 - Math.pow((double) y / height, 1.4)) + Math.sin(y * 0.7 + x * 0.3) * 0.8;
                    double d = Math.sqrt(x * x + z * z);
                    // limit is 15 * (1 - (y / 26)^1.4) plus a sine wobble of up to 0.8. Without
                    // the wobble it is 15 at y 0, about 9.3 at y 13 and about 0.8 at y 25, so the
                    // hive tapers to a point.
                    if (d > limit) continue;
                    boolean shell = d > limit - 2.2;
                    // Interior cells are open on layers where y % 6 is 1, 2 or 3 and solid resin
                    // on 0, 4 and 5, giving three-thick floors under three-high chambers.
                    boolean ribs = y % 6 == 1 || y % 6 == 2 || y % 6 == 3;
                    boolean entrance = x > 0 && Math.abs(z) <= 1 && y >= 0 && y < 3 && d > limit - 3;
                    // Air wins for the entrance, for interior cells in the open bands and for the
                    // core within 2.2 of the axis. Only the remaining shell cells draw from r,
                    // with one in six becoming roots.
                    b.set(x, y, z, entrance || (ribs && d < limit - 2.2) || d < 2.2 ? Blueprints.AIR
                            : shell ? (r.nextInt(6) == 0 ? chamber : (y % 3 == 0 ? sand : mud)) : resin);
                }
            }
        }
        // Climbing ladder up inside the core.
        for (int y = 0; y < height - 4; y++) {
            // A north-facing ladder hangs on the block to its +Z side. The resin column at z 3
            // supplies that support through the open bands, and both stop four layers below the
            // top.
            b.set(0, y, 2, s(Blocks.LADDER).setValue(LadderBlock.FACING, Direction.NORTH));
        }
        for (int y = 0; y < height - 4; y++) b.set(0, y, 3, resin);
        // y 13 and 19 are the first open layers above the resin floors at 12 and 18.
        b.chest(-6, 13, 0, Direction.EAST, "chests/chimera_nest", r);
        b.chest(-4, 19, 0, Direction.EAST, "chests/chimera_nest", r);
        b.spawn(ModEntities.ROYAL_GUARD, 3, 19, 0);
        // Ants on each level.
        for (int i = 0; i < 4; i++) {
            // i * 6 + 1 puts two ants on the first open layer of each band: y 1, 7, 13 and 19.
            spawnN(b, r, ModEntities.CHIMERA_ANT, 2, 0, 0, 5, i * 6 + 1);
        }
    }

    // --- 10. Ant palace: walled palace hall under a dome ---
    static void antPalace(ShipBuilder b, RandomSource r) {
        BlockState bone = s(Blocks.CALCITE);
        BlockState resin = s(Blocks.QUARTZ_BLOCK);
        BlockState column = s(Blocks.QUARTZ_PILLAR);
        BlockState gold = s(Blocks.GOLD_BLOCK);
        BlockState moss = s(Blocks.CONCRETE.green());
        BlockState carpet = s(Blocks.CARPET.green());
        int half = 22;
        Blueprints.lot(b, half, half, s(Blocks.STONE), s(Blocks.SMOOTH_SANDSTONE), 40);
        // Calcite curtain wall, open gate on the +X side.
        for (int x = -half; x <= half; x++) {
            for (int z = -half; z <= half; z++) {
                boolean rim = Math.abs(x) == half || Math.abs(z) == half;
                if (!rim) continue;
                // The gate is five wide and five high; the top wall layer, y 5, stays solid over
                // it.
                boolean gate = x == half && Math.abs(z) <= 2;
                for (int y = 0; y < 6; y++) {
                    b.set(x, y, z, gate && y < 5 ? Blueprints.AIR : bone);
                }
            }
        }
        // Four corner towers with quartz cores and green caps.
        for (int[] p : new int[][]{{half, half}, {half, -half}, {-half, half}, {-half, -half}}) {
            for (int yy = 0; yy < 26; yy++) {
                for (int x = -1; x <= 1; x++) {
                    for (int z = -1; z <= 1; z++) {
                        // Each tower straddles a corner of the wall, with a quartz centre column
                        // and green caps on layers 23..25.
                        b.set(p[0] + x, yy, p[1] + z, yy > 22 ? moss : ((x == 0 && z == 0) ? resin : bone));
                    }
                }
            }
        }
        // The palace hall in the center.
        int x0 = -16, x1 = 6, z0 = -11, z1 = 11;
        // The hall spans x -16..6 and z -11..11, with its roof trim at y 12, where the dome
        // starts.
        hall(b, x0, x1, z0, z1, 0, 12, bone, resin, s(Blocks.STAINED_GLASS_PANE.green()), s(Blocks.POLISHED_DIORITE));
        // Columned throne nave.
        for (int x = x0 + 2; x <= x1 - 2; x += 6) {
            for (int z : new int[]{-7, 7}) {
                for (int yy = 0; yy < 12; yy++) b.set(x, yy, z, column);
            }
        }
        // Green-and-gold dome on the hall's roof.
        int cx = -5, cz = 0;
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                for (int yy = 0; yy <= 10; yy++) {
                    // Scaling yy² by 1.2 flattens the shell. Over the centre, yy 9 gives d of
                    // about 9.86 and fills, but yy 10 gives about 10.95, so that layer is never
                    // set. With centre x -5, the dome spans x -15..5, inside the hall's footprint.
                    double d = Math.sqrt(x * x + z * z + yy * yy * 1.2);
                    if (d <= 10.5 && d > 9.5) {
                        // Java's remainder is negative for negative sums, so only exact multiples
                        // of five turn gold.
                        b.set(cx + x, 12 + yy, z, (x + z + yy) % 5 == 0 ? gold : moss);
                    }
                }
            }
        }
        // Gold dais and a green carpet down the hall.
        for (int z = -2; z <= 2; z++) b.set(x0 + 1, 0, z, gold);
        // x0 + 1 is x -15, just inside the back wall.
        b.set(x0 + 1, 1, 0, gold);
        // The carpet runs from x -14 to x 5, one short of the door wall.
        for (int x = x0 + 2; x <= x1 - 1; x++) {
            b.set(x, 0, cz, carpet);
        }
        b.chest(x0 + 1, 0, -4, Direction.EAST, "chests/ant_palace", r);
        b.chest(x0 + 1, 0, 4, Direction.EAST, "chests/ant_palace", r);
        // The third chest sits at (20, 0, -20), just clear of the corner tower that covers x
        // 21..23 and z -23..-21.
        b.chest(half - 2, 0, -half + 2, Direction.EAST, "chests/ant_palace", r);
        b.spawn(ModEntities.ANT_KING, x0 + 3, 0, 0);
        b.spawn(ModEntities.PURIFIER_ANT, x0 + 7, 0, 6);
        b.spawn(ModEntities.GUNGI_CHAMPION, x0 + 4, 0, 3);
        // Both groups scatter around the yard between the hall door at x 6 and the gate at x 22.
        spawnN(b, r, ModEntities.GORTEAU_SOLDIER, 4, 14, 0, 8, 0);
        b.spawn(ModEntities.NEFERPITOU, x0 + 5, 0, -4);
        b.spawn(ModEntities.SHAIAPOUF, x0 + 5, 0, 4);
        b.spawn(ModEntities.MENTHUTHUYOUPI, x0 + 6, 0, 0);
        spawnN(b, r, ModEntities.CHIMERA_ANT, 8, 12, 0, 8, 0);
    }

    // --- 11. Zoldyck estate: gated grounds, butlers' house and raised main house ---
    static void assassinEstate(ShipBuilder b, RandomSource r) {
        BlockState wall = s(Blocks.DEEPSLATE_BRICKS);
        BlockState slate = s(Blocks.POLISHED_DEEPSLATE);
        BlockState floor = s(Blocks.DARK_OAK_PLANKS);
        BlockState roof = s(Blocks.DEEPSLATE_TILES);
        int half = 20;
        Blueprints.lot(b, half, half, s(Blocks.STONE), s(Blocks.PODZOL), 30);
        // Front wall with an iron gate and a two-block passage.
        for (int z = -half; z <= half; z++) { // perimeter wall
            for (int y = 0; y < 20; y++) {
                // Within |z| <= 3 and below y 12, the gate is iron, with polished deepslate on its
                // z 0 column and its y 11 row. Elsewhere the wall uses polished slate on layers 18
                // and 19.
                b.set(half, y, z, (Math.abs(z) <= 3 && y < 12)
                        ? ((Math.abs(z) == 0 || y == 11) ? s(Blocks.POLISHED_DEEPSLATE) : s(Blocks.IRON_BLOCK))
                        : (y > 17 ? slate : wall));
            }
        }
        // This cuts a two-high passage through the gate's centre column.
        b.set(half, 0, 0, Blueprints.AIR);
        b.set(half, 1, 0, Blueprints.AIR);
        // Side walls.
        for (int x = -half; x < half; x++) {
            // x stops at 19 because the x 20 front wall is already built. These side walls are
            // eight high.
            for (int z : new int[]{-half, half}) {
                for (int y = 0; y < 8; y++) {
                    b.set(x, y, z, wall);
                }
            }
        }
        // The butlers' house.
        int hx0 = 8, hx1 = 16, hz0 = -16, hz1 = -8, wallH = 6;
        // The butlers' house spans x 8..16 and z -16..-8, with its door on the x 16 wall.
        hall(b, hx0, hx1, hz0, hz1, 0, wallH, floor, slate, s(Blocks.GLASS_PANE), floor);
        // The main house on a raised foundation.
        int gx0 = -18, gx1 = -2, gz0 = -12, gz1 = 12;
        for (int x = gx0; x <= gx1; x++) {
            for (int z = gz0; z <= gz1; z++) {
                // foundation is called for every column under the main house before the house is
                // built on y 2.
                b.foundation(x, z, wall, 12);
            }
        }
        // From base y 2, the floor layer is y 1, the walls run y 2..15 and the roof trim sits at y
        // 16. The door is on the x -2 wall.
        hall(b, gx0, gx1, gz0, gz1, 2, 14, wall, slate, s(Blocks.STAINED_GLASS_PANE.black()), slate);
        // Pitched roof over the main house.
        for (int yy = 0; yy <= 12; yy++) {
            for (int x = gx0 - 1; x <= gx1 + 1; x++) {
                for (int z = gz0 - 1 + yy; z <= gz1 + 1 - yy; z++) {
                    // This uses the same two-thick slope rule as the knight base. z runs -13 +
                    // yy..13 - yy with |z| >= 12 - yy, reaching the ridge at y 28.
                    if (Math.abs(z) >= gz1 - yy) b.set(x, 16 + yy, z, roof);
                }
            }
        }
        // Steps up to the main house door.
        for (int i = 0; i < 3; i++) {
            // The steps rise one block per step from (0, 0, 0) to (-2, 2, 0), on the main house's
            // door wall.
            b.set(-i, i, 0, slate);
        }
        // Magma patch in the main house floor.
        for (int x = gx0 + 2; x <= gx0 + 6; x++) {
            for (int z = gz1 - 6; z <= gz1 - 2; z++) {
                // y 1 is the main house's floor layer, so the magma replaces part of the floor.
                b.set(x, 1, z, s(Blocks.MAGMA_BLOCK));
            }
        }
        b.chest(-17, 2, -10, Direction.EAST, "chests/assassin_estate", r);
        b.chest(-17, 2, 10, Direction.EAST, "chests/assassin_estate", r);
        b.chest(hx1 - 1, 0, hz1 - 1, Direction.WEST, "chests/assassin_estate", r);
        b.spawn(ModEntities.ASSASSIN_PATRIARCH, -14, 2, 0);
        // (hz0 + hz1) / 2 is -12, the middle of the butlers' house. The second group of butlers
        // stands at y 2, inside the main house.
        spawnN(b, r, ModEntities.ASSASSIN_BUTLER, 4, hx0 + 4, (hz0 + hz1) / 2, 3, 0);
        spawnN(b, r, ModEntities.ASSASSIN_BUTLER, 3, -8, 0, 4, 2);
        b.spawn(ModEntities.HEAD_BUTLER, hx0 + 4, 0, (hz0 + hz1) / 2);
        b.spawn(ModEntities.GATE_TRAINEE, half - 3, 0, 3);
        crew(b, 12, 0, 6, CrewmateEntity.Role.GODSPEED);
        b.spawn(ModEntities.ZOLDYCK_GAMER, 2, 1, 2);
        b.spawn(ModEntities.GUARD_HOUND, 18, 1, 0);
        // Family members in and around the main house.
        b.spawn(ModEntities.ZENO, -13, 2, 2);
        b.spawn(ModEntities.KIKYO, -13, 2, -2);
        b.spawn(ModEntities.MAHA, -12, 2, 0);
        b.spawn(ModEntities.KILLUA, 3, 1, 2);
        b.spawn(ModEntities.ALLUKA, 3, 1, -2);
        b.spawn(ModEntities.GOTOH, hx0 + 4, 0, hz1 - 2);
    }

    // --- 12. Trick Tower: round tower of trapped floors ---
    static void trickTower(ShipBuilder b, RandomSource r) {
        BlockState brick = s(Blocks.STONE_BRICKS);
        BlockState cracked = s(Blocks.CRACKED_STONE_BRICKS);
        BlockState studs = s(Blocks.POLISHED_ANDESITE);
        int r0 = 10, floors = 6, storeyH = 7;
        // total is 42: six storeys of seven layers, with y 42 as the last landing.
        int total = floors * storeyH;
        Blueprints.lot(b, r0 + 3, r0 + 3, s(Blocks.STONE), s(Blocks.STONE), total + 6);
        for (int x = -r0; x <= r0; x++) {
            for (int z = -r0; z <= r0; z++) {
                double d = Math.sqrt(x * x + z * z);
                if (d > r0 + 0.5) continue;
                boolean rim = d > r0 - 0.7;
                for (int y = 0; y <= total; y++) {
                    if (rim) {
                        // Each rim cell that is not on an andesite fifth layer uses one draw, with
                        // one in six cracked. Interior cells are brick landings at y 0, 7, ..., 42
                        // and air between them.
                        b.set(x, y, z, (y % 5 == 0) ? studs : (r.nextInt(6) == 0 ? cracked : brick));
                    } else if (y % storeyH == 0) {
                        // Solid landing every storey.
                        b.set(x, y, z, brick);
                    } else {
                        b.set(x, y, z, Blueprints.AIR);
                    }
                }
            }
        }
        // Helical stair around the outside of the wall, with headroom cleared.
        for (int y = 0; y <= total; y++) {
            double a = y * 0.32;
            // A radius of 12 keeps the stair outside the wall, which reaches at most 10.5 from the
            // axis. Each layer turns 0.32 radians, about 19.6 layers per turn, and y 0 starts at
            // (12, 0, 0). The two air cells above each step give headroom.
            int sx = (int) Math.round(Math.cos(a) * (r0 + 2)), sz = (int) Math.round(Math.sin(a) * (r0 + 2));
            b.set(sx, y, sz, brick);
            b.set(sx, y + 1, sz, Blueprints.AIR);
            b.set(sx, y + 2, sz, Blueprints.AIR);
        }
        // Floor traps: every landing has a safe trapdoor and decoys over holes with magma below.
        for (int f = floors; f >= 1; f--) {
            int fy = f * storeyH;
            // Even the (6, 6) corner lies about 8.5 from the axis, inside the 9.3 rim threshold,
            // so every trap lands on a landing's interior. The loop runs from the top landing down
            // to y 7.
            int safeX = r.nextInt(11) - 5, safeZ = r.nextInt(11) - 5;
            b.set(safeX, fy, safeZ, s(Blocks.OAK_TRAPDOOR));
            for (int i = 0; i < 3; i++) {
                // Each decoy puts magma at fy - 6, the first layer above the landing below; for f
                // 6 that is y 36. A decoy drawn on the safe spot is skipped, and repeated draws
                // can coincide, so a floor can get fewer than three.
                int tx = r.nextInt(13) - 6, tz = r.nextInt(13) - 6;
                if (tx == safeX && tz == safeZ) continue;
                b.set(tx, fy, tz, s(Blocks.SPRUCE_TRAPDOOR));
                b.set(tx, fy - 1, tz, Blueprints.AIR);
                b.set(tx, fy - storeyH + 1, tz, s(Blocks.MAGMA_BLOCK));
            }
            // The top floor gets no prisoners. Floors 5 down to 1 get 2, 3, 3, 4 and 4, one layer
            // above their landing.
            if (f < floors) {
                spawnN(b, r, ModEntities.TOWER_PRISONER, 2 + (floors - f) / 2, 0, 0, 5, fy + 1);
            }
        }
        // Ground-floor loot and bosses.
        b.chest(-r0 + 3, 1, 0, Direction.EAST, "chests/trick_tower", r);
        // The chests and bosses stand at y 1, on the ground landing.
        b.chest(-r0 + 3, 1, 3, Direction.EAST, "chests/trick_tower", r);
        b.spawn(ModEntities.TOWER_WARDEN, -3, 1, 0);
        b.spawn(ModEntities.TRICK_GAMBLER, 3, 1, 0);
        b.spawn(ModEntities.TOWER_DISSECTOR, -3, 1, 2);
        // Doorway through the wall at ground level.
        b.set(r0, 1, 0, Blueprints.AIR);
        // Along the x axis the wall is one cell thick at x 10, so clearing y 1 and 2 opens a
        // doorway two blocks from the stair's first step.
        b.set(r0, 2, 0, Blueprints.AIR);
    }
}
