package com.obrivio.grandline.csm;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Looks of the hybrid forms, and the armor sets that count as one uniform when worn together.
 */
public final class ContractForms {
    /**
     * Static lookups only; never instantiated.
     */
    private ContractForms() {}

    /** Contract key to the model key of its hybrid form. */
    private static final Map<String, String> LOOK = Map.of(
            "chainsaw", "CX_CHAINSAW", "bomb", "CX_BOMB", "katana", "CX_KATANA",
            "crossbow", "CX_CROSSBOW", "sword", "CX_SWORD", "spear", "CX_SPEAR",
            "whip", "CX_WHIP", "flamethrower", "CX_FLAMETHROWER");

    /** The model key of the contract's form, or {@code null} for a contract with no form. */
    public static String look(String contractKey) {
        // Only the eight hybrid keys have a form. Fiend and devil keys, and unknown keys, return
        // null.
        return LOOK.get(contractKey);
    }

    /** Items worn together that read as one uniform rather than as separate pieces. */
    private static final Map<String, List<String>> SETS = Map.of(
            "public_safety_suit", List.of("devil_hunter_eyepatch", "public_safety_jacket",
                    "public_safety_trousers", "public_safety_shoes"),
            "fourth_east_uniform", List.of("fourth_east_blazer", "fourth_east_skirt",
                    "fourth_east_loafers"));

    /** True if the player is wearing every part of the set. */
    public static boolean worn(Player player, String set) {
        List<String> pieces = SETS.get(set);
        if (pieces == null) return false;
        // Only armor slots count, and any piece may sit in any of them. Held items are ignored.
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        for (String piece : pieces) {
            boolean found = false;
            // An empty slot yields "", which matches no piece. The order of pieces in the list
            // doesn't matter.
            for (EquipmentSlot slot : slots) found |= id(player.getItemBySlot(slot)).equals(piece);
            if (!found) return false;
        }
        return true;
    }

    /** A stack's item id without the namespace, e.g. {@code "minecraft:stick"} becomes {@code "stick"}. */
    private static String id(ItemStack stack) {
        // The namespace is dropped, so an item from another namespace with the same path also
        // matches.
        return stack.isEmpty() ? "" : BuiltInRegistries.ITEM.getKey(stack.getItem()).getPath();
    }
}
