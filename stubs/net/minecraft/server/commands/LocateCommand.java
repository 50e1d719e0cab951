// Stand-in for Minecraft's net.minecraft.server.commands.LocateCommand: /locate's structure search (the target of the mod's LocateCommandMixin).
package net.minecraft.server.commands;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.ResourceOrTagKeyArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.levelgen.structure.Structure;

public class LocateCommand {
    private LocateCommand() {}

    /**
     * Vanilla's search for the nearest structure. The stand-in generates no world, so there is
     * never one to find: the source is told so and the result is 0. (A real loader's mixin takes
     * over the mod's own "grandline:" ids before this runs.)
     */
    public static int locateStructure(CommandSourceStack source, ResourceOrTagKeyArgument.Result<Structure> result) {
        source.sendFailure(Component.literal("Could not find a structure of type \"" + result.asPrintable() + "\" nearby"));
        return 0;
    }
}
