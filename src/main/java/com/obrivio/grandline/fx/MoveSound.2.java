package com.obrivio.grandline.fx;

import net.minecraft.sounds.SoundEvents;

/**
 * Each entry below is an upper-case move-name string followed by one or more layers. Every layer
 * passes one SoundEvents constant and then two float literals. A misspelt SoundEvents constant
 * fails to compile, but the move name is a plain string literal, so a misspelt name still compiles
 * and nothing in this file catches it.
 */
public final class MoveSound {

    // Registers the layered sounds (event, volume, pitch) for each move name.
    private static void sounds2() {
        ex("SHUNPO",
                L(SoundEvents.ENDERMAN_TELEPORT, .60f, 1.60f),
                L(SoundEvents.PHANTOM_SWOOP, .80f, 1.80f));
        // WARDEN_SONIC_BOOM appears in many entries with different float pairs; here it is
        // .80/1.40. Changing one of those pairs affects only that call.
        ex("GETSUGA_TENSHO",
                L(SoundEvents.WARDEN_SONIC_BOOM, .80f, 1.40f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, .60f));
        ex("HOLLOWFICATION",
                L(SoundEvents.WARDEN_ROAR, .70f, 1.40f),
                L(SoundEvents.SKELETON_HURT, 1f, .50f));
        ex("KURO_GETSUGA",
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.20f, .80f),
                L(SoundEvents.WITHER_SHOOT, .80f, .60f));
        ex("TENSA_RUSH",
                L(SoundEvents.ENDERMAN_TELEPORT, .80f, 1.80f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.20f, 1.20f));
        ex("HOLLOW_GETSUGA",
                L(SoundEvents.WARDEN_ROAR, 1f, .70f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.40f, .60f),
                L(SoundEvents.GENERIC_EXPLODE, 1f, .60f));
        ex("SENBONZAKURA_SCATTER",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.40f, 1.60f),
                L(SoundEvents.BREEZE_WHIRL, 1f, 1.40f));
        ex("BYAKURAI",
                L(SoundEvents.BEACON_POWER_SELECT, 1.20f, 1.80f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .40f, 2f));
        ex("KAGEYOSHI",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.60f, 1.20f),
                L(SoundEvents.BREEZE_WHIRL, 1.40f, .80f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1f, 1.60f));
        ex("GOKEI",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.80f, .90f),
                L(SoundEvents.ELYTRA_FLYING, .80f, 1.80f));
        ex("SENKEI",
                L(SoundEvents.BEACON_ACTIVATE, 1.40f, 1.20f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.80f, .70f));

        ex("HYORINMARU_DRAGON",
                L(SoundEvents.ENDER_DRAGON_GROWL, .70f, 1.60f),
                L(SoundEvents.POWDER_SNOW_BREAK, 1.40f, .60f),
                L(SoundEvents.GLASS_BREAK, .80f, 1.40f));

        // RYUSENKA through HAKKA_NO_TOGAME, eight entries, all open with POWDER_SNOW_BREAK at
        // 1.40/.60 and GLASS_BREAK at .80/1.40. HYORINMARU_DRAGON carries the same two layers
        // after its first one. Only the final layer differs between them, and every call keeps its
        // own copy of the pair.
        ex("RYUSENKA",
                L(SoundEvents.POWDER_SNOW_BREAK, 1.40f, .60f),
                L(SoundEvents.GLASS_BREAK, .80f, 1.40f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1f, 1.20f));
        ex("GUNCHO_TSURARA",
                L(SoundEvents.POWDER_SNOW_BREAK, 1.40f, .60f),
                L(SoundEvents.GLASS_BREAK, .80f, 1.40f),
                L(SoundEvents.ARROW_SHOOT, 1.20f, .60f));
        ex("SENNEN_HYORO",
                L(SoundEvents.POWDER_SNOW_BREAK, 1.40f, .60f),
                L(SoundEvents.GLASS_BREAK, .80f, 1.40f),
                L(SoundEvents.ANVIL_LAND, .60f, 1.40f));
        ex("HYOTEN_HYAKKASO",
                L(SoundEvents.POWDER_SNOW_BREAK, 1.40f, .60f),
                L(SoundEvents.GLASS_BREAK, .80f, 1.40f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.40f, .60f));
        ex("TSUKISHIRO",
                L(SoundEvents.POWDER_SNOW_BREAK, 1.40f, .60f),
                L(SoundEvents.GLASS_BREAK, .80f, 1.40f),
                L(SoundEvents.BEACON_ACTIVATE, .60f, 1.80f));
        ex("HAKUREN",
                L(SoundEvents.POWDER_SNOW_BREAK, 1.40f, .60f),
                L(SoundEvents.GLASS_BREAK, .80f, 1.40f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1f, .80f));
        ex("SHIRAFUNE",
                L(SoundEvents.POWDER_SNOW_BREAK, 1.40f, .60f),
                L(SoundEvents.GLASS_BREAK, .80f, 1.40f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, .80f));
        ex("HAKKA_NO_TOGAME",
                L(SoundEvents.POWDER_SNOW_BREAK, 1.40f, .60f),
                L(SoundEvents.GLASS_BREAK, .80f, 1.40f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, .60f, 1.80f));

        ex("ZABIMARU_WHIP",
                L(SoundEvents.CHAIN_PLACE, 1.40f, .80f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, .70f));
        ex("HIGA_ZEKKO",
                L(SoundEvents.BONE_BLOCK_BREAK, 1.40f, .80f),
                L(SoundEvents.ARROW_SHOOT, 1.20f, .70f));
        ex("HIKOTSU_TAIHO",
                L(SoundEvents.WARDEN_SONIC_BOOM, 1f, 1f),
                L(SoundEvents.BLAZE_SHOOT, 1f, .60f));
        ex("HIHIO_LUNGE",
                L(SoundEvents.RAVAGER_ROAR, .80f, 1.20f),
                L(SoundEvents.BONE_BLOCK_BREAK, 1.40f, .60f));
        ex("ZAGA_TEPPO",
                L(SoundEvents.RAVAGER_ROAR, 1.20f, .80f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.40f, .70f),
                L(SoundEvents.GENERIC_EXPLODE, 1f, .80f));
        // ENNETSU_JIGOKU, JOKAKU_ENJO, ZANJITSU_GOKUI, TOBIUME_BLAST, SHAKKAHO and ITTO_KASO all
        // lead with FIRECHARGE_USE 1.40/.60 and BLAZE_SHOOT 1.20/.70.
        ex("ENNETSU_JIGOKU",
                L(SoundEvents.FIRECHARGE_USE, 1.40f, .60f),
                L(SoundEvents.BLAZE_SHOOT, 1.20f, .70f),
                L(SoundEvents.GENERIC_EXPLODE, .60f, 1.20f));
        ex("JOKAKU_ENJO",
                L(SoundEvents.FIRECHARGE_USE, 1.40f, .60f),
                L(SoundEvents.BLAZE_SHOOT, 1.20f, .70f),
                L(SoundEvents.BLAZE_AMBIENT, 1.60f, .60f));
        ex("KYOKUJITSUJIN",
                L(SoundEvents.FIRECHARGE_USE, 1.60f, .40f),
                L(SoundEvents.WARDEN_SONIC_BOOM, .60f, 1.60f));
        ex("ZANJITSU_GOKUI",
                L(SoundEvents.FIRECHARGE_USE, 1.40f, .60f),
                L(SoundEvents.BLAZE_SHOOT, 1.20f, .70f),
                L(SoundEvents.BEACON_ACTIVATE, 1f, .60f));
        ex("TENCHI_KAIJIN",
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.60f, .50f),
                L(SoundEvents.GENERIC_EXPLODE, 1.60f, .50f),
                L(SoundEvents.FIRECHARGE_USE, 1.60f, .40f));
        ex("HOZUKIMARU_THRUST",
                L(SoundEvents.TRIDENT_THROW, 1.20f, .80f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, .80f));
        ex("SANSETSUKON",
                L(SoundEvents.CHAIN_PLACE, 1.40f, 1f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, 1.20f));
        ex("RYUMON_CLEAVE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.40f, .60f),
                L(SoundEvents.ANVIL_LAND, .80f, .60f));
        ex("RYUMON_SPIN",
                L(SoundEvents.CHAIN_PLACE, 1.60f, .60f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.60f, .50f));
        // RYUMON_CREST and IRA_FIST share RAVAGER_ROAR at 1.20/.60. Their MACE_SMASH_GROUND_HEAVY
        // layers differ only in the second float, .60 against .50.
        ex("RYUMON_CREST",
                L(SoundEvents.RAVAGER_ROAR, 1.20f, .60f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.60f, .60f));
        ex("SHINSO_THRUST",
                L(SoundEvents.TRIDENT_THROW, 1.40f, 1.40f),
                L(SoundEvents.ARROW_SHOOT, 1f, 1.60f));
        // TRIDENT_THROW appears twice with the same first float, 1.20. The second float drops from
        // 1.60 to 1.20 between the two layers.
        ex("BUTO_RENJIN",
                L(SoundEvents.TRIDENT_THROW, 1.20f, 1.60f),
                L(SoundEvents.TRIDENT_THROW, 1.20f, 1.20f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1f, 1.40f));
        ex("KAMISHINI_THRUST",
                L(SoundEvents.TRIDENT_THUNDER, .40f, 2f),
                L(SoundEvents.TRIDENT_THROW, 1.60f, .80f));
        // The one constant is repeated three times at first float 1.40. The second float rises 1 →
        // 1.40 → 1.80, a step of 0.40 per layer.
        ex("KAMISHINI_RENJIN",
                L(SoundEvents.TRIDENT_THROW, 1.40f, 1f),
                L(SoundEvents.TRIDENT_THROW, 1.40f, 1.40f),
                L(SoundEvents.TRIDENT_THROW, 1.40f, 1.80f));
        ex("KOROSE",
                L(SoundEvents.ENDERMAN_TELEPORT, .60f, .60f),
                L(SoundEvents.WITHER_SHOOT, .80f, 1.60f));
        ex("NIGEKI_KESSATSU",
                L(SoundEvents.BEE_STING, 1.60f, .80f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.20f, 1.40f));
        ex("SHUNKO",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.40f, 1f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .60f, 1.60f));
        ex("JAKUHO_RAIKOBEN",
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.60f, .50f),
                L(SoundEvents.GENERIC_EXPLODE, 2f, .50f));
        ex("ASHISOGI_CUT",
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1f, .80f),
                L(SoundEvents.SPIDER_AMBIENT, 1f, 1.40f));
        ex("KONJIKI_POISON",
                L(SoundEvents.PUFFER_FISH_BLOW_UP, 1.40f, .60f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, .40f, 1.80f));
        ex("KONJIKI_CRUSH",
                L(SoundEvents.RAVAGER_STEP, 1.40f, .60f),
                L(SoundEvents.SLIME_SQUISH, 1.40f, .40f));
        ex("KANSHI_KONJIKI",
                L(SoundEvents.WARDEN_ROAR, .80f, 1.40f),
                L(SoundEvents.SLIME_SQUISH, 1.40f, .40f));
        ex("BUSHOGOMA",
                L(SoundEvents.BREEZE_WHIRL, 1.40f, .80f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1f, 1.20f));
        ex("KAGEONI",
                L(SoundEvents.ENDERMAN_TELEPORT, .80f, .60f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.20f, .90f));
        ex("TSUTA_MUSUBI",
                L(SoundEvents.BOOK_PAGE_TURN, 1.60f, .60f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1f, .70f));
        ex("MIZUGOROMO",
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.60f, .60f),
                L(SoundEvents.BUBBLE_COLUMN_UPWARDS_AMBIENT, 1.40f, .80f));
        ex("ITOMAKI_NO_KATA",
                L(SoundEvents.CHAIN_PLACE, 1.40f, .60f),
                L(SoundEvents.BOOK_PAGE_TURN, 1.40f, .40f));
        ex("NAKE_BENIHIME",
                L(SoundEvents.WARDEN_SONIC_BOOM, .50f, 1.80f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, 1f));
        ex("CHIKASUMI_NO_TATE",
                L(SoundEvents.SHIELD_BLOCK, 1.20f, .80f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1f, .60f));
        ex("KANNONBIRAKI",
                L(SoundEvents.BEACON_ACTIVATE, 1.20f, 1.40f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.20f, 1f));
        ex("SHIBARI_BENIHIME",
                L(SoundEvents.CHAIN_PLACE, 1.40f, 1.20f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, .80f, 1.40f));
        ex("TENKEN_BLADE",
                L(SoundEvents.ANVIL_LAND, 1f, .60f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.40f, .50f));
        ex("TENKEN_FIST",
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.40f, .60f),
                L(SoundEvents.GOAT_RAM_IMPACT, 1.20f, .60f));
        ex("MYOO_SLASH",
                L(SoundEvents.ANVIL_LAND, 1.40f, .50f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.60f, .40f));
        ex("MYOO_SMASH",
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.60f, .50f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.60f, .40f));
        ex("SUZUMUSHI_CRY",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.60f, 1.80f),
                L(SoundEvents.NOTE_BLOCK_BELL, 1.40f, 1.60f));
        ex("BENIHIKO",
                L(SoundEvents.ARROW_SHOOT, 1.20f, 1.40f),
                L(SoundEvents.TRIDENT_THROW, 1f, 1.60f));
        ex("ENMA_KOROGI",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1f, .60f),
                L(SoundEvents.NOTE_BLOCK_BELL, 1.40f, .50f));
        ex("MINAZUKI_RAY",
                L(SoundEvents.BEACON_ACTIVATE, 1f, 1.60f),
                L(SoundEvents.PHANTOM_SWOOP, 1f, .60f));
        ex("MINAZUKI_BLOOD",
                L(SoundEvents.HONEY_BLOCK_SLIDE, 1.40f, .50f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, .60f));
        ex("HAINEKO_ASH",
                L(SoundEvents.SAND_BREAK, 1.40f, .80f),
                L(SoundEvents.BREEZE_WHIRL, 1.20f, 1.20f));
        ex("HAINEKO_SPIRAL",
                L(SoundEvents.BREEZE_WHIRL, 1.40f, .80f),
                L(SoundEvents.SAND_BREAK, 1.20f, .60f));
        ex("WABISUKE_STRIKE",
                L(SoundEvents.ANVIL_LAND, .80f, 1.20f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1f, .80f));
        ex("KAZESHINI_THROW",
                L(SoundEvents.CHAIN_PLACE, 1.60f, .80f),
                L(SoundEvents.TRIDENT_THROW, 1f, 1.20f));
        ex("KAZESHINI_SPIN",
                L(SoundEvents.CHAIN_PLACE, 1.40f, 1.20f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.60f, 1f));
        ex("KANZEN_SAIMIN",
                L(SoundEvents.GLASS_BREAK, 1.40f, .60f),
                L(SoundEvents.ILLUSIONER_CAST_SPELL, 1.40f, 1f));
        ex("KUROHITSUGI",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1f, .60f),
                L(SoundEvents.EVOKER_CAST_SPELL, 1.40f, .60f));
        // TOBIUME_BLAST and SHAKKAHO contain only the FIRECHARGE_USE 1.40/.60 and BLAZE_SHOOT
        // 1.20/.70 pair, so their arguments are identical.
        ex("TOBIUME_BLAST",
                L(SoundEvents.FIRECHARGE_USE, 1.40f, .60f),
                L(SoundEvents.BLAZE_SHOOT, 1.20f, .70f));
        ex("RURIIRO_VINES",
                L(SoundEvents.ROOTED_DIRT_BREAK, 1.40f, 1f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1f, 1.40f));
        ex("NOZARASHI_CLEAVE",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.60f, .50f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.20f, .80f));
        ex("KENPACHI_BANKAI_CLEAVE",
                L(SoundEvents.RAVAGER_ROAR, 1.20f, .50f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.80f, .50f));
        ex("BERSERKER_FRENZY",
                L(SoundEvents.RAVAGER_ATTACK, 1.40f, .70f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.40f, .60f));
        ex("SOGYO_RETURN",
                L(SoundEvents.BEACON_POWER_SELECT, 1.20f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .40f, 1.80f));
        ex("TACHIKAZE_BLADE",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.20f, 1.20f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, 1.20f));
        ex("TEKKEN_TACHIKAZE",
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.60f, .60f),
                L(SoundEvents.GENERIC_EXPLODE, 1.40f, .80f));
        ex("KINSHARA_WHIP",
                L(SoundEvents.NOTE_BLOCK_HARP, 1.40f, 1.20f),
                L(SoundEvents.CHAIN_PLACE, 1.20f, 1.40f));
        // NOTE_BLOCK_HARP is both the first and the third layer, at 1.60/.80 and 1.40/1.60, with
        // NOTE_BLOCK_BELL between them. The two HARP layers are not duplicates.
        ex("KINSHARA_BUTODAN",
                L(SoundEvents.NOTE_BLOCK_HARP, 1.60f, .80f),
                L(SoundEvents.NOTE_BLOCK_BELL, 1.40f, .60f),
                L(SoundEvents.NOTE_BLOCK_HARP, 1.40f, 1.60f));
        ex("GONRYOMARU_PIERCE",
                L(SoundEvents.TRIDENT_THROW, 1.20f, 1.60f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .30f, 2f));
        ex("KOKO_GONRYO_RIKYU",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.20f, .80f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.60f, .80f));
        ex("SAKANADE_INVERT",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.40f, .60f),
                L(SoundEvents.ILLUSIONER_CAST_SPELL, 1.20f, .80f));
        // VISORED_CERO, CERO, CERO_SINCRETICO and CERO_DOBLE pair WARDEN_SONIC_CHARGE at first
        // float 1 with BEACON_POWER_SELECT at first float 1.40. Only the second floats separate
        // them: 1.20/.60 here, 1.40/.60 for CERO, 1/.60 for CERO_SINCRETICO and 1/.80 for
        // CERO_DOBLE.
        ex("VISORED_CERO",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1f, 1.20f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.40f, .60f));
        ex("ENGETSU_GETSUGA",
                L(SoundEvents.WARDEN_SONIC_BOOM, .80f, 1.20f),
                L(SoundEvents.FIRECHARGE_USE, 1.20f, .80f));
        ex("NEJIBANA_WAVE",
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.40f, 1f),
                L(SoundEvents.TRIDENT_THROW, 1.20f, .80f));
        ex("GEGETSUBURI_FLAIL",
                L(SoundEvents.CHAIN_PLACE, 1.40f, .60f),
                L(SoundEvents.ANVIL_LAND, 1f, .80f));
        ex("ITEGUMO_SLASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, .80f),
                L(SoundEvents.ARROW_SHOOT, .80f, 1.60f));
        ex("HAKKYOKEN_REFLECT",
                L(SoundEvents.BEACON_POWER_SELECT, 1.20f, 1.40f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.20f, 1.80f));
        ex("OROCHI_SAW",
                L(SoundEvents.GRINDSTONE_USE, 1.40f, 1f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, 1.20f));
        ex("TONBO_THRUST",
                L(SoundEvents.TRIDENT_THROW, 1.20f, 1.20f),
                L(SoundEvents.PARROT_FLY, 1f, 1.40f));
        ex("TENGUMARU_SMASH",
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.20f, .80f),
                L(SoundEvents.FIRECHARGE_USE, 1f, .80f));
        ex("GETSUGA_JUJISHO",
                L(SoundEvents.WARDEN_SONIC_BOOM, .90f, 1.10f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.60f, .60f));
        ex("ZANGETSU_TWIN",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.60f, .90f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.20f, .80f));
        ex("ICHIMONJI_STROKE",
                L(SoundEvents.BOOK_PAGE_TURN, 1.60f, .50f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, .60f));
        ex("ICHIMONJI",
                L(SoundEvents.BOOK_PAGE_TURN, 1.40f, .60f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, .80f, .60f));
        ex("SHIRAFUDE",
                L(SoundEvents.BOOK_PAGE_TURN, 1.60f, .40f),
                L(SoundEvents.BEACON_ACTIVATE, 1.20f, .60f));
        ex("ICHIMONJI_STROKE_B",
                L(SoundEvents.BOOK_PAGE_TURN, 1.60f, .70f),
                L(SoundEvents.WARDEN_SONIC_BOOM, .60f, 1.40f));
        ex("HISAGOMARU",
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1f, 1.60f));
        ex("HISAGOMARU_RELEASE",
                L(SoundEvents.WARDEN_SONIC_BOOM, .70f, 1.40f),
                L(SoundEvents.GENERIC_EXPLODE, 1f, 1.20f));
        // This holds a single layer, and the same call shape with one layer recurs in
        // GANJU_FIREWORK, KARIN_SHOT, YUZU_LADLE, KEIGO_FLAIL and ROSE_PLEA.
        ex("BALA",
                L(SoundEvents.SHULKER_SHOOT, 1.20f, .80f));
        ex("GRAN_REY_CERO",
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.20f, .90f),
                L(SoundEvents.GENERIC_EXPLODE, 1.20f, .70f));
        ex("DESGARRON",
                L(SoundEvents.RAVAGER_ROAR, .80f, 1.60f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.60f, 1.40f));
        ex("PANTERA_CLAWS",
                L(SoundEvents.RAVAGER_ATTACK, 1.20f, 1.40f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, 1.40f));
        ex("CERO",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1f, 1.40f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.40f, .60f));
        ex("LANZA_DEL_RELAMPAGO",
                L(SoundEvents.TRIDENT_THUNDER, 1f, 1.40f),
                L(SoundEvents.GENERIC_EXPLODE, 1.80f, .50f));
        ex("CERO_OSCURAS",
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.20f, .70f),
                L(SoundEvents.WITHER_SHOOT, 1f, .60f));
        ex("LUZ_DE_LA_LUNA",
                L(SoundEvents.TRIDENT_THROW, 1.40f, 1f),
                L(SoundEvents.TRIDENT_THROW, 1.20f, 1.40f));
        ex("SANTA_TERESA_THROW",
                L(SoundEvents.CHAIN_PLACE, 1.60f, .60f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, .60f));
        ex("SANTA_TERESA",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.60f, .60f),
                L(SoundEvents.CHAIN_PLACE, 1.40f, .80f));
        ex("CERO_METRALLETA",
                L(SoundEvents.SHULKER_SHOOT, 1.40f, 1.40f),
                L(SoundEvents.SHULKER_SHOOT, 1.40f, 1f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.20f, .80f));
        ex("LOS_LOBOS_WOLVES",
                L(SoundEvents.RAVAGER_ROAR, 1f, 1.60f),
                L(SoundEvents.GENERIC_EXPLODE, 1.20f, 1f));
        ex("OLA_AZUL",
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.60f, 1f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, .80f));
        // CASCADA and TENJIRO_SPRING pass identical layers. MIZUGOROMO uses the same two constants
        // but with BUBBLE_COLUMN_UPWARDS_AMBIENT at 1.40 instead of 1.20.
        ex("CASCADA",
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.60f, .80f),
                L(SoundEvents.BUBBLE_COLUMN_UPWARDS_AMBIENT, 1.20f, .80f));
        ex("RESPIRA",
                L(SoundEvents.WARDEN_SONIC_CHARGE, .60f, .60f),
                L(SoundEvents.WITHER_AMBIENT, 1f, .60f));
        ex("GRAN_CAIDA",
                L(SoundEvents.TRIDENT_THROW, 1.20f, .50f),
                L(SoundEvents.WITHER_SHOOT, 1f, .60f));
        ex("BRUJERIA_AMOR",
                L(SoundEvents.ILLUSIONER_CAST_SPELL, 1.20f, 1.20f),
                L(SoundEvents.ENDER_EYE_DEATH, 1f, 1f));
        ex("FORNICARAS",
                L(SoundEvents.SLIME_SQUISH, 1.40f, 1.20f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1f, .60f));
        ex("GLOTONERIA",
                L(SoundEvents.SLIME_ATTACK, 1.40f, .60f),
                L(SoundEvents.WARDEN_TENDRIL_CLICKS, 1f, .60f));
        // This differs from RYUMON_CREST only in MACE_SMASH_GROUND_HEAVY's second float, .50 here
        // against .60 there.
        ex("IRA_FIST",
                L(SoundEvents.RAVAGER_ROAR, 1.20f, .60f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.60f, .50f));
        ex("CERO_DOBLE",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1f, 1f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.40f, .80f));
        ex("LANZADOR_VERDE",
                L(SoundEvents.TRIDENT_THROW, 1.60f, .60f),
                L(SoundEvents.GENERIC_EXPLODE, 1.20f, 1f));
        ex("GINREI_KOJAKU",
                L(SoundEvents.ARROW_SHOOT, 1.40f, 1.40f),
                L(SoundEvents.ARROW_SHOOT, 1.20f, 1.80f));
        // The two ARROW_SHOOT layers share first float 1.40, with second floats 1.60 then 1.20.
        // HEILIG_PFEIL has the same shape at 1.40 then 1 and ends with BEACON_POWER_SELECT at 1.60
        // rather than 1.80.
        ex("LICHT_REGEN",
                L(SoundEvents.ARROW_SHOOT, 1.40f, 1.60f),
                L(SoundEvents.ARROW_SHOOT, 1.40f, 1.20f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f));
        ex("SEELE_SCHNEIDER",
                L(SoundEvents.BEACON_POWER_SELECT, 1.40f, 1.60f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, 1.40f));
        ex("SPRENGER",
                L(SoundEvents.BEACON_ACTIVATE, 1.20f, 1.40f),
                L(SoundEvents.GENERIC_EXPLODE, 1.60f, .80f));
        ex("CROSS_OF_SCAFFOLD",
                L(SoundEvents.WARDEN_SONIC_BOOM, .80f, 1.20f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, .80f));
        ex("GINJO_GETSUGA",
                L(SoundEvents.WARDEN_SONIC_BOOM, .80f, 1f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, .70f));
        ex("BOOK_OF_THE_END",
                L(SoundEvents.BOOK_PAGE_TURN, 1.60f, .80f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.20f, 1f));
        ex("BOOKMARK_SLASH",
                L(SoundEvents.BOOK_PAGE_TURN, 1.40f, 1.20f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, 1.20f));
        ex("SHAKKAHO",
                L(SoundEvents.FIRECHARGE_USE, 1.40f, .60f),
                L(SoundEvents.BLAZE_SHOOT, 1.20f, .70f));
        ex("SOREN_SOKATSUI",
                L(SoundEvents.BLAZE_SHOOT, 1.40f, .80f),
                L(SoundEvents.FIRECHARGE_USE, 1.20f, 1.20f));
        ex("RIKUJOKORO",
                L(SoundEvents.BEACON_POWER_SELECT, 1.20f, 1.60f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1f, 1.40f));
        ex("HEILIG_PFEIL",
                L(SoundEvents.ARROW_SHOOT, 1.40f, 1.40f),
                L(SoundEvents.ARROW_SHOOT, 1.40f, 1f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.60f));
        ex("AUSWAHLEN",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.20f, .50f),
                L(SoundEvents.SOUL_ESCAPE, 1.60f, .60f));
        ex("THE_ALMIGHTY",
                L(SoundEvents.BEACON_ACTIVATE, 1.20f, .50f),
                L(SoundEvents.ENDER_EYE_DEATH, 1.20f, .60f));
        ex("FREUND_SCHILD",
                L(SoundEvents.SHIELD_BLOCK, 1.40f, .60f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.20f, .90f));
        ex("TATARFORAS",
                L(SoundEvents.WARDEN_HEARTBEAT, 1.60f, .80f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, .60f, 1.40f));
        ex("BURNER_FINGER",
                L(SoundEvents.FIRECHARGE_USE, 1.60f, .80f),
                L(SoundEvents.BLAZE_SHOOT, 1.40f, .60f));
        ex("THE_EXPLODE",
                L(SoundEvents.GENERIC_EXPLODE, 1.40f, 1.20f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.20f, .80f));
        ex("GALVANO_BLAST",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, 1.20f, 1.20f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1.40f, 1f));
        ex("THE_IMAGINATION",
                L(SoundEvents.FIRECHARGE_USE, 1.60f, .40f),
                L(SoundEvents.GENERIC_EXPLODE, 2f, .50f));
        ex("X_AXIS",
                L(SoundEvents.BEACON_POWER_SELECT, 1.60f, 1.80f),
                L(SoundEvents.ARROW_SHOOT, 1.20f, 2f));
        ex("THE_MIRACLE",
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.60f, .50f),
                L(SoundEvents.BEACON_ACTIVATE, 1.20f, .80f));
        ex("GIFT_BALL",
                L(SoundEvents.PUFFER_FISH_BLOW_UP, 1.20f, 1f),
                L(SoundEvents.BUBBLE_POP, 1.40f, .60f));
        ex("THE_COMPULSORY",
                L(SoundEvents.WARDEN_TENDRIL_CLICKS, 1.40f, 1f),
                L(SoundEvents.SPIDER_AMBIENT, 1.20f, .80f));
        ex("STAR_ROCKET_PUNCH",
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.20f, 1.40f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.20f, .80f));
        ex("THE_IRON",
                L(SoundEvents.ANVIL_LAND, 1.20f, 1.40f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.20f, .80f));
        ex("THE_JAIL",
                L(SoundEvents.CHAIN_PLACE, 1.60f, .60f),
                L(SoundEvents.BEACON_ACTIVATE, 1f, 1.20f));
        ex("MASHIRO_KICK",
                L(SoundEvents.GOAT_RAM_IMPACT, 1.40f, 1.20f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.20f, 1.20f));
        ex("DANKU",
                L(SoundEvents.SHIELD_BLOCK, 1.60f, .80f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.20f, 1.20f));
        ex("JIDANBO_AXES",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.60f, .40f),
                L(SoundEvents.ANVIL_LAND, 1.20f, .50f));
        ex("KUKAKU_CANNON",
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.60f, .80f),
                L(SoundEvents.GENERIC_EXPLODE, 1f, 1.20f));

        ex("GANJU_FIREWORK",
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.20f, 1.20f));
        ex("HOLLOW_CLAW",
                L(SoundEvents.RAVAGER_ATTACK, 1f, 1.20f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1f, .60f));
        ex("GRAND_FISHER_LURE",
                L(SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM, 1.20f, .60f),
                L(SoundEvents.FROG_TONGUE, 1.40f, .60f));
        ex("SHRIEKER_LEECHES",
                L(SoundEvents.SLIME_JUMP, 1.20f, .80f),
                L(SoundEvents.GENERIC_EXPLODE, 1f, 1.20f));
        ex("ACIDWIRE_SPIT",
                L(SoundEvents.LLAMA_SPIT, 1.40f, .60f),
                L(SoundEvents.SLIME_SQUISH, 1.20f, .80f));
        ex("FISHBONE_CHARGE",
                L(SoundEvents.RAVAGER_ROAR, .80f, 1.40f),
                L(SoundEvents.PHANTOM_BITE, 1.40f, .60f));
        ex("SANTEN_KESSHUN",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.40f, 1.60f),
                L(SoundEvents.SHIELD_BLOCK, 1f, 1.40f));
        ex("SOTEN_KISSHUN",
                L(SoundEvents.BEACON_ACTIVATE, 1f, 1.80f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.20f, 1.20f));
        ex("KOTEN_ZANSHUN",
                L(SoundEvents.ARROW_SHOOT, 1f, 1.80f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1f, 2f));
        ex("EL_DIRECTO",
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.40f, .80f),
                L(SoundEvents.WARDEN_SONIC_BOOM, .50f, 1.60f));
        ex("LA_MUERTE",
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.60f, .60f),
                L(SoundEvents.GENERIC_EXPLODE, 1.20f, .80f));
        ex("THE_ZOMBIE",
                L(SoundEvents.ZOMBIE_VILLAGER_AMBIENT, 1.20f, .80f),
                L(SoundEvents.SLIME_SQUISH, 1.20f, .60f));
        ex("THE_GLUTTON",
                L(SoundEvents.PHANTOM_BITE, 1.60f, .40f),
                L(SoundEvents.GENERIC_EAT, 1.60f, .60f));
        ex("THE_LOVE",
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.40f, 1f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.20f, 1.40f));
        ex("DOLLHOUSE",
                L(SoundEvents.CHAIN_PLACE, 1.20f, 1.40f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.40f, 1.60f));
        ex("IBA_SLASH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.40f, .80f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, .80f));
        ex("KENPACHI_SWING",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.60f, .50f),
                L(SoundEvents.RAVAGER_ROAR, .80f, 1f));
        ex("LUPPI_TREPADORA",
                L(SoundEvents.SLIME_ATTACK, 1.40f, .80f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, .80f));
        ex("WONDERWEISS_EXTINGUIR",
                L(SoundEvents.WARDEN_ROAR, 1f, 1.60f),
                L(SoundEvents.WARDEN_SONIC_BOOM, .80f, 1.20f));
        ex("DORDONI_GIRALDA",
                L(SoundEvents.BREEZE_WHIRL, 1.60f, .80f),
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.20f, .80f));
        ex("CIRUCCI_GOLONDRINA",
                L(SoundEvents.PARROT_FLY, 1.40f, .80f),
                L(SoundEvents.ARROW_SHOOT, 1.20f, 1.40f));
        ex("DRAGRA",
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.40f, .80f),
                L(SoundEvents.ENDER_DRAGON_GROWL, .60f, 1.40f));
        ex("GGIO_COLMILLO",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, 1.40f),
                L(SoundEvents.CAT_HISS_BABY, 1f, .60f));
        // AYON_QUIMERA and ENVY_CRUSH pass identical layers: RAVAGER_ROAR 1.40/.60 and
        // MACE_SMASH_GROUND_HEAVY 1.40/.60.
        ex("AYON_QUIMERA",
                L(SoundEvents.RAVAGER_ROAR, 1.40f, .60f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.40f, .60f));
        ex("NANANA_UNDERBELLY",
                L(SoundEvents.BEACON_POWER_SELECT, 1.20f, 1.80f),
                L(SoundEvents.ENDER_EYE_DEATH, 1f, 1.40f));
        ex("DRISCOLL_OVERKILL",
                L(SoundEvents.RAVAGER_ROAR, 1.20f, .70f),
                L(SoundEvents.GENERIC_EXPLODE, 1f, .80f));
        ex("BG9_MISSILES",
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.20f, 1.20f),
                L(SoundEvents.SHULKER_SHOOT, 1.20f, .80f));
        ex("PEPE_LOVE",
                L(SoundEvents.ILLUSIONER_CAST_SPELL, 1.20f, 1.40f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.20f, 1.20f));
        ex("JEROME_ROAR",
                L(SoundEvents.RAVAGER_ROAR, 1.60f, .60f),
                L(SoundEvents.WARDEN_ROAR, .60f, 1.20f));
        ex("TENJIRO_SPRING",
                L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.60f, .80f),
                L(SoundEvents.BUBBLE_COLUMN_UPWARDS_AMBIENT, 1.20f, .80f));
        ex("SENJUMARU_LOOM",
                L(SoundEvents.CHAIN_PLACE, 1.40f, 1f),
                L(SoundEvents.BOOK_PAGE_TURN, 1.40f, 1.20f));
        ex("OETSU_FLURRY",
                L(SoundEvents.ANVIL_LAND, .80f, 1.60f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, 1.20f));
        ex("KIRIO_HANDS",
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.40f, .60f),
                L(SoundEvents.SLIME_SQUISH, 1f, .60f));
        // Both layers use NOTE_BLOCK_BIT at first float 1.40, and only the second float changes,
        // 1.20 then .80. FUERY_JAM uses the same constant at 1.20/1.80 then 1/.60.
        ex("YUKIO_INVADERS",
                L(SoundEvents.NOTE_BLOCK_BIT, 1.40f, 1.20f),
                L(SoundEvents.NOTE_BLOCK_BIT, 1.40f, .80f));
        ex("JACKIE_KICK",
                L(SoundEvents.GOAT_RAM_IMPACT, 1.40f, .80f),
                L(SoundEvents.MUD_BREAK, 1.40f, .80f));
        ex("GIRIKO_CLOCK",
                L(SoundEvents.NOTE_BLOCK_BELL, 1.40f, .80f),
                L(SoundEvents.BELL_RESONATE, .80f, 1.20f));
        ex("KON_KICK",
                L(SoundEvents.GOAT_RAM_IMPACT, 1.20f, 1.60f),
                L(SoundEvents.WOOL_BREAK, 1.20f, 1.20f));
        ex("KANONJI_BAZOOKA",
                L(SoundEvents.SHULKER_SHOOT, 1.20f, 1.40f),
                L(SoundEvents.NOTE_BLOCK_PLING, 1f, 1f));
        ex("TATSUKI_PUNCH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.40f, 1.20f),
                L(SoundEvents.GOAT_RAM_IMPACT, 1f, 1.40f));
        ex("JINTA_HOMERUN",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.40f, 1f),
                L(SoundEvents.WOOD_BREAK, 1.20f, 1.20f));
        ex("URURU_CANNON",
                L(SoundEvents.SHULKER_SHOOT, 1.40f, 1.40f),
                L(SoundEvents.SHULKER_SHOOT, 1.20f, 1f));
        ex("KARIN_SHOT",
                L(SoundEvents.GOAT_RAM_IMPACT, 1f, 1.60f));
        ex("METASTACIA_TENTACLES",
                L(SoundEvents.SLIME_ATTACK, 1.40f, .60f),
                L(SoundEvents.WARDEN_TENDRIL_CLICKS, 1.20f, .80f));
        // WARDEN_SONIC_CHARGE here sits at both ends of the table's ranges: first float .30, the
        // lowest used, and second float 2, the highest.
        ex("SONIDO",
                L(SoundEvents.ENDERMAN_TELEPORT, .60f, 1.20f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, .30f, 2f));
        ex("HIRENKYAKU",
                L(SoundEvents.ENDERMAN_TELEPORT, .60f, 1.80f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, .80f, 1.80f));
        ex("BRINGER_LIGHT",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, .80f, 1.60f),
                L(SoundEvents.PHANTOM_SWOOP, .80f, 1.40f));
        ex("THE_NIGHTMARE",
                L(SoundEvents.WARDEN_HEARTBEAT, 1.60f, .60f),
                L(SoundEvents.AMBIENT_CAVE, 1.40f, .80f));
        ex("THE_QUESTION",
                L(SoundEvents.VILLAGER_NO, 1.40f, .80f),
                L(SoundEvents.ILLUSIONER_CAST_SPELL, 1f, 1.20f));
        ex("THE_YOURSELF",
                L(SoundEvents.ILLUSIONER_MIRROR_MOVE, 1.40f, 1f),
                L(SoundEvents.ENDERMAN_TELEPORT, .80f, 1.20f));
        ex("BLUT_VENE",
                L(SoundEvents.ARMOR_EQUIP_NETHERITE, 1.40f, .80f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.40f));
        ex("BLUT_ARTERIE",
                L(SoundEvents.WARDEN_HEARTBEAT, 1.60f, 1.20f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, .80f));
        ex("JAMES_CHEER",
                L(SoundEvents.NOTE_BLOCK_BELL, 1.40f, 1.40f),
                L(SoundEvents.VILLAGER_CELEBRATE, 1.40f, 1.20f));
        ex("HAINAWA",
                L(SoundEvents.CHAIN_PLACE, 1.20f, 1.60f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1f, 1.60f));
        ex("AKON_GAS",
                L(SoundEvents.PUFFER_FISH_BLOW_UP, 1.20f, 1f),
                L(SoundEvents.BREWING_STAND_BREW, 1.40f, .80f));
        ex("YUZU_LADLE",
                L(SoundEvents.PLAYER_ATTACK_WEAK, 1.20f, 1.40f));
        ex("SHAWLONG_GARRA",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, 1.20f),
                L(SoundEvents.RAVAGER_ATTACK, 1f, 1.20f));
        ex("EDRAD_VOLCANICA",
                L(SoundEvents.LAVA_POP, 1.60f, .80f),
                L(SoundEvents.GENERIC_EXPLODE, 1.20f, .90f));
        ex("NAKEEM_STOMP",
                L(SoundEvents.RAVAGER_STEP, 1.60f, .60f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.40f, .70f));
        ex("YYLFORDT_BUFALO",
                L(SoundEvents.GOAT_RAM_IMPACT, 1.60f, .60f),
                L(SoundEvents.RAVAGER_ROAR, .80f, 1.20f));
        ex("RUDBORNN_ARBOL",
                L(SoundEvents.SKELETON_AMBIENT, 1.40f, .80f),
                L(SoundEvents.BONE_BLOCK_PLACE, 1.40f, .80f));
        ex("PESCHE_SLICK",
                L(SoundEvents.SLIME_SQUISH, 1.40f, 1.20f),
                L(SoundEvents.HONEY_BLOCK_SLIDE, 1.40f, 1f));
        ex("CERO_SINCRETICO",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1f, 1f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.40f, .60f));
        ex("BAWABAWA_DIVE",
                L(SoundEvents.SAND_BREAK, 1.60f, .60f),
                L(SoundEvents.RAVAGER_ROAR, .80f, .80f));
        ex("OSSAN_GETSUGA",
                L(SoundEvents.WARDEN_SONIC_BOOM, .80f, .90f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, .50f));
        ex("WHITE_GETSUGA",
                L(SoundEvents.WARDEN_SONIC_BOOM, .80f, 1.30f),
                L(SoundEvents.PHANTOM_BITE, 1.20f, .80f));
        ex("TENSA_CHAIN",
                L(SoundEvents.CHAIN_PLACE, 1.60f, .80f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1f, 1.20f));
        ex("MUGETSU",
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.60f, .40f),
                L(SoundEvents.WITHER_SPAWN, 1f, .60f));
        ex("HOGYOKU_WINGS",
                L(SoundEvents.ENDER_DRAGON_FLAP, 1.60f, .60f),
                L(SoundEvents.WARDEN_SONIC_BOOM, .80f, .80f));
        ex("KEIGO_FLAIL",
                L(SoundEvents.VILLAGER_HURT, 1.20f, 1.40f));
        ex("MIZUIRO_CALL",
                L(SoundEvents.NOTE_BLOCK_PLING, 1.20f, 1.80f),
                L(SoundEvents.NOTE_BLOCK_PLING, 1.20f, 1.40f));
        ex("KARIYA_MESSER",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.40f, 1f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, 1.20f));
        ex("KOGA_DALK",
                L(SoundEvents.CHAIN_PLACE, 1.60f, .60f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, .80f));
        ex("YOSHINO_GOETHE",
                L(SoundEvents.BLAZE_SHOOT, 1.40f, .80f),
                L(SoundEvents.FIRECHARGE_USE, 1.20f, .80f));
        ex("UGAKI_GESELL",
                L(SoundEvents.SILVERFISH_AMBIENT, 1.60f, .80f),
                L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.20f, 1f));
        ex("NIJIGASUMI",
                L(SoundEvents.ILLUSIONER_CAST_SPELL, 1.20f, 1.40f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1f, 1.60f));
        ex("RAIKOMARU",
                L(SoundEvents.BLAZE_SHOOT, 1.40f, .70f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, .80f));
        ex("MURAMASA_ECHO",
                L(SoundEvents.WARDEN_SONIC_CHARGE, .80f, .80f),
                L(SoundEvents.ENDER_EYE_DEATH, 1.20f, .80f));
        ex("KOGA_KUCHIKI_SLASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, .80f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, .40f, 1.40f));
        ex("REIGAI_COPY",
                L(SoundEvents.ILLUSIONER_MIRROR_MOVE, 1.40f, .80f),
                L(SoundEvents.ENDERMAN_TELEPORT, .80f, 1f));
        ex("ARAZOME",
                L(SoundEvents.BEACON_POWER_SELECT, 1.40f, 1.20f),
                L(SoundEvents.WARDEN_SONIC_BOOM, .60f, 1.40f));
        ex("HAKUTEIKEN",
                L(SoundEvents.BEACON_ACTIVATE, 1.40f, 1.60f),
                L(SoundEvents.WARDEN_SONIC_BOOM, .80f, 1.60f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.60f, .60f));
        ex("MINAMI",
                L(SoundEvents.WITHER_SKELETON_AMBIENT, 1.60f, .60f),
                L(SoundEvents.ZOMBIE_VILLAGER_CURE, .80f, .60f),
                L(SoundEvents.BONE_BLOCK_BREAK, 1.60f, .70f));
        ex("TAKAONI",
                L(SoundEvents.PHANTOM_SWOOP, 1.20f, 1.20f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.40f, .80f));
        ex("IROONI",
                L(SoundEvents.AMETHYST_CLUSTER_BREAK, 1.20f, 1.20f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, 1f));
        ex("KAMISORI_BENIHIME",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, 1.40f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, 1f, 1.40f));
        ex("JUZU_TSUNAGI",
                L(SoundEvents.FIRECHARGE_USE, 1f, 1.40f),
                L(SoundEvents.GENERIC_EXPLODE, 1.20f, 1.20f),
                L(SoundEvents.FIREWORK_ROCKET_TWINKLE, 1.20f, .80f));
        ex("GRILLAR_GRILLO",
                L(SoundEvents.SILVERFISH_AMBIENT, 1.60f, .60f),
                L(SoundEvents.ENDER_DRAGON_FLAP, 1.20f, 1.40f),
                L(SoundEvents.BEACON_ACTIVATE, 1f, .80f));
        ex("LETZT_STIL_PFEIL",
                L(SoundEvents.BEACON_ACTIVATE, 1.20f, 1.80f),
                L(SoundEvents.ARROW_SHOOT, 1.60f, .60f),
                L(SoundEvents.WARDEN_SONIC_BOOM, .60f, 1.80f));
        ex("LETZT_STIL_REGEN",
                L(SoundEvents.ARROW_SHOOT, 1.60f, 1.40f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.20f, 1.60f),
                L(SoundEvents.TRIDENT_THUNDER, .60f, 1.60f));

        ex("SHO",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1f, 1.60f),
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.20f));
        ex("SAI",
                L(SoundEvents.CHAIN_PLACE, 1f, 1.60f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, .80f, 1.60f));
        ex("GEKI",
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.20f),
                L(SoundEvents.REDSTONE_TORCH_BURNOUT, 1f, .80f));
        ex("SOKATSUI",
                L(SoundEvents.SOUL_ESCAPE, 1.40f, .60f),
                L(SoundEvents.BLAZE_SHOOT, 1.20f, .90f),
                L(SoundEvents.FIRECHARGE_USE, 1f, 1.20f));
        ex("ENKOSEN",
                L(SoundEvents.SHIELD_BLOCK, 1.40f, 1.20f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.20f, 1.40f));
        ex("KAIDO",
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.20f, 1.60f),
                L(SoundEvents.BEACON_AMBIENT, 1.60f, 1.40f));
        ex("HAIEN",
                L(SoundEvents.BLAZE_SHOOT, 1.20f, .60f),
                L(SoundEvents.SOUL_ESCAPE, 1.20f, .80f),
                L(SoundEvents.FIRECHARGE_USE, 1f, .70f));
        ex("TENRAN",
                L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.40f, .80f),
                L(SoundEvents.ELYTRA_FLYING, .80f, 1.40f));
        // RAIKOHO, HIRYUGEKIZOKU and RAIJU_SENKEI open with LIGHTNING_BOLT_THUNDER .60/1.40 and
        // LIGHTNING_BOLT_IMPACT 1/1.20. FATHER_LIGHTNING uses LIGHTNING_BOLT_THUNDER at .60/1.20
        // instead, so it is not part of this pair.
        ex("RAIKOHO",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, .60f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1f, 1.20f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.60f));
        ex("SAJO_SABAKU",
                L(SoundEvents.CHAIN_PLACE, 1.40f, .80f),
                L(SoundEvents.CHAIN_BREAK, .80f, 1.60f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.20f, 1.60f));
        ex("KUYO_SHIBARI",
                L(SoundEvents.END_PORTAL_FRAME_FILL, 1.20f, .80f),
                L(SoundEvents.RESPAWN_ANCHOR_CHARGE, 1f, .80f));
        ex("HIRYUGEKIZOKU",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, .60f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1f, 1.20f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 1f, 1.20f),
                L(SoundEvents.GENERIC_EXPLODE, .80f, 1f));
        ex("ITTO_KASO",
                L(SoundEvents.FIRECHARGE_USE, 1.40f, .60f),
                L(SoundEvents.BLAZE_SHOOT, 1.20f, .70f),
                L(SoundEvents.BLAZE_DEATH, 1.20f, .50f),
                L(SoundEvents.GENERIC_EXPLODE, 1.40f, .60f));
        ex("RAIJU_SENKEI",
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, .60f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, 1f, 1.20f),
                L(SoundEvents.CAT_HISS_BABY, 1.60f, .60f));
        ex("BISKIEL",
                L(SoundEvents.BEACON_ACTIVATE, 1.40f, 1.20f),
                L(SoundEvents.ENDER_DRAGON_FLAP, 1.20f, 1.20f),
                L(SoundEvents.TRIDENT_THUNDER, .50f, 1.60f));
        ex("JILLIEL",
                L(SoundEvents.BEACON_POWER_SELECT, 1.20f, 1.80f),
                L(SoundEvents.WARDEN_SONIC_BOOM, .80f, 1.60f),
                L(SoundEvents.ENDER_DRAGON_FLAP, 1f, 1.40f));
        ex("HOHEITSGEBIET",
                L(SoundEvents.ANVIL_LAND, 1.60f, .50f),
                L(SoundEvents.ENDER_DRAGON_FLAP, 1.40f, .80f),
                L(SoundEvents.BEACON_ACTIVATE, 1.20f, 1f));

        ex("VERRUGA",
                L(SoundEvents.RAVAGER_ROAR, 1.20f, 1.20f),
                L(SoundEvents.RAVAGER_STEP, 1.40f, .80f));
        ex("SHIKAI_RELEASE",
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.60f, .80f),
                L(SoundEvents.BEACON_POWER_SELECT, 1.20f, 1.40f));
        ex("BANKAI_RELEASE",
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.40f, .50f),
                L(SoundEvents.BEACON_ACTIVATE, 1.60f, .60f),
                L(SoundEvents.GENERIC_EXPLODE, 1f, .50f));

        // ED_SPIKES opens a three-layer lead shared by eleven entries: PLAYER_ATTACK_KNOCKBACK at
        // 1/1.40, LIGHTNING_BOLT_IMPACT at .35/2, then BEACON_POWER_SELECT at 1/1.80. The others
        // are ED_FIST, STONE_WALL, ED_ARMOR, REBUILD, AL_SPEAR, AL_CAGE, AL_PILLAR, IZUMI_ARM,
        // IZUMI_WAVE and IZUMI_PILLARS. Each call writes the three layers out in full, so changing
        // one copy leaves the other ten as they were.
        ex("ED_SPIKES",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.POINTED_DRIPSTONE_LAND, 1.40f, .70f));
        // Only the first layer matches the ED_SPIKES lead. The second and third layers differ, and
        // the same holds for ED_SOUL_GATE.
        ex("AUTOMAIL_BLADE",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.40f),
                L(SoundEvents.GRINDSTONE_USE, 1.20f, 1.40f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, 1.20f));
        ex("ED_FIST",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.STONE_BREAK, 1.40f, .60f),
                L(SoundEvents.DEEPSLATE_BREAK, 1.20f, .70f));
        // DEEPSLATE_PLACE at 1.60/.60 also ends ULTIMATE_SHIELD's first layer. AL_CAGE uses the
        // same constant at 1.60/.80.
        ex("STONE_WALL",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.DEEPSLATE_PLACE, 1.60f, .60f));
        ex("ED_ARMOR",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.ARMOR_EQUIP_IRON, 1.40f, .80f));
        ex("ED_SOUL_GATE",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.40f),
                L(SoundEvents.SOUL_ESCAPE, 1.60f, .60f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 1f, 1f));
        ex("REBUILD",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.ANVIL_USE, 1f, 1.40f),
                L(SoundEvents.SMITHING_TABLE_USE, 1.20f, 1f));
        ex("AL_SPEAR",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.TRIDENT_THROW, 1.20f, .80f));
        ex("AL_CAGE",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.DEEPSLATE_PLACE, 1.60f, .80f),
                L(SoundEvents.CHAIN_PLACE, 1f, .80f));
        ex("AL_PILLAR",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.PISTON_EXTEND, 1.40f, .50f));
        // AL_ARMOR and AL_SEAL share no layer with the ED_SPIKES lead, despite sitting among the
        // entries that do.
        ex("AL_ARMOR",
                L(SoundEvents.IRON_GOLEM_REPAIR, 1.40f, .80f),
                L(SoundEvents.ANVIL_LAND, .60f, 1.40f));
        ex("AL_SEAL",
                L(SoundEvents.WARDEN_HEARTBEAT, 1.40f, .80f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.20f, .60f));

        ex("IZUMI_ARM",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.20f, .80f));
        ex("IZUMI_WAVE",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.RAVAGER_STEP, 1.40f, .60f),
                L(SoundEvents.GRAVEL_BREAK, 1.60f, .60f));
        // This is the only IZUMI_ entry without the knockback, .35/2 and 1/1.80 lead.
        ex("IZUMI_THROW",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.40f, .80f),
                L(SoundEvents.GENERIC_BIG_FALL, 1.20f, .80f));
        ex("IZUMI_PILLARS",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.PISTON_EXTEND, 1.40f, .60f),
                L(SoundEvents.STONE_PLACE, 1.60f, .60f));

        // FLAME_SNAP, FLAME_PILLAR and FLAME_STORM all lead with FLINTANDSTEEL_USE at first float
        // 1.40. The second float steps down by 0.20 across them: 1.60, 1.40, 1.20. CAUTERIZE uses
        // 1.20/1.20.
        ex("FLAME_SNAP",
                L(SoundEvents.FLINTANDSTEEL_USE, 1.40f, 1.60f),
                L(SoundEvents.FIRECHARGE_USE, 1.40f, .70f),
                L(SoundEvents.BLAZE_SHOOT, 1.20f, .80f));
        ex("FLAME_PILLAR",
                L(SoundEvents.FLINTANDSTEEL_USE, 1.40f, 1.40f),
                L(SoundEvents.BLAZE_SHOOT, 1.40f, .50f),
                L(SoundEvents.GENERIC_EXPLODE, .60f, 1.20f));
        ex("FLAME_STORM",
                L(SoundEvents.FLINTANDSTEEL_USE, 1.40f, 1.20f),
                L(SoundEvents.BLAZE_AMBIENT, 1.60f, .60f),
                L(SoundEvents.FIRECHARGE_USE, 1.40f, .50f));
        ex("CAUTERIZE",
                L(SoundEvents.FLINTANDSTEEL_USE, 1.20f, 1.20f),
                L(SoundEvents.FIRE_EXTINGUISH, 1f, 1.40f));

        // Layers two to five equal those of ED_FIST: the .35/2 and 1/1.80 pair, STONE_BREAK
        // 1.40/.60 and DEEPSLATE_BREAK 1.20/.70. Only the lead differs, IRON_GOLEM_ATTACK at
        // 1.40/.80 instead of knockback at 1/1.40.
        ex("STRONG_ARM_SHOT",
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.40f, .80f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.STONE_BREAK, 1.40f, .60f),
                L(SoundEvents.DEEPSLATE_BREAK, 1.20f, .70f));
        // MACE_SMASH_GROUND appears here and in ROA_HAMMER. It is a different constant from the
        // MACE_SMASH_GROUND_HEAVY used elsewhere.
        ex("STRONG_ARM_PUNCH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.60f, .60f),
                L(SoundEvents.MACE_SMASH_GROUND, 1.20f, .80f));
        ex("STRONG_ARM_SPIRE",
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.40f, .60f),
                L(SoundEvents.PISTON_EXTEND, 1.40f, .40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f));
        ex("ARMSTRONG_FLEX",
                L(SoundEvents.PLAYER_LEVELUP, 1.20f, .60f),
                L(SoundEvents.NOTE_BLOCK_BELL, 1.20f, 1.60f));

        ex("CRIMSON_TOUCH",
                L(SoundEvents.TNT_PRIMED, 1f, 1.80f),
                L(SoundEvents.GENERIC_EXPLODE, 1.40f, .90f));
        ex("CRIMSON_PEBBLES",
                L(SoundEvents.FIREWORK_ROCKET_BLAST, 1.40f, .80f),
                L(SoundEvents.GENERIC_EXPLODE, 1f, 1.20f));
        ex("CRIMSON_GROUND",
                L(SoundEvents.TNT_PRIMED, 1f, 1.40f),
                L(SoundEvents.GENERIC_EXPLODE, 1.80f, .60f));
        ex("CRIMSON_BURST",
                L(SoundEvents.GENERIC_EXPLODE, 1.60f, .70f),
                L(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST, 1.20f, .80f));

        // FREEZE_WAVE, ICE_SPIKES and ICE_WALL open with POWDER_SNOW_BREAK 1.40/.60, as the
        // RYUSENKA group does. Their GLASS_BREAK second float is 1.20 instead of 1.40, so the two
        // groups differ even in their shared-looking layers.
        ex("FREEZE_WAVE",
                L(SoundEvents.POWDER_SNOW_BREAK, 1.40f, .60f),
                L(SoundEvents.GLASS_BREAK, .80f, 1.20f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f));
        ex("ICE_SPIKES",
                L(SoundEvents.POWDER_SNOW_BREAK, 1.40f, .60f),
                L(SoundEvents.GLASS_BREAK, .80f, 1.20f),
                L(SoundEvents.POINTED_DRIPSTONE_LAND, 1.40f, 1.20f));
        ex("ICE_WALL",
                L(SoundEvents.POWDER_SNOW_BREAK, 1.40f, .60f),
                L(SoundEvents.GLASS_BREAK, .80f, 1.20f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.20f, 1.40f));
        ex("BOIL",
                L(SoundEvents.LAVA_EXTINGUISH, 1.40f, .80f),
                L(SoundEvents.BUBBLE_COLUMN_UPWARDS_AMBIENT, 1.40f, 1.20f));

        // IRON_CANNON and IRON_RAMPART carry the .35/2 and 1/1.80 pair after their own opening
        // layers, not at the front. IRON_BARRAGE and IRON_MORTAR do not carry it at all.
        ex("IRON_CANNON",
                L(SoundEvents.GENERIC_EXPLODE, 1.40f, .80f),
                L(SoundEvents.ANVIL_LAND, .80f, 1.20f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f));
        // This is the first use of the crossbow pair, CROSSBOW_SHOOT 1.40/1.60 followed by
        // GENERIC_EXPLODE .30/2. The trailing CROSSBOW_SHOOT at 1.20/1.20 reuses the same constant
        // with both floats lowered.
        ex("IRON_BARRAGE",
                L(SoundEvents.CROSSBOW_SHOOT, 1.40f, 1.60f),
                L(SoundEvents.GENERIC_EXPLODE, .30f, 2f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.20f, 1.20f));
        ex("IRON_RAMPART",
                L(SoundEvents.ANVIL_PLACE, 1.40f, .80f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f));
        ex("IRON_MORTAR",
                L(SoundEvents.DISPENSER_LAUNCH, 1.60f, .60f),
                L(SoundEvents.GENERIC_EXPLODE, 1.60f, .70f));

        // This entry, DESTRUCTION_WAVE, RECONSTRUCTION, FATHER_LIGHTNING, HOHENHEIM_SPIKES,
        // COUNTER_CIRCLE, MARCOH_CRYSTAL, CRYSTAL_SPIKES, TUCKER_STITCH, CORNELLO_STONE and
        // PROMISED_DAY open with the last two layers of the ED_SPIKES lead, but without the
        // knockback layer. Every LIGHTNING_BOLT_IMPACT layer at .35/2 in this method is followed
        // directly by BEACON_POWER_SELECT at 1/1.80, whether it leads or sits deeper, as in
        // KUNAI_ARRAY, IRON_RAMPART, FREEZE_WAVE, IRON_CANNON, STRONG_ARM_SHOT and
        // STRONG_ARM_SPIRE.
        ex("DESTRUCTION",
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.DEEPSLATE_BREAK, 1.60f, .60f),
                L(SoundEvents.ITEM_BREAK, 1.20f, .60f));
        ex("DESTRUCTION_WAVE",
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.RAVAGER_STEP, 1.60f, .60f),
                L(SoundEvents.DEEPSLATE_BREAK, 1.60f, .50f));
        ex("RECONSTRUCTION",
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.40f, .60f),
                L(SoundEvents.BEACON_ACTIVATE, 1f, 1.20f));

        // BREEZE_SLIDE appears only here and in LING_DASH, at 1/1 and 1/1.20.
        ex("SCAR_RUSH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, .80f),
                L(SoundEvents.BREEZE_SLIDE, 1f, 1f));
        ex("KUNAI_ARRAY",
                L(SoundEvents.TRIDENT_HIT_GROUND, 1.40f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f));
        ex("DRAGON_PULSE",
                L(SoundEvents.BEACON_POWER_SELECT, 1.40f, 1.20f),
                L(SoundEvents.WARDEN_SONIC_CHARGE, .60f, 1.60f));
        ex("ALKA_HEAL",
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.40f, 1.40f),
                L(SoundEvents.BEACON_AMBIENT, 1.60f, 1.40f));
        ex("MEI_KUNAI",
                L(SoundEvents.TRIDENT_THROW, 1.20f, 1.60f),
                L(SoundEvents.ARROW_SHOOT, 1.20f, 1.40f));

        ex("FATHER_LIGHTNING",
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.LIGHTNING_BOLT_THUNDER, .60f, 1.20f),
                L(SoundEvents.WARDEN_SONIC_BOOM, .60f, 1.20f));
        ex("FATHER_DEFLECT",
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.20f, .60f),
                L(SoundEvents.BEACON_DEACTIVATE, 1.40f, .60f));
        ex("FATHER_SUN",
                L(SoundEvents.BEACON_ACTIVATE, 1.60f, .40f),
                L(SoundEvents.GENERIC_EXPLODE, 1.80f, .40f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.20f, .50f));
        ex("FATHER_ABSORB",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.20f, .80f),
                L(SoundEvents.SOUL_ESCAPE, 1.40f, .60f));

        // The STONE_BREAK 1.40/.60 and DEEPSLATE_BREAK 1.20/.70 layers repeat the ones in ED_FIST
        // and STRONG_ARM_SHOT. Here they are followed by a fifth layer, PISTON_EXTEND.
        ex("HOHENHEIM_SPIKES",
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.STONE_BREAK, 1.40f, .60f),
                L(SoundEvents.DEEPSLATE_BREAK, 1.20f, .70f),
                L(SoundEvents.PISTON_EXTEND, 1.40f, .50f));
        ex("HOHENHEIM_SOULS",
                L(SoundEvents.SOUL_ESCAPE, 1.60f, .60f),
                L(SoundEvents.WARDEN_HEARTBEAT, 1.40f, 1f));
        ex("HOHENHEIM_SHIELD",
                L(SoundEvents.SOUL_ESCAPE, 1.40f, .80f),
                L(SoundEvents.DEEPSLATE_PLACE, 1.40f, .60f));

        ex("COUNTER_CIRCLE",
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.BEACON_ACTIVATE, 1.40f, .80f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.40f, .60f));
        ex("MARCOH_CRYSTAL",
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.AMETHYST_CLUSTER_BREAK, 1.40f, .80f));
        ex("MARCOH_HEAL",
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.20f, 1.60f),
                L(SoundEvents.BEACON_AMBIENT, 1.40f, 1.40f));
        // Apart from its final AMETHYST_BLOCK_CHIME layer, this differs from MARCOH_CRYSTAL in one
        // number: AMETHYST_CLUSTER_BREAK's first float is 1.60 here and 1.40 there.
        ex("CRYSTAL_SPIKES",
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.AMETHYST_CLUSTER_BREAK, 1.60f, .80f),
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.40f, 1.20f));
        ex("MARCOH_RESTORE",
                L(SoundEvents.BEACON_ACTIVATE, 1.20f, 1.40f),
                L(SoundEvents.AMETHYST_BLOCK_RESONATE, 1.40f, 1.20f));

        // LING_SLASH and OLIVIER_SLASH use the same two constants. Their PLAYER_ATTACK_SWEEP
        // second floats are 1 and 1.20, and their TRIDENT_RIPTIDE_1 second floats are 1.40 and
        // 1.60.
        ex("LING_SLASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, 1f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, .80f, 1.40f));
        ex("LING_DASH",
                L(SoundEvents.BREEZE_SLIDE, 1f, 1.20f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1f, 1.40f));
        ex("QI_SENSE",
                L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.20f, 1.20f),
                L(SoundEvents.BEACON_AMBIENT, 1.40f, 1.60f));
        ex("LING_SPIN",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.60f, .80f),
                L(SoundEvents.BREEZE_WHIRL, 1f, 1.20f));

        // The CROSSBOW_SHOOT 1.40/1.60 and GENERIC_EXPLODE .30/2 pair leads twelve entries. They
        // are RIZA_SNIPE, RIZA_RAPID, HAWKS_EYE, RIZA_COVER, HAVOC_BURST, BREDA_COVER,
        // FALMAN_RIFLE, MILES_SHOT, ROSS_PISTOL, ARCHER_PISTOL, SOLDIER_RIFLE and IRON_BARRAGE.
        // Any layer after the pair is what tells them apart.
        ex("RIZA_SNIPE",
                L(SoundEvents.CROSSBOW_SHOOT, 1.40f, 1.60f),
                L(SoundEvents.GENERIC_EXPLODE, .30f, 2f),
                L(SoundEvents.CROSSBOW_LOADING_END, 1f, 1.40f));
        ex("RIZA_RAPID",
                L(SoundEvents.CROSSBOW_SHOOT, 1.40f, 1.60f),
                L(SoundEvents.GENERIC_EXPLODE, .30f, 2f),
                L(SoundEvents.CROSSBOW_SHOOT, 1.20f, 1.80f),
                L(SoundEvents.CROSSBOW_SHOOT, 1f, 1.40f));
        ex("HAWKS_EYE",
                L(SoundEvents.CROSSBOW_SHOOT, 1.40f, 1.60f),
                L(SoundEvents.GENERIC_EXPLODE, .30f, 2f),
                L(SoundEvents.SPYGLASS_USE, 1.40f, 1f));
        ex("RIZA_COVER",
                L(SoundEvents.CROSSBOW_SHOOT, 1.40f, 1.60f),
                L(SoundEvents.GENERIC_EXPLODE, .30f, 2f),
                L(SoundEvents.CROSSBOW_LOADING_MIDDLE, 1f, 1.20f));

        ex("LAN_FAN_KUNAI",
                L(SoundEvents.TRIDENT_THROW, 1.20f, 1.80f),
                L(SoundEvents.ARROW_SHOOT, 1f, 1.60f));
        ex("LAN_FAN_STRIKE",
                L(SoundEvents.ENDERMAN_TELEPORT, .60f, 1.60f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.40f, 1f));
        ex("LAN_FAN_SMOKE",
                L(SoundEvents.FIRE_EXTINGUISH, 1.40f, .80f),
                L(SoundEvents.FIREWORK_ROCKET_BLAST, .60f, 1.40f));

        ex("AUTOMAIL_ARM_BLAST",
                L(SoundEvents.PISTON_EXTEND, 1.40f, 1.20f),
                L(SoundEvents.ANVIL_LAND, .60f, 1.60f));
        ex("WRENCH_THROW",
                L(SoundEvents.ANVIL_LAND, .60f, 1.80f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.20f, 1.40f));
        ex("PINAKO_PIPE",
                L(SoundEvents.FIRE_EXTINGUISH, 1f, 1.40f),
                L(SoundEvents.PLAYER_ATTACK_WEAK, 1.20f, 1.20f));
        ex("SIG_PUNCH",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.60f, .60f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1f, .80f));

        ex("ROSE_PLEA",
                L(SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM, 1.20f, .80f));
        ex("DEN_BARK",
                L(SoundEvents.WOLF_AMBIENT_BABY, 1.60f, .90f),
                L(SoundEvents.PISTON_EXTEND, .80f, 1.60f));
        ex("GARFIEL_TOOLS",
                L(SoundEvents.ANVIL_USE, 1f, 1.60f),
                L(SoundEvents.SMITHING_TABLE_USE, 1.20f, 1.20f));
        ex("DOMINIC_HAMMER",
                L(SoundEvents.ANVIL_LAND, 1f, 1f),
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.20f, .80f));
        ex("PANINYA_LEG",
                L(SoundEvents.PISTON_EXTEND, 1.40f, 1.40f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, 1.20f));

        ex("HAVOC_BURST",
                L(SoundEvents.CROSSBOW_SHOOT, 1.40f, 1.60f),
                L(SoundEvents.GENERIC_EXPLODE, .30f, 2f),
                L(SoundEvents.CROSSBOW_SHOOT, 1f, 1.60f));
        // BREDA_COVER, ROSS_PISTOL and SOLDIER_RIFLE hold the crossbow pair and nothing else, so
        // the three pass identical arguments. Giving one a distinct sound means adding or changing
        // a layer in that call only.
        ex("BREDA_COVER",
                L(SoundEvents.CROSSBOW_SHOOT, 1.40f, 1.60f),
                L(SoundEvents.GENERIC_EXPLODE, .30f, 2f));
        ex("FALMAN_RIFLE",
                L(SoundEvents.CROSSBOW_SHOOT, 1.40f, 1.60f),
                L(SoundEvents.GENERIC_EXPLODE, .30f, 2f),
                L(SoundEvents.CROSSBOW_LOADING_END, 1f, 1f));

        ex("FUERY_JAM",
                L(SoundEvents.NOTE_BLOCK_BIT, 1.20f, 1.80f),
                L(SoundEvents.NOTE_BLOCK_BIT, 1f, .60f));
        // HUGHES_KNIVES, MEI_KUNAI and LAN_FAN_KUNAI use the same two constants. TRIDENT_THROW is
        // 1.20/1.80 here and in LAN_FAN_KUNAI, but 1.20/1.60 in MEI_KUNAI. ARROW_SHOOT is
        // 1.20/1.40 here and in MEI_KUNAI, but 1/1.60 in LAN_FAN_KUNAI.
        ex("HUGHES_KNIVES",
                L(SoundEvents.TRIDENT_THROW, 1.20f, 1.80f),
                L(SoundEvents.ARROW_SHOOT, 1.20f, 1.40f));
        ex("HUGHES_PHOTO",
                L(SoundEvents.BOOK_PAGE_TURN, 1.40f, 1.20f),
                L(SoundEvents.NOTE_BLOCK_CHIME, 1.20f, 1.40f));
        ex("OLIVIER_SLASH",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, 1.20f),
                L(SoundEvents.TRIDENT_RIPTIDE_1, .80f, 1.60f));
        ex("BRIGGS_WALL",
                L(SoundEvents.POLAR_BEAR_WARNING, 1.40f, .80f),
                L(SoundEvents.SHIELD_BLOCK, 1.40f, .80f));

        ex("MILES_SHOT",
                L(SoundEvents.CROSSBOW_SHOOT, 1.40f, 1.60f),
                L(SoundEvents.GENERIC_EXPLODE, .30f, 2f),
                L(SoundEvents.CROSSBOW_LOADING_START, 1f, 1.20f));
        ex("BUCCANEER_SAW",
                L(SoundEvents.GRINDSTONE_USE, 1.40f, .80f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.20f, .80f));
        ex("ROSS_PISTOL",
                L(SoundEvents.CROSSBOW_SHOOT, 1.40f, 1.60f),
                L(SoundEvents.GENERIC_EXPLODE, .30f, 2f));
        ex("BROSH_TACKLE",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1.40f, .80f),
                L(SoundEvents.GENERIC_BIG_FALL, 1f, 1f));
        ex("GRUMMAN_ORDERS",
                L(SoundEvents.NOTE_BLOCK_TRUMPET, 1.40f, 1f),
                L(SoundEvents.NOTE_BLOCK_SNARE, 1.20f, 1f));
        ex("ARCHER_PISTOL",
                L(SoundEvents.CROSSBOW_SHOOT, 1.40f, 1.60f),
                L(SoundEvents.GENERIC_EXPLODE, .30f, 2f),
                L(SoundEvents.CROSSBOW_LOADING_END, 1f, 1.60f));
        ex("HAYATE_BITE",
                L(SoundEvents.WOLF_GROWL_BABY, 1.40f, 1.20f),
                L(SoundEvents.WOLF_SHAKE, 1f, 1.40f));
        ex("SOLDIER_RIFLE",
                L(SoundEvents.CROSSBOW_SHOOT, 1.40f, 1.60f),
                L(SoundEvents.GENERIC_EXPLODE, .30f, 2f));

        // This ends with SCULK_SHRIEKER_SHRIEK after the .35/2 and 1/1.80 pair. The same constant
        // appears in PRIDE_SHADOWS, TRUTH_TOLL and GATE_OF_TRUTH, each at different floats.
        ex("PROMISED_DAY",
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.WARDEN_SONIC_BOOM, 1.60f, .40f),
                L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 1.20f, .60f));

        ex("DWARF_WHISPER",
                L(SoundEvents.SOUL_ESCAPE, 1.20f, 1.40f),
                L(SoundEvents.GLASS_BREAK, .60f, 1.80f));
        ex("DOCTOR_SCALPEL",
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.20f, 1.60f),
                L(SoundEvents.ZOMBIE_INFECT, 1f, 1.20f));

        ex("LUST_SPEARS",
                L(SoundEvents.TRIDENT_THROW, 1.40f, .80f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.20f, .80f));
        // GENERIC_EAT at 1.60/.60 repeats THE_GLUTTON's second layer. FALSE_GATE and PRIDE_DEVOUR
        // use GENERIC_EAT with lower second floats, .40 in both.
        ex("GLUTTONY_DEVOUR",
                L(SoundEvents.GENERIC_EAT, 1.60f, .60f),
                L(SoundEvents.PLAYER_BURP, 1.20f, .60f));
        ex("FALSE_GATE",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.40f, .60f),
                L(SoundEvents.GENERIC_EAT, 1.60f, .40f),
                L(SoundEvents.END_PORTAL_SPAWN, .60f, 1.40f));
        ex("ENVY_KICK",
                L(SoundEvents.PLAYER_ATTACK_STRONG, 1.40f, 1f),
                L(SoundEvents.PHANTOM_SWOOP, 1f, 1.20f));
        ex("ENVY_DISGUISE",
                L(SoundEvents.ILLUSIONER_MIRROR_MOVE, 1.40f, .80f),
                L(SoundEvents.SLIME_SQUISH, 1.20f, .80f));
        ex("ENVY_CRUSH",
                L(SoundEvents.RAVAGER_ROAR, 1.40f, .60f),
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.40f, .60f));
        ex("ENVY_SOULS",
                L(SoundEvents.WARDEN_HEARTBEAT, 1.60f, .80f),
                L(SoundEvents.ZOMBIE_AMBIENT, 1.20f, .60f));
        ex("ULTIMATE_SHIELD",
                L(SoundEvents.DEEPSLATE_PLACE, 1.60f, .60f),
                L(SoundEvents.ANVIL_LAND, .80f, .80f));
        ex("GREED_CLAWS",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, .80f),
                L(SoundEvents.DEEPSLATE_HIT, 1.40f, .80f));
        ex("SLOTH_CHARGE",
                L(SoundEvents.RAVAGER_ROAR, 1.40f, .80f),
                L(SoundEvents.WIND_CHARGE_BURST, 1.40f, .60f));
        ex("SLOTH_SMASH",
                L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.60f, .60f),
                L(SoundEvents.RAVAGER_STEP, 1.40f, .60f));
        ex("WRATH_SWORDS",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, 1.40f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.40f, 1.20f));
        ex("ULTIMATE_EYE",
                L(SoundEvents.ENDER_EYE_DEATH, 1.40f, .60f),
                L(SoundEvents.BEACON_ACTIVATE, 1f, 1.40f));
        ex("WRATH_CUT",
                L(SoundEvents.ENDERMAN_TELEPORT, .60f, 1.80f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, 1f));

        ex("PRIDE_SHADOWS",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.20f, .60f),
                L(SoundEvents.SCULK_SHRIEKER_SHRIEK, .80f, 1.40f));
        ex("PRIDE_DEVOUR",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.20f, .50f),
                L(SoundEvents.GENERIC_EAT, 1.40f, .40f));
        ex("TRUTH_TOLL",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.20f, .80f),
                L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 1f, 1f));

        ex("MANNEQUIN_BITE",
                L(SoundEvents.ZOMBIE_ATTACK_IRON_DOOR, 1f, 1.40f),
                L(SoundEvents.PLAYER_ATTACK_WEAK, 1.20f, 1f));
        ex("CHIMERA_MAUL",
                L(SoundEvents.HOGLIN_ATTACK, 1.20f, .80f),
                L(SoundEvents.WOLF_GROWL_BABY, 1.20f, .60f));

        ex("BARRY_CLEAVER",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, .80f),
                L(SoundEvents.ANVIL_LAND, .60f, 1.40f));
        ex("SLICER_BLADES",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.60f, .80f),
                L(SoundEvents.TRIDENT_RIPTIDE_2, .80f, 1.40f));
        // TUCKER_STITCH and CORNELLO_STONE each add a single layer after the .35/2 and 1/1.80
        // pair, ZOMBIE_INFECT and BELL_BLOCK respectively.
        ex("TUCKER_STITCH",
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.ZOMBIE_INFECT, 1.40f, .80f));
        ex("CORNELLO_STONE",
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .35f, 2f),
                L(SoundEvents.BEACON_POWER_SELECT, 1f, 1.80f),
                L(SoundEvents.BELL_BLOCK, 1.20f, .80f));

        ex("YOKI_FLAIL",
                L(SoundEvents.PLAYER_ATTACK_WEAK, 1.20f, 1.60f),
                L(SoundEvents.VILLAGER_NO, 1.40f, 1.20f));
        ex("MARTEL_COIL",
                L(SoundEvents.SILVERFISH_AMBIENT, 1.40f, .60f),
                L(SoundEvents.PLAYER_ATTACK_CRIT, 1.20f, 1f));
        ex("DOLCETTO_SWORD",
                L(SoundEvents.WOLF_GROWL_BABY, 1.20f, .60f),
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, 1f));
        ex("ROA_HAMMER",
                L(SoundEvents.MACE_SMASH_GROUND, 1.40f, .70f),
                L(SoundEvents.RAVAGER_ROAR, .80f, 1.20f));
        ex("BIDO_CLIMB",
                L(SoundEvents.SPIDER_STEP, 1.40f, 1.20f),
                L(SoundEvents.FROG_LONG_JUMP, 1.20f, 1f));
        ex("HEINKEL_LION",
                L(SoundEvents.RAVAGER_ROAR, 1.20f, 1.20f),
                L(SoundEvents.HOGLIN_ATTACK, 1.20f, .80f));
        ex("DARIUS_GORILLA",
                L(SoundEvents.RAVAGER_ROAR, 1f, .80f),
                L(SoundEvents.IRON_GOLEM_ATTACK, 1.40f, .80f));
        ex("ZAMPANO_QUILLS",
                L(SoundEvents.ARROW_SHOOT, 1.40f, .80f),
                L(SoundEvents.HOGLIN_ANGRY, 1f, 1f));
        ex("JERSO_ACID",
                L(SoundEvents.FROG_TONGUE, 1.40f, .80f),
                L(SoundEvents.SLIME_SQUISH, 1.20f, .80f));
        ex("XIAO_MEI_SWIPE",
                L(SoundEvents.PANDA_BITE, 1.40f, 1.40f),
                L(SoundEvents.PANDA_AMBIENT, 1f, 1.60f));

        ex("FU_BLADES",
                L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.40f, 1.40f),
                L(SoundEvents.TRIDENT_THROW, 1f, 1.40f));
        // This entry starts like the ED_SPIKES lead, but LIGHTNING_BOLT_IMPACT's first float is
        // .30 rather than .35, and no BEACON_POWER_SELECT layer follows. Edits to the shared lead
        // therefore do not apply here unchanged.
        ex("CLAP_TRANSMUTE",
                L(SoundEvents.PLAYER_ATTACK_KNOCKBACK, 1f, 1.40f),
                L(SoundEvents.LIGHTNING_BOLT_IMPACT, .30f, 2f));
        ex("GATE_OF_TRUTH",
                L(SoundEvents.WARDEN_SONIC_CHARGE, 1.40f, .50f),
                L(SoundEvents.SCULK_SHRIEKER_SHRIEK, 1f, .60f),
                L(SoundEvents.END_PORTAL_SPAWN, .80f, .60f));
        ex("STONE_SOULS",
                L(SoundEvents.SOUL_ESCAPE, 1.40f, .80f),
                L(SoundEvents.WARDEN_HEARTBEAT, 1f, 1.20f));
    }
}
