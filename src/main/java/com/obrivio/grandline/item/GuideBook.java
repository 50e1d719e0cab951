/*
 * Builds the mod's guide as a vanilla written book item. The only data is a static table of title
 * and body string pairs. create() walks that table in order, turns each pair into one styled text
 * page, and wraps each page for the text-filtering layer. It then stores the page list, with a
 * fixed title and author, in the book's written-content data component on a new stack. The class
 * keeps no mutable state and cannot be instantiated, so no call order is needed, and each create()
 * call returns its own freshly built book.
 */
package com.obrivio.grandline.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.network.Filterable;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.WrittenBookContent;

/** The in-game guide shipped as a written book. */
public final class GuideBook {

    /**
     * The private constructor keeps anyone from creating an instance. Every member is static, and
     * the page table is only read, so an instance would carry no state of its own.
     */
    private GuideBook() {}

    /**
     * Each row is one page, as {title, body}, and the book's page order is exactly the row order.
     * Only the first two strings of a row are read, so a third entry would be silently ignored.
     * Inside a string, "\n" is a hard line break, and "\n\n" leaves a blank line between
     * paragraphs. Several titles repeat (for example "More Books" and "Island Destroyers").
     * Nothing looks a page up by its title, so repeats and reordering are harmless to the code.
     * Still, the "Controls" page and the commands named in the text are plain strings, not checked
     * against anything, so they have to be kept in step with the real keys and commands by hand.
     * Unlike the title, the body is plain black text and takes what else the title component
     * gives it. Adding a page means adding one row here, and create() needs no change.
     */
    private static final String[][] PAGES = {
        {"Welcome, Rookie!", "This book explains the Grand Line mod.\n\nPick your race and side in chat when asked. Then go find a Devil Fruit, learn Haki and earn a bounty.\n\nAnother copy: /grandline guide"},
        {"Controls", "Z  Move 1\nR  Move 2\nY  Move 3\nH  Move 4\nG  Observation Haki\nV  Armament Haki\nB  Conqueror's Haki\n\nRebind them in Options > Controls > Grand Line."},
        {"Your HUD", "Top left shows your fruit (or technique), all four moves with cooldowns, Haki level, bounty or Marine rank.\n\nIt is always on screen."},

        {"Devil Fruits", "Eat one to gain its powers (you can only have one).\n\nFind them in chests, from bosses, or on Mysterious Trees.\n\nFruit users sink in water and are weakened by seastone."},
        {"Growing Fruit", "Saplings: craft one (sapling, 2 glow berries, 2 ender pearls, 4 amethyst shards), or 35% from breaking a wild Mysterious Fruit, or in Poneglyph Ruin and Sky Island chests.\n\nPlant on grass in the light. Its fruit grows back."},
        {"Fruit Types", "Paramecia: strange powers.\nLogia: become an element; you glow with it in battle.\nZoan: transform into a beast when you use your moves.\nMythical Zoans can fly."},
        {"Mastery", "Using a fruit levels its mastery (M on the HUD): stronger moves and shorter cooldowns.\n\nBig moves (and skill book finishers) blast craters, rain meteors and flatten islands. Ops can turn that off:\n/gamerule grandline:fruit_griefing false"},

        {"Every Move Is Different", "Each move has its own animation, based on its scene: Pistol winds back and snaps out, Fire Fist is a torrent of flame, Room is a blue sphere, Black Hole a pool of darkness."},
        {"Haki", "Earn Haki XP by fighting.\nLv1 Observation: see everything nearby.\nLv2 Armament: your arms turn black; more damage and armor.\nConqueror's Haki: only a lucky few are born with it."},
        {"No Fruit?", "Fighters without a fruit use Rokushiki on the move keys: Soru, Geppo, Shigan, Rankyaku.\n\nOr read a Skill Book (its own creative tab) to learn a legendary fighting style."},
        {"Skill Books", "Hero's Fist, King's Edge, Hawkeye Blade, Three-Sword Style, Devil Leg, Emperor's Will, Dark King's Art, Honest Fist, Fishman Karate Master.\n\nCraft them (book + 3 items) or find them in dojos and bases."},

        {"Calamity Fruits", "Kaze: a tornado that drills across an island.\nKaku: the Nuclear Sun.\nRyusei: meteors and Starfall.\nKyodai: become a giant.\nHakai: anything built crumbles.\nShima: drop islands on them."},
        {"Siege Books", "Giant Warrior, Buster Call, Twin Blades of Wano and Six King Gun: skill books whose finishers carve islands apart and level bases.\n\nBuster Call bombards an area for 10 seconds and rots every building in it."},
        {"Fun Fruits", "Doa: doors through walls.\nSube: nothing sticks to you.\nPero: candy soldiers and prisons.\nBeri: split into balls.\nShari: become a wheel.\nKuku: cook, feast, and buff your crew."},
        {"Aura Fruits", "Neba (gum), Toru (steal a fruit's power), Jan (rock-paper-scissors), Denko (godspeed), Kusari (chains), Hyaku (golden palms), Souju (puppets), Itami (pain), Kyuin (vacuum), Rishi (debt)."},
        {"More Aura Fruits", "Esute (esthetics), Bakushin (big bang punch), Dangan (finger bullets), Kami (paper), Tatsu (aura dragon), Kaunto (countdown bombs), Wapu (warp punch), Negai (wishes, with a price), Kaiten (wind-up punch)."},
        {"Ants & Assassins", "Chimera Ant Nests and the Ant King's Palace, the Assassin Estate behind its giant gate, and the Trick Tower: start on the roof and find the real way down."},
        {"Grimoires", "Time, Wind, Anti-Magic, Spatial, Flame, Water and Light Magic.\n\nFound in the Grimoire Tower and Magic Knight bases, or crafted (book + 3 items)."},
        {"Landmarks", "Arlong Park, Whole Cake Chateau, Punk Hazard Lab, Enies Lobby, Heavens Arena, the Troupe Hideout, Magic Knight bases and the Grimoire Tower. Each has a boss."},
        {"New Crew", "Aura Fighters, Chain Users, Godspeed Assassins, Flame and Wind Mages and Anti-Magic Knights can join your crew (10 emeralds)."},
        {"More Books", "Dragon Claw Fist, Okama Kenpo, Sniper King and Electro. Craft them or find them in lairs."},
        {"Swords", "Meito come in grades. Supreme Grade blades have a signature art on right-click and wrap you in their aura while held.\n\nSeastone and the great blades can cut Logia users."},
        {"Races & Sides", "Races: Human, Fishman, Mink, Cyborg. Each has its own strengths and look.\n\nSides: Pirate, Marine or Revolutionary. Pirates and Marines are always at war, and so are their crews."},
        {"Bounty", "Pirates earn a bounty by fighting Marines and bosses. A high bounty brings bounty hunters and Marine raids.\n\nMarines earn merit and rank up instead."},
        {"Crewmates", "Recruit crewmates and give them orders: follow, guard, mine, chop, farm, build a village, or sail your ship.\n\nOpen the crew menu with /crew."},
        {"Ships", "Craft a Sloop, Brigantine or Man-of-War. Your crew sails with you and can steer.\n\nShip Cannons fire cannonballs as strong as TNT."},

        {"Build Your Ship", "Build a boat from blocks on the water (up to 5,000). Place a Ship's Helm and right-click it: you're at the wheel. W sails, A/D turns, Shift steps off.\n\nWalk the deck while it sails. Right-click it with a Ship's Anchor to turn it back into blocks."},
        {"The World", "Look for pirate havens, Marine towns, sky islands, sea prisons, the peoples' villages, the Shogun's castle, and the Holy Citadel.\n\nUse /grandline find <place>."},
        {"Lairs", "Desert Palace (deserts), Haunted Mansion (dark forests, swamps), Colosseum (savannas), Winter Castle (snow), and the Sky Kingdom floating high above.\n\nUnder the sea: Sunken Galleons, Sunken Cities and the Kraken's Lair."},
        {"Creatures", "Sea Kings and Abyss Serpents in the deep, the Kraken, Giant Jellyfish, Bananawani, Super Spot-Billed Ducks to ride, and News Coos (give one a gold nugget)."},
        {"Bosses", "Admirals, Warlords, Emperors, the Shogun, the Elder Stars, the Sovereign, and the lords of each lair.\n\nNo hit takes more than 6% of a boss's health, and they enrage when nearly beaten."},

        {"New Fruits: One Piece", "Sui (swim through ground), Mogu (mole), Hira (flutter), Ato (art), Shiku (sickness), Woshu (wash), Nou (brain), Bata (butter), Kuri (cream), Buku (books), Maki (scrolls), Triceratops, Gabu (booze)."},
        {"New Fruits: Hunter World", "Kopi (copies), Gori (gorillas), Misa (missiles), Scorpion, Cheetah, Chameleon, Octopus, Koma (tops), Futa (double), Baiku (bike), Hachi (bees)."},
        {"New Fruits: Clover World", "Nise (mirages), Sylph (a wind spirit that flies) and Undine (a water spirit).\n\nZoans turn you into a beast; Logias radiate their element. No fruit user can swim."},
        {"New Books", "Germa Raid Suit, Hassoken, Emperor Time, Limitation Contract, Explosive Whip.\n\nGrimoires: Sealing, Star, Gravity, Ice, Corpse, Word Soul, Sword, Law, Curse, Body, Soul and Song Magic."},
        {"Great Landmarks", "One Piece: Dressrosa, the Germa Kingdom, Onigashima, Egghead, Hachinosu.\nHunter: the Exam Grounds, the Kurta village, NGL, the Floor Masters' tower, the Expedition Harbour."},
        {"More Landmarks", "Clover: the Elf Tree, the Witches' Forest, the Soul Cathedral, the Magic Parliament and the Tree of Qliphoth.\n\nEach is rare, huge and has a boss at the top or bottom. /grandline find <name>."},
        {"New Gear", "Weapons: Napoleon, Revolutionary's Pipe, Punisher, Raiu, Judgment Chains, Crazy Slots Scythe, Sword Umbrella, Deme-chan, Black Katana, Valkyrie Spear, Flame Bat.\n\nArmor: Germa Raid, Knight of God, Chimera Ant, Kurta, Paladin, Elf."},
        {"New Races", "Giant, Lunarian, Skypiean, Tontatta, Chimera Ant, Kurta, Elf and Witch join the old races. Pick with /grandline race <name>."},
        {"New Sides", "Germa 66, the Hunter Association, the Spider Troupe, the Magic Knights and the Dark Triad Army join Pirates, Marines and Revolutionaries.\n\nYour side's folk fight beside you; their enemies hunt you. /grandline faction"},

        {"Wave 19 Fruits", "Mato (homing marks), Riki (strength), Kame (turtle), Muchi (whips), Kafu (hair), Fukkatsu (nine lives), Ya (spirit arrows), Saki (skip ahead), Kesu (space cuts), Dou (bronze), Sakura (petals), Kemu (smoke)."},
        {"Wave 19 Books", "Revolutionary Storm, Rocks' Rampage, Battle Smasher, Ripper Cyclotron, Kakin Arsenal, Dancing Paper Confetti.\n\nGrimoires: Raging Flame, Devil Union, Light Sword. Their finishers flatten the land."},
        {"Wave 19 Landmarks", "Water 7, Zou (a town on a giant elephant), the World Tree, Zevil Island, the Diamond Fortress and Hino's capital.\n\nEach has three new kinds of folk and a boss. /grandline find <name>."},
        {"Wave 19 Gear", "Flower Swords, Gravity Cane Blade, Troupe Katana, Smoke Pipe, Lucky Lightning Gauntlets, Crystal Lance.\n\nArmor: CP0, Phantom Troupe, Golden Dawn."},

        {"How the World Works", "Every move makes a sound. Water drowns and weakens fruit users, NPCs included. Folk from different worlds fight each other and hunt hostile mobs.\n\nArmor protects less against fruits, Haki and techniques."},
        {"Your Crew", "Crewmates with no order think for themselves: they follow, guard, chop, farm and fight. /crew auto turns it back on.\n\nFeed a Poor Man's Rose to a mob: when it dies, it blows up."},

        {"Wave 20 Fruits", "Memo (memories), Giro (eyes), Jake (a living jacket), the Wolf, Gattai (merging), Peto (pets), Jorei (exorcism), Haiku (verses), Kaeshi (returned blows), Shoki (miasma), Kokan (swaps), Zure (rifts)."},
        {"Wave 20 Books", "King of the Swordsmen, Shark Arts, Colosseum Champion, Courtroom Cards, Gatekeeper's Staff, Hound Pack.\n\nGrimoires: Soul Chain, Crimson Flame, Heart Water."},
        {"Wave 20 Landmarks", "The Pirate Expo, Thriller Bark, the Nostrade Mansion, the Ancient Ruins, the Crimson Lion Kings' Base and the Midnight Sun Hideout.\n\nThe Old Chairman of the Hunters waits on the Hunter HQ roof."},
        {"Wave 21 Fruits", "One Piece: Sara (gas axolotl), Jackal, Cobra, Uma (winged horse), Zou Zou (sword-elephant), Dachs (dog gun), Tamago (egg), Albatross."},
        {"Shadow Beasts", "Hunter x Hunter: Kakushi (hidden arm), Kyoken, Fukuro, Hiru, Yamaarashi, Mimizu (the Shadow Beasts), Jokyo (Nen removal), Kansen (infection)."},
        {"Magic Fruits", "Black Clover: Toumei, Kaizo, Garasu, Sajin, Uzu, Rensa, Geru, Borei, Kabi, Sai, Odori, Taiyo (sun), Getsu (moon).\n\nSun's Descent and Moonfall can crater an island."},
        {"Wave 21 Books", "Flower Hyogoro, Krieg's Armory, Six-Sword, White Horse, Shigure, Energy Steroid, Ashigara Dokkoi, Kappa, Kyoshiro, Ashura, Figarland, Mother Flame."},
        {"More Books", "Greed Island Cards, Remote Punch, Nen Bow, Guardian Spirit Beast.\n\nGrimoires: Blood, Air, Snow, Iron, Sound, Komori's Lightning, Jozo's Wind, Daizaemon's Earth."},
        {"Island Destroyers", "Lulusia Strike, Risky Dice, Sun's Descent and Moonfall blast craters 20+ blocks wide.\n\nStop block damage: /gamerule grandline:fruit_griefing false"},
        {"Wave 21 Landmarks", "Logue Town, Sabaody Grove, Syrup Village, Ringo's sword graveyard, the Armored Fleet's wreck.\n\nKakin Palace, Shadow Beasts' Den, Numere Wetlands, Biska Forest, Zaban City."},
        {"Clover Landmarks", "Hage Village, Kiten Fortress, the Underwater Temple, the Purple Orca Base and the Royal Knights Arena.\n\n/grandline find <name>"},
        {"Wave 21 Gear", "31 weapons, from Krieg's spear and Smoker's jitte to Gotoh's coins and Vanessa's spool.\n\n18 armor sets, from the Baratie and Red Hair to the Clover squads."},
        {"Inspired By", "Hover over any fruit, book, grimoire or anime weapon: the line under its name says which series and character it comes from."},

        {"Wave 22 Fruits", "One Piece: Susu, Deka, Dalmatian, the Elders' Itsumade, Fengxi, Bakotsu and Sandworm, Ira, Urouge's, Killingham's Dream, Lion and Horse SMILEs."},
        {"Calamities", "Hunter x Hunter: Brion, Hellbell, Pap, Zobae, the Ant Queen's Brood, Kiriko, Mike, and the ant captains Pike, Boki, Rammot and the Ortho twins."},
        {"Kings & Devils", "Black Clover: the Wizard Kings' Key, Legion, Barrier and Ice Wedge, Memory, Compass, Game, Mucus, Ochre, the disciples' Hair, Nail, Tongue, Skin and Eyeball, and three devils."},
        {"Wave 22 Books", "Colors Trap, Yatsuhashi, Acrobat, Shandian Warrior, Rope Action, Life Return, Ball Dials, Bamboo Haki, Dissector, Milluki, Bodoro, Snake Charmer, Gourmet Kitchen."},
        {"Forms & Grimoires", "Biscuit's True Form, Gungi, Gon's Adult Form, Zushi's Ren.\n\nGrimoires: Stone, Water Healing, Gadjah's Mana Zone."},
        {"Island Destroyers", "Burning Skies, Swallow the Island, Annihilation Protocol, Hellbell's Knell, Hollow Annihilation and Astral End crater whole islands."},
        {"Wave 22 Landmarks", "Ohara, Mock Town, Rainbase Casino, Drum Castle, Little Garden.\n\nDolle Harbor, Masadora, Soufrabi, the Kiriko Cabin, the Chimera Ant Nest."},
        {"Clover Landmarks II", "The Magic Knights Exam Grounds, Saussy Village, the Shadow Palace, the Heart Kingdom Training Grounds and the Wizard Kings' Tomb."},
        {"Wave 22 Gear", "18 weapons, from Vivi's Peacock Slashers to Heath's Ice Lance.\n\n17 armor sets, from the Heart Pirates to the Heart Kingdom."},

        {"Ship Parts", "Ship's Seats: crew and friends sit while you sail.\n\nSails: craft Sail blocks for your masts.\n\nSky Dial Engine: one per 120 blocks of ship and it flies. Jump climbs, Sprint sinks."},
        {"Vehicles", "Mini Merry II (water), Shark Submerge III (underwater), Killua's Skateboard (land), a Hunter airship and a Magic Knight's Broom (air).\n\nRight-click to place and ride; look to steer; punch to pick up."},
        {"Wild Hunters", "Lord of the Coast and Sky Sharks, the Lord of the Lake and Winged Chimera Ants, and the Seabed Temple's Giant Fish.\n\nThey will kill you if you let them."},
        {"Wave 23 Powers", "Fruits: Modo, four SMILEs, the Path of Magic, Palms in the Sun, Harzion, the princes' Nen beasts, Omokage, Retz, On, Kiri.\n\nBooks: Poseidon's Call, Koala's Karate, Sky Knight, Destruction Cannon, Fighting Fish, G-Style, and nine grimoires."},
        {"Sky & Sea", "Fish-Man Island, the Sea Forest, the Lake Lord's Grotto and Undine's shrine lie on the sea floor in air bubbles.\n\nWeatheria, Birka, the Ark Maxim, the Hunter airship, Netero's temple, Lucius's Heaven and the spirit isles float in the sky."},
        {"Pocket Worlds", "Omokage's Doll Theater, the Path of Magic and the Underworld float near the top of the world on their own rocks.\n\n/grandline find <name>"},
        {"Wave 24 Powers", "Books: Zeff's Red Leg, Yasopp's sniping, Nekomamushi's Cat Viper's Fang, Fisher Tiger's Adventurer of the Sun, Chew's Water Gun Mouth, Ryuya's Tengentsu, Acier's water and Morgen's light.\n\nFruits: the Dark Continent's five hopes, Nahamah and Licita."},
        {"Wave 24 Landmarks", "The Sun Pirates' ship at sea, Whisky Peak, Antokiba, the Dark Continent wilds, the Sacred Dragon's Peak and Dorothy's Dream World.\n\nThe five-headed Sacred Dragon waits on its peak."},
        {"Wave 25 Powers", "Stussy's vampire bat, and the Nen of Benjamin's private army: Predator, Secret Window, the Card Binder, Stand by Me, Tackle Shield and Air Blow.\n\nBooks: Rebecca, Hajrudin, Laffitte, Igaram and Sister Lily."},
        {"Wave 25 Gear", "Weapons: Soul Solid, Mogura, the Golden Hook, Pokkle's Bow.\n\nArmor: Sun Pirates, Roger Pirates, Benjamin's army, Kite's team, Ryuzen Seven, Wizard King.\n\nVehicles: Kurosai FR-U IV and Brachio Tank V."},
        {"Wave 25 Landmarks", "Kuraigana Castle, the Udon prison mine, Rokario on the NGL border, and the seaside town of Raque.\n\n/grandline find <name>"},
        {"The Straw Hats' Ships", "Craft the Thousand Sunny (10 seats) or the Going Merry (6 seats) and sail them like any vehicle.\n\nOn the Sunny, press Jump on the water to fire the Coup de Burst and fly forward."},
        {"Striker, Coffin Boat and Polar Tang", "Ace's Striker is the fastest boat on the sea and trails flames.\n\nMihawk's Coffin Boat carries one, lit by green candles.\n\nThe Polar Tang dives with 5 crew and keeps them breathing."},
        {"Hunter x Hunter Rides", "Hunter Exam Ship (6), Kukuroo Mountain Tour Bus (8), Black Whale Ferry (8), Yorknew Getaway Car (4).\n\nZeno's Dragon Head flies 2 riders fast through the sky."},
        {"Black Clover Rides", "Yuno's Heavenly Wind Ark and Lotus's Bustling Lazy Vehicle fly.\n\nNoelle's Sea Dragon's Cradle dives. Sol's Earth Golem and the Black Bulls' Hideout Bull walk the land."},

        {"New in 2.9.0", "Eat a Sheep or Alpaca SMILE, or learn Bungee Gum, Hakoware or Skill Hunter.\n\nRead King Punch, Dish Barrage, Fana's Flame Spirit or Wing Magic."},
        {"Moby Dick, Red Force and the Boar", "Sail Whitebeard's Moby Dick (10) or Shanks's Red Force (8).\n\nBroccos's Red Earth Boar charges and rams anything in its path."},
        {"Rarer Landmarks", "Structures are half as common as before.\n\nUse /grandline find shells_town, cocoyasi_village, peijin or blue_rose_hq."},

        {"The Bestiary", "The Dark Continent is home to every creature of the Hunter x Hunter Bestiary: Foxbears, the Master of the Swamp, the swamp's deceivers, Greed Island's Cyclopes and Wolf Pack, Kukuroo Mountain's dragon and more.\n\nSome hunt you, some only fight back, some just run. Hit a Great Stamp or a Cyclops in the head with a critical hit."},
        {"A Deadlier Continent", "Out past the camp the natives are far tougher, the air itself hurts without the full Expedition set, hunting parties come in packs (twice as often at night), and after a few minutes each region's calamity hunts you."},
        {"A Sharper Anime Look", "Every NPC got a redesign: real 3D bangs and cone spikes for the hair, bigger anime eyes with shine and lashes, and outfits checked against the anime.\n\nMarines wear their whites, Celestial Dragons their bubbles, Zoldyck butlers their black suits and Magic Knights their squad capes."},
        {"Recipe Tiers", "Strong gear needs real materials: diamond-level gear costs a diamond, crew armour and Rare weapons two, Epic weapons a netherite scrap, and the top armour and books a netherite ingot."},
        {"Giant Builds", "Where the giants live, the buildings are giant too. Elbaph, Onigashima, Whole Cake Chateau and Thriller Bark are built twice as big, Marineford, Dressrosa, Zou, Impel Down and others half as big again.\n\nOnly newly explored land gets the bigger builds."},
        {"Straight From the Anime", "Every named character was remade from their anime look: hair, eyes, scars, outfits and signature gear.\n\nMagic Knights wear their squad cape and carry a grimoire. The boss bar always shows the current name."},
        {"Anime Heights", "Every character now stands at their anime height, about a block per metre: Luffy 1.7, Brook 2.8, Whitebeard 6.7, Big Mom 8.8, Elbaph's giants over 20.\n\nEach has their own build and a sharper anime face."},

        {"Bleach: Your Zanpakuto", "Every player gets an Asauchi, a nameless Zanpakuto. Fight Hollows (they come out at night), gather Reishi and meditate with it (sneak + right-click) to earn soul XP.\n\nAt 100 it speaks its name and becomes your Shikai, one of 35 from the anime."},
        {"Shikai and Bankai", "Hold your Zanpakuto: Z and R are its techniques, Y releases the Bankai, H is Shunpo.\n\nAt 1000 soul XP, use a Tenshintai to learn Bankai. A Bankai is stronger and changes the blade, but it drains your reiatsu every second until you seal it (Y)."},
        {"Bleach Places", "Karakura Town (Urahara Shop's training ground lies under it), the Seireitei of the Gotei 13, Las Noches in the desert, and Silbern in the snow.\n\nCaptains call out their Bankai and Espada release at half health.\n\n/grandline find seireitei"},

        {"Bleach: Espada Swords", "The Espada drop their sealed swords. Press Y to release the Resurrección: no training needed, just 50 reiatsu.\n\nGinrei Kojaku releases Quincy: Letzt Stil. Seele Schneider and the Fullbring weapons (Cross of Scaffold, Book of the End) have no release."},
        {"Bleach: More Places", "/grandline find rukongai (the Shiba house), reiokyu (the Soul King's Palace), menos_forest, or fake_karakura.\n\nRide Bonnie, the Tenchūren or a Hell Butterfly."},
        {"Bleach: Sneak Techniques", "Sneak + Z and sneak + R use a blade's extra techniques: Shūkei: Hakuteiken, Minami, Mugetsu (it costs all your power), Kamisori Benihime, Juzu Tsunagi, Takaoni and Irooni.\n\nUryū's bow releases Quincy: Letzt Stil with Y."},
        {"Bleach: Kidō", "With any Soul Reaper's blade (the Asauchi too), sneak + Y picks a Kidō and sneak + H casts it.\n\nUp to #39 and Kaidō from the start, up to #81 with your Shikai, and #88, #90 and #96 with Bankai."},

        {"Fullmetal Alchemist", "Read an Alchemy Textbook to learn alchemy. Every transmutation costs hunger (Equivalent Exchange); a State Alchemist's watch halves it, a Philosopher's Stone pays instead.\n\nHold a style: Z, R, Y and H are its techniques."},
        {"The Gate of Truth", "A Human Transmutation Circle drags you through the Gate. You can clap-transmute from then on (Ed's, Al's and Izumi's alchemy), but the Truth takes a limb until you fit an Automail Arm."},
        {"Fullmetal Alchemist Places", "/grandline find central_city, resembool, dublith, briggs, lior, laboratory_5, ishval, xerxes, father_lair, rush_valley or gate_of_truth.\n\nEverything is in the Grand Line: Fullmetal Alchemist tab."},

        {"Berserk: the Berserker Armor", "Wear the whole set: below 30% health the helm snaps shut. Faster, far stronger, no knockback.\n\nBut it drains you, only the damage you deal heals you, and if you stop fighting it kills you. Schierke's Talisman calls you back."},
        {"Berserk: the Eclipse", "When you're below 20% health, the Crimson Behelit wakes. Die holding it and the Eclipse begins: survive the Apostles.\n\nReach the Skull Knight (every 3rd wave) to escape, or survive 7 waves to join the God Hand."},
        {"Berserk: Apostles", "Apostles look human until hurt; then they become huge monsters that attack with no pattern.\n\n/grandline find hawk_camp, wyndham, doldrey, count_castle, albion, godo_mine, flora_mansion, falconia, elfhelm, kushan_camp or vritannis."},
        {"Bleach: Ichigo's World", "Visit Ichigo's Inner World (/grandline find inner_world): the old man Zangetsu, his inner Hollow and Tensa Zangetsu live there.\n\nAizen fuses with the Hōgyoku at half health."},
        {"Beginnings", "New players get the Book of Beginnings: click a race and a side to start. Lost it? /grandline begin."},
        {"The Final Island", "Copy every kind of Poneglyph you find. With enough of them you can chart the Final Island and claim the Pirate King's treasure.\n\nGood luck out there!"},
    };

    /**
     * Rebuilds every page from PAGES on each call and returns a new one-item written book, so the
     * cost grows with the number of rows. Nothing is cached between calls. Malformed rows fail
     * here, not when the class loads. A null row throws a NullPointerException on p[0], and a row
     * with only one string throws an ArrayIndexOutOfBoundsException on p[1]. In both cases no
     * stack is returned. An empty PAGES would still produce a valid book, just one with zero
     * pages.
     */
    public static ItemStack create() {
        // Each call builds this list fresh, and it ends up with exactly one entry per PAGES row,
        // in row order. It holds Filterable wrappers, not bare components, because the
        // written-book content stores every page as a raw version plus an optional filtered
        // version.
        List<Filterable<Component>> pages = new ArrayList<>();
        // Uses a plain for-each over the array, which visits rows by index from zero upward. So
        // the first row becomes the book's first page, and so on in order, without any sorting or
        // lookup by title. Index 0 of a row is always taken as the title and index 1 as the body.
        for (String[] p : PAGES) {
            // The title and its trailing "\n\n" go into one literal, so both line breaks carry the
            // title's bold dark red style. The body is then appended as a child of that literal,
            // not as a sibling. For example, the "Controls" row becomes "Controls\n\n" followed by
            // the key list. The first newline ends the title line, the second leaves an empty
            // line, and the body starts on the third line. A child component's style fields that
            // are not set fall back to its parent's. That is why the body sets its own formatting
            // and clears bold explicitly with withBold(false): without that, every body line would
            // render bold like the title. The ChatFormatting arguments are applied in the order
            // they are given.
            MutableComponent page = Component.literal(p[0] + "\n\n")
                    .withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD)
                    .append(Component.literal(p[1])
                            .withStyle(ChatFormatting.RESET, ChatFormatting.BLACK)
                            .withStyle(s -> s.withBold(false)));
            // Filterable.passThrough gives the page a raw value and no separate filtered value. So
            // the same page text is used whether or not a player has text filtering turned on, and
            // the pages never need a second, filtered copy.
            pages.add(Filterable.passThrough(page));
        }
        // The single-argument ItemStack constructor makes a stack of one item. The book's contents
        // come entirely from the data component set on the next line, not from any item NBT or the
        // item type.
        ItemStack book = new ItemStack(Items.WRITTEN_BOOK);
        // The WrittenBookContent fields, in order, are: the title (also passed through the filter
        // wrapper), the author string, the generation, the page list and the resolved flag. The
        // title is what the item shows as its name. Generation 0 is the original-copy tier, the
        // lowest value. The resolved flag is true, which marks the pages as already resolved, so
        // opening the book skips the step that would evaluate selector or score components. Every
        // page built above is plain literal text, so there is nothing for that step to resolve.
        book.set(DataComponents.WRITTEN_BOOK_CONTENT,
                new WrittenBookContent(Filterable.passThrough("The Grand Line Guide"),
                        "The Grand Line", 0, pages, true));
        // Hands back the finished stack. Its page list was created inside this call, so the
        // returned book does not share that list with any book made by an earlier or later call.
        return book;
    }
}
