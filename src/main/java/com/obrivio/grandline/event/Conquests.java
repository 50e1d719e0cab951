/*
 * Tracks crew conquests: a fixed table maps each conquest key to a named crew of entity type keys,
 * and check uses a player's progression JSON to see whether a kill completes any crew. A crew is
 * conquered when every member key appears in the state's slain list; its key is then added to the
 * conquered list, saved, announced and rewarded. show reads the same state to print progress for
 * each crew. Some member keys belong to more than one crew, so one kill can complete several.
 */
package com.obrivio.grandline.event;

import com.google.gson.JsonObject;
import com.obrivio.grandline.registry.ModItems;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

/**
 * Conquests: slay every member of a crew and the crew is yours for good.
 * Each conquest is announced to the server and rewarded once.
 */
public final class Conquests {

    private Conquests() {
    }

    /**
     * Members are entity type keys matched against the slain list; anime appears only in the
     * listing that show prints.
     */
    record Crew(String name, String anime, String[] members) {
    }

    /** Conquest key -> crew. A crew is conquered once every one of its members has been slain. */
    static final Map<String, Crew> CREWS = new LinkedHashMap<>();

    /**
     * Registers a crew; a repeated key would replace the earlier entry. LinkedHashMap keeps
     * insertion order, which is the order check scans crews in and show lists them in.
     */
    private static void c(String key, String name, String anime, String... members) {
        CREWS.put(key, new Crew(name, anime, members));
    }

    static {
        // One Piece
        c("whitebeard_pirates", "the Whitebeard Pirates", "One Piece",
                "whitebeard", "marco", "jozu", "vista", "izo", "curiel", "atmos", "namule",
                "fossa", "haruta", "ace");
        c("blackbeard_pirates", "the Blackbeard Pirates", "One Piece",
                "blackbeard", "shiryu", "burgess", "doc_q", "catarina_devon", "vasco_shot");
        c("red_hair_pirates", "the Red Hair Pirates", "One Piece",
                "shanks", "beckman", "lucky_roux", "limejuice", "building_snake", "bonk_punch",
                "howling_gab", "hongo");
        c("heart_pirates", "the Heart Pirates", "One Piece",
                "law", "bepo", "shachi", "penguin", "jean_bart");
        c("kid_pirates", "the Kid Pirates", "One Piece",
                "kid", "killer", "heat", "wire", "kamazo");
        c("worst_generation", "the Worst Generation", "One Piece",
                "kid", "killer", "hawkins", "drake", "apoo",
                "bonney", "bege", "mad_monk", "law");
        c("rocks_pirates", "the Rocks Pirates", "One Piece",
                "xebec", "shiki", "captain_john", "wang_zhi", "silver_axe");
        c("roger_pirates", "the Roger Pirates", "One Piece",
                "roger", "gaban", "crocus", "ship_coater");
        c("revolutionary_army", "the Revolutionary Army", "One Piece",
                "dragon", "sabo", "koala", "hack", "ivankov", "inazuma");
        c("cp9", "CP9", "One Piece",
                "lucci", "kaku", "kalifa", "blueno", "wolf_agent", "kabuki_agent");
        c("admirals", "the Admirals", "One Piece",
                "akainu", "kizaru", "aokiji", "fujitora", "ryokugyu");
        c("warlords", "the Seven Warlords", "One Piece",
                "desert_king", "doflamingo", "kuma", "shadow_lord", "kuja_chief",
                "mihawk_hermit", "buggy");
        c("emperors", "the Four Emperors", "One Piece",
                "whitebeard", "kaido", "shanks", "candy_empress", "blackbeard");
        c("five_elders", "the Five Elders", "One Piece",
                "saturn", "mars", "warcury", "nusjuro", "ju_peter");

        // Hunter x Hunter
        c("phantom_troupe", "the Phantom Troupe", "Hunter x Hunter",
                "troupe_leader", "troupe_swordsman", "troupe_brawler", "troupe_puppeteer",
                "feitan", "machi", "franklin", "shizuku", "phinks", "pakunoda", "bonolenov", "kortopi", "jester");
        c("zoldyck_family", "the Zoldyck Family", "Hunter x Hunter",
                "assassin_patriarch", "zeno", "kikyo", "maha", "illumi", "kalluto", "zoldyck_gamer", "killua");
        c("royal_guard", "the Chimera Ant King and his Royal Guard", "Hunter x Hunter",
                "ant_king", "neferpitou", "shaiapouf", "menthuthuyoupi");
        c("zodiacs", "the Zodiacs", "Hunter x Hunter",
                "dog_zodiac", "rat_zodiac", "tiger_zodiac", "monkey_zodiac", "snake_zodiac",
                "dragon_zodiac", "zodiac_judge",
                "leorio", "ginta", "saccho", "pyon", "cluck");
        c("kakin_princes", "the Princes of Kakin", "Hunter x Hunter",
                "tserriednich", "benjamin", "halkenburg",
                "third_prince", "fifth_prince", "seventh_princess", "ninth_princess");

        // Black Clover
        c("black_bulls", "the Black Bulls", "Black Clover",
                "black_bull_captain", "black_bull", "asta", "noelle", "luck", "vanessa", "finral",
                "charmy", "gordon", "grey", "henry", "zora", "nacht", "secre");
        c("golden_dawn", "the Golden Dawn", "Black Clover",
                "golden_dawn_captain", "yuno", "klaus", "langris");
        c("captains", "the Magic Knight Captains", "Black Clover",
                "black_bull_captain", "golden_dawn_captain", "lion_mage", "silva_noble",
                "thorn_captain", "orca_captain", "dream_queen", "jack_the_ripper", "rill");
        c("dark_triad", "the Dark Triad", "Black Clover",
                "dante", "zenon", "vanica");
        c("midnight_sun", "the Eye of the Midnight Sun", "Black Clover",
                "rift_leader", "vetto", "rhya", "hateful_elf");
        c("devils", "the Devils of the Underworld", "Black Clover",
                "devil_king", "ice_devil", "fire_devil", "curse_devil", "zagred");
    }

    /**
     * The number of conquered keys, or 0 when the state has no conquered array yet.
     */
    static int count(JsonObject state) {
        return state.has("conquered") ? state.getAsJsonArray("conquered").size() : 0;
    }

    /**
     * Called with the type key of a kill. Every crew is scanned rather than stopping at the first
     * match, so a kill shared by two crews can finish both in one call.
     */
    static void check(ServerPlayer player, JsonObject state, String type) {
        for (Map.Entry<String, Crew> entry : CREWS.entrySet()) {
            Crew crew = entry.getValue();
            // Crews already marked conquered are skipped, which is what makes each reward
            // one-time.
            if (Progression.has(state, "conquered", entry.getKey())) continue;
            // Only crews that include the killed type are checked, since no other crew can have
            // changed from this kill.
            if (!List.of(crew.members()).contains(type)) continue;
            // The crew counts as whole only if every member key is in the slain list.
            boolean whole = true;
            for (String member : crew.members()) {
                if (!Progression.has(state, "slain", member)) {
                    whole = false;
                }
            }
            if (!whole) continue;

            // The conquest is recorded and saved before the announcements and items are handed
            // out.
            Progression.add(state, "conquered", entry.getKey());
            Progression.save(player, state);
            MinecraftServer server = player.level().getServer();
            // The broadcast is skipped when the level has no server; the player's own message and
            // rewards still go out.
            if (server != null) {
                server.getPlayerList().broadcastSystemMessage(
                        Component.literal("NEWS COO: " + player.getName().getString()
                                + " has conquered " + crew.name() + "! Every last one of them has fallen.")
                                .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD), false);
            }
            player.sendSystemMessage(Component.literal("CONQUEST: " + crew.name()
                    + " (+2 armor and +1 armor toughness for good).").withStyle(ChatFormatting.LIGHT_PURPLE));
            // Gold blocks scale with crew size by integer division: the eleven Whitebeard Pirates
            // give 2 + 11/3 = 5, the three-member Dark Triad gives 2 + 1 = 3.
            Progression.give(player, new ItemStack(Items.GOLD_BLOCK,
                    2 + crew.members().length / 3));
            Progression.give(player, new ItemStack(Items.DIAMOND_BLOCK, 1));
            // A random skill book drops with every conquest.
            List<ItemLike> books = new ArrayList<>(ModItems.SKILL_BOOKS.values());
            // Guarded because nextInt needs a positive bound, which an empty skill book map would
            // not give.
            if (!books.isEmpty()) {
                Progression.give(player, new ItemStack(books.get(player.getRandom().nextInt(books.size()))));
            }
            // Checked after each conquest, so the all-crews message goes out on the call where the
            // conquered list's size first equals the number of crews.
            if (count(state) == CREWS.size() && server != null) {
                server.getPlayerList().broadcastSystemMessage(Component.literal("NEWS COO: "
                        + player.getName().getString() + " has conquered every crew in all three worlds!")
                        .withStyle(ChatFormatting.LIGHT_PURPLE, ChatFormatting.BOLD), false);
            }
        }
    }

    /**
     * Prints a header with the conquered count, one line per crew in table order, then the bonus
     * note.
     */
    public static int show(ServerPlayer player) {
        JsonObject state = Progression.state(player);
        player.sendSystemMessage(Component.literal("==== CONQUESTS (" + count(state) + " / "
                + CREWS.size() + ") ====").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        for (Map.Entry<String, Crew> c : CREWS.entrySet()) {
            Crew crew = c.getValue();
            boolean done = Progression.has(state, "conquered", c.getKey());
            int slain = 0;
            List<String> left = new ArrayList<>();
            // Counts slain members and collects display names for the rest, falling back to the
            // raw key when Progression.type finds no entity type.
            for (String member : crew.members()) {
                if (Progression.has(state, "slain", member)) {
                    slain++;
                } else {
                    EntityType<?> t = Progression.type(member);
                    left.add(t == null ? member : t.getDescription().getString());
                }
            }
            // Conquered crews show in green with no count; the others show slain/total in yellow.
            MutableComponent line = Component.literal((done ? " [CONQUERED] "
                    : " [" + slain + "/" + crew.members().length + "] ") + crew.name()
                    + " (" + crew.anime() + ")").withStyle(done ? ChatFormatting.GREEN : ChatFormatting.YELLOW);
            // Remaining names are listed only when four or fewer are left, e.g. a crew at 3/5
            // shows its two missing members while one at 1/9 shows none.
            if (!done && left.size() <= 4) {
                line.append(Component.literal("  left: " + String.join(", ", left)).withStyle(ChatFormatting.GRAY));
            }
            player.sendSystemMessage(line);
        }
        player.sendSystemMessage(Component.literal(
                "Each crew conquered: +2 armor, +1 armor toughness.").withStyle(ChatFormatting.AQUA));
        // Returns 1 whatever the state holds.
        return 1;
    }
}
