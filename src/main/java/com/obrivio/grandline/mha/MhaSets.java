/*
 * Defines hero armour sets as named lists of item registry paths, and checks whether a player
 * wears every piece in the four armour slots. tick is meant to be called repeatedly and re-applies
 * two-second potion effects for sets with potion bonuses. allowDamage lets the armoured set cancel
 * one heavy hit per minute. The last time that fired is kept per player UUID in a static map that
 * lives as long as the class.
 */
package com.obrivio.grandline.mha;

import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fx.MoveFx;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Hero armour set bonuses. */
public final class MhaSets {
    private MhaSets() {}

    /**
     * key is the SETS map key, pieces are item paths in the grandline namespace, tier is the
     * display name and text the bonus description.
     */
    public record Set(String key, List<String> pieces, String tier, String text) {}

    /**
     * Insertion order is kept, so of() checks sets in declaration order and the first set
     * containing a piece wins.
     */
    public static final Map<String, Set> SETS = new LinkedHashMap<>();
    static {
        s("ua_uniform", "U.A. Uniform", "Full set: Quirk strain builds 20% slower and fades 25% faster.",
                "ua_blazer", "ua_trousers", "ua_shoes");
        s("deku_costume", "Deku's Hero Costume",
                "Full set: The iron soles and the gamma suit. One For All's bones don't break below 45%.",
                "deku_mask", "deku_suit", "deku_leggings", "deku_iron_soles");
        s("bakugo_costume", "Bakugo's Hero Costume",
                "Full set: Explosion's arms ache 40% later, and blasts hit 20% harder.", "bakugo_mask",
                "bakugo_suit", "bakugo_leggings", "bakugo_boots");
        s("all_might_costume", "All Might's Costume",
                "Full set: The Symbol of Peace. Resistance I, and your Quirk's moves hit 25% harder.",
                "all_might_suit", "all_might_leggings", "all_might_boots");
        s("endeavor_costume", "Endeavor's Costume",
                "Full set: Fire can't hurt you, and Hellflame's heat builds 40% slower.", "endeavor_suit",
                "endeavor_leggings", "endeavor_boots");
        s("shigaraki_outfit", "Shigaraki's Outfit",
                "Full set: The hands of the dead. Everything you hit withers.", "father_hand",
                "shigaraki_coat", "shigaraki_trousers", "shigaraki_shoes");
        s("armored_all_might", "Armoured All Might",
                "Full set: The armour from Hercules. Resistance II, your moves hit 20% harder, and Red, "
                        + "the shield, catches a blow that would drop you below a quarter of your health (once a minute).",
                "armored_mask", "armored_chest", "armored_legs", "armored_boots");
    }
    /**
     * Pieces come last as varargs and are stored as an immutable list; a repeated key would
     * replace the earlier set.
     */
    private static void s(String key, String tier, String text, String... pieces) {
        SETS.put(key, new Set(key, List.of(pieces), tier, text));
    }

    /**
     * Returns the first set listing this registry path, or null if no set does.
     */
    public static Set of(String pieceRegistryPath) {
        for (Set s : SETS.values()) if (s.pieces.contains(pieceRegistryPath)) return s;
        return null;
    }

    /**
     * Empty stacks and items from any other namespace map to the empty string, so they never equal
     * a piece path.
     */
    private static String id(ItemStack st) {
        if (st.isEmpty()) return "";
        Identifier rl = BuiltInRegistries.ITEM.getKey(st.getItem());
        return "grandline".equals(rl.getNamespace()) ? rl.getPath() : "";
    }

    /**
     * Each piece must sit in one of the head, chest, legs or feet slots, in any of them; held
     * items are not checked. An unknown set key returns false. A three-piece set leaves one armour
     * slot free.
     */
    public static boolean worn(Player p, String set) {
        Set s = SETS.get(set);
        if (s == null) return false;
        EquipmentSlot[] slots = { EquipmentSlot.HEAD, EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET };
        for (String piece : s.pieces) {
            boolean found = false;
            for (EquipmentSlot es : slots) found |= id(p.getItemBySlot(es)).equals(piece);
            if (!found) return false;
        }
        return true;
    }

    /** Refreshes the 2-second set effects. */
    public static void tick(ServerPlayer sp) {
        // Each effect lasts 40 ticks (two seconds), is ambient and hides particles, so tick must
        // run again within that time or the bonus lapses.
        if (worn(sp, "all_might_costume"))
            sp.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 40, 0, true, false));
        if (worn(sp, "endeavor_costume"))
            sp.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 40, 0, true, false));
        if (worn(sp, "armored_all_might"))
            sp.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 40, 1, true, false));
        // The quest event fires only if tick runs on a tickCount that is a multiple of 200, once
        // every 10 seconds.
        if (worn(sp, "armored_all_might") && sp.tickCount % 200 == 0)
            Quests.event(sp, "mha_armored");
    }

    /** Red: once a minute, a hit that would drop Armoured All Might below a
     *  quarter of his life is turned aside instead. */
    private static final Map<UUID, Long> RED = new HashMap<>();
    /**
     * Returning false cancels the hit entirely. Example: max health 20 gives a threshold of 5. At
     * health 8, a hit of 4 leaves 4, which is at or below 5, so the shield may fire; a hit of 2
     * leaves 6 and passes as normal.
     */
    public static boolean allowDamage(LivingEntity e, DamageSource src, float amount) {
        if (!(e instanceof ServerPlayer sp) || !worn(sp, "armored_all_might")) return true;
        if (sp.getHealth() - amount > sp.getMaxHealth() * 0.25f) return true;
        long now = sp.level().getGameTime();
        Long last = RED.get(sp.getUUID());
        // 1200 ticks is 60 seconds since the last block.
        if (last != null && now - last < 1200) return true; // on cooldown: full damage
        // The block time is stored before the hit is cancelled, so the next qualifying hit in the
        // following minute goes through.
        RED.put(sp.getUUID(), now);
        MoveFx.spawn(sp, "ARMORED_RED*1.6", 0xC82A2A, null, false);
        sp.sendSystemMessage(Component.literal("\"Red!\" Hercules throws up a shield. "
                + "It won't take another like that.").withStyle(ChatFormatting.RED), true);
        return false;
    }
}
