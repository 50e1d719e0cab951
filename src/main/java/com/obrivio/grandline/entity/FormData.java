/*
 * Builds three lookup tables keyed by a lowercase character id, filled once by the static
 * initializer when the class is first loaded. RELEASES holds a BleachData.Release for each
 * character, TITLE holds the name shown when that release fires, and SCALE holds a body scale for
 * beast forms only. Every entry goes through put, which writes RELEASES and TITLE together, so
 * those two maps end up with the same keys. beast wraps put with the kind fixed to zoan and then
 * adds the SCALE entry. The maps are package-private, so any class in this package can read them
 * directly.
 */
package com.obrivio.grandline.entity;

import java.util.HashMap;
import java.util.Map;

/**
 * Per-character transformation data: flavour text, stat bonuses, overlay colour,
 * the title shown on release, and (for beast forms) the body scale.
 */
public final class FormData {

    private FormData() {}

    /**
     * Every id in the static block gets one release here. Looking up an id that is not listed
     * finds no entry, so callers must handle that case.
     */
    static final Map<String, BleachData.Release> RELEASES = new HashMap<>();
    /**
     * Only ids added through beast have a scale. Ids such as luffy or zoro have no entry, so a
     * caller reading this map needs its own default. The values run from 1.3 (lucci, liebe) to 2.6
     * (momonosuke).
     */
    static final Map<String, Double> SCALE = new HashMap<>();
    /**
     * Titles are not unique. DEVIL UNION is shared by asta, dante, vanica, zenon and nacht, and
     * TRUE FORM by biscuit and zagred, so a title cannot be mapped back to a single id.
     */
    static final Map<String, String> TITLE = new HashMap<>();

    static {
        // Ids must stay distinct, because a second put with the same id silently replaces the
        // earlier release and title. The stats string is a comma-separated list of name:amount
        // entries such as +strength:2, and the last argument is the overlay colour as an int.
        // luffy is the only entry with a skin id (luffy_gear5); every other release passes null.
        put("luffy", "awakening", "luffy_gear5", "GEAR FIFTH",
            "Luffy's heartbeat thunders like a drum. He laughs, and his hair and clothes turn white as clouds: the Warrior of Liberation.",
            "+strength:2,+resist:2", 16777215);
        put("katakuri", "awakening", null, "AWAKENING",
            "Katakuri lowers his scarf. The ground, the walls, the air itself turns to mochi: his fruit has awakened.",
            "+strength:2,+resist:1", 15788248);
        beast("marco", "PHOENIX",
            "Blue flames swallow Marco whole, and the Phoenix spreads its wings. Every wound burns away.",
            "+regen:2,+resist:1", 4901112, 1.6);
        beast("queen", "BRACHIOSAURUS", "Queen swells into a cyborg Brachiosaurus, cannons bristling.",
            "+strength:2,+resist:2", 6982218, 2.0);
        beast("jack", "MAMMOTH", "Jack the Drought becomes a mammoth, tusks lowered.", "+strength:2,+resist:2", 9071178,
            2.0);
        beast("page_one", "SPINOSAURUS", "Page One becomes a Spinosaurus.", "+strength:2,+resist:1", 6978106, 1.8);
        beast("ulti", "PACHYCEPHALOSAURUS", "Ulti's head swells into a Pachycephalosaurus' dome.",
            "+strength:2,+resist:2", 13142696, 1.6);
        beast("whos_who", "SABER TIGER", "Who's-Who becomes a sabre-toothed tiger.", "+strength:1,+speed:2", 15253600,
            1.5);
        beast("black_maria", "SPIDER",
            "Black Maria's body becomes a giant spider's, webs of fire spreading through the room.",
            "+strength:1,+resist:2", 9054794, 2.0);
        beast("drake", "ALLOSAURUS", "X Drake roars and becomes an Allosaurus.", "+strength:2,+resist:1", 13134378, 1.8);
        beast("lucci", "AWAKENED LEOPARD", "Rob Lucci's Zoan awakens: a leopard-man, faster and stronger than before.",
            "+strength:2,+speed:2", 15253568, 1.3);
        beast("kaku", "GIRAFFE", "Kaku becomes a giraffe-man, his neck a blade.", "+strength:1,+speed:1", 15249504, 1.5);
        beast("chopper", "MONSTER POINT",
            "Chopper eats too many Rumble Balls. Monster Point: a giant beast, half out of his mind.",
            "+strength:3,+resist:2", 13134410, 2.4);
        beast("dalton", "BISON", "Dalton becomes a bison and charges.", "+strength:2,+speed:1", 6965802, 1.5);
        beast("yamato", "OKUCHI NO MAKAMI", "Yamato becomes the wolf-god Okuchi no Makami, icy white fur blazing.",
            "+strength:2,+speed:2,+resist:1", 15267071, 1.7);
        beast("momonosuke", "THE DRAGON", "Momonosuke grows into a vast pink dragon and rises into the sky.",
            "+strength:2,+resist:2", 15769792, 2.6);
        beast("robin", "DEMONIO FLEUR", "Robin's arms bloom into a giant's body behind her: Demonio Fleur.",
            "+strength:2,+resist:1", 10119880, 1.8);
        put("zoro", "awakening", null, "KING OF HELL",
            "Zoro's Haki turns his blades red. The King of Hell stands behind him: Three-Sword Style, Ashura.",
            "+strength:3,+resist:1", 13113898);
        put("sanji", "awakening", null, "IFRIT JAMBE",
            "Sanji's leg burns blue-white. His Germa body wakes: Ifrit Jambe.", "+strength:2,+speed:2", 6998271);
        put("kid", "awakening", null, "PUNK GIBSON",
            "Kid pulls every scrap of metal around him into a giant arm: Punk Gibson.", "+strength:3,+resist:1",
            13122090);
        put("king", "awakening", null, "LUNARIAN FLAME",
            "King's flames roar back to life on his back: the Lunarian can't be hurt like this.",
            "+resist:3,+fireres:0", 16738842);
        put("blackbeard", "awakening", null, "TWO FRUITS",
            "Blackbeard laughs, darkness in one hand and a quake in the other.", "+strength:2,+resist:2", 2759210);
        // killua is the only id with the kind godspeed. The other kinds used here are awakening,
        // union and, through beast, zoan.
        put("killua", "godspeed", null, "GODSPEED",
            "Killua's aura turns to lightning. Godspeed: Whirlwind. He moves before you think.",
            "+speed:4,+strength:1", 10148095);
        put("neferpitou", "awakening", null, "TERPSICHORA",
            "A puppet of Neferpitou's aura rises behind them and moves their body: Terpsichora.",
            "+strength:2,+speed:3", 15263984);
        beast("menthuthuyoupi", "METAMORPHOSIS", "Youpi's rage swells his body: arms, mouths, a monster's mass.",
            "+strength:3,+resist:2", 13126186, 1.7);
        beast("biscuit", "TRUE FORM",
            "Biscuit stops hiding. Her true, hulking body: \"This is what a Double Hunter really looks like.\"",
            "+strength:3,+resist:1", 15780000, 1.4);
        put("feitan", "awakening", null, "RISING SUN",
            "Feitan's armour of Nen closes over him. Pain Packer: Rising Sun burns everything near him.",
            "+strength:2,+fireres:0", 16747050);
        put("shaiapouf", "awakening", null, "BEELZEBUB", "Shaiapouf's wings unfold, and his body splits into a swarm.",
            "+speed:2,+resist:2", 9095274);
        put("asta", "union", null, "DEVIL UNION", "Asta and Liebe become one. Black horns, black wings: Devil Union.",
            "+strength:3,+speed:2", 2763310);
        put("yuno", "union", null, "SPIRIT DIVE",
            "Sylph wraps Yuno in a storm, and the Spade grimoire's stars burn beside it: Spirit Dive.",
            "+speed:3,+strength:2", 7006384);
        put("noelle", "union", null, "VALKYRIE ARMOR", "Noelle's water hardens into armour: Saint Valkyrie Dress.",
            "+resist:3,+strength:1", 6998271);
        put("mereoleona", "union", null, "MANA ZONE",
            "Mereoleona's mana takes the air around her: Mana Zone, Leo Rugiens.", "+strength:3,+fireres:0",
            16738842);
        beast("charmy", "WOLF OF GLUTTONY",
            "Charmy's dwarf blood wakes. She grows tall, a wolf's head of cotton behind her.",
            "+strength:2,+regen:1", 15788240, 1.4);
        put("dante", "union", null, "DEVIL UNION", "Dante lets Lucifero's power fill him: gravity bends around him.",
            "+strength:3,+resist:2", 4860522);
        put("vanica", "union", null, "DEVIL UNION", "Vanica and Megicula become one: a crown of curses.",
            "+strength:2,+speed:2", 13113930);
        put("zenon", "union", null, "DEVIL UNION", "Zenon's bones grow Beelzebub's horns: Devil Union.",
            "+strength:2,+resist:2", 6974058);
        put("nacht", "union", null, "DEVIL UNION", "Nacht takes the shape of his four devils, one after another.",
            "+strength:2,+speed:2", 1710634);
        beast("zagred", "TRUE FORM", "Zagred takes a body of flesh, and its Word Magic comes with it.",
            "+strength:2,+resist:3", 2763306, 1.5);
        beast("liebe", "DEVIL FORM", "Liebe takes his devil's body.", "+strength:2,+speed:2", 2763310, 1.3);
    }

    /**
     * Ties an id to a release and a title. The second Release argument is always null here, and
     * each release gets an empty Move array, so none of these releases lists any moves.
     */
    private static void put(String id, String kind, String skin, String title, String text, String stats, int color) {
        RELEASES.put(id, new BleachData.Release(kind, null, skin, text, stats, color, new GrandFolkEntity.Move[0]));
        TITLE.put(id, title);
    }

    // Zoan forms: a plain release plus a body scale.
    private static void beast(String id, String title, String text, String stats, int color, double scale) {
        // The kind is fixed to zoan and the skin to null, so a beast entry differs from a put
        // entry only in its kind and its SCALE value.
        put(id, "zoan", null, title, text, stats, color);
        // This runs after put, so each beast id has an entry in all three maps.
        SCALE.put(id, scale);
    }
}
