/*
 * Runs at the start of LocateCommand.locateStructure. For a single structure id in the grandline
 * namespace, it cancels the vanilla search and passes only the id's path to FindCommand.start. It
 * returns 1 when that call reports true and 0 otherwise. Tags and ids from other namespaces fall
 * through to vanilla.
 */
package com.obrivio.grandline.mixin;

import com.obrivio.grandline.event.FindCommand;

import java.util.Optional;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.ResourceOrTagKeyArgument;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.commands.LocateCommand;
import net.minecraft.world.level.levelgen.structure.Structure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Intercept /locate for our structures and route it through FindCommand. */
@Mixin(LocateCommand.class)
public abstract class LocateCommandMixin {
    @Inject(method = "locateStructure", at = @At("HEAD"), cancellable = true)
    private static void grandline$locate(CommandSourceStack source,
            ResourceOrTagKeyArgument.Result<Structure> result,
            CallbackInfoReturnable<Integer> ci) {
        // The result unwraps to either a key or a tag, and left holds the key.
        Optional<?> key = result.unwrap().left();
        if (key.isEmpty()) return; // a tag: left to vanilla
        ResourceKey<?> id = ((ResourceKey<?>) key.get());
        if (!id.identifier().getNamespace().equals("grandline")) return;
        // Setting a return value on the cancellable callback ends the vanilla method here. An id
        // grandline:x passes just x.
        ci.setReturnValue(FindCommand.start(source, id.identifier().getPath()) ? 1 : 0);
    }
}
