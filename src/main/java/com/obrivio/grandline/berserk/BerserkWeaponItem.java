/*
 * Builds a Berserk weapon's tooltip from the BerserkWeapon bound at construction: its line, then
 * one row for each move key, then a note for two of the weapons.
 */
package com.obrivio.grandline.berserk;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * A Berserk weapon item; its tooltip shows the weapon's line and its four moves.
 */
public class BerserkWeaponItem extends Item {

    public final BerserkWeapon weapon;

    public BerserkWeaponItem(Properties properties, BerserkWeapon weapon) {
        super(properties);
        this.weapon = weapon;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
            Consumer<Component> tooltip, TooltipFlag flag) {
        tooltip.accept(Component.literal(weapon.line)
                .withStyle(ChatFormatting.ITALIC, ChatFormatting.DARK_RED));
        // keys[i] labels weapon.moves[i]; for Dragon Slayer row 0 is Z, two spaces, then
        // BerserkMove.name("DS_CLEAVE").
        String[] keys = {"Z", "R", "Y", "H"};
        for (int i = 0; i < 4; i++) {
            tooltip.accept(Component.literal(keys[i] + "  " + BerserkMove.name(weapon.moves[i]))
                    .withStyle(ChatFormatting.YELLOW));
        }

        // Identity checks on the enum constant; only these two weapons get a note, in dark grey.
        if (weapon == BerserkWeapon.DRAGON_SLAYER) {
            tooltip.accept(Component.literal("Too heavy for most: slow, but it cleaves Apostles in two.")
                    .withStyle(ChatFormatting.DARK_GRAY));
        }
        if (weapon == BerserkWeapon.WINGS_OF_DARKNESS) {
            tooltip.accept(Component.literal("Only a member of the God Hand can wield it.")
                    .withStyle(ChatFormatting.DARK_GRAY));
        }
    }
}
