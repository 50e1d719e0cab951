/*
 * Builds a 25 by 25 walled Marine compound on flat, dry land and fills it with towers, a command
 * building, cells, loot chests and a randomized garrison. place first samples the terrain and
 * rejects uneven or flooded sites. It then picks one build height and a random facing for a
 * ShipBuilder, which writes every block, chest and spawn at offsets from the origin. Later steps
 * deliberately overwrite earlier ones: the yard is cleared to air first, walls and buildings go
 * over it, and ladders and doorways cut through walls and floors, so reordering the sections
 * changes the result.
 */
package com.obrivio.grandline.world;

import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModEntities;
import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.LadderBlock;
import net.minecraft.world.level.block.LanternBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

/**
 * Big fortified Marine base: walled compound, corner watchtowers, cell block, command building.
 */
public class MarineBaseFeature extends Feature<NoneFeatureConfiguration> {
    public MarineBaseFeature(Codec<NoneFeatureConfiguration> codec) { super(codec); }
    /**
     * R is the sampling half-width: the terrain check probes offsets -12, -6, 0, 6 and 12 on each
     * axis, 25 samples in all.
     */
    private static final int R = 12;

    @Override
    public boolean place(FeaturePlaceContext<NoneFeatureConfiguration> ctx) {
        WorldGenLevel level = ctx.level();
        RandomSource r = ctx.random();
        BlockPos o = ctx.origin();
        int min = Integer.MAX_VALUE, max = Integer.MIN_VALUE, sum = 0, n = 0;
        for (int dx = -R; dx <= R; dx += 6) for (int dz = -R; dz <= R; dz += 6) {
            int h = level.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, o.getX() + dx, o.getZ() + dz);
            min = Math.min(min, h); max = Math.max(max, h); sum += h; n++;
            // If any sample's top block holds fluid, the whole site is rejected.
            if (!level.getFluidState(new BlockPos(o.getX() + dx, h - 1, o.getZ() + dz)).isEmpty()) return false;
        }
        // A spread over 6 across the samples counts as too steep; heights 64 to 71 give 7 and the
        // feature is skipped.
        if (max - min > 6) return false;
        // The build level is the rounded mean, not the minimum; a sum of 1610 over 25 samples
        // gives 64.4, which rounds to 64.
        int y = Math.round((float) sum / n);
        // This random facing goes to the builder and also sets the tower ladder facings below.
        Direction d = Direction.Plane.HORIZONTAL.getRandomDirection(r);
        ShipBuilder b = new ShipBuilder(level, new BlockPos(o.getX(), y, o.getZ()), d);

        BlockState air = Blocks.AIR.defaultBlockState();
        BlockState stone = Blocks.STONE_BRICKS.defaultBlockState();
        BlockState wall = Blocks.CONCRETE.white().defaultBlockState();
        BlockState accent = Blocks.CONCRETE.blue().defaultBlockState();
        BlockState floor = Blocks.SMOOTH_STONE.defaultBlockState();
        BlockState yard = Blocks.POLISHED_ANDESITE.defaultBlockState();
        BlockState iron = Blocks.IRON_BARS.defaultBlockState();

        int F = 12;
        // ---- the compound: foundations, floor slab, clear air ----
        for (int x = -F; x <= F; x++) for (int z = -F; z <= F; z++) {
            // Every yard column gets its foundation, floor and a 16-high air clearance before
            // anything else, so later sections build into empty space.
            b.foundation(x, z, stone, 10);
            // Stone bricks go where x+z is a multiple of 4, giving diagonal stripes; Java's
            // remainder is 0 for negative multiples too, as with -3 + -1 = -4.
            b.set(x, 0, z, ((x + z) % 4 == 0) ? Blocks.STONE_BRICKS.defaultBlockState() : yard);
            for (int ay = 1; ay <= 16; ay++) b.set(x, ay, z, air);
        }

        // ---- perimeter wall: white concrete with a blue stripe + wall-top crenels ----
        for (int x = -F; x <= F; x++) for (int z = -F; z <= F; z++) {
            // Only the outer ring, where x or z is ±12, becomes wall.
            if (Math.abs(x) != F && Math.abs(z) != F) continue;
            for (int ay = 1; ay <= 4; ay++) b.set(x, ay, z, ay == 3 ? accent : wall);
            // Crenels go on alternate ring blocks, chosen by the parity of x+z.
            if ((x + z) % 2 == 0) b.set(x, 5, z, Blocks.STONE_BRICK_WALL.defaultBlockState());
        }
        // main gate on the +X side
        for (int z = -1; z <= 1; z++) for (int ay = 1; ay <= 3; ay++) b.set(F, ay, z, air);
        // The gateway is 3 wide and 3 high at x=12, z -1..1; the lantern hangs from the wall block
        // just above it at height 4.
        b.set(F, 4, 0, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));

        // ---- four corner watchtowers ----
        for (int cx : new int[]{-1, 1}) for (int cz : new int[]{-1, 1}) {
            // Tower centres sit one block in from the corners at (±11, ±11), so each 3 by 3 tower
            // shares its outer faces with the perimeter wall and raises them to height 9.
            int ox = cx * (F - 1), oz = cz * (F - 1);
            for (int x = ox - 1; x <= ox + 1; x++) for (int z = oz - 1; z <= oz + 1; z++) {
                // The ring around each centre is wall with a blue band at 7; the centre column is
                // air with a floor at 9.
                boolean edge = !(x == ox && z == oz);
                for (int ay = 1; ay <= 9; ay++) {
                    if (edge) b.set(x, ay, z, ay == 7 ? accent : wall);
                    else b.set(x, ay, z, ay == 9 ? floor : air);
                }
            }
            // This loop runs after the shell and replaces the whole centre column, including its
            // floor at 9, which leaves the climb open. The facing depends on the tower's x side
            // (cx) and on the random facing d.
            for (int ay = 1; ay <= 9; ay++) // tower ladder on the inward side
                b.set(ox, ay, oz, Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, cx > 0 ? d.getOpposite() : d));
            // These two air blocks cut the tower wall one step toward the compound centre along x,
            // at x=10 for the x=11 towers and x=-10 for the others, forming the doorway to the
            // ladder.
            b.set(ox - cx, 1, oz, air); b.set(ox - cx, 2, oz, air);
            // lookout crenel ring on the tower roof
            for (int x = ox - 1; x <= ox + 1; x++) for (int z = oz - 1; z <= oz + 1; z++)
                if (!(x == ox && z == oz)) b.set(x, 10, z, Blocks.STONE_BRICK_WALL.defaultBlockState());
            b.set(ox, 10, oz, air); // hatch
        }

        // ---- command building ----
        // footprint x[-F/2 .. F/3], z[-4..4]
        int x0 = -F / 2, x1 = F / 3, z0 = -4, z1 = 4, top = 12;
        // With F=12 the footprint spans x -6..4 and z -4..4, 11 by 9, and the shell rises to 12.
        for (int x = x0; x <= x1; x++) for (int z = z0; z <= z1; z++) {
            boolean wallE = x == x0 || x == x1 || z == z0 || z == z1;
            // Corners are solid stone brick for the full height. Other edge columns are white
            // concrete with blue bands at 4 and 8, and glass panes at heights 2, 6 and 10 where
            // x+z is even.
            boolean corner = (x == x0 || x == x1) && (z == z0 || z == z1);
            for (int ay = 1; ay <= top; ay++) {
                if (corner) b.set(x, ay, z, stone);
                else if (wallE) {
                    if (ay == 4 || ay == 8) b.set(x, ay, z, accent);
                    else b.set(x, ay, z, (ay % 4 == 2 && (x + z) % 2 == 0) ? Blocks.GLASS_PANE.defaultBlockState() : wall);
                }
            }
            // floors at 1, 5, 9
            b.set(x, 0, z, floor);
            // Interior-only slabs keep the floors from replacing the blue wall bands at 4 and 8.
            if (!wallE) { b.set(x, 4, z, floor); b.set(x, 8, z, floor); }
            // roof slab with crenels
            b.set(x, top, z, wallE ? wall : floor);
            // Crenels at 13 sit only on the roof edge, alternating by x+z parity.
            if (wallE) b.set(x, top + 1, z, ((x + z) % 2 == 0) ? Blocks.STONE_BRICK_WALL.defaultBlockState() : air);
        }
        // command door on the +X side
        for (int z = 0; z <= 1; z++) for (int ay = 1; ay <= 2; ay++) b.set(x1, ay, z, air);
        // ladder column to all floors
        for (int ay = 1; ay <= top; ay++) b.set(x0 + 1, ay, z1 - 1,
                Blocks.LADDER.defaultBlockState().setValue(LadderBlock.FACING, b.right.getOpposite()));
        // ground floor: smithy and supply chest
        b.chest(x0 + 1, 1, z0 + 1, d, "chests/marine_outpost", r);
        // The ground-floor workshop lines the inner face of the -X wall at x=-5.
        b.set(x0 + 1, 1, 0, Blocks.SMITHING_TABLE.defaultBlockState());
        b.set(x0 + 1, 1, 1, Blocks.ANVIL.defaultBlockState());
        b.set(x0 + 2, 1, z0 + 1, Blocks.BARREL.defaultBlockState());
        // Lanterns at heights 3, 7 and 11 each hang from the slab above their level at (-1, 0).
        b.set(-1, 3, 0, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));
        // second floor: bunks for the officers
        for (int x = x0 + 2; x <= x1 - 2; x += 2)
            b.set(x, 5, z0 + 1, Blocks.BED.white().defaultBlockState());
        b.set(-1, 7, 0, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));
        // top floor: the war room
        b.chest(x0 + 2, 9, 0, d, "chests/marine_base", r);
        // Both war-room chests draw from the marine_base table, while the ground-floor chest uses
        // marine_outpost.
        b.chest(x0 + 2, 9, z0 + 1, d, "chests/marine_base", r);
        b.set(x0 + 3, 9, 0, Blocks.LECTERN.defaultBlockState());
        b.set(0, 9, 2, Blocks.CARPET.blue().defaultBlockState());
        b.set(0, 9, 1, Blocks.CARPET.blue().defaultBlockState());
        b.set(-1, 11, 0, Blocks.LANTERN.defaultBlockState().setValue(LanternBlock.HANGING, true));

        // ---- flagpole on the command building roof ----
        int fx = -1, fz = 0;
        // The pole rises from 13 to 18 at (-1, 0), an interior column, so it stands on roof slab
        // rather than a crenel.
        for (int ay = top + 1; ay <= top + 6; ay++) b.set(fx, ay, fz, Blocks.SPRUCE_FENCE.defaultBlockState());
        // cloth rigging up top
        for (int ay = top + 4; ay <= top + 6; ay++)
            for (int z = 1; z <= 4; z++) b.set(fx, ay, z, ay == top + 5 ? accent : Blocks.WOOL.white().defaultBlockState());

        // ---- barracks wing along the -X side, with a cell block ----
        int bx = -11;
        // bx=-11 puts the cells between the perimeter wall at x=-12 and the cell front at x=-8,
        // along z -9..9.
        for (int z = -9; z <= 9; z++) {
            for (int ay = 1; ay <= 3; ay++) {
                // Every third block of the front is stone brick and the rest are iron bars.
                // Partitions where floorMod(z, 6) is 3, at z -9, -3, 3 and 9, divide three cells
                // centred on z -6, 0 and 6. floorMod keeps negative z in that pattern, where %
                // would not.
                b.set(bx + 3, ay, z, Math.floorMod(z, 3) == 0 ? stone : iron);
                // solid partition between cells
                if (Math.floorMod(z, 6) == 3) for (int x = bx; x <= bx + 3; x++) b.set(x, ay, z, stone);
            }
            // Slabs at height 4 roof the cells across x -11..-8.
            for (int x = bx; x <= bx + 3; x++) b.set(x, 4, z, Blocks.STONE_BRICK_SLAB.defaultBlockState());
        }
        // This lantern stands on the yard floor just outside the middle cell's front.
        b.set(bx + 4, 1, 0, Blocks.LANTERN.defaultBlockState());

        // ---- crew spawns ----
        int guards = 5 + r.nextInt(3);
        // Five to seven guards spawn in the yard at x 5..9, z -6..6.
        for (int i = 0; i < guards; i++)
            b.spawn(ModEntities.MARINE, 5 + r.nextInt(5), 1, -6 + r.nextInt(13));
        // These stand on the ladder tops at height 9 of two diagonally opposite towers.
        b.spawn(ModEntities.MARINE, 11, 10, 11); b.spawn(ModEntities.MARINE, -11, 10, -11);
        b.spawn(ModEntities.VICE_ADMIRAL, -2, 9, 0); // on the war-room floor
        // Each optional spawn has its own roll, so any mix can appear; the admiral, for example,
        // shows up in about 12 of 100 bases whatever the other rolls give.
        if (r.nextFloat() < 0.5f) b.spawn(ModEntities.CP9_AGENT, -3, 5, 2); // a shadow on the bunk floor
        if (r.nextFloat() < 0.35f) b.spawn(ModEntities.PACIFISTA, 7, 1, 3);
        if (r.nextFloat() < 0.12f) b.spawn(ModEntities.ADMIRAL, 2, 1, -2); // the base commander
        if (r.nextFloat() < 0.25f) b.spawn(ModEntities.WARLORD, 6, 1, 6);
        // The noble and the marine beside it share one 35% roll.
        if (r.nextFloat() < 0.35f) { b.spawn(ModEntities.WORLD_NOBLE, 7, 1, -7); b.spawn(ModEntities.MARINE, 8, 1, -6); }
        // prisoners locked in the cells
        for (int z : new int[]{-6, 0, 6})
            if (r.nextFloat() < 0.6f) {
                // Each cell gets a prisoner at x=-10 with a 60% chance; the middle one is moved to
                // z=1, and the others stay at -6 and 6.
                CrewmateEntity prisoner = b.spawn(ModEntities.CREWMATE, bx + 1, 1, z + (z == 0 ? 1 : 0));
                // spawn can return null, so the captive flag is set only when an entity was made.
                if (prisoner != null) prisoner.setCaptive(true);
            }
        // A site is counted only once everything is built; terrain rejections return false without
        // a count.
        WorldGenStats.hit("marine_base");
        return true;
    }
}
