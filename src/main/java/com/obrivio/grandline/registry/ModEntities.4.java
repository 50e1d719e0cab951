package com.obrivio.grandline.registry;

import com.obrivio.grandline.entity.GrandFolkEntity;
import java.util.List;
import net.minecraft.world.entity.EntityType;

/**
 * Touching any field here initializes the whole class, which runs every folk call below once, top
 * to bottom in declaration order. Each constant is final and is assigned only during that pass.
 */
public class ModEntities {
    /**
     * Each call passes a lowercase id and the Folk constant of the same name, then two floats.
     * Nothing here checks that the id and the constant match, so keep them paired by hand. The
     * pair 0.6F, 1.95F is the common baseline that most entries repeat.
     */
    public static final EntityType<GrandFolkEntity> MIHAWK_HERMIT = folk("mihawk_hermit", GrandFolkEntity.Folk.MIHAWK_HERMIT, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> GHOST_PRINCESS = folk("ghost_princess", GrandFolkEntity.Folk.GHOST_PRINCESS, 0.6F, 1.95F);
    /**
     * This pair is the baseline scaled by 1.2: 0.6 × 1.2 = 0.72 and 1.95 × 1.2 = 2.34.
     * AXE_HAND_CAPTAIN and PUNCH_KING reuse it.
     */
    public static final EntityType<GrandFolkEntity> HUMANDRILL = folk("humandrill", GrandFolkEntity.Folk.HUMANDRILL, 0.72F, 2.34F);
    /**
     * This pair is the baseline scaled by 1.4: 0.6 × 1.4 = 0.84 and 1.95 × 1.4 = 2.73.
     */
    public static final EntityType<GrandFolkEntity> UDON_WARDEN = folk("udon_warden", GrandFolkEntity.Folk.UDON_WARDEN, 0.84F, 2.73F);
    public static final EntityType<GrandFolkEntity> UDON_GUARD = folk("udon_guard", GrandFolkEntity.Folk.UDON_GUARD, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> UDON_PRISONER = folk("udon_prisoner", GrandFolkEntity.Folk.UDON_PRISONER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> GLADIATOR_PRINCESS = folk("gladiator_princess", GrandFolkEntity.Folk.GLADIATOR_PRINCESS, 0.6F, 1.95F);
    /**
     * This pair is the baseline scaled by 3: 0.6 × 3 = 1.8 and 1.95 × 3 = 5.85. ENIES_GIANT uses
     * the same pair.
     */
    public static final EntityType<GrandFolkEntity> GIANT_CAPTAIN = folk("giant_captain", GrandFolkEntity.Folk.GIANT_CAPTAIN, 1.8F, 5.85F);
    public static final EntityType<GrandFolkEntity> CP0_VAMPIRE = folk("cp0_vampire", GrandFolkEntity.Folk.CP0_VAMPIRE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> BLACKBEARD_DANCER = folk("blackbeard_dancer", GrandFolkEntity.Folk.BLACKBEARD_DANCER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PREDATOR_SOLDIER = folk("predator_soldier", GrandFolkEntity.Folk.PREDATOR_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SPY_SOLDIER = folk("spy_soldier", GrandFolkEntity.Folk.SPY_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> BINDER_SOLDIER = folk("binder_soldier", GrandFolkEntity.Folk.BINDER_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> POSSESSION_SOLDIER = folk("possession_soldier", GrandFolkEntity.Folk.POSSESSION_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SHIELD_SOLDIER = folk("shield_soldier", GrandFolkEntity.Folk.SHIELD_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> AIRBLOW_SOLDIER = folk("airblow_soldier", GrandFolkEntity.Folk.AIRBLOW_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ARMY_SOLDIER = folk("army_soldier", GrandFolkEntity.Folk.ARMY_SOLDIER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KITE_RESEARCHER = folk("kite_researcher", GrandFolkEntity.Folk.KITE_RESEARCHER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SISTER_LILY = folk("sister_lily", GrandFolkEntity.Folk.SISTER_LILY, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PALADIN_LILY = folk("paladin_lily", GrandFolkEntity.Folk.PALADIN_LILY, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> RAQUE_VILLAGER = folk("raque_villager", GrandFolkEntity.Folk.RAQUE_VILLAGER, 0.6F, 1.95F);

    // Every folk type declared directly above, as one group.
    public static final java.util.List<EntityType<GrandFolkEntity>> WAVE25_FOLK = java.util.List.of(
            MIHAWK_HERMIT, GHOST_PRINCESS, HUMANDRILL, UDON_WARDEN, UDON_GUARD,
            UDON_PRISONER, GLADIATOR_PRINCESS, GIANT_CAPTAIN, CP0_VAMPIRE,
            BLACKBEARD_DANCER, PREDATOR_SOLDIER, SPY_SOLDIER, BINDER_SOLDIER,
            POSSESSION_SOLDIER, SHIELD_SOLDIER, AIRBLOW_SOLDIER, ARMY_SOLDIER,
            KITE_RESEARCHER, SISTER_LILY, PALADIN_LILY, RAQUE_VILLAGER
    );

    /**
     * The constants from here through WING_MAGE, and the ones after WAVE58_FOLK, belong to neither
     * list in this class. Code that iterates WAVE25_FOLK or WAVE58_FOLK will not see them.
     */
    public static final EntityType<GrandFolkEntity> AXE_HAND_CAPTAIN = folk("axe_hand_captain", GrandFolkEntity.Folk.AXE_HAND_CAPTAIN, 0.72F, 2.34F);
    public static final EntityType<GrandFolkEntity> SPOILED_LIEUTENANT = folk("spoiled_lieutenant", GrandFolkEntity.Folk.SPOILED_LIEUTENANT, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SHELLS_MARINE = folk("shells_marine", GrandFolkEntity.Folk.SHELLS_MARINE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KARATE_FISHMAN = folk("karate_fishman", GrandFolkEntity.Folk.KARATE_FISHMAN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ARLONG_GRUNT = folk("arlong_grunt", GrandFolkEntity.Folk.ARLONG_GRUNT, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> COCOYASI_VILLAGER = folk("cocoyasi_villager", GrandFolkEntity.Folk.COCOYASI_VILLAGER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PLATE_MAID = folk("plate_maid", GrandFolkEntity.Folk.PLATE_MAID, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SHEEP_GIFTER = folk("sheep_gifter", GrandFolkEntity.Folk.SHEEP_GIFTER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ALPACA_GIFTER = folk("alpaca_gifter", GrandFolkEntity.Folk.ALPACA_GIFTER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PUNCH_KING = folk("punch_king", GrandFolkEntity.Folk.PUNCH_KING, 0.72F, 2.34F);
    public static final EntityType<GrandFolkEntity> KABUKI_AGENT = folk("kabuki_agent", GrandFolkEntity.Folk.KABUKI_AGENT, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ENIES_GIANT = folk("enies_giant", GrandFolkEntity.Folk.ENIES_GIANT, 1.8F, 5.85F);
    public static final EntityType<GrandFolkEntity> LOAN_SHARK_HUNTER = folk("loan_shark_hunter", GrandFolkEntity.Folk.LOAN_SHARK_HUNTER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PEIJIN_CITIZEN = folk("peijin_citizen", GrandFolkEntity.Folk.PEIJIN_CITIZEN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> THORN_CAPTAIN = folk("thorn_captain", GrandFolkEntity.Folk.THORN_CAPTAIN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> BLUE_ROSE_KNIGHT = folk("blue_rose_knight", GrandFolkEntity.Folk.BLUE_ROSE_KNIGHT, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HATEFUL_ELF = folk("hateful_elf", GrandFolkEntity.Folk.HATEFUL_ELF, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> WING_MAGE = folk("wing_mage", GrandFolkEntity.Folk.WING_MAGE, 0.6F, 1.95F);

    public static final EntityType<GrandFolkEntity> DENJI = folk("denji", GrandFolkEntity.Folk.DENJI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> CHAINSAW_MAN = folk("chainsaw_man", GrandFolkEntity.Folk.CHAINSAW_MAN, 0.6F, 1.95F);
    /**
     * The pair 0.9F, 2.9F is 1.5 times the baseline width, but the second value is rounded down:
     * 1.95 × 1.5 = 2.925, and this uses 2.9. Several devil entries below copy this pair exactly.
     */
    public static final EntityType<GrandFolkEntity> BLACK_CHAINSAW_MAN = folk("black_chainsaw_man", GrandFolkEntity.Folk.BLACK_CHAINSAW_MAN, 0.9F, 2.9F);
    /**
     * This is the only entry whose second float is barely above its first (0.5F against 0.6F).
     * Every other entry here keeps the second value well above the first.
     */
    public static final EntityType<GrandFolkEntity> POCHITA = folk("pochita", GrandFolkEntity.Folk.POCHITA, 0.5F, 0.6F);
    public static final EntityType<GrandFolkEntity> POWER = folk("power", GrandFolkEntity.Folk.POWER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> AKI_HAYAKAWA = folk("aki_hayakawa", GrandFolkEntity.Folk.AKI_HAYAKAWA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> GUN_FIEND = folk("gun_fiend", GrandFolkEntity.Folk.GUN_FIEND, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MAKIMA = folk("makima", GrandFolkEntity.Folk.MAKIMA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HIMENO = folk("himeno", GrandFolkEntity.Folk.HIMENO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KOBENI_HIGASHIYAMA = folk("kobeni_higashiyama", GrandFolkEntity.Folk.KOBENI_HIGASHIYAMA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KISHIBE = folk("kishibe", GrandFolkEntity.Folk.KISHIBE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ANGEL_DEVIL = folk("angel_devil", GrandFolkEntity.Folk.ANGEL_DEVIL, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> BEAM = folk("beam", GrandFolkEntity.Folk.BEAM, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> GALGALI = folk("galgali", GrandFolkEntity.Folk.GALGALI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PRINCI = folk("princi", GrandFolkEntity.Folk.PRINCI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> NAYUTA = folk("nayuta", GrandFolkEntity.Folk.NAYUTA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HIROFUMI_YOSHIDA = folk("hirofumi_yoshida", GrandFolkEntity.Folk.HIROFUMI_YOSHIDA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> FUMIKO_MIFUNE = folk("fumiko_mifune", GrandFolkEntity.Folk.FUMIKO_MIFUNE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PUBLIC_SAFETY_HUNTER = folk("public_safety_hunter", GrandFolkEntity.Folk.PUBLIC_SAFETY_HUNTER, 0.6F, 1.95F);
    /**
     * This is the largest pair in the class, 3.0F and 10.0F. It does not follow the baseline
     * ratio: 10.0 / 3.0 ≈ 3.33, against 1.95 / 0.6 = 3.25.
     */
    public static final EntityType<GrandFolkEntity> GUN_DEVIL = folk("gun_devil", GrandFolkEntity.Folk.GUN_DEVIL, 3.0F, 10.0F);
    public static final EntityType<GrandFolkEntity> KATANA_MAN = folk("katana_man", GrandFolkEntity.Folk.KATANA_MAN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> AKANE_SAWATARI = folk("akane_sawatari", GrandFolkEntity.Folk.AKANE_SAWATARI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YAKUZA = folk("yakuza", GrandFolkEntity.Folk.YAKUZA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> REZE = folk("reze", GrandFolkEntity.Folk.REZE, 0.6F, 1.95F);
    /**
     * The pair 2.4F, 6.0F is shared by TYPHOON_DEVIL, BAT_DEVIL and ETERNITY_DEVIL. Its second
     * value is 2.5 times the first, flatter than the baseline's 3.25.
     */
    public static final EntityType<GrandFolkEntity> TYPHOON_DEVIL = folk("typhoon_devil", GrandFolkEntity.Folk.TYPHOON_DEVIL, 2.4F, 6.0F);
    public static final EntityType<GrandFolkEntity> QUANXI = folk("quanxi", GrandFolkEntity.Folk.QUANXI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> LONG = folk("long", GrandFolkEntity.Folk.LONG, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> PINGTSI = folk("pingtsi", GrandFolkEntity.Folk.PINGTSI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> COSMO = folk("cosmo", GrandFolkEntity.Folk.COSMO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SANTA_CLAUS = folk("santa_claus", GrandFolkEntity.Folk.SANTA_CLAUS, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SANTA_DOLL = folk("santa_doll", GrandFolkEntity.Folk.SANTA_DOLL, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> ZOMBIE_DEVIL = folk("zombie_devil", GrandFolkEntity.Folk.ZOMBIE_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> CSM_ZOMBIE = folk("csm_zombie", GrandFolkEntity.Folk.CSM_ZOMBIE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> BAT_DEVIL = folk("bat_devil", GrandFolkEntity.Folk.BAT_DEVIL, 2.4F, 6.0F);
    public static final EntityType<GrandFolkEntity> LEECH_DEVIL = folk("leech_devil", GrandFolkEntity.Folk.LEECH_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> ETERNITY_DEVIL = folk("eternity_devil", GrandFolkEntity.Folk.ETERNITY_DEVIL, 2.4F, 6.0F);
    public static final EntityType<GrandFolkEntity> GHOST_DEVIL = folk("ghost_devil", GrandFolkEntity.Folk.GHOST_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> DARKNESS_DEVIL = folk("darkness_devil", GrandFolkEntity.Folk.DARKNESS_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> FALLING_DEVIL = folk("falling_devil", GrandFolkEntity.Folk.FALLING_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> AGING_DEVIL = folk("aging_devil", GrandFolkEntity.Folk.AGING_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> JUSTICE_DEVIL = folk("justice_devil", GrandFolkEntity.Folk.JUSTICE_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> LOCUST_DEVIL = folk("locust_devil", GrandFolkEntity.Folk.LOCUST_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> GUILLOTINE_DEVIL = folk("guillotine_devil", GrandFolkEntity.Folk.GUILLOTINE_DEVIL, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> ASA_MITAKA = folk("asa_mitaka", GrandFolkEntity.Folk.ASA_MITAKA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YORU = folk("yoru", GrandFolkEntity.Folk.YORU, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> FAMI = folk("fami", GrandFolkEntity.Folk.FAMI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> LIL_D = folk("lil_d", GrandFolkEntity.Folk.LIL_D, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> YUKO = folk("yuko", GrandFolkEntity.Folk.YUKO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> HARUKA_ISEUMI = folk("haruka_iseumi", GrandFolkEntity.Folk.HARUKA_ISEUMI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> BAREM_BRIDGE = folk("barem_bridge", GrandFolkEntity.Folk.BAREM_BRIDGE, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> MIRI_SUGO = folk("miri_sugo", GrandFolkEntity.Folk.MIRI_SUGO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SPEAR_HYBRID = folk("spear_hybrid", GrandFolkEntity.Folk.SPEAR_HYBRID, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> WHIP_HYBRID = folk("whip_hybrid", GrandFolkEntity.Folk.WHIP_HYBRID, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> FAKE_CHAINSAW_MAN = folk("fake_chainsaw_man", GrandFolkEntity.Folk.FAKE_CHAINSAW_MAN, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> CHURCH_MEMBER = folk("church_member", GrandFolkEntity.Folk.CHURCH_MEMBER, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> NAIL_FIEND = folk("nail_fiend", GrandFolkEntity.Folk.NAIL_FIEND, 0.6F, 1.95F);

    /**
     * List.of keeps the order given and returns an unmodifiable list; it throws if any element is
     * null. It holds exactly the 56 constants declared just above it, in the same order. A new
     * type added to that block must also be added here, or it stays out of the group.
     */
    public static final java.util.List<EntityType<GrandFolkEntity>> WAVE58_FOLK = java.util.List.of(
            DENJI, CHAINSAW_MAN, BLACK_CHAINSAW_MAN, POCHITA, POWER, AKI_HAYAKAWA,
            GUN_FIEND, MAKIMA, HIMENO, KOBENI_HIGASHIYAMA, KISHIBE, ANGEL_DEVIL,
            BEAM, GALGALI, PRINCI, NAYUTA, HIROFUMI_YOSHIDA, FUMIKO_MIFUNE,
            PUBLIC_SAFETY_HUNTER, GUN_DEVIL, KATANA_MAN, AKANE_SAWATARI, YAKUZA,
            REZE, TYPHOON_DEVIL, QUANXI, LONG, PINGTSI, COSMO, SANTA_CLAUS,
            SANTA_DOLL, ZOMBIE_DEVIL, CSM_ZOMBIE, BAT_DEVIL, LEECH_DEVIL,
            ETERNITY_DEVIL, GHOST_DEVIL, DARKNESS_DEVIL, FALLING_DEVIL, AGING_DEVIL,
            JUSTICE_DEVIL, LOCUST_DEVIL, GUILLOTINE_DEVIL, ASA_MITAKA, YORU, FAMI,
            LIL_D, YUKO, HARUKA_ISEUMI, BAREM_BRIDGE, MIRI_SUGO, SPEAR_HYBRID,
            WHIP_HYBRID, FAKE_CHAINSAW_MAN, CHURCH_MEMBER, NAIL_FIEND
    );

    /**
     * These constants are declared after both lists, so no group in this class includes them.
     * ALL_MIGHT uses the 0.9F, 2.9F pair and the rest use the baseline.
     */
    public static final EntityType<GrandFolkEntity> ALL_MIGHT = folk("all_might", GrandFolkEntity.Folk.ALL_MIGHT, 0.9F, 2.9F);
    public static final EntityType<GrandFolkEntity> IZUKU_MIDORIYA = folk("izuku_midoriya", GrandFolkEntity.Folk.IZUKU_MIDORIYA, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> KATSUKI_BAKUGO = folk("katsuki_bakugo", GrandFolkEntity.Folk.KATSUKI_BAKUGO, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> SHOTO_TODOROKI = folk("shoto_todoroki", GrandFolkEntity.Folk.SHOTO_TODOROKI, 0.6F, 1.95F);
    public static final EntityType<GrandFolkEntity> OCHACO_URARAKA = folk("ochaco_uraraka", GrandFolkEntity.Folk.OCHACO_URARAKA, 0.6F, 1.95F);
}
