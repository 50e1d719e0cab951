/*
 * Holds a fixed, ordered registry of armor sets built in a static block, a reverse lookup from a
 * piece id to its set, and a check that every piece of a set is in the four armor slots. worn
 * compares registry paths in the grandline namespace with each set's piece ids. tick acts only on
 * gojo_outfit: each call refreshes glowing on nearby hidden entities and night vision on the
 * wearer.
 */
package com.obrivio.grandline.jjk;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Armor full-sets: wear every piece at once and gain the set bonus. */
public final class JjkSets {
    private JjkSets() {}

    /** A set keyed by its set id; {@code pieces} is the full list of item ids that builds it. */
    public record Set(String key, List<String> pieces, String tier, String text) {}

    /**
     * Insertion order is kept, so of() scans sets in declaration order. Keys are set ids.
     */
    public static final Map<String, Set> SETS = new LinkedHashMap<>();
    static {
        // Arguments are the key, display name and bonus text, then the piece ids. If two sets
        // shared a piece id, of() would return the earlier one.
        s("tokyo_jujutsu_uniform", "Tokyo Jujutsu High uniform",
                "Full set: Cursed energy recovers 50% faster.",
                "tokyo_jujutsu_jacket", "tokyo_jujutsu_trousers", "tokyo_jujutsu_shoes");
        s("kyoto_jujutsu_uniform", "Kyoto Jujutsu High uniform",
                "Full set: Your technique's cursed energy costs are 20% lower.",
                "kyoto_jujutsu_jacket", "kyoto_jujutsu_trousers", "kyoto_jujutsu_shoes");
        s("gojo_outfit", "Satoru Gojo's outfit",
                "Full set: The Six Eyes. Your techniques cost half as much cursed energy, and every hidden or invisible thing near you glows.",
                "gojo_blindfold", "gojo_jacket", "gojo_trousers", "gojo_shoes");
        s("heian_kimono", "Sukuna's Heian kimono",
                "Full set: The King of Curses' garb. Your techniques deal 25% more damage.",
                "heian_kimono", "heian_hakama", "heian_geta");
        s("geto_kesa", "Geto's kesa",
                "Full set: Every curse you exorcise refills a third of your cursed energy.",
                "geto_kesa", "geto_hakama", "geto_sandals");
        s("nanami_suit", "Nanami's suit",
                "Full set: Overtime. After dark, every technique deals 30% more damage.",
                "nanami_goggles", "nanami_jacket", "nanami_trousers", "nanami_shoes");
    }

    private static void s(String key, String name, String bonus, String... pieces) {
        // The display name is stored in tier and the bonus sentence in text. List.of gives a fixed
        // list, and a repeated key would replace the earlier set.
        SETS.put(key, new Set(key, List.of(pieces), name, bonus));
    }

    /** The set a piece belongs to, or null if it isn't a set piece. */
    public static Set of(String itemId) {
        // Linear scan. The first set containing the id wins.
        for (Set set : SETS.values()) if (set.pieces.contains(itemId)) return set;
        return null;
    }

    private static String id(ItemStack stack) {
        if (stack.isEmpty()) return "";
        Identifier rl = BuiltInRegistries.ITEM.getKey(stack.getItem());
        // An empty stack or an item from another namespace yields an empty id, which matches no
        // piece literal.
        return "grandline".equals(rl.getNamespace()) ? rl.getPath() : "";
    }

    /** True if the player is wearing every piece of the named set. */
    public static boolean worn(Player player, String setKey) {
        Set set = SETS.get(setKey);
        if (set == null) return false;
        // Only armor slots count, so held items never complete a set. Three-piece sets leave one
        // slot free.
        EquipmentSlot[] slots = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};
        for (String piece : set.pieces) {
            boolean worn = false;
            for (EquipmentSlot slot : slots) {
                // A piece may sit in any of the four slots; its slot is not checked.
                if (id(player.getItemBySlot(slot)).equals(piece)) { worn = true; break; }
            }
            if (!worn) return false;
        }
        return true;
    }

    /** Server tick: apply always-on set bonuses. */
    public static void tick(ServerPlayer player) {
        // Checked on every call, so the bonus ends as soon as any piece is removed.
        if (worn(player, "gojo_outfit")) {
            // The Six Eyes: nearby hidden/invisible things get a glow.
            for (LivingEntity e : player.level().getEntitiesOfClass(LivingEntity.class,
                    player.getBoundingBox().inflate(24),
                    e -> e != player && (e.isInvisible() || e.hasEffect(MobEffects.INVISIBILITY)))) {
                // 40 ticks (two seconds), refreshed on each call. Entities that leave the 24-block
                // box or become visible stop glowing within two seconds.
                e.addEffect(new MobEffectInstance(MobEffects.GLOWING, 40, 0, true, false));
            }
            // 300 ticks (fifteen seconds), ambient, with no particles or icon, and refreshed while
            // the set stays on.
            player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 300, 0, true, false, false));
        }
    }
}
