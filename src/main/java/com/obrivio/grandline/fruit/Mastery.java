package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

/** Fruit mastery: XP earned with the fruit you currently have raises a level
 *  that scales its damage up and its cooldowns down. */
public final class Mastery {

    private Mastery() {
    }

    public static final int MAX = 10;

    /** Total XP needed to reach the given mastery level. */
    public static int xpFor(int level) {
        // Cumulative threshold: 12 * level^1.7, rounded. Level 1 needs 12, level 2 needs 39, and
        // level 10 (MAX) needs 601. Zero or negative levels need 0.
        return level > 0 ? (int) Math.round(12 * Math.pow(level, 1.7)) : 0;
    }

    /** The mastery level a given accumulated total buys (caps at MAX). */
    public static int level(int xp) {
        int lvl = 0;
        // Stops at MAX however large xp is. Negative xp stays at level 0.
        while (lvl < MAX && xp >= xpFor(lvl + 1))
            lvl++;
        return lvl;
    }

    /** Mastery only exists while the XP belongs to the fruit you CURRENTLY eat. */
    private static int level(PirateData d) {
        // Calls equals on d.fruit, so d.fruit must not be null here.
        return d.fruit.equals(d.masteryFruit) ? level(d.masteryXp) : 0;
    }

    /** +5% damage per level. */
    public static float damageBonus(PirateData d) {
        // Ranges from 1.0 to 1.5 at MAX.
        return 1f + level(d) * 0.05f;
    }

    /** -3% cooldowns per level. */
    public static float cooldownFactor(PirateData d) {
        // Ranges from 1.0 to 0.7 at MAX.
        return 1f - level(d) * 0.03f;
    }

    /** Grant mastery XP; switching to another fruit starts the XP over. */
    public static void gain(ServerPlayer sp, PirateData d, int amount) {
        if (!d.fruit.equals(d.masteryFruit)) {
            d.masteryFruit = d.fruit;
            d.masteryXp = 0; // new fruit, new grind
        }
        int lvl = level(d.masteryXp);
        // The level-up message only fires when the level rises. A negative amount lowers XP
        // silently.
        d.masteryXp += amount;
        int up = level(d.masteryXp);
        if (up > lvl) {
            DevilFruit f = d.getFruit();
            // The 5% and 3% in this text must match the factors in damageBonus and cooldownFactor.
            sp.sendSystemMessage(Component.literal((f == null ? "Fruit" : f.displayName())
                    + " mastery Lv " + up + "! (+" + up * 5 + "% damage, -"
                    + up * 3 + "% cooldowns)").withStyle(ChatFormatting.LIGHT_PURPLE));
            sp.level().playSound(null, sp.blockPosition(), SoundEvents.PLAYER_LEVELUP,
                    SoundSource.PLAYERS, 0.8f, 1.3f);
        }
    }
}
