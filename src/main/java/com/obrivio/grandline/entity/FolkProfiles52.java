/*
 * Fills a map supplied by the caller with one Profile per Folk key. Each Profile is built from a
 * display line, numeric settings, a deferred held-item factory, a boss bar colour, a quoted line
 * and zero to four Move records. register is the only entry point: it writes straight into the map
 * it is given and returns nothing, so the caller owns the map and decides when to read it. Each
 * put builds new Profile and Move objects, so a move listed under several keys is a separate
 * instance each time, with its literal arguments repeated. Held-item registry lookups sit inside
 * suppliers and run only when a supplier is invoked, never during register.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.entity.GrandFolkEntity.Folk;
import com.obrivio.grandline.entity.GrandFolkEntity.Move;
import com.obrivio.grandline.entity.GrandFolkEntity.Profile;

import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.BossEvent;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * Static holder with no state of its own; being package-private, register can be reached only from
 * code in com.obrivio.grandline.entity.
 */
final class FolkProfiles52 {
	/**
	 * The private constructor keeps the class from being instantiated, since nothing here uses an
	 * instance.
	 */
	private FolkProfiles52() {
	}

	/**
	 * Entries go in through Map.put, so the map must accept writes: an unmodifiable map throws
	 * UnsupportedOperationException on the first put, and a null map throws NullPointerException.
	 * A key already present is overwritten and its old value is dropped, so whichever code writes
	 * a Folk key last wins. Nothing is read back or checked, so a Folk left out here gets no entry
	 * from this method.
	 */
	static void register(Map<Folk, Profile> map) {
		// Every entry passes its arguments in one fixed order: display line, two ints, a double,
		// an int, an ItemStack supplier, a BossBarColor, null, the quoted line, then Move records.
		// Each Move takes a name, a hex int, two floats, an int and a lowercase tag. This supplier
		// looks up GrandLine.id("slaughter_demon") in BuiltInRegistries.ITEM each time it is
		// called, so the lookup result is only seen at that point, not while register runs.
		map.put(Folk.YUJI_ITADORI, new Profile("Yuji Itadori of Tokyo Jujutsu High", 3600, 26, 0.42, 20,
				() -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("slaughter_demon"))), BossEvent.BossBarColor.RED,
				null, "\"I'm gonna make sure everyone gets a proper death!\"",
				new Move("DIVERGENT_FIST", 0x6AC8FF, 1.2f, 12.8F, 5, "knock"), new Move("BLACK_FLASH", 0x1A0A0A, 1.6f, 24.0F, 6, "knock"),
				new Move("MANJI_KICK", 0xE8A86A, 1.3f, 14.4F, 5, "knock"), new Move("DISMANTLE", 0xE8E8F0, 1.4f, 14.4F, 30, "none")));
		// new ItemStack(Items.AIR) gives an empty stack, the form used by every entry that names
		// no registry id. Each call to the lambda returns a new stack, so callers never share one
		// instance.
		map.put(Folk.MEGUMI_FUSHIGURO, new Profile("Megumi Fushiguro of Tokyo Jujutsu High", 3200, 22, 0.42,
				20, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
				"\"I'll save people unequally.\"",
				new Move("DIVINE_DOGS", 0x2A2A34, 1.4f, 12.8F, 18, "knock"),
				new Move("NUE", 0xE8E8F0, 1.6f, 16.0F, 30, "slow"),
				new Move("GREAT_SERPENT", 0x2A2A30, 1.8f, 17.6F, 22, "lift"),
				new Move("MAX_ELEPHANT", 0x3A4A6A, 2.0f, 20.8F, 22, "knock")));
		// Move tags are plain strings, so a misspelt tag still compiles and is caught, if at all,
		// only by whatever reads it. The tags used in this table are knock, none, slow, lift,
		// wither, blind, weak, behind, ignite, drain, pull, poison and freeze.
		map.put(Folk.NOBARA_KUGISAKI, new Profile("Nobara Kugisaki of Tokyo Jujutsu High", 2600, 20,
				0.42, 17, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
				"\"I'm Nobara Kugisaki, and I love being me!\"",
				new Move("HAMMER_NAILS", 0xC8C8D0, 1.2f, 9.6F, 22, "none"),
				new Move("HAIRPIN", 0xE8A04A, 1.6f, 17.6F, 24, "knock"),
				new Move("RESONANCE", 0xC82A2A, 1.6f, 24.0F, 30, "none"),
				new Move("STRAW_DOLL_EFFIGY", 0xA81A1A, 2.0f, 36.8F, 30, "wither")));
		// PURPLE_200 carries 76.0F, the largest second float of any Move in the table. Its 3.4f
		// ties with STAR_BLACK_HOLE under YUKI_TSUKUMO for the largest first float.
		map.put(Folk.SATORU_GOJO, new Profile("Satoru Gojo, the strongest sorcerer", 14500, 36, 0.42,
				20, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
				"\"Throughout heaven and earth, I alone am the honoured one.\"",
				new Move("BLUE", 0x3A7AFF, 1.6f, 14.4F, 26, "lift"), new Move("RED", 0xE8203A, 1.6f, 27.2F, 30, "knock"),
				new Move("HOLLOW_PURPLE", 0xA83AE8, 2.4f, 49.6F, 30, "knock"),
				new Move("PURPLE_200", 0xB04AFF, 3.4f, 76.0F, 30, "knock")));
		// CLOUD_SMASH and DRAGON_BONE_RELEASE share 24.0F but differ in their first float and int,
		// so the two are distinct records even though one value matches.
		map.put(Folk.MAKI_ZENIN, new Profile("Maki Zen'in of Tokyo Jujutsu High", 3400, 28, 0.42, 20,
				() -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("zenin_naginata"))), BossEvent.BossBarColor.GREEN,
				null, "\"I'm going to be the head of the Zen'in clan.\"",
				new Move("NAGINATA_SWEEP", 0xD8D0C0, 1.4f, 14.4F, 8, "knock"),
				new Move("NAGINATA_THRUST", 0xC8C0B0, 1.4f, 16.0F, 9, "none"),
				new Move("CLOUD_SMASH", 0xC8302A, 1.8f, 24.0F, 7, "knock"),
				new Move("DRAGON_BONE_RELEASE", 0xF0E0B8, 2.2f, 24.0F, 10, "knock")));
		// DONT_MOVE uses 3.2F, the smallest second float in the table. Several other moves reuse
		// it, for example BOOGIE_WOOGIE, FLOWER_FIELD and WINDOW_BARRIER, each paired with a
		// different tag or int.
		map.put(Folk.TOGE_INUMAKI, new Profile("Toge Inumaki of Tokyo Jujutsu High", 2400, 16,
				0.42, 16, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Salmon. Tuna mayo!\"",
				new Move("DONT_MOVE", 0xE8E0D8, 1.4f, 3.2F, 18, "slow"),
				new Move("BLAST_AWAY", 0xF4F0E8, 1.6f, 16.0F, 18, "knock"),
				new Move("CRUSH", 0xD8D0C8, 1.6f, 24.0F, 16, "slow"),
				new Move("GET_TWISTED", 0xE8D8C8, 1.6f, 22.4F, 16, "wither")));
		// DIVERGENT_FIST repeats the same five values used under YUJI_ITADORI, MASAMICHI_YAGA,
		// YU_HAIBARA, JINICHI_ZENIN and JUJUTSU_SORCERER. Each copy is its own literal, so editing
		// one leaves the others unchanged.
		map.put(Folk.PANDA, new Profile("Panda of Tokyo Jujutsu High", 2800, 26, 0.42, 18,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"I'm a panda. Just a panda.\"",
				new Move("GORILLA_DRUMMING_BEAT", 0x2A2A2A, 1.6f, 19.2F, 5, "knock"),
				new Move("PANDA_SLAM", 0xE8E8E8, 1.6f, 14.4F, 6, "knock"),
				new Move("DIVERGENT_FIST", 0x6AC8FF, 1.2f, 12.8F, 5, "knock")));
		// PURE_LOVE has the same five values as the copy under RIKA; keeping the two in step means
		// editing both entries.
		map.put(Folk.YUTA_OKKOTSU, new Profile("Yuta Okkotsu, special grade sorcerer", 10500, 32,
				0.42, 20, () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("okkotsu_katana"))),
				BossEvent.BossBarColor.WHITE, null, "\"Rika... lend me your strength.\"",
				new Move("CE_KATANA", 0xE8F0FF, 1.4f, 14.4F, 20, "none"),
				new Move("PURE_LOVE", 0xF4E8FF, 3.2f, 64.0F, 30, "knock"),
				new Move("RIKA", 0xE8E0F0, 2.6f, 24.0F, 20, "none"),
				new Move("COPY_SPEECH", 0xD8D0E8, 1.6f, 17.6F, 18, "slow")));
		map.put(Folk.KENTO_NANAMI, new Profile("Kento Nanami, Grade 1 sorcerer", 4200, 28, 0.42,
				20, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
				"\"From here on, it's overtime.\"",
				new Move("RATIO_7_3", 0xE8D070, 1.4f, 17.6F, 6, "none"),
				new Move("COLLAPSE", 0xC8A858, 2.0f, 24.0F, 14, "knock"),
				new Move("WRAPPED_BLADE", 0xD8C890, 1.2f, 12.8F, 6, "knock"),
				new Move("BLACK_FLASH", 0x1A0A0A, 1.6f, 24.0F, 6, "knock")));
		// A single move is passed. RCT_HEAL appears again under ARATA_NITTA with identical
		// arguments.
		map.put(Folk.SHOKO_IEIRI, new Profile("Shoko Ieiri, Jujutsu High's doctor", 900, 6, 0.36,
				4, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
				"\"Don't get hurt more than you have to.\"",
				new Move("RCT_HEAL", 0x8AF0C8, 1.4f, 16.0F, 8, "none")));
		map.put(Folk.MASAMICHI_YAGA, new Profile("Principal Masamichi Yaga", 2600, 20, 0.42,
				17, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
				"\"What do you hope to accomplish here?\"",
				new Move("CURSED_CORPSE", 0x8A6A4A, 1.4f, 11.2F, 18, "knock"),
				new Move("DIVERGENT_FIST", 0x6AC8FF, 1.2f, 12.8F, 5, "knock")));
		// WINDOW_BARRIER pairs the small 3.2F with the tag "none", the same combination as
		// BARRIER_TECHNIQUE under TENGEN, though their other values differ.
		map.put(Folk.KIYOTAKA_IJICHI, new Profile("Kiyotaka Ijichi, assistant manager", 400, 4,
				0.36, 4, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
				"\"Emerge from the darkness, darker than darkness. Cleanse that which is impure.\"",
				new Move("WINDOW_BARRIER", 0x1A1A1E, 1.2f, 3.2F, 5, "none")));
		// PACHINKO_SPIN uses 3.2F with int 5 and "none", unlike the other three moves here, which
		// all carry at least 12.8F.
		map.put(Folk.KINJI_HAKARI, new Profile("Kinji Hakari, the gambler", 7000, 30, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
				"\"Feel the heat! Feel the passion!\"",
				new Move("ROUGH_ENERGY", 0x6AE8A0, 1.4f, 12.8F, 22, "knock"),
				new Move("SHUTTER_DOORS", 0xC8C8D0, 1.6f, 19.2F, 18, "slow"),
				new Move("TRAIN_RUSH", 0xE8E8F0, 1.8f, 17.6F, 24, "knock"),
				new Move("PACHINKO_SPIN", 0xF4D040, 1.6f, 3.2F, 5, "none")));
		// The three moves use three different tags (slow, knock, none), and no two share a hex
		// value.
		map.put(Folk.KIRARA_HOSHI, new Profile("Kirara Hoshi", 1800, 14, 0.42, 14,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"Hakari-chan, don't lose!\"",
				new Move("LOVE_RENDEZVOUS", 0xF48AC8, 1.4f, 6.4F, 20, "slow"),
				new Move("CONSTELLATION_REPEL", 0xF8B8E0, 1.6f, 8.0F, 12, "knock"),
				new Move("CONSTELLATION_PULL", 0xE87AC8, 1.6f, 9.6F, 22, "none")));
		// The "kusakabe_katana" id is also looked up by KASUMI_MIWA and HAGANE_DAIDO. Each
		// supplier does its own lookup and returns its own stack.
		map.put(Folk.ATSUYA_KUSAKABE, new Profile("Atsuya Kusakabe, Grade 1 sorcerer", 3600, 26,
				0.42, 20, () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("kusakabe_katana"))),
				BossEvent.BossBarColor.BLUE, null, "\"I'm the strongest sorcerer without a technique.\"",
				new Move("NEW_SHADOW_BATTO", 0xE0E0E8, 1.4f, 19.2F, 7, "none"),
				new Move("NEW_SHADOW_SIMPLE_DOMAIN", 0x9AD8F0, 1.6f, 17.6F, 6, "knock"),
				new Move("NEW_SHADOW_EVENING_MOON", 0xC8D0E0, 1.4f, 16.0F, 16, "none")));
		// CROW_SWARM uses "blind", a tag also used by moves under AOI_TODO, LARUE, FUMIHIKO_TAKABA
		// and CHARLES_BERNARD.
		map.put(Folk.MEI_MEI, new Profile("Mei Mei, Grade 1 sorcerer", 4000, 24, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Money is everything.\"",
				new Move("BIRD_STRIKE", 0x1A1A24, 2.2f, 36.8F, 30, "knock"),
				new Move("CROW_SWARM", 0x2A2A3A, 1.6f, 11.2F, 16, "blind"),
				new Move("BATTLE_AXE", 0xA8A8B0, 1.4f, 16.0F, 7, "knock")));
		// SORCERER_STRIKE is the most repeated record in this table, always written as 0x8AB8E8,
		// 1.0f, 8.0F, 5, "knock", so a change to it has to be copied into every entry that lists
		// it.
		map.put(Folk.UI_UI, new Profile("Ui Ui, Mei Mei's brother", 900, 8, 0.36,
				4, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Sister, I'm right here.\"",
				new Move("SPACE_MANIPULATION", 0xE8E0F8, 1.4f, 3.2F, 8, "none"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		// Both moves are plain copies of shared records, so this entry introduces no new Move
		// values.
		map.put(Folk.YU_HAIBARA, new Profile("Yu Haibara of Tokyo Jujutsu High", 700, 10, 0.36,
				4, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
				"\"Nanami, let's do our best!\"",
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock"),
				new Move("DIVERGENT_FIST", 0x6AC8FF, 1.2f, 12.8F, 5, "knock")));
		map.put(Folk.AOI_TODO, new Profile("Aoi Todo, Grade 1 of Kyoto Jujutsu High", 4800, 32,
				0.42, 20, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
				"\"What kind of woman is your type?\"",
				new Move("BOOGIE_WOOGIE", 0x8A5A3A, 1.2f, 3.2F, 26, "blind"),
				new Move("TODO_BLACK_FLASH", 0x1A0A0A, 1.6f, 20.8F, 6, "none"),
				new Move("VIBRASLAP", 0xC89A5A, 1.6f, 8.0F, 28, "blind"),
				new Move("BOOGIE_SHUFFLE", 0xA87A4A, 1.4f, 3.2F, 24, "blind")));
		// PIERCING_BLOOD and FLOWING_RED_SCALE have the same arguments as the copies under CHOSO,
		// and PIERCING_BLOOD also appears under ESO.
		map.put(Folk.NORITOSHI_KAMO, new Profile("Noritoshi Kamo of Kyoto Jujutsu High", 2400, 18,
				0.42, 16, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
				"\"I am the heir of the Kamo clan.\"",
				new Move("PIERCING_BLOOD", 0xC81A2A, 1.4f, 20.8F, 30, "none"),
				new Move("FLOWING_RED_SCALE", 0xE8202A, 1.4f, 3.2F, 5, "none"),
				new Move("SLICING_EXORCISM", 0xC8202A, 1.6f, 19.2F, 24, "none")));
		// The supplier resolves "zenin_revolver"; every move of this entry is tagged "none".
		map.put(Folk.MAI_ZENIN, new Profile("Mai Zen'in of Kyoto Jujutsu High", 1800, 14, 0.42,
				14, () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("zenin_revolver"))), BossEvent.BossBarColor.PURPLE,
				null, "\"Why did you leave me, Maki?\"",
				new Move("REVOLVER_SHOT", 0xE8D8A0, 1.0f, 11.2F, 30, "none"),
				new Move("REVOLVER_FANNING", 0xE8C870, 1.2f, 9.6F, 24, "none"),
				new Move("SEVENTH_ROUND", 0xF0F0F8, 1.2f, 24.0F, 30, "none")));
		// The supplier resolves "nishimiya_broom". BROOM_FLIGHT's 3.2F is far below the other two
		// moves' values.
		map.put(Folk.MOMO_NISHIMIYA, new Profile("Momo Nishimiya of Kyoto Jujutsu High", 1600, 12,
				0.42, 13, () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("nishimiya_broom"))), BossEvent.BossBarColor.PINK,
				null, "\"Being cute is part of the job!\"",
				new Move("BROOM_WIND_BLADE", 0xC8E8D0, 1.2f, 11.2F, 26, "knock"),
				new Move("BROOM_GUST", 0xD8F0E0, 1.4f, 8.0F, 16, "knock"),
				new Move("BROOM_FLIGHT", 0xD8C8A8, 1.2f, 3.2F, 24, "none")));
		// ABSOLUTE_MODE pairs a 2.4f first float with the minimum 3.2F second float, so in this
		// table a high first float does not imply a high second one.
		map.put(Folk.KOKICHI_MUTA, new Profile("Ultimate Mechamaru (Kokichi Muta)", 3200, 24, 0.42,
				20, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
				"\"I just wanted to stand beside everyone.\"",
				new Move("ULTRA_CANNON", 0x8AE8FF, 2.2f, 28.8F, 30, "knock"),
				new Move("SWORD_FORMATION", 0xC8C8D0, 1.6f, 14.4F, 10, "none"),
				new Move("ROCKET_BARRAGE", 0xFF8A3A, 1.8f, 19.2F, 26, "knock"),
				new Move("ABSOLUTE_MODE", 0x8A9AA8, 2.4f, 3.2F, 5, "none")));
		// This entry shares the "kusakabe_katana" lookup and NEW_SHADOW_SIMPLE_DOMAIN with
		// ATSUYA_KUSAKABE.
		map.put(Folk.KASUMI_MIWA, new Profile("Kasumi Miwa of Kyoto Jujutsu High", 1200, 12,
				0.36, 4, () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("kusakabe_katana"))), BossEvent.BossBarColor.BLUE,
				null, "\"I'm just a broke sorceress!\"",
				new Move("MIWA_BATTO", 0xC8E0F0, 1.2f, 11.2F, 6, "none"),
				new Move("NEW_SHADOW_SIMPLE_DOMAIN", 0x9AD8F0, 1.6f, 17.6F, 6, "knock")));
		map.put(Folk.ARATA_NITTA, new Profile("Arata Nitta of Kyoto Jujutsu High", 900, 8, 0.36,
				4, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
				"\"I can keep you from getting worse.\"",
				new Move("RCT_HEAL", 0x8AF0C8, 1.4f, 16.0F, 8, "none")));
		// SOLO_FORBIDDEN_AREA's 4.8F matches only FLY_HEAD_SWARM and CONFISCATION among the second
		// floats in this table.
		map.put(Folk.UTAHIME_IORI, new Profile("Utahime Iori of Kyoto Jujutsu High", 1800, 12, 0.42,
				14, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
				"\"Gojo, show some respect!\"",
				new Move("SOLO_FORBIDDEN_AREA", 0xE8C8A0, 1.6f, 4.8F, 12, "none"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		// CE_GUITAR is unique to this entry; the second move is the shared SORCERER_STRIKE.
		map.put(Folk.YOSHINOBU_GAKUGANJI, new Profile("Principal Yoshinobu Gakuganji", 2600, 18,
				0.42, 17, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
				"\"Rock is never dead!\"",
				new Move("CE_GUITAR", 0xE84A2A, 1.8f, 12.8F, 11, "knock"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		// STAR_BLACK_HOLE is tagged "lift", the same tag as BLUE under SATORU_GOJO, while its
		// 56.0F is far higher than BLUE's 14.4F.
		map.put(Folk.YUKI_TSUKUMO, new Profile("Yuki Tsukumo, special grade sorcerer", 8800, 32,
				0.42, 20, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
				"\"What kind of man is your type?\"",
				new Move("BOM_BA_YE", 0xFFD060, 2.2f, 32.0F, 8, "knock"),
				new Move("GARUDA", 0xE8C8A0, 1.8f, 17.6F, 26, "knock"),
				new Move("MASS_DROP_KICK", 0xFFE080, 2.2f, 25.6F, 18, "knock"),
				new Move("STAR_BLACK_HOLE", 0x1A0A2A, 3.4f, 56.0F, 30, "lift")));
		// UZUMAKI, RAINBOW_DRAGON and CURSE_SWARM reappear under KENJAKU with identical values but
		// in another order. Any code that reads moves by position sees different moves at the same
		// index for the two keys.
		map.put(Folk.SUGURU_GETO, new Profile("Suguru Geto, curse user", 9000, 30, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
				"\"Are you the strongest because you're Satoru Gojo?\"",
				new Move("RAINBOW_DRAGON", 0xC8E8A0, 2.0f, 19.2F, 30, "knock"),
				new Move("CURSE_SWARM", 0x5A3A6A, 1.8f, 19.2F, 24, "wither"),
				new Move("UZUMAKI", 0x3A1A4A, 3.0f, 46.4F, 30, "knock"),
				new Move("KUCHISAKE_ONNA", 0xC8C0B8, 1.4f, 16.0F, 14, "slow")));
		// Here UZUMAKI comes first, while under SUGURU_GETO it is third. ANTI_GRAVITY is the only
		// move not shared with that entry.
		map.put(Folk.KENJAKU, new Profile("Kenjaku, in Suguru Geto's body", 11000, 30, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
				"\"I'm going to see the potential of humanity.\"",
				new Move("UZUMAKI", 0x3A1A4A, 3.0f, 46.4F, 30, "knock"),
				new Move("ANTI_GRAVITY", 0x8A6AC8, 2.2f, 20.8F, 26, "lift"),
				new Move("RAINBOW_DRAGON", 0xC8E8A0, 2.0f, 19.2F, 30, "knock"),
				new Move("CURSE_SWARM", 0x5A3A6A, 1.8f, 19.2F, 24, "wither")));
		// The supplier resolves "inverted_spear_of_heaven". TOJI_DASH is the only Move in the
		// table tagged "behind", and HEAVENLY_STRIKE matches the copy under MAHORAGA.
		map.put(Folk.TOJI_FUSHIGURO, new Profile("Toji Fushiguro, the Sorcerer Killer", 8000, 36,
				0.42, 20, () -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("inverted_spear_of_heaven"))),
				BossEvent.BossBarColor.WHITE, null,
				"\"I'm going to kill you with no cursed energy at all.\"",
				new Move("NULLIFY_THRUST", 0xD8D8E0, 1.6f, 20.8F, 7, "weak"),
				new Move("SPEAR_CHAIN_SWING", 0xA8A8B0, 1.6f, 17.6F, 14, "knock"),
				new Move("HEAVENLY_STRIKE", 0xD8D8D8, 1.4f, 17.6F, 6, "knock"),
				new Move("TOJI_DASH", 0xE8E8E8, 1.2f, 16.0F, 20, "behind")));
		// A single Move is passed, and its second float is the minimum 3.2F.
		map.put(Folk.TENGEN,
				new Profile("Master Tengen", 6000, 10, 0.42, 20, () -> new ItemStack(Items.AIR),
						BossEvent.BossBarColor.WHITE, null, "\"Let's talk about Kenjaku.\"",
						new Move("BARRIER_TECHNIQUE", 0xF4F0E0, 1.8f, 3.2F, 5, "none")));
		// FRAME_FREEZE, PROJECTION_RUSH and PROJECTION_DASH recur with identical values under
		// NAOBITO_ZENIN and NAOYA_CURSED_SPIRIT. SUPERSONIC_STRIKE recurs only in the latter.
		map.put(Folk.NAOYA_ZENIN, new Profile("Naoya Zen'in of the Hei", 5200, 28, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
				"\"Women should walk three steps behind a man.\"",
				new Move("FRAME_FREEZE", 0xF4F4D0, 1.4f, 9.6F, 8, "slow"),
				new Move("PROJECTION_RUSH", 0xE8E8A0, 1.6f, 12.8F, 12, "none"),
				new Move("PROJECTION_DASH", 0xE8E8B8, 1.2f, 6.4F, 30, "none"),
				new Move("SUPERSONIC_STRIKE", 0xFFFFE0, 1.8f, 22.4F, 8, "knock")));
		// This entry lists the first three moves of NAOYA_ZENIN in the same order but has no
		// SUPERSONIC_STRIKE.
		map.put(Folk.NAOBITO_ZENIN, new Profile("Naobito Zen'in, head of the Zen'in clan", 4800, 24,
				0.42, 20, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "\"Hah! Ha!\"",
				new Move("FRAME_FREEZE", 0xF4F4D0, 1.4f, 9.6F, 8, "slow"),
				new Move("PROJECTION_RUSH", 0xE8E8A0, 1.6f, 12.8F, 12, "none"),
				new Move("PROJECTION_DASH", 0xE8E8B8, 1.2f, 6.4F, 30, "none")));
		// FLAME_BLADE uses "ignite" and is repeated with the same values under ZENIN_SORCERER.
		map.put(Folk.OGI_ZENIN, new Profile("Ogi Zen'in of the Hei", 2600, 22, 0.42, 17,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
				"\"Disappointments should stay quiet.\"",
				new Move("FLAME_BLADE", 0xFF6A2A, 1.4f, 14.4F, 7, "ignite"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		map.put(Folk.JINICHI_ZENIN, new Profile("Jinichi Zen'in of the Hei", 2400, 20, 0.42, 16,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
				"\"The Zen'in clan has no room for you.\"",
				new Move("DIVERGENT_FIST", 0x6AC8FF, 1.2f, 12.8F, 5, "knock"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		// This entry holds the same two moves as OGI_ZENIN, but in reverse order.
		map.put(Folk.ZENIN_SORCERER, new Profile("a sorcerer of the Zen'in clan", 600, 12, 0.36,
				4, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"For the clan.\"",
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock"),
				new Move("FLAME_BLADE", 0xFF6A2A, 1.4f, 14.4F, 7, "ignite")));
		// The second int of 10 and the double of 0.36 place this entry with the lower-valued
		// entries such as CURSED_SPIRIT and CURSE_USER.
		map.put(Folk.JUJUTSU_SORCERER, new Profile("a Grade 2 jujutsu sorcerer", 500, 10, 0.36,
				4, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
				"\"A curse sighting? On my way.\"",
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock"),
				new Move("DIVERGENT_FIST", 0x6AC8FF, 1.2f, 12.8F, 5, "knock")));
		// DISMANTLE matches the copy under YUJI_ITADORI and SUKUNA_MEGUMI exactly; DIVINE_FLAME
		// recurs under both later SUKUNA keys.
		map.put(Folk.SUKUNA, new Profile("Ryomen Sukuna, the King of Curses", 9500, 34, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
				"\"Know your place, fool.\"",
				new Move("DISMANTLE", 0xE8E8F0, 1.4f, 14.4F, 30, "none"),
				new Move("CLEAVE", 0xC81A2A, 1.4f, 19.2F, 7, "wither"),
				new Move("SPIDERWEB", 0xA8102A, 1.8f, 24.0F, 22, "lift"),
				new Move("DIVINE_FLAME", 0xFF6A1A, 2.4f, 44.8F, 30, "ignite")));
		// WORLD_CUTTING_SLASH and DIVINE_FLAME are shared with SUKUNA_HEIAN. The Move named
		// MAHORAGA is a record of its own and is unrelated to the Folk.MAHORAGA entry further
		// down.
		map.put(Folk.SUKUNA_MEGUMI, new Profile("Ryomen Sukuna, wearing Megumi", 12500, 34, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
				"\"Stand proud. You are strong.\"",
				new Move("DISMANTLE", 0xE8E8F0, 1.4f, 14.4F, 30, "none"),
				new Move("WORLD_CUTTING_SLASH", 0xF4F4FF, 3.0f, 68.0F, 30, "none"),
				new Move("DIVINE_FLAME", 0xFF6A1A, 2.4f, 44.8F, 30, "ignite"),
				new Move("MAHORAGA", 0xE8E8E0, 3.0f, 32.0F, 22, "wither")));
		// 15000 is the largest first int in the table, just above SATORU_GOJO's 14500.
		map.put(Folk.SUKUNA_HEIAN, new Profile("Ryomen Sukuna in his true form", 15000, 36, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
				"\"I am the King of Curses.\"",
				new Move("SUKUNA_HEIAN_FLURRY", 0xC81A2A, 1.8f, 17.6F, 10, "knock"),
				new Move("WORLD_CUTTING_SLASH", 0xF4F4FF, 3.0f, 68.0F, 30, "none"),
				new Move("DIVINE_FLAME", 0xFF6A1A, 2.4f, 44.8F, 30, "ignite"),
				new Move("SUKUNA_MOUTH", 0xA81A2A, 1.4f, 16.0F, 5, "wither")));
		// Mahito's four moves are tagged wither, knock, knock and knock, and all fall in the
		// 0x6A8AA8 to 0x9A9AC8 hex range.
		map.put(Folk.MAHITO, new Profile("Mahito, the curse of human hatred", 7500, 28, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
				"\"Your soul is the only one that's real.\"",
				new Move("SOUL_TOUCH", 0x7AA8C8, 1.4f, 20.8F, 5, "wither"),
				new Move("POLYMORPHIC_SOUL_ISOMER", 0x8A8AA8, 1.8f, 22.4F, 24, "knock"),
				new Move("BODY_REPEL", 0x6A8AA8, 1.8f, 17.6F, 9, "knock"),
				new Move("SOUL_MULTIPLICITY", 0x9A9AC8, 2.4f, 32.0F, 22, "knock")));
		// Every move of this entry is tagged "ignite"; MAXIMUM_METEOR's 48.0F is the highest of
		// the four.
		map.put(Folk.JOGO, new Profile("Jogo, the curse of the earth", 7800, 28, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
				"\"Humans are the false ones. Curses are the truth.\"",
				new Move("EMBER_INSECTS", 0xFF8A2A, 1.4f, 12.8F, 26, "ignite"),
				new Move("ERUPTION", 0xE8401A, 2.0f, 22.4F, 22, "ignite"),
				new Move("MAXIMUM_METEOR", 0xFF5A1A, 3.2f, 48.0F, 30, "ignite"),
				new Move("FLAME_TORRENT", 0xFFA040, 1.6f, 16.0F, 16, "ignite")));
		// CURSED_BUDS is the only Move in the table tagged "drain".
		map.put(Folk.HANAMI, new Profile("Hanami, the curse of the forests", 7200, 26, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.GREEN, null,
				"\"I just want this planet to live.\"",
				new Move("CURSED_BUDS", 0xE8A0C8, 1.4f, 11.2F, 20, "drain"),
				new Move("ROOT_BARRAGE", 0x6A5A3A, 1.8f, 19.2F, 22, "lift"),
				new Move("FLOWER_FIELD", 0xF4C8E0, 1.8f, 3.2F, 14, "slow"),
				new Move("WOOD_SPEAR", 0x8A6A3A, 1.4f, 16.0F, 24, "knock")));
		map.put(Folk.DAGON, new Profile("Dagon, the curse of the sea", 7400, 26, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
				"\"Hanami... Jogo... I'll avenge you.\"",
				new Move("DEATH_SWARM", 0x3A9AE8, 1.8f, 16.0F, 28, "knock"),
				new Move("DAGON_TIDAL_WAVE", 0x2A7AC8, 2.2f, 20.8F, 22, "knock"),
				new Move("SHARK_SHIKIGAMI", 0x4A6A8A, 1.6f, 16.0F, 20, "none"),
				new Move("WATER_SPRAY", 0x6AC8F0, 1.4f, 11.2F, 14, "knock")));
		// The quoted line is an empty string, as it also is for FINGER_BEARER and TAMAMO_NO_MAE.
		map.put(Folk.MAHORAGA, new Profile("Eight-Handled Sword Divergent Sila Divine General Mahoraga", 11500, 36, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "",
				new Move("SWORD_OF_EXTERMINATION", 0xF4F0E8, 2.2f, 27.2F, 7, "wither"),
				new Move("ADAPTATION", 0xE8E0C8, 2.0f, 3.2F, 5, "none"),
				new Move("HEAVENLY_STRIKE", 0xD8D8D8, 1.4f, 17.6F, 6, "knock")));
		// RIKA_GRASP is the only Move tagged "pull"; PURE_LOVE is a copy of the one under
		// YUTA_OKKOTSU.
		map.put(Folk.RIKA, new Profile("Rika, the Queen of Curses", 9800, 32, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"Yuuuuutaaaaa!\"",
				new Move("RIKA_GRASP", 0xE8E0F0, 2.2f, 24.0F, 8, "pull"),
				new Move("PURE_LOVE", 0xF4E8FF, 3.2f, 64.0F, 30, "knock"),
				new Move("CURSE_CLAW", 0x6A4A7A, 1.2f, 9.6F, 5, "none")));
		// PIERCING_BLOOD and FLOWING_RED_SCALE match the copies under NORITOSHI_KAMO, which places
		// these two moves in a different order.
		map.put(Folk.CHOSO, new Profile("Choso, the eldest Death Painting", 6000, 26, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"I'm your big brother!\"",
				new Move("PIERCING_BLOOD", 0xC81A2A, 1.4f, 20.8F, 30, "none"),
				new Move("SUPERNOVA", 0xA8102A, 1.8f, 19.2F, 18, "knock"),
				new Move("CONVERGENCE", 0x8A0A1A, 1.4f, 16.0F, 6, "knock"),
				new Move("FLOWING_RED_SCALE", 0xE8202A, 1.4f, 3.2F, 5, "none")));
		// ROT_TECHNIQUE recurs under KECHIZU with identical values; both moves of this entry that
		// use "poison" are listed before PIERCING_BLOOD.
		map.put(Folk.ESO, new Profile("Eso, the second Death Painting", 3000, 22, 0.42, 19,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"Brother, we're together.\"",
				new Move("WING_KING", 0x6A2A3A, 1.6f, 14.4F, 24, "poison"),
				new Move("ROT_TECHNIQUE", 0x8A3A2A, 1.4f, 12.8F, 10, "poison"),
				new Move("PIERCING_BLOOD", 0xC81A2A, 1.4f, 20.8F, 30, "none")));
		// Both moves are copies of records defined under other keys.
		map.put(Folk.KECHIZU, new Profile("Kechizu, the third Death Painting", 2600, 20, 0.42, 17,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"Big brother!\"",
				new Move("ROT_TECHNIQUE", 0x8A3A2A, 1.4f, 12.8F, 10, "poison"),
				new Move("CURSE_CLAW", 0x6A4A7A, 1.2f, 9.6F, 5, "none")));
		// COFFIN_TRAP is the only move unique to this entry; CURSE_CLAW recurs throughout the
		// cursed-spirit entries.
		map.put(Folk.SMALLPOX_DEITY, new Profile("the Smallpox Deity", 4200, 22, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"One... two... three...\"",
				new Move("COFFIN_TRAP", 0x6A5A4A, 1.6f, 16.0F, 18, "slow"),
				new Move("CURSE_CLAW", 0x6A4A7A, 1.2f, 9.6F, 5, "none")));
		// The Move named KUCHISAKE_ONNA is the same record listed under SUGURU_GETO.
		map.put(Folk.KUCHISAKE_ONNA, new Profile("Kuchisake-onna, the slit-mouthed woman", 2600, 20, 0.42, 17,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"Am I pretty?\"",
				new Move("BIG_SCISSORS", 0xC8C8D0, 1.6f, 14.4F, 7, "none"),
				new Move("KUCHISAKE_ONNA", 0xC8C0B8, 1.4f, 16.0F, 14, "slow")));
		map.put(Folk.FINGER_BEARER, new Profile("a special grade Finger Bearer", 3000, 22, 0.42, 19,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "",
				new Move("FINGER_BEARER_SMASH", 0x8A6A8A, 1.8f, 17.6F, 6, "knock"),
				new Move("CURSE_CLAW", 0x6A4A7A, 1.2f, 9.6F, 5, "none")));
		// 60 is the smallest first int in the table.
		map.put(Folk.FLY_HEAD, new Profile("a Grade 4 cursed spirit", 60, 4, 0.36, 4,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Bzzz...\"",
				new Move("FLY_HEAD_SWARM", 0x3A3A2A, 1.0f, 4.8F, 8, "poison")));
		// This is a one-move entry made only of the shared CURSE_CLAW record.
		map.put(Folk.CURSED_SPIRIT, new Profile("a Grade 3 cursed spirit", 260, 10, 0.36, 4,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Grrr...\"",
				new Move("CURSE_CLAW", 0x6A4A7A, 1.2f, 9.6F, 5, "none")));
		map.put(Folk.GRADE_ONE_CURSE, new Profile("a Grade 1 cursed spirit", 1600, 18, 0.42, 13,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Hehehe...\"",
				new Move("CURSE_CLAW", 0x6A4A7A, 1.2f, 9.6F, 5, "none"),
				new Move("CURSE_SWARM", 0x5A3A6A, 1.8f, 19.2F, 24, "wither")));
		map.put(Folk.JUNPEI_YOSHINO, new Profile("Junpei Yoshino", 1200, 10, 0.36, 11,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Is it really wrong to kill people?\"",
				new Move("MOON_DREGS", 0xD8E8F0, 1.4f, 9.6F, 18, "poison")));
		// Every move here uses "freeze", and no other entry uses that tag.
		map.put(Folk.URAUME, new Profile("Uraume, Sukuna's servant", 6200, 24, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Lord Sukuna...\"",
				new Move("FROST_CALM", 0xE8F8FF, 1.8f, 14.4F, 20, "freeze"),
				new Move("ICEFALL", 0xB8E8FF, 2.4f, 27.2F, 28, "freeze"),
				new Move("ICE_PILLARS", 0xC8F0FF, 1.8f, 20.8F, 22, "freeze"),
				new Move("ICE_BLADE", 0xD8F8FF, 1.2f, 12.8F, 6, "freeze")));
		map.put(Folk.HARUTA_SHIGEMO, new Profile("Haruta Shigemo, curse user", 800, 10, 0.36, 4,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Lucky me!\"",
				new Move("CURSE_USER_TALISMAN", 0x5A2A5A, 1.0f, 8.0F, 18, "wither"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		map.put(Folk.GRANNY_OGAMI, new Profile("Granny Ogami, curse user", 900, 8, 0.36, 4,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Let the dead come down.\"",
				new Move("SEANCE", 0x8A6A8A, 1.4f, 3.2F, 5, "none"),
				new Move("CURSE_USER_TALISMAN", 0x5A2A5A, 1.0f, 8.0F, 18, "wither")));
		// The supplier resolves "black_rope", and every move of this entry is tagged "weak".
		map.put(Folk.MIGUEL, new Profile("Miguel Oduol", 4600, 26, 0.42, 20,
				() -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("black_rope"))), BossEvent.BossBarColor.PURPLE,
				null, "\"Satoru Gojo... I've had enough of him.\"",
				new Move("ROPE_LASH", 0x1A1A1E, 1.4f, 11.2F, 18, "weak"),
				new Move("ROPE_DANCE", 0x2A2A30, 1.6f, 14.4F, 9, "weak"),
				new Move("ROPE_UNRAVEL", 0x14141A, 1.4f, 8.0F, 20, "weak")));
		map.put(Folk.LARUE, new Profile("Larue", 2200, 16, 0.42, 16,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"Love is the answer.\"",
				new Move("HEART_CATCH", 0xF46AA8, 1.4f, 8.0F, 16, "blind"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		map.put(Folk.CURSE_USER, new Profile("a curse user", 420, 10, 0.36, 4,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Money is money.\"",
				new Move("CURSE_USER_TALISMAN", 0x5A2A5A, 1.0f, 8.0F, 18, "wither"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		// The Profile is built with no Move argument at all, as are STAR_RELIGIOUS_GROUP,
		// TSUMIKI_FUSHIGURO and WASUKE_ITADORI.
		map.put(Folk.RIKO_AMANAI, new Profile("Riko Amanai, the Star Plasma Vessel", 200, 2, 0.36,
				4, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
				"\"I want to stay with everyone!\""));
		map.put(Folk.MISATO_KUROI,
				new Profile("Misato Kuroi, Riko's attendant", 300, 6, 0.36, 4,
						() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
						"\"Lady Riko, this way.\"",
						new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		map.put(Folk.STAR_RELIGIOUS_GROUP, new Profile("a member of the Time Vessel Association", 160, 4, 0.36,
				4, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
				"\"Praise Master Tengen!\""));
		// MYTHICAL_BEAST_AMBER pairs 3.0f with the minimum 3.2F, the same kind of split as
		// ABSOLUTE_MODE.
		map.put(Folk.HAJIME_KASHIMO, new Profile("Hajime Kashimo, sorcerer of the Edo period", 7600, 30,
				0.42, 20, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
				"\"I want to meet someone strong enough to make me feel alone.\"",
				new Move("LIGHTNING_DISCHARGE", 0x8AF0FF, 1.4f, 14.4F, 26, "slow"),
				new Move("NYOI_STAFF", 0x6AC8E8, 1.4f, 14.4F, 7, "knock"),
				new Move("ELECTROMAGNETIC_WAVE", 0xA8F8FF, 2.0f, 20.8F, 24, "slow"),
				new Move("MYTHICAL_BEAST_AMBER", 0x6AE8FF, 3.0f, 3.2F, 5, "none")));
		// CONFISCATION uses 4.8F, while JUDGEMAN and CONFISCATION both carry "weak" with the same
		// int of 20.
		map.put(Folk.HIROMI_HIGURUMA, new Profile("Hiromi Higuruma, the lawyer", 7200, 26, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
				"\"The defendant may make a statement.\"",
				new Move("JUDGEMAN", 0x2A2A30, 1.6f, 12.8F, 20, "weak"),
				new Move("JUDGE_GAVEL", 0xC8A040, 1.6f, 17.6F, 8, "knock"),
				new Move("CONFISCATION", 0xE8C040, 1.8f, 4.8F, 20, "weak"),
				new Move("EXECUTIONERS_SWORD", 0xF4F4F0, 2.0f, 27.2F, 7, "wither")));
		map.put(Folk.HANA_KURUSU, new Profile("Hana Kurusu, the Angel", 5600, 20, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null, "\"Megumi is my hero.\"",
				new Move("JACOBS_LADDER", 0xFFF8D8, 2.6f, 24.0F, 24, "weak"),
				new Move("LIGHT_OF_EXTINCTION", 0xFFF4C8, 1.8f, 19.2F, 30, "weak"),
				new Move("ANGEL_FLIGHT", 0xFFFFF0, 1.4f, 6.4F, 26, "none")));
		// Every move is tagged "knock", and GRANITE_BLAST's 38.4F is the largest of the three.
		map.put(Folk.RYU_ISHIGORI, new Profile("Ryu Ishigori", 6400, 30, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null,
				"\"I'm overflowing! Let me pour it into you!\"",
				new Move("GRANITE_BLAST", 0xFFB060, 2.6f, 38.4F, 30, "knock"),
				new Move("POINT_BLANK_BLAST", 0xE88A3A, 1.8f, 22.4F, 10, "knock"),
				new Move("GRANITE_VOLLEY", 0xF0A050, 2.0f, 24.0F, 30, "knock")));
		// SKY_FLIP uses "lift" and SKY_SURF "none", so only THIN_ICE_BREAKER here uses "knock".
		map.put(Folk.TAKAKO_URO, new Profile("Takako Uro", 6000, 26, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null,
				"\"Let's make this sky ours.\"",
				new Move("THIN_ICE_BREAKER", 0xC8E8FF, 1.8f, 19.2F, 16, "knock"),
				new Move("SKY_FLIP", 0x8AC8FF, 2.2f, 17.6F, 24, "lift"),
				new Move("SKY_SURF", 0xA8D8FF, 1.2f, 6.4F, 28, "none")));
		map.put(Folk.FUMIHIKO_TAKABA, new Profile("Fumihiko Takaba, the comedian", 5000, 14, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
				"\"Why does nobody laugh?!\"",
				new Move("COMEDIAN", 0xF4D040, 1.6f, 12.8F, 10, "blind"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		map.put(Folk.REGGIE_STAR, new Profile("Reggie Star", 3200, 20, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
				"\"Every receipt is a weapon.\"",
				new Move("CONTRACT_REPOSSESSION", 0xF4F0E0, 1.4f, 17.6F, 22, "knock"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		map.put(Folk.HAZENOKI, new Profile("Hazenoki", 2000, 16, 0.42, 15,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.RED, null, "\"Boom!\"",
				new Move("SPIT_EXPLOSION", 0xFF8A2A, 1.4f, 12.8F, 18, "knock"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		map.put(Folk.KUROURUSHI, new Profile("Kurourushi, the cockroach curse", 3400, 20, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"Kikiki...\"",
				new Move("COCKROACH_SWARM", 0x4A2A1A, 1.6f, 9.6F, 12, "poison"),
				new Move("CURSE_CLAW", 0x6A4A7A, 1.2f, 9.6F, 5, "none")));
		map.put(Folk.CHARLES_BERNARD, new Profile("Charles Bernard, the manga artist", 2600, 18, 0.42,
				17, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.BLUE, null, "\"Love! Draw!\"",
				new Move("G_PEN_STRIKE", 0x2A2A3A, 1.2f, 11.2F, 6, "blind"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		// Four moves with distinct hex values; RYU's 20.8F is the highest of them.
		map.put(Folk.TAKUMA_INO, new Profile("Takuma Ino, Grade 2 sorcerer", 3000, 20, 0.42, 19,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
				"\"I'll be Nanami-san's successor.\"",
				new Move("KAICHI", 0xE8E0D0, 1.4f, 14.4F, 16, "knock"),
				new Move("REIKI", 0x8AC8C8, 1.6f, 12.8F, 14, "slow"),
				new Move("KIRIN", 0xF4E8A0, 1.6f, 9.6F, 10, "none"),
				new Move("RYU", 0x6AA8E8, 2.0f, 20.8F, 30, "knock")));
		// TRUE_SPHERE's 59.2F ranks below only PURPLE_200, WORLD_CUTTING_SLASH and PURE_LOVE among
		// second floats.
		map.put(Folk.YOROZU, new Profile("Yorozu, sorcerer of the Heian Era", 9000, 28, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
				"\"Sukuna, I love you!\"",
				new Move("TRUE_SPHERE", 0xF0F0F8, 2.8f, 59.2F, 30, "knock"),
				new Move("INSECT_ARMOR", 0x5A6A4A, 2.0f, 3.2F, 5, "none"),
				new Move("LIQUID_METAL", 0xA8A8B8, 1.8f, 19.2F, 20, "lift"),
				new Move("CONSTRUCTED_BULLET", 0xD8D8E0, 1.0f, 14.4F, 30, "none")));
		map.put(Folk.DHRUV_LAKDAWALLA, new Profile("Dhruv Lakdawalla", 4800, 22, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
				"\"These lands are mine to walk.\"",
				new Move("PATH_SHIKIGAMI", 0xC8A86A, 1.4f, 11.2F, 22, "none"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		// The same four moves as NAOYA_ZENIN, with SUPERSONIC_STRIKE moved ahead of
		// PROJECTION_DASH.
		map.put(Folk.NAOYA_CURSED_SPIRIT, new Profile("Naoya Zen'in, reborn as a cursed spirit", 7400, 30, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null,
				"\"Maki... I came back for you.\"",
				new Move("FRAME_FREEZE", 0xF4F4D0, 1.4f, 9.6F, 8, "slow"),
				new Move("PROJECTION_RUSH", 0xE8E8A0, 1.6f, 12.8F, 12, "none"),
				new Move("SUPERSONIC_STRIKE", 0xFFFFE0, 1.8f, 22.4F, 8, "knock"),
				new Move("PROJECTION_DASH", 0xE8E8B8, 1.2f, 6.4F, 30, "none")));
		// The third lookup of "kusakabe_katana"; DAIDO_CUT is unique to this entry.
		map.put(Folk.HAGANE_DAIDO, new Profile("Hagane Daido, the swordsman", 4200, 26, 0.42, 20,
				() -> new ItemStack(BuiltInRegistries.ITEM.getValue(GrandLine.id("kusakabe_katana"))),
				BossEvent.BossBarColor.WHITE, null, "\"A sword is all I need.\"",
				new Move("DAIDO_CUT", 0xE0E0E8, 1.6f, 17.6F, 8, "none"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		map.put(Folk.MIYO_ROKUJUSAN, new Profile("Miyo Rokujusan, the sumo wrestler", 4000, 24, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
				"\"Sumo is the best!\"",
				new Move("SUMO_THRUST", 0xE8C8A0, 1.6f, 16.0F, 5, "knock"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		// AWASAKA_INVERSION uses the minimum 3.2F with int 5 and "none".
		map.put(Folk.JIRO_AWASAKA, new Profile("Jiro Awasaka", 3800, 20, 0.42, 20,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
				"\"Hit me harder. It only gets weaker.\"",
				new Move("AWASAKA_INVERSION", 0xC8A8E8, 1.6f, 3.2F, 5, "none"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		map.put(Folk.REMI, new Profile("Remi", 1200, 10, 0.36, 4,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
				"\"Don't you want to team up with me?\"",
				new Move("CURSE_USER_TALISMAN", 0x5A2A5A, 1.0f, 8.0F, 18, "wither"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		map.put(Folk.RIN_AMAI, new Profile("Rin Amai", 1100, 8, 0.36, 4,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
				"\"Kashimo-san, eat something first.\"",
				new Move("RIN_FEAST", 0xF4C890, 1.2f, 8.0F, 10, "none"),
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
		// CAMERA_CURSE here and HANGING_DOLL under MIMIKO_HASABA differ, while both entries share
		// CURSE_USER_TALISMAN.
		map.put(Folk.NANAKO_HASABA, new Profile("Nanako Hasaba, Geto's follower", 1800, 12, 0.42,
				14, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null,
				"\"Geto-sama is everything to us.\"",
				new Move("CAMERA_CURSE", 0xF4F4F8, 1.2f, 9.6F, 18, "slow"),
				new Move("CURSE_USER_TALISMAN", 0x5A2A5A, 1.0f, 8.0F, 18, "wither")));
		map.put(Folk.MIMIKO_HASABA, new Profile("Mimiko Hasaba, Geto's follower", 1800, 12, 0.42,
				14, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null,
				"\"We'll never forgive the world that took him.\"",
				new Move("HANGING_DOLL", 0x8A6A8A, 1.4f, 11.2F, 16, "lift"),
				new Move("CURSE_USER_TALISMAN", 0x5A2A5A, 1.0f, 8.0F, 18, "wither")));
		map.put(Folk.SHIU_KONG, new Profile("Shiu Kong, the broker", 1400, 12, 0.36, 4,
				() -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"It's just business.\"",
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock"),
				new Move("CURSE_USER_TALISMAN", 0x5A2A5A, 1.0f, 8.0F, 18, "wither")));
		// The Move named TAMAMO_NO_MAE shares its name with the Folk key, but the two are separate
		// values.
		map.put(Folk.TAMAMO_NO_MAE, new Profile("Tamamo-no-Mae, a special grade curse", 5200, 26,
				0.42, 20, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.YELLOW, null, "",
				new Move("TAMAMO_NO_MAE", 0xF4E0A0, 2.4f, 27.2F, 30, "knock"),
				new Move("CURSE_CLAW", 0x6A4A7A, 1.2f, 9.6F, 5, "none")));
		// A second entry with no moves, built with the lowest values used for such entries.
		map.put(Folk.TSUMIKI_FUSHIGURO, new Profile("Tsumiki Fushiguro, Megumi's sister", 200, 2,
				0.36, 4, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PINK, null, "\"Megumi, don't overdo it.\""));
		map.put(Folk.WASUKE_ITADORI, new Profile("Wasuke Itadori, Yuji's grandfather", 160, 2,
				0.36, 4, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.WHITE, null,
				"\"Help people. You're strong, so help people.\""));
		// Last entry; it adds only the shared SORCERER_STRIKE, so register ends with the map
		// holding every key written above.
		map.put(Folk.AKARI_NITTA, new Profile("Akari Nitta, assistant manager", 400, 4,
				0.36, 4, () -> new ItemStack(Items.AIR), BossEvent.BossBarColor.PURPLE, null, "\"I'll drive. Get in!\"",
				new Move("SORCERER_STRIKE", 0x8AB8E8, 1.0f, 8.0F, 5, "knock")));
	}
}
