// Stand-in for Minecraft's net.minecraft.world.item.component.Consumables: ready-made consumable builders.
package net.minecraft.world.item.component;

public final class Consumables {
    private Consumables() {}

    public static Consumable.Builder defaultFood() {
        return Consumable.builder();
    }

    public static Consumable.Builder defaultDrink() {
        // Here it only sets a drink flag, while the game sets the drinking animation and sound.
        return Consumable.builder().drink();
    }
}
