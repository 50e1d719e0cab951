// Stand-in for Minecraft's net.minecraft.world.item.enchantment.EnchantmentHelper: reads and changes the enchantments on a stack.
package net.minecraft.world.item.enchantment;

import java.util.function.Consumer;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    private EnchantmentHelper() {}

    /**
     * Always reads ENCHANTMENTS, while the game reads STORED_ENCHANTMENTS for enchanted books
     * instead.
     */
    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) {
        return stack.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY);
    }

    public static void setEnchantments(ItemStack stack, ItemEnchantments enchantments) {
        if (enchantments.isEmpty()) stack.remove(DataComponents.ENCHANTMENTS);
        else stack.set(DataComponents.ENCHANTMENTS, enchantments);
    }

    public static ItemEnchantments updateEnchantments(ItemStack stack, Consumer<ItemEnchantments.Mutable> change) {
        ItemEnchantments.Mutable m = new ItemEnchantments.Mutable(getEnchantmentsForCrafting(stack));
        change.accept(m);
        ItemEnchantments out = m.toImmutable();
        setEnchantments(stack, out);
        return out;
    }
}
