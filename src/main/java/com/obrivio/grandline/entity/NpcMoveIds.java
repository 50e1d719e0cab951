package com.obrivio.grandline.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Static table that ties each GrandFolkEntity.Folk constant to its display data and its move
 * names. It is built once, when the class is first initialized, and is read only through ALL. The
 * class holds no other state. Reading ALL also forces GrandFolkEntity.Folk to initialize, because
 * every entry names one of its constants.
 */
public final class NpcMoveIds {
    /**
     * Everything here is static, and this private constructor keeps callers from making an
     * instance.
     */
    private NpcMoveIds() {}
    public record Entry(String id, GrandFolkEntity.Folk folk, String anime, String name, String[] moves,
            boolean hasItem, String form) {
        /**
         * Derived, not stored: the prefix "moves_" followed by id, so id "absalom" gives
         * "moves_absalom" and id "mr1" gives "moves_mr1". A new String is built on each call, with
         * no cache. The result is returned for every row whatever hasItem says. A null id yields
         * "moves_null", because string concatenation turns null into "null". The shown ids use
         * only lowercase letters, digits and underscores, so the result keeps that character set
         * plus the prefix.
         */
        public String item() { return "moves_" + id; }
    }
    /**
     * Filled during static initialization, so static fields run in text order. Any static field
     * that a partN method reads must be declared above this line, or that method sees its default
     * value (null, 0 or false). If building throws, for example on a null row, the first access to
     * this class fails with ExceptionInInitializerError and every later access fails with
     * NoClassDefFoundError. The list is unmodifiable, so add, remove and set throw
     * UnsupportedOperationException. The Entry objects in it are shared, not copied.
     */
    public static final List<Entry> ALL = all();
    /**
     * Joins the parts in a fixed order. A row's index in ALL is its position inside its part plus
     * the sizes of all earlier parts. If part0 held 3 rows, for instance, the first row of part1
     * would land at index 3. Each partN runs exactly once, here, during class initialization.
     */
    private static List<Entry> all() {
        // Scratch list, used only inside this method. It accepts nulls and grows as rows are
        // added, so a null row is only caught by the copy below.
        ArrayList<Entry> out = new ArrayList<>();
        // part0 comes first, so its rows open ALL. Moving or removing any of these calls shifts
        // the index of every row that follows.
        out.addAll(part0());
        out.addAll(part1());
        out.addAll(part2());
        out.addAll(part3());
        out.addAll(part4());
        // List.copyOf gives an unmodifiable list in the same order and throws NullPointerException
        // if any element is null, so a null anywhere stops class initialization. Only the list
        // structure is new: the Entry objects and their moves arrays are the same ones the scratch
        // list held, and the scratch list is dropped afterwards.
        return List.copyOf(out);
    }

    /**
     * The JVM caps each method's bytecode at 65535 bytes. Each row below compiles to an array
     * allocation, one store per move name, a static read of a Folk constant and a constructor
     * call, which is tens of bytes per row. A few hundred rows therefore fill a large share of one
     * method, and putting all rows in a single method risks a "code too large" compile error. Keep
     * each partN near this size, and add a new part, also listed in all(), when one grows too big.
     * Splitting does not lift class-wide limits: all string literals in this class share one
     * constant pool of at most 65535 entries, though a literal that repeats, such as a common move
     * name, is stored only once.
     */
    private static List<Entry> part0() {
        // With more than ten arguments this call uses the varargs overload of List.of, so the rows
        // travel as a single array and the JVM's 255-parameter limit does not apply. The list is
        // unmodifiable, keeps the written order and allows two equal rows, but it throws
        // NullPointerException on a null row, which happens during class initialization. The shown
        // rows are in alphabetical order of name. Nothing here sorts or searches them, so the
        // order written here is the order in ALL, and a new row sits wherever it is placed.
        return List.of(
        new Entry("absalom",GrandFolkEntity.Folk.ABSALOM,"One Piece","Absalom",new String[]{"Invisible Haymaker","Pistol Shot","Rapid Fire","Point-Blank Shot"},false,"gun"),
        new Entry("sun_surgeon",GrandFolkEntity.Folk.SUN_SURGEON,"One Piece","Aladine",new String[]{"Water Bullets","Thrown Rubble","Flying Kick","Haymaker"},true,"style"),
        new Entry("alpaca_gifter",GrandFolkEntity.Folk.ALPACA_GIFTER,"One Piece","Alpacaman",new String[]{"Haymaker","Thrown Rubble","Flying Kick"},false,"style"),
        new Entry("alvida",GrandFolkEntity.Folk.ALVIDA,"One Piece","Alvida",new String[]{"Iron Mace","Haymaker","Thrown Rubble","Flying Kick"},false,"polearm"),
        new Entry("ohara_scholar",GrandFolkEntity.Folk.OHARA_SCHOLAR,"One Piece","Archaeologist of Ohara",new String[]{"Haiku Fire","Thrown Rubble","Flying Kick","Haymaker"},true,"style"),
        new Entry("fishman_overlord",GrandFolkEntity.Folk.FISHMAN_OVERLORD,"One Piece","Arlong",new String[]{"Shark on Darts","Kiribachi","Shark on Tooth","Lunging Thrust"},false,"polearm"),
        new Entry("arlong_grunt",GrandFolkEntity.Folk.ARLONG_GRUNT,"One Piece","Arlong Pirates Fishman",new String[]{"Shark Tooth","Lunging Thrust","Sword Slash","Iai Draw"},true,"blade"),
        new Entry("mountain_bandit",GrandFolkEntity.Folk.MOUNTAIN_BANDIT,"One Piece","Ashura Doji",new String[]{"Bandit Cleave","Mountain Charge","Ashura Massacre","Armament Barrage"},false,"blade"),
        new Entry("atlas",GrandFolkEntity.Folk.ATLAS,"One Piece","Atlas",new String[]{"Seraphim-Grade Punch","Seraphim-Grade Straight","Armament Barrage","Rankyaku"},true,"style"),
        new Entry("atmos",GrandFolkEntity.Folk.ATMOS,"One Piece","Atmos",new String[]{"Water Buffalo Charge","Thrown Rubble","Haymaker","Flying Kick"},true,"style"),
        new Entry("island_pirate",GrandFolkEntity.Folk.ISLAND_PIRATE,"One Piece","Avalo Pizarro",new String[]{"Bronze Kick","Deka Stomp","Elephant Crash","Armament Barrage"},false,"style"),
        new Entry("axe_hand_captain",GrandFolkEntity.Folk.AXE_HAND_CAPTAIN,"One Piece","Axe-Hand Morgan",new String[]{"Axe-Hand Slash","Justice Cut","Haymaker","Thrown Rubble"},false,"style"),
        new Entry("udon_warden",GrandFolkEntity.Folk.UDON_WARDEN,"One Piece","Babanuki",new String[]{"Ele Slap","Ele Stampede","Armament Barrage","Ryuo Burst"},false,"style"),
        new Entry("baby_5",GrandFolkEntity.Folk.BABY_5,"One Piece","Baby 5",new String[]{"Flying Kick","Thrown Rubble","Haymaker"},false,"style"),
        new Entry("tamago",GrandFolkEntity.Folk.TAMAGO,"One Piece","Baron Tamago",new String[]{"Lunging Thrust","Sword Slash","Iai Draw"},false,"blade"),
        new Entry("bartolomeo",GrandFolkEntity.Folk.BARTOLOMEO,"One Piece","Bartolomeo",new String[]{"Observation Counter","Ryuo Burst","Armament Barrage","Rankyaku"},false,"style"),
        new Entry("hawkins",GrandFolkEntity.Folk.HAWKINS,"One Piece","Basil Hawkins",new String[]{"Card Fan","Observation Counter","Ryuo Burst","Armament: Hardened Fist"},false,"style"),
        new Entry("bastille",GrandFolkEntity.Folk.BASTILLE,"One Piece","Bastille",new String[]{"Shark Cutter","Armament Barrage","Ryuo Burst","Observation Counter"},false,"style"),
        new Entry("bellamy",GrandFolkEntity.Folk.BELLAMY,"One Piece","Bellamy",new String[]{"Thrown Rubble","Flying Kick","Haymaker"},false,"style"),
        new Entry("beckman",GrandFolkEntity.Folk.BECKMAN,"One Piece","Benn Beckman",new String[]{"Rifle Shot","Armament: Hardened Fist","Rapid Fire","Explosive Round"},false,"gun"),
        new Entry("bepo",GrandFolkEntity.Folk.BEPO,"One Piece","Bepo",new String[]{"Bepo Palm","Bepo Kick","Haymaker","Flying Kick"},false,"style"),
        new Entry("candy_empress",GrandFolkEntity.Folk.CANDY_EMPRESS,"One Piece","Big Mom",new String[]{"Prometheus","Zeus: Thunderbolt","Ikoku","Iai Draw"},false,"blade"),
        new Entry("cat_pirate",GrandFolkEntity.Folk.CAT_PIRATE,"One Piece","Black Cat Pirate",new String[]{"Lunging Thrust","Iai Draw","Sword Slash"},true,"blade"),
        new Entry("black_maria",GrandFolkEntity.Folk.BLACK_MARIA,"One Piece","Black Maria",new String[]{"Observation Counter","Armament: Hardened Fist","Ryuo Burst","Armament Barrage"},false,"style"),
        new Entry("black_deckhand",GrandFolkEntity.Folk.BLACK_DECKHAND,"One Piece","Blackbeard Deckhand",new String[]{"Lunging Thrust","Iai Draw","Sword Slash"},true,"blade"),
        new Entry("blueno",GrandFolkEntity.Folk.BLUENO,"One Piece","Blueno",new String[]{"Tekkai Kenpo","Geppo","Ryuo Burst","Observation Counter"},false,"style"),
        new Entry("marigold",GrandFolkEntity.Folk.MARIGOLD,"One Piece","Boa Marigold",new String[]{"Ryuo Burst","Observation Counter","Armament: Hardened Fist","Rankyaku"},false,"style"),
        new Entry("sandersonia",GrandFolkEntity.Folk.SANDERSONIA,"One Piece","Boa Sandersonia",new String[]{"Armament Barrage","Armament: Hardened Fist","Observation Counter","Ryuo Burst"},false,"style"),
        new Entry("bon_clay",GrandFolkEntity.Folk.BON_CLAY,"One Piece","Bon Clay",new String[]{"Dance Kick","Rooster Kick","Observation Counter","Rankyaku"},false,"style"),
        new Entry("bonk_punch",GrandFolkEntity.Folk.BONK_PUNCH,"One Piece","Bonk Punch",new String[]{"Monster's Punch","Flying Kick","Thrown Rubble","Haymaker"},true,"style"),
        new Entry("beast_tamer",GrandFolkEntity.Folk.BEAST_TAMER,"One Piece","Breed",new String[]{"Pet Collar","Haymaker","Flying Kick","Thrown Rubble"},false,"style"),
        new Entry("brook",GrandFolkEntity.Folk.BROOK,"One Piece","Brook",new String[]{"Soul Solid","Flying Kick","Thrown Rubble","Haymaker"},false,"style"),
        new Entry("brownbeard",GrandFolkEntity.Folk.BROWNBEARD,"One Piece","Brownbeard",new String[]{"Saber Slash","Lunging Thrust","Iai Draw","Sword Slash"},true,"blade"),
        new Entry("buchi",GrandFolkEntity.Folk.BUCHI,"One Piece","Buchi",new String[]{"Cat Pounce","Haymaker","Thrown Rubble","Flying Kick"},true,"style"),
        new Entry("buffalo",GrandFolkEntity.Folk.BUFFALO,"One Piece","Buffalo",new String[]{"Thrown Rubble","Haymaker","Flying Kick"},false,"style"),
        new Entry("buggy",GrandFolkEntity.Folk.BUGGY,"One Piece","Buggy",new String[]{"Bara Bara Cannon","Flying Kick","Haymaker","Thrown Rubble"},false,"style"),
        new Entry("building_snake",GrandFolkEntity.Folk.BUILDING_SNAKE,"One Piece","Building Snake",new String[]{"Harpoon Volley","Flying Kick","Haymaker","Thrown Rubble"},true,"style"),
        new Entry("buster_marine",GrandFolkEntity.Folk.BUSTER_MARINE,"One Piece","Buster Call Marine",new String[]{"Iai Draw","Sword Slash","Lunging Thrust"},true,"blade"),
        new Entry("cabaji",GrandFolkEntity.Folk.CABAJI,"One Piece","Cabaji",new String[]{"Acrobatic Swordplay","Speed Kick","Flying Kick","Haymaker"},false,"style"),
        new Entry("mad_scientist",GrandFolkEntity.Folk.MAD_SCIENTIST,"One Piece","Caesar Clown",new String[]{"Shinokuni","Dome","Gastanet","Haymaker"},false,"style"),
        new Entry("camie",GrandFolkEntity.Folk.CAMIE,"One Piece","Camie",new String[]{"Thrown Rubble","Haymaker","Flying Kick"},true,"style"),
        new Entry("bege",GrandFolkEntity.Folk.BEGE,"One Piece","Capone Bege",new String[]{"Cannon Volley","Armament Barrage","Observation Counter","Rankyaku"},false,"style"),
        new Entry("captain_john",GrandFolkEntity.Folk.CAPTAIN_JOHN,"One Piece","Captain John",new String[]{"Cutlass Slash","Pistol","Ryuo: Flowing Slash","Iai Draw"},true,"blade"),
        new Entry("card_soldier",GrandFolkEntity.Folk.CARD_SOLDIER,"One Piece","Card Soldier",new String[]{"Card Spears","Lunging Thrust","Sword Slash","Iai Draw"},true,"polearm"),
        new Entry("caribou",GrandFolkEntity.Folk.CARIBOU,"One Piece","Caribou",new String[]{"Flying Kick","Haymaker","Thrown Rubble"},false,"style"),
        new Entry("sulong_mink",GrandFolkEntity.Folk.SULONG_MINK,"One Piece","Carrot (Sulong)",new String[]{"Royal Claw","Electro Pillar","Rage Flare","Haymaker"},false,"style"),
        new Entry("catarina_devon",GrandFolkEntity.Folk.CATARINA_DEVON,"One Piece","Catarina Devon",new String[]{"Nine-Tailed Fox Claw","Thrown Rubble","Flying Kick","Haymaker"},false,"style"),
        new Entry("cavendish",GrandFolkEntity.Folk.CAVENDISH,"One Piece","Cavendish",new String[]{"Durandal Slash","Lightspeed Slash","Rankyaku","Ryuo Burst"},false,"style"),
        new Entry("chaka",GrandFolkEntity.Folk.CHAKA,"One Piece","Chaka",new String[]{"Lunging Thrust","Iai Draw","Sword Slash"},false,"blade"),
        new Entry("brulee",GrandFolkEntity.Folk.BRULEE,"One Piece","Charlotte Brulee",new String[]{"Haymaker","Flying Kick","Thrown Rubble"},false,"style"),
        new Entry("cracker",GrandFolkEntity.Folk.CRACKER,"One Piece","Charlotte Cracker",new String[]{"Pretzel","Cake Topple","Rankyaku","Ryuo Burst"},false,"style"),
        new Entry("daifuku",GrandFolkEntity.Folk.DAIFUKU,"One Piece","Charlotte Daifuku",new String[]{"Genie Punch","Armament Barrage","Ryuo Burst","Armament: Hardened Fist"},false,"style"),
        new Entry("katakuri",GrandFolkEntity.Folk.KATAKURI,"One Piece","Charlotte Katakuri",new String[]{"Mochi Punch","Armament Barrage","Conqueror's Haki Coating","Ryuo: Flowing Slash"},false,"polearm"),
        new Entry("mont_dor",GrandFolkEntity.Folk.MONT_DOR,"One Piece","Charlotte Mont-d'Or",new String[]{"Armament Barrage","Ryuo Burst","Rankyaku","Armament: Hardened Fist"},false,"style"),
        new Entry("opera",GrandFolkEntity.Folk.OPERA,"One Piece","Charlotte Opera",new String[]{"Cream Breath","Rankyaku","Armament: Hardened Fist","Observation Counter"},false,"style"),
        new Entry("heat_minister",GrandFolkEntity.Folk.HEAT_MINISTER,"One Piece","Charlotte Oven",new String[]{"Flame Rush","Explosive Flame Ball","Flame Rodeo","Ryuo Burst"},false,"style"),
        new Entry("perospero",GrandFolkEntity.Folk.PEROSPERO,"One Piece","Charlotte Perospero",new String[]{"Staff Strike","Ryuo Burst","Rankyaku","Armament Barrage"},false,"style"),
        new Entry("smoothie",GrandFolkEntity.Folk.SMOOTHIE,"One Piece","Charlotte Smoothie",new String[]{"Wring Slash","Ryuo Burst","Observation Counter","Flying Slash"},false,"blade"),
        new Entry("chess",GrandFolkEntity.Folk.CHESS,"One Piece","Chess",new String[]{"Rifle Shot","Point-Blank Shot","Rapid Fire","Pistol Shot"},true,"gun"),
        new Entry("chess_soldier",GrandFolkEntity.Folk.CHESS_SOLDIER,"One Piece","Chess Peacekeeper",new String[]{"Sword Slash","Lunging Thrust","Iai Draw"},true,"polearm"),
        new Entry("chew",GrandFolkEntity.Folk.CHEW,"One Piece","Chew",new String[]{"Chew Bullet","Water Bullets","Haymaker","Thrown Rubble"},false,"style"),
        new Entry("coby",GrandFolkEntity.Folk.COBY,"One Piece","Coby",new String[]{"Honesty Impact","Haymaker","Thrown Rubble","Flying Kick"},true,"style"),
        new Entry("cocoyasi_villager",GrandFolkEntity.Folk.COCOYASI_VILLAGER,"One Piece","Cocoyasi Villager",new String[]{"Villager's Punch","Haymaker","Thrown Rubble","Flying Kick"},true,"style"),
        new Entry("conis",GrandFolkEntity.Folk.CONIS,"One Piece","Conis",new String[]{"Thrown Rubble","Haymaker","Flying Kick"},true,"gun"),
        new Entry("crocus",GrandFolkEntity.Folk.CROCUS,"One Piece","Crocus",new String[]{"Doctor's Needle","Thrown Rubble","Haymaker","Flying Kick"},true,"style"),
        new Entry("curiel",GrandFolkEntity.Folk.CURIEL,"One Piece","Curiel",new String[]{"Rifle Shot","Thrown Rubble","Haymaker","Flying Kick"},true,"gun"),
        new Entry("curly_dadan",GrandFolkEntity.Folk.CURLY_DADAN,"One Piece","Curly Dadan",new String[]{"Dadan's Axe","Iai Draw","Lunging Thrust","Sword Slash"},true,"polearm"),
        new Entry("spotted_vice_admiral",GrandFolkEntity.Folk.SPOTTED_VICE_ADMIRAL,"One Piece","Dalmatian",new String[]{"Dalma Bite","Dalma Saber","Dalma Charge","Ryuo: Flowing Slash"},false,"blade"),
        new Entry("dalton",GrandFolkEntity.Folk.DALTON,"One Piece","Dalton",new String[]{"Horn Gore","Spade Blade","Armament Barrage","Flying Slash"},false,"blade"),
        new Entry("daruma_digger",GrandFolkEntity.Folk.DARUMA_DIGGER,"One Piece","Daruma",new String[]{"Shark Tooth","Cookie-Cutter Bite","Flying Kick","Haymaker"},true,"style"),
        new Entry("mr1",GrandFolkEntity.Folk.MR1,"One Piece","Daz Bones (Mr. 1)",new String[]{"Supa Supa: Sparkling Daisy","Haymaker","Flying Kick","Thrown Rubble"},false,"style"),
        new Entry("dellinger",GrandFolkEntity.Folk.DELLINGER,"One Piece","Dellinger",new String[]{"Rooster Kick","Horn Gore","Flying Kick","Haymaker"},false,"style"),
        new Entry("ronin_samurai",GrandFolkEntity.Folk.RONIN_SAMURAI,"One Piece","Denjiro",new String[]{"Kyoshiro Draw","Sword Slash","Lunging Thrust","Iai Draw"},false,"blade"),
        new Entry("dofla_exec",GrandFolkEntity.Folk.DOFLA_EXEC,"One Piece","Diamante",new String[]{"Flag Slash","Flutter Spear","Steel Banner","Sword Slash"},false,"blade"),
        new Entry("doberman",GrandFolkEntity.Folk.DOBERMAN,"One Piece","Doberman",new String[]{"Vice Admiral's Slash","Lunging Thrust","Sword Slash","Iai Draw"},false,"blade"),
        new Entry("doc_q",GrandFolkEntity.Folk.DOC_Q,"One Piece","Doc Q",new String[]{"Poisoned Apple","Haymaker","Thrown Rubble","Flying Kick"},false,"style"),
        new Entry("domino",GrandFolkEntity.Folk.DOMINO,"One Piece","Domino",new String[]{"Lunging Thrust","Sword Slash","Iai Draw"},true,"blade"),
        new Entry("chinjao",GrandFolkEntity.Folk.CHINJAO,"One Piece","Don Chinjao",new String[]{"Drill Head","Tremor Fist","Armament Barrage","Ryuo Burst"},false,"style"),
        new Entry("iron_admiral",GrandFolkEntity.Folk.IRON_ADMIRAL,"One Piece","Don Krieg",new String[]{"Krieg Spear Blast","Hidden Guns","Mh5 Gas","Armament: Kokuto"},false,"blade"),
        new Entry("dofla_grunt",GrandFolkEntity.Folk.DOFLA_GRUNT,"One Piece","Donquixote Family Grunt",new String[]{"Art Splash","Sword Slash","Lunging Thrust","Iai Draw"},true,"blade"),
        new Entry("dosun_ram",GrandFolkEntity.Folk.DOSUN_RAM,"One Piece","Dosun",new String[]{"Shark Tooth","Hippo Charge","Sword Slash","Lunging Thrust"},true,"polearm"),
        new Entry("expo_boss",GrandFolkEntity.Folk.EXPO_BOSS,"One Piece","Douglas Bullet",new String[]{"Fused Fist","Gattai Cannon","Scrap Golem","Observation Counter"},false,"polearm"),
        new Entry("hogback",GrandFolkEntity.Folk.HOGBACK,"One Piece","Dr. Hogback",new String[]{"Scalpel Stab","Flying Kick","Thrown Rubble","Haymaker"},true,"style"),
        new Entry("kureha",GrandFolkEntity.Folk.KUREHA,"One Piece","Dr. Kureha",new String[]{"Speed Kick","Haymaker","Thrown Rubble","Flying Kick"},true,"style"),
        new Entry("vegapunk",GrandFolkEntity.Folk.VEGAPUNK,"One Piece","Dr. Vegapunk",new String[]{"Thrown Rubble","Flying Kick","Haymaker"},false,"style"),
        new Entry("mihawk_hermit",GrandFolkEntity.Folk.MIHAWK_HERMIT,"One Piece","Dracule Mihawk",new String[]{"Kokuto: Yoru","Kogatana","Iai Draw","Observation Counter"},false,"blade"),
        new Entry("drum_soldier",GrandFolkEntity.Folk.DRUM_SOLDIER,"One Piece","Drum Kingdom Soldier",new String[]{"Iai Draw","Lunging Thrust","Sword Slash"},true,"polearm"),
        new Entry("duval",GrandFolkEntity.Folk.DUVAL,"One Piece","Duval",new String[]{"Cannon Volley","Pistol Shot","Rapid Fire","Point-Blank Shot"},true,"gun"),
        new Entry("edison",GrandFolkEntity.Folk.EDISON,"One Piece","Edison",new String[]{"Haymaker","Flying Kick","Thrown Rubble"},true,"style"),
        new Entry("elbaph_chieftain",GrandFolkEntity.Folk.ELBAPH_CHIEFTAIN,"One Piece","Elbaph Giant Chieftain",new String[]{"Giant Cleave","Hakoku","Ragnarok","Armament: Hardened Fist"},false,"polearm"),
        new Entry("punch_king",GrandFolkEntity.Folk.PUNCH_KING,"One Piece","Elizabello II",new String[]{"King Jab","King Charge","King Punch Blow","Armament Barrage"},false,"style"),
        new Entry("ivankov",GrandFolkEntity.Folk.IVANKOV,"One Piece","Emporio Ivankov",new String[]{"Death Wink","Rankyaku","Armament Barrage","Armament: Hardened Fist"},false,"style"),
        new Entry("god_soldier",GrandFolkEntity.Folk.GOD_SOLDIER,"One Piece","Enel's Divine Soldier",new String[]{"Divine Soldier's Blade","Lunging Thrust","Sword Slash","Iai Draw"},true,"polearm"),
        new Entry("kid",GrandFolkEntity.Folk.KID,"One Piece","Eustass Kid",new String[]{"Punk Gibson","Observation Counter","Armament Barrage","Ryuo Burst"},false,"style"),
        new Entry("baratie_cook",GrandFolkEntity.Folk.BARATIE_COOK,"One Piece","Fighting Cook of the Sea Restaurant",new String[]{"Hundred Spin","Iai Draw","Sword Slash","Lunging Thrust"},true,"polearm"),
        new Entry("sun_captain",GrandFolkEntity.Folk.SUN_CAPTAIN,"One Piece","Fisher Tiger",new String[]{"Tiger Fist","Tiger Raid","Tiger Free","Armament: Hardened Fist"},false,"style"),
        new Entry("decken_crew",GrandFolkEntity.Folk.DECKEN_CREW,"One Piece","Flying Pirates Crewman",new String[]{"Mato Mark","Iai Draw","Lunging Thrust","Sword Slash"},true,"blade"),
        new Entry("fossa",GrandFolkEntity.Folk.FOSSA,"One Piece","Fossa",new String[]{"Flaming Sword","Sword Slash","Iai Draw","Lunging Thrust"},true,"blade"),
        new Entry("foxy",GrandFolkEntity.Folk.FOXY,"One Piece","Foxy",new String[]{"Thrown Rubble","Haymaker","Flying Kick"},false,"style"),
        new Entry("franky",GrandFolkEntity.Folk.FRANKY,"One Piece","Franky",new String[]{"Strong Right","Radical Beam","Coup De Vent","Flying Kick"},false,"style"),
        new Entry("franky_thug",GrandFolkEntity.Folk.FRANKY_THUG,"One Piece","Franky Family Brawler",new String[]{"Smash Buster","Flying Kick","Thrown Rubble","Haymaker"},true,"style"),
        new Entry("ryugu_prince",GrandFolkEntity.Folk.RYUGU_PRINCE,"One Piece","Fukaboshi",new String[]{"Water Lance","Trident Thrust","Water Prison","Armament Barrage"},true,"polearm"),
        new Entry("fukurokuju",GrandFolkEntity.Folk.FUKUROKUJU,"One Piece","Fukurokuju",new String[]{"Kunai Throw","Ninja Strike","Ryuo Burst","Armament Barrage"},true,"style"),
        new Entry("fukurou",GrandFolkEntity.Folk.FUKUROU,"One Piece","Fukurou",new String[]{"Rokushiki Strike","Speed Kick","Haymaker","Thrown Rubble"},true,"style"),
        new Entry("fullbody",GrandFolkEntity.Folk.FULLBODY,"One Piece","Fullbody",new String[]{"Iron Knuckle","Flying Kick","Haymaker","Thrown Rubble"},true,"style"),
        new Entry("mr3",GrandFolkEntity.Folk.MR3,"One Piece","Galdino (Mr. 3)",new String[]{"Thrown Rubble","Flying Kick","Haymaker"},false,"style"),
        new Entry("galley_shipwright",GrandFolkEntity.Folk.GALLEY_SHIPWRIGHT,"One Piece","Galley-La Shipwright",new String[]{"Building Throw","Iai Draw","Lunging Thrust","Sword Slash"},true,"polearm"),
        new Entry("gan_fall",GrandFolkEntity.Folk.GAN_FALL,"One Piece","Gan Fall",new String[]{"Sky Knight's Lance","Lunging Thrust","Sword Slash","Iai Draw"},false,"polearm"),
        new Entry("gedatsu_priest",GrandFolkEntity.Folk.GEDATSU_PRIEST,"One Piece","Gedatsu",new String[]{"Sky Lift","Wind Up Punch","Cloud Surge","Haymaker"},true,"style"),
        new Entry("zombie_general",GrandFolkEntity.Folk.ZOMBIE_GENERAL,"One Piece","General Zombie of Thriller Bark",new String[]{"Shield Bash","Lunging Thrust","Iai Draw","Sword Slash"},true,"blade"),
        new Entry("genzo",GrandFolkEntity.Folk.GENZO,"One Piece","Genzo",new String[]{"Flying Kick","Haymaker","Thrown Rubble"},true,"style"),
        new Entry("demon_tonfa",GrandFolkEntity.Folk.DEMON_TONFA,"One Piece","Gin",new String[]{"Tonfa Strike","Thrown Rubble","Haymaker","Flying Kick"},false,"style"),
        new Entry("gladius",GrandFolkEntity.Folk.GLADIUS,"One Piece","Gladius",new String[]{"Armament Barrage","Ryuo Burst","Rankyaku","Armament: Hardened Fist"},false,"style"),
        new Entry("gloriosa",GrandFolkEntity.Folk.GLORIOSA,"One Piece","Gloriosa",new String[]{"Speed Kick","Haymaker","Flying Kick","Thrown Rubble"},true,"style"),
        new Entry("roger",GrandFolkEntity.Folk.ROGER,"One Piece","Gol D. Roger",new String[]{"Kamusari","Kamusari","Ryuo: Flowing Slash","Ryuo Burst"},false,"blade"),
        new Entry("hack",GrandFolkEntity.Folk.HACK,"One Piece","Hack",new String[]{"Fishman Karate: Hundred Brick Fist","Flying Kick","Thrown Rubble","Haymaker"},true,"style"),
        new Entry("giant_captain",GrandFolkEntity.Folk.GIANT_CAPTAIN,"One Piece","Hajrudin",new String[]{"Haj Punch","Haj Gerth","Haj Roar","Armament: Kokuto"},false,"polearm"),
        new Entry("hamburg",GrandFolkEntity.Folk.HAMBURG,"One Piece","Hamburg",new String[]{"Groggy Punch","Flying Kick","Thrown Rubble","Haymaker"},true,"style"),
        new Entry("slave_trader_hammond",GrandFolkEntity.Folk.SLAVE_TRADER_HAMMOND,"One Piece","Hammond",new String[]{"Tentacle Grip","Cutlass Slash","Sword Slash","Iai Draw"},true,"blade"),
        new Entry("hannyabal",GrandFolkEntity.Folk.HANNYABAL,"One Piece","Hannyabal",new String[]{"Hannyabal's Halberd","Flying Kick","Haymaker","Thrown Rubble"},true,"polearm"),
        new Entry("weather_elder",GrandFolkEntity.Folk.WEATHER_ELDER,"One Piece","Haredas",new String[]{"Tempo Cloud","Weatheria Storm","Weather Science: Thunderbolt","Flying Kick"},true,"style"),
        new Entry("haruta",GrandFolkEntity.Folk.HARUTA,"One Piece","Haruta",new String[]{"Twin Swords","Sword Slash","Iai Draw","Lunging Thrust"},true,"blade"),
        new Entry("octo_swordsman",GrandFolkEntity.Folk.OCTO_SWORDSMAN,"One Piece","Hatchan",new String[]{"Six Sword","Octo Ink","Sword Slash","Lunging Thrust"},false,"blade"),
        new Entry("heat",GrandFolkEntity.Folk.HEAT,"One Piece","Heat",new String[]{"Blue Flame Breath","Flying Kick","Haymaker","Thrown Rubble"},true,"style"),
        new Entry("spoiled_lieutenant",GrandFolkEntity.Folk.SPOILED_LIEUTENANT,"One Piece","Helmeppo",new String[]{"Kukri Slash","Thrown Rubble","Haymaker","Flying Kick"},false,"style"),
        new Entry("hody",GrandFolkEntity.Folk.HODY,"One Piece","Hody Jones",new String[]{"Hody Bite","Shark Darts","Water Lance","Flying Slash"},false,"polearm"),
        new Entry("holdem",GrandFolkEntity.Folk.HOLDEM,"One Piece","Holdem",new String[]{"Ryuo: Flowing Slash","Observation Counter","Flying Slash","Armament: Hardened Fist"},false,"blade"),
        new Entry("hongo",GrandFolkEntity.Folk.HONGO,"One Piece","Hongo",new String[]{"Medicine Bottle","Flying Kick","Thrown Rubble","Haymaker"},true,"style"),
        new Entry("howling_gab",GrandFolkEntity.Folk.HOWLING_GAB,"One Piece","Howling Gab",new String[]{"Rapid Fire","Haymaker","Thrown Rubble","Flying Kick"},true,"style"),
        new Entry("humandrill",GrandFolkEntity.Folk.HUMANDRILL,"One Piece","Humandrill",new String[]{"Baboon's Blade","Iai Draw","Sword Slash","Lunging Thrust"},true,"blade"),
        new Entry("flower_yakuza",GrandFolkEntity.Folk.FLOWER_YAKUZA,"One Piece","Hyogoro",new String[]{"Haki Palm","Flower Strike","Haymaker","Flying Kick"},false,"style"),
        new Entry("hyouzou",GrandFolkEntity.Folk.HYOUZOU,"One Piece","Hyouzou",new String[]{"Six Sword","Hachitoryu","Armament: Kokuto","Ryuo Burst"},true,"blade"),
        new Entry("iceburg",GrandFolkEntity.Folk.ICEBURG,"One Piece","Iceburg",new String[]{"Flying Kick","Haymaker","Thrown Rubble"},true,"style"),
        new Entry("ideo",GrandFolkEntity.Folk.IDEO,"One Piece","Ideo",new String[]{"Ideo Cannon","Armament Barrage","Ryuo Burst","Observation Counter"},false,"style"),
        new Entry("whisky_mayor",GrandFolkEntity.Folk.WHISKY_MAYOR,"One Piece","Igaram",new String[]{"Igarappappa","Saxophone Cannon","Thrown Rubble","Flying Kick"},false,"style"),
        new Entry("ikaros_spear",GrandFolkEntity.Folk.IKAROS_SPEAR,"One Piece","Ikaros Much",new String[]{"Tentacle Grip","Ink Spray","Lunging Thrust","Sword Slash"},true,"polearm"),
        new Entry("inazuma",GrandFolkEntity.Folk.INAZUMA,"One Piece","Inazuma",new String[]{"Choki Choki: Scissors Cut","Haymaker","Thrown Rubble","Flying Kick"},false,"style"),
        new Entry("mink_duke",GrandFolkEntity.Folk.MINK_DUKE,"One Piece","Inuarashi",new String[]{"Electro Sword","Electro","Electro Smash","Sword Slash"},false,"blade"),
        new Entry("izo",GrandFolkEntity.Folk.IZO,"One Piece","Izo",new String[]{"Izo's Pistols","Pistol Shot","Rapid Fire","Point-Blank Shot"},false,"gun"),
        new Entry("wolf_agent",GrandFolkEntity.Folk.WOLF_AGENT,"One Piece","Jabra",new String[]{"Wolf Fang","Wolf Dash","Wolf Rampage","Rankyaku"},false,"style"),
        new Entry("jack",GrandFolkEntity.Folk.JACK,"One Piece","Jack",new String[]{"Mammoth Tusk Swing","Elephant Stomp","Armament Barrage","Ryuo Burst"},false,"style"),
        new Entry("hypnotist",GrandFolkEntity.Folk.HYPNOTIST,"One Piece","Jango",new String[]{"One, Two, Jango","Dream Bubble","Thrown Rubble","Haymaker"},false,"style"),
        new Entry("jean_bart",GrandFolkEntity.Folk.JEAN_BART,"One Piece","Jean Bart",new String[]{"Strong Arm","Haymaker","Thrown Rubble","Flying Kick"},true,"style"),
        new Entry("burgess",GrandFolkEntity.Folk.BURGESS,"One Piece","Jesus Burgess",new String[]{"Champion Lariat","Rankyaku","Observation Counter","Armament Barrage"},false,"style"),
        new Entry("bonney",GrandFolkEntity.Folk.BONNEY,"One Piece","Jewelry Bonney",new String[]{"Distorted Future","Observation Counter","Armament Barrage","Armament: Hardened Fist"},false,"style"),
        new Entry("jinbe",GrandFolkEntity.Folk.JINBE,"One Piece","Jinbe",new String[]{"Fishman Karate: Ripple Strike","Fishman Jujutsu: Buraikan","Armament: Hardened Fist","Armament Barrage"},false,"style"),
        new Entry("jora",GrandFolkEntity.Folk.JORA,"One Piece","Jora",new String[]{"Flying Kick","Haymaker","Thrown Rubble"},false,"style"),
        new Entry("jozu",GrandFolkEntity.Folk.JOZU,"One Piece","Jozu",new String[]{"Brilliant Punk","Armament: Hardened Fist","Observation Counter","Ryuo Burst"},false,"style"),
        new Entry("kaku",GrandFolkEntity.Folk.KAKU,"One Piece","Kaku",new String[]{"Rankyaku: Amanedachi","Rankyaku","Armament Barrage","Ryuo Burst"},false,"blade"),
        new Entry("kalifa",GrandFolkEntity.Folk.KALIFA,"One Piece","Kalifa",new String[]{"Whip Lash","Armament: Hardened Fist","Rankyaku","Soru"},false,"style"),
        new Entry("kamazo",GrandFolkEntity.Folk.KAMAZO,"One Piece","Kamazo",new String[]{"Pinpoint Scythe","Thrown Rubble","Haymaker","Flying Kick"},true,"style"),
        new Entry("kanjuro",GrandFolkEntity.Folk.KANJURO,"One Piece","Kanjuro",new String[]{"Observation Counter","Rankyaku","Armament Barrage","Ryuo Burst"},false,"style"),
        new Entry("kashii",GrandFolkEntity.Folk.KASHII,"One Piece","Kashii",new String[]{"Giant Cleave","Armament: Kokuto","Armament Barrage","Observation Counter"},true,"polearm"),
        new Entry("kappa_ronin",GrandFolkEntity.Folk.KAPPA_RONIN,"One Piece","Kawamatsu",new String[]{"Kappa Cut","Kappa Jet","Lunging Thrust","Iai Draw"},false,"blade"),
        new Entry("kaya",GrandFolkEntity.Folk.KAYA,"One Piece","Kaya",new String[]{"Flying Kick","Thrown Rubble","Haymaker"},true,"style"),
        new Entry("armor_gladiator",GrandFolkEntity.Folk.ARMOR_GLADIATOR,"One Piece","Kelly Funk",new String[]{"Jacket Punch","Flying Kick","Haymaker","Thrown Rubble"},false,"style"),
        new Entry("kikunojo",GrandFolkEntity.Folk.KIKUNOJO,"One Piece","Kikunojo",new String[]{"Iai Slash","Armament Barrage","Observation Counter","Iai Draw"},false,"blade"),
        new Entry("killer",GrandFolkEntity.Folk.KILLER,"One Piece","Killer",new String[]{"Punisher Spin","Punisher Scythes","Rankyaku","Armament Barrage"},false,"style"),
        new Entry("kinemon",GrandFolkEntity.Folk.KINEMON,"One Piece","Kin'emon",new String[]{"Kitsunebi-ryu: Homura Giri","Kitsunebi-ryu: Iai","Iai Draw","Observation Counter"},false,"blade"),
        new Entry("king",GrandFolkEntity.Folk.KING,"One Piece","King",new String[]{"Flame Rush","Flame Sword Slash","Armament: Hardened Fist","Observation Counter"},false,"style"),
        new Entry("neptune_king",GrandFolkEntity.Folk.NEPTUNE_KING,"One Piece","King Neptune",new String[]{"Water Bullets","Tidal Wave","Shark Tsunami","Iai Draw"},true,"polearm"),
        new Entry("god_knight",GrandFolkEntity.Folk.GOD_KNIGHT,"One Piece","Knight of God",new String[]{"Sword Hope","Thousand Blades","Archangel Halo","Observation Counter"},true,"blade"),
        new Entry("koala",GrandFolkEntity.Folk.KOALA,"One Piece","Koala",new String[]{"Koala Spear","Haymaker","Flying Kick","Thrown Rubble"},false,"style"),
        new Entry("kohza",GrandFolkEntity.Folk.KOHZA,"One Piece","Kohza",new String[]{"Rebel's Saber","Iai Draw","Sword Slash","Lunging Thrust"},true,"blade"),
        new Entry("kokoro",GrandFolkEntity.Folk.KOKORO,"One Piece","Kokoro",new String[]{"Haymaker","Flying Kick","Thrown Rubble"},true,"style"),
        new Entry("hiyori",GrandFolkEntity.Folk.HIYORI,"One Piece","Kozuki Hiyori",new String[]{"Flying Kick","Thrown Rubble","Haymaker"},true,"style"),
        new Entry("momonosuke",GrandFolkEntity.Folk.MOMONOSUKE,"One Piece","Kozuki Momonosuke",new String[]{"Observation Counter","Ryuo: Flowing Slash","Ryuo Burst","Armament Barrage"},true,"blade"),
        new Entry("oden",GrandFolkEntity.Folk.ODEN,"One Piece","Kozuki Oden",new String[]{"Togen Totsuka","Togen Totsuka","Observation Counter","Armament: Hardened Fist"},false,"style"),
        new Entry("toki",GrandFolkEntity.Folk.TOKI,"One Piece","Kozuki Toki",new String[]{"Flying Kick","Thrown Rubble","Haymaker"},false,"style"),
        new Entry("kabuki_agent",GrandFolkEntity.Folk.KABUKI_AGENT,"One Piece","Kumadori",new String[]{"Shakujo Strike","Kuma Hair","Kuma Lion","Rokuogan"},false,"style"),
        new Entry("hundred_plans",GrandFolkEntity.Folk.HUNDRED_PLANS,"One Piece","Kuro",new String[]{"Cat Claw Blur","Echo Step","Cat Pounce","Flying Kick"},false,"style"),
        new Entry("kuromarimo",GrandFolkEntity.Folk.KUROMARIMO,"One Piece","Kuromarimo",new String[]{"Bomb Mark","Thrown Rubble","Haymaker","Flying Kick"},true,"style"),
        new Entry("karate_fishman",GrandFolkEntity.Folk.KARATE_FISHMAN,"One Piece","Kuroobi",new String[]{"Fishman Karate: Spear Hand","Fishman Karate: Thousand Brick Fist","Fishman Jujutsu","Fishman Karate: Thousand Brick Fist"},true,"style"),
        new Entry("kyros",GrandFolkEntity.Folk.KYROS,"One Piece","Kyros",new String[]{"Gladiator's Slash","Twin Strike","Armament: Kokuto","Ryuo: Flowing Slash"},false,"blade"),
        new Entry("lab_guard",GrandFolkEntity.Folk.LAB_GUARD,"One Piece","Lab Guard",new String[]{"Laser Rifle","Rapid Fire","Point-Blank Shot","Pistol Shot"},true,"gun"),
        new Entry("blackbeard_dancer",GrandFolkEntity.Folk.BLACKBEARD_DANCER,"One Piece","Laffitte",new String[]{"Laf Cane","Laf Sway","Laf Ballroom","Armament: Hardened Fist"},false,"style"),
        new Entry("lao_g",GrandFolkEntity.Folk.LAO_G,"One Piece","Lao G",new String[]{"Speed Kick","G Punch","Haymaker","Flying Kick"},false,"style"),
        new Entry("tontatta_tailor",GrandFolkEntity.Folk.TONTATTA_TAILOR,"One Piece","Leo",new String[]{"Nen Stitch","Flying Kick","Haymaker","Thrown Rubble"},true,"style"),
        new Entry("lilith",GrandFolkEntity.Folk.LILITH,"One Piece","Lilith",new String[]{"Pacifista Laser","Speed Kick","Thrown Rubble","Flying Kick"},true,"style"),
        new Entry("limejuice",GrandFolkEntity.Folk.LIMEJUICE,"One Piece","Limejuice",new String[]{"Lightning Palm","Thrown Rubble","Flying Kick","Haymaker"},true,"style"),
        new Entry("logue_marine",GrandFolkEntity.Folk.LOGUE_MARINE,"One Piece","Logue Town Marine",new String[]{"Lunging Thrust","Sword Slash","Iai Draw"},true,"blade"),
        new Entry("loki",GrandFolkEntity.Folk.LOKI,"One Piece","Loki",new String[]{"Nid Fang","Nid Venom","Nid Ascent","Nid Ragnarok"},false,"style"),
        new Entry("lola",GrandFolkEntity.Folk.LOLA,"One Piece","Lola",new String[]{"Haymaker","Flying Kick","Haymaker","Thrown Rubble"},true,"style"),
        new Entry("lucky_roux",GrandFolkEntity.Folk.LUCKY_ROUX,"One Piece","Lucky Roux",new String[]{"Lucky Roux's Pistol","Rolling Charge","Thrown Rubble","Flying Kick"},true,"gun"),
        new Entry("machvise",GrandFolkEntity.Folk.MACHVISE,"One Piece","Machvise",new String[]{"Deka Stomp","Ryuo Burst","Observation Counter","Rankyaku"},false,"style"),
        new Entry("shyarly",GrandFolkEntity.Folk.SHYARLY,"One Piece","Madam Shyarly",new String[]{"Mermaid's Slash","Flying Kick","Haymaker","Thrown Rubble"},true,"style"),
        new Entry("magellan",GrandFolkEntity.Folk.MAGELLAN,"One Piece","Magellan",new String[]{"Rankyaku","Observation Counter","Ryuo Burst","Armament: Hardened Fist"},false,"style"),
        new Entry("makino",GrandFolkEntity.Folk.MAKINO,"One Piece","Makino",new String[]{"Thrown Rubble","Flying Kick","Haymaker"},true,"style"),
        new Entry("manboshi",GrandFolkEntity.Folk.MANBOSHI,"One Piece","Manboshi",new String[]{"Tentacle Grip","Water Bullets","Haymaker","Flying Kick"},true,"style"),
        new Entry("marco",GrandFolkEntity.Folk.MARCO,"One Piece","Marco",new String[]{"Phoenix Brand","Blue Bird","Rankyaku","Armament: Hardened Fist"},false,"style"),
        new Entry("marguerite",GrandFolkEntity.Folk.MARGUERITE,"One Piece","Marguerite",new String[]{"Rifle Shot","Pistol Shot","Point-Blank Shot","Rapid Fire"},true,"gun"),
        new Entry("marine_elite",GrandFolkEntity.Folk.MARINE_ELITE,"One Piece","Marineford Elite Guard",new String[]{"Justice Wave","Buster Barrage","Iai Draw","Lunging Thrust"},true,"blade"),
        new Entry("blackbeard",GrandFolkEntity.Folk.BLACKBEARD,"One Piece","Marshall D. Teach",new String[]{"Black Hole","Gura Gura: Kaishin","Rankyaku","Armament: Hardened Fist"},false,"style"),
        new Entry("masira",GrandFolkEntity.Folk.MASIRA,"One Piece","Masira",new String[]{"Monkey Punch","Flying Kick","Thrown Rubble","Haymaker"},true,"style"),
        new Entry("mink_musketeer",GrandFolkEntity.Folk.MINK_MUSKETEER,"One Piece","Mink Musketeer",new String[]{"Rifle Volley","Point-Blank Shot","Pistol Shot","Rapid Fire"},true,"gun"),
        new Entry("minotaurus",GrandFolkEntity.Folk.MINOTAURUS,"One Piece","Minotaurus",new String[]{"Horn Gore","Giant Cleave","Ryuo Burst","Rankyaku"},true,"style"),
        new Entry("miss_doublefinger",GrandFolkEntity.Folk.MISS_DOUBLEFINGER,"One Piece","Miss Doublefinger",new String[]{"Haymaker","Thrown Rubble","Flying Kick"},false,"style"),
        new Entry("baroque_painter",GrandFolkEntity.Folk.BAROQUE_PAINTER,"One Piece","Miss Goldenweek",new String[]{"Colors Red","Colors Green","Thrown Rubble","Flying Kick"},false,"style"),
        new Entry("miss_merry_christmas",GrandFolkEntity.Folk.MISS_MERRY_CHRISTMAS,"One Piece","Miss Merry Christmas",new String[]{"Haymaker","Thrown Rubble","Flying Kick"},true,"style"),
        new Entry("frontier_brute",GrandFolkEntity.Folk.FRONTIER_BRUTE,"One Piece","Miss Monday",new String[]{"Brawler's Punch","Haymaker","Flying Kick","Thrown Rubble"},true,"style"),
        new Entry("miss_valentine",GrandFolkEntity.Folk.MISS_VALENTINE,"One Piece","Miss Valentine",new String[]{"Haymaker","Thrown Rubble","Flying Kick"},false,"style"),
        new Entry("mock_brawler",GrandFolkEntity.Folk.MOCK_BRAWLER,"One Piece","Mock Town Brawler",new String[]{"Bronze Kick","Thrown Rubble","Haymaker","Flying Kick"},true,"style"),
        new Entry("mohji",GrandFolkEntity.Folk.MOHJI,"One Piece","Mohji",new String[]{"Richie's Claws","Richie's Pounce","Thrown Rubble","Haymaker"},true,"blade"),
        new Entry("momonga",GrandFolkEntity.Folk.MOMONGA,"One Piece","Momonga",new String[]{"Marine Slash","Sword Slash","Iai Draw","Lunging Thrust"},false,"blade"),
        new Entry("monet",GrandFolkEntity.Folk.MONET,"One Piece","Monet",new String[]{"Rankyaku","Armament: Hardened Fist","Ryuo Burst","Armament Barrage"},false,"style"),
        new Entry("dragon",GrandFolkEntity.Folk.DRAGON,"One Piece","Monkey D. Dragon",new String[]{"Gale Palm","Revolution Tornado","Armament: Hardened Fist","Armament Barrage"},false,"style"),
        new Entry("garp",GrandFolkEntity.Folk.GARP,"One Piece","Monkey D. Garp",new String[]{"Fist of Love","Fist Meteor","Observation Counter","Armament: Hardened Fist"},false,"style"),
        new Entry("luffy",GrandFolkEntity.Folk.LUFFY,"One Piece","Monkey D. Luffy",new String[]{"Gomu Gomu no Gatling","Gomu Gomu no Elephant Gun","Ryuo Burst","Conqueror's Haki"},false,"style"),
        new Entry("luffy_gear5",GrandFolkEntity.Folk.LUFFY_GEAR5,"One Piece","Monkey D. Luffy (Gear 5)",new String[]{"Bajrang","Gear5","Gomu Gomu no Bajrang Gun","Ryuo Burst"},false,"style"),
        new Entry("cricket",GrandFolkEntity.Folk.CRICKET,"One Piece","Montblanc Cricket",new String[]{"Diver's Fist","Thrown Rubble","Haymaker","Flying Kick"},true,"style"),
        new Entry("mr4",GrandFolkEntity.Folk.MR4,"One Piece","Mr. 4 (Babe)",new String[]{"Bat Swing","Bomb Mark","Thrown Rubble","Haymaker"},false,"style"),
        new Entry("mr5",GrandFolkEntity.Folk.MR5,"One Piece","Mr. 5 (Gem)",new String[]{"Thrown Rubble","Flying Kick","Haymaker"},false,"style"),
        new Entry("frontier_agent",GrandFolkEntity.Folk.FRONTIER_AGENT,"One Piece","Mr. 9",new String[]{"Mr. 9's Bats","Lunging Thrust","Iai Draw","Sword Slash"},true,"blade"),
        new Entry("nami",GrandFolkEntity.Folk.NAMI,"One Piece","Nami",new String[]{"Thunder Orbs","Thunderbolt Tempo","Mirage Swap","Haymaker"},false,"style"),
        new Entry("namule",GrandFolkEntity.Folk.NAMULE,"One Piece","Namule",new String[]{"Shark Claws","Fishman Karate: Wave","Haymaker","Flying Kick"},true,"style"),
        new Entry("cobra",GrandFolkEntity.Folk.COBRA,"One Piece","Nefertari Cobra",new String[]{"Flying Kick","Thrown Rubble","Haymaker"},true,"style"),
        new Entry("vivi",GrandFolkEntity.Folk.VIVI,"One Piece","Nefertari Vivi",new String[]{"Haymaker","Flying Kick","Thrown Rubble"},false,"style"),
        new Entry("nekomamushi",GrandFolkEntity.Folk.NEKOMAMUSHI,"One Piece","Nekomamushi",new String[]{"Neko Claw","Neko Pounce","Observation Counter","Rankyaku"},false,"style"),
        new Entry("ryugu_soldier",GrandFolkEntity.Folk.RYUGU_SOLDIER,"One Piece","Neptune Army Soldier",new String[]{"Water Lance","Iai Draw","Lunging Thrust","Sword Slash"},true,"polearm"),
        new Entry("new_fishman",GrandFolkEntity.Folk.NEW_FISHMAN,"One Piece","New Fishman Pirate",new String[]{"Shark Tooth","Shark Bite","Lunging Thrust","Iai Draw"},true,"blade"),
        new Entry("newkama",GrandFolkEntity.Folk.NEWKAMA,"One Piece","Newkama Fighter",new String[]{"Tiger Bite","Haymaker","Thrown Rubble","Flying Kick"},true,"style"),
        new Entry("nezumi",GrandFolkEntity.Folk.NEZUMI,"One Piece","Nezumi",new String[]{"Marine Saber","Sword Slash","Lunging Thrust","Iai Draw"},true,"blade"),
        new Entry("robin",GrandFolkEntity.Folk.ROBIN,"One Piece","Nico Robin",new String[]{"Thrown Rubble","Haymaker","Flying Kick"},false,"style"),
        new Entry("nojiko",GrandFolkEntity.Folk.NOJIKO,"One Piece","Nojiko",new String[]{"Flying Kick","Haymaker","Thrown Rubble"},true,"style"),
        new Entry("oars",GrandFolkEntity.Folk.OARS,"One Piece","Oars",new String[]{"Giant's Fist","Deka Stomp","Armament: Hardened Fist","Rankyaku"},true,"style"),
        new Entry("ohm",GrandFolkEntity.Folk.OHM,"One Piece","Ohm",new String[]{"Eisen Whip","Haymaker","Flying Kick","Thrown Rubble"},false,"style"),
        new Entry("enies_giant",GrandFolkEntity.Folk.ENIES_GIANT,"One Piece","Oimo",new String[]{"Haj Stomp","Haj Punch","Lunging Thrust","Iai Draw"},true,"polearm"),
        new Entry("onigumo",GrandFolkEntity.Folk.ONIGUMO,"One Piece","Onigumo",new String[]{"Spider Legs","Eight-Sword Slash","Lunging Thrust","Sword Slash"},true,"blade"),
        new Entry("orlumbus",GrandFolkEntity.Folk.ORLUMBUS,"One Piece","Orlumbus",new String[]{"Cannon Volley","Armament Bullet","Point-Blank Shot","Rapid Fire"},true,"gun"),
        new Entry("page_one",GrandFolkEntity.Folk.PAGE_ONE,"One Piece","Page One",new String[]{"Spinosaurus Bite","Armament Barrage","Armament: Hardened Fist","Observation Counter"},false,"style"),
        new Entry("rope_foreman",GrandFolkEntity.Folk.ROPE_FOREMAN,"One Piece","Paulie",new String[]{"Muchi Lash","Muchi Snare","Serpent Whip","Flying Kick"},false,"style"),
        new Entry("pearl",GrandFolkEntity.Folk.PEARL,"One Piece","Pearl",new String[]{"Shield Bash","Flame Rush","Haymaker","Flying Kick"},true,"blade"),
        new Entry("pedro",GrandFolkEntity.Folk.PEDRO,"One Piece","Pedro",new String[]{"Electro Saber","Lightning Dash","Flying Slash","Ryuo Burst"},true,"blade"),
        new Entry("pekoms",GrandFolkEntity.Folk.PEKOMS,"One Piece","Pekoms",new String[]{"Pistol","Shell Crash","Point-Blank Shot","Rapid Fire"},false,"gun"),
        new Entry("pell",GrandFolkEntity.Folk.PELL,"One Piece","Pell",new String[]{"Flying Kick","Haymaker","Thrown Rubble"},false,"style"),
        new Entry("penguin",GrandFolkEntity.Folk.PENGUIN,"One Piece","Penguin",new String[]{"Iai Draw","Lunging Thrust","Sword Slash"},true,"blade"),
        new Entry("ghost_princess",GrandFolkEntity.Folk.GHOST_PRINCESS,"One Piece","Perona",new String[]{"Thrown Rubble","Flying Kick","Haymaker"},false,"style"),
        new Entry("pica",GrandFolkEntity.Folk.PICA,"One Piece","Pica",new String[]{"Giant Cleave","Stone Rain","Flying Slash","Armament Barrage"},false,"blade"),
        new Entry("expo_pirate",GrandFolkEntity.Folk.EXPO_PIRATE,"One Piece","Pirate Expo Brawler",new String[]{"Sword Slash","Lunging Thrust","Iai Draw"},true,"blade"),
        new Entry("porche",GrandFolkEntity.Folk.PORCHE,"One Piece","Porche",new String[]{"Staff Strike","Flying Kick","Thrown Rubble","Haymaker"},true,"style"),
        new Entry("ace",GrandFolkEntity.Folk.ACE,"One Piece","Portgas D. Ace",new String[]{"Hiken","Enkai: Hibashira","Conqueror's Haki","Observation Counter"},false,"style"),
        new Entry("germa_prince",GrandFolkEntity.Folk.GERMA_PRINCE,"One Piece","Prince of Germa 66",new String[]{"Sparking Red","Winch Blue","Raid Suit Strike","Thrown Rubble"},true,"style"),
        new Entry("memory_baker",GrandFolkEntity.Folk.MEMORY_BAKER,"One Piece","Pudding",new String[]{"Memory Snip","Haymaker","Thrown Rubble","Flying Kick"},false,"style"),
        new Entry("pythagoras",GrandFolkEntity.Folk.PYTHAGORAS,"One Piece","Pythagoras",new String[]{"Thrown Rubble","Flying Kick","Haymaker"},true,"style"),
        new Entry("queen",GrandFolkEntity.Folk.QUEEN,"One Piece","Queen",new String[]{"Arm Cannon","Plague Touch","Brachio Bomber","Armament: Hardened Fist"},false,"style"),
        new Entry("casino_croupier",GrandFolkEntity.Folk.CASINO_CROUPIER,"One Piece","Rain Dinners Croupier",new String[]{"Dice Throw","Thrown Rubble","Haymaker","Flying Kick"},true,"style"),
        new Entry("gladiator_princess",GrandFolkEntity.Folk.GLADIATOR_PRINCESS,"One Piece","Rebecca",new String[]{"Rebecca Cut","Rebecca Flurry","Rebecca Shield","Iai Draw"},false,"blade"),
        new Entry("riku",GrandFolkEntity.Folk.RIKU,"One Piece","Riku Dold III",new String[]{"Flying Kick","Thrown Rubble","Haymaker"},true,"blade"),
        new Entry("lucci",GrandFolkEntity.Folk.LUCCI,"One Piece","Rob Lucci",new String[]{"Shigan: Oren","Ryuo Burst","Armament: Hardened Fist","Soru"},false,"style"),
        new Entry("xebec",GrandFolkEntity.Folk.XEBEC,"One Piece","Rocks D. Xebec",new String[]{"Xebec Fist","World Shaker","Armament Barrage","Ryuo Burst"},false,"style"),
        new Entry("zoro",GrandFolkEntity.Folk.ZORO,"One Piece","Roronoa Zoro",new String[]{"Oni Giri","Tatsumaki","Sanjuroku Pound Ho","Armament: Hardened Fist"},false,"blade"),
        new Entry("rosy_rider",GrandFolkEntity.Folk.ROSY_RIDER,"One Piece","Rosy Life Rider",new String[]{"Lunging Thrust","Iai Draw","Sword Slash"},true,"gun"),
        new Entry("ryuboshi",GrandFolkEntity.Folk.RYUBOSHI,"One Piece","Ryuboshi",new String[]{"Ryugu Slash","Water Lance","Sword Slash","Lunging Thrust"},true,"blade"),
        new Entry("shadow_swordsman",GrandFolkEntity.Folk.SHADOW_SWORDSMAN,"One Piece","Ryuma",new String[]{"Ryuma Draw","Black Night","Dragon Fell","Iai Draw"},false,"blade"),
        new Entry("sabo",GrandFolkEntity.Folk.SABO,"One Piece","Sabo",new String[]{"Sabo Fire Fist","Ryusoken: Dragon Claw","Armament: Hardened Fist","Armament Barrage"},false,"style"),
        new Entry("sadi_chan",GrandFolkEntity.Folk.SADI_CHAN,"One Piece","Sadi-chan",new String[]{"Sadi's Whip","Thrown Rubble","Flying Kick","Haymaker"},true,"blade"),
        new Entry("sai",GrandFolkEntity.Folk.SAI,"One Piece","Sai",new String[]{"Hassoken: Bamboo Dragon","Tremor Fist","Ryuo Burst","Observation Counter"},true,"style"),
        new Entry("charloss",GrandFolkEntity.Folk.CHARLOSS,"One Piece","Saint Charloss",new String[]{"Pistol","Rapid Fire","Point-Blank Shot","Pistol Shot"},true,"gun"),
        new Entry("elder_bakotsu",GrandFolkEntity.Folk.ELDER_BAKOTSU,"One Piece","Saint Ethanbaron V. Nusjuro (old)",new String[]{"Bako Cut","Bako Iai","Bako Stampede","Armament: Hardened Fist"},false,"blade"),
        new Entry("elder_itsumade",GrandFolkEntity.Folk.ELDER_ITSUMADE,"One Piece","Saint Marcus Mars (old)",new String[]{"Itsu Flame","Itsu Cry","Itsu Skies","Observation Counter"},false,"style"),
        new Entry("dream_knight",GrandFolkEntity.Folk.DREAM_KNIGHT,"One Piece","Saint Rimoshifu Killingham",new String[]{"Dream Sleep","Dream Beasts","Dream Endless","Ryuo Burst"},false,"style"),
        new Entry("elder_sandworm",GrandFolkEntity.Folk.ELDER_SANDWORM,"One Piece","Saint Shepherd Ju Peter (old)",new String[]{"Worm Bite","Worm Maw","Worm Island","Rankyaku"},false,"style"),
        new Entry("thorn_knight",GrandFolkEntity.Folk.THORN_KNIGHT,"One Piece","Saint Shepherd Sommers",new String[]{"Ira Lash","Ira Snare","Ira Garden","Armament: Hardened Fist"},false,"style"),
        new Entry("elder_fengxi",GrandFolkEntity.Folk.ELDER_FENGXI,"One Piece","Saint Topman Warcury (old)",new String[]{"Feng Gore","Feng Rush","Feng Ruin","Armament: Hardened Fist"},false,"style"),
        new Entry("saldeath",GrandFolkEntity.Folk.SALDEATH,"One Piece","Saldeath",new String[]{"Trident Thrust","Sword Slash","Lunging Thrust","Iai Draw"},true,"polearm"),
        new Entry("sanji",GrandFolkEntity.Folk.SANJI,"One Piece","Sanji",new String[]{"Speed Kick","Dance Kick","Observation Counter","Rankyaku"},false,"style"),
        new Entry("colossal_pirate",GrandFolkEntity.Folk.COLOSSAL_PIRATE,"One Piece","Sanjuan Wolf",new String[]{"Deka Stomp","Deka Swing","Deka Fall","Armament: Hardened Fist"},false,"style"),
        new Entry("sarquiss",GrandFolkEntity.Folk.SARQUISS,"One Piece","Sarquiss",new String[]{"Bounty Hunter's Slash","Sword Slash","Iai Draw","Lunging Thrust"},true,"blade"),
        new Entry("headliner",GrandFolkEntity.Folk.HEADLINER,"One Piece","Sasaki",new String[]{"Tri Charge","Horn Gore","Frill Rotor","Flying Kick"},false,"style"),
        new Entry("satori",GrandFolkEntity.Folk.SATORI,"One Piece","Satori",new String[]{"Satori Ball","Satori's Punch","Haymaker","Flying Kick"},false,"style"),
        new Entry("gaban",GrandFolkEntity.Folk.GABAN,"One Piece","Scopper Gaban",new String[]{"Twin Axe Swing","Twin Axe Cross","Ryuo Burst","Armament: Kokuto"},false,"polearm"),
        new Entry("apoo",GrandFolkEntity.Folk.APOO,"One Piece","Scratchmen Apoo",new String[]{"Sound Blade","Armament Barrage","Armament: Hardened Fist","Observation Counter"},false,"style"),
        new Entry("sea_forest_master",GrandFolkEntity.Folk.SEA_FOREST_MASTER,"One Piece","Sea Forest Fishman Karate Master",new String[]{"Fishman Karate: Heart Strike","Fishman Karate: Thousand Brick Fist","Water Bullets","Thrown Rubble"},true,"style"),
        new Entry("fleet_admiral",GrandFolkEntity.Folk.FLEET_ADMIRAL,"One Piece","Sengoku",new String[]{"Justice Wave","Buster Barrage","Golden Giant Fist","Buddha's Shockwave"},false,"blade"),
        new Entry("senor_pink",GrandFolkEntity.Folk.SENOR_PINK,"One Piece","Senor Pink",new String[]{"Armament Barrage","Armament: Hardened Fist","Ryuo Burst","Rankyaku"},false,"style"),
        new Entry("axe_warden",GrandFolkEntity.Folk.AXE_WARDEN,"One Piece","Sentomaru",new String[]{"Dokkoi Palm","Ashigara Guard","Sento Laser","Iai Draw"},false,"polearm"),
        new Entry("shachi",GrandFolkEntity.Folk.SHACHI,"One Piece","Shachi",new String[]{"Iai Draw","Sword Slash","Lunging Thrust"},true,"blade"),
        new Entry("shaka",GrandFolkEntity.Folk.SHAKA,"One Piece","Shaka",new String[]{"Thrown Rubble","Haymaker","Flying Kick"},true,"style"),
        new Entry("bar_keeper",GrandFolkEntity.Folk.BAR_KEEPER,"One Piece","Shakky",new String[]{"Bronze Kick","Flying Kick","Haymaker","Thrown Rubble"},true,"style"),
        new Entry("sham",GrandFolkEntity.Folk.SHAM,"One Piece","Sham",new String[]{"Cat Claw Blur","Thrown Rubble","Haymaker","Flying Kick"},true,"style"),
        new Entry("sheep_gifter",GrandFolkEntity.Folk.SHEEP_GIFTER,"One Piece","Sheepshead",new String[]{"Observation Counter","Ryuo Burst","Rankyaku","Armament Barrage"},false,"style"),
        new Entry("shells_marine",GrandFolkEntity.Folk.SHELLS_MARINE,"One Piece","Shells Town Marine",new String[]{"Sword Slash","Lunging Thrust","Iai Draw"},true,"blade"),
        new Entry("shiki",GrandFolkEntity.Folk.SHIKI,"One Piece","Shiki",new String[]{"Sakura and Kogarashi","Ryuo Burst","Rankyaku","Armament: Hardened Fist"},false,"style"),
        new Entry("shinobu",GrandFolkEntity.Folk.SHINOBU,"One Piece","Shinobu",new String[]{"Kunai Throw","Juku Juku Punch","Thrown Rubble","Haymaker"},false,"style"),
        new Entry("shirahoshi",GrandFolkEntity.Folk.SHIRAHOSHI,"One Piece","Shirahoshi",new String[]{"Haymaker","Thrown Rubble","Flying Kick"},false,"style"),
        new Entry("shiryu",GrandFolkEntity.Folk.SHIRYU,"One Piece","Shiryu",new String[]{"Raiu","Invisible Cut","Ryuo Burst","Rankyaku"},false,"style"),
        new Entry("shoujou",GrandFolkEntity.Folk.SHOUJOU,"One Piece","Shoujou",new String[]{"Sound Blade","Haymaker","Flying Kick","Thrown Rubble"},true,"style"),
        new Entry("shura",GrandFolkEntity.Folk.SHURA,"One Piece","Shura",new String[]{"Fire Lance","Lunging Thrust","Iai Draw","Sword Slash"},false,"polearm"),
        new Entry("silver_axe",GrandFolkEntity.Folk.SILVER_AXE,"One Piece","Silver Axe",new String[]{"Silver Axe","Armament: Kokuto","Iai Draw","Flying Slash"},true,"polearm"),
        new Entry("ship_coater",GrandFolkEntity.Folk.SHIP_COATER,"One Piece","Silvers Rayleigh",new String[]{"Haki Palm","Yakuza Glare","Flower Bloom","Ryuo Burst"},false,"blade"),
        new Entry("smoke_hunter",GrandFolkEntity.Folk.SMOKE_HUNTER,"One Piece","Smoker",new String[]{"Nanashaku Jitte","Smoke Fist","Smoke Jail","Armament: Hardened Fist"},false,"style"),
        new Entry("justice_director",GrandFolkEntity.Folk.JUSTICE_DIRECTOR,"One Piece","Spandam",new String[]{"Funkfreed Slash","Funkfreed Thrusts","Trunk Smash","Observation Counter"},true,"blade"),
        new Entry("speed",GrandFolkEntity.Folk.SPEED,"One Piece","Speed",new String[]{"Thrown Rubble","Flying Kick","Haymaker"},false,"style"),
        new Entry("sky_knight_squire",GrandFolkEntity.Folk.SKY_KNIGHT_SQUIRE,"One Piece","Squire of the Sky Knight",new String[]{"Ganf Lance","Ganf Shield","Sword Slash","Lunging Thrust"},true,"polearm"),
        new Entry("fleet_grunt",GrandFolkEntity.Folk.FLEET_GRUNT,"One Piece","Starving Fleet Pirate",new String[]{"Iai Draw","Sword Slash","Lunging Thrust"},true,"blade"),
        new Entry("ambush_rear_admiral",GrandFolkEntity.Folk.AMBUSH_REAR_ADMIRAL,"One Piece","Strawberry",new String[]{"Vice Admiral's Sword","Rifle Squad Volley","Justice Cut","Observation Counter"},true,"blade"),
        new Entry("cp0_vampire",GrandFolkEntity.Folk.CP0_VAMPIRE,"One Piece","Stussy",new String[]{"Rankyaku","Observation Counter","Ryuo Burst","Armament: Hardened Fist"},false,"style"),
        new Entry("sugar",GrandFolkEntity.Folk.SUGAR,"One Piece","Sugar",new String[]{"Thrown Rubble","Haymaker","Flying Kick"},false,"style"),
        new Entry("sun_pirate",GrandFolkEntity.Folk.SUN_PIRATE,"One Piece","Sun Pirates Fishman",new String[]{"Tiger Fist","Iai Draw","Lunging Thrust","Sword Slash"},true,"blade"),
        new Entry("surprise_zombie",GrandFolkEntity.Folk.SURPRISE_ZOMBIE,"One Piece","Surprise Zombie",new String[]{"Hound Bite","Flying Kick","Haymaker","Thrown Rubble"},true,"style")
        );
    }

}
