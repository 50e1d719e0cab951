// Stand-in for Minecraft's net.minecraft.commands.arguments.EntityArgument: a command argument naming one player (a name, @s or @p).
package net.minecraft.commands.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public final class EntityArgument implements ArgumentType<EntityArgument.Selector> {
    public static final SimpleCommandExceptionType NO_PLAYERS_FOUND =
            new SimpleCommandExceptionType(new LiteralMessage("No player was found"));
    public static final SimpleCommandExceptionType EXPECTED_NAME =
            new SimpleCommandExceptionType(new LiteralMessage("Expected a player name or selector"));
    public static final DynamicCommandExceptionType UNKNOWN_SELECTOR =
            new DynamicCommandExceptionType(s -> new LiteralMessage("Unknown or not single-player selector '" + s + "'"));

    private EntityArgument() {}

    /** What was typed: "@s", "@p" or a player name; resolved against the source when the command runs. */
    public record Selector(String text) {}

    public static EntityArgument player() { return new EntityArgument(); }

    @Override
    public Selector parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            String kind = reader.readUnquotedString();
            // Only @s and @p are accepted here, with no bracketed options; Minecraft also parses
            // other selector kinds and options, and rejects ones that could match many players or
            // non-players with their own errors.
            if (!kind.equals("s") && !kind.equals("p")) {
                reader.setCursor(start);
                throw UNKNOWN_SELECTOR.createWithContext(reader, "@" + kind);
            }
            return new Selector("@" + kind);
        }
        // A UUID is read here as a plain player name, while Minecraft matches it against each
        // player's UUID.
        String name = reader.readUnquotedString();
        if (name.isEmpty()) throw EXPECTED_NAME.createWithContext(reader);
        return new Selector(name);
    }

    /** The player the argument names: the source itself (@s), the nearest player in its level (@p), or the online player of that name (any case). */
    public static ServerPlayer getPlayer(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
        String text = context.getArgument(name, Selector.class).text();
        CommandSourceStack source = context.getSource();
        if (text.equals("@s")) {
            if (source.getPlayer() == null) throw NO_PLAYERS_FOUND.create();
            return source.getPlayer();
        }
        ServerPlayer found = null;
        double best = Double.MAX_VALUE;
        Vec3 at = source.getPosition();
        for (ServerPlayer p : source.getServer().getPlayerList().getPlayers()) {
            if (text.equals("@p")) {
                if (p.level() != source.getLevel()) continue;
                double dx = p.getX() - at.x, dy = p.getY() - at.y, dz = p.getZ() - at.z;
                double d = dx * dx + dy * dy + dz * dz;
                if (d < best) { best = d; found = p; }
            } else if (p.getName().getString().equalsIgnoreCase(text)) {
                return p;
            }
        }
        if (found == null) throw NO_PLAYERS_FOUND.create();
        return found;
    }
}
