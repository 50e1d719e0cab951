/*
 * Gives each move Kind a drama magnitude, looked up by scale, from a table that the static
 * initialisers fill once when the class loads. Named tiers are written in order, so a later tier
 * overwrites an earlier one, and a final pass pins the DOM_, BK_ and JX_ name families to 1.0. A
 * second table lists kinds that count as cinematic whatever their scale. cinematic and lifeScale
 * both read scale, so any change to the tiers also changes them.
 */
package com.obrivio.grandline.fx;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import com.obrivio.grandline.fx.MoveFx.Kind;

/**
 * The drama dial — one authored magnitude per move. {@link #scale(Kind)} gives the multiplier for a
 * kind and {@link #lifeScale(Kind)} the life multiplier derived from it. Anything no tier mentions
 * reads {@link #BASE}.
 */
public final class Epic {
    /**
     * Every member is static, so the class is never instantiated.
     */
    private Epic() {}

    /** The scale of any kind that no tier mentions. */
    public static final float BASE = 1.35f;

    /**
     * Filled only during class initialisation and only read afterwards. A kind listed twice keeps
     * its last value: CERO is set to 2.2 and later to 3.2, so scale(CERO) is 3.2, while
     * DEVIL_UNION_FORM goes from 2.2 down to 1.7.
     */
    private static final Map<Kind, Float> SCALE = new EnumMap<>(Kind.class);
    static {
        // Tiers are applied in order, so a kind listed in more than one tier keeps the later value.

        // x9
        put(9.0f, "KANNON", "ZERO_HAND");

        // x4
        put(4.0f, "BAJRANG", "ENTEI", "TOT_MUSICA", "GOLDEN_GIANT_FIST", "LION_SUPERNOVA", "FATHER_SUN",
                "GOD_VALLEY", "GODVALLEY_PURGE", "ECLIPSE_SKY", "WORLD_SPLIT_SWORD", "CONTINENT_SPLIT",
                "DESTRUCTION", "KUROHITSUGI", "GRAN_REY_CERO", "KENPACHI_BANKAI_CLEAVE", "BEAST_OF_DARKNESS");

        // x3
        put(3.0f, "ICE_AGE", "EL_THOR", "SHATTER", "BLACK_HOLE", "GRAVITY", "WORLD_TREE", "BLACK_MOON",
                "RAGNAROK", "POMPEII", "IRON_METEOR", "ULTI_METEOR", "RIKI_METEOR", "GIANT_CLEAVE",
                "KURO_GETSUGA", "HOLLOW_GETSUGA", "ENNETSU_JIGOKU", "JOKAKU_ENJO", "KAMISHINI_RENJIN",
                "HYORINMARU_DRAGON", "SENBONZAKURA_SCATTER", "GETSUGA_JUJISHO", "CERO_OSCURAS",
                "JUDGMENT_SWORD", "HOLY_JUDGMENT", "THUNDER_GOD", "HEAVENS_TEMPEST", "WORLD_SHAKER",
                "DESTRUCTION_WAVE", "SHARK_TSUNAMI", "SAND_TSUNAMI", "SUN_DESCENT", "GATE_OF_TRUTH",
                "SEA_GOD_MAW", "BRONZE_GIANT", "GREY_GIANT", "BUTTER_COLOSSUS", "GAIA_BEAST", "DRAGON_FELL",
                "GRUNBELD_DRAGON", "WATER_DRAGON_LANCE", "TERRA_DRAGON", "PIPE_DRAGON", "PAPER_DRAGON",
                "DRAGON_SKYFALL", "UNION_BEAST", "NEN_BEAST_DEVOUR", "GIANT_TOP", "HUNDRED_SPIN", "HUNDRED_LASHES");

        // x2.2
        put(2.2f, "GETSUGA_TENSHO", "ENGETSU_GETSUGA", "GINJO_GETSUGA", "OSSAN_GETSUGA", "WHITE_GETSUGA",
                "CERO", "CERO_METRALLETA", "CERO_DOBLE", "CERO_SINCRETICO", "VISORED_CERO", "QUAKE_BUBBLE",
                "ROOM", "HYDRA", "MAELSTROM", "TIDAL_WAVE", "KINGS_WRATH", "DEVIL_UNION", "BUSTER_BARRAGE",
                "SKULL_QUAKE", "DRAGON", "BIGORB", "TORNADO", "VORTEX", "STORM", "DEVIL_GATE", "HELL_GATE",
                "SHADOW_GATE", "SHADOW_GATE_DROP", "DREAM_WORLD", "UTA_WORLD", "GODS_ACCOMPLICE",
                "BANKAI_RELEASE", "KANNONBIRAKI", "KOROSE", "DEVIL_UNION_FORM");

        // x3.2
        put(3.2f, "BANKAI_RELEASE", "BERSERKER_FRENZY", "BRUJERIA_AMOR", "CASCADA", "CERO", "CERO_DOBLE",
                "CERO_METRALLETA", "CERO_OSCURAS", "DESGARRON", "ENMA_KOROGI", "FORNICARAS", "GLOTONERIA",
                "GOKEI", "GRAN_CAIDA", "GRILLAR_GRILLO", "GUNCHO_TSURARA", "HAKKA_NO_TOGAME", "HAKUTEIKEN",
                "HIHIO_LUNGE", "HIKOTSU_TAIHO", "HOLLOW_GETSUGA", "HYOTEN_HYAKKASO", "ICHIMONJI_STROKE_B",
                "IRA_FIST", "ITOMAKI_NO_KATA", "JAKUHO_RAIKOBEN", "KAGEYOSHI", "KAMISHINI_RENJIN",
                "KAMISHINI_THRUST", "KANNONBIRAKI", "KANSHI_KONJIKI", "KINSHARA_BUTODAN",
                "KOKO_GONRYO_RIKYU", "KONJIKI_CRUSH", "KONJIKI_POISON", "KOROSE", "KURO_GETSUGA",
                "KYOKUJITSUJIN", "LANZADOR_VERDE", "LANZA_DEL_RELAMPAGO", "LETZT_STIL_PFEIL",
                "LETZT_STIL_REGEN", "LOS_LOBOS_WOLVES", "LUZ_DE_LA_LUNA", "MINAMI", "MINAZUKI_BLOOD",
                "MIZUGOROMO", "MUGETSU", "MYOO_SLASH", "MYOO_SMASH", "OLA_AZUL", "PANTERA_CLAWS", "RESPIRA",
                "RYUMON_CLEAVE", "RYUMON_CREST", "RYUMON_SPIN", "SANTA_TERESA", "SENKEI", "SENNEN_HYORO",
                "SHIBARI_BENIHIME", "SHIRAFUDE", "SHIRAFUNE", "TEKKEN_TACHIKAZE", "TENCHI_KAIJIN",
                "TENSA_RUSH", "TSUTA_MUSUBI", "ZAGA_TEPPO", "ZANJITSU_GOKUI");

        // x4
        put(4.0f, "HOLLOW_PURPLE", "PURPLE_200", "WORLD_CUTTING_SLASH", "MAXIMUM_METEOR", "PURE_LOVE",
                "DOMAIN_EXPANSION", "DOMAIN_CLASH");

        // x3
        put(3.0f, "RED_MAX", "BLUE_MAX", "DIVINE_FLAME", "UZUMAKI", "STAR_BLACK_HOLE", "TRUE_SPHERE",
                "GRANITE_BLAST", "ULTRA_CANNON", "DAGON_TIDAL_WAVE", "BOM_BA_YE", "MASS_DROP_KICK", "MAHORAGA",
                "SWORD_OF_EXTERMINATION", "ERUPTION", "SOUL_MULTIPLICITY", "ICEFALL", "KAMUTOKE_STORM",
                "JACOBS_LADDER", "SKY_FLIP", "MYTHICAL_BEAST_AMBER", "INSTANT_SPIRIT_BODY", "BIRD_STRIKE",
                "CURSED_WOMB_BIRTH", "RIKA", "DIVINE_DOG_TOTALITY", "SUPERNOVA", "RYU", "GARUDA",
                "SUKUNA_HEIAN_FLURRY");

        // x2.2
        put(2.2f, "RED", "BLUE", "DISMANTLE", "CLEAVE", "SPIDERWEB", "BLACK_FLASH", "BLACK_FLASH_IMPACT",
                "TODO_BLACK_FLASH", "MAX_ELEPHANT", "NUE", "GREAT_SERPENT", "COLLAPSE", "POLYMORPHIC_SOUL_ISOMER",
                "RAINBOW_DRAGON", "PIERCING_BLOOD", "ELECTROMAGNETIC_WAVE", "LIGHTNING_DISCHARGE", "ROOT_BARRAGE",
                "FLAME_TORRENT", "DEATH_SWARM", "ROCKET_BARRAGE", "GRANITE_VOLLEY", "LIGHT_OF_EXTINCTION",
                "KAMUTOKE_BOLT", "DRAGON_BONE_RELEASE", "TECHNIQUE_AWAKEN", "FINGER_EAT", "PRISON_REALM",
                "RESONANCE", "STRAW_DOLL_EFFIGY", "CURSE_SWARM", "ANTI_GRAVITY");

        // x1.7
        put(1.7f, "GEAR5", "HIKEN", "DEVIL_UNION_FORM", "AURA_NOVA", "FINAL_JAJANKEN", "SPARKING_RED",
                "DRAGON_FLAME", "DRAGON_PULSE", "SUN_RAY", "STAR_ROCKET_PUNCH");

        // x1.0
        put(1.0f, "MANA_ZONE_FIELD", "NUKE");

        // The DOM_, BK_ and JX_ families are pinned to 1.0, overriding any tier above.
        for (Kind k : Kind.values()) {
            // name() returns the constant's declared identifier, so the prefix test matches the
            // same spelling that the tier lists use.
            String n = k.name();
            // This loop runs after every put call, so a prefixed kind reads 1.0 even if a tier
            // above named it.
            if (n.startsWith("DOM_") || n.startsWith("BK_") || n.startsWith("JX_")) SCALE.put(k, 1.0f);
        }
    }

    /**
     * Explicit cinematic kinds, kept apart from scale. NUKE is here even though its scale is 1.0,
     * so cinematic(NUKE) is still true.
     */
    private static final Set<Kind> CINEMATIC = EnumSet.noneOf(Kind.class);

    static {
        // Entries in this list do not need to exist in Kind. Names that are not constants are
        // dropped by the catch below rather than failing class initialisation.
        for (String name : new String[]{
                "COLOSSAL_BLAST", "RUMBLING", "COORDINATE", "FOUNDER_ROAR", "PATHS_HARDENING",
                "WAR_HAMMER", "TS_VOLLEY", "TS_POINT_BLANK", "BEAST_ROCK_BARRAGE",
                "ATTACK_ROAR", "ARMORED_CHARGE", "COLOSSAL_KICK", "COLOSSAL_STEAM",
                "FEMALE_SCREAM", "BEAST_SCREAM", "TITAN_LIGHTNING", "HARDENED_SPIKES",
                "CRYSTAL_CROSSBOW", "HARDENED_FIST", "THUNDER_SPEAR", "NAPE_CUT",
                "LEVI_SPIN", "GREY_GIANT",
                "CALIDUS_BRACHIUM", "LEO_RUGIENS",
                "KAGEYOSHI", "GOKEI", "SENBONZAKURA_SCATTER",
                "HAINEKO_SPIRAL",
                "NUKE"}) {
            // names with no matching kind are skipped
            try { CINEMATIC.add(Kind.valueOf(name)); } catch (IllegalArgumentException ignored) {}
        }
    }
    /**
     * Called from the earlier static block, which Java allows because a static method does not
     * depend on textual order. Each call overwrites earlier entries, so calls later in the block
     * take precedence.
     */
    private static void put(float scale, String... names) {
        // Kind.valueOf throws IllegalArgumentException for an unknown name. Catching it inside the
        // loop drops only that name and keeps the rest of the tier.
        for (String n : names) try { SCALE.put(Kind.valueOf(n), scale); } catch (IllegalArgumentException ignored) {}
    }

    /** Whether a kind reads as cinematic (scale 2.2 or more, or listed explicitly). */
    public static boolean cinematic(Kind k) { return CINEMATIC.contains(k) || scale(k) >= 2.2f; }

    /** The magnitude dial for a kind. */
    public static float scale(Kind k) { return SCALE.getOrDefault(k, BASE); }

    /** Life expansion for beams and persistent fields — 1 at or below BASE, else sqrt of the scale, capped at 2.2. */
    public static float lifeScale(Kind k) {
        // The value comes from the tier table or BASE, so pinned and unlisted kinds flow through
        // the same rule.
        float s = scale(k);
        // Worked values: scale 1.0 or BASE 1.35 gives 1; scale 1.7 gives about 1.30; scale 3.2
        // gives about 1.79; scale 4 gives 2.0; scale 9 would give 3 and is capped at 2.2. The
        // square root is computed in double and cast back to float.
        return s <= BASE ? 1f : (float) Math.min(2.2, Math.sqrt(s));
    }
}
