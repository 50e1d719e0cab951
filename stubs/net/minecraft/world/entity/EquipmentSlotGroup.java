// Stand-in for Minecraft's net.minecraft.world.entity.EquipmentSlotGroup: the equipment slots an item's attribute modifier counts in.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
    MAINHAND(EquipmentSlot.MAINHAND),
    OFFHAND(EquipmentSlot.OFFHAND),
    FEET(EquipmentSlot.FEET),
    LEGS(EquipmentSlot.LEGS),
    CHEST(EquipmentSlot.CHEST),
    HEAD(EquipmentSlot.HEAD),
    BODY(EquipmentSlot.BODY),
    SADDLE(EquipmentSlot.SADDLE);

    private final EquipmentSlot slot;

    EquipmentSlotGroup(EquipmentSlot slot) {
        this.slot = slot;
    }

    /** Whether a stack in that slot gives the modifier. */
    public boolean test(EquipmentSlot slot) { return this.slot == slot; }

    /** The group of just that slot. */
    public static EquipmentSlotGroup bySlot(EquipmentSlot slot) { return values()[slot.ordinal()]; }
}
