/*
 * Exercises the mod's structure code in the test host's shared overworld. Tests ask structures for
 * a generation point in chosen chunks, place the resulting pieces as chunk generation would, then
 * count blocks, loot chests and mobs in the area. Other tests build features or blueprints
 * directly at fixed far-off coordinates, often first laying stone so the ground is flat and dry.
 * Placed blocks remain after each test and only mobs are discarded, so each test works in its own
 * region. LEVEL and GEN are read once, when the class loads.
 */
package com.obrivio.grandline.world.gen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.registry.ModEntities;
import com.obrivio.grandline.registry.ModFeatures;
import com.obrivio.grandline.world.Household;
import com.obrivio.grandline.world.ShipBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

class GLStructureTest {
    /**
     * Reading this field starts the server when the class loads, and every test then shares this
     * level and its generator.
     */
    static final ServerLevel LEVEL = TestHost.server().overworld();
    static final ChunkGenerator GEN = LEVEL.getChunkSource().getGenerator();

    /**
     * The biome check passed last accepts exactly the biomes in the structure's own set.
     */
    static Structure.GenerationContext context(Structure s, ChunkPos chunk) {
        return new Structure.GenerationContext(LEVEL.registryAccess(), GEN, GEN.getBiomeSource(), LEVEL.getChunkSource().randomState(),
                LEVEL.getStructureManager(), LEVEL.getSeed(), chunk, LEVEL, s.biomes()::contains);
    }

    /** Runs every piece of the start through postProcess chunk by chunk, as chunk generation would. */
    static List<StructurePiece> place(Structure.GenerationStub stub) {
        List<StructurePiece> pieces = stub.getPiecesBuilder().pieces();
        for (StructurePiece piece : pieces) {
            BoundingBox bb = piece.getBoundingBox();
            // Shifting by 4 turns block coordinates into chunk coordinates. For example, a box
            // from x 10 to 40 spans chunks 0 to 2, so the piece is post-processed three times
            // along x.
            for (int cx = bb.minX() >> 4; cx <= bb.maxX() >> 4; cx++) {
                for (int cz = bb.minZ() >> 4; cz <= bb.maxZ() >> 4; cz++) {
                    ChunkPos c = new ChunkPos(cx, cz);
                    // Each call is clipped to one chunk column, from the level's minimum Y to its
                    // maximum Y. Each call gets a fresh random seeded with 0, so repeated runs
                    // place the same blocks.
                    piece.postProcess(LEVEL, LEVEL.structureManager(), GEN, RandomSource.create(0), new BoundingBox(c.getMinBlockX(),
                            LEVEL.getMinY(), c.getMinBlockZ(), c.getMinBlockX() + 15, LEVEL.getMaxY(), c.getMinBlockZ() + 15), c, stub.position());
                }
            }
        }
        return pieces;
    }

    /**
     * Counts the positions in the closed box that pass the test; both corners are included.
     */
    static int count(BlockPos from, BlockPos to, java.util.function.Predicate<BlockPos> test) {
        int n = 0;
        for (BlockPos p : BlockPos.betweenClosed(from, to)) if (test.test(p)) n++;
        return n;
    }

    @Test
    void landmarkStartsOnlyForItsCellOwnerAndBuildsWithResidentsAndChests() {
        // Landmark sets are the ones whose spacing equals Spacing.CELL. The cast requires every
        // structure set to use random-spread placement, or it throws ClassCastException.
        var sets = LEVEL.registryAccess().lookupOrThrow(Registries.STRUCTURE_SET).listElements()
                .map(Holder.Reference::value).filter(s -> ((RandomSpreadStructurePlacement) s.placement()).spacing() == Spacing.CELL).toList();
        // The landmark sets' own potential chunks in one far cell: the first whose structure finds a start there.
        GLStructure winner = null;
        ChunkPos chunk = null;
        Optional<Structure.GenerationStub> stub = Optional.empty();
        for (StructureSet set : sets) {
            // 28 * 40 = 1120 is given as both chunk coordinates, so each set returns its potential
            // chunk in the same far cell.
            chunk = ((RandomSpreadStructurePlacement) set.placement()).getPotentialStructureChunk(LEVEL.getSeed(), 28 * 40, 28 * 40);
            // Only the first structure of each set is tried.
            winner = (GLStructure) set.structures().get(0).structure().value();
            stub = winner.findGenerationPoint(context(winner, chunk));
            // If no set starts, winner and chunk keep the last set's values and the assertion
            // below fails.
            if (stub.isPresent()) break;
        }
        assertTrue(stub.isPresent(), "no landmark starts in the cell");
        // Every other landmark is refused at the winner's chunk: one owner per chunk.
        for (StructureSet set : sets) {
            Structure other = set.structures().get(0).structure().value();
            // The refused landmark's kind() is the failure message, so a wrong second start is
            // named.
            if (other != winner) assertTrue(((GLStructure) other).findGenerationPoint(context(other, chunk)).isEmpty(), ((GLStructure) other).kind());
        }
        BlockPos o = stub.get().position();
        List<StructurePiece> pieces = place(stub.get());
        assertEquals(winner.kind(), ((GLPiece) pieces.get(0)).kind);
        BoundingBox bb = pieces.get(0).getBoundingBox();
        // The search box spans the first piece's x and z extent, from four blocks below the
        // start's y to 40 blocks above it.
        BlockPos lo = new BlockPos(bb.minX(), o.getY() - 4, bb.minZ()), hi = new BlockPos(bb.maxX(), o.getY() + 40, bb.maxZ());
        assertTrue(count(lo, hi, p -> !LEVEL.getBlockState(p).isAir()) > 1000, "blueprint placed few blocks");
        assertTrue(count(lo, hi, p -> LEVEL.getBlockEntity(p) instanceof RandomizableContainerBlockEntity c && c.getLootTable() != null) > 0,
                "no chest with loot");
        // Each maximum gets one added because BoundingBox maxima are inclusive block coordinates,
        // while the AABB's maximum is the far edge of the last block.
        List<Mob> mobs = LEVEL.getEntitiesOfClass(Mob.class, new AABB(bb.minX(), bb.minY(), bb.minZ(), bb.maxX() + 1, bb.maxY() + 1, bb.maxZ() + 1), m -> true);
        assertFalse(mobs.isEmpty(), "no residents");
        // Every type listed for the kind must appear at least once among the mobs found.
        for (var type : Residents.list(winner.kind())) assertTrue(mobs.stream().anyMatch(m -> m.getType() == type), "missing resident " + type);
        mobs.forEach(Mob::discard);
    }

    @Test
    void featureKindBuildsItsFeatureOnDryGroundOnly() {
        Structure tavern = LEVEL.registryAccess().lookupOrThrow(Registries.STRUCTURE).getValue(GrandLine.id("tavern"));
        // This chunk and the wet one below are crowded by no other start.
        ChunkPos chunk = new ChunkPos(-1505, 1527);
        int x = chunk.getMiddleBlockX(), z = chunk.getMiddleBlockZ();
        // Lays a 41 by 41 stone block from y 60 to 64 around the chunk centre, so the centre
        // column is dry and the top solid block is at 64.
        for (BlockPos p : BlockPos.betweenClosed(new BlockPos(x - 20, 60, z - 20), new BlockPos(x + 20, 64, z + 20))) LEVEL.setBlockAndUpdate(p, Blocks.STONE.defaultBlockState());
        Structure.GenerationStub stub = ((GLStructure) tavern).findGenerationPoint(context(tavern, chunk)).orElseThrow();
        // The start must sit one block above the top of the stone.
        assertEquals(new BlockPos(x, 65, z), stub.position());
        place(stub);
        // At least 99 of the 169 blocks in the 13 by 13 square at y 65 must be dark oak planks.
        assertTrue(count(new BlockPos(x - 6, 65, z - 6), new BlockPos(x + 6, 65, z + 6), p -> LEVEL.getBlockState(p).is(Blocks.DARK_OAK_PLANKS)) >= 99);
        // Exactly one container in the 13 by 13 layer at y 66 uses the tavern loot table.
        assertTrue(count(new BlockPos(x - 6, 66, z - 6), new BlockPos(x + 6, 66, z + 6),
                p -> LEVEL.getBlockEntity(p) instanceof RandomizableContainerBlockEntity c && c.getLootTable() != null
                        && c.getLootTable().identifier().equals(GrandLine.id("chests/tavern"))) == 1);
        List<CrewmateEntity> crew = LEVEL.getEntitiesOfClass(CrewmateEntity.class, new AABB(x - 8, 60, z - 8, x + 8, 72, z + 8), m -> true);
        assertTrue(crew.size() >= 2);
        crew.forEach(CrewmateEntity::discard);
        // Water under the centre column: a land feature gets no start.
        ChunkPos wet = new ChunkPos(-1503, 1529);
        LEVEL.setBlockAndUpdate(new BlockPos(wet.getMiddleBlockX(), 64, wet.getMiddleBlockZ()), Blocks.WATER.defaultBlockState());
        assertTrue(((GLStructure) tavern).findGenerationPoint(context(tavern, wet)).isEmpty());
    }

    @Test
    void noBanditOfACampLandsOnItsFirepitOrInATentWall() {
        // -1400 * 16 + 8 = -22392 is the middle block of chunk -1400 on x; likewise z is 22408.
        int x = -1400 * 16 + 8, z = 1400 * 16 + 8;
        // A single 25 by 25 layer of stone at y 63 gives the camp a flat floor under y 64.
        for (BlockPos p : BlockPos.betweenClosed(new BlockPos(x - 12, 63, z - 12), new BlockPos(x + 12, 63, z + 12))) LEVEL.setBlockAndUpdate(p, Blocks.STONE.defaultBlockState());
        AABB camp = new AABB(x - 10, 60, z - 10, x + 10, 72, z + 10);
        // Ten seeds each build a camp on the same spot. Each bandit found must have air at its
        // feet and head, so it is standing in neither the firepit nor a tent wall.
        for (int seed = 0; seed < 10; seed++) {
            assertTrue(ModFeatures.BANDIT_CAMP.place(NoneFeatureConfiguration.INSTANCE, LEVEL, GEN, RandomSource.create(seed), new BlockPos(x, 64, z)));
            for (Mob m : LEVEL.getEntitiesOfClass(Mob.class, camp, m -> m.getType() == ModEntities.BANDIT))
                assertTrue(LEVEL.getBlockState(m.blockPosition()).isAir() && LEVEL.getBlockState(m.blockPosition().above()).isAir(), "seed " + seed + ": a bandit at " + m.blockPosition());
            // All mobs are discarded after each seed, so the next seed's check sees only its own
            // bandits. The blocks stay, so later camps are built over earlier ones.
            LEVEL.getEntitiesOfClass(Mob.class, camp, m -> true).forEach(Mob::discard);
        }
    }

    @Test
    void aPirateTownGivesThreeOfItsHousesAChest() {
        // The middle of chunk -1410 on x, -22552, is ten chunks west of the bandit camp test's
        // spot.
        int x = -1410 * 16 + 8, z = 1400 * 16 + 8;
        for (BlockPos p : BlockPos.betweenClosed(new BlockPos(x - 20, 63, z - 20), new BlockPos(x + 20, 63, z + 20))) LEVEL.setBlockAndUpdate(p, Blocks.STONE.defaultBlockState());
        assertTrue(ModFeatures.PIRATE_HAVEN.place(NoneFeatureConfiguration.INSTANCE, LEVEL, GEN, RandomSource.create(1), new BlockPos(x, 64, z)));
        // The square's chest and one in each of the first three houses.
        assertEquals(4, chests(new BlockPos(x - 19, 64, z - 19), new BlockPos(x + 19, 64, z + 19), "chests/pirate_haven").size());
        LEVEL.getEntitiesOfClass(Mob.class, new AABB(x - 24, 60, z - 24, x + 24, 80, z + 24), m -> true).forEach(Mob::discard);
    }

    @Test
    void theSunPiratesShipsRearAdmiralStandsOnItsDeck() {
        BlockPos o = new BlockPos(-1420 * 16 + 8, 64, 1400 * 16 + 8);
        // The build must report success at the middle of chunk -1420, facing north.
        assertTrue(AnimeLandmarks.build("sun_pirates_ship", new ShipBuilder(LEVEL, o, Direction.NORTH), RandomSource.create(1)));
        List<Mob> mobs = LEVEL.getEntitiesOfClass(Mob.class, new AABB(o).inflate(40), m -> true);
        // orElseThrow fails the test if no rear admiral is within 40 blocks of the origin.
        Mob admiral = mobs.stream().filter(m -> m.getType() == ModEntities.AMBUSH_REAR_ADMIRAL).findFirst().orElseThrow();
        assertTrue(LEVEL.getBlockState(admiral.blockPosition()).isAir() && LEVEL.getBlockState(admiral.blockPosition().above()).isAir());
        // The block under the admiral must be spruce planks.
        assertTrue(LEVEL.getBlockState(admiral.blockPosition().below()).is(Blocks.SPRUCE_PLANKS));
        mobs.forEach(Mob::discard);
    }

    @Test
    void ofTwoFeatureStartsWithinCrowdingReachOnlyOneStarts() {
        // Each set's start in the spacing cell of chunk (78, -205), six chunks apart: within the seven that crowd a
        // small set. Only the lower-ranked one starts.
        List<String> seen = new ArrayList<>();
        for (String name : List.of("tavern", "lighthouse")) {
            // Takes each set's potential chunk in the spacing cell that holds chunk (78, -205).
            // The expected strings below put the tavern at (78, -205) and the lighthouse at (84,
            // -205).
            ChunkPos at = ((RandomSpreadStructurePlacement) LEVEL.registryAccess().lookupOrThrow(Registries.STRUCTURE_SET)
                    .getValue(GrandLine.id(name)).placement()).getPotentialStructureChunk(LEVEL.getSeed(), 78, -205);
            Structure s = LEVEL.registryAccess().lookupOrThrow(Registries.STRUCTURE).getValue(GrandLine.id(name));
            // Each outcome is recorded as text and both are compared at once, so a failure shows
            // both results.
            seen.add(name + " at " + at.x() + ", " + at.z() + (((GLStructure) s).findGenerationPoint(context(s, at)).isPresent() ? " starts" : " is crowded"));
        }
        assertEquals(List.of("tavern at 78, -205 starts", "lighthouse at 84, -205 is crowded"), seen);
    }

    @Test
    void aTownIsLaidOutAsAPlazaFourRoadsAndItsPlots() {
        Structure haven = LEVEL.registryAccess().lookupOrThrow(Registries.STRUCTURE).getValue(GrandLine.id("pirate_haven"));
        List<String> kinds = place(Plans.plan("pirate_haven", context(haven, new ChunkPos(-1500, -1500))).orElseThrow())
                .stream().map(p -> ((GLPiece) p).kind).toList();
        // The first eight piece kinds are fixed: the plaza, four roads, then the tavern, dojo and
        // shipyard plots.
        assertEquals(List.of("plaza_p", "road_p", "road_p", "road_p", "road_p", "p_tavern", "p_dojo", "p_shipyard"), kinds.subList(0, 8));
        // Flat dry ground takes every one of the 28 plots; after the fixed buildings come houses and farms.
        assertEquals(5 + 28, kinds.size());
        // Kinds at indices 8 to 13 are not checked; from index 14 on, every kind must be a house
        // or a farm.
        assertTrue(kinds.subList(14, kinds.size()).stream().allMatch(k -> k.equals("p_house") || k.equals("p_farm")), kinds.toString());
        // c is the centre column of chunk (-1500, -1500) at the level's minimum Y, and the count
        // covers 17 by 17 blocks, four layers up from there.
        BlockPos c = new BlockPos(new ChunkPos(-1500, -1500).getMiddleBlockX(), LEVEL.getMinY(), new ChunkPos(-1500, -1500).getMiddleBlockZ());
        assertTrue(count(c.offset(-8, 0, -8), c.offset(8, 3, 8), p -> !LEVEL.getBlockState(p).isAir()) > 100, "no plaza");
        LEVEL.getEntitiesOfClass(Mob.class, new AABB(c).inflate(80), m -> true).forEach(Mob::discard);
    }

    /**
     * betweenClosed reuses one mutable position, so immutable() is needed for each stored position
     * to keep its own value.
     */
    static List<BlockPos> chests(BlockPos from, BlockPos to, String lootTable) {
        List<BlockPos> found = new ArrayList<>();
        for (BlockPos p : BlockPos.betweenClosed(from, to))
            if (LEVEL.getBlockEntity(p) instanceof RandomizableContainerBlockEntity c && c.getLootTable() != null
                    && c.getLootTable().identifier().equals(GrandLine.id(lootTable))) found.add(p.immutable());
        return found;
    }

    @Test
    void aGalleonKeepsBothChestsOfItsHold() {
        BlockPos o = new BlockPos(-2600, 80, -2600);
        Blueprints.build("galleon", new ShipBuilder(LEVEL, o, Direction.NORTH), RandomSource.create(1), 0);
        // The hold is the deck at y 4 below the main deck; the masts stand on its middle line.
        assertEquals(1, chests(o.offset(-8, 4, -30), o.offset(8, 4, 30), "chests/galleon_hold").size());
        assertEquals(1, chests(o.offset(-8, 4, -30), o.offset(8, 4, 30), "chests/pirate_ship").size());
        LEVEL.getEntitiesOfClass(Mob.class, new AABB(o).inflate(40), m -> true).forEach(Mob::discard);
    }

    @Test
    void theAntQueensChestsCanBeOpened() {
        BlockPos o = new BlockPos(-2800, 120, -2600);
        Blueprints.build("primal_ant_hive", new ShipBuilder(LEVEL, o, Direction.NORTH), RandomSource.create(1), 0);
        // The queen's chests lie 26 blocks below the origin, within 12 blocks each way.
        List<BlockPos> queen = chests(o.offset(-12, -26, -12), o.offset(12, -26, 12), "chests/primal_ant_hive_queen");
        assertEquals(2, queen.size());
        // A chest with a solid block above it cannot be opened, so each queen chest needs air
        // directly above it.
        for (BlockPos p : queen) assertTrue(LEVEL.getBlockState(p.above()).isAir(), "blocked above " + p);
        LEVEL.getEntitiesOfClass(Mob.class, new AABB(o).inflate(60), m -> true).forEach(Mob::discard);
    }

    @Test
    void anOutpostBuiltChunkByChunkHoldsEachBossAndItsChestOnce() {
        BlockPos o = new BlockPos(-3400, 70, -2600);
        // A single hand-made piece is placed. place runs postProcess once for each chunk the
        // piece's box touches, so anything placed once per chunk would show up several times.
        place(new Structure.GenerationStub(o, b -> b.addPiece(new GLPiece("league_hideout", o, Direction.NORTH, 7, 0, 40, 8, 60))));
        List<Mob> mobs = LEVEL.getEntitiesOfClass(Mob.class, new AABB(o).inflate(48), m -> true);
        assertFalse(mobs.isEmpty());
        // For every mob whose type is a boss, exactly one mob of that type may exist.
        for (Mob m : mobs) if (Household.info(LEVEL, m.getType()).boss())
            assertEquals(1, mobs.stream().filter(x -> x.getType() == m.getType()).count(), m.getType().toString());
        // Only the layer at the origin's y is searched, within 40 blocks each way.
        assertEquals(1, chests(o.offset(-40, 0, -40), o.offset(40, 0, 40), "chests/league_hideout").size());
        mobs.forEach(Mob::discard);
    }

    @Test
    void everyDataPackStructureDecodesThroughTheCodec() throws IOException {
        Holder<Biome> plains = LEVEL.registryAccess().dimensionBiome(LEVEL.dimension());
        // The path is relative, so the test must run with the project root as its working
        // directory.
        try (var files = Files.list(Path.of("src/main/resources/data/grandline/worldgen/structure"))) {
            for (Path f : files.toList()) {
                Map<String, JsonElement> fields = new LinkedHashMap<>(JsonParser.parseString(Files.readString(f)).getAsJsonObject().asMap());
                // A decoding error gives an empty result, and therefore null, which fails the
                // check below with the file's path.
                GLStructure s = GLStructure.CODEC.decode(JsonOps.INSTANCE, fields).result().orElse(null);
                assertNotNull(s, f.toString());
                String name = f.getFileName().toString().replace(".json", "");
                // For example, tavern.json must decode to the kind tavern or feature:tavern.
                assertTrue(s.kind().equals(name) || s.kind().equals("feature:" + name), name + " -> " + s.kind());
                // toString() keeps the JSON quotes, so only a biomes field that is exactly the
                // string #minecraft:is_overworld triggers this check.
                if (fields.get("biomes").toString().equals("\"#minecraft:is_overworld\"")) assertTrue(s.biomes().contains(plains), name);
            }
        }
        // A structure without its kind is refused.
        JsonObject noKind = JsonParser.parseString("{\"type\":\"grandline:gl\",\"biomes\":\"#minecraft:is_overworld\"}").getAsJsonObject();
        // A map holding only type and biomes must fail to decode.
        assertTrue(GLStructure.CODEC.decode(JsonOps.INSTANCE, new LinkedHashMap<>(noKind.asMap())).result().isEmpty());
    }
}
