// Replacement for Brigadier's com.mojang.brigadier.exceptions.CommandExceptionType: the kind of a command syntax error.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
