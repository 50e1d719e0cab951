/*
 * Fills a caller-supplied map from Folk constants to Profile values for one batch of folk, with
 * one map.put per entry. Each Profile is built from a display name, four numbers, a supplier that
 * builds an ItemStack on demand, a BossEvent boss-bar colour, a null slot, a quoted line, and zero
 * to three Move values. Each Move takes a name string, an int literal, two floats, a double and a
 * tag string; the tags used here are none, knock, ignite, slow, poison, lift, pull and weak.
 * Registry lookups for mod items sit inside the suppliers, so they run when a supplier is called,
 * not when register runs. The class holds no state and only writes into the map it is given.
 */
package com.obrivio.grandline.entity;

import static com.obrivio.grandline.entity.GrandFolkEntity.Folk.*;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.GrandFolkEntity.Folk;
import com.obrivio.grandline.entity.GrandFolkEntity.Move;
import com.obrivio.grandline.entity.GrandFolkEntity.Profile;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.BossEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** Registers the fight profiles of one batch of folk. */
final class FolkProfiles37 {

        /**
         * Private and empty, so the class cannot be instantiated from outside; register is static
         * and keeps no per-instance state, so no instance is ever needed.
         */
        private FolkProfiles37() {
        }

        /**
         * Writes one entry per Folk constant and returns nothing. The map must be non-null and
         * accept puts: a null map fails with a NullPointerException on the first put, and an
         * unmodifiable Map throws UnsupportedOperationException. No entry reads another, so the
         * order of puts matters only if the same key is put twice, in which case the later Profile
         * replaces the earlier one. Across this batch the third Profile number follows the first:
         * 0.40 up to 1400, 0.42 from 1500 to 2100, and 0.44 from 2200 upward.
         */
        static void register(Map<Folk, Profile> map) {
                // ── CROSS GUILD ───────────────────────────────────────────────
                map.put(ALVIDA, new Profile("Alvida, Cross Guild", 1300.0, 20.0, 0.40, 12.0,
                                () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("alvida_mace"))),
                                BossEvent.BossBarColor.PINK, null, "\"Who is the most beautiful woman on all the seas?\"",
                                new Move("SWING.HAMMER", 0x5A5A62, 1.2f, 20f, 8.0, "knock")));
                // Two Move values follow the quote here. The Profile numbers 1000, 16, 0.40, 11
                // recur unchanged on BUCHI, MISS_MERRY_CHRISTMAS, CRICKET, HAMBURG, LOLA, DUVAL
                // and MARGUERITE, so a Profile's numbers do not determine its item or move count.
                map.put(CABAJI,
                                new Profile("Cabaji the Acrobat, Cross Guild", 1000.0, 16.0, 0.40, 11.0,
                                                () -> new ItemStack(
                                                                BuiltInRegistries.ITEM.getValue(GrandLine.id("cabaji_saber"))),
                                                BossEvent.BossBarColor.RED, null,
                                                "\"Cabaji the Acrobat, Chief of Staff, at your service!\"",
                                                new Move("SLASH.SWORD/WIND", 0xC8CCD4, 1.0f, 16f, 10.0, "none"),
                                                new Move("SPEED_KICK", 0xC83A2A, 0.9f, 12f, 8.0, "knock")));
                // Items.AIR yields an empty stack, so this entry carries no item. Both moves share
                // 1.1f and 14f and differ only in the double (7.0 vs 10.0), the name and the final
                // tag (none vs knock).
                map.put(MOHJI,
                                new Profile("Mohji the Beast Tamer, Cross Guild", 900.0, 14.0, 0.40, 10.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
                                                "\"Richie! Sic 'em!\"",
                                                new Move("CLAW.PAW", 0xE8C860, 1.1f, 14f, 7.0, "none"),
                                                new Move("NEKO_POUNCE", 0xE8C860, 1.1f, 14f, 10.0, "knock")));

                // This is the first entry with no Move arguments: the Profile ends at the quote.
                // 300 and 2 are the smallest first and second numbers in the batch. The fourth
                // number is 4, and every entry with fourth value 4 has no moves and a first value
                // of at most 600.
                map.put(KAYA, new Profile("Kaya, Heiress of Syrup Village", 300.0, 2.0, 0.40, 4.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                                "\"Usopp's stories always make me feel better.\""));
                // 800 is used only here. Its fourth value, 10, matches the 900 entries such as
                // MOHJI rather than the 1000 entries, which take 11.
                map.put(SHAM,
                                new Profile("Sham of the Nyaban Brothers", 800.0, 14.0, 0.40, 10.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"Nyaaa! The Black Cat Pirates are here!\"",
                                                new Move("CAT_CLAW_BLUR", 0x8A5AC8, 1.0f, 14f, 8.0, "none")));
                // These are the same four numbers as CABAJI, but with one move instead of two,
                // which shows that the move count is set independently of the Profile numbers.
                map.put(BUCHI, new Profile("Buchi of the Nyaban Brothers", 1000.0, 16.0, 0.40, 11.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                "\"Cat the Fraud! Nyaban Crunch!\"",
                                new Move("CAT_POUNCE", 0x3A6AC8, 1.3f, 16f, 10.0, "knock")));
                // Tags are mixed within one Profile, with knock on the first move and ignite on
                // the second. Each Move carries its own tag, so a single entry can combine
                // several.
                map.put(PEARL, new Profile("Pearl, the Iron Wall", 1200.0, 16.0, 0.40, 12.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                                "\"My defence has never been breached! Fire Pearl!\"",
                                new Move("SHIELD_BASH", 0xE8E4F0, 1.2f, 16f, 7.0, "knock"),
                                new Move("FLAME_RUSH", 0xE85A2A, 1.0f, 12f, 8.0, "ignite")));
                // Both moves use the double 18.0 and the same int literal. They differ only in the
                // second float (16f vs 12f) and the name string.
                map.put(CHEW, new Profile("Chew, Arlong Pirates", 1100.0, 16.0, 0.40, 11.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
                                "\"Chu! Hundred Thousand Water Shots!\"",
                                new Move("CHEW_BULLET", 0x5AA8E8, 1.0f, 16f, 18.0, "none"),
                                new Move("WATER_BULLETS", 0x5AA8E8, 1.0f, 12f, 18.0, "none")));
                // The numbers are identical to KAYA's (300, 2, 0.40, 4), and there are likewise no
                // moves; only the name, colour and quote differ.
                map.put(NOJIKO, new Profile("Nojiko of Cocoyasi Village", 300.0, 2.0, 0.40, 4.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
                                "\"Nami, you've got good friends now.\""));
                // 400 is paired with second value 6 here, whereas KOKORO and HIYORI pair 400 with
                // 4. The fourth value stays at 4 and there are no moves.
                map.put(GENZO, new Profile("Genzo, Sheriff of Cocoyasi", 400.0, 6.0, 0.40, 4.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                                "\"If you make her cry, I'll kill you myself.\""));
                // At 600 this entry takes fourth value 9 and one move, while SHIRAHOSHI and
                // VEGAPUNK, also at 600, take 4 and no moves. The fourth number is therefore
                // written per entry. Items.IRON_SWORD is a vanilla item, so no registry lookup is
                // involved.
                map.put(NEZUMI,
                                new Profile("Captain Nezumi, 16th Branch", 600.0, 10.0, 0.40, 9.0,
                                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.BLUE,
                                                null,
                                                "\"Chichichi! Hand over the money, little girl.\"",
                                                new Move("SLASH.SWORD", 0xC8CCD4, 0.9f, 10f, 8.0, "none")));
                // 900 is paired with second value 16 here, while most 900 entries use 14. The
                // fourth value is 10, as it is for every 900 entry in the batch.
                map.put(FULLBODY, new Profile("Fullbody the Iron Fist", 900.0, 16.0, 0.40, 10.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
                                "\"My iron fists are justice!\"",
                                new Move("FIST.FIST/METAL", 0x8A8A94, 1.1f, 16f, 6.0, "knock")));
                // Move-less entries are not limited to the 300 to 600 group: this one sits at 1100
                // with second value 18 and still ends at the quote.
                map.put(MR5,
                                new Profile("Gem, Mr. 5 of Baroque Works", 1100.0, 18.0, 0.40, 11.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                                                "\"Everything I touch can blow up. Even my boogers.\""));
                // The lookup of valentine_parasol sits inside the lambda, so it runs each time the
                // supplier is called, and each call returns a fresh ItemStack. No moves follow.
                map.put(MISS_VALENTINE,
                                new Profile("Mikita, Miss Valentine", 900.0, 14.0, 0.40, 10.0,
                                                () -> new ItemStack(
                                                                BuiltInRegistries.ITEM.getValue(GrandLine
                                                                                .id("valentine_parasol"))),
                                                BossEvent.BossBarColor.YELLOW, null,
                                                "\"Kyahahaha! Ten thousand kilos!\""));
                // The second float of the first Move, 22f, exceeds this Profile's second number of
                // 20, so the two values are independent in this data. BOMB_MARK also appears on
                // KUROMARIMO with a different int literal, second float and double.
                map.put(MR4,
                                new Profile("Babe, Mr. 4 of Baroque Works", 1300.0, 20.0, 0.40, 12.0,
                                                () -> new ItemStack(
                                                                BuiltInRegistries.ITEM.getValue(GrandLine.id("mr4_bat"))),
                                                BossEvent.BossBarColor.GREEN, null,
                                                "\"...Fooour... ton... baaat...\"",
                                                new Move("SWING.HAMMER", 0x5A3A1A, 1.4f, 22f, 8.0, "knock"),
                                                new Move("BOMB_MARK", 0xE8C030, 1.0f, 14f, 18.0, "knock")));
                // Same numbers as CABAJI, with an empty item and no moves.
                map.put(MISS_MERRY_CHRISTMAS,
                                new Profile("Drophy, Miss Merry Christmas", 1000.0, 16.0, 0.40, 11.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
                                                "\"Hurry up, Mr. 4! Mole Pistol!\""));
                // Same numbers as ALVIDA (1300, 20, 0.40, 12), but with an empty stack instead of
                // a registry item and no moves.
                map.put(MISS_DOUBLEFINGER,
                                new Profile("Paula, Miss Doublefinger", 1300.0, 20.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                                "\"A thorn in your side, honey. Stinger Flail!\""));
                // This is the first entry at 1500, and the third value steps here from 0.40 to
                // 0.42. The fourth value is 13, which every 1500 entry in the batch shares.
                map.put(BON_CLAY,
                                new Profile("Bentham, Mr. 2 Bon Clay", 1500.0, 22.0, 0.42, 13.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                                "\"Way of the Okama! A true friend never leaves a friend behind!\"",
                                                new Move("DANCE_KICK", 0xE8A8C8, 1.2f, 22f, 8.0, "knock"),
                                                new Move("ROOSTER_KICK", 0xE8A8C8, 1.1f, 18f, 7.0, "none")));
                // Items.BOW is used only here. The move's double of 22.0 is the largest any Move
                // in this batch takes, and MARGUERITE's RIFLE_SHOT and QUEEN's RADICAL_BEAM share
                // it.
                map.put(CHESS,
                                new Profile("Chess, Wapol's Advisor", 700.0, 12.0, 0.40, 9.0,
                                                () -> new ItemStack(Items.BOW), BossEvent.BossBarColor.WHITE, null,
                                                "\"Bow before King Wapol!\"",
                                                new Move("RIFLE_SHOT", 0xC8C8D0, 0.9f, 12f, 22.0, "none")));
                // Same four numbers as CHESS (700, 12, 0.40, 9); each 700 entry in the batch pairs
                // with fourth value 9.
                map.put(KUROMARIMO, new Profile("Kuromarimo, Wapol's Advisor", 700.0, 12.0, 0.40, 9.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                "\"Afro bombs! Hah!\"",
                                new Move("BOMB_MARK", 0x1A1A1A, 1.0f, 12f, 14.0, "knock")));
                // Two moves, tagged knock then none. The IRON_SWORD stack is built anew on each
                // supplier call, as it is for the other vanilla items.
                map.put(DALTON,
                                new Profile("Dalton, Drum's Guardian", 1500.0, 22.0, 0.42, 13.0,
                                                () -> new ItemStack(Items.IRON_SWORD),
                                                BossEvent.BossBarColor.GREEN, null,
                                                "\"This country needs a doctor more than a king.\"",
                                                new Move("HORN_GORE", 0x6A4A2A, 1.3f, 22f, 9.0, "knock"),
                                                new Move("SLASH.BLADE", 0xC8CCD4, 1.1f, 18f, 9.0, "none")));
                // A single SPEED_KICK. The same move name appears with other numbers on CABAJI
                // (0.9f, 12f, 8.0), FUKUROU and GLORIOSA, so a Move name does not fix its numbers.
                map.put(KUREHA, new Profile("Doctor Kureha", 900.0, 14.0, 0.40, 10.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                "\"Happy? You want to know the secret to my youth?\"",
                                new Move("SPEED_KICK", 0xE8A8C8, 1.0f, 14f, 7.0, "knock")));
                // 500 is paired with second value 6 and no moves here, while the other 500 entries
                // (ICEBURG, RIKU, SHAKA, EDISON, PYTHAGORAS) use 4 as their second value.
                map.put(COBRA, new Profile("Nefertari Cobra, King of Alabasta", 500.0, 6.0, 0.40, 4.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
                                "\"A country is its people, not its palace.\""));
                // 1200 with second value 18 and no moves. The fourth value is 12, as it is for
                // every 1200 and 1300 entry in the batch.
                map.put(PELL, new Profile("Pell, the Falcon of Alabasta", 1200.0, 18.0, 0.40, 12.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
                                "\"I am the guardian deity of Alabasta.\""));
                // The numbers are identical to PELL's, and neither entry has moves; only this one
                // supplies an iron sword, so the item is set separately from both the numbers and
                // the move list.
                map.put(CHAKA, new Profile("Chaka, the Jackal of Alabasta", 1200.0, 18.0, 0.40, 12.0,
                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.YELLOW, null,
                                "\"Lay a hand on the princess and you'll face the Jackal.\""));
                // The move name carries a slash suffix (SLASH.SWORD/SAND). The same base,
                // SLASH.SWORD, appears bare on NEZUMI and SARQUISS and with other suffixes further
                // down.
                map.put(KOHZA,
                                new Profile("Kohza, Leader of the Rebels", 900.0, 14.0, 0.40, 10.0,
                                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.RED,
                                                null,
                                                "\"We fight because we love this country!\"",
                                                new Move("SLASH.SWORD/SAND", 0xC8CCD4, 1.0f, 14f, 8.0, "none")));
                // Same 1300, 20, 0.40, 12 set as ALVIDA and MISS_DOUBLEFINGER, with no item and no
                // moves.
                map.put(BELLAMY, new Profile("Bellamy the Hyena", 1300.0, 20.0, 0.40, 12.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
                                "\"The age of dreams is over! Spring Sniper!\""));
                // 900 with second value 16, like FULLBODY. The move's second float (16f) equals
                // the Profile's second number here, though MR4 shows that these need not match.
                map.put(SARQUISS,
                                new Profile("Sarquiss, Bellamy Pirates", 900.0, 16.0, 0.40, 10.0,
                                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.YELLOW,
                                                null,
                                                "\"Dreamers make the easiest marks.\"",
                                                new Move("SLASH.SWORD", 0xC8CCD4, 1.0f, 16f, 8.0, "none")));
                // FIST.FIST/WATER has the same floats and double (1.1f, 16f, 6.0) and the same
                // knock tag as FULLBODY's FIST.FIST/METAL; only the suffix and the int literal
                // differ.
                map.put(CRICKET, new Profile("Montblanc Cricket", 1000.0, 16.0, 0.40, 11.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
                                "\"The City of Gold is real. I'll prove it!\"",
                                new Move("FIST.FIST/WATER", 0xC8A040, 1.1f, 16f, 6.0, "knock")));
                // The fourth value is 11, as for every 1100 entry in the batch, with a single
                // BIGFIST.FIST move tagged knock.
                map.put(MASIRA, new Profile("Masira, the Salvage King", 1100.0, 18.0, 0.40, 11.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                                "\"Uki! Nobody salvages better than me!\"",
                                new Move("BIGFIST.FIST", 0x8A5A3A, 1.2f, 18f, 7.0, "knock")));
                // Same Profile numbers as MASIRA. The single move's double of 16.0 is well above
                // MASIRA's 7.0.
                map.put(SHOUJOU, new Profile("Shoujou, the Sound King", 1100.0, 18.0, 0.40, 11.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
                                "\"Ooooh! Hear my voice!\"",
                                new Move("SOUND_BLADE", 0x8AC8E8, 1.2f, 18f, 16.0, "knock")));
                // Two moves, tagged knock then none. The second float drops from 16f to 14f and
                // the double from 14.0 to 6.0 between them.
                map.put(SATORI,
                                new Profile("Satori, Priest of the Forest of Trials", 1100.0, 16.0, 0.40, 11.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
                                                "\"Hesoka! Surprise balls everywhere!\"",
                                                new Move("SATORI_BALL", 0xE8E4DC, 1.0f, 16f, 14.0, "knock"),
                                                new Move("STRONG_RIGHT", 0xE8E4DC, 1.0f, 14f, 6.0, "none")));
                // THRUST.SPEAR/FIRE pairs a fire suffix with the ignite tag, but the suffix and
                // the tag are separate fields: KING's SLASH.SWORD/FIRE is tagged none.
                map.put(SHURA,
                                new Profile("Shura, Priest of the Sky Trial", 1200.0, 18.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.TRIDENT), BossEvent.BossBarColor.RED, null,
                                                "\"Fuzaketa! My Heat Javelin will roast you!\"",
                                                new Move("THRUST.SPEAR/FIRE", 0xE85A2A, 1.1f, 18f, 12.0, "ignite")));
                // This is the first move in the batch with the slow tag. The item comes from the
                // mod registry under ohm_eisen_whip and is looked up only when the supplier runs.
                map.put(OHM,
                                new Profile("Ohm, Priest of the Iron Trial", 1400.0, 20.0, 0.40, 13.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("ohm_eisen_whip"))),
                                                BossEvent.BossBarColor.WHITE, null,
                                                "\"Heaven's judgement is absolute.\"",
                                                new Move("W_EISEN", 0xC8CCD4, 1.2f, 20f, 12.0, "slow")));
                // TRIDENT is shared with SHURA, SALDEATH and HODY. The numbers match ALVIDA's set,
                // and the move is tagged knock.
                map.put(GAN_FALL,
                                new Profile("Gan Fall, the Knight of the Sky", 1300.0, 20.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.TRIDENT), BossEvent.BossBarColor.WHITE, null,
                                                "\"Call for me and I'll come. One whistle!\"",
                                                new Move("THRUST.SPEAR/CLOUD", 0xE8E4F0, 1.2f, 20f, 12.0, "knock")));
                // BREATH/FIRE has a slash but no dot. Move names in this batch take a bare form, a
                // dotted form, or either of these with a slash suffix.
                map.put(WYPER,
                                new Profile("Wyper, the Shandian War Demon", 1500.0, 22.0, 0.42, 13.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("burn_bazooka"))),
                                                BossEvent.BossBarColor.RED, null,
                                                "\"We'll take back our homeland. Burn Bazooka!\"",
                                                new Move("BREATH/FIRE", 0xE85A2A, 1.3f, 22f, 16.0, "ignite")));
                // This is the third entry with KAYA's 300, 2, 0.40, 4 set and no moves.
                map.put(CONIS, new Profile("Conis of Angel Beach", 300.0, 2.0, 0.40, 4.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                "\"Heso! Welcome to Skypiea!\""));
                // 1100 with second value 16, no item and no moves, so the quote is the last
                // argument.
                map.put(FOXY,
                                new Profile("Foxy the Silver Fox", 1100.0, 16.0, 0.40, 11.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                                                "\"Fe fe fe! The Davy Back Fight begins!\""));
                // Items.STICK is also TREBOL's item. There is one STAFF_STRIKE move, tagged none.
                map.put(PORCHE,
                                new Profile("Porche of the Foxy Pirates", 900.0, 14.0, 0.40, 10.0,
                                                () -> new ItemStack(Items.STICK), BossEvent.BossBarColor.PINK, null,
                                                "\"Oh, Captain Foxy! Watch my baton!\"",
                                                new Move("STAFF_STRIKE", 0xE8A8C8, 1.0f, 14f, 7.0, "none")));
                // Same numbers as CABAJI. BIGFIST.FIST here uses 1.2f and 16f, while MASIRA's uses
                // 1.2f and 18f.
                map.put(HAMBURG,
                                new Profile("Hamburg of the Foxy Pirates", 1000.0, 16.0, 0.40, 11.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                                "\"Groggy Ring time! Hamburg Turbo!\"",
                                                new Move("BIGFIST.FIST", 0x8A6A4A, 1.2f, 16f, 7.0, "knock")));
                // 500, 4, 0.40, 4 with no moves; RIKU, SHAKA, EDISON and PYTHAGORAS use the same
                // set.
                map.put(ICEBURG, new Profile("Iceburg, Mayor of Water 7", 500.0, 4.0, 0.40, 4.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
                                "\"Kalifa, appointment. ...No, cancel it.\""));
                // 400, 4, 0.40, 4 with no moves, identical to HIYORI.
                map.put(KOKORO, new Profile("Granny Kokoro", 400.0, 4.0, 0.40, 4.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                "\"Nnnaaahaha! Want to ride the Sea Train?\""));
                // 1300 with second value 18 rather than ALVIDA's 20; the fourth value remains 12.
                // Two moves, tagged knock then none.
                map.put(FUKUROU,
                                new Profile("Fukurou, CP9", 1300.0, 18.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"Chapapa! The fastest man in CP9 knows all the gossip.\"",
                                                new Move("FIST.FIST", 0x6A4A8A, 1.1f, 18f, 7.0, "knock"),
                                                new Move("SPEED_KICK", 0x6A4A8A, 1.0f, 14f, 9.0, "none")));
                // This is the only entry with Items.IRON_AXE. Its move's first float, 1.6f, is
                // among the largest in the batch; only OARS goes higher, to 1.8f.
                map.put(KASHII,
                                new Profile("Kashii, Enies Lobby's Giant", 1600.0, 22.0, 0.42, 14.0,
                                                () -> new ItemStack(Items.IRON_AXE), BossEvent.BossBarColor.WHITE,
                                                null,
                                                "\"Nobody passes the gate of justice!\"",
                                                new Move("GIANT_CLEAVE", 0xC8CCD4, 1.6f, 22f, 10.0, "knock")));
                // WHIP/PLANT has a slash but no dot, and its slow tag is the second in order after
                // OHM's. The FIST.FIST move reuses the double 6.0 seen on the other FIST.FIST
                // entries.
                map.put(WANZE,
                                new Profile("Wanze, the Ramen Kenpo Master", 1100.0, 16.0, 0.40, 11.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
                                                "\"Ramen Kenpo! Noodles to tie you down!\"",
                                                new Move("WHIP/PLANT", 0xE8D080, 1.0f, 14f, 10.0, "slow"),
                                                new Move("FIST.FIST", 0xE8D080, 1.0f, 16f, 6.0, "none")));
                // 1400 with second value 22 and third value 0.40; 1400 is the highest first value
                // that still takes 0.40. Both moves are tagged none.
                map.put(T_BONE,
                                new Profile("Vice Admiral T-Bone", 1400.0, 22.0, 0.40, 13.0,
                                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.BLUE,
                                                null,
                                                "\"Straight Cut! I cut only in straight lines.\"",
                                                new Move("SLASH.SWORD/METAL", 0xC8CCD4, 1.2f, 22f, 12.0, "none"),
                                                new Move("THRUST.SWORD/METAL", 0xC8CCD4, 1.0f, 18f, 10.0, "none")));
                // The registry item id bazooka is shared with DUVAL and ORLUMBUS, and each
                // supplier call builds its own stack.
                map.put(ABSALOM, new Profile("Absalom of the Graveyard", 1300.0, 18.0, 0.40, 12.0,
                                () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("bazooka"))),
                                BossEvent.BossBarColor.PURPLE, null,
                                "\"Gwahaha! You can't hit what you can't see!\"",
                                new Move("BIGFIST.FIST/GHOST", 0x8A6A4A, 1.1f, 18f, 7.0, "knock")));
                // This is the first poison-tagged move in the batch. 900 is paired with second
                // value 12 here, as on SHYARLY.
                map.put(HOGBACK, new Profile("Doctor Hogback", 900.0, 12.0, 0.40, 10.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                "\"Fosfosfos! A genius surgeon sees all!\"",
                                new Move("THRUST.KNIFE", 0xC8CCD4, 0.9f, 12f, 6.0, "poison")));
                // This is the first entry at 2600, with third value 0.44 and fourth value 19.
                // GOLDEN_GIANT_FIST's 1.8f is the largest first float in the batch, and DEKA_STOMP
                // carries the first lift tag.
                map.put(OARS,
                                new Profile("Oars, the Demon of the Ice Age", 2600.0, 30.0, 0.44, 19.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"Captain! Give me orders! I'll wreck it all!\"",
                                                new Move("GOLDEN_GIANT_FIST", 0x6A8AA8, 1.8f, 30f, 10.0, "knock"),
                                                new Move("DEKA_STOMP", 0x6A8AA8, 1.6f, 26f, 9.0, "lift")));

                // Back to the CABAJI numbers, with one knock move using double 6.0.
                map.put(LOLA,
                                new Profile("Lola, the Proposal Queen", 1000.0, 16.0, 0.40, 11.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                                "\"Marry me! ...No? Then fight me!\"",
                                                new Move("BIGFIST.FIST", 0xE8A8C8, 1.1f, 16f, 6.0, "knock")));
                // 700 with second value 10 instead of CHESS's 12. The flintlock registry item is
                // shared with PEKOMS.
                map.put(CHARLOSS,
                                new Profile("Saint Charloss", 700.0, 10.0, 0.40, 9.0,
                                                () -> new ItemStack(
                                                                BuiltInRegistries.ITEM.getValue(GrandLine.id("flintlock"))),
                                                BossEvent.BossBarColor.YELLOW, null,
                                                "\"I'll take that mermaid! Father!\"",
                                                new Move("PISTOL", 0xC8A040, 0.9f, 10f, 18.0, "none")));
                // This is the fourth entry with the 300, 2, 0.40, 4 set and no moves.
                map.put(CAMIE, new Profile("Camie the Mermaid", 300.0, 2.0, 0.40, 4.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                "\"Takoyaki! Hatchan makes the best takoyaki!\""));
                // CANNON_VOLLEY also appears on ORLUMBUS with 1.3f and 24f instead of 1.1f and
                // 16f; both are tagged knock and use double 18.0.
                map.put(DUVAL,
                                new Profile("Duval of the Rosy Life Riders", 1000.0, 16.0, 0.40, 11.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("bazooka"))),
                                                BossEvent.BossBarColor.PINK, null,
                                                "\"Handsome! Handsome face, handsome bazooka!\"",
                                                new Move("CANNON_VOLLEY", 0xE8A8C8, 1.1f, 16f, 18.0, "knock")));
                // 1700 with second value 24 and no moves. Every 1700 entry in the batch takes
                // fourth value 14.
                map.put(SANDERSONIA,
                                new Profile("Boa Sandersonia, Gorgon Sister", 1700.0, 24.0, 0.42, 14.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
                                                "\"Nobody insults Big Sister!\""));
                // Same numbers as SANDERSONIA; only the name, colour and quote differ.
                map.put(MARIGOLD,
                                new Profile("Boa Marigold, Gorgon Sister", 1700.0, 24.0, 0.42, 14.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
                                                "\"Burn, you filthy man!\""));
                // snake_bow comes from the registry. RIFLE_SHOT uses double 22.0, as CHESS's does,
                // but with 1.0f and 16f instead of 0.9f and 12f.
                map.put(MARGUERITE,
                                new Profile("Marguerite, Kuja Warrior", 1000.0, 16.0, 0.40, 11.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("snake_bow"))),
                                                BossEvent.BossBarColor.GREEN, null,
                                                "\"A man! A real man on Amazon Lily!\"",
                                                new Move("RIFLE_SHOT", 0x5AC85A, 1.0f, 16f, 22.0, "none")));
                // 900, 14, 0.40, 10 with one SPEED_KICK, reusing SHAM's int literal on a
                // differently named move.
                map.put(GLORIOSA,
                                new Profile("Gloriosa (Elder Nyon)", 900.0, 14.0, 0.40, 10.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"Love Sickness has no cure, Snake Princess.\"",
                                                new Move("SPEED_KICK", 0x8A5AC8, 1.0f, 14f, 7.0, "knock")));
                // This entry shares OARS's 2600, 30, 0.44, 19 but has no moves, so the strongest
                // numbers do not imply a move list.
                map.put(MAGELLAN,
                                new Profile("Magellan, Chief Warden of Impel Down", 2600.0, 30.0, 0.44, 19.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"Nobody escapes Impel Down. Hydra!\""));
                // 1000 with second value 14 and fourth value 11; every other 1000 entry uses 16 as
                // its second value.
                map.put(SALDEATH, new Profile("Saldeath, Chief Guard of Impel Down", 1000.0, 14.0, 0.40, 11.0,
                                () -> new ItemStack(Items.TRIDENT), BossEvent.BossBarColor.BLUE, null,
                                "\"Blugori! Wolf Units! Get them!\"",
                                new Move("THRUST.SPEAR/METAL", 0x3A6AC8, 1.0f, 14f, 10.0, "none")));
                // 1800 with fourth value 15. Both moves use 9.0 for the double and are tagged
                // knock then none.
                map.put(MINOTAURUS,
                                new Profile("Minotaurus, Jailer Beast of Impel Down", 1800.0, 26.0, 0.42, 15.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                                                "\"Mooooooh!\"",
                                                new Move("HORN_GORE", 0x8A5A3A, 1.6f, 26f, 9.0, "knock"),
                                                new Move("GIANT_CLEAVE", 0x8A8A94, 1.5f, 22f, 9.0, "none")));
                // This is one of two entries with three moves, the other being QUEEN; the Profile
                // takes all three after the quote. 2000 pairs with fourth value 16.
                map.put(HODY, new Profile("Hody Jones, Captain of the New Fishman Pirates", 2000.0, 28.0, 0.42, 16.0,
                                () -> new ItemStack(Items.TRIDENT), BossEvent.BossBarColor.RED, null,
                                "\"Humans are inferior! Fishmen rule the seas!\"",
                                new Move("HODY_BITE", 0x3A6AA8, 1.3f, 28f, 6.0, "none"),
                                new Move("SHARK_DARTS", 0x3A6AA8, 1.2f, 22f, 18.0, "none"),
                                new Move("WATER_LANCE", 0x5AA8E8, 1.2f, 22f, 16.0, "none")));
                // The move name SLASH.SWORD/POISON~FAN adds a tilde part after the suffix, yet its
                // tag is none, so a name part does not set the tag.
                map.put(HYOUZOU,
                                new Profile("Hyouzou, the Octopus Assassin", 1500.0, 22.0, 0.42, 13.0,
                                                () -> new ItemStack(Items.IRON_SWORD),
                                                BossEvent.BossBarColor.PURPLE, null,
                                                "\"Hic... six swords, six drinks...\"",
                                                new Move("SIX_SWORD", 0xC8A8C8, 1.3f, 22f, 9.0, "none"),
                                                new Move("SLASH.SWORD/POISON~FAN", 0xC8CCD4, 1.0f, 18f, 9.0, "none")));
                // 600 with second value 2, fourth value 4 and no moves; compare NEZUMI, which is
                // also at 600 but takes 10, 9 and a move.
                map.put(SHIRAHOSHI,
                                new Profile("Princess Shirahoshi", 600.0, 2.0, 0.40, 4.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                                "\"I want to see the forest on land... with the people of the surface.\""));
                // WATER_LANCE here uses 1.0f, 16f and 14.0, while HODY's uses 1.2f, 22f and 16.0;
                // both are tagged none.
                map.put(RYUBOSHI,
                                new Profile("Prince Ryuboshi", 1300.0, 20.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.BLUE,
                                                null,
                                                "\"For Mother, for the Ryugu Kingdom!\"",
                                                new Move("SLASH.SWORD/WATER", 0x5AA8E8, 1.1f, 20f, 10.0, "none"),
                                                new Move("WATER_LANCE", 0x5AA8E8, 1.0f, 16f, 14.0, "none")));
                // This is the first move with the pull tag. WATER_BULLETS here uses double 16.0,
                // while CHEW's uses 18.0.
                map.put(MANBOSHI,
                                new Profile("Prince Manboshi", 1200.0, 18.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
                                                "\"Mother's dream won't die with her!\"",
                                                new Move("TENTACLE_GRIP", 0x5AA8E8, 1.0f, 14f, 10.0, "pull"),
                                                new Move("WATER_BULLETS", 0x5AA8E8, 1.0f, 16f, 16.0, "none")));
                // Same 900, 12 pair as HOGBACK, with a single SLASH.KNIFE/WATER move tagged none.
                map.put(SHYARLY,
                                new Profile("Madam Shyarly, the Fortune Teller", 900.0, 12.0, 0.40, 10.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"I see Fish-Man Island in ruins... and a man in a straw hat.\"",
                                                new Move("SLASH.KNIFE/WATER", 0xC8CCD4, 0.9f, 12f, 8.0, "none")));

                // 1300, 20, 0.40, 12 with no item and no moves.
                map.put(CARIBOU,
                                new Profile("Caribou the Wet-Haired", 1300.0, 20.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
                                                "\"Kehihihi! Sink into the swamp!\""));
                // The 1500, 22, 0.42, 13 set, with no moves.
                map.put(MONET,
                                new Profile("Monet the Snow Woman", 1500.0, 22.0, 0.42, 13.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                                                "\"Shall I freeze your heart, little pirate?\""));
                // vergo_bamboo comes from the registry. FIST.BAMBOO/DARK shows that the part after
                // the dot varies too, not only the suffix.
                map.put(VERGO,
                                new Profile("Vergo, Vice Admiral and Doflamingo's Spy", 2000.0, 28.0, 0.42, 16.0,
                                                () -> new ItemStack(
                                                                BuiltInRegistries.ITEM.getValue(GrandLine.id("vergo_bamboo"))),
                                                BossEvent.BossBarColor.BLUE, null,
                                                "\"Address me as Vergo-san.\"",
                                                new Move("STAFF_STRIKE", 0x1A1A1A, 1.3f, 28f, 7.0, "knock"),
                                                new Move("FIST.BAMBOO/DARK", 0x1A1A1A, 1.2f, 24f, 6.0, "none")));
                // Last entry before the section comment. The TREBOL entry that follows the comment
                // uses 2100, 26, 0.42, 16 with a stick and no moves.
                map.put(BROWNBEARD,
                                new Profile("Brownbeard, the Chadros Higelyges", 1100.0, 18.0, 0.40, 11.0,
                                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.YELLOW,
                                                null,
                                                "\"Master Caesar saved my life!\"",
                                                new Move("SLASH.SWORD", 0xC8CCD4, 1.1f, 18f, 8.0, "none")));

                // ── DONQUIXOTE FAMILY ──────────────────────────────────────────
                map.put(TREBOL,
                                new Profile("Trebol, Donquixote Family", 2100.0, 26.0, 0.42, 16.0,
                                                () -> new ItemStack(Items.STICK), BossEvent.BossBarColor.GREEN, null,
                                                "\"Behehehe! Doffy's the king! Sticky Sticky!\""));
                // 2100 with second value 28, where TREBOL uses 26. Both keep 0.42 and 16, which
                // makes 2100 the highest first value still at 0.42.
                map.put(PICA,
                                new Profile("Pica, Donquixote Family", 2100.0, 28.0, 0.42, 16.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("pica_greatsword"))),
                                                BossEvent.BossBarColor.WHITE, null,
                                                "\"The whole island is my body.\"",
                                                new Move("GIANT_CLEAVE", 0xA8A8A0, 1.6f, 28f, 10.0, "knock"),
                                                new Move("STONE_RAIN", 0xA8A8A0, 1.4f, 22f, 18.0, "knock")));
                // 900 with second value 10, the lowest second value among the 900 entries, and no
                // moves.
                map.put(SUGAR,
                                new Profile("Sugar, Donquixote Family", 900.0, 10.0, 0.40, 10.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"Become a toy, and everyone will forget you.\""));
                // The 1500 set, as on MONET, with no moves.
                map.put(GLADIUS,
                                new Profile("Gladius, Donquixote Family", 1500.0, 22.0, 0.42, 13.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                                                "\"Rupture! Everything I touch bursts!\""));
                // The numbers are identical to GLADIUS's, and again there are no moves.
                map.put(SENOR_PINK,
                                new Profile("Senor Pink, Donquixote Family", 1500.0, 22.0, 0.42, 13.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                                "\"A hard-boiled man never cries.\""));
                // 1600 takes fourth value 14, the same as 1700. Its DEKA_STOMP differs from OARS's
                // only in the second float (24f vs 26f) and the int literal, and it keeps the lift
                // tag.
                map.put(MACHVISE,
                                new Profile("Machvise, Donquixote Family", 1600.0, 24.0, 0.42, 14.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"Ton ton! Ten thousand tons, falling!\"",
                                                new Move("DEKA_STOMP", 0x8A5AC8, 1.6f, 24f, 9.0, "lift")));
                // HORN_GORE also appears on DALTON (1.3f, 22f) and MINOTAURUS (1.6f, 26f); here it
                // has the smallest floats of the three, 1.0f and 16f.
                map.put(DELLINGER,
                                new Profile("Dellinger, Donquixote Family", 1200.0, 20.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                                "\"My kicks have a fighting fish's horn in them!\"",
                                                new Move("ROOSTER_KICK", 0xE8A8C8, 1.0f, 20f, 7.0, "none"),
                                                new Move("HORN_GORE", 0xE8E4DC, 1.0f, 16f, 8.0, "knock")));
                // 1400 with second value 22, as on T_BONE. Its two moves are tagged knock then
                // none.
                map.put(LAO_G, new Profile("Lao G, Donquixote Family", 1400.0, 22.0, 0.40, 13.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
                                "\"G! Hold your G! Sit-up kick!\"",
                                new Move("SPEED_KICK", 0x5AC85A, 1.1f, 22f, 8.0, "knock"),
                                new Move("STRONG_RIGHT", 0x5AC85A, 1.0f, 18f, 6.0, "none")));
                // 1200, 18, 0.40, 12 with no moves, as on PELL.
                map.put(BABY_5,
                                new Profile("Baby 5, Donquixote Family", 1200.0, 18.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                                "\"You need me? Really? I'll turn into anything!\""));
                // 1300, 20 with no item and no moves.
                map.put(BUFFALO,
                                new Profile("Buffalo, Donquixote Family", 1300.0, 20.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
                                                "\"Dasuyan! Spin, spin, spin!\""));
                // The numbers are identical to BABY_5's, again with no moves.
                map.put(JORA,
                                new Profile("Jora, Donquixote Family", 1200.0, 18.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"Ohohoho! I'll turn your ugliness into art!\""));

                // 2200 is the lowest first value at 0.44. Its fourth value, 17, is shared with
                // CHINJAO and JUDGE. kyros_sword is looked up when the supplier runs.
                map.put(KYROS,
                                new Profile("Kyros, the Undefeated Gladiator", 2200.0, 30.0, 0.44, 17.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("kyros_sword"))),
                                                BossEvent.BossBarColor.WHITE, null,
                                                "\"Three thousand wins, no losses. Now for Dressrosa.\"",
                                                new Move("SLASH.SWORD/METAL", 0xC8CCD4, 1.3f, 30f, 10.0, "none"),
                                                new Move("XSLASH.SWORD/METAL", 0xC8CCD4, 1.2f, 24f, 12.0, "none")));
                // The 500, 4, 0.40, 4 set with no moves.
                map.put(RIKU,
                                new Profile("Riku Dold III, King of Dressrosa", 500.0, 4.0, 0.40, 4.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
                                                "\"A king who betrays his people is no king.\""));
                // durandal comes from the registry. The double of LIGHTSPEED_SLASH, 14.0, is above
                // the first move's 10.0.
                map.put(CAVENDISH,
                                new Profile("Cavendish of the White Horse", 2000.0, 28.0, 0.42, 16.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("durandal"))),
                                                BossEvent.BossBarColor.WHITE, null,
                                                "\"I'm the prince of the pirates. The spotlight is mine!\"",
                                                new Move("SLASH.SWORD/LIGHT", 0xE8E4F0, 1.2f, 28f, 10.0, "none"),
                                                new Move("LIGHTSPEED_SLASH", 0xE8E4F0, 1.2f, 24f, 14.0, "none")));
                // 1800 with second value 24 and no moves; most other 1800 entries use 26.
                map.put(BARTOLOMEO,
                                new Profile("Bartolomeo the Cannibal", 1800.0, 24.0, 0.42, 15.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
                                                "\"Luffy-senpai! Not even a scratch gets past my Barrier!\""));
                // TREMOR_FIST also appears on CHINJAO, where it carries lift instead of none.
                map.put(SAI, new Profile("Sai, Leader of the Happo Navy", 1800.0, 26.0, 0.42, 15.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                "\"Hasshoken! Dragon Claw of the Eight Treasures!\"",
                                new Move("DRAGON.BAMBOO/PLANT", 0x8A5AC8, 1.3f, 26f, 9.0, "knock"),
                                new Move("TREMOR_FIST", 0x8A5AC8, 1.2f, 22f, 7.0, "none")));
                // DRILL_HEAD also appears on ULTI with smaller floats (1.3f, 26f); both are tagged
                // knock and use double 9.0.
                map.put(CHINJAO,
                                new Profile("Don Chinjao, the Drill", 2200.0, 30.0, 0.44, 17.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"Garp took my drill head! Your grandfather owes me!\"",
                                                new Move("DRILL_HEAD", 0xC8A040, 1.5f, 30f, 9.0, "knock"),
                                                new Move("TREMOR_FIST", 0x8A5AC8, 1.3f, 24f, 7.0, "lift")));
                // 1500 with second value 24, where every other 1500 entry uses 22.
                map.put(IDEO,
                                new Profile("Ideo the Destroyer Cannon", 1500.0, 24.0, 0.42, 13.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                                                "\"Destroyer Cannon! Boxing goes off the charts!\"",
                                                new Move("IDEO_CANNON", 0xE85A2A, 1.4f, 24f, 14.0, "knock")));
                // bazooka comes from the registry. CANNON_VOLLEY here has larger floats than
                // DUVAL's but the same double 18.0 and knock tag.
                map.put(ORLUMBUS,
                                new Profile("Orlumbus, Admiral of the Yonta Maria Fleet", 1700.0, 24.0, 0.42, 14.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("bazooka"))),
                                                BossEvent.BossBarColor.BLUE, null,
                                                "\"Brave warriors! Full sail for Straw Hat's sake!\"",
                                                new Move("CANNON_VOLLEY", 0x8A5A3A, 1.3f, 24f, 18.0, "knock")));

                // 2600 with second value 32. Both moves share 1.6f and 9.0 and differ in the
                // second float and the tag (knock vs lift).
                map.put(JACK,
                                new Profile("Jack the Drought, All-Star of the Beast Pirates", 2600.0, 32.0, 0.44, 19.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("jack_sickles"))),
                                                BossEvent.BossBarColor.RED, null,
                                                "\"Kaido-san's orders. Zou dies tonight.\"",
                                                new Move("SWING.TUSK/STONE", 0x6A4A3A, 1.6f, 32f, 9.0, "knock"),
                                                new Move("ELEPHANT_STOMP", 0x6A4A3A, 1.6f, 28f, 9.0, "lift")));
                // LIGHTNING_DASH matches JUDGE's exactly (1.2f, 22f, 12.0, none, same int
                // literal); NIJI uses it with other numbers.
                map.put(PEDRO,
                                new Profile("Pedro, Captain of the Guardians", 1800.0, 26.0, 0.42, 15.0,
                                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.YELLOW,
                                                null,
                                                "\"My life's one purpose: open the dawn.\"",
                                                new Move("SLASH.SWORD/BOLT", 0xE8C840, 1.2f, 26f, 10.0, "none"),
                                                new Move("LIGHTNING_DASH", 0xE8E030, 1.2f, 22f, 12.0, "none")));
                // kanjuro_brush is looked up only when the supplier runs. This is a 1500 entry
                // with no moves.
                map.put(KANJURO,
                                new Profile("Kurozumi Kanjuro, the Night Fox", 1500.0, 22.0, 0.42, 13.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("kanjuro_brush"))),
                                                BossEvent.BossBarColor.RED, null,
                                                "\"Everything I paint comes alive... even my lies.\""));
                // 2400 with 0.44 and fourth value 18, shared with SMOOTHIE.
                map.put(CRACKER,
                                new Profile("Charlotte Cracker, Sweet Commander", 2400.0, 30.0, 0.44, 18.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("cracker_pretzel"))),
                                                BossEvent.BossBarColor.PURPLE, null,
                                                "\"No one gets past ten armoured biscuit soldiers.\"",
                                                new Move("SWING.SWORD/CANDY", 0xE8C860, 1.3f, 30f, 10.0, "none"),
                                                new Move("CAKE_TOPPLE", 0xE8C860, 1.3f, 22f, 14.0, "knock")));
                // Same numbers as CRACKER, but with one move and a vanilla sword instead of a
                // registry item.
                map.put(SMOOTHIE,
                                new Profile("Charlotte Smoothie, Sweet Commander", 2400.0, 30.0, 0.44, 18.0,
                                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.PURPLE,
                                                null,
                                                "\"I'll wring you dry, Straw Hat.\"",
                                                new Move("SLASH.SWORD/WATER", 0xC8CCD4, 1.4f, 30f, 11.0, "none")));
                // STAFF_STRIKE here uses 1.2f, 22f and 8.0, compared with PORCHE's 1.0f, 14f and
                // 7.0; both are tagged none.
                map.put(PEROSPERO,
                                new Profile("Charlotte Perospero, Mama's Eldest", 2000.0, 26.0, 0.42, 16.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("perospero_cane"))),
                                                BossEvent.BossBarColor.PINK, null,
                                                "\"Perorin! Candy holds you tighter than chains!\"",
                                                new Move("STAFF_STRIKE", 0xE8A8C8, 1.2f, 22f, 8.0, "none")));
                // 1300 with second value 18 and no moves.
                map.put(BRULEE,
                                new Profile("Charlotte Brulee, the Mirror Witch", 1300.0, 18.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                                "\"Wiwiwiwi! Welcome to the Mirro-World!\""));
                // 2000 with second value 26, with one BIGFIST.GENIE/SMOKE move tagged knock.
                map.put(DAIFUKU,
                                new Profile("Charlotte Daifuku, Minister of Beans", 2000.0, 26.0, 0.42, 16.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"Rub the lamp, out comes my genie.\"",
                                                new Move("BIGFIST.GENIE/SMOKE", 0x8A5AC8, 1.5f, 26f, 9.0, "knock")));
                // The slow tag appears again here. 1800 is paired with second value 24, as on
                // BARTOLOMEO.
                map.put(OPERA,
                                new Profile("Charlotte Opera, Minister of Cream", 1800.0, 24.0, 0.42, 15.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                                                "\"Fafafa! Cream to drown you in!\"",
                                                new Move("CREAM_BREATH", 0xF4F0E8, 1.4f, 24f, 14.0, "slow")));
                // 1600 with second value 22, fourth value 14 and no moves.
                map.put(MONT_DOR,
                                new Profile("Charlotte Mont-d'Or, Minister of Literature", 1600.0, 22.0, 0.42, 14.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"Into the book you go. Turn the page.\""));
                // This entry supplies an iron sword but has no moves, so a non-empty item does not
                // imply a move list.
                map.put(TAMAGO,
                                new Profile("Baron Tamago", 1300.0, 18.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.WHITE,
                                                null,
                                                "\"Soir! I'll hatch into something stronger, bon!\""));
                // flintlock is shared with CHARLOSS, and PISTOL uses double 18.0 on both.
                map.put(PEKOMS,
                                new Profile("Pekoms, the Lion Turtle", 1200.0, 18.0, 0.40, 12.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("flintlock"))),
                                                BossEvent.BossBarColor.YELLOW, null,
                                                "\"Debts get paid. That's the way of the Mink.\"",
                                                new Move("PISTOL", 0x8A8A94, 1.0f, 16f, 18.0, "none"),
                                                new Move("SHELL_CRASH", 0x8A6A4A, 1.1f, 18f, 7.0, "knock")));
                // 2200 with fourth value 17. The two moves repeat the SLASH.SWORD/BOLT and
                // LIGHTNING_DASH pair that PEDRO uses.
                map.put(JUDGE,
                                new Profile("Vinsmoke Judge, King of Germa", 2200.0, 28.0, 0.44, 17.0,
                                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.RED,
                                                null,
                                                "\"Science will restore the glory of Germa.\"",
                                                new Move("SLASH.SWORD/BOLT", 0xC8302A, 1.3f, 28f, 10.0, "none"),
                                                new Move("LIGHTNING_DASH", 0xE8E030, 1.2f, 22f, 12.0, "none")));
                // The poison tag sits on the first move only; the second, SPEED_KICK, is tagged
                // none.
                map.put(REIJU,
                                new Profile("Vinsmoke Reiju, Poison Pink", 1700.0, 22.0, 0.42, 14.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                                "\"Poison Pink. A kiss that takes the venom out.\"",
                                                new Move("POISON_PINK", 0xE8A8C8, 1.2f, 22f, 16.0, "poison"),
                                                new Move("SPEED_KICK", 0xE8A8C8, 1.0f, 18f, 8.0, "none")));
                // 1800, 26, 0.42, 15, the same as NIJI and YONJI.
                map.put(ICHIJI,
                                new Profile("Vinsmoke Ichiji, Sparking Red", 1800.0, 26.0, 0.42, 15.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                                                "\"Sparking Red. Burn.\"",
                                                new Move("SPARKING_RED", 0xE83A2A, 1.3f, 26f, 16.0, "ignite"),
                                                new Move("FIST.FIST/BOLT", 0xE83A2A, 1.1f, 22f, 6.0, "none")));
                // LIGHTNING_DASH here has 1.3f, 26f and 14.0, each higher than the values on PEDRO
                // and JUDGE.
                map.put(NIJI,
                                new Profile("Vinsmoke Niji, Dengeki Blue", 1800.0, 26.0, 0.42, 15.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
                                                "\"Dengeki Blue! Too slow, failure.\"",
                                                new Move("LIGHTNING_DASH", 0x3A8AE8, 1.3f, 26f, 14.0, "none"),
                                                new Move("THUNDER_STEP", 0x3A8AE8, 1.1f, 22f, 8.0, "none")));
                // WINCH_BLUE carries the pull tag, as MANBOSHI's TENTACLE_GRIP does.
                map.put(YONJI,
                                new Profile("Vinsmoke Yonji, Winch Green", 1800.0, 26.0, 0.42, 15.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
                                                "\"Winch Green! I'll crush you in one hand!\"",
                                                new Move("WINCH_BLUE", 0x5AC85A, 1.3f, 26f, 14.0, "pull"),
                                                new Move("BIGFIST.FIST/METAL", 0x5AC85A, 1.3f, 24f, 7.0, "knock")));
                // This entry has the batch's largest numbers: 3000 and 34, the highest second
                // value, with 0.44 and fourth value 20.
                map.put(KING,
                                new Profile("King the Wildfire, All-Star of the Beast Pirates", 3000.0, 34.0, 0.44,
                                                20.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("king_tachi"))),
                                                BossEvent.BossBarColor.RED, null,
                                                "\"Kaido-san is the only one fit to rule.\"",
                                                new Move("FLAME_RUSH", 0xE85A2A, 1.6f, 34f, 12.0, "ignite"),
                                                new Move("SLASH.SWORD/FIRE", 0xC8CCD4, 1.4f, 30f, 11.0, "none")));
                // This is the second entry with three moves, and each has a different tag: knock,
                // poison and ignite.
                map.put(QUEEN,
                                new Profile("Queen the Plague, All-Star of the Beast Pirates", 3000.0, 32.0, 0.44, 20.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"Funk! Science and rhythm!\"",
                                                new Move("ARM_CANNON", 0xE8E030, 1.5f, 30f, 18.0, "knock"),
                                                new Move("PLAGUE_TOUCH", 0x5AC85A, 1.3f, 24f, 14.0, "poison"),
                                                new Move("RADICAL_BEAM", 0xE85A2A, 1.4f, 32f, 22.0, "ignite")));
                // 2000 with second value 28 and one CHEETAH_CLAW move tagged none.
                map.put(WHOS_WHO,
                                new Profile("Who's-Who of the Tobi Roppo", 2000.0, 28.0, 0.42, 16.0,
                                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.YELLOW,
                                                null,
                                                "\"I'm the one who should've had Gomu Gomu.\"",
                                                new Move("CHEETAH_CLAW", 0xE8C840, 1.2f, 26f, 8.0, "none")));
                // 2000 with second value 26, no item and no moves.
                map.put(BLACK_MARIA,
                                new Profile("Black Maria of the Tobi Roppo", 2000.0, 26.0, 0.42, 16.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"Ufufu, come up to the Spider's Inn, darling.\""));
                // 1900 appears only here; it takes 0.42 and fourth value 15.
                map.put(ULTI, new Profile("Ulti of the Tobi Roppo", 1900.0, 26.0, 0.42, 15.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                "\"Ulti Mortar! Headbutt to your skull, dummy!\"",
                                new Move("DRILL_HEAD", 0xE8A8C8, 1.3f, 26f, 9.0, "knock")));
                // 1800 with second value 24 and one CHOMP.JAW/STONE move tagged none.
                map.put(PAGE_ONE, new Profile("Page One of the Tobi Roppo", 1800.0, 24.0, 0.42, 15.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                                "\"Sister, stay back. I'll handle Straw Hat.\"",
                                new Move("CHOMP.JAW/STONE", 0x5A8A5A, 1.3f, 24f, 7.0, "none")));
                // 1500 with an iron sword supplier but no moves.
                map.put(HOLDEM,
                                new Profile("Holdem, Headliner of the Beast Pirates", 1500.0, 22.0, 0.42, 13.0,
                                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.YELLOW,
                                                null,
                                                "\"Bow to me, you peasants! The lion on my belly agrees!\""));
                // 1400 with second value 20 and no moves; still at 0.40.
                map.put(SPEED,
                                new Profile("Speed, Headliner of the Beast Pirates", 1400.0, 20.0, 0.40, 13.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                                "\"Faster than anything in Wano! Hiyaah!\""));
                // kinemon_katana comes from the registry. Both moves use the /FIRE suffix, but
                // only the first is tagged ignite.
                map.put(KINEMON,
                                new Profile("Kin'emon, Leader of the Akazaya Nine", 2000.0, 28.0, 0.42, 16.0,
                                                () -> new ItemStack(BuiltInRegistries.ITEM
                                                                .getValue(GrandLine.id("kinemon_katana"))),
                                                BossEvent.BossBarColor.RED, null,
                                                "\"Lord Oden... we have kept our promise.\"",
                                                new Move("XSLASH.SWORD/FIRE", 0xE85A2A, 1.3f, 28f, 12.0, "ignite"),
                                                new Move("SLASH.SWORD/FIRE", 0xC8CCD4, 1.2f, 24f, 10.0, "none")));
                // SLASH.SWORD/SNOW carries the slow tag; it is the only slow move with a dotted
                // name.
                map.put(KIKUNOJO,
                                new Profile("Kikunojo, Akazaya Nine", 1800.0, 26.0, 0.42, 15.0,
                                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.PINK,
                                                null,
                                                "\"Lord Oden's retainer, Kiku of the Snowfall. Prepare yourself.\"",
                                                new Move("SLASH.SWORD/SNOW", 0xC8E8F0, 1.2f, 26f, 10.0, "slow")));
                // 2000 with an iron sword supplier and no moves.
                map.put(MOMONOSUKE,
                                new Profile("Kozuki Momonosuke, Shogun of Wano", 2000.0, 26.0, 0.42, 16.0,
                                                () -> new ItemStack(Items.IRON_SWORD), BossEvent.BossBarColor.PINK,
                                                null,
                                                "\"I am Kozuki Momonosuke, and I will open the borders!\""));
                // Same 400, 4, 0.40, 4 set as KOKORO.
                map.put(HIYORI, new Profile("Kozuki Hiyori", 400.0, 4.0, 0.40, 4.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                "\"Let me play my shamisen for you.\""));
                // weak is used only on this entry's second move.
                map.put(SHINOBU,
                                new Profile("Shinobu, the Veteran Kunoichi", 1300.0, 18.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                                "\"A ninja should know how to ripen her enemies!\"",
                                                new Move("KUNAI_THROW", 0xE8A8C8, 1.0f, 16f, 18.0, "none"),
                                                new Move("BIGFIST.FIST/SLIME", 0xE8A8C8, 1.2f, 18f, 6.0, "weak")));
                // KUNAI_THROW uses double 18.0, as on SHINOBU, but with larger floats (1.1f, 22f).
                map.put(FUKUROKUJU,
                                new Profile("Fukurokuju, Leader of the Oniwabanshu", 1700.0, 24.0, 0.42, 14.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
                                                "\"The Oniwabanshu protect the Shogun from the shadows.\"",
                                                new Move("KUNAI_THROW", 0x8A5AC8, 1.1f, 22f, 18.0, "none"),
                                                new Move("FIST.PALM/SMOKE", 0x8A5AC8, 1.2f, 24f, 6.0, "knock")));
                // 600 with second value 4, fourth value 4 and no moves.
                map.put(VEGAPUNK, new Profile("Dr. Vegapunk", 600.0, 4.0, 0.40, 4.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                                "\"The world must know the truth.\""));
                // 500, 4, 0.40, 4 with no moves.
                map.put(SHAKA, new Profile("Shaka, Vegapunk's Good", 500.0, 4.0, 0.40, 4.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                                "\"I am Punk-01, Shaka: Vegapunk's good.\""));
                // PACIFISTA_LASER is tagged ignite and uses double 20.0, as on YORK.
                map.put(LILITH,
                                new Profile("Lilith, Vegapunk's Evil", 1200.0, 18.0, 0.40, 12.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
                                                "\"Punk-02! Evil, and proud of it!\"",
                                                new Move("PACIFISTA_LASER", 0xE8E030, 1.1f, 18f, 20.0, "ignite"),
                                                new Move("SPEED_KICK", 0xE8A8C8, 1.0f, 14f, 7.0, "none")));
                // 500, 4, 0.40, 4 with no moves, identical to SHAKA.
                map.put(EDISON, new Profile("Edison, Vegapunk's Thoughts", 500.0, 4.0, 0.40, 4.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                                "\"Idea! Idea! I've got an idea!\""));
                // Same set as EDISON, with no moves.
                map.put(PYTHAGORAS, new Profile("Pythagoras, Vegapunk's Wisdom", 500.0, 4.0, 0.40, 4.0,
                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
                                "\"Calculating... done. Ninety-eight percent certain.\""));
                // 1600 with second value 26, the highest second value among the 1600 entries.
                map.put(ATLAS,
                                new Profile("Atlas, Vegapunk's Violence", 1600.0, 26.0, 0.42, 14.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
                                                "\"Punk-05, Atlas! I punch the problem!\"",
                                                new Move("BIGFIST.FIST/METAL", 0xE85A2A, 1.4f, 26f, 7.0, "knock"),
                                                new Move("STRONG_RIGHT", 0xE85A2A, 1.2f, 22f, 6.0, "none")));
                // The last put in register. 1800 is paired here with second value 22, the lowest
                // among the 1800 entries.
                map.put(YORK,
                                new Profile("York, Vegapunk's Greed", 1800.0, 22.0, 0.42, 15.0,
                                                () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
                                                "\"I'll be a Celestial Dragon. I just need to eat... and betray.\"",
                                                new Move("PACIFISTA_LASER", 0xE8E030, 1.3f, 22f, 20.0, "ignite"),
                                                new Move("CHOMP.JAW", 0xE8C860, 1.2f, 18f, 6.0, "none")));
        }
}
