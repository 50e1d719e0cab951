// Replacement for Brigadier's com.mojang.brigadier.LiteralMessage: a Message holding a plain string.
package com.mojang.brigadier;

public record LiteralMessage(String getString) implements Message {
    @Override
    public String toString() {
        return getString;
    }
}
