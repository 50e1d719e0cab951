/*
 * Lists every alchemy and weapon style as constant data: an item key, display name, wielder text,
 * kind, colour, flavour line and move ids. The kind string drives behaviour through alchemy, clap
 * and stone, and through AlchemyItem.need for the tooltip's requirement text. byKey maps an item
 * key back to its constant. All fields are final and set only in the constructor.
 */
package com.obrivio.grandline.alchemy;

/**
 * One alchemy style: its item key, display name, user, kind, colour, flavour
 * line and moves.
 */
public enum AlchemyStyle {
	/**
	 * Clap styles. This entry has seven moves and the next has five; the tooltip's key loop reads
	 * only the first four of each.
	 */
	FULLMETAL_ALCHEMY("fullmetal_alchemy", "Fullmetal Alchemy", "Edward Elric (the Fullmetal Alchemist)",
			"clap", 0x7AD0FF, "Ed claps his hands; no circle needed.",
			new String[]{"ED_SPIKES", "AUTOMAIL_BLADE", "ED_FIST",
					"STONE_WALL", "ED_ARMOR", "ED_SOUL_GATE", "REBUILD"}),
	ALPHONSE_ALCHEMY("alphonse_alchemy", "Alphonse's Alchemy", "Alphonse Elric",
			"clap", 0x8AC8FF, "Al claps, his hands ringing on armour.",
			new String[]{"AL_SPEAR", "AL_CAGE", "AL_PILLAR",
					"AL_ARMOR", "AL_SEAL"}),
	IZUMI_ALCHEMY("izumi_alchemy", "Izumi's Alchemy", "Izumi Curtis (Ed and Al's teacher)",
			"clap", 0x7AB8FF, "\"I'm a housewife!\"",
			new String[]{"IZUMI_ARM", "IZUMI_WAVE",
					"IZUMI_THROW", "IZUMI_PILLARS"}),

	/**
	 * Circle styles: alchemy() is true, while clap() and stone() are false.
	 */
	FLAME_ALCHEMY("flame_alchemy", "Ignition Gloves", "Roy Mustang (the Flame Alchemist)",
			"circle", 0xFF8A2A, "A snap of the fingers: the spark, the oxygen, the fire.",
			new String[]{"FLAME_SNAP", "FLAME_PILLAR",
					"FLAME_STORM", "CAUTERIZE"}),
	STRONG_ARM("strong_arm", "Armstrong Gauntlets", "Alex Louis Armstrong (the Strong Arm Alchemist)",
			"circle", 0xD8C060, "\"Behold! The Strong Arm Alchemy passed down the Armstrong line for generations!\"",
			new String[]{"STRONG_ARM_SHOT", "STRONG_ARM_PUNCH",
					"STRONG_ARM_SPIRE", "ARMSTRONG_FLEX"}),
	CRIMSON_ALCHEMY("crimson_alchemy", "Crimson Alchemy", "Solf J. Kimblee (the Crimson Alchemist)",
			"circle", 0xFFB04A, "Two circles tattooed on two palms: one to turn things into explosives, one to set them off.",
			new String[]{"CRIMSON_TOUCH", "CRIMSON_PEBBLES",
					"CRIMSON_GROUND", "CRIMSON_BURST"}),
	FREEZING_ALCHEMY("freezing_alchemy", "Freezing Alchemy", "Isaac McDougal (the Freezing Alchemist)",
			"circle", 0x9AE0FF, "Water is everywhere: in the air, in the ground, in the body.",
			new String[]{"FREEZE_WAVE", "ICE_SPIKES",
					"ICE_WALL", "BOIL"}),
	IRON_BLOOD("iron_blood", "Iron Blood Alchemy", "Basque Grand (the Iron Blood Alchemist)",
			"circle", 0x8A8A96, "Iron from the earth, shaped into guns.",
			new String[]{"IRON_CANNON", "IRON_BARRAGE",
					"IRON_RAMPART", "IRON_MORTAR"}),
	/**
	 * "scar" and "alkahestry" count as alchemy but are neither clap nor stone, and need gives each
	 * its own textbook message.
	 */
	SCAR_ARM("scar_arm", "Scar's Right Arm", "Scar (the Ishvalan)",
			"scar", 0x8AA8FF, "Deconstruction without reconstruction: the Destruction of an Ishvalan's arm.",
			new String[]{"DESTRUCTION", "DESTRUCTION_WAVE",
					"RECONSTRUCTION", "SCAR_RUSH"}),
	ALKAHESTRY("alkahestry", "Alkahestry Kunai", "Mei Chang (the Xingese alkahestrist)",
			"alkahestry", 0x6AE8C8,
			"Alkahestry reads the Dragon's Pulse, the flow of the earth, and reaches through it from afar.",
			new String[]{"KUNAI_ARRAY", "DRAGON_PULSE",
					"ALKA_HEAL", "MEI_KUNAI"}),

	/**
	 * Stone styles: stone() is true, and need asks for a Philosopher's Stone.
	 */
	FATHER_ALCHEMY("father_alchemy", "Father's Alchemy", "Father (the Dwarf in the Flask)",
			"stone", 0xE8303A, "No circle, no clap: the will of the one who made Xerxes into a stone.",
			new String[]{"FATHER_LIGHTNING", "FATHER_DEFLECT",
					"FATHER_SUN", "FATHER_ABSORB"}),
	HOHENHEIM_ALCHEMY("hohenheim_alchemy", "Hohenheim's Alchemy",
			"Van Hohenheim (the Philosopher's Stone in human form)",
			"stone", 0xE85A5A, "Half a million souls of Xerxes, each one with a name he knows.",
			new String[]{"HOHENHEIM_SPIKES", "HOHENHEIM_SOULS",
					"HOHENHEIM_SHIELD", "COUNTER_CIRCLE"}),
	CRYSTAL_ALCHEMY("crystal_alchemy", "Crystal Alchemy", "Tim Marcoh (the Crystal Alchemist)",
			"circle", 0xE8607A, "Made for the war, used at last to heal.",
			new String[]{"MARCOH_CRYSTAL", "MARCOH_HEAL",
					"CRYSTAL_SPIKES", "MARCOH_RESTORE"}),

	/**
	 * Weapon styles: alchemy() is false, so the tooltip shows no hunger line and need returns its
	 * default text.
	 */
	LING_DAO("ling_dao", "Ling's Dao", "Ling Yao (the 12th Prince of Xing)",
			"weapon", 0xE8C040, "A prince of Xing reads the qi of everything that lives.",
			new String[]{"LING_SLASH", "LING_DASH",
					"QI_SENSE", "LING_SPIN"}),
	HAWKEYE_RIFLE("hawkeye_rifle", "Hawkeye's Rifle", "Riza Hawkeye (the Hawk's Eye)",
			"weapon", 0x6A5A3A, "Mustang's adjutant never misses.",
			new String[]{"RIZA_SNIPE", "RIZA_RAPID",
					"HAWKS_EYE", "RIZA_COVER"}),
	LAN_FAN_KUNAI("lan_fan_kunai", "Lan Fan's Kunai", "Lan Fan (Ling's bodyguard)",
			"weapon", 0x3A3A44, "The Yao clan's bodyguard moves without a sound.",
			new String[]{"LAN_FAN_KUNAI", "LAN_FAN_STRIKE",
					"LAN_FAN_SMOKE", "AUTOMAIL_ARM_BLAST"});

	/**
	 * The key byKey matches on. Every constant's key is distinct, so its first match is the only
	 * one.
	 */
	public final String key;
	public final String name;
	public final String who;
	/** clap, circle, alkahestry, scar, stone or weapon (no alchemy). */
	public final String kind;
	public final String line;
	/**
	 * A packed RGB int, written as 0xRRGGBB in the constants.
	 */
	public final int color;
	/** The style's moves; the first four go on Z, R, Y and H. */
	public final String[] moves;

	AlchemyStyle(String key, String name, String who, String kind, int color,
			String line, String[] moves) {
		this.key = key;
		this.name = name;
		this.who = who;
		this.kind = kind;
		this.color = color;
		this.line = line;
		this.moves = moves;
	}

	/**
	 * Compares the kind string exactly. For example, "circle" gives true and "weapon" gives false.
	 */
	public boolean alchemy() {
		return !kind.equals("weapon");
	}

	public boolean clap() {
		return kind.equals("clap");
	}

	public boolean stone() {
		return kind.equals("stone");
	}

	/**
	 * Scans values() in declaration order. An unknown or null key returns null, since equals(null)
	 * is false.
	 */
	public static AlchemyStyle byKey(String key) {
		for (AlchemyStyle s : values()) {
			if (s.key.equals(key)) return s;
		}
		return null;
	}
}
