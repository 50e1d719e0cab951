// Stand-in for Minecraft's net.minecraft.world.entity.ConversionParams: how a mob converts into another type.
package net.minecraft.world.entity;

public record ConversionParams(Mob from, boolean keepEquipment, boolean preserveCanPickUpLoot) {
    public static ConversionParams single(Mob from, boolean keepEquipment, boolean preserveCanPickUpLoot) {
        return new ConversionParams(from, keepEquipment, preserveCanPickUpLoot);
    }

    @FunctionalInterface
    public interface AfterConversion<T extends Mob> {
        void finalizeConversion(T mob);
    }
}
