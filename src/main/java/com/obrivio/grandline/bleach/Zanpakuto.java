/*
 * Holds a fixed table of spirit weapons as enum constants, each pairing a lowercase item key and
 * display text with a colour, an optional released form, a drain value, a buff string, sealed and
 * released move pools, a kind tag and a dash move name. A weapon with no released form passes null
 * for both the form name and its item key, 0.0f drain, an empty buff string and an empty released
 * move array. The kind tag drives the helper methods: it picks the word and the spoken call for a
 * release, so an Arrancar entry joins its command and form while a Quincy entry cries the form
 * alone. Items are looked up in ModItems.ALL by the key fields, and byKey maps a stored key back
 * to its constant.
 */
package com.obrivio.grandline.bleach;

import com.obrivio.grandline.registry.ModItems;

import net.minecraft.world.item.Item;

/** The Zanpakuto and other spirit weapons (Bleach), with their released forms, move pools and stat buffs. */
public enum Zanpakuto {

    // ===== Shinigami Zanpakuto =====
    ZANGETSU("zangetsu", "Zangetsu", "Ichigo Kurosaki", "Zangetsu (a constant-release Zanpakuto: it never seals)", 0x9AD8FF,
		"Tensa Zangetsu", "tensa_zangetsu", 2.0f, "+speed:2,+strength:1,+resist:1",
		new String[]{"GETSUGA_TENSHO", "HOLLOWFICATION"},
		new String[]{"KURO_GETSUGA", "TENSA_RUSH", "HOLLOW_GETSUGA", "MUGETSU"}, "zanpakuto", "SHUNPO"),   
	
	/**
	 * Like every released entry, the form's display name comes first and its lowercase item key
	 * second, so releaseCall here yields "Bankai! Senbonzakura Kageyoshi!" while bankaiItem looks
	 * up "senbonzakura_kageyoshi".
	 */
	SENBONZAKURA("senbonzakura", "Senbonzakura", "Byakuya Kuchiki", "Chire, Senbonzakura (Scatter)", 0xF4A8C8,
		"Senbonzakura Kageyoshi", "senbonzakura_kageyoshi", 2.0f, "+speed:1,+resist:1",
		new String[]{"SENBONZAKURA_SCATTER", "BYAKURAI"},
		new String[]{"KAGEYOSHI", "GOKEI", "SENKEI", "HAKUTEIKEN"}, "zanpakuto", "SHUNPO"),
        
	/**
	 * Buff entries are comma-separated; most carry a level after a colon, but "+slowfall" here is
	 * written bare with no level.
	 */
	HYORINMARU("hyorinmaru", "Hyōrinmaru", "Tōshirō Hitsugaya", "Sōten ni zase, Hyōrinmaru (Sit upon the frozen heavens)", 0x9AE0FF,
		"Daiguren Hyōrinmaru", "daiguren_hyorinmaru", 2.0f, "+speed:1,+resist:1,+slowfall",
		new String[]{"HYORINMARU_DRAGON", "RYUSENKA"},
		new String[]{"GUNCHO_TSURARA", "SENNEN_HYORO", "HYOTEN_HYAKKASO"}, "zanpakuto", "SHUNPO"),
        
	SODE_NO_SHIRAYUKI("sode_no_shirayuki", "Sode no Shirayuki", "Rukia Kuchiki", "Mae, Sode no Shirayuki (Dance)", 0xE8F4FF,
		"Hakka no Togame", "hakka_no_togame", 2.5f, "+resist:1",
		new String[]{"TSUKISHIRO", "HAKUREN"},
		new String[]{"SHIRAFUNE", "HAKKA_NO_TOGAME"}, "zanpakuto", "SHUNPO"),
        
	ZABIMARU("zabimaru", "Zabimaru", "Renji Abarai", "Hoero, Zabimaru (Howl)", 0xC8302A,
		"Hihiō Zabimaru", "hihio_zabimaru", 2.0f, "+strength:1,+resist:1",
		new String[]{"ZABIMARU_WHIP", "HIGA_ZEKKO"},
		new String[]{"HIKOTSU_TAIHO", "HIHIO_LUNGE", "ZAGA_TEPPO"}, "zanpakuto", "SHUNPO"),
        
	/**
	 * Drain 4.0f is the second highest in the table after NOZARASHI's 6.0f, and "+fireres" is
	 * another bare buff entry without a level.
	 */
	RYUJIN_JAKKA("ryujin_jakka", "Ryūjin Jakka", "Shigekuni Genryūsai Yamamoto", "Banshō issai kaijin to nase, Ryūjin Jakka (Reduce all creation to ash)", 0xFF6A1A,
		"Zanka no Tachi", "zanka_no_tachi", 4.0f, "+strength:2,+resist:2,+fireres",
		new String[]{"ENNETSU_JIGOKU", "JOKAKU_ENJO"},
		new String[]{"KYOKUJITSUJIN", "ZANJITSU_GOKUI", "TENCHI_KAIJIN", "MINAMI"}, "zanpakuto", "SHUNPO"),
	
	HOZUKIMARU("hozukimaru", "Hōzukimaru", "Ikkaku Madarame", "Nobiro, Hōzukimaru (Extend)", 0xE8C040,
    	"Ryūmon Hōzukimaru", "ryumon_hozukimaru", 2.0f, "+strength:2,+resist:1",
    	new String[]{"HOZUKIMARU_THRUST", "SANSETSUKON"},
    	new String[]{"RYUMON_CLEAVE", "RYUMON_SPIN", "RYUMON_CREST"}, "zanpakuto", "SHUNPO"),        
	SHINSO("shinso", "Shinsō", "Gin Ichimaru", "Ikorose, Shinsō (Shoot to kill)", 0xD8E0E8, 
		"Kamishini no Yari", "kamishini_no_yari", 2.0f, "+speed:2,+strength:1", 
		new String[]{"SHINSO_THRUST", "BUTO_RENJIN"}, 
		new String[]{"KAMISHINI_THRUST", "KAMISHINI_RENJIN", "KOROSE"}, "zanpakuto", "SHUNPO"), 
	/**
	 * The released pool may hold a single move, as here; the pools need not match in size.
	 */
	SUZUMEBACHI("suzumebachi", "Suzumebachi", "Soi Fon", "Jinteki shakusetsu, Suzumebachi (Sting all enemies to death)", 0xE8C030, 
		"Jakuhō Raikōben", "jakuho_raikoben", 3.0f, "+resist:1",
		new String[]{"NIGEKI_KESSATSU", "SHUNKO"}, 
		new String[]{"JAKUHO_RAIKOBEN"}, "zanpakuto", "SHUNPO"), 
	/**
	 * The sealed pool may also hold a single move.
	 */
	ASHISOGI_JIZO("ashisogi_jizo", "Ashisogi Jizō", "Mayuri Kurotsuchi", "Kakere, Ashisogi Jizō (Rip apart)", 0xC8A030, 
		"Konjiki Ashisogi Jizō", "konjiki_ashisogi_jizo", 2.0f, "+resist:1", 
		new String[]{"ASHISOGI_CUT"}, 
		new String[]{"KONJIKI_POISON", "KONJIKI_CRUSH", "KANSHI_KONJIKI"}, "zanpakuto", "SHUNPO"), 
	/**
	 * The command string is the longest in the table and has no bracketed gloss, so text that
	 * shows it must cope with a long line.
	 */
	KATEN_KYOKOTSU("katen_kyokotsu", "Katen Kyōkotsu", "Shunsui Kyōraku", 
		"Hana kaze midarete, hana kami nakashi, ten kaze midarete, ten ma warau, Katen Kyōkotsu", 0xE88AB8, 
		"Katen Kyōkotsu: Karamatsu Shinjū", "karamatsu_shinju", 2.5f, "+resist:1,+strength:1", 
		new String[]{"BUSHOGOMA", "KAGEONI", "TAKAONI", "IROONI"}, 
		new String[]{"TSUTA_MUSUBI", "MIZUGOROMO", "ITOMAKI_NO_KATA"}, "zanpakuto", "SHUNPO"), 
	/**
	 * Four sealed moves against two released ones; pool sizes are independent per weapon.
	 */
	BENIHIME("benihime", "Benihime", "Kisuke Urahara", "Okiro, Benihime (Awaken)", 0xC82A4A, 
		"Kannonbiraki Benihime Aratame", "kannonbiraki_benihime_aratame", 2.0f, "+regen:1,+resist:1", 
		new String[]{"NAKE_BENIHIME", "CHIKASUMI_NO_TATE", "KAMISORI_BENIHIME", "JUZU_TSUNAGI"}, 
		new String[]{"KANNONBIRAKI", "SHIBARI_BENIHIME"}, "zanpakuto", "SHUNPO"), 
	TENKEN("tenken", "Tenken", "Sajin Komamura", "Todoroke, Tenken (Roar)", 0xC8A060, 
		"Kokujō Tengen Myōō", "kokujo_tengen_myoo", 2.5f, "+strength:2,+resist:2", 
		new String[]{"TENKEN_BLADE", "TENKEN_FIST"}, 
		new String[]{"MYOO_SLASH", "MYOO_SMASH"}, "zanpakuto", "SHUNPO"), 
	SUZUMUSHI("suzumushi", "Suzumushi", "Kaname Tōsen", "Nake, Suzumushi (Cry)", 0x6A8AC8, 
		"Suzumushi Tsuishiki: Enma Kōrogi", "enma_korogi", 2.5f, "+resist:1,+strength:1", 
		new String[]{"SUZUMUSHI_CRY", "BENIHIKO"}, 
		new String[]{"ENMA_KOROGI", "GRILLAR_GRILLO"}, "zanpakuto", "SHUNPO"), 
	/**
	 * The released form's display name equals the sealed name, so the separate item key
	 * "minazuki_bankai" is what keeps the two items apart in ModItems.ALL.
	 */
	MINAZUKI("minazuki", "Minazuki", "Retsu Unohana", "Minazuki", 0x5A8A9A, 
		"Minazuki", "minazuki_bankai", 2.0f, "+strength:2,+regen:1", 
		new String[]{"MINAZUKI_RAY"}, 
		new String[]{"MINAZUKI_BLOOD"}, "zanpakuto", "SHUNPO"),
	
	// ===== Shinigami without a Bankai =====
	HAINEKO("haineko", "Haineko", "Rangiku Matsumoto", "Unare, Haineko (Growl)", 0xC8C0B0, null, null, 0.0f, "",
		new String[]{"HAINEKO_ASH", "HAINEKO_SPIRAL"}, new String[0], "zanpakuto", "SHUNPO"),
	/**
	 * Entries without a released form leave hasBankai false and bankaiItem null, and their
	 * released pool is an empty array rather than null.
	 */
	WABISUKE("wabisuke", "Wabisuke", "Izuru Kira", "Omote o agero, Wabisuke (Raise your head)", 0x8A8A9A, null, null, 0.0f, "",
		new String[]{"WABISUKE_STRIKE"}, new String[0], "zanpakuto", "SHUNPO"),
	KAZESHINI("kazeshini", "Kazeshini", "Shūhei Hisagi", "Kare, Kazeshini (Reap)", 0x3A3A4A, null, null, 0.0f, "",
		new String[]{"KAZESHINI_THROW", "KAZESHINI_SPIN"}, new String[0], "zanpakuto", "SHUNPO"),
	KYOKA_SUIGETSU("kyoka_suigetsu", "Kyōka Suigetsu", "Sōsuke Aizen", "Kudakero, Kyōka Suigetsu (Shatter)", 0x6AE8B8, null, null, 0.0f, "",
		new String[]{"KANZEN_SAIMIN", "KUROHITSUGI"}, new String[0], "zanpakuto", "SHUNPO"),
	TOBIUME("tobiume", "Tobiume", "Momo Hinamori", "Hajike, Tobiume (Snap)", 0xFF8A4A, null, null, 0.0f, "",
		new String[]{"TOBIUME_BLAST"}, new String[0], "zanpakuto", "SHUNPO"),
	RURIIRO_KUJAKU("ruriiro_kujaku", "Ruri'iro Kujaku", "Yumichika Ayasegawa", "Saki kurue, Ruri'iro Kujaku (Bloom madly)", 0x3AB8C8, null, null, 0.0f, "",
		new String[]{"RURIIRO_VINES"}, new String[0], "zanpakuto", "SHUNPO"),

	// ===== Captain Kenpachi's Zanpakuto, Nozarashi =====
	NOZARASHI("nozarashi", "Nozarashi", "Kenpachi Zaraki", "Nomikome, Nozarashi (Drink)", 0xE8E8F0, 
		"Nozarashi", "nozarashi_bankai", 6.0f, "+strength:3,+speed:1,+resist:1", 
		new String[]{"NOZARASHI_CLEAVE"}, 
		new String[]{"KENPACHI_BANKAI_CLEAVE", "BERSERKER_FRENZY"}, "zanpakuto", "SHUNPO"), 
	
	// ===== More Shinigami Zanpakuto =====
	SOGYO_NO_KOTOWARI("sogyo_no_kotowari", "Sōgyo no Kotowari", "Jūshirō Ukitake", "Nami no kazu wa hakkai, sarite kaeri tate no kabe to naru... Sōgyo no Kotowari", 0xE8E0A0, null, null, 0.0f, "",
		new String[]{"SOGYO_RETURN"}, new String[0], "zanpakuto", "SHUNPO"),
	/**
	 * The command may be plain English rather than a phrase with a gloss; the code treats it only
	 * as text.
	 */
	TACHIKAZE("tachikaze", "Tachikaze", "Kensei Muguruma", "Blow it away, Tachikaze", 0xC8E8E0, 
		"Tekken Tachikaze", "tekken_tachikaze", 2.0f, "+strength:2,+speed:1",
		new String[]{"TACHIKAZE_BLADE"}, 
		new String[]{"TEKKEN_TACHIKAZE"}, "zanpakuto", "SHUNPO"),
	/**
	 * A level of 0 is written out explicitly in "+regen:0"; how that level is applied is left to
	 * whatever reads buffs.
	 */
	KINSHARA("kinshara", "Kinshara", "Rōjūrō \"Rose\" Ōtoribashi", "Play, Kinshara", 0xE8C040, 
		"Kinshara Butōdan", "kinshara_butodan", 2.5f, "+resist:1,+regen:0",
		new String[]{"KINSHARA_WHIP"}, 
		new String[]{"KINSHARA_BUTODAN"}, "zanpakuto", "SHUNPO"),
	GONRYOMARU("gonryomaru", "Gonryōmaru", "Chōjirō Sasakibe", "Rise, Gonryōmaru", 0xE8E0A0, 
		"Kōkō Gonryō Rikyū", "koko_gonryo_rikyu", 2.5f, "+resist:1,+speed:1",
		new String[]{"GONRYOMARU_PIERCE"}, 
		new String[]{"KOKO_GONRYO_RIKYU"}, "zanpakuto", "SHUNPO"),
	/**
	 * A weapon of kind "zanpakuto" may still list a Cero-named move; move names are not tied to
	 * kind.
	 */
	SAKANADE("sakanade", "Sakanade", "Shinji Hirako", "Taose, Sakanade (Collapse)", 0xE8A8C8, null, null, 0.0f, "",
		new String[]{"SAKANADE_INVERT", "VISORED_CERO"}, new String[0], "zanpakuto", "SHUNPO"),
	ENGETSU("engetsu", "Engetsu", "Isshin Kurosaki", "Engetsu", 0xFF7A3A, null, null, 0.0f, "",
		new String[]{"ENGETSU_GETSUGA"}, new String[0], "zanpakuto", "SHUNPO"),
	NEJIBANA("nejibana", "Nejibana", "Kaien Shiba", "Suirin tsukashi, Nejibana (Flow and rise)", 0x3AA8E8, null, null, 0.0f, "",
		new String[]{"NEJIBANA_WAVE"}, new String[0], "zanpakuto", "SHUNPO"),
	GEGETSUBURI("gegetsuburi", "Gegetsuburi", "Marechiyo Ōmaeda", "Tsubuse, Gegetsuburi (Crush)", 0x8A8A94, null, null, 0.0f, "",
		new String[]{"GEGETSUBURI_FLAIL"}, new String[0], "zanpakuto", "SHUNPO"),
	ITEGUMO("itegumo", "Itegumo", "Isane Kotetsu", "Hashire, Itegumo (Run)", 0xC8D8E8, null, null, 0.0f, "",
		new String[]{"ITEGUMO_SLASH"}, new String[0], "zanpakuto", "SHUNPO"),
	HAKKYOKEN("hakkyoken", "Shinken Hakkyōken", "Nanao Ise", "Shinken Hakkyōken", 0xF4F0D8, null, null, 0.0f, "",
		new String[]{"HAKKYOKEN_REFLECT"}, new String[0], "zanpakuto", "SHUNPO"),
	KUBIKIRI_OROCHI("kubikiri_orochi", "Kubikiri Orochi", "Hiyori Sarugaki", "Kubikiri Orochi", 0xC8C8D0, null, null, 0.0f, "",
		new String[]{"OROCHI_SAW"}, new String[0], "zanpakuto", "SHUNPO"),
	HAGURO_TONBO("haguro_tonbo", "Haguro Tonbo", "Lisa Yadōmaru", "Haguro Tonbo", 0x5A8A5A, null, null, 0.0f, "",
		new String[]{"TONBO_THRUST"}, new String[0], "zanpakuto", "SHUNPO"),
	TENGUMARU("tengumaru", "Tengumaru", "Love Aikawa", "Tengumaru", 0xE85A2A, null, null, 0.0f, "",
		new String[]{"TENGUMARU_SMASH"}, new String[0], "zanpakuto", "SHUNPO"),
	
	// ===== Ichigo's Final Evolution =====
	ZANGETSU_TRUE("zangetsu_true", "Zangetsu (twin blades)", "Ichigo Kurosaki (his true Zanpakuto, reforged by Ōetsu Nimaiya)",
		"Zangetsu: the Hollow and the Quincy blade, together at last", 0x2A2A3A, null, null, 0.0f, "",
		new String[]{"GETSUGA_JUJISHO", "ZANGETSU_TWIN"}, new String[0], "zanpakuto", "SHUNPO"),
	/**
	 * The sealed pool lists a move with the same text as the weapon's display name, and the
	 * released pool uses "ICHIMONJI_STROKE_B" so its stroke differs from the sealed
	 * "ICHIMONJI_STROKE".
	 */
	ICHIMONJI("ichimonji", "Ichimonji", "Ichibē Hyōsube", "Ichimonji: whatever its ink covers loses its name", 0x0A0A0E, 
		"Shirafude Ichimonji", "shirafude_ichimonji", 3.5f, "+resist:2,+strength:1",
		new String[]{"ICHIMONJI_STROKE", "ICHIMONJI"},
		new String[]{"SHIRAFUDE", "ICHIMONJI_STROKE_B"}, "zanpakuto", "SHUNPO"),
	/**
	 * The sealed pool reuses the weapon's own name in upper case as a move identifier.
	 */
	HISAGOMARU("hisagomaru", "Hisagomaru", "Hanatarō Yamada", "Fill, Hisagomaru", 0x8AE8A0, null, null, 0.0f, "",
		new String[]{"HISAGOMARU", "HISAGOMARU_RELEASE"}, new String[0], "zanpakuto", "SHUNPO"),
		
	// ===== the Arrancar (sealed Resurrección) =====
	PANTERA("pantera", "Pantera (sealed)", "Grimmjow Jaegerjaquez", "Kishire, Pantera (Grind)", 0x3AC8E8, 
		"Resurrección: Pantera", "pantera_resurreccion", 2.5f, 
		"+speed:2,+strength:1,+jump:1",
		new String[]{"BALA", "GRAN_REY_CERO"},
		new String[]{"DESGARRON", "PANTERA_CLAWS", "GRAN_REY_CERO"}, "arrancar", "SONIDO"),
	/**
	 * "+slowfall:0" gives a level to an entry that is written bare in HYORINMARU, so both forms
	 * occur in the table.
	 */
	MURCIELAGO("murcielago", "Murciélago (sealed)", "Ulquiorra Cifer", "Enjaulará, Murciélago (Enclose)", 0x3AE86A, 
		"Resurrección: Murciélago", "murcielago_resurreccion", 2.5f, 
		"+speed:1,+strength:1,+slowfall:0",
		new String[]{"CERO", "BALA"},
		new String[]{"LANZA_DEL_RELAMPAGO", "CERO_OSCURAS", "LUZ_DE_LA_LUNA"}, "arrancar", "SONIDO"),
	/**
	 * CERO sits in both pools, as with several Arrancar entries below.
	 */
	SANTA_TERESA("santa_teresa", "Santa Teresa (sealed)", "Nnoitra Gilga", "Inore, Santa Teresa (Pray)", 0xE8D8A0, 
		"Resurrección: Santa Teresa", "santa_teresa_resurreccion", 2.5f, 
		"+strength:2,+resist:1",
		new String[]{"SANTA_TERESA_THROW", "CERO"},
		new String[]{"SANTA_TERESA", "CERO"}, "arrancar", "SONIDO"),
	LOS_LOBOS("los_lobos", "Los Lobos (sealed)", "Coyote Starrk and Lilynette Gingerbuck", "Kick about, Los Lobos", 0x6A9AE8, 
		"Resurrección: Los Lobos", "los_lobos_resurreccion", 2.5f, 
		"+speed:1,+resist:1",
		new String[]{"CERO", "BALA"},
		new String[]{"CERO_METRALLETA", "LOS_LOBOS_WOLVES"}, "arrancar", "SONIDO"),
	TIBURON("tiburon", "Tiburón (sealed)", "Tier Harribel", "Destroza, Tiburón (Destroy)", 0x3AA8E8, 
		"Resurrección: Tiburón", "tiburon_resurreccion", 2.5f, 
		"+strength:1,+resist:1",
		new String[]{"OLA_AZUL", "CERO"},
		new String[]{"CASCADA", "OLA_AZUL"}, "arrancar", "SONIDO"),
	/**
	 * Drain 3.0f and resist level 2 make this the heaviest Arrancar release except IRA, which
	 * matches its drain but raises strength to 3.
	 */
	ARROGANTE("arrogante", "Arrogante (sealed)", "Barragan Louisenbairn", "Kuchiro, Arrogante (Rot)", 0x6A4A8A, 
		"Resurrección: Arrogante", "arrogante_resurreccion", 3.0f, 
		"+resist:2,+strength:1",
		new String[]{"CERO", "BALA"},
		new String[]{"RESPIRA", "GRAN_CAIDA"}, "arrancar", "SONIDO"),
	BRUJERIA("brujeria", "Brujería (sealed)", "Zommari Rureaux", "Bewitch, Brujería", 0xE85A9A, 
		"Resurrección: Brujería", "brujeria_resurreccion", 2.0f, 
		"+resist:1",
		new String[]{"CERO", "BALA"},
		new String[]{"BRUJERIA_AMOR", "CERO"}, "arrancar", "SONIDO"),
	FORNICARAS("fornicaras", "Fornicarás (sealed)", "Szayelaporro Granz", "Sip, Fornicarás", 0xE88AE8, 
		"Resurrección: Fornicarás", "fornicaras_resurreccion", 2.0f, 
		"+regen:1",
		new String[]{"CERO", "BALA"},
		new String[]{"FORNICARAS", "CERO"}, "arrancar", "SONIDO"),
	/**
	 * Another explicit zero level, this time on regen.
	 */
	GLOTONERIA("glotoneria", "Glotonería (sealed)", "Aaroniero Arruruerie", "Devour, Glotonería", 0x6A3A8A, 
		"Resurrección: Glotonería", "glotoneria_resurreccion", 2.0f, 
		"+resist:1,+regen:0",
		new String[]{"CERO", "BALA"},
		new String[]{"GLOTONERIA", "CERO"}, "arrancar", "SONIDO"),
	/**
	 * Strength level 3 ties NOZARASHI for the highest strength level in the table.
	 */
	IRA("ira", "Ira (sealed)", "Yammy Llargo", "Rage, Ira", 0x8A4A2A, 
		"Resurrección: Ira", "ira_resurreccion", 3.0f,
		"+strength:3,+resist:2",
		new String[]{"BALA", "CERO"},
		new String[]{"IRA_FIST", "CERO"}, "arrancar", "SONIDO"),
	GAMUZA("gamuza", "Gamuza (sealed)", "Nelliel Tu Odelschwanck", "Declare, Gamuza", 0x6AC88A, 
		"Resurrección: Gamuza", "gamuza_resurreccion", 2.5f,
		"+speed:2,+strength:1",
		new String[]{"CERO_DOBLE", "BALA"},
		new String[]{"LANZADOR_VERDE", "CERO_DOBLE"}, "arrancar", "SONIDO"),	
		
    // ===== The Quincy's Letzt Stil =====
    GINREI_KOJAKU("ginrei_kojaku", "Ginrei Kojaku", "Uryū Ishida",
        "Ginrei Kojaku: the bow of Uryū's master, Sōken Ishida", 0x8AD8FF, "Quincy: Letzt Stil", "letzt_stil", 2.5f,
        "+speed:1,+strength:1", new String[]{"GINREI_KOJAKU", "LICHT_REGEN"},
        new String[]{"LETZT_STIL_PFEIL", "LETZT_STIL_REGEN"}, "quincy", "HIRENKYAKU"),	
    /**
     * A Quincy weapon with no released form: hasBankai is false and bankaiItem returns null
     * without touching ModItems.ALL.
     */
    SEELE_SCHNEIDER("seele_schneider", "Seele Schneider", "Uryū Ishida and the Quincy",
        "Seele Schneider: a blade of vibrating Reishi", 0x8AC8FF, null, null, 0.0f, "", new String[]{"SEELE_SCHNEIDER", "SPRENGER"}, new String[0], "quincy", "HIRENKYAKU"),
    
    // ===== The Fullbringers' Separations =====
    CROSS_OF_SCAFFOLD("cross_of_scaffold", "Cross of Scaffold", "Kūgo Ginjō",
        "Cross of Scaffold: Ginjō's cross pendant become a sword", 0x6AE8B8, null, null, 0.0f, "",
        new String[]{"CROSS_OF_SCAFFOLD", "GINJO_GETSUGA"}, new String[0], "fullbring", "BRINGER_LIGHT"),
    /**
     * The last constant ends the list with a semicolon, so a new weapon goes before it with a
     * trailing comma, or after it with this semicolon moved.
     */
    BOOK_OF_THE_END("book_of_the_end", "Book of the End", "Shūkurō Tsukishima",
        "Book of the End: a bookmark that cuts its way into your past", 0xE8E0C8, null, null, 0.0f, "",
        new String[]{"BOOK_OF_THE_END", "BOOKMARK_SLASH"}, new String[0], "fullbring", "BRINGER_LIGHT");

    /**
     * key and bankaiKey are lowercase item identifiers, the rest of the first six are display
     * text; bankai and bankaiKey are null together, and kind and dash pair up one-to-one across
     * the table (zanpakuto with SHUNPO, arrancar with SONIDO, quincy with HIRENKYAKU, fullbring
     * with BRINGER_LIGHT).
     */
    public final String key, name, who, command, bankai, bankaiKey, buffs, kind, dash;
    /**
     * Written as a six-digit 0xRRGGBB literal with no alpha byte, e.g. 0x9AD8FF.
     */
    public final int color;						// the sword's colour
    /**
     * 0.0f on every weapon without a released form, and between 2.0f and 6.0f on the others.
     */
    public final float drain;
    /**
     * Upper-case move identifiers; bankaiMoves is an empty array, never null, so callers can loop
     * over it without a null check.
     */
    public final String[] shikaiMoves, bankaiMoves;

    /**
     * Parameter order differs from field order: color comes fifth, after command, and drain sits
     * before buffs; since most arguments are Strings, swapping two of them still compiles, so new
     * constants must follow this exact order.
     */
    Zanpakuto(String key, String name, String who, String command, int color, String bankai, String bankaiKey,
		      float drain, String buffs, String[] shikaiMoves, String[] bankaiMoves, String kind, String dash) {
    	// The thirteen parameters are each stored once across these three lines; none reads
    	// another field, so their order here has no effect.
    	this.key = key; this.name = name; this.who = who; this.command = command; this.color = color;
    	this.bankai = bankai; this.bankaiKey = bankaiKey; this.drain = drain; this.dash = dash;
    	this.buffs = buffs; this.shikaiMoves = shikaiMoves; this.bankaiMoves = bankaiMoves; this.kind = kind;
    }
    
    /** Whether this weapon has a released form (Bankai, Resurrección or Letzt Stil). */
    public boolean hasBankai() { return this.bankai != null; }
    /** Whether this weapon is a Shinigami's Zanpakuto. */
    public boolean soulReaper() { return this.kind.equals("zanpakuto"); }
    /** Whether this weapon is an Arrancar's sealed Resurrección. */
    public boolean arrancar() { return this.kind.equals("arrancar"); }
    /** The in-world release call: Arrancar speak their command then the form, Quincy cry the form alone, everyone else calls "Bankai! X!". */
    public String releaseCall() { return this.arrancar() ? this.command + "! " + this.bankai + "!" : this.kind.equals("quincy") ? this.bankai + "!" : "Bankai! " + this.bankai + "!"; }
    /** What the released form is called. */
    public String releaseWord() { return this.arrancar() ? "Resurrección" : this.kind.equals("quincy") ? "Letzt Stil" : "Bankai"; }

    /**
     * Looks up ModItems.ALL under the lowercase key, so an item must be registered under exactly
     * that string for this to find it.
     */
    public Item shikaiItem() { return ModItems.ALL.get(this.key); }
    /**
     * Returns null before any lookup when there is no released form; otherwise it uses bankaiKey,
     * which never equals any constant's key in this table, so sealed and released items stay
     * distinct.
     */
    public Item bankaiItem() { return this.bankaiKey == null ? null : ModItems.ALL.get(this.bankaiKey); }

    /**
     * Matches only the key field, not bankaiKey, so "tensa_zangetsu" gives null while "zangetsu"
     * gives ZANGETSU; a null argument also gives null, since equals on a non-null key returns
     * false.
     */
    public static Zanpakuto byKey(String key) {
        // A linear scan over values(), which builds a fresh array on each call; keys in this table
        // are distinct, so the first match is the only one.
        for (Zanpakuto z : values()) if (z.key.equals(key)) return z;
        return null;
    }
}
