/*
 * Maps landmark kinds to size multipliers held in one immutable table that is shared and never
 * changed after class initialization. The `of` method looks a kind up and falls back to 1.0, and
 * `up` feeds that factor into a separation value and rounds the product up to a whole number. Both
 * methods are stateless, so callers may use them from any thread in any order.
 */
package com.obrivio.grandline.world.gen;

import java.util.Map;

import static java.util.Map.entry;

/**
 * Per-structure size multiplier for the generated landmarks: a {@code kind → factor} map.
 * Feature kinds and unknown kinds default to 1.0.
 */
public final class StructureScale {

    /**
     * All members are static, so the constructor is private and the class is never instantiated.
     */
    private StructureScale() {}

    /** Size multiplier of {@code kind}; 1.0 for features and unlisted kinds. */
    public static double of(String kind) {
        // Any kind with the "feature:" prefix yields 1.0 before the table is consulted. This holds
        // even if the rest of the name matched a listed kind. The kind must not be null, since
        // `startsWith` is called on it directly.
        if (kind.startsWith("feature:")) return 1.0;
        // Unlisted kinds get 1.0, so they keep their unscaled size. For example, "thriller_bark"
        // gives 2.88 and "tavern", which is absent from the table, gives 1.0.
        return SCALE.getOrDefault(kind, 1.0);
    }

    /** {@code sep} scaled by the multiplier of {@code kind}, rounded up. */
    static int up(String kind, int sep) {
        // Multiplies first and then takes the ceiling before narrowing to int. For example,
        // up("elbaph", 22) = ceil(22 × 2.61 = 57.42) = 58, up("ua_high", 23) = ceil(34.5) = 35,
        // and up("tavern", 10) stays 10. Every listed factor is at least 1.5 and the default is
        // 1.0, so for a positive `sep` the result is never smaller than `sep`.
        return (int) Math.ceil(sep * of(kind));
    }

    /**
     * `Map.ofEntries` builds an immutable map and throws at class initialization if a key appears
     * twice or a key or value is null. Adding a kind that is already listed therefore breaks
     * loading of this class. The groups are laid out by factor only for reading, because lookup is
     * by key and the order of entries has no effect. The field sits below the methods, but static
     * initialization completes before any outside call to `of`, so the table is always ready when
     * it is read.
     */
    private static final Map<String, Double> SCALE = Map.ofEntries(
            // 1.5×
            entry("lunarian_shrine", 1.5),
            entry("tombs_of_the_star", 1.5),
            entry("eishu_detention_center", 1.5),
            entry("kyoto_jujutsu_high", 1.5),
            entry("dream_world", 1.5),
            entry("shie_hassaikai_hideout", 1.5),
            entry("zobae_quarantine", 1.5),
            entry("endeavor_agency", 1.5),
            entry("underworld", 1.5),
            entry("heights_alliance", 1.5),
            entry("sakurajima_colony", 1.5),
            entry("star_religious_group", 1.5),
            entry("brion_garden", 1.5),
            entry("license_exam_venue", 1.5),
            entry("culling_game_colony", 1.5),
            entry("ua_high", 1.5),
            entry("sports_festival_stadium", 1.5),
            entry("shibuya_station", 1.5),
            entry("mink_village", 1.5),
            entry("ground_beta", 1.5),
            entry("tribe_village", 1.5),
            entry("yasohachi_bridge", 1.5),
            entry("chimera_nest", 1.5),
            entry("zenin_estate", 1.5),
            entry("shandian_village", 1.5),
            entry("tokyo_jujutsu_high", 1.5),
            entry("hakari_fight_club", 1.5),
            entry("netero_temple", 1.5),
            entry("sugisawa_high", 1.5),
            entry("sugisawa_hospital", 1.5),
            entry("kamino_ward", 1.5),
            entry("mahito_hideout", 1.5),
            entry("magic_knight_base", 1.5),
            entry("forest_training_camp", 1.5),
            entry("shinjuku_ruins", 1.5),
            entry("okinawa_beach", 1.5),
            entry("hellbell_temple", 1.5),
            entry("sendai_colony", 1.5),
            entry("hosu_city", 1.5),
            entry("usj", 1.5),
            entry("lucius_heaven", 1.5),
            entry("gunga_villa", 1.5),
            entry("public_safety_hq", 1.5),
            entry("eternity_hotel", 1.5),
            entry("zombie_factory", 1.5),
            entry("katana_hideout", 1.5),
            entry("reze_cafe", 1.5),
            entry("department_store", 1.5),
            entry("hell", 1.5),
            entry("fourth_east_high", 1.5),
            entry("tokyo_aquarium", 1.5),
            entry("chainsaw_church", 1.5),
            entry("devil_detention_center", 1.5),
            entry("spirit_isle", 1.5),
            entry("jaku_hospital", 1.5),
            entry("doll_theater", 1.5),
            entry("satozakura_high", 1.5),
            entry("magic_path", 1.5),
            entry("salamander_isle", 1.5),

            // 1.5×: ships and sea structures
            entry("saber_of_xebec", 1.5),
            entry("moby_dick", 1.5),
            entry("sea_prison", 1.5),

            // 2.0×
            entry("albion", 2.0),
            entry("shiganshina", 2.0),
            entry("trost_district", 2.0),
            entry("stohess_district", 2.0),
            entry("training_camp", 2.0),
            entry("survey_corps_hq", 2.0),
            entry("forest_of_giant_trees", 2.0),
            entry("utgard_castle", 2.0),
            entry("reiss_chapel", 2.0),
            entry("ragako_village", 2.0),
            entry("liberio", 2.0),
            entry("marley_base", 2.0),
            entry("paradis_port", 2.0),
            entry("the_paths", 2.0),
            entry("ancient_ruins", 2.0),
            entry("ant_nest", 2.0),
            entry("ant_palace", 2.0),
            entry("antokiba", 2.0),
            entry("arlong_park", 2.0),
            entry("assassin_estate", 2.0),
            entry("baltigo", 2.0),
            entry("biska_forest", 2.0),
            entry("black_bull_base", 2.0),
            entry("black_whale", 2.0),
            entry("blue_rose_hq", 2.0),
            entry("briggs", 2.0),
            entry("central_city", 2.0),
            entry("clover_capital", 2.0),
            entry("cocoyasi_village", 2.0),
            entry("count_castle", 2.0),
            entry("crimson_lion_base", 2.0),
            entry("cross_guild", 2.0),
            entry("dark_continent_gate", 2.0),
            entry("desert_palace", 2.0),
            entry("diamond_fortress", 2.0),
            entry("doldrey", 2.0),
            entry("dolle_harbor", 2.0),
            entry("drum_castle", 2.0),
            entry("dublith", 2.0),
            entry("elf_shrine", 2.0),
            entry("elfhelm", 2.0),
            entry("expedition_harbor", 2.0),
            entry("fake_karakura", 2.0),
            entry("falconia", 2.0),
            entry("father_lair", 2.0),
            entry("floor_master_arena", 2.0),
            entry("flora_mansion", 2.0),
            entry("foosha_village", 2.0),
            entry("gate_of_truth", 2.0),
            entry("germa_kingdom", 2.0),
            entry("god_valley", 2.0),
            entry("godo_mine", 2.0),
            entry("golden_dawn_hq", 2.0),
            entry("greed_island", 2.0),
            entry("hage_village", 2.0),
            entry("haunted_mansion", 2.0),
            entry("hawk_camp", 2.0),
            entry("heart_palace", 2.0),
            entry("heart_training_grounds", 2.0),
            entry("hino_capital", 2.0),
            entry("hunter_exam_grounds", 2.0),
            entry("hunter_hq", 2.0),
            entry("inner_world", 2.0),
            entry("ishval", 2.0),
            entry("kakin_palace", 2.0),
            entry("karakura_town", 2.0),
            entry("kiriko_cabin", 2.0),
            entry("kiten_fort", 2.0),
            entry("knight_exam_grounds", 2.0),
            entry("krieg_wreck", 2.0),
            entry("kuraigana_castle", 2.0),
            entry("kurta_village", 2.0),
            entry("kushan_camp", 2.0),
            entry("laboratory_5", 2.0),
            entry("las_noches", 2.0),
            entry("lior", 2.0),
            entry("loguetown", 2.0),
            entry("magic_dungeon", 2.0),
            entry("magic_parliament", 2.0),
            entry("masadora", 2.0),
            entry("menos_forest", 2.0),
            entry("meteor_city", 2.0),
            entry("midnight_hideout", 2.0),
            entry("mock_town", 2.0),
            entry("ngl_underground", 2.0),
            entry("nostrade_mansion", 2.0),
            entry("numere_wetlands", 2.0),
            entry("ohara", 2.0),
            entry("peijin", 2.0),
            entry("pirate_expo", 2.0),
            entry("purple_orca_base", 2.0),
            entry("qliphoth_tree", 2.0),
            entry("rainbase_casino", 2.0),
            entry("raque", 2.0),
            entry("reiokyu", 2.0),
            entry("resembool", 2.0),
            entry("ringo_graveyard", 2.0),
            entry("rokario_village", 2.0),
            entry("royal_knights_arena", 2.0),
            entry("rukongai", 2.0),
            entry("rush_valley", 2.0),
            entry("sabaody_grove", 2.0),
            entry("sacred_dragon_peak", 2.0),
            entry("saussy_village", 2.0),
            entry("seireitei", 2.0),
            entry("shadow_beast_den", 2.0),
            entry("shadow_palace", 2.0),
            entry("shells_town", 2.0),
            entry("silbern", 2.0),
            entry("silva_manor", 2.0),
            entry("soufrabi", 2.0),
            entry("soul_cathedral", 2.0),
            entry("spade_fortress", 2.0),
            entry("spider_den", 2.0),
            entry("syrup_village", 2.0),
            entry("troupe_hideout", 2.0),
            entry("udon_mine", 2.0),
            entry("underwater_temple", 2.0),
            entry("vritannis", 2.0),
            entry("water_seven", 2.0),
            entry("whale_island", 2.0),
            entry("whisky_peak", 2.0),
            entry("winter_castle", 2.0),
            entry("witches_forest", 2.0),
            entry("wizard_kings_tomb", 2.0),
            entry("world_tree", 2.0),
            entry("wyndham", 2.0),
            entry("xerxes", 2.0),
            entry("yorknew_auction", 2.0),
            entry("yorknew_ruins", 2.0),
            entry("zaban_city", 2.0),
            entry("zevil_island", 2.0),

            // 2.25×
            entry("dressrosa", 2.25),
            entry("marineford", 2.25),
            entry("egghead_lab", 2.25),
            entry("wano_castle", 2.25),
            entry("punk_hazard_lab", 2.25),
            entry("enies_lobby", 2.25),
            entry("kuja_village", 2.25),
            entry("hachinosu", 2.25),
            entry("zou", 2.25),
            entry("holy_citadel", 2.25),
            entry("colosseum", 2.25),

            // 2.61×
            entry("elbaph", 2.61),

            // 2.88×
            entry("thriller_bark", 2.88),

            // 3.0×
            entry("giant_camp", 3.0),
            entry("onigashima", 3.0),
            entry("whole_cake_chateau", 3.0),

            // 2.7×
            entry("little_garden", 2.7)
    );
}
