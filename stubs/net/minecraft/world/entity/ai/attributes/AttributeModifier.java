// Stand-in for Minecraft's net.minecraft.world.entity.ai.attributes.AttributeModifier: an id'd change to an attribute value.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.Identifier;

public record AttributeModifier(Identifier id, double amount, Operation operation) {
    public boolean is(Identifier id) {
        return this.id.equals(id);
    }

    public enum Operation {
        ADD_VALUE,
        ADD_MULTIPLIED_BASE,
        ADD_MULTIPLIED_TOTAL
    }
}
