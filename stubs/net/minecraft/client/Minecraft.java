// Stand-in for Minecraft's net.minecraft.client.Minecraft: the one client: local player, client level, GUI and screen, options and key mappings, tasks and the client tick.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.util.ArrayDeque;
import java.util.Queue;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.components.DebugScreenOverlay;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.packs.resources.ResourceManager;

public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer player;
    public ClientLevel level;
    public final Options options = new Options();
    public final Font font = new Font();
    private final Window window = new Window();
    public final Gui gui;
    private final DebugScreenOverlay debugOverlay = new DebugScreenOverlay();
    private final EntityModelSet entityModels = new EntityModelSet();
    private final ResourceManager resourceManager = new ResourceManager();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    private Minecraft() {
        instance = this;
        this.gui = new Gui(this);
    }

    /** The running client; made on first use. */
    public static Minecraft getInstance() {
        return instance != null ? instance : new Minecraft();
    }

    public Window getWindow() {
        return window;
    }

    public DebugScreenOverlay getDebugOverlay() {
        return debugOverlay;
    }

    public EntityModelSet getEntityModels() {
        return entityModels;
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    /** Queues a task for the client thread; it runs at the next tick (or runTasks). */
    public void execute(Runnable task) {
        tasks.add(task);
    }

    /** Runs the queued tasks, the ones they queue included. */
    public void runTasks() {
        Runnable r;
        while ((r = tasks.poll()) != null) r.run();
    }

    /** One client tick: START_CLIENT_TICK, queued tasks, the open screen's tick, END_CLIENT_TICK. */
    public void tick() {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        runTasks();
        if (level != null) level.tickTime();
        if (gui.screen() != null) gui.screen().tick();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
