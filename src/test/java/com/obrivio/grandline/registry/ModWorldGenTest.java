/*
 * Finds the `seastone_ore` feature among the Fabric biome modifications and checks its step and
 * biome selector. The selector must accept an Overworld biome context and reject a Nether one. The
 * test then follows the placed feature JSON to its configured feature and checks that the ore
 * targets name the two registered ore blocks in order.
 */
package com.obrivio.grandline.registry;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.TestHost;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.GenerationStep;
import org.junit.jupiter.api.Test;

class ModWorldGenTest {
    @Test
    void seastoneOreIsAddedToOverworldBiomesAndNamesTheOreBlocks() throws IOException {
        MinecraftServer server = TestHost.server();
        BiomeModifications.FeatureAddition ore = BiomeModifications.features().stream()
                .filter(f -> f.feature().identifier().equals(GrandLine.id("seastone_ore"))).findFirst().orElseThrow();
        assertEquals(GenerationStep.Decoration.UNDERGROUND_ORES, ore.step());
        var access = server.overworld().registryAccess();
        // Each context is built from the biome access of that dimension, so the selector is tested
        // once per dimension.
        assertTrue(ore.selector().test(new BiomeSelectionContext(access.dimensionBiome(Level.OVERWORLD), Level.OVERWORLD)));
        assertFalse(ore.selector().test(new BiomeSelectionContext(access.dimensionBiome(Level.NETHER), Level.NETHER)));
        // The placed feature's configured feature replaces stone and deepslate with the two registered ore blocks.
        Path data = Path.of("src/main/resources/data/grandline/worldgen");
        JsonObject placed = JsonParser.parseString(Files.readString(data.resolve("placed_feature/seastone_ore.json"))).getAsJsonObject();
        Identifier configured = Identifier.parse(placed.get("feature").getAsString());
        // The configured file is chosen by the path part of the placed feature's "feature" id,
        // with its namespace dropped. For example, an id `ns:foo` would read
        // `configured_feature/foo.json`.
        JsonObject config = JsonParser.parseString(Files.readString(data.resolve("configured_feature/" + configured.getPath() + ".json"))).getAsJsonObject();
        List<Object> states = new ArrayList<>();
        for (JsonElement t : config.getAsJsonObject("config").getAsJsonArray("targets")) {
            // Each target's block state "Name" is looked up in the block registry.
            states.add(BuiltInRegistries.BLOCK.getValue(Identifier.parse(t.getAsJsonObject().getAsJsonObject("state").get("Name").getAsString())));
        }
        // The blocks must be the stone ore first and then the deepslate ore, in that order.
        assertEquals(List.of(ModBlocks.SEASTONE_ORE, ModBlocks.DEEPSLATE_SEASTONE_ORE), states);
    }
}
