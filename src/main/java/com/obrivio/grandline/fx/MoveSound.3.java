package com.obrivio.grandline.fx;

import net.minecraft.sounds.SoundEvents;

/**
 * Static holder for the move sound table. It has no instance state, and everything shown is
 * reached through the static sounds3.
 */
public final class MoveSound {

    /**
     * Registers one entry per move key. Each key string is followed by zero or more L calls, each
     * taking a SoundEvents constant and two floats. Across every call here the first float lies
     * between 0.5f and 2.0f and the second between 0.4f and 2.0f. Many entries are built from the
     * same fixed pairs of calls, so a change meant for a whole family has to be repeated on every
     * line that copies it.
     */
    private static void sounds3() {
        // PLAYER_ATTACK_SWEEP at 1.6f/0.5f followed by ANVIL_LAND at 0.5f/0.6f is the heavy-blade
        // opening. It is always written in that order, and it recurs in the other DS_ keys,
        // ZODD_CLEAVE, PIPPIN_SMASH, PIPPIN_SWEEP, GRUNBELD_SMASH, BOSCOGN_AXE, BAZUSO_SWORD,
        // BLACK_DOG_AXE, ANGEL_FACE_WHEEL, AZAN_SWEEP and SKULL_KNIGHT_SLASH. Nothing links the
        // copies, so each line must be edited by hand.
        ex("DS_CLEAVE", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.6f, 0.5f),
            L(SoundEvents.ANVIL_LAND, 0.5f, 0.6f));
        // The DS_ keys share the same first two calls and differ only in the third argument.
        // DS_CLEAVE stops after the shared pair.
        ex("DS_WHIRL", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.6f, 0.5f),
            L(SoundEvents.ANVIL_LAND, 0.5f, 0.6f),
            L(SoundEvents.BREEZE_WHIRL, 1.0f, 0.6f));
        ex("DS_CRUSH", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.6f, 0.5f),
            L(SoundEvents.ANVIL_LAND, 0.5f, 0.6f),
            L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.6f));
        ex("DS_CHARGE", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.6f, 0.5f),
            L(SoundEvents.ANVIL_LAND, 0.5f, 0.6f),
            L(SoundEvents.BREEZE_SLIDE, 1.0f, 0.8f));

        // guts
        ex("GUTS_ARM_CANNON", L(SoundEvents.GENERIC_EXPLODE, 1.2f, 1.2f),
            L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.2f, 0.6f),
            L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.6f));
        // The same event is listed three times, with the first float falling by 0.2f and the
        // second rising by 0.3f at each step: 1.4f/1.2f, then 1.2f/1.5f, then 1.0f/1.8f.
        ex("REPEATER_CROSSBOW", L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.2f),
            L(SoundEvents.CROSSBOW_SHOOT, 1.2f, 1.5f),
            L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.8f));
        ex("THROWING_KNIVES", L(SoundEvents.TRIDENT_THROW, 1.2f, 1.6f), L(SoundEvents.ARROW_SHOOT, 1.0f, 1.6f));
        ex("GUTS_BOMB", L(SoundEvents.TNT_PRIMED, 1.0f, 1.2f),
            L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.8f));

        // griffith band of hawk
        ex("GRIFFITH_THRUST", L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 1.4f), L(SoundEvents.BREEZE_SLIDE, 1.0f, 1.4f));
        ex("FALCON_SLASH", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 0.7f), L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.6f));
        // The trumpet-and-horn values here (1.4f/1.0f, 0.8f/1.2f) differ from the commander pair
        // further down (1.4f/0.9f, 0.8f/1.1f). The two sets are independent copies.
        ex("HAWK_COMMAND", L(SoundEvents.NOTE_BLOCK_TRUMPET, 1.4f, 1.0f), L(SoundEvents.RAID_HORN, 0.8f, 1.2f));

        // griffith actions
        ex("GRIFFITH_FEINT", L(SoundEvents.ENDERMAN_TELEPORT, 0.6f, 1.8f), L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.4f));

        // casca
        ex("CASCA_CUT", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 0.7f));
        ex("CASCA_RIPOSTE", L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 1.2f), L(SoundEvents.SHIELD_BLOCK, 1.0f, 1.4f));
        ex("CASCA_RALLY", L(SoundEvents.NOTE_BLOCK_TRUMPET, 1.2f, 1.2f));
        ex("CASCA_LUNGE", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.2f), L(SoundEvents.BREEZE_SLIDE, 0.8f, 1.4f));

        // zodd beast
        ex("ZODD_CLEAVE", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.6f, 0.5f),
            L(SoundEvents.ANVIL_LAND, 0.5f, 0.6f),
            L(SoundEvents.RAVAGER_ROAR, 1.4f, 0.6f));
        // RAVAGER_ROAR at 1.4f/0.6f also appears in ZODD_CLEAVE, ZODD_HORN, ZODD_BEAST_RAKE,
        // ZODD_FLIGHT, WYALD_ROAR, GANISHKA_SHAPE and APOSTLE_RAM. The roar in ATTACK_ROAR and its
        // relatives is a separate 1.8f/0.45f copy.
        ex("ZODD_ROAR", L(SoundEvents.RAVAGER_ROAR, 1.4f, 0.6f), L(SoundEvents.WARDEN_ROAR, 0.6f, 1.2f));
        ex("ZODD_HORN", L(SoundEvents.RAVAGER_ROAR, 1.4f, 0.6f), L(SoundEvents.RAVAGER_ATTACK, 1.2f, 0.8f));
        ex("ZODD_WINGS", L(SoundEvents.ENDER_DRAGON_FLAP, 1.6f, 0.8f));

        // judeau
        ex("JUDEAU_THROW", L(SoundEvents.TRIDENT_THROW, 1.2f, 1.8f), L(SoundEvents.ARROW_SHOOT, 1.0f, 1.8f));
        ex("JUDEAU_FLICK", L(SoundEvents.TRIDENT_THROW, 1.0f, 2.0f));

        // judeau actions
        ex("JUDEAU_DODGE", L(SoundEvents.BREEZE_JUMP, 1.0f, 1.4f));
        ex("JUDEAU_BACKSTAB", L(SoundEvents.ENDERMAN_TELEPORT, 0.5f, 2.0f), L(SoundEvents.PLAYER_ATTACK_CRIT, 1.2f, 1.4f));

        // pippin
        ex("PIPPIN_SMASH", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.6f, 0.5f),
            L(SoundEvents.ANVIL_LAND, 0.5f, 0.6f),
            L(SoundEvents.MACE_SMASH_GROUND, 1.4f, 0.7f));
        ex("PIPPIN_GUARD", L(SoundEvents.SHIELD_BLOCK, 1.4f, 0.7f), L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.6f));
        ex("PIPPIN_SWEEP", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.6f, 0.5f),
            L(SoundEvents.ANVIL_LAND, 0.5f, 0.6f));
        ex("PIPPIN_CHARGE", L(SoundEvents.RAVAGER_STEP, 1.4f, 0.8f),
            L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.4f, 0.7f));

        // sylph pure spirit
        ex("SYLPH_GALE", L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.4f, 1.2f), L(SoundEvents.BREEZE_SHOOT, 1.0f, 1.2f));
        ex("SYLPH_CUT", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.4f), L(SoundEvents.BREEZE_WHIRL, 0.8f, 1.6f));
        ex("SYLPH_CLOAK", L(SoundEvents.BREEZE_IDLE_AIR, 1.6f, 1.2f), L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 1.4f));
        ex("SERPICO_STEP", L(SoundEvents.BREEZE_SLIDE, 1.2f, 1.4f));

        // salamander fire spirit
        ex("SALAMANDER_FIRE", L(SoundEvents.FIRECHARGE_USE, 1.4f, 1.0f), L(SoundEvents.BLAZE_SHOOT, 1.2f, 1.0f));
        ex("FIRE_SLASH", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 0.7f), L(SoundEvents.BLAZE_SHOOT, 1.0f, 1.4f));
        ex("ISIDRO_ROLL", L(SoundEvents.BREEZE_SLIDE, 1.0f, 1.6f), L(SoundEvents.PLAYER_SMALL_FALL, 1.0f, 1.2f));
        ex("SLING_STONES", L(SoundEvents.DISPENSER_LAUNCH, 1.0f, 1.6f), L(SoundEvents.STONE_HIT, 1.2f, 1.2f));

        // spirit of wind: wind charge + evoker + chime
        ex("SPIRIT_WIND", L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.4f, 1.0f),
            L(SoundEvents.EVOKER_CAST_SPELL, 1.2f, 1.2f),
            L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 1.0f));

        // spirit of water -- wave: crashing splash + bubble column + evoker
        ex("UNDINE_WAVE", L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.8f),
            L(SoundEvents.BUBBLE_COLUMN_UPWARDS_AMBIENT, 1.2f, 1.0f),
            L(SoundEvents.EVOKER_CAST_SPELL, 1.2f, 1.2f), L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 1.0f));

        // spirit of earth -- eruption: stone crack + ravager + evoker
        ex("GNOME_EARTH", L(SoundEvents.RAVAGER_STEP, 1.4f, 0.7f),
            L(SoundEvents.STONE_BREAK, 1.4f, 0.7f),
            L(SoundEvents.EVOKER_CAST_SPELL, 1.2f, 1.2f), L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 1.0f));

        // spirit of star -- void: beacon hum + evoker + chime
        ex("ASTRAL_PROJECTION", L(SoundEvents.BEACON_AMBIENT, 1.6f, 1.4f),
            L(SoundEvents.EVOKER_CAST_SPELL, 1.2f, 1.2f), L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 1.0f));

        // farnese whip
        ex("FARNESE_WHIP", L(SoundEvents.FISHING_BOBBER_THROW, 1.2f, 1.0f), L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.0f, 1.6f));

        // silver spirits
        ex("SILVER_SPIRITS", L(SoundEvents.EVOKER_CAST_SPELL, 1.2f, 1.2f), L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 1.0f), L(SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM, 1.2f, 1.4f));
        // EVOKER_CAST_SPELL at 1.2f/1.2f plus AMETHYST_BLOCK_CHIME at 1.0f/1.0f is the spell pair.
        // It is the whole entry here and for VARGAS_CHARM, FLORA_MAGIC, SONIA_VISION and
        // DANAN_LIGHT. It also appears inside the spirit keys, SILVER_SPIRITS, HANAFUBUKI_PETALS,
        // UBIK_ILLUSION and DAIBA_FOG.
        ex("MANDALA", L(SoundEvents.EVOKER_CAST_SPELL, 1.2f, 1.2f), L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 1.0f));
        ex("SILVER_DAGGER", L(SoundEvents.PLAYER_ATTACK_CRIT, 1.2f, 1.6f));

        // skull knight
        ex("SPACE_SLASH", L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 0.6f), L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 0.6f, 0.8f), L(SoundEvents.WARDEN_SONIC_BOOM, 1.2f, 1.2f));
        ex("SKULL_CHARGE", L(SoundEvents.SKELETON_HORSE_AMBIENT, 1.4f, 0.8f), L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 0.8f));
        // WARDEN_SONIC_CHARGE at 1.0f/0.6f then SCULK_SHRIEKER_SHRIEK at 0.6f/0.8f is shared with
        // SPACE_SLASH, FEMTO_GRAVITY, DIMENSION_RIP, DARK_WINGS, VOID_WARP, SLAN_TENDRILS,
        // FEMTO_CRUSH and APOSTLE_EYES. DIMENSION_RIP and SLAN_TENDRILS consist of the pair alone.
        ex("BEHELIT_SWORD", L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 0.6f), L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 0.6f, 0.8f), L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.6f));
        ex("SKULL_SHIELD", L(SoundEvents.SHIELD_BLOCK, 1.4f, 0.6f), L(SoundEvents.SKELETON_AMBIENT, 1.2f, 0.6f));

        // void knights
        ex("GRUNBELD_SMASH", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.6f, 0.5f), L(SoundEvents.ANVIL_LAND, 0.5f, 0.6f), L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.6f, 0.6f));
        ex("DRAGON_FLAME", L(SoundEvents.ENDER_DRAGON_SHOOT, 1.2f, 0.8f), L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.6f));
        ex("GRUNBELD_SHIELD", L(SoundEvents.SHIELD_BLOCK, 1.6f, 0.5f));
        ex("CRYSTAL_SCALES", L(SoundEvents.AMETHYST_CLUSTER_BREAK, 1.6f, 0.6f), L(SoundEvents.RAVAGER_ROAR, 0.8f, 1.0f));
        ex("MOONLIGHT_LANCE", L(SoundEvents.TRIDENT_RIPTIDE_2, 1.0f, 1.0f), L(SoundEvents.HORSE_GALLOP, 1.4f, 1.0f));
        ex("MOON_THRUST", L(SoundEvents.TRIDENT_THROW, 1.2f, 1.0f));
        ex("LANCE_SWEEP", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 0.7f));
        ex("LOCUS_LEAP", L(SoundEvents.ENDERMAN_TELEPORT, 0.6f, 1.4f), L(SoundEvents.PLAYER_ATTACK_CRIT, 1.2f, 1.2f));

        // beast of darkness irvine
        ex("IRVINE_ARROW", L(SoundEvents.ARROW_SHOOT, 1.4f, 0.8f), L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 0.8f));
        // ARROW_SHOOT appears twice with different values, 1.6f/1.2f and 1.4f/0.9f. SASHA_ARROWS
        // does the same with 1.4f/1.2f and 1.2f/1.4f.
        ex("ARROW_RAIN", L(SoundEvents.ARROW_SHOOT, 1.6f, 1.2f), L(SoundEvents.ARROW_SHOOT, 1.4f, 0.9f));
        ex("BURSTING_ARROW", L(SoundEvents.ARROW_SHOOT, 1.2f, 1.4f), L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.0f, 1.4f));
        ex("IRVINE_HIDE", L(SoundEvents.NOTE_BLOCK_HARP, 1.2f, 0.8f));

        // tarkasz tribe
        ex("TARKASZ_THROW", L(SoundEvents.CHAIN_PLACE, 1.2f, 1.4f), L(SoundEvents.TRIDENT_THROW, 1.0f, 1.6f));
        ex("TARKASZ_SPIN", L(SoundEvents.CHAIN_HIT, 1.4f, 1.0f), L(SoundEvents.BREEZE_WHIRL, 1.0f, 1.2f));
        ex("SILAT_DASH", L(SoundEvents.BREEZE_SLIDE, 1.0f, 1.4f));
        ex("TAPASA_CALL", L(SoundEvents.NOTE_BLOCK_DIDGERIDOO, 1.4f, 0.8f));

        // tower of origin
        ex("AZAN_SWEEP", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.6f, 0.5f), L(SoundEvents.ANVIL_LAND, 0.5f, 0.6f));
        ex("AZAN_THRUST", L(SoundEvents.TRIDENT_THROW, 1.2f, 0.8f));
        ex("BRIDGE_GUARD", L(SoundEvents.SHIELD_BLOCK, 1.4f, 0.8f), L(SoundEvents.ARMOR_EQUIP_IRON, 1.2f, 0.8f));
        ex("AZAN_CHARGE", L(SoundEvents.HORSE_GALLOP, 1.4f, 0.8f));

        // femto
        ex("FEMTO_GRAVITY", L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 0.6f), L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 0.6f, 0.8f), L(SoundEvents.WARDEN_SONIC_BOOM, 1.0f, 0.6f));

        // dimension of darkness
        ex("WARP", L(SoundEvents.ENDERMAN_TELEPORT, 1.0f, 0.6f), L(SoundEvents.PHANTOM_FLAP, 1.2f, 0.6f));
        ex("DIMENSION_RIP", L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 0.6f), L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 0.6f, 0.8f));
        ex("DARK_WINGS", L(SoundEvents.ENDER_DRAGON_FLAP, 1.6f, 0.6f), L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 0.6f), L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 0.6f, 0.8f));

        ex("CORKUS_SWORD", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 0.7f));
        ex("RICKERT_BLADE", L(SoundEvents.BREEZE_SLIDE, 1.0f, 1.4f));
        ex("GASTON_SPEAR", L(SoundEvents.TRIDENT_THROW, 1.0f, 1.2f));
        ex("HAWK_SOLDIER", L(SoundEvents.HORSE_GALLOP, 1.2f, 1.0f), L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.0f, 1.0f));
        ex("MIDLAND_PIKE", L(SoundEvents.TRIDENT_THROW, 1.0f, 1.0f));
        ex("JULIUS_LANCE", L(SoundEvents.HORSE_GALLOP, 1.4f, 1.0f));
        ex("LABAN_MACE", L(SoundEvents.NOTE_BLOCK_TRUMPET, 1.2f, 0.8f));
        ex("FOSS_POISON", L(SoundEvents.WITCH_DRINK, 1.2f, 0.8f));
        ex("KING_DECREE", L(SoundEvents.NOTE_BLOCK_BELL, 1.2f, 0.6f));
        ex("CHARLOTTE_PLEA", L(SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM, 1.2f, 1.0f));
        ex("BOSCOGN_AXE", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.6f, 0.5f), L(SoundEvents.ANVIL_LAND, 0.5f, 0.6f));
        ex("ADON_TRIDENT", L(SoundEvents.TRIDENT_THROW, 1.2f, 0.9f), L(SoundEvents.VILLAGER_NO, 1.0f, 0.8f));
        ex("GENNON_ORDERS", L(SoundEvents.NOTE_BLOCK_BELL, 1.2f, 1.0f));
        ex("TUDOR_SPEAR", L(SoundEvents.TRIDENT_THROW, 1.0f, 1.1f));
        ex("BAZUSO_SWORD", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.6f, 0.5f), L(SoundEvents.ANVIL_LAND, 0.5f, 0.6f));
        ex("BLACK_DOG_AXE", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.6f, 0.5f), L(SoundEvents.ANVIL_LAND, 0.5f, 0.6f));
        ex("GAMBINO_SWORD", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 0.7f));
        ex("PUCK_DUST", L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.8f), L(SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM, 1.2f, 1.6f));
        ex("PUCK_FLASH", L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.2f, 1.8f));
        ex("VARGAS_CHARM", L(SoundEvents.EVOKER_CAST_SPELL, 1.2f, 1.2f), L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 1.0f));
        ex("THERESIA_CURSE", L(SoundEvents.ALLAY_HURT, 1.0f, 0.8f));
        ex("JILL_STONE", L(SoundEvents.STONE_HIT, 1.2f, 1.4f));
        ex("COUNT_SLIME", L(SoundEvents.SLIME_SQUISH, 1.6f, 0.6f), L(SoundEvents.RAVAGER_ROAR, 0.8f, 0.8f));
        ex("COUNT_CRUSH", L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.6f), L(SoundEvents.SLIME_SQUISH, 1.6f, 0.4f));
        ex("SNAKE_BITE", L(SoundEvents.SILVERFISH_AMBIENT, 1.4f, 0.6f), L(SoundEvents.RAVAGER_ATTACK, 0.8f, 1.2f));
        ex("ROSINE_DIVE", L(SoundEvents.PHANTOM_SWOOP, 1.6f, 0.8f), L(SoundEvents.ENDER_DRAGON_FLAP, 1.2f, 1.2f));
        ex("ROSINE_SPIRAL", L(SoundEvents.PHANTOM_AMBIENT, 1.4f, 0.6f), L(SoundEvents.VEX_CHARGE, 1.2f, 0.8f));
        ex("ELF_SWARM", L(SoundEvents.VEX_CHARGE, 1.0f, 1.4f));
        ex("TROLL_CLUB", L(SoundEvents.ZOGLIN_ATTACK, 1.2f, 0.8f));
        ex("SPIRIT_GRASP", L(SoundEvents.VEX_CHARGE, 1.2f, 0.6f), L(SoundEvents.SOUL_ESCAPE, 1.0f, 1.0f));
        ex("BEAST_OF_DARKNESS", L(SoundEvents.WOLF_GROWL_BABY, 1.6f, 0.4f), L(SoundEvents.WARDEN_ROAR, 0.6f, 1.0f));

        ex("MOZGUS_FIST", L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.6f), L(SoundEvents.BELL_BLOCK, 1.0f, 0.6f));
        ex("MOZGUS_PRAYER", L(SoundEvents.BELL_RESONATE, 1.2f, 0.8f));
        ex("ANGEL_LIGHT", L(SoundEvents.BEACON_ACTIVATE, 1.4f, 1.2f), L(SoundEvents.BELL_RESONATE, 1.4f, 0.8f));
        ex("ANGEL_WINGS", L(SoundEvents.ENDER_DRAGON_FLAP, 1.6f, 1.0f), L(SoundEvents.BEACON_POWER_SELECT, 1.2f, 1.4f));
        ex("CROW_CATCHER", L(SoundEvents.CHAIN_PLACE, 1.2f, 0.8f));
        ex("IMP_PLIERS", L(SoundEvents.PLAYER_ATTACK_CRIT, 1.2f, 1.6f));

        // This is the heavy-blade pair with GRINDSTONE_USE at 1.2f/0.6f added. TWIN_SAWS uses
        // GRINDSTONE_USE at 1.4f/1.0f.
        ex("ANGEL_FACE_WHEEL", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.6f, 0.5f), L(SoundEvents.ANVIL_LAND, 0.5f, 0.6f), L(SoundEvents.GRINDSTONE_USE, 1.2f, 0.6f));
        ex("BUBBLEHEAD_CHAIN", L(SoundEvents.CHAIN_HIT, 1.4f, 0.8f), L(SoundEvents.CHAIN_PLACE, 1.2f, 1.0f));
        ex("TWIN_SAWS", L(SoundEvents.GRINDSTONE_USE, 1.4f, 1.0f), L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.0f));
        ex("IRON_CHAIN_SWORD", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 0.7f), L(SoundEvents.CHAIN_HIT, 0.8f, 1.2f));
        ex("LUCA_SHIELD", L(SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM, 1.0f, 1.2f));
        ex("NINA_PLEA", L(SoundEvents.ALLAY_HURT, 1.0f, 1.4f));

        ex("JEROME_STAFF", L(SoundEvents.PLAYER_ATTACK_STRONG, 1.0f, 1.2f));
        ex("EGG_SWALLOW", L(SoundEvents.SLIME_SQUISH, 1.4f, 0.4f), L(SoundEvents.WARDEN_HEARTBEAT, 1.4f, 0.8f));
        ex("FLORA_MAGIC", L(SoundEvents.EVOKER_CAST_SPELL, 1.2f, 1.2f), L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 1.0f));
        ex("IVALERA_POKE", L(SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM, 1.2f, 1.8f));
        ex("MAGNIFICO_COIN", L(SoundEvents.ITEM_PICKUP, 1.4f, 0.8f));

        // The two calls equal the first two of GUTS_ARM_CANNON. GUTS_ARM_CANNON then adds a third
        // GENERIC_EXPLODE at 1.6f/0.6f.
        ex("RODERICK_BROADSIDE", L(SoundEvents.GENERIC_EXPLODE, 1.2f, 1.2f), L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.2f, 0.6f));
        ex("MULE_SWORD", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 0.7f));
        ex("GODO_HAMMER", L(SoundEvents.ANVIL_LAND, 1.0f, 1.0f));

        ex("ERICA_PAN", L(SoundEvents.PLAYER_ATTACK_WEAK, 1.2f, 1.4f));
        ex("SONIA_VISION", L(SoundEvents.EVOKER_CAST_SPELL, 1.2f, 1.2f), L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 1.0f));

        ex("HANAFUBUKI_PETALS", L(SoundEvents.EVOKER_CAST_SPELL, 1.2f, 1.2f),
            L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 1.0f),
            L(SoundEvents.CHERRY_LEAVES_BREAK, 1.6f, 0.8f));
        ex("DANAN_LIGHT", L(SoundEvents.EVOKER_CAST_SPELL, 1.2f, 1.2f), L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 1.0f));

        // zodd real form
        ex("ZODD_BEAST_RAKE", L(SoundEvents.RAVAGER_ROAR, 1.4f, 0.6f), L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.7f));
        ex("ZODD_FLIGHT", L(SoundEvents.ENDER_DRAGON_FLAP, 1.6f, 0.8f), L(SoundEvents.RAVAGER_ROAR, 1.4f, 0.6f));

        ex("WYALD_GRAB", L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.8f), L(SoundEvents.ZOMBIE_ATTACK_WOODEN_DOOR, 1.2f, 0.6f));
        ex("WYALD_ROAR", L(SoundEvents.RAVAGER_ROAR, 1.4f, 0.6f), L(SoundEvents.MACE_SMASH_GROUND, 1.4f, 0.7f));
        ex("GRUNBELD_DRAGON", L(SoundEvents.ENDER_DRAGON_SHOOT, 1.4f, 0.6f), L(SoundEvents.ENDER_DRAGON_GROWL, 1.4f, 0.7f));

        // berserk apostles
        ex("LOCUS_CENTAUR", L(SoundEvents.HORSE_GALLOP, 1.6f, 0.6f), L(SoundEvents.TRIDENT_RIPTIDE_3, 1.0f, 1.0f));
        ex("IRVINE_BEAST_ARROW", L(SoundEvents.ARROW_SHOOT, 1.6f, 0.6f), L(SoundEvents.GENERIC_EXPLODE, 1.2f, 0.9f));
        ex("RAKSHAS_FORM", L(SoundEvents.ENDERMAN_TELEPORT, 1.0f, 1.0f), L(SoundEvents.PHANTOM_BITE, 1.4f, 0.6f));
        ex("BORKOFF_FLAME", L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.6f), L(SoundEvents.RAVAGER_ROAR, 0.8f, 1.2f));
        ex("FALCON_OF_LIGHT", L(SoundEvents.BEACON_ACTIVATE, 1.4f, 1.4f), L(SoundEvents.ENDER_DRAGON_FLAP, 1.2f, 1.4f));
        ex("VOID_WARP", L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 0.6f), L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 0.6f, 0.8f), L(SoundEvents.PORTAL_TRIGGER, 0.8f, 0.6f));
        ex("SLAN_TENDRILS", L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 0.6f), L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 0.6f, 0.8f));
        ex("UBIK_ILLUSION", L(SoundEvents.EVOKER_CAST_SPELL, 1.2f, 1.2f), L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 1.0f), L(SoundEvents.ILLUSIONER_MIRROR_MOVE, 1.4f, 0.6f));
        ex("CONRAD_PLAGUE", L(SoundEvents.SILVERFISH_AMBIENT, 1.6f, 0.4f), L(SoundEvents.PHANTOM_AMBIENT, 1.2f, 0.6f));
        ex("FEMTO_CRUSH", L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 0.6f), L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 0.6f, 0.8f), L(SoundEvents.WARDEN_SONIC_BOOM, 1.2f, 0.6f));
        ex("GANISHKA_SHAPE", L(SoundEvents.RAVAGER_ROAR, 1.4f, 0.6f), L(SoundEvents.WARDEN_SONIC_BOOM, 1.2f, 0.8f));
        ex("GANISHKA_LIGHTNING", L(SoundEvents.LIGHTNING_BOLT_THUNDER, 0.8f, 1.0f), L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.0f, 1.0f));
        ex("DAIBA_FOG", L(SoundEvents.EVOKER_CAST_SPELL, 1.2f, 1.2f), L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 1.0f), L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.8f));
        ex("KUSHAN_SCIMITAR", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 0.7f));
        ex("PISHACA_CLAW", L(SoundEvents.ZOGLIN_ATTACK, 1.2f, 1.0f));
        ex("TAPASA_BLADE", L(SoundEvents.BREEZE_SLIDE, 1.0f, 1.4f));
        ex("SEA_GOD_MAW", L(SoundEvents.ELDER_GUARDIAN_CURSE, 1.0f, 0.6f), L(SoundEvents.WARDEN_ROAR, 1.0f, 0.6f));
        ex("MERROW_BITE", L(SoundEvents.DROWNED_AMBIENT, 1.2f, 1.0f));
        ex("APOSTLE_RAM", L(SoundEvents.RAVAGER_ROAR, 1.4f, 0.6f), L(SoundEvents.GOAT_RAM_IMPACT, 1.4f, 0.6f));
        ex("APOSTLE_MAW", L(SoundEvents.GENERIC_EAT, 1.6f, 0.5f), L(SoundEvents.RAVAGER_ROAR, 0.8f, 1.2f));
        ex("APOSTLE_EYES", L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 0.6f), L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 0.6f, 0.8f), L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.2f));
        ex("SKULL_KNIGHT_SLASH", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.6f, 0.5f), L(SoundEvents.ANVIL_LAND, 0.5f, 0.6f), L(SoundEvents.SKELETON_HORSE_AMBIENT, 1.0f, 0.8f));
        ex("BERSERKER_SNAP", L(SoundEvents.ANVIL_LAND, 1.2f, 0.5f), L(SoundEvents.WARDEN_ROAR, 1.0f, 1.3f), L(SoundEvents.IRON_DOOR_CLOSE, 1.4f, 0.5f));
        // This key is passed with no L calls after it, so it is the one entry in this method with
        // nothing listed. Any code that reads the entries must cope with an empty list for it.
        ex("ECLIPSE_SKY");
        ex("BRAND_BLEED", L(SoundEvents.WARDEN_HEARTBEAT, 1.4f, 1.2f), L(SoundEvents.SOUL_ESCAPE, 1.0f, 0.6f));
        ex("APOSTLE_BIRTH", L(SoundEvents.RAVAGER_ROAR, 1.6f, 0.5f), L(SoundEvents.SLIME_SQUISH, 1.6f, 0.4f), L(SoundEvents.WARDEN_EMERGE, 1.0f, 0.8f));

        // snk
        ex("ODM_GRAPPLE", L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.4f), L(SoundEvents.CHAIN_PLACE, 1.0f, 1.4f), L(SoundEvents.FIRE_EXTINGUISH, 0.9f, 1.6f), L(SoundEvents.BREEZE_SHOOT, 1.0f, 1.2f));
        // This key combines two shared pairs. The first is CROSSBOW_SHOOT 1.4f/1.4f with
        // CHAIN_PLACE 1.0f/1.4f, also used by ODM_GRAPPLE and the anchor and dash keys. The second
        // is PLAYER_ATTACK_SWEEP 1.2f/1.3f with TRIDENT_HIT 0.8f/1.6f, also used by SPINNING_SLASH
        // and the Levi, Mikasa and Hannes keys.
        ex("NAPE_SLASH", L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.4f), L(SoundEvents.CHAIN_PLACE, 1.0f, 1.4f), L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.3f), L(SoundEvents.TRIDENT_HIT, 0.8f, 1.6f));
        // The first two calls match the tail of ODM_GRAPPLE: FIRE_EXTINGUISH 0.9f/1.6f, then
        // BREEZE_SHOOT 1.0f/1.2f.
        ex("GAS_BURST", L(SoundEvents.FIRE_EXTINGUISH, 0.9f, 1.6f), L(SoundEvents.BREEZE_SHOOT, 1.0f, 1.2f), L(SoundEvents.BREEZE_JUMP, 1.0f, 1.2f));
        ex("SPINNING_SLASH", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.3f), L(SoundEvents.TRIDENT_HIT, 0.8f, 1.6f), L(SoundEvents.BREEZE_WHIRL, 1.0f, 1.4f));
        ex("TS_ANCHOR", L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.4f), L(SoundEvents.CHAIN_PLACE, 1.0f, 1.4f));
        // GENERIC_EXPLODE at 1.4f/1.0f followed by FIREWORK_ROCKET_LARGE_BLAST at 1.2f/0.8f is the
        // large-blast pair. It recurs in the TS_ keys, STICK_GRENADE, GABI_GRENADE, COLOSSAL_KICK,
        // COLOSSAL_BLAST, BEAST_ROCK_BARRAGE, CART_CANNON, HANGE_EXPERIMENT, GARRISON_CANNON and
        // TITAN_STEAM's neighbours.
        ex("THUNDER_SPEAR", L(SoundEvents.CROSSBOW_SHOOT, 1.2f, 0.8f), L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f));
        // GENERIC_EXPLODE appears twice here, at 1.4f/1.0f and again at 1.4f/0.7f. The repeat has
        // its own second float, so it is not a duplicate of the first call.
        ex("TS_VOLLEY", L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f), L(SoundEvents.GENERIC_EXPLODE, 1.4f, 0.7f));
        ex("TS_POINT_BLANK", L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f));
        ex("AP_ANCHOR", L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.4f), L(SoundEvents.CHAIN_PLACE, 1.0f, 1.4f));
        // FIREWORK_ROCKET_BLAST 1.4f/0.7f with GENERIC_EXPLODE 0.8f/1.6f is shared by AP_DOUBLE,
        // CART_GUNS and KENNY_SHOT. AP_DOUBLE adds a second FIREWORK_ROCKET_BLAST at 1.2f/0.9f.
        ex("AP_BUCKSHOT", L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.7f), L(SoundEvents.GENERIC_EXPLODE, 0.8f, 1.6f));
        ex("AP_DOUBLE", L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.7f), L(SoundEvents.GENERIC_EXPLODE, 0.8f, 1.6f), L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.2f, 0.9f));
        ex("AP_HOOK", L(SoundEvents.CHAIN_HIT, 1.4f, 1.0f), L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.4f), L(SoundEvents.CHAIN_PLACE, 1.0f, 1.4f));
        // CROSSBOW_SHOOT at 1.0f/0.6f plus FIREWORK_ROCKET_BLAST at 1.0f/1.2f is the firearm pair.
        // It is copied into every rifle, musket and pistol key below and into CART_GUNS.
        // MARLEY_RIFLE_VOLLEY appends one more CROSSBOW_SHOOT at 1.0f/0.7f.
        ex("MARLEY_RIFLE_SHOT", L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 0.6f), L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.0f, 1.2f));
        ex("BAYONET_CHARGE", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.1f), L(SoundEvents.BREEZE_SLIDE, 0.8f, 1.2f));
        ex("MARLEY_RIFLE_VOLLEY", L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 0.6f), L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.0f, 1.2f), L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 0.7f));
        ex("STICK_GRENADE", L(SoundEvents.TNT_PRIMED, 1.0f, 1.4f), L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f));
        // The four flare keys carry identical arguments: FIREWORK_ROCKET_LAUNCH at 1.4f/1.0f, then
        // FIREWORK_ROCKET_TWINKLE at 1.0f/1.0f. Only the key string tells them apart, so giving
        // one flare its own sound means editing that line alone.
        ex("GREEN_FLARE", L(SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_TWINKLE, 1.0f, 1.0f));
        ex("RED_FLARE", L(SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_TWINKLE, 1.0f, 1.0f));
        ex("BLACK_FLARE", L(SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_TWINKLE, 1.0f, 1.0f));
        ex("PURPLE_FLARE", L(SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_TWINKLE, 1.0f, 1.0f));

        // shared titan family
        ex("ATTACK_PUNCH", L(SoundEvents.IRON_GOLEM_ATTACK, 1.8f, 0.5f), L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.5f));
        // This opens with the stomp pair, WARDEN_STEP 2.0f/0.5f then MACE_SMASH_GROUND_HEAVY
        // 1.4f/0.5f, and closes with the punch pair, IRON_GOLEM_ATTACK 1.8f/0.5f then
        // PLAYER_ATTACK_STRONG 1.4f/0.5f. ATTACK_PUNCH is the punch pair alone.
        ex("ATTACK_KICK", L(SoundEvents.WARDEN_STEP, 2.0f, 0.5f), L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.5f), L(SoundEvents.IRON_GOLEM_ATTACK, 1.8f, 0.5f), L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.5f));
        // RAVAGER_ROAR at 1.8f/0.45f with WARDEN_ROAR at 0.8f/0.8f is reused by BEAST_SCREAM,
        // BEAST_SWIPE, JAW_FRENZY, RUMBLING and FOUNDER_ROAR. The 0.45f here is the only value in
        // this method that is not a multiple of 0.1.
        ex("ATTACK_ROAR", L(SoundEvents.RAVAGER_ROAR, 1.8f, 0.45f), L(SoundEvents.WARDEN_ROAR, 0.8f, 0.8f));
        // AMETHYST_BLOCK_RESONATE at 1.4f/0.6f plus GLASS_BREAK at 0.6f/0.6f is the hardening
        // pair. It appears in ARMOR_HARDEN, CRYSTAL_HARDENING, the fist and knuckle keys,
        // JAW_CLAWS, WAR_HAMMER, HARDENED_SPIKES, CRYSTAL_PIKE, CRYSTAL_CROSSBOW and
        // PATHS_HARDENING.
        ex("HARDENED_FIST", L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 0.6f), L(SoundEvents.GLASS_BREAK, 0.6f, 0.6f), L(SoundEvents.IRON_GOLEM_ATTACK, 1.8f, 0.5f), L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.5f));
        ex("ARMORED_CHARGE", L(SoundEvents.WARDEN_STEP, 2.0f, 0.5f), L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.5f), L(SoundEvents.RAVAGER_STEP, 2.0f, 0.5f));
        ex("ARMORED_FIST", L(SoundEvents.IRON_GOLEM_ATTACK, 1.8f, 0.5f), L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.5f), L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 0.6f), L(SoundEvents.GLASS_BREAK, 0.6f, 0.6f));
        ex("ARMOR_HARDEN", L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 0.6f), L(SoundEvents.GLASS_BREAK, 0.6f, 0.6f));
        ex("ARMORED_CHOKE", L(SoundEvents.IRON_GOLEM_ATTACK, 1.8f, 0.5f), L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.5f), L(SoundEvents.ANVIL_LAND, 0.8f, 0.5f));
        // FIRE_EXTINGUISH at 2.0f/0.5f plus LAVA_EXTINGUISH at 1.4f/0.6f also opens
        // ROD_BURNING_CRAWL. Keep both entries in step if the steam is retuned.
        ex("COLOSSAL_STEAM", L(SoundEvents.FIRE_EXTINGUISH, 2.0f, 0.5f), L(SoundEvents.LAVA_EXTINGUISH, 1.4f, 0.6f));
        ex("COLOSSAL_KICK", L(SoundEvents.WARDEN_STEP, 2.0f, 0.5f), L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.5f), L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f));
        // GENERIC_EXPLODE is listed twice, first at 2.0f/0.4f and then inside the large-blast pair
        // at 1.4f/1.0f. Removing the first call would change the result; it is not redundant.
        ex("COLOSSAL_BLAST", L(SoundEvents.LIGHTNING_BOLT_THUNDER, 2.0f, 0.6f), L(SoundEvents.GENERIC_EXPLODE, 2.0f, 0.4f), L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f));
        ex("COLOSSAL_SWEEP", L(SoundEvents.WARDEN_STEP, 2.0f, 0.5f), L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.5f), L(SoundEvents.IRON_GOLEM_ATTACK, 1.8f, 0.5f), L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.5f));
        ex("FEMALE_KICK", L(SoundEvents.IRON_GOLEM_ATTACK, 1.8f, 0.5f), L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.5f), L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.4f, 0.5f));
        ex("CRYSTAL_HARDENING", L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 0.6f), L(SoundEvents.GLASS_BREAK, 0.6f, 0.6f));
        // GHAST_SCREAM 1.8f/0.5f then WARDEN_SONIC_CHARGE 1.0f/0.6f is shared with BEAST_SCREAM,
        // COORDINATE and FOUNDER_ROAR.
        ex("FEMALE_SCREAM", L(SoundEvents.GHAST_SCREAM, 1.8f, 0.5f), L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 0.6f));
        ex("HARDENED_KNUCKLE", L(SoundEvents.IRON_GOLEM_ATTACK, 1.8f, 0.5f), L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.5f), L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 0.6f), L(SoundEvents.GLASS_BREAK, 0.6f, 0.6f));

        // beast titan
        ex("BEAST_ROCK_BARRAGE", L(SoundEvents.WARDEN_SONIC_BOOM, 1.4f, 0.6f), L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f));
        ex("BEAST_FASTBALL", L(SoundEvents.PLAYER_ATTACK_SWEEP, 2.0f, 0.4f), L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.6f));
        ex("BEAST_SCREAM", L(SoundEvents.GHAST_SCREAM, 1.8f, 0.5f), L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 0.6f), L(SoundEvents.RAVAGER_ROAR, 1.8f, 0.45f), L(SoundEvents.WARDEN_ROAR, 0.8f, 0.8f));
        ex("BEAST_SWIPE", L(SoundEvents.RAVAGER_ROAR, 1.8f, 0.45f), L(SoundEvents.WARDEN_ROAR, 0.8f, 0.8f), L(SoundEvents.IRON_GOLEM_ATTACK, 1.8f, 0.5f), L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.5f));

        // jaw titan
        ex("JAW_BITE", L(SoundEvents.RAVAGER_ATTACK, 1.6f, 0.8f), L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.0f, 0.5f));
        // RAVAGER_ATTACK 1.6f/0.8f plus PLAYER_HURT_SWEET_BERRY_BUSH 1.0f/0.5f is the bite pair.
        // It is also used by JAW_BITE, TITAN_BITE, FALCO_FLIGHT and YMIR_TITAN_CLAW.
        ex("JAW_CLAWS", L(SoundEvents.RAVAGER_ATTACK, 1.6f, 0.8f), L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.0f, 0.5f), L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 0.6f), L(SoundEvents.GLASS_BREAK, 0.6f, 0.6f));
        ex("JAW_POUNCE", L(SoundEvents.RAVAGER_ATTACK, 1.2f, 1.4f), L(SoundEvents.BREEZE_JUMP, 1.0f, 0.8f));
        ex("JAW_FRENZY", L(SoundEvents.RAVAGER_ROAR, 1.8f, 0.45f), L(SoundEvents.WARDEN_ROAR, 0.8f, 0.8f));

        // armored war cart
        ex("CART_GUNS", L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.7f), L(SoundEvents.GENERIC_EXPLODE, 0.8f, 1.6f), L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 0.6f), L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.0f, 1.2f));
        ex("CART_CHARGE", L(SoundEvents.WARDEN_STEP, 2.0f, 0.5f), L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.5f), L(SoundEvents.HORSE_GALLOP, 2.0f, 0.6f));
        ex("CART_ENDURANCE", L(SoundEvents.HORSE_BREATHE, 1.6f, 0.6f));
        ex("CART_CANNON", L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f));
        ex("WAR_HAMMER", L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 0.6f), L(SoundEvents.GLASS_BREAK, 0.6f, 0.6f), L(SoundEvents.WARDEN_STEP, 2.0f, 0.5f), L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.5f));
        ex("HARDENED_SPIKES", L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 0.6f), L(SoundEvents.GLASS_BREAK, 0.6f, 0.6f), L(SoundEvents.POINTED_DRIPSTONE_LAND, 2.0f, 0.5f));
        ex("CRYSTAL_PIKE", L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 0.6f), L(SoundEvents.GLASS_BREAK, 0.6f, 0.6f), L(SoundEvents.TRIDENT_THROW, 1.4f, 0.6f));
        ex("CRYSTAL_CROSSBOW", L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 0.6f), L(SoundEvents.GLASS_BREAK, 0.6f, 0.6f), L(SoundEvents.CROSSBOW_SHOOT, 2.0f, 0.4f));

        // coordinate + paths
        ex("COORDINATE", L(SoundEvents.BEACON_ACTIVATE, 1.6f, 0.6f), L(SoundEvents.GHAST_SCREAM, 1.8f, 0.5f), L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 0.6f));
        // This is the only key here with five L calls. It is the stomp pair, then the roar pair,
        // then WARDEN_EMERGE at 2.0f/0.5f.
        ex("RUMBLING", L(SoundEvents.WARDEN_STEP, 2.0f, 0.5f), L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.5f), L(SoundEvents.RAVAGER_ROAR, 1.8f, 0.45f), L(SoundEvents.WARDEN_ROAR, 0.8f, 0.8f), L(SoundEvents.WARDEN_EMERGE, 2.0f, 0.5f));
        ex("FOUNDER_ROAR", L(SoundEvents.RAVAGER_ROAR, 1.8f, 0.45f), L(SoundEvents.WARDEN_ROAR, 0.8f, 0.8f), L(SoundEvents.GHAST_SCREAM, 1.8f, 0.5f), L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 0.6f));
        ex("PATHS_HARDENING", L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 0.6f), L(SoundEvents.GLASS_BREAK, 0.6f, 0.6f), L(SoundEvents.WARDEN_SONIC_BOOM, 1.2f, 0.8f));

        ex("ACKERMAN_SLASH", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.3f), L(SoundEvents.TRIDENT_HIT, 0.8f, 1.6f), L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.4f), L(SoundEvents.CHAIN_PLACE, 1.0f, 1.4f));
        ex("LEVI_SPIN", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.3f), L(SoundEvents.TRIDENT_HIT, 0.8f, 1.6f), L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.6f));
        ex("LEVI_NAPE", L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.4f), L(SoundEvents.CHAIN_PLACE, 1.0f, 1.4f), L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.3f), L(SoundEvents.TRIDENT_HIT, 0.8f, 1.6f));
        ex("MIKASA_THRUST", L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.4f), L(SoundEvents.CHAIN_PLACE, 1.0f, 1.4f), L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.3f), L(SoundEvents.TRIDENT_HIT, 0.8f, 1.6f));
        // NOTE_BLOCK_TRUMPET at 1.4f/0.9f then RAID_HORN at 0.8f/1.1f is repeated verbatim by
        // JEAN_COMMAND, PIXIS_ORDER and MAGATH_ORDER, and it opens WILLY_DECLARATION. A change to
        // this call must be copied to each of them.
        ex("ERWIN_CHARGE", L(SoundEvents.NOTE_BLOCK_TRUMPET, 1.4f, 0.9f), L(SoundEvents.RAID_HORN, 0.8f, 1.1f));
        ex("HANGE_EXPERIMENT", L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f));
        ex("ARMIN_PLAN", L(SoundEvents.BOOK_PAGE_TURN, 1.4f, 1.0f));
        ex("JEAN_COMMAND", L(SoundEvents.NOTE_BLOCK_TRUMPET, 1.4f, 0.9f), L(SoundEvents.RAID_HORN, 0.8f, 1.1f));
        ex("SASHA_ARROWS", L(SoundEvents.ARROW_SHOOT, 1.4f, 1.2f), L(SoundEvents.ARROW_SHOOT, 1.2f, 1.4f));
        ex("SASHA_RIFLE", L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 0.6f), L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.0f, 1.2f));
        ex("CONNIE_DASH", L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.4f), L(SoundEvents.CHAIN_PLACE, 1.0f, 1.4f));
        ex("MIKE_SNIFF", L(SoundEvents.FOX_SNIFF, 1.2f, 0.8f));
        ex("HANNES_STAND", L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.4f), L(SoundEvents.CHAIN_PLACE, 1.0f, 1.4f), L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.3f), L(SoundEvents.TRIDENT_HIT, 0.8f, 1.6f));
        ex("PIXIS_ORDER", L(SoundEvents.NOTE_BLOCK_TRUMPET, 1.4f, 0.9f), L(SoundEvents.RAID_HORN, 0.8f, 1.1f));
        ex("KEITH_DRILL", L(SoundEvents.VILLAGER_NO, 1.4f, 0.6f));
        ex("CADET_SWING", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.1f));
        ex("MP_MUSKET", L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 0.6f), L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.0f, 1.2f));
        ex("GARRISON_CANNON", L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f));

        ex("KENNY_SHOT", L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.7f), L(SoundEvents.GENERIC_EXPLODE, 0.8f, 1.6f));
        ex("KENNY_SLICE", L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.4f), L(SoundEvents.CHAIN_PLACE, 1.0f, 1.4f), L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.1f));
        ex("ROD_SERUM", L(SoundEvents.BREWING_STAND_BREW, 1.4f, 0.8f));
        ex("HISTORIA_RESOLVE", L(SoundEvents.BELL_RESONATE, 1.0f, 1.4f));
        ex("YMIR_FRITZ_SAND", L(SoundEvents.SAND_BREAK, 1.6f, 0.6f), L(SoundEvents.BEACON_AMBIENT, 1.4f, 0.8f));
        ex("ZEKE_PITCH", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.2f));
        ex("ANNIE_KICK", L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.4f, 1.0f));
        ex("REINER_TACKLE", L(SoundEvents.PLAYER_ATTACK_STRONG, 1.2f, 0.8f));
        ex("WARRIOR_KNIFE", L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.1f));
        ex("MARLEY_VOLLEY", L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 0.6f), L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.0f, 1.2f));
        ex("MAGATH_ORDER", L(SoundEvents.NOTE_BLOCK_TRUMPET, 1.4f, 0.9f), L(SoundEvents.RAID_HORN, 0.8f, 1.1f));
        ex("WILLY_DECLARATION", L(SoundEvents.NOTE_BLOCK_TRUMPET, 1.4f, 0.9f), L(SoundEvents.RAID_HORN, 0.8f, 1.1f), L(SoundEvents.BELL_RESONATE, 1.4f, 0.6f));
        ex("GABI_GRENADE", L(SoundEvents.TNT_PRIMED, 1.0f, 1.4f), L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.0f), L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f));
        ex("GABI_RIFLE", L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 0.6f), L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.0f, 1.2f));
        ex("YELENA_PISTOL", L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 0.6f), L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.0f, 1.2f));
        ex("JAEGERIST_RIFLE", L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 0.6f), L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.0f, 1.2f));
        ex("KIYOMI_FLYING_BOAT", L(SoundEvents.ELYTRA_FLYING, 1.0f, 1.2f));
        ex("TITAN_GRAB", L(SoundEvents.ZOMBIE_ATTACK_WOODEN_DOOR, 1.4f, 0.5f), L(SoundEvents.GENERIC_EAT, 1.4f, 0.5f));
        ex("TITAN_STOMP", L(SoundEvents.WARDEN_STEP, 2.0f, 0.5f), L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.5f));
        ex("TITAN_BITE", L(SoundEvents.RAVAGER_ATTACK, 1.6f, 0.8f), L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.0f, 0.5f), L(SoundEvents.GENERIC_EAT, 1.6f, 0.4f));
        ex("ABNORMAL_LEAP", L(SoundEvents.RAVAGER_ROAR, 1.4f, 0.8f), L(SoundEvents.WARDEN_STEP, 2.0f, 0.5f), L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.5f));
        ex("ROD_BURNING_CRAWL", L(SoundEvents.FIRE_EXTINGUISH, 2.0f, 0.5f), L(SoundEvents.LAVA_EXTINGUISH, 1.4f, 0.6f), L(SoundEvents.WARDEN_STEP, 2.0f, 0.5f), L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.5f));
        // The stomp pair is written twice in a row with identical values. The entry holds four
        // calls, not two.
        ex("WALL_TITAN_MARCH", L(SoundEvents.WARDEN_STEP, 2.0f, 0.5f), L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.5f), L(SoundEvents.WARDEN_STEP, 2.0f, 0.5f), L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.5f));
        ex("SMILING_GRAB", L(SoundEvents.GENERIC_EAT, 1.6f, 0.5f));

        // falco + ymir + lightning + titan steam
        ex("FALCO_FLIGHT", L(SoundEvents.ENDER_DRAGON_FLAP, 1.6f, 0.8f), L(SoundEvents.RAVAGER_ATTACK, 1.6f, 0.8f), L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.0f, 0.5f));
        ex("YMIR_TITAN_CLAW", L(SoundEvents.RAVAGER_ATTACK, 1.6f, 0.8f), L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.0f, 0.5f));
        ex("TITAN_LIGHTNING", L(SoundEvents.LIGHTNING_BOLT_THUNDER, 2.0f, 0.8f), L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.6f, 0.7f), L(SoundEvents.GENERIC_EXPLODE, 1.4f, 0.5f));
        // This is not the steam pair used by COLOSSAL_STEAM and ROD_BURNING_CRAWL. Here
        // FIRE_EXTINGUISH is 1.4f/0.5f and LAVA_EXTINGUISH is 1.0f/0.6f, against 2.0f/0.5f and
        // 1.4f/0.6f there. Retuning one set leaves the other unchanged.
        ex("TITAN_STEAM", L(SoundEvents.FIRE_EXTINGUISH, 1.4f, 0.5f), L(SoundEvents.LAVA_EXTINGUISH, 1.0f, 0.6f));

        // snk extras
        ex("NAPE_CUT", L(SoundEvents.PLAYER_ATTACK_CRIT, 1.6f, 0.8f), L(SoundEvents.SLIME_SQUISH, 1.4f, 0.5f));
        ex("ODM_CABLE", L(SoundEvents.CHAIN_PLACE, 1.0f, 1.6f));
        ex("TITAN_EMERGE", L(SoundEvents.WARDEN_EMERGE, 1.6f, 0.7f), L(SoundEvents.FIRE_EXTINGUISH, 1.4f, 0.5f));
    }
}
