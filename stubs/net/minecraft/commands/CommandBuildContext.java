// Stand-in for Minecraft's net.minecraft.commands.CommandBuildContext: the registry access handed to command registration (the mod does not read it).
package net.minecraft.commands;

public interface CommandBuildContext {
}
