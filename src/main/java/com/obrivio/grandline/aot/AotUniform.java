/*
 * Defines the uniform sets, each a list of item paths, and grants a set's status effects while a
 * player wears all of its pieces. A per-player tick first finds the worn set by reading the four
 * armor slots, then switches on the set key to apply short ambient effects. Those effects last
 * only 50 ticks, so they keep going only while tick is called again within that span. The survey
 * corps set also refills ODM gear through Odm.
 */
package com.obrivio.grandline.aot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

/** Corps/squad uniform full-set bonuses: wearing a full uniform grants its status effects. */
public final class AotUniform {

    private AotUniform() {}

    /**
     * Field order is key, pieces, tier, text, while add takes the pieces last as varargs.
     */
    public record Set(String key, List<String> pieces, String tier, String text) {}

    /**
     * A LinkedHashMap keeps declaration order, so of and worn return the earliest declared set
     * when more than one could match.
     */
    public static final Map<String, Set> SETS = new LinkedHashMap<>();
    static {
        add("survey_corps", "Survey Corps uniform", "Full set: Wings of Freedom: Speed and Jump Boost, and your ODM gear's gas slowly tops itself up.",
                "survey_corps_hood", "survey_corps_cloak", "survey_corps_trousers", "survey_corps_boots");
        add("garrison", "Garrison uniform", "Full set: Hold the Wall: Resistance, and Resistance II while you stand your ground (sneaking).",
                "garrison_jacket", "garrison_trousers", "garrison_boots");
        add("military_police", "Military Police uniform", "Full set: Life in the Interior: Haste and Luck, and you never go hungry for long (Saturation now and then).",
                "military_police_jacket", "military_police_trousers", "military_police_boots");
        add("training_corps", "Training Corps uniform", "Full set: 104th Cadet Corps: Jump Boost, and Strength when you're below half health.",
                "training_corps_jacket", "training_corps_trousers", "training_corps_boots");
        add("marleyan_army", "Marleyan Army uniform", "Full set: Marleyan Discipline: Resistance, and Strength with a Marleyan rifle in hand.",
                "marleyan_helmet", "marleyan_tunic", "marleyan_trousers", "marleyan_boots");
        add("interior_squad", "Interior Squad coat", "Full set: Kenny's Squad: Speed, and you vanish from sight while sneaking.",
                "interior_squad_hat", "interior_squad_coat");
    }

    private static void add(String key, String tier, String text, String... pieces) {
        SETS.put(key, new Set(key, List.of(pieces), tier, text));
    }

    /** The set a given uniform piece belongs to (or null). */
    public static Set of(String id) {
        // Linear scan over every set; it returns null for an id found in no set.
        for (Set s : SETS.values()) if (s.pieces.contains(id)) return s;
        return null;
    }

    /**
     * Reduces a stack to its item path, but only for items in the "grandline" namespace; empty
     * stacks and items from other namespaces give "", which matches no piece.
     */
    private static String id(ItemStack st) {
        if (st.isEmpty()) return "";
        Identifier k = BuiltInRegistries.ITEM.getKey(st.getItem());
        return "grandline".equals(k.getNamespace()) ? k.getPath() : "";
    }

    /** The first set whose pieces are all worn in the armor slots, or null. */
    public static Set worn(ServerPlayer p) {
        // Only the four armor slots are read, and a piece may sit in any of them, so the check
        // ignores which slot holds it. A two-piece set such as interior_squad is complete with
        // just two slots filled.
        String[] w = {
                id(p.getItemBySlot(EquipmentSlot.HEAD)), id(p.getItemBySlot(EquipmentSlot.CHEST)),
                id(p.getItemBySlot(EquipmentSlot.LEGS)), id(p.getItemBySlot(EquipmentSlot.FEET))
        };
        for (Set s : SETS.values()) {
            boolean all = true;
            for (String piece : s.pieces) {
                boolean have = false;
                for (String x : w) if (x.equals(piece)) { have = true; break; }
                // After the loop, all stays true only if every listed piece appears somewhere in
                // w.
                all &= have;
            }
            if (all) return s;
        }
        return null;
    }

    /** Applies a short ambient effect without particles. */
    private static void fx(ServerPlayer p, Holder<MobEffect> e, int amp) {
        // The arguments are a 50-tick duration, the given amplifier, ambient on, particles hidden
        // and icon shown.
        p.addEffect(new MobEffectInstance(e, 50, amp, true, false, true));
    }

    public static void tick(ServerPlayer p) {
        Set s = worn(p);
        if (s == null) return;
        switch (s.key) {
            case "survey_corps" -> {
                fx(p, MobEffects.SPEED, 0);
                fx(p, MobEffects.JUMP_BOOST, 0);
                // This holds for 20 of every 100 ticks of the player's tickCount, and gas is
                // topped up by 3 per call while it is below 300.
                if (p.tickCount % 100 < 20 && !Odm.gear(p).isEmpty() && Odm.gas(Odm.gear(p)) < 300)
                    Odm.refill(Odm.gear(p), 3);
            }
            // A sneaking player gets amplifier 1, which is Resistance II; otherwise they get level
            // I.
            case "garrison" -> fx(p, MobEffects.RESISTANCE, p.isShiftKeyDown() ? 1 : 0);
            case "military_police" -> {
                fx(p, MobEffects.HASTE, 0);
                fx(p, MobEffects.LUCK, 0);
                // During the first 20 ticks of each 1200-tick cycle, a player who is not at full
                // food gets a 20-tick Saturation effect.
                if (p.tickCount % 1200 < 20 && p.getFoodData().getFoodLevel() < 20)
                    p.addEffect(new MobEffectInstance(MobEffects.SATURATION, 20, 0, true, false, true));
            }
            case "training_corps" -> {
                fx(p, MobEffects.JUMP_BOOST, 0);
                // The check is strictly below half of max health, so with a maximum of 20,
                // Strength applies only at health under 10.
                if (p.getHealth() < p.getMaxHealth() / 2f) fx(p, MobEffects.STRENGTH, 0);
            }
            case "marleyan_army" -> {
                fx(p, MobEffects.RESISTANCE, 0);
                // Strength needs the main-hand item to be an AotWeaponItem whose weapon is
                // MARLEY_RIFLE; an off-hand rifle does not count.
                if (p.getMainHandItem().getItem() instanceof AotWeaponItem w && w.weapon == AotWeapon.MARLEY_RIFLE)
                    fx(p, MobEffects.STRENGTH, 0);
            }
            case "interior_squad" -> {
                fx(p, MobEffects.SPEED, 0);
                if (p.isShiftKeyDown()) fx(p, MobEffects.INVISIBILITY, 0);
            }
            default -> {}
        }
    }
}
