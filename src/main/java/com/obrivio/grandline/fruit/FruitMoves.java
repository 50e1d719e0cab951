/*
 * Holds a fixed table of names and cooldowns for the third and fourth move of each devil fruit,
 * and runs those moves on the server for one player. ability3 and ability4 first offer the fruit
 * to NewFruits, NewFruits2 and NewFruits3 in that order. If none claims it, a switch on the fruit
 * builds the move from the shared helpers wave, dash, effectAll, fx and cloud, and scales damage
 * by the power read from the player's PirateData. Both methods return the fruit's cooldown from
 * the table, or -1 when a move cannot start, such as when there is no target or no room. Some
 * cases read or set fields on the player's Abilities.Cooldowns, so that object carries state
 * between a move and later code.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModEffects;
import com.obrivio.grandline.registry.ModSounds;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * Skill 3 and Skill 4 of each devil fruit, with their names and cooldowns.
 * Fruits handled by NewFruits, NewFruits2 or NewFruits3 are delegated there.
 */
public final class FruitMoves {

    /**
     * One row of the move table: the display name and cooldown for move 3, then the same for move
     * 4. When a fruit is handled in this class, ability3 returns cd3 and ability4 returns cd4
     * exactly as stored here.
     */
    public record Info(String name3, int cd3, String name4, int cd4) {}

    /**
     * Keyed by the fruit enum. It is filled once in the static block below and only read after
     * that, so a fruit with no row has no names or cooldowns.
     */
    private static final Map<DevilFruit, Info> INFO = new EnumMap<>(DevilFruit.class);

    /**
     * Builds the record and stores it under the fruit. A second call for the same fruit replaces
     * the earlier row, because an EnumMap keeps one value per key.
     */
    private static void put(DevilFruit f, String n3, int c3, String n4, int c4) {
        INFO.put(f, new Info(n3, c3, n4, c4));
    }

    /**
     * A plain lookup with no fallback. It returns null for a fruit the static block never
     * registered, so code that reads cd3 or cd4 from the result needs a registered fruit.
     */
    public static Info info(DevilFruit f) {
        return INFO.get(f);
    }

    /**
     * Everything here is static, so the class is never instantiated.
     */
    private FruitMoves() {}

    static {
        // Each row is the fruit, the move-3 name, the move-3 cooldown, the move-4 name and the
        // move-4 cooldown. The numbers are what ability3 and ability4 hand back, so changing one
        // changes the wait between uses. For example, PHOENIX returns 120 after Phoenix Brand and
        // 1200 after Rebirth.
        put(DevilFruit.PHOENIX,"Phoenix Brand",120,"Rebirth",1200);
        put(DevilFruit.SEIRYU,"Kaifu",80,"Inferno Breath",500);
        put(DevilFruit.HORO,"Ghost Rap",200,"Hollow Veil",300);
        put(DevilFruit.YUKI,"Gelum",60,"White Land",600);
        put(DevilFruit.GASU,"Karakuni",400,"Gas Robe",600);
        put(DevilFruit.NUMA,"Swamp Crocodile",120,"Bottomless Pit",300);
        put(DevilFruit.KAGE,"Shadow Swap",120,"Shadow's Asgard",900);
        put(DevilFruit.SUPA,"Sparkling Daisy",120,"Steel Body",400);
        put(DevilFruit.BANE,"Spring Death Knock",160,"Spring Rush",400);
        put(DevilFruit.TON,"100,000 Ton Press",300,"Balloon",200);
        put(DevilFruit.BUDDHA,"Buddha Palm",200,"Heaven's Shockwave",500);
        put(DevilFruit.OKUCHI,"Ice Howl",120,"Pack Hunt",500);
        put(DevilFruit.LEOPARD,"Hunter's Rend",160,"Feral Rush",120);
        put(DevilFruit.NIKA,"Dawn Whip",120,"Giant Grab",200);
        put(DevilFruit.FUWA,"Floating Boulders",200,"Lion's Threat",600);
        put(DevilFruit.FALCON,"Feather Storm",160,"Falcon Form",500);
        put(DevilFruit.PTERANODON,"Wing Blade",120,"Ancient Form",500);
        put(DevilFruit.MAMMOTH,"Trunk Throw",100,"Ancient Giant",600);
        put(DevilFruit.BRACHIO,"Brachio Bomber",200,"Titan Form",600);
        put(DevilFruit.SUKE,"Vanish Touch",300,"Phantom Step",100);
        put(DevilFruit.BARA,"Split Escape",160,"Emergency Shuttle",200);
        put(DevilFruit.JIKI,"Scrap Storm",200,"Punk Gibson",500);
        put(DevilFruit.SORU,"Napoleon Slash",120,"Maser",400);
        put(DevilFruit.NORO,"Noro Noro Barrage",160,"Slow Mirror",300);
        put(DevilFruit.DORU,"Wax Armor",400,"Candle Champion",600);
        put(DevilFruit.GORU,"Gold Rain",200,"Golden Colossus",600);
        put(DevilFruit.MERO,"Perfume Femur",100,"Pistol Kiss",80);
        put(DevilFruit.YOMI,"Soul Solid",200,"Spirit Out",600);
        put(DevilFruit.CHIYU,"Healing Pulse",300,"Life Bloom",900);
        put(DevilFruit.MOSA,"Thorn Garden",200,"Forest Guardian",600);
        put(DevilFruit.NAGI,"Muffle",200,"Silent Assassin",400);
        put(DevilFruit.ISHI,"Stone Wall",200,"Stone Colossus",600);
        put(DevilFruit.AWA,"Soap Sheep",300,"Clean Sweep",400);
        put(DevilFruit.BUKI,"Missile Rain",300,"Iron Body",500);
        put(DevilFruit.GURU,"Drill Dive",160,"Propeller Boost",300);
        put(DevilFruit.BETA,"Mucus Shield",300,"Sticky Rain",300);
        put(DevilFruit.KACHI,"Boiling Burst",160,"Steam Cloud",300);
        put(DevilFruit.TOSHI,"Rewind",600,"Fast Forward",400);
        put(DevilFruit.MIRA,"Mirror Clone Strike",160,"Mirror Prison",400);
        put(DevilFruit.OROCHI,"Serpent Coil",200,"Orochi Form",600);
        put(DevilFruit.KYUBI,"Fox Dance",160,"Nine-Tail Form",600);
        put(DevilFruit.MORI,"Spear Forest",200,"World Tree",600);
        put(DevilFruit.TOKI,"Hourglass Barrage",200,"Rewind Point",400);
        put(DevilFruit.KIRA,"Crystal Rain",200,"Diamond Body",600);
        put(DevilFruit.SABI,"Corrosion Field",300,"Rust Collapse",400);
        put(DevilFruit.BISU,"Hard Biscuit Charge",120,"Biscuit Legion",900);
        put(DevilFruit.SHIRO,"Cannon Battery",200,"Living Fortress",600);
        put(DevilFruit.HOBI,"Toy Contract",300,"Toy House",600);
        put(DevilFruit.NETSU,"Melting Point",160,"Overheat",600);
        put(DevilFruit.ORI,"Chain Whip",100,"Iron Prison",400);
        put(DevilFruit.PAMU,"Bomb Rain",200,"Chain Rupture",400);
        put(DevilFruit.AMI,"Fishing Net",160,"Net Trampoline",200);
        put(DevilFruit.HOYA,"Three Wishes",600,"Genie Barrage",300);
        put(DevilFruit.KOBU,"Inspiring Song",600,"Hero's Charge",300);
        put(DevilFruit.PEGASUS,"Comet Dive",200,"Pegasus Form",600);
        put(DevilFruit.SPINO,"Jaw Crush",160,"Spino Form",600);
        put(DevilFruit.KUMO,"Web Cocoon",200,"Spider Form",600);
        put(DevilFruit.AME,"Candy Prison",300,"Candy Golem",500);
        put(DevilFruit.MODORI,"Pulse Bomb",240,"Chrono Barrage",400);
        put(DevilFruit.KINOKO,"Super Star",900,"Ground Pound",200);
        put(DevilFruit.NOMI,"Puff Up",200,"Copy Ability",600);
        put(DevilFruit.ANA,"Swap",160,"Rift Storm",500);
        put(DevilFruit.KETSU,"Hemorrhage",200,"Blood Moon Ritual",600);
        put(DevilFruit.TSUKI,"Comet Azure",300,"Starfall",500);
        put(DevilFruit.ONO,"Frost Slam",200,"Leviathan Storm",500);
        put(DevilFruit.HADO,"Tornado Spin Kick",160,"True Surge",500);
        put(DevilFruit.SOKU,"Ring Guard",400,"Super Form",900);
        put(DevilFruit.WYVERN,"Poison Talon Dive",200,"Sky Inferno",500);
        put(DevilFruit.OSHI,"Sinking Ground",240,"Continental Shove",600);
        put(DevilFruit.BAKU,"Baku Factory",600,"Giant Bite",300);
        put(DevilFruit.KIBI,"Beast Army",600,"Loyal Guard",600);
        put(DevilFruit.MOA,"Hundredfold Speed",200,"Meteor Fling",400);
        put(DevilFruit.TOGE,"Needle Rain",200,"Iron Maiden",400);
        put(DevilFruit.GASHA,"Junk Golems",900,"Scrapyard Storm",500);
        put(DevilFruit.RAICHO,"Thunderhead",300,"Endless Storm",900);
        put(DevilFruit.KAZE,"Downburst",300,"Calamity Tornado",900);
        put(DevilFruit.KAKU,"Chain Reaction",500,"Nuclear Sun",1600);
        put(DevilFruit.RYUSEI,"Meteor Shower",600,"Starfall",1200);
        put(DevilFruit.KYODAI,"Giant Stomp",400,"Titan Sweep",700);
        put(DevilFruit.HAKAI,"Collapse",600,"Ruin",1200);
        put(DevilFruit.SHIMA,"Island Crash",600,"Continent Drop",1500);
        put(DevilFruit.DOA,"Door Swap",160,"Gate Network",400);
        put(DevilFruit.SUBE,"Grease Spin",200,"Perfect Slide",900);
        put(DevilFruit.PERO,"Candy Soldiers",1200,"Candy Prison",400);
        put(DevilFruit.BERI,"Ball Bomb",160,"Ball Storm",500);
        put(DevilFruit.SHARI,"Wheel Rampage",300,"Juggernaut Wheel",600);
        put(DevilFruit.KUKU,"Feast",600,"Banquet of Champions",1800);
        put(DevilFruit.HITO,"Kokutei Cross",200,"Monster Point",1200);
        put(DevilFruit.MANE,"Swan Arabesque",120,"Okama Way Barrage",300);
        put(DevilFruit.KILO,"Kilo Stomp",160,"Million Kilo Drop",600);
        put(DevilFruit.KIRIN,"Bisou",120,"Giraffe Rankyaku Storm",500);
        put(DevilFruit.FUKU,"Foxfire Style",200,"Strip",500);
        put(DevilFruit.FUDE,"Ink Dragon",200,"Living Ink Army",1200);
        put(DevilFruit.JUKU,"Ripe Wave",200,"Over-Ripen",800);
        put(DevilFruit.HORU,"Emporio Face-Lift",600,"Hell Wink",400);
        put(DevilFruit.CHOKI,"Paper Wall",300,"Chop the Earth",600);
        put(DevilFruit.WARA,"Fortune Card",600,"Straw Giant",900);
        put(DevilFruit.ALLO,"Dinosaur Charge",160,"Allosaurus Roar",500);
        put(DevilFruit.OTO,"Tone Cutter",200,"Rock Concert",600);
        put(DevilFruit.SHIBO,"Wring Wave",200,"Wring Dry",700);
        put(DevilFruit.NEBA,"Gum Trap",200,"Bungee Barrage",500);
        put(DevilFruit.TORU,"Book: Move 3",200,"Book: Move 4",500);
        put(DevilFruit.JAN,"Paper",60,"Limitless Rock",900);
        put(DevilFruit.DENKO,"Whirlwind",600,"Narukami",500);
        put(DevilFruit.KUSARI,"Dowsing Chain",160,"Judgment Chain",900);
        put(DevilFruit.HYAKU,"Ninety-Nine Hands",400,"Zero Hand",1600);
        put(DevilFruit.SOUJU,"Auto Pilot",600,"Mass Control",1200);
        put(DevilFruit.ITAMI,"Pain Release",200,"Rising Sun",900);
        put(DevilFruit.KYUIN,"Vacuum Blast",120,"Devour",500);
        put(DevilFruit.RISHI,"Compound Interest",400,"Bankruptcy",600);
        put(DevilFruit.ESUTE,"Beauty Sleep",900,"True Form",1200);
        put(DevilFruit.BAKUSHIN,"Iron Body",400,"Big Bang Impact",900);
        put(DevilFruit.DANGAN,"Piercing Round",120,"Double Machine Gun",600);
        put(DevilFruit.KAMI,"Paper Cranes",200,"Paper Blizzard",500);
        put(DevilFruit.TATSU,"Dragon Lance",120,"Dragon Dive",700);
        put(DevilFruit.KAUNTO,"Countdown",200,"Release",300);
        put(DevilFruit.WAPU,"Warp Barrage",160,"Warp Uppercut",500);
        put(DevilFruit.NEGAI,"Wish: Make Them Disappear",1200,"The Great Wish",3600);
        put(DevilFruit.KAITEN,"Ripper Punch",60,"Ripper Cyclotron",300);
        put(DevilFruit.UTA,"Score Soldiers",300,"Tot Musica",1800);
        put(DevilFruit.ANACONDA,"Tail Spin",100,"Shed Skin",600);
        put(DevilFruit.SABER,"Tiger Stripes",100,"Saber Roar",400);
        put(DevilFruit.BISON,"Spade Spear",80,"Stampede",600);
        put(DevilFruit.GYUKI,"Curse Web",300,"Elder Star Descent",900);
        put(DevilFruit.MIZU,"Tidal Wave",300,"Maelstrom",900);
        put(DevilFruit.HAI,"Ash Storm",300,"Pompeii",1000);
        put(DevilFruit.RAKI,"Bad Luck",300,"Jackpot",900);
        put(DevilFruit.ARI,"Mouth Cannon",300,"Chimera Form",900);
        put(DevilFruit.CHO,"Spiritual Message",300,"Beelzebub",900);
        put(DevilFruit.OURA,"Aura Tendrils",300,"Aura Nova",900);
        put(DevilFruit.PACHY,"Ulti Meteor",300,"Skull Quake",600);
        put(DevilFruit.SHIO,"Brine Geyser",300,"Dead Sea",900);
        put(DevilFruit.KEMONO,"Wing Smash",200,"Arm Hydra",700);
        put(DevilFruit.UKI,"Hand Guard",400,"Hotel Rafflesia",900);
        put(DevilFruit.KIOKU,"Memory Bomb",400,"Revolver Fan",600);
        put(DevilFruit.CHI,"Blood Serpent",200,"Crimson Bloom",700);
        put(DevilFruit.HONE,"Bone Wings",400,"Skeleton Arm",700);
        put(DevilFruit.KOKUCHO,"Crow Flock",300,"Seal Dome",900);
        put(DevilFruit.DENPA,"Autopilot",900,"Signal Tower",700);
        put(DevilFruit.NUI,"Needle Thread",60,"Suture",600);
        put(DevilFruit.SHISHI,"Rental Hearts",900,"Pride Pounce",300);
        put(DevilFruit.URANAI,"Fate Star",400,"Crystal Ball",900);
        put(DevilFruit.WATA,"Feast",900,"Glutton Dwarf",600);
        put(DevilFruit.TSUCHI,"Mud Trap",300,"Terra Dragon",700);
        put(DevilFruit.TOKAGE,"Salamander Dive",300,"Spirit Coil",900);
        put(DevilFruit.NEKO,"Doctor Blythe",900,"Terpsichora",900);
        put(DevilFruit.KAKURE,"Marker Door",60,"Hidden Room",600);
        put(DevilFruit.HIBIKI,"Body Flute",600,"Grand Finale",700);
        put(DevilFruit.YOKU,"Gas Body",600,"Calamity Cloud",900);
        put(DevilFruit.YUME,"Dream World",900,"Nightmare",500);
        put(DevilFruit.HENGE,"Transform Other",400,"Monster Form",900);
        put(DevilFruit.ZAN,"Bloodlust",600,"Death Scythe",500);
        put(DevilFruit.HAGANE,"Steel Cage",240,"Iron Meteor",600);
        // The fruits in this block, together with PHOENIX through NIKA at the top of the table,
        // are the only ones with a case in the switches of ability3 and ability4. Any other fruit
        // that reaches those switches hits the empty default but still gets its cooldown from
        // here.
        put(DevilFruit.GOMU,  "Gum-Gum Gatling",   80, "Gear Second",       600);
        put(DevilFruit.MERA,  "Fire Pillar",       100, "Flame Emperor",     500);
        put(DevilFruit.HIE,   "Partisan Volley",    80, "Ice Time Capsule",  400);
        put(DevilFruit.GORO,  "Sango",              80, "Raigo",              900);
        put(DevilFruit.GURA,  "Kabutowari",        120, "Island Tilt",        400);
        put(DevilFruit.OPE,   "Mes",               160, "Gamma Knife",        300);
        put(DevilFruit.SUNA,  "Desert Spada",       80, "Desert Girasole",    400);
        put(DevilFruit.YAMI,  "Black Vortex",      200, "Darkness Spread",    500);
        put(DevilFruit.PIKA,  "Yasakani no Magatama",200,"Ama no Murakumo",   400);
        put(DevilFruit.MAGU,  "Magma Fist Barrage", 80, "Magma Pool",         300);
        put(DevilFruit.BARI,  "Barrier Crash",     100, "Barrier Dome",       600);
        put(DevilFruit.HANA,  "Gigantesco Mano",   200, "Cien Fleur: Wing",   400);
        put(DevilFruit.BOMU,  "Breeze Breath Bomb",120, "Mine Field",         400);
        put(DevilFruit.MOKU,  "White Vine Gun",     80, "Smoke Flight",       500);
        put(DevilFruit.DOKU,  "Doku Fugu",         300, "Venom Demon",        700);
        put(DevilFruit.MOCHI, "Mochi Spear",        80, "Snake Dance",        120);
        put(DevilFruit.ITO,   "Parasite",          300, "Goshikito",          160);
        put(DevilFruit.ZUSHI, "Gravity Lift",      200, "Rock Ride",          600);
        put(DevilFruit.NIKYU, "Pad Ho",            100, "Tabi Tabi",          600);

        put(DevilFruit.BEELZEBUB,"Devil Union",600,"Hollow Annihilation",1600);
        put(DevilFruit.ASTAROTH,"Time Skip",200,"Astral End",1600);
        put(DevilFruit.ADRAMMELECH,"Judgement Light",300,"Purgatory of Light",900);
        put(DevilFruit.MODO,"Youth Restored",400,"Infant Regression",800);
        put(DevilFruit.ELEPHANT_SMILE,"Ivory Guard",300,"Stampede Gun",500);
        put(DevilFruit.HIPPO_SMILE,"Mud Wallow",300,"River Horse Charge",500);
        put(DevilFruit.BAT_SMILE,"Night Glide",200,"Swarm of Night",500);
        put(DevilFruit.GAZELLE_SMILE,"Antler Rush",300,"Pronking Storm",600);
        put(DevilFruit.MAGIC_PATH,"Shared Passage",400,"Season for Two",900);
        put(DevilFruit.PALMS_SUN,"Living Ground",300,"Living Weapons",600);
        put(DevilFruit.HARZION,"Bloom Barrier",400,"Full Growth",800);
        put(DevilFruit.MOMOZE,"Royal Seclusion",400,"Swarm of Questions",800);
        put(DevilFruit.TSUBEPA,"Antidote Mist",400,"Narcotic Haze",800);
        put(DevilFruit.LUZURUS,"Greedy Gift",300,"Paradise Prison",800);
        put(DevilFruit.OMOKAGE,"Doll's Strings",300,"Doll Theater",900);
        put(DevilFruit.RETZ,"Marionette",400,"Doll Waltz",600);
        put(DevilFruit.JED_ON,"On Possession",400,"Eruption of On",1600);
        put(DevilFruit.TYSON,"Broken Vow",400,"Sea of Tadpoles",800);
        put(DevilFruit.KIRI,"Mist Step",100,"Drowning Mist",800);
        put(DevilFruit.NITRO_RICE,"Endless Vigor",500,"Harvest of Ages",800);
        put(DevilFruit.TRINITY_ELIXIR,"Life Water",400,"Primordial Flood",800);
        put(DevilFruit.UNMANNED_ROCK,"Energy Field",400,"An Empire for a Day",1600);
        put(DevilFruit.METALLION,"Living Alloy",400,"Golden Garden",800);
        put(DevilFruit.CURE_HERBS,"Thorn Hedge",300,"Garden of Cures",800);
        put(DevilFruit.NAHAMAH,"Burning Pact",400,"Infernal Descent",1600);
        put(DevilFruit.LICITA,"Mother's Embrace",400,"Withering Field",800);
        put(DevilFruit.BATTO_VAMPIRE,"Bat Wings",120,"Night of the Vampire",800);
        put(DevilFruit.PREDATOR,"Predator's Lunge",120,"Natural Enemy",800);
        put(DevilFruit.SECRET_WINDOW,"Rear Window",300,"Eyes on Everyone",800);
        put(DevilFruit.NEN_CARDS,"Self-Control",300,"Full Deck",800);
        put(DevilFruit.STAND_BY_ME,"Hidden Knife",30,"Delayed Death",800);
        put(DevilFruit.SHEEP_SMILE,"Wool Smother",200,"Ram Stampede",700);
        put(DevilFruit.NIDHOGGR,"Root-Gnawing Venom",300,"Ragnarok Breath",1600);
        put(DevilFruit.POUF_SPIRIT,"Butterfly Wings",160,"Hive of the King",900);
        put(DevilFruit.PITOU_NEN,"Puppet Master",300,"Terpsichora",900);
        put(DevilFruit.YOUPI_RAGE,"Rage Spikes",300,"Rage Blast",1600);
        put(DevilFruit.ALPACA_SMILE,"Mountain Leap",120,"Woolly Stampede",700);
        put(DevilFruit.BUNGEE_GUM,"Elastic Slingshot",100,"Rubber and Gum",800);
        put(DevilFruit.HAKOWARE,"Boxer's Guard",300,"Bankruptcy",900);
        put(DevilFruit.SKILL_HUNTER,"Bandit's Secret",300,"Order Stamp",900);
        
        put(DevilFruit.AKUMA, "Devil Union", 900, "Abyss Flame", 500);
        put(DevilFruit.SUI, "Ground Ocean", 300, "Hard-Boiled Press", 500);
        put(DevilFruit.MOGU, "Cave-In", 300, "Mole Mountain", 500);
        put(DevilFruit.HIRA, "Flag Ground", 300, "Steel Banner", 600);
        put(DevilFruit.ATO, "Abstract Garden", 300, "Avant-Garde Collapse", 600);
        put(DevilFruit.SHIKU, "Fever Cloud", 300, "Pandemic", 700);
        put(DevilFruit.WOSHU, "Hang Out to Dry", 400, "Great Laundry", 700);
        put(DevilFruit.NOU, "Seraph Drones", 900, "Mother Flame", 900);
        put(DevilFruit.BATA, "Butter Rain", 240, "Churned Colossus", 600);
        put(DevilFruit.KURI, "Cream Cocoon", 500, "Cake Avalanche", 600);
        put(DevilFruit.BUKU, "Bookshelf Wall", 400, "Storybook Army", 800);
        put(DevilFruit.MAKI, "Exploding Scroll", 200, "Great Unrolling", 500);
        put(DevilFruit.TRICERA, "Horn Gore", 80, "Triceratops Stampede", 500);
        put(DevilFruit.GABU, "Drunken Haze", 300, "Sake Volcano", 600);
        put(DevilFruit.KOPI, "Gallery Eye", 300, "Gallery Collapse", 700);
        put(DevilFruit.GORI, "Gorilla Guard", 400, "Gorilla Stampede", 600);
        put(DevilFruit.MISA, "Missile Swarm", 200, "Wolf Pack Salvo", 600);
        put(DevilFruit.SASORI, "Queen Shot", 400, "Desert Empress", 700);
        put(DevilFruit.CHITA, "Sprint", 200, "Hundred-Meter Rampage", 500);
        put(DevilFruit.KAMEREON, "Color Flash", 300, "God's Accomplice", 600);
        put(DevilFruit.TAKO, "Sucker Shot", 60, "Kraken Arms", 500);
        put(DevilFruit.KOMA, "Top Dance", 300, "Top Tempest", 600);
        put(DevilFruit.FUTA, "Phantom Strike", 120, "Twin Tiger Crash", 500);
        put(DevilFruit.BAIKU, "Burnout", 200, "Head Butler's Charge", 500);
        put(DevilFruit.HACHI, "Honey Trap", 240, "Killer Hive", 600);
        put(DevilFruit.NISE, "False Floor", 240, "Fake Army", 700);
        put(DevilFruit.SYLPH, "Sylph Wings", 600, "Spirit Storm", 600);
        put(DevilFruit.UNDINE, "Tidal Veil", 500, "Moonlit Tide", 700);
        put(DevilFruit.MATO, "Mato Slam", 400, "Ship Drop", 800);
        put(DevilFruit.RIKI, "Building Throw", 300, "Riki Riki Meteor", 700);
        put(DevilFruit.KAME, "Shell Fortress", 500, "Electro Shell Crash", 600);
        put(DevilFruit.MUCHI, "Hundred Lashes", 300, "Serpent Whip", 600);
        put(DevilFruit.KAFU, "Black Widow", 600, "Hair Blade Storm", 500);
        put(DevilFruit.FUKKATSU, "Ninth Life", 600, "Rebirth Curse", 800);
        put(DevilFruit.YA, "Piercing Will", 300, "Arrow of Ten Thousand", 700);
        put(DevilFruit.SAKI, "Erase Time", 500, "Devouring Beast", 800);
        put(DevilFruit.KESU, "Space Erasure", 400, "Dimensional Collapse", 800);
        put(DevilFruit.DOU, "Bronze Air Kick", 200, "Bronze Colossus", 700);
        put(DevilFruit.SAKURA, "Sakura Storm", 300, "Thousand Blossoms", 700);
        put(DevilFruit.KEMU, "Smoke Prison", 300, "Smoke Leviathan", 700);
        put(DevilFruit.MEMO, "Memory Reel", 300, "Lost Reel", 800);
        put(DevilFruit.GIRO, "Mind Peek", 200, "Eye of the Dancer", 600);
        put(DevilFruit.JAKE, "Brothers' Rush", 200, "Funk Bros Slam", 600);
        put(DevilFruit.OKAMI, "Tekkai Howl", 400, "Wolf Pack Rampage", 700);
        put(DevilFruit.GATTAI, "Cannon Arm", 300, "Scrap Golem", 900);
        put(DevilFruit.PETO, "Leash Yank", 200, "Beast Stampede", 800);
        put(DevilFruit.JOREI, "Beast Coil", 300, "Great Exorcism", 800);
        put(DevilFruit.HAIKU, "Verse of Thunder", 300, "Seventeen Syllables", 800);
        put(DevilFruit.KAESHI, "Echo Step", 200, "Rewind Barrage", 700);
        put(DevilFruit.SHOKI, "Miasma Hounds", 400, "Sea of Miasma", 900);
        put(DevilFruit.KOKAN, "Position Shuffle", 300, "Grand Exchange", 900);
        put(DevilFruit.ZURE, "Portal Ambush", 300, "Spatial Rend", 800);
        put(DevilFruit.SARA, "Toxic Swell", 300, "Smiley Gas Bloom", 900);
        put(DevilFruit.JACKAL, "Desert Howl", 400, "Guardian's Judgement", 700);
        put(DevilFruit.COBRA, "Coiling Bind", 300, "Cobra Strike Rain", 700);
        put(DevilFruit.UMA, "Sky Knight's Lift", 400, "Heaven's Dive", 700);
        put(DevilFruit.ZOUZOU, "Tusk Charge", 200, "Funkfreed Crash", 800);
        put(DevilFruit.DACHS, "Sniff Out", 400, "Big Bang Bark", 800);
        put(DevilFruit.TAMAGO, "Rooster Kick", 80, "Egg Rain", 700);
        put(DevilFruit.ALBATROSS, "Newspaper Storm", 300, "Headline Dive", 600);
        put(DevilFruit.KAKUSHI, "Arm Snare", 300, "Hidden Arm Barrage", 600);
        put(DevilFruit.KYOKEN, "Foaming Howl", 300, "Rabid Rampage", 700);
        put(DevilFruit.FUKURO, "Bundle Toss", 200, "Pocket Prison", 700);
        put(DevilFruit.HIRU, "Blood Drain", 300, "Leech Plague", 700);
        put(DevilFruit.YAMAARASHI, "Swell", 200, "Quill Storm", 600);
        put(DevilFruit.MIMIZU, "Worm Pit", 300, "Great Worm", 800);
        put(DevilFruit.JOKYO, "Sealing Touch", 200, "Great Removal", 700);
        put(DevilFruit.KANSEN, "Rank Up", 300, "Gangster Uprising", 800);
        put(DevilFruit.TOUMEI, "Transparent Prison", 300, "Invisible Army", 700);
        put(DevilFruit.KAIZO, "Chimera Spawn", 300, "Mutation Wave", 800);
        put(DevilFruit.GARASU, "Glass Cage", 300, "Glass Cathedral", 800);
        put(DevilFruit.SAJIN, "Quicksand", 300, "Sand Tsunami", 800);
        put(DevilFruit.UZU, "Whirlpool Cage", 300, "Great Vortex", 900);
        put(DevilFruit.RENSA, "Chain Snatch", 300, "Chain Prison", 700);
        put(DevilFruit.GERU, "Gel Golem", 400, "Gel Flood", 700);
        put(DevilFruit.BOREI, "Ghost Wall", 300, "Wraith Legion", 800);
        put(DevilFruit.KABI, "Mushroom Bind", 200, "Spore Forest", 800);
        put(DevilFruit.SAI, "Double Six", 300, "Gambler's Fate", 800);
        put(DevilFruit.ODORI, "Dance of Rage", 400, "Final Dance", 600);
        put(DevilFruit.TAIYO, "Corona", 400, "Sun's Descent", 1400);
        put(DevilFruit.GETSU, "Lunar Pull", 300, "Moonfall", 1400);
        put(DevilFruit.SUSU, "Soot Body", 400, "Murder of Crows", 800);
        put(DevilFruit.DEKA, "Grow", 400, "Colossus Fall", 800);
        put(DevilFruit.DALMATIAN, "Pack Howl", 400, "Vice Admiral's Charge", 600);
        put(DevilFruit.ITSUMADE, "Night Wing", 200, "Burning Skies", 1500);
        put(DevilFruit.FENGXI, "Boar Rush", 200, "Four-Tusk Ruin", 800);
        put(DevilFruit.BAKOTSU, "Freezing Iai", 300, "Skeletal Stampede", 700);
        put(DevilFruit.SANDWORM, "Sand Dive", 200, "Swallow the Island", 1500);
        put(DevilFruit.IRA, "Thorn Coat", 400, "Holy Thorn Garden", 800);
        put(DevilFruit.UROUGE, "Retribution", 300, "Mad Monk's Thunder", 800);
        put(DevilFruit.KILLINGHAM, "Nightmare Beasts", 400, "Endless Nightmare", 900);
        put(DevilFruit.HOLDEM, "Headliner's Cut", 80, "Lion's Feast", 600);
        put(DevilFruit.SPEED_SMILE, "Rider's Mount", 300, "Stampede", 600);
        put(DevilFruit.BRION, "Guardian Swarm", 400, "Annihilation Protocol", 1500);
        put(DevilFruit.HELLBELL, "Ringing Ward", 400, "Hellbell's Knell", 1600);
        put(DevilFruit.PAP, "Pleasure Bloom", 400, "Paradise Lost", 800);
        put(DevilFruit.ZOBAE, "Undying Host", 500, "Pandemic", 900);
        put(DevilFruit.ANT_QUEEN, "Royal Feast", 300, "Royal Brood", 900);
        put(DevilFruit.KIRIKO, "Wing Snatch", 200, "Trickster Family", 700);
        put(DevilFruit.MIKE, "Gate Patrol", 400, "Devour Intruders", 700);
        put(DevilFruit.PIKE, "Cocoon", 300, "Deluge d'Amour", 700);
        put(DevilFruit.BOKI, "Button Mash", 200, "Game Over", 700);
        put(DevilFruit.RAMMOT, "Rabbit Leap", 100, "Feather Storm", 600);
        put(DevilFruit.ORTHO, "Bullseye", 300, "Death Games", 700);
        put(DevilFruit.KAGI, "Unlock", 300, "Grand Lock", 800);
        put(DevilFruit.GUNDAN, "Legion Charge", 300, "Endless Legion", 900);
        put(DevilFruit.KEKKAI, "Barrier Cage", 300, "Royal Fortress", 800);
        put(DevilFruit.HYOKETSU, "Wedge Trap", 300, "Glacier Wedge", 800);
        put(DevilFruit.OMOIDE, "Forgotten", 300, "Memory Flood", 800);
        put(DevilFruit.RASHIN, "Compass Pull", 300, "Compass Rose Barrage", 700);
        put(DevilFruit.YUGI, "Roll of the Board", 300, "Battle Game", 800);
        put(DevilFruit.NENNEKI, "Mucus Trap", 300, "Mucus Deluge", 700);
        put(DevilFruit.BENGARA, "Ochre Pillars", 300, "Ochre Wasteland", 800);
        put(DevilFruit.KE, "Hair Shield", 300, "Hair Maelstrom", 700);
        put(DevilFruit.TSUME, "Nail Claws", 60, "Nail Storm", 600);
        put(DevilFruit.SHITA, "Taste", 300, "Tongue Whirl", 600);
        put(DevilFruit.HIFU, "Skin Wrap", 300, "Skin Sea", 700);
        put(DevilFruit.GANKYU, "Glare", 200, "Hundred Eyes", 800);
    }

    // =================================================================
    //  Helper primitives
    // =================================================================

    /** Cone hit scan: particle trail forward, then damage (and optional knockback) on every target hit. */
    static List<LivingEntity> wave(ServerPlayer p, double range, double width,
                                   ParticleOptions particle, float damage, double knockback, double knockUp) {
        ServerLevel level = p.level();
        Vec3 dir = p.getLookAngle();
        // One particle burst is drawn per whole block of range, because the cast truncates. A
        // range of 9.0 gives points 1 to 9 blocks out from the eyes along the look direction. A
        // range below 1 draws nothing, yet it still hits.
        for (int i = 1; i <= (int) range; i++) {
            Vec3 c = p.getEyePosition().add(dir.scale(i));
            // The spread grows with distance, and grows faster for a lower width value. For width
            // 0.75, step 9 gives 0.2 + 9 × 0.25 × 0.9 = 2.225. For width 0.2, the same step gives
            // 6.68, so low widths draw a wide fan. A width of 1 keeps every burst at 0.2.
            double expand = 0.2 + i * (1.0 - width) * 0.9;
            // Each burst is six particles, placed 0.3 below the eye line.
            level.sendParticles(particle, c.x, c.y - 0.3, c.z, 6, expand, expand, expand, 0.02);
        }
        // Abilities.cone alone decides who is hit, using the same range and width. The particles
        // above only trace the look line and play no part in selecting targets.
        List<LivingEntity> hits = Abilities.cone(p, range, width);
        for (LivingEntity e : hits) {
            Abilities.hurt(p, e, damage);
            // Knockback follows the caster's look direction, captured before the loop, not the
            // line from caster to target. When both knockback values are zero, push is skipped.
            // Each target takes its damage before its push, one target at a time.
            if (knockback != 0 || knockUp != 0) Abilities.push(e, dir.scale(knockback), knockUp);
        }
        // The hit list is returned so callers can add more to the same targets, as effectAll and
        // the igniting moves do.
        return hits;
    }

    /** Dash to a safe blink point, dealing damage along the path. */
    static boolean dash(ServerPlayer p, double dist, float damage, ParticleOptions trail) {
        ServerLevel level = p.level();
        Vec3 from = p.position();
        // Abilities.safeBlinkPoint chooses a destination up to dist away. Null means there is no
        // usable spot: nothing is hurt, the player does not move, and false tells the calling move
        // to return -1.
        Vec3 to = Abilities.safeBlinkPoint(p, dist);
        if (to == null) { Abilities.actionbar(p, "No room to dash.", ChatFormatting.GRAY); return false; }
        // Hits use the axis-aligned box spanning start and end, grown by 1.5 on every side, rather
        // than a thin line. A diagonal dash of 12 blocks east and 12 north covers a box about 15
        // by 15 blocks across, so targets off to the side near its corners are hit too.
        AABB path = new AABB(from, to).inflate(1.5);
        // Targets are filtered by Abilities.validTarget with the caster. All of them are hurt
        // before the teleport, while the player still stands at the start.
        for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, path, t -> Abilities.validTarget(p, t)))
            Abilities.hurt(p, e, damage);
        // The trail is drawn one block above both foot positions, about body height. It is drawn
        // before the move, so it begins where the player left.
        Abilities.beamBetween(level, from.add(0, 1, 0), to.add(0, 1, 0), trail, 3);
        p.teleportTo(to.x, to.y, to.z);
        // The fall distance is cleared after the teleport, so height fallen before the dash is not
        // added to the damage of the next landing.
        p.fallDistance = 0;
        return true;
    }

    /**
     * Gives each listed entity a fresh copy of each effect instance. The caller's template
     * instances are never attached to anyone, and each entity ticks down its own duration. An
     * empty list does nothing.
     */
    static void effectAll(List<LivingEntity> list, MobEffectInstance... effects) {
        for (LivingEntity e : list)
            for (MobEffectInstance effect : effects) e.addEffect(new MobEffectInstance(effect));
    }

    /**
     * Shorthand for a new effect instance. Ticks are game ticks, 20 per second, and amp is
     * zero-based, so amp 2 means level III.
     */
    static MobEffectInstance fx(Holder<MobEffect> effect, int ticks, int amp) {
        return new MobEffectInstance(effect, ticks, amp);
    }

    /**
     * Spawns a lingering effect cloud at center, owned by the caster. The effects are added as
     * given, without copies.
     */
    static void cloud(ServerLevel level, ServerPlayer p, Vec3 center, float radius, int dur, MobEffectInstance... effects) {
        AreaEffectCloud cloud = new AreaEffectCloud(level, center.x, center.y, center.z);
        cloud.setOwner(p);
        cloud.setRadius(radius);
        cloud.setDuration(dur);
        // With no warm-up, the cloud applies its effects from its first tick.
        cloud.setWaitTime(0);
        // The radius shrinks by 0.005 per tick. DOKU's cloud starts at radius 6 and lasts 160
        // ticks, so it ends at 6 − 0.8 = 5.2.
        cloud.setRadiusPerTick(-0.005F);
        for (MobEffectInstance e : effects) cloud.addEffect(e);
        level.addFreshEntity(cloud);
    }

    // =================================================================
    //  Ability 3
    // =================================================================

    public static int ability3(ServerPlayer p, DevilFruit fruit, PirateData d, Abilities.Cooldowns cd) {
        // The delegates are checked first, in this order. The first class that claims the fruit
        // runs slot 3, and its return value is passed back untouched, so nothing below runs for
        // that fruit.
        if (NewFruits.handles(fruit)) return NewFruits.move(p, fruit, d, cd, 3);
        if (NewFruits2.handles(fruit)) return NewFruits2.move(p, fruit, d, cd, 3);
        if (NewFruits3.handles(fruit)) return NewFruits3.move(p, fruit, d, cd, 3);

        ServerLevel level = p.level();
        // pow multiplies each base damage below, for example GOMU's 12f × pow. Several explosion
        // strengths are multiplied by it as well.
        float pow = Abilities.power(d);

        // Each case either completes and reaches the table cooldown below, or returns -1 early
        // when it has nothing to act on. Arrow cases never run into the next case.
        switch (fruit) {
            case GOMU -> {
                // Only the wave deals damage. The three beams, aimed at jittered points around the
                // spot 9 blocks ahead, are purely visual.
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.5f, 1.4f);
                wave(p, 9.0, 0.75, Abilities.dust(0xF0C8A0, 1.3f), 12f * pow, 0.6, 0.1);
                for (int i = 0; i < 3; i++) {
                    Vec3 dir = Abilities.lookPoint(p, 9).add(Abilities.rnd(p, 1.5), Abilities.rnd(p, 1), Abilities.rnd(p, 1.5));
                    Abilities.beam(p.level(), p, dir, Abilities.dust(0xF0C8A0, 1.2f), 2);
                }
            }
            case MERA -> {
                // targetPoint with 24 fixes the pillar spot, and a ten-block column of flame is
                // drawn upward from it.
                Vec3 target = Abilities.targetPoint(p, 24);
                for (int i = 0; i < 10; i++) {
                    level.sendParticles(ParticleTypes.FLAME, target.x, target.y + i, target.z, 20, 1.2, 0.3, 1.2, 0.02);
                }
                Abilities.sound(p, SoundEvents.BLAZE_SHOOT, 2f, 0.5f);
                // Candidates come from a 40-block search around the caster. Only those within
                // squared distance 12 of the spot, about 3.46 blocks, are kept. Each is hurt, set
                // burning for 8 seconds and launched straight up with no sideways push.
                for (LivingEntity e : Abilities.nearby(p, 40)) {
                    if (e.distanceToSqr(target) < 12) { Abilities.hurt(p, e, 8f * pow); e.igniteForSeconds(8); Abilities.push(e, Vec3.ZERO, 0.9); }
                }
            }
            case HIE -> {
                Abilities.sound(p, SoundEvents.GLASS_BREAK, 2f, 1.2f);
                // hit counts the targets, so at most five are struck: on the sixth pass hit is
                // already 5 and the loop breaks. If hit is zero afterward, the cone was empty, and
                // only then is a beam drawn to the look point. The move still returns its full
                // cooldown in that case.
                int hit = 0;
                for (LivingEntity e : Abilities.cone(p, 22, 0.85)) {
                    if (hit++ >= 5) break;
                    Abilities.beamBetween(level, p.getEyePosition(), e.getEyePosition(), ParticleTypes.SNOWFLAKE, 3);
                    Abilities.hurt(p, e, 6f * pow);
                    Abilities.freeze(e, 120);
                }
                if (hit == 0) Abilities.beam(level, p, Abilities.lookPoint(p, 22), ParticleTypes.SNOWFLAKE, 3);
            }
            case GORO -> {
                Abilities.sound(p, SoundEvents.LIGHTNING_BOLT_THUNDER, 1f, 1.6f);
                // The wave's hit list goes straight into effectAll, so slowness (amp 2, 60 ticks)
                // reaches exactly the targets the wave damaged.
                effectAll(wave(p, 12, 0.7, ParticleTypes.ELECTRIC_SPARK, 9f * pow, 1.0, 0.2),
                        fx(MobEffects.SLOWNESS, 60, 2));
            }
            case GURA -> {
                Abilities.sound(p, SoundEvents.GENERIC_EXPLODE.value(), 2f, 0.4f);
                // Draws six rings of explosion particles at radius 1 to 6, each with three
                // particles per unit of radius, so the outermost ring has 18.
                for (int i = 1; i <= 6; i++) Abilities.ring(level, p.position().add(0, 0.2, 0), i, ParticleTypes.EXPLOSION, i * 3);
                // The damage area is the six-block search, not the rings. Every candidate in it
                // takes 12 × pow and a 1.4 upward launch.
                for (LivingEntity e : Abilities.nearby(p, 6)) { Abilities.hurt(p, e, 12f * pow); Abilities.push(e, Vec3.ZERO, 1.4); }
            }
            case OPE -> {
                LivingEntity t = Abilities.lookTarget(p, 20);
                // Without a looked-at target within 20 blocks, the move shows a message and
                // returns -1, so no cooldown is applied.
                if (t == null) { Abilities.actionbar(p, "No target to operate on.", ChatFormatting.AQUA); return -1; }
                level.sendParticles(Abilities.dust(0x7AD4C8, 1.5f), t.getX(), t.getY() + 1, t.getZ(), 30, 0.3, 0.6, 0.3, 0);
                Abilities.sound(p, SoundEvents.ENDERMAN_TELEPORT, 1f, 0.6f);
                Abilities.hurt(p, t, 6f * pow);
                // Adds three debuffs, each at amplifier 2 for 200 ticks, on top of the 6 × pow
                // hit.
                t.addEffect(fx(MobEffects.WEAKNESS, 200, 2)); t.addEffect(fx(MobEffects.SLOWNESS, 200, 2)); t.addEffect(fx(MobEffects.MINING_FATIGUE, 200, 2));
                Abilities.actionbar(p, "Mes! You took their heart.", ChatFormatting.AQUA);
            }
            case SUNA -> {
                // The look vector is flattened to horizontal and renormalized, so the line runs
                // along the ground even when the player aims up or down.
                Vec3 look = new Vec3(p.getLookAngle().x, 0, p.getLookAngle().z).normalize();
                ParticleOptions sand = new BlockParticleOption(ParticleTypes.BLOCK, Blocks.SAND.defaultBlockState());
                Abilities.sound(p, SoundEvents.SAND_BREAK, 2f, 0.5f);
                for (int i = 1; i <= 16; i++) {
                    Vec3 c = p.position().add(look.scale(i));
                    level.sendParticles(sand, c.x, c.y + 0.2, c.z, 12, 0.3, 0.1, 0.3, 0.1);
                    // Each step checks a box 2.4 wide and 4 tall around its point, and the points
                    // are one block apart, so the boxes overlap. A target standing 5 blocks out
                    // lies within reach of the points at 4, 5 and 6, so it is passed to hurt and
                    // given wither once for each of those three steps.
                    for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class, new AABB(c, c).inflate(1.2, 2, 1.2),
                            t -> Abilities.validTarget(p, t))) { Abilities.hurt(p, e, 8f * pow); e.addEffect(fx(MobEffects.WITHER, 60, 0)); }
                }
            }
            case YAMI -> {
                LivingEntity t = Abilities.lookTarget(p, 20);
                // Fails with -1 and a message when nothing within 20 blocks is under the
                // crosshair.
                if (t == null) { Abilities.actionbar(p, "Nothing to swallow.", ChatFormatting.DARK_PURPLE); return -1; }
                Abilities.beamBetween(level, t.getEyePosition(), p.getEyePosition(), ParticleTypes.SQUID_INK, 3);
                Abilities.sound(p, SoundEvents.PORTAL_TRIGGER, 1f, 0.4f);
                // The pull runs from the target toward the caster, scaled to 2, with a 0.3 upward
                // lift. It is applied before the effects and the 5 × pow damage.
                Abilities.push(t, p.position().subtract(t.position()).normalize().scale(2.0), 0.3);
                t.addEffect(fx(ModEffects.SEASTONE_DRAIN, 200, 0));
                t.addEffect(fx(MobEffects.DARKNESS, 100, 0));
                Abilities.hurt(p, t, 5f * pow);
            }
            case PIKA -> {
                // Brilliantly fast light beams
                Abilities.sound(p, SoundEvents.BEACON_POWER_SELECT, 2f, 2f);
                // The same cap pattern as HIE, but at ten: targets after the tenth in the cone are
                // not beamed or hurt.
                int hit = 0;
                for (LivingEntity e : Abilities.cone(p, 24, 0.7)) {
                    if (hit++ >= 10) break;
                    Abilities.beamBetween(level, p.getEyePosition(), e.getEyePosition(), ParticleTypes.END_ROD, 2);
                    level.sendParticles(ParticleTypes.EXPLOSION, e.getX(), e.getY() + 1, e.getZ(), 1, 0, 0, 0, 0);
                    Abilities.hurt(p, e, 5f * pow);
                }
                // Twenty decorative beams go toward random points around the spot 24 blocks ahead.
                // They deal no damage.
                for (int i = 0; i < 20; i++) {
                    Vec3 dir = Abilities.lookPoint(p, 24).add(Abilities.rnd(p, 4), Abilities.rnd(p, 2), Abilities.rnd(p, 4));
                    Abilities.beam(level, p, dir, ParticleTypes.END_ROD, 1);
                }
            }
            // Targets hit by the wave then burn for 6 seconds. A target outside the cone is
            // neither hurt nor lit.
            case MAGU -> { Abilities.sound(p, SoundEvents.GHAST_SHOOT, 1.5f, 0.6f); for (LivingEntity e : wave(p, 10, 0.75, ParticleTypes.LAVA, 10f * pow, 1.2, 0.3)) e.igniteForSeconds(6); }
            // A pure wave with strong knockback: 2.4 along the look direction and 0.5 upward.
            case BARI -> { Abilities.sound(p, SoundEvents.AMETHYST_BLOCK_RESONATE, 2f, 0.8f); wave(p, 10, 0.65, Abilities.dust(0x9DE3F0, 1.5f), 9f * pow, 2.4, 0.5); }
            case HANA -> {
                // Works like MERA's pillar, but the kept radius is squared distance 16, which is
                // four blocks. Each hit takes 12 × pow and a 1.5 upward launch.
                Vec3 target = Abilities.targetPoint(p, 24);
                level.sendParticles(Abilities.dust(0xD9A37A, 3f), target.x, target.y + 4, target.z, 80, 1.5, 1.5, 1.5, 0);
                level.sendParticles(ParticleTypes.CHERRY_LEAVES, target.x, target.y + 1, target.z, 80, 2, 1, 2, 0.05);
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_KNOCKBACK, 2f, 0.4f);
                for (LivingEntity e : Abilities.nearby(p, 40)) {
                    if (e.distanceToSqr(target) < 16) { Abilities.hurt(p, e, 12f * pow); Abilities.push(e, Vec3.ZERO, 1.5); }
                }
            }
            case BOMU -> {
                Vec3 dir = p.getLookAngle();
                // Fires three blasts along the look line from the eyes, at 3.5, 7 and 10.5 blocks,
                // each of strength 1.8 × pow. No target is needed.
                for (int i = 1; i <= 3; i++) Abilities.explodeSparing(level, p, p.getEyePosition().add(dir.scale(3.5 * i)), 1.8f * pow);
            }
            case MOKU -> {
                LivingEntity t = Abilities.lookTarget(p, 18);
                // The target is optional. Without one, the beam goes to the look point 18 ahead
                // and nothing is damaged, yet the full cooldown is still returned.
                Abilities.beam(level, p, t != null ? t.getEyePosition() : Abilities.lookPoint(p, 18), ParticleTypes.CLOUD, 4);
                Abilities.sound(p, SoundEvents.FIRE_EXTINGUISH, 2f, 0.5f);
                if (t != null) { Abilities.hurt(p, t, 8f * pow); Abilities.push(t, p.getLookAngle().scale(3.0), 0.8); }
            }
            case DOKU -> {
                // Runs in order: a blast at the aimed spot, a poison and wither cloud of radius 6
                // lasting 160 ticks, then direct 8 × pow damage to candidates within 4 blocks
                // (squared 16). The blast strength of 1.5 is not multiplied by pow.
                Vec3 spot = Abilities.targetPoint(p, 20);
                Abilities.explodeSparing(level, p, spot, 1.5f);
                cloud(level, p, spot, 6f, 160, fx(MobEffects.POISON, 120, 2), fx(MobEffects.WITHER, 60, 1));
                for (LivingEntity e : Abilities.nearby(p, 40)) if (e.distanceToSqr(spot) < 16) Abilities.hurt(p, e, 8f * pow);
            }
            case MOCHI -> {
                // Uses the same optional-target pattern as MOKU. Only a target under the crosshair
                // within 14 blocks takes the 12 × pow hit.
                LivingEntity t = Abilities.lookTarget(p, 14);
                Abilities.beam(level, p, t != null ? t.getEyePosition() : Abilities.lookPoint(p, 14),
                        new BlockParticleOption(ParticleTypes.BLOCK, Blocks.CONCRETE_POWDER.white().defaultBlockState()), 4);
                Abilities.sound(p, SoundEvents.SLIME_ATTACK, 2f, 0.6f);
                if (t != null) Abilities.hurt(p, t, 12f * pow);
            }
            case ITO -> {
                Abilities.sound(p, SoundEvents.ELDER_GUARDIAN_CURSE, 1f, 1.8f);
                // Every candidate within 12 blocks gets slowness and weakness at amplifier 9
                // (level X) for 80 ticks. Any Mob among them has its attack target cleared. No
                // damage is dealt.
                for (LivingEntity t : Abilities.nearby(p, 12)) {
                    Abilities.beamBetween(level, p.getEyePosition(), t.getEyePosition(), Abilities.dust(0xFFF0F5, 0.6f), 3);
                    t.addEffect(fx(MobEffects.SLOWNESS, 80, 9));
                    t.addEffect(fx(MobEffects.WEAKNESS, 80, 9));
                    if (t instanceof Mob mob) mob.setTarget(null);
                }
                Abilities.actionbar(p, "Parasite: they can't move a muscle.", ChatFormatting.LIGHT_PURPLE);
            }
            case ZUSHI -> {
                Abilities.sound(p, SoundEvents.WARDEN_SONIC_BOOM, 0.6f, 1.6f);
                // Levitation at amplifier 3 for 60 ticks lifts every candidate within 12 blocks.
                // There is no damage.
                for (LivingEntity e : Abilities.nearby(p, 12)) {
                    e.addEffect(fx(MobEffects.LEVITATION, 60, 3));
                    level.sendParticles(Abilities.dust(0x5A4FA8, 1.4f), e.getX(), e.getY(), e.getZ(), 10, 0.3, 0.1, 0.3, 0);
                }
            }
            case NIKYU -> {
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_KNOCKBACK, 2f, 0.5f);
                // A long wave with range 20 and width 0.85, using the same heavy knockback as
                // BARI.
                wave(p, 20, 0.85, Abilities.dust(0xC9A07A, 2f), 9f * pow, 2.4, 0.5);
            }
            case PHOENIX -> {
                // Phoenix Brand: lunge toward the target and set it ablaze.
                LivingEntity focus = Abilities.lookTarget(p, 18);
                // Falls back to the look point when nothing is targeted, so the lunge still
                // happens with no one to hit.
                Vec3 to = focus != null ? focus.position() : Abilities.lookPoint(p, 18);
                Vec3 delta = to.subtract(p.position());
                // The speed is 40% of the distance, capped at 2.4. A target 10 blocks away gives
                // 4, which is capped to 2.4; one 3 blocks away gives 1.2. Delta supplies only the
                // direction, and step supplies the size.
                double step = Math.min(2.4, delta.length() * 0.4);
                Vec3 motion = delta.normalize().scale(step);
                // The vertical part is halved and then raised by 0.2, so even a level lunge gives
                // a small hop.
                p.setDeltaMovement(motion.x, motion.y * 0.5 + 0.2, motion.z);
                // hurtMarked makes the server send this velocity to the player's client. Clearing
                // fallDistance keeps earlier falling from adding to the landing.
                p.hurtMarked = true; p.fallDistance = 0;
                Abilities.spiral(level, p.position(), 2.0, ParticleTypes.SOUL_FIRE_FLAME);
                Abilities.sound(p, SoundEvents.ENDER_DRAGON_FLAP, 2f, 1.2f);
                // Damage and fire land at cast time, not when the lunge arrives.
                if (focus != null) {
                    Abilities.hurt(p, focus, 12f * pow); focus.igniteForSeconds(4);
                }
            }
            case SEIRYU -> {
                // Kaifu: sweeping gust in front
                Abilities.sound(p, SoundEvents.ENDER_DRAGON_FLAP, 2f, 0.8f);
                wave(p, 14, 0.7, ParticleTypes.SWEEP_ATTACK, 8f * pow, 1.8, 0.4);
            }
            case HORO -> {
                // Ghost Rap: explode up to five nearby targets.
                Abilities.sound(p, SoundEvents.VEX_CHARGE, 2f, 0.5f);
                int hit = 0;
                // Handles up to five candidates within 18 blocks, using the same counting as HIE.
                // Each gets a beam and an explosion half a block above its feet, with strength 1.6
                // × pow.
                for (LivingEntity e : Abilities.nearby(p, 18)) {
                    if (hit++ >= 5) break;
                    Abilities.beamBetween(level, p.getEyePosition(), e.getEyePosition(), Abilities.dust(0xF0E6FF, 1.2f), 2);
                    Abilities.explodeSparing(level, p, e.position().add(0, 0.5, 0), 1.6f * pow);
                }
                // An empty search returns -1, so this move costs nothing when no one is near.
                if (hit == 0) return -1;
            }
            case YUKI -> {
                // Gelum: freezing beam at the target
                LivingEntity t = Abilities.lookTarget(p, 22);
                // The beam goes to the target's eyes, or to the look point when there is no
                // target. Only a target takes 9 × pow and a 200-tick freeze.
                Vec3 spot = t != null ? t.getEyePosition() : Abilities.lookPoint(p, 22);
                Abilities.beam(level, p, spot, ParticleTypes.SNOWFLAKE, 4);
                Abilities.sound(p, SoundEvents.POWDER_SNOW_BREAK, 2f, 1.2f);
                if (t != null) { Abilities.hurt(p, t, 9f * pow); Abilities.freeze(t, 200); }
            }
            case GASU -> {
                // Karakuni gas cannon at aimed area
                Vec3 spot = Abilities.targetPoint(p, 24);
                // There is no direct damage call here. Harm comes from the explosion at 3.5 × pow
                // and from fire set on every candidate within 5 blocks (squared 25).
                Abilities.beam(level, p, spot, Abilities.dust(0x9ABF5A, 1.4f), 2);
                Abilities.explodeSparing(level, p, spot, 3.5f * pow);
                for (LivingEntity e : Abilities.nearby(p, 40)) if (e.distanceToSqr(spot) < 25) { e.igniteForSeconds(6); }
            }
            case NUMA -> {
                // Swamp Crocodile: surface behind the target and bite it
                LivingEntity t = Abilities.lookTarget(p, 20);
                if (t == null) { Abilities.actionbar(p, "No prey in the swamp.", ChatFormatting.GRAY); return -1; }
                // The spot is 1.5 blocks behind the target along its own look direction. It
                // depends on which way the target faces, not on where the caster stands.
                Vec3 dive = t.position().subtract(t.getLookAngle().scale(1.5));
                level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.MUD.defaultBlockState()),
                        p.getX(), p.getY(), p.getZ(), 40, 0.5, 0.1, 0.5, 0.1);
                // The player teleports only if its bounding box, moved to that spot, collides with
                // nothing. If the spot is blocked, the player stays put, but the bite still
                // damages and slows the target.
                if (level.noCollision(p, p.getBoundingBox().move(dive.subtract(p.position()))))
                    p.teleportTo(dive.x, dive.y, dive.z);
                Abilities.sound(p, SoundEvents.MUD_BREAK, 2f, 0.6f);
                Abilities.hurt(p, t, 10f * pow);
                t.addEffect(fx(MobEffects.SLOWNESS, 80, 3));
            }
            case KAGE -> {
                // Shadow Swap: swap position with a target
                LivingEntity t = Abilities.lookTarget(p, 24);
                // Both positions are read before either teleport. Reading the target's position
                // after the first teleport would send the target to where it already was.
                if (t == null) return -1;
                Vec3 me = p.position(); Vec3 other = t.position();
                p.teleportTo(other.x, other.y, other.z);
                t.teleportTo(me.x, me.y, me.z);
                level.sendParticles(ParticleTypes.SQUID_INK, me.x, me.y + 1, me.z, 30, 0.3, 0.6, 0.3, 0.05);
                level.sendParticles(ParticleTypes.SQUID_INK, other.x, other.y + 1, other.z, 30, 0.3, 0.6, 0.3, 0.05);
                Abilities.hurt(p, t, 4f * pow);
                Abilities.sound(p, SoundEvents.ENDERMAN_TELEPORT, 1f, 0.5f);
            }
            case SUPA -> {
                // Sparkling Daisy: blade rings around the player
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_SWEEP, 2f, 0.4f);
                // Draws four stacked rings of radius 5, rising in half-block steps from 0.4 above
                // the feet. Damage uses a six-block search.
                for (int i = 0; i < 4; i++) Abilities.ring(level, p.position().add(0, 0.4 + i * 0.5, 0), 5.0, ParticleTypes.SWEEP_ATTACK, 14);
                // The push runs outward from the caster to each target, at 0.8 with a 0.2 lift.
                for (LivingEntity e : Abilities.nearby(p, 6)) { Abilities.hurt(p, e, 10f * pow); Abilities.push(e, e.position().subtract(p.position()).normalize().scale(0.8), 0.2); }
            }
            case BANE -> {
                // Spring death knock — springing punch that knocks the target back
                LivingEntity t = Abilities.lookTarget(p, 16);
                // Uses the same optional-target pattern as MOCHI. A target takes 14 × pow and a
                // 3-block push along the caster's look.
                Abilities.beam(level, p, t != null ? t.getEyePosition() : Abilities.lookPoint(p, 16), ParticleTypes.CRIT, 4);
                Abilities.sound(p, SoundEvents.PISTON_EXTEND, 2f, 0.5f);
                if (t != null) { Abilities.hurt(p, t, 14f * pow); Abilities.push(t, p.getLookAngle().scale(3), 0.6); }
            }
            case TON -> {
                // 100,000 ton press — leap up (or dive if airborne) and arm the big slam
                cd.slamPending = true; cd.bigSlam = true;
                // A grounded caster jumps at 1.6 vertical speed and keeps its horizontal motion.
                // An airborne caster is driven straight down at 3.5, with horizontal motion
                // zeroed.
                if (p.onGround()) p.setDeltaMovement(p.getDeltaMovement().x, 1.6, p.getDeltaMovement().z);
                else p.setDeltaMovement(0, -3.5, 0);
                // Sends the changed velocity to the player's client.
                p.hurtMarked = true;
                Abilities.sound(p, SoundEvents.ANVIL_PLACE, 1.5f, 0.3f);
                Abilities.actionbar(p, "100,000 Ton Press!", ChatFormatting.GRAY);
            }
            case BUDDHA -> {
                // Buddha palm — wide shockwave with heavy knock
                Abilities.sound(p, SoundEvents.BELL_BLOCK, 2f, 0.4f);
                // The strongest wave push in this switch: 3.0 along the look direction and 0.6
                // upward, with 14 × pow damage.
                wave(p, 16, 0.6, Abilities.dust(0xFFD84A, 2.4f), 14f * pow, 3.0, 0.6);
            }
            case OKUCHI -> {
                // Ice Howl — freeze short-range line hard
                Abilities.sound(p, ModSoundsRef.WOLF_HOWL, 2f, 0.6f);
                // Each target the wave hits is frozen for 300 ticks after taking its 6 × pow
                // damage.
                for (LivingEntity e : wave(p, 14, 0.7, ParticleTypes.SNOWFLAKE, 6f * pow, 0.6, 0.1)) Abilities.freeze(e, 300);
            }
            case LEOPARD -> {
                // Hunter's Rend — short-range slash
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_SWEEP, 2f, 0.6f);
                // A short range of 6 with the highest base damage among the waves, 16 × pow.
                wave(p, 6, 0.6, ParticleTypes.SWEEP_ATTACK, 16f * pow, 0.8, 0.2);
            }
            case NIKA -> {
                // Dawn Whip — ranged sweep
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_SWEEP, 2f, 0.4f);
                // A width of 0.2 makes the particle fan very wide, 6.68 at the last step by wave's
                // formula, with a 2.2 push.
                wave(p, 9, 0.2, ParticleTypes.CLOUD, 12f * pow, 2.2, 0.5);
            }
            // Fruits without a case do nothing here, but the return below still gives them their
            // table cooldown.
            default -> {}
        }
        // Needs a table row for the fruit, because info returns null for a fruit with no row.
        return info(fruit).cd3;
    }

    // =================================================================
    //  Ability 4 (ultimate)
    // =================================================================

    public static int ability4(ServerPlayer p, DevilFruit fruit, PirateData d, Abilities.Cooldowns cd) {
        // The same delegation as ability3, this time for slot 4.
        if (NewFruits.handles(fruit)) return NewFruits.move(p, fruit, d, cd, 4);
        if (NewFruits2.handles(fruit)) return NewFruits2.move(p, fruit, d, cd, 4);
        if (NewFruits3.handles(fruit)) return NewFruits3.move(p, fruit, d, cd, 4);

        ServerLevel level = p.level();
        float pow = Abilities.power(d);

        switch (fruit) {
            case GOMU -> {
                // The mode and all three buffs last 300 ticks, and the 15s in the message matches
                // 300 ticks at 20 per second.
                Abilities.startMode(p, cd, 300, 0);
                p.addEffect(fx(MobEffects.SPEED, 300, 2)); p.addEffect(fx(MobEffects.STRENGTH, 300, 1)); p.addEffect(fx(MobEffects.HASTE, 300, 1));
                level.sendParticles(ParticleTypes.CLOUD, p.getX(), p.getY() + 1, p.getZ(), 60, 0.5, 0.8, 0.5, 0.05);
                Abilities.sound(p, SoundEvents.FIRE_EXTINGUISH, 2f, 1.4f);
                Abilities.actionbar(p, "Gear Second: 15s", ChatFormatting.RED);
            }
            case MERA -> {
                Vec3 spot = Abilities.targetPoint(p, 30);
                // Draws a 25-block flame column from the top down. Its spread widens slightly with
                // height, by 1.5 + i × 0.05, reaching 2.75 at the top.
                for (int i = 25; i > 0; i--) level.sendParticles(ParticleTypes.FLAME, spot.x, spot.y + i, spot.z, 15, 1.5 + i * 0.05, 0.3, 1.5 + i * 0.05, 0.01);
                Abilities.explodeSparing(level, p, spot, 4f * pow);
                // After the explosion at 4 × pow, every candidate within 6 blocks of the spot
                // (squared 36) burns for 10 seconds.
                for (LivingEntity e : Abilities.nearby(p, 50)) if (e.distanceToSqr(spot) < 36) e.igniteForSeconds(10);
            }
            case HIE -> {
                LivingEntity t = Abilities.lookTarget(p, 20);
                // Fails with -1 and a message when nothing is targeted within 20 blocks.
                if (t == null) { Abilities.actionbar(p, "No target to encase.", ChatFormatting.AQUA); return -1; }
                level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.PACKED_ICE.defaultBlockState()),
                        t.getX(), t.getY() + 1, t.getZ(), 80, 0.5, 1.0, 0.5, 0.1);
                Abilities.sound(p, SoundEvents.GLASS_BREAK, 2f, 0.4f);
                Abilities.hurt(p, t, 10f * pow);
                // Locks the target down with a 300-tick freeze, plus slowness and weakness at
                // amplifier 9 for 100 ticks. If it is a Mob, its attack target is cleared.
                Abilities.freeze(t, 300);
                t.addEffect(fx(MobEffects.SLOWNESS, 100, 9)); t.addEffect(fx(MobEffects.WEAKNESS, 100, 9));
                if (t instanceof Mob mob) mob.setTarget(null);
            }
            case GORO -> {
                Vec3 spot = Abilities.targetPoint(p, 40);
                // Smoke is drawn 20 blocks above the spot. Twelve bolts strike at offsets from
                // Abilities.rnd with bound 12 around it.
                level.sendParticles(ParticleTypes.LARGE_SMOKE, spot.x, spot.y + 20, spot.z, 300, 10, 2, 10, 0);
                for (int i = 0; i < 12; i++) {
                    Abilities.lightning(level, p, spot.add(Abilities.rnd(p, 12), 0, Abilities.rnd(p, 12)));
                }
                // The damage area is separate from where the bolts land. Each candidate within 14
                // blocks (squared 196) takes 6 × pow once from this loop.
                for (LivingEntity e : Abilities.nearby(p, 50)) if (e.distanceToSqr(spot) < 14*14) Abilities.hurt(p, e, 6f*pow);
            }
            case GURA -> {
                Abilities.sound(p, SoundEvents.GENERIC_EXPLODE.value(), 2f, 0.3f);
                Abilities.sound(p, SoundEvents.LIGHTNING_BOLT_THUNDER, 1.5f, 0.4f);
                // A range-20, width-0.4 wave with 3.0 push. The targets it hits get slowness and
                // nausea for 100 ticks.
                effectAll(wave(p, 20, 0.4, ParticleTypes.EXPLOSION, 6f * pow, 3.0, 0.4),
                        fx(MobEffects.SLOWNESS, 100, 2), fx(MobEffects.NAUSEA, 100, 0));
            }
            case OPE -> {
                // Needs an active ROOM. If roomUntil on the shared Cooldowns is earlier than the
                // current game time, the move returns -1. This case only reads the ROOM fields.
                if (cd.roomUntil < level.getGameTime()) { Abilities.actionbar(p, "You need a ROOM first! [Z]", ChatFormatting.AQUA); return -1; }
                LivingEntity t = Abilities.lookTarget(p, 24);
                // Also fails when there is no target, or when the target is more than 16 blocks
                // from roomCenter. The caster's own distance from the center is not checked.
                if (t == null || t.position().distanceTo(cd.roomCenter) > 16) { Abilities.actionbar(p, "Your target must be inside your ROOM.", ChatFormatting.AQUA); return -1; }
                Abilities.beamBetween(level, p.getEyePosition(), t.getEyePosition(), Abilities.dust(0x7AD4C8, 1.8f), 4);
                Abilities.sound(p, SoundEvents.BEACON_ACTIVATE, 2f, 2f);
                // Clearing invulnerableTime keeps the target's post-hit immunity from swallowing
                // the blow. Magic damage of 18 × pow is then applied directly, not through
                // Abilities.hurt.
                t.invulnerableTime = 0; t.hurtOrSimulate(p.damageSources().magic(), 18f * pow);
            }
            case SUNA -> {
                Vec3 spot = Abilities.targetPoint(p, 20);
                level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.SAND.defaultBlockState()), spot.x, spot.y+0.3, spot.z, 500, 4, 0.3, 4, 0.2);
                Abilities.sound(p, SoundEvents.SAND_BREAK, 2f, 0.3f);
                // Affects candidates within 8 blocks of the spot (squared 64). The push pulls them
                // toward the spot at 0.8, the −0.8 vertical value drags them down, and slowness at
                // amplifier 6 holds them.
                for (LivingEntity e : Abilities.nearby(p, 40)) if (e.distanceToSqr(spot) < 64) {
                    Abilities.hurt(p, e, 6 * pow); Abilities.push(e, spot.subtract(e.position()).normalize().scale(0.8), -0.8); e.addEffect(fx(MobEffects.SLOWNESS, 120, 6));
                }
            }
            case YAMI -> {
                Abilities.sound(p, SoundEvents.PORTAL_TRIGGER, 2f, 0.3f);
                level.sendParticles(ParticleTypes.SQUID_INK, p.getX(), p.getY()+1, p.getZ(), 400, 8, 1.5, 8, 0.02);
                // Hits every candidate within 16 blocks with no damage call. Harm comes from
                // wither at amplifier 1, alongside darkness and blindness.
                for (LivingEntity e : Abilities.nearby(p, 16)) {
                    e.addEffect(fx(MobEffects.DARKNESS, 200, 0));
                    e.addEffect(fx(MobEffects.WITHER, 120, 1));
                    e.addEffect(fx(MobEffects.BLINDNESS, 100, 0));
                }
            }
            case PIKA -> {
                // Ama no Murakumo: sword of light buff
                p.addEffect(fx(MobEffects.STRENGTH, 300, 2)); p.addEffect(fx(MobEffects.SPEED, 300, 1));
                level.sendParticles(ParticleTypes.END_ROD, p.getX(), p.getY() + 1, p.getZ(), 60, 0.5, 1.0, 0.5, 0.1);
                Abilities.sound(p, SoundEvents.AMETHYST_BLOCK_CHIME, 2f, 1.6f);
                Abilities.actionbar(p, "Sword of light: 15s", ChatFormatting.YELLOW);
            }
            case MAGU -> {
                Abilities.sound(p, SoundEvents.GHAST_SHOOT, 2f, 0.3f);
                level.sendParticles(ParticleTypes.LAVA, p.getX(), p.getY()+0.3, p.getZ(), 200, 5, 0.2, 5, 0);
                level.sendParticles(ParticleTypes.FLAME, p.getX(), p.getY()+0.3, p.getZ(), 300, 6, 0.4, 6, 0.02);
                // Hits everything within 7 blocks of the caster with 8 × pow damage, 10 seconds of
                // fire and slowness at amplifier 2.
                for (LivingEntity e : Abilities.nearby(p, 7)) { Abilities.hurt(p, e, 8f*pow); e.igniteForSeconds(10); e.addEffect(fx(MobEffects.SLOWNESS, 100, 2)); }
            }
            case BARI -> {
                // Barrier Dome: shell of barrier blocks around the player
                BlockPos pos = p.blockPosition();
                int made = 0;
                // Scans a 9 × 6 × 9 box around the feet block, from one block below to four above.
                for (BlockPos at : BlockPos.betweenClosed(pos.offset(-4, -1, -4), pos.offset(4, 4, 4))) {
                    double dd = at.distSqr(pos);
                    // Keeps only positions whose squared distance from the feet block is from 12
                    // to 18, a shell about 3.5 to 4.2 blocks out. For example, (4,0,0) gives 16
                    // and is kept, (3,0,0) gives 9 and is skipped, and (3,3,0) gives 18 and is
                    // kept.
                    if (dd < 12 || dd > 18) continue;
                    // Only air or replaceable blocks are overwritten, so solid blocks already in
                    // the shell stay where they are.
                    if (level.getBlockState(at).isAir() || level.getBlockState(at).canBeReplaced()) {
                        level.setBlockAndUpdate(at, ModBlocks.BARRIER_WALL.defaultBlockState());
                        made++;
                    }
                }
                // Returns -1 when nothing could be placed, for example when the shell is already
                // full of solid blocks.
                if (made == 0) return -1;
                Abilities.sound(p, SoundEvents.AMETHYST_BLOCK_PLACE, 2f, 0.8f);
            }
            case HANA -> {
                // Cien Fleur: flower wings — slow fall, high jumps and speed
                p.addEffect(fx(MobEffects.SLOW_FALLING, 300, 0)); p.addEffect(fx(MobEffects.JUMP_BOOST, 300, 2)); p.addEffect(fx(MobEffects.SPEED,300,1));
                level.sendParticles(ParticleTypes.CHERRY_LEAVES, p.getX(), p.getY()+1.5, p.getZ(), 80, 1.2, 0.5, 1.2, 0.05);
                Abilities.sound(p, SoundEvents.ENDER_DRAGON_FLAP, 1f, 1.8f);
            }
            case BOMU -> {
                // Six blasts evenly spaced every 60 degrees on a circle of radius 4 around the
                // feet, 0.3 up. At i = 0 the blast sits 4 blocks along +x. Each has strength 1.8 ×
                // pow.
                for (int i = 0; i < 6; i++) { double a = 2*Math.PI*i/6; Abilities.explodeSparing(level, p, p.position().add(Math.cos(a)*4, 0.3, Math.sin(a)*4), 1.8f*pow); }
            }
            case MOKU -> {
                // Flight from grantFlight and invisibility both last 160 ticks, so they end
                // together.
                Abilities.grantFlight(p, cd, 160); p.addEffect(fx(MobEffects.INVISIBILITY, 160, 0));
                level.sendParticles(ParticleTypes.CLOUD, p.getX(), p.getY()+1, p.getZ(), 80, 1, 1, 1, 0.05);
                Abilities.actionbar(p, "Smoke Flight: flight meter refilled", ChatFormatting.WHITE);
            }
            case DOKU -> {
                // Starts the mode for 300 ticks, with 0.25 as its last argument, along with
                // strength and resistance for the same 300 ticks.
                Abilities.startMode(p, cd, 300, 0.25); p.addEffect(fx(MobEffects.STRENGTH, 300, 1)); p.addEffect(fx(MobEffects.RESISTANCE, 300, 0));
                Abilities.sound(p, SoundEvents.WITHER_SHOOT, 1f, 0.5f);
                Abilities.actionbar(p, "Venom Demon: 15s", ChatFormatting.DARK_PURPLE);
            }
            case MOCHI -> {
                // Snake Dance: dash forward
                if (!dash(p, 12, 8f*pow, new BlockParticleOption(ParticleTypes.BLOCK, Blocks.CONCRETE_POWDER.white().defaultBlockState()))) return -1;
                Abilities.sound(p, SoundEvents.SLIME_JUMP, 2f, 0.6f);
            }
            case ITO -> {
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_SWEEP, 2f, 1.6f);
                // The five beams are decoration. Damage comes from the short wave that follows, 14
                // × pow over 8 blocks.
                for (int i = 0; i < 5; i++) Abilities.beam(level, p, Abilities.lookPoint(p, 8).add(Abilities.rnd(p, 1.5), Abilities.rnd(p,1), Abilities.rnd(p, 1.5)), Abilities.dust(0xFFF0F5, 0.6f), 4);
                wave(p, 8, 0.7, Abilities.dust(0xE85AA0, 0.8f), 14f*pow, 0.6, 0.1);
            }
            case ZUSHI -> {
                // grantFlight for 200 ticks. The stone particles are drawn just below the feet.
                Abilities.grantFlight(p, cd, 200);
                level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.STONE.defaultBlockState()),
                        p.getX(), p.getY()-0.3, p.getZ(), 60, 0.6, 0.1, 0.6, 0.1);
                Abilities.actionbar(p, "Rock Ride: flight meter refilled", ChatFormatting.DARK_PURPLE);
            }
            case NIKYU -> {
                // Tabi Tabi: teleport 100 blocks ahead onto the surface
                Vec3 look = new Vec3(p.getLookAngle().x, 0, p.getLookAngle().z).normalize();
                Vec3 cloud = p.position().add(look.scale(100));
                // The landing height comes from the MOTION_BLOCKING_NO_LEAVES heightmap in that
                // column, so leaves are ignored when finding the surface.
                BlockPos high = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.containing(cloud));
                level.sendParticles(Abilities.dust(0xC9A07A, 2f), p.getX(), p.getY()+1, p.getZ(), 60, 0.5, 1, 0.5, 0);
                // Lands centered on the block, +0.5 on x and z, and one block above the heightmap
                // position.
                p.teleportTo(high.getX() + 0.5, high.getY() + 1, high.getZ() + 0.5);
                p.fallDistance = 0;
                Abilities.sound(p, SoundEvents.ENDERMAN_TELEPORT, 1.5f, 0.6f);
                Abilities.actionbar(p, "Where would you like to go on vacation?", ChatFormatting.GOLD);
            }
            case PHOENIX -> {
                // Rebirth: full heal, regeneration and cleansing of poison and wither.
                p.setHealth(p.getMaxHealth());
                p.addEffect(fx(MobEffects.REGENERATION, 200, 2));
                p.addEffect(fx(MobEffects.RESISTANCE, 100, 1));
                p.removeEffect(MobEffects.POISON);
                p.removeEffect(MobEffects.WITHER);
                Abilities.spiral(level, p.position(), 3.0, ParticleTypes.SOUL_FIRE_FLAME);
                level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, p.getX(), p.getY()+1, p.getZ(), 120, 1, 1.5, 1, 0.05);
                Abilities.sound(p, SoundEvents.BEACON_ACTIVATE, 2f, 1.6f);
            }
            case SEIRYU -> {
                Abilities.sound(p, SoundEvents.ENDER_DRAGON_SHOOT, 2f, 0.4f);
                // A long range-22 wave. Every target it hits burns for 10 seconds.
                for (LivingEntity e : wave(p, 22, 0.6, ParticleTypes.FLAME, 12f*pow, 0.6, 0.2)) e.igniteForSeconds(10);
            }
            case HORO -> {
                // Hollow Veil: invisibility and drop the aggro of nearby mobs
                p.addEffect(fx(MobEffects.INVISIBILITY, 300, 0));
                // Only mobs currently targeting the caster lose their target. Other mobs keep
                // theirs.
                for (LivingEntity e : Abilities.nearby(p, 24)) if (e instanceof Mob m && m.getTarget() == p) m.setTarget(null);
                level.sendParticles(Abilities.dust(0xF0E6FF, 1.5f), p.getX(), p.getY()+1, p.getZ(), 60, 1, 1, 1, 0f);
                Abilities.sound(p, SoundEvents.VEX_AMBIENT, 2f, 1.4f);
            }
            case YUKI -> {
                // White Land: freeze the area and cover the ground in snow
                Vec3 center = new Vec3(p.getX(), p.getY(), p.getZ());
                Abilities.sound(p, SoundEvents.POWDER_SNOW_PLACE, 2f, 0.3f);
                level.sendParticles(ParticleTypes.SNOWFLAKE, center.x, center.y+2, center.z, 800, 12, 2, 12, 0.05);
                int placed = 0;
                BlockPos start = p.blockPosition();
                for (BlockPos c : BlockPos.betweenClosed(start.offset(-10,-2,-10), start.offset(10,2,10))) {
                    // Stops once more than 120 snow layers are placed, so at most 121. The check
                    // runs before each position.
                    if (placed > 120) break;
                    // The limit of squared distance 100 keeps a disc of radius 10 inside the 21 ×
                    // 5 × 21 box.
                    if (c.distSqr(start) > 100) continue;
                    // Snow goes only into air above a block with a sturdy top face. Each such spot
                    // has a 50% chance, so the coverage differs from cast to cast.
                    if (level.getBlockState(c).isAir() && level.getBlockState(c.below()).isFaceSturdy(level, c.below(), Direction.UP)
                            && p.getRandom().nextFloat() < 0.5f) {
                        level.setBlockAndUpdate(c, Blocks.SNOW.defaultBlockState()); placed++;
                    }
                }
                // Every candidate within 14 blocks is frozen for 300 ticks, slowed at amplifier 3
                // for 200 ticks and hurt for 5 × pow.
                for (LivingEntity e : Abilities.nearby(p, 14)) { Abilities.freeze(e, 300); e.addEffect(fx(MobEffects.SLOWNESS, 200, 3)); Abilities.hurt(p, e, 5f*pow); }
            }
            case GASU -> {
                // Gas Robe: timed mode with resistance
                Abilities.startMode(p, cd, 300, 0); p.addEffect(fx(MobEffects.RESISTANCE, 300, 0));
                Abilities.sound(p, SoundEvents.FIRE_EXTINGUISH, 2f, 0.3f);
                Abilities.actionbar(p, "Gas Robe: 15s", ChatFormatting.GREEN);
            }
            case NUMA -> {
                // Bottomless Pit: drag nearby targets down into the mud
                Abilities.sound(p, SoundEvents.MUD_PLACE, 2f, 0.3f);
                level.sendParticles(new BlockParticleOption(ParticleTypes.BLOCK, Blocks.MUD.defaultBlockState()),
                        p.getX(), p.getY()+0.2, p.getZ(), 400, 5, 0.2, 5, 0.1);
                for (LivingEntity e : Abilities.nearby(p, 10)) {
                    // Sets a straight-down velocity of 2.0, zeroing horizontal motion. hurtMarked
                    // makes the server send that velocity out.
                    e.setDeltaMovement(0, -2.0, 0); e.hurtMarked = true;
                    e.addEffect(fx(MobEffects.SLOWNESS, 160, 6));
                    Abilities.hurt(p, e, 6f*pow);
                }
            }
            case KAGE -> {
                // Shadow's Asgard: timed power-up mode
                Abilities.startMode(p, cd, 300, 0.8); p.addEffect(fx(MobEffects.STRENGTH, 300, 2)); p.addEffect(fx(MobEffects.RESISTANCE, 300, 1));
                level.sendParticles(ParticleTypes.SQUID_INK, p.getX(), p.getY()+1, p.getZ(), 120, 1, 1.5, 1, 0.05);
                Abilities.actionbar(p, "Shadow's Asgard: 15s", ChatFormatting.DARK_GRAY);
            }
            case SUPA -> {
                // Steel Body: heavy resistance at the cost of speed
                p.addEffect(fx(MobEffects.RESISTANCE, 200, 2)); p.addEffect(fx(MobEffects.SLOWNESS, 200, 0));
                level.sendParticles(ParticleTypes.CRIT, p.getX(), p.getY()+1, p.getZ(), 40, 0.4, 0.8, 0.4, 0.2);
                Abilities.sound(p, SoundEvents.ANVIL_LAND, 0.6f, 1.4f);
            }
            case BANE -> {
                // Spring Rush: super jump combo
                Abilities.startMode(p, cd, 200, 0); p.addEffect(fx(MobEffects.JUMP_BOOST, 200, 4)); p.addEffect(fx(MobEffects.SPEED, 200, 2));
                Abilities.actionbar(p, "Spring Rush: 10s", ChatFormatting.GREEN);
            }
            case TON -> {
                // Balloon: float up and slow fall
                p.addEffect(fx(MobEffects.LEVITATION, 60, 1));
                p.addEffect(fx(MobEffects.SLOW_FALLING, 260, 0));
                level.sendParticles(ParticleTypes.CLOUD, p.getX(), p.getY(), p.getZ(), 40, 0.5, 0.2, 0.5, 0.05);
                Abilities.sound(p, SoundEvents.PHANTOM_FLAP, 2f, 1.4f);
            }
            case BUDDHA -> {
                Abilities.sound(p, SoundEvents.BELL_RESONATE, 2f, 0.4f);
                // Seven rings at radius 2, 4, … 14, with five particles per unit of radius, so the
                // outermost ring has 70.
                for (int i = 2; i <= 14; i += 2) Abilities.ring(level, p.position().add(0, 0.5, 0), i, Abilities.dust(0xFFD84A, 2.2f), i * 5);
                // Damage covers everything within 14 blocks, with an outward push of 1.5 from the
                // caster and a 1.2 upward lift.
                for (LivingEntity e : Abilities.nearby(p, 14)) { Abilities.hurt(p, e, 10f*pow); Abilities.push(e, e.position().subtract(p.position()).normalize().scale(1.5), 1.2); }
            }
            case OKUCHI -> {
                // Pack Hunt: speed and strength; nearby targets are marked and slowed
                p.addEffect(fx(MobEffects.SPEED, 200, 3)); p.addEffect(fx(MobEffects.STRENGTH, 200, 1));
                // Every candidate within 20 blocks glows and is slowed for 200 ticks. Nothing is
                // damaged.
                for (LivingEntity e : Abilities.nearby(p, 20)) { e.addEffect(fx(MobEffects.GLOWING, 200, 0)); e.addEffect(fx(MobEffects.SLOWNESS, 200, 1)); }
                Abilities.sound(p, ModSoundsRef.WOLF_HOWL, 2f, 1.0f);
            }
            case LEOPARD -> {
                // Dashes 14 blocks dealing 10 × pow along the path, and returns -1 when there is
                // no room.
                if (!dash(p, 14, 10f*pow, ParticleTypes.SWEEP_ATTACK)) return -1;
                Abilities.sound(p, SoundEvents.PLAYER_ATTACK_SWEEP, 2f, 0.8f);
            }
            case NIKA -> {
                LivingEntity t = Abilities.lookTarget(p, 20);
                // Fails with -1 and a message when nothing is targeted within 20 blocks.
                if (t == null) { Abilities.actionbar(p, "Nothing to grab.", ChatFormatting.WHITE); return -1; }
                Abilities.beamBetween(level, p.getEyePosition(), t.getEyePosition(), Abilities.dust(0xF0C8A0, 2.5f), 3);
                Abilities.sound(p, SoundEvents.SLIME_JUMP, 2f, 0.4f);
                // delta is captured before the teleport, so the launch below uses the target's
                // original side. −delta points from the caster toward where the target stood.
                Vec3 delta = p.position().subtract(t.position());
                // Places the target 2 units along the caster's horizontal look at the caster's
                // feet height. The look x and z are not renormalized, so aiming steeply up or down
                // puts the target closer.
                t.teleportTo(p.getX() + p.getLookAngle().x * 2, p.getY(), p.getZ() + p.getLookAngle().z * 2);
                Abilities.hurt(p, t, 10f*pow);
                // After the damage, the target is launched 2.5 upward with 0.3 horizontal speed
                // toward its original side. hurtMarked sends the new velocity.
                t.setDeltaMovement(-delta.normalize().x*0.3, 2.5, -delta.normalize().z*0.3); t.hurtMarked = true;
            }
            // As in ability3, a fruit without a case does nothing, yet it still receives its
            // cooldown below.
            default -> {}
        }
        // Needs a table row for the fruit, because info returns null for a fruit with no row.
        return info(fruit).cd4;
    }

    /**
     * A nested holder class. WOLF_HOWL is looked up through ModSounds.vanilla when this class is
     * first used, which is the first OKUCHI move cast, not when FruitMoves loads.
     */
    private static final class ModSoundsRef {
        static final SoundEvent WOLF_HOWL = ModSounds.vanilla("entity.wolf.howl");
    }
}
