package com.obrivio.grandline.fx;

import net.minecraft.sounds.SoundEvents;

/**
 * All recipes sit in sounds4 as constant arguments. Each ex call takes a move key string followed
 * by one or more L entries, and each L takes a SoundEvents constant and two float literals. Across
 * this file the first float stays between 0.8 and 2.0 and the second between 0.36 and 2.0, so a
 * new entry outside those bounds would be the first of its kind.
 */
public final class MoveSound {

    // Layered sound recipes for each move, keyed by move name.
    private static void sounds4() {
        // Each key string appears once in this method; keep it that way when adding moves. BLUE,
        // BLUE_MAX, GOJO_TELEPORT, BLUE_LAPSE_CHAIN, GOJO_BLACK_FLASH and SPACE_MANIPULATION all
        // carry this PORTAL_TRIGGER 1.2f / WARDEN_SONIC_CHARGE 1.0f pair. In it the charge's
        // second float is about 0.88 of the trigger's: 1.49 gives 1.3 here, and 1.63 gives 1.43 in
        // BLUE_MAX. Keep that ratio when retuning one of them so the family stays in step.
        ex("BLUE",
                L(SoundEvents.PORTAL_TRIGGER, 1.2f, 1.49f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 1.3f));

        // This is WARDEN_SONIC_BOOM 1.2f followed by FIREWORK_ROCKET_LARGE_BLAST 1.0f, with the
        // blast's second float about 0.46 of the boom's (1.25 gives 0.58). The same pair reappears
        // in RED_MAX (1.47, 0.68), GRANITE_BLAST (1.39, 0.64) and ULTRA_CANNON (1.21, 0.56).
        ex("RED",
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.2f, 1.25f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.0f, 0.58f));

        // This triple is reused by PURPLE_200, WORLD_CUTTING_SLASH, UZUMAKI, PURE_LOVE,
        // TRUE_SPHERE and STAR_BLACK_HOLE. It runs boom 2.0f at x, END_PORTAL_SPAWN 1.2f at about
        // 1.34x, then GENERIC_EXPLODE 1.6f at about 0.85x. With x = 0.65 that gives 0.87 and 0.55;
        // TRUE_SPHERE uses x = 0.6 for 0.8 and 0.5.
        ex("HOLLOW_PURPLE",
                L(SoundEvents.WARDEN_SONIC_BOOM, 2.0f, 0.65f),
                L(SoundEvents.END_PORTAL_SPAWN, 1.2f, 0.87f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.55f));

        // BEACON_POWER_SELECT 1.2f with AMETHYST_BLOCK_RESONATE 1.0f recurs in OVERTIME,
        // FLOWING_RED_SCALE, RED_SCALE_STACK, CE_KATANA, KATANA_CE_SLASH,
        // NEW_SHADOW_SIMPLE_DOMAIN, DIVERGENT_FIST and WINDOW_BARRIER. The resonate value is about
        // 0.83 of the select value (0.58 gives 0.48).
        ex("INFINITY",
                L(SoundEvents.BEACON_POWER_SELECT, 1.2f, 0.58f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.0f, 0.48f));

        // BLUE_MAX raises both of BLUE's values by about 10 percent (1.49 to 1.63, 1.3 to 1.43)
        // and appends a WARDEN_HEARTBEAT 1.6f / WARDEN_SONIC_CHARGE 1.2f pair. That pair, with the
        // charge at about 0.84 of the heartbeat, also appears in ANTI_GRAVITY, KENJAKU_GRAVITY,
        // STAR_BLACK_HOLE, SKY_FLIP and CONSTELLATION_PULL. WARDEN_SONIC_CHARGE is listed twice
        // here with different numbers, so edit the one you mean.
        ex("BLUE_MAX",
                L(SoundEvents.PORTAL_TRIGGER, 1.2f, 1.63f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 1.43f),
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.61f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.51f));

        // RED_MAX raises RED's values by about 17 percent (1.25 to 1.47, 0.58 to 0.68) and adds a
        // GENERIC_EXPLODE 1.6f / FIREWORK_ROCKET_LARGE_BLAST 1.2f pair. Both halves of that pair
        // carry the same second float (0.9 here). It appears in over twenty entries, so change
        // both halves together.
        ex("RED_MAX",
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.2f, 1.47f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.0f, 0.68f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.9f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.9f));

        // This is HOLLOW_PURPLE's triple with x lowered from 0.65 to 0.61, plus an explosion pair
        // at 0.82. GENERIC_EXPLODE 1.6f appears twice with different second floats, and only the
        // second one matches the firework blast after it.
        ex("PURPLE_200",
                L(SoundEvents.WARDEN_SONIC_BOOM, 2.0f, 0.61f),
                L(SoundEvents.END_PORTAL_SPAWN, 1.2f, 0.82f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.51f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.82f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.82f));

        // Same two events and first floats as BLUE, with second floats between BLUE's and
        // BLUE_MAX's (1.57, 1.37).
        ex("GOJO_TELEPORT",
                L(SoundEvents.PORTAL_TRIGGER, 1.2f, 1.57f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 1.37f));

        // Same two events as INFINITY in the opposite order. Here both second floats are above
        // 1.5, while INFINITY's are below 0.6.
        ex("SIX_EYES",
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 1.76f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.0f, 1.57f));

        // The first three layers are the triple also used by DOMAIN_EXPANSION, JACOBS_LADDER and
        // BARRIER_TECHNIQUE. It runs WARDEN_SONIC_CHARGE 2.0f at x, END_PORTAL_SPAWN 1.6f at about
        // 1.5x, then BEACON_ACTIVATE 2.0f at about 1.25x. Here x = 0.45 gives 0.68 and 0.56;
        // DOMAIN_EXPANSION uses 0.42, 0.64 and 0.53.
        ex("UNLIMITED_VOID_FLASH",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 2.0f, 0.45f),
                L(SoundEvents.END_PORTAL_SPAWN, 1.6f, 0.68f),
                L(SoundEvents.BEACON_ACTIVATE, 2.0f, 0.56f),
                L(SoundEvents.GLASS_BREAK, 1.6f, 1.58f));

        ex("GOJO_BLACK_FLASH",
                L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.6f, 0.9f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.2f, 1.81f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.56f),
                L(SoundEvents.PORTAL_TRIGGER, 1.2f, 1.81f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 1.58f));

        // The pair is listed twice verbatim. DISMANTLE_BARRAGE, BOOGIE_SHUFFLE, SPEAR_FLURRY,
        // CLOUD_BARRAGE, SOUL_SPLIT_FLURRY, CHAIN_BIND, ROPE_DANCE, KAMUTOKE_STORM,
        // REVOLVER_FANNING, BROOM_GUST, NYOI_CONDUCT and COCKROACH_SWARM repeat their pair the
        // same way. Retune both copies together or the two halves drift apart.
        ex("BLUE_LAPSE_CHAIN",
                L(SoundEvents.PORTAL_TRIGGER, 1.2f, 1.66f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 1.46f),
                L(SoundEvents.PORTAL_TRIGGER, 1.2f, 1.66f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 1.46f));

        // This is PLAYER_ATTACK_SWEEP 1.4f then TRIDENT_RIPTIDE_1 0.8f, with the riptide value
        // about 1.13 of the sweep's (1.66 gives 1.87). The spear, katana and blade entries use a
        // different pair: a 1.2f sweep with TRIDENT_HIT 0.8f at about 1.23x (1.18 gives 1.46). The
        // sweep's first float tells the two apart.
        ex("DISMANTLE",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.66f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.87f));

        // CLEAVE, SPIDERWEB and SUKUNA_BLACK_FLASH pair PLAYER_ATTACK_CRIT 1.4f with
        // ZOMBIE_ATTACK_IRON_DOOR 0.8f. The door value is about 2.1 times the crit's (0.64 gives
        // 1.36, 0.74 gives 1.59).
        ex("CLEAVE",
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.64f),
                L(SoundEvents.ZOMBIE_ATTACK_IRON_DOOR, 0.8f, 1.36f));

        // The last two layers are WARDEN_STEP 2.0f and MACE_SMASH_GROUND_HEAVY 1.4f with equal
        // second floats (0.53 here). The same pair recurs in MAX_ELEPHANT, PIERCING_OX, CRUSH,
        // COLLAPSE, ROOT_BARRAGE, KENJAKU_GRAVITY, ICEFALL, MASS_DROP_KICK, DAGON_TIDAL_WAVE,
        // PANDA_SLAM, FINGER_BEARER_SMASH and SUMO_THRUST.
        ex("SPIDERWEB",
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.74f),
                L(SoundEvents.ZOMBIE_ATTACK_IRON_DOOR, 0.8f, 1.59f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.53f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.53f));

        // GENERIC_EXPLODE is at 1.8f here, not the 1.6f used in the explosion pair. BLAZE_DEATH
        // and LAVA_POP each sit 0.1 above it (0.5 gives 0.6), and ERUPTION and MAXIMUM_METEOR
        // shift all three together. In the trailing BLAZE_SHOOT / FIRECHARGE_USE pair the charge
        // is also about 0.1 higher, as in FLAME_TORRENT, EMBER_INSECTS and FLAME_BLADE.
        ex("DIVINE_FLAME",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.5f),
                L(SoundEvents.BLAZE_DEATH, 1.0f, 0.6f),
                L(SoundEvents.LAVA_POP, 1.4f, 0.6f),
                L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.6f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.7f));

        // Opens with DISMANTLE's sweep and riptide pair at lower values (1.42 and 1.6) and ends
        // with HOLLOW_PURPLE's triple at x = 0.53.
        ex("WORLD_CUTTING_SLASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.42f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.6f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 2.0f, 0.53f),
                L(SoundEvents.END_PORTAL_SPAWN, 1.2f, 0.71f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.45f));

        // Uses the same opening triple as the other black-flash entries at x = 0.82, followed by
        // CLEAVE's crit and door layers. PLAYER_ATTACK_CRIT appears twice with different second
        // floats.
        ex("SUKUNA_BLACK_FLASH",
                L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.6f, 0.82f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.2f, 1.63f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.51f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.71f),
                L(SoundEvents.ZOMBIE_ATTACK_IRON_DOOR, 0.8f, 1.53f));

        // WARDEN_ROAR 1.6f with BELL_RESONATE 1.4f at about 0.63 of the roar (0.7 gives 0.44)
        // recurs in MAHORAGA, INSTANT_SPIRIT_BODY, MYTHICAL_BEAST_AMBER and
        // SWORD_OF_EXTERMINATION. The next two layers are the growl and ravager pair shared with
        // DIVINE_DOGS and KAICHI.
        ex("AGITO",
                L(SoundEvents.WARDEN_ROAR, 1.6f, 0.7f),
                L(SoundEvents.BELL_RESONATE, 1.4f, 0.44f),
                L(SoundEvents.WOLF_GROWL_BABY, 1.4f, 0.44f),
                L(SoundEvents.RAVAGER_ATTACK, 1.0f, 1.06f));

        // The sweep and riptide pair is listed twice verbatim, one step above DISMANTLE (1.71
        // against 1.66). SOUL_SPLIT_DRAW reuses these exact values.
        ex("DISMANTLE_BARRAGE",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.71f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.93f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.71f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.93f));

        // WOLF_GROWL_BABY 1.4f is paired with RAVAGER_ATTACK 1.0f at about 2.4 times the growl
        // (0.52 gives 1.24). SOUL_ESCAPE 1.4f / WARDEN_EMERGE 1.0f follows with the emerge value
        // about 2.3x (0.62 gives 1.44), and RABBIT_ESCAPE and SHADOW_SINK share that ratio.
        ex("DIVINE_DOGS",
                L(SoundEvents.WOLF_GROWL_BABY, 1.4f, 0.52f),
                L(SoundEvents.RAVAGER_ATTACK, 1.0f, 1.24f),
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.62f),
                L(SoundEvents.WARDEN_EMERGE, 1.0f, 1.44f));

        // PHANTOM_SWOOP 1.4f is paired with PARROT_FLY 1.2f at about 0.75 of the swoop. Then comes
        // LIGHTNING_BOLT_THUNDER 1.2f / TRIDENT_THUNDER 1.0f, with the trident value about 0.86 of
        // the bolt's (1.36 gives 1.16). That thunder pair is shared with LIGHTNING_DISCHARGE and
        // the NYOI and KAMUTOKE entries.
        ex("NUE",
                L(SoundEvents.PHANTOM_SWOOP, 1.4f, 0.78f),
                L(SoundEvents.PARROT_FLY, 1.2f, 0.58f),
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.36f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.16f));

        ex("GREAT_SERPENT",
                L(SoundEvents.WARDEN_EMERGE, 1.2f, 0.98f),
                L(SoundEvents.SILVERFISH_AMBIENT, 1.4f, 0.39f));

        // GENERIC_SPLASH 1.6f / PLAYER_SPLASH_HIGH_SPEED 1.4f puts the second value at about 1.17x
        // (0.65 gives 0.76). DAGON_TIDAL_WAVE, DEATH_SWARM, WATER_SPRAY, REIKI and RYU reuse it.
        ex("MAX_ELEPHANT",
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.65f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.76f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.54f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.54f));

        ex("TOAD",
                L(SoundEvents.FROG_TONGUE, 1.6f, 0.54f),
                L(SoundEvents.FROG_EAT, 1.2f, 0.54f));

        ex("RABBIT_ESCAPE",
                L(SoundEvents.SLIME_JUMP_SMALL, 1.6f, 1.58f),
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.68f),
                L(SoundEvents.WARDEN_EMERGE, 1.0f, 1.58f));

        ex("DIVINE_DOG_TOTALITY",
                L(SoundEvents.WOLF_GROWL_BABY, 1.4f, 0.56f),
                L(SoundEvents.RAVAGER_ATTACK, 1.0f, 1.34f),
                L(SoundEvents.WOLF_SHAKE, 1.4f, 0.56f));

        ex("MAHORAGA",
                L(SoundEvents.WARDEN_ROAR, 1.6f, 0.85f),
                L(SoundEvents.BELL_RESONATE, 1.4f, 0.53f));

        // BEACON_AMBIENT 1.4f with AMETHYST_BLOCK_CHIME 1.2f puts the chime at about 0.86 of the
        // beacon (1.34 gives 1.15). FLOWER_FIELD, YUTA_HEAL, KIRIN, SOLO_FORBIDDEN_AREA, RCT and
        // RCT_HEAL reuse it.
        ex("ROUND_DEER",
                L(SoundEvents.BEACON_AMBIENT, 1.4f, 1.34f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.15f),
                L(SoundEvents.HORSE_AMBIENT, 1.0f, 1.34f));

        ex("PIERCING_OX",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.53f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.53f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.85f));

        ex("TIGER_FUNERAL",
                L(SoundEvents.RAVAGER_ROAR, 1.4f, 1.36f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.2f, 0.68f));

        ex("SHADOW_SINK",
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.65f),
                L(SoundEvents.WARDEN_EMERGE, 1.0f, 1.53f),
                L(SoundEvents.HONEY_BLOCK_SLIDE, 1.2f, 0.65f));

        // DONT_MOVE, BLAST_AWAY, CRUSH, GET_TWISTED, SLEEP, RUN_AWAY and COPY_SPEECH open with
        // WARDEN_SONIC_CHARGE 1.4f / ELDER_GUARDIAN_CURSE 0.8f. The curse value is about 0.87 of
        // the charge (1.78 gives 1.55). DONT_MOVE and SLEEP share these two layers exactly; SLEEP
        // differs only by its added heartbeat layer.
        ex("DONT_MOVE",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.78f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.55f));

        ex("BLAST_AWAY",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.54f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.34f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.77f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.77f));

        ex("CRUSH",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.47f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.29f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.46f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.46f));

        ex("GET_TWISTED",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.58f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.39f),
                L(SoundEvents.ZOMBIE_ATTACK_WOODEN_DOOR, 1.0f, 0.59f));

        ex("SLEEP",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.78f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.55f),
                L(SoundEvents.WARDEN_HEARTBEAT, 1.0f, 0.67f));

        ex("RUN_AWAY",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.73f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.51f));

        // The 2.0 on ANVIL_LAND 0.8f is the top of the second-float range in this file. HAIRPIN
        // and STRAW_DOLL_EFFIGY use the same anvil and TRIDENT_HIT 1.2f pair lower, keeping the
        // trident at about 0.78 of the anvil (1.75 gives 1.36).
        ex("HAMMER_NAILS",
                L(SoundEvents.ANVIL_LAND, 0.8f, 2.0f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.57f));

        ex("HAIRPIN",
                L(SoundEvents.ANVIL_LAND, 0.8f, 1.75f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.36f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.78f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.78f));

        // BELL_RESONATE 1.6f is followed by ANVIL_USE 0.8f at about 2.28 times the bell (0.7 gives
        // 1.6). STRAW_DOLL_EFFIGY shifts both up to 0.75 and 1.71.
        ex("RESONANCE",
                L(SoundEvents.BELL_RESONATE, 1.6f, 0.7f),
                L(SoundEvents.ANVIL_USE, 0.8f, 1.6f));

        ex("STRAW_DOLL_EFFIGY",
                L(SoundEvents.BELL_RESONATE, 1.6f, 0.75f),
                L(SoundEvents.ANVIL_USE, 0.8f, 1.71f),
                L(SoundEvents.ANVIL_LAND, 0.8f, 1.93f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.5f));

        // PLAYER_ATTACK_STRONG 1.4f / MACE_SMASH_GROUND 1.0f puts the mace at about 1.57 of the
        // strike (0.61 gives 0.96). Punches such as BOM_BA_YE and DIVERGENT_FIST pair the same
        // strike with IRON_GOLEM_ATTACK 1.2f at 1.25x instead (0.8 gives 1.0).
        ex("RATIO_7_3",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.61f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 0.96f));

        ex("COLLAPSE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.63f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 0.99f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.45f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.45f));

        ex("OVERTIME",
                L(SoundEvents.BELL_BLOCK, 1.4f, 0.64f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.2f, 0.64f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.0f, 0.53f));

        ex("WRAPPED_BLADE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.76f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.19f));

        // NOTE_BLOCK_SNARE 1.6f / ENDERMAN_TELEPORT 1.0f puts the teleport at about 1.34 of the
        // snare (0.8 gives 1.07). BOOGIE_SHUFFLE, VIBRASLAP, SPACE_MANIPULATION, UI_WARP and
        // UI_EVACUATE share it.
        ex("BOOGIE_WOOGIE",
                L(SoundEvents.NOTE_BLOCK_SNARE, 1.6f, 0.8f),
                L(SoundEvents.ENDERMAN_TELEPORT, 1.0f, 1.07f));

        ex("BOOGIE_SHUFFLE",
                L(SoundEvents.NOTE_BLOCK_SNARE, 1.6f, 0.86f),
                L(SoundEvents.ENDERMAN_TELEPORT, 1.0f, 1.15f),
                L(SoundEvents.NOTE_BLOCK_SNARE, 1.6f, 0.86f),
                L(SoundEvents.ENDERMAN_TELEPORT, 1.0f, 1.15f));

        ex("TODO_BLACK_FLASH",
                L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.6f, 0.77f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.2f, 1.54f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.48f));

        ex("VIBRASLAP",
                L(SoundEvents.NOTE_BLOCK_SNARE, 1.6f, 0.82f),
                L(SoundEvents.ENDERMAN_TELEPORT, 1.0f, 1.09f),
                L(SoundEvents.NOTE_BLOCK_BIT, 1.4f, 0.46f));

        // SOUL_ESCAPE 1.6f / ZOMBIE_INFECT 1.0f puts the infect value at about 1.2 of the escape
        // (0.51 gives 0.61). Every entry from here through MAHITO_BLACK_FLASH carries it, as do
        // SOUL_SPLIT and SOUL_SPLIT_DRAW.
        ex("SOUL_TOUCH",
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.51f),
                L(SoundEvents.ZOMBIE_INFECT, 1.0f, 0.61f));

        ex("POLYMORPHIC_SOUL_ISOMER",
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.55f),
                L(SoundEvents.ZOMBIE_INFECT, 1.0f, 0.65f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.87f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.87f));

        ex("BODY_REPEL",
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.55f),
                L(SoundEvents.ZOMBIE_INFECT, 1.0f, 0.66f),
                L(SoundEvents.SLIME_ATTACK, 1.4f, 0.66f));

        ex("INSTANT_SPIRIT_BODY",
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.46f),
                L(SoundEvents.ZOMBIE_INFECT, 1.0f, 0.55f),
                L(SoundEvents.WARDEN_ROAR, 1.6f, 0.74f),
                L(SoundEvents.BELL_RESONATE, 1.4f, 0.46f));

        ex("SOUL_MULTIPLICITY",
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.57f),
                L(SoundEvents.ZOMBIE_INFECT, 1.0f, 0.68f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.91f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.91f));

        ex("TRANSFIGURED_HUMANS",
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.45f),
                L(SoundEvents.ZOMBIE_INFECT, 1.0f, 0.54f),
                L(SoundEvents.ZOMBIE_AMBIENT, 1.4f, 0.63f));

        ex("MAHITO_BLACK_FLASH",
                L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.6f, 0.91f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.2f, 1.82f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.57f),
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.57f),
                L(SoundEvents.ZOMBIE_INFECT, 1.0f, 0.68f));

        // BEE_LOOP_AGGRESSIVE 1.4f / SPIDER_AMBIENT 1.0f puts the spider at about 1.75 of the bee
        // (0.83 gives 1.46). INSECT_ARMOR, FLY_HEAD_SWARM and COCKROACH_SWARM reuse it.
        ex("EMBER_INSECTS",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.4f, 0.83f),
                L(SoundEvents.SPIDER_AMBIENT, 1.0f, 1.46f),
                L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.62f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.73f));

        ex("ERUPTION",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.54f),
                L(SoundEvents.BLAZE_DEATH, 1.0f, 0.64f),
                L(SoundEvents.LAVA_POP, 1.4f, 0.64f));

        ex("MAXIMUM_METEOR",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.52f),
                L(SoundEvents.BLAZE_DEATH, 1.0f, 0.62f),
                L(SoundEvents.LAVA_POP, 1.4f, 0.62f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.82f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.82f));

        ex("FLAME_TORRENT",
                L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.59f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.69f));

        // ROOTED_DIRT_BREAK and CHERRY_LEAVES_BREAK are both at 1.4f, with the cherry value about
        // 1.34 of the dirt's (0.64 gives 0.86). All four plant entries keep this ratio.
        ex("CURSED_BUDS",
                L(SoundEvents.ROOTED_DIRT_BREAK, 1.4f, 0.64f),
                L(SoundEvents.CHERRY_LEAVES_BREAK, 1.4f, 0.86f));

        ex("ROOT_BARRAGE",
                L(SoundEvents.ROOTED_DIRT_BREAK, 1.4f, 0.66f),
                L(SoundEvents.CHERRY_LEAVES_BREAK, 1.4f, 0.88f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.55f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.55f));

        ex("FLOWER_FIELD",
                L(SoundEvents.ROOTED_DIRT_BREAK, 1.4f, 0.64f),
                L(SoundEvents.CHERRY_LEAVES_BREAK, 1.4f, 0.85f),
                L(SoundEvents.BEACON_AMBIENT, 1.4f, 1.48f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.27f));

        ex("WOOD_SPEAR",
                L(SoundEvents.ROOTED_DIRT_BREAK, 1.4f, 0.54f),
                L(SoundEvents.CHERRY_LEAVES_BREAK, 1.4f, 0.72f),
                L(SoundEvents.ARROW_SHOOT, 1.4f, 0.54f));

        // WITHER_AMBIENT 1.0f / EVOKER_PREPARE_SUMMON 1.2f puts the wither value at about twice
        // the evoker's (1.28 and 0.64). Over a dozen entries keep that 2:1 relation, including
        // UZUMAKI, ROT_BROTHERS, COFFIN_TRAP and SUKUNA_MOUTH.
        ex("RAINBOW_DRAGON",
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.28f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.64f),
                L(SoundEvents.ENDER_DRAGON_GROWL, 1.0f, 1.5f));

        ex("CURSE_SWARM",
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.37f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.68f));

        ex("UZUMAKI",
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.12f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.56f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 2.0f, 0.56f),
                L(SoundEvents.END_PORTAL_SPAWN, 1.2f, 0.74f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.46f));

        ex("KUCHISAKE_ONNA",
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.06f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.53f),
                L(SoundEvents.WITCH_THROW, 1.2f, 0.53f));

        ex("ANTI_GRAVITY",
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.53f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.44f));

        ex("TAMAMO_NO_MAE",
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.06f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.53f),
                L(SoundEvents.FOX_SCREECH, 1.4f, 0.62f));

        ex("GETO_SMALLPOX",
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.24f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.62f),
                L(SoundEvents.IRON_DOOR_CLOSE, 1.4f, 0.52f));

        ex("KENJAKU_GRAVITY",
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.61f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.51f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.51f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.51f));

        // SLIME_SQUISH 1.4f / TRIDENT_THROW 1.2f puts the throw at about 2.33 of the squish (0.6
        // gives 1.4). Every entry through BLOOD_METEORITE carries it, as do the ROT entries,
        // WING_KING and CURSED_WOMB_BIRTH. PIERCING_BLOOD and SLICING_EXORCISM start with
        // identical values.
        ex("PIERCING_BLOOD",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.6f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.4f),
                L(SoundEvents.TRIDENT_RIPTIDE_3, 1.0f, 1.6f));

        ex("SUPERNOVA",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.54f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.26f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.72f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.72f));

        ex("CONVERGENCE",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.57f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.33f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.76f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.95f));

        ex("FLOWING_RED_SCALE",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.56f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.3f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.2f, 0.56f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.0f, 0.46f));

        ex("SLICING_EXORCISM",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.6f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.4f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.6f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.8f));

        ex("BLOOD_EDGE",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.55f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.27f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.18f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.46f));

        ex("RED_SCALE_STACK",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.59f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.39f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.2f, 0.59f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.0f, 0.49f));

        ex("CRIMSON_BINDING",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.56f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.3f),
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.74f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 0.93f));

        ex("BLOOD_METEORITE",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.61f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.43f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.82f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.82f));

        // BREEZE_WIND_CHARGE_BURST 1.2f / ELYTRA_FLYING 0.8f puts the elytra at about 1.28 of the
        // burst (1.32 gives 1.69). KATANA_RUSH reuses these exact values, and TOJI_DASH keeps the
        // same ratio (1.43 gives 1.84).
        ex("FRAME_FREEZE",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.32f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.69f),
                L(SoundEvents.GLASS_BREAK, 1.0f, 1.32f));

        // PROJECTION_RUSH and PROJECTION_DASH differ only in the burst value, 1.57 against 1.58.
        // The usual 1.28 ratio would put the elytra just over 2.0 (1.57 gives 2.01), and both hold
        // it at 2.0, the top of the range in this file.
        ex("PROJECTION_RUSH",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.57f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f));

        ex("PROJECTION_DASH",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.58f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f));

        ex("SUPERSONIC_STRIKE",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.25f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.6f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.71f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.71f));

        // ANVIL_PLACE 1.4f with BELL_BLOCK 1.2f puts the bell at about 1.34 of the anvil (0.54
        // gives 0.72). JUDGE_GAVEL, CONFISCATION and EXECUTIONERS_SWORD shift the pair upward.
        ex("JUDGEMAN",
                L(SoundEvents.ANVIL_PLACE, 1.4f, 0.54f),
                L(SoundEvents.BELL_BLOCK, 1.2f, 0.72f));

        ex("JUDGE_GAVEL",
                L(SoundEvents.ANVIL_PLACE, 1.4f, 0.59f),
                L(SoundEvents.BELL_BLOCK, 1.2f, 0.78f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.69f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.08f));

        ex("CONFISCATION",
                L(SoundEvents.ANVIL_PLACE, 1.4f, 0.67f),
                L(SoundEvents.BELL_BLOCK, 1.2f, 0.9f),
                L(SoundEvents.BELL_RESONATE, 1.2f, 0.56f));

        ex("EXECUTIONERS_SWORD",
                L(SoundEvents.ANVIL_PLACE, 1.4f, 0.62f),
                L(SoundEvents.BELL_BLOCK, 1.2f, 0.83f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.35f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.66f));

        // NOTE_BLOCK_PLING 1.4f, NOTE_BLOCK_BIT 1.2f and ITEM_PICKUP 1.0f put the bit at about
        // 0.72 and the pickup at about 0.43 of the pling (1.23 gives 0.88 and 0.53). PACHINKO_SPIN
        // lists this triple twice, giving six layers, the longest list in the file.
        ex("ROUGH_ENERGY",
                L(SoundEvents.NOTE_BLOCK_PLING, 1.4f, 1.23f),
                L(SoundEvents.NOTE_BLOCK_BIT, 1.2f, 0.88f),
                L(SoundEvents.ITEM_PICKUP, 1.0f, 0.53f));

        // ANVIL_LAND 1.0f / IRON_GOLEM_REPAIR 1.2f puts the repair at about 0.75 of the anvil (0.8
        // gives 0.6 in TRUE_SPHERE, 0.7 gives 0.52 here). The ANVIL_LAND 0.8f layer in
        // HAMMER_NAILS belongs to a different pair.
        ex("SHUTTER_DOORS",
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.7f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.52f),
                L(SoundEvents.IRON_DOOR_CLOSE, 1.6f, 0.52f));

        ex("TRAIN_RUSH",
                L(SoundEvents.HORSE_GALLOP, 1.6f, 0.55f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.74f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.74f));

        ex("PACHINKO_SPIN",
                L(SoundEvents.NOTE_BLOCK_PLING, 1.4f, 1.26f),
                L(SoundEvents.NOTE_BLOCK_BIT, 1.2f, 0.9f),
                L(SoundEvents.ITEM_PICKUP, 1.0f, 0.54f),
                L(SoundEvents.NOTE_BLOCK_PLING, 1.4f, 1.26f),
                L(SoundEvents.NOTE_BLOCK_BIT, 1.2f, 0.9f),
                L(SoundEvents.ITEM_PICKUP, 1.0f, 0.54f));

        ex("CE_KATANA",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.18f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.46f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.2f, 0.55f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.0f, 0.46f));

        // GHAST_SCREAM 1.4f / WARDEN_ROAR 1.0f puts the roar at twice the scream (0.59 gives
        // 1.18). RIKA, RIKA_GRASP, COPY_SPEECH, COPY_SKY and YUTA_HEAL share it. This roar's first
        // float is 1.0f, unlike the 1.6f roar in the bell pair.
        ex("PURE_LOVE",
                L(SoundEvents.GHAST_SCREAM, 1.4f, 0.59f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.18f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 2.0f, 0.59f),
                L(SoundEvents.END_PORTAL_SPAWN, 1.2f, 0.78f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.49f));

        ex("RIKA",
                L(SoundEvents.GHAST_SCREAM, 1.4f, 0.64f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.27f));

        ex("COPY_SPEECH",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.63f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.43f),
                L(SoundEvents.GHAST_SCREAM, 1.4f, 0.61f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.22f));

        // GLASS_BREAK and POWDER_SNOW_BREAK are both at 1.4f with equal second floats (0.59 here).
        // The FROST_CALM, ICEFALL, ICE_PILLARS, ICE_BLADE and THIN_ICE_BREAKER entries share this
        // pair. GLASS_BREAK also appears outside it with first floats of 1.0f, 1.2f, 1.6f and
        // 2.0f.
        ex("COPY_SKY",
                L(SoundEvents.GLASS_BREAK, 1.4f, 0.59f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.4f, 0.59f),
                L(SoundEvents.GHAST_SCREAM, 1.4f, 0.59f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.18f));

        ex("YUTA_HEAL",
                L(SoundEvents.BEACON_AMBIENT, 1.4f, 1.54f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.32f),
                L(SoundEvents.GHAST_SCREAM, 1.4f, 0.66f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.32f));

        ex("LIGHTNING_DISCHARGE",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.43f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.22f));

        ex("NYOI_STAFF",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.26f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.08f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.63f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 0.99f));

        ex("ELECTROMAGNETIC_WAVE",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.54f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.32f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.98f));

        ex("MYTHICAL_BEAST_AMBER",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.55f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.33f),
                L(SoundEvents.WARDEN_ROAR, 1.6f, 0.89f),
                L(SoundEvents.BELL_RESONATE, 1.4f, 0.55f));

        ex("FROST_CALM",
                L(SoundEvents.GLASS_BREAK, 1.4f, 0.65f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.4f, 0.65f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.09f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.31f));

        ex("ICEFALL",
                L(SoundEvents.GLASS_BREAK, 1.4f, 0.68f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.4f, 0.68f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.57f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.57f));

        ex("ICE_PILLARS",
                L(SoundEvents.GLASS_BREAK, 1.4f, 0.54f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.4f, 0.54f));

        ex("ICE_BLADE",
                L(SoundEvents.GLASS_BREAK, 1.4f, 0.68f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.4f, 0.68f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.47f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.81f));

        // FIREWORK_ROCKET_BLAST 1.4f / CROSSBOW_SHOOT 1.0f puts the crossbow at twice the blast
        // (0.69 gives 1.37). This is a different event from FIREWORK_ROCKET_LARGE_BLAST in the
        // explosion pair.
        ex("CONSTRUCTED_BULLET",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.69f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.37f));

        ex("TRUE_SPHERE",
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.8f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.6f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 2.0f, 0.6f),
                L(SoundEvents.END_PORTAL_SPAWN, 1.2f, 0.8f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.5f));

        ex("INSECT_ARMOR",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.4f, 0.9f),
                L(SoundEvents.SPIDER_AMBIENT, 1.0f, 1.57f),
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.9f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.67f));

        ex("LIQUID_METAL",
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.83f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.62f));

        ex("BOM_BA_YE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.8f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.0f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.8f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f));

        ex("GARUDA",
                L(SoundEvents.PHANTOM_SWOOP, 1.4f, 0.9f),
                L(SoundEvents.PARROT_FLY, 1.2f, 0.68f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.13f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.36f));

        ex("MASS_DROP_KICK",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.55f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.55f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.88f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.88f));

        ex("STAR_BLACK_HOLE",
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.61f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.51f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 2.0f, 0.61f),
                L(SoundEvents.END_PORTAL_SPAWN, 1.2f, 0.82f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.51f));

        ex("DEATH_SWARM",
                L(SoundEvents.SALMON_FLOP, 1.4f, 0.68f),
                L(SoundEvents.DROWNED_AMBIENT, 1.0f, 0.9f),
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.68f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.79f));

        ex("DAGON_TIDAL_WAVE",
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.58f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.67f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.48f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.48f));

        ex("SHARK_SHIKIGAMI",
                L(SoundEvents.SALMON_FLOP, 1.4f, 0.6f),
                L(SoundEvents.DROWNED_AMBIENT, 1.0f, 0.8f),
                L(SoundEvents.WOLF_GROWL_BABY, 1.4f, 0.5f),
                L(SoundEvents.RAVAGER_ATTACK, 1.0f, 1.2f));

        ex("WATER_SPRAY",
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.67f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.78f));

        ex("ULTRA_CANNON",
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.74f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.56f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.2f, 1.21f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.0f, 0.56f));

        ex("SWORD_FORMATION",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.39f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.71f),
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.86f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.64f));

        ex("ABSOLUTE_MODE",
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.89f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.67f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.89f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.89f));

        ex("ROCKET_BARRAGE",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.62f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.25f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.71f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.71f));

        ex("THIN_ICE_BREAKER",
                L(SoundEvents.GLASS_BREAK, 1.4f, 0.64f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.4f, 0.64f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.86f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.86f));

        // BREEZE_WHIRL 1.4f / BREEZE_SHOOT 1.2f puts the shoot at 1.2 of the whirl (1.01 gives
        // 1.21). Over fifteen entries use it, from FROST_CALM through the broom, rope, naginata
        // and axe moves.
        ex("SKY_FLIP",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.01f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.21f),
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.61f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.51f));

        ex("SKY_SURF",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.05f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.26f));

        ex("GRANITE_BLAST",
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.2f, 1.39f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.0f, 0.64f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.86f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.86f));

        ex("POINT_BLANK_BLAST",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.77f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.77f));

        ex("GRANITE_VOLLEY",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.73f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.73f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.64f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.27f));

        // PHANTOM_FLAP 1.4f / PARROT_IMITATE_PHANTOM 1.2f puts the parrot at 0.8 of the flap (1.0
        // gives 0.8). CROW_SWARM and AXE_THROW reuse it.
        ex("BIRD_STRIKE",
                L(SoundEvents.PHANTOM_FLAP, 1.4f, 1.0f),
                L(SoundEvents.PARROT_IMITATE_PHANTOM, 1.2f, 0.8f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.8f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f));

        ex("CROW_SWARM",
                L(SoundEvents.PHANTOM_FLAP, 1.4f, 1.05f),
                L(SoundEvents.PARROT_IMITATE_PHANTOM, 1.2f, 0.84f));

        ex("BATTLE_AXE",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.37f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.68f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.73f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.16f));

        // BEACON_ACTIVATE 1.4f / AMETHYST_BLOCK_CHIME 1.4f puts the chime at about 1.33 of the
        // beacon (1.34 gives 1.79), followed by the domain-opening triple at x = 0.45.
        // BEACON_ACTIVATE therefore appears twice here with different numbers.
        ex("JACOBS_LADDER",
                L(SoundEvents.BEACON_ACTIVATE, 1.4f, 1.34f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.79f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 2.0f, 0.45f),
                L(SoundEvents.END_PORTAL_SPAWN, 1.6f, 0.67f),
                L(SoundEvents.BEACON_ACTIVATE, 2.0f, 0.56f));

        ex("LIGHT_OF_EXTINCTION",
                L(SoundEvents.BEACON_ACTIVATE, 1.4f, 1.19f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.58f));

        ex("ANGEL_FLIGHT",
                L(SoundEvents.PHANTOM_SWOOP, 1.4f, 0.7f),
                L(SoundEvents.PARROT_FLY, 1.2f, 0.53f),
                L(SoundEvents.BEACON_ACTIVATE, 1.4f, 1.06f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.41f));

        // The chime comes first at 1.4f, then BEACON_AMBIENT 1.2f with the same second float. The
        // reversed order and equal values set this family apart from the beacon-then-chime pair in
        // ROUND_DEER. CONSTELLATION_REPEL, CONSTELLATION_PULL and HEART_CATCH use it.
        ex("LOVE_RENDEZVOUS",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 0.54f),
                L(SoundEvents.BEACON_AMBIENT, 1.2f, 0.54f));

        ex("CONSTELLATION_REPEL",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 0.55f),
                L(SoundEvents.BEACON_AMBIENT, 1.2f, 0.55f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.92f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.1f));

        ex("CONSTELLATION_PULL",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 0.52f),
                L(SoundEvents.BEACON_AMBIENT, 1.2f, 0.52f),
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.52f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.43f));

        ex("KAICHI",
                L(SoundEvents.WOLF_GROWL_BABY, 1.4f, 0.43f),
                L(SoundEvents.RAVAGER_ATTACK, 1.0f, 1.04f));

        ex("REIKI",
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.54f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.63f));

        ex("KIRIN",
                L(SoundEvents.BEACON_AMBIENT, 1.4f, 1.58f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.36f));

        ex("RYU",
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.63f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.73f),
                L(SoundEvents.ENDER_DRAGON_GROWL, 0.8f, 1.68f));

        ex("COMEDIAN",
                L(SoundEvents.VILLAGER_CELEBRATE, 1.4f, 1.16f),
                L(SoundEvents.NOTE_BLOCK_BIT, 1.2f, 1.36f));

        ex("COMEDIAN_RETORT",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.4f, 1.09f),
                L(SoundEvents.NOTE_BLOCK_SNARE, 1.4f, 1.27f));

        ex("COMEDIAN_GAG",
                L(SoundEvents.NOTE_BLOCK_PLING, 1.4f, 1.5f),
                L(SoundEvents.VILLAGER_YES, 1.2f, 1.13f));

        ex("COMEDIAN_SKIT",
                L(SoundEvents.NOTE_BLOCK_BELL, 1.4f, 0.92f),
                L(SoundEvents.VILLAGER_CELEBRATE, 1.4f, 0.74f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.74f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.74f));

        ex("RECEIPT_TOSS",
                L(SoundEvents.BOOK_PAGE_TURN, 1.6f, 1.16f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.0f, 1.55f));

        ex("CONTRACT_REPOSSESSION",
                L(SoundEvents.BOOK_PAGE_TURN, 1.6f, 0.78f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.78f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.78f));

        ex("REPOSSESS_CAR",
                L(SoundEvents.IRON_GOLEM_HURT, 1.4f, 0.66f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.88f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.88f));

        ex("SPACE_MANIPULATION",
                L(SoundEvents.PORTAL_TRIGGER, 1.2f, 1.52f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 1.33f),
                L(SoundEvents.NOTE_BLOCK_SNARE, 1.6f, 0.85f),
                L(SoundEvents.ENDERMAN_TELEPORT, 1.0f, 1.14f));

        ex("UI_WARP",
                L(SoundEvents.NOTE_BLOCK_SNARE, 1.6f, 0.95f),
                L(SoundEvents.ENDERMAN_TELEPORT, 1.0f, 1.27f),
                L(SoundEvents.ENDERMAN_TELEPORT, 1.4f, 0.85f));

        ex("UI_EVACUATE",
                L(SoundEvents.NOTE_BLOCK_SNARE, 1.6f, 0.97f),
                L(SoundEvents.ENDERMAN_TELEPORT, 1.0f, 1.3f),
                L(SoundEvents.BEACON_ACTIVATE, 1.4f, 1.3f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.73f));

        ex("ROT_TECHNIQUE",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.59f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.39f),
                L(SoundEvents.LLAMA_SPIT, 1.4f, 0.59f));

        ex("WING_KING",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.65f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.53f),
                L(SoundEvents.PHANTOM_SWOOP, 1.4f, 0.87f),
                L(SoundEvents.PARROT_FLY, 1.2f, 0.65f));

        ex("ROT_BLOOD_SHOT",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.65f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.51f),
                L(SoundEvents.LLAMA_SPIT, 1.2f, 1.08f));

        ex("ROT_BROTHERS",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.61f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.41f),
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.21f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.61f));

        ex("NULLIFY_THRUST",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.46f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.79f),
                L(SoundEvents.GLASS_BREAK, 1.2f, 0.67f));

        // CHAIN_HIT 1.4f / CHAIN_PLACE 1.2f puts the place value at about 1.25 of the hit (0.79
        // gives 0.99). ADAPTATION uses CHAIN_HIT at 1.2f without its partner.
        ex("SPEAR_CHAIN_SWING",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.79f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 0.99f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.29f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.58f));

        ex("SPEAR_HURL",
                L(SoundEvents.TRIDENT_THROW, 1.4f, 0.85f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.38f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.7f));

        ex("SPEAR_FLURRY",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.18f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.46f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.18f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.46f));

        ex("CLOUD_SMASH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.64f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.01f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.74f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.92f));

        ex("CLOUD_SPIN",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.09f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.31f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.76f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.2f));

        ex("CLOUD_LASH",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.72f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 0.9f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.63f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 0.99f));

        ex("CLOUD_BARRAGE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.78f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.22f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.78f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.22f));

        ex("SOUL_SPLIT",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.16f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.42f),
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.45f),
                L(SoundEvents.ZOMBIE_INFECT, 1.0f, 0.53f));

        ex("SOUL_SPLIT_DRAW",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.71f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.93f),
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.54f),
                L(SoundEvents.ZOMBIE_INFECT, 1.0f, 0.64f));

        ex("SOUL_SPLIT_FLURRY",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.42f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.6f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.42f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.6f));

        ex("CHAIN_LASH",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.82f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.03f));

        ex("CHAIN_BIND",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.82f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.02f),
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.82f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.02f));

        ex("CHAIN_WHIRL",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.74f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 0.93f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.93f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.12f));

        ex("ROPE_LASH",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.85f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.06f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.06f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.27f));

        ex("ROPE_DANCE",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.98f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.18f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.98f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.18f));

        ex("ROPE_UNRAVEL",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.85f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.06f));

        ex("DRAGON_BONE_SLASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.34f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.65f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.72f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.13f));

        ex("DRAGON_BONE_RELEASE",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.81f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.81f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.71f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.11f));

        ex("DRAGON_BONE_THRUST",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.38f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.7f));

        ex("KAMUTOKE_BOLT",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.53f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.31f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.87f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.87f));

        ex("KAMUTOKE_STORM",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.55f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.33f),
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.55f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.33f));

        ex("KAMUTOKE_ARC",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.33f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.14f));

        ex("DEMON_STAB",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.12f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.38f));

        ex("DEMON_SLASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.68f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.89f));

        // This entry holds a single layer, as do MOON_DREGS, SIMPLE_DOMAIN, DOMAIN_AMPLIFICATION,
        // INFINITY_RIPPLE and PAGE_SWITCH. Lists in this file run from one layer up to six.
        ex("DEMON_THROW",
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.47f));

        ex("NAGINATA_SWEEP",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.17f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.44f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.9f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.08f));

        ex("NAGINATA_THRUST",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.39f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.71f));

        ex("NAGINATA_VAULT",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.11f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.33f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.78f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.22f));

        ex("KATANA_CE_SLASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.49f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.67f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.2f, 0.56f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.0f, 0.46f));

        ex("KATANA_DRAW",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.42f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.74f));

        ex("KATANA_RUSH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.22f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.5f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.32f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.69f));

        ex("REVOLVER_SHOT",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.65f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.3f));

        ex("REVOLVER_FANNING",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.69f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.39f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.69f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.39f));

        ex("SEVENTH_ROUND",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.77f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.54f),
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.88f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.66f));

        ex("BROOM_WIND_BLADE",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.0f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.2f));

        ex("BROOM_FLIGHT",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.06f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.27f),
                L(SoundEvents.ELYTRA_FLYING, 1.0f, 1.48f));

        ex("BROOM_GUST",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.11f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.33f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.11f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.33f));

        ex("NEW_SHADOW_BATTO",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.16f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.42f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.42f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.6f));

        ex("NEW_SHADOW_SIMPLE_DOMAIN",
                L(SoundEvents.BEACON_POWER_SELECT, 1.2f, 0.64f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.0f, 0.54f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.39f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.71f));

        ex("NEW_SHADOW_EVENING_MOON",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.38f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.55f));

        ex("NANAMI_BLADE_STRIKE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.78f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.23f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.46f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.79f));

        ex("NANAMI_BLADE_MEASURE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.72f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.13f),
                L(SoundEvents.BELL_BLOCK, 1.4f, 1.03f));

        ex("NANAMI_BLADE_SWEEP",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.76f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.19f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.08f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.3f));

        ex("NYOI_EXTEND",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.78f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.22f),
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.55f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.33f));

        ex("NYOI_CONDUCT",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.46f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.25f),
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.46f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.25f));

        ex("NYOI_SPIN",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.93f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.12f),
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.3f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.12f));

        ex("AXE_CLEAVE",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.18f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.46f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.64f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.0f));

        ex("AXE_WHIRL",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.88f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.06f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.14f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.41f));

        ex("AXE_THROW",
                L(SoundEvents.TRIDENT_THROW, 1.2f, 0.59f),
                L(SoundEvents.PHANTOM_FLAP, 1.4f, 0.99f),
                L(SoundEvents.PARROT_IMITATE_PHANTOM, 1.2f, 0.79f));

        // Shares its first and third layers exactly with GOJO_BLACK_FLASH but differs in the
        // lightning value, 1.79 against 1.81.
        ex("BLACK_FLASH",
                L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.6f, 0.9f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.2f, 1.79f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.56f));

        ex("DIVERGENT_FIST",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.9f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.13f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.2f, 0.68f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.0f, 0.56f));

        ex("MANJI_KICK",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.91f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.14f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.14f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.37f));

        ex("GORILLA_DRUMMING_BEAT",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.85f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.06f),
                L(SoundEvents.PANDA_AMBIENT, 1.4f, 0.53f));

        ex("PANDA_SLAM",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.52f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.52f));

        ex("MIWA_BATTO",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.31f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.62f));

        ex("SOLO_FORBIDDEN_AREA",
                L(SoundEvents.NOTE_BLOCK_HARP, 1.4f, 0.69f),
                L(SoundEvents.BEACON_AMBIENT, 1.4f, 1.2f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.03f));

        ex("CE_GUITAR",
                L(SoundEvents.NOTE_BLOCK_DIDGERIDOO, 1.6f, 0.72f),
                L(SoundEvents.NOTE_BLOCK_BELL, 1.2f, 0.54f));

        ex("MOON_DREGS",
                L(SoundEvents.GLOW_SQUID_SQUIRT, 1.4f, 0.66f));

        ex("CURSED_CORPSE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.74f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.92f),
                L(SoundEvents.ZOMBIE_AMBIENT, 1.2f, 0.74f));

        // These two layers are identical to KIRIN's, and editing one entry leaves the other
        // unchanged. RCT uses the same events slightly lower.
        ex("RCT_HEAL",
                L(SoundEvents.BEACON_AMBIENT, 1.4f, 1.58f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.36f));

        ex("CURSE_CLAW",
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.36f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.68f),
                L(SoundEvents.RAVAGER_ATTACK, 1.0f, 1.58f));

        ex("FLY_HEAD_SWARM",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.4f, 0.73f),
                L(SoundEvents.SPIDER_AMBIENT, 1.0f, 1.27f));

        ex("FINGER_BEARER_SMASH",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.52f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.52f),
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.25f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.62f));

        ex("COFFIN_TRAP",
                L(SoundEvents.IRON_DOOR_CLOSE, 1.4f, 0.52f),
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.24f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.62f));

        ex("BIG_SCISSORS",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.35f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.66f),
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.25f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.62f));

        ex("SWORD_OF_EXTERMINATION",
                L(SoundEvents.WARDEN_ROAR, 1.6f, 0.91f),
                L(SoundEvents.BELL_RESONATE, 1.4f, 0.57f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.48f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.82f));

        ex("ADAPTATION",
                L(SoundEvents.BELL_RESONATE, 1.6f, 0.45f),
                L(SoundEvents.CHAIN_HIT, 1.2f, 0.68f));

        ex("RIKA_GRASP",
                L(SoundEvents.GHAST_SCREAM, 1.4f, 0.62f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.25f));

        ex("HEART_CATCH",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 0.62f),
                L(SoundEvents.BEACON_AMBIENT, 1.2f, 0.62f));

        ex("SPIT_EXPLOSION",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.91f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.91f),
                L(SoundEvents.LLAMA_SPIT, 1.2f, 0.91f));

        ex("COCKROACH_SWARM",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.4f, 0.74f),
                L(SoundEvents.SPIDER_AMBIENT, 1.0f, 1.3f),
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.4f, 0.74f),
                L(SoundEvents.SPIDER_AMBIENT, 1.0f, 1.3f));

        ex("G_PEN_STRIKE",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.47f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.81f),
                L(SoundEvents.BOOK_PAGE_TURN, 1.4f, 1.58f));

        ex("PATH_SHIKIGAMI",
                L(SoundEvents.SILVERFISH_AMBIENT, 1.6f, 0.89f),
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.33f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.67f));

        ex("SEANCE",
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.27f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.64f),
                L(SoundEvents.BELL_RESONATE, 1.2f, 0.85f));

        ex("FLAME_BLADE",
                L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.58f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.68f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.26f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.55f));

        ex("BARRIER_TECHNIQUE",
                L(SoundEvents.BEACON_ACTIVATE, 1.4f, 1.21f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.62f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 2.0f, 0.4f),
                L(SoundEvents.END_PORTAL_SPAWN, 1.6f, 0.61f),
                L(SoundEvents.BEACON_ACTIVATE, 2.0f, 0.51f));

        ex("SORCERER_STRIKE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.69f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.86f));

        ex("CURSE_USER_TALISMAN",
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.16f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.58f));

        ex("WINDOW_BARRIER",
                L(SoundEvents.BEACON_POWER_SELECT, 1.2f, 0.67f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.0f, 0.56f));

        ex("HEAVENLY_STRIKE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.84f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.05f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.73f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.16f));

        ex("TOJI_DASH",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.43f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.84f));

        ex("CURSED_WOMB_BIRTH",
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.04f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.52f),
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.52f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.22f));

        ex("SUKUNA_HEIAN_FLURRY",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.69f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.86f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.38f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.55f));

        ex("SUMO_THRUST",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.9f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.13f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.56f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.56f));

        ex("DAIDO_CUT",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.22f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.5f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.5f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.69f));

        ex("AWASAKA_INVERSION",
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 0.84f),
                L(SoundEvents.SHIELD_BLOCK, 1.4f, 0.84f));

        ex("CAMERA_CURSE",
                L(SoundEvents.UI_BUTTON_CLICK, 1.6f, 1.42f),
                L(SoundEvents.ENDERMAN_STARE, 0.8f, 1.42f));

        ex("HANGING_DOLL",
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.25f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.62f),
                L(SoundEvents.LEAD_TIED, 1.4f, 0.83f));

        ex("RIN_FEAST",
                L(SoundEvents.GENERIC_EAT, 1.4f, 1.09f),
                L(SoundEvents.PLAYER_BURP, 1.2f, 1.09f));

        ex("SUKUNA_MOUTH",
                L(SoundEvents.GENERIC_EAT, 1.4f, 0.51f),
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.22f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.61f));

        ex("DOMAIN_EXPANSION",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 2.0f, 0.42f),
                L(SoundEvents.END_PORTAL_SPAWN, 1.6f, 0.64f),
                L(SoundEvents.BEACON_ACTIVATE, 2.0f, 0.53f));

        ex("DOMAIN_COLLAPSE",
                L(SoundEvents.GLASS_BREAK, 2.0f, 0.44f),
                L(SoundEvents.BEACON_DEACTIVATE, 1.6f, 0.55f));

        ex("DOMAIN_CLASH",
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.6f, 0.49f),
                L(SoundEvents.BELL_RESONATE, 1.6f, 0.39f));

        ex("SIMPLE_DOMAIN",
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 1.31f));

        // The 0.36 here is the lowest second float in the file.
        ex("DOMAIN_AMPLIFICATION",
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 0.36f));

        ex("RCT",
                L(SoundEvents.BEACON_AMBIENT, 1.4f, 1.32f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.13f));

        ex("BLACK_FLASH_IMPACT",
                L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.6f, 0.85f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.2f, 1.7f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.53f));

        ex("TECHNIQUE_BURNOUT",
                L(SoundEvents.FIRE_EXTINGUISH, 1.4f, 0.68f),
                L(SoundEvents.REDSTONE_TORCH_BURNOUT, 1.4f, 0.68f));

        ex("TECHNIQUE_AWAKEN",
                L(SoundEvents.BEACON_ACTIVATE, 1.6f, 0.56f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.6f, 0.37f));

        ex("FINGER_EAT",
                L(SoundEvents.GENERIC_EAT, 1.6f, 0.41f),
                L(SoundEvents.WITHER_SPAWN, 0.8f, 1.44f));

        ex("VOW_SWORN",
                L(SoundEvents.BELL_RESONATE, 1.6f, 1.22f),
                L(SoundEvents.END_PORTAL_FRAME_FILL, 1.4f, 0.82f));

        ex("PRISON_REALM",
                L(SoundEvents.END_PORTAL_SPAWN, 1.4f, 1.22f),
                L(SoundEvents.IRON_DOOR_CLOSE, 1.6f, 0.41f));

        ex("POWER_SEVERED",
                L(SoundEvents.BEACON_DEACTIVATE, 1.6f, 0.62f),
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.62f));

        ex("INFINITY_RIPPLE",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.6f));

        ex("FALLING_BLOSSOM_COUNTER",
                L(SoundEvents.CHERRY_LEAVES_BREAK, 1.6f, 0.55f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.2f, 1.1f));

        ex("TAMING_RITUAL",
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.6f, 0.58f),
                L(SoundEvents.WARDEN_EMERGE, 1.2f, 1.15f));

        ex("SHIKIGAMI_TAMED",
                L(SoundEvents.BEACON_ACTIVATE, 1.4f, 1.3f),
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.74f));

        ex("CURTAIN_FALL",
                L(SoundEvents.BEACON_DEACTIVATE, 1.6f, 0.4f),
                L(SoundEvents.SOUL_ESCAPE, 1.2f, 0.5f));

        ex("PAGE_SWITCH",
                L(SoundEvents.BOOK_PAGE_TURN, 1.4f, 0.85f));

        // WARDEN_HEARTBEAT sits at 1.34 here, well above its 0.52 to 0.67 uses elsewhere.
        // REDSTONE_TORCH_BURNOUT also appears in TECHNIQUE_BURNOUT, at 0.68.
        ex("BLACK_FLASH_READY",
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 1.34f),
                L(SoundEvents.REDSTONE_TORCH_BURNOUT, 1.0f, 0.48f));
    }
}
