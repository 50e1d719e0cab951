/*
 * Fills a caller-supplied map with one fixed GrandFolkEntity.Profile per GrandFolkEntity.Folk key,
 * built only from literals, so the class is a data table rather than logic. The static register
 * method is the only entry point, and the class holds no state, so each call writes the same
 * values again into whatever map it is given. Each Profile takes a title string, four doubles, an
 * ItemStack supplier, a BossBarColor, a null, a quoted line and a run of Move values. Each Move
 * takes a name, a hex int, two floats, a double and a lowercase tag string. Item lookups are
 * wrapped in lambdas, so the item registry is read only when a supplier is invoked, not while the
 * table is built.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.GrandLine;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.BossEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Final with a private constructor, so it is only a holder for register; being package-private,
 * only code in com.obrivio.grandline.entity can reach it.
 */
final class FolkProfiles54 {
    /**
     * Nothing in the class calls this, and being private it cannot be called from outside, so no
     * instance of the class can ever exist.
     */
    private FolkProfiles54() {}

    /**
     * Adds one entry per Folk with Map.put in source order; a key already in the map is
     * overwritten, so the last put for a key wins. A null map fails with NullPointerException at
     * the first put, and an unmodifiable map throws UnsupportedOperationException there with
     * nothing written. Nothing is returned: the results live only in the passed map, and each call
     * builds fresh Profile and Move objects, so a second call replaces earlier entries with new
     * objects built from the same arguments.
     */
    static void register(Map<GrandFolkEntity.Folk, GrandFolkEntity.Profile> p) {
// Profile arguments are positional: title, four doubles (14000, 36, 0.42, 20 here), item supplier,
// BossBarColor, null, quoted line, then moves; swapping two doubles still compiles and silently
// changes the entry. The supplier builds an air stack, which ItemStack treats as empty, so this
// entry carries no item. Move arguments run name, hex int, float, float, double, tag. The second
// floats here step by 1.6: ALL_MIGHT_DETROIT's 35.2 is 22 × 1.6, and NEW_HAMPSHIRE's 25.6 is 16 ×
// 1.6.
p.put(GrandFolkEntity.Folk.ALL_MIGHT, new GrandFolkEntity.Profile("All Might, the Symbol of Peace", 14000D, 36D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"It's fine now. Why? Because I am here!\"",
                new GrandFolkEntity.Move("ALL_MIGHT_DETROIT", 0xF4E060, 2.8f, 35.2f, 6.0D, "knock"),
                new GrandFolkEntity.Move("ALL_MIGHT_TEXAS", 0xF4E060, 2.8f, 32.0f, 30.0D, "knock"),
                new GrandFolkEntity.Move("ALL_MIGHT_CAROLINA", 0xF8E880, 2.2f, 28.8f, 6.0D, "knock"),
                new GrandFolkEntity.Move("ALL_MIGHT_NEW_HAMPSHIRE", 0xF4E060, 2.4f, 25.6f, 30.0D, "knock")));
// The item lambda looks up "air_force_gloves" only when the supplier runs, so building this table
// before mod items are registered never touches the registry. BuiltInRegistries.ITEM is a
// defaulted registry, so a mistyped id resolves to air rather than null. DETROIT_SMASH here (1.8f,
// 20.8f, 5.0) and BLACKWHIP recur with the same arguments under other keys, but each is a separate
// new object, so changing one changes none of the others.
p.put(GrandFolkEntity.Folk.IZUKU_MIDORIYA, new GrandFolkEntity.Profile("Izuku Midoriya (Deku) of Class 1-A", 6200D, 28D, 0.42D, 20D, () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("air_force_gloves"))), BossEvent.BossBarColor.GREEN, null, "\"I'm going to be the greatest hero!\"",
                new GrandFolkEntity.Move("DETROIT_SMASH", 0x8AF0A0, 1.8f, 20.8f, 5.0D, "knock"),
                new GrandFolkEntity.Move("DELAWARE_AIR_FORCE", 0xC8F8D0, 1.2f, 14.4f, 30.0D, "knock"),
                new GrandFolkEntity.Move("ST_LOUIS_SMASH", 0x6AE88A, 1.6f, 19.2f, 6.0D, "knock"),
                new GrandFolkEntity.Move("BLACKWHIP", 0x1A1A14, 1.4f, 11.2f, 24.0D, "slow")));
// The second supplier that reads the registry, here for "grenadier_bracers"; each call of the
// lambda builds a new stack, so a caller changing one stack cannot affect the next. STUN_GRENADE
// pairs the tag "blind" with a second float of 4.8 (3 × 1.6), while HOWITZER_IMPACT has 32.0 (20 ×
// 1.6) and a first float of 2.6.
p.put(GrandFolkEntity.Folk.KATSUKI_BAKUGO, new GrandFolkEntity.Profile("Katsuki Bakugo of Class 1-A", 5800D, 28D, 0.42D, 20D, () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("grenadier_bracers"))), BossEvent.BossBarColor.RED, null, "\"DIE!\"",
                new GrandFolkEntity.Move("EXPLOSION", 0xFFA040, 1.4f, 14.4f, 5.0D, "knock"),
                new GrandFolkEntity.Move("AP_SHOT", 0xFFE080, 1.2f, 17.6f, 30.0D, "knock"),
                new GrandFolkEntity.Move("HOWITZER_IMPACT", 0xFF6A1A, 2.6f, 32.0f, 18.0D, "knock"),
                new GrandFolkEntity.Move("STUN_GRENADE", 0xFFF8E0, 1.6f, 4.8f, 9.0D, "blind")));
// Mixes three tags in one list: two "freeze", one "ignite" and one "knock". FLASHFREEZE_HEATWAVE's
// second float of 40.0 is 25 × 1.6, above ALL_MIGHT's top value of 35.2, while this entry's first
// double is 5800 against ALL_MIGHT's 14000.
p.put(GrandFolkEntity.Folk.SHOTO_TODOROKI, new GrandFolkEntity.Profile("Shoto Todoroki of Class 1-A", 5800D, 26D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"It's my power. Not my old man's.\"",
                new GrandFolkEntity.Move("ICE_GLACIER", 0xC8F0FF, 1.8f, 16.0f, 26.0D, "freeze"),
                new GrandFolkEntity.Move("FLAME_BLAST", 0xFF6A2A, 1.6f, 16.0f, 12.0D, "ignite"),
                new GrandFolkEntity.Move("HEAVEN_PIERCING_ICE_WALL", 0xE8F8FF, 3.0f, 27.2f, 24.0D, "freeze"),
                new GrandFolkEntity.Move("FLASHFREEZE_HEATWAVE", 0xFFD0A0, 2.8f, 40.0f, 16.0D, "knock")));
// The first double falls to 3600 here, against IZUKU_MIDORIYA's 6200, while the fourth double
// stays at 20. ZERO_GRAVITY and RELEASE both use the tag "lift"; tags are plain strings, so a
// misspelling such as "lfit" still compiles and is not caught here.
p.put(GrandFolkEntity.Folk.OCHACO_URARAKA, new GrandFolkEntity.Profile("Ochaco Uraraka of Class 1-A", 3600D, 18D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"I'm going to make it! Plus Ultra!\"",
                new GrandFolkEntity.Move("ZERO_GRAVITY", 0xF4A8C8, 1.2f, 6.4f, 5.0D, "lift"),
                new GrandFolkEntity.Move("METEOR_SHOWER", 0xF4C8D8, 2.4f, 24.0f, 22.0D, "knock"),
                new GrandFolkEntity.Move("GUNHEAD_MARTIAL_ARTS", 0xE8A0B8, 1.2f, 11.2f, 5.0D, "knock"),
                new GrandFolkEntity.Move("RELEASE", 0xF8C8E0, 1.6f, 9.6f, 10.0D, "lift")));
// ENGINE_DASH uses the shape (1.0f, 3.2f, 5.0D, "none") that recurs under several keys, for
// example HARDENING and FROG_LEAP. TENSEI_IIDA repeats ENGINE_KICK, RECIPRO_BURST and ENGINE_DASH
// with identical arguments but leaves out RECIPRO_EXTEND, so tuning one copy leaves the other
// unchanged.
p.put(GrandFolkEntity.Folk.TENYA_IIDA, new GrandFolkEntity.Profile("Tenya Iida, Class 1-A's class rep", 3800D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Students should not run in the halls!\"",
                new GrandFolkEntity.Move("ENGINE_KICK", 0x6A8AF0, 1.4f, 12.8f, 5.0D, "knock"),
                new GrandFolkEntity.Move("RECIPRO_BURST", 0x8AA8FF, 1.8f, 22.4f, 30.0D, "knock"),
                new GrandFolkEntity.Move("RECIPRO_EXTEND", 0xA8C0FF, 2.0f, 20.8f, 12.0D, "knock"),
                new GrandFolkEntity.Move("ENGINE_DASH", 0x4A6AE8, 1.0f, 3.2f, 5.0D, "none")));
p.put(GrandFolkEntity.Folk.EIJIRO_KIRISHIMA, new GrandFolkEntity.Profile("Eijiro Kirishima (Red Riot) of Class 1-A", 4200D, 24D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"That's manly!\"",
                new GrandFolkEntity.Move("RED_GAUNTLET", 0xE84A3A, 1.4f, 14.4f, 5.0D, "knock"),
                new GrandFolkEntity.Move("RED_COUNTER", 0xFF5A4A, 1.6f, 20.8f, 5.0D, "knock"),
                new GrandFolkEntity.Move("HARDENING", 0xC83A2A, 1.0f, 3.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("RED_RIOT_UNBREAKABLE", 0xA81A1A, 2.0f, 3.2f, 5.0D, "none")));
// FROG_TONGUE uses the tag "pull" and TOXIC_MUCUS uses "poison", so this list carries four
// different tags across four moves. The first double of 3200 with a second of 16 keeps the same
// 200:1 ratio as KYOKA_JIRO's 3200 and 16.
p.put(GrandFolkEntity.Folk.TSUYU_ASUI, new GrandFolkEntity.Profile("Tsuyu Asui (Froppy) of Class 1-A", 3200D, 16D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"Call me Tsu.\"",
                new GrandFolkEntity.Move("FROG_TONGUE", 0xE87A8A, 1.2f, 8.0f, 18.0D, "pull"),
                new GrandFolkEntity.Move("FROG_KICK", 0x5A9A5A, 1.4f, 12.8f, 5.0D, "knock"),
                new GrandFolkEntity.Move("TOXIC_MUCUS", 0x9AC86A, 1.4f, 9.6f, 8.0D, "poison"),
                new GrandFolkEntity.Move("FROG_LEAP", 0x6AAA6A, 1.0f, 3.2f, 5.0D, "none")));
// CREATION_NET pairs "slow" with a second float of 3.2, which shows 3.2 is not reserved for "none"
// moves. CREATION_CANNON's Move double of 30.0 is the top of the 5.0 to 30.0 range those doubles
// span in this table.
p.put(GrandFolkEntity.Folk.MOMO_YAOYOROZU, new GrandFolkEntity.Profile("Momo Yaoyorozu (Creati) of Class 1-A", 3600D, 18D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"I'll make what we need.\"",
                new GrandFolkEntity.Move("CREATION_STAFF", 0xD8C8A8, 1.2f, 11.2f, 5.0D, "knock"),
                new GrandFolkEntity.Move("CREATION_CANNON", 0x6A6A72, 1.8f, 24.0f, 30.0D, "knock"),
                new GrandFolkEntity.Move("CREATION_NET", 0xE8E0C8, 1.4f, 3.2f, 18.0D, "slow"),
                new GrandFolkEntity.Move("CREATION_SHIELD", 0xA8A8B0, 1.2f, 3.2f, 5.0D, "none")));
// The supplier looks up "sharpshooting_gear"; if that id is never registered, the defaulted item
// registry hands back air, so the entry quietly carries no item instead of failing. All four moves
// use the tag "slow", with second floats from 11.2 to 24.0.
p.put(GrandFolkEntity.Folk.DENKI_KAMINARI, new GrandFolkEntity.Profile("Denki Kaminari (Chargebolt) of Class 1-A", 3400D, 18D, 0.42D, 20D, () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("sharpshooting_gear"))), BossEvent.BossBarColor.YELLOW, null, "\"Indiscriminate Shock!\"",
                new GrandFolkEntity.Move("ELECTRIC_PUNCH", 0xF8E860, 1.2f, 12.8f, 5.0D, "slow"),
                new GrandFolkEntity.Move("POINTER_SHOT", 0xF4E8A0, 1.4f, 17.6f, 30.0D, "slow"),
                new GrandFolkEntity.Move("INDISCRIMINATE_SHOCK", 0xFFF080, 2.4f, 24.0f, 11.0D, "slow"),
                new GrandFolkEntity.Move("ELECTRIFICATION", 0xF4E040, 1.4f, 11.2f, 6.0D, "slow")));
// BLACK_ANKH pairs a first float of 2.0 with the minimum second float of 3.2 and "none", so the
// first float does not grow with the second. ABYSSAL_BLACK_HOLE reaches 32.0 (20 × 1.6) with a
// first float of 2.6.
p.put(GrandFolkEntity.Folk.FUMIKAGE_TOKOYAMI, new GrandFolkEntity.Profile("Fumikage Tokoyami (Tsukuyomi) of Class 1-A", 3800D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"The darkness answers.\"",
                new GrandFolkEntity.Move("DARK_SHADOW", 0x2A1A3A, 1.6f, 14.4f, 10.0D, "knock"),
                new GrandFolkEntity.Move("JET_BLACK_FALLEN_ANGEL", 0x3A1A4A, 1.8f, 17.6f, 30.0D, "knock"),
                new GrandFolkEntity.Move("ABYSSAL_BLACK_HOLE", 0x1A0A1A, 2.6f, 32.0f, 16.0D, "knock"),
                new GrandFolkEntity.Move("BLACK_ANKH", 0x1A0A2A, 2.0f, 3.2f, 5.0D, "none")));
// Splits evenly between "blind" and "knock". HEARTBEAT_FUZZ and HEARTBEAT_SURROUND share the Move
// double 14.0 but differ in tag and second float, 19.2 against 16.0.
p.put(GrandFolkEntity.Folk.KYOKA_JIRO, new GrandFolkEntity.Profile("Kyoka Jiro (Earphone Jack) of Class 1-A", 3200D, 16D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Listen up.\"",
                new GrandFolkEntity.Move("EARPHONE_JACK", 0x8A6AA8, 1.2f, 9.6f, 10.0D, "blind"),
                new GrandFolkEntity.Move("HEARTBEAT_FUZZ", 0x6A4A8A, 2.0f, 19.2f, 14.0D, "knock"),
                new GrandFolkEntity.Move("HEARTBEAT_SURROUND", 0x9A7AB8, 1.8f, 16.0f, 14.0D, "blind"),
                new GrandFolkEntity.Move("HEARTBEAT_WALL", 0xA88AC8, 1.6f, 11.2f, 8.0D, "knock")));
// The fourth double drops from 20 to 4 here, and the Class 1-A entries that follow keep 4, while
// the earlier headline students used 20. TAPE_SWING uses "none" with a second float of 6.4, so a
// "none" move need not sit at the 3.2 floor.
p.put(GrandFolkEntity.Folk.HANTA_SERO, new GrandFolkEntity.Profile("Hanta Sero (Cellophane) of Class 1-A", 2800D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Leave it to me!\"",
                new GrandFolkEntity.Move("TAPE_SHOT", 0xE8D8A8, 1.2f, 6.4f, 20.0D, "slow"),
                new GrandFolkEntity.Move("TAPE_SWING", 0xF0E0B0, 1.2f, 6.4f, 26.0D, "none"),
                new GrandFolkEntity.Move("TAPE_COCOON", 0xE8D8A8, 1.8f, 8.0f, 18.0D, "slow"),
                new GrandFolkEntity.Move("TAPE_SPIN", 0xD8C898, 1.6f, 9.6f, 8.0D, "knock")));
// All four moves use "knock". TAIL_WHIP and TAIL_HURRICANE share the hex int 0xF4E8C8, the same
// literal as ERI's REWIND; each occurrence is a separate literal, so editing one leaves the rest
// unchanged.
p.put(GrandFolkEntity.Folk.MASHIRAO_OJIRO, new GrandFolkEntity.Profile("Mashirao Ojiro (Tailman) of Class 1-A", 2800D, 16D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Let's fight fair.\"",
                new GrandFolkEntity.Move("TAIL_WHIP", 0xF4E8C8, 1.4f, 12.8f, 6.0D, "knock"),
                new GrandFolkEntity.Move("TAIL_STRIKE", 0xE8D8B8, 1.4f, 16.0f, 5.0D, "knock"),
                new GrandFolkEntity.Move("TAIL_VAULT", 0xF8F0D8, 1.2f, 9.6f, 18.0D, "knock"),
                new GrandFolkEntity.Move("TAIL_HURRICANE", 0xF4E8C8, 1.6f, 14.4f, 7.0D, "knock")));
// NAVEL_LASER and SUPER_NOVA_LASER both take 30.0 for the Move double, the largest such value used
// in this table. SUPER_NOVA_LASER's 35.2 equals ALL_MIGHT_DETROIT's second float, though this
// entry's first double is only 2600.
p.put(GrandFolkEntity.Folk.YUGA_AOYAMA, new GrandFolkEntity.Profile("Yuga Aoyama (Can't Stop Twinkling) of Class 1-A", 2600D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Sparkle!\"",
                new GrandFolkEntity.Move("NAVEL_LASER", 0xF8E8FF, 1.4f, 16.0f, 30.0D, "none"),
                new GrandFolkEntity.Move("CANT_STOP_TWINKLING", 0xF4E0FF, 2.0f, 19.2f, 10.0D, "blind"),
                new GrandFolkEntity.Move("TWINKLE_STEP", 0xF8E8FF, 1.2f, 4.8f, 20.0D, "blind"),
                new GrandFolkEntity.Move("SUPER_NOVA_LASER", 0xFFF0FF, 2.4f, 35.2f, 30.0D, "knock")));
// Every move in this list uses "poison", and ACID_SHOT and ACID_SLIDE share the Move double 22.0.
// ACID_MAN's 17.6 is 11 × 1.6.
p.put(GrandFolkEntity.Folk.MINA_ASHIDO, new GrandFolkEntity.Profile("Mina Ashido (Pinky) of Class 1-A", 2800D, 16D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"Let's go, go, go!\"",
                new GrandFolkEntity.Move("ACID_SHOT", 0xC8F04A, 1.2f, 11.2f, 22.0D, "poison"),
                new GrandFolkEntity.Move("ACID_VEIL", 0xD8F87A, 1.6f, 9.6f, 7.0D, "poison"),
                new GrandFolkEntity.Move("ACID_SLIDE", 0xB8E83A, 1.2f, 6.4f, 22.0D, "poison"),
                new GrandFolkEntity.Move("ACID_MAN", 0xA8D82A, 2.0f, 17.6f, 14.0D, "poison")));
// Lists three moves rather than four, which shows the Profile constructor accepts a varying count;
// the moves are passed in this order. INVISIBLE_STRIKE uses the tag "behind". 0xFFFFFF is the
// highest six-digit hex value, and the hex ints in this table stay within six digits.
p.put(GrandFolkEntity.Folk.TORU_HAGAKURE, new GrandFolkEntity.Profile("Toru Hagakure (Invisible Girl) of Class 1-A", 2200D, 12D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"You can't see me!\"",
                new GrandFolkEntity.Move("WARP_REFRACTION", 0xFFFFFF, 1.8f, 3.2f, 10.0D, "blind"),
                new GrandFolkEntity.Move("INVISIBLE_STRIKE", 0xE8E8F8, 1.0f, 12.8f, 16.0D, "behind"),
                new GrandFolkEntity.Move("INVISIBLE", 0xF4F4FF, 1.0f, 3.2f, 5.0D, "none")));
// The first double of 1800 is the lowest among the Class 1-A entries that keep 0.42 as the third
// double. POP_OFF_BOUNCE pairs "none" with a second float of 4.8, not 3.2.
p.put(GrandFolkEntity.Folk.MINORU_MINETA, new GrandFolkEntity.Profile("Minoru Mineta (Grape Juice) of Class 1-A", 1800D, 10D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"I'm scared!\"",
                new GrandFolkEntity.Move("GRAPE_RUSH", 0x9A4AB8, 1.2f, 4.8f, 20.0D, "slow"),
                new GrandFolkEntity.Move("POP_OFF_BARRAGE", 0x8A3AA8, 1.6f, 6.4f, 16.0D, "slow"),
                new GrandFolkEntity.Move("POP_OFF_BOUNCE", 0xA85AC8, 1.0f, 4.8f, 20.0D, "none")));
// Three tags over three moves: "blind", "poison" and "none". ANIVOICE_WOLVES carries a second
// float of 8.0 under "none", so that tag does not fix the value.
p.put(GrandFolkEntity.Folk.KOJI_KODA, new GrandFolkEntity.Profile("Koji Koda (Anima) of Class 1-A", 2400D, 12D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"...Please help.\"",
                new GrandFolkEntity.Move("ANIVOICE_BIRDS", 0x8A8A7A, 1.6f, 9.6f, 14.0D, "blind"),
                new GrandFolkEntity.Move("ANIVOICE_INSECTS", 0x5A4A2A, 1.6f, 11.2f, 16.0D, "poison"),
                new GrandFolkEntity.Move("ANIVOICE_WOLVES", 0x8A7A5A, 1.4f, 8.0f, 16.0D, "none")));
// The second double of 20 is higher than most neighbours with a similar first double, for example
// HANTA_SERO at 2800 and 14. SUGAR_RUSH uses the (1.4f, 3.2f, 5.0D, "none") shape, and SUGAR_SLAM
// reaches 20.8 with a Move double of 6.0.
p.put(GrandFolkEntity.Folk.RIKIDO_SATO, new GrandFolkEntity.Profile("Rikido Sato (Sugarman) of Class 1-A", 3000D, 20D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Sugar time!\"",
                new GrandFolkEntity.Move("SUGAR_SMASH", 0xE8B898, 1.6f, 19.2f, 5.0D, "knock"),
                new GrandFolkEntity.Move("SUGAR_SLAM", 0xD8A888, 1.8f, 20.8f, 6.0D, "knock"),
                new GrandFolkEntity.Move("SUGAR_RUSH", 0xF4C8A8, 1.4f, 3.2f, 5.0D, "none")));
// DUPLI_ARMS_GRAB and OCTOBLOW share the second float 11.2 but use "slow" and "knock".
// DUPLI_ARMS_EARS repeats the 1.0f/3.2f/5.0D/"none" shape seen in HARDENING.
p.put(GrandFolkEntity.Folk.MEZO_SHOJI, new GrandFolkEntity.Profile("Mezo Shoji (Tentacole) of Class 1-A", 3200D, 18D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"I'll protect everyone.\"",
                new GrandFolkEntity.Move("OCTOBLOW", 0xC8A88A, 1.6f, 11.2f, 8.0D, "knock"),
                new GrandFolkEntity.Move("DUPLI_ARMS_GRAB", 0xB8987A, 1.4f, 11.2f, 6.0D, "slow"),
                new GrandFolkEntity.Move("DUPLI_ARMS_EARS", 0xD8B89A, 1.0f, 3.2f, 5.0D, "none")));
// Reads the "capture_weapon" id, as SHOTA_AIZAWA does; each of the two lambdas builds its own
// ItemStack on every call, so the entries never share a stack instance. BRAINWASH and
// PERSONA_CHORDS pair "slow" with 3.2, and CAPTURE_TAPE uses "pull".
p.put(GrandFolkEntity.Folk.HITOSHI_SHINSO, new GrandFolkEntity.Profile("Hitoshi Shinso of U.A.", 2600D, 14D, 0.42D, 4D, () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("capture_weapon"))), BossEvent.BossBarColor.PURPLE, null, "\"Answer me.\"",
                new GrandFolkEntity.Move("BRAINWASH", 0x8A6AC8, 1.4f, 3.2f, 18.0D, "slow"),
                new GrandFolkEntity.Move("CAPTURE_TAPE", 0xC8C8D0, 1.2f, 6.4f, 16.0D, "pull"),
                new GrandFolkEntity.Move("PERSONA_CHORDS", 0xA88AE8, 1.6f, 3.2f, 22.0D, "slow")));
// COPY_TOUCH uses "none" with a second float of 8.0, another case where "none" does not mean 3.2.
// COPIED_STEEL's hex int 0xA8A8B0 equals TETSUTETSU's STEEL_PUNCH literal, but the two are typed
// separately.
p.put(GrandFolkEntity.Folk.NEITO_MONOMA, new GrandFolkEntity.Profile("Neito Monoma of Class 1-B", 2600D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Class 1-B is better!\"",
                new GrandFolkEntity.Move("COPY_TOUCH", 0xE8D070, 1.4f, 8.0f, 5.0D, "none"),
                new GrandFolkEntity.Move("COPIED_BLAST", 0xF4E0A0, 1.4f, 17.6f, 24.0D, "knock"),
                new GrandFolkEntity.Move("COPIED_STEEL", 0xA8A8B0, 1.2f, 3.2f, 5.0D, "none")));
// STEEL_BODY takes the 1.0f/3.2f/5.0D/"none" shape. STEEL_HEADBUTT's 19.2 is 12 × 1.6 and, like
// STEEL_PUNCH, keeps the Move double at 5.0.
p.put(GrandFolkEntity.Folk.TETSUTETSU, new GrandFolkEntity.Profile("Tetsutetsu Tetsutetsu of Class 1-B", 3200D, 20D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Bring it on!\"",
                new GrandFolkEntity.Move("STEEL_PUNCH", 0xA8A8B0, 1.4f, 14.4f, 5.0D, "knock"),
                new GrandFolkEntity.Move("STEEL_HEADBUTT", 0x9A9AA2, 1.6f, 19.2f, 5.0D, "knock"),
                new GrandFolkEntity.Move("STEEL_BODY", 0x8A8E96, 1.0f, 3.2f, 5.0D, "none")));
// VINE_PRISON and VINE_LASH share the Move double 18.0 and the tag "slow" but differ in first
// float (1.8 against 1.2) and second float (8.0 against 11.2). VINE_WALL closes the list with
// "none".
p.put(GrandFolkEntity.Folk.IBARA_SHIOZAKI, new GrandFolkEntity.Profile("Ibara Shiozaki of Class 1-B", 2800D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"May you be forgiven.\"",
                new GrandFolkEntity.Move("VINE_PRISON", 0x4A8A3A, 1.8f, 8.0f, 18.0D, "slow"),
                new GrandFolkEntity.Move("VINE_LASH", 0x5A9A4A, 1.2f, 11.2f, 18.0D, "slow"),
                new GrandFolkEntity.Move("VINE_WALL", 0x3A7A2A, 1.4f, 3.2f, 5.0D, "none")));
// BIG_FIST and BIG_FIST_GUARD share 0xE8C8A8, so two moves in one Profile can carry the same hex
// int. The second double 18 with a first of 3000 matches RIKIDO_SATO's first double but not his
// 20.
p.put(GrandFolkEntity.Folk.ITSUKA_KENDO, new GrandFolkEntity.Profile("Itsuka Kendo, Class 1-B's class rep", 3000D, 18D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"Leave it to 1-B!\"",
                new GrandFolkEntity.Move("BIG_FIST", 0xE8C8A8, 1.8f, 16.0f, 6.0D, "knock"),
                new GrandFolkEntity.Move("BIG_FIST_SLAP", 0xF0D0B0, 1.6f, 12.8f, 8.0D, "knock"),
                new GrandFolkEntity.Move("BIG_FIST_GUARD", 0xE8C8A8, 1.4f, 3.2f, 5.0D, "none")));
// Returns to 20 for the fourth double, with a first double of 6000 just under IZUKU_MIDORIYA's
// 6200. PERMEATION_DIVE uses "behind" with a Move double of 20.0, while PERMEATION_PUNCH keeps
// 5.0.
p.put(GrandFolkEntity.Folk.MIRIO_TOGATA, new GrandFolkEntity.Profile("Mirio Togata (Lemillion), one of the Big 3", 6000D, 28D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"I'll save a million people!\"",
                new GrandFolkEntity.Move("PHANTOM_MENACE", 0xF4D040, 1.8f, 14.4f, 10.0D, "knock"),
                new GrandFolkEntity.Move("PERMEATION_DIVE", 0xF8E070, 1.2f, 14.4f, 20.0D, "behind"),
                new GrandFolkEntity.Move("PERMEATION_PUNCH", 0xF4D040, 1.4f, 17.6f, 5.0D, "knock"),
                new GrandFolkEntity.Move("PERMEATION", 0xF8F0C0, 1.2f, 3.2f, 5.0D, "none")));
// MANIFEST_TALONS uses "none" with a second float of 14.4 (9 × 1.6), so "none" moves can carry
// large second floats. CHIMERA_MIXTURE's 22.4 is 14 × 1.6 with a first float of 2.2.
p.put(GrandFolkEntity.Folk.TAMAKI_AMAJIKI, new GrandFolkEntity.Profile("Tamaki Amajiki (Suneater), one of the Big 3", 5200D, 24D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"I want to go home...\"",
                new GrandFolkEntity.Move("CHIMERA_KRAKEN", 0xC86A8A, 1.8f, 17.6f, 12.0D, "knock"),
                new GrandFolkEntity.Move("MANIFEST_TALONS", 0xE8C86A, 1.4f, 14.4f, 5.0D, "none"),
                new GrandFolkEntity.Move("CHIMERA_MIXTURE", 0x8A6AA8, 2.2f, 22.4f, 9.0D, "knock"),
                new GrandFolkEntity.Move("MANIFEST_CLAMS", 0xD8D0C8, 1.2f, 3.2f, 5.0D, "none")));
// WAVE_MOTION and GRING_WAVE both take 30.0 for the Move double; GRING_WAVE's 28.8 is 18 × 1.6.
// WAVE_FLIGHT ends the list with the 1.2f/3.2f/5.0D/"none" shape.
p.put(GrandFolkEntity.Folk.NEJIRE_HADO, new GrandFolkEntity.Profile("Nejire Hado (Nejire-chan), one of the Big 3", 5000D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Hey, hey, why is that?\"",
                new GrandFolkEntity.Move("WAVE_MOTION", 0x6AD8F0, 1.6f, 14.4f, 30.0D, "knock"),
                new GrandFolkEntity.Move("GRING_WAVE", 0x8AE8FF, 2.4f, 28.8f, 30.0D, "knock"),
                new GrandFolkEntity.Move("WAVE_FLIGHT", 0xA8F0FF, 1.2f, 3.2f, 5.0D, "none")));
// Doubles 600, 4, 0.36 and 4 make this the first entry with 0.36 in the third slot; the entries
// here with 0.36 also carry 4 in the fourth. REWIND_UNDO and REWIND_SURGE use "weak", and
// REWIND_SURGE reappears unchanged under YOUNG_ALL_FOR_ONE.
p.put(GrandFolkEntity.Folk.ERI, new GrandFolkEntity.Profile("Eri", 600D, 4D, 0.36D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Deku-san...\"",
                new GrandFolkEntity.Move("REWIND", 0xF4E8C8, 1.6f, 3.2f, 7.0D, "none"),
                new GrandFolkEntity.Move("REWIND_UNDO", 0xE8D8C8, 1.6f, 17.6f, 6.0D, "weak"),
                new GrandFolkEntity.Move("REWIND_SURGE", 0xF8F0D8, 2.6f, 24.0f, 11.0D, "weak")));
// The capture_weapon lookup matches HITOSHI_SHINSO's. ERASURE pairs "weak" with a second float of
// 3.2 and a Move double of 24.0, while ERASER_KICK pairs "knock" with 12.8 and 5.0.
p.put(GrandFolkEntity.Folk.SHOTA_AIZAWA, new GrandFolkEntity.Profile("Shota Aizawa (Eraser Head), Class 1-A's homeroom teacher", 7000D, 26D, 0.42D, 20D, () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("capture_weapon"))), BossEvent.BossBarColor.PURPLE, null, "\"Logical ruse.\"",
                new GrandFolkEntity.Move("ERASURE", 0xE8202A, 1.4f, 3.2f, 24.0D, "weak"),
                new GrandFolkEntity.Move("CAPTURE_WEAPON", 0xC8C8D0, 1.2f, 8.0f, 18.0D, "pull"),
                new GrandFolkEntity.Move("CAPTURE_BIND", 0xD8D8E0, 1.4f, 6.4f, 16.0D, "slow"),
                new GrandFolkEntity.Move("ERASER_KICK", 0x2A2A30, 1.2f, 12.8f, 5.0D, "knock")));
// Three moves with Move doubles of 16.0, 12.0 and 26.0. The first double of 5000 with a second of
// 18 gives a lower ratio than VLAD_KING's 5000 and 22.
p.put(GrandFolkEntity.Folk.PRESENT_MIC, new GrandFolkEntity.Profile("Present Mic, the Voice Hero", 5000D, 18D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"EVERYBODY SAY HEY!\"",
                new GrandFolkEntity.Move("VOICE_BLAST", 0xF4E840, 2.0f, 14.4f, 16.0D, "knock"),
                new GrandFolkEntity.Move("VOICE_SCREAM", 0xF8F080, 2.4f, 16.0f, 12.0D, "knock"),
                new GrandFolkEntity.Move("VOICE_SHOT", 0xF4E840, 1.4f, 11.2f, 26.0D, "blind")));
// SOMNAMBULIST and SLEEP_MIST both use "slow" with the minimum second float of 3.2 but different
// first floats, 1.8 and 2.0. MIDNIGHT_WHIP adds "knock" at 11.2.
p.put(GrandFolkEntity.Folk.MIDNIGHT, new GrandFolkEntity.Profile("Midnight, the R-Rated Hero", 4600D, 18D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Youth is beautiful!\"",
                new GrandFolkEntity.Move("SOMNAMBULIST", 0xC86A9A, 1.8f, 3.2f, 10.0D, "slow"),
                new GrandFolkEntity.Move("MIDNIGHT_WHIP", 0x2A1A2A, 1.2f, 11.2f, 7.0D, "knock"),
                new GrandFolkEntity.Move("SLEEP_MIST", 0xE8A8C8, 2.0f, 3.2f, 18.0D, "slow")));
// CEMENT_PILLARS uses "lift" with 17.6, and CEMENT_WAVE uses "knock" with a Move double of 22.0.
// CEMENT_WALL carries "none" with a first float of 1.6 instead of the more common 1.0.
p.put(GrandFolkEntity.Folk.CEMENTOSS, new GrandFolkEntity.Profile("Cementoss", 5600D, 20D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Steady, now.\"",
                new GrandFolkEntity.Move("CEMENT_WALL", 0xA8A8A0, 1.6f, 3.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("CEMENT_WAVE", 0x9A9A92, 1.8f, 16.0f, 22.0D, "knock"),
                new GrandFolkEntity.Move("CEMENT_PILLARS", 0xB8B8B0, 2.0f, 17.6f, 16.0D, "lift")));
// ECTOPLASM_CLONES uses "none" with a second float of 11.2 and a Move double of 16.0.
// GIANT_CLONE's 24.0 is 15 × 1.6 with a first float of 2.4.
p.put(GrandFolkEntity.Folk.ECTOPLASM, new GrandFolkEntity.Profile("Ectoplasm", 5200D, 20D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Come at me, all of you.\"",
                new GrandFolkEntity.Move("ECTOPLASM_CLONES", 0xE8E8E0, 1.6f, 11.2f, 16.0D, "none"),
                new GrandFolkEntity.Move("CLONE_KICK", 0x2A2A30, 1.4f, 14.4f, 5.0D, "knock"),
                new GrandFolkEntity.Move("GIANT_CLONE", 0xD8D8D0, 2.4f, 24.0f, 14.0D, "knock")));
// BLACK_HOLE_BREAK uses "wither", a tag seen here and in entries such as ALL_FOR_ONE and
// TOMURA_SHIGARAKI. THIRTEEN_BLACK_HOLE uses "lift" at 16.0.
p.put(GrandFolkEntity.Folk.THIRTEEN, new GrandFolkEntity.Profile("Thirteen, the Space Hero", 4800D, 18D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"A Quirk can kill. It can also save.\"",
                new GrandFolkEntity.Move("THIRTEEN_BLACK_HOLE", 0x1A1A2A, 2.0f, 16.0f, 18.0D, "lift"),
                new GrandFolkEntity.Move("BLACK_HOLE_SHIELD", 0x2A2A3A, 1.4f, 3.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("BLACK_HOLE_BREAK", 0x14141E, 1.8f, 19.2f, 10.0D, "wither")));
// All three moves take the Move double 30.0. The fourth double is 4 even though the first double
// is 4000, so the fourth slot does not follow the first: NEZU has 3600 with 20.
p.put(GrandFolkEntity.Folk.SNIPE, new GrandFolkEntity.Profile("Snipe", 4000D, 18D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Draw.\"",
                new GrandFolkEntity.Move("HOMING_SHOT", 0xF4E0A0, 1.2f, 14.4f, 30.0D, "none"),
                new GrandFolkEntity.Move("HOMING_VOLLEY", 0xE8D080, 1.6f, 17.6f, 30.0D, "knock"),
                new GrandFolkEntity.Move("QUICK_DRAW", 0xC8A86A, 1.0f, 11.2f, 30.0D, "none")));
// BLOOD_CONTROL and BLOOD_NET both use "slow"; BLOOD_FIST switches to "knock" and the Move double
// 5.0. The first double of 5000 with a second of 22 matches NEJIRE_HADO.
p.put(GrandFolkEntity.Folk.VLAD_KING, new GrandFolkEntity.Profile("Vlad King, Class 1-B's homeroom teacher", 5000D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"1-B will not lose!\"",
                new GrandFolkEntity.Move("BLOOD_CONTROL", 0xA81A2A, 1.4f, 14.4f, 22.0D, "slow"),
                new GrandFolkEntity.Move("BLOOD_NET", 0x8A0A1A, 1.8f, 11.2f, 16.0D, "slow"),
                new GrandFolkEntity.Move("BLOOD_FIST", 0xC81A2A, 1.6f, 17.6f, 5.0D, "knock")));
// The first double of 400 and second of 2 are among the lowest in the table, the 2 matching
// INKO_MIDORIYA. Both moves use "none", yet RECOVERY_KISS carries a second float of 16.0, 10 ×
// 1.6.
p.put(GrandFolkEntity.Folk.RECOVERY_GIRL, new GrandFolkEntity.Profile("Recovery Girl, U.A.'s nurse", 400D, 2D, 0.36D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"Have a gummy.\"",
                new GrandFolkEntity.Move("RECOVERY_KISS", 0xF4C8D8, 1.4f, 16.0f, 8.0D, "none"),
                new GrandFolkEntity.Move("RECOVERY_CANDY", 0xF8D8E8, 1.0f, 6.4f, 6.0D, "none")));
// The second double of 10 is low beside the fourth double of 20, showing those slots are set
// independently. HIGH_SPEC is "none" at 3.2 and NEZU_TRAP is "slow" at 16.0.
p.put(GrandFolkEntity.Folk.NEZU, new GrandFolkEntity.Profile("Principal Nezu of U.A.", 3600D, 10D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Am I a mouse, a dog, or a bear? I'm the principal!\"",
                new GrandFolkEntity.Move("HIGH_SPEC", 0xE8E8E0, 1.4f, 3.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("NEZU_TRAP", 0xD8D8D0, 2.0f, 16.0f, 20.0D, "slow")));
// Four moves with four tags: "blind", "slow", "knock" and "none". HOUND_DOG_HOWL and
// HOUND_DOG_BITE share the hex int 0x8A6A4A.
p.put(GrandFolkEntity.Folk.HOUND_DOG, new GrandFolkEntity.Profile("Hound Dog, U.A.'s guidance counsellor", 3600D, 18D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"GRRRAWR! Keep the rules!\"",
                new GrandFolkEntity.Move("HOUND_DOG_HOWL", 0x8A6A4A, 1.8f, 11.2f, 14.0D, "blind"),
                new GrandFolkEntity.Move("HOUND_DOG_BITE", 0x8A6A4A, 1.2f, 12.8f, 5.0D, "slow"),
                new GrandFolkEntity.Move("HOUND_RAMPAGE", 0x6A4A2A, 2.0f, 14.4f, 10.0D, "knock"),
                new GrandFolkEntity.Move("HOUND_TRACK", 0xA88A6A, 1.2f, 3.2f, 5.0D, "none")));
// IRON_CLAWS uses "lift" and CLAW_PITFALL uses "slow"; CLAW_TUNNEL pairs "none" with a second
// float of 11.2. The fourth double is 4, like SNIPE, despite a first double of 3400.
p.put(GrandFolkEntity.Folk.POWER_LOADER, new GrandFolkEntity.Profile("Power Loader, U.A.'s support teacher", 3400D, 16D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Don't break the workshop.\"",
                new GrandFolkEntity.Move("IRON_CLAWS", 0xD8C040, 1.8f, 14.4f, 10.0D, "lift"),
                new GrandFolkEntity.Move("CLAW_TUNNEL", 0xC8B030, 1.4f, 11.2f, 22.0D, "none"),
                new GrandFolkEntity.Move("CLAW_PITFALL", 0xB8A020, 2.0f, 12.8f, 16.0D, "slow")));
// One of the 0.36 entries (first double 1400) yet it lists four moves, so the move count does not
// follow the third double. BABY_WIRE_ARROW uses "pull", and BABY_JETPACK and BABY_BAZOOKA take
// 30.0.
p.put(GrandFolkEntity.Folk.MEI_HATSUME, new GrandFolkEntity.Profile("Mei Hatsume of the Support Course", 1400D, 8D, 0.36D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"Look at my baby!\"",
                new GrandFolkEntity.Move("BABY_JETPACK", 0xE84A8A, 1.4f, 8.0f, 30.0D, "knock"),
                new GrandFolkEntity.Move("BABY_WIRE_ARROW", 0x8A8A92, 1.2f, 6.4f, 26.0D, "pull"),
                new GrandFolkEntity.Move("BABY_BAZOOKA", 0xE8E8F0, 1.6f, 9.6f, 30.0D, "slow"),
                new GrandFolkEntity.Move("ZOOM", 0xE8C040, 1.0f, 3.2f, 5.0D, "none")));
// All four moves use "ignite". PROMINENCE_BURN's first float of 3.4 matches DABI_PROMINENCE for
// the highest first float in the table, and its 48.0 is 30 × 1.6. The first double of 12500
// matches NINE's.
p.put(GrandFolkEntity.Folk.ENDEAVOR, new GrandFolkEntity.Profile("Endeavor, the Flame Hero", 12500D, 34D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"Look at my back. I'll show you what a hero is.\"",
                new GrandFolkEntity.Move("HELLFLAME", 0xFF5A1A, 1.8f, 17.6f, 14.0D, "ignite"),
                new GrandFolkEntity.Move("HELL_SPIDER", 0xFF8A2A, 2.0f, 24.0f, 26.0D, "ignite"),
                new GrandFolkEntity.Move("JET_BURN", 0xFFA040, 2.0f, 27.2f, 8.0D, "ignite"),
                new GrandFolkEntity.Move("PROMINENCE_BURN", 0xFFF0A0, 3.4f, 48.0f, 12.0D, "ignite")));
// FEATHER_BLADES and HAWKS_FLIGHT both take 30.0; FEATHER_SWORD uses "none" with 17.6, 11 × 1.6.
// The first double of 10000 matches HIGH_END_NOMU.
p.put(GrandFolkEntity.Folk.HAWKS, new GrandFolkEntity.Profile("Hawks, the Wing Hero", 10000D, 30D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"Heroes with free time. That's the world I want.\"",
                new GrandFolkEntity.Move("FEATHER_BLADES", 0xE82A2A, 1.4f, 12.8f, 30.0D, "none"),
                new GrandFolkEntity.Move("FEATHER_STORM", 0xC81A1A, 1.8f, 16.0f, 22.0D, "knock"),
                new GrandFolkEntity.Move("HAWKS_FLIGHT", 0xE84A3A, 1.6f, 11.2f, 30.0D, "knock"),
                new GrandFolkEntity.Move("FEATHER_SWORD", 0xF4F4F0, 1.4f, 17.6f, 6.0D, "none")));
// All three moves use "slow", with Move doubles of 20.0, 22.0 and 18.0. FIBER_BIND pairs a first
// float of 1.8 with a second float of only 4.8.
p.put(GrandFolkEntity.Folk.BEST_JEANIST, new GrandFolkEntity.Profile("Best Jeanist, the Fiber Hero", 8200D, 24D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Straighten up.\"",
                new GrandFolkEntity.Move("FIBER_BIND", 0x3A5AA8, 1.8f, 4.8f, 20.0D, "slow"),
                new GrandFolkEntity.Move("FIBER_LASH", 0x4A6AB8, 1.2f, 12.8f, 22.0D, "slow"),
                new GrandFolkEntity.Move("FIBER_STITCH", 0x2A4A98, 1.4f, 11.2f, 18.0D, "slow")));
// PAPER_STRIKE uses "behind" with 17.6 and a Move double of 24.0. THOUSAND_NEEDLES and SOUND_SPEED
// both use "none" but with second floats of 12.8 and 11.2.
p.put(GrandFolkEntity.Folk.EDGESHOT, new GrandFolkEntity.Profile("Edgeshot, the Ninja Hero", 7800D, 26D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Swift and silent.\"",
                new GrandFolkEntity.Move("PAPER_STRIKE", 0x2A2A30, 1.2f, 17.6f, 24.0D, "behind"),
                new GrandFolkEntity.Move("THOUSAND_NEEDLES", 0x3A3A42, 1.6f, 12.8f, 10.0D, "none"),
                new GrandFolkEntity.Move("SOUND_SPEED", 0x4A4A52, 1.2f, 11.2f, 30.0D, "none")));
// All four moves use "knock" and keep the Move double between 6.0 and 10.0. LUNA_FALL's 25.6 is 16
// × 1.6 with a first float of 2.0.
p.put(GrandFolkEntity.Folk.MIRKO, new GrandFolkEntity.Profile("Mirko, the Rabbit Hero", 8600D, 30D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"I'm the one who'll win!\"",
                new GrandFolkEntity.Move("LUNA_ARC", 0xF4F4F0, 1.6f, 19.2f, 6.0D, "knock"),
                new GrandFolkEntity.Move("LUNA_TIJERAS", 0xE8E8E0, 1.6f, 22.4f, 6.0D, "knock"),
                new GrandFolkEntity.Move("LUNA_FALL", 0xF8F8F0, 2.0f, 25.6f, 10.0D, "knock"),
                new GrandFolkEntity.Move("LUNA_RING", 0xF4F0E8, 1.8f, 17.6f, 7.0D, "knock")));
// DRAGON_FORM pairs a first float of 2.6 with the 3.2 minimum and "none", like MT_LADY's
// GIGANTIFICATION at 3.0. DRAGON_DIVE reaches 20.8 with a Move double of 26.0.
p.put(GrandFolkEntity.Folk.RYUKYU, new GrandFolkEntity.Profile("Ryukyu, the Dragoon Hero", 8400D, 28D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"Stay behind me.\"",
                new GrandFolkEntity.Move("DRAGON_CLAW", 0x5AB87A, 1.8f, 17.6f, 8.0D, "knock"),
                new GrandFolkEntity.Move("DRAGON_DIVE", 0x3A986A, 2.2f, 20.8f, 26.0D, "knock"),
                new GrandFolkEntity.Move("DRAGON_FORM", 0x4AA86A, 2.6f, 3.2f, 5.0D, "none")));
// HYPERSONIC_WAVES uses "slow" at 11.2; ORCA_STRIKE and ORCA_DIVE use "knock" at 19.2 and 14.4.
// The first double of 7600 matches LADY_NAGANT and STAIN.
p.put(GrandFolkEntity.Folk.GANG_ORCA, new GrandFolkEntity.Profile("Gang Orca, the Killer Whale Hero", 7600D, 28D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Show me your resolve.\"",
                new GrandFolkEntity.Move("HYPERSONIC_WAVES", 0x8AC8F0, 1.8f, 11.2f, 16.0D, "slow"),
                new GrandFolkEntity.Move("ORCA_STRIKE", 0x2A2A3A, 1.6f, 19.2f, 5.0D, "knock"),
                new GrandFolkEntity.Move("ORCA_DIVE", 0x3A3A4A, 1.4f, 14.4f, 24.0D, "knock")));
// FAT_RELEASE's 30.4 is 19 × 1.6, paired with the minimum Move double of 5.0. FAT_ABSORB and
// FAT_BELLY share the hex int 0xF4C878.
p.put(GrandFolkEntity.Folk.FATGUM, new GrandFolkEntity.Profile("Fatgum, the BMI Hero", 7000D, 26D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Tamaki, you can do it!\"",
                new GrandFolkEntity.Move("FAT_ABSORB", 0xF4C878, 1.6f, 3.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("FAT_RELEASE", 0xFFE0A0, 2.2f, 30.4f, 5.0D, "knock"),
                new GrandFolkEntity.Move("FAT_BELLY", 0xF4C878, 1.4f, 9.6f, 6.0D, "knock")));
// SEAL_STAMP and STAMP_BARRAGE share the second float 17.6 and "knock" but differ in first float
// (1.4 against 1.6) and Move double (26.0 against 22.0). NIGHTEYE_FORESIGHT is "none" at 3.2.
p.put(GrandFolkEntity.Folk.SIR_NIGHTEYE, new GrandFolkEntity.Profile("Sir Nighteye", 6200D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"The future can be changed.\"",
                new GrandFolkEntity.Move("SEAL_STAMP", 0xC8C8D0, 1.4f, 17.6f, 26.0D, "knock"),
                new GrandFolkEntity.Move("STAMP_BARRAGE", 0xB8B8C0, 1.6f, 17.6f, 22.0D, "knock"),
                new GrandFolkEntity.Move("NIGHTEYE_FORESIGHT", 0xE8E8F0, 1.4f, 3.2f, 5.0D, "none")));
p.put(GrandFolkEntity.Folk.MT_LADY, new GrandFolkEntity.Profile("Mt. Lady", 6000D, 26D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Canyon Cannon!\"",
                new GrandFolkEntity.Move("CANYON_CANNON", 0xD8B8F0, 2.6f, 28.8f, 18.0D, "knock"),
                new GrandFolkEntity.Move("GIANT_STOMP", 0xB898D8, 2.2f, 20.8f, 10.0D, "knock"),
                new GrandFolkEntity.Move("GIGANTIFICATION", 0xC8A8E8, 3.0f, 3.2f, 5.0D, "none")));
// LACQUERED_CHAIN_PRISON uses "slow" with 8.0, while BRANCH_SPEAR and BRANCH_SWING use "none" with
// 14.4 and 6.4 and Move doubles of 24.0 and 26.0.
p.put(GrandFolkEntity.Folk.KAMUI_WOODS, new GrandFolkEntity.Profile("Kamui Woods", 5800D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"Preemptive Binding!\"",
                new GrandFolkEntity.Move("LACQUERED_CHAIN_PRISON", 0x8A6A3A, 2.0f, 8.0f, 22.0D, "slow"),
                new GrandFolkEntity.Move("BRANCH_SPEAR", 0x9A7A4A, 1.4f, 14.4f, 24.0D, "none"),
                new GrandFolkEntity.Move("BRANCH_SWING", 0x7A5A2A, 1.2f, 6.4f, 26.0D, "none")));
// JET_BOUNCE and JET_DASH share the hex int 0xF4E840 with PRESENT_MIC's VOICE_BLAST, each typed
// separately. JET_DASH uses "none" with 8.0 and a Move double of 30.0.
p.put(GrandFolkEntity.Folk.GRAN_TORINO, new GrandFolkEntity.Profile("Gran Torino", 6000D, 26D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Who're you?\"",
                new GrandFolkEntity.Move("JET_BOUNCE", 0xF4E840, 1.6f, 12.8f, 9.0D, "knock"),
                new GrandFolkEntity.Move("JET_KICK", 0xF8F080, 1.4f, 17.6f, 6.0D, "knock"),
                new GrandFolkEntity.Move("JET_DASH", 0xF4E840, 1.2f, 8.0f, 30.0D, "none")));
// The first double of 11000 matches WOLFRAM and FLECT_TURN. NEW_ORDER reaches 28.8 with a first
// float of 2.6; NEW_ORDER_FLIGHT uses "none" at 3.2.
p.put(GrandFolkEntity.Folk.STAR_AND_STRIPE, new GrandFolkEntity.Profile("Star and Stripe, America's Number One", 11000D, 32D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"New Order!\"",
                new GrandFolkEntity.Move("NEW_ORDER", 0xE84A3A, 2.6f, 28.8f, 22.0D, "knock"),
                new GrandFolkEntity.Move("NEW_ORDER_STRIKE", 0xF4F0F0, 1.8f, 24.0f, 8.0D, "knock"),
                new GrandFolkEntity.Move("NEW_ORDER_FLIGHT", 0x3A6AE8, 1.4f, 3.2f, 5.0D, "none")));
// All three moves take 30.0 for the Move double. CURVE_SHOT's 22.4 is 14 × 1.6; NAGANT_RIFLE_SHOT
// and CURVE_SHOT use "none" and SPLIT_SHOT uses "knock".
p.put(GrandFolkEntity.Folk.LADY_NAGANT, new GrandFolkEntity.Profile("Lady Nagant, the hero who became a sniper", 7600D, 28D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Everything about heroes is a lie.\"",
                new GrandFolkEntity.Move("NAGANT_RIFLE_SHOT", 0x8A5AA8, 1.2f, 20.8f, 30.0D, "none"),
                new GrandFolkEntity.Move("CURVE_SHOT", 0x6A3A8A, 1.4f, 22.4f, 30.0D, "none"),
                new GrandFolkEntity.Move("SPLIT_SHOT", 0x9A6AB8, 1.6f, 17.6f, 30.0D, "knock")));
// INASA_TORNADO uses "lift" with 22.4 and a first float of 2.4. INASA_WHIRLWIND takes 30.0 for the
// Move double, and WIND_FLIGHT uses "none" at 3.2.
p.put(GrandFolkEntity.Folk.INASA_YOARASHI, new GrandFolkEntity.Profile("Inasa Yoarashi of Shiketsu High", 5200D, 24D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"I LOVE heroes!\"",
                new GrandFolkEntity.Move("INASA_WHIRLWIND", 0x8AC8E8, 1.8f, 14.4f, 30.0D, "knock"),
                new GrandFolkEntity.Move("INASA_TORNADO", 0xA8D8F0, 2.4f, 22.4f, 22.0D, "lift"),
                new GrandFolkEntity.Move("WIND_FLIGHT", 0xC8E8F8, 1.2f, 3.2f, 5.0D, "none")));
// HERO_PUNCH here (0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock") recurs with the same arguments under many
// later keys; each is a new object with its own literals, so retuning it means editing each copy.
// TELEPATH and TELEPATH_ORDERS both use "none" at 3.2.
p.put(GrandFolkEntity.Folk.MANDALAY, new GrandFolkEntity.Profile("Mandalay of the Wild, Wild Pussycats", 3000D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"Stretch out and fight!\"",
                new GrandFolkEntity.Move("TELEPATH", 0xE8A0C8, 1.4f, 3.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("TELEPATH_ORDERS", 0xF4C8E0, 1.8f, 3.2f, 18.0D, "none"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// EARTH_FLOW uses "lift" with a first float of 2.2 and 14.4. EARTH_BEASTS uses "none" with 11.2,
// and HERO_PUNCH repeats the same argument list as under MANDALAY.
p.put(GrandFolkEntity.Folk.PIXIE_BOB, new GrandFolkEntity.Profile("Pixie-Bob of the Wild, Wild Pussycats", 3000D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Meow, meow!\"",
                new GrandFolkEntity.Move("EARTH_FLOW", 0x8A6A3A, 2.2f, 14.4f, 18.0D, "lift"),
                new GrandFolkEntity.Move("EARTH_BEASTS", 0x7A5A2A, 2.0f, 11.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// Only two moves: SEARCH as "none" at 3.2 and RAGDOLL_POUNCE as "knock" at 11.2 with a Move double
// of 20.0. The first double of 2600 is below MANDALAY and PIXIE_BOB at 3000.
p.put(GrandFolkEntity.Folk.RAGDOLL, new GrandFolkEntity.Profile("Ragdoll of the Wild, Wild Pussycats", 2600D, 12D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"Got you all on my radar!\"",
                new GrandFolkEntity.Move("SEARCH", 0xA8E06A, 1.2f, 3.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("RAGDOLL_POUNCE", 0x6AA83A, 1.2f, 11.2f, 20.0D, "knock")));
// PLIABODY_SLIP uses "behind" with a Move double of 16.0. The second double of 20 is higher than
// the other three Pussycats entries, which use 14, 14 and 12.
p.put(GrandFolkEntity.Folk.TIGER, new GrandFolkEntity.Profile("Tiger of the Wild, Wild Pussycats", 3600D, 20D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Pussycats, go!\"",
                new GrandFolkEntity.Move("PLIABODY", 0xE8C86A, 1.4f, 14.4f, 5.0D, "knock"),
                new GrandFolkEntity.Move("PLIABODY_SLIP", 0xC85A2A, 1.2f, 12.8f, 16.0D, "behind"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// A 0.36 entry with a first double of 900 and a second of 12. QUIRK_SHOT here (0x8AC8E8, 1.0f,
// 8.0f, 20.0D, "none") is copied into several other lists, such as UA_STUDENT and VILLAIN_THUG.
p.put(GrandFolkEntity.Folk.PRO_HERO, new GrandFolkEntity.Profile("a pro hero", 900D, 12D, 0.36D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Leave it to the pros!\"",
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock"),
                new GrandFolkEntity.Move("QUIRK_SHOT", 0x8AC8E8, 1.0f, 8.0f, 20.0D, "none")));
// Lists the same two moves as PRO_HERO in the opposite order; arguments are positional, so the two
// Profiles receive them in different orders. The first double of 400 matches RECOVERY_GIRL.
p.put(GrandFolkEntity.Folk.UA_STUDENT, new GrandFolkEntity.Profile("a student of U.A.'s hero course", 400D, 8D, 0.36D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Plus Ultra!\"",
                new GrandFolkEntity.Move("QUIRK_SHOT", 0x8AC8E8, 1.0f, 8.0f, 20.0D, "none"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// The first double of 15000 ties YOUNG_ALL_FOR_ONE for the highest in the table.
// QUIRK_STACK_STRIKE's 48.0 is 30 × 1.6 with a first float of 2.8, and BLACK_TENDRILS uses
// "wither".
p.put(GrandFolkEntity.Folk.ALL_FOR_ONE, new GrandFolkEntity.Profile("All For One, the Symbol of Evil", 15000D, 36D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"All of it will be mine.\"",
                new GrandFolkEntity.Move("AIR_CANNON", 0xD8D8E0, 1.8f, 24.0f, 30.0D, "knock"),
                new GrandFolkEntity.Move("QUIRK_STACK_STRIKE", 0x2A0A0A, 2.8f, 48.0f, 8.0D, "knock"),
                new GrandFolkEntity.Move("BLACK_TENDRILS", 0x1A0A0A, 2.0f, 19.2f, 24.0D, "wither"),
                new GrandFolkEntity.Move("FOREARM_SPRINGS", 0x4A1A1A, 2.2f, 35.2f, 7.0D, "knock")));
// AIR_CANNON repeats ALL_FOR_ONE's arguments exactly, as a separate object. DECAY and DECAY_WAVE
// both use "wither"; SHIGARAKI_DASH uses "behind" with 14.4.
p.put(GrandFolkEntity.Folk.TOMURA_SHIGARAKI, new GrandFolkEntity.Profile("Tomura Shigaraki, leader of the League of Villains", 13000D, 32D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"I'll destroy everything.\"",
                new GrandFolkEntity.Move("DECAY", 0xA8A898, 1.6f, 24.0f, 5.0D, "wither"),
                new GrandFolkEntity.Move("DECAY_WAVE", 0x8A8A7A, 2.6f, 28.8f, 30.0D, "wither"),
                new GrandFolkEntity.Move("SHIGARAKI_DASH", 0x9A9A8A, 1.2f, 14.4f, 18.0D, "behind"),
                new GrandFolkEntity.Move("AIR_CANNON", 0xD8D8E0, 1.8f, 24.0f, 30.0D, "knock")));
// All four moves use "ignite". DABI_PROMINENCE's 56.0 is 35 × 1.6, the largest second float in the
// table, paired with a first float of 3.4.
p.put(GrandFolkEntity.Folk.DABI, new GrandFolkEntity.Profile("Dabi of the League of Villains", 10500D, 30D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Look at me, Dad.\"",
                new GrandFolkEntity.Move("CREMATION", 0x3A6AF8, 1.8f, 19.2f, 14.0D, "ignite"),
                new GrandFolkEntity.Move("BLUE_FLAME_WALL", 0x4A8AFF, 2.2f, 20.8f, 16.0D, "ignite"),
                new GrandFolkEntity.Move("BLUE_FLAME_BURST", 0x6AA8FF, 2.0f, 24.0f, 26.0D, "ignite"),
                new GrandFolkEntity.Move("DABI_PROMINENCE", 0xA8D8FF, 3.4f, 56.0f, 14.0D, "ignite")));
// Three of four moves use "drain", a tag seen here and under STAIN and RIKIYA_KATSUKAME. TRANSFORM
// closes with "none" at 3.2 and a first float of 1.8.
p.put(GrandFolkEntity.Folk.HIMIKO_TOGA, new GrandFolkEntity.Profile("Himiko Toga of the League of Villains", 6400D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"I want to be you!\"",
                new GrandFolkEntity.Move("TOGA_KNIFE", 0xC8C8D0, 1.2f, 12.8f, 5.0D, "drain"),
                new GrandFolkEntity.Move("BLOOD_DRAW", 0xC81A2A, 1.2f, 8.0f, 5.0D, "drain"),
                new GrandFolkEntity.Move("TOGA_BLOOD_RUSH", 0xE82A4A, 1.6f, 11.2f, 8.0D, "drain"),
                new GrandFolkEntity.Move("TRANSFORM", 0xF4C8D8, 1.8f, 3.2f, 5.0D, "none")));
// VILLAIN_STRIKE here (0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock") recurs unchanged under many villain
// keys, each as its own object. DOUBLE uses "none" with 11.2, and TWICE_TAPE uses "slow".
p.put(GrandFolkEntity.Folk.TWICE, new GrandFolkEntity.Profile("Twice of the League of Villains", 6000D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"I'm fine! I'm not fine!\"",
                new GrandFolkEntity.Move("DOUBLE", 0x4A4A52, 1.6f, 11.2f, 16.0D, "none"),
                new GrandFolkEntity.Move("TWICE_TAPE", 0xE8D8A8, 1.0f, 9.6f, 18.0D, "slow"),
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock")));
// COMPRESS uses "slow" at 8.0 with the minimum Move double of 5.0. COMPRESS_ESCAPE uses "none" at
// 3.2 but a Move double of 20.0, so the Move double does not follow the second float.
p.put(GrandFolkEntity.Folk.MR_COMPRESS, new GrandFolkEntity.Profile("Mr. Compress of the League of Villains", 5600D, 20D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Ladies and gentlemen!\"",
                new GrandFolkEntity.Move("COMPRESS", 0xE8C8A0, 1.4f, 8.0f, 5.0D, "slow"),
                new GrandFolkEntity.Move("MARBLE_THROW", 0xF4E0C0, 1.2f, 14.4f, 24.0D, "knock"),
                new GrandFolkEntity.Move("COMPRESS_ESCAPE", 0xE8C8A0, 1.2f, 3.2f, 20.0D, "none")));
// The supplier looks up "spinner_sword" through the same deferred lambda used for the other
// equipped entries. GECKO_CLING uses the 1.0f/3.2f/5.0D/"none" shape.
p.put(GrandFolkEntity.Folk.SPINNER, new GrandFolkEntity.Profile("Spinner of the League of Villains", 5200D, 24D, 0.42D, 20D, () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("spinner_sword"))), BossEvent.BossBarColor.GREEN, null, "\"For Stain's ideals!\"",
                new GrandFolkEntity.Move("SPINNER_GECKO", 0x5A8A4A, 1.2f, 11.2f, 20.0D, "none"),
                new GrandFolkEntity.Move("GECKO_CLING", 0x6A9A5A, 1.0f, 3.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock")));
// WARP_GATE pairs "none" and 3.2 with a Move double of 30.0. WARP_SWALLOW uses "blind" at 4.8, and
// WARP_SPLIT uses "none" with 20.8.
p.put(GrandFolkEntity.Folk.KUROGIRI, new GrandFolkEntity.Profile("Kurogiri of the League of Villains", 6000D, 18D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Welcome.\"",
                new GrandFolkEntity.Move("WARP_GATE", 0x3A1A4A, 1.6f, 3.2f, 30.0D, "none"),
                new GrandFolkEntity.Move("WARP_SWALLOW", 0x2A0A3A, 1.8f, 4.8f, 20.0D, "blind"),
                new GrandFolkEntity.Move("WARP_SPLIT", 0x4A2A5A, 1.6f, 20.8f, 10.0D, "none")));
// MUSCLE_PUNCH and MUSCLE_SLAM use "knock" with 20.8 and 22.4. MUSCLE_AUGMENT pairs a first float
// of 2.0 with "none" at 3.2.
p.put(GrandFolkEntity.Folk.MUSCULAR, new GrandFolkEntity.Profile("Muscular", 6400D, 28D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"Let me see your blood!\"",
                new GrandFolkEntity.Move("MUSCLE_PUNCH", 0xE84A4A, 1.8f, 20.8f, 6.0D, "knock"),
                new GrandFolkEntity.Move("MUSCLE_SLAM", 0xA82A2A, 2.0f, 22.4f, 8.0D, "knock"),
                new GrandFolkEntity.Move("MUSCLE_AUGMENT", 0xC83A3A, 2.0f, 3.2f, 5.0D, "none")));
// Two moves: BLADE_TOOTH as "none" at 17.6 with a Move double of 22.0, and TOOTH_FOREST as "lift"
// at 20.8.
p.put(GrandFolkEntity.Folk.MOONFISH, new GrandFolkEntity.Profile("Moonfish", 5200D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Flesh... show me your flesh...\"",
                new GrandFolkEntity.Move("BLADE_TOOTH", 0xC8C8D0, 1.6f, 17.6f, 22.0D, "none"),
                new GrandFolkEntity.Move("TOOTH_FOREST", 0xD8D8E0, 2.0f, 20.8f, 14.0D, "lift")));
// The first double of 2200 with a fourth of 4 is low among the named villain entries. KNOCKOUT_GAS
// pairs a first float of 2.4 with a second float of only 6.4 and "poison".
p.put(GrandFolkEntity.Folk.MUSTARD, new GrandFolkEntity.Profile("Mustard", 2200D, 12D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"You can't see me in the gas!\"",
                new GrandFolkEntity.Move("KNOCKOUT_GAS", 0xA8C86A, 2.4f, 6.4f, 18.0D, "poison"),
                new GrandFolkEntity.Move("GAS_PISTOL", 0x6A6A72, 1.0f, 11.2f, 26.0D, "none")));
// MAGNETISM_PULL uses "pull" and MAGNETISM_PUSH uses "knock", at 8.0 and 11.2. MAGNE_SWING's hex
// int 0x6A6A72 equals MUSTARD's GAS_PISTOL and MOMO_YAOYOROZU's CREATION_CANNON literals.
p.put(GrandFolkEntity.Folk.MAGNE, new GrandFolkEntity.Profile("Magne of the League of Villains", 5000D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"Let's have fun, everyone!\"",
                new GrandFolkEntity.Move("MAGNETISM_PULL", 0xE84AA8, 1.6f, 8.0f, 22.0D, "pull"),
                new GrandFolkEntity.Move("MAGNETISM_PUSH", 0xA84AE8, 1.6f, 11.2f, 10.0D, "knock"),
                new GrandFolkEntity.Move("MAGNE_SWING", 0x6A6A72, 1.6f, 17.6f, 6.0D, "knock")));
// The supplier looks up "stain_katana". STAIN_SLASH uses "drain", BLOODCURDLE uses "slow" and
// STAIN_LEAP uses "behind", so three tags cover three moves.
p.put(GrandFolkEntity.Folk.STAIN, new GrandFolkEntity.Profile("Stain, the Hero Killer", 7600D, 30D, 0.42D, 20D, () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("stain_katana"))), BossEvent.BossBarColor.RED, null, "\"A hero must be a true hero!\"",
                new GrandFolkEntity.Move("BLOODCURDLE", 0xC81A1A, 1.4f, 8.0f, 5.0D, "slow"),
                new GrandFolkEntity.Move("STAIN_SLASH", 0xC8C8D0, 1.4f, 16.0f, 6.0D, "drain"),
                new GrandFolkEntity.Move("STAIN_LEAP", 0x8A1A1A, 1.2f, 14.4f, 20.0D, "behind")));
// ELASTIC_AIR and ELASTIC_BOUNCE use "knock" with Move doubles of 8.0 and 24.0; ELASTIC_WEB uses
// "slow". The first double of 4600 matches MIDNIGHT.
p.put(GrandFolkEntity.Folk.GENTLE_CRIMINAL, new GrandFolkEntity.Profile("Gentle Criminal", 4600D, 18D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Gentle Criminal, at your service.\"",
                new GrandFolkEntity.Move("ELASTIC_AIR", 0xD8C8A8, 1.6f, 8.0f, 8.0D, "knock"),
                new GrandFolkEntity.Move("ELASTIC_BOUNCE", 0xE8D8B8, 1.2f, 11.2f, 24.0D, "knock"),
                new GrandFolkEntity.Move("ELASTIC_WEB", 0xF4E8C8, 1.6f, 8.0f, 16.0D, "slow")));
// The first double of 1600 with the 0.42 third double sets this entry apart from the 0.36 entries
// of similar size, such as MEI_HATSUME at 1400. LA_BRAVA_HACK uses "blind" at 3.2.
p.put(GrandFolkEntity.Folk.LA_BRAVA, new GrandFolkEntity.Profile("La Brava", 1600D, 8D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"Gentle, I love you!\"",
                new GrandFolkEntity.Move("LOVE_BOOST", 0xF46AA8, 2.0f, 8.0f, 12.0D, "none"),
                new GrandFolkEntity.Move("LA_BRAVA_HACK", 0xF48AC8, 1.4f, 3.2f, 20.0D, "blind")));
// The move named "OVERHAUL" shares its spelling with the Folk constant, but one is a string passed
// to Move and the other an enum key, so renaming either does not touch the other. OVERHAUL_REPAIR
// uses "none" with 12.8.
p.put(GrandFolkEntity.Folk.OVERHAUL, new GrandFolkEntity.Profile("Overhaul, the young head of the Shie Hassaikai", 9800D, 30D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Disgusting. A sickness.\"",
                new GrandFolkEntity.Move("OVERHAUL", 0x8A2A2A, 1.8f, 25.6f, 5.0D, "wither"),
                new GrandFolkEntity.Move("OVERHAUL_SPIKES", 0x6A5A4A, 2.2f, 24.0f, 20.0D, "lift"),
                new GrandFolkEntity.Move("OVERHAUL_REPAIR", 0xE8E0D8, 1.4f, 12.8f, 5.0D, "none"),
                new GrandFolkEntity.Move("OVERHAUL_FUSION", 0x5A3A2A, 2.6f, 3.2f, 5.0D, "none")));
// Both moves use "slow", at 8.0 and 9.6 with Move doubles of 10.0 and 14.0. The second double is
// 18 with a first double of 4600.
p.put(GrandFolkEntity.Folk.CHRONOSTASIS, new GrandFolkEntity.Profile("Chronostasis of the Shie Hassaikai", 4600D, 18D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Your time is up.\"",
                new GrandFolkEntity.Move("CHRONOSTASIS", 0xE8E8F0, 1.4f, 8.0f, 10.0D, "slow"),
                new GrandFolkEntity.Move("CLOCK_HANDS", 0xD8D8E0, 1.2f, 9.6f, 14.0D, "slow")));
p.put(GrandFolkEntity.Folk.RAPPA, new GrandFolkEntity.Profile("Rappa of the Shie Hassaikai", 5600D, 26D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"Fight me! That's all I want!\"",
                new GrandFolkEntity.Move("STRONGARM_RUSH", 0xE8A06A, 1.8f, 12.8f, 7.0D, "knock"),
                new GrandFolkEntity.Move("STRONGARM_PUNCH", 0xF0B07A, 1.6f, 20.8f, 5.0D, "knock")));
// MIMIC_BUILDING_FIST pairs a first float of 3.0 with 32.0 (20 × 1.6). MIMIC_CORRIDOR uses "slow"
// while the other two use "knock".
p.put(GrandFolkEntity.Folk.MIMIC, new GrandFolkEntity.Profile("Mimic of the Shie Hassaikai", 5000D, 18D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"The whole building is me!\"",
                new GrandFolkEntity.Move("MIMICRY", 0x8A8A7A, 2.4f, 17.6f, 18.0D, "knock"),
                new GrandFolkEntity.Move("MIMIC_CORRIDOR", 0x7A7A6A, 2.0f, 11.2f, 18.0D, "slow"),
                new GrandFolkEntity.Move("MIMIC_BUILDING_FIST", 0x9A9A8A, 3.0f, 32.0f, 10.0D, "knock")));
// A 0.36 entry with a first double of 600; its two moves are the shared VILLAIN_STRIKE and
// QUIRK_SHOT argument lists.
p.put(GrandFolkEntity.Folk.HASSAIKAI_MEMBER, new GrandFolkEntity.Profile("a member of the Shie Hassaikai", 600D, 10D, 0.36D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"For the boss.\"",
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock"),
                new GrandFolkEntity.Move("QUIRK_SHOT", 0x8AC8E8, 1.0f, 8.0f, 20.0D, "none")));
// STRESS_STOCKPILE pairs a first float of 2.6 with "none" at 3.2. STOCKPILE_PUNCH's 25.6 is 16 ×
// 1.6 with a Move double of 6.0.
p.put(GrandFolkEntity.Folk.RE_DESTRO, new GrandFolkEntity.Profile("Re-Destro, leader of the Meta Liberation Army", 9600D, 30D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Liberation!\"",
                new GrandFolkEntity.Move("STOCKPILE_PUNCH", 0x3A3A4A, 2.0f, 25.6f, 6.0D, "knock"),
                new GrandFolkEntity.Move("STOCKPILE_WAVE", 0x4A4A5A, 2.2f, 24.0f, 10.0D, "knock"),
                new GrandFolkEntity.Move("STRESS_STOCKPILE", 0x2A2A3A, 2.6f, 3.2f, 5.0D, "none")));
// Both moves use "freeze", as SHOTO_TODOROKI, REI_TODOROKI and FUYUMI_TODOROKI do. ICE_SPEARS' hex
// int 0xC8F0FF equals SHOTO_TODOROKI's ICE_GLACIER literal.
p.put(GrandFolkEntity.Folk.GETEN, new GrandFolkEntity.Profile("Geten of the Meta Liberation Army", 5600D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"For Re-Destro.\"",
                new GrandFolkEntity.Move("GLACIATION", 0xA8E0F8, 1.8f, 16.0f, 24.0D, "freeze"),
                new GrandFolkEntity.Move("ICE_SPEARS", 0xC8F0FF, 2.0f, 19.2f, 16.0D, "freeze")));
p.put(GrandFolkEntity.Folk.CURIOUS, new GrandFolkEntity.Profile("Curious of the Meta Liberation Army", 4400D, 18D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"What a story this'll make.\"",
                new GrandFolkEntity.Move("LANDMINE", 0xE88A3A, 1.8f, 20.8f, 18.0D, "knock"),
                new GrandFolkEntity.Move("LANDMINE_TOUCH", 0xF4A050, 1.4f, 17.6f, 5.0D, "knock")));
// INCITE uses "none" at 3.2 with a Move double of 16.0, and VILLAIN_STRIKE repeats the shared
// argument list. The first double is 4000 with a second of 14.
p.put(GrandFolkEntity.Folk.TRUMPET, new GrandFolkEntity.Profile("Trumpet of the Meta Liberation Army", 4000D, 14D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Rise up!\"",
                new GrandFolkEntity.Move("INCITE", 0xF4C840, 1.8f, 3.2f, 16.0D, "none"),
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock")));
// PUPPET_ARMY uses "none" with 9.6 and a Move double of 16.0. The doubles 4200, 14, 0.42, 20
// differ from TRUMPET's only in the first slot.
p.put(GrandFolkEntity.Folk.SKEPTIC, new GrandFolkEntity.Profile("Skeptic of the Meta Liberation Army", 4200D, 14D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Everything is under control.\"",
                new GrandFolkEntity.Move("PUPPET_ARMY", 0x8A8AA8, 1.6f, 9.6f, 16.0D, "none"),
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock")));
// A 0.36 entry with the same doubles as HASSAIKAI_MEMBER (600, 10, 0.36, 4) and the same two moves
// in the same order.
p.put(GrandFolkEntity.Folk.LIBERATION_SOLDIER, new GrandFolkEntity.Profile("a soldier of the Paranormal Liberation Front", 600D, 10D, 0.36D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Liberation!\"",
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock"),
                new GrandFolkEntity.Move("QUIRK_SHOT", 0x8AC8E8, 1.0f, 8.0f, 20.0D, "none")));
// The first double of 300 is the lowest in the table, below RECOVERY_GIRL and UA_STUDENT at 400.
// Its moves repeat the shared VILLAIN_STRIKE and QUIRK_SHOT lists.
p.put(GrandFolkEntity.Folk.VILLAIN_THUG, new GrandFolkEntity.Profile("a villain", 300D, 8D, 0.36D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Out of my way!\"",
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock"),
                new GrandFolkEntity.Move("QUIRK_SHOT", 0x8AC8E8, 1.0f, 8.0f, 20.0D, "none")));
// Every first float here is 3.0 or 3.2, the highest run of first floats in any list, and the first
// double of 14000 ties ALL_MIGHT. GIGANTO_STOMP's 32.0 is 20 × 1.6.
p.put(GrandFolkEntity.Folk.GIGANTOMACHIA, new GrandFolkEntity.Profile("Gigantomachia, All For One's bodyguard", 14000D, 36D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Master...\"",
                new GrandFolkEntity.Move("GIGANTO_STOMP", 0x6A4A3A, 3.0f, 32.0f, 10.0D, "knock"),
                new GrandFolkEntity.Move("GIGANTO_DIG", 0x5A3A2A, 3.0f, 27.2f, 24.0D, "knock"),
                new GrandFolkEntity.Move("GIGANTO_SWAT", 0x7A5A4A, 3.0f, 28.8f, 14.0D, "knock"),
                new GrandFolkEntity.Move("GIGANTO_RAMPAGE", 0x5A3A2A, 3.2f, 24.0f, 14.0D, "knock")));
// SUPER_REGENERATION uses "none" yet has a second float of 24.0, 15 × 1.6. NOMU_SMASH here (2.0f,
// 24.0f, 6.0D) is copied under HIGH_END_NOMU, FLYING_NOMU and CHIMERA_NINE.
p.put(GrandFolkEntity.Folk.NOMU, new GrandFolkEntity.Profile("a Nomu", 7000D, 30D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "",
                new GrandFolkEntity.Move("NOMU_SMASH", 0x2A2A3A, 2.0f, 24.0f, 6.0D, "knock"),
                new GrandFolkEntity.Move("SHOCK_ABSORPTION", 0x3A3A4A, 1.6f, 3.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("SUPER_REGENERATION", 0x5A3A4A, 1.6f, 24.0f, 5.0D, "none")));
// Repeats NOMU_SMASH and SUPER_REGENERATION with the same arguments as NOMU, placing them in a
// different order. HIGH_END_BARRAGE and NOMU_WING_DIVE both have 17.6.
p.put(GrandFolkEntity.Folk.HIGH_END_NOMU, new GrandFolkEntity.Profile("a High-End Nomu", 10000D, 32D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Hero... Endeavor...\"",
                new GrandFolkEntity.Move("HIGH_END_BARRAGE", 0x1A1A2A, 2.0f, 17.6f, 10.0D, "knock"),
                new GrandFolkEntity.Move("NOMU_WING_DIVE", 0x3A2A3A, 1.8f, 17.6f, 24.0D, "knock"),
                new GrandFolkEntity.Move("SUPER_REGENERATION", 0x5A3A4A, 1.6f, 24.0f, 5.0D, "none"),
                new GrandFolkEntity.Move("NOMU_SMASH", 0x2A2A3A, 2.0f, 24.0f, 6.0D, "knock")));
// The first double of 1600 with a fourth of 4 is far below HIGH_END_NOMU's 10000 and 20, though
// both moves copy its NOMU_WING_DIVE and NOMU_SMASH arguments.
p.put(GrandFolkEntity.Folk.FLYING_NOMU, new GrandFolkEntity.Profile("a winged Nomu", 1600D, 18D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "",
                new GrandFolkEntity.Move("NOMU_WING_DIVE", 0x3A2A3A, 1.8f, 17.6f, 24.0D, "knock"),
                new GrandFolkEntity.Move("NOMU_SMASH", 0x2A2A3A, 2.0f, 24.0f, 6.0D, "knock")));
// Passes a single Move, the smallest count the constructor receives in this table. The doubles
// 900, 6, 0.36, 4 place it with the other 0.36 entries.
p.put(GrandFolkEntity.Folk.KYUDAI_GARAKI, new GrandFolkEntity.Profile("Dr. Kyudai Garaki", 900D, 6D, 0.36D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Master, everything is ready.\"",
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock")));
// GYRATE_DRILL uses 14.4 with a Move double of 5.0, and GYRATE_TOP uses 12.8 with a first float of
// 1.8. The doubles 2800, 16, 0.42, 4 match MASHIRAO_OJIRO's.
p.put(GrandFolkEntity.Folk.SEN_KAIBARA, new GrandFolkEntity.Profile("Sen Kaibara of Class 1-B", 2800D, 16D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Drill through it!\"",
                new GrandFolkEntity.Move("GYRATE_DRILL", 0x8AA8C8, 1.4f, 14.4f, 5.0D, "knock"),
                new GrandFolkEntity.Move("GYRATE_TOP", 0x6A88A8, 1.8f, 12.8f, 7.0D, "knock")));
// Both moves use "slow": WELD at 9.6 with a Move double of 5.0 and WELD_TRAP at 8.0 with 10.0. The
// first double is 2700.
p.put(GrandFolkEntity.Folk.YOSETSU_AWASE, new GrandFolkEntity.Profile("Yosetsu Awase of Class 1-B", 2700D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Stuck now, aren't you?\"",
                new GrandFolkEntity.Move("WELD", 0xE8A040, 1.2f, 9.6f, 5.0D, "slow"),
                new GrandFolkEntity.Move("WELD_TRAP", 0xC88020, 1.6f, 8.0f, 10.0D, "slow")));
// SIZE_THROW takes 28.0 for the Move double, just under the 30.0 top. SIZE_CRUSH pairs a first
// float of 2.4 with 22.4.
p.put(GrandFolkEntity.Folk.YUI_KODAI, new GrandFolkEntity.Profile("Yui Kodai of Class 1-B", 2600D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"...Bigger.\"",
                new GrandFolkEntity.Move("SIZE_THROW", 0x8A6AC8, 1.6f, 16.0f, 28.0D, "knock"),
                new GrandFolkEntity.Move("SIZE_CRUSH", 0x6A4AA8, 2.4f, 22.4f, 22.0D, "knock")));
// The second double of 20 with a first of 3600 is the highest second double among the Class 1-B
// entries. BEAST_FORM pairs a first float of 2.2 with "none" at 3.2.
p.put(GrandFolkEntity.Folk.JUROTA_SHISHIDA, new GrandFolkEntity.Profile("Jurota Shishida of Class 1-B", 3600D, 20D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"A gentleman fights fairly!\"",
                new GrandFolkEntity.Move("BEAST_MAUL", 0x5A3A1A, 1.8f, 12.8f, 8.0D, "knock"),
                new GrandFolkEntity.Move("BEAST_ROAR", 0x7A5A3A, 1.6f, 8.0f, 12.0D, "blind"),
                new GrandFolkEntity.Move("BEAST_FORM", 0x6A4A2A, 2.2f, 3.2f, 5.0D, "none")));
// SOLID_AIR_BULLET uses "knock" at 11.2 with a Move double of 26.0; SOLID_AIR_WALL uses "slow" at
// 4.8 with a first float of 1.8.
p.put(GrandFolkEntity.Folk.KOSEI_TSUBURABA, new GrandFolkEntity.Profile("Kosei Tsuburaba of Class 1-B", 2600D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Can't see it, can you?\"",
                new GrandFolkEntity.Move("SOLID_AIR_BULLET", 0xE8F4FF, 1.2f, 11.2f, 26.0D, "knock"),
                new GrandFolkEntity.Move("SOLID_AIR_WALL", 0xD8E8F0, 1.8f, 4.8f, 18.0D, "slow")));
// LIZARD_SPLIT uses "knock" at 11.2; LIZARD_REGROW uses "none" at 8.0. The doubles match
// YOSETSU_AWASE's 2700, 14, 0.42, 4.
p.put(GrandFolkEntity.Folk.SETSUNA_TOKAGE, new GrandFolkEntity.Profile("Setsuna Tokage of Class 1-B", 2700D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"Fifty of me! Try it!\"",
                new GrandFolkEntity.Move("LIZARD_SPLIT", 0x8AC86A, 1.8f, 11.2f, 10.0D, "knock"),
                new GrandFolkEntity.Move("LIZARD_REGROW", 0x6AA84A, 1.2f, 8.0f, 5.0D, "none")));
// Both moves use "slow". SOFTEN_GROUND pairs a first float of 2.0 with 8.0, and SOFTEN_SINK pairs
// 1.6 with 14.4.
p.put(GrandFolkEntity.Folk.JUZO_HONENUKI, new GrandFolkEntity.Profile("Juzo Honenuki of Class 1-B", 2700D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"The ground's on my side.\"",
                new GrandFolkEntity.Move("SOFTEN_GROUND", 0xA88A6A, 2.0f, 8.0f, 16.0D, "slow"),
                new GrandFolkEntity.Move("SOFTEN_SINK", 0x8A6A4A, 1.6f, 14.4f, 6.0D, "slow")));
// BLACK_DIVE uses "behind" with a Move double of 20.0. Its hex int 0x1A1A1E is close to but
// distinct from BLACK_AMBUSH's 0x2A2A2E.
p.put(GrandFolkEntity.Folk.SHIHAI_KUROIRO, new GrandFolkEntity.Profile("Shihai Kuroiro of Class 1-B", 2600D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"The darkness is mine, Tokoyami.\"",
                new GrandFolkEntity.Move("BLACK_DIVE", 0x1A1A1E, 1.4f, 12.8f, 20.0D, "behind"),
                new GrandFolkEntity.Move("BLACK_AMBUSH", 0x2A2A2E, 1.6f, 14.4f, 6.0D, "slow")));
// Both moves use "knock" with the Move double 7.0, differing in first float (1.6 against 1.8) and
// second float (16.0 against 17.6). The second double is 18.
p.put(GrandFolkEntity.Folk.TOGARU_KAMAKIRI, new GrandFolkEntity.Profile("Togaru Kamakiri of Class 1-B", 2800D, 18D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"Shred 'em!\"",
                new GrandFolkEntity.Move("BLADE_SPROUT", 0xC8C8D0, 1.6f, 16.0f, 7.0D, "knock"),
                new GrandFolkEntity.Move("BLADE_STORM", 0xD8D8E0, 1.8f, 17.6f, 7.0D, "knock")));
// TWIN_IMPACT_FIRE's 24.0 is 15 × 1.6 with a first float of 2.2, nearly double TWIN_IMPACT's 12.8.
p.put(GrandFolkEntity.Folk.NIRENGEKI_SHODA, new GrandFolkEntity.Profile("Nirengeki Shoda of Class 1-B", 2800D, 16D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Twin Impact. Fire!\"",
                new GrandFolkEntity.Move("TWIN_IMPACT", 0xE8C04A, 1.4f, 12.8f, 5.0D, "knock"),
                new GrandFolkEntity.Move("TWIN_IMPACT_FIRE", 0xF8D86A, 2.2f, 24.0f, 16.0D, "knock")));
// Three moves: COMIC_BOOM and COMIC_ZUDODODO use "knock" at 19.2 and 16.0, COMIC_GOGOGO uses
// "slow" at 11.2.
p.put(GrandFolkEntity.Folk.MANGA_FUKIDASHI, new GrandFolkEntity.Profile("Manga Fukidashi of Class 1-B", 2600D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"BOOM!\"",
                new GrandFolkEntity.Move("COMIC_BOOM", 0xF4F4F0, 2.0f, 19.2f, 20.0D, "knock"),
                new GrandFolkEntity.Move("COMIC_ZUDODODO", 0xE8E8E0, 1.8f, 16.0f, 26.0D, "knock"),
                new GrandFolkEntity.Move("COMIC_GOGOGO", 0xD8D8D0, 2.0f, 11.2f, 14.0D, "slow")));
// Both moves use "poison". MUSHROOM_FOREST pairs a first float of 2.4 with 12.8, MUSHROOM_SPORES
// pairs 1.8 with 8.0.
p.put(GrandFolkEntity.Folk.KINOKO_KOMORI, new GrandFolkEntity.Profile("Kinoko Komori of Class 1-B", 2500D, 12D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"Mushrooms, mushrooms everywhere!\"",
                new GrandFolkEntity.Move("MUSHROOM_SPORES", 0xC86A4A, 1.8f, 8.0f, 16.0D, "poison"),
                new GrandFolkEntity.Move("MUSHROOM_FOREST", 0xE88A6A, 2.4f, 12.8f, 18.0D, "poison")));
// SCALE_SHOT uses "none" at 11.2 with a Move double of 26.0; SCALE_ARMOR uses the
// 1.2f/3.2f/5.0D/"none" shape.
p.put(GrandFolkEntity.Folk.HIRYU_RIN, new GrandFolkEntity.Profile("Hiryu Rin of Class 1-B", 2800D, 16D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"Let's go.\"",
                new GrandFolkEntity.Move("SCALE_SHOT", 0x4A8A6A, 1.4f, 11.2f, 26.0D, "none"),
                new GrandFolkEntity.Move("SCALE_ARMOR", 0x3A7A5A, 1.2f, 3.2f, 5.0D, "none")));
// HORN_CANNON takes 30.0 and HORN_RIDE 28.0 for the Move double, both near the top of the range.
// HORN_RIDE uses "none" at 8.0.
p.put(GrandFolkEntity.Folk.PONY_TSUNOTORI, new GrandFolkEntity.Profile("Pony Tsunotori of Class 1-B", 2700D, 16D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Horn Cannon, go!\"",
                new GrandFolkEntity.Move("HORN_CANNON", 0xE8D8A0, 1.6f, 17.6f, 30.0D, "knock"),
                new GrandFolkEntity.Move("HORN_RIDE", 0xD8C890, 1.4f, 8.0f, 28.0D, "none")));
// POLTERGEIST uses "lift" at 8.0; POLTERGEIST_HURL uses "knock" at 16.0. Move doubles are 24.0 and
// 26.0.
p.put(GrandFolkEntity.Folk.REIKO_YANAGI, new GrandFolkEntity.Profile("Reiko Yanagi of Class 1-B", 2500D, 12D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"...Boo.\"",
                new GrandFolkEntity.Move("POLTERGEIST", 0x9AA8B8, 1.4f, 8.0f, 24.0D, "lift"),
                new GrandFolkEntity.Move("POLTERGEIST_HURL", 0x7A8898, 1.6f, 16.0f, 26.0D, "knock")));
// Both moves use "slow" with the hex ints 0xE8E8C8 and 0xD8D8B8. CEMEDINE_SPRAY pairs a first
// float of 1.6 with a smaller second float, 6.4, than CEMEDINE_GLUE's 8.0.
p.put(GrandFolkEntity.Folk.KOJIRO_BONDO, new GrandFolkEntity.Profile("Kojiro Bondo of Class 1-B", 2700D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
                new GrandFolkEntity.Move("CEMEDINE_GLUE", 0xE8E8C8, 1.2f, 8.0f, 6.0D, "slow"),
                new GrandFolkEntity.Move("CEMEDINE_SPRAY", 0xD8D8B8, 1.6f, 6.4f, 10.0D, "slow")));
// TRANSMISSION's 38.4 is 24 × 1.6, and KUDO repeats it with the same arguments. DETROIT_SMASH
// copies IZUKU_MIDORIYA's argument list, including 0x8AF0A0.
p.put(GrandFolkEntity.Folk.YOICHI_SHIGARAKI, new GrandFolkEntity.Profile("Yoichi Shigaraki, the first holder of One For All", 7000D, 26D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"My brother has to be stopped.\"",
                new GrandFolkEntity.Move("TRANSMISSION", 0x2AA8E8, 2.4f, 38.4f, 18.0D, "knock"),
                new GrandFolkEntity.Move("DETROIT_SMASH", 0x8AF0A0, 1.8f, 20.8f, 5.0D, "knock")));
// Three moves, two shared with YOICHI_SHIGARAKI. GEARSHIFT takes 30.0 for the Move double. The
// second double of 28 is two above YOICHI_SHIGARAKI's 26 at the same first double of 7000.
p.put(GrandFolkEntity.Folk.KUDO, new GrandFolkEntity.Profile("Kudo, the second holder of One For All", 7000D, 28D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Shift it up, kid.\"",
                new GrandFolkEntity.Move("GEARSHIFT", 0x4AC8E8, 1.6f, 17.6f, 30.0D, "knock"),
                new GrandFolkEntity.Move("TRANSMISSION", 0x2AA8E8, 2.4f, 38.4f, 18.0D, "knock"),
                new GrandFolkEntity.Move("DETROIT_SMASH", 0x8AF0A0, 1.8f, 20.8f, 5.0D, "knock")));
// FA_JIN's 24.0 is 15 × 1.6 with a Move double of 7.0. The doubles 7000, 28, 0.42, 20 match
// KUDO's.
p.put(GrandFolkEntity.Folk.THIRD_HOLDER, new GrandFolkEntity.Profile("the third holder of One For All", 7000D, 28D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"Store it up, and let it all go.\"",
                new GrandFolkEntity.Move("FA_JIN", 0x6AC8F8, 1.8f, 24.0f, 7.0D, "knock"),
                new GrandFolkEntity.Move("DETROIT_SMASH", 0x8AF0A0, 1.8f, 20.8f, 5.0D, "knock")));
// DANGER_SENSE uses the 1.0f/3.2f/5.0D/"none" shape, and ST_LOUIS_SMASH copies IZUKU_MIDORIYA's
// arguments. The second double is 26.
p.put(GrandFolkEntity.Folk.HIKAGE_SHINOMORI, new GrandFolkEntity.Profile("Hikage Shinomori, the fourth holder of One For All", 7000D, 26D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"I can feel it coming.\"",
                new GrandFolkEntity.Move("DANGER_SENSE", 0xF4E8A0, 1.0f, 3.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("DETROIT_SMASH", 0x8AF0A0, 1.8f, 20.8f, 5.0D, "knock"),
                new GrandFolkEntity.Move("ST_LOUIS_SMASH", 0x6AE88A, 1.6f, 19.2f, 6.0D, "knock")));
// BLACKWHIP repeats IZUKU_MIDORIYA's argument list, including 0x1A1A14 and "slow". TEXAS_SMASH's
// 32.0 is 20 × 1.6, and the first double of 7400 matches NANA_SHIMURA.
p.put(GrandFolkEntity.Folk.DAIGORO_BANJO, new GrandFolkEntity.Profile("Daigoro Banjo, the fifth holder of One For All", 7400D, 30D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"HAH! Good one, kid!\"",
                new GrandFolkEntity.Move("BLACKWHIP", 0x1A1A14, 1.4f, 11.2f, 24.0D, "slow"),
                new GrandFolkEntity.Move("DETROIT_SMASH", 0x8AF0A0, 1.8f, 20.8f, 5.0D, "knock"),
                new GrandFolkEntity.Move("TEXAS_SMASH", 0xA8F8B8, 2.6f, 32.0f, 30.0D, "knock")));
p.put(GrandFolkEntity.Folk.EN, new GrandFolkEntity.Profile("En, the sixth holder of One For All", 7000D, 26D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Calm down. Breathe.\"",
                new GrandFolkEntity.Move("SMOKESCREEN", 0x8A8A92, 1.6f, 3.2f, 10.0D, "blind"),
                new GrandFolkEntity.Move("DETROIT_SMASH", 0x8AF0A0, 1.8f, 20.8f, 5.0D, "knock")));
// FLOAT uses "none" at 3.2, and DELAWARE_AIR_FORCE copies IZUKU_MIDORIYA's arguments, including
// the Move double 30.0.
p.put(GrandFolkEntity.Folk.NANA_SHIMURA, new GrandFolkEntity.Profile("Nana Shimura, the seventh holder of One For All", 7400D, 28D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Smile, Toshinori. It's what a hero does.\"",
                new GrandFolkEntity.Move("FLOAT", 0xE8E8F0, 1.2f, 3.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("DETROIT_SMASH", 0x8AF0A0, 1.8f, 20.8f, 5.0D, "knock"),
                new GrandFolkEntity.Move("DELAWARE_AIR_FORCE", 0xC8F8D0, 1.2f, 14.4f, 30.0D, "knock")));
// CRUST_SHIELD_THROW uses "knock" at 17.6 with a Move double of 26.0; CRUST_SHIELD_WALL uses
// "none" at 3.2. HERO_PUNCH is the shared argument list.
p.put(GrandFolkEntity.Folk.CRUST, new GrandFolkEntity.Profile("Crust, the Shield Hero", 6200D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"I'll be the shield!\"",
                new GrandFolkEntity.Move("CRUST_SHIELD_THROW", 0x6A8AC8, 1.6f, 17.6f, 26.0D, "knock"),
                new GrandFolkEntity.Move("CRUST_SHIELD_WALL", 0x3A6AA8, 1.6f, 3.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// WASH_BUBBLES uses "blind" and WASH_SCRUB uses "slow", both with a first float of 1.8 and a Move
// double of 12.0.
p.put(GrandFolkEntity.Folk.WASH, new GrandFolkEntity.Profile("Wash, the Washing Hero", 3800D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Wash, wash.\"",
                new GrandFolkEntity.Move("WASH_BUBBLES", 0x8AC8F0, 1.8f, 8.0f, 12.0D, "blind"),
                new GrandFolkEntity.Move("WASH_SCRUB", 0xC8E8F8, 1.8f, 9.6f, 12.0D, "slow")));
// WATER_CANNON's arguments match MANUAL's and KOTA_IZUMI's copies. WATER_DELUGE pairs a first
// float of 2.2 with 11.2.
p.put(GrandFolkEntity.Folk.BACKDRAFT, new GrandFolkEntity.Profile("Backdraft, the Rescue Hero", 4200D, 16D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Get clear!\"",
                new GrandFolkEntity.Move("WATER_CANNON", 0x3A8AE8, 1.6f, 12.8f, 26.0D, "knock"),
                new GrandFolkEntity.Move("WATER_DELUGE", 0x2A6AC8, 2.2f, 11.2f, 14.0D, "knock")));
// Repeats BACKDRAFT's two moves with identical arguments and adds WATER_PUNCH at 9.6, a copy of
// which also appears under KOTA_IZUMI.
p.put(GrandFolkEntity.Folk.MANUAL, new GrandFolkEntity.Profile("Manual, the Water Hero of Hosu", 4000D, 16D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"I'm not a flashy hero, but I'll do my job.\"",
                new GrandFolkEntity.Move("WATER_CANNON", 0x3A8AE8, 1.6f, 12.8f, 26.0D, "knock"),
                new GrandFolkEntity.Move("WATER_PUNCH", 0x6AA8F0, 1.2f, 9.6f, 5.0D, "knock"),
                new GrandFolkEntity.Move("WATER_DELUGE", 0x2A6AC8, 2.2f, 11.2f, 14.0D, "knock")));
// The move named "ROCK_LOCK" shares its spelling with the Folk constant but is an independent
// string. Both ROCK_LOCK moves use "slow", with second floats of 8.0 and 6.4.
p.put(GrandFolkEntity.Folk.ROCK_LOCK, new GrandFolkEntity.Profile("Rock Lock", 4600D, 18D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Locked.\"",
                new GrandFolkEntity.Move("ROCK_LOCK", 0x8A7A6A, 1.4f, 8.0f, 5.0D, "slow"),
                new GrandFolkEntity.Move("ROCK_LOCK_GROUND", 0x6A5A4A, 1.8f, 6.4f, 12.0D, "slow"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// Copies three of TENYA_IIDA's moves with the same arguments. The first double of 5600 is higher
// than TENYA_IIDA's 3800, and the fourth double is 20 rather than 4.
p.put(GrandFolkEntity.Folk.TENSEI_IIDA, new GrandFolkEntity.Profile("Ingenium, Tensei Iida", 5600D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Ingenium, on the scene!\"",
                new GrandFolkEntity.Move("ENGINE_KICK", 0x6A8AF0, 1.4f, 12.8f, 5.0D, "knock"),
                new GrandFolkEntity.Move("RECIPRO_BURST", 0x8AA8FF, 1.8f, 22.4f, 30.0D, "knock"),
                new GrandFolkEntity.Move("ENGINE_DASH", 0x4A6AE8, 1.0f, 3.2f, 5.0D, "none")));
// Both moves use "ignite", at 14.4 with Move doubles of 10.0 and 5.0. The hex ints 0x6AE84A and
// 0x8AF06A differ from the ignite moves elsewhere in the table.
p.put(GrandFolkEntity.Folk.BURNIN, new GrandFolkEntity.Profile("Burnin, Endeavor's sidekick", 5200D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"Burnin' it up!\"",
                new GrandFolkEntity.Move("BURNIN_FLAME", 0x6AE84A, 1.6f, 14.4f, 10.0D, "ignite"),
                new GrandFolkEntity.Move("BURNIN_KICK", 0x8AF06A, 1.4f, 14.4f, 5.0D, "ignite")));
// BUBBLE_SCENT uses "blind" with a first float of 1.8 and 4.8. The second double is 10, below
// CENTIPEDER's 14.
p.put(GrandFolkEntity.Folk.BUBBLE_GIRL, new GrandFolkEntity.Profile("Bubble Girl, Sir Nighteye's sidekick", 3000D, 10D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"Sir! Sir!\"",
                new GrandFolkEntity.Move("BUBBLE_SCENT", 0xF4C8E8, 1.8f, 4.8f, 14.0D, "blind"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// CENTIPEDE_COIL uses "pull" at 8.0 with a Move double of 18.0. The first double of 3800 matches
// WASH.
p.put(GrandFolkEntity.Folk.CENTIPEDER, new GrandFolkEntity.Profile("Centipeder, Sir Nighteye's sidekick", 3800D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"Leave it to me.\"",
                new GrandFolkEntity.Move("CENTIPEDE_COIL", 0x8A3A2A, 1.6f, 8.0f, 18.0D, "pull"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// SAND_SNATCH uses "pull" and SAND_STORM uses "blind", both at 9.6. The fourth double is 20,
// unlike the sidekick entries just above.
p.put(GrandFolkEntity.Folk.SNATCH, new GrandFolkEntity.Profile("Snatch, the Sand Hero", 5000D, 20D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Nowhere to run.\"",
                new GrandFolkEntity.Move("SAND_SNATCH", 0xD8C08A, 1.4f, 9.6f, 22.0D, "pull"),
                new GrandFolkEntity.Move("SAND_STORM", 0xC8A86A, 2.2f, 9.6f, 16.0D, "blind")));
// DEATH_ARMS_PUNCH's 19.2 is 12 × 1.6 with a Move double of 5.0. The second double is 24 with a
// fourth of 4.
p.put(GrandFolkEntity.Folk.DEATH_ARMS, new GrandFolkEntity.Profile("Death Arms", 4600D, 24D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"Grab them!\"",
                new GrandFolkEntity.Move("DEATH_ARMS_PUNCH", 0x2A2A2A, 1.8f, 19.2f, 5.0D, "knock"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// YOROI_MUSHA_CUT uses "knock" at 17.6 with a first float of 1.8 and a Move double of 7.0.
p.put(GrandFolkEntity.Folk.YOROI_MUSHA, new GrandFolkEntity.Profile("Yoroi Musha, the samurai hero", 4800D, 22D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Stand fast!\"",
                new GrandFolkEntity.Move("YOROI_MUSHA_CUT", 0xC8A040, 1.8f, 17.6f, 7.0D, "knock"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// LUNCH_RUSH_FEAST uses "none" with 16.0, a high value for that tag. The second double of 8 is low
// beside the first double of 2400.
p.put(GrandFolkEntity.Folk.LUNCH_RUSH, new GrandFolkEntity.Profile("Lunch Rush, U.A.'s Cook Hero", 2400D, 8D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"...!\"",
                new GrandFolkEntity.Move("LUNCH_RUSH_FEAST", 0xF4E8C8, 1.6f, 16.0f, 10.0D, "none"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// SNAKE_HAIR_BITE uses "poison" at 11.2 with the minimum Move double of 5.0. The first double is
// 3600 with a second of 14.
p.put(GrandFolkEntity.Folk.UWABAMI, new GrandFolkEntity.Profile("Uwabami, the Snake Hero", 3600D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"Hold still, darling.\"",
                new GrandFolkEntity.Move("SNAKE_HAIR_BITE", 0x6A8A3A, 1.4f, 11.2f, 5.0D, "poison"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// FOURTH_KIND_RUSH uses "knock" at 12.8 with a first float of 1.8. The second double of 22 is
// higher than nearby entries with a fourth double of 4.
p.put(GrandFolkEntity.Folk.FOURTH_KIND, new GrandFolkEntity.Profile("Fourth Kind, the Four-Armed Hero", 4400D, 22D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Four arms, four times the hero!\"",
                new GrandFolkEntity.Move("FOURTH_KIND_RUSH", 0x8A8A9A, 1.8f, 12.8f, 8.0D, "knock"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// Both moves are shared argument lists, HERO_PUNCH and QUIRK_SHOT, in the order PRO_HERO uses. The
// first double is 1600.
p.put(GrandFolkEntity.Folk.NAOMASA_TSUKAUCHI, new GrandFolkEntity.Profile("Detective Naomasa Tsukauchi", 1600D, 10D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"That's true. I can tell.\"",
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock"),
                new GrandFolkEntity.Move("QUIRK_SHOT", 0x8AC8E8, 1.0f, 8.0f, 20.0D, "none")));
// Passes five moves, the most of any entry in this table. ARMORED_BLACKWHIP and ARMORED_CELLOPHANE
// both use "pull", and ARMORED_SHOOT_STYLE's 35.2 matches ALL_MIGHT_DETROIT.
p.put(GrandFolkEntity.Folk.ARMORED_ALL_MIGHT, new GrandFolkEntity.Profile("All Might in armour, the last stand", 12000D, 34D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"I may have no power left... but I'm still here!\"",
                new GrandFolkEntity.Move("ARMORED_SHOOT_STYLE", 0xF4E060, 2.8f, 35.2f, 30.0D, "knock"),
                new GrandFolkEntity.Move("ARMORED_CHARGEBOLT", 0xF4E040, 2.2f, 24.0f, 24.0D, "slow"),
                new GrandFolkEntity.Move("ARMORED_BLACKWHIP", 0x2A2A30, 1.8f, 14.4f, 26.0D, "pull"),
                new GrandFolkEntity.Move("ARMORED_CELLOPHANE", 0xE8E8D8, 1.6f, 9.6f, 24.0D, "pull"),
                new GrandFolkEntity.Move("ARMORED_RED", 0xC82A2A, 2.0f, 3.2f, 5.0D, "none")));
// GLAMOUR uses "blind" at 3.2 with a first float of 1.8 and a Move double of 10.0.
p.put(GrandFolkEntity.Folk.CAMIE_UTSUSHIMI, new GrandFolkEntity.Profile("Camie Utsushimi of Shiketsu High", 2600D, 12D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Like, totally.\"",
                new GrandFolkEntity.Move("GLAMOUR", 0xF4D88A, 1.8f, 3.2f, 10.0D, "blind"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// MEATBALL uses "slow" at 11.2 and MEATBALL_VOLLEY uses "knock" at 12.8 with a Move double of
// 26.0.
p.put(GrandFolkEntity.Folk.SEIJI_SHISHIKURA, new GrandFolkEntity.Profile("Seiji Shishikura of Shiketsu High", 3000D, 16D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"U.A. is overrated!\"",
                new GrandFolkEntity.Move("MEATBALL", 0xC8885A, 1.4f, 11.2f, 5.0D, "slow"),
                new GrandFolkEntity.Move("MEATBALL_VOLLEY", 0xA8683A, 1.6f, 12.8f, 26.0D, "knock")));
// VIBRATE_QUAKE pairs a first float of 2.4 with 17.6; VIBRATE_PALM uses "blind" at 12.8. The
// doubles match SEIJI_SHISHIKURA's.
p.put(GrandFolkEntity.Folk.YO_SHINDO, new GrandFolkEntity.Profile("Yo Shindo of Ketsubutsu Academy", 3000D, 16D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Sorry, U.A. Nothing personal.\"",
                new GrandFolkEntity.Move("VIBRATE_QUAKE", 0xA88A5A, 2.4f, 17.6f, 18.0D, "knock"),
                new GrandFolkEntity.Move("VIBRATE_PALM", 0xC8A87A, 1.4f, 12.8f, 5.0D, "blind")));
// Both moves use "freeze" at 11.2. FUYUMI_TODOROKI lists the same two moves with identical
// arguments, built as separate objects.
p.put(GrandFolkEntity.Folk.REI_TODOROKI, new GrandFolkEntity.Profile("Rei Todoroki", 1800D, 10D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Shoto... you can be whoever you want.\"",
                new GrandFolkEntity.Move("ICE_FROST", 0xC8E8F8, 1.6f, 11.2f, 10.0D, "freeze"),
                new GrandFolkEntity.Move("ICE_SPIKE_FLOOR", 0xE8F4FF, 1.8f, 11.2f, 14.0D, "freeze")));
// The moves copy REI_TODOROKI's; the doubles differ only in the first two slots, 1600 and 8
// against 1800 and 10.
p.put(GrandFolkEntity.Folk.FUYUMI_TODOROKI, new GrandFolkEntity.Profile("Fuyumi Todoroki", 1600D, 8D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Let's all have dinner together.\"",
                new GrandFolkEntity.Move("ICE_FROST", 0xC8E8F8, 1.6f, 11.2f, 10.0D, "freeze"),
                new GrandFolkEntity.Move("ICE_SPIKE_FLOOR", 0xE8F4FF, 1.8f, 11.2f, 14.0D, "freeze")));
// One move, ATTRACT_OBJECTS, using "pull" at 3.2. The second double of 2 ties RECOVERY_GIRL for
// the lowest in the table.
p.put(GrandFolkEntity.Folk.INKO_MIDORIYA, new GrandFolkEntity.Profile("Inko Midoriya", 900D, 2D, 0.36D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"Izuku...!\"",
                new GrandFolkEntity.Move("ATTRACT_OBJECTS", 0x6AA86A, 1.0f, 3.2f, 14.0D, "pull")));
// A 0.36 entry with a first double of 500; its two moves copy MANUAL's WATER_PUNCH and
// WATER_CANNON arguments.
p.put(GrandFolkEntity.Folk.KOTA_IZUMI, new GrandFolkEntity.Profile("Kota Izumi", 500D, 4D, 0.36D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"I hate heroes!\"",
                new GrandFolkEntity.Move("WATER_PUNCH", 0x6AA8F0, 1.2f, 9.6f, 5.0D, "knock"),
                new GrandFolkEntity.Move("WATER_CANNON", 0x3A8AE8, 1.6f, 12.8f, 26.0D, "knock")));
// BARRIER uses "none" at 3.2; BARRIER_PRESS uses "knock" at 14.4 with a Move double of 18.0.
p.put(GrandFolkEntity.Folk.HEKIJI_TENGAI, new GrandFolkEntity.Profile("Hekiji Tengai of the Eight Bullets", 5000D, 16D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"For the young master.\"",
                new GrandFolkEntity.Move("BARRIER", 0x8AE8D8, 1.6f, 3.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("BARRIER_PRESS", 0x6AC8B8, 1.8f, 14.4f, 18.0D, "knock")));
// CRYSTAL_SPEAR uses "knock" at 16.0 with a Move double of 22.0; CRYSTAL_ARMOR is "none" at 3.2.
p.put(GrandFolkEntity.Folk.YU_HOJO, new GrandFolkEntity.Profile("Yu Hojo of the Eight Bullets", 4600D, 20D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Hard enough for you?\"",
                new GrandFolkEntity.Move("CRYSTAL_SPEAR", 0xB8E8F8, 1.6f, 16.0f, 22.0D, "knock"),
                new GrandFolkEntity.Move("CRYSTAL_ARMOR", 0xD8F0F8, 1.6f, 3.2f, 5.0D, "none")));
// LARCENY uses "weak" at 9.6 with a Move double of 16.0; VILLAIN_STRIKE is the shared argument
// list.
p.put(GrandFolkEntity.Folk.TOYA_SETSUNO, new GrandFolkEntity.Profile("Toya Setsuno of the Eight Bullets", 4000D, 16D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Mine now.\"",
                new GrandFolkEntity.Move("LARCENY", 0x6A6A8A, 1.4f, 9.6f, 16.0D, "weak"),
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock")));
// TABE_DEVOUR uses "knock" at 17.6 with a first float of 1.8 and a Move double of 6.0.
p.put(GrandFolkEntity.Folk.SORAMITSU_TABE, new GrandFolkEntity.Profile("Soramitsu Tabe of the Eight Bullets", 4800D, 20D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"Hungry...\"",
                new GrandFolkEntity.Move("TABE_DEVOUR", 0xC86A4A, 1.8f, 17.6f, 6.0D, "knock"),
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock")));
// CONFESSION uses "blind" at 4.8 with a Move double of 16.0. The second double of 14 is the lowest
// in this group of entries.
p.put(GrandFolkEntity.Folk.SHIN_NEMOTO, new GrandFolkEntity.Profile("Shin Nemoto of the Eight Bullets", 4200D, 14D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Tell me the truth.\"",
                new GrandFolkEntity.Move("CONFESSION", 0x4A4A6A, 1.6f, 4.8f, 16.0D, "blind"),
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock")));
// DRUNKEN_HAZE pairs a first float of 1.8 with "blind" at 6.4. The doubles 4200, 16, 0.42, 20
// differ from SHIN_NEMOTO's only in the second slot.
p.put(GrandFolkEntity.Folk.DEIDORO_SAKAKI, new GrandFolkEntity.Profile("Deidoro Sakaki of the Eight Bullets", 4200D, 16D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Have another!\"",
                new GrandFolkEntity.Move("DRUNKEN_HAZE", 0xC8A86A, 1.8f, 6.4f, 12.0D, "blind"),
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock")));
// ENERGY_SUCK uses "drain" at 12.8 with the minimum Move double of 5.0.
p.put(GrandFolkEntity.Folk.RIKIYA_KATSUKAME, new GrandFolkEntity.Profile("Rikiya Katsukame of the Eight Bullets", 4400D, 18D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Give it here.\"",
                new GrandFolkEntity.Move("ENERGY_SUCK", 0x8A2A6A, 1.4f, 12.8f, 5.0D, "drain"),
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock")));
// CLOUD_SHROUD uses "blind" with a first float of 2.0 and 4.8; CLOUD_CATCH uses "lift" and
// CLOUD_RIDE uses "none", both at 3.2.
p.put(GrandFolkEntity.Folk.OBORO_SHIRAKUMO, new GrandFolkEntity.Profile("Oboro Shirakumo of U.A., before Kurogiri", 2800D, 14D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Let's all be heroes, the three of us!\"",
                new GrandFolkEntity.Move("CLOUD_SHROUD", 0xE8F0F8, 2.0f, 4.8f, 14.0D, "blind"),
                new GrandFolkEntity.Move("CLOUD_CATCH", 0xD8E8F4, 1.4f, 3.2f, 20.0D, "lift"),
                new GrandFolkEntity.Move("CLOUD_RIDE", 0xF4F8FF, 1.4f, 3.2f, 5.0D, "none")));
// The second double of 38 is the highest in the table, above the 36 of ALL_FOR_ONE, ALL_MIGHT and
// GIGANTOMACHIA. AIR_CANNON, QUIRK_STACK_STRIKE and REWIND_SURGE copy arguments from other
// entries.
p.put(GrandFolkEntity.Folk.YOUNG_ALL_FOR_ONE, new GrandFolkEntity.Profile("All For One, rewound to his prime", 15000D, 38D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"I am back at my best, little brother.\"",
                new GrandFolkEntity.Move("AIR_CANNON", 0xD8D8E0, 1.8f, 24.0f, 30.0D, "knock"),
                new GrandFolkEntity.Move("QUIRK_STACK_STRIKE", 0x2A0A0A, 2.8f, 48.0f, 8.0D, "knock"),
                new GrandFolkEntity.Move("REWIND_SURGE", 0xF8F0D8, 2.6f, 24.0f, 11.0D, "weak")));
// SLUDGE_ENGULF uses "pull" at 9.6 and SLUDGE_FLOOD uses "slow" at 11.2. The first double is 4000
// with a fourth of 20.
p.put(GrandFolkEntity.Folk.SLUDGE_VILLAIN, new GrandFolkEntity.Profile("the Sludge Villain", 4000D, 18D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null, "\"A medium-sized invisibility cloak!\"",
                new GrandFolkEntity.Move("SLUDGE_ENGULF", 0x5A6A2A, 1.8f, 9.6f, 16.0D, "pull"),
                new GrandFolkEntity.Move("SLUDGE_FLOOD", 0x4A5A1A, 2.0f, 11.2f, 12.0D, "slow")));
// A single move, HERO_PUNCH with the shared arguments. The doubles 1400, 6, 0.36, 4 share the
// first and third slots with MEI_HATSUME and MELISSA_SHIELD.
p.put(GrandFolkEntity.Folk.DAVID_SHIELD, new GrandFolkEntity.Profile("David Shield, the scientist of I-Island", 1400D, 6D, 0.36D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Toshi... your power is fading, isn't it?\"",
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// The supplier looks up "full_gauntlet" lazily, like the other equipped entries. GAUNTLET_BURST's
// 20.8 is 13 × 1.6 with a Move double of 30.0.
p.put(GrandFolkEntity.Folk.MELISSA_SHIELD, new GrandFolkEntity.Profile("Melissa Shield of I-Island Academy", 1400D, 8D, 0.36D, 4D, () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("full_gauntlet"))), BossEvent.BossBarColor.YELLOW, null, "\"Deku, take this!\"",
                new GrandFolkEntity.Move("GAUNTLET_BURST", 0x8AB8F0, 2.0f, 20.8f, 30.0D, "knock"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// METAL_TOWER pairs a first float of 3.2 with 40.0 (25 × 1.6). METAL_PRISON uses "slow" while the
// other two use "knock".
p.put(GrandFolkEntity.Folk.WOLFRAM, new GrandFolkEntity.Profile("Wolfram, the villain of I-Island", 11000D, 32D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"This island's metal is mine.\"",
                new GrandFolkEntity.Move("METAL_SPIKES", 0x8A8A9A, 2.4f, 22.4f, 22.0D, "knock"),
                new GrandFolkEntity.Move("METAL_PRISON", 0x6A6A7A, 2.0f, 14.4f, 20.0D, "slow"),
                new GrandFolkEntity.Move("METAL_TOWER", 0x9A9AAA, 3.2f, 40.0f, 26.0D, "knock")));
// WEATHER_DRAGON's 40.0 matches METAL_TOWER's second float and first float of 3.2, with a Move
// double of 30.0. WEATHER_TORNADO uses "lift".
p.put(GrandFolkEntity.Folk.NINE, new GrandFolkEntity.Profile("Nine, the villain of Heroes Rising", 12500D, 34D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"The weak have no right to live.\"",
                new GrandFolkEntity.Move("WEATHER_LIGHTNING", 0xE8F0FF, 2.0f, 24.0f, 26.0D, "slow"),
                new GrandFolkEntity.Move("WEATHER_TORNADO", 0x8AA8C8, 2.6f, 20.8f, 22.0D, "lift"),
                new GrandFolkEntity.Move("WEATHER_DRAGON", 0x4A6AA8, 3.2f, 40.0f, 30.0D, "knock")));
// SLICE_HAIR uses "none" at 14.4 with a Move double of 22.0, and VILLAIN_STRIKE is the shared
// argument list.
p.put(GrandFolkEntity.Folk.SLICE, new GrandFolkEntity.Profile("Slice of Nine's gang", 5000D, 22D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"Let me cut you.\"",
                new GrandFolkEntity.Move("SLICE_HAIR", 0xE8D8E8, 1.6f, 14.4f, 22.0D, "none"),
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock")));
// CHIMERA_BREATH uses "ignite" at 17.6; NOMU_SMASH copies NOMU's arguments. The first double is
// 6600.
p.put(GrandFolkEntity.Folk.CHIMERA_NINE, new GrandFolkEntity.Profile("Chimera of Nine's gang", 6600D, 28D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"GRRAAAH!\"",
                new GrandFolkEntity.Move("CHIMERA_BREATH", 0xFF8A2A, 2.0f, 17.6f, 12.0D, "ignite"),
                new GrandFolkEntity.Move("NOMU_SMASH", 0x2A2A3A, 2.0f, 24.0f, 6.0D, "knock")));
// MUMMY_WRAP uses "pull" at 9.6 with a Move double of 20.0.
p.put(GrandFolkEntity.Folk.MUMMY, new GrandFolkEntity.Profile("Mummy of Nine's gang", 4400D, 18D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Wrapped up.\"",
                new GrandFolkEntity.Move("MUMMY_WRAP", 0xE8E0C8, 1.6f, 9.6f, 20.0D, "pull"),
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock")));
// REFLECT_RETURN uses "knock" at 20.8 with a Move double of 8.0, and REFLECT_ARMOR is "none" at
// 3.2. The first double of 11000 matches WOLFRAM's.
p.put(GrandFolkEntity.Folk.FLECT_TURN, new GrandFolkEntity.Profile("Flect Turn, leader of Humarise", 11000D, 30D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Quirks are a disease.\"",
                new GrandFolkEntity.Move("REFLECT_RETURN", 0xE8F0F8, 2.0f, 20.8f, 8.0D, "knock"),
                new GrandFolkEntity.Move("REFLECT_ARMOR", 0xC8D8E8, 1.6f, 3.2f, 5.0D, "none"),
                new GrandFolkEntity.Move("VILLAIN_STRIKE", 0x6A3A6A, 1.0f, 8.0f, 5.0D, "knock")));
// PINO_PECK uses "blind" at 6.4 with a Move double of 20.0. The doubles 1800, 10, 0.42, 4 match
// REI_TODOROKI's.
p.put(GrandFolkEntity.Folk.RODY_SOUL, new GrandFolkEntity.Profile("Rody Soul of Otheon", 1800D, 10D, 0.42D, 4D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Don't get the wrong idea, Deku.\"",
                new GrandFolkEntity.Move("PINO_PECK", 0xF4E88A, 1.0f, 6.4f, 20.0D, "blind"),
                new GrandFolkEntity.Move("HERO_PUNCH", 0x4A8AE8, 1.0f, 9.6f, 5.0D, "knock")));
// The last put, so if the map already holds DARK_MIGHT the entry ends up as this one.
// DARK_MIGHT_SWALLOW uses "pull" with a first float of 2.8 and 24.0.
p.put(GrandFolkEntity.Folk.DARK_MIGHT, new GrandFolkEntity.Profile("Dark Might, the would-be Symbol of Peace", 13000D, 34D, 0.42D, 20D, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"I am the new Symbol of Peace!\"",
                new GrandFolkEntity.Move("DARK_MIGHT_SMASH", 0x2A2A3A, 2.2f, 25.6f, 6.0D, "knock"),
                new GrandFolkEntity.Move("DARK_MIGHT_SWALLOW", 0x3A3A4A, 2.8f, 24.0f, 24.0D, "pull")));
    }
}
