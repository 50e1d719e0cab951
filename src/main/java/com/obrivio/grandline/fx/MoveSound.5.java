package com.obrivio.grandline.fx;

import net.minecraft.sounds.SoundEvents;

/**
 * Every call below gives a move-name string followed by one or more L(...) entries. Each entry
 * holds a SoundEvents constant and two floats. Across this batch the first float runs from 0.4 to
 * 2.0 and the second from 0.32 to 2.0, and no value is above 2.0.
 */
public final class MoveSound {

    // Registers the layered sound sets for this batch of move keys.
    private static void sounds5() {
        // Smash trio: GENERIC_EXPLODE 1.4 at base s, PLAYER_ATTACK_STRONG 1.6 at s/2,
        // WARDEN_SONIC_BOOM 0.8 at about 4s/3. Here s = 1.3 gives 0.65 and 1.73. Many keys rescale
        // s and keep these ratios, so the three values change together.
        ex("DETROIT_SMASH",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.3f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.65f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.73f)
        );
        // Wind pair: BREEZE_WHIRL 1.4 with BREEZE_SHOOT 1.2 at 1.2 times the whirl (1.13 → 1.36).
        // The smash trio follows at s = 1.36, giving 0.68 and 1.81.
        ex("DELAWARE_AIR_FORCE",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.13f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.36f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.36f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.68f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.81f)
        );
        // Smash trio at s = 1.14 (0.57, 1.52), then the wind pair at 0.95 → 1.14.
        ex("ST_LOUIS_SMASH",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.14f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.57f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.52f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.95f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.14f)
        );
        // The smash numbers repeat DELAWARE_AIR_FORCE (1.36, 0.68, 1.81). Stomp pair: WARDEN_STEP
        // 2.0 with MACE_SMASH_GROUND_HEAVY 1.4. Throughout this batch the two carry the same
        // second value, 0.56 here.
        ex("MANCHESTER_SMASH",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.36f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.68f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.81f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.56f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.56f)
        );
        // Wind pair at 0.9 → 1.08 and smash trio at s = 1.08 (0.54, 1.44). Both groups land on
        // 1.08, so moving one base alone breaks that match.
        ex("OKLAHOMA_SMASH",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.9f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.08f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.08f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.54f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.44f)
        );
        // Spark pair: LIGHTNING_BOLT_IMPACT 1.2 with REDSTONE_TORCH_BURNOUT 1.4 at about 0.875 of
        // the bolt (1.52 → 1.33). The wind pair follows at 0.95 → 1.14.
        ex("FULL_COWL",
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.2f, 1.52f),
                L(SoundEvents.REDSTONE_TORCH_BURNOUT, 1.4f, 1.33f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.95f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.14f)
        );
        // The smash trio runs at s = 1.14, followed by the heavy-blast pair GENERIC_EXPLODE 1.6 /
        // FIREWORK_ROCKET_LARGE_BLAST 1.2. Throughout the batch that pair shares one second value,
        // 0.76 here. GENERIC_EXPLODE appears twice, at 1.4 and 1.6, as two separate entries;
        // merging them would drop one.
        ex("TEXAS_SMASH",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.14f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.57f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.52f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.76f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.76f)
        );
        // The first five entries are identical to TEXAS_SMASH. Step/roar pair: WARDEN_STEP 2.0
        // with RAVAGER_ROAR 1.2 at about 1.2 times the step (0.47 → 0.57).
        ex("UNITED_STATES_OF_SMASH",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.14f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.57f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.52f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.76f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.76f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.47f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.57f)
        );
        // Shadow pair: SOUL_ESCAPE 1.4 with WARDEN_EMERGE 1.0 at about 2.35 times the soul (0.52 →
        // 1.22). Chain pair: CHAIN_HIT 1.4 with CHAIN_PLACE 1.2 at 1.25 times the hit (0.7 →
        // 0.87).
        ex("BLACKWHIP",
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.52f),
                L(SoundEvents.WARDEN_EMERGE, 1.0f, 1.22f),
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.7f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 0.87f)
        );
        // Wing pair: PHANTOM_FLAP 1.4 with ELYTRA_FLYING 0.8, where the second value of the elytra
        // is about 1.43 times the flap's. No second value in the batch goes past 2.0, so 1.53 ×
        // 1.43 ≈ 2.19 is written as 2.0. Later comments call this the 2.0 ceiling.
        ex("FLOAT",
                L(SoundEvents.PHANTOM_FLAP, 1.4f, 1.53f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f)
        );
        // Wind-burst pair: BREEZE_WIND_CHARGE_BURST 1.2 with ELYTRA_FLYING 0.8 at about 1.29 times
        // the burst, held at the 2.0 ceiling (1.55 × 1.29 ≈ 2.0). Smash trio at s ≈ 1.33 (0.67,
        // 1.78).
        ex("FA_JIN",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.55f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.33f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.67f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.78f)
        );
        // Mist pair: BREEZE_WHIRL 1.2 with FIRE_EXTINGUISH 1.2 at about 0.83 of the whirl (0.54 →
        // 0.45). This whirl has first value 1.2, so it is not part of the 1.4 wind pair.
        ex("SMOKESCREEN",
                L(SoundEvents.BREEZE_WHIRL, 1.2f, 0.54f),
                L(SoundEvents.FIRE_EXTINGUISH, 1.2f, 0.45f)
        );
        // Single-entry set. NIGHTEYE_FORESIGHT and SEARCH use BELL_RESONATE at 1.2 with 1.93 and
        // 1.74.
        ex("DANGER_SENSE",
                L(SoundEvents.BELL_RESONATE, 1.4f, 1.89f)
        );
        // Engine pair: MINECART_RIDING 1.6 with FIREWORK_ROCKET_LAUNCH 1.4 at half the minecart
        // (1.71 → 0.86). Wind-burst pair at 1.5 → 1.93.
        ex("GEARSHIFT",
                L(SoundEvents.MINECART_RIDING, 1.6f, 1.71f),
                L(SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.4f, 0.86f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.5f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.93f)
        );
        // Engine pair at 1.63 → 0.82 and smash trio at s = 1.22 (0.61, 1.63). STEEL_HEADBUTT uses
        // the same trio numbers.
        ex("TRANSMISSION",
                L(SoundEvents.MINECART_RIDING, 1.6f, 1.63f),
                L(SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.4f, 0.82f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.22f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.61f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.63f)
        );
        // Same shape as TEXAS_SMASH with s = 1.15 and the heavy-blast pair at 0.77. COMET_HOME_RUN
        // and BIG_FIST reuse the 1.15 trio.
        ex("ONE_FOR_ALL_100",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.15f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.58f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.54f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.77f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.77f)
        );
        // Blast trio: GENERIC_EXPLODE 1.6 at base b, FIREWORK_ROCKET_BLAST 1.4 at 0.7b,
        // FIRECHARGE_USE 1.2 at 1.2b. Here b = 1.02 gives 0.71 and 1.22. EXPLOSION_FLIGHT starts
        // with these same three entries.
        ex("EXPLOSION",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 1.02f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.71f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.22f)
        );
        // Blast trio at b = 0.96 (0.67, 1.15). Beacon/chime pair: BEACON_POWER_SELECT 1.4 with
        // AMETHYST_BLOCK_CHIME 1.4 at about 0.89 of the beacon (1.73 → 1.54).
        ex("AP_SHOT",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.96f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.67f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.15f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.73f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.54f)
        );
        // Blast trio at b = 1.07 (0.75, 1.28), then the heavy-blast pair at 0.86. That is about
        // 0.8 × 1.07, a ratio several blast keys keep.
        ex("HOWITZER_IMPACT",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 1.07f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.75f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.28f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.86f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.86f)
        );
        // FIREWORK_ROCKET_TWINKLE shares its 1.04 with the FIRECHARGE_USE entry. The blast trio
        // runs at b = 0.87 (0.61, 1.04).
        ex("STUN_GRENADE",
                L(SoundEvents.FIREWORK_ROCKET_TWINKLE, 1.6f, 1.04f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.87f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.61f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.04f)
        );
        // The first three entries match EXPLOSION exactly. The wind pair reuses the blast base:
        // 1.02 → 1.22.
        ex("EXPLOSION_FLIGHT",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 1.02f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.71f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.22f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.02f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.22f)
        );
        // FIREWORK_ROCKET_BLAST 1.4 at 0.76 appears twice. The first is inside the blast trio at b
        // = 1.08. The second opens the shot pair, where CROSSBOW_SHOOT 1.0 sits at about twice its
        // value (1.51).
        ex("AP_SHOT_AUTO_CANNON",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 1.08f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.76f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.3f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.76f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.51f)
        );
        // The blast trio at b = 1.1 is listed twice with identical numbers. Editing only one copy
        // makes the two differ.
        ex("CLUSTER",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 1.1f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.77f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.32f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 1.1f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.77f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.32f)
        );
        // Blast trio at b = 0.86 (0.6, 1.03), then the heavy-blast pair twice at 0.69. 0.69 ≈ 0.8
        // × 0.86, the same ratio HOWITZER_IMPACT and MAX_CAPACITY use.
        ex("BAKUGO_SUPER_NOVA",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.86f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.6f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.03f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.69f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.69f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.69f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.69f)
        );
        // Ice pair: GLASS_BREAK 1.4 and POWDER_SNOW_BREAK 1.4 share one second value (0.67). The
        // stomp pair sits at about 0.83 of it (0.56), as in the other glacier keys.
        ex("ICE_GLACIER",
                L(SoundEvents.GLASS_BREAK, 1.4f, 0.67f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.4f, 0.67f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.56f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.56f)
        );
        // Fire pair: BLAZE_SHOOT 1.4 with FIRECHARGE_USE 1.2 at about 1.16 times the shoot (0.63 →
        // 0.73). This FIRECHARGE_USE is tied to BLAZE_SHOOT, not to GENERIC_EXPLODE as in the
        // blast trio.
        ex("FLAME_BLAST",
                L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.63f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.73f)
        );
        // Ice pair at 0.61 and WARDEN_STEP at about 0.83 of it (0.51). RAVAGER_ROAR is 1.2 × the
        // step, landing back on 0.61.
        ex("HEAVEN_PIERCING_ICE_WALL",
                L(SoundEvents.GLASS_BREAK, 1.4f, 0.61f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.4f, 0.61f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.51f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.61f)
        );
        // The ice pair at 0.61 is followed by the flame trio: GENERIC_EXPLODE 1.8 at base f, and
        // BLAZE_DEATH 1.0 and LAVA_POP 1.4 both at 1.2f. Here f = 0.51 gives 0.61, so both halves
        // share 0.61.
        ex("FLASHFREEZE_HEATWAVE",
                L(SoundEvents.GLASS_BREAK, 1.4f, 0.61f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.4f, 0.61f),
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.51f),
                L(SoundEvents.BLAZE_DEATH, 1.0f, 0.61f),
                L(SoundEvents.LAVA_POP, 1.4f, 0.61f)
        );
        // Ice pair at 0.58 and wind-burst pair at 1.34 → 1.73.
        ex("ICE_PATH",
                L(SoundEvents.GLASS_BREAK, 1.4f, 0.58f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.4f, 0.58f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.34f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.73f)
        );
        // Flame trio at f = 0.5 (0.6, 0.6). Strike pair: PLAYER_ATTACK_STRONG 1.4 with
        // IRON_GOLEM_ATTACK 1.2 at 1.25 times the strike (0.8 → 1.0). This 1.4 strike is separate
        // from the 1.6 one in the smash trio.
        ex("FLASHFIRE_FIST_PHOSPHOR",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.5f),
                L(SoundEvents.BLAZE_DEATH, 1.0f, 0.6f),
                L(SoundEvents.LAVA_POP, 1.4f, 0.6f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.8f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.0f)
        );
        // Flame trio alone at f = 0.53; 0.53 × 1.2 = 0.636, written 0.64.
        ex("FLAME_WALL",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.53f),
                L(SoundEvents.BLAZE_DEATH, 1.0f, 0.64f),
                L(SoundEvents.LAVA_POP, 1.4f, 0.64f)
        );
        // Ice pair at 0.54, the lowest of the glacier keys, with the step at 0.45 and the roar at
        // 0.54.
        ex("GREAT_GLACIER",
                L(SoundEvents.GLASS_BREAK, 1.4f, 0.54f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.4f, 0.54f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.45f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.54f)
        );
        // BEACON_AMBIENT 1.4 at 1.76 has no partner here. The wind pair runs at 0.98 → 1.18.
        ex("ZERO_GRAVITY",
                L(SoundEvents.BEACON_AMBIENT, 1.4f, 1.76f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.98f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.18f)
        );
        // Stomp pair at 0.54 and heavy-blast pair at 0.86. The two bases are independent.
        ex("METEOR_SHOWER",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.54f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.54f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.86f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.86f)
        );
        // Strike pair at 0.9 → 1.13. HERO_PUNCH has the same two entries.
        ex("GUNHEAD_MARTIAL_ARTS",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.9f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.13f)
        );
        ex("RELEASE",
                L(SoundEvents.BELL_RESONATE, 1.4f, 1.69f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.47f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.47f)
        );
        // Wing pair at 1.2 → 1.72. FEATHER_RESCUE carries the identical two entries.
        ex("ZERO_GRAVITY_SELF",
                L(SoundEvents.PHANTOM_FLAP, 1.4f, 1.2f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.72f)
        );
        // Stomp pair at 0.48, then the smash trio at s = 1.15.
        ex("COMET_HOME_RUN",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.48f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.48f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.15f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.58f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.54f)
        );
        // Engine pair at 1.81 → 0.9 and strike pair at 0.9 → 1.13. The engine's second value
        // equals the strike's base.
        ex("ENGINE_KICK",
                L(SoundEvents.MINECART_RIDING, 1.6f, 1.81f),
                L(SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.4f, 0.9f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.9f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.13f)
        );
        // Engine pair at 1.46 → 0.73 and wind-burst pair at 1.27 → 1.64.
        ex("RECIPRO_BURST",
                L(SoundEvents.MINECART_RIDING, 1.6f, 1.46f),
                L(SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.4f, 0.73f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.27f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.64f)
        );
        // Engine pair at 1.65 → 0.82, wind-burst pair at 1.44 → 1.85, and strike pair at 0.82 →
        // 1.03, which reuses the engine's 0.82.
        ex("RECIPRO_EXTEND",
                L(SoundEvents.MINECART_RIDING, 1.6f, 1.65f),
                L(SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.4f, 0.82f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.44f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.85f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.82f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.03f)
        );
        ex("ENGINE_DASH",
                L(SoundEvents.MINECART_RIDING, 1.6f, 1.38f),
                L(SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.4f, 0.69f)
        );
        // Engine pair at 1.39 → 0.7 and wind-burst pair at 1.22 → 1.57. The heavy-blast pair at
        // 0.7 matches the engine's second value.
        ex("RECIPRO_TURBO",
                L(SoundEvents.MINECART_RIDING, 1.6f, 1.39f),
                L(SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.4f, 0.7f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.22f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.57f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.7f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.7f)
        );
        // Hard pair: ANVIL_LAND 1.2 with STONE_BREAK 1.6 at half the anvil (1.03 → 0.52).
        // ANVIL_LAND also appears at 0.8, 1.0 and 1.4 in other pairs, and the first value tells
        // which pairing an entry belongs to.
        ex("HARDENING",
                L(SoundEvents.ANVIL_LAND, 1.2f, 1.03f),
                L(SoundEvents.STONE_BREAK, 1.6f, 0.52f)
        );
        // Hard pair at 1.22 → 0.61 and strike pair at 0.82 → 1.02. MANIFEST_CLAMS uses the hard
        // pair at 1.21 → 0.61.
        ex("RED_GAUNTLET",
                L(SoundEvents.ANVIL_LAND, 1.2f, 1.22f),
                L(SoundEvents.STONE_BREAK, 1.6f, 0.61f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.82f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.02f)
        );
        // Hard pair at 1.1 → 0.55 and smash trio at s = 1.1 (0.55, 1.47).
        ex("RED_COUNTER",
                L(SoundEvents.ANVIL_LAND, 1.2f, 1.1f),
                L(SoundEvents.STONE_BREAK, 1.6f, 0.55f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.1f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.55f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.47f)
        );
        // Hard pair at 1.09 → 0.55 and step/roar pair at 0.46 → 0.55.
        ex("RED_RIOT_UNBREAKABLE",
                L(SoundEvents.ANVIL_LAND, 1.2f, 1.09f),
                L(SoundEvents.STONE_BREAK, 1.6f, 0.55f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.46f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.55f)
        );
        // Frog pair: FROG_TONGUE 1.6 with FROG_LONG_JUMP 1.2 at about 1.25 times the tongue (0.74
        // → 0.93). The key string and the SoundEvents field share a name, but one is a String and
        // the other a field.
        ex("FROG_TONGUE",
                L(SoundEvents.FROG_TONGUE, 1.6f, 0.74f),
                L(SoundEvents.FROG_LONG_JUMP, 1.2f, 0.93f)
        );
        // Frog pair at 0.7 → 0.88 and strike pair at 0.7 → 0.88 carry the same numbers.
        ex("FROG_KICK",
                L(SoundEvents.FROG_TONGUE, 1.6f, 0.7f),
                L(SoundEvents.FROG_LONG_JUMP, 1.2f, 0.88f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.7f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.88f)
        );
        ex("FROG_LEAP",
                L(SoundEvents.FROG_TONGUE, 1.6f, 0.79f),
                L(SoundEvents.FROG_LONG_JUMP, 1.2f, 0.99f)
        );
        // Acid pair: BUBBLE_COLUMN_BUBBLE_POP 1.6 with LAVA_EXTINGUISH 1.2 at about 1.75 times the
        // pop (0.78 → 1.36). The ACID_ keys keep this ratio.
        ex("TOXIC_MUCUS",
                L(SoundEvents.BUBBLE_COLUMN_BUBBLE_POP, 1.6f, 0.78f),
                L(SoundEvents.LAVA_EXTINGUISH, 1.2f, 1.36f)
        );
        ex("CAMOUFLAGE",
                L(SoundEvents.FROG_AMBIENT, 1.0f, 0.58f)
        );
        // Staff pair: PLAYER_ATTACK_STRONG 1.4 with MACE_SMASH_GROUND 1.0 at about 1.58 times the
        // strike (0.71 → 1.12).
        ex("CREATION_STAFF",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.71f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.12f)
        );
        // Shot pair at 0.77 → 1.54 and heavy-blast pair at 0.88.
        ex("CREATION_CANNON",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.77f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.54f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.88f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.88f)
        );
        // Steel pair: ANVIL_LAND 1.0 with IRON_GOLEM_REPAIR 1.2 at 0.75 of the anvil (0.89 →
        // 0.67). CREATION_INSULATION is the same pair at 0.9 → 0.68.
        ex("CREATION_SHIELD",
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.89f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.67f)
        );
        ex("CREATION_NET",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.91f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.14f)
        );
        // Heavy-blast pair at 0.77, then the blast trio at b = 0.96, the same trio numbers AP_SHOT
        // uses.
        ex("CREATION_BOMBS",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.77f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.77f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.96f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.67f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.15f)
        );
        ex("CREATION_INSULATION",
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.9f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.68f)
        );
        // Thunder pair: LIGHTNING_BOLT_THUNDER 1.2 with TRIDENT_THUNDER 1.0 at about 0.857 of the
        // bolt (1.39 → 1.19).
        ex("ELECTRIFICATION",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.39f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.19f)
        );
        // Thunder pair at 1.23 → 1.06, then the spark pair at 1.41 → 1.23.
        ex("INDISCRIMINATE_SHOCK",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.23f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.06f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.2f, 1.41f),
                L(SoundEvents.REDSTONE_TORCH_BURNOUT, 1.4f, 1.23f)
        );
        // Thunder pair as in ELECTRIFICATION, then the shot pair at 0.69 → 1.39.
        ex("POINTER_SHOT",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.39f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.19f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.69f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.39f)
        );
        // Thunder pair at 1.55 → 1.33 and strike pair at 0.89 → 1.11.
        ex("ELECTRIC_PUNCH",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.55f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.33f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.89f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.11f)
        );
        // Thunder pair listed twice at 1.33 → 1.14, then the heavy-blast pair at 0.76.
        ex("INDISCRIMINATE_SHOCK_2M",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.33f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.14f),
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.33f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.14f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.76f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.76f)
        );
        // Shadow pair at 0.64 → 1.5. Wolf pair: WOLF_GROWL_BABY 1.4 with RAVAGER_ATTACK 1.0 at
        // about 2.4 times the growl (0.54 → 1.28).
        ex("DARK_SHADOW",
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.64f),
                L(SoundEvents.WARDEN_EMERGE, 1.0f, 1.5f),
                L(SoundEvents.WOLF_GROWL_BABY, 1.4f, 0.54f),
                L(SoundEvents.RAVAGER_ATTACK, 1.0f, 1.28f)
        );
        // Shadow pair at 0.61 → 1.43 and step/roar pair at 0.51 → 0.61.
        ex("BLACK_ANKH",
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.61f),
                L(SoundEvents.WARDEN_EMERGE, 1.0f, 1.43f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.51f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.61f)
        );
        // Shadow pair as in BLACKWHIP (0.52 → 1.22). The wing pair reuses 1.22 as its base (→
        // 1.74).
        ex("JET_BLACK_FALLEN_ANGEL",
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.52f),
                L(SoundEvents.WARDEN_EMERGE, 1.0f, 1.22f),
                L(SoundEvents.PHANTOM_FLAP, 1.4f, 1.22f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.74f)
        );
        // Shadow pair at 0.61 → 1.41. Hole pair: WARDEN_HEARTBEAT 1.6 with WARDEN_SONIC_CHARGE 1.2
        // at about 0.83 of the heartbeat (0.61 → 0.51).
        ex("ABYSSAL_BLACK_HOLE",
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.61f),
                L(SoundEvents.WARDEN_EMERGE, 1.0f, 1.41f),
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.61f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.51f)
        );
        // Roar pair: RAVAGER_ROAR 1.6 with WARDEN_ROAR 1.0 at 1.75 times the ravager (0.74 →
        // 1.29). RAVAGER_ROAR at 1.2 belongs to the step/roar pair instead.
        ex("DARK_SHADOW_RAMPAGE",
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.55f),
                L(SoundEvents.WARDEN_EMERGE, 1.0f, 1.29f),
                L(SoundEvents.RAVAGER_ROAR, 1.6f, 0.74f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.29f)
        );
        // Bass pair: NOTE_BLOCK_BASS 1.6 with WARDEN_SONIC_CHARGE 1.0 at three times the bass
        // (0.57 → 1.71). Pin pair: ANVIL_LAND 0.8 with TRIDENT_HIT 1.2 at about 0.78 of the anvil
        // (1.71 → 1.33).
        ex("EARPHONE_JACK",
                L(SoundEvents.NOTE_BLOCK_BASS, 1.6f, 0.57f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 1.71f),
                L(SoundEvents.ANVIL_LAND, 0.8f, 1.71f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.33f)
        );
        // Bass pair at 0.58 → 1.73 (3 × 0.58 = 1.74), then the stomp pair at 0.48.
        ex("HEARTBEAT_FUZZ",
                L(SoundEvents.NOTE_BLOCK_BASS, 1.6f, 0.58f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 1.73f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.48f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.48f)
        );
        // Bass pair listed twice at 0.68 → 2.0. Three times 0.68 is 2.04, so both copies sit at
        // the ceiling.
        ex("HEARTBEAT_SURROUND",
                L(SoundEvents.NOTE_BLOCK_BASS, 1.6f, 0.68f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 2.0f),
                L(SoundEvents.NOTE_BLOCK_BASS, 1.6f, 0.68f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 2.0f)
        );
        // Bass pair at 0.64 → 1.93 (3 × 0.64 = 1.92).
        ex("HEARTBEAT_WALL",
                L(SoundEvents.NOTE_BLOCK_BASS, 1.6f, 0.64f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 1.93f)
        );
        // Tape pair: SLIME_SQUISH 1.4 with LEAD_BREAK 1.2 at 0.75 of the squish (1.76 → 1.32).
        ex("TAPE_SHOT",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.76f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.32f)
        );
        // Tape pair at 1.54 → 1.15 and wind pair at 0.96 → 1.15. Both end on 1.15.
        ex("TAPE_SWING",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.54f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.15f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.96f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.15f)
        );
        // Tape pair listed twice at 1.38 → 1.03.
        ex("TAPE_COCOON",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.38f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.03f),
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.38f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.03f)
        );
        // Tape pair at 1.78 → 1.33 and wind pair at 1.11 → 1.33.
        ex("TAPE_SPIN",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.78f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.33f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.11f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.33f)
        );
        // Staff pair at 0.66 → 1.04 and wind pair at 0.95 → 1.14.
        ex("TAIL_WHIP",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.66f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.04f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.95f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.14f)
        );
        // PLAYER_ATTACK_STRONG 1.4 appears twice with different partners: 0.64 with
        // MACE_SMASH_GROUND, and 0.74 with IRON_GOLEM_ATTACK (→ 0.92).
        ex("TAIL_STRIKE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.64f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.01f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.74f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.92f)
        );
        ex("TAIL_VAULT",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.89f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.07f)
        );
        // Wind pair at 1.11 → 1.33, then the staff pair at 0.78 → 1.22.
        ex("TAIL_HURRICANE",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.11f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.33f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.78f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.22f)
        );
        // Beacon/chime pair at 1.85 → 1.65.
        ex("NAVEL_LASER",
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.85f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.65f)
        );
        // Beacon/chime pair listed twice at 1.91 → 1.7. NEW_ORDER opens with the same pair.
        ex("CANT_STOP_TWINKLING",
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.91f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.7f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.91f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.7f)
        );
        // Beacon/chime pair at 1.67 → 1.49 and heavy-blast pair at 0.74.
        ex("SUPER_NOVA_LASER",
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.67f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.49f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.74f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.74f)
        );
        ex("TWINKLE_STEP",
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.66f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.47f)
        );
        // Acid pair at 0.87 → 1.53 (0.87 × 1.75 ≈ 1.52).
        ex("ACID_SHOT",
                L(SoundEvents.BUBBLE_COLUMN_BUBBLE_POP, 1.6f, 0.87f),
                L(SoundEvents.LAVA_EXTINGUISH, 1.2f, 1.53f)
        );
        // Acid pair listed twice at 0.83 → 1.46.
        ex("ACID_VEIL",
                L(SoundEvents.BUBBLE_COLUMN_BUBBLE_POP, 1.6f, 0.83f),
                L(SoundEvents.LAVA_EXTINGUISH, 1.2f, 1.46f),
                L(SoundEvents.BUBBLE_COLUMN_BUBBLE_POP, 1.6f, 0.83f),
                L(SoundEvents.LAVA_EXTINGUISH, 1.2f, 1.46f)
        );
        // Acid pair at 0.89 → 1.55. The wind-burst pair at 1.55 → 2.0 sits at the ceiling.
        ex("ACID_SLIDE",
                L(SoundEvents.BUBBLE_COLUMN_BUBBLE_POP, 1.6f, 0.89f),
                L(SoundEvents.LAVA_EXTINGUISH, 1.2f, 1.55f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.55f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f)
        );
        // Acid pair listed twice at 0.74 → 1.29.
        ex("ACID_MAN",
                L(SoundEvents.BUBBLE_COLUMN_BUBBLE_POP, 1.6f, 0.74f),
                L(SoundEvents.LAVA_EXTINGUISH, 1.2f, 1.29f),
                L(SoundEvents.BUBBLE_COLUMN_BUBBLE_POP, 1.6f, 0.74f),
                L(SoundEvents.LAVA_EXTINGUISH, 1.2f, 1.29f)
        );
        ex("WARP_REFRACTION",
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.71f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.52f)
        );
        // AMETHYST_BLOCK_CHIME stands alone here at 0.8, not at the 1.4 it takes beside
        // BEACON_POWER_SELECT.
        ex("INVISIBLE",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 0.8f, 1.84f)
        );
        // Strike pair at 0.78 → 0.98 (0.78 × 1.25 = 0.975).
        ex("INVISIBLE_STRIKE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.78f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.98f)
        );
        // Tape pair at 1.46 → 1.09 (1.46 × 0.75 = 1.095).
        ex("GRAPE_RUSH",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.46f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.09f)
        );
        // Tape pair listed twice at 1.74 → 1.31.
        ex("POP_OFF_BARRAGE",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.74f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.31f),
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.74f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.31f)
        );
        // Tape pair at 1.44 → 1.08 and wind pair at 0.9 → 1.08. ELASTIC_WEB has the same tape
        // numbers.
        ex("POP_OFF_BOUNCE",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.44f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.08f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.9f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.08f)
        );
        // Bird pair: PHANTOM_SWOOP 1.4 with PARROT_FLY 1.2 at 0.75 of the swoop (0.74 → 0.55),
        // listed twice.
        ex("ANIVOICE_BIRDS",
                L(SoundEvents.PHANTOM_SWOOP, 1.4f, 0.74f),
                L(SoundEvents.PARROT_FLY, 1.2f, 0.55f),
                L(SoundEvents.PHANTOM_SWOOP, 1.4f, 0.74f),
                L(SoundEvents.PARROT_FLY, 1.2f, 0.55f)
        );
        // BEE_LOOP_AGGRESSIVE 1.4 with SPIDER_AMBIENT 1.0 at about 1.76 times the bee (0.79 →
        // 1.39), listed twice.
        ex("ANIVOICE_INSECTS",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.4f, 0.79f),
                L(SoundEvents.SPIDER_AMBIENT, 1.0f, 1.39f),
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.4f, 0.79f),
                L(SoundEvents.SPIDER_AMBIENT, 1.0f, 1.39f)
        );
        // Wolf pair at 0.49 → 1.19.
        ex("ANIVOICE_WOLVES",
                L(SoundEvents.WOLF_GROWL_BABY, 1.4f, 0.49f),
                L(SoundEvents.RAVAGER_ATTACK, 1.0f, 1.19f)
        );
        // Single GENERIC_EAT entry. RECOVERY_CANDY uses it at 1.2 / 1.3.
        ex("SUGAR_RUSH",
                L(SoundEvents.GENERIC_EAT, 1.4f, 1.19f)
        );
        // Strike pair at 0.8 → 1.0 and smash trio at s = 1.2 (0.6, 1.6). VANISHING_FIST ends with
        // the same trio.
        ex("SUGAR_SMASH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.8f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.0f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.2f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.6f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.6f)
        );
        // Stomp pair at 0.46 and strike pair at 0.74 → 0.92.
        ex("SUGAR_SLAM",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.46f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.46f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.74f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.92f)
        );
        // Strike pair listed twice at 0.79 → 0.99.
        ex("OCTOBLOW",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.79f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.99f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.79f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.99f)
        );
        ex("DUPLI_ARMS_GRAB",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.86f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.08f)
        );
        // Bass pair at 0.66 → 1.98, just under the ceiling.
        ex("DUPLI_ARMS_EARS",
                L(SoundEvents.NOTE_BLOCK_BASS, 1.6f, 0.66f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 1.98f)
        );
        // Voice pair: WARDEN_SONIC_CHARGE 1.4 with ELDER_GUARDIAN_CURSE 0.8 at 0.875 of the charge
        // (1.44 → 1.26). WARDEN_SONIC_CHARGE also pairs at 1.0 in the bass pair and at 1.2 in the
        // hole pair.
        ex("BRAINWASH",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.44f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.26f)
        );
        // Voice pair at 1.42 → 1.25, then the bass pair at 0.53 → 1.6 (3 × 0.53 = 1.59).
        ex("PERSONA_CHORDS",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.42f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.25f),
                L(SoundEvents.NOTE_BLOCK_BASS, 1.6f, 0.53f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 1.6f)
        );
        // Chain pair at 0.88 → 1.1, the same numbers CAPTURE_BIND uses.
        ex("CAPTURE_TAPE",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.88f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.1f)
        );
        ex("COPY_TOUCH",
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.2f, 1.57f)
        );
        // Blast trio at b = 0.97 (0.68, 1.16).
        ex("COPIED_BLAST",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.97f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.68f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.16f)
        );
        // Steel pair at 0.72 → 0.54.
        ex("COPIED_STEEL",
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.72f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.54f)
        );
        // Steel pair at 0.85 → 0.64. MAGNE_SWING opens with the same two entries.
        ex("STEEL_BODY",
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.85f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.64f)
        );
        // Steel pair at 0.78 → 0.59 and strike pair at 0.78 → 0.98. Both start from 0.78.
        ex("STEEL_PUNCH",
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.78f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.59f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.78f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.98f)
        );
        // Steel pair at 0.82 → 0.61, then the smash trio at s = 1.22 as in TRANSMISSION.
        ex("STEEL_HEADBUTT",
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.82f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.61f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.22f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.61f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.63f)
        );
        // Vine pair: ROOTED_DIRT_BREAK 1.4 with CHERRY_LEAVES_BREAK 1.4 at about 1.33 times the
        // dirt (0.63 → 0.84), listed twice.
        ex("VINE_PRISON",
                L(SoundEvents.ROOTED_DIRT_BREAK, 1.4f, 0.63f),
                L(SoundEvents.CHERRY_LEAVES_BREAK, 1.4f, 0.84f),
                L(SoundEvents.ROOTED_DIRT_BREAK, 1.4f, 0.63f),
                L(SoundEvents.CHERRY_LEAVES_BREAK, 1.4f, 0.84f)
        );
        // Vine pair at 0.62 → 0.82 and wind pair at 1.03 → 1.24.
        ex("VINE_LASH",
                L(SoundEvents.ROOTED_DIRT_BREAK, 1.4f, 0.62f),
                L(SoundEvents.CHERRY_LEAVES_BREAK, 1.4f, 0.82f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.03f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.24f)
        );
        ex("VINE_WALL",
                L(SoundEvents.ROOTED_DIRT_BREAK, 1.4f, 0.61f),
                L(SoundEvents.CHERRY_LEAVES_BREAK, 1.4f, 0.81f)
        );
        // Strike pair at 0.77 → 0.96 and smash trio at s = 1.15.
        ex("BIG_FIST",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.77f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.96f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.15f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.58f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.54f)
        );
        // Strike pair at 0.78 → 0.98. The wind pair starts from that same 0.98 (→ 1.18).
        ex("BIG_FIST_SLAP",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.78f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.98f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.98f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.18f)
        );
        ex("BIG_FIST_GUARD",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.84f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.05f)
        );
        // Warp pair: ENDERMAN_TELEPORT 1.4 with PORTAL_TRIGGER 1.0 at about 2.33 times the
        // teleport (0.54 → 1.26). The strike pair runs at 0.72 → 0.9.
        ex("PHANTOM_MENACE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.72f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.9f),
                L(SoundEvents.ENDERMAN_TELEPORT, 1.4f, 0.54f),
                L(SoundEvents.PORTAL_TRIGGER, 1.0f, 1.26f)
        );
        // Warp pair at 0.55 → 1.27 and strike pair at 0.73 → 0.91.
        ex("PERMEATION_DIVE",
                L(SoundEvents.ENDERMAN_TELEPORT, 1.4f, 0.55f),
                L(SoundEvents.PORTAL_TRIGGER, 1.0f, 1.27f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.73f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.91f)
        );
        ex("PERMEATION",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.0f, 0.56f)
        );
        // Strike pair at 0.84 → 1.05 and smash trio at s = 1.26 (0.63, 1.68).
        ex("PERMEATION_PUNCH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.84f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.05f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.26f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.63f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.68f)
        );
        // Sea pair: SALMON_FLOP 1.4 with DROWNED_AMBIENT 1.0 at about 1.33 times the flop (0.56 →
        // 0.74). The tape pair runs at 1.49 → 1.12.
        ex("CHIMERA_KRAKEN",
                L(SoundEvents.SALMON_FLOP, 1.4f, 0.56f),
                L(SoundEvents.DROWNED_AMBIENT, 1.0f, 0.74f),
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.49f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.12f)
        );
        // Bird pair at 0.85 → 0.64. Blade pair: PLAYER_ATTACK_SWEEP 1.4 with TRIDENT_RIPTIDE_1 0.8
        // at about 1.125 times the sweep (1.7 → 1.91).
        ex("MANIFEST_TALONS",
                L(SoundEvents.PHANTOM_SWOOP, 1.4f, 0.85f),
                L(SoundEvents.PARROT_FLY, 1.2f, 0.64f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.7f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.91f)
        );
        ex("MANIFEST_CLAMS",
                L(SoundEvents.ANVIL_LAND, 1.2f, 1.21f),
                L(SoundEvents.STONE_BREAK, 1.6f, 0.61f)
        );
        // Sea pair at 0.52 → 0.69, bird pair at 0.69 → 0.52, and tape pair at 1.38 → 1.03. The
        // bird base equals the sea pair's second value.
        ex("CHIMERA_MIXTURE",
                L(SoundEvents.SALMON_FLOP, 1.4f, 0.52f),
                L(SoundEvents.DROWNED_AMBIENT, 1.0f, 0.69f),
                L(SoundEvents.PHANTOM_SWOOP, 1.4f, 0.69f),
                L(SoundEvents.PARROT_FLY, 1.2f, 0.52f),
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.38f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.03f)
        );
        // Wind pair at 0.92 → 1.1 and beacon/chime pair at 1.66 → 1.47, the same as TWINKLE_STEP.
        ex("WAVE_MOTION",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.92f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.1f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.66f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.47f)
        );
        // Wind pair at 0.97 → 1.16 and heavy-blast pair at 0.78 (≈ 0.8 × 0.97).
        ex("GRING_WAVE",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.97f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.16f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.78f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.78f)
        );
        ex("WAVE_FLIGHT",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.06f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.27f)
        );
        // Single BEACON_DEACTIVATE entry. QUIRK_ERASED uses it at 1.6 / 1.43.
        ex("ERASURE",
                L(SoundEvents.BEACON_DEACTIVATE, 1.4f, 1.41f)
        );
        // Chain pair at 0.9 → 1.12, then the wind pair from 1.12 (→ 1.34).
        ex("CAPTURE_WEAPON",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.9f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.12f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.12f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.34f)
        );
        ex("CAPTURE_BIND",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.88f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.1f)
        );
        // Strike pair at 0.81 → 1.01. VILLAIN_STRIKE is identical.
        ex("ERASER_KICK",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.81f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.01f)
        );
        // Voice pair at 1.58 → 1.39 and bass pair at 0.59 → 1.78.
        ex("VOICE_BLAST",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.58f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.39f),
                L(SoundEvents.NOTE_BLOCK_BASS, 1.6f, 0.59f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 1.78f)
        );
        // Voice pair listed twice at 1.58 → 1.39, the numbers NAYUTA_COMMAND uses once.
        ex("VOICE_SCREAM",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.58f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.39f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.58f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.39f)
        );
        ex("VOICE_SHOT",
                L(SoundEvents.NOTE_BLOCK_BASS, 1.6f, 0.56f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0f, 1.69f)
        );
        // Mist pair at 0.67 → 0.55, plus BEACON_AMBIENT 1.2 at 1.55.
        ex("SOMNAMBULIST",
                L(SoundEvents.BREEZE_WHIRL, 1.2f, 0.67f),
                L(SoundEvents.FIRE_EXTINGUISH, 1.2f, 0.55f),
                L(SoundEvents.BEACON_AMBIENT, 1.2f, 1.55f)
        );
        // Chain pair at 0.79 → 0.99, then the wind pair from 0.99 (→ 1.19).
        ex("MIDNIGHT_WHIP",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.79f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 0.99f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.99f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.19f)
        );
        ex("SLEEP_MIST",
                L(SoundEvents.BREEZE_WHIRL, 1.2f, 0.57f),
                L(SoundEvents.FIRE_EXTINGUISH, 1.2f, 0.47f)
        );
        // Cement pair: STONE_PLACE 1.6 with DEEPSLATE_PLACE 1.4 at about 1.34 times the stone
        // (0.64 → 0.86).
        ex("CEMENT_WALL",
                L(SoundEvents.STONE_PLACE, 1.6f, 0.64f),
                L(SoundEvents.DEEPSLATE_PLACE, 1.4f, 0.86f)
        );
        // Cement pair at 0.58 → 0.77 and stomp pair at 0.48.
        ex("CEMENT_WAVE",
                L(SoundEvents.STONE_PLACE, 1.6f, 0.58f),
                L(SoundEvents.DEEPSLATE_PLACE, 1.4f, 0.77f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.48f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.48f)
        );
        // Cement pair at 0.68 → 0.91 and stomp pair at 0.57.
        ex("CEMENT_PILLARS",
                L(SoundEvents.STONE_PLACE, 1.6f, 0.68f),
                L(SoundEvents.DEEPSLATE_PLACE, 1.4f, 0.91f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.57f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.57f)
        );
        // Mist pair at 0.58 → 0.48 and strike pair at 0.77 → 0.96.
        ex("ECTOPLASM_CLONES",
                L(SoundEvents.BREEZE_WHIRL, 1.2f, 0.58f),
                L(SoundEvents.FIRE_EXTINGUISH, 1.2f, 0.48f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.77f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.96f)
        );
        ex("CLONE_KICK",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.85f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.06f)
        );
        // Mist pair at 0.58 → 0.48 and step/roar pair at 0.48 → 0.58.
        ex("GIANT_CLONE",
                L(SoundEvents.BREEZE_WHIRL, 1.2f, 0.58f),
                L(SoundEvents.FIRE_EXTINGUISH, 1.2f, 0.48f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.48f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.58f)
        );
        // Hole pair at 0.56 → 0.47. WARDEN_SONIC_BOOM is at 2.0 here, not the 0.8 it takes inside
        // the smash trio. ALL_FOR_ONE_STEAL opens with the same 2.0 boom and END_PORTAL_SPAWN 1.2.
        ex("THIRTEEN_BLACK_HOLE",
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.56f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.47f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 2.0f, 0.56f),
                L(SoundEvents.END_PORTAL_SPAWN, 1.2f, 0.75f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.47f)
        );
        // Hole pair at 0.6 → 0.5.
        ex("BLACK_HOLE_SHIELD",
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.6f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.5f)
        );
        // Hole pair at 0.55 → 0.46. Decay trio: SAND_BREAK 1.6 at base d, SOUL_ESCAPE 1.4 at 0.8d,
        // GRAVEL_BREAK 1.6 at 1.2d. Here d = 0.46 gives 0.37 and 0.55.
        ex("BLACK_HOLE_BREAK",
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.55f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.46f),
                L(SoundEvents.SAND_BREAK, 1.6f, 0.46f),
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.37f),
                L(SoundEvents.GRAVEL_BREAK, 1.6f, 0.55f)
        );
        // Shot pair at 0.63 → 1.26.
        ex("HOMING_SHOT",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.63f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.26f)
        );
        // Shot pair listed twice at 0.66 → 1.32.
        ex("HOMING_VOLLEY",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.66f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.32f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.66f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.32f)
        );
        ex("QUICK_DRAW",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.69f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.39f)
        );
        // Blood pair: SLIME_SQUISH 1.4 with TRIDENT_THROW 1.2 at about 2.35 times the squish (0.59
        // → 1.39). The SLIME_SQUISH 1.4 in the tape pair has a base above 1.0 instead.
        ex("BLOOD_CONTROL",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.59f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.39f)
        );
        // Blood pair at 0.62 → 1.46 and chain pair at 0.83 → 1.04.
        ex("BLOOD_NET",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.62f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.46f),
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.83f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.04f)
        );
        // Blood pair at 0.56 → 1.3 and strike pair at 0.74 → 0.93.
        ex("BLOOD_FIST",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.56f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.3f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.74f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.93f)
        );
        // Flame trio at f = 0.55 (0.66, 0.66).
        ex("HELLFLAME",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.55f),
                L(SoundEvents.BLAZE_DEATH, 1.0f, 0.66f),
                L(SoundEvents.LAVA_POP, 1.4f, 0.66f)
        );
        // Fire pair at 0.57 → 0.66 and blade pair at 1.52 → 1.71.
        ex("HELL_SPIDER",
                L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.57f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.66f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.52f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.71f)
        );
        // Flame trio at f = 0.46 (0.55, 0.55) and strike pair at 0.74 → 0.92.
        ex("JET_BURN",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.46f),
                L(SoundEvents.BLAZE_DEATH, 1.0f, 0.55f),
                L(SoundEvents.LAVA_POP, 1.4f, 0.55f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.74f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.92f)
        );
        // Flame trio at f = 0.49 (0.59, 0.59) and heavy-blast pair at 0.79.
        ex("PROMINENCE_BURN",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.49f),
                L(SoundEvents.BLAZE_DEATH, 1.0f, 0.59f),
                L(SoundEvents.LAVA_POP, 1.4f, 0.59f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.79f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.79f)
        );
        // Flame trio at f = 0.5 and smash trio at s = 1.2.
        ex("VANISHING_FIST",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.5f),
                L(SoundEvents.BLAZE_DEATH, 1.0f, 0.6f),
                L(SoundEvents.LAVA_POP, 1.4f, 0.6f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.2f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.6f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.6f)
        );
        // Fire pair at 0.55 → 0.64 and wind pair at 0.91 → 1.09.
        ex("FLAME_JET",
                L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.55f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.64f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.91f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.09f)
        );
        // Wing pair at 1.36 → 1.94 and blade pair at 1.55 → 1.75.
        ex("FEATHER_BLADES",
                L(SoundEvents.PHANTOM_FLAP, 1.4f, 1.36f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.94f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.55f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.75f)
        );
        // Wing pair at 1.47 → 2.0 (1.47 × 1.43 ≈ 2.1, held at the ceiling) and wind pair at 1.05 →
        // 1.26.
        ex("FEATHER_STORM",
                L(SoundEvents.PHANTOM_FLAP, 1.4f, 1.47f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.05f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.26f)
        );
        // ELYTRA_FLYING 0.8 at 2.0 appears twice, once behind the wing pair (1.6) and once behind
        // the wind-burst pair (1.6). Both sit at the ceiling.
        ex("HAWKS_FLIGHT",
                L(SoundEvents.PHANTOM_FLAP, 1.4f, 1.6f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.6f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f)
        );
        // Blade pair at 1.5 → 1.69.
        ex("FEATHER_SWORD",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.5f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.69f)
        );
        ex("FEATHER_RESCUE",
                L(SoundEvents.PHANTOM_FLAP, 1.4f, 1.2f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.72f)
        );
        // Rabbit pair: RABBIT_JUMP 1.6 with PLAYER_ATTACK_KNOCKBACK 1.4 at about 1.33 times the
        // jump (0.64 → 0.85). Smash trio at s = 1.27 (0.64, 1.7).
        ex("LUNA_ARC",
                L(SoundEvents.RABBIT_JUMP, 1.6f, 0.64f),
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.4f, 0.85f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.27f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.64f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.7f)
        );
        // Rabbit pair at 0.67 → 0.9 and strike pair at 0.9 → 1.12.
        ex("LUNA_TIJERAS",
                L(SoundEvents.RABBIT_JUMP, 1.6f, 0.67f),
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.4f, 0.9f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.9f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.12f)
        );
        // Rabbit pair at 0.55 → 0.73 and stomp pair at 0.46.
        ex("LUNA_FALL",
                L(SoundEvents.RABBIT_JUMP, 1.6f, 0.55f),
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.4f, 0.73f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.46f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.46f)
        );
        // Rabbit pair at 0.68 → 0.91 and wind pair at 1.14 → 1.37.
        ex("LUNA_RING",
                L(SoundEvents.RABBIT_JUMP, 1.6f, 0.68f),
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.4f, 0.91f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.14f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.37f)
        );
        ex("RABBIT_HOP",
                L(SoundEvents.RABBIT_JUMP, 1.6f, 0.59f),
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.4f, 0.79f)
        );
        // Tape pair at 1.78 → 1.33, as in TAPE_SPIN, and chain pair at 0.89 → 1.11.
        ex("FIBER_BIND",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.78f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.33f),
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.89f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.11f)
        );
        ex("FIBER_LASH",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.49f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.12f)
        );
        ex("FIBER_STITCH",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.54f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.15f)
        );
        // Beacon/chime pair at 1.91 → 1.7 and heavy-blast pair at 0.85.
        ex("NEW_ORDER",
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.91f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.7f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.85f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.85f)
        );
        ex("NEW_ORDER_FLIGHT",
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.87f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.66f)
        );
        // Beacon/chime pair at 1.75 → 1.55 and smash trio at s = 1.16 (0.58, 1.55).
        ex("NEW_ORDER_STRIKE",
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.75f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.55f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.16f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.58f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.55f)
        );
        // RAVAGER_ROAR appears at 1.2 (0.56, after WARDEN_STEP) and at 1.6 (0.75, before
        // WARDEN_ROAR). These are entries of two different pairs.
        ex("DRAGON_FORM",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.47f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.56f),
                L(SoundEvents.RAVAGER_ROAR, 1.6f, 0.75f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.32f)
        );
        // Blade pair at 1.74 → 1.96 and roar pair at 0.87 → 1.53.
        ex("DRAGON_CLAW",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.74f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.96f),
                L(SoundEvents.RAVAGER_ROAR, 1.6f, 0.87f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.53f)
        );
        // Wind pair at 0.97 → 1.16 and step/roar pair at 0.48 → 0.58.
        ex("DRAGON_DIVE",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.97f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.16f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.48f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.58f)
        );
        ex("NIGHTEYE_FORESIGHT",
                L(SoundEvents.BELL_RESONATE, 1.2f, 1.93f)
        );
        // Stamp pair: BOOK_PAGE_TURN 1.4 with ANVIL_LAND 0.8 at about 1.5 times the page (1.06 →
        // 1.58).
        ex("SEAL_STAMP",
                L(SoundEvents.BOOK_PAGE_TURN, 1.4f, 1.06f),
                L(SoundEvents.ANVIL_LAND, 0.8f, 1.58f)
        );
        // Stamp pair listed twice at 1.15 → 1.73.
        ex("STAMP_BARRAGE",
                L(SoundEvents.BOOK_PAGE_TURN, 1.4f, 1.15f),
                L(SoundEvents.ANVIL_LAND, 0.8f, 1.73f),
                L(SoundEvents.BOOK_PAGE_TURN, 1.4f, 1.15f),
                L(SoundEvents.ANVIL_LAND, 0.8f, 1.73f)
        );
        // Step/roar pair listed twice at 0.52 → 0.62.
        ex("GIGANTIFICATION",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.52f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.62f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.52f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.62f)
        );
        // WARDEN_STEP 2.0 at 0.53 appears twice: with RAVAGER_ROAR (0.63) and with
        // MACE_SMASH_GROUND_HEAVY (0.53). GIGANTO_STOMP and GIGANTO_DIG use the same layout.
        ex("CANYON_CANNON",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.53f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.63f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.53f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.53f)
        );
        ex("GIANT_STOMP",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.54f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.54f)
        );
        // Wood pair: WOOD_BREAK 1.6 with BAMBOO_BREAK 1.4 at about 1.34 times the wood (0.52 →
        // 0.7). The vine pair that follows carries the same two values.
        ex("LACQUERED_CHAIN_PRISON",
                L(SoundEvents.WOOD_BREAK, 1.6f, 0.52f),
                L(SoundEvents.BAMBOO_BREAK, 1.4f, 0.7f),
                L(SoundEvents.ROOTED_DIRT_BREAK, 1.4f, 0.52f),
                L(SoundEvents.CHERRY_LEAVES_BREAK, 1.4f, 0.7f)
        );
        ex("BRANCH_SPEAR",
                L(SoundEvents.WOOD_BREAK, 1.6f, 0.63f),
                L(SoundEvents.BAMBOO_BREAK, 1.4f, 0.84f)
        );
        // Wood pair at 0.59 → 0.79 and wind pair at 0.99 → 1.19.
        ex("BRANCH_SWING",
                L(SoundEvents.WOOD_BREAK, 1.6f, 0.59f),
                L(SoundEvents.BAMBOO_BREAK, 1.4f, 0.79f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.99f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.19f)
        );
        // Wind pair at 0.97 → 1.16 and wind-burst pair at 1.36 → 1.75.
        ex("JET_BOUNCE",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.97f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.16f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.36f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.75f)
        );
        // Wind pair at 1.05 → 1.26 and strike pair at 0.84 → 1.05.
        ex("JET_KICK",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.05f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.26f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.84f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.05f)
        );
        ex("JET_DASH",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.02f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.22f)
        );
        ex("FAT_ABSORB",
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.45f)
        );
        // Smash trio at s = 1.32 (0.66, 1.76), then the strike pair at 0.88 → 1.1.
        // PLAYER_ATTACK_STRONG appears at 1.6 in the trio and at 1.4 in the strike pair.
        ex("FAT_RELEASE",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.32f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.66f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.76f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.88f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.1f)
        );
        ex("FAT_BELLY",
                L(SoundEvents.SLIME_JUMP, 1.6f, 0.45f)
        );
        // DOLPHIN_PLAY 1.6 at 0.66 with WARDEN_SONIC_CHARGE 1.2 at 1.54.
        ex("HYPERSONIC_WAVES",
                L(SoundEvents.DOLPHIN_PLAY, 1.6f, 0.66f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 1.54f)
        );
        // Strike pair at 0.74 → 0.93 and smash trio at s = 1.12 (0.56, 1.49).
        ex("ORCA_STRIKE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.74f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.93f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.12f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.56f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.49f)
        );
        // Splash pair: GENERIC_SPLASH 1.6 with PLAYER_SPLASH_HIGH_SPEED 1.4 at about 1.16 times
        // the splash (0.64 → 0.74). Wind-burst pair at 1.48 → 1.91.
        ex("ORCA_DIVE",
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.64f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.74f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.48f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.91f)
        );
        // Both pairs end at 2.0. The wind-burst gives 1.58 × 1.29 ≈ 2.04 and the blade gives 1.81
        // × 1.125 ≈ 2.04, and both are held at the ceiling.
        ex("PAPER_STRIKE",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.58f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.81f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 2.0f)
        );
        // Wind-burst pair at 1.22 → 1.57 and blade pair at 1.39 → 1.57.
        ex("THOUSAND_NEEDLES",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.22f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.57f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.39f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.57f)
        );
        // Wind-burst pair at 1.37 → 1.76 and wind pair at 0.98 → 1.18.
        ex("SOUND_SPEED",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.37f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.76f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.98f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.18f)
        );
        // Shot pair at 0.76 → 1.51.
        ex("NAGANT_RIFLE_SHOT",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.76f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.51f)
        );
        // Shot pair at 0.68 → 1.36 and wind pair at 0.97 → 1.16.
        ex("CURVE_SHOT",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.68f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.36f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.97f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.16f)
        );
        // Shot pair listed twice at 0.73 → 1.47.
        ex("SPLIT_SHOT",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.73f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.47f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.73f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.47f)
        );
        // Healing pair: BEACON_AMBIENT 1.4 with AMETHYST_BLOCK_CHIME 1.2 at about 0.86 of the
        // beacon (1.26 → 1.08).
        ex("RECOVERY_KISS",
                L(SoundEvents.BEACON_AMBIENT, 1.4f, 1.26f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.08f)
        );
        ex("RECOVERY_CANDY",
                L(SoundEvents.GENERIC_EAT, 1.2f, 1.3f)
        );
        ex("HIGH_SPEC",
                L(SoundEvents.BOOK_PAGE_TURN, 1.4f, 1.36f)
        );
        // Cement pair at 0.66 → 0.88, then the heavy-blast pair at that same 0.88.
        ex("NEZU_TRAP",
                L(SoundEvents.STONE_PLACE, 1.6f, 0.66f),
                L(SoundEvents.DEEPSLATE_PLACE, 1.4f, 0.88f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.88f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.88f)
        );
        // Decay trio at d = 0.5 (0.4, 0.6).
        ex("DECAY",
                L(SoundEvents.SAND_BREAK, 1.6f, 0.5f),
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.4f),
                L(SoundEvents.GRAVEL_BREAK, 1.6f, 0.6f)
        );
        // Decay trio at d = 0.54 (0.43, 0.64) and stomp pair at 0.54.
        ex("DECAY_WAVE",
                L(SoundEvents.SAND_BREAK, 1.6f, 0.54f),
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.43f),
                L(SoundEvents.GRAVEL_BREAK, 1.6f, 0.64f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.54f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.54f)
        );
        // Decay trio listed twice at d = 0.46, then the step/roar pair at 0.46 → 0.55. OVERHAUL
        // opens with the same trio.
        ex("DECAY_CATASTROPHE",
                L(SoundEvents.SAND_BREAK, 1.6f, 0.46f),
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.37f),
                L(SoundEvents.GRAVEL_BREAK, 1.6f, 0.55f),
                L(SoundEvents.SAND_BREAK, 1.6f, 0.46f),
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.37f),
                L(SoundEvents.GRAVEL_BREAK, 1.6f, 0.55f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.46f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.55f)
        );
        // Wind-burst pair at 1.34 → 1.73 and decay trio at d = 0.48 (0.38, 0.58).
        ex("SHIGARAKI_DASH",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.34f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.73f),
                L(SoundEvents.SAND_BREAK, 1.6f, 0.48f),
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.38f),
                L(SoundEvents.GRAVEL_BREAK, 1.6f, 0.58f)
        );
        // Wind pair at 1.08 → 1.3 and heavy-blast pair at 0.86.
        ex("AIR_CANNON",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.08f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.3f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.86f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.86f)
        );
        // Smash trio at s = 1.07 (0.53, 1.42) and heavy-blast pair at 0.71.
        ex("QUIRK_STACK_STRIKE",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.07f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.53f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.42f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.71f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.71f)
        );
        // Shadow pair at 0.63 → 1.47 and chain pair at 0.84 → 1.05.
        ex("BLACK_TENDRILS",
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.63f),
                L(SoundEvents.WARDEN_EMERGE, 1.0f, 1.47f),
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.84f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.05f)
        );
        // Infect pair: SOUL_ESCAPE 1.6 with ZOMBIE_INFECT 1.0 at 1.2 times the soul (0.45 → 0.54).
        // TRANSFORM and DOLL_TOUCH use this pair.
        ex("ALL_FOR_ONE_STEAL",
                L(SoundEvents.WARDEN_SONIC_BOOM, 2.0f, 0.54f),
                L(SoundEvents.END_PORTAL_SPAWN, 1.2f, 0.72f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.45f),
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.45f),
                L(SoundEvents.ZOMBIE_INFECT, 1.0f, 0.54f)
        );
        // Smash trio at s = 1.14, then the steel pair at 0.76 → 0.57.
        ex("FOREARM_SPRINGS",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.14f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.57f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.52f),
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.76f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.57f)
        );
        // Warp pair at 0.68 → 1.6.
        ex("CHAIN_WARP",
                L(SoundEvents.ENDERMAN_TELEPORT, 1.4f, 0.68f),
                L(SoundEvents.PORTAL_TRIGGER, 1.0f, 1.6f)
        );
        // Blue-fire trio: SOUL_ESCAPE 1.2 at base u, BLAZE_SHOOT 1.4 at about 0.57u,
        // FIRECHARGE_USE 1.2 at about 0.43u (1.36 → 0.78, 0.58). Here both fire entries hang off
        // SOUL_ESCAPE, not off each other as in the fire pair.
        ex("CREMATION",
                L(SoundEvents.SOUL_ESCAPE, 1.2f, 1.36f),
                L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.78f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.58f)
        );
        // Blue-fire trio at u = 1.57 (0.9, 0.67), then the flame trio at f = 0.56 (0.67, 0.67).
        ex("BLUE_FLAME_WALL",
                L(SoundEvents.SOUL_ESCAPE, 1.2f, 1.57f),
                L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.9f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.67f),
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.56f),
                L(SoundEvents.BLAZE_DEATH, 1.0f, 0.67f),
                L(SoundEvents.LAVA_POP, 1.4f, 0.67f)
        );
        // Blue-fire trio at u = 1.34 (0.77, 0.58). The heavy-blast pair at 0.77 matches the
        // BLAZE_SHOOT value.
        ex("BLUE_FLAME_BURST",
                L(SoundEvents.SOUL_ESCAPE, 1.2f, 1.34f),
                L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.77f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.58f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.77f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.77f)
        );
        // Blue-fire trio at u = 1.54 (0.88, 0.66) and heavy-blast pair at 0.88.
        ex("DABI_PROMINENCE",
                L(SoundEvents.SOUL_ESCAPE, 1.2f, 1.54f),
                L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.88f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.66f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.88f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.88f)
        );
        // Knife pair: PLAYER_ATTACK_SWEEP 1.2 with TRIDENT_HIT 0.8 at about 1.23 times the sweep
        // (1.33 → 1.63). This 1.2 sweep is a different pairing from the 1.4 sweep in the blade
        // pair.
        ex("TOGA_KNIFE",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.33f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.63f)
        );
        ex("BLOOD_DRAW",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.52f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.22f)
        );
        ex("TRANSFORM",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.67f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.57f),
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.56f),
                L(SoundEvents.ZOMBIE_INFECT, 1.0f, 0.67f)
        );
        // Blood pair at 0.59 → 1.37, then the wind-burst pair from that same 1.37 (→ 1.76).
        ex("TOGA_BLOOD_RUSH",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.59f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.37f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.37f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.76f)
        );
        // Warp pair at 0.56 → 1.3 and strike pair at 0.74 → 0.93. SAD_MANS_PARADE uses the same
        // warp numbers.
        ex("DOUBLE",
                L(SoundEvents.ENDERMAN_TELEPORT, 1.4f, 0.56f),
                L(SoundEvents.PORTAL_TRIGGER, 1.0f, 1.3f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.74f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.93f)
        );
        ex("TWICE_TAPE",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.71f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.28f)
        );
        ex("SAD_MANS_PARADE",
                L(SoundEvents.ENDERMAN_TELEPORT, 1.4f, 0.56f),
                L(SoundEvents.PORTAL_TRIGGER, 1.0f, 1.3f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.46f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.56f)
        );
        // AMETHYST_BLOCK_PLACE 1.6 at 1.25, NOTE_BLOCK_SNARE 1.6 at 0.94, and ENDERMAN_TELEPORT
        // 1.0 back at 1.25. This ENDERMAN_TELEPORT has first value 1.0, not the 1.4 of the warp
        // pair.
        ex("COMPRESS",
                L(SoundEvents.AMETHYST_BLOCK_PLACE, 1.6f, 1.25f),
                L(SoundEvents.NOTE_BLOCK_SNARE, 1.6f, 0.94f),
                L(SoundEvents.ENDERMAN_TELEPORT, 1.0f, 1.25f)
        );
        // Blast trio at b = 1.06 (0.74, 1.27). MAX_CAPACITY opens with the same three entries.
        ex("MARBLE_THROW",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 1.06f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.74f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.27f)
        );
        // ENDERMAN_TELEPORT appears twice: at 1.0 (1.18) after the snare, and at 1.4 (0.59)
        // leading the warp pair to 1.37.
        ex("COMPRESS_ESCAPE",
                L(SoundEvents.NOTE_BLOCK_SNARE, 1.6f, 0.88f),
                L(SoundEvents.ENDERMAN_TELEPORT, 1.0f, 1.18f),
                L(SoundEvents.ENDERMAN_TELEPORT, 1.4f, 0.59f),
                L(SoundEvents.PORTAL_TRIGGER, 1.0f, 1.37f)
        );
        ex("WARP_GATE",
                L(SoundEvents.ENDERMAN_TELEPORT, 1.4f, 0.63f),
                L(SoundEvents.PORTAL_TRIGGER, 1.0f, 1.47f)
        );
        // Warp pair at 0.6 → 1.4 and shadow pair at 0.6 → 1.4. Both pairs land on the same two
        // values.
        ex("WARP_SWALLOW",
                L(SoundEvents.ENDERMAN_TELEPORT, 1.4f, 0.6f),
                L(SoundEvents.PORTAL_TRIGGER, 1.0f, 1.4f),
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.6f),
                L(SoundEvents.WARDEN_EMERGE, 1.0f, 1.4f)
        );
        // Warp pair at 0.54 → 1.26 and blade pair at 1.44 → 1.62.
        ex("WARP_SPLIT",
                L(SoundEvents.ENDERMAN_TELEPORT, 1.4f, 0.54f),
                L(SoundEvents.PORTAL_TRIGGER, 1.0f, 1.26f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.44f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.62f)
        );
        // Step/roar pair at 0.43 → 0.52 and strike pair at 0.7 → 0.87.
        ex("MUSCLE_AUGMENT",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.43f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.52f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.7f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.87f)
        );
        // Strike pair at 0.73 → 0.91 and smash trio at s = 1.09 (0.55, 1.46).
        ex("MUSCLE_PUNCH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.73f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.91f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.09f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.55f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.46f)
        );
        // Stomp pair at 0.54 and smash trio at s = 1.28 (0.64, 1.71).
        ex("MUSCLE_SLAM",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.54f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.54f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.28f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.64f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.71f)
        );
        ex("KNOCKOUT_GAS",
                L(SoundEvents.BREEZE_WHIRL, 1.2f, 0.62f),
                L(SoundEvents.FIRE_EXTINGUISH, 1.2f, 0.52f)
        );
        // Shot pair at 0.64 → 1.29. FUMIKO_SHOT is identical.
        ex("GAS_PISTOL",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.64f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.29f)
        );
        // Magnet pair: BEACON_AMBIENT 1.6 with CHAIN_PLACE 1.4 at about 1.34 times the beacon
        // (0.55 → 0.74). Both first values differ from the healing and chain pairs.
        ex("MAGNETISM_PULL",
                L(SoundEvents.BEACON_AMBIENT, 1.6f, 0.55f),
                L(SoundEvents.CHAIN_PLACE, 1.4f, 0.74f)
        );
        // Magnet pair at 0.61 → 0.81 and wind pair at 1.01 → 1.21.
        ex("MAGNETISM_PUSH",
                L(SoundEvents.BEACON_AMBIENT, 1.6f, 0.61f),
                L(SoundEvents.CHAIN_PLACE, 1.4f, 0.81f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.01f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.21f)
        );
        // Steel pair at 0.85 → 0.64 and staff pair at 0.74 → 1.17.
        ex("MAGNE_SWING",
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.85f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.64f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.74f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.17f)
        );
        ex("BLOODCURDLE",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.55f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.27f)
        );
        // Knife pair at 1.18 → 1.46, then the blade pair from that same 1.46 (→ 1.64).
        ex("STAIN_SLASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.18f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.46f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.46f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.64f)
        );
        // Wind-burst pair at 1.6 → 2.0, at the ceiling, and knife pair at 1.48 → 1.82.
        ex("STAIN_LEAP",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.6f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.48f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.82f)
        );
        // SLIME_JUMP 1.6 shares 1.07 with the wind base; the wind pair runs 1.07 → 1.28.
        ex("ELASTIC_AIR",
                L(SoundEvents.SLIME_JUMP, 1.6f, 1.07f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.07f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.28f)
        );
        ex("ELASTIC_BOUNCE",
                L(SoundEvents.SLIME_JUMP, 1.6f, 1.29f)
        );
        ex("ELASTIC_WEB",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.44f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.08f)
        );
        // AMETHYST_BLOCK_CHIME appears at 1.6 and at 1.2, both at 1.15. The 1.2 one belongs to the
        // healing pair with BEACON_AMBIENT 1.4 (1.34 → 1.15).
        ex("LOVE_BOOST",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.6f, 1.15f),
                L(SoundEvents.BEACON_AMBIENT, 1.4f, 1.34f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.15f)
        );
        ex("LA_BRAVA_HACK",
                L(SoundEvents.UI_BUTTON_CLICK, 1.6f, 1.47f)
        );
        // Decay trio at d = 0.46, then the blood pair at 0.55 → 1.29. The blood base equals the
        // trio's gravel value.
        ex("OVERHAUL",
                L(SoundEvents.SAND_BREAK, 1.6f, 0.46f),
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.37f),
                L(SoundEvents.GRAVEL_BREAK, 1.6f, 0.55f),
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.55f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.29f)
        );
        // Stomp pair at 0.52 and knife pair at 1.34 → 1.65.
        ex("OVERHAUL_SPIKES",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.52f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.52f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.34f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.65f)
        );
        ex("OVERHAUL_REPAIR",
                L(SoundEvents.BEACON_AMBIENT, 1.4f, 1.36f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.16f)
        );
        // Decay trio at d = 0.54 (0.43, 0.64) and step/roar pair at 0.54 → 0.64.
        ex("OVERHAUL_FUSION",
                L(SoundEvents.SAND_BREAK, 1.6f, 0.54f),
                L(SoundEvents.SOUL_ESCAPE, 1.4f, 0.43f),
                L(SoundEvents.GRAVEL_BREAK, 1.6f, 0.64f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.54f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.64f)
        );
        // BELL_RESONATE 1.4 at 1.39, then the pin pair at 1.78 → 1.39.
        ex("CHRONOSTASIS",
                L(SoundEvents.BELL_RESONATE, 1.4f, 1.39f),
                L(SoundEvents.ANVIL_LAND, 0.8f, 1.78f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.39f)
        );
        // Pin pair at 1.91 → 1.48.
        ex("CLOCK_HANDS",
                L(SoundEvents.ANVIL_LAND, 0.8f, 1.91f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.48f)
        );
        // Strike pair listed twice at 0.85 → 1.06.
        ex("STRONGARM_RUSH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.85f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.06f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.85f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.06f)
        );
        // Strike pair at 0.78 → 0.98 and smash trio at s = 1.18 (0.59, 1.57). STOCKPILE_PUNCH
        // repeats all five entries exactly.
        ex("STRONGARM_PUNCH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.78f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.98f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.18f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.59f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.57f)
        );
        // Same layout as DRAGON_FORM: step/roar pair at 0.51 → 0.61, then the roar pair at 0.81 →
        // 1.41.
        ex("STRESS_STOCKPILE",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.51f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.61f),
                L(SoundEvents.RAVAGER_ROAR, 1.6f, 0.81f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.41f)
        );
        ex("STOCKPILE_PUNCH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.78f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.98f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.18f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.59f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.57f)
        );
        // Smash trio at s = 1.06 (0.53, 1.41) and stomp pair at 0.44.
        ex("STOCKPILE_WAVE",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.06f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.53f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.41f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.44f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.44f)
        );
        ex("GLACIATION",
                L(SoundEvents.GLASS_BREAK, 1.4f, 0.6f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.4f, 0.6f)
        );
        // Ice pair at 0.52 and stomp pair at 0.43 (≈ 0.83 × 0.52).
        ex("ICE_SPEARS",
                L(SoundEvents.GLASS_BREAK, 1.4f, 0.52f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.4f, 0.52f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.43f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.43f)
        );
        // Knife pair at 1.21 → 1.49, then the blade pair from that same 1.49 (→ 1.67).
        ex("BLADE_TOOTH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.21f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.49f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.49f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.67f)
        );
        // Knife pair at 1.18 → 1.46 and stomp pair at 0.46.
        ex("TOOTH_FOREST",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.18f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.46f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.46f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.46f)
        );
        // Blast trio at b = 0.94 (0.66, 1.13).
        ex("LANDMINE",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.94f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.66f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.13f)
        );
        // Blast trio at b = 0.92 (0.64, 1.1).
        ex("LANDMINE_TOUCH",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.92f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.64f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.1f)
        );
        // Voice pair at 1.41 → 1.23, plus RAID_HORN 1.4 at 0.88.
        ex("INCITE",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.41f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.23f),
                L(SoundEvents.RAID_HORN, 1.4f, 0.88f)
        );
        // ARMOR_STAND_PLACE 1.6 at 0.8 matches the strike base (0.8 → 1.0).
        ex("PUPPET_ARMY",
                L(SoundEvents.ARMOR_STAND_PLACE, 1.6f, 0.8f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.8f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.0f)
        );
        // Wind pair listed twice at 1.02 → 1.22.
        ex("INASA_WHIRLWIND",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.02f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.22f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.02f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.22f)
        );
        // Wind pair at 0.96 → 1.15 and heavy-blast pair at 0.77 (≈ 0.8 × 0.96).
        ex("INASA_TORNADO",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.96f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.15f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.77f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.77f)
        );
        ex("WIND_FLIGHT",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.07f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.28f)
        );
        // Rewind pair: BELL_RESONATE 1.4 with AMETHYST_BLOCK_CHIME 1.6 at about 0.67 of the bell
        // (0.66 → 0.44). The healing pair runs at 1.54 → 1.32.
        ex("REWIND",
                L(SoundEvents.BELL_RESONATE, 1.4f, 0.66f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.6f, 0.44f),
                L(SoundEvents.BEACON_AMBIENT, 1.4f, 1.54f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.32f)
        );
        // Rewind pair at 0.53 → 0.36, plus BEACON_DEACTIVATE 1.2 at 1.25.
        ex("REWIND_UNDO",
                L(SoundEvents.BELL_RESONATE, 1.4f, 0.53f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.6f, 0.36f),
                L(SoundEvents.BEACON_DEACTIVATE, 1.2f, 1.25f)
        );
        // Rewind pair at 0.58 → 0.38. Size pair: ARMADILLO_UNROLL_FINISH 1.4 with WARDEN_EMERGE
        // 0.8 at about three times the unroll (0.58 → 1.73).
        ex("REWIND_SURGE",
                L(SoundEvents.BELL_RESONATE, 1.4f, 0.58f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.6f, 0.38f),
                L(SoundEvents.ARMADILLO_UNROLL_FINISH, 1.4f, 0.58f),
                L(SoundEvents.WARDEN_EMERGE, 0.8f, 1.73f)
        );
        // Wolf pair at 0.49 → 1.18 and voice pair at 1.57 → 1.37.
        ex("HOUND_DOG_HOWL",
                L(SoundEvents.WOLF_GROWL_BABY, 1.4f, 0.49f),
                L(SoundEvents.RAVAGER_ATTACK, 1.0f, 1.18f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.57f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.37f)
        );
        // Hound pair: WOLF_GROWL_BABY at 1.6 with WOLF_PANT_BABY 1.4 at about 0.86 of the growl
        // (0.76 → 0.65). This is distinct from the 1.4 growl in the wolf pair.
        ex("HOUND_TRACK",
                L(SoundEvents.WOLF_GROWL_BABY, 1.6f, 0.76f),
                L(SoundEvents.WOLF_PANT_BABY, 1.4f, 0.65f),
                L(SoundEvents.SNIFFER_SNIFFING, 1.4f, 1.31f)
        );
        // Hound pair at 0.79 → 0.68 and strike pair at 0.9 → 1.13.
        ex("HOUND_RAMPAGE",
                L(SoundEvents.WOLF_GROWL_BABY, 1.6f, 0.79f),
                L(SoundEvents.WOLF_PANT_BABY, 1.4f, 0.68f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.9f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.13f)
        );
        ex("HOUND_DOG_BITE",
                L(SoundEvents.WOLF_GROWL_BABY, 1.6f, 0.74f),
                L(SoundEvents.WOLF_PANT_BABY, 1.4f, 0.64f)
        );
        // Steel pair at 0.86 → 0.64 and stomp pair at 0.54.
        ex("IRON_CLAWS",
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.86f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.64f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.54f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.54f)
        );
        // Dig pair: GRAVEL_BREAK 1.6 with STONE_HIT 1.6 at about 0.88 of the gravel (0.7 → 0.62).
        // The steel pair runs at 0.7 → 0.53.
        ex("CLAW_TUNNEL",
                L(SoundEvents.GRAVEL_BREAK, 1.6f, 0.7f),
                L(SoundEvents.STONE_HIT, 1.6f, 0.62f),
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.7f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.53f)
        );
        // Dig pair at 0.69 → 0.6 and stomp pair at 0.43.
        ex("CLAW_PITFALL",
                L(SoundEvents.GRAVEL_BREAK, 1.6f, 0.69f),
                L(SoundEvents.STONE_HIT, 1.6f, 0.6f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.43f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.43f)
        );
        // SPYGLASS_USE 1.6 and CRAFTER_CRAFT 1.4 share 0.92, with PISTON_EXTEND 1.4 at about 0.8
        // of it (0.74). BABY_HOVER_SOLES uses the crafter/piston entries at 0.91 → 0.73.
        ex("ZOOM",
                L(SoundEvents.SPYGLASS_USE, 1.6f, 0.92f),
                L(SoundEvents.CRAFTER_CRAFT, 1.4f, 0.92f),
                L(SoundEvents.PISTON_EXTEND, 1.4f, 0.74f)
        );
        // FIREWORK_ROCKET_LAUNCH is at 1.6 here, not the 1.4 of the engine pair. BREEZE_SHOOT 1.2
        // sits at 1.55.
        ex("BABY_JETPACK",
                L(SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.6f, 0.67f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.55f)
        );
        // Chain pair at 0.85 → 1.06, plus CROSSBOW_SHOOT 1.4 at 1.27.
        ex("BABY_WIRE_ARROW",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.85f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.06f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.27f)
        );
        ex("BABY_HOVER_SOLES",
                L(SoundEvents.CRAFTER_CRAFT, 1.4f, 0.91f),
                L(SoundEvents.PISTON_EXTEND, 1.4f, 0.73f),
                L(SoundEvents.BEACON_AMBIENT, 1.0f, 1.46f)
        );
        // Snipe pair: CROSSBOW_SHOOT 1.4 with GENERIC_EXPLODE 0.6 at about 1.29 times the crossbow
        // (1.26 → 1.62). Wrap pair: WOOL_PLACE 1.6 with LEAD_TIED 1.4 at about 1.33 times the wool
        // (0.54 → 0.72).
        ex("BABY_BAZOOKA",
                L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.26f),
                L(SoundEvents.GENERIC_EXPLODE, 0.6f, 1.62f),
                L(SoundEvents.WOOL_PLACE, 1.6f, 0.54f),
                L(SoundEvents.LEAD_TIED, 1.4f, 0.72f)
        );
        ex("TELEPATH",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.43f)
        );
        // AMETHYST_BLOCK_RESONATE 1.4 at 1.82. Cat pair: CAT_HISS_BABY 1.4 with CAT_PURREOW_BABY
        // 1.2 at about 1.2 times the hiss (1.14 → 1.37).
        ex("TELEPATH_ORDERS",
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 1.82f),
                L(SoundEvents.CAT_HISS_BABY, 1.4f, 1.14f),
                L(SoundEvents.CAT_PURREOW_BABY, 1.2f, 1.37f)
        );
        // Stomp pair at 0.54 and cement pair at 0.64 → 0.86.
        ex("EARTH_FLOW",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.54f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.54f),
                L(SoundEvents.STONE_PLACE, 1.6f, 0.64f),
                L(SoundEvents.DEEPSLATE_PLACE, 1.4f, 0.86f)
        );
        // Dig pair at 0.74 → 0.64. Beast pair: POLAR_BEAR_WARNING 1.4 at 0.64 with WOLF_GROWL_BABY
        // 1.2 at 0.74. The bear value repeats the dig pair's second value.
        ex("EARTH_BEASTS",
                L(SoundEvents.GRAVEL_BREAK, 1.6f, 0.74f),
                L(SoundEvents.STONE_HIT, 1.6f, 0.64f),
                L(SoundEvents.POLAR_BEAR_WARNING, 1.4f, 0.64f),
                L(SoundEvents.WOLF_GROWL_BABY, 1.2f, 0.74f)
        );
        ex("SEARCH",
                L(SoundEvents.BELL_RESONATE, 1.2f, 1.74f)
        );
        // Cat pair at 1.11 → 1.33 and wind-burst pair at 1.55 → 2.0, at the ceiling.
        ex("RAGDOLL_POUNCE",
                L(SoundEvents.CAT_HISS_BABY, 1.4f, 1.11f),
                L(SoundEvents.CAT_PURREOW_BABY, 1.2f, 1.33f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.55f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f)
        );
        // Strike pair at 0.74 → 0.92, plus SLIME_JUMP 1.4 at the same 0.74.
        ex("PLIABODY",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.74f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.92f),
                L(SoundEvents.SLIME_JUMP, 1.4f, 0.74f)
        );
        // Cat pair at 0.96 → 1.15, plus SLIME_JUMP 1.4 at the purr value 1.15.
        ex("PLIABODY_SLIP",
                L(SoundEvents.CAT_HISS_BABY, 1.4f, 0.96f),
                L(SoundEvents.CAT_PURREOW_BABY, 1.2f, 1.15f),
                L(SoundEvents.SLIME_JUMP, 1.4f, 1.15f)
        );
        ex("SPINNER_GECKO",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.2f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.55f)
        );
        // Gecko pair: SLIME_JUMP 1.4 with TURTLE_SHAMBLE 1.4 at about 1.33 times the jump (0.54 →
        // 0.72).
        ex("GECKO_CLING",
                L(SoundEvents.SLIME_JUMP, 1.4f, 0.54f),
                L(SoundEvents.TURTLE_SHAMBLE, 1.4f, 0.72f)
        );
        // Gecko pair as in GECKO_CLING, then the step/roar pair at 0.45 → 0.54.
        ex("SPINNER_AWAKENED",
                L(SoundEvents.SLIME_JUMP, 1.4f, 0.54f),
                L(SoundEvents.TURTLE_SHAMBLE, 1.4f, 0.72f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.45f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.54f)
        );
        // Stomp pair at 0.53 and wood pair at 0.64 → 0.85.
        ex("MIMICRY",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.53f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.53f),
                L(SoundEvents.WOOD_BREAK, 1.6f, 0.64f),
                L(SoundEvents.BAMBOO_BREAK, 1.4f, 0.85f)
        );
        // ZOMBIE_BREAK_WOODEN_DOOR 1.4 and WOOD_PLACE 1.6 share 0.55, then the cement pair at 0.55
        // → 0.74.
        ex("MIMIC_CORRIDOR",
                L(SoundEvents.ZOMBIE_BREAK_WOODEN_DOOR, 1.4f, 0.55f),
                L(SoundEvents.WOOD_PLACE, 1.6f, 0.55f),
                L(SoundEvents.STONE_PLACE, 1.6f, 0.55f),
                L(SoundEvents.DEEPSLATE_PLACE, 1.4f, 0.74f)
        );
        // The door entries share 0.58, and the step/roar pair runs at 0.48 → 0.58.
        ex("MIMIC_BUILDING_FIST",
                L(SoundEvents.ZOMBIE_BREAK_WOODEN_DOOR, 1.4f, 0.58f),
                L(SoundEvents.WOOD_PLACE, 1.6f, 0.58f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.48f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.58f)
        );
        ex("GIGANTO_STOMP",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.55f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.65f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.55f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.55f)
        );
        ex("GIGANTO_DIG",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.46f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.55f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.46f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.46f)
        );
        // Step/roar pair at 0.48 → 0.58 and strike pair at 0.77 → 0.96.
        ex("GIGANTO_SWAT",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.48f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.58f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.77f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.96f)
        );
        // Step/roar pair at 0.56 → 0.68 and roar pair at 0.9 → 1.58.
        ex("GIGANTO_RAMPAGE",
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.56f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.68f),
                L(SoundEvents.RAVAGER_ROAR, 1.6f, 0.9f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.58f)
        );
        // Roar pair at 0.78 → 1.36 and smash trio at s = 1.16.
        ex("NOMU_SMASH",
                L(SoundEvents.RAVAGER_ROAR, 1.6f, 0.78f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.36f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.16f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.58f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.55f)
        );
        ex("SHOCK_ABSORPTION",
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.34f),
                L(SoundEvents.RAVAGER_ROAR, 1.6f, 0.69f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.2f)
        );
        ex("SUPER_REGENERATION",
                L(SoundEvents.RAVAGER_ROAR, 1.6f, 0.86f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.51f),
                L(SoundEvents.BEACON_AMBIENT, 1.4f, 1.51f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.3f)
        );
        ex("NOMU_WING_DIVE",
                L(SoundEvents.PHANTOM_FLAP, 1.4f, 1.53f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f),
                L(SoundEvents.RAVAGER_ROAR, 1.6f, 0.87f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.53f)
        );
        ex("HIGH_END_BARRAGE",
                L(SoundEvents.RAVAGER_ROAR, 1.6f, 0.78f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.36f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.78f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.97f)
        );
        ex("GYRATE_DRILL",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.39f),
                L(SoundEvents.GRINDSTONE_USE, 1.4f, 1.04f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.7f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.87f)
        );
        ex("GYRATE_TOP",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.38f),
                L(SoundEvents.GRINDSTONE_USE, 1.4f, 1.03f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.86f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.03f)
        );
        ex("WELD",
                L(SoundEvents.FIRECHARGE_USE, 1.0f, 1.58f),
                L(SoundEvents.ANVIL_USE, 1.0f, 1.41f)
        );
        ex("WELD_TRAP",
                L(SoundEvents.FIRECHARGE_USE, 1.0f, 1.57f),
                L(SoundEvents.ANVIL_USE, 1.0f, 1.39f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.43f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.43f)
        );
        ex("SIZE_THROW",
                L(SoundEvents.ARMADILLO_UNROLL_FINISH, 1.4f, 0.55f),
                L(SoundEvents.WARDEN_EMERGE, 0.8f, 1.66f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.46f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.46f)
        );
        ex("SIZE_CRUSH",
                L(SoundEvents.ARMADILLO_UNROLL_FINISH, 1.4f, 0.6f),
                L(SoundEvents.WARDEN_EMERGE, 0.8f, 1.8f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.8f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f)
        );
        ex("BEAST_FORM",
                L(SoundEvents.POLAR_BEAR_WARNING, 1.4f, 0.78f),
                L(SoundEvents.WOLF_GROWL_BABY, 1.2f, 0.9f),
                L(SoundEvents.ARMADILLO_UNROLL_FINISH, 1.4f, 0.67f),
                L(SoundEvents.WARDEN_EMERGE, 0.8f, 2.0f)
        );
        ex("BEAST_MAUL",
                L(SoundEvents.POLAR_BEAR_WARNING, 1.4f, 0.8f),
                L(SoundEvents.WOLF_GROWL_BABY, 1.2f, 0.91f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.91f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.14f)
        );
        ex("BEAST_ROAR",
                L(SoundEvents.POLAR_BEAR_WARNING, 1.4f, 0.68f),
                L(SoundEvents.WOLF_GROWL_BABY, 1.2f, 0.78f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.55f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.36f)
        );
        ex("SOLID_AIR_WALL",
                L(SoundEvents.GLASS_PLACE, 1.0f, 1.81f),
                L(SoundEvents.BREEZE_DEFLECT, 1.2f, 1.36f)
        );
        ex("SOLID_AIR_BULLET",
                L(SoundEvents.GLASS_PLACE, 1.0f, 1.76f),
                L(SoundEvents.BREEZE_DEFLECT, 1.2f, 1.32f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.1f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.32f)
        );
        ex("LIZARD_SPLIT",
                L(SoundEvents.SLIME_JUMP_SMALL, 1.4f, 1.33f),
                L(SoundEvents.FROG_STEP, 1.2f, 1.52f)
        );
        ex("LIZARD_REGROW",
                L(SoundEvents.SLIME_JUMP_SMALL, 1.4f, 1.26f),
                L(SoundEvents.FROG_STEP, 1.2f, 1.44f),
                L(SoundEvents.SLIME_SQUISH_SMALL, 1.4f, 0.9f)
        );
        ex("SOFTEN_GROUND",
                L(SoundEvents.MUD_PLACE, 1.6f, 0.58f),
                L(SoundEvents.HONEY_BLOCK_SLIDE, 1.4f, 0.58f)
        );
        ex("SOFTEN_SINK",
                L(SoundEvents.MUD_PLACE, 1.6f, 0.52f),
                L(SoundEvents.HONEY_BLOCK_SLIDE, 1.4f, 0.52f),
                L(SoundEvents.STONE_PLACE, 1.6f, 0.52f),
                L(SoundEvents.DEEPSLATE_PLACE, 1.4f, 0.69f)
        );
        ex("BLACK_DIVE",
                L(SoundEvents.SCULK_CLICKING, 1.4f, 0.52f),
                L(SoundEvents.PHANTOM_SWOOP, 1.0f, 1.04f)
        );
        ex("BLACK_AMBUSH",
                L(SoundEvents.SCULK_CLICKING, 1.4f, 0.56f),
                L(SoundEvents.PHANTOM_SWOOP, 1.0f, 1.12f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.74f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.93f)
        );
        ex("BLADE_SPROUT",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 2.0f),
                L(SoundEvents.ARMOR_EQUIP_IRON, 1.2f, 1.6f)
        );
        ex("BLADE_STORM",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.62f),
                L(SoundEvents.ARMOR_EQUIP_IRON, 1.2f, 1.26f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.9f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.08f)
        );
        ex("TWIN_IMPACT",
                L(SoundEvents.MACE_SMASH_GROUND, 1.4f, 1.31f),
                L(SoundEvents.NOTE_BLOCK_BASEDRUM, 1.6f, 0.87f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.87f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.09f)
        );
        ex("TWIN_IMPACT_FIRE",
                L(SoundEvents.MACE_SMASH_GROUND, 1.4f, 1.28f),
                L(SoundEvents.NOTE_BLOCK_BASEDRUM, 1.6f, 0.86f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.86f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.86f)
        );
        ex("COMIC_BOOM",
                L(SoundEvents.NOTE_BLOCK_BANJO, 1.4f, 1.16f),
                L(SoundEvents.BOOK_PAGE_TURN, 1.6f, 0.78f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.78f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.78f)
        );
        ex("COMIC_ZUDODODO",
                L(SoundEvents.NOTE_BLOCK_BANJO, 1.4f, 1.18f),
                L(SoundEvents.BOOK_PAGE_TURN, 1.6f, 0.78f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.49f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.49f)
        );
        // Here WARDEN_STEP has first value 1.6, not 2.0. With 1.6, the MACE_SMASH_GROUND_HEAVY
        // partner sits at 0.8 of the step's second value (1.03 → 0.82) instead of matching it.
        // VIBRATE_QUAKE and VIBRATE_PALM follow the same 1.6 rule.
        ex("COMIC_GOGOGO",
                L(SoundEvents.NOTE_BLOCK_BANJO, 1.4f, 1.24f),
                L(SoundEvents.BOOK_PAGE_TURN, 1.6f, 0.82f),
                L(SoundEvents.WARDEN_STEP, 1.6f, 1.03f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.82f)
        );
        ex("MUSHROOM_SPORES",
                L(SoundEvents.MOSS_PLACE, 1.6f, 0.52f),
                L(SoundEvents.BREEZE_INHALE, 1.0f, 1.2f)
        );
        ex("MUSHROOM_FOREST",
                L(SoundEvents.MOSS_PLACE, 1.6f, 0.64f),
                L(SoundEvents.BREEZE_INHALE, 1.0f, 1.48f),
                L(SoundEvents.ROOTED_DIRT_BREAK, 1.4f, 0.64f),
                L(SoundEvents.CHERRY_LEAVES_BREAK, 1.4f, 0.85f)
        );
        ex("SCALE_SHOT",
                L(SoundEvents.ARMADILLO_SCUTE_DROP, 1.6f, 0.9f),
                L(SoundEvents.ARMOR_EQUIP_CHAIN, 1.4f, 1.08f)
        );
        ex("SCALE_ARMOR",
                L(SoundEvents.ARMADILLO_SCUTE_DROP, 1.6f, 0.97f),
                L(SoundEvents.ARMOR_EQUIP_CHAIN, 1.4f, 1.16f),
                L(SoundEvents.ARMOR_EQUIP_TURTLE, 1.4f, 0.97f)
        );
        ex("HORN_CANNON",
                L(SoundEvents.GOAT_RAM_IMPACT, 1.4f, 1.14f),
                L(SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.2f, 1.6f)
        );
        ex("HORN_RIDE",
                L(SoundEvents.GOAT_RAM_IMPACT, 1.4f, 0.99f),
                L(SoundEvents.FIREWORK_ROCKET_LAUNCH, 1.2f, 1.39f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.99f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.19f)
        );
        ex("POLTERGEIST",
                L(SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM, 1.2f, 0.64f),
                L(SoundEvents.ENDERMAN_AMBIENT, 0.8f, 1.7f)
        );
        ex("POLTERGEIST_HURL",
                L(SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM, 1.2f, 0.65f),
                L(SoundEvents.ENDERMAN_AMBIENT, 0.8f, 1.73f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.54f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.54f)
        );
        ex("CEMEDINE_GLUE",
                L(SoundEvents.HONEY_BLOCK_PLACE, 1.6f, 0.88f),
                L(SoundEvents.SLIME_SQUISH_SMALL, 1.4f, 0.66f)
        );
        ex("CEMEDINE_SPRAY",
                L(SoundEvents.HONEY_BLOCK_PLACE, 1.6f, 0.75f),
                L(SoundEvents.SLIME_SQUISH_SMALL, 1.4f, 0.56f),
                L(SoundEvents.HONEY_BLOCK_SLIDE, 1.4f, 1.13f)
        );
        ex("CRUST_SHIELD_WALL",
                L(SoundEvents.SHIELD_BLOCK, 1.6f, 0.74f),
                L(SoundEvents.ANVIL_PLACE, 0.8f, 1.49f)
        );
        ex("CRUST_SHIELD_THROW",
                L(SoundEvents.SHIELD_BLOCK, 1.6f, 0.77f),
                L(SoundEvents.ANVIL_PLACE, 0.8f, 1.54f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.54f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.73f)
        );
        ex("WASH_BUBBLES",
                L(SoundEvents.BUBBLE_COLUMN_UPWARDS_AMBIENT, 1.6f, 1.55f),
                L(SoundEvents.BUCKET_EMPTY, 1.4f, 1.33f)
        );
        ex("WASH_SCRUB",
                L(SoundEvents.BUBBLE_COLUMN_UPWARDS_AMBIENT, 1.6f, 1.58f),
                L(SoundEvents.BUCKET_EMPTY, 1.4f, 1.36f),
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.68f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.79f)
        );
        ex("WATER_CANNON",
                L(SoundEvents.BUCKET_EMPTY, 1.6f, 0.52f),
                L(SoundEvents.AMBIENT_UNDERWATER_ENTER, 1.2f, 1.2f),
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.52f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.6f)
        );
        ex("WATER_PUNCH",
                L(SoundEvents.BUCKET_EMPTY, 1.6f, 0.61f),
                L(SoundEvents.AMBIENT_UNDERWATER_ENTER, 1.2f, 1.43f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.82f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.02f)
        );
        ex("WATER_DELUGE",
                L(SoundEvents.BUCKET_EMPTY, 1.6f, 0.55f),
                L(SoundEvents.AMBIENT_UNDERWATER_ENTER, 1.2f, 1.27f),
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.55f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.64f)
        );
        ex("ROCK_LOCK",
                L(SoundEvents.IRON_DOOR_CLOSE, 1.6f, 0.62f),
                L(SoundEvents.CHAIN_PLACE, 1.4f, 0.82f)
        );
        ex("ROCK_LOCK_GROUND",
                L(SoundEvents.IRON_DOOR_CLOSE, 1.6f, 0.63f),
                L(SoundEvents.CHAIN_PLACE, 1.4f, 0.84f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.53f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.53f)
        );
        ex("BURNIN_FLAME",
                L(SoundEvents.BLAZE_SHOOT, 1.6f, 0.78f),
                L(SoundEvents.LAVA_AMBIENT, 1.4f, 1.18f)
        );
        ex("BURNIN_KICK",
                L(SoundEvents.BLAZE_SHOOT, 1.6f, 0.88f),
                L(SoundEvents.LAVA_AMBIENT, 1.4f, 1.32f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.88f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.1f)
        );
        ex("BUBBLE_SCENT",
                L(SoundEvents.BREWING_STAND_BREW, 1.4f, 1.51f),
                L(SoundEvents.BUBBLE_COLUMN_BUBBLE_POP, 1.6f, 1.73f)
        );
        ex("CENTIPEDE_COIL",
                L(SoundEvents.SILVERFISH_STEP, 1.6f, 0.59f),
                L(SoundEvents.SPIDER_AMBIENT, 1.2f, 0.78f)
        );
        ex("SAND_SNATCH",
                L(SoundEvents.SAND_PLACE, 1.6f, 0.68f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.9f)
        );
        ex("SAND_STORM",
                L(SoundEvents.SAND_PLACE, 1.6f, 0.59f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.78f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.98f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.18f)
        );
        ex("SNAKE_HAIR_BITE",
                L(SoundEvents.SPIDER_AMBIENT, 1.0f, 1.8f),
                L(SoundEvents.LLAMA_SPIT, 1.4f, 0.7f)
        );
        ex("SLUDGE_ENGULF",
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.45f),
                L(SoundEvents.MUD_BREAK, 1.6f, 0.56f)
        );
        ex("SLUDGE_FLOOD",
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.35f),
                L(SoundEvents.MUD_BREAK, 1.6f, 0.44f),
                L(SoundEvents.BUBBLE_COLUMN_BUBBLE_POP, 1.6f, 0.7f),
                L(SoundEvents.LAVA_EXTINGUISH, 1.2f, 1.23f)
        );
        ex("GLAMOUR",
                L(SoundEvents.AMETHYST_CLUSTER_PLACE, 1.4f, 1.43f),
                L(SoundEvents.ILLUSIONER_CAST_SPELL, 1.0f, 1.43f)
        );
        ex("MEATBALL",
                L(SoundEvents.HONEY_BLOCK_STEP, 1.6f, 0.54f),
                L(SoundEvents.GENERIC_EAT, 1.4f, 0.54f)
        );
        ex("MEATBALL_VOLLEY",
                L(SoundEvents.HONEY_BLOCK_STEP, 1.6f, 0.61f),
                L(SoundEvents.GENERIC_EAT, 1.4f, 0.61f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.81f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.01f)
        );
        ex("VIBRATE_QUAKE",
                L(SoundEvents.WARDEN_STEP, 1.6f, 0.93f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.74f)
        );
        ex("VIBRATE_PALM",
                L(SoundEvents.WARDEN_STEP, 1.6f, 1.04f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.83f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.83f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.04f)
        );
        ex("ICE_FROST",
                L(SoundEvents.POWDER_SNOW_STEP, 1.6f, 0.75f),
                L(SoundEvents.GLASS_BREAK, 1.0f, 1.5f),
                L(SoundEvents.GLASS_BREAK, 1.4f, 0.56f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.4f, 0.56f)
        );
        ex("ICE_SPIKE_FLOOR",
                L(SoundEvents.POWDER_SNOW_STEP, 1.6f, 0.86f),
                L(SoundEvents.GLASS_BREAK, 1.0f, 1.71f)
        );
        ex("ATTRACT_OBJECTS",
                L(SoundEvents.CHAIN_STEP, 1.4f, 1.5f),
                L(SoundEvents.ITEM_PICKUP, 1.4f, 0.75f)
        );
        ex("BARRIER",
                L(SoundEvents.AMETHYST_BLOCK_PLACE, 1.6f, 0.55f),
                L(SoundEvents.BEACON_AMBIENT, 1.2f, 1.29f)
        );
        ex("BARRIER_PRESS",
                L(SoundEvents.AMETHYST_BLOCK_PLACE, 1.6f, 0.58f),
                L(SoundEvents.BEACON_AMBIENT, 1.2f, 1.36f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.48f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.48f)
        );
        ex("CRYSTAL_SPEAR",
                L(SoundEvents.AMETHYST_CLUSTER_BREAK, 1.6f, 0.86f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 0.86f)
        );
        ex("CRYSTAL_ARMOR",
                L(SoundEvents.AMETHYST_CLUSTER_BREAK, 1.6f, 0.7f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.4f, 0.7f),
                L(SoundEvents.AMETHYST_BLOCK_PLACE, 1.4f, 0.88f)
        );
        ex("LARCENY",
                L(SoundEvents.ITEM_PICKUP, 1.4f, 1.22f),
                L(SoundEvents.BUNDLE_INSERT, 1.4f, 0.7f)
        );
        ex("TABE_DEVOUR",
                L(SoundEvents.GENERIC_EAT, 1.6f, 0.49f),
                L(SoundEvents.RAVAGER_ATTACK, 1.2f, 0.79f)
        );
        ex("CONFESSION",
                L(SoundEvents.BELL_BLOCK, 1.2f, 1.44f),
                L(SoundEvents.ILLUSIONER_PREPARE_BLINDNESS, 1.0f, 1.03f)
        );
        ex("DRUNKEN_HAZE",
                L(SoundEvents.GENERIC_DRINK, 1.6f, 0.55f),
                L(SoundEvents.WITCH_DRINK, 1.2f, 0.64f)
        );
        ex("ENERGY_SUCK",
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.65f),
                L(SoundEvents.WARDEN_HEARTBEAT, 1.4f, 1.51f)
        );
        ex("CLOUD_RIDE",
                L(SoundEvents.BREEZE_IDLE_AIR, 1.6f, 0.74f),
                L(SoundEvents.ELYTRA_FLYING, 0.6f, 1.49f)
        );
        ex("CLOUD_SHROUD",
                L(SoundEvents.BREEZE_IDLE_AIR, 1.6f, 0.78f),
                L(SoundEvents.ELYTRA_FLYING, 0.6f, 1.55f),
                L(SoundEvents.BREEZE_WHIRL, 1.2f, 0.58f),
                L(SoundEvents.FIRE_EXTINGUISH, 1.2f, 0.48f)
        );
        ex("CLOUD_CATCH",
                L(SoundEvents.BREEZE_IDLE_AIR, 1.6f, 0.8f),
                L(SoundEvents.ELYTRA_FLYING, 0.6f, 1.6f)
        );
        ex("METAL_SPIKES",
                L(SoundEvents.ANVIL_USE, 1.2f, 0.57f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.4f, 0.66f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.23f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.52f)
        );
        ex("METAL_PRISON",
                L(SoundEvents.ANVIL_USE, 1.2f, 0.52f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.4f, 0.6f),
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.69f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 0.86f)
        );
        ex("METAL_TOWER",
                L(SoundEvents.ANVIL_USE, 1.2f, 0.67f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.4f, 0.78f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.56f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.67f)
        );
        ex("WEATHER_LIGHTNING",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 0.8f, 1.13f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.4f, 0.56f),
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.32f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.13f)
        );
        ex("WEATHER_TORNADO",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 0.8f, 1.27f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.4f, 0.64f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.06f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.27f)
        );
        ex("WEATHER_DRAGON",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 0.8f, 1.18f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.4f, 0.59f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.78f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.78f)
        );
        ex("REFLECT_ARMOR",
                L(SoundEvents.BREEZE_DEFLECT, 1.6f, 0.62f),
                L(SoundEvents.ILLUSIONER_MIRROR_MOVE, 1.4f, 0.83f)
        );
        ex("REFLECT_RETURN",
                L(SoundEvents.BREEZE_DEFLECT, 1.6f, 0.62f),
                L(SoundEvents.ILLUSIONER_MIRROR_MOVE, 1.4f, 0.83f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.83f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.83f)
        );
        ex("DARK_MIGHT_SMASH",
                L(SoundEvents.CONDUIT_ACTIVATE, 1.4f, 0.64f),
                L(SoundEvents.ANVIL_USE, 1.0f, 0.75f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.28f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.64f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.71f)
        );
        ex("DARK_MIGHT_SWALLOW",
                L(SoundEvents.CONDUIT_ACTIVATE, 1.4f, 0.53f),
                L(SoundEvents.ANVIL_USE, 1.0f, 0.62f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.45f),
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 0.53f)
        );
        ex("PINO_PECK",
                L(SoundEvents.PARROT_AMBIENT, 1.2f, 1.26f),
                L(SoundEvents.ALLAY_ITEM_GIVEN, 1.0f, 1.05f)
        );
        ex("SCARF_LASH",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.86f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.07f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.07f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.28f)
        );
        ex("SCARF_BIND",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.74f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 0.92f)
        );
        ex("SCARF_SWING",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.95f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.14f)
        );
        ex("BRACER_BLAST",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.93f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.65f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.12f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.74f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.74f)
        );
        ex("MAX_CAPACITY",
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 1.06f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.74f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.27f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.85f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.85f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.85f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.85f)
        );
        ex("BRACER_PUNCH",
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.83f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.62f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 1.04f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.73f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 1.25f)
        );
        ex("GLOVE_AIR_FORCE",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.96f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.15f)
        );
        ex("GLOVE_DOUBLE_SHOT",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.04f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.25f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.04f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.25f)
        );
        ex("GLOVE_PALM",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.87f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.04f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.04f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.52f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.39f)
        );
        ex("POINTER_DISC",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.75f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.5f),
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.5f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.28f)
        );
        ex("POINTER_CHAIN",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.46f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.25f),
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.46f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.25f)
        );
        ex("POINTER_SPREAD",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.61f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.22f)
        );
        ex("STAIN_KATANA_SLASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.27f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.57f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.57f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.76f)
        );
        ex("STAIN_KATANA_LICK",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.56f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.3f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.21f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.49f)
        );
        ex("STAIN_KATANA_THROW",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.46f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.79f)
        );
        ex("SPINNER_CLEAVE",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.37f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.68f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.73f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.16f)
        );
        ex("SPINNER_SPIN",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.4f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.73f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.08f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.3f)
        );
        ex("SPINNER_LUNGE",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.48f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.91f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.38f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.7f)
        );
        ex("GAUNTLET_SMASH",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.07f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.53f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.42f),
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.71f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.53f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.71f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.71f)
        );
        ex("GAUNTLET_BURST",
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.07f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.28f),
                L(SoundEvents.ANVIL_LAND, 1.0f, 0.86f),
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.2f, 0.64f)
        );
        ex("SNIPE_HOMING_ROUND",
                L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.51f),
                L(SoundEvents.GENERIC_EXPLODE, 0.6f, 1.94f)
        );
        ex("SNIPE_FAN_HAMMER",
                L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.58f),
                L(SoundEvents.GENERIC_EXPLODE, 0.6f, 2.0f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.79f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.58f)
        );
        ex("SNIPE_RICOCHET",
                L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.58f),
                L(SoundEvents.GENERIC_EXPLODE, 0.6f, 2.0f),
                L(SoundEvents.ANVIL_LAND, 0.6f, 2.0f)
        );
        ex("HERO_PUNCH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.9f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.13f)
        );
        ex("VILLAIN_STRIKE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.81f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.01f)
        );
        ex("QUIRK_SHOT",
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.76f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.57f)
        );
        ex("ALL_MIGHT_TEXAS",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.12f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.56f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.49f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.74f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.74f)
        );
        ex("ALL_MIGHT_DETROIT",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.31f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.65f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.74f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.87f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.87f)
        );
        ex("ALL_MIGHT_CAROLINA",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.19f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.59f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.58f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.58f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.78f)
        );
        ex("ALL_MIGHT_NEW_HAMPSHIRE",
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.22f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.61f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.63f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.02f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.22f)
        );
        ex("EARTH_BEAST_MAUL",
                L(SoundEvents.GRAVEL_BREAK, 1.6f, 0.79f),
                L(SoundEvents.STONE_HIT, 1.6f, 0.69f),
                L(SoundEvents.POLAR_BEAR_WARNING, 1.4f, 0.69f),
                L(SoundEvents.WOLF_GROWL_BABY, 1.2f, 0.79f)
        );
        ex("DEATH_ARMS_PUNCH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.74f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.92f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.1f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.55f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.47f)
        );
        ex("YOROI_MUSHA_CUT",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.12f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.38f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.38f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.55f)
        );
        ex("LUNCH_RUSH_FEAST",
                L(SoundEvents.GENERIC_EAT, 1.4f, 0.86f),
                L(SoundEvents.PLAYER_BURP, 1.0f, 0.86f)
        );
        ex("FOURTH_KIND_RUSH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.7f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.87f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.7f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.87f)
        );
        ex("ARMORED_RED",
                L(SoundEvents.IRON_GOLEM_STEP, 1.4f, 1.32f),
                L(SoundEvents.PISTON_EXTEND, 1.4f, 0.66f),
                L(SoundEvents.SHIELD_BLOCK, 1.6f, 0.88f),
                L(SoundEvents.ANVIL_PLACE, 0.8f, 1.76f)
        );
        ex("ARMORED_BLACKWHIP",
                L(SoundEvents.IRON_GOLEM_STEP, 1.4f, 1.19f),
                L(SoundEvents.PISTON_EXTEND, 1.4f, 0.59f),
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.79f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 0.99f)
        );
        ex("ARMORED_CHARGEBOLT",
                L(SoundEvents.IRON_GOLEM_STEP, 1.4f, 1.24f),
                L(SoundEvents.PISTON_EXTEND, 1.4f, 0.62f),
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.2f, 1.44f),
                L(SoundEvents.TRIDENT_THUNDER, 1.0f, 1.24f)
        );
        ex("ARMORED_CELLOPHANE",
                L(SoundEvents.IRON_GOLEM_STEP, 1.4f, 1.34f),
                L(SoundEvents.PISTON_EXTEND, 1.4f, 0.67f),
                L(SoundEvents.SLIME_SQUISH, 1.4f, 1.79f),
                L(SoundEvents.LEAD_BREAK, 1.2f, 1.34f)
        );
        ex("ARMORED_SHOOT_STYLE",
                L(SoundEvents.IRON_GOLEM_STEP, 1.4f, 1.28f),
                L(SoundEvents.PISTON_EXTEND, 1.4f, 0.64f),
                L(SoundEvents.GENERIC_EXPLODE, 1.4f, 1.28f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.6f, 0.64f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 0.8f, 1.71f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.86f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.86f)
        );
        ex("SLICE_HAIR",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.73f),
                L(SoundEvents.ARMOR_EQUIP_IRON, 1.2f, 1.34f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.96f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.15f)
        );
        ex("CHIMERA_BREATH",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.43f),
                L(SoundEvents.BLAZE_DEATH, 1.0f, 0.52f),
                L(SoundEvents.LAVA_POP, 1.4f, 0.52f),
                L(SoundEvents.POLAR_BEAR_WARNING, 1.4f, 0.61f),
                L(SoundEvents.WOLF_GROWL_BABY, 1.2f, 0.7f)
        );
        ex("MUMMY_WRAP",
                L(SoundEvents.WOOL_PLACE, 1.6f, 0.63f),
                L(SoundEvents.LEAD_TIED, 1.4f, 0.84f)
        );
        ex("QUIRK_AWAKEN",
                L(SoundEvents.BEACON_ACTIVATE, 1.6f, 0.74f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.6f, 1.12f)
        );
        ex("PLUS_ULTRA",
                L(SoundEvents.RAID_HORN, 1.6f, 0.94f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.13f)
        );
        ex("QUIRK_OVERUSE",
                L(SoundEvents.BONE_BLOCK_BREAK, 1.6f, 0.54f),
                L(SoundEvents.PLAYER_HURT, 1.4f, 0.72f)
        );
        ex("BONES_BREAK",
                L(SoundEvents.BONE_BLOCK_BREAK, 2.0f, 0.53f),
                L(SoundEvents.ITEM_BREAK, 1.6f, 0.64f)
        );
        ex("QUIRK_ERASED",
                L(SoundEvents.BEACON_DEACTIVATE, 1.6f, 1.43f)
        );
        ex("OFA_PERCENT",
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.26f)
        );
        ex("TRIGGER_INJECT",
                L(SoundEvents.BOTTLE_EMPTY, 1.6f, 0.56f),
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 1.12f)
        );
        ex("QUIRK_DESTROYED",
                L(SoundEvents.BEACON_DEACTIVATE, 1.6f, 0.67f),
                L(SoundEvents.GLASS_BREAK, 1.6f, 0.9f)
        );
        ex("HERO_RANK_UP",
                L(SoundEvents.PLAYER_LEVELUP, 1.6f, 1.04f),
                L(SoundEvents.FIREWORK_ROCKET_TWINKLE, 1.4f, 1.04f)
        );
        ex("OFA_INHERIT",
                L(SoundEvents.BEACON_ACTIVATE, 1.8f, 0.61f),
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 0.8f, 1.62f)
        );
        // Each AWAKEN_ key has an AX_ key further down with the same suffix. The AX_ key keeps
        // only the AWAKEN_ key's first constant, at first value 0.8 and a lower second value. Here
        // WARDEN_ROAR goes from 0.81 to 0.64.
        ex("AWAKEN_KING_OF_CURSES",
                L(SoundEvents.WARDEN_ROAR, 1.4f, 0.81f),
                L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 1.0f, 0.61f)
        );
        ex("AWAKEN_SIX_EYES",
                L(SoundEvents.BEACON_POWER_SELECT, 1.6f, 1.2f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.6f, 1.38f)
        );
        ex("AWAKEN_FINAL_GETSUGA",
                L(SoundEvents.WITHER_SPAWN, 1.0f, 0.65f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.6f, 0.43f)
        );
        ex("AWAKEN_HOLLOW_MASK",
                L(SoundEvents.RAVAGER_ROAR, 1.2f, 1.18f),
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.46f)
        );
        ex("AWAKEN_QUIRK_AWAKENING",
                L(SoundEvents.BEACON_ACTIVATE, 1.6f, 1.08f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.0f, 1.51f)
        );
        ex("AWAKEN_GON_ADULT",
                L(SoundEvents.WARDEN_EMERGE, 1.4f, 1.05f),
                L(SoundEvents.RAID_HORN, 1.2f, 0.73f)
        );
        ex("AWAKEN_GODSPEED",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 0.8f, 1.91f),
                L(SoundEvents.TRIDENT_THUNDER, 1.2f, 1.48f)
        );
        ex("AWAKEN_BLACK_ASTA",
                L(SoundEvents.WITHER_AMBIENT, 1.4f, 0.56f),
                L(SoundEvents.PHANTOM_FLAP, 1.6f, 0.47f)
        );
        ex("AWAKEN_KING_OF_HELL",
                L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.43f),
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.86f)
        );
        ex("AWAKEN_ACKERMAN",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.55f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 0.58f)
        );
        ex("AWAKEN_CHAINSAW_MAN",
                L(SoundEvents.RAVAGER_ROAR, 1.6f, 0.68f),
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.6f, 0.48f),
                L(SoundEvents.WARDEN_ROAR, 1.0f, 1.16f)
        );
        ex("MX_FULL_COWL",
                L(SoundEvents.TRIDENT_THUNDER, 0.5f, 1.8f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.0f, 1.6f)
        );
        ex("MX_HARDENING",
                L(SoundEvents.STONE_PLACE, 1.4f, 0.6f),
                L(SoundEvents.DEEPSLATE_BRICKS_PLACE, 1.2f, 0.8f)
        );
        ex("MX_STEEL",
                L(SoundEvents.ANVIL_PLACE, 0.8f, 1.4f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 0.7f)
        );
        ex("MX_BLACK_ANKH",
                L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 0.6f, 1.6f),
                L(SoundEvents.PHANTOM_FLAP, 1.4f, 0.5f)
        );
        ex("MX_UNBREAKABLE",
                L(SoundEvents.POINTED_DRIPSTONE_PLACE, 1.6f, 0.5f),
                L(SoundEvents.RAVAGER_ROAR, 1.0f, 1.4f)
        );
        ex("MX_DRAGON",
                L(SoundEvents.ENDER_DRAGON_GROWL, 0.8f, 1.4f),
                L(SoundEvents.ENDER_DRAGON_FLAP, 1.2f, 1.0f)
        );
        ex("MX_GIANT",
                L(SoundEvents.WARDEN_EMERGE, 1.0f, 1.5f),
                L(SoundEvents.ELDER_GUARDIAN_AMBIENT, 0.8f, 1.6f)
        );
        ex("MX_MUSCLE",
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.4f),
                L(SoundEvents.HOGLIN_ANGRY, 1.2f, 0.8f)
        );
        ex("MX_TRANSFORM",
                L(SoundEvents.HONEY_BLOCK_SLIDE, 1.4f, 0.7f),
                L(SoundEvents.ZOMBIE_VILLAGER_CONVERTED, 0.8f, 1.6f)
        );
        ex("MX_OVERHAUL",
                L(SoundEvents.ZOMBIE_BREAK_WOODEN_DOOR, 1.0f, 0.6f),
                L(SoundEvents.RAVAGER_STUNNED, 1.2f, 0.6f)
        );
        ex("MX_STOCKPILE",
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.8f),
                L(SoundEvents.DEEPSLATE_BREAK, 1.4f, 0.5f)
        );
        ex("MX_PLUS_ULTRA",
                L(SoundEvents.BEACON_ACTIVATE, 1.2f, 1.4f),
                L(SoundEvents.UI_TOAST_CHALLENGE_COMPLETE, 0.8f, 1.0f)
        );
        ex("MX_DARK_SHADOW",
                L(SoundEvents.PHANTOM_AMBIENT, 1.2f, 0.6f),
                L(SoundEvents.WARDEN_SNIFF, 1.0f, 1.4f)
        );
        ex("MX_CLONES",
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.0f, 1.4f),
                L(SoundEvents.ILLUSIONER_MIRROR_MOVE, 1.2f, 0.8f)
        );
        ex("MX_DOUBLES",
                L(SoundEvents.SLIME_JUMP_SMALL, 1.4f, 0.6f),
                L(SoundEvents.ILLUSIONER_PREPARE_MIRROR, 1.0f, 0.9f)
        );
        ex("MX_PUPPETS",
                L(SoundEvents.ARMOR_STAND_PLACE, 1.6f, 0.7f),
                L(SoundEvents.BAMBOO_WOOD_PLACE, 1.2f, 0.8f)
        );
        ex("MX_ANIMALS",
                L(SoundEvents.FOX_SCREECH, 1.0f, 0.8f),
                L(SoundEvents.POLAR_BEAR_WARNING, 1.0f, 1.0f)
        );
        ex("MX_EARTH_BEASTS",
                L(SoundEvents.GRAVEL_PLACE, 1.6f, 0.6f),
                L(SoundEvents.POLAR_BEAR_WARNING, 1.0f, 0.8f)
        );
        ex("MX_BEAST",
                L(SoundEvents.POLAR_BEAR_WARNING, 1.4f, 0.6f),
                L(SoundEvents.WOLF_GROWL_BABY, 1.2f, 0.6f)
        );
        ex("MX_SPINNER",
                L(SoundEvents.WARDEN_EMERGE, 1.0f, 1.2f),
                L(SoundEvents.TURTLE_SHAMBLE, 1.6f, 0.5f)
        );
        ex("AX_KING_OF_CURSES",
                L(SoundEvents.WARDEN_ROAR, 0.8f, 0.64f)
        );
        ex("AX_SIX_EYES",
                L(SoundEvents.BEACON_POWER_SELECT, 0.8f, 1.12f)
        );
        ex("AX_FINAL_GETSUGA",
                L(SoundEvents.WITHER_SPAWN, 0.8f, 0.48f)
        );
        ex("AX_HOLLOW_MASK",
                L(SoundEvents.RAVAGER_ROAR, 0.8f, 1.04f)
        );
        ex("AX_QUIRK_AWAKENING",
                L(SoundEvents.BEACON_ACTIVATE, 0.8f, 0.8f)
        );
        ex("AX_GON_ADULT",
                L(SoundEvents.WARDEN_EMERGE, 0.8f, 0.8f)
        );
        ex("AX_GODSPEED",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 0.8f, 1.44f)
        );
        ex("AX_BLACK_ASTA",
                L(SoundEvents.WITHER_AMBIENT, 0.8f, 0.48f)
        );
        ex("AX_KING_OF_HELL",
                L(SoundEvents.BLAZE_SHOOT, 0.8f, 0.32f)
        );
        ex("AX_ACKERMAN",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 0.8f, 1.28f)
        );
        ex("AX_CHAINSAW_MAN",
                L(SoundEvents.RAVAGER_ROAR, 0.8f, 0.56f)
        );
        ex("CHAINSAW_ARM",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.6f, 0.43f),
                L(SoundEvents.MINECART_RIDING, 1.4f, 1.57f),
                L(SoundEvents.GRINDSTONE_USE, 1.4f, 0.7f),
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.43f),
                L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.4f, 0.52f)
        );
        ex("CHAIN_GRAPPLE",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.8f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.0f)
        );
        ex("HEAD_SAW_RAM",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.6f, 0.48f),
                L(SoundEvents.MINECART_RIDING, 1.4f, 1.73f),
                L(SoundEvents.GRINDSTONE_USE, 1.4f, 0.77f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.34f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.73f)
        );
        ex("CHAINSAW_RAMPAGE",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.6f, 0.51f),
                L(SoundEvents.MINECART_RIDING, 1.4f, 1.84f),
                L(SoundEvents.GRINDSTONE_USE, 1.4f, 0.82f),
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.51f),
                L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.4f, 0.61f),
                L(SoundEvents.MINECART_INSIDE, 1.6f, 1.63f),
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.4f, 0.41f)
        );
        ex("PULL_STARTER",
                L(SoundEvents.CROSSBOW_LOADING_END, 1.6f, 0.58f),
                L(SoundEvents.CHAIN_BREAK, 1.4f, 0.78f),
                L(SoundEvents.MINECART_RIDING, 1.2f, 1.36f),
                L(SoundEvents.MINECART_INSIDE, 1.6f, 1.55f),
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.4f, 0.39f)
        );
        ex("DRINK_BLOOD",
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.45f),
                L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.4f, 0.54f)
        );
        ex("CHAIN_SWING",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.78f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 0.97f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.36f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.75f)
        );
        ex("CHAINSAW_HURRICANE",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.6f, 0.48f),
                L(SoundEvents.MINECART_RIDING, 1.4f, 1.75f),
                L(SoundEvents.GRINDSTONE_USE, 1.4f, 0.78f),
                L(SoundEvents.MINECART_INSIDE, 1.6f, 1.55f),
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.4f, 0.39f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.48f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.48f)
        );
        ex("BOMB_PUNCH",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.95f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.4f, 0.73f),
                L(SoundEvents.TNT_PRIMED, 0.8f, 1.68f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.84f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.05f)
        );
        ex("BOMB_TORPEDO",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.94f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.4f, 0.73f),
                L(SoundEvents.TNT_PRIMED, 0.8f, 1.66f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.46f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.87f)
        );
        ex("BOMB_SCATTER",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.92f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.4f, 0.71f),
                L(SoundEvents.TNT_PRIMED, 0.8f, 1.63f)
        );
        ex("BOMB_DETONATION",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 1.02f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.4f, 0.79f),
                L(SoundEvents.TNT_PRIMED, 0.8f, 1.81f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.9f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.9f)
        );
        ex("PULL_THE_PIN",
                L(SoundEvents.FLINTANDSTEEL_USE, 1.6f, 1.57f),
                L(SoundEvents.TNT_PRIMED, 1.4f, 1.34f),
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 1.01f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.4f, 0.78f),
                L(SoundEvents.TNT_PRIMED, 0.8f, 1.79f)
        );
        ex("BOMB_FLIGHT",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.92f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.4f, 0.71f),
                L(SoundEvents.TNT_PRIMED, 0.8f, 1.63f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.02f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.22f)
        );
        ex("CHAIN_EXPLOSION",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 1.0f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.4f, 0.78f),
                L(SoundEvents.TNT_PRIMED, 0.8f, 1.78f),
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 1.0f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.4f, 0.78f),
                L(SoundEvents.TNT_PRIMED, 0.8f, 1.78f)
        );
        ex("BOMB_DEVIL_BLAST",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.9f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.4f, 0.7f),
                L(SoundEvents.TNT_PRIMED, 0.8f, 1.6f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.8f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.8f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.8f)
        );
        ex("KATANA_HYBRID_SLASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.48f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.82f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.82f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 2.0f)
        );
        ex("KATANA_QUICK_DRAW",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.3f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.6f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.4f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.8f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.6f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.8f)
        );
        ex("KATANA_CROSS_CUT",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.81f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 2.0f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.79f),
                L(SoundEvents.ZOMBIE_ATTACK_IRON_DOOR, 0.8f, 1.69f)
        );
        ex("KATANA_WHIRL",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.47f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.81f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.13f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.36f)
        );
        ex("PULL_KATANA",
                L(SoundEvents.CROSSBOW_LOADING_END, 1.6f, 0.59f),
                L(SoundEvents.CHAIN_BREAK, 1.4f, 0.78f),
                L(SoundEvents.MINECART_RIDING, 1.2f, 1.37f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.27f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.57f)
        );
        ex("KATANA_CHARGE",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.43f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.76f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.54f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.98f)
        );
        ex("THOUSAND_CUTS",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.47f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.66f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.47f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.66f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.29f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.66f)
        );
        ex("CROSSBOW_BOLT",
                L(SoundEvents.CROSSBOW_SHOOT, 1.6f, 0.86f),
                L(SoundEvents.ARROW_HIT, 1.4f, 1.03f)
        );
        ex("CROSSBOW_VOLLEY",
                L(SoundEvents.CROSSBOW_SHOOT, 1.6f, 1.01f),
                L(SoundEvents.ARROW_HIT, 1.4f, 1.21f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.6f, 1.01f),
                L(SoundEvents.ARROW_HIT, 1.4f, 1.21f)
        );
        ex("QUANXI_BLITZ",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.25f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.6f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.42f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.6f)
        );
        ex("CROSSBOW_HEADSHOT",
                L(SoundEvents.CROSSBOW_SHOOT, 1.6f, 0.99f),
                L(SoundEvents.ARROW_HIT, 1.4f, 1.19f),
                L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.6f, 0.79f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.2f, 1.58f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.49f)
        );
        ex("CROSSBOW_TRANSFORM",
                L(SoundEvents.CROSSBOW_LOADING_END, 1.6f, 0.55f),
                L(SoundEvents.CHAIN_BREAK, 1.4f, 0.73f),
                L(SoundEvents.MINECART_RIDING, 1.2f, 1.27f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.6f, 0.91f),
                L(SoundEvents.ARROW_HIT, 1.4f, 1.09f)
        );
        ex("CROSSBOW_RAIN",
                L(SoundEvents.CROSSBOW_SHOOT, 1.6f, 0.93f),
                L(SoundEvents.ARROW_HIT, 1.4f, 1.12f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.6f, 0.93f),
                L(SoundEvents.ARROW_HIT, 1.4f, 1.12f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.6f, 0.93f),
                L(SoundEvents.ARROW_HIT, 1.4f, 1.12f)
        );
        ex("SWORD_HYBRID_CUT",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.33f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.63f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.63f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.84f)
        );
        ex("SWORD_HYBRID_THRUST",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.3f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.6f),
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.6f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.4f)
        );
        ex("SWORD_HYBRID_DASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.47f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.81f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.58f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f)
        );
        ex("SWORD_HYBRID_STORM",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.74f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.96f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.09f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.31f)
        );
        ex("SWORD_TRANSFORM",
                L(SoundEvents.CROSSBOW_LOADING_END, 1.6f, 0.63f),
                L(SoundEvents.CHAIN_BREAK, 1.4f, 0.84f),
                L(SoundEvents.MINECART_RIDING, 1.2f, 1.47f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.37f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.68f)
        );
        ex("SPEAR_HYBRID_THRUST",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.48f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.82f),
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.82f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.6f)
        );
        ex("SPEAR_HYBRID_LAUNCH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.46f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.79f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.57f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f)
        );
        ex("SPEAR_HYBRID_IMPALE",
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.38f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.2f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.43f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.43f)
        );
        ex("SPEAR_TRANSFORM",
                L(SoundEvents.CROSSBOW_LOADING_END, 1.6f, 0.64f),
                L(SoundEvents.CHAIN_BREAK, 1.4f, 0.86f),
                L(SoundEvents.MINECART_RIDING, 1.2f, 1.5f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.39f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.71f)
        );
        ex("WHIP_HYBRID_LASH",
                L(SoundEvents.FISHING_BOBBER_THROW, 1.6f, 0.59f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.39f)
        );
        ex("WHIP_HYBRID_GRAB",
                L(SoundEvents.FISHING_BOBBER_THROW, 1.6f, 0.56f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.32f),
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.75f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 0.94f)
        );
        ex("WHIP_HYBRID_CRACK",
                L(SoundEvents.FISHING_BOBBER_THROW, 1.6f, 0.61f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.41f),
                L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.6f, 1.41f),
                L(SoundEvents.GENERIC_EXPLODE, 0.8f, 1.62f)
        );
        ex("WHIP_TRANSFORM",
                L(SoundEvents.CROSSBOW_LOADING_END, 1.6f, 0.57f),
                L(SoundEvents.CHAIN_BREAK, 1.4f, 0.76f),
                L(SoundEvents.MINECART_RIDING, 1.2f, 1.33f),
                L(SoundEvents.FISHING_BOBBER_THROW, 1.6f, 0.57f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.33f)
        );
        ex("FLAMETHROWER_BLAST",
                L(SoundEvents.BLAZE_SHOOT, 1.6f, 0.56f),
                L(SoundEvents.FIRE_AMBIENT, 1.6f, 0.56f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.46f)
        );
        ex("FLAMETHROWER_STREAM",
                L(SoundEvents.BLAZE_SHOOT, 1.6f, 0.68f),
                L(SoundEvents.FIRE_AMBIENT, 1.6f, 0.68f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.56f),
                L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.68f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.79f)
        );
        ex("FLAMETHROWER_RING",
                L(SoundEvents.BLAZE_SHOOT, 1.6f, 0.67f),
                L(SoundEvents.FIRE_AMBIENT, 1.6f, 0.67f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.55f),
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.55f),
                L(SoundEvents.BLAZE_DEATH, 1.0f, 0.67f),
                L(SoundEvents.LAVA_POP, 1.4f, 0.67f)
        );
        ex("FLAMETHROWER_FIRESTORM",
                L(SoundEvents.GENERIC_EXPLODE, 1.8f, 0.45f),
                L(SoundEvents.BLAZE_DEATH, 1.0f, 0.54f),
                L(SoundEvents.LAVA_POP, 1.4f, 0.54f),
                L(SoundEvents.BLAZE_SHOOT, 1.6f, 0.54f),
                L(SoundEvents.FIRE_AMBIENT, 1.6f, 0.54f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.45f)
        );
        ex("FLAMETHROWER_TRANSFORM",
                L(SoundEvents.CROSSBOW_LOADING_END, 1.6f, 0.53f),
                L(SoundEvents.CHAIN_BREAK, 1.4f, 0.7f),
                L(SoundEvents.MINECART_RIDING, 1.2f, 1.23f),
                L(SoundEvents.BLAZE_SHOOT, 1.6f, 0.53f),
                L(SoundEvents.FIRE_AMBIENT, 1.6f, 0.53f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.44f)
        );
        ex("BLOOD_HAMMER",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.59f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.37f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.69f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.08f)
        );
        ex("BLOOD_SPEAR",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.55f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.27f),
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.46f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.27f)
        );
        ex("BLOOD_BARRAGE",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.65f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.51f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.76f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.51f)
        );
        ex("BLOOD_FIEND_DRINK",
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.48f),
                L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.4f, 0.58f)
        );
        ex("BLOOD_SWORD",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.67f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.55f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.78f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 2.0f)
        );
        ex("BLOOD_SHIELD",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.61f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.41f)
        );
        ex("BLOOD_RAIN",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.56f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.3f),
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.56f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.3f)
        );
        ex("BLOOD_DEVIL_HAMMER",
                L(SoundEvents.SLIME_SQUISH, 1.4f, 0.61f),
                L(SoundEvents.TRIDENT_THROW, 1.2f, 1.43f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.51f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.51f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.82f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.82f)
        );
        ex("SHARK_BITE",
                L(SoundEvents.DOLPHIN_ATTACK, 1.6f, 0.45f),
                L(SoundEvents.GENERIC_SPLASH, 1.4f, 0.53f),
                L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.71f),
                L(SoundEvents.FOX_BITE, 1.6f, 0.53f)
        );
        ex("SHARK_SWIM",
                L(SoundEvents.DOLPHIN_ATTACK, 1.6f, 0.47f),
                L(SoundEvents.GENERIC_SPLASH, 1.4f, 0.57f),
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.57f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.66f)
        );
        ex("SHARK_FRENZY",
                L(SoundEvents.DOLPHIN_ATTACK, 1.6f, 0.49f),
                L(SoundEvents.GENERIC_SPLASH, 1.4f, 0.59f),
                L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.79f),
                L(SoundEvents.FOX_BITE, 1.6f, 0.59f)
        );
        ex("SHARK_BREACH",
                L(SoundEvents.DOLPHIN_ATTACK, 1.6f, 0.45f),
                L(SoundEvents.GENERIC_SPLASH, 1.4f, 0.53f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.45f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.45f)
        );
        ex("VIOLENCE_PUNCH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.77f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.96f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.67f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.06f)
        );
        ex("POISON_MASK",
                L(SoundEvents.BREEZE_WHIRL, 1.2f, 0.43f)
        );
        ex("VIOLENCE_RUSH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.71f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.89f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.71f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 0.89f)
        );
        ex("MASK_OFF",
                L(SoundEvents.ARMOR_EQUIP_GENERIC, 1.4f, 0.6f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.5f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.5f)
        );
        ex("KON",
                L(SoundEvents.FOX_SCREECH, 1.4f, 0.49f),
                L(SoundEvents.RAVAGER_ROAR, 1.0f, 1.37f),
                L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.78f),
                L(SoundEvents.FOX_BITE, 1.6f, 0.59f)
        );
        ex("FOX_LUNGE",
                L(SoundEvents.FOX_SCREECH, 1.4f, 0.45f),
                L(SoundEvents.RAVAGER_ROAR, 1.0f, 1.25f)
        );
        ex("FOX_DEVIL_WHOLE",
                L(SoundEvents.FOX_SCREECH, 1.4f, 0.56f),
                L(SoundEvents.RAVAGER_ROAR, 1.0f, 1.57f),
                L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.9f),
                L(SoundEvents.FOX_BITE, 1.6f, 0.67f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.56f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.56f)
        );
        ex("CURSE_NAIL",
                L(SoundEvents.ANVIL_LAND, 0.8f, 1.87f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.46f),
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.25f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.62f)
        );
        ex("CURSE_DEVIL",
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.26f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.63f),
                L(SoundEvents.WARDEN_EMERGE, 1.6f, 0.42f),
                L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 1.2f, 0.53f),
                L(SoundEvents.AMBIENT_CAVE, 1.0f, 0.63f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.84f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.84f)
        );
        ex("FUTURE_SIGHT",
                L(SoundEvents.BEACON_POWER_SELECT, 1.4f, 1.58f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.23f)
        );
        ex("BEST_FUTURE",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.49f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.67f),
                L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.6f, 0.74f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.2f, 1.49f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.46f)
        );
        ex("FUTURE_STEP",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.6f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f)
        );
        ex("GHOST_HAND",
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.42f),
                L(SoundEvents.PHANTOM_AMBIENT, 1.2f, 0.63f)
        );
        ex("GHOST_STRANGLE",
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.39f),
                L(SoundEvents.PHANTOM_AMBIENT, 1.2f, 0.59f),
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.78f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 0.98f)
        );
        ex("GHOST_TOSS",
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.36f),
                L(SoundEvents.PHANTOM_AMBIENT, 1.2f, 0.53f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.89f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.07f)
        );
        ex("GHOST_WHOLE",
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.43f),
                L(SoundEvents.PHANTOM_AMBIENT, 1.2f, 0.65f),
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.43f),
                L(SoundEvents.PHANTOM_AMBIENT, 1.2f, 0.65f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.73f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.51f)
        );
        ex("SNAKE_SWALLOW",
                L(SoundEvents.WARDEN_EMERGE, 1.2f, 1.0f),
                L(SoundEvents.SILVERFISH_AMBIENT, 1.4f, 0.4f),
                L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.8f),
                L(SoundEvents.FOX_BITE, 1.6f, 0.6f)
        );
        ex("SNAKE_TAIL",
                L(SoundEvents.WARDEN_EMERGE, 1.2f, 0.99f),
                L(SoundEvents.SILVERFISH_AMBIENT, 1.4f, 0.4f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.69f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.0f, 1.09f)
        );
        ex("SNAKE_BIND",
                L(SoundEvents.WARDEN_EMERGE, 1.2f, 0.93f),
                L(SoundEvents.SILVERFISH_AMBIENT, 1.4f, 0.37f)
        );
        ex("ANGEL_TOUCH",
                L(SoundEvents.BEACON_DEACTIVATE, 1.4f, 0.86f),
                L(SoundEvents.SOUL_ESCAPE, 1.2f, 1.51f)
        );
        ex("ANGEL_HALO_SPEAR",
                L(SoundEvents.BEACON_ACTIVATE, 1.4f, 1.24f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.65f),
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.65f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.44f)
        );
        ex("ANGEL_ARSENAL",
                L(SoundEvents.BEACON_ACTIVATE, 1.4f, 1.22f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4f, 1.63f),
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.63f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.43f),
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.63f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.43f)
        );
        ex("ANGEL_DEVIL_WINGS",
                L(SoundEvents.PHANTOM_FLAP, 1.4f, 1.32f)
        );
        ex("SPIDER_WEB",
                L(SoundEvents.SPIDER_AMBIENT, 1.4f, 0.61f),
                L(SoundEvents.WOOL_PLACE, 1.6f, 0.81f)
        );
        ex("SPIDER_BITE",
                L(SoundEvents.SPIDER_AMBIENT, 1.4f, 0.58f),
                L(SoundEvents.WOOL_PLACE, 1.6f, 0.78f),
                L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.78f),
                L(SoundEvents.FOX_BITE, 1.6f, 0.58f)
        );
        ex("SPIDER_DROP",
                L(SoundEvents.SPIDER_AMBIENT, 1.4f, 0.66f),
                L(SoundEvents.WOOL_PLACE, 1.6f, 0.88f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.54f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.98f)
        );
        ex("OCTOPUS_TENTACLE",
                L(SoundEvents.SQUID_SQUIRT, 1.6f, 0.59f),
                L(SoundEvents.GLOW_SQUID_SQUIRT, 1.2f, 0.78f),
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.78f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 0.98f)
        );
        ex("OCTOPUS_INK",
                L(SoundEvents.SQUID_SQUIRT, 1.6f, 0.62f),
                L(SoundEvents.GLOW_SQUID_SQUIRT, 1.2f, 0.82f)
        );
        ex("OCTOPUS_BARRAGE",
                L(SoundEvents.SQUID_SQUIRT, 1.6f, 0.68f),
                L(SoundEvents.GLOW_SQUID_SQUIRT, 1.2f, 0.91f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.4f, 0.91f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.2f, 1.14f)
        );
        ex("OCTOPUS_CRUSH",
                L(SoundEvents.SQUID_SQUIRT, 1.6f, 0.56f),
                L(SoundEvents.GLOW_SQUID_SQUIRT, 1.2f, 0.74f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.46f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.46f)
        );
        ex("KNIFE_STORM",
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.55f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.36f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.97f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.16f)
        );
        ex("KNIFE_DIVE",
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.63f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.43f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.71f),
                L(SoundEvents.ZOMBIE_ATTACK_IRON_DOOR, 0.8f, 1.53f)
        );
        ex("NEEDLE_PIN",
                L(SoundEvents.ANVIL_LAND, 0.8f, 1.66f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.29f)
        );
        ex("NEEDLE_DEVIL_RAIN",
                L(SoundEvents.ANVIL_LAND, 0.8f, 1.57f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.22f),
                L(SoundEvents.ANVIL_LAND, 0.8f, 1.57f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.22f)
        );
        ex("CLAW_SLASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.44f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.62f),
                L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.72f),
                L(SoundEvents.FOX_BITE, 1.6f, 0.54f)
        );
        ex("CLAW_REND",
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.63f),
                L(SoundEvents.ZOMBIE_ATTACK_IRON_DOOR, 0.8f, 1.35f),
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.45f),
                L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.4f, 0.54f)
        );
        ex("DOLL_ARMY",
                L(SoundEvents.ARMOR_STAND_PLACE, 1.6f, 0.9f),
                L(SoundEvents.WOOD_PLACE, 1.4f, 1.36f)
        );
        ex("DOLL_TOUCH",
                L(SoundEvents.ARMOR_STAND_PLACE, 1.6f, 0.7f),
                L(SoundEvents.WOOD_PLACE, 1.4f, 1.06f),
                L(SoundEvents.SOUL_ESCAPE, 1.6f, 0.44f),
                L(SoundEvents.ZOMBIE_INFECT, 1.0f, 0.53f)
        );
        ex("DOLL_PUPPETRY",
                L(SoundEvents.ARMOR_STAND_PLACE, 1.6f, 0.85f),
                L(SoundEvents.WOOD_PLACE, 1.4f, 1.27f)
        );
        ex("HELL_HAND",
                L(SoundEvents.PORTAL_TRIGGER, 1.4f, 0.41f),
                L(SoundEvents.GHAST_SCREAM, 1.0f, 0.51f),
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.61f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.51f)
        );
        ex("ZOMBIE_HORDE",
                L(SoundEvents.ZOMBIE_AMBIENT, 1.6f, 0.55f),
                L(SoundEvents.ZOMBIE_ATTACK_WOODEN_DOOR, 1.2f, 0.73f)
        );
        ex("ZOMBIE_BITE",
                L(SoundEvents.ZOMBIE_AMBIENT, 1.6f, 0.61f),
                L(SoundEvents.ZOMBIE_ATTACK_WOODEN_DOOR, 1.2f, 0.82f),
                L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.82f),
                L(SoundEvents.FOX_BITE, 1.6f, 0.61f)
        );
        ex("BANG",
                L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.6f, 1.54f),
                L(SoundEvents.GENERIC_EXPLODE, 0.8f, 1.76f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.77f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.54f)
        );
        ex("CONTROL_COMMAND",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.74f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.53f),
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.87f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.09f)
        );
        ex("CONTROL_CHAINS",
                L(SoundEvents.CHAIN_HIT, 1.4f, 0.87f),
                L(SoundEvents.CHAIN_PLACE, 1.2f, 1.09f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.74f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.53f)
        );
        ex("CONTROL_LEASH",
                L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.6f, 1.23f),
                L(SoundEvents.GENERIC_EXPLODE, 0.8f, 1.41f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.7f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.7f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.41f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.23f)
        );
        ex("WEAPONIZE",
                L(SoundEvents.ANVIL_LAND, 1.4f, 0.67f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.4f, 0.67f),
                L(SoundEvents.TRIDENT_RIPTIDE_3, 1.0f, 0.89f)
        );
        ex("UNIFORM_SWORD",
                L(SoundEvents.ANVIL_LAND, 1.4f, 0.58f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.4f, 0.58f),
                L(SoundEvents.TRIDENT_RIPTIDE_3, 1.0f, 0.77f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.54f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.73f)
        );
        ex("AQUARIUM_SPEAR",
                L(SoundEvents.ANVIL_LAND, 1.4f, 0.56f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.4f, 0.56f),
                L(SoundEvents.TRIDENT_RIPTIDE_3, 1.0f, 0.74f),
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.56f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.65f)
        );
        ex("BLADE_BURIAL",
                L(SoundEvents.ANVIL_LAND, 1.4f, 0.52f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.4f, 0.52f),
                L(SoundEvents.TRIDENT_RIPTIDE_3, 1.0f, 0.69f),
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.38f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.2f),
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.38f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.2f)
        );
        ex("GUN_ARM",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.6f, 1.53f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.96f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.2f, 0.87f),
                L(SoundEvents.ANVIL_LAND, 1.4f, 0.65f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.4f, 0.65f),
                L(SoundEvents.TRIDENT_RIPTIDE_3, 1.0f, 0.87f)
        );
        ex("TANK_ARM",
                L(SoundEvents.GENERIC_EXPLODE, 2.0f, 0.66f),
                L(SoundEvents.IRON_GOLEM_STEP, 1.6f, 0.55f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.88f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.88f)
        );
        ex("MIND_READ",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2f, 1.5f)
        );
        ex("JUSTICE_CLAW",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.68f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.89f),
                L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.84f),
                L(SoundEvents.FOX_BITE, 1.6f, 0.63f)
        );
        ex("JUSTICE_FRENZY",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.5f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.69f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.32f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.69f)
        );
        ex("STARVE",
                L(SoundEvents.PLAYER_BURP, 1.2f, 0.46f),
                L(SoundEvents.HONEY_DRINK, 1.4f, 0.56f)
        );
        ex("FAMINE",
                L(SoundEvents.PLAYER_BURP, 1.2f, 0.44f),
                L(SoundEvents.HONEY_DRINK, 1.4f, 0.53f),
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.06f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.53f)
        );
        ex("DARKNESS_ARMS",
                L(SoundEvents.WARDEN_EMERGE, 1.6f, 0.35f),
                L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 1.2f, 0.44f),
                L(SoundEvents.AMBIENT_CAVE, 1.0f, 0.53f),
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.44f),
                L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.4f, 0.53f)
        );
        ex("DARKNESS_VEIL",
                L(SoundEvents.WARDEN_EMERGE, 1.6f, 0.42f),
                L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 1.2f, 0.53f),
                L(SoundEvents.AMBIENT_CAVE, 1.0f, 0.64f)
        );
        ex("AKI_SLASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.37f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.68f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.68f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.89f)
        );
        ex("AKI_THRUST",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.4f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.73f),
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.73f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.51f)
        );
        ex("AKI_DRAW",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.13f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.39f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.22f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.57f)
        );
        ex("KISHIBE_THROW",
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.66f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.46f)
        );
        ex("KISHIBE_STAB",
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.41f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.23f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.62f),
                L(SoundEvents.ZOMBIE_ATTACK_IRON_DOOR, 0.8f, 1.32f)
        );
        ex("KISHIBE_FLURRY",
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.52f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.33f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.33f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.71f)
        );
        ex("UNIFORM_SLASH",
                L(SoundEvents.ANVIL_LAND, 1.4f, 0.56f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.4f, 0.56f),
                L(SoundEvents.TRIDENT_RIPTIDE_3, 1.0f, 0.75f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.5f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 0.8f, 1.69f)
        );
        ex("UNIFORM_LUNGE",
                L(SoundEvents.ANVIL_LAND, 1.4f, 0.52f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.4f, 0.52f),
                L(SoundEvents.TRIDENT_RIPTIDE_3, 1.0f, 0.7f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.22f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.57f)
        );
        ex("UNIFORM_CLEAVE",
                L(SoundEvents.ANVIL_LAND, 1.4f, 0.55f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.4f, 0.55f),
                L(SoundEvents.TRIDENT_RIPTIDE_3, 1.0f, 0.73f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.4f, 0.64f),
                L(SoundEvents.ZOMBIE_ATTACK_IRON_DOOR, 0.8f, 1.36f)
        );
        ex("AQUARIUM_THRUST",
                L(SoundEvents.ANVIL_LAND, 1.4f, 0.57f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.4f, 0.57f),
                L(SoundEvents.TRIDENT_RIPTIDE_3, 1.0f, 0.76f),
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.57f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.66f)
        );
        ex("AQUARIUM_HURL",
                L(SoundEvents.ANVIL_LAND, 1.4f, 0.64f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.4f, 0.64f),
                L(SoundEvents.TRIDENT_RIPTIDE_3, 1.0f, 0.86f),
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.64f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.75f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.86f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.86f)
        );
        ex("AQUARIUM_SWEEP",
                L(SoundEvents.GENERIC_SPLASH, 1.6f, 0.64f),
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4f, 0.75f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 1.07f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.28f)
        );
        ex("GUN_DEVIL_RAMPAGE",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.6f, 1.37f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.76f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.2f, 0.78f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.6f, 1.37f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.76f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.2f, 0.78f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.78f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.78f)
        );
        ex("GUN_DEVIL_BARRAGE",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.6f, 1.54f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.98f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.2f, 0.88f)
        );
        ex("GUN_FIEND_SHOT",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.6f, 1.37f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.4f, 1.76f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.2f, 0.78f),
                L(SoundEvents.GENERIC_EXPLODE, 1.6f, 0.78f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.2f, 0.78f)
        );
        ex("HERO_OF_HELL_RIP",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.6f, 0.51f),
                L(SoundEvents.MINECART_RIDING, 1.4f, 1.82f),
                L(SoundEvents.GRINDSTONE_USE, 1.4f, 0.81f),
                L(SoundEvents.MINECART_INSIDE, 1.6f, 1.62f),
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.4f, 0.4f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.62f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.41f)
        );
        ex("HERO_OF_HELL_DEVOUR",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.6f, 0.48f),
                L(SoundEvents.MINECART_RIDING, 1.4f, 1.75f),
                L(SoundEvents.GRINDSTONE_USE, 1.4f, 0.78f),
                L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.78f),
                L(SoundEvents.FOX_BITE, 1.6f, 0.58f),
                L(SoundEvents.WARDEN_EMERGE, 1.6f, 0.39f),
                L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 1.2f, 0.48f),
                L(SoundEvents.AMBIENT_CAVE, 1.0f, 0.58f)
        );
        ex("POCHITA_NOSE",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.6f, 0.56f),
                L(SoundEvents.MINECART_RIDING, 1.4f, 2.0f),
                L(SoundEvents.GRINDSTONE_USE, 1.4f, 0.9f)
        );
        ex("ZOMBIE_SWARM",
                L(SoundEvents.ZOMBIE_AMBIENT, 1.6f, 0.61f),
                L(SoundEvents.ZOMBIE_ATTACK_WOODEN_DOOR, 1.2f, 0.81f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.51f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.51f)
        );
        ex("BAT_SCREECH",
                L(SoundEvents.BAT_TAKEOFF, 1.6f, 0.36f),
                L(SoundEvents.BAT_AMBIENT, 1.4f, 0.36f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.44f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.26f)
        );
        ex("BAT_SWOOP",
                L(SoundEvents.BAT_TAKEOFF, 1.6f, 0.45f),
                L(SoundEvents.BAT_AMBIENT, 1.4f, 0.45f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.57f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 2.0f)
        );
        ex("LEECH_DRAIN",
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.43f),
                L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.4f, 0.52f)
        );
        ex("ETERNITY_FLESH",
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.56f),
                L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.4f, 0.68f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.56f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.56f)
        );
        ex("ETERNITY_LOOP",
                L(SoundEvents.PORTAL_TRIGGER, 1.4f, 0.35f),
                L(SoundEvents.GHAST_SCREAM, 1.0f, 0.43f)
        );
        ex("TYPHOON_STORM",
                L(SoundEvents.BREEZE_WHIRL, 1.8f, 0.36f),
                L(SoundEvents.WEATHER_RAIN_ABOVE, 1.6f, 0.54f),
                L(SoundEvents.BREEZE_WHIRL, 1.4f, 0.9f),
                L(SoundEvents.BREEZE_SHOOT, 1.2f, 1.08f)
        );
        ex("TYPHOON_GALE",
                L(SoundEvents.BREEZE_WHIRL, 1.8f, 0.43f),
                L(SoundEvents.WEATHER_RAIN_ABOVE, 1.6f, 0.64f)
        );
        ex("DARKNESS_SEVER",
                L(SoundEvents.WARDEN_EMERGE, 1.6f, 0.42f),
                L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 1.2f, 0.53f),
                L(SoundEvents.AMBIENT_CAVE, 1.0f, 0.64f),
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.53f),
                L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.4f, 0.64f)
        );
        ex("DARKNESS_PROCESSION",
                L(SoundEvents.WARDEN_EMERGE, 1.6f, 0.37f),
                L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 1.2f, 0.46f),
                L(SoundEvents.AMBIENT_CAVE, 1.0f, 0.56f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.49f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.3f)
        );
        ex("FALLING_GRAVITY",
                L(SoundEvents.ELYTRA_FLYING, 1.4f, 0.41f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.41f),
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.62f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.52f)
        );
        ex("FALLING_DESPAIR",
                L(SoundEvents.ELYTRA_FLYING, 1.4f, 0.38f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.38f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.52f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.33f)
        );
        ex("AGING_TREE",
                L(SoundEvents.ROOTED_DIRT_BREAK, 1.6f, 0.43f),
                L(SoundEvents.WOOD_BREAK, 1.4f, 0.43f),
                L(SoundEvents.WARDEN_STEP, 2.0f, 0.54f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4f, 0.54f)
        );
        ex("AGING_TOUCH",
                L(SoundEvents.ROOTED_DIRT_BREAK, 1.6f, 0.36f),
                L(SoundEvents.WOOD_BREAK, 1.4f, 0.36f),
                L(SoundEvents.BEACON_DEACTIVATE, 1.4f, 0.71f),
                L(SoundEvents.SOUL_ESCAPE, 1.2f, 1.25f)
        );
        ex("LOCUST_SWARM",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.8f, 1.37f),
                L(SoundEvents.SILVERFISH_AMBIENT, 1.4f, 0.68f)
        );
        ex("LOCUST_SKEWER",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.8f, 1.12f),
                L(SoundEvents.SILVERFISH_AMBIENT, 1.4f, 0.56f),
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.49f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.3f)
        );
        ex("DEATH_TOUCH",
                L(SoundEvents.WARDEN_EMERGE, 1.6f, 0.42f),
                L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 1.2f, 0.53f),
                L(SoundEvents.AMBIENT_CAVE, 1.0f, 0.64f),
                L(SoundEvents.BEACON_DEACTIVATE, 1.4f, 0.85f),
                L(SoundEvents.SOUL_ESCAPE, 1.2f, 1.48f)
        );
        ex("DEATH_DECREE",
                L(SoundEvents.WARDEN_EMERGE, 1.6f, 0.41f),
                L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 1.2f, 0.51f),
                L(SoundEvents.AMBIENT_CAVE, 1.0f, 0.61f),
                L(SoundEvents.WITHER_AMBIENT, 1.0f, 1.22f),
                L(SoundEvents.EVOKER_PREPARE_SUMMON, 1.2f, 0.61f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.63f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.43f)
        );
        ex("GUILLOTINE_DROP",
                L(SoundEvents.ANVIL_FALL, 1.6f, 0.64f),
                L(SoundEvents.ZOMBIE_ATTACK_IRON_DOOR, 1.4f, 0.64f)
        );
        ex("JUSTICE_DEVOUR",
                L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.73f),
                L(SoundEvents.FOX_BITE, 1.6f, 0.55f),
                L(SoundEvents.SLIME_SQUISH, 1.6f, 0.46f),
                L(SoundEvents.PLAYER_HURT_SWEET_BERRY_BUSH, 1.4f, 0.55f)
        );
        ex("FIRE_CHAINSAW",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.6f, 0.54f),
                L(SoundEvents.MINECART_RIDING, 1.4f, 1.94f),
                L(SoundEvents.GRINDSTONE_USE, 1.4f, 0.86f),
                L(SoundEvents.BLAZE_SHOOT, 1.4f, 0.65f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.76f)
        );
        ex("NAIL_FIEND_PIERCE",
                L(SoundEvents.ANVIL_LAND, 0.8f, 2.0f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.6f)
        );
        ex("PUBLIC_SAFETY_SHOT",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.66f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.33f)
        );
        ex("YAKUZA_PISTOL",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.66f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.32f)
        );
        ex("KOBENI_DODGE",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.2f, 1.54f),
                L(SoundEvents.ELYTRA_FLYING, 0.8f, 1.98f),
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.76f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.54f)
        );
        ex("KOBENI_KNIFE",
                L(SoundEvents.ANVIL_PLACE, 1.4f, 1.62f),
                L(SoundEvents.TRIDENT_HIT, 1.2f, 1.41f)
        );
        ex("COSMO_HALLOWEEN",
                L(SoundEvents.NOTE_BLOCK_CHIME, 1.6f, 1.26f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 1.44f)
        );
        ex("LONG_FIRE_BREATH",
                L(SoundEvents.BLAZE_SHOOT, 1.6f, 0.64f),
                L(SoundEvents.FIRE_AMBIENT, 1.6f, 0.64f),
                L(SoundEvents.FIRECHARGE_USE, 1.2f, 0.54f)
        );
        ex("PINGTSI_PONYTAIL",
                L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.85f),
                L(SoundEvents.FOX_BITE, 1.6f, 0.64f),
                L(SoundEvents.FISHING_BOBBER_THROW, 1.6f, 0.64f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.4f, 1.48f)
        );
        ex("FUMIKO_SHOT",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.4f, 0.64f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.0f, 1.29f)
        );
        ex("HUNTER_SLASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2f, 1.46f),
                L(SoundEvents.TRIDENT_HIT, 0.8f, 1.79f)
        );
        ex("DEVIL_CLAW",
                L(SoundEvents.RAVAGER_ATTACK, 1.4f, 0.82f),
                L(SoundEvents.FOX_BITE, 1.6f, 0.61f)
        );
        ex("MAKIMA_DOMINATE",
                L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.6f, 1.54f),
                L(SoundEvents.GENERIC_EXPLODE, 0.8f, 1.76f),
                L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.6f, 1.54f),
                L(SoundEvents.GENERIC_EXPLODE, 0.8f, 1.76f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.76f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.54f)
        );
        ex("NAYUTA_COMMAND",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.4f, 1.58f),
                L(SoundEvents.ELDER_GUARDIAN_CURSE, 0.8f, 1.39f)
        );
        ex("HELL_DOORS",
                L(SoundEvents.PORTAL_TRIGGER, 1.4f, 0.36f),
                L(SoundEvents.GHAST_SCREAM, 1.0f, 0.45f),
                L(SoundEvents.WARDEN_HEARTBEAT, 1.6f, 0.53f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.2f, 0.45f)
        );
        ex("CONTRACT_SEALED",
                L(SoundEvents.BEACON_ACTIVATE, 1.4f, 0.56f),
                L(SoundEvents.ENCHANTMENT_TABLE_USE, 1.6f, 0.56f)
        );
        ex("PRICE_PAID",
                L(SoundEvents.BEACON_DEACTIVATE, 1.4f, 0.55f),
                L(SoundEvents.SOUL_ESCAPE, 1.2f, 0.46f)
        );
        ex("HYBRID_REVERT",
                L(SoundEvents.MINECART_INSIDE, 1.0f, 0.35f),
                L(SoundEvents.CHAIN_BREAK, 1.4f, 0.52f)
        );
        ex("BLOOD_REFUEL",
                L(SoundEvents.HONEY_DRINK, 1.4f, 0.56f),
                L(SoundEvents.SLIME_SQUISH, 1.0f, 0.74f)
        );
        ex("CURSE_NAIL_MARK",
                L(SoundEvents.ANVIL_LAND, 0.8f, 1.69f)
        );
        ex("WEAPON_FORGED",
                L(SoundEvents.ANVIL_USE, 1.4f, 0.68f),
                L(SoundEvents.ITEM_BREAK, 1.2f, 0.91f)
        );
        ex("HUNTER_RANK_UP",
                L(SoundEvents.PLAYER_LEVELUP, 1.6f, 1.1f),
                L(SoundEvents.BELL_RESONATE, 1.2f, 1.32f)
        );
        ex("CX_CHAINSAW",
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 0.5f, 0.45f)
        );
        ex("CX_BOMB",
                L(SoundEvents.TNT_PRIMED, 0.4f, 0.8f)
        );
        ex("CX_KATANA",
                L(SoundEvents.CHAIN_STEP, 0.4f, 1.2f)
        );
        ex("CX_CROSSBOW",
                L(SoundEvents.CROSSBOW_LOADING_MIDDLE, 0.4f, 0.8f)
        );
        ex("CX_SWORD",
                L(SoundEvents.CHAIN_STEP, 0.4f, 1.0f)
        );
        ex("CX_SPEAR",
                L(SoundEvents.CHAIN_STEP, 0.4f, 0.8f)
        );
        ex("CX_WHIP",
                L(SoundEvents.FISHING_BOBBER_THROW, 0.4f, 0.6f)
        );
        ex("CX_FLAMETHROWER",
                L(SoundEvents.FIRE_AMBIENT, 0.5f, 0.8f)
        );
        ex("CX_FUTURE",
                L(SoundEvents.BEACON_AMBIENT, 0.4f, 1.8f)
        );
        ex("CX_DOLLS",
                L(SoundEvents.ARMOR_STAND_HIT, 0.4f, 0.8f)
        );
        ex("CX_ZOMBIES",
                L(SoundEvents.ZOMBIE_AMBIENT, 0.4f, 0.6f)
        );
    }
}
