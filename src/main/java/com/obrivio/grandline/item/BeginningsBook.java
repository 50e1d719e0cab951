/*
 * Builds a written-book item whose pages offer clickable race and side choices, and hands it to
 * players who have not finished choosing. create assembles the pages in a fixed order: a cover,
 * race pages grouped by description length, side pages in pairs, then a closing page. Each choice
 * is a styled component from choice whose click runs a /grandline command, so the book stores no
 * state and the commands do the choosing. welcome reads the player's attached data first and
 * builds the book only while the race or the side is still open.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.data.Faction;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Race;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;

/** The Book of Beginnings: a paged written book with clickable choices
 *  for picking a race and a side. */
public final class BeginningsBook {

    /**
     * Private constructor; the class only offers static helpers.
     */
    private BeginningsBook() {}

    /**
     * Used both as the book's title and in the chat hint welcome sends, so a change here shows in
     * both places.
     */
    public static final String TITLE = "Book of Beginnings";

    /** A coloured, clickable choice that runs a command. */
    private static MutableComponent choice(String label, String command, String hover, ChatFormatting color) {
        // The label is wrapped in brackets; clicking runs the command as the reader and hovering
        // shows the hover text. Text appended after it on a page turns bold and underline off
        // itself, so this styling stays on the choice.
        return Component.literal("[" + label + "]").withStyle(s -> s.withColor(color).withBold(true)
                .withUnderlined(true)
                .withClickEvent(new ClickEvent.RunCommand(command))
                .withHoverEvent(new HoverEvent.ShowText(Component.literal(hover))));
    }

    private static String shortPerks(Faction f) {
        // A switch expression over the enum with no default, so every Faction constant needs a
        // case here or the code does not compile.
        return switch (f) {
            case PIRATE -> "+25% bounty. Big bounties make pirates friendly. Marines hunt you.";
            case MARINE -> "Marines fight beside you; earn merit and rank. No raids.";
            case REVOLUTIONARY -> "Revolutionaries help you; +25% damage to the World Government.";
            case GERMA -> "Germa soldiers help you; tougher skin. Revolutionaries hunt you.";
            case HUNTER -> "+25% Haki XP; Hunters help you. The Troupe and Ants hunt you.";
            case TROUPE -> "+15% damage; the Troupe helps you. Hunters hunt you.";
            case MAGIC_KNIGHT -> "Regeneration with a grimoire in hand; Magic Knights help you.";
            case DARK_TRIAD -> "Strength at night; the Spade army helps you.";
            case GOTEI -> "Flash Step (Speed I); Soul Reapers help you.";
            case ESPADA -> "Hierro (Resistance I); Arrancar help you.";
            case WANDENREICH -> "Blut Vene when hurt; Quincy help you.";
            case STATE_MILITARY -> "Haste I; soldiers and the Elrics help you.";
            case HOMUNCULI -> "Regenerate when hurt; Homunculi help you.";
            case BAND_OF_THE_HAWK -> "Speed by day; the Hawks help you.";
            case GOD_HAND -> "See in the dark, no wither; Apostles help you.";
            case SURVEY_CORPS -> "Jump and glide; the Survey Corps helps you.";
            case WARRIOR_UNIT -> "Strength when hurt; Marley's Warriors help you.";
            case YEAGERISTS -> "Haste and +15% damage; Yeagerists help you.";
            case JUJUTSU_HIGH -> "+25% grade XP; sorcerers help you.";
            case CURSE_USERS -> "Curses spare you; curse users help you.";
            case PRO_HERO -> "+50% fame; pros and U.A. help you.";
            case LEAGUE_OF_VILLAINS -> "+50% notoriety, +10% damage; villains help you.";
            case PUBLIC_SAFETY -> "+25% Devil Hunter XP; Public Safety helps you.";
            case CHAINSAW_MAN_CHURCH -> "Hybrid forms burn blood slower; the Church helps you.";
        };
    }

    /** Build the book item: cover, race pages, side pages and a closing page. */
    public static ItemStack create() {
        // Each page is a pass-through Filterable, so filtered and unfiltered readers see the same
        // text.
        List<Filterable<Component>> pages = new ArrayList<>();

        // Cover page.
        pages.add(Filterable.passThrough(
                Component.literal("Book of Beginnings\n\n").withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD)
                        .append(Component.literal("Every voyage starts with two choices.\n\n"
                                + "1. Your race: who you are. You only choose once.\n\n"
                                + "2. Your side: who you fight for. You can switch later.\n\n"
                                + "Turn the page and click your choice.").withStyle(s -> s.withColor(ChatFormatting.BLACK).withBold(false)))));

        // Races, two per page where they fit.
        Race[] races = Race.values();
        // The counter moves by per at the bottom of the body, because a page can hold one or two
        // races.
        for (int i = 0; i < races.length;) {
            // Two races share a page only when a next race exists and the two descriptions total
            // under 170 characters. Lengths 80 and 70 give 150, so two fit; 100 and 90 give 190,
            // so one. The bounds check keeps a lone last race from reading past the array.
            int per = (i + 1 < races.length && races[i].description.length() + races[i + 1].description.length() < 170) ? 2 : 1;
            MutableComponent pageComp = Component.literal("Races (pick once)\n\n").withStyle(ChatFormatting.DARK_BLUE, ChatFormatting.BOLD);
            for (int j = i; j < i + per; j++) {
                Race r = races[j];
                // Clicking runs /grandline race with the race key; the hover names the title and
                // anime.
                pageComp.append(choice(r.title, "/grandline race " + r.key(), "Become a " + r.title + " (" + r.anime + ")", ChatFormatting.DARK_AQUA));
                // Set to black, not bold and not underlined, so the description does not take on
                // the dark blue bold heading style.
                pageComp.append(Component.literal(" " + r.anime + "\n" + r.description + "\n\n")
                        .withStyle(s -> s.withColor(ChatFormatting.BLACK).withBold(false).withUnderlined(false)));
            }
            pages.add(Filterable.passThrough(pageComp));
            i += per;
        }

        // Factions, two per page.
        Faction[] factions = Faction.values();
        // Sides always go two to a page; Math.min stops the inner loop at the end, so an odd count
        // leaves one on the last page. The 24 cases in shortPerks give 12 pages.
        for (int i = 0; i < factions.length; i += 2) {
            MutableComponent pageComp = Component.literal("Sides\n\n").withStyle(ChatFormatting.DARK_GREEN, ChatFormatting.BOLD);
            for (int j = i; j < Math.min(i + 2, factions.length); j++) {
                Faction f = factions[j];
                // Unlike races, each side's choice uses the faction's own colour.
                pageComp.append(choice(f.title, "/grandline faction " + f.key(), "Join the " + f.title + " (" + f.anime + ")", f.color));
                pageComp.append(Component.literal(" " + f.anime + "\n" + shortPerks(f) + "\n\n")
                        .withStyle(s -> s.withColor(ChatFormatting.BLACK).withBold(false).withUnderlined(false)));
            }
            pages.add(Filterable.passThrough(pageComp));
        }

        // Closing page.
        pages.add(Filterable.passThrough(
                Component.literal("Set Sail\n\n").withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD)
                        .append(Component.literal("Lost this book? /grandline begin\n\n"
                                + "Change sides any time with /grandline faction.\n\n"
                                + "Your Grand Line Guide explains fruits, Haki, crews and ships.").withStyle(s -> s.withColor(ChatFormatting.BLACK).withBold(false)))));

        ItemStack book = new ItemStack(Items.WRITTEN_BOOK);
        // Generation 0 marks the book as an original copy; the title is pass-through like the
        // pages.
        book.set(DataComponents.WRITTEN_BOOK_CONTENT, new WrittenBookContent(
                Filterable.passThrough(TITLE), "The Grand Line", 0, pages, true));
        return book;
    }

    /** Give the book to a player who hasn't chosen both a race and a side yet. */
    public static void welcome(ServerPlayer player) {
        PirateData d = ModAttachments.get(player);
        // Returns early only when the race is non-empty and a side is chosen; a player missing
        // either one gets a fresh book.
        if (!d.race.isEmpty() && d.factionChosen) return; // already chose both
        ItemStack book = create();
        // With an empty main hand the book goes there and opens at once; otherwise it goes to the
        // inventory with a chat hint.
        if (player.getMainHandItem().isEmpty()) {
            player.setItemInHand(InteractionHand.MAIN_HAND, book);
            // Opens the stack now held in the hand, the one the player actually has.
            player.openItemGui(player.getMainHandItem(), InteractionHand.MAIN_HAND);
        } else {
            // When add reports that the book did not fit, it is dropped at the player instead, so
            // it is not lost.
            if (!player.getInventory().add(book)) player.drop(book, false);
            player.sendSystemMessage(Component.literal("Open the " + TITLE + " in your bag to choose your race and side.")
                    .withStyle(ChatFormatting.GOLD));
        }
    }
}
