// Replacement for Brigadier's com.mojang.brigadier.arguments.LongArgumentType: a long argument within bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.Dynamic2CommandExceptionType;

public final class LongArgumentType implements ArgumentType<Long> {
    public static final Dynamic2CommandExceptionType TOO_LOW = new Dynamic2CommandExceptionType(
            (min, found) -> new LiteralMessage("Long must not be less than " + min + ", found " + found));
    public static final Dynamic2CommandExceptionType TOO_HIGH = new Dynamic2CommandExceptionType(
            (max, found) -> new LiteralMessage("Long must not be more than " + max + ", found " + found));

    private final long minimum;
    private final long maximum;

    private LongArgumentType(long minimum, long maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    /**
     * This is the only factory here; Brigadier also has longArg() and longArg(min, max).
     */
    public static LongArgumentType longArg(long min) { return new LongArgumentType(min, Long.MAX_VALUE); }

    public static long getLong(CommandContext<?> context, String name) {
        return context.getArgument(name, Long.class);
    }

    @Override
    public Long parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        return IntegerArgumentType.within(reader, start, reader.readLong(), minimum, maximum, TOO_LOW, TOO_HIGH);
    }
}
