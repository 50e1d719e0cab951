// Replacement for Brigadier's com.mojang.brigadier.arguments.IntegerArgumentType: an int argument within bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.Dynamic2CommandExceptionType;

public final class IntegerArgumentType implements ArgumentType<Integer> {
    /**
     * The bound comes first and the found value second, while Brigadier's built-in integerTooLow
     * and integerTooHigh take the found value first.
     */
    public static final Dynamic2CommandExceptionType TOO_LOW = new Dynamic2CommandExceptionType(
            (min, found) -> new LiteralMessage("Integer must not be less than " + min + ", found " + found));
    public static final Dynamic2CommandExceptionType TOO_HIGH = new Dynamic2CommandExceptionType(
            (max, found) -> new LiteralMessage("Integer must not be more than " + max + ", found " + found));

    private final int minimum;
    private final int maximum;

    private IntegerArgumentType(int minimum, int maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static IntegerArgumentType integer() { return integer(Integer.MIN_VALUE); }
    public static IntegerArgumentType integer(int min) { return integer(min, Integer.MAX_VALUE); }
    public static IntegerArgumentType integer(int min, int max) { return new IntegerArgumentType(min, max); }

    public static int getInteger(CommandContext<?> context, String name) {
        return context.getArgument(name, Integer.class);
    }

    public int getMinimum() { return minimum; }
    public int getMaximum() { return maximum; }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        return within(reader, start, reader.readInt(), minimum, maximum, TOO_LOW, TOO_HIGH);
    }

    /** The value read from start when it lies within the bounds; else the reader goes back to start and it fails. */
    static <T extends Comparable<T>> T within(StringReader reader, int start, T value, T minimum, T maximum,
            Dynamic2CommandExceptionType tooLow, Dynamic2CommandExceptionType tooHigh) throws CommandSyntaxException {
        if (value.compareTo(minimum) < 0) {
            reader.setCursor(start);
            throw tooLow.createWithContext(reader, minimum, value);
        }
        if (value.compareTo(maximum) > 0) {
            reader.setCursor(start);
            throw tooHigh.createWithContext(reader, maximum, value);
        }
        return value;
    }
}
