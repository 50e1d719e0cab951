// Stand-in for Minecraft's net.minecraft.server.MinecraftServer: the server's levels, players, commands, tick count, queued tasks, and the tick that fires the tick events.
package net.minecraft.server;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.WorldGenSettings;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.storage.LevelResource;

public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Commands commands = new Commands();
    // Tasks come from other threads too (the mod's off-thread searches), as on the real server.
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();
    private int tickCount;
    private boolean running;
    private WorldGenSettings worldGenSettings = new WorldGenSettings(new WorldOptions(0L, true));
    private Path worldDirectory;

    /** A server with the overworld and the given other dimensions (by key). */
    public MinecraftServer(Collection<ResourceKey<Level>> otherDimensions) {
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
        for (ResourceKey<Level> key : otherDimensions) {
            if (!levels.containsKey(key)) levels.put(key, new ServerLevel(this, key));
        }
    }

    public ServerLevel overworld() {
        return levels.get(Level.OVERWORLD);
    }

    /** The level of a dimension, or null when the server has no such dimension. */
    public ServerLevel getLevel(ResourceKey<Level> dimension) {
        return levels.get(dimension);
    }

    public Iterable<ServerLevel> getAllLevels() {
        return levels.values();
    }

    public java.util.Set<ResourceKey<Level>> levelKeys() {
        return levels.keySet();
    }

    public WorldGenSettings getWorldGenSettings() {
        return worldGenSettings;
    }

    public void setWorldGenSettings(WorldGenSettings settings) {
        this.worldGenSettings = settings;
    }

    /** A file or folder in the world's save folder (a fresh temporary folder unless one was set). */
    public Path getWorldPath(LevelResource resource) {
        if (worldDirectory == null) {
            try {
                worldDirectory = Files.createTempDirectory("world");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return worldDirectory.resolve(resource.id()).normalize();
    }

    public void setWorldDirectory(Path directory) {
        this.worldDirectory = directory;
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    public Commands getCommands() {
        return commands;
    }

    public int getTickCount() {
        return tickCount;
    }

    public boolean isRunning() {
        return running;
    }

    /** Queues a task; queued tasks run at the start of the next tick (or runAllTasks). */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void runAllTasks() {
        Runnable r;
        while ((r = tasks.poll()) != null) r.run();
    }

    /** Fires SERVER_STARTING, marks the server running and fires SERVER_STARTED. */
    public void start() {
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);
        running = true;
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    /** Fires SERVER_STOPPING, marks the server stopped and fires SERVER_STOPPED. */
    public void stop() {
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(this);
        running = false;
        ServerLifecycleEvents.SERVER_STOPPED.invoker().onServerStopped(this);
    }

    /**
     * One server tick: runs queued tasks, counts the tick, fires START_SERVER_TICK, ticks each level
     * (START_LEVEL_TICK, the level's entities, END_LEVEL_TICK) and fires END_SERVER_TICK.
     */
    public void tickServer() {
        runAllTasks();
        tickCount++;
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        for (ServerLevel level : levels.values().toArray(new ServerLevel[0])) {
            ServerTickEvents.START_LEVEL_TICK.invoker().onStartTick(level);
            level.tickEntities();
            ServerTickEvents.END_LEVEL_TICK.invoker().onEndTick(level);
        }
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }

    /** Sets the overworld's weather: clear for clearTime ticks, or raining (and maybe thundering) for rainTime ticks. */
    public void setWeatherParameters(int clearTime, int rainTime, boolean raining, boolean thundering) {
        overworld().setWeatherParameters(clearTime, rainTime, raining, thundering);
    }
}
