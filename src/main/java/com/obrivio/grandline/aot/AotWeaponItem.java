/*
 * Builds the hover tooltip for a weapon item from its AotWeapon: the weapon's line, then one row
 * per move labelled Z, R, Y and H, then notes that depend on which weapon it is.
 */
package com.obrivio.grandline.aot;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/** The item form of a front-line weapon; its tooltip lists the weapon's line and its four moves. */
public class AotWeaponItem extends Item {
    public final AotWeapon weapon;

    public AotWeaponItem(Properties properties, AotWeapon weapon) {
        super(properties);
        this.weapon = weapon;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> out, TooltipFlag flag) {
        out.accept(Component.literal(weapon.line).withStyle(ChatFormatting.ITALIC, ChatFormatting.DARK_GREEN));
        // Labels pair with moves by index, so moves[0] shows beside Z and moves[3] beside H.
        String[] slots = {"Z", "R", "Y", "H"};
        for (int i = 0; i < 4; i++) {
            out.accept(Component.literal(slots[i] + "  " + AotMove.name(weapon.moves[i])).withStyle(ChatFormatting.YELLOW));
        }
        // Only the rifle and the flare gun skip the gear note, so the blades, Thunder Spears and
        // anti-personnel gear all print it.
        if (weapon == AotWeapon.MARLEY_RIFLE || weapon == AotWeapon.FLARE_GUN) {
            // Ordinary gear, not the ODM's.
        } else {
            out.accept(Component.literal("Needs the ODM gear (and its gas) in your inventory to fly.")
                    .withStyle(ChatFormatting.DARK_GRAY));
        }
        // These hints come after the gear note and appear only for the blades or the Thunder
        // Spears.
        if (weapon == AotWeapon.ODM_BLADES) out.accept(Component.literal(
                "A Titan dies only from a cut to the nape: strike from behind and above.").withStyle(ChatFormatting.DARK_GRAY));
        if (weapon == AotWeapon.THUNDER_SPEAR) out.accept(Component.literal(
                "Breaks hardened skin; the blast still hurts a Titan anywhere.").withStyle(ChatFormatting.DARK_GRAY));
    }
}
