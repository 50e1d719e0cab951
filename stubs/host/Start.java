// The start: the host's part on the stand-in - a server with its levels, the mod's entry points, one player, and the commands given run as that player.
package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.Commands;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.permissions.PermissionSet;
import net.minecraft.world.level.Level;

/** Runs each argument (or, with none, each line of stdin) as a command of one player and prints what the player is told. Tests start the host through the same steps. */
public final class Start {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = boot();
        ServerPlayer player = join(server, "Player", PermissionSet.NO_PERMISSIONS);
        told(player).forEach(System.out::println);

        List<String> commands = args.length > 0 ? Arrays.asList(args)
                : new BufferedReader(new InputStreamReader(System.in)).lines().filter(l -> !l.isBlank()).toList();
        for (String command : commands) {
            System.out.println("> /" + command);
            run(player, command).forEach(System.out::println);
        }
    }

    /** The server with its levels, the mod's entry points called, the commands registered, started. */
    public static MinecraftServer boot() throws Exception {
        // The levels: the overworld, the nether, the end and each dimension in the data (data/<ns>/dimension/<path>.json).
        List<ResourceKey<Level>> dimensions = new ArrayList<>(List.of(Level.NETHER, Level.END));
        Path data = Path.of(Start.class.getResource("/data").toURI());
        try (Stream<Path> files = Files.walk(data)) {
            files.map(data::relativize).filter(f -> f.getNameCount() == 3 && f.getName(1).toString().equals("dimension"))
                    .forEach(f -> dimensions.add(ResourceKey.create(Registries.DIMENSION,
                            Identifier.fromNamespaceAndPath(f.getName(0).toString(), f.getName(2).toString().replace(".json", "")))));
        }
        MinecraftServer server = new MinecraftServer(dimensions);

        // The entry points, as Fabric Loader finds them: fabric.mod.json's "main", then "client".
        JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Start.class.getResourceAsStream("/fabric.mod.json")))
                .getAsJsonObject().getAsJsonObject("entrypoints");
        for (var name : entrypoints.getAsJsonArray("main")) ((ModInitializer) newInstance(name.getAsString())).onInitialize();
        for (var name : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) newInstance(name.getAsString())).onInitializeClient();

        CommandRegistrationCallback.EVENT.invoker().register(server.getCommands().getDispatcher(), new CommandBuildContext() {}, Commands.CommandSelection.ALL);
        server.start();
        return server;
    }

    /** Joins a player (the join events fire) and ticks once, so the tasks queued on joining run. */
    public static ServerPlayer join(MinecraftServer server, String name, PermissionSet permissions) {
        ServerPlayer player = new ServerPlayer(server, server.overworld(), name, permissions);
        server.getPlayerList().placeNewPlayer(player);
        server.tickServer();
        return player;
    }

    /** Runs a command as the player, ticks the server once, and answers what the player was told. */
    public static List<String> run(ServerPlayer player, String command) {
        player.level().getServer().getCommands().performPrefixedCommand(player.createCommandSourceStack(), command);
        player.level().getServer().tickServer();
        return told(player);
    }

    private static Object newInstance(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /** What the player has been told since the last call: chat lines, then lines shown above the hotbar. */
    public static List<String> told(ServerPlayer player) {
        List<String> lines = new ArrayList<>(player.getSystemMessageStrings());
        player.getOverlayMessageStrings().forEach(m -> lines.add("[overlay] " + m));
        player.clearMessages();
        return lines;
    }
}
