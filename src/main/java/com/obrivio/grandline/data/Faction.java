/*
 * Defines the playable sides as enum constants, each carrying a display title, an anime, a chat
 * colour, perk text and the set of NPC tags that count as allies. prompt lists every constant as a
 * clickable chat line that runs the faction command with that constant's key. choose records the
 * pick in the player's attached data, syncs it, hands out the starter kit from kit the first time
 * that side is picked, and broadcasts the change. tick applies each player's ongoing perks and
 * sends nearby same-side NPCs into the player's fight, while damageBonus returns the matching
 * damage multiplier. Keys are the lower-cased constant names, and that is the string stored in
 * data.faction and in the kit record.
 */
package com.obrivio.grandline.data;

import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.entity.Rivals;
import com.obrivio.grandline.item.SkillBookItem;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;

import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

/**
 * The faction a player has joined. Each faction's starter kit is granted at most once per player.
 *
 * <p>{@link #tags} is the set of NPC faction tags (as reported by {@link Rivals}) whose members
 * fight beside a player of this faction.
 */
public enum Faction {
    /**
     * Arguments are title, anime, own NPC tag, chat colour and perk text, then any extra NPC tags
     * that also fight beside the player. PIRATE passes no extras, so its tags set holds only
     * pirate.
     */
    PIRATE("Pirate", "One Piece", "pirate", net.minecraft.ChatFormatting.RED,
            "+25% bounty from every fight. Once your bounty passes 10,000,000, wild pirates recognize you as one of their own and leave you alone. Marines hunt you."),
    MARINE("Marine", "One Piece", "marine", net.minecraft.ChatFormatting.AQUA,
            "Marines and Marine bases are friendly and fight beside you. Beating pirates and villains earns merit and promotions up to Fleet Admiral. No raids."),
    REVOLUTIONARY("Revolutionary", "One Piece", "revolutionary", net.minecraft.ChatFormatting.GREEN,
            "Revolutionaries and Newkama fight beside you and jump into your fights, and they come to help in raids far more often. +25% damage against the World Government."),
    GERMA("Germa 66", "One Piece", "germa", net.minecraft.ChatFormatting.DARK_RED,
            "The Vinsmoke army: Germa soldiers and princes fight beside you, the Raid Suit's science makes you tougher (Resistance I), and you start with a Raid Suit chestplate. Revolutionaries hunt you."),
    HUNTER("Hunter Association", "Hunter x Hunter", "hunter", net.minecraft.ChatFormatting.GOLD,
            "A licensed Hunter: +25% Haki XP, Hunters fight beside you, and you never get lost (night vision while sneaking). The Spider Troupe and the Chimera Ants hunt you."),
    TROUPE("Spider Troupe", "Hunter x Hunter", "troupe", net.minecraft.ChatFormatting.DARK_PURPLE,
            "A spider with a number: +15% damage in every fight, the Troupe and Meteor City fight beside you. Hunters, the Kurta avenger and the mafia hunt you."),
    MAGIC_KNIGHT("Magic Knight", "Black Clover", "clover", net.minecraft.ChatFormatting.DARK_GREEN,
            "A Clover Kingdom Magic Knight: Regeneration while you hold a grimoire, and Magic Knights fight beside you. The Spade Kingdom, the elves and the Paladins hunt you."),
    DARK_TRIAD("Dark Triad Army", "Black Clover", "spade", net.minecraft.ChatFormatting.DARK_GRAY,
            "Sworn to the Spade Kingdom: Strength at night, and Spade soldiers and devil-hosts fight beside you. The Clover and Heart Kingdoms hunt you."),
    /**
     * A trailing tag widens the ally set. GOTEI's tags become gotei and karakura, so NPCs
     * reporting either tag can be sent into a Gotei player's fights.
     */
    GOTEI("Gotei 13", "Bleach", "gotei", net.minecraft.ChatFormatting.WHITE,
            "A Soul Reaper of the Thirteen Court Guard Squads: Flash Step (Speed I), and Soul Reapers and Ichigo's friends fight beside you. Hollows, the Espada and the Wandenreich hunt you.",
            "karakura"),
    ESPADA("Espada", "Bleach", "espada", net.minecraft.ChatFormatting.DARK_GRAY,
            "One of Aizen's Arrancar: Hierro hardens your skin (Resistance I), and Arrancar and Hollows fight beside you. The Gotei 13 hunt you.",
            "hollow"),
    WANDENREICH("Wandenreich", "Bleach", "quincy", net.minecraft.ChatFormatting.BLUE,
            "A Sternritter of the hidden Quincy empire: Blut Vene below half health (Resistance II), and Quincy fight beside you. Soul Reapers hunt you."),
    STATE_MILITARY("State Military", "Fullmetal Alchemist: Brotherhood", "amestris", net.minecraft.ChatFormatting.BLUE,
            "Amestris's army (and a State Alchemist's watch): Haste I, and soldiers and the Elrics fight beside you. The Homunculi hunt you.",
            "elric"),
    HOMUNCULI("Homunculi", "Fullmetal Alchemist: Brotherhood", "homunculus", net.minecraft.ChatFormatting.DARK_PURPLE,
            "Father's children: a philosopher's stone heals you below half health (Regeneration I), and the Homunculi fight beside you. The military hunts you."),
    BAND_OF_THE_HAWK("Band of the Hawk", "Berserk", "hawk", net.minecraft.ChatFormatting.GRAY,
            "Griffith's mercenaries: Speed I under the open sky by day, and the Hawks fight beside you. Apostles hunt you."),
    GOD_HAND("God Hand", "Berserk", "godhand", net.minecraft.ChatFormatting.DARK_RED,
            "Sworn to the God Hand: you see in the dark and wither can't touch you, and Apostles fight beside you. The Band of the Hawk hunts you.",
            "apostle"),
    SURVEY_CORPS("Survey Corps", "Attack on Titan", "survey_corps", net.minecraft.ChatFormatting.DARK_GREEN,
            "The Wings of Freedom: ODM training (Jump Boost I, slow falls while sneaking in the air), and the Survey Corps and the Garrison fight beside you. Titans and Marley's Warriors hunt you.",
            "garrison"),
    WARRIOR_UNIT("Warrior Unit", "Attack on Titan", "warrior", net.minecraft.ChatFormatting.RED,
            "Marley's Warriors: below half health your Titan's will takes over (Strength I), and Warriors and Marley's soldiers fight beside you. The Survey Corps hunts you.",
            "marley"),
    YEAGERISTS("Yeagerists", "Attack on Titan", "jaegerist", net.minecraft.ChatFormatting.DARK_RED,
            "Eren's followers: Haste I and +15% damage, and Yeagerists fight beside you. Marley and the Survey Corps loyalists hunt you."),
    JUJUTSU_HIGH("Jujutsu High", "Jujutsu Kaisen", "tokyo_jujutsu", net.minecraft.ChatFormatting.DARK_BLUE,
            "A student of Tokyo or Kyoto Jujutsu High: +25% Jujutsu grade XP, and sorcerers of both schools fight beside you. Curses and curse users hunt you.",
            "kyoto_jujutsu"),
    CURSE_USERS("Curse Users", "Jujutsu Kaisen", "curse_user", net.minecraft.ChatFormatting.DARK_PURPLE,
            "Geto's and Kenjaku's side: cursed spirits leave you alone and fight beside you with the curse users, and you see in the dark. Jujutsu High hunts you.",
            "jjk_curse"),
    PRO_HERO("Pro Hero", "My Hero Academia", "mha_hero", net.minecraft.ChatFormatting.GREEN,
            "A licensed hero: +50% fame on the Hero Billboard Chart, and pros and U.A. students fight beside you. The League of Villains and the Hassaikai hunt you.",
            "ua"),
    LEAGUE_OF_VILLAINS("League of Villains", "My Hero Academia", "league", net.minecraft.ChatFormatting.GRAY,
            "Shigaraki's League (and the Liberation Army): +50% notoriety and +10% damage, and villains fight beside you. Heroes and U.A. hunt you.",
            "plf"),
    /**
     * Two extra tags here, so tags holds three entries: public_safety, control and chainsaw.
     */
    PUBLIC_SAFETY("Public Safety", "Chainsaw Man", "public_safety", net.minecraft.ChatFormatting.DARK_RED,
            "A Public Safety Devil Hunter: +25% Devil Hunter XP, devils that die to you drop more meat, and Public Safety (and Makima's people) fight beside you. Devils and the foreign assassins hunt you.",
            "control", "chainsaw"),
    CHAINSAW_MAN_CHURCH("Chainsaw Man Church", "Chainsaw Man", "church", net.minecraft.ChatFormatting.GOLD,
            "A believer of Chainsaw Man: your hybrid form burns blood a quarter slower, you carry a starter cord, and the Church's hybrids fight beside you. Public Safety hunts you."),
    /**
     * The lone semicolon ends the constant list. A new constant also needs a case in choose's
     * message switch and in kit, because those switch expressions have no default and will not
     * compile without one.
     */
    ;

    /** Display name. */
    public final String title;
    /** Which anime this side belongs to. */
    public final String anime;
    /** NPC faction tag of this side's own members (as used by Rivals). */
    public final String rivalTag;
    /** Colour used in messages. */
    public final net.minecraft.ChatFormatting color;
    /** One line describing what joining gives you, shown on the picker. */
    public final String perks;
    /** All NPC faction tags that fight beside members of this side, including {@link #rivalTag}. */
    public final java.util.Set<String> tags;

    Faction(String title, String anime, String rivalTag, net.minecraft.ChatFormatting color,
            String perks, String... seesAlsoTags) {
        this.title = title;
        this.anime = anime;
        this.rivalTag = rivalTag;
        this.color = color;
        this.perks = perks;
        // The own tag goes into a fresh set first, then the extras, so a repeated tag collapses to
        // one entry. Wrapping the set as unmodifiable stops callers from changing state shared by
        // every use of the constant.
        java.util.Set<String> t = new java.util.HashSet<>();
        t.add(rivalTag);
        t.addAll(java.util.Arrays.asList(seesAlsoTags));
        this.tags = java.util.Collections.unmodifiableSet(t);
    }

    /** Key used in commands and save data. */
    public String key() {
        // Locale.ROOT keeps the lower-casing independent of the server's default locale, so
        // MAGIC_KNIGHT always yields magic_knight. The key is not the NPC tag: MAGIC_KNIGHT's key
        // is magic_knight, while its rivalTag is clover.
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    /** Resolve a key back to a faction (defaults to PIRATE for unknown keys). */
    public static Faction byKey(String key) {
        // Linear scan over all constants. A null or misspelled key matches nothing, because equals
        // with a null argument is false, and it falls through to PIRATE. Use exists to tell a real
        // pirate key from that fallback.
        for (Faction f : values()) {
            if (f.key().equals(key)) {
                return f;
            }
        }
        return PIRATE;
    }

    /** Does a faction with this key exist? */
    public static boolean exists(String key) {
        // Same scan as byKey, but it reports a miss instead of substituting PIRATE.
        for (Faction f : values()) {
            if (f.key().equals(key)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Show the faction picker to a player: one clickable, hoverable line per faction, with the
     * current choice marked.
     */
    public static void prompt(ServerPlayer player) {
        PirateData data = ModAttachments.get(player);
        player.sendSystemMessage(Component.literal(
                "Choose your side (you can switch later, but each starter kit is only given once):")
                .withStyle(net.minecraft.ChatFormatting.GOLD, net.minecraft.ChatFormatting.BOLD));
        for (Faction f : values()) {
            // Requiring factionChosen means no line is marked (current) until the player has
            // actually picked a side, whatever getFaction returns before then.
            boolean current = data.factionChosen && data.getFaction() == f;
            // The bracketed title is the clickable part: bold, underlined, in the side's colour,
            // running the faction command with the key and showing a hover hint. The appended grey
            // perk text turns underline and bold off, so only the title looks like a link.
            player.sendSystemMessage(Component.literal("  [" + f.title + "]"
                    + (current ? " (current)" : "") + " ")
                    .withStyle(style -> style.withColor(f.color).withUnderlined(true)
                            .withBold(true)
                            .withClickEvent(new ClickEvent.RunCommand(
                                    "/grandline faction " + f.key()))
                            .withHoverEvent(new HoverEvent.ShowText(Component.literal(
                                    "Join the " + f.title + " (" + f.anime + ")"))))
                    .append(Component.literal("(" + f.anime + ") " + f.perks)
                            .withStyle(style -> style.withColor(net.minecraft.ChatFormatting.GRAY)
                                    .withUnderlined(false).withBold(false))));
        }
    }

    /** Set the faction: grant its kit (once per faction) and welcome the player. Returns an error string or null on success. */
    public static String choose(ServerPlayer player, Faction faction) {
        PirateData data = ModAttachments.get(player);
        // Wanted pirates can't enlist. Drop the bounty or pick another side first.
        if (faction == MARINE && data.bounty >= 30000000L
                && data.getFaction() != MARINE) {
            // Only a move into MARINE is blocked. A bounty of exactly 30,000,000 is refused and
            // 29,999,999 is accepted. A player already in the Marines can re-pick it at any
            // bounty. Returning here leaves the data, the kit record and chat untouched.
            return "The Marines won't take a wanted pirate (bounty "
                    + "30,000,000+). Lose the bounty or pick another side.";
        }
        // This is computed before data.faction is overwritten below; afterwards getFaction would
        // report the new side and the value would always be false. Only PIRATE's message reads it,
        // so leaving the Marines for the pirates gets the coat line, while any other move out of
        // the Marines gets the plain welcome.
        boolean switching = data.getFaction() == MARINE && faction != MARINE
                && data.factionChosen;
        // Each faction's kit is only granted once.
        boolean firstTime = !ModAttachments.kits(player).contains(faction.key());
        // firstTime was read before addKit records the key, so it reflects the record as it stood
        // before this pick. Switching away and later back to a side finds its key already recorded
        // and gives no second kit.
        data.faction = faction.key();
        data.factionChosen = true;
        // Synced as soon as the side is stored, ahead of the messages, the kit and the broadcast.
        ModNetworking.sync(player);
        String msg = switch (faction) {
            case PIRATE -> switching ? "You threw away your Marine coat. You sail as a free pirate now."
                    : "You sail as a free pirate!";
            case MARINE -> "You've enlisted in the Marines! Justice is on your side.";
            case REVOLUTIONARY -> "You've joined the Revolutionary Army! The world will be free.";
            case GERMA -> "You serve the Vinsmoke family now. Germa 66 marches with you.";
            case HUNTER -> "You passed the Hunter Exam! Your license opens every door.";
            case TROUPE -> "You've taken a spider tattoo. The Troupe takes what it wants.";
            case MAGIC_KNIGHT -> "You've been sworn in as a Magic Knight of the Clover Kingdom!";
            case DARK_TRIAD -> "You've sworn yourself to the Dark Triad. The Spade Kingdom's devils walk with you.";
            case GOTEI -> "You wear the shihakusho of the Gotei 13. Bankai is a long way off.";
            case ESPADA -> "Aizen has given you a number. You are Espada now.";
            case WANDENREICH -> "Yhwach has given you a letter. You ride with the Sternritter.";
            case STATE_MILITARY -> "You've taken the Amestrian army's oath. Dog of the military.";
            case HOMUNCULI -> "Father has taken an interest in you. The Homunculi call you family.";
            case BAND_OF_THE_HAWK -> "You've joined the Band of the Hawk. Griffith's dream is yours.";
            case GOD_HAND -> "You've offered yourself to the God Hand. The Brand doesn't burn you... yet.";
            case SURVEY_CORPS -> "You've given your heart. The Wings of Freedom are on your back.";
            case WARRIOR_UNIT -> "Marley has chosen you as a Warrior candidate. Honour your country.";
            case YEAGERISTS -> "You've sided with Eren. The Yeagerists march with you.";
            case JUJUTSU_HIGH -> "You've enrolled at Jujutsu High. Exorcise curses, save people.";
            case CURSE_USERS -> "You've turned from the schools. Curses are your allies now.";
            case PRO_HERO -> "You've earned your Hero License. Plus Ultra!";
            case LEAGUE_OF_VILLAINS -> "Shigaraki has welcomed you into the League of Villains.";
            case PUBLIC_SAFETY -> "Makima has taken you on. You're a Public Safety Devil Hunter now: you'll be fed.";
            case CHAINSAW_MAN_CHURCH -> "You've joined the Chainsaw Man Church. Become Chainsaw Man.";
        };
        // The welcome line is shown in the side's colour, followed by the same perk text the
        // picker shows.
        player.sendSystemMessage(Component.literal(msg).withStyle(faction.color, net.minecraft.ChatFormatting.BOLD));
        player.sendSystemMessage(Component.literal(faction.perks).withStyle(net.minecraft.ChatFormatting.GRAY));
        if (firstTime) {
            // The record and the items are granted together, and only on the first pick of this
            // side by this player.
            ModAttachments.addKit(player, faction.key());
            for (ItemStack stack : kit(faction)) {
                // Empty stacks, which item() returns for unregistered ids, are skipped. A stack
                // the inventory does not take is dropped at the player instead of being discarded.
                if (!stack.isEmpty() && !player.getInventory().add(stack)) {
                    player.drop(stack, false);
                }
            }
            player.sendSystemMessage(Component.literal("You received a " + faction.title
                    + " starter kit.").withStyle(net.minecraft.ChatFormatting.DARK_GRAY));
        }
        // Announce the choice to everyone on the server.
        net.minecraft.server.MinecraftServer server = player.level().getServer();
        net.minecraft.server.players.PlayerList list = server.getPlayerList();
        String name = player.getName().getString();
        // The first three sides get hand-written wording (pirates, Marines, Revolutionary Army).
        // Every other side is announced by its title, so GERMA reads "has joined the Germa 66."
        String sideTitle = switch (faction) {
            case PIRATE -> "pirates";
            case MARINE -> "Marines";
            case REVOLUTIONARY -> "Revolutionary Army";
            default -> faction.title;
        };
        // Sent to every online player, including the chooser. The false flag sends it as a chat
        // line rather than the action-bar overlay.
        list.broadcastSystemMessage(Component.literal(name + " has joined the "
                + sideTitle + ".").withStyle(faction.color), false);
        // null means success. The Marine bounty check is the only path that returns text.
        return null;
    }

    /**
     * Looks an item up by id in ModItems.ALL. An unknown id yields ItemStack.EMPTY instead of a
     * stack, and choose skips such entries.
     */
    private static ItemStack item(String id) {
        net.minecraft.world.item.Item item =
                com.obrivio.grandline.registry.ModItems.ALL.get(id);
        return item == null ? ItemStack.EMPTY : new ItemStack(item);
    }

    /**
     * Builds new stacks on every call, so items moved into an inventory never change a later
     * player's kit. List.of gives an immutable list that choose only iterates.
     */
    private static java.util.List<ItemStack> kit(Faction f) {
        return switch (f) {
            case PIRATE -> java.util.List.of(
                    new ItemStack(com.obrivio.grandline.registry.ModItems.STRAW_HAT),
                    new ItemStack(com.obrivio.grandline.registry.ModItems.FLINTLOCK),
                    new ItemStack(com.obrivio.grandline.registry.ModItems.LEAD_SHOT, 16),
                    new ItemStack(com.obrivio.grandline.registry.ModItems.CUTLASS),
                    new ItemStack(com.obrivio.grandline.registry.ModItems.MEAT_ON_THE_BONE, 4));
            case MARINE -> java.util.List.of(
                    new ItemStack(com.obrivio.grandline.registry.ModItems.MARINE_CAP),
                    new ItemStack(com.obrivio.grandline.registry.ModItems.MARINE_COAT),
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(com.obrivio.grandline.registry.ModItems.SEASTONE_CUFFS),
                    new ItemStack(net.minecraft.world.item.Items.BREAD, 8));
            case REVOLUTIONARY -> java.util.List.of(
                    new ItemStack(com.obrivio.grandline.registry.ModItems.REVOLUTIONARY_CLOAK),
                    new ItemStack(com.obrivio.grandline.registry.ModItems.DEN_DEN_MUSHI),
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.COOKED_BEEF, 8));
            case GERMA -> java.util.List.of(
                    item("germa_raid_chestplate"),
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.COOKED_BEEF, 8));
            case HUNTER -> java.util.List.of(
                    item("gon_fishing_rod"),
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.COMPASS),
                    new ItemStack(net.minecraft.world.item.Items.BREAD, 8));
            case TROUPE -> java.util.List.of(
                    item("feitan_umbrella"),
                    new ItemStack(net.minecraft.world.item.Items.ENDER_PEARL, 4),
                    new ItemStack(net.minecraft.world.item.Items.COOKED_BEEF, 8));
            case MAGIC_KNIGHT -> java.util.List.of(
                    item("wind_magic_book"),
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.BREAD, 8));
            case DARK_TRIAD -> java.util.List.of(
                    item("shadow_magic_book"),
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.COOKED_BEEF, 8));
            case GOTEI -> java.util.List.of(
                    item("asauchi"),
                    new ItemStack(net.minecraft.world.item.Items.BREAD, 8));
            case ESPADA -> java.util.List.of(
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.BONE, 8),
                    new ItemStack(net.minecraft.world.item.Items.COOKED_BEEF, 8));
            case WANDENREICH -> java.util.List.of(
                    new ItemStack(net.minecraft.world.item.Items.BOW),
                    new ItemStack(net.minecraft.world.item.Items.ARROW, 32),
                    new ItemStack(net.minecraft.world.item.Items.BREAD, 8));
            case STATE_MILITARY -> java.util.List.of(
                    item("state_alchemist_watch"),
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.BREAD, 8));
            case HOMUNCULI -> java.util.List.of(
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.REDSTONE, 16),
                    new ItemStack(net.minecraft.world.item.Items.COOKED_BEEF, 8));
            case BAND_OF_THE_HAWK -> java.util.List.of(
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.SHIELD),
                    new ItemStack(net.minecraft.world.item.Items.BREAD, 8));
            case GOD_HAND -> java.util.List.of(
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.ENDER_PEARL, 4),
                    new ItemStack(net.minecraft.world.item.Items.COOKED_BEEF, 8));
            case SURVEY_CORPS -> java.util.List.of(
                    item("survey_corps_cloak"), item("odm_gear"), item("odm_blades"),
                    new ItemStack(net.minecraft.world.item.Items.BREAD, 8));
            case WARRIOR_UNIT -> java.util.List.of(
                    item("eldian_armband"),
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.BREAD, 8));
            case YEAGERISTS -> java.util.List.of(
                    item("thunder_spear"),
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.COOKED_BEEF, 8));
            case JUJUTSU_HIGH -> java.util.List.of(
                    item("jujutsu_high_badge"),
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.BREAD, 8));
            case CURSE_USERS -> java.util.List.of(
                    item("cursed_residue"),
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.COOKED_BEEF, 8));
            case PRO_HERO -> java.util.List.of(
                    item("hero_license"),
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.BREAD, 8));
            case LEAGUE_OF_VILLAINS -> java.util.List.of(
                    item("trigger"),
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    new ItemStack(net.minecraft.world.item.Items.COOKED_BEEF, 8));
            case PUBLIC_SAFETY -> java.util.List.of(
                    item("public_safety_jacket"),
                    item("aki_katana"),
                    new ItemStack(net.minecraft.world.item.Items.BREAD, 8));
            // jam_toast appears as three separate single-item stacks rather than one stack of
            // three.
            case CHAINSAW_MAN_CHURCH -> java.util.List.of(
                    item("starter_cord"),
                    new ItemStack(net.minecraft.world.item.Items.IRON_SWORD),
                    item("jam_toast"), item("jam_toast"), item("jam_toast"));
        };
    }

    /** A short ambient effect without particles, reapplied while the perk holds. */
    private static MobEffectInstance quiet(net.minecraft.core.Holder<MobEffect> effect, int amplifier) {
        return new MobEffectInstance(effect, 40, amplifier, true, false, true);
    }

    /**
     * Tick a player's faction perks, and for every side but pirates and Marines, send nearby
     * allied NPCs into the player's current fight.
     */
    public static void tick(ServerPlayer player) {
        PirateData data = ModAttachments.get(player);
        // Players who have not picked a side get no perks and no allied help. Everything below
        // assumes a chosen side.
        if (!data.factionChosen) {
            return;
        }
        Faction faction = data.getFaction();

        switch (faction) {
            case GERMA -> player.addEffect(quiet(MobEffects.RESISTANCE, 0));           // Raid Suit science
            case HUNTER -> {
                if (player.isShiftKeyDown()) {
                    // Night vision lasts 300 ticks, fifteen seconds, so it lingers well after
                    // sneaking stops, unlike the two-second quiet effects.
                    player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 300, 0, true, false, true));
                }
            }
            // Either hand counts, and any SkillBookItem subclass qualifies through instanceof.
            case MAGIC_KNIGHT -> {
                // Clover Kingdom Magic Knight: Regeneration while holding a grimoire.
                if (player.getMainHandItem().getItem() instanceof SkillBookItem
                        || player.getOffhandItem().getItem() instanceof SkillBookItem) {
                    player.addEffect(quiet(MobEffects.REGENERATION, 0));
                }
            }
            case DARK_TRIAD -> {
                // Sworn to the Spade Kingdom: Strength at night.
                if (player.level().isDarkOutside()) {
                    player.addEffect(quiet(MobEffects.STRENGTH, 0));
                }
            }
            case GOTEI -> player.addEffect(quiet(MobEffects.SPEED, 0));                // Flash Step
            case ESPADA -> player.addEffect(quiet(MobEffects.RESISTANCE, 0));          // Hierro
            case WANDENREICH -> {
                // Blut Vene comes out when the fight is going badly.
                if (player.getHealth() < player.getMaxHealth() / 2f) {
                    // Strictly below half health: with 20 max health, 9.5 gives Resistance II
                    // (amplifier 1) and 10 gives nothing. HOMUNCULI and WARRIOR_UNIT use the same
                    // threshold below.
                    player.addEffect(quiet(MobEffects.RESISTANCE, 1));
                }
            }
            // Both sides share one case because both get Haste I. YEAGERISTS' extra damage comes
            // from damageBonus instead.
            case STATE_MILITARY, YEAGERISTS -> player.addEffect(quiet(MobEffects.HASTE, 0));
            case HOMUNCULI -> {
                // Father's stone knits wounds quickly.
                if (player.getHealth() < player.getMaxHealth() / 2f) {
                    player.addEffect(quiet(MobEffects.REGENERATION, 0));
                }
            }
            case BAND_OF_THE_HAWK -> {
                // Faster out under the open sky in daylight.
                if (!player.level().isDarkOutside() && player.level().canSeeSky(player.blockPosition())) {
                    // Both conditions must hold: it is not dark outside and the sky is visible
                    // from the player's block, so being under a roof or in a cave cancels the
                    // speed even by day.
                    player.addEffect(quiet(MobEffects.SPEED, 0));
                }
            }
            case GOD_HAND -> {
                // Night vision, and Wither is cleared every tick.
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 300, 0, true, false, true));
                // Removed on every tick, so wither applied from any source lasts at most until the
                // next tick.
                player.removeEffect(MobEffects.WITHER);
            }
            case SURVEY_CORPS -> {
                // ODM training: springy legs, and a glide when sneaking in the air.
                player.addEffect(quiet(MobEffects.JUMP_BOOST, 0));
                // Slow falling needs all three: airborne, sneaking and moving downward. The
                // negative y velocity leaves the rising part of a jump unaffected.
                if (!player.onGround() && player.isShiftKeyDown()
                        && player.getDeltaMovement().y < 0) {
                    player.addEffect(quiet(MobEffects.SLOW_FALLING, 0));
                }
            }
            case WARRIOR_UNIT -> {
                // Titan inheritance: the will answers when you are pushed hard.
                if (player.getHealth() < player.getMaxHealth() / 2f) {
                    player.addEffect(quiet(MobEffects.STRENGTH, 0));
                }
            }
            case CURSE_USERS -> {
                // Cursed techniques see the dark.
                player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 300, 0, true, false, true));
            }
            // PIRATE, MARINE, REVOLUTIONARY, TROUPE, JUJUTSU_HIGH, PRO_HERO, LEAGUE_OF_VILLAINS,
            // PUBLIC_SAFETY and CHAINSAW_MAN_CHURCH get no effect from this switch.
            default -> {
            }
        }

        // PIRATE and MARINE skip recruiting entirely. Every other side pulls allies in, including
        // those with no ticked effect above.
        if (faction != PIRATE && faction != MARINE) {
            // Allied NPCs join the player's fight: whoever last hurt the player, or else whoever
            // the player last hurt, as long as it is alive and within 24 blocks.
            LivingEntity trouble = player.getLastHurtByMob();
            // The attacker is preferred. The player's own last victim is used only when the
            // attacker is missing, dead or more than 24 blocks away.
            if (trouble == null || !trouble.isAlive() || trouble.distanceTo(player) > 24) {
                trouble = player.getLastHurtMob();
            }
            // The fallback gets the same checks, plus a guard so the player is never their own
            // foe. With no valid foe, no NPC is touched this tick.
            if (trouble == null || !trouble.isAlive() || trouble.distanceTo(player) > 24
                    || trouble == player) {
                return;
            }
            // Copied to a final local so the filter lambda can capture it.
            final LivingEntity foe = trouble;
            // The search box is the player's bounding box grown 24 blocks on every side. It is a
            // cube, so NPCs near its corners, up to about 41 blocks away in a straight line, are
            // included. NPCs that already have a target are left alone, so recruiting never pulls
            // one off another fight.
            for (GrandFolkEntity npc : player.level().getEntitiesOfClass(GrandFolkEntity.class,
                    player.getBoundingBox().inflate(24),
                    n -> n.getTarget() == null
                            && faction.tags.contains(Rivals.faction(n)) // same side
                            && !Rivals.allies(n, foe))) {               // not with the foe
                // Runs on every tick while a valid foe exists, so an idle ally that dropped its
                // target is sent back in on a later tick.
                npc.setTarget(foe);
            }
        }
    }

    /** Damage multiplier a faction grants to its members (1.0 = none). */
    public static float damageBonus(ServerPlayer player) {
        PirateData data = ModAttachments.get(player);
        // Players who have not chosen a side get the neutral 1.0.
        if (!data.factionChosen) {
            return 1f;
        }
        // LEAGUE_OF_VILLAINS at 1.1 turns a 10-damage hit into 11, and TROUPE and YEAGERISTS at
        // 1.15 turn it into 11.5. This method only returns the factor; applying it to damage is up
        // to the caller.
        return switch (data.getFaction()) {
            case LEAGUE_OF_VILLAINS -> 1.1f;
            case TROUPE, YEAGERISTS -> 1.15f;
            default -> 1f;
        };
    }

}
