// Stand-in for Minecraft's net.minecraft.commands.arguments.ResourceOrTagKeyArgument: a command argument naming one registry entry or a tag ("#ns:path").
package net.minecraft.commands.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.datafixers.util.Either;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public class ResourceOrTagKeyArgument<T> implements ArgumentType<ResourceOrTagKeyArgument.Result<T>> {
    public static final DynamicCommandExceptionType INVALID_ID =
            new DynamicCommandExceptionType(id -> new LiteralMessage("Invalid ID: " + id));

    private final ResourceKey<? extends Registry<T>> registry;

    public ResourceOrTagKeyArgument(ResourceKey<? extends Registry<T>> registry) {
        this.registry = registry;
    }

    public static <T> ResourceOrTagKeyArgument<T> resourceOrTagKey(ResourceKey<? extends Registry<T>> registry) {
        return new ResourceOrTagKeyArgument<>(registry);
    }

    /** The parsed argument: a key (left) or a tag (right). */
    public record Result<T>(Either<ResourceKey<T>, TagKey<T>> unwrap) {
        public String asPrintable() {
            return unwrap.map(k -> k.identifier().toString(), t -> "#" + t.location());
        }
    }

    @Override
    public Result<T> parse(StringReader reader) throws CommandSyntaxException {
        boolean tag = reader.canRead() && reader.peek() == '#';
        if (tag) reader.skip();
        // The stub reads up to the next space, while Minecraft's identifier reader stops at the
        // first character not allowed in an id.
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ') reader.skip();
        String text = reader.getString().substring(start, reader.getCursor());
        Identifier id;
        try {
            id = Identifier.parse(text);
        } catch (RuntimeException e) {
            reader.setCursor(start);
            throw INVALID_ID.createWithContext(reader, text);
        }
        return new Result<>(tag ? Either.right(TagKey.create(registry, id)) : Either.left(ResourceKey.create(registry, id)));
    }
}
