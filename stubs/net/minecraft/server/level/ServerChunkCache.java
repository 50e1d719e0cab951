// Stand-in for Minecraft's net.minecraft.server.level.ServerChunkCache: a server level's chunk source: its generator and the chunk tickets asked for.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.chunk.ChunkGeneratorStructureState;

public class ServerChunkCache {
    private final ChunkGenerator generator;
    private final ChunkGeneratorStructureState generatorState;
    private final List<Ticket> tickets = new ArrayList<>();

    /** A request to keep chunks around a position loaded. */
    public record Ticket(TicketType type, ChunkPos pos, int radius) {}

    public ServerChunkCache(ChunkGenerator generator, ChunkGeneratorStructureState generatorState) {
        this.generator = generator;
        this.generatorState = generatorState;
    }

    public ChunkGenerator getGenerator() { return generator; }

    public ChunkGeneratorStructureState getGeneratorState() { return generatorState; }

    public net.minecraft.world.level.levelgen.RandomState randomState() { return generatorState.randomState(); }

    /** Kept (every chunk is loaded anyway). */
    public void addTicketWithRadius(TicketType type, ChunkPos pos, int radius) {
        tickets.add(new Ticket(type, pos, radius));
    }

    public List<Ticket> tickets() { return tickets; }
}
