/*
 * Defines the fixed catalogue of devil fruits as enum constants. Each constant carries a lookup
 * key, a Type category, a color value, two named abilities each with a cooldown, a passive text
 * and an optional custom display name. The shorter constructor forwards to the full one with a
 * null custom name, so displayName() either returns the stored name or builds one of the form "X X
 * no Mi" from the key. itemName() and byKey() also work only from the key, and byKey() scans
 * values() in declaration order. The third and fourth ability names are not stored here; they are
 * fetched from FruitMoves.info(this) on every call.
 */
package com.obrivio.grandline.fruit;

import java.util.Locale;

/**
 * Every devil fruit. All data lives here in one table: type, color, names, cooldowns, and the short
 * passive summary.
 */
public enum DevilFruit {
    /**
     * Uses the eight-argument form, so customName is null and displayName() builds the name from
     * the key. "gomu" becomes "G" + "omu" = "Gomu", which gives "Gomu Gomu no Mi". itemName()
     * gives "gomu_fruit". The cooldowns 40 and 80 are stored exactly as written; no unit is
     * defined anywhere in this enum.
     */
    GOMU("gomu", Type.PARAMECIA, 15223356, "Gum-Gum Pistol", 40, "Gum-Gum Rocket", 80,
            "Rubber body: no fall damage, immune to lightning."),
    /**
     * Short-form arguments run key, type, color, first ability name, first cooldown, second
     * ability name, second cooldown, passive. Swapping a name with a cooldown will not compile
     * because the types differ. Swapping the two names, or the two cooldowns, compiles silently
     * and pairs a move with the wrong value.
     */
    MERA("mera", Type.LOGIA, 16742938, "Fire Fist", 50, "Flame Ring", 140,
            "Body of fire: fire immunity, sets attackers alight."),
    /**
     * A Logia constant, so isLogia() returns true. The passive text describes effects, but nothing
     * in this enum applies them; the string is only stored and exposed through the public passive
     * field.
     */
    HIE("hie", Type.LOGIA, 9427199, "Ice Spear", 40, "Ice Age", 200,
            "Body of ice: freezes water you walk on, immune to freezing."),
    /**
     * Key "goro" builds the display name "Goro Goro no Mi". The Type argument decides isLogia()
     * but has no effect on the built name.
     */
    GORO("goro", Type.LOGIA, 16111418, "El Thor", 60, "Mamaragan", 240,
            "Body of lightning: immune to lightning, moves faster."),
    /**
     * A Paramecia constant, so isLogia() returns false. No helper here tests for Paramecia or
     * Zoan; callers compare the type field directly.
     */
    GURA("gura", Type.PARAMECIA, 15921894, "Quake Punch", 60, "Sea Quake", 220,
            "Tremor power: knock back anything in your path."),
    /**
     * The first cooldown here (200) is larger than the second (30). The slots are not ordered by
     * cost, so code must not assume ability1 is the cheaper or quicker move.
     */
    OPE("ope", Type.PARAMECIA, 8049864, "Room", 200, "Shambles", 30,
            "Inside your Room you can swap places with anything you look at."),
    SUNA("suna", Type.LOGIA, 14267754, "Sables", 60, "Ground Death", 200,
            "Body of sand: stronger in deserts."),
    /**
     * Another case where the first cooldown (120) exceeds the second (100). The ability1 and
     * ability2 slots pair a name with its own cooldown; they are not sorted by any rule.
     */
    YAMI("yami", Type.LOGIA, 3809607, "Black Hole", 120, "Liberation", 100,
            "Darkness pulls everything in. Cannot dodge attacks like other Logias."),
    PIKA("pika", Type.LOGIA, 16774824, "Light Speed", 40, "Light Barrage", 120,
            "Body of light: night vision, blinding speed."),
    MAGU("magu", Type.LOGIA, 11740702, "Great Eruption", 80, "Meteor Volcano", 260,
            "Body of magma: immune to fire and lava."),
    BARI("bari", Type.PARAMECIA, 10347504, "Barrier Wall", 60, "Barrier Bubble", 300,
            "Raise unbreakable barriers that block mobs and projectiles."),
    HANA("hana", Type.PARAMECIA, 15895224, "Clutch", 50, "Mil Fleur", 220,
            "Sprout arms anywhere to pin foes in place."),
    BOMU("bomu", Type.PARAMECIA, 14243374, "Nose Cannon", 50, "Kick Bomb", 120,
            "Your body is a bomb. Immune to explosions."),
    MOKU("moku", Type.LOGIA, 14211288, "White Snake", 50, "White Out", 240,
            "Body of smoke: slow falling while sneaking."),
    DOKU("doku", Type.PARAMECIA, 9060288, "Venom Spit", 40, "Venom Hydra", 240,
            "Venom courses through you: immune to poison."),
    /**
     * The "20% chance" in this passive is plain text. Nothing in this enum parses or enforces it,
     * so editing the number here changes only what is displayed.
     */
    MOCHI("mochi", Type.PARAMECIA, 15920088, "Power Mochi", 50, "Mochi Trap", 200,
            "Sticky, stretchy body: 20% chance to slip past hits."),
    ITO("ito", Type.PARAMECIA, 15227552, "Overheat", 50, "Birdcage", 280,
            "Walk on clouds with strings: slow falling while sneaking."),
    ZUSHI("zushi", Type.PARAMECIA, 5918632, "Gravity Press", 50, "Meteor", 300,
            "Gravity bends to you: no fall damage."),
    NIKYU("nikyu", Type.PARAMECIA, 13213818, "Repel", 40, "Ursus Shock", 240,
            "Paw pads repel anything: immune to knockback."),
    /**
     * Uses the nine-argument form. Java picks that constructor because it has one more argument
     * and a String, not a Type, in second place. displayName() returns "Tori Tori no Mi, Model:
     * Phoenix" verbatim. itemName() and byKey() still use the key "phoenix", giving
     * "phoenix_fruit".
     */
    PHOENIX("phoenix", "Tori Tori no Mi, Model: Phoenix", Type.ZOAN, 3844336, "Phoenix Flight", 400,
            "Blue Flames of Rebirth", 300, "Blue flames constantly heal you. Fly for 15 seconds."),
    /**
     * The custom name carries the model suffix that the built form cannot produce. The key
     * "seiryu" would otherwise yield "Seiryu Seiryu no Mi".
     */
    SEIRYU("seiryu", "Uo Uo no Mi, Model: Seiryu", Type.ZOAN, 3108816, "Boro Breath", 70,
            "Dragon Flight", 400, "Dragon hide: tougher skin and fire immunity."),
    HORO("horo", Type.PARAMECIA, 15251688, "Negative Hollow", 40, "Hollow Swarm", 200,
            "Summon ghosts that crush the spirit of anything they pass through."),
    YUKI("yuki", Type.LOGIA, 15398655, "Snow Rabbit", 45, "Snow Storm", 240,
            "Body of snow: immune to freezing."),
    GASU("gasu", Type.LOGIA, 10141530, "Gastille", 60, "Shinokuni", 300,
            "Body of gas: immune to poison."),
    NUMA("numa", Type.LOGIA, 5917226, "Swamp Grip", 50, "Bottomless Swamp", 240,
            "Body of swamp: drag your enemies down."),
    KAGE("kage", Type.PARAMECIA, 2763322, "Shadow Steal", 120, "Brick Bat", 80,
            "Shadow-bound: immune to blindness and darkness."),
    SUPA("supa", Type.PARAMECIA, 11055290, "Spiral Hollow", 50, "Atomic Spa", 100,
            "Blade body: melee attackers cut themselves on you."),
    BANE("bane", Type.PARAMECIA, 6998346, "Spring Hopper", 30, "Spring Snipe", 80,
            "Spring legs: higher jumps, no fall damage."),
    TON("ton", Type.PARAMECIA, 6974058, "10,000 Ton Vise", 80, "Feather Weight", 200,
            "Control your weight: hard to knock back."),
    BUDDHA("buddha", "Hito Hito no Mi, Model: Daibutsu", Type.ZOAN, 15253568, "Impact Wave", 80,
            "Giant Buddha", 600, "Golden shockwaves; grow into a giant for 20 seconds."),
    OKUCHI("okuchi", "Inu Inu no Mi, Model: Okuchi no Makami", Type.ZOAN, 10148080, "Frost Fang", 60,
            "Wolf Form", 500, "Ice wolf: frost fangs and a freezing aura while transformed."),
    LEOPARD("leopard", "Neko Neko no Mi, Model: Leopard", Type.ZOAN, 14721088, "Pounce", 40,
            "Predator Form", 500, "Leopard: lightning-fast pounces and a hunter's form."),
    /**
     * The second cooldown here is 900 against 160 for the first. The passive text lists several
     * effects in one string; how they are applied is not decided in this enum.
     */
    NIKA("nika", "Hito Hito no Mi, Model: Nika", Type.ZOAN, 16053492, "Bajrang Gun", 160,
            "Gear Fifth", 900, "Rubber body (no fall damage, lightning-proof). Gear Fifth: 20s of giant cartoon power."),
    FUWA("fuwa", Type.PARAMECIA, 12575989, "Levitate", 80, "Sky Drop", 300,
            "Float: you can fly, and lift anything you touch into the sky."),
    /**
     * "Wing Gust" is also the second ability of WYVERN and the first of UMA. Ability names are not
     * unique across constants, so a lookup by ability name would be ambiguous; the key is what
     * byKey() matches.
     */
    FALCON("falcon", "Tori Tori no Mi, Model: Falcon", Type.ZOAN, 13144136, "Talon Dive", 60,
            "Wing Gust", 120, "Falcon: long flights and keen eyes."),
    PTERANODON("pteranodon", "Ryu Ryu no Mi, Model: Pteranodon", Type.ZOAN, 9071272, "Beak Strike", 50,
            "Sky Slam", 200, "Ancient Zoan: flight and a tough hide."),
    MAMMOTH("mammoth", "Zou Zou no Mi, Model: Mammoth", Type.ZOAN, 9067066, "Tusk Charge", 80,
            "Ground Stomp", 160, "Ancient Zoan: huge, hard to knock back."),
    /**
     * "Neck Whip" also appears as KIRIN's second ability, with a different cooldown (80 there, 80
     * here for BRACHIO's first slot). The same name can sit in different slots with different
     * costs.
     */
    BRACHIO("brachio", "Ryu Ryu no Mi, Model: Brachiosaurus", Type.ZOAN, 11055194, "Neck Whip", 80,
            "Earthquake Tail", 200, "Ancient Zoan: long reach and a thunderous tail."),
    SUKE("suke", Type.PARAMECIA, 14217471, "Clear Cut", 60, "Invisibility", 400,
            "See-through: sneak to fade from sight."),
    BARA("bara", Type.PARAMECIA, 15231546, "Bara Bara Cannon", 40, "Bara Bara Festival", 200,
            "Split body: blades can't cut you most of the time."),
    JIKI("jiki", Type.PARAMECIA, 10132144, "Repulse", 80, "Magnet Pull", 60,
            "Magnetism: dropped items fly to you."),
    SORU("soru", Type.PARAMECIA, 15771848, "Soul Pocus", 100, "Prometheus & Zeus", 300,
            "Soul power: steal life from your foes."),
    NORO("noro", Type.PARAMECIA, 15247576, "Noro Noro Beam", 80, "Beam Wave", 240,
            "Slow photons: anything you hit moves in slow motion."),
    DORU("doru", Type.PARAMECIA, 15787712, "Candle Lock", 120, "Candle Wall", 200,
            "Wax body: harden wax as hard as steel."),
    GORU("goru", Type.PARAMECIA, 15910960, "Gold Spear", 60, "Golden Prison", 300,
            "Gold power: mine faster, strike with golden weapons."),
    MERO("mero", Type.PARAMECIA, 15755944, "Slave Arrow", 120, "Love Love Beam", 300,
            "Love-love: what you petrify can't move or fight back."),
    YOMI("yomi", Type.PARAMECIA, 14209264, "Soul Parade", 80, "Hanauta Sancho", 160,
            "Revive: once every 10 minutes you come back from a killing blow."),
    CHIYU("chiyu", Type.PARAMECIA, 8054952, "Healing Tears", 200, "Recovery Rain", 600,
            "Healing: your body knits itself back together faster."),
    MOSA("mosa", Type.PARAMECIA, 4892730, "Vine Snare", 80, "Bamboo Javelins", 120,
            "Plants: crops and saplings grow around you."),
    NAGI("nagi", Type.PARAMECIA, 12110040, "Silent Strike", 60, "Soundless Zone", 300,
            "Calm: sneak to make no sound; mobs lose track of you more easily."),
    ISHI("ishi", Type.PARAMECIA, 9079434, "Stone Fist", 60, "Rock Spikes", 160,
            "Stone: you're hard to knock back."),
    AWA("awa", Type.PARAMECIA, 13168895, "Golden Bubble", 160, "Bubble Barrage", 100,
            "Bubbles: wash the strength out of your enemies."),
    BUKI("buki", Type.PARAMECIA, 11053232, "Arm Cannon", 60, "Blade Arms", 100,
            "Weapon body: your fists hit like steel."),
    GURU("guru", Type.PARAMECIA, 14196800, "Spin Slash", 60, "Tornado", 300,
            "Spin: your legs become propellers. You can fly."),
    BETA("beta", Type.PARAMECIA, 9089120, "Sticky Trap", 100, "Beta Beta Chain", 120,
            "Sticky: anything that hits you gets stuck for a moment."),
    KACHI("kachi", Type.PARAMECIA, 15235642, "Steam Fist", 60, "Hot Iron Body", 400,
            "Hot and hard: fire resistance, melee attackers get burned."),
    TOSHI("toshi", Type.PARAMECIA, 14207136, "Age Down", 200, "Age Wave", 400,
            "Age: wind back your own wounds over time."),
    MIRA("mira", Type.PARAMECIA, 13166832, "Mirror Shield", 300, "Mirror World", 200,
            "Mirrors: projectiles sometimes reflect off you."),
    OROCHI("orochi", "Hebi Hebi no Mi, Model: Yamata no Orochi", Type.ZOAN, 6961802, "Eight-Head Bite", 80, "Venom Breath", 160,
            "Mythical Zoan: eight heads, eight lives' worth of toughness."),
    KYUBI("kyubi", "Inu Inu no Mi, Model: Kyubi no Kitsune", Type.ZOAN, 15769664, "Fox Fire", 60, "Illusion", 300,
            "Mythical Zoan: foxfire and illusions; quick on your feet."),
    MORI("mori", Type.LOGIA, 3828266, "Root Bind", 100, "Wood Fortress", 400,
            "Body of wood: plants heal you in forests."),
    TOKI("toki", Type.PARAMECIA, 12099816, "Time Skip", 100, "Time Stop", 900,
            "You see a moment ahead: 10% of hits miss you."),
    /**
     * The color 13168895 is identical to AWA's. Colors are not unique, so the color field cannot
     * be used to tell two fruits apart.
     */
    KIRA("kira", Type.PARAMECIA, 13168895, "Diamond Fist", 60, "Brilliance Shield", 300,
            "Diamond skin: always a little Resistance."),
    SABI("sabi", Type.PARAMECIA, 10115626, "Rust Touch", 80, "Rust Wave", 160,
            "Whatever hits you rusts: attackers' weapons wear faster."),
    /**
     * The passive is an empty string, not null. Readers of the passive field receive "" and must
     * decide themselves whether to hide or show it. The same holds for the other constants with ""
     * here.
     */
    BISU("bisu", Type.PARAMECIA, 15253632, "Biscuit Soldiers", 400, "Biscuit Armor", 300, ""),
    /**
     * The color 9079450 is shared with SHARI, DANGAN, ZOUZOU, BRION and ELEPHANT_SMILE. This is
     * another sign that color is decoration data, not an identifier.
     */
    SHIRO("shiro", Type.PARAMECIA, 9079450, "Castle Cannon", 80, "Fortress Wall", 300,
            "Walls of stone: always a little Resistance."),
    HOBI("hobi", Type.PARAMECIA, 15769808, "Toy Touch", 200, "Wind-Up Barrage", 120,
            "Toys hit softly: shrunk foes barely hurt you."),
    NETSU("netsu", Type.PARAMECIA, 16738858, "Heat Fist", 50, "Heat Haze", 300,
            "Fire resistance; your punches burn."),
    /**
     * An empty passive again. The short constructor still forwards a null customName, so the
     * display name is built as "Ori Ori no Mi".
     */
    ORI("ori", Type.PARAMECIA, 5921386, "Iron Shackles", 80, "Awase Baori", 300, ""),
    PAMU("pamu", Type.PARAMECIA, 16752704, "Rupture Punch", 60, "Pop Burst", 120,
            "Explosion immune."),
    AMI("ami", Type.PARAMECIA, 14209200, "Net Snare", 60, "Net Wall", 200,
            "No fall damage: you land in a net."),
    HOYA("hoya", Type.PARAMECIA, 6982384, "Genie Punch", 60, "Genie Guard", 300, ""),
    KOBU("kobu", Type.PARAMECIA, 15781952, "Battle Cry", 200, "Rally", 400,
            "Your crew near you fights harder."),
    PEGASUS("pegasus", "Uma Uma no Mi, Model: Pegasus", Type.ZOAN, 14741759, "Pegasus Meteor Fist", 80, "Wing Gale", 160,
            "Mythical Zoan: flies, no fall damage."),
    SPINO("spino", "Ryu Ryu no Mi, Model: Spinosaurus", Type.ZOAN, 4880986, "Sail Slash", 80, "River Charge", 120,
            "Ancient Zoan: always a little stronger."),
    KUMO("kumo", "Kumo Kumo no Mi, Model: Rosamygale Grauvogeli", Type.ZOAN, 5913194, "Web Shot", 60, "Web Swing", 100,
            "Ancient Zoan: your punches poison."),
    AME("ame", Type.LOGIA, 15771864, "Candy Spear", 60, "Syrup Flood", 200,
            "Candy body: sticky attacks can't slow you."),
    MODORI("modori", Type.PARAMECIA, 9099519, "Blink", 30, "Recall", 300,
            "Always a step ahead: Speed I. Recall rewinds 3 seconds."),
    KINOKO("kinoko", Type.PARAMECIA, 15219242, "Fire Flower", 50, "Mega Mushroom", 600,
            "Springy legs: Jump Boost II."),
    NOMI("nomi", Type.PARAMECIA, 16031944, "Inhale", 60, "Star Spit", 80,
            "Puffy body: no fall damage."),
    ANA("ana", Type.PARAMECIA, 8010472, "Portal Step", 80, "Banish", 300, ""),
    KETSU("ketsu", Type.PARAMECIA, 11538458, "Bloodflame Blade", 60, "Bloodboon", 400,
            "Blood feeds you: each hit heals you a little."),
    TSUKI("tsuki", Type.PARAMECIA, 8040703, "Glintstone Pebble", 40, "Full Moon", 300,
            "Stronger under the night sky."),
    ONO("ono", Type.PARAMECIA, 10146032, "Axe Throw", 60, "Spartan Rage", 600,
            "Frost-forged: immune to freezing; your hits chill."),
    HADO("hado", Type.PARAMECIA, 4892927, "Surge Fist", 40, "Rising Dragon Uppercut", 120, ""),
    /**
     * Fits on one line but goes through the same eight-argument constructor as the wrapped
     * entries; line breaks inside a constant carry no meaning.
     */
    SOKU("soku", Type.PARAMECIA, 2775784, "Homing Attack", 50, "Spin Dash", 80, "Gotta go fast: Speed II."),
    WYVERN("wyvern", "Ryu Ryu no Mi, Model: Wyvern", Type.ZOAN, 13122090, "Fire Breath", 60, "Wing Gust", 120,
            "Mythical Zoan: flies, fire resistance."),
    OSHI("oshi", Type.PARAMECIA, 9071162, "Ground Wave", 60, "Earth Tsunami", 300,
            "The ground obeys you: no fall damage."),
    BAKU("baku", Type.PARAMECIA, 6982218, "Devour", 60, "Spit Barrage", 120,
            "Iron stomach: eating anything restores you."),
    KIBI("kibi", Type.PARAMECIA, 15255672, "Tame Dumpling", 200, "Stampede", 300,
            "Animals never attack you."),
    MOA("moa", Type.PARAMECIA, 15227546, "Hundred Throw", 60, "Hundredfold Blast", 300, ""),
    TOGE("toge", Type.PARAMECIA, 8026762, "Spike Burst", 50, "Spike Field", 300,
            "Spiky skin: melee attackers get pricked."),
    GASHA("gasha", Type.PARAMECIA, 10127978, "Scrap Cannon", 60, "Mech Suit", 600, ""),
    RAICHO("raicho", "Tori Tori no Mi, Model: Thunderbird", Type.ZOAN, 15786048, "Thunder Dive", 60, "Storm Wings", 160,
            "Mythical Zoan: flies, lightning can't hurt you."),
    KAZE("kaze", Type.LOGIA, 12120288, "Wind Blade", 60, "Gale Burst", 140,
            "Logia: you are the wind. Fly, and never take fall damage."),
    KAKU("kaku", Type.PARAMECIA, 8060746, "Fission Ray", 80, "Radiation Field", 300,
            "Radiant body: poison and wither can't touch you."),
    RYUSEI("ryusei", Type.PARAMECIA, 16751162, "Shooting Star", 60, "Comet Dive", 140, "Starborn: no fall damage."),
    KYODAI("kyodai", Type.PARAMECIA, 13142618, "Giant Fist", 60, "Giant Form", 900, "Big-boned: Resistance I."),
    HAKAI("hakai", Type.PARAMECIA, 8018586, "Wrecking Touch", 60, "Siege Breaker", 300,
            "Walls can't hide them: enemies near you glow."),
    SHIMA("shima", Type.PARAMECIA, 6986298, "Earth Fist", 60, "Land Wall", 200,
            "Sturdy as an island: Resistance I while standing on the ground."),
    DOA("doa", Type.PARAMECIA, 13148272, "Door Dash", 40, "Air Door", 300,
            "Doors in anything: walk through walls and open gates across the island."),
    SUBE("sube", Type.PARAMECIA, 15780064, "Slip Dash", 40, "Slippery Ground", 200,
            "Too slippery to hit: arrows and bullets slide off, and 1 blow in 4 too."),
    PERO("pero", Type.PARAMECIA, 16747208, "Candy Wave", 60, "Candy Armor", 600, "Sugar rush: Haste I."),
    BERI("beri", Type.PARAMECIA, 15255610, "Ball Barrage", 50, "Split Escape", 160,
            "Split body: 1 blow in 4 passes right through you."),
    SHARI("shari", Type.PARAMECIA, 9079450, "Wheel Rush", 40, "Drift", 200, "Built to roll: Speed I."),
    /**
     * Key "kuku" builds "Kuku Kuku no Mi". itemName() gives "kuku_fruit". Both derive purely from
     * the key, so renaming the key changes both.
     */
    KUKU("kuku", Type.PARAMECIA, 15235642, "Hot Pan", 50, "Cook", 200, "Chef's appetite: you rarely go hungry."),
    /**
     * The custom name "Hito Hito no Mi" is exactly what displayName() would build from "hito".
     * Passing null here would give the same output. It also shows that a Zoan entry can use the
     * custom form without a model suffix.
     */
    HITO("hito", "Hito Hito no Mi", Type.ZOAN, 13138506, "Heavy Point", 50, "Rumble Ball", 600,
            "Doctor: you slowly heal your own wounds."),
    MANE("mane", Type.PARAMECIA, 15769808, "Swan Dash", 40, "Mimicry", 600, ""),
    KILO("kilo", Type.PARAMECIA, 15263904, "10,000 Kilo Press", 80, "Feather Float", 160,
            "Light as a feather: no fall damage."),
    /**
     * A custom-named Zoan with an empty passive. displayName() returns the model name, while
     * passive still reads as "".
     */
    KIRIN("kirin", "Ushi Ushi no Mi, Model: Giraffe", Type.ZOAN, 15253600, "Rankyaku", 50, "Neck Whip", 80, ""),
    FUKU("fuku", Type.PARAMECIA, 10509000, "Foxfire Cut", 50, "Change of Clothes", 600, ""),
    FUDE("fude", Type.PARAMECIA, 3815994, "Ink Spears", 50, "Drawn Soldiers", 600, ""),
    JUKU("juku", Type.PARAMECIA, 15235722, "Ripe Strike", 50, "Ripen Ground", 120, ""),
    HORU("horu", Type.PARAMECIA, 16739048, "Death Wink", 60, "Healing Hormone", 400, ""),
    CHOKI("choki", Type.PARAMECIA, 15219258, "Scissor Snip", 40, "Ground Cut", 160, ""),
    WARA("wara", Type.PARAMECIA, 15257728, "Straw Needles", 50, "Straw Man", 600,
            "Straw doll: 1 hit in 5 is passed on to your attacker."),
    ALLO("allo", "Ryu Ryu no Mi, Model: Allosaurus", Type.ZOAN, 8018490, "Jaws", 40, "Tail Sweep", 80, ""),
    OTO("oto", Type.PARAMECIA, 9067208, "Scratch Beat", 50, "Sound Shield", 200, ""),
    SHIBO("shibo", Type.PARAMECIA, 6961802, "Wring", 60, "Drink Up", 300, ""),
    NEBA("neba", Type.PARAMECIA, 16739000, "Gum Shot", 50, "Elastic Snap", 80, ""),
    /**
     * A first cooldown of 300 with a second of 60. As elsewhere, the move costs are tied to their
     * own slot and do not follow an order.
     */
    TORU("toru", Type.PARAMECIA, 3811930, "Steal", 300, "Book: Move 1", 60,
            "The thief's book: steal another fruit's power with Z, then use it."),
    /**
     * Both ability names are short single words and the passive is empty. The cooldowns 60 and 50
     * still pair with "Rock" and "Scissors" respectively.
     */
    JAN("jan", Type.PARAMECIA, 15777840, "Rock", 60, "Scissors", 50, ""),
    DENKO("denko", Type.PARAMECIA, 10152191, "Thunderbolt", 60, "Speed of Lightning", 300,
            "Godspeed: 1 blow in 4 misses as you flash behind your attacker."),
    KUSARI("kusari", Type.PARAMECIA, 14211296, "Chain Jail", 200, "Holy Chain", 300, ""),
    HYAKU("hyaku", Type.PARAMECIA, 15782000, "First Hand", 60, "Prayer", 100, ""),
    SOUJU("souju", Type.PARAMECIA, 7006314, "Antenna Shot", 300, "Puppet March", 100,
            "Puppeteer: your puppets never turn on you."),
    ITAMI("itami", Type.PARAMECIA, 2763322, "Umbrella Blade", 40, "Pain Packer", 200,
            "Every hit you take is stored as pain to give back."),
    KYUIN("kyuin", Type.PARAMECIA, 9079528, "Vacuum Pull", 60, "Suck Up", 100, ""),
    RISHI("rishi", Type.PARAMECIA, 15245370, "Loan Punch", 20, "Interest", 100,
            "Every punch is a loan, and loans grow interest."),
    ESUTE("esute", Type.PARAMECIA, 16756952, "Pressure Point Jab", 50, "Magical Massage", 600, ""),
    BAKUSHIN("bakushin", Type.PARAMECIA, 16751162, "Hammer Fist", 50, "Battle Roar", 160, ""),
    DANGAN("dangan", Type.PARAMECIA, 9079450, "Single Shot", 20, "Spread Shot", 80, ""),
    KAMI("kami", Type.PARAMECIA, 15790312, "Paper Blades", 50, "Paper Armor", 400, ""),
    TATSU("tatsu", Type.PARAMECIA, 10148095, "Dragon Head", 60, "Dragon Coil", 300, ""),
    KAUNTO("kaunto", Type.PARAMECIA, 15228986, "Little Flower", 60, "Bomb Shield", 200,
            "Bomb-proof: explosions can't hurt you."),
    WAPU("wapu", Type.PARAMECIA, 10111743, "Warp Punch", 50, "Warp Step", 100, ""),
    NEGAI("negai", Type.PARAMECIA, 2755114, "Small Wish", 400, "Wish: Take Me There", 300, "Every wish has a price."),
    /**
     * The cooldowns 10 and 30 are stored as given. Because no unit or minimum is enforced in this
     * enum, small values pass through unchanged.
     */
    KAITEN("kaiten", Type.PARAMECIA, 14196800, "Wind Up", 10, "Quick Jab", 30, ""),
    UTA("uta", Type.PARAMECIA, 16738984, "Song Shackles", 60, "Uta World", 600,
            "Your songs carry: friends near you slowly heal."),
    ANACONDA("anaconda", "Hebi Hebi no Mi, Model: Anaconda", Type.ZOAN, 4876842, "Serpent Lunge", 50, "Coil Crush", 160,
            "A serpent's body: immune to poison."),
    SABER("saber", "Neko Neko no Mi, Model: Saber Tiger", Type.ZOAN, 15239722, "Saber Fang", 40, "Jet Pounce", 80,
            "A big cat's legs: jump higher and land softly."),
    BISON("bison", "Ushi Ushi no Mi, Model: Bison", Type.ZOAN, 5913122, "Horn Hook", 40, "Bison Charge", 100,
            "A bison's hide: hard to knock back."),
    GYUKI("gyuki", "Ushi Ushi no Mi, Model: Gyuki", Type.ZOAN, 2759202, "Horn Ray", 60, "Gyuki's Legs", 120,
            "A Mythical Zoan of the World Government's elders: no fall damage."),
    MIZU("mizu", Type.LOGIA, 3836648, "Torrent Lance", 40, "Water Prison", 200,
            "Body of water: fire can't hurt you, and rain heals you."),
    HAI("hai", Type.LOGIA, 6972512, "Cinder Fist", 40, "Ash Cloud", 200, "Body of ash: fire can't hurt you."),
    RAKI("raki", Type.PARAMECIA, 16764992, "Lucky Strike", 40, "Roulette", 300,
            "Lady Luck: 15% chance to shrug off any hit."),
    ARI("ari", "Ari Ari no Mi, Model: Chimera", Type.ZOAN, 4860490, "Morph Arms", 50, "Rage Blast", 200,
            "Rage: the more you're hurt, the harder you hit."),
    /**
     * A Zoan with no custom name, so displayName() builds "Cho Cho no Mi". Type never influences
     * the built name; only customName or the key does.
     */
    CHO("cho", Type.ZOAN, 11561704, "Scale Storm", 50, "Butterfly Wings", 100,
            "Light as a butterfly: no fall damage, and you can fly."),
    OURA("oura", Type.LOGIA, 9071336, "Aura Bullet", 30, "Aura Pillar", 300,
            "Body of pure aura."),
    PACHY("pachy", "Ryu Ryu no Mi, Model: Pachycephalosaurus", Type.ZOAN, 9085024, "Dome Ram", 40, "Dino Charge", 100,
            "A rock-hard skull: knockback resistance."),
    SHIO("shio", Type.LOGIA, 16053488, "Salt Lance", 40, "Salt Crust", 200,
            "Body of salt: water doesn't weaken you as much, and fire can't hurt you."),
    KEMONO("kemono", "Kemono Kemono no Mi, Model: Rage Beast", Type.ZOAN, 6961706, "Blade Arm", 40, "Needle Body", 160,
            "Rage builds: the more you're hurt, the stronger you get."),
    UKI("uki", Type.PARAMECIA, 15261936, "Floating Hands", 40, "Soul Grab", 240,
            "Hands float at your side: +1 block of reach."),
    KIOKU("kioku", Type.PARAMECIA, 16769184, "Memory Bullet", 40, "Memory Read", 300,
            "You read what people think: hit someone and you sense everything near them (Memory Read lights them up)."),
    CHI("chi", Type.LOGIA, 10489882, "Blood Spears", 40, "Blood Moon", 300,
            "Body of blood: your wounds close on their own (slow healing)."),
    HONE("hone", Type.PARAMECIA, 15591122, "Bone Spear", 40, "Rib Cage", 240,
            "Bones as hard as steel: +4 armor."),
    KOKUCHO("kokucho", "Tori Tori no Mi, Model: Anti-Bird", Type.ZOAN, 1710634, "Seal Peck", 40, "Seal Lock", 240,
            "An anti-magic bird: you can fly, and magic damage can't hurt you."),
    DENPA("denpa", Type.PARAMECIA, 7012272, "Antenna Stab", 30, "Puppet Signal", 300,
            "You hear every signal: you can't be blinded."),
    NUI("nui", Type.PARAMECIA, 15255807, "Nen Stitch", 120, "Thread Net", 240,
            "Nen threads stitch your wounds: you slowly heal."),
    SHISHI("shishi", "Shishi Shishi no Mi, Model: Chimera Lion", Type.ZOAN, 13146698, "Lion Swipe", 30, "Lion Roar", 160,
            "King of beasts: Strength while at full health."),
    URANAI("uranai", Type.PARAMECIA, 10119912, "Fortune Poem", 300, "Tarot Shot", 40,
            "You know what's coming: 10% chance to shrug off any hit."),
    WATA("wata", Type.PARAMECIA, 16316656, "Wool Ball", 40, "Cotton Cloud", 240,
            "Soft as cotton: no fall damage."),
    TSUCHI("tsuchi", Type.LOGIA, 8018490, "Rock Fist", 40, "Earth Wall", 200,
            "Body of earth: suffocation and falling blocks can't hurt you, and you heal standing on dirt."),
    TOKAGE("tokage", "Tokage Tokage no Mi, Model: Salamander", Type.ZOAN, 15227418, "Salamander Breath", 50, "Flame Tail", 100,
            "A fire spirit: fire and lava can't hurt you."),
    NEKO("neko", "Neko Neko no Mi, Model: Royal Cat", Type.ZOAN, 15788276, "Royal Claw", 30, "Cat Pounce", 120,
            "A royal cat: no fall damage, and you jump higher."),
    KAKURE("kakure", Type.PARAMECIA, 5925514, "Portal Jab", 40, "Hide and Seek", 300,
            "Always half-hidden: mobs farther than 12 blocks lose track of you."),
    HIBIKI("hibiki", Type.PARAMECIA, 13148256, "Prologue", 40, "Jupiter", 200,
            "Your body is an instrument: you hear everything coming (Night Vision, and you can't be blinded)."),
    YOKU("yoku", Type.LOGIA, 14201064, "Desire Mist", 60, "Craving", 240,
            "Body of a wishing gas from the Dark Continent: poison, suffocation and arrows pass through you."),
    YUME("yume", Type.LOGIA, 16300264, "Dream Bubble", 30, "Sweet Dreams", 300,
            "Body of dreams: 15% of hits pass through you like a dream, and you heal at night."),
    HENGE("henge", Type.PARAMECIA, 9079464, "Transform Fist", 40, "Disguise", 600,
            "A master of disguise: mobs that can't see you forget you quickly (you can't be glowing-marked)."),
    ZAN("zan", Type.PARAMECIA, 7006298, "Ripper Claws", 30, "Shredding Spiral", 200,
            "Everything is a blade: your bare hands cut (+3 attack damage unarmed)."),
    HAGANE("hagane", Type.PARAMECIA, 11055288, "Steel Spears", 30, "Iron Fortress", 400,
            "Body hardened like steel: Resistance I at all times."),
    AKUMA("akuma", "Akuma Akuma no Mi, Model: Devil", Type.ZOAN, 9050666, "Devil Talon", 30, "Hell Gate", 300,
            "A devil's wings: you can fly, and wither can't hurt you."),
    SUI("sui", Type.PARAMECIA, 5941472, "Sui Sui Dive", 40, "Swimming Barrage", 120,
            "You swim through solid ground: walls can't suffocate you, and you move faster while sneaking."),
    MOGU("mogu", "Mogu Mogu no Mi, Model: Mole", Type.ZOAN, 9071178, "Mole Pistol", 40, "Tunnel Dash", 100,
            "A mole's claws: you dig at Haste II."),
    HIRA("hira", Type.PARAMECIA, 13126250, "Cape Blade", 40, "Flutter Spear", 120,
            "Your cape flutters attacks aside: 1 arrow or bullet in 3 passes harmlessly through it."),
    ATO("ato", Type.PARAMECIA, 15247418, "Art Splash", 40, "Art Prison", 240,
            "Whatever strikes you gets a little abstract: melee attackers are slowed."),
    SHIKU("shiku", Type.PARAMECIA, 6982218, "Plague Touch", 40, "Apple of Death", 160,
            "Sickly but stubborn: poison and hunger can't touch you."),
    WOSHU("woshu", Type.PARAMECIA, 11065584, "Wash", 40, "Wring Out", 200,
            "Clean living: weakness, slowness, poison and hunger wash out of you quickly."),
    NOU("nou", Type.PARAMECIA, 15235784, "Laser Lattice", 40, "Punk Records", 600,
            "A brain the size of an island: +50% Haki XP and you always see in the dark."),
    BATA("bata", Type.PARAMECIA, 15784048, "Butter Slide", 40, "Butter Shackle", 200,
            "Slick as butter: Speed I, and you slide out of webs and honey."),
    KURI("kuri", Type.PARAMECIA, 16314592, "Cream Bullet", 40, "Cream Burn", 120,
            "Sweet and rich: you regenerate while you're well fed."),
    BUKU("buku", Type.PARAMECIA, 9067066, "Page Cutter", 30, "Book World", 600,
            "Bound in leather: you always take less damage (Resistance I)."),
    MAKI("maki", Type.PARAMECIA, 3828362, "Scroll Absorb", 160, "Scroll Release", 60, "A ninja's body: no fall damage."),
    TRICERA("tricera", "Ryu Ryu no Mi, Model: Triceratops", Type.ZOAN, 6982218, "Horn Charge", 40, "Frill Copter", 120,
            "Ancient Zoan: a frill like a shield; you always take less damage (Resistance I)."),
    GABU("gabu", Type.PARAMECIA, 13136938, "Booze Breath", 40, "Bottle Bomb", 120,
            "An iron liver: nausea and poison wash right off you."),
    KOPI("kopi", Type.PARAMECIA, 8036552, "Fake Volley", 40, "Fake Crowd", 300,
            "A copy takes the hit: 15% of blows land on a fake instead of you."),
    GORI("gori", Type.PARAMECIA, 4868682, "Black Gorilla", 60, "White Gorilla Swap", 100,
            "Gorilla strength: Strength I while your hands are empty."),
    MISA("misa", Type.PARAMECIA, 9083498, "Missile Man", 40, "Question Missile", 300,
            "Missile skin: explosions only hurt you half the time."),
    SASORI("sasori", "Sasori Sasori no Mi, Model: Scorpion", Type.ZOAN, 11561530, "Queen's Sting", 40, "Pincer Crush", 80,
            "An exoskeleton: you always take less damage (Resistance I), and poison can't hurt you."),
    CHITA("chita", "Neko Neko no Mi, Model: Cheetah", Type.ZOAN, 15251514, "Fastest Claw", 20, "Musical Chairs", 600,
            "The fastest legs alive: Speed II."),
    KAMEREON("kamereon", "Kamereon Kamereon no Mi, Model: Chameleon", Type.ZOAN, 6998122, "Tongue Lash", 30,
            "Perfect Plan", 300, "Blend in: while sneaking, mobs farther than 10 blocks lose sight of you."),
    TAKO("tako", "Tako Tako no Mi, Model: Octopus", Type.ZOAN, 15231578, "Ink Spray", 40, "Eight-Arm Grip", 100,
            "Eight arms: Haste II."),
    KOMA("koma", Type.PARAMECIA, 13134568, "Spinning Top", 30, "Dancing Tops", 200,
            "Perfect balance: you can't be knocked back."),
    FUTA("futa", Type.PARAMECIA, 13158632, "Tiger Bite Fist", 30, "Double", 500,
            "Your double watches your back: 10% of blows hit it instead."),
    BAIKU("baiku", Type.PARAMECIA, 9058922, "Wheelie", 40, "Full Throttle", 600,
            "A head butler never tires: Speed I and Haste I."),
    HACHI("hachi", Type.PARAMECIA, 15777840, "Bee Sting", 20, "Hive Shield", 400,
            "Your bees guard you: poison can't hurt you, and melee attackers get stung."),
    NISE("nise", Type.PARAMECIA, 12105968, "Fake Spear", 30, "Mirage Swap", 200,
            "Nothing about you is quite where it seems: 15% of arrows and blows hit an illusion."),
    SYLPH("sylph", "Seirei Seirei no Mi, Model: Sylph", Type.ZOAN, 9105592, "Sylph's Breath", 40, "Spirit Dive", 80,
            "A wind spirit: you can fly, and you never take fall damage."),
    UNDINE("undine", "Seirei Seirei no Mi, Model: Undine", Type.ZOAN, 4885224, "Valkyrie Lance", 40, "Undine's Embrace", 500,
            "A water spirit: fire can't hurt you, and you heal in the rain."),
    MATO("mato", Type.PARAMECIA, 13122138, "Target Mark", 30, "Homing Barrage", 100,
            "Your mark never fades: whatever you hit glows for 10 seconds, so it can't hide from you."),
    RIKI("riki", Type.PARAMECIA, 14191162, "Burgess Lariat", 40, "Champion Rush", 100,
            "Superhuman strength: Strength I at all times, and you shrug off knockback."),
    /**
     * The custom name "Kame Kame no Mi" matches the built form from "kame". Either null or this
     * string would display the same.
     */
    KAME("kame", "Kame Kame no Mi", Type.ZOAN, 6986314, "Shell Bash", 40, "Shell Spin", 100,
            "A turtle's shell: while sneaking you pull in and take far less damage (Resistance III)."),
    MUCHI("muchi", Type.PARAMECIA, 9067050, "Whip Lash", 30, "Whip Snare", 80,
            "Anything in your hand bends like a whip: your attacks reach 1.5 blocks farther."),
    KAFU("kafu", Type.PARAMECIA, 2759226, "Widow's Hair", 30, "Clairvoyant Bath", 300,
            "Clairvoyance: while sneaking, every hostile creature within 32 blocks glows for you."),
    FUKKATSU("fukkatsu", Type.PARAMECIA, 15255720, "Cat's Paw", 30, "Nekomata Guard", 400,
            "Nine lives: once every 10 minutes a killing blow is turned back on your attacker, and you get up again."),
    YA("ya", Type.PARAMECIA, 13154544, "Spirit Arrow", 30, "Volley of Will", 200,
            "Your followers' will: Strength I with 2 or more friends within 16 blocks, Strength II with 4 or more."),
    SAKI("saki", Type.PARAMECIA, 6961896, "Skipped Strike", 40, "Four Seconds Ahead", 300,
            "Foresight: 1 blow in 5 never lands, because you already saw it coming."),
    KESU("kesu", Type.PARAMECIA, 10124008, "Spatial Cleave", 30, "Displacement Step", 80,
            "Space bends around you: walls never suffocate you, and 1 blow in 10 is cut out of space."),
    DOU("dou", Type.PARAMECIA, 12093258, "Bronze Spear", 30, "Bronze Shield Wall", 300,
            "A bronze body: you always take a little less damage (Resistance I)."),
    SAKURA("sakura", Type.PARAMECIA, 16300240, "Petal Blade", 30, "Blossom Mirage", 300,
            "Cherry blossoms: you slowly heal while standing in daylight."),
    KEMU("kemu", Type.PARAMECIA, 10132136, "Smoke Fist", 30, "Smoke Double", 300,
            "Wreathed in smoke: arrows have a 1 in 3 chance to pass straight through you."),
    MEMO("memo", Type.PARAMECIA, 15247560, "Memory Snip", 30, "Memory Splice", 300,
            "A memory thief: whatever hits you has a 1 in 4 chance to forget you and lose its target."),
    GIRO("giro", Type.PARAMECIA, 13122170, "Glare", 30, "Thousand-Mile Eye", 300,
            "Clairvoyance: invisible creatures near you glow, and blindness never takes your sight."),
    JAKE("jake", Type.PARAMECIA, 3828392, "Jacket Punch", 40, "Possess", 300,
            "A living jacket: Resistance I while you wear a chestplate."),
    OKAMI("okami", "Inu Inu no Mi, Model: Wolf", Type.ZOAN, 9071178, "Wolf Fang", 30, "Rankyaku Dash", 80,
            "A wolf's nose: Speed I, and Night Vision after dark."),
    GATTAI("gattai", Type.PARAMECIA, 4868690, "Fused Fist", 40, "Armor Merge", 400,
            "Merged with your weapon: a sword or axe in your hand hits harder (Strength I)."),
    PETO("peto", Type.PARAMECIA, 14196800, "Collar Snap", 30, "Heel!", 400,
            "Your pets: tamed wolves and cats near you get Strength and Regeneration."),
    JOREI("jorei", Type.PARAMECIA, 6965898, "Exorcism Seal", 30, "Curse Eater", 400,
            "A Nen exorcist: poison, wither and weakness are eaten off you every few seconds."),
    HAIKU("haiku", Type.PARAMECIA, 3828392, "Verse of Fire", 40, "Verse of Wind", 120,
            "A poet's calm: Regeneration while you stand still."),
    KAESHI("kaeshi", Type.PARAMECIA, 5933626, "Return Strike", 40, "Nen Fan", 60,
            "Learns from pain: every hit you take gives you Strength for 5 seconds, and is remembered."),
    SHOKI("shoki", Type.PARAMECIA, 6982202, "Miasma Shot", 30, "Miasma Cloud", 200,
            "Born of miasma: poison and wither can't hurt you."),
    KOKAN("kokan", Type.PARAMECIA, 9071336, "Swap Shot", 40, "Switch Shield", 400,
            "Last-second swap: once a minute, a blow that would drop you below a quarter health lands on your attacker instead."),
    ZURE("zure", Type.PARAMECIA, 4860522, "Rift Shard", 30, "Rift Door", 100,
            "You fall through a rift instead of landing: no fall damage."),
    /**
     * A Zoan without a custom name: "sara" builds "Sara Sara no Mi".
     */
    SARA("sara", Type.ZOAN, 13150440, "Poison Ooze", 30, "Regenerate", 400,
            "A poison-gas axolotl: poison can't hurt you, and you regenerate in water."),
    JACKAL("jackal", "Inu Inu no Mi, Model: Jackal", Type.ZOAN, 13148256, "Jackal Claw", 30, "Jackal Leap", 80,
            "The desert's guardian: Speed and Fire Resistance while standing on sand."),
    COBRA("cobra", "Hebi Hebi no Mi, Model: King Cobra", Type.ZOAN, 13130282, "Venom Fang", 30, "Venom Spit", 80,
            "Venom-proof: poison can't hurt you, and melee attackers are sometimes poisoned."),
    /**
     * "uma" builds "Uma Uma no Mi". Its first ability name, "Wing Gust", repeats one used by
     * FALCON and WYVERN.
     */
    UMA("uma", Type.ZOAN, 15261896, "Wing Gust", 30, "Pegasus Charge", 80,
            "A winged horse: Slow Falling and Jump Boost, and no fall damage."),
    /**
     * The custom name is needed here. From the key "zouzou", displayName() would build "Zouzou
     * Zouzou no Mi" rather than "Zou Zou no Mi", because it always repeats the whole key.
     */
    ZOUZOU("zouzou", "Zou Zou no Mi", Type.ZOAN, 9079450, "Trunk Lash", 30, "Elephant Stomp", 200,
            "A sword that became an elephant: any sword in your hand hits harder (Strength I)."),
    DACHS("dachs", "Inu Inu no Mi, Model: Dachshund", Type.ZOAN, 9067050, "Bark Shot", 30, "Dachshund Cannon", 200,
            "A gun with a nose: hostile creatures within 24 blocks glow while you sneak."),
    /**
     * The key "tamago" differs from the displayed "Tama Tama no Mi". byKey("tama") finds nothing
     * and returns null; only byKey("tamago") returns this constant, and itemName() is
     * "tamago_fruit".
     */
    TAMAGO("tamago", "Tama Tama no Mi", Type.PARAMECIA, 15788224, "Egg Bomb", 40, "Shell Guard", 400,
            "Hatched again: once every 5 minutes a killing blow cracks your shell instead, and you get up with a third of your health."),
    ALBATROSS("albatross", "Tori Tori no Mi, Model: Albatross", Type.ZOAN, 15261904, "Beak Scoop", 30, "Big News!", 300,
            "Wings of the press: Slow Falling, and no fall damage."),
    KAKUSHI("kakushi", Type.PARAMECIA, 9079496, "Hidden Grab", 40, "Phantom Fist", 30,
            "A hidden arm: 1 in 5 of your melee blows strikes a second time."),
    KYOKEN("kyoken", Type.PARAMECIA, 9058858, "Rabid Bite", 30, "Frenzy", 300,
            "Rabid: Strength I below half health, Strength II below a quarter."),
    FUKURO("fukuro", Type.PARAMECIA, 9071178, "Cloth Wrap", 60, "Pocket Escape", 200,
            "Folded away in the cloth: Resistance I while you sneak."),
    HIRU("hiru", Type.PARAMECIA, 5909050, "Leech Shot", 30, "Leech Swarm", 200,
            "Bloodsucker: you heal for 15% of the melee damage you deal."),
    YAMAARASHI("yamaarashi", Type.PARAMECIA, 6974042, "Quill Shot", 30, "Quill Armor", 400,
            "A spiked body: anything that hits you in melee is stabbed back."),
    MIMIZU("mimizu", Type.PARAMECIA, 9067114, "Burrow Strike", 60, "Earth Tunnel", 100,
            "A burrower: walls never suffocate you."),
    JOKYO("jokyo", Type.PARAMECIA, 15255768, "Nen Removal", 40, "Purifying Touch", 300,
            "A Nen eater: harmful effects on you wear off twice as fast."),
    KANSEN("kansen", Type.PARAMECIA, 15219306, "Infect", 60, "Gang Up", 300,
            "Your gang: friends within 16 blocks get Strength I."),
    TOUMEI("toumei", Type.PARAMECIA, 13166832, "Clear Strike", 40, "Vanish", 300,
            "Transparency: you turn invisible while sneaking."),
    KAIZO("kaizo", Type.PARAMECIA, 6982234, "Mutant Arm", 40, "Modify", 200,
            "Self-modified: Regeneration I at all times."),
    GARASU("garasu", Type.PARAMECIA, 12118256, "Glass Shard", 30, "Glass Wall", 300,
            "Glass skin: arrows have a 1 in 3 chance to shatter on you."),
    SAJIN("sajin", Type.PARAMECIA, 14205056, "Sand Lance", 30, "Sand Shield", 300,
            "Sand at your call: Speed II while standing on sand."),
    UZU("uzu", Type.PARAMECIA, 6961802, "Vortex Shot", 30, "Vortex Pull", 200,
            "Spinning guard: you shrug off knockback."),
    RENSA("rensa", Type.PARAMECIA, 9079444, "Chain Lash", 30, "Chain Bind", 200,
            "Chained grip: your reach is 1 block longer."),
    GERU("geru", Type.PARAMECIA, 9103528, "Gel Shot", 30, "Gel Trap", 200,
            "A gel body: no fall damage."),
    BOREI("borei", Type.PARAMECIA, 5925498, "Wraith Grasp", 40, "Wraith Puppet", 300,
            "Wraith-kin: Night Vision, and the undead don't hunt you."),
    KABI("kabi", Type.PARAMECIA, 9083482, "Spore Shot", 30, "Fungus Bloom", 300,
            "Spores: melee attackers are weakened."),
    SAI("sai", Type.PARAMECIA, 15790320, "Dice Throw", 30, "Lucky Roll", 300,
            "A gambler's luck: Luck II."),
    ODORI("odori", Type.PARAMECIA, 15247418, "Dance Kick", 30, "Whirling Step", 80,
            "A dancer's step: Speed I."),
    TAIYO("taiyo", Type.PARAMECIA, 16762928, "Sun Ray", 30, "Solar Flare", 300,
            "Sunlit: you heal in daylight, and fire can't hurt you."),
    GETSU("getsu", Type.PARAMECIA, 13162751, "Moon Blade", 30, "Moonlight Veil", 400,
            "Moonlit: Strength I and Night Vision at night."),
    /**
     * A Logia with a custom name identical to the built "Susu Susu no Mi". isLogia() depends only
     * on the type argument, not on whether a custom name is given.
     */
    SUSU("susu", "Susu Susu no Mi", Type.LOGIA, 2763306, "Soot Crows", 30, "Soot Cloud", 300,
            "Body of soot: no fall damage, and half of all arrows pass through you."),
    /**
     * The custom name matches what "deka" builds. Passing null would not change the displayed
     * text.
     */
    DEKA("deka", "Deka Deka no Mi", Type.PARAMECIA, 9071178, "Giant Stomp", 60, "Giant Swing", 80,
            "A colossal body: heavy knockback resistance and 2 extra blocks of reach."),
    DALMATIAN("dalmatian", "Inu Inu no Mi, Model: Dalmatian", Type.ZOAN, 15790320, "Spotted Bite", 30, "Marine Saber", 60,
            "A hound's legs: Speed I."),
    ITSUMADE("itsumade", "Tori Tori no Mi, Model: Itsumade", Type.ZOAN, 13122074, "Itsumade Flame", 30, "Eerie Cry", 300,
            "The eerie bird: Slow Falling, and fire can't hurt you."),
    FENGXI("fengxi", "Buta Buta no Mi, Model: Fengxi", Type.ZOAN, 6974066, "Tusk Gore", 40, "Steel Hide", 300,
            "A steel hide: Resistance I and knockback resistance."),
    BAKOTSU("bakotsu", "Uma Uma no Mi, Model: Bakotsu", Type.ZOAN, 14211272, "Bone Cut", 30, "Hoof Trample", 80,
            "A skeletal steed: Speed II."),
    SANDWORM("sandworm", "Mushi Mushi no Mi, Model: Sandworm", Type.ZOAN, 13150320, "Burrowing Bite", 40, "Vortex Maw", 300,
            "A burrower: you can't suffocate in walls, and Speed on sand."),
    IRA("ira", "Ira Ira no Mi", Type.PARAMECIA, 5933626, "Thorn Lash", 30, "Thorn Snare", 300,
            "Thorns: whatever hits you up close is pricked for 2 damage."),
    /**
     * The custom name is an arbitrary string, including the parenthetical. displayName() returns
     * it unchanged, with no formatting or trimming.
     */
    UROUGE("urouge", "Urouge's Devil Fruit (unnamed in canon)", Type.PARAMECIA, 15253568, "Monk's Palm", 30,
            "Store Pain", 300, "Hurt makes you strong: Strength below half health, Strength III below a quarter."),
    KILLINGHAM("killingham", "Killingham's Dream Fruit", Type.PARAMECIA, 11045608, "Lullaby Touch", 200, "Dream Pull", 400,
            "A dreamer: you never get Blindness or Darkness."),
    HOLDEM("holdem", "Lion SMILE", Type.ZOAN, 13148224, "Belly Bite", 30, "Lion Roar", 300,
            "A lion in your belly: you can't be poisoned by food (Hunger can't touch you)."),
    /**
     * The key "speed" differs from the constant name. byKey("speed") returns SPEED_SMILE, while
     * byKey("speed_smile") returns null. itemName() is "speed_fruit", whereas the enum's built-in
     * name() would return "SPEED_SMILE".
     */
    SPEED_SMILE("speed", "Horse SMILE", Type.ZOAN, 9071178, "Hoof Kick", 30, "Gallop", 100,
            "A horse's legs: Speed II and Jump Boost."),
    BRION("brion", "Brion's Core (Dark Continent calamity)", Type.PARAMECIA, 9079450, "Guardian Beam", 40,
            "Sentinel Stance", 300, "A machine body: Resistance I."),
    HELLBELL("hellbell", "Hellbell's Toll (Dark Continent calamity)", Type.PARAMECIA, 13122154, "Bell Toll", 40,
            "Hell Chime", 200, "A calamity's echo: Wither can't hurt you."),
    PAP("pap", "Pap's Bliss (Dark Continent calamity)", Type.PARAMECIA, 15771880, "Euphoric Mist", 30, "Blissful Sleep", 300,
            "Blissful: Regeneration I at full hunger."),
    ZOBAE("zobae", "Zobae's Plague (Dark Continent calamity)", Type.PARAMECIA, 6989882, "Infecting Touch", 30,
            "Plague Cloud", 300, "A host of disease: Poison and Hunger can't hurt you."),
    /**
     * The key contains an underscore, so itemName() gives "ant_queen_fruit". Without the custom
     * name, displayName() would build "Ant_queen Ant_queen no Mi", because only the first
     * character is uppercased and the underscore is kept.
     */
    ANT_QUEEN("ant_queen", "Chimera Ant Queen's Brood", Type.ZOAN, 9071162, "Mandible Crush", 30, "Spawn Soldiers", 600,
            "The Queen never goes hungry: your hunger never drops below 6."),
    KIRIKO("kiriko", "Kiriko Shapeshifter's Blood", Type.ZOAN, 9071162, "Kiriko Slash", 30, "Shape Shift", 300,
            "A Kiriko's body: Speed I and Slow Falling."),
    MIKE("mike", "Mike's Watch", Type.ZOAN, 15263976, "Guard Bite", 30, "Unblinking Stare", 300,
            "The gate's guardian: Night Vision, and Strength at night."),
    PIKE("pike", "Love Shower", Type.PARAMECIA, 15790320, "Love Shower", 30, "Web Wall", 300,
            "A web-spinner: Slow Falling while you sneak."),
    BOKI("boki", "Joystick", Type.PARAMECIA, 15223354, "Joystick Jab", 40, "Remote Control", 300,
            "A gamer's reflexes: Haste I."),
    RAMMOT("rammot", "Feather Blades", Type.PARAMECIA, 15261896, "Feather Dart", 30, "Feather Fan", 80,
            "A rabbit's legs: Jump Boost II."),
    ORTHO("ortho", "Dart De Darts", Type.PARAMECIA, 15253568, "Tag", 40, "Dart Throw", 30,
            "Sharp aim: your darts hurt tagged (glowing) targets twice as hard."),
    KAGI("kagi", "Kagi Kagi no Mi (Key Magic)", Type.PARAMECIA, 13148224, "Key Shot", 30, "Lock", 300,
            "The 27th Wizard King's keys: Mining Fatigue can't touch you."),
    GUNDAN("gundan", "Gundan Gundan no Mi (Legion Magic)", Type.PARAMECIA, 15223434, "Legion Soldier", 30,
            "Summon Legion", 600, "A general's presence: allies near you get Resistance I."),
    KEKKAI("kekkai", "Kekkai Kekkai no Mi (Barrier Magic)", Type.PARAMECIA, 12118256, "Barrier Bash", 30,
            "Barrier Dome", 400, "A barrier skin: arrows bounce off half the time."),
    HYOKETSU("hyoketsu", "Hyoketsu Hyoketsu no Mi (Ice Wedge Magic)", Type.PARAMECIA, 11065592, "Ice Wedge", 30,
            "Wedge Wall", 300, "Cold-blooded: freezing can't hurt you."),
    OMOIDE("omoide", "Omoide Omoide no Mi (Memory Magic)", Type.PARAMECIA, 13150440, "Memory Read", 60, "Memory Link", 300,
            "A sharp memory: Night Vision."),
    RASHIN("rashin", "Rashin Rashin no Mi (Compass Magic)", Type.PARAMECIA, 15253600, "Compass Needle", 30,
            "True North", 200, "Always know the way: Speed I."),
    YUGI("yugi", "Yugi Yugi no Mi (Game Magic)", Type.PARAMECIA, 5949672, "Game Start", 40, "House Rules", 300,
            "A game master's luck: Luck II."),
    NENNEKI("nenneki", "Nen'eki Nen'eki no Mi (Mucus Magic)", Type.PARAMECIA, 9095226, "Mucus Shot", 30, "Slime Coat", 300,
            "Slippery: Slowness can't touch you."),
    BENGARA("bengara", "Bengara Bengara no Mi (Red Ochre)", Type.PARAMECIA, 11029034, "Ochre Spike", 30, "Ochre Armor", 300,
            "Red ochre skin: Resistance I."),
    KE("ke", "Ke Ke no Mi (Hair Magic)", Type.PARAMECIA, 2763306, "Hair Needle", 30, "Hair Bind", 200,
            "Living hair: 1 extra block of reach."),
    TSUME("tsume", "Tsume Tsume no Mi (Nail Magic)", Type.PARAMECIA, 15255752, "Nail Shot", 20, "Nail Rain", 300,
            "Hard nails: your punches deal 1 more damage."),
    SHITA("shita", "Shita Shita no Mi (Tongue Magic)", Type.PARAMECIA, 15231626, "Tongue Lash", 30, "Tongue Grab", 200,
            "A taste for blood: you heal a little with every melee hit."),
    HIFU("hifu", "Hifu Hifu no Mi (Skin Magic)", Type.PARAMECIA, 15253664, "Skin Whip", 30, "Shed Skin", 300,
            "Tough skin: Resistance I below half health."),
    GANKYU("gankyu", "Gankyu Gankyu no Mi (Eyeball Magic)", Type.PARAMECIA, 15790320, "Eye Beam", 30, "Watching Eyes", 300,
            "Eyes everywhere: hostile creatures within 16 blocks glow while you sneak."),
    BEELZEBUB("beelzebub", "Beelzebub's Power (devil)", Type.PARAMECIA, 3811914, "Void Fang", 30, "Bone Space Cage", 300,
            "A devil host: Wither can't hurt you."),
    ASTAROTH("astaroth", "Astaroth's Power (devil)", Type.PARAMECIA, 6961864, "Time Tear", 30, "Time Slow", 400,
            "Time bends around you: Haste I."),
    ADRAMMELECH("adrammelech", "Adrammelech's Power (devil)", Type.PARAMECIA, 16773296, "Light Lance", 30, "Sacrament", 400,
            "Touched by light: Regeneration I in daylight."),
    MODO("modo", "Modo Modo no Mi", Type.PARAMECIA, 15247560, "Rewind Touch", 40, "Years Wave", 200,
            "Time runs back on your wounds: you slowly regenerate."),
    /**
     * Here the key is the constant name in lower case, unlike SPEED_SMILE. byKey() matches the key
     * field, never name(), so the two naming styles behave the same for lookup.
     */
    ELEPHANT_SMILE("elephant_smile", "Elephant SMILE", Type.ZOAN, 9079450, "Trunk Slap", 30, "Trunk Cannon", 60,
            "An elephant's hide: Resistance I."),
    HIPPO_SMILE("hippo_smile", "Hippo SMILE", Type.ZOAN, 10123914, "Hippo Chomp", 30, "Belly Flop", 120,
            "A hippo holds its breath: Water Breathing."),
    BAT_SMILE("bat_smile", "Bat SMILE", Type.ZOAN, 4864602, "Fang Dive", 40, "Sonar Screech", 200,
            "Bat ears: Night Vision, and you see enemies nearby through walls."),
    GAZELLE_SMILE("gazelle_smile", "Gazelle SMILE", Type.ZOAN, 13148256, "Hoof Kick", 30, "Springing Leap", 100,
            "Gazelle legs: Speed II and Jump Boost."),
    MAGIC_PATH("magic_path", "Path of Magic", Type.PARAMECIA, 9067208, "Worm Door", 60, "Swallowing Worm", 300,
            "Your guardian worm keeps you safe: you take no fall damage."),
    PALMS_SUN("palms_sun", "Palms in the Sun", Type.PARAMECIA, 6998090, "Living Touch", 40, "Biohazard Swarm", 200,
            "Life everywhere you touch: crops and saplings grow faster near you."),
    HARZION("harzion", "Harzion", Type.PARAMECIA, 10143834, "Seed Shot", 30, "Overgrowth", 300,
            "Things grow under your care: allies near you regenerate."),
    MOMOZE("momoze", "Momoze's Nen Beast", Type.PARAMECIA, 15239880, "Are You Free?", 60, "Parasite Pull", 120,
            "Your parasite guardian: attackers are sometimes slowed."),
    TSUBEPA("tsubepa", "Tsubepa's Nen Beast", Type.PARAMECIA, 9103528, "Venom Draught", 40, "Stimulant", 300,
            "Your beast brews medicine: you are immune to poison."),
    LUZURUS("luzurus", "Luzurus's Nen Beast", Type.PARAMECIA, 13146682, "Bait of Desire", 60, "Desire Trap", 300,
            "Desire shows you your enemies: hostile creatures within 16 blocks glow."),
    OMOKAGE("omokage", "Omokage's Doll Nen", Type.PARAMECIA, 13158632, "Stolen Eyes", 60, "Doll Servants", 500,
            "A doll-maker's calm: you are immune to Blindness."),
    RETZ("retz", "Retz's Puppetry", Type.PARAMECIA, 15247528, "Puppet Jab", 20, "String Pull", 120,
            "Light as a doll: Slow Falling and no fall damage."),
    /**
     * The custom name is a single word. displayName() returns just "On" because a non-null
     * customName skips the built form entirely.
     */
    JED_ON("jed_on", "On", Type.PARAMECIA, 4856378, "Grudge Fist", 30, "Cursed Aura", 300,
            "Hatred feeds you: Strength while you are hurt."),
    TYSON("tyson", "Tyson's Nen Beast", Type.PARAMECIA, 15902920, "Tadpole Kiss", 30, "Bond of Love", 300,
            "Love keeps you going: you and allies close to you slowly heal."),
    /**
     * A custom-named Logia. isLogia() returns true here, as it does for every constant declared
     * with Type.LOGIA, whichever constructor is used.
     */
    KIRI("kiri", "Kiri Kiri no Mi (Mist Magic)", Type.LOGIA, 12107976, "Mist Spear", 30, "Fog Bank", 300,
            "Body of mist: half of all melee blows pass through you."),
    NITRO_RICE("nitro_rice", "Nitro Rice (Dark Continent hope)", Type.PARAMECIA, 15787696, "Rice Shot", 30,
            "Longevity Meal", 300, "A grain that lengthens life: Regeneration I, and your food never drops below 6."),
    TRINITY_ELIXIR("trinity_elixir", "Trinity Elixir (Dark Continent hope)", Type.PARAMECIA, 9099504, "Elixir Jet", 30,
            "Universal Solvent", 200, "Water knows you: Water Breathing and Dolphin's Grace while you are in it."),
    UNMANNED_ROCK("unmanned_rock", "Unmanned Rock (Dark Continent hope)", Type.PARAMECIA, 10124008, "Power Shard", 30,
            "Overcharge", 300, "Raw power in your pocket: Strength I."),
    METALLION("metallion", "Metallion (Dark Continent hope)", Type.PARAMECIA, 12634320, "Gilded Thorn", 30, "Transmute", 200,
            "Metal under your skin: Resistance I."),
    CURE_HERBS("cure_herbs", "Herbs of Ten Thousand Cures (Dark Continent hope)", Type.PARAMECIA, 5949530, "Herb Dart", 30,
            "Panacea", 300, "Nothing can poison you: Poison and Wither wear off at once."),
    /**
     * Another Logia using the nine-argument form. The custom name sets only the displayed text;
     * type and key work as in the short form.
     */
    NAHAMAH("nahamah", "Nahamah's Power (devil)", Type.LOGIA, 15224858, "Hellfire Bolt", 30, "Fire Wings", 200,
            "Devil's flame: fire can't hurt you."),
    LICITA("licita", "Licita's Absorption", Type.PARAMECIA, 14205088, "Life Drain", 40, "Mana Absorb", 200,
            "Life drains toward you: enemies close to you are weakened."),
    BATTO_VAMPIRE("batto_vampire", "Batto Batto no Mi, Model: Vampire", Type.ZOAN, 9050682, "Vampire Bite", 30,
            "Kiss of Sleep", 200, "A vampire bat's body: Night Vision, and Slow Falling while you sneak in the air."),
    PREDATOR("predator", "Predator (Nen)", Type.PARAMECIA, 6982202, "Mark the Prey", 30, "Analysis", 300,
            "You study whatever you fight: Strength I while you have a target."),
    SECRET_WINDOW("secret_window", "Secret Window (Nen)", Type.PARAMECIA, 9071178, "Owl's Ear", 100, "Messenger Birds", 60,
            "Spies everywhere: Night Vision."),
    NEN_CARDS("nen_cards", "Nen Card Binder (Nen)", Type.PARAMECIA, 5925576, "Card Throw", 20, "Seal Into a Card", 300,
            "Weakness and Slowness wear off at once."),
    STAND_BY_ME("stand_by_me", "Stand by Me (Nen)", Type.PARAMECIA, 3811914, "Shadow Step", 100, "Possession", 300,
            "A quiet killer: you are invisible while you sneak."),
    SHEEP_SMILE("sheep_smile", "Sheep SMILE", Type.ZOAN, 15261904, "Ram Horns", 30, "Wool Cushion", 300,
            "A sheep's thick wool: Resistance I."),
    ALPACA_SMILE("alpaca_smile", "Alpaca SMILE", Type.ZOAN, 14203016, "Alpaca Spit", 30, "Alpaca Kick", 60,
            "Sure-footed on mountain paths: Jump Boost I."),
    BUNGEE_GUM("bungee_gum", "Bungee Gum (Nen)", Type.PARAMECIA, 15235768, "Bungee Gum", 40, "Texture Surprise", 300,
            "A magician never shows his hand: Speed I."),
    HAKOWARE("hakoware", "Hakoware (Nen)", Type.PARAMECIA, 15253568, "Aura Loan", 30, "Potclean", 200,
            "A boxer's body: Strength I."),
    SKILL_HUNTER("skill_hunter", "Skill Hunter (Nen)", Type.PARAMECIA, 3811930, "Sun and Moon", 40, "Indoor Fish", 300,
            "The Bandit's Secret: Night Vision."),
    NIDHOGGR("nidhoggr", "Ryu Ryu no Mi, Model: Nidhoggr", Type.ZOAN, 3828314, "Nidhoggr Fang", 40, "Dragon Ascent", 240,
            "A mythical dragon's scales: Resistance I and Fire Resistance."),
    POUF_SPIRIT("pouf_spirit", "Spiritual Message and Beelzebub (Nen)", Type.PARAMECIA, 15255792, "Beelzebub", 40,
            "Spiritual Message", 260, "Butterfly wings: Speed I."),
    /**
     * The key "pitou" differs from the constant name PITOU_NEN. Callers must pass "pitou" to
     * byKey(), and itemName() is "pitou_fruit".
     */
    PITOU_NEN("pitou", "Terpsichora and Doctor Blythe (Nen)", Type.PARAMECIA, 15788276, "Leaping Claw", 40,
            "Doctor Blythe", 400, "A cat's body: Speed I and Jump Boost II."),
    /**
     * The last constant ends with a semicolon, which the language requires before fields and
     * methods can follow. Its key "youpi" drives itemName() "youpi_fruit" and byKey().
     */
    YOUPI_RAGE("youpi", "Rage Transformation (Nen)", Type.ZOAN, 6957626, "Many-Armed Rush", 50, "Wing Form", 240,
            "A monster's body: Strength I and Resistance I.");

    /**
     * The string every lookup and item name derives from. byKey() compares it with equals,
     * itemName() appends "_fruit", and displayName() builds from it when customName is null. The
     * keys in this table are written in lower case, and none of these methods changes case before
     * use.
     */
    public final String key;
    /**
     * Category of the fruit. Only isLogia() reads it here; other categories are checked by
     * comparing this field directly.
     */
    public final Type type;
    /**
     * An int stored exactly as written in each constant. Several constants share the same value,
     * so it cannot serve as an identifier.
     */
    public final int color;
    /**
     * Name of the first move; it pairs with cooldown1 by position in the constructor. Names repeat
     * across fruits.
     */
    public final String ability1;
    /**
     * Cooldown of the first move as written in the table. No unit, range or ordering relative to
     * cooldown2 is enforced in this enum.
     */
    public final int cooldown1;
    /**
     * Name of the second move; it pairs with cooldown2. The same name may appear in either slot of
     * another fruit.
     */
    public final String ability2;
    /**
     * Cooldown of the second move; it can be smaller or larger than cooldown1, as OPE (200 vs 30)
     * shows.
     */
    public final int cooldown2;
    /**
     * Passive description shown as text. Several constants pass "", so the field can be empty but
     * is never null in this table.
     */
    public final String passive;
    // null means the display name is built from the key
    private final String customName;

    /**
     * Three categories. Only LOGIA has a convenience test, isLogia(); comparisons against
     * PARAMECIA or ZOAN are left to callers.
     */
    public enum Type {
        PARAMECIA,
        LOGIA,
        ZOAN
    }

    /**
     * Used by every constant that gives no custom name. It has eight parameters against the full
     * form's nine, so overload resolution cannot confuse the two.
     */
    DevilFruit(String key, Type type, int color, String ability1, int cooldown1, String ability2, int cooldown2,
            String passive) {
        // Delegates so that all field assignment happens in one place. Passing null is what makes
        // displayName() fall back to the built form.
        this(key, null, type, color, ability1, cooldown1, ability2, cooldown2, passive);
    }

    /**
     * Full constructor used by constants with a custom display name, and by the short form through
     * delegation. Every final field is assigned exactly once here.
     */
    DevilFruit(String key, String customName, Type type, int color, String ability1, int cooldown1, String ability2,
            int cooldown2, String passive) {
        // customName may be null, which is the only case displayName() treats specially. Every
        // other field is stored as received, with no validation or copying.
        this.customName = customName;
        this.key = key;
        this.type = type;
        this.color = color;
        this.ability1 = ability1;
        this.cooldown1 = cooldown1;
        this.ability2 = ability2;
        this.cooldown2 = cooldown2;
        this.passive = passive;
    }

    /**
     * Not stored in the enum. Each call asks FruitMoves.info(this) and returns its name3(), so the
     * result depends entirely on that lookup and is recomputed every time.
     */
    public String ability3() {
        return FruitMoves.info(this).name3();
    }

    /**
     * Same pattern as ability3(), reading name4() from FruitMoves.info(this) on every call. The
     * enum itself holds only the first two ability names.
     */
    public String ability4() {
        return FruitMoves.info(this).name4();
    }

    /**
     * Appends "_fruit" to the key without changing case. For example, "mera" gives "mera_fruit"
     * and "ant_queen" gives "ant_queen_fruit".
     */
    public String itemName() {
        return key + "_fruit";
    }

    /**
     * A custom name takes priority. Otherwise the key's first character is uppercased and the
     * capitalised word is written twice before " no Mi", so "goro" gives "Goro Goro no Mi".
     */
    public String displayName() {
        // A non-null customName is returned as is, even when it equals the built form, as HITO's
        // "Hito Hito no Mi" does.
        if (customName != null) {
            return customName;
        }
        // Locale.ROOT keeps casing independent of the default locale. Under a Turkish default, "i"
        // would uppercase to a dotted capital, so "ito" could not become "Ito". Only the first
        // character changes; "ant_queen" would become "Ant_queen". An empty key would make
        // substring(0, 1) throw.
        String name = key.substring(0, 1).toUpperCase(Locale.ROOT) + key.substring(1);
        // The capitalised key appears twice. For "gura", "Gura" yields "Gura Gura no Mi"; for
        // "zouzou" it would yield "Zouzou Zouzou no Mi", which is why that constant supplies its
        // own name.
        return name + " " + name + " no Mi";
    }

    /**
     * Reads only the type field, so custom names and keys play no part. MERA gives true and GOMU
     * gives false.
     */
    public boolean isLogia() {
        return type == Type.LOGIA;
    }

    /**
     * Returns the constant whose key equals the argument, or null when there is none. The match is
     * exact and case-sensitive: "gomu" finds GOMU, while "Gomu" or " gomu" return null.
     */
    public static DevilFruit byKey(String key) {
        // Null and empty input return null without scanning, so callers never get an exception
        // here for missing input.
        if (key != null && !key.isEmpty()) {
            // values() returns a new array on each call and lists constants in declaration order.
            // The scan is linear over the whole table, and the first constant whose key matches is
            // the one returned.
            for (DevilFruit fruit : values()) {
                // Compares against the key field, not the enum name() or the display name.
                // byKey("speed") finds SPEED_SMILE, but byKey("SPEED_SMILE") and byKey("Tama Tama
                // no Mi") return null.
                if (fruit.key.equals(key)) {
                    return fruit;
                }
            }
            // Reached when the input is non-empty but matches no key, including any difference in
            // case or spacing.
            return null;
        }
        // Reached only for null or empty input; callers get the same null as for an unknown key
        // and cannot tell the two cases apart.
        return null;
    }
}
