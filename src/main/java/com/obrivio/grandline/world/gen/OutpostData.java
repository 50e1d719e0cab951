/*
 * Holds three static, package-private lookup tables for outpost generation, filled once when the
 * class first loads and only read after that. STYLE and GROUPS use the same 24 outpost kinds as
 * keys, so a kind found in one can be looked up in the other; each kind has two or three candidate
 * groups of three to six entity ids. A repeated id in a group stands for several of that entity.
 * Map.ofEntries builds unmodifiable maps and throws on a duplicate or null key, so adding a kind
 * twice makes loading this class fail, though the arrays inside stay writable.
 */
package com.obrivio.grandline.world.gen;

import java.util.Map;

/**
 * The outposts' tables: how each outpost is laid out and themed, which groups may live in it, and
 * the wanderers no place houses.
 */
final class OutpostData {
    /**
     * The private constructor blocks any instance, since the class exists only to carry its static
     * tables. Together with the final modifier and package-private access, it means only code in
     * this package can read the tables, and only through the class itself.
     */
    private OutpostData() {}

    /**
     * Outpost kind → {layout, theme}. The layout is tower, block, lair, camp or compound (any other
     * value); the theme picks the palette and the extras.
     */
    static final Map<String, String[]> STYLE = Map.ofEntries(
            // Bleach
            Map.entry("division_barracks", new String[]{"compound", "seireitei"}),
            Map.entry("espada_palace", new String[]{"tower", "hueco"}),
            Map.entry("sternritter_hall", new String[]{"tower", "wandenreich"}),
            Map.entry("urahara_shop", new String[]{"compound", "karakura"}),
            Map.entry("xcution_hideout", new String[]{"block", "xcution"}),
            // My Hero Academia
            Map.entry("league_hideout", new String[]{"block", "warehouse"}),
            Map.entry("ua_training_ground", new String[]{"block", "ua"}),
            Map.entry("hero_agency", new String[]{"tower", "agency"}),
            Map.entry("hassaikai_safehouse", new String[]{"compound", "yakuza"}),
            // Jujutsu Kaisen
            Map.entry("jujutsu_dojo", new String[]{"compound", "shrine"}),
            Map.entry("cursed_nest", new String[]{"lair", "cursed"}),
            Map.entry("culling_barrier", new String[]{"block", "ruins"}),
            // Chainsaw Man
            Map.entry("public_safety_branch", new String[]{"tower", "agency"}),
            Map.entry("devil_hunter_safehouse", new String[]{"block", "warehouse"}),
            Map.entry("devil_lair", new String[]{"lair", "cursed"}),
            Map.entry("church_chapter", new String[]{"compound", "church"}),
            Map.entry("devil_hunter_club", new String[]{"block", "agency"}),
            // Attack on Titan
            Map.entry("survey_corps_outpost", new String[]{"compound", "aot"}),
            Map.entry("marley_camp", new String[]{"camp", "marley"}),
            // Berserk
            Map.entry("apostle_lair", new String[]{"lair", "apostle"}),
            // Fullmetal Alchemist
            Map.entry("homunculus_hideout", new String[]{"lair", "homunculus"}),
            Map.entry("amestrian_garrison", new String[]{"compound", "amestris"}),
            // One Piece
            Map.entry("pirate_cove", new String[]{"lair", "pirate"}),
            Map.entry("wano_estate", new String[]{"compound", "wano"}));

    /**
     * Outpost kind → the groups that may live there. One group is picked per outpost from its
     * origin; each entry is an entity id in the mod's namespace, and bosses take the boss points
     * first.
     */
    static final Map<String, String[][]> GROUPS = Map.ofEntries(
            Map.entry("division_barracks", new String[][]{
                    {"hisagi", "soul_reaper", "soul_reaper", "soul_reaper", "iba"},
                    {"ikkaku", "yumichika", "soul_reaper", "soul_reaper", "soul_reaper"},
                    {"omaeda", "soul_reaper", "soul_reaper", "kiyone", "sentaro"}}),
            Map.entry("espada_palace", new String[][]{
                    {"luppi", "arrancar", "arrancar", "arrancar", "adjuchas"},
                    {"grand_fisher", "shrieker", "hollow", "hollow", "arrancar"},
                    {"acidwire", "fishbone_d", "hollow", "hollow", "arrancar"}}),
            Map.entry("sternritter_hall", new String[][]{
                    {"bg9", "quincy_soldier", "quincy_soldier", "quincy_soldier", "quincy_soldier"},
                    {"nanana", "quincy_soldier", "quincy_soldier", "quincy_soldier"},
                    {"pepe", "robert", "quincy_soldier", "quincy_soldier", "quincy_soldier"}}),
            Map.entry("urahara_shop", new String[][]{
                    {"urahara", "tessai", "jinta", "ururu"},
                    {"yoruichi", "tessai", "jinta", "ururu"}}),
            Map.entry("xcution_hideout", new String[][]{
                    {"ginjo", "jackie", "giriko"},
                    {"tsukishima", "riruka", "yukio"}}),
            Map.entry("league_hideout", new String[][]{
                    {"dabi", "twice", "villain_thug", "villain_thug", "villain_thug"},
                    {"himiko_toga", "spinner", "villain_thug", "villain_thug", "villain_thug"},
                    {"mr_compress", "magne", "villain_thug", "villain_thug", "villain_thug"}}),
            Map.entry("ua_training_ground", new String[][]{
                    {"shota_aizawa", "ua_student", "ua_student", "ua_student", "ua_student"},
                    {"vlad_king", "ua_student", "ua_student", "ua_student", "ua_student"},
                    {"cementoss", "ua_student", "ua_student", "ua_student", "ua_student"}}),
            Map.entry("hero_agency", new String[][]{
                    {"fatgum", "pro_hero", "pro_hero", "pro_hero"},
                    {"ryukyu", "pro_hero", "pro_hero", "pro_hero"},
                    {"gang_orca", "pro_hero", "pro_hero", "pro_hero"}}),
            Map.entry("hassaikai_safehouse", new String[][]{
                    {"rappa", "hassaikai_member", "hassaikai_member", "hassaikai_member", "hassaikai_member"},
                    {"chronostasis", "hassaikai_member", "hassaikai_member", "hassaikai_member", "hassaikai_member"},
                    {"mimic", "hassaikai_member", "hassaikai_member", "hassaikai_member"}}),
            Map.entry("jujutsu_dojo", new String[][]{
                    {"atsuya_kusakabe", "jujutsu_sorcerer", "jujutsu_sorcerer", "jujutsu_sorcerer"},
                    {"mei_mei", "ui_ui", "jujutsu_sorcerer", "jujutsu_sorcerer"},
                    {"utahime_iori", "jujutsu_sorcerer", "jujutsu_sorcerer", "jujutsu_sorcerer"}}),
            Map.entry("cursed_nest", new String[][]{
                    {"grade_one_curse", "cursed_spirit", "cursed_spirit", "cursed_spirit", "fly_head", "fly_head"},
                    {"finger_bearer", "cursed_spirit", "cursed_spirit", "cursed_spirit", "fly_head"}}),
            Map.entry("culling_barrier", new String[][]{
                    {"reggie_star", "jiro_awasaka", "remi", "rin_amai"},
                    {"hazenoki", "charles_bernard", "cursed_spirit", "cursed_spirit"},
                    {"fumihiko_takaba", "cursed_spirit", "cursed_spirit", "cursed_spirit"}}),
            Map.entry("public_safety_branch", new String[][]{
                    {"kishibe", "public_safety_hunter", "public_safety_hunter", "public_safety_hunter", "public_safety_hunter"},
                    {"himeno", "aki_hayakawa", "public_safety_hunter", "public_safety_hunter", "public_safety_hunter"},
                    {"beam", "galgali", "public_safety_hunter", "public_safety_hunter"}}),
            Map.entry("devil_hunter_safehouse", new String[][]{
                    {"kobeni_higashiyama", "public_safety_hunter", "public_safety_hunter", "public_safety_hunter"},
                    {"hirofumi_yoshida", "public_safety_hunter", "public_safety_hunter", "public_safety_hunter"}}),
            Map.entry("devil_lair", new String[][]{
                    {"leech_devil", "csm_zombie", "csm_zombie", "csm_zombie"},
                    {"bat_devil", "csm_zombie", "csm_zombie", "csm_zombie"},
                    {"zombie_devil", "csm_zombie", "csm_zombie", "csm_zombie", "csm_zombie"}}),
            Map.entry("church_chapter", new String[][]{
                    {"barem_bridge", "church_member", "church_member", "church_member"},
                    {"miri_sugo", "church_member", "church_member", "church_member"},
                    {"haruka_iseumi", "fake_chainsaw_man", "church_member", "church_member"}}),
            Map.entry("devil_hunter_club", new String[][]{
                    {"fumiko_mifune", "public_safety_hunter", "public_safety_hunter", "public_safety_hunter"},
                    {"hirofumi_yoshida", "public_safety_hunter", "public_safety_hunter"}}),
            Map.entry("survey_corps_outpost", new String[][]{
                    {"mike", "survey_corps_soldier", "survey_corps_soldier", "survey_corps_soldier", "survey_corps_soldier"},
                    {"moblit", "survey_corps_soldier", "survey_corps_soldier", "survey_corps_soldier", "survey_corps_soldier"},
                    {"petra", "oluo", "eld", "gunther"}}),
            Map.entry("marley_camp", new String[][]{
                    {"magath", "marleyan_soldier", "marleyan_soldier", "marleyan_soldier", "marleyan_soldier"},
                    {"porco", "marleyan_soldier", "marleyan_soldier", "marleyan_soldier", "eldian_unit"},
                    {"pieck", "marleyan_soldier", "marleyan_soldier", "eldian_unit", "eldian_unit"}}),
            Map.entry("apostle_lair", new String[][]{
                    {"wyald", "apostle_ram", "apostle_maw"},
                    {"egg_apostle", "black_dog_knight", "apostle_eyes", "apostle_maw"},
                    {"zodd", "apostle_ram", "apostle_eyes"}}),
            Map.entry("homunculus_hideout", new String[][]{
                    {"lust", "gluttony", "mannequin_soldier", "mannequin_soldier", "mannequin_soldier"},
                    {"envy", "chimera", "mannequin_soldier", "mannequin_soldier", "mannequin_soldier"},
                    {"barry_the_chopper", "slicer_brothers", "mannequin_soldier", "mannequin_soldier"}}),
            Map.entry("amestrian_garrison", new String[][]{
                    {"alex_armstrong", "amestrian_soldier", "amestrian_soldier", "amestrian_soldier", "amestrian_soldier"},
                    {"maria_ross", "denny_brosh", "amestrian_soldier", "amestrian_soldier", "amestrian_soldier"},
                    {"miles", "briggs_soldier", "briggs_soldier", "briggs_soldier", "briggs_soldier"}}),
            Map.entry("pirate_cove", new String[][]{
                    {"pirate_captain", "pirate", "pirate", "pirate"},
                    {"island_pirate", "pirate", "pirate", "pirate"}}),
            Map.entry("wano_estate", new String[][]{
                    {"mountain_bandit", "ronin_samurai", "ronin_samurai", "ronin_samurai"},
                    {"kappa_ronin", "ronin_samurai", "flower_yakuza", "flower_yakuza"}}));

    /**
     * Entity ids of the named folk that no structure houses. Household counts them as displaced,
     * so they roam the world instead.
     */
    static final String[] WANDERERS = {
            "newkama", "elder_itsumade", "elder_fengxi",
            "kakin_prince",
            "dark_triad", "sun_mage",
            "yoichi_shigaraki", "kudo", "third_holder", "hikage_shinomori", "daigoro_banjo", "en", "nana_shimura",
            "skull_knight", "vargas", "theresia", "jill",
            "shou_tucker"
    };
}
