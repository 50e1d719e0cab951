/*
 * Defines a fixed catalogue of 173 fighting techniques as enum constants, each holding a title, a
 * blurb, a colour integer and two parallel four-slot arrays that pair each move name with a
 * cooldown value at the same index. The lowercased constant name is the string key; itemName()
 * builds a second string from that key, and byKey() maps a key string back to its constant by
 * scanning the declared constants in order. LEVELS is one four-entry array shared by every
 * technique rather than stored per constant. The constructor only stores references and checks
 * nothing, so the layout of each constant's arguments is what keeps slots aligned.
 */
package com.obrivio.grandline.fruit;

import java.util.Locale;

/**
 * Fighting techniques, each learned from a book item and offering four moves with a cooldown per move.
 */
public enum Technique {
    /**
     * As the first declared constant, HERO_FIST has ordinal 0, comes first in values() and is the
     * first one byKey() compares. Its key is "hero_fist" and its item name "hero_fist_book".
     * Arguments go title, blurb, colour, moves, cooldowns, and slots pair by index: "Fist of Love"
     * goes with 60 and "Meteor Fist" with 400. The third slot's 500 is larger than the fourth's
     * 400, so slot order does not follow cooldown size.
     */
    HERO_FIST("Hero's Fist", "The iron fist of a legendary Marine hero.", 0x15121A,
            new String[]{"Fist of Love", "Cannonball Barrage", "Galaxy Impact", "Meteor Fist"}, new int[]{60, 140, 500, 400}),
    KINGS_EDGE("King's Edge", "The black blade of the Pirate King.", 0x15121A,
            new String[]{"Divine Departure", "Conqueror's Coat", "King's Cross", "Conqueror's Clash"}, new int[]{140, 600, 200, 700}),
    /**
     * The title "Hawkeye Blade" and the constant name HAWKEYE differ. Only the constant name feeds
     * key(), itemName() and byKey(), so the key is "hawkeye" and the title plays no part in
     * lookup.
     */
    HAWKEYE("Hawkeye Blade", "The style of the world's greatest swordsman.", 0x3AA060,
            new String[]{"Black Blade Arc", "Parry", "Strongest Slash", "Iceberg Splitter"}, new int[]{80, 160, 400, 600}),
    THREE_SWORD("Three-Sword Style", "Three blades, one in the mouth.", 0x8AE0A0,
            new String[]{"Oni Giri", "Tatsumaki", "Pound Cannon", "Asura"}, new int[]{60, 120, 140, 700}),
    /**
     * "Sky Walk" in slot 1 pairs with 15, well below the 60 of slot 0. The constructor puts no
     * lower or upper bound on cooldown values, so a zero or negative entry would be stored just as
     * it is.
     */
    DEVIL_LEG("Devil Leg", "Kicks hot enough to set the air alight.", 0xFF6A1A,
            new String[]{"Diable Jambe", "Sky Walk", "Party Table Kick", "Ifrit Jambe"}, new int[]{60, 15, 140, 500}),
    /**
     * This constant shares its colour literal 0x15121A with HERO_FIST and KINGS_EDGE, so colours
     * do not tell constants apart. Nothing in this enum looks a technique up by colour.
     */
    EMPERORS_WILL("Emperor's Will", "A red-haired Emperor's Haki-clad sword.", 0x15121A,
            new String[]{"Gryphon Slash", "Haki Pressure", "Divine Rend", "Conqueror's Domain"}, new int[]{80, 300, 240, 700}),
    DARK_KING("Dark King's Art", "The Pirate King's right hand: Haki mastered.", 0xE0E0F0,
            new String[]{"Haki Ripple", "Barrier of Will", "Ryuo Burst", "Silver Storm"}, new int[]{60, 300, 200, 500}),
    HONEST_FIST("Honest Fist", "A young Marine hero's righteous punch.", 0xFFE8A0,
            new String[]{"Honesty Impact", "Soru Burst", "Foresight", "Justice Barrage"}, new int[]{80, 40, 300, 400}),
    FISHMAN_MASTER("Fishman Karate Master", "A Knight of the Sea's water-shaking karate.", 0x3A8AE0,
            new String[]{"Shark Tile Punch", "Water Shot", "Vagabond Drill", "Five Thousand Tile Fist"}, new int[]{60, 100, 200, 500}),
    GIANT_WARRIOR("Giant Warrior", "The axe and sword of the warrior giants of the north.", 0xC8A060,
            new String[]{"Hakoku", "Warrior's Roar", "Elbaph Cleave", "Heaven-Splitting Hakoku"}, new int[]{100, 400, 300, 900}),
    /**
     * The fourth move string "Buster Call" is the same text as the title. The two are separate
     * fields, and changing one leaves the other as it is. That slot's 1800 is twelve times the
     * 150-point gap between it and nothing else; more simply, it is 30 times the first slot's 60.
     */
    BUSTER_CALL("Buster Call", "Call down a whole fleet's cannon fire on one island.", 0x5A6A8A,
            new String[]{"Cannon Volley", "Broadside", "Siege Barrage", "Buster Call"}, new int[]{60, 200, 500, 1800}),
    TWIN_BLADE("Twin Blades of Wano", "A legendary samurai's two-sword style.", 0xE8E0D0,
            new String[]{"Paradise Waterfall", "Peach Blossom Step", "Hell's Totsuka", "Paradise Totsuka"}, new int[]{80, 40, 300, 900}),
    ROKUOGAN("Six King Gun", "Rokushiki perfected: the body itself becomes a cannon.", 0xD8D8E0,
            new String[]{"Shigan Storm", "Tempest Kick", "Tekkai Crash", "Rokuogan"}, new int[]{60, 120, 300, 800}),
    DRAGON_CLAW("Dragon Claw Fist", "A grip that crushes rock and splits the earth.", 0x8A2A2A,
            new String[]{"Dragon Grip", "Dragon Breath", "Dragon Claw Crush", "Earthsplitter Claw"}, new int[]{80, 140, 240, 700}),
    OKAMA_KENPO("Okama Kenpo", "Ballet kicks, a wink that blows people away, and the dance of a revolution.", 0xFF7AC8,
            new String[]{"Swan Kick", "Ballet Spin", "Death Wink", "Newkama Fever"}, new int[]{50, 120, 200, 900}),
    SNIPER_KING("Sniper King", "A slingshot that never misses, from a liar who never gives up.", 0xE8C83A,
            new String[]{"Lead Star", "Trampolia Leap", "Fire Bird Star", "Sniper's Eye"}, new int[]{30, 160, 200, 500}),
    ELECTRO("Electro", "The lightning that runs through every Mink warrior.", 0x9AE8FF,
            new String[]{"Electro Claw", "Electro Step", "Electrical Luna", "Moonlit Rage"}, new int[]{50, 60, 240, 1200}),
    /**
     * Slot 1, "Chronostasis Rewind", holds 600, which is more than slot 2's 400, and slot 3 holds
     * 1800. Any code that reads a cooldown has to index by move slot, not assume the values rise.
     */
    TIME_MAGIC("Time Magic Grimoire", "Stop the clock, slow it, or turn your own back.", 0xE8D080,
            new String[]{"Time Stop", "Chronostasis Rewind", "Time Slow Field", "World Time Stop"}, new int[]{200, 600, 400, 1800}),
    WIND_MAGIC("Wind Magic Grimoire", "Blades of wind and a spirit of the storm.", 0x9AF0C8,
            new String[]{"Wind Blade Shower", "Toward a Gale", "Tornado Fang", "Storm Spirit"}, new int[]{40, 80, 200, 900}),
    ANTI_MAGIC("Anti-Magic Grimoire", "A five-leaf grimoire whose black blades cancel magic and Devil Fruits alike.", 0x1A1A1A,
            new String[]{"Demon-Slayer Slash", "Demon-Dweller Cut", "Black Meteorite", "Black Divider"}, new int[]{60, 300, 120, 700}),
    SPATIAL_MAGIC("Spatial Magic Grimoire", "Open gates, cage space, and cut the dimension itself.", 0x6A3AC8,
            new String[]{"Spatial Slash", "Gate", "Space Cage", "Dimension Slash"}, new int[]{60, 120, 400, 900}),
    /**
     * Slot 0 is "Flame Ball" with 40. SOUL_CHAIN_MAGIC also has a slot-0 move called "Flame Ball",
     * with 30, so a move name alone does not identify a technique or its cooldown.
     */
    FLAME_MAGIC("Flame Magic Grimoire", "A royal's fire: a lion of flame and a salamander's breath.", 0xFF5A1A,
            new String[]{"Flame Ball", "Leo Rugiens", "Calidos Brachium", "Salamander's Breath"}, new int[]{40, 160, 240, 900}),
    WATER_MAGIC("Water Magic Grimoire", "Healing water and a sea dragon's roar.", 0x3A8AE8,
            new String[]{"Water Bullets", "Water Healing", "Sea Dragon's Roar", "Sea Dragon's Cradle"}, new int[]{40, 400, 200, 1200}),
    LIGHT_MAGIC("Light Magic Grimoire", "Move at the speed of light and rain swords of judgment.", 0xFFF4A0,
            new String[]{"Light Swords", "Light Speed", "Swords of Judgment", "Judgment Barrage"}, new int[]{40, 60, 240, 800}),
    /**
     * The move names are single short words, but that has no effect on keys, which come only from
     * the constant name. The key "shingen_ryu" keeps its underscore, giving the item name
     * "shingen_ryu_book".
     */
    SHINGEN_RYU("Shingen-ryu Aura Basics", "The four basics of aura: gather it all in one fist, flare it, spread it, or wrap yourself in it.", 0x8AE8FF,
            new String[]{"Ko", "Ren", "En", "Ken"}, new int[]{60, 160, 400, 600}),
    ZOLDYCK_ARTS("Zoldyck Assassination Arts", "A family of assassins' killing arts: claws, lightning and afterimages.", 0xB0D8FF,
            new String[]{"Assassin's Claw", "Lightning Palm", "Rhythm Echo", "Shadow Kill"}, new int[]{40, 100, 300, 600}),
    CRAZY_SLOTS("Crazy Slots", "A clown's roulette that hands you a different weapon every spin.", 0xC86AE8,
            new String[]{"Rifle Shot", "Silent Scythe", "Spin the Slots", "Jack-in-the-Box"}, new int[]{40, 120, 300, 500}),
    DEEP_PURPLE("Deep Purple", "Smoke from a giant pipe, shaped into soldiers and cages.", 0xC8B8D8,
            new String[]{"Pipe Strike", "Smoke Screen", "Smoke Jail", "Smoke Soldiers"}, new int[]{50, 300, 300, 800}),
    DEVIL_VOLLEYBALL("Devil's Volleyball", "A game master's deadly volleyball, played with a team of little devils.", 0x3A6AE8,
            new String[]{"Spike Serve", "Rally", "Death Spike", "Fourteen Devils"}, new int[]{40, 160, 300, 900}),
    /**
     * The fourth move "Dimension Slash: Equinox" and SPATIAL_MAGIC's fourth move "Dimension Slash"
     * are different strings, so an exact string comparison treats them as distinct moves.
     */
    DARK_MAGIC("Dark Magic Grimoire", "A katana cloaked in darkness that cuts through magic and space itself.", 0x2A1A3A,
            new String[]{"Dark Cloaked Blade", "Black Moon", "Avidya Slash", "Dimension Slash: Equinox"}, new int[]{50, 400, 240, 900}),
    LIGHTNING_MAGIC("Lightning Magic Grimoire", "Thunder god's gloves and boots: faster than anyone, hitting harder every step.", 0xFFE84A,
            new String[]{"Thunder Fiend", "Thunder God's Boots", "Thunder Orbs", "Thunder God's Gloves"}, new int[]{40, 60, 200, 700}),
    WORLD_TREE_MAGIC("World Tree Magic Grimoire", "Roots and branches that bind, drain, and raise a tree the size of a mountain.", 0x6AA03A,
            new String[]{"Root Spears", "Branch Bind", "Life Absorption", "Mother Earth's World Tree"}, new int[]{60, 200, 300, 1200}),
    SHADOW_MAGIC("Shadow Magic Grimoire", "Step through shadows, grip from below, and call on four devils of shadow.", 0x3A2A4A,
            new String[]{"Shadow Spears", "Shadow Gate", "Shadow Grip", "Devil Union"}, new int[]{50, 120, 300, 1000}),
    MIRROR_MAGIC("Mirror Magic Grimoire", "Mirrors that bounce beams, fool enemies, and trap them in endless reflections.", 0xCFE8FF,
            new String[]{"Reflect Ray", "Mirror Gallery", "Mirror Prison", "Shatter"}, new int[]{50, 400, 300, 600}),
    BRIAR_MAGIC("Briar Magic Grimoire", "Thorny vines and roses that whip, pierce, cage and overgrow.", 0x2E6A2A,
            new String[]{"Briar Whip", "Thorn Lance", "Briar Cage", "Rose Garden"}, new int[]{40, 80, 300, 800}),
    MINERAL_MAGIC("Mineral Magic Grimoire", "Crystal shots, diamond armour and a field of erupting gems.", 0xA8E8FF,
            new String[]{"Crystal Shot", "Diamond Armor", "Crystal Field", "Prism Burst"}, new int[]{40, 500, 240, 700}),
    CYBORG_ARSENAL("Cyborg Arsenal", "A shipwright cyborg's built-in weapons: rocket fists, air cannons, a star beam and a giant robot.", 0x3A8AFF,
            new String[]{"Strong Right", "Coup de Vent", "Radical Beam", "General Franky"}, new int[]{40, 120, 300, 900}),
    SOUL_SWORDPLAY("Soul Swordplay", "A skeleton musician's cane-sword: humming cuts, the chill of the underworld and a parade of souls.", 0xA8E8FF,
            new String[]{"Hanauta Sancho", "Soul Solid", "Swallow Bond En Avant", "Soul Parade"}, new int[]{40, 240, 60, 700}),
    IAI_STYLE("Iai Swordsmanship", "A Troupe swordsman's quick-draw: one flash, a circle of awareness, and a moon that splits mountains.", 0xF0F4FF,
            new String[]{"Iai Flash", "En Circle", "Fast-Draw Flurry", "Severing Moon"}, new int[]{30, 400, 200, 700}),
    COIN_SNIPER("Coin Sniper", "An assassin butler's coins, flicked faster than bullets.", 0xE8C040,
            new String[]{"Coin Toss", "Coin Barrage", "Ricochet", "Million Coin"}, new int[]{20, 160, 240, 800}),
    MERCURY_MAGIC("Mercury Magic Grimoire", "A royal's silver: liquid mercury spears, rain, armour and a great eagle.", 0xD0D8E0,
            new String[]{"Mercury Spears", "Mercury Rain", "Silver Armor", "Silver Eagle"}, new int[]{40, 300, 500, 700}),
    THREAD_MAGIC("Thread Magic Grimoire", "A witch's threads that bind, cradle and rewrite fate itself.", 0xF8E0F0,
            new String[]{"Thread Lash", "Thread Bind", "Silk Cradle", "Red Thread of Fate"}, new int[]{30, 200, 500, 1200}),
    /**
     * The title is "Trap Magic Grimoire", which is also ZARA_TRAP's title. Titles are not unique,
     * but the keys "trap_magic" and "zara_trap" still differ, so byKey() keeps them apart.
     */
    TRAP_MAGIC("Trap Magic Grimoire", "A prankster's hidden runes: step on one and you'll regret it.", 0x9AE8FF,
            new String[]{"Trap Cannon", "Trap Sigil", "Fire Trap", "Pitfall Trap"}, new int[]{30, 160, 240, 500}),
    GODSPEED("Godspeed", "An assassin's aura turned to lightning: whirlwind afterimages, lightning-speed dashes and a bolt from a clear sky.", 0x9AE8FF,
            new String[]{"Speed of Lightning", "Whirlwind", "Narukami", "Godspeed"}, new int[]{30, 160, 300, 1200}),
    MELODY_FLUTE("Melody's Flute", "A Hunter's flute: soothing sonatas, a lullaby that puts enemies to sleep, and ears that hear every heartbeat.", 0xB8A8FF,
            new String[]{"Flute Blast", "Heartbeat Sense", "Lullaby", "Moonlight Sonata"}, new int[]{40, 400, 300, 900}),
    PLANT_MAGIC("Plant Magic Grimoire", "A healer royal's flowers: a cloak of blossoms, a guiding flower, binding vines and a barrage of petals.", 0xF0A8D0,
            new String[]{"Petal Barrage", "Vine Snare", "Guide Flower", "Flower Cloak"}, new int[]{30, 240, 400, 900}),
    POISON_MAGIC("Poison Magic Grimoire", "A gloomy mage's curses: venom needles, poison fog, cursed chains and a mark that never fades.", 0x7A3AA8,
            new String[]{"Venom Needles", "Poison Fog", "Cursed Chains", "Curse Mark"}, new int[]{30, 300, 240, 700}),
    RECOMBINATION_MAGIC("Recombination Magic Grimoire", "The Black Bulls' hideout itself obeys you: shift the ground, open doors anywhere, and build a giant bull.", 0x8A8A8A,
            new String[]{"Block Shift", "Door Warp", "Castle Crush", "Gigant Bull"}, new int[]{60, 200, 400, 1200}),
    NEN_ORBS("Nen Orbs", "An assassin patriarch's nen made solid: homing orbs, a barrage, an orbiting shield and one orb the size of a house.", 0x8AD0FF,
            new String[]{"Nen Orb", "Orb Barrage", "Orb Shield", "Great Orb"}, new int[]{30, 200, 600, 700}),
    SHINOBI_ARTS("Shinobi Arts", "A ninja Hunter's arts: kunai, smoke bombs, a shadow clone and a blade that comes from behind.", 0x4A4A5A,
            new String[]{"Kunai Throw", "Smoke Bomb", "Shadow Clone", "Hidden Blade"}, new int[]{30, 300, 600, 400}),
    /**
     * The key is "paint_magic". byKey() takes exactly this lowercase form; "PAINT_MAGIC" or "Paint
     * Magic Grimoire" returns null.
     */
    PAINT_MAGIC("Paint Magic Grimoire", "A painter captain's brush: splashes of paint, walls of canvas, painted beasts that come alive, and a masterpiece.", 0x3AA8E8,
            new String[]{"Paint Splash", "Canvas Wall", "Painted Beast", "Masterpiece"}, new int[]{30, 300, 300, 900}),
    COPY_MAGIC("Copy Magic Grimoire", "A traitor elf's mirror-grimoire: copy a bolt, steal a spell, copy yourself, and copy the strongest attack you ever saw.", 0x7A7AA8,
            new String[]{"Copy Bolt", "Steal Spell", "Copy Clone", "Ultimate Copy"}, new int[]{30, 300, 600, 900}),
    BEAST_MAGIC("Beast Magic Grimoire", "A despairing elf's beast magic: fangs, a tusked charge, an iron hide and a beast as big as the earth.", 0x8A6A3A,
            new String[]{"Beast Fang", "Tusk Charge", "Beast Hide", "Gaia Beast"}, new int[]{30, 160, 600, 900}),
    GERMA_RAID("Germa Raid Suit", "The Vinsmoke family's battle suits: a sparking red fist, blue lightning kicks, a poison-pink kiss and stealth black.", 0xE83A3A,
            new String[]{"Sparking Red", "Winch Blue", "Poison Pink", "Stealth Black"}, new int[]{40, 80, 200, 400}),
    HASSOKEN("Hassoken", "An old warlord's martial art: a drill-hard head, palms that shake the body from inside, and a headbutt that splits continents.", 0x7A4A2A,
            new String[]{"Drill Head", "Vibration Palm", "Haki Tremor", "Continent Splitter"}, new int[]{40, 120, 300, 900}),
    /**
     * Slot 0, "Scarlet Eyes", holds 600, which is larger than both slot 1 (300) and slot 2 (120).
     * Here the first move is not the cheapest, so a cooldown cannot be inferred from its slot
     * position.
     */
    EMPEROR_TIME("Emperor Time", "A Kurta's scarlet eyes: every ability at full power, a chain that steals powers, and all five chains at once.", 0xE83A3A,
            new String[]{"Scarlet Eyes", "Steal Chain", "Five-Chain Storm", "Kurta Vengeance"}, new int[]{600, 300, 120, 900}),
    LIMITATION_CONTRACT("Limitation Contract", "A boy who threw away his whole future for one moment of power: rage, a grown-up body, and the last Jajanken.", 0x4AA83A,
            new String[]{"Rage Flare", "Grow Up", "Bone-Crusher Punch", "Final Jajanken"}, new int[]{60, 900, 160, 1200}),
    EXPLOSIVE_WHIP("Explosive Whip", "An arena fighter's whip that cracks faster than sound, and cannonballs of compressed air.", 0xA8462A,
            new String[]{"Whip Crack", "Air Cannonball", "Whirling Whip", "Cannonball Volley"}, new int[]{30, 100, 200, 500}),
    SEALING_MAGIC("Sealing Magic Grimoire", "A cursed princess's seals: lock away powers, mend wounds, and seal everything around you.", 0xE8D080,
            new String[]{"Sealing Bolt", "Sealing Restoration", "Seal Barrage", "Grand Sealing Rite"}, new int[]{40, 400, 160, 900}),
    STAR_MAGIC("Star Magic Grimoire", "A spade-kingdom grimoire of starlight: falling stars, star barriers and the seven swords of the Big Dipper.", 0x6AA0FF,
            new String[]{"Star Bullets", "Starry Barrier", "Seven Star Swords", "Galaxy Fall"}, new int[]{30, 400, 200, 900}),
    GRAVITY_MAGIC("Gravity Magic Grimoire", "The highest devil's gravity: pin them down, crush them flat, and drop the sky itself.", 0x6A3A8A,
            new String[]{"Gravity Bind", "Gravity Crush", "Singularity", "Hell's Pressure"}, new int[]{60, 160, 300, 1000}),
    ICE_MAGIC("Ice Magic Grimoire", "A devil's ice: frost lances, a glacier coffin, a frozen garden and absolute zero.", 0x9AD8FF,
            new String[]{"Frost Lance", "Glacier Coffin", "Frozen Garden", "Absolute Zero"}, new int[]{30, 240, 300, 900}),
    CORPSE_MAGIC("Corpse Magic Grimoire", "A necromancer's magic: dead hands from the ground, a shambling horde and a grave that bursts open.", 0x8A9A6A,
            new String[]{"Corpse Hands", "Raise the Dead", "Zombie Tide", "Grave Burst"}, new int[]{40, 600, 300, 800}),
    WORD_SOUL_MAGIC("Word Soul Magic Grimoire", "A devil's spoken magic: say a word and the world obeys. Burn. Kneel. Shatter. Vanish.", 0x3A1A2A,
            new String[]{"Word: Burn", "Word: Kneel", "Word: Shatter", "Word: Vanish"}, new int[]{40, 300, 200, 1000}),
    SWORD_MAGIC("Sword Magic Grimoire", "An elf king's swords: a thousand blades, a cage of swords, the sword of despair and the sword of hope.", 0xC8E8FF,
            new String[]{"Thousand Blades", "Sword Prison", "Sword of Despair", "Sword of Hope"}, new int[]{40, 300, 240, 900}),
    LAW_MAGIC("Law Magic Grimoire", "A judge's magic: the gavel falls, the verdict is read, the court is in session, and the sentence is carried out.", 0x2A2A3A,
            new String[]{"Gavel Strike", "Verdict: Guilty", "Courtroom", "Sentence: Execution"}, new int[]{40, 240, 600, 900}),
    CURSE_MAGIC("Curse Magic Grimoire", "A devil's curses: hex bolts, withering, a curse-ward and a calamity that falls on everyone.", 0x8A2A6A,
            new String[]{"Hex Bolt", "Withering Curse", "Curse Ward", "Calamity Curse"}, new int[]{30, 200, 600, 900}),
    BODY_MAGIC("Body Magic Grimoire", "A Dark Triad lord's body magic: flesh spears, a lash of sinew, regeneration and a golem of meat.", 0x8A3A3A,
            new String[]{"Flesh Spear", "Sinew Lash", "Regenerate", "Flesh Golem"}, new int[]{30, 80, 600, 900}),
    SOUL_MAGIC("Soul Magic Grimoire", "The Sacred King's magic of souls: a soul lance, a spectral paladin, soul extraction and an archangel's halo.", 0xF0E8C8,
            new String[]{"Soul Lance", "Spectral Paladin", "Soul Extraction", "Archangel's Halo"}, new int[]{30, 600, 300, 1000}),
    /**
     * Slot 0 holds 600 and slot 1 holds 40. The first slot being far larger than the second is
     * another case where cooldowns do not rise by index.
     */
    SONG_MAGIC("Song Magic Grimoire", "A singer's magic: a battle song for friends, a fortissimo blast, a siren's ballad and a grand aria.", 0xF07AB8,
            new String[]{"Battle Song", "Fortissimo", "Siren's Ballad", "Grand Aria"}, new int[]{600, 40, 300, 800}),
    REVOLUTION_STORM("Revolutionary Storm", "The most wanted man in the world calls up the wind itself: gale palms, walls of storm, tornadoes that tear across islands.", 0x3A8A5A,
            new String[]{"Gale Palm", "Storm Wall", "Revolution Tornado", "Heaven's Tempest"}, new int[]{40, 160, 500, 1100}),
    ROCKS_HAKI("Rocks' Rampage", "The pirate who made the world's strongest his crew: Haki that shakes the planet, the clash at God Valley, an armada's worth of fire.", 0x5A1A2A,
            new String[]{"Conqueror's Fist", "World Shaker", "God Valley Clash", "Rocks Armada"}, new int[]{40, 300, 600, 1200}),
    BATTLE_SMASHER("Battle Smasher", "A retired admiral's seastone arm: exploding punches, an arm fired like a cannon, and a blow that wipes out the land ahead.", 0x4A5A6A,
            new String[]{"Smash Buster", "Arm Cannon", "Seastone Shatter", "Black Arm Smash"}, new int[]{40, 120, 400, 1100}),
    RIPPER_CYCLOTRON("Ripper Cyclotron", "A spider's wind-up punch: every turn of the arm makes it hit harder, until it levels whatever stands in front of it.", 0x8A6A3A,
            new String[]{"Wind-Up Punch", "Cyclotron Barrage", "Ripper Uppercut", "Hundred-Spin Punch"}, new int[]{40, 120, 300, 1000}),
    /**
     * The constant name BATON_PASS differs from the title "Kakin Arsenal", and the third move is
     * also called "Baton Pass". The key is "baton_pass" and the item name "baton_pass_book".
     * Renaming the constant changes both strings; retitling it changes neither.
     */
    BATON_PASS("Kakin Arsenal", "A first prince's private army and its passed-on strength: rifle volleys, a soldier's guard, and an artillery barrage that flattens a district.", 0x6A6A3A,
            new String[]{"Rifle Volley", "Private Army", "Baton Pass", "Artillery Barrage"}, new int[]{40, 400, 600, 1100}),
    PAPER_CONFETTI("Dancing Paper Confetti", "A Zoldyck's paper: razor sheets, a blizzard of confetti, a dragon of paper and a storm that shreds the land.", 0xE8E8F0,
            new String[]{"Paper Blade", "Confetti Blizzard", "Paper Dragon", "Confetti Annihilation"}, new int[]{30, 200, 400, 1000}),
    RAGING_FLAME_MAGIC("Raging Flame Grimoire", "The Raging Bull's flame: burning fists, a raging lion of fire that bounds across the land, a pillar of flame and a hellfire that burns everything.", 0xE85A1A,
            new String[]{"Calidus Brachium", "Raging Lion", "Ignis Columna", "Leo Hellfire"}, new int[]{40, 300, 400, 1100}),
    DEVIL_UNION_MAGIC("Devil Union Grimoire", "A shadow mage bound to four devils: shadow binds, a devil's beast form, a gate into the shadow realm and all four devils at once.", 0x2A1A3A,
            new String[]{"Shadow Bind", "Union: Beast", "Shadow Gate Drop", "Four-Devil Union"}, new int[]{60, 600, 500, 1200}),
    LIGHT_SWORD_MAGIC("Light Sword Grimoire", "The first Wizard King's light: volleys of light swords, slashes at the speed of light, the sword of judgment and a cut that splits the world.", 0xF8E8A0,
            new String[]{"Origin Flash Barrage", "Lightspeed Slash", "Light Sword of Judgment", "Heaven-Splitting Flash"}, new int[]{30, 120, 500, 1100}),
    RYUMA_SWORD("King of the Swordsmen", "The legendary samurai who slew a dragon: a draw too fast to see, a dash through a whole army, a black blade in the night and the cut that felled the dragon.", 0x3A3A6A,
            new String[]{"Dragon-Slayer Draw", "Shusui Dash", "Black Blade Night", "Dragon-Felling Cut"}, new int[]{30, 100, 400, 1100}),
    SHARK_ARTS("Shark Arts", "A fishman captain's arts: a shark's dive, teeth that crush, a saw-nosed sword and a dive that brings the sea down on land.", 0x3A8AA8,
            new String[]{"Shark on Darts", "Shark on Tooth", "Kiribachi Saw", "Arlong Tsunami Dive"}, new int[]{40, 120, 400, 1100}),
    GLADIATOR("Colosseum Champion", "The undefeated gladiator of the Corrida Colosseum: a one-legged charge, a shield that throws men, a single perfect stab and a blow that ruins the arena.", 0xC8A040,
            new String[]{"One-Legged Charge", "Corrida Shield Bash", "Champion's Stab", "Champion's Ruin"}, new int[]{40, 80, 300, 1100}),
    COURTROOM_CARDS("Courtroom Cards", "A Zodiac's courtroom: a yellow card, a red card that sends them away, a court where they stand trial and a death sentence carried out from above.", 0xE8D040,
            new String[]{"Yellow Card", "Red Card", "Courtroom", "Death Sentence"}, new int[]{40, 300, 500, 1100}),
    CANARY_STAFF("Gatekeeper's Staff", "The staff of the girl who guards an assassin family's gate: one strike, a line no one crosses, a sweeping kata and a blow that knocks down the gate.", 0x5A3A2A,
            new String[]{"Staff Strike", "Gate Guard", "Sweep Kata", "Gate Breaker"}, new int[]{30, 300, 120, 1000}),
    DOG_PACK("Hound Pack", "A mafia bodyguard's trained dogs: a bite, a pack that hunts as one, a tracker's howl and a stampede of hounds that tears up the ground.", 0x8A6A4A,
            new String[]{"Hound Bite", "Pack Hunt", "Tracker Howl", "Stampede of Hounds"}, new int[]{30, 200, 300, 1000}),
    /**
     * Slot 0 is "Flame Ball" with 30, the same name FLAME_MAGIC uses with 40. Slot 1 holds 600,
     * twenty times slot 0.
     */
    SOUL_CHAIN_MAGIC("Soul Chain Grimoire", "A Black Bull's flame: flame balls batted at full swing, a chain of souls that ties you both into a deathmatch, an exploding ball and a flaming rodeo across the land.", 0xFF6A1A,
            new String[]{"Flame Ball", "Soul Chain Deathmatch", "Explosive Flame Ball", "Flame Rodeo"}, new int[]{30, 600, 300, 1100}),
    CRIMSON_LION_MAGIC("Crimson Flame Grimoire", "A Crimson Lion's flame: a palm of fire, a roaring lion's head, a rush wreathed in flame and a supernova that burns the land white.", 0xE83A1A,
            new String[]{"Leo Palma", "Crimson Roar", "Flame Rush", "Lion Supernova"}, new int[]{30, 200, 160, 1200}),
    /**
     * The first move, "Healing Spring", carries 400, which is five times the second move's 80.
     * This row falls and then rises again: 400, 80, 300, 1100.
     */
    HEART_WATER_MAGIC("Heart Water Grimoire", "The Heart Kingdom queen's water: a healing spring, a dragon lance of water, a water prison and a flood that washes the land away.", 0x4AA8E8,
            new String[]{"Healing Spring", "Water Dragon Lance", "Water Prison", "Great Flood"}, new int[]{400, 80, 300, 1100}),
    HYOGORO_FLOWER("Flower Hyogoro", "The old yakuza boss of Wano: a palm of Haki, a strike like a falling petal, a glare that stops the bold and a bloom of Haki that blows the street apart.", 0xE87AB8,
            new String[]{"Haki Palm", "Flower Strike", "Yakuza's Glare", "Flower Bloom"}, new int[]{40, 120, 400, 1000}),
    KRIEG_ARMORY("Krieg's Armory", "The Pirate Admiral's armoury: the Great Battle Spear, guns hidden in his armour, MH5 poison gas and every weapon at once.", 0xC8A040,
            new String[]{"Daisenso Blast", "Hidden Guns", "MH5 Gas", "Full Armory"}, new int[]{40, 120, 400, 1000}),
    SIX_SWORD("Six-Sword Style", "A six-armed octopus fishman's swordsmanship: punches, six swords at once, a cloud of ink and a takoyaki-hot barrage.", 0xE87A7A,
            new String[]{"Octopus Punch", "Six-Sword Flurry", "Octopus Ink", "Six-Arm Barrage"}, new int[]{40, 120, 300, 1000}),
    WHITE_HORSE("White Horse", "The beautiful pirate and the killer inside him: Durandal thrusts, Hakuba's blinding frenzy, a rose for the crowd and Hakuba's midnight rampage.", 0xF0E8F8,
            new String[]{"Durandal Thrust", "Hakuba Frenzy", "Prince's Rose", "Midnight Rampage"}, new int[]{40, 200, 400, 1000}),
    SHIGURE_STYLE("Shigure Style", "A Marine swordswoman's style: a quick draw, a scabbard parry, a rain of cuts and the cut of justice.", 0x3A5AA8,
            new String[]{"Shigure Slash", "Scabbard Parry", "Shigure Rain", "Justice Cut"}, new int[]{30, 200, 300, 1000}),
    ENERGY_STEROID("Energy Steroid", "A New Fishman Pirate's drugs and karate: a shark's bite, bullets of water, a steroid rage and a crash of the sea.", 0x3A6AE8,
            new String[]{"Shark Bite", "Water Bullets", "Steroid Rage", "Sea Calamity"}, new int[]{40, 120, 400, 1000}),
    ASHIGARA_DOKKOI("Ashigara Dokkoi", "The bodyguard of the Marines' science: a palm thrust, the world's strongest defence, a Pacifista's laser and a palm that shakes the ground for miles.", 0xD8A060,
            new String[]{"Dokkoi Palm", "Ashigara Guard", "Pacifista Laser", "Ashigara Quake"}, new int[]{40, 400, 300, 1000}),
    KAPPA_STYLE("Kappa Swordsmanship", "A kappa samurai of the Nine Red Scabbards: a quick cut, a jet of water, a sumo throw and a great strike.", 0x3A8A3A,
            new String[]{"Kappa Cut", "Kappa Jet", "Sumo Throw", "Kappa Great Strike"}, new int[]{30, 120, 300, 1000}),
    KYOSHIRO_STYLE("Kyoshiro's Blade", "A samurai who hid for twenty years as a yakuza boss: a draw, a mask that hides you, the Red Scabbard cut and the rage he kept hidden.", 0x6A3A8A,
            new String[]{"Kyoshiro Draw", "Mask of the Boss", "Akazaya Cut", "Denjiro's Rage"}, new int[]{30, 400, 300, 1000}),
    ASHURA_BLADE("Ashura's Blade", "The mountain bandit boss of Atamayama: a cleave, a roar that scatters men, a charge down the mountain and a massacre.", 0xC83A3A,
            new String[]{"Bandit's Cleave", "Ashura's Roar", "Mountain Charge", "Ashura Massacre"}, new int[]{40, 300, 200, 1000}),
    FIGARLAND_SWORD("Figarland Swordsmanship", "The God Knights' supreme commander: a knight's cut, holy judgment, a commander's order and the purge of God Valley.", 0xF0E0A0,
            new String[]{"God Knight Cut", "Holy Judgment", "Supreme Command", "God Valley Purge"}, new int[]{40, 200, 400, 1100}),
    /**
     * Slot 3, "Lulusia Strike", holds 2400. That is 20 times slot 1's 120 and well within int
     * range. The constructor applies no cap, so any int literal would be stored as it is.
     */
    MOTHER_FLAME("Mother Flame", "The World Government's secret weapon: a spark, a lance of flame, a sight from the sky, and the beam that erased the Lulusia Kingdom from the map.", 0xFF5A1A,
            new String[]{"Spark", "Flame Lance", "Orbital Sight", "Lulusia Strike"}, new int[]{40, 120, 400, 2400}),
    /**
     * The "1 in 20" in the blurb is only descriptive text; nothing in this enum computes a chance
     * from it. The key is "gi_spell_cards" and the item name "gi_spell_cards_book".
     */
    GI_SPELL_CARDS("Greed Island Spell Cards", "The game's spell cards: Accompany to fly away, Levy to take what's theirs, Magnetic Force to pull them in, and Risky Dice, a 1 in 20 gamble with disaster.", 0xC8A040,
            new String[]{"Accompany", "Levy", "Magnetic Force", "Risky Dice"}, new int[]{100, 200, 300, 1600}),
    REMOTE_PUNCH("Remote Punch", "A would-be doctor's Emission: a punch that comes out of the ground beside them, a doctor's care, a briefcase to the face and a barrage from everywhere.", 0x3A3A8A,
            new String[]{"Remote Punch", "Doctor's Care", "Briefcase Smash", "Hundred Remote Punches"}, new int[]{40, 300, 120, 1000}),
    NEN_BOW("Nen Bow", "A rookie Hunter's bow and Emission: a Nen arrow, three at once, an arrow that numbs and a rain of arrows.", 0xC8A87A,
            new String[]{"Nen Arrow", "Triple Shot", "Paralysis Arrow", "Arrow Rain"}, new int[]{30, 100, 300, 1000}),
    GUARDIAN_BEAST("Guardian Spirit Beast", "The Kakin princes' parasitic guardian beasts: a claw, a ward, a curse, and the beast let loose.", 0x6A3AA8,
            new String[]{"Spirit Claw", "Spirit Ward", "Spirit Curse", "Spirit Beast Rampage"}, new int[]{40, 400, 300, 1100}),
    BLOOD_MAGIC("Blood Magic Grimoire", "The Witch Queen's blood: a lance, a puppet's strings of blood, healing, and a sea of blood.", 0xA81A2A,
            new String[]{"Blood Lance", "Blood Puppet", "Blood Healing", "Sea of Blood"}, new int[]{40, 300, 400, 1100}),
    AIR_MAGIC("Air Magic Grimoire", "A Golden Dawn knight's air: bullets of air, a wall of air, a vacuum and a storm of bursting air.", 0xC8F0FF,
            new String[]{"Air Bullet", "Air Wall", "Vacuum", "Air Burst Storm"}, new int[]{30, 300, 300, 1000}),
    /**
     * The fourth move "Avalanche" has the same string as GINNOJO_SNOW's fourth move, so lookups
     * that go by move text alone would find more than one technique.
     */
    SNOW_MAGIC("Snow Magic Grimoire", "A Green Mantis knight's snow and healing: snowballs, a healing snowfall, a blizzard wall and an avalanche.", 0xF0F8FF,
            new String[]{"Snowball Barrage", "Snow Healing", "Blizzard Wall", "Avalanche"}, new int[]{30, 400, 300, 1000}),
    IRON_MAGIC("Iron Magic Grimoire", "A Hino warrior's iron: an iron fist, iron skin, spikes of iron and a mountain of iron.", 0x6A6A72,
            new String[]{"Iron Fist", "Iron Skin", "Iron Spikes", "Iron Mountain"}, new int[]{40, 400, 300, 1000}),
    SOUND_MAGIC("Sound Magic Grimoire", "A Hino warrior's sound and reinforcement: a blade of sound, a body made stronger, an echo that bursts and a symphony of shockwaves.", 0xE8C8F8,
            new String[]{"Sound Blade", "Reinforcement", "Echo Burst", "Shockwave Symphony"}, new int[]{30, 400, 300, 1000}),
    KOMORI_LIGHTNING("Komori's Lightning", "A Hino warrior's lightning: a spear of lightning, a thunder step, a field of static and a strike of the thunder god.", 0xF0E040,
            new String[]{"Lightning Spear", "Thunder Step", "Static Field", "Thunder God's Strike"}, new int[]{30, 100, 300, 1000}),
    JOZO_WIND("Jozo's Wind", "A Hino ninja's wind: kunai of wind, a gust step, a cage of cyclones and a typhoon.", 0x8AE8D8,
            new String[]{"Wind Kunai", "Gust Step", "Cyclone Cage", "Hino Typhoon"}, new int[]{30, 100, 300, 1000}),
    DAIZAEMON_EARTH("Daizaemon's Earth", "A Hino sumo wrestler's earth: a fist of stone, stone armour, pillars of earth and an earthquake stomp.", 0x8A6A3A,
            new String[]{"Earth Fist", "Stone Armor", "Earth Pillars", "Earthquake Stomp"}, new int[]{40, 400, 300, 1000}),
    /**
     * The title "Colors Trap" and the key "goldenweek_colors" have no text in common. Code that
     * needs to resolve a technique must go through the key, not the title.
     */
    GOLDENWEEK_COLORS("Colors Trap", "Miss Goldenweek's paints: colours that move people's hearts and bodies.", 0xE8A040,
            new String[]{"Red Paint", "Calm Green", "Sad Blue", "Rainbow Trap"}, new int[]{40, 300, 300, 700}),
    YATSUHASHI("Kiku's Yatsuhashi", "Kikunojo of the Nine Red Scabbards: an elegant iai, a calm spirit and a blizzard of cuts.", 0xE8C8D8,
            new String[]{"Yatsuhashi Iai", "Calm Spirit", "Unbroken Resolve", "Blizzard Iai"}, new int[]{30, 300, 400, 700}),
    ACROBAT("Acrobat Swordsmanship", "Cabaji of the Buggy Pirates: a unicycle charge, fire breath, a cloud of dust and a flurry of tricks.", 0x8A6A3A,
            new String[]{"Unicycle Rush", "Fire Breath", "Dust Cloud", "Acrobat Assault"}, new int[]{40, 80, 200, 500}),
    SHANDIAN_WARRIOR("Shandian Warrior", "Wyper's Burn Bazooka and the Reject Dial: a warrior of Upper Yard who will pay any price.", 0xC8A040,
            new String[]{"Burn Bazooka", "Burn Blade", "Warrior's Resolve", "Reject"}, new int[]{40, 40, 300, 900}),
    ROPE_ACTION("Rope Action", "Paulie of Galley-La: ropes that lash, bind, swing and tie a whole crew up like cargo.", 0xC8A060,
            new String[]{"Rope Lash", "Rope Bind", "Rope Swing", "Ship's Tie"}, new int[]{30, 200, 100, 600}),
    LIFE_RETURN("Life Return", "Kumadori of CP9: kabuki fury, total control of the body, a living mane of hair and a lion's roar.", 0xE8A8C8,
            new String[]{"Kabuki Staff", "Life Return", "Hair Whip", "Shishi Roar"}, new int[]{30, 400, 80, 600}),
    BALL_DIALS("Surprise Ball Dials", "Satori of Skypiea's Mantra and his ball dials: balls that pop, trap and bury foes in surprises.", 0xE8E8F0,
            new String[]{"Surprise Ball", "Mantra", "Ball Trap", "Ball Barrage"}, new int[]{40, 400, 300, 600}),
    BAMBOO_HAKI("Bamboo Haki", "Vergo's Haki-clad bamboo stick: armoured blows that break whatever they hit.", 0x3A3A3A,
            new String[]{"Bamboo Strike", "Armament Coat", "Bamboo Jab", "Bamboo Rampage"}, new int[]{30, 300, 80, 600}),
    JOHNESS("The Dissector", "Johness the Dissector of the Trick Tower: bare hands that tear through anything.", 0x8A2A2A,
            new String[]{"Dissect", "Prisoner's Grip", "Bloodlust", "Tower Frenzy"}, new int[]{30, 200, 400, 600}),
    MILLUKI_ARSENAL("Milluki's Arsenal", "Milluki Zoldyck's gadgets: a whip, a stun gun, scouting drones and an army of robots.", 0x5A5A6A,
            new String[]{"Whip Lash", "Stun Gun", "Drone Scan", "Robot Army"}, new int[]{30, 200, 300, 700}),
    BODORO_MARTIAL("Bodoro's Martial Arts", "Bodoro, the Hunter Exam's veteran martial artist: palm strikes, an iron stance and a hundred blows.", 0xC8A080,
            new String[]{"Palm Strike", "Iron Stance", "Sweeping Kick", "Hundred Blows"}, new int[]{30, 300, 80, 500}),
    SNAKE_CHARMER("Snake Charmer", "Bourbon, the Hunter Exam's snake charmer: venomous snakes he hides about his body.", 0x5A8A3A,
            new String[]{"Snake Bite", "Charm", "Viper Pit", "Den of Vipers"}, new int[]{30, 300, 300, 700}),
    GOURMET_KITCHEN("Gourmet Hunter's Kitchen", "Menchi, the Gourmet Hunter who failed every candidate: knives, tasting, a flaming wok and a full course of fury.", 0xE83A7A,
            new String[]{"Chop", "Taste Test", "Wok Toss", "Full-Course Fury"}, new int[]{30, 300, 80, 600}),
    BISKY_TRUE_FORM("Biscuit's True Form", "Biscuit Krueger drops the cute act: her real, massive body and a punch that ends fights.", 0xE8A0B0,
            new String[]{"True Form Punch", "Transform", "Rock Shatter", "One-Inch Wallop"}, new int[]{30, 500, 200, 700}),
    GUNGI_MASTER("Gungi Grandmaster", "Komugi, the blind Gungi champion who beat the Chimera Ant King: every move read ahead.", 0xF0E8C8,
            new String[]{"Gungi Piece", "Read the Board", "Fortress Formation", "Checkmate"}, new int[]{30, 300, 400, 800}),
    /**
     * Slot 1, "Contract", holds 1200, twelve times slot 2's 100 and far above slot 0's 60. Slot 3
     * holds 1500.
     */
    GON_ADULT("Gon's Adult Form", "Gon's vow made him an adult for one fight: a Jajanken Rock that reshaped the forest.", 0xF2D040,
            new String[]{"Adult Rock", "Contract", "Leap", "Final Rock"}, new int[]{60, 1200, 100, 1500}),
    ZUSHI_REN("Zushi's Ren", "Zushi of the Shingen-ryu, Wing's student: a burst of Ren, a firm Ten and the Shingen-ryu kata.", 0xE8D8A8,
            new String[]{"Ren Burst", "Ten Guard", "Shingen Kata", "Full-Power Ren"}, new int[]{40, 300, 60, 600}),
    STONE_MAGIC("Stone Magic Grimoire", "Gaderois Godroc of the Dark Disciples: a stone fist, stone skin, a rain of boulders and a mountain that falls.", 0x8A8A7A,
            new String[]{"Stone Fist", "Stone Skin", "Boulder Rain", "Falling Mountain"}, new int[]{30, 300, 300, 900}),
    WATER_HEALING("Water Healing Grimoire", "Owen, the Clover Kingdom's greatest healer and the Wizard King's right hand: water that mends.", 0x5AC8E8,
            new String[]{"Healing Droplet", "Healing Rain", "Cleansing Water", "Spring of Life"}, new int[]{60, 400, 300, 900}),
    GADJAH_LIGHTNING("Gadjah's Mana Zone", "Gadjah, the Heart Kingdom's Spirit Guardian: lightning drawn straight out of the air around him.", 0xF0E060,
            new String[]{"Lightning Strike", "Mana Zone", "Chain Lightning", "Thunder Spirit"}, new int[]{40, 400, 300, 900}),
    POSEIDON_CALL("Poseidon's Call", "Shirahoshi, the ancient weapon Poseidon: she calls the Sea Kings, and they answer.", 0xF0A8C8,
            new String[]{"Sea King's Bite", "Song of the Sea", "Tears of the Mermaid", "Poseidon"}, new int[]{40, 300, 400, 1600}),
    KOALA_KARATE("Koala's Fishman Karate", "Koala of the Revolutionary Army: a human who mastered fishman karate.", 0xE89A5A,
            new String[]{"Fishman Karate: Spear Wave", "Water Heart", "Revolutionary Spirit", "Thousand-Brick Fist"}, new int[]{30, 120, 300, 700}),
    SKY_KNIGHT("Sky Knight", "Gan Fall, the old God of Skypiea: a knight's lance and his steed Pierre.", 0xC8D8F0,
            new String[]{"Burn Lance", "Knight's Charge", "Sky Shield", "Divine Judgment"}, new int[]{30, 200, 300, 700}),
    DESTRUCTION_CANNON("Destruction Cannon", "Ideo, the Destruction Cannon: a boxer whose punches fly across the ring.", 0xC85A3A,
            new String[]{"Destruction Cannon", "Jab Barrage", "Boxer's Guard", "Big Bang Cannon"}, new int[]{30, 100, 300, 700}),
    FIGHTING_FISH("Fighting Fish Kicks", "Dellinger of the Donquixote Family: half fighting fish, all sharp heels.", 0xE8C8D8,
            new String[]{"Heel Stab", "Fish Leap", "Horn Thrust", "Fighting Fish Frenzy"}, new int[]{30, 100, 200, 600}),
    /**
     * The key is "lao_g_style": every underscore in the constant name carries through, and the
     * single letter G becomes g.
     */
    LAO_G_STYLE("G-Style", "Lao G of the Donquixote Family: an old master whose every move ends in G.", 0x8A8A5A,
            new String[]{"G-Uppercut", "G-Kick", "Old Master's Breath", "G-Earthquake"}, new int[]{30, 60, 300, 700}),
    SOLID_WATER("Solid's Water Grimoire", "Solid Silva of the Silver Eagles: water shaped into hungry beasts.", 0x4A8AE8,
            new String[]{"Water Fish", "Water Wolves", "Silver Arrogance", "Water Serpent Flood"}, new int[]{30, 400, 300, 700}),
    GIO_HAMMER("Sea God's Hammer", "Gio, guardian of the Underwater Temple: the sea itself made into a hammer.", 0x2A6AC8,
            new String[]{"Wave Strike", "Temple Guard", "Whirlpool", "Sea God's Hammer"}, new int[]{30, 300, 300, 1600}),
    ALLEN_FIRE("Allen's Flame Grimoire", "Allen Fiarain of the Spade Kingdom: fire that burns in black and gold.", 0xE8701A,
            new String[]{"Flame Lance", "Fire Cloak", "Burning Wall", "Inferno Spiral"}, new int[]{30, 300, 300, 700}),
    ROYAL_LIGHT("Royal Light Grimoire", "Augustus Kira Clover XIII, the Clover King: the light of the crown.", 0xF2E07A,
            new String[]{"Crown Ray", "Royal Decree", "King's Guard", "Light of the Crown"}, new int[]{30, 300, 400, 800}),
    SIREN_STONE("Siren's Stone Grimoire", "Siren Tium of the Golden Dawn: stone that stands up and fights.", 0x9A8A7A,
            new String[]{"Stone Shot", "Stone Golem", "Stone Skin", "Stone Avalanche"}, new int[]{30, 600, 300, 700}),
    FUMITO_WATER("Fumito's Water Grimoire", "Fumito Mikuriya of the Land of the Sun's Ryuzen Seven: water in the shape of a dragon.", 0x5AA8E8,
            new String[]{"Water Dragon Bite", "Rain of Arrows", "Shrine Spring", "Dragon Current"}, new int[]{30, 200, 400, 700}),
    /**
     * Slot 3, "Avalanche", repeats SNOW_MAGIC's fourth move name, with 700 here against 1000
     * there, so the same move text maps to different cooldowns depending on the technique.
     */
    GINNOJO_SNOW("Kezokaku's Snow Grimoire", "Ginnojomorifuyu Kezokaku of the Ryuzen Seven: snow that buries armies.", 0xE8F0F8,
            new String[]{"Snow Blade", "Snowfield", "Snow Armor", "Avalanche"}, new int[]{30, 300, 300, 700}),
    FEREMENA_EARTH("Feremena's Earth Grimoire", "Feremena of the Diamond Kingdom: earth that rises in walls and spikes.", 0x8A6A4A,
            new String[]{"Earth Spike", "Earth Wall", "Rolling Boulder", "Spike Field"}, new int[]{30, 300, 120, 700}),
    RAGUS_LIGHTNING("Ragus's Lightning Grimoire", "Ragus, the Diamond Kingdom's Shining General: lightning that strikes before you see it.", 0xF2F07A,
            new String[]{"Thunder Spear", "Lightning Step", "Storm Armor", "General's Thunderstorm"}, new int[]{30, 100, 300, 800}),
    RED_LEG_ZEFF("Red Leg Combat", "Zeff, the Red Leg: kicks that break iron, from the cook who taught Sanji.", 0xC8342A,
            new String[]{"Collier Shoot", "Mouton Shot", "Chef's Meal", "Red Leg Storm"}, new int[]{30, 80, 300, 600}),
    YASOPP_SHOT("Yasopp's Marksmanship", "Yasopp of the Red Hair Pirates, who can shoot an ant's eye from far away.", 0x6A8A3A,
            new String[]{"Ant's Eye Shot", "Ricochet", "Steady Aim", "Rain of Lead"}, new int[]{30, 100, 300, 600}),
    NEKOMAMUSHI("Cat Viper's Fang", "Master Nekomamushi, who rules the Whale Forest by night: claws, Electro and the Sulong form under the full moon.", 0xE8C840,
            new String[]{"Viper Claw", "Electro Pounce", "Night Watch", "Sulong Electro Flash"}, new int[]{30, 120, 300, 1600}),
    FISHER_TIGER("Adventurer of the Sun", "Fisher Tiger, who climbed the Red Line with his bare hands and freed the slaves of Mary Geoise.", 0xC83A2A,
            new String[]{"Red Line Fist", "Wall Climb", "Liberation", "Sun Pirates' Raid"}, new int[]{30, 120, 400, 800}),
    CHEW_WATER("Water Gun Mouth", "Chew of the Arlong Pirates: bullets of water spat from his beaked mouth.", 0x4A9AD8,
            new String[]{"Water Bullet", "Hundred Water Guns", "Fishman's Lungs", "Water Cannon Barrage"}, new int[]{30, 120, 300, 600}),
    RYUYA_TENGENTSU("Tengentsu", "Ryuya Ryudo's eyes of heaven: he sees every way the fight can go and takes the one that wins.", 0xE8D8A0,
            new String[]{"Foreseen Strike", "Heavenly Sight", "Path Not Taken", "Every Future"}, new int[]{30, 300, 300, 800}),
    ACIER_WATER("Acier's Water Grimoire", "Acier Silva, Noelle's mother: Valkyrie water as hard as steel.", 0x5AA8E8,
            new String[]{"Steel Water Spear", "Valkyrie's Shield", "Mother's Waves", "Valkyrie Charge"}, new int[]{30, 300, 400, 700}),
    MORGEN_LIGHT("Morgen's Light Grimoire", "Morgen Faust, Nacht's twin brother: light that strikes faster than sight.", 0xFFF2A0,
            new String[]{"Light Arrows", "Flash Step", "Light Barrier", "Judgment Rays"}, new int[]{30, 100, 300, 800}),
    REBECCA_STYLE("Defensive Swordplay", "Rebecca, Dressrosa's undefeated gladiator: a style made to win without killing.", 0xE87AA8,
            new String[]{"Backstep Cut", "Shield Wall", "Undefeated", "Gladiator's Flurry"}, new int[]{30, 300, 300, 600}),
    HAJRUDIN_FIST("Giant Warrior's Pride", "Hajrudin, captain of the New Giant Warrior Pirates: the strength of Elbaph.", 0x8A5A2A,
            new String[]{"Giant's Punch", "Elbaph Roar", "Stomp", "Gerth Hammer"}, new int[]{30, 300, 200, 700}),
    LAFITTE_HYPNO("Lafitte's Hypnosis", "Laffitte of the Blackbeard Pirates: a dancer's cane, hypnotism and wings.", 0x4A3A6A,
            new String[]{"Cane Thrust", "Hypnotic Sway", "Night Wings", "Ballroom of Puppets"}, new int[]{30, 300, 120, 800}),
    IGARAPPOI("Igarappoi", "Igaram, captain of Alabasta's royal guard: cannons hidden in his curled hair.", 0xC8A040,
            new String[]{"Hair Cannon", "Triple Volley", "Royal Guard's Oath", "Igarappoi Barrage"}, new int[]{30, 120, 300, 700}),
    TACKLE_SHIELD("Tackle Shield", "Victor of Benjamin's private army: a Nen shield that is also a battering ram.", 0x7A7A8A,
            new String[]{"Shield Bash", "Bulwark", "Charging Tackle", "Shield Quake"}, new int[]{30, 300, 120, 600}),
    AIR_BLOW("Air Blow", "Vincent of Benjamin's private army: blasts of aura fired from one hand.", 0xB8D8E8,
            new String[]{"Air Blow", "One-Hand Barrage", "Updraft", "Pressure Cannon"}, new int[]{30, 100, 100, 700}),
    SISTER_LILY("Sister Lily's Grimoire", "Sister Lily of Hage's church: water magic of love, and the spatial magic Lucius forced on her as his first Paladin.", 0x7AB8E8,
            new String[]{"Holy Fist of Love", "Healing Rain", "Paladin's Gate", "Space Cleaver"}, new int[]{30, 300, 200, 800}),
    KING_PUNCH("King Punch", "Elizabello II, the Warrior King of Prodence: one punch, charged for an hour, that can bring down a fortress.", 0xC8A040,
            new String[]{"Royal Jab", "Charging the Punch", "Royal Guard", "King Punch"}, new int[]{30, 400, 300, 1200}),
    /**
     * Slot 0, "Plate Throw", holds 20, among the smallest values here. Slot 1 holds 300, fifteen
     * times as much.
     */
    CINDRY_PLATES("Dish Barrage", "Victoria Cindry, Thriller Bark's zombie maid: an endless supply of plates, thrown without a second thought.", 0xE8E8F0,
            new String[]{"Plate Throw", "Plate Stack", "Zombie Stitches", "Smashing Service"}, new int[]{20, 300, 200, 700}),
    FANA_FLAME("Fana's Flame Spirit Grimoire", "Fana the Hateful of the Third Eye: the elf bonded to the fire spirit Salamander, burning with hatred.", 0xE84A2A,
            new String[]{"Salamander's Breath", "Hateful Flames", "Salamander's Coil", "Flame Spirit Storm"}, new int[]{30, 300, 300, 900}),
    WING_MAGIC("Wing Magic Grimoire", "Puli Angel's wing magic: angel's wings for flight and feathers as sharp as blades.", 0xF4F0E8,
            new String[]{"Feather Darts", "Angel's Mark", "Wing Shield", "Heavenly Dive"}, new int[]{30, 160, 300, 700}),
    BEPO_KUNGFU("Mink Kung Fu", "Bepo of the Heart Pirates: a polar-bear Mink whose martial arts crackle with Electro.", 0xF0F0F4,
            new String[]{"Electro Palm", "Polar Guard", "Bear Kick", "Electro Barrage"}, new int[]{30, 300, 60, 700}),
    /**
     * The title duplicates TRAP_MAGIC's title. Each move name carries a "Trap Magic: " prefix,
     * which is part of the stored string and does not affect keys or slot pairing.
     */
    ZARA_TRAP("Trap Magic Grimoire", "Zara Ideale, the Magic Knight who saw through the nobles: Trap Magic laid in secret, sprung when the enemy steps in.", 0xA8B080,
            new String[]{"Trap Magic: Snare", "Trap Magic: Ash Burst", "Trap Magic: Guard Glyph", "Trap Magic: Minefield"}, new int[]{60, 200, 300, 800}),
    /**
     * The move strings repeat the "Steel Magic: " prefix in full. Moves are stored verbatim, with
     * no shared prefix factored out, so renaming a move means editing the literal here.
     */
    STEEL_MAGIC("Steel Magic Grimoire", "Klaus Lunettes of the Golden Dawn: steel spears, a steel fortress and armor that turns any blow.", 0xA8B0C0,
            new String[]{"Steel Magic: Piercing Steel Spears", "Steel Magic: Steel Fortress", "Steel Magic: Steel Armor", "Steel Magic: Steel Cannon"}, new int[]{30, 300, 400, 800}),
    BONE_MAGIC("Bone Magic Grimoire", "Zenon Zogratis of the Dark Triad, host of the devil Zagred's power: bones as hard as diamond, a cage of ribs and wings of bone.", 0xEDE6D2,
            new String[]{"Bone Magic: Bone Spear", "Bone Magic: Ossuary Cage", "Bone Magic: Bone Wings", "Devil Union: Spatial Bone Spear"}, new int[]{30, 300, 200, 1600}),
    /**
     * The fourth move is prefixed "Food Magic:", unlike the three "Cotton Magic:" moves; prefixes
     * are free text. Slot 0 holds 400, more than slot 1's 120.
     */
    COTTON_MAGIC("Cotton Magic Grimoire", "Charmy Pappitson of the Black Bulls: woolly sheep that cook, cotton that binds, and the dwarf-giant who devours magic.", 0xF8F0E8,
            new String[]{"Cotton Magic: Sheep Cook", "Cotton Magic: Cotton Bind", "Cotton Magic: Sheep Battalion", "Food Magic: Wolf of Gluttony"}, new int[]{400, 120, 300, 900}),
    /**
     * Slot 0, "Transformation Magic: Disguise", holds 500, the largest of this row's first three
     * slots. Only slot 3's 900 is higher.
     */
    TRANSFORMATION_MAGIC("Transformation Magic Grimoire", "Grey of the Black Bulls: become anyone, hide from everyone, and turn your enemies into something harmless.", 0x8A8AA8,
            new String[]{"Transformation Magic: Disguise", "Transformation Magic: Monster Form", "Transformation Magic: Change", "Transformation Magic: Gigantification"}, new int[]{500, 400, 300, 900}),
    /**
     * This is the last declared constant, so it comes last in values() and byKey() compares it
     * last. The semicolon ends the constant list, which Java requires before the fields and
     * methods below. Any new constant needs a comma placed after this one and the semicolon moved
     * to the new last constant.
     */
    SLASH_MAGIC("Slash Magic Grimoire", "Jack the Ripper, captain of the Green Praying Mantis: blades of mana on every limb that cut anything, and a grid of slashes that splits the land.", 0x5AC85A,
            new String[]{"Slash Magic: Ripper Claws", "Slash Magic: Mantis Spiral", "Slash Magic: Severing Grid", "Slash Magic: Death Thrust"}, new int[]{30, 160, 300, 1400});

    /**
     * One entry per move slot (indices 0 to 3), matching the four-element moves and cooldowns
     * arrays. It is a single static array shared by every technique, so index 2 reads 2 no matter
     * which technique is involved. Nothing in this enum reads it. The final modifier fixes only
     * the reference, so any caller can still assign its elements.
     */
    public static final int[] LEVELS = {0, 0, 2, 4};

    /**
     * This is the human-readable name passed first to each constant. It is not unique (TRAP_MAGIC
     * and ZARA_TRAP share one) and plays no part in key(), itemName() or byKey().
     */
    public final String title;
    /**
     * This is descriptive text only. Nothing in this enum reads or parses it, including numbers
     * such as GI_SPELL_CARDS's "1 in 20".
     */
    public final String blurb;
    /**
     * The int is stored exactly as written in each constant, as a hex literal. Several constants
     * share the same value, so it does not identify a technique.
     */
    public final int color;
    /**
     * This holds the reference to the array created in the constant's own initializer; the
     * constructor does not copy it. Because the field is public, every caller sees, and can
     * modify, the same four-element array. Index i here pairs with cooldowns[i] and with
     * LEVELS[i].
     */
    public final String[] moves;
    /**
     * This array runs in parallel with moves: cooldowns[i] belongs to moves[i], so for DEVIL_LEG,
     * cooldowns[1] is 15, which is "Sky Walk". The constructor checks neither length nor ordering,
     * and values within a row are not sorted. The reference is stored without copying, so changes
     * through this public field are seen everywhere.
     */
    public final int[] cooldowns;

    /**
     * Enum constructors are implicitly private and run once per constant, in declaration order,
     * while the class initialises. It assigns the five arguments directly, with no null, length or
     * range checks. If one constant passed arrays of different lengths, the index pairing between
     * moves and cooldowns would silently break.
     */
    Technique(String title, String blurb, int color, String[] moves, int[] cooldowns) {
        this.title = title;
        this.blurb = blurb;
        this.color = color;
        this.moves = moves;
        this.cooldowns = cooldowns;
    }

    public String key() {
        return name().toLowerCase(Locale.ROOT);
    }

    /**
     * The result is the key with "_book" appended, so SNIPER_KING gives "sniper_king_book".
     * byKey() does not accept this form: passing "sniper_king_book" returns null, because it is
     * compared against key(), not itemName().
     */
    public String itemName() {
        return key() + "_book";
    }

    /**
     * Converts a key string back to its constant. It returns null, rather than throwing as
     * valueOf() does, for null, empty or unknown input. Matching is exact and case-sensitive
     * against key(): "hero_fist" finds HERO_FIST, while "HERO_FIST", "hero_fist " and
     * "hero_fist_book" all return null.
     */
    public static Technique byKey(String key) {
        // t.key().equals(null) and a comparison with "" would both be false for every constant
        // anyway, so this check returns the same null without running the loop. It also keeps a
        // null key from reaching any later code.
        if (key == null || key.isEmpty()) return null;
        // values() returns a fresh copy of the constant array on each call, and key() builds a new
        // lowercase string for each constant, so each lookup costs up to 173 comparisons plus that
        // allocation. Constant names are unique, so at most one constant can match, and the first
        // match is returned right away.
        for (Technique t : values()) if (t.key().equals(key)) return t;
        // Reached only when no constant's key matches the input. Callers must handle null here,
        // since a missing key is reported this way rather than by an exception.
        return null;
    }
}
