/*
 * Lists the races a player can pick, each with a display title, source anime and trait
 * description, and ties each constant to the lowercase key kept in player data. key and byKey
 * convert between constants and that stored string. tick and onAttack fetch the player's
 * attachment data and hand it to RaceEffects, with tick also passing the stored race string to
 * Visual. prompt prints one clickable chat line per race, whose click runs the race command with
 * that race's key.
 */
package com.obrivio.grandline.data;

import com.obrivio.grandline.fruit.RaceEffects;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;

/** Player-chosen race, each with its own combat traits. */
public enum Race {
    /**
     * Stored values come from key(), so renaming a constant changes its key and byKey stops
     * finding values saved under the old name.
     */
    HUMAN("Human", "One Piece", "Learns fastest: +25% Haki XP"),
    FISHMAN("Fishman", "One Piece", "Breathes underwater, swims fast, +4 damage in water"),
    MINK("Mink", "One Piece", "Faster and jumpier; Electro: punches can shock"),
    CYBORG("Cyborg", "One Piece", "Steel body: +6 armor, +2 toughness, knockback resistance"),
    GIANT("Giant", "One Piece", "Twice as tall: +10 health, +3 damage, +1.5 reach, hard to knock over, but slower"),
    LUNARIAN("Lunarian", "One Piece", "Black wings and a back flame: fire can't hurt you, +3 armor, glide while sneaking in the air"),
    SKYPIEAN("Skypiean", "One Piece", "Wings of the sky islands: jump higher, glide while sneaking in the air, Mantra gives +20% Haki XP"),
    TONTATTA("Tontatta", "One Piece", "Tiny but mighty: half your size, much faster, +3 damage, but -6 health"),
    /**
     * The key is "chimera_ant", taken from the constant name, while "Chimera Ant" is the title the
     * prompt shows.
     */
    CHIMERA_ANT("Chimera Ant", "Hunter x Hunter", "An ant's body: +4 armor, +2 damage, see in the dark, poison can't hurt you"),
    KURTA("Kurta", "Hunter x Hunter", "Scarlet eyes: below half health you get Strength II and Speed; +20% Haki XP"),
    ELF("Elf", "Black Clover", "Born of mana: faster and lighter on your feet, and you heal while standing on grass"),
    WITCH("Witch", "Black Clover", "A witch of the forest: poison and wither can't hurt you, and 1 punch in 5 curses the target"),
    QUINCY("Quincy", "Bleach", "Hirenkyaku: faster on your feet; Blut Vene hardens you below half health (Resistance I)"),
    ARRANCAR("Arrancar", "Bleach", "A Hollow with its mask torn off: Hierro (+3 armor), and every hit you land feeds you (heals you a little)"),
    FULLBRINGER("Fullbringer", "Bleach", "Your things answer you: Haste I, and +2 damage with anything in your hand"),
    ISHVALAN("Ishvalan", "Fullmetal Alchemist", "Children of the desert sun: fire can't hurt you by day, Strength I in deserts and badlands"),
    XINGESE("Xingese", "Fullmetal Alchemist", "Alkahestry and the Dragon's Pulse: you heal standing still and sense life in the dark (night vision while sneaking)"),
    KUSHAN("Kushan", "Berserk", "Ganishka's people: +1 damage, and faster by night"),
    ELDIAN("Eldian", "Attack on Titan", "A subject of Ymir: below half health your body steams and mends (Regeneration I)"),
    ACKERMAN("Ackerman", "Attack on Titan", "The Ackerman awakening: +2 damage, faster, and Strength I below half health"),
    CURSED_WOMB("Cursed Womb", "Jujutsu Kaisen", "Half human, half curse, like Choso: poison and wither can't hurt you, +2 armor, and your blood mends you below half health"),
    HETEROMORPH("Heteromorph", "My Hero Academia", "A mutant-type body: +4 health, +1 damage, and you jump higher"),
    FIEND("Fiend", "Chainsaw Man",
            "A devil wearing a human corpse, like Power: +2 damage, every hit you land drinks a little blood (heals you, and refuels a hybrid), and horns");

    public final String title;
    public final String anime;
    public final String description;

    Race(String title, String anime, String description) {
        this.title = title;
        this.anime = anime;
        this.description = description;
    }

    public String key() { return name().toLowerCase(Locale.ROOT); }

    /**
     * Linear, case-sensitive scan: "human" gives HUMAN, but "Human", the empty string or null give
     * null, since String.equals returns false for null.
     */
    public static Race byKey(String key) {
        for (Race r : values()) if (r.key().equals(key)) return r;
        return null;
    }

    /** Applies this race's trait and visuals for one tick. */
    public static void tick(ServerPlayer p) {
        RaceEffects.tick(p, ModAttachments.get(p));
        // Visual receives the raw stored race string rather than the constant resolved by byKey.
        Visual.race(p, ModAttachments.get(p).race);
    }

    /** Applies race traits that trigger when the player lands a hit. */
    public static void onAttack(ServerPlayer p, LivingEntity target) {
        RaceEffects.onAttack(p, ModAttachments.get(p), target);
    }

    /** Prints a clickable race-choice prompt. */
    public static void prompt(ServerPlayer p) {
        // The header, each race line and the footer are separate system messages, so with 23 races
        // the player receives 25 messages.
        p.sendSystemMessage(Component.literal("Welcome to the Grand Line! Choose your race (click one, you only get to pick once):")
                .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        for (Race r : values()) {
            // The click runs "/grandline race " plus the key, e.g. "/grandline race cursed_womb"
            // for CURSED_WOMB, which is the same lowercase form byKey accepts.
            p.sendSystemMessage(Component.literal("  [" + r.title + "] ")
                    .withStyle(s -> s.withColor(ChatFormatting.AQUA).withUnderlined(true)
                            .withClickEvent(new ClickEvent.RunCommand("/grandline race " + r.key())))
                    .append(Component.literal("(" + r.anime + ") " + r.description).withStyle(ChatFormatting.GRAY)));
        }
        p.sendSystemMessage(Component.literal("Or type /grandline race <name>. Pick a side later with /grandline faction.")
                .withStyle(ChatFormatting.DARK_GRAY));
    }
}
