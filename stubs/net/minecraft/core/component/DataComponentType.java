// Stand-in for Minecraft's net.minecraft.core.component.DataComponentType: the typed key of one data component (on item stacks).
package net.minecraft.core.component;

public final class DataComponentType<T> {
    private final String name;

    public DataComponentType(String name) {
        this.name = name;
    }

    public String name() { return name; }

    @Override
    public String toString() { return "minecraft:" + name; }
}
