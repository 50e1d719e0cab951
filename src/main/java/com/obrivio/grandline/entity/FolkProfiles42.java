/*
 * Fills a caller-supplied map with fixed character profiles, one map entry per
 * GrandFolkEntity.Folk constant. Each entry is a Profile built from a display name, two int
 * values, two double values, a supplier for a held ItemStack, a boss-bar colour, a null, a spoken
 * line, and one to three Move records. The class keeps no state of its own, and putting into the
 * map is the only effect of register. Held items come from lambdas, so the item registry lookups
 * through GrandLine.id run only when a caller invokes the supplier, not while register runs.
 * Several Move definitions appear in more than one profile with identical arguments, and each
 * appearance builds its own Move instance.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.GrandLine;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.BossEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;

/**
 * A block of {@link GrandFolkEntity} character profiles for the people of Amestris and Xing.
 */
final class FolkProfiles42 {
    /**
     * Private and empty so the class is never instantiated; it exists only to carry the static
     * register method. Because the class is final and package-private, only code inside
     * com.obrivio.grandline.entity can call register.
     */
    private FolkProfiles42() {
    }

    /**
     * Makes exactly one map.put per Folk constant it names, and it neither reads from the map nor
     * returns anything. Because Map.put replaces any earlier value for the same key, a Folk that
     * was already in the map is overwritten here, and a later put for the same key would overwrite
     * these entries in turn. The map must be non-null and accept put: a null map throws
     * NullPointerException at the first put, and an unmodifiable map throws
     * UnsupportedOperationException. Across every entry the third Profile argument is either 0.36D
     * or 0.42D, and the eighth is null. Entries with no held item pass a supplier of new
     * ItemStack(Items.AIR), which Minecraft treats as an empty stack. Entries that hold a mod item
     * cast the registry result to ItemLike inside the lambda, so that lookup and cast wait until
     * the supplier is called. A new ItemStack is built on every call, so each caller gets a
     * separate stack.
     */
    static void register(Map<GrandFolkEntity.Folk, GrandFolkEntity.Profile> map) {
        // Edward Elric
        map.put(GrandFolkEntity.Folk.EDWARD, new GrandFolkEntity.Profile("Edward Elric, the Fullmetal Alchemist", 2000, 18,
                0.42D, 15D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("fullmetal_alchemy"))),
                BossEvent.BossBarColor.RED, null,
                "\"Who are you calling so short he can't be seen?!\"",
                new GrandFolkEntity.Move("ED_SPIKES", 0x7AD0FF, 1.3F, 12.8F, 16D, "knock"),
                new GrandFolkEntity.Move("AUTOMAIL_BLADE", 0xC8CCD8, 1.1F, 11.2F, 9D, "none"),
                new GrandFolkEntity.Move("ED_FIST", 0x9A9488, 1.5F, 16, 20D, "knock")));

        // Alphonse Elric
        map.put(GrandFolkEntity.Folk.ALPHONSE, new GrandFolkEntity.Profile("Alphonse Elric, the soul in the armour", 2400, 18,
                0.42D, 16D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("alphonse_alchemy"))),
                BossEvent.BossBarColor.BLUE, null,
                "\"Brother! We'll get our bodies back, I promise!\"",
                new GrandFolkEntity.Move("AL_SPEAR", 0x8AC8FF, 1.3F, 13.6F, 18D, "knock"),
                new GrandFolkEntity.Move("AL_CAGE", 0x9A9488, 1.3F, 4.8F, 18D, "slow"),
                new GrandFolkEntity.Move("AL_PILLAR", 0xA8A298, 1.4F, 14.4F, 20D, "lift")));

        // Winry - a wrench-thrower.
        map.put(GrandFolkEntity.Folk.WINRY, new GrandFolkEntity.Profile("Winry Rockbell, automail mechanic", 400, 4,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.YELLOW, null,
                "\"Ed! What did you do to my automail?!\"",
                new GrandFolkEntity.Move("WRENCH_THROW", 0xC8CCD8, 1.0F, 4.8F, 14D, "knock")));

        // Pinako Rockbell
        map.put(GrandFolkEntity.Folk.PINAKO, new GrandFolkEntity.Profile("Pinako Rockbell, automail engineer", 300, 3,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "\"Hah. Pipsqueak, you've grown an inch.\"",
                new GrandFolkEntity.Move("PINAKO_PIPE", 0xE8E0D0, 1.0F, 4, 5D, "blind")));

        // Van Hohenheim - the Philosopher's Stone in human form.
        map.put(GrandFolkEntity.Folk.HOHENHEIM, new GrandFolkEntity.Profile("Van Hohenheim, the Philosopher's Stone in human form", 4500, 28,
                0.42D, 20D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("hohenheim_alchemy"))),
                BossEvent.BossBarColor.RED, null,
                "\"Everyone in me, it's time. Let's go.\"",
                new GrandFolkEntity.Move("HOHENHEIM_SPIKES", 0xE8303A, 1.8F, 20.8F, 22D, "knock"),
                new GrandFolkEntity.Move("HOHENHEIM_SOULS", 0xE85A5A, 1.8F, 16, 8D, "knock"),
                new GrandFolkEntity.Move("COUNTER_CIRCLE", 0xE8F0FF, 2.2F, 11.2F, 24D, "slow")));

        // Izumi Curtis
        map.put(GrandFolkEntity.Folk.IZUMI, new GrandFolkEntity.Profile("Izumi Curtis, housewife of Dublith", 2200, 22,
                0.42D, 16D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("izumi_alchemy"))),
                BossEvent.BossBarColor.PURPLE, null,
                "\"I'm a housewife!\"",
                new GrandFolkEntity.Move("IZUMI_ARM", 0x9A9488, 1.7F, 17.6F, 20D, "knock"),
                new GrandFolkEntity.Move("IZUMI_WAVE", 0x8A8478, 1.5F, 14.4F, 18D, "knock"),
                new GrandFolkEntity.Move("IZUMI_THROW", 0xE8E0D0, 1.1F, 12.8F, 12D, "behind")));

        // Sig Curtis
        map.put(GrandFolkEntity.Folk.SIG_CURTIS, new GrandFolkEntity.Profile("Sig Curtis, the butcher of Dublith", 1600, 20,
                0.42D, 13D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "",
                new GrandFolkEntity.Move("SIG_PUNCH", 0xE8C8A0, 1.3F, 12.8F, 5D, "knock")));

        // Tim Marcoh
        map.put(GrandFolkEntity.Folk.TIM_MARCOH, new GrandFolkEntity.Profile("Dr. Tim Marcoh, the Crystal Alchemist", 1200, 12,
                0.36D, 11D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("crystal_alchemy"))),
                BossEvent.BossBarColor.PINK, null,
                "\"I've done things I can never atone for.\"",
                new GrandFolkEntity.Move("MARCOH_CRYSTAL", 0xE8607A, 1.4F, 12.8F, 20D, "knock"),
                new GrandFolkEntity.Move("CRYSTAL_SPIKES", 0xE8607A, 1.5F, 16, 20D, "knock"),
                new GrandFolkEntity.Move("MARCOH_HEAL", 0xFF8AA0, 1.2F, 8, 8D, "none")));

        // Rose Thomas
        map.put(GrandFolkEntity.Folk.ROSE_THOMAS, new GrandFolkEntity.Profile("Rose Thomas of Lior", 300, 2,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.PINK, null,
                "\"I'll walk on my own two feet.\"",
                new GrandFolkEntity.Move("ROSE_PLEA", 0xF8C8D8, 1.0F, 3.2F, 7D, "none")));

        // Paninya
        map.put(GrandFolkEntity.Folk.PANINYA, new GrandFolkEntity.Profile("Paninya, the pickpocket of Rush Valley", 600, 8,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.YELLOW, null,
                "\"Want to see what my automail can do?\"",
                new GrandFolkEntity.Move("PANINYA_LEG", 0xC8CCD8, 1.1F, 11.2F, 10D, "none")));

        // Roy Mustang - flame alchemy.
        map.put(GrandFolkEntity.Folk.ROY_MUSTANG, new GrandFolkEntity.Profile("Colonel Roy Mustang, the Flame Alchemist", 2600, 22,
                0.42D, 17D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("flame_alchemy"))),
                BossEvent.BossBarColor.RED, null,
                "\"Mustang. The Flame Alchemist. Remember it.\"",
                new GrandFolkEntity.Move("FLAME_SNAP", 0xFF8A2A, 1.4F, 14.4F, 22D, "ignite"),
                new GrandFolkEntity.Move("FLAME_PILLAR", 0xFF6A1A, 1.6F, 17.6F, 24D, "ignite"),
                new GrandFolkEntity.Move("FLAME_STORM", 0xFF8A2A, 1.7F, 16, 12D, "ignite")));

        // Riza Hawkeye - ranged marksman.
        map.put(GrandFolkEntity.Folk.RIZA_HAWKEYE, new GrandFolkEntity.Profile("Lieutenant Riza Hawkeye", 1700, 18,
                0.42D, 13D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("hawkeye_rifle"))),
                BossEvent.BossBarColor.YELLOW, null,
                "\"If you ever stray from your path, I'll shoot you myself.\"",
                new GrandFolkEntity.Move("RIZA_SNIPE", 0xFFE8A0, 1.1F, 17.6F, 30D, "knock"),
                new GrandFolkEntity.Move("RIZA_RAPID", 0xFFD080, 1.2F, 11.2F, 18D, "none"),
                new GrandFolkEntity.Move("HAWKS_EYE", 0xFFF0C0, 1.2F, 14.4F, 30D, "weak")));

        // Havoc
        map.put(GrandFolkEntity.Folk.JEAN_HAVOC, new GrandFolkEntity.Profile("Second Lieutenant Jean Havoc", 900, 12,
                0.36D, 4D,
                () -> new ItemStack(Items.CROSSBOW),
                BossEvent.BossBarColor.YELLOW, null,
                "\"Got a light? ...Never mind, I've got one.\"",
                new GrandFolkEntity.Move("HAVOC_BURST", 0xFFD080, 1.1F, 9.6F, 16D, "none")));

        // Heymans Breda
        map.put(GrandFolkEntity.Folk.HEYMANS_BREDA, new GrandFolkEntity.Profile("Second Lieutenant Heymans Breda", 900, 10,
                0.36D, 4D,
                () -> new ItemStack(Items.CROSSBOW),
                BossEvent.BossBarColor.RED, null,
                "\"Just keep that dog away from me.\"",
                new GrandFolkEntity.Move("BREDA_COVER", 0xFFE0A0, 1.0F, 8, 20D, "slow")));

        // Falman
        map.put(GrandFolkEntity.Folk.VATO_FALMAN, new GrandFolkEntity.Profile("Warrant Officer Vato Falman", 800, 10,
                0.36D, 4D,
                () -> new ItemStack(Items.CROSSBOW),
                BossEvent.BossBarColor.WHITE, null,
                "\"I remember every report I've ever read.\"",
                new GrandFolkEntity.Move("FALMAN_RIFLE", 0xFFF0C8, 1.0F, 9.6F, 24D, "none")));

        // Fuery
        map.put(GrandFolkEntity.Folk.KAIN_FUERY, new GrandFolkEntity.Profile("Master Sergeant Kain Fuery", 600, 6,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.BLUE, null,
                "\"Radio's ready, Colonel!\"",
                new GrandFolkEntity.Move("FUERY_JAM", 0x8AE88A, 1.2F, 3.2F, 8D, "blind")));

        // Hughes
        map.put(GrandFolkEntity.Folk.MAES_HUGHES, new GrandFolkEntity.Profile("Lieutenant Colonel Maes Hughes", 1400, 14,
                0.36D, 12D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.GREEN, null,
                "\"Have you seen my daughter? Look how cute she is!\"",
                new GrandFolkEntity.Move("HUGHES_KNIVES", 0xD8D8E0, 1.1F, 9.6F, 16D, "none"),
                new GrandFolkEntity.Move("HUGHES_PHOTO", 0xFFE8F0, 1.2F, 3.2F, 8D, "blind")));

        // Alex Armstrong - the Strong Arm Alchemist.
        map.put(GrandFolkEntity.Folk.ALEX_ARMSTRONG, new GrandFolkEntity.Profile("Major Alex Louis Armstrong, the Strong Arm Alchemist", 2800, 26,
                0.42D, 18D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("strong_arm"))),
                BossEvent.BossBarColor.YELLOW, null,
                "\"Behold my muscles, passed down the Armstrong line!\"",
                new GrandFolkEntity.Move("STRONG_ARM_SHOT", 0xA8A298, 1.4F, 14.4F, 20D, "knock"),
                new GrandFolkEntity.Move("STRONG_ARM_PUNCH", 0xD8C060, 1.4F, 17.6F, 6D, "knock"),
                new GrandFolkEntity.Move("STRONG_ARM_SPIRE", 0xA8A298, 1.6F, 17.6F, 20D, "lift")));

        // Olivier Armstrong
        map.put(GrandFolkEntity.Folk.OLIVIER_ARMSTRONG, new GrandFolkEntity.Profile("Major General Olivier Mira Armstrong of Fort Briggs", 2800, 24,
                0.42D, 18D,
                () -> new ItemStack(Items.IRON_SWORD),
                BossEvent.BossBarColor.BLUE, null,
                "\"Survival of the fittest is the law of Briggs.\"",
                new GrandFolkEntity.Move("OLIVIER_SLASH", 0xD8E8F8, 1.3F, 14.4F, 10D, "knock"),
                new GrandFolkEntity.Move("BRIGGS_WALL", 0xE8F4FF, 1.4F, 3.2F, 5D, "none")));

        // Major Miles
        map.put(GrandFolkEntity.Folk.MILES, new GrandFolkEntity.Profile("Major Miles of Briggs", 1000, 12,
                0.36D, 4D,
                () -> new ItemStack(Items.CROSSBOW),
                BossEvent.BossBarColor.WHITE, null,
                "\"Briggs stands, General.\"",
                new GrandFolkEntity.Move("MILES_SHOT", 0xFFE0A0, 1.0F, 9.6F, 22D, "none")));

        // Buccaneer
        map.put(GrandFolkEntity.Folk.BUCCANEER_BRIGGS, new GrandFolkEntity.Profile("Captain Buccaneer of Briggs", 1800, 20,
                0.42D, 14D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "\"Briggs won't fall while I'm breathing!\"",
                new GrandFolkEntity.Move("BUCCANEER_SAW", 0xA8A8B4, 1.3F, 14.4F, 5D, "knock")));

        // Maria Ross
        map.put(GrandFolkEntity.Folk.MARIA_ROSS, new GrandFolkEntity.Profile("Second Lieutenant Maria Ross", 700, 8,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.BLUE, null,
                "\"I'll protect you, Edward-kun.\"",
                new GrandFolkEntity.Move("ROSS_PISTOL", 0xFFD8A0, 1.0F, 8, 20D, "none")));

        // Brosh
        map.put(GrandFolkEntity.Folk.DENNY_BROSH, new GrandFolkEntity.Profile("Sergeant Denny Brosh", 600, 6,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.BLUE, null,
                "\"Lieutenant Ross! Wait for me!\"",
                new GrandFolkEntity.Move("BROSH_TACKLE", 0xC8B898, 1.0F, 6.4F, 8D, "knock")));

        // Grumman
        map.put(GrandFolkEntity.Folk.GRUMMAN, new GrandFolkEntity.Profile("Lieutenant General Grumman of the East", 1000, 8,
                0.36D, 10D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "\"Check, my boy. Your move.\"",
                new GrandFolkEntity.Move("GRUMMAN_ORDERS", 0xE8D8A0, 1.2F, 3.2F, 5D, "none")));

        // Rank-and-file soldiers.
        map.put(GrandFolkEntity.Folk.AMESTRIAN_SOLDIER, new GrandFolkEntity.Profile("Soldier of the Amestrian State Military", 200, 8,
                0.36D, 4D,
                () -> new ItemStack(Items.CROSSBOW),
                BossEvent.BossBarColor.BLUE, null,
                "\"For Amestris!\"",
                new GrandFolkEntity.Move("SOLDIER_RIFLE", 0xFFE0A0, 0.9F, 6.4F, 22D, "none")));

        // Uses the same "SOLDIER_RIFLE" move as AMESTRIAN_SOLDIER just above, with identical
        // arguments, but through a separate new Move instance. Changing the move in one entry
        // leaves the other unchanged. The two profiles differ only in name, the two ints (260 and
        // 9 here against 200 and 8), the boss-bar colour and the spoken line.
        map.put(GrandFolkEntity.Folk.BRIGGS_SOLDIER, new GrandFolkEntity.Profile("Soldier of Fort Briggs", 260, 9,
                0.36D, 4D,
                () -> new ItemStack(Items.CROSSBOW),
                BossEvent.BossBarColor.WHITE, null,
                "\"The north wall holds!\"",
                new GrandFolkEntity.Move("SOLDIER_RIFLE", 0xFFE0A0, 0.9F, 6.4F, 22D, "none")));

        // Basque Grand - the Iron Blood Alchemist.
        map.put(GrandFolkEntity.Folk.BASQUE_GRAND, new GrandFolkEntity.Profile("Brigadier General Basque Grand, the Iron Blood Alchemist", 2200, 22,
                0.42D, 16D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("iron_blood"))),
                BossEvent.BossBarColor.WHITE, null,
                "\"Iron and blood decide this war.\"",
                new GrandFolkEntity.Move("IRON_CANNON", 0x6A6A76, 1.6F, 19.2F, 24D, "knock"),
                new GrandFolkEntity.Move("IRON_BARRAGE", 0xC8C8D0, 1.4F, 12.8F, 16D, "knock"),
                new GrandFolkEntity.Move("IRON_MORTAR", 0x5A5A66, 1.6F, 19.2F, 26D, "knock")));

        // Father
        map.put(GrandFolkEntity.Folk.FATHER, new GrandFolkEntity.Profile("Father, the Dwarf in the Flask", 7000, 38,
                0.42D, 20D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("father_alchemy"))),
                BossEvent.BossBarColor.RED, null,
                "\"You are nothing to me but a source of energy.\"",
                new GrandFolkEntity.Move("FATHER_LIGHTNING", 0xE8303A, 2.0F, 24, 30D, "knock"),
                new GrandFolkEntity.Move("FATHER_ABSORB", 0x8A1A2A, 1.8F, 12.8F, 10D, "pull"),
                new GrandFolkEntity.Move("FATHER_DEFLECT", 0xF0E8E0, 2.0F, 16, 10D, "knock")));

        // The Homunculi.
        map.put(GrandFolkEntity.Folk.LUST, new GrandFolkEntity.Profile("Lust, the Homunculus", 3000, 26,
                0.42D, 19D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.PURPLE, null,
                "\"What a waste of a sacrifice.\"",
                new GrandFolkEntity.Move("LUST_SPEARS", 0x1A1A22, 1.5F, 17.6F, 20D, "knock")));

        // Like the other homunculus entries around it (Lust, Envy, Greed), this profile passes
        // 0.42D and 20D as its two doubles and a supplier of Items.AIR as its held item. It has a
        // single move whose last argument is "pull", a value this file also gives to Father, Pride
        // and the Truth.
        map.put(GrandFolkEntity.Folk.GLUTTONY, new GrandFolkEntity.Profile("Gluttony, the Homunculus", 3400, 24,
                0.42D, 20D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "\"Can I eat him? Can I?\"",
                new GrandFolkEntity.Move("GLUTTONY_DEVOUR", 0xE8D0C8, 1.4F, 12.8F, 7D, "pull")));

        // ENVY and ENVY_TRUE, the entry below, are separate Folk keys with separate profiles, so
        // each can be looked up or changed on its own. In the values, the true form has 5200 and
        // 32 against 3200 and 24 here, and its two moves share none of their names with this
        // entry's.
        map.put(GrandFolkEntity.Folk.ENVY, new GrandFolkEntity.Profile("Envy, the Homunculus", 3200, 24,
                0.42D, 20D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.GREEN, null,
                "\"Humans are such worms.\"",
                new GrandFolkEntity.Move("ENVY_KICK", 0x3A6A3A, 1.2F, 11.2F, 5D, "knock"),
                new GrandFolkEntity.Move("ENVY_DISGUISE", 0x6AE86A, 1.4F, 3.2F, 8D, "blind")));

        // Envy's true form.
        map.put(GrandFolkEntity.Folk.ENVY_TRUE, new GrandFolkEntity.Profile("Envy, true form", 5200, 32,
                0.42D, 20D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.GREEN, null,
                "\"I'll crush you like the worms you are!\"",
                new GrandFolkEntity.Move("ENVY_CRUSH", 0x6A8A3A, 2.2F, 24, 18D, "knock"),
                new GrandFolkEntity.Move("ENVY_SOULS", 0xC8A8A0, 1.8F, 16, 10D, "weak")));

        // The two moves here, GREED_CLAWS and ULTIMATE_SHIELD, appear again in the GREEDLING entry
        // with identical arguments, and LING_SLASH is placed between them there. LING_SLASH in
        // turn matches the LING_YAO entry's first move. Each appearance is its own new Move, so
        // changing one copy alters only that profile. GREEDLING also differs from this entry in
        // its ints (3600 and 28 against 3200 and 26) and in holding the "ling_dao" item instead of
        // an empty stack.
        map.put(GrandFolkEntity.Folk.GREED, new GrandFolkEntity.Profile("Greed, the Homunculus of Devil's Nest", 3200, 26,
                0.42D, 20D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED, null,
                "\"I want money, women, power... everything!\"",
                new GrandFolkEntity.Move("GREED_CLAWS", 0x2A2A34, 1.3F, 16, 5D, "knock"),
                new GrandFolkEntity.Move("ULTIMATE_SHIELD", 0x2A2A34, 1.4F, 3.2F, 5D, "none")));

        // Greed in Ling Yao's body.
        map.put(GrandFolkEntity.Folk.GREEDLING, new GrandFolkEntity.Profile("Greed, in Ling Yao's body", 3600, 28,
                0.42D, 20D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("ling_dao"))),
                BossEvent.BossBarColor.RED, null,
                "\"The name's Greed. I want it all.\"",
                new GrandFolkEntity.Move("GREED_CLAWS", 0x2A2A34, 1.3F, 16, 5D, "knock"),
                new GrandFolkEntity.Move("LING_SLASH", 0xE8E0C0, 1.2F, 11.2F, 10D, "knock"),
                new GrandFolkEntity.Move("ULTIMATE_SHIELD", 0x2A2A34, 1.4F, 3.2F, 5D, "none")));

        // Sloth
        map.put(GrandFolkEntity.Folk.SLOTH, new GrandFolkEntity.Profile("Sloth, the Homunculus", 5000, 32,
                0.42D, 20D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.PINK, null,
                "\"What a pain...\"",
                new GrandFolkEntity.Move("SLOTH_CHARGE", 0xC8A8B8, 1.8F, 20.8F, 16D, "knock"),
                new GrandFolkEntity.Move("SLOTH_SMASH", 0xB898A8, 1.8F, 20.8F, 8D, "knock")));

        // Wrath (King Bradley) - a swordsman.
        map.put(GrandFolkEntity.Folk.WRATH, new GrandFolkEntity.Profile("Führer King Bradley, the Homunculus Wrath", 4200, 32,
                0.42D, 20D,
                () -> new ItemStack(Items.IRON_SWORD),
                BossEvent.BossBarColor.BLUE, null,
                "\"Wrath... a fitting name.\"",
                new GrandFolkEntity.Move("WRATH_SWORDS", 0xE8E8F0, 1.4F, 17.6F, 10D, "knock"),
                new GrandFolkEntity.Move("WRATH_CUT", 0xE8E8F0, 1.3F, 19.2F, 14D, "behind")));

        // Pride (Selim, the first homunculus).
        map.put(GrandFolkEntity.Folk.PRIDE, new GrandFolkEntity.Profile("Pride, the first Homunculus (Selim Bradley)", 4800, 30,
                0.42D, 20D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.PURPLE, null,
                "\"Insolent humans.\"",
                new GrandFolkEntity.Move("PRIDE_SHADOWS", 0x0A0A0E, 1.8F, 19.2F, 24D, "knock"),
                new GrandFolkEntity.Move("PRIDE_DEVOUR", 0x0A0A0E, 1.8F, 17.6F, 22D, "pull")));

        // Kimblee - the Crimson Alchemist.
        map.put(GrandFolkEntity.Folk.KIMBLEE, new GrandFolkEntity.Profile("Solf J. Kimblee, the Crimson Alchemist", 2600, 24,
                0.42D, 17D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("crimson_alchemy"))),
                BossEvent.BossBarColor.YELLOW, null,
                "\"What a beautiful sound an explosion makes.\"",
                new GrandFolkEntity.Move("CRIMSON_TOUCH", 0xFFB04A, 1.5F, 17.6F, 6D, "ignite"),
                new GrandFolkEntity.Move("CRIMSON_PEBBLES", 0xFFC86A, 1.4F, 12.8F, 14D, "ignite"),
                new GrandFolkEntity.Move("CRIMSON_GROUND", 0xFF8A2A, 1.8F, 20.8F, 22D, "knock")));

        // Father's Immortal Army.
        map.put(GrandFolkEntity.Folk.MANNEQUIN_SOLDIER, new GrandFolkEntity.Profile("Father's Immortal Army", 250, 9,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "",
                new GrandFolkEntity.Move("MANNEQUIN_BITE", 0xE8E0D8, 1.0F, 6.4F, 5D, "none")));

        // Chimera of Lab 5.
        map.put(GrandFolkEntity.Folk.CHIMERA, new GrandFolkEntity.Profile("Chimera of Laboratory 5", 220, 9,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED, null,
                "",
                new GrandFolkEntity.Move("CHIMERA_MAUL", 0x8A6A4A, 1.1F, 9.6F, 5D, "none")));

        // The Truth - the Gate itself.
        map.put(GrandFolkEntity.Folk.TRUTH, new GrandFolkEntity.Profile("the Truth, behind the Gate", 6000, 30,
                0.42D, 20D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "\"I am the world. I am Truth. And I am you.\"",
                new GrandFolkEntity.Move("TRUTH_TOLL", 0x0A0A0E, 2.2F, 24, 24D, "pull")));

        // Ling Yao
        map.put(GrandFolkEntity.Folk.LING_YAO, new GrandFolkEntity.Profile("Ling Yao, 12th Prince of Xing", 2200, 22,
                0.42D, 16D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("ling_dao"))),
                BossEvent.BossBarColor.YELLOW, null,
                "\"I've come for the secret of immortality.\"",
                new GrandFolkEntity.Move("LING_SLASH", 0xE8E0C0, 1.2F, 11.2F, 10D, "knock"),
                new GrandFolkEntity.Move("LING_DASH", 0xE8C040, 1.0F, 9.6F, 11D, "none"),
                new GrandFolkEntity.Move("LING_SPIN", 0xE8D080, 1.3F, 11.2F, 5.5D, "knock")));

        // Lan Fan - Yao's bodyguard.
        map.put(GrandFolkEntity.Folk.LAN_FAN, new GrandFolkEntity.Profile("Lan Fan, bodyguard of the Yao clan", 1400, 16,
                0.36D, 12D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("lan_fan_kunai"))),
                BossEvent.BossBarColor.WHITE, null,
                "\"I will protect the young lord with my life.\"",
                new GrandFolkEntity.Move("LAN_FAN_KUNAI", 0xC8D0D8, 1.1F, 9.6F, 16D, "none"),
                new GrandFolkEntity.Move("LAN_FAN_STRIKE", 0x5A5A66, 1.2F, 14.4F, 14D, "behind"),
                new GrandFolkEntity.Move("AUTOMAIL_ARM_BLAST", 0x9A9AA8, 1.2F, 14.4F, 6D, "knock")));

        // Fu - Lan Fan's grandfather.
        map.put(GrandFolkEntity.Folk.FU, new GrandFolkEntity.Profile("Fu, Lan Fan's grandfather", 1400, 18,
                0.36D, 12D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "\"The Yao clan's shadows serve the young lord.\"",
                new GrandFolkEntity.Move("FU_BLADES", 0xC8C8D0, 1.2F, 11.2F, 9D, "none"),
                new GrandFolkEntity.Move("LAN_FAN_KUNAI", 0xC8D0D8, 1.1F, 9.6F, 16D, "none")));

        // May Chang - alkahestry.
        map.put(GrandFolkEntity.Folk.MAY_CHANG, new GrandFolkEntity.Profile("Mei Chang of the Chang clan, alkahestrist", 1400, 14,
                0.36D, 12D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("alkahestry"))),
                BossEvent.BossBarColor.PINK, null,
                "\"Alkahestry is for healing! But it works for this too!\"",
                new GrandFolkEntity.Move("KUNAI_ARRAY", 0x6AE8C8, 1.5F, 16, 24D, "knock"),
                new GrandFolkEntity.Move("DRAGON_PULSE", 0x8AF0D8, 1.5F, 14.4F, 22D, "knock"),
                new GrandFolkEntity.Move("ALKA_HEAL", 0x8AFFC8, 1.2F, 8, 8D, "none")));

        // Scar
        map.put(GrandFolkEntity.Folk.SCAR, new GrandFolkEntity.Profile("Scar, the Ishvalan", 3000, 26,
                0.42D, 19D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("scar_arm"))),
                BossEvent.BossBarColor.BLUE, null,
                "\"State Alchemist. In the name of Ishvala, I will bring you justice.\"",
                new GrandFolkEntity.Move("DESTRUCTION", 0x8AA8FF, 1.4F, 19.2F, 6D, "weak"),
                new GrandFolkEntity.Move("DESTRUCTION_WAVE", 0x7A98FF, 1.5F, 16, 16D, "knock"),
                new GrandFolkEntity.Move("SCAR_RUSH", 0xC8B898, 1.0F, 8, 10D, "none")));

        // Martel, the snake chimera.
        map.put(GrandFolkEntity.Folk.MARTEL, new GrandFolkEntity.Profile("Martel, the snake chimera", 700, 10,
                0.36D, 4D,
                () -> new ItemStack(Items.IRON_SWORD),
                BossEvent.BossBarColor.GREEN, null,
                "\"Greed-sama won't like this.\"",
                new GrandFolkEntity.Move("MARTEL_COIL", 0x6A8A4A, 1.2F, 9.6F, 6D, "slow")));

        // Dolcetto, the dog chimera.
        map.put(GrandFolkEntity.Folk.DOLCETTO, new GrandFolkEntity.Profile("Dolcetto, the dog chimera", 700, 12,
                0.36D, 4D,
                () -> new ItemStack(Items.IRON_SWORD),
                BossEvent.BossBarColor.RED, null,
                "\"I can smell you from here.\"",
                new GrandFolkEntity.Move("DOLCETTO_SWORD", 0xD8D8E0, 1.2F, 11.2F, 9D, "none")));

        // Roa, the bull chimera.
        map.put(GrandFolkEntity.Folk.ROA, new GrandFolkEntity.Profile("Roa, the bull chimera", 1000, 14,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED, null,
                "\"Out of the way.\"",
                new GrandFolkEntity.Move("ROA_HAMMER", 0x7A6A5A, 1.4F, 14.4F, 6D, "knock")));

        // Bido, the lizard chimera.
        map.put(GrandFolkEntity.Folk.BIDO, new GrandFolkEntity.Profile("Bido, the lizard chimera", 400, 6,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.GREEN, null,
                "\"Greed-san! Wait for me!\"",
                new GrandFolkEntity.Move("BIDO_CLIMB", 0x8AA86A, 1.0F, 6.4F, 10D, "none")));

        // Heinkel, the lion chimera.
        map.put(GrandFolkEntity.Folk.HEINKEL, new GrandFolkEntity.Profile("Heinkel, the lion chimera", 1500, 18,
                0.42D, 12D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.YELLOW, null,
                "\"I owe you one, kid.\"",
                new GrandFolkEntity.Move("HEINKEL_LION", 0xE8B04A, 1.4F, 14.4F, 12D, "knock")));

        // Darius, the gorilla chimera.
        map.put(GrandFolkEntity.Folk.DARIUS, new GrandFolkEntity.Profile("Darius, the gorilla chimera", 1500, 18,
                0.42D, 12D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "\"Leave it to me.\"",
                new GrandFolkEntity.Move("DARIUS_GORILLA", 0x4A3A3A, 1.4F, 14.4F, 6D, "knock")));

        // Zampano, the boar chimera.
        map.put(GrandFolkEntity.Folk.ZAMPANO, new GrandFolkEntity.Profile("Zampano, the boar chimera", 900, 12,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "\"We'll get our bodies back too.\"",
                new GrandFolkEntity.Move("ZAMPANO_QUILLS", 0x8A6A4A, 1.3F, 9.6F, 14D, "none")));

        // Jerso, the frog chimera.
        map.put(GrandFolkEntity.Folk.JERSO, new GrandFolkEntity.Profile("Jerso, the frog chimera", 800, 10,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.GREEN, null,
                "\"Is this really a good idea?\"",
                new GrandFolkEntity.Move("JERSO_ACID", 0x8AE86A, 1.2F, 8, 14D, "poison")));

        // Barry the Chopper.
        map.put(GrandFolkEntity.Folk.BARRY_THE_CHOPPER, new GrandFolkEntity.Profile("Barry the Chopper, soul bound to armour", 1600, 18,
                0.42D, 13D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.RED, null,
                "\"Let me chop you up!\"",
                new GrandFolkEntity.Move("BARRY_CLEAVER", 0xC8C8D0, 1.2F, 12.8F, 5D, "weak")));

        // The Slicer brothers.
        map.put(GrandFolkEntity.Folk.SLICER_BROTHERS, new GrandFolkEntity.Profile("the Slicer brothers (Number 48)", 1800, 20,
                0.42D, 14D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "\"No one passes the fifth laboratory.\"",
                new GrandFolkEntity.Move("SLICER_BLADES", 0xC8C8D0, 1.3F, 12.8F, 9D, "knock")));

        // Shou Tucker
        map.put(GrandFolkEntity.Folk.SHOU_TUCKER, new GrandFolkEntity.Profile("Shou Tucker, the Sewing-Life Alchemist", 600, 8,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.GREEN, null,
                "\"It's alchemy, Edward. You understand.\"",
                new GrandFolkEntity.Move("TUCKER_STITCH", 0x8AA86A, 1.3F, 8, 16D, "poison")));

        // Father Cornello.
        map.put(GrandFolkEntity.Folk.FATHER_CORNELLO, new GrandFolkEntity.Profile("Father Cornello of Lior", 1400, 14,
                0.36D, 12D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.PURPLE, null,
                "\"The Sun God Leto grants miracles!\"",
                new GrandFolkEntity.Move("CORNELLO_STONE", 0xC83A5A, 1.4F, 11.2F, 18D, "knock")));

        // Isaac McDougal, the Freezing Alchemist.
        map.put(GrandFolkEntity.Folk.ISAAC_MCDOUGAL, new GrandFolkEntity.Profile("Isaac McDougal, the Freezing Alchemist", 2200, 22,
                0.42D, 16D,
                () -> new ItemStack((ItemLike) BuiltInRegistries.ITEM.getValue(GrandLine.id("freezing_alchemy"))),
                BossEvent.BossBarColor.BLUE, null,
                "\"This country is rotten to the core.\"",
                new GrandFolkEntity.Move("FREEZE_WAVE", 0x9AE0FF, 1.4F, 12.8F, 20D, "freeze"),
                new GrandFolkEntity.Move("ICE_SPIKES", 0xC8F0FF, 1.5F, 16, 20D, "freeze"),
                new GrandFolkEntity.Move("BOIL", 0xE8F4FF, 1.3F, 14.4F, 16D, "ignite")));

        // Yoki
        map.put(GrandFolkEntity.Folk.YOKI, new GrandFolkEntity.Profile("Yoki, the former lieutenant of Youswell", 300, 3,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.PURPLE, null,
                "\"I am Lieutenant Yoki! Show some respect!\"",
                new GrandFolkEntity.Move("YOKI_FLAIL", 0xE8D8A0, 1.0F, 3.2F, 5D, "knock")));

        // Frank Archer
        map.put(GrandFolkEntity.Folk.FRANK_ARCHER, new GrandFolkEntity.Profile("Colonel Frank Archer", 1600, 16,
                0.42D, 13D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.BLUE, null,
                "\"War is the best way to rise in this country.\"",
                new GrandFolkEntity.Move("ARCHER_PISTOL", 0xFFE0A0, 1.0F, 9.6F, 22D, "none")));

        // Black Hayate - Hawkeye's dog.
        map.put(GrandFolkEntity.Folk.BLACK_HAYATE, new GrandFolkEntity.Profile("Black Hayate, Hawkeye's dog", 200, 4,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "\"Woof!\"",
                new GrandFolkEntity.Move("HAYATE_BITE", 0x2A2A30, 1.0F, 4.8F, 5D, "none")));

        // Den - the Rockbells' dog.
        map.put(GrandFolkEntity.Folk.DEN, new GrandFolkEntity.Profile("Den, the Rockbells' dog", 200, 3,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "\"Woof! Woof!\"",
                new GrandFolkEntity.Move("DEN_BARK", 0xE8E8E8, 1.0F, 3.2F, 6D, "knock")));

        // Xiao Mei - Mei's panda.
        map.put(GrandFolkEntity.Folk.XIAO_MEI, new GrandFolkEntity.Profile("Xiao Mei, Mei Chang's panda", 150, 3,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "\"Mew!\"",
                new GrandFolkEntity.Move("XIAO_MEI_SWIPE", 0xF4F4F0, 1.0F, 3.2F, 5D, "none")));

        // Garfiel
        map.put(GrandFolkEntity.Folk.GARFIEL, new GrandFolkEntity.Profile("Garfiel, automail mechanic of Rush Valley", 500, 6,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.PINK, null,
                "\"Ooh, what lovely automail, darling!\"",
                new GrandFolkEntity.Move("GARFIEL_TOOLS", 0xC8C8D0, 1.1F, 6.4F, 8D, "none")));

        // Dominic
        map.put(GrandFolkEntity.Folk.DOMINIC, new GrandFolkEntity.Profile("Dominic LeCoulte, automail master", 600, 8,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.WHITE, null,
                "\"I don't take apprentices. Get out.\"",
                new GrandFolkEntity.Move("DOMINIC_HAMMER", 0x8A8A96, 1.2F, 11.2F, 5D, "knock")));

        // The Dwarf in the Flask.
        map.put(GrandFolkEntity.Folk.DWARF_IN_THE_FLASK, new GrandFolkEntity.Profile("the Dwarf in the Flask", 1800, 14,
                0.42D, 14D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.PURPLE, null,
                "\"Slave twenty-three. Shall I give you a name?\"",
                new GrandFolkEntity.Move("DWARF_WHISPER", 0x1A1A1E, 1.4F, 4.8F, 8D, "blind")));

        // The Gold-Toothed Doctor.
        map.put(GrandFolkEntity.Folk.GOLD_TOOTHED_DOCTOR, new GrandFolkEntity.Profile("the Gold-Toothed Doctor", 600, 8,
                0.36D, 4D,
                () -> new ItemStack(Items.AIR),
                BossEvent.BossBarColor.YELLOW, null,
                "\"The human sacrifices are ready, Father.\"",
                new GrandFolkEntity.Move("DOCTOR_SCALPEL", 0xD8D8E0, 1.1F, 8, 5D, "poison")));
    }
}
