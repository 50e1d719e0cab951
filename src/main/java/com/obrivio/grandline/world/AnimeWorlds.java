package com.obrivio.grandline.world;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.NoiseBasedChunkGenerator;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * Tells which world a level or a structure-generation context belongs to:
 * the overworld, the Dark Continent, or some other dimension. Anime content
 * is allowed everywhere except the Dark Continent.
 */
public final class AnimeWorlds {
    private AnimeWorlds() {}

    // World names returned by worldOf.
    public static final String OVERWORLD = "overworld";
    public static final String DARK_CONTINENT = "dark_continent";
    public static final String OTHER = "other";

    /** Is anime content appropriate here? Everywhere but the Dark Continent. */
    public static boolean isPlayable(Level level) {
        // Only the Dark Continent answers false; the Nether, the End and any other dimension count
        // as playable.
        return !worldOf(level).equals(DARK_CONTINENT);
    }

    /** Is this the overworld? */
    public static boolean isOnePiece(Level level) {
        return level.dimension() == Level.OVERWORLD;
    }

    /** The server's overworld, for callers that have no level at hand. */
    public static ServerLevel onePiece(MinecraftServer server) {
        return server.overworld();
    }

    /** Grey message saying that something can't appear here; the second argument is unused. */
    public static Component elsewhere(String who, String where) {
        return Component.literal(who + " can't appear here.").withStyle(ChatFormatting.GRAY);
    }

    /** Always true. */
    public static boolean animeInOverworld() {
        return true;
    }

    /** Which world this level is: overworld, Dark Continent, or other. */
    public static String worldOf(Level level) {
        if (level.dimension() == Level.OVERWORLD) return OVERWORLD;
        Identifier id = level.dimension().identifier();
        // Both namespace and path must match: a dimension with the path dark_continent under any
        // namespace other than grandline is OTHER.
        return id.getNamespace().equals("grandline") && id.getPath().equals(DARK_CONTINENT)
                ? DARK_CONTINENT : OTHER;
    }

    /** Same question from the structure-generation side, judged by the noise settings key. */
    public static String worldOf(Structure.GenerationContext ctx) {
        // This overload only ever returns DARK_CONTINENT or OVERWORLD. A generator that isn't
        // noise-based, or any other noise settings key such as the Nether's, reads as OVERWORLD
        // here, where worldOf(Level) would say OTHER.
        if (ctx.chunkGenerator() instanceof NoiseBasedChunkGenerator noise) {
            // unwrapKey is empty for settings held inline without a registry key, and those also
            // count as OVERWORLD.
            var s = noise.generatorSettings().unwrapKey();
            if (s.isPresent()
                    && s.get().identifier().getNamespace().equals("grandline")
                    && s.get().identifier().getPath().equals(DARK_CONTINENT)) {
                return DARK_CONTINENT;
            }
        }
        return OVERWORLD;
    }

    /** May this structure place in this world. Always true. */
    public static boolean allowsStructure(String structure, String world) {
        return true;
    }

    /** May this entity type spawn naturally in this level. Always true. */
    public static boolean allowsNaturalSpawn(EntityType<?> type, Level level) {
        return true;
    }

    /** Nothing to register. */
    public static void register() {}
}
