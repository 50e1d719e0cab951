/*
 * Client-side cosmetic attachments for humanoid-shaped entities: each entity type or race maps to
 * a 64-bit mask of Acc flags, one bit per accessory, and that mask picks which extra boxes draw
 * over the entity's own model. createLayer builds a single mesh that holds every accessory's boxes
 * under head, body and arm anchors, and registerLayer publishes it under LAYER. AccessoryModel is
 * baked from that mesh and indexes its parts by Acc and by fixed names. Each frame it shows only
 * the parts whose bit is set in the render state's mask and adds procedural motion to the named
 * parts. Layer combines the parent renderer's model with an AccessoryModel and submits it with the
 * shared accessory texture when the state carries a nonzero mask under GLVisuals.ACCESSORIES. Part
 * names are the contract between these steps: createLayer writes ACC_number and ACC_suffix names,
 * the constructor reads them back, and setupAnim looks them up as strings, so a rename has to be
 * made in all three places.
 */
package com.obrivio.grandline.client.morph;

import com.obrivio.grandline.GrandLine;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.TransformCopyingModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.HumanoidRenderState;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.client.renderer.rendertype.RenderTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;

/**
 * Static-only holder; the private constructor blocks instances, the two lookup tables are filled
 * once by the static initializer, and CACHE fills lazily on lookup.
 */
public final class Accessories {
    /**
     * Numbered 0 to 45 with no gaps, the same span of cell indices that createLayer passes to tex;
     * at eight 64-pixel cells per row on the 512-pixel sheet, indices 0 to 45 fill rows 0 to 5,
     * and the last cell used, tex(45), starts at u=320, v=320.
     */
    static final int RED = 0;
    static final int BLACK = 1;
    static final int WHITE = 2;
    static final int NAVY = 3;
    static final int BROWN = 4;
    static final int IRON = 5;
    static final int BONE = 6;
    static final int GOLD = 7;
    static final int MINK = 8;
    static final int MINK_IN = 9;
    static final int FIN = 10;
    static final int FEATHER = 11;
    static final int DARK_FEATHER = 12;
    static final int FLAME = 13;
    static final int SCALES = 14;
    static final int TAILFIN = 15;
    static final int FLUFF = 16;
    static final int EYE = 17;
    static final int SNAKE = 18;
    static final int GLASS = 19;
    static final int HOOD = 20;
    static final int BEARD = 21;
    static final int SHELL = 22;
    static final int MASK = 23;
    static final int HALO = 24;
    static final int PURPLE = 25;
    static final int HAIR = 26;
    static final int STRAW = 27;
    static final int STEEL = 28;
    static final int GLOW = 29;
    static final int CLOUD = 30;
    static final int HAKI = 31;
    static final int SKIN = 32;
    static final int SCARLET = 33;
    static final int GRIMOIRE_LEATHER = 34;
    static final int WHITE_STEEL = 35;
    static final int PINK = 36;
    static final int CARAPACE = 37;
    static final int WITCH_CLOTH = 38;
    static final int ANTENNA = 39;
    static final int CRYSTAL = 40;
    static final int ROPE = 41;
    static final int LACQUER = 42;
    static final int DARK_GLASS = 43;
    static final int ANCIENT_STONE = 44;
    static final int SCARF = 45;

    /**
     * Each constant's ordinal is its bit position in every mask this class builds, so inserting or
     * reordering constants moves the bits of all later constants and changes what existing masks
     * decode to.
     */
    public enum Acc {
        BANDANA, TRICORN, MARINE_CAP, WIDE_HAT, TOP_HAT, TOPKNOT, BEARD, VIKING, HORNS, CROWN, EARS, THIRD_EYE, BUBBLE, MASK, HALO, FINS, MINK_TAIL, FLUFFY_TAIL, CAPE_RED, CAPE_BLACK, JUSTICE, CAPE_BROWN, CAPE_WHITE, CAPE_PURPLE, CAPE_GREEN, HOOD, SNAKE, SKY_WINGS, SERAPH_WINGS, LUNARIAN_WINGS, BACK_FLAME, MERFOLK_TAIL, PACK, SHELL, CYBORG, GEAR5, HAKI_ARMS, ELF_EARS, ANTENNAE, SCARLET_EYES, WITCH_HAT, GRIMOIRE, KNIGHT_HELM, BICORNE, VISOR, AFRO, CAPE_PINK, FRILL, KABUTO, GOGGLES, CRYSTAL_CROWN, SHOULDER_CRYSTALS, STONE_HELM, SUNGLASSES, SNOUT, ROPE_COIL, NINJA_SCARF, HOLLOW_MASK, GETSUGA_HAIR, GON_HAIR, ASTA_DEVIL;

        /**
         * Shifts 1L by the ordinal, for example GRIMOIRE at ordinal 41 gives 1L << 41; Java masks
         * a long shift distance to six bits, so only 64 constants can own distinct bits and a
         * constant at ordinal 64 would share bit 0 with BANDANA.
         */
        public long bit() { return 1L << ordinal(); }
    }

    /**
     * Key under which registerLayer stores the mesh from createLayer; a renderer that builds an
     * AccessoryModel bakes its root part from the same key.
     */
    public static final ModelLayerLocation LAYER = new ModelLayerLocation(GrandLine.id("accessories"), "main");
    /**
     * Single 512x512 sheet for every accessory; Layer.submit binds it through one translucent
     * render type, so all accessory boxes sample texture cells from it.
     */
    static final Identifier TEXTURE = GrandLine.id("textures/entity/accessories.png");
    /**
     * Maps an entity type's registry path (namespace dropped) to its accessory mask; filled only
     * by npc and the GRIMOIRE merge loop in the static initializer.
     */
    private static final Map<String, Long> BY_ENTITY = new HashMap<>();
    /**
     * Maps a race string to its accessory mask for forRace; keys are free-form strings, and an
     * unknown race yields 0.
     */
    private static final Map<String, Long> BY_RACE = new HashMap<>();
    /**
     * Memoizes forType per EntityType so the registry lookup and string hash run once per type;
     * nothing in this class removes entries, and a type with no BY_ENTITY entry is cached as 0.
     */
    private static final Map<EntityType<?>, Long> CACHE = new HashMap<>();
    /**
     * Running suffix for numbered part names; createLayer resets it to 0 so every build of the
     * mesh produces the same names, and collect only looks for suffixes below 400.
     */
    private static int counter;

    /**
     * ORs the bit of each listed accessory into one mask and stores it under the path, replacing
     * any earlier value for that path; with no accessories the stored mask is 0, which forType
     * treats the same as an absent path.
     */
    private static void npc(String path, Acc... accs) { long v = 0; for (Acc a : accs) v |= a.bit(); BY_ENTITY.put(path, v); }

    static {
        // A single-accessory entry stores just that bit: BANDANA has ordinal 0, so "pirate" maps
        // to 1.
        npc("pirate", Acc.BANDANA);
        npc("takuma_ino", Acc.MASK);
        npc("hana_kurusu", Acc.HOOD);
        npc("momo_nishimiya", Acc.WITCH_HAT);
        npc("marleyan_soldier", Acc.MARINE_CAP);
        npc("magath", Acc.MARINE_CAP);
        npc("bertholdt", Acc.CAPE_GREEN);
        npc("interior_squad", Acc.WIDE_HAT);
        npc("traute", Acc.WIDE_HAT);
        npc("kenny", Acc.WIDE_HAT);
        npc("survey_corps_soldier", Acc.CAPE_GREEN);
        npc("moblit", Acc.CAPE_GREEN);
        npc("mike", Acc.CAPE_GREEN);
        npc("gunther", Acc.CAPE_GREEN);
        npc("eld", Acc.CAPE_GREEN);
        npc("oluo", Acc.CAPE_GREEN);
        npc("petra", Acc.CAPE_GREEN);
        npc("ymir", Acc.CAPE_GREEN);
        npc("historia", Acc.CAPE_GREEN);
        npc("sasha", Acc.CAPE_GREEN);
        npc("connie", Acc.CAPE_GREEN);
        npc("jean", Acc.CAPE_GREEN);
        npc("reiner", Acc.CAPE_GREEN);
        npc("hange", Acc.CAPE_GREEN);
        npc("erwin", Acc.CAPE_GREEN);
        npc("levi", Acc.CAPE_GREEN);
        npc("armin", Acc.CAPE_GREEN);
        npc("mikasa", Acc.CAPE_GREEN);
        npc("eren", Acc.CAPE_GREEN);
        // Two accessories combine by OR: FINS is bit 15 and MERFOLK_TAIL bit 31, so the mask is
        // 0x8000 | 0x80000000 = 0x80008000.
        npc("sea_god", Acc.FINS, Acc.MERFOLK_TAIL);
        npc("merrow", Acc.FINS);
        npc("hanafubuki", Acc.ELF_EARS, Acc.SKY_WINGS, Acc.HALO);
        npc("danan", Acc.ELF_EARS, Acc.SKY_WINGS, Acc.CROWN);
        npc("tapasa", Acc.MASK, Acc.HOOD);
        npc("pishaca", Acc.HORNS);
        npc("femto", Acc.LUNARIAN_WINGS, Acc.CAPE_BLACK);
        npc("conrad", Acc.LUNARIAN_WINGS);
        npc("ubik", Acc.LUNARIAN_WINGS);
        npc("slan", Acc.LUNARIAN_WINGS, Acc.HORNS);
        npc("void", Acc.CAPE_BLACK);
        npc("apostle_ram", Acc.HORNS, Acc.SNOUT);
        npc("ganishka_apostle", Acc.HORNS, Acc.LUNARIAN_WINGS, Acc.THIRD_EYE);
        npc("ganishka", Acc.MASK, Acc.CAPE_PURPLE);
        npc("borkoff_apostle", Acc.SNOUT, Acc.BACK_FLAME, Acc.MINK_TAIL);
        npc("rakshas_apostle", Acc.MASK, Acc.CAPE_BLACK);
        npc("irvine_apostle", Acc.HORNS, Acc.EARS);
        npc("locus_apostle", Acc.HORNS, Acc.MINK_TAIL);
        npc("grunbeld_apostle", Acc.HORNS, Acc.SHOULDER_CRYSTALS, Acc.LUNARIAN_WINGS, Acc.MINK_TAIL);
        npc("rosine_apostle", Acc.ANTENNAE, Acc.LUNARIAN_WINGS);
        npc("snake_baron_apostle", Acc.SNAKE);
        npc("count_apostle", Acc.ANTENNAE);
        npc("wyald_apostle", Acc.EARS);
        npc("zodd_apostle", Acc.HORNS, Acc.SNOUT, Acc.LUNARIAN_WINGS, Acc.MINK_TAIL);
        npc("borkoff", Acc.KNIGHT_HELM);
        npc("rakshas", Acc.MASK, Acc.CAPE_BLACK);
        npc("irvine", Acc.HOOD, Acc.CAPE_GREEN);
        npc("locus", Acc.KNIGHT_HELM, Acc.CAPE_WHITE);
        npc("grunbeld", Acc.CAPE_RED);
        npc("zodd", Acc.CAPE_BROWN);
        npc("griffith_reborn", Acc.CAPE_WHITE, Acc.HALO);
        npc("skull_knight", Acc.CAPE_RED);
        npc("flora", Acc.WITCH_HAT);
        npc("ivalera", Acc.ELF_EARS, Acc.SKY_WINGS);
        npc("schierke", Acc.WITCH_HAT);
        npc("holy_iron_chain_knight", Acc.KNIGHT_HELM);
        npc("serpico", Acc.HOOD);
        npc("farnese", Acc.CAPE_WHITE);
        npc("crow", Acc.MASK, Acc.HOOD);
        npc("mozgus_angel", Acc.SERAPH_WINGS, Acc.HALO);
        npc("beast_of_darkness", Acc.EARS, Acc.SNOUT, Acc.MINK_TAIL);
        npc("evil_spirit", Acc.HOOD);
        npc("troll", Acc.HORNS, Acc.SNOUT);
        npc("rosine_elf", Acc.ANTENNAE, Acc.SKY_WINGS);
        npc("rosine", Acc.ANTENNAE, Acc.SKY_WINGS);
        npc("the_count", Acc.CAPE_RED);
        npc("vargas", Acc.HOOD);
        npc("puck", Acc.ELF_EARS, Acc.SKY_WINGS);
        npc("black_dog_knight", Acc.KNIGHT_HELM);
        npc("wyald", Acc.CAPE_BLACK);
        npc("tudor_soldier", Acc.KNIGHT_HELM);
        npc("midland_soldier", Acc.KNIGHT_HELM);
        npc("laban", Acc.CAPE_PURPLE);
        npc("julius", Acc.CAPE_WHITE);
        npc("king_of_midland", Acc.CAPE_RED);
        npc("hawk_soldier", Acc.KNIGHT_HELM);
        // Registered with an empty mask, so forType returns 0 and Layer.submit draws nothing for
        // this type.
        npc("rickert");
        npc("griffith", Acc.CAPE_WHITE);
        npc("guts_berserker", Acc.CAPE_BLACK, Acc.SNOUT);
        npc("guts", Acc.CAPE_BLACK);
        npc("gold_toothed_doctor");
        npc("dwarf_in_the_flask", Acc.BUBBLE);
        npc("dominic");
        npc("garfiel");
        npc("xiao_mei", Acc.EARS);
        npc("den", Acc.EARS, Acc.MINK_TAIL, Acc.SNOUT);
        npc("black_hayate", Acc.EARS, Acc.MINK_TAIL, Acc.SNOUT);
        npc("frank_archer");
        npc("yoki");
        npc("isaac_mcdougal");
        npc("father_cornello");
        npc("shou_tucker");
        npc("slicer_brothers", Acc.KNIGHT_HELM);
        npc("barry_the_chopper", Acc.KNIGHT_HELM);
        npc("jerso");
        npc("zampano");
        npc("darius");
        npc("heinkel");
        npc("bido", Acc.MINK_TAIL);
        npc("roa");
        npc("dolcetto");
        npc("martel");
        npc("scar", Acc.SUNGLASSES);
        npc("may_chang");
        npc("fu", Acc.MASK);
        npc("lan_fan", Acc.MASK);
        npc("ling_yao");
        npc("truth");
        npc("chimera", Acc.EARS, Acc.MINK_TAIL, Acc.SNOUT);
        npc("mannequin_soldier");
        npc("kimblee");
        npc("pride");
        npc("wrath");
        npc("sloth");
        npc("greedling");
        npc("greed", Acc.SUNGLASSES);
        npc("envy_true", Acc.HORNS, Acc.MINK_TAIL);
        npc("envy");
        npc("gluttony");
        npc("lust");
        npc("father");
        npc("basque_grand");
        npc("briggs_soldier");
        npc("amestrian_soldier", Acc.MARINE_CAP);
        npc("grumman");
        npc("denny_brosh");
        npc("maria_ross");
        npc("buccaneer_briggs");
        npc("miles", Acc.SUNGLASSES);
        npc("olivier_armstrong");
        npc("alex_armstrong", Acc.TOPKNOT);
        npc("maes_hughes");
        npc("kain_fuery");
        npc("vato_falman");
        npc("heymans_breda");
        npc("jean_havoc");
        npc("riza_hawkeye");
        npc("roy_mustang");
        npc("paninya", Acc.GOGGLES);
        npc("rose_thomas");
        npc("tim_marcoh");
        npc("sig_curtis");
        npc("izumi");
        npc("hohenheim");
        npc("pinako");
        npc("winry");
        npc("alphonse", Acc.KNIGHT_HELM);
        npc("edward");
        npc("oko_yushima");
        npc("nozomi");
        npc("kageroza");
        npc("koga_kuchiki");
        npc("muramasa");
        npc("amagai", Acc.CAPE_WHITE);
        npc("maki_ichinose");
        npc("ugaki");
        npc("yoshino");
        npc("go_koga", Acc.SUNGLASSES);
        npc("kariya");
        npc("mizuiro");
        npc("keigo");
        npc("aizen_hogyoku", Acc.SERAPH_WINGS);
        npc("ichigo_mugetsu");
        npc("tensa_spirit");
        npc("white_ichigo");
        npc("zangetsu_ossan", Acc.SUNGLASSES);
        npc("ayon", Acc.MASK, Acc.HORNS);
        npc("bawabawa", Acc.MASK);
        npc("dondochakka", Acc.MASK);
        npc("pesche", Acc.MASK, Acc.ANTENNAE);
        npc("rudbornn", Acc.MASK, Acc.CAPE_WHITE);
        npc("yylfordt");
        npc("nakeem");
        npc("edrad");
        npc("shawlong");
        npc("di_roy");
        npc("yuzu");
        npc("yushiro");
        npc("akon");
        npc("rikichi");
        npc("sentaro");
        npc("kiyone");
        npc("masaki");
        npc("james");
        npc("ebern", Acc.HOOD);
        npc("loyd_lloyd", Acc.MASK);
        npc("royd_lloyd", Acc.MASK);
        npc("berenice");
        npc("robert", Acc.TOP_HAT);
        npc("metastacia", Acc.MASK, Acc.ANTENNAE);
        npc("fishbone_d", Acc.MASK, Acc.HORNS);
        npc("acidwire", Acc.MASK);
        npc("karin");
        npc("ururu");
        npc("jinta");
        npc("tatsuki");
        npc("don_kanonji", Acc.SUNGLASSES, Acc.CAPE_RED);
        npc("kon", Acc.EARS);
        npc("giriko");
        npc("jackie");
        npc("yukio");
        npc("oetsu", Acc.SUNGLASSES);
        npc("senjumaru");
        npc("kirio");
        npc("tenjiro");
        npc("jerome");
        npc("pepe", Acc.CAPE_WHITE);
        npc("bg9", Acc.KNIGHT_HELM);
        npc("driscoll");
        npc("nanana");
        npc("menoly");
        npc("loly");
        npc("sung_sun");
        npc("mila_rose");
        npc("apacci");
        npc("ggio_vega");
        npc("tesra");
        npc("gantenbainne");
        npc("cirucci");
        npc("dordoni");
        npc("wonderweiss");
        npc("luppi");
        npc("lilynette");
        npc("shrieker", Acc.MASK);
        npc("grand_fisher", Acc.MASK, Acc.ANTENNAE);
        npc("menos_grande", Acc.MASK);
        npc("adjuchas", Acc.MASK, Acc.HORNS);
        npc("hollow", Acc.MASK);
        npc("quincy_soldier", Acc.HOOD);
        npc("quilge", Acc.MARINE_CAP);
        npc("cang_du");
        npc("mask_de_masculine", Acc.CAPE_RED);
        npc("pernida", Acc.HOOD, Acc.CAPE_WHITE);
        npc("askin");
        npc("gerard", Acc.CAPE_WHITE);
        npc("lille_barro", Acc.VISOR, Acc.CAPE_WHITE);
        npc("gremmy");
        npc("meninas");
        npc("liltotto", Acc.WIDE_HAT);
        npc("giselle");
        npc("candice");
        npc("bambietta");
        npc("bazz_b");
        npc("as_nodt");
        npc("haschwalth", Acc.CAPE_WHITE);
        npc("yhwach", Acc.CAPE_BLACK);
        npc("arrancar");
        npc("yammy");
        npc("aaroniero");
        npc("szayelaporro");
        npc("zommari");
        npc("grimmjow_released", Acc.EARS);
        npc("grimmjow");
        npc("nnoitra");
        npc("ulquiorra_released", Acc.LUNARIAN_WINGS);
        npc("ulquiorra");
        npc("harribel");
        npc("barragan");
        npc("starrk");
        npc("nel");
        npc("aizen");
        npc("riruka");
        npc("tsukishima");
        npc("ginjo");
        npc("ichibe");
        npc("jidanbo");
        npc("soul_reaper");
        npc("kaien");
        npc("ukitake", Acc.CAPE_WHITE);
        npc("nemu");
        npc("mayuri", Acc.CAPE_WHITE);
        npc("yumichika");
        npc("ikkaku");
        npc("yachiru");
        npc("kenpachi", Acc.CAPE_WHITE);
        npc("rangiku");
        npc("toshiro", Acc.CAPE_WHITE);
        npc("hisagi");
        npc("tosen", Acc.CAPE_WHITE, Acc.VISOR);
        npc("nanao");
        npc("shunsui", Acc.CAPE_PINK);
        npc("iba", Acc.SUNGLASSES);
        npc("komamura", Acc.CAPE_WHITE, Acc.SNOUT, Acc.EARS);
        npc("renji");
        npc("byakuya", Acc.CAPE_WHITE);
        npc("hinamori");
        npc("hanataro");
        npc("isane");
        npc("unohana", Acc.CAPE_WHITE);
        npc("kira");
        npc("gin", Acc.CAPE_WHITE);
        npc("omaeda");
        npc("soi_fon", Acc.CAPE_WHITE);
        npc("sasakibe");
        npc("yamamoto", Acc.CAPE_WHITE);
        npc("kensei", Acc.CAPE_WHITE);
        npc("rose", Acc.CAPE_WHITE);
        npc("hachigen");
        npc("mashiro");
        npc("love", Acc.SUNGLASSES);
        npc("lisa");
        npc("hiyori_sarugaki");
        npc("shinji", Acc.CAPE_WHITE);
        npc("ryuken");
        npc("ganju");
        npc("kukaku");
        npc("isshin", Acc.CAPE_WHITE);
        npc("tessai");
        npc("yoruichi");
        npc("urahara", Acc.CAPE_BLACK);
        npc("chad");
        npc("uryu");
        npc("orihime");
        npc("rukia");
        npc("ichigo_hollow");
        npc("ichigo_bankai");
        npc("ichigo");
        npc("crew_beast_hunter", Acc.PACK);
        npc("crew_esthetician");
        npc("crew_anti_magic_knight", Acc.GRIMOIRE);
        npc("crew_wind_mage", Acc.GRIMOIRE);
        npc("crew_flame_mage", Acc.GRIMOIRE);
        npc("crew_godspeed");
        npc("crew_chain_user");
        npc("crew_aura_fighter");
        npc("crew_helmsman", Acc.FINS);
        npc("crew_archaeologist");
        npc("crew_musician");
        npc("crew_shipwright", Acc.SUNGLASSES);
        npc("crew_doctor");
        npc("crew_navigator");
        npc("crew_cook");
        npc("crew_sniper", Acc.GOGGLES);
        npc("crew_swordsman");
        npc("longleg");
        npc("longarm");
        npc("udon_prisoner");
        npc("cocoyasi_villager", Acc.BANDANA);
        npc("peijin_citizen");
        npc("antokiba_champion");
        npc("werewolf", Acc.EARS, Acc.SNOUT, Acc.MINK_TAIL);
        npc("cyclops");
        npc("ju_peter");
        npc("nusjuro");
        npc("warcury");
        npc("mars");
        npc("saturn");
        npc("emperor_soul", Acc.BICORNE);
        npc("arena_hider");
        npc("admiral_fleet", Acc.AFRO);
        npc("elder_star_wyrm");
        npc("elder_star_steed");
        npc("elder_star_spider");
        npc("elder_star_roc");
        npc("elder_star_boar");
        npc("emperor_red");
        npc("emperor_beast");
        npc("emperor_quake");
        npc("warlord_shadow");
        npc("warlord_paw");
        npc("warlord_string");
        npc("warlord_sand");
        npc("admiral_forest");
        npc("admiral_gravity");
        npc("admiral_ice");
        npc("admiral_light");
        npc("admiral_magma");
        npc("york");
        npc("atlas");
        npc("pythagoras");
        npc("edison", Acc.GOGGLES);
        npc("lilith");
        npc("shaka");
        npc("vegapunk");
        npc("fukurokuju", Acc.NINJA_SCARF);
        npc("shinobu", Acc.NINJA_SCARF);
        npc("hiyori");
        npc("momonosuke");
        npc("kikunojo");
        npc("kinemon");
        npc("speed");
        npc("holdem", Acc.SNOUT);
        npc("page_one", Acc.BANDANA);
        npc("ulti", Acc.BANDANA);
        npc("black_maria");
        npc("whos_who");
        npc("queen", Acc.GOGGLES);
        npc("king", Acc.MASK, Acc.LUNARIAN_WINGS, Acc.BACK_FLAME);
        npc("yonji", Acc.SUNGLASSES, Acc.CAPE_BLACK);
        npc("niji", Acc.SUNGLASSES, Acc.CAPE_BLACK);
        npc("ichiji", Acc.SUNGLASSES, Acc.CAPE_BLACK);
        npc("reiju", Acc.CAPE_PINK);
        npc("judge", Acc.CAPE_RED);
        npc("pekoms", Acc.SUNGLASSES, Acc.SHELL, Acc.EARS);
        npc("tamago", Acc.TOP_HAT);
        npc("mont_dor");
        npc("opera");
        npc("daifuku");
        npc("brulee");
        npc("perospero", Acc.TOP_HAT);
        npc("smoothie");
        npc("cracker");
        npc("kanjuro");
        npc("pedro", Acc.EARS, Acc.MINK_TAIL);
        npc("jack", Acc.MASK);
        npc("orlumbus");
        npc("ideo");
        npc("chinjao", Acc.HORNS);
        npc("sai");
        npc("bartolomeo");
        npc("cavendish", Acc.CAPE_WHITE);
        npc("riku");
        npc("kyros", Acc.KNIGHT_HELM);
        npc("jora");
        npc("buffalo");
        npc("baby_5");
        npc("lao_g");
        npc("dellinger");
        npc("machvise");
        npc("senor_pink", Acc.SUNGLASSES);
        npc("gladius", Acc.GOGGLES);
        npc("sugar");
        npc("pica");
        npc("trebol", Acc.SUNGLASSES);
        npc("brownbeard", Acc.BANDANA);
        npc("vergo", Acc.SUNGLASSES);
        npc("monet", Acc.SKY_WINGS);
        npc("caribou");
        npc("shyarly", Acc.MERFOLK_TAIL);
        npc("manboshi", Acc.MERFOLK_TAIL);
        npc("ryuboshi", Acc.MERFOLK_TAIL);
        npc("shirahoshi", Acc.MERFOLK_TAIL);
        npc("hyouzou");
        npc("hody", Acc.FINS);
        npc("minotaurus", Acc.SNOUT);
        npc("saldeath", Acc.LUNARIAN_WINGS);
        npc("magellan", Acc.CAPE_BLACK);
        npc("gloriosa");
        npc("marguerite");
        npc("marigold");
        npc("sandersonia");
        npc("duval");
        npc("camie", Acc.MERFOLK_TAIL);
        npc("charloss", Acc.BUBBLE);
        npc("lola");
        npc("oars", Acc.VIKING);
        npc("hogback");
        npc("absalom");
        npc("t_bone", Acc.MARINE_CAP);
        npc("wanze");
        npc("kashii", Acc.VIKING);
        npc("fukurou");
        npc("kokoro");
        npc("iceburg");
        npc("hamburg");
        npc("porche");
        npc("foxy");
        npc("conis", Acc.SKY_WINGS, Acc.ANTENNAE);
        npc("wyper");
        npc("gan_fall", Acc.SKY_WINGS);
        npc("ohm", Acc.SKY_WINGS, Acc.SUNGLASSES);
        npc("shura", Acc.SKY_WINGS);
        npc("satori", Acc.SKY_WINGS);
        npc("shoujou", Acc.SNOUT);
        npc("masira", Acc.SNOUT);
        npc("cricket");
        npc("sarquiss");
        npc("bellamy", Acc.SUNGLASSES);
        npc("kohza");
        npc("chaka", Acc.EARS, Acc.SNOUT);
        npc("pell", Acc.SKY_WINGS);
        npc("cobra");
        npc("kureha");
        npc("dalton");
        npc("kuromarimo", Acc.AFRO);
        npc("chess");
        npc("bon_clay");
        npc("miss_doublefinger");
        npc("miss_merry_christmas", Acc.SNOUT);
        npc("mr4");
        npc("miss_valentine");
        npc("mr5", Acc.SUNGLASSES);
        npc("fullbody", Acc.SUNGLASSES, Acc.JUSTICE);
        npc("nezumi", Acc.EARS, Acc.MARINE_CAP, Acc.JUSTICE);
        npc("genzo");
        npc("nojiko");
        npc("chew", Acc.FINS);
        npc("pearl", Acc.SHELL, Acc.KNIGHT_HELM);
        npc("buchi", Acc.EARS, Acc.SUNGLASSES);
        npc("sham", Acc.EARS, Acc.SUNGLASSES);
        npc("kaya");
        npc("mohji", Acc.EARS);
        npc("cabaji");
        npc("alvida");
        npc("nekomamushi", Acc.EARS, Acc.MINK_TAIL);
        npc("blueno");
        npc("kalifa");
        npc("kaku");
        npc("lucci", Acc.TOP_HAT);
        npc("kamazo", Acc.HOOD);
        npc("wire");
        npc("heat");
        npc("toki");
        npc("crocus", Acc.SUNGLASSES);
        npc("gaban");
        npc("silver_axe", Acc.VIKING);
        npc("wang_zhi");
        npc("captain_john", Acc.TRICORN);
        npc("shiki");
        npc("xebec", Acc.TRICORN);
        npc("colt", Acc.SKY_WINGS);
        npc("halkenburg");
        npc("benjamin");
        npc("tserriednich");
        npc("beyond_netero");
        npc("licita", Acc.ELF_EARS, Acc.HALO, Acc.GRIMOIRE);
        npc("liebe", Acc.HORNS);
        npc("zagred", Acc.HORNS, Acc.THIRD_EYE);
        npc("rill", Acc.GRIMOIRE);
        npc("jack_the_ripper", Acc.GRIMOIRE);
        npc("yosuga");
        npc("ichika");
        npc("rhya", Acc.ELF_EARS, Acc.GRIMOIRE);
        npc("vetto", Acc.ELF_EARS, Acc.GRIMOIRE);
        npc("lumiere", Acc.CAPE_WHITE, Acc.GRIMOIRE);
        npc("vivi");
        npc("roger", Acc.TRICORN);
        npc("oden");
        npc("yamato");
        npc("katakuri");
        npc("hack", Acc.FINS);
        npc("koala");
        npc("sabo", Acc.TOP_HAT, Acc.GOGGLES);
        npc("dragon");
        npc("bege");
        npc("bonney");
        npc("apoo");
        npc("drake", Acc.CAPE_BLACK);
        npc("hawkins");
        npc("killer", Acc.MASK);
        npc("kid", Acc.GOGGLES);
        npc("vanica", Acc.HORNS, Acc.GRIMOIRE);
        npc("zenon", Acc.HORNS, Acc.GRIMOIRE);
        npc("dante", Acc.HORNS, Acc.GRIMOIRE);
        npc("mereoleona", Acc.GRIMOIRE);
        npc("langris", Acc.GRIMOIRE);
        npc("klaus", Acc.GRIMOIRE);
        npc("yuno", Acc.GRIMOIRE);
        npc("secre", Acc.HORNS, Acc.GRIMOIRE);
        npc("nacht", Acc.GRIMOIRE);
        npc("zora", Acc.GRIMOIRE);
        npc("henry", Acc.GRIMOIRE);
        npc("grey", Acc.KNIGHT_HELM, Acc.GRIMOIRE);
        npc("gordon", Acc.GRIMOIRE);
        npc("charmy", Acc.GRIMOIRE);
        npc("finral", Acc.GRIMOIRE);
        npc("vanessa", Acc.GRIMOIRE);
        npc("luck", Acc.GRIMOIRE);
        npc("noelle", Acc.GRIMOIRE);
        npc("asta", Acc.GRIMOIRE);
        npc("neon");
        npc("senritsu");
        npc("kite");
        npc("biscuit");
        npc("kastro");
        npc("zushi");
        npc("wing");
        npc("cluck");
        npc("pyon", Acc.EARS);
        npc("saccho", Acc.SUNGLASSES);
        npc("ginta");
        npc("leorio", Acc.SUNGLASSES);
        npc("palm");
        npc("shoot");
        npc("knov");
        npc("morel");
        npc("ikalgo");
        npc("meleoron", Acc.MINK_TAIL);
        npc("zazan", Acc.ANTENNAE);
        npc("leol", Acc.EARS, Acc.SUNGLASSES);
        npc("welfin", Acc.SNOUT);
        npc("menthuthuyoupi");
        npc("shaiapouf", Acc.LUNARIAN_WINGS, Acc.ANTENNAE);
        npc("neferpitou", Acc.EARS, Acc.MINK_TAIL);
        npc("alluka");
        npc("gotoh", Acc.SUNGLASSES);
        npc("maha");
        npc("kikyo", Acc.VISOR, Acc.WIDE_HAT);
        npc("zeno");
        npc("killua");
        npc("bastille");
        npc("doberman");
        npc("onigumo");
        npc("momonga");
        npc("tsuru");
        npc("coby", Acc.MARINE_CAP);
        npc("garp");
        npc("mr1");
        npc("mr3");
        npc("inazuma", Acc.SUNGLASSES);
        npc("ivankov", Acc.AFRO);
        npc("buggy");
        npc("hongo");
        npc("howling_gab");
        npc("bonk_punch", Acc.AFRO);
        npc("building_snake", Acc.SNAKE);
        npc("limejuice");
        npc("beckman");
        npc("jean_bart");
        npc("penguin");
        npc("shachi", Acc.SUNGLASSES);
        npc("law");
        npc("vasco_shot");
        npc("catarina_devon");
        npc("doc_q", Acc.HOOD);
        npc("burgess");
        npc("shiryu");
        npc("blackbeard");
        npc("haruta");
        npc("fossa");
        npc("namule", Acc.FINS);
        npc("atmos");
        npc("curiel");
        npc("izo");
        npc("vista", Acc.TOP_HAT);
        npc("jozu");
        npc("marco");
        npc("ace");
        npc("jinbe");
        npc("brook", Acc.TOP_HAT);
        npc("franky");
        npc("robin");
        npc("chopper");
        npc("sanji");
        npc("usopp");
        npc("nami");
        npc("zoro");
        npc("luffy_gear5");
        npc("luffy");
        npc("illumi");
        npc("kalluto");
        npc("kortopi");
        npc("bonolenov", Acc.MASK);
        npc("pakunoda");
        npc("phinks");
        npc("shizuku");
        npc("franklin");
        npc("machi", Acc.NINJA_SCARF);
        npc("feitan", Acc.NINJA_SCARF);
        npc("elder_sandworm");
        npc("ninja", Acc.NINJA_SCARF);
        npc("bar_keeper");
        npc("frontier_brute");
        npc("octo_swordsman");
        npc("demon_tonfa");
        npc("hundred_plans");
        npc("gang_member");
        npc("shield_soldier");
        npc("binder_soldier");
        npc("airblow_soldier");
        npc("gungi_champion");
        npc("loan_shark_hunter");
        npc("great_stamp");
        npc("kiriko_beast", Acc.EARS, Acc.SNOUT, Acc.SKY_WINGS);
        npc("swamp_ape");
        npc("worm_burrower");
        npc("quill_beast");
        npc("leech_beast");
        npc("zoldyck_gamer");
        npc("tonpa_crusher");
        npc("big_eater");
        npc("gourmet_examiner");
        npc("swamp_examiner");
        npc("pirate_captain");
        npc("marine", Acc.MARINE_CAP);
        npc("marine_captain", Acc.MARINE_CAP);
        npc("vice_admiral", Acc.JUSTICE);
        npc("admiral", Acc.JUSTICE);
        npc("fishman", Acc.FINS);
        npc("mink", Acc.EARS, Acc.SNOUT, Acc.MINK_TAIL);
        npc("bounty_hunter");
        npc("port_merchant", Acc.WIDE_HAT);
        npc("bandit", Acc.BANDANA);
        npc("bandit_chief", Acc.BANDANA, Acc.CAPE_BROWN);
        npc("dugong", Acc.SHELL);
        npc("dojo_master");
        npc("giant_warrior", Acc.VIKING);
        npc("sky_priest", Acc.SKY_WINGS);
        npc("pacifista", Acc.CYBORG);
        npc("gifter");
        npc("cp9_agent", Acc.SUNGLASSES);
        npc("cp0_agent", Acc.TOP_HAT, Acc.MASK);
        npc("world_noble", Acc.BUBBLE);
        npc("revolutionary", Acc.CAPE_GREEN);
        npc("sovereign");
        npc("seraph", Acc.SERAPH_WINGS, Acc.HALO);
        npc("emperor", Acc.CAPE_RED);
        npc("warlord", Acc.CAPE_BLACK);
        npc("elder_star", Acc.CAPE_WHITE);
        npc("merfolk", Acc.MERFOLK_TAIL);
        npc("dwarf", Acc.FLUFFY_TAIL);
        npc("three_eye", Acc.THIRD_EYE);
        npc("buccaneer", Acc.HORNS);
        npc("lunarian", Acc.LUNARIAN_WINGS, Acc.BACK_FLAME);
        npc("shandian", Acc.SKY_WINGS);
        npc("kuja", Acc.SNAKE);
        npc("kuja_chief", Acc.SNAKE);
        npc("samurai");
        npc("shogun", Acc.CAPE_PURPLE);
        npc("germa_soldier", Acc.VISOR);
        npc("sand_raider");
        npc("desert_king");
        npc("zombie_soldier");
        npc("shadow_lord");
        npc("gladiator", Acc.VIKING);
        npc("colosseum_champion", Acc.VIKING, Acc.CAPE_RED);
        npc("winter_guard");
        npc("frost_tyrant", Acc.CROWN, Acc.CAPE_WHITE, Acc.GRIMOIRE);
        npc("ghost_pirate", Acc.BANDANA);
        npc("thunder_lord", Acc.BACK_FLAME);
        npc("fishman_overlord", Acc.FINS);
        npc("candy_empress", Acc.BICORNE);
        npc("card_soldier");
        npc("mad_scientist");
        npc("lab_guard", Acc.HOOD);
        npc("justice_director", Acc.MASK);
        npc("troupe_leader");
        npc("jester");
        npc("spider_bandit", Acc.HOOD);
        npc("arena_fighter");
        npc("magic_knight", Acc.GRIMOIRE);
        npc("squad_captain", Acc.GRIMOIRE);
        npc("devil_warlock", Acc.HORNS, Acc.CAPE_BLACK, Acc.GRIMOIRE);
        npc("chimera_ant", Acc.ANTENNAE);
        npc("royal_guard", Acc.EARS, Acc.MINK_TAIL);
        npc("ant_king", Acc.ANTENNAE);
        npc("assassin_butler", Acc.SUNGLASSES);
        npc("assassin_patriarch");
        npc("tower_prisoner");
        npc("tower_warden", Acc.SUNGLASSES);
        npc("fleet_admiral", Acc.AFRO);
        npc("marine_elite");
        npc("elbaph_chieftain", Acc.VIKING, Acc.CAPE_RED);
        npc("bomber", Acc.HOOD);
        npc("card_hunter");
        npc("zodiac");
        npc("wizard_king", Acc.GRIMOIRE);
        npc("diamond_mage", Acc.GRIMOIRE);
        npc("dark_triad", Acc.HORNS, Acc.GRIMOIRE);
        npc("game_master");
        npc("hunter_examiner");
        npc("troupe_swordsman");
        npc("auction_guard", Acc.SUNGLASSES);
        npc("silva_noble", Acc.GRIMOIRE);
        npc("noble_guard", Acc.GRIMOIRE);
        npc("black_bull", Acc.GRIMOIRE);
        npc("meteor_scavenger", Acc.HOOD, Acc.MASK);
        npc("troupe_puppeteer");
        npc("rookie_hunter");
        npc("black_bull_captain", Acc.GRIMOIRE);
        npc("dungeon_guardian", Acc.MASK, Acc.CAPE_BROWN, Acc.CROWN, Acc.GRIMOIRE);
        npc("forest_witch", Acc.WITCH_HAT, Acc.GRIMOIRE);
        npc("royal_healer", Acc.GRIMOIRE);
        npc("kakin_prince");
        npc("kakin_guard");
        npc("shinobi");
        npc("calamity_beast");
        npc("golden_dawn", Acc.GRIMOIRE);
        npc("golden_dawn_captain", Acc.MASK, Acc.GRIMOIRE);
        npc("midnight_sun", Acc.HOOD, Acc.MASK, Acc.GRIMOIRE);
        npc("heart_queen", Acc.CROWN, Acc.GRIMOIRE);
        npc("germa_prince", Acc.SUNGLASSES, Acc.CAPE_BLACK);
        npc("dofla_exec");
        npc("dofla_grunt", Acc.SUNGLASSES);
        npc("sweet_commander");
        npc("chess_soldier", Acc.KNIGHT_HELM);
        npc("titanic_captain", Acc.TRICORN);
        npc("headliner", Acc.FRILL);
        npc("god_knight", Acc.SKY_WINGS);
        npc("newkama", Acc.AFRO);
        npc("sulong_mink", Acc.EARS, Acc.MINK_TAIL);
        npc("floor_master");
        npc("whip_fighter");
        npc("top_spinner", Acc.TOP_HAT);
        npc("head_butler");
        npc("ant_commander", Acc.ANTENNAE, Acc.SHELL);
        npc("ant_scout", Acc.ANTENNAE);
        npc("exam_candidate");
        npc("kurta_avenger");
        npc("troupe_brawler");
        npc("v5_soldier");
        npc("soul_paladin", Acc.HALO, Acc.SERAPH_WINGS, Acc.GRIMOIRE);
        npc("soul_king", Acc.HALO, Acc.SERAPH_WINGS, Acc.GRIMOIRE);
        npc("elf_warrior", Acc.ELF_EARS, Acc.GRIMOIRE);
        npc("elf_king", Acc.ELF_EARS, Acc.GRIMOIRE);
        npc("witch_queen", Acc.WITCH_HAT, Acc.GRIMOIRE);
        npc("corpse_mage", Acc.GRIMOIRE);
        npc("law_judge", Acc.GRIMOIRE);
        npc("spade_soldier", Acc.GRIMOIRE);
        npc("spirit_guardian", Acc.CAPE_WHITE, Acc.GRIMOIRE);
        npc("devil_king", Acc.HORNS, Acc.LUNARIAN_WINGS);
        npc("galley_shipwright", Acc.BANDANA, Acc.ROPE_COIL);
        npc("franky_thug", Acc.SUNGLASSES);
        npc("rope_foreman", Acc.ROPE_COIL);
        npc("mink_musketeer", Acc.EARS, Acc.SNOUT, Acc.MINK_TAIL);
        npc("mink_herbalist", Acc.EARS, Acc.MINK_TAIL);
        npc("mink_duke", Acc.EARS, Acc.SNOUT, Acc.MINK_TAIL);
        npc("tree_explorer");
        npc("brion_sentinel", Acc.STONE_HELM);
        npc("brion_warden", Acc.STONE_HELM);
        npc("tag_hunter");
        npc("island_assassin", Acc.MASK);
        npc("exam_proctor");
        npc("diamond_soldier", Acc.GRIMOIRE);
        npc("diamond_alchemist", Acc.GOGGLES, Acc.HOOD, Acc.GRIMOIRE);
        npc("shining_general", Acc.GRIMOIRE);
        npc("hino_ninja", Acc.NINJA_SCARF, Acc.MASK);
        npc("hino_samurai");
        npc("hino_shogun");
        npc("expo_boss");
        npc("beast_tamer", Acc.CAPE_BROWN);
        npc("memory_baker", Acc.THIRD_EYE);
        npc("seer_princess");
        npc("armor_gladiator", Acc.KNIGHT_HELM);
        npc("expo_pirate", Acc.BANDANA);
        npc("shadow_swordsman");
        npc("zombie_general");
        npc("surprise_zombie");
        npc("wolf_agent");
        npc("mafia_don");
        npc("haiku_guard", Acc.SUNGLASSES);
        npc("dog_handler");
        npc("wandering_hunter");
        npc("exorcist");
        npc("ruin_guardian", Acc.STONE_HELM);
        npc("zodiac_judge");
        npc("gate_trainee");
        npc("hunter_chairman");
        npc("crimson_heir", Acc.GRIMOIRE);
        npc("crimson_knight", Acc.GRIMOIRE);
        npc("lion_mage", Acc.GRIMOIRE);
        npc("rift_leader", Acc.GRIMOIRE);
        npc("corpse_cultist", Acc.HOOD, Acc.GRIMOIRE);
        npc("miasma_mage", Acc.MASK, Acc.GRIMOIRE);
        npc("swap_mage", Acc.GRIMOIRE);
        npc("axe_hand_captain");
        npc("spoiled_lieutenant");
        npc("shells_marine", Acc.MARINE_CAP);
        npc("karate_fishman", Acc.FINS);
        npc("arlong_grunt", Acc.FINS);
        npc("plate_maid");
        npc("sheep_gifter", Acc.SNOUT);
        npc("alpaca_gifter", Acc.EARS, Acc.SNOUT);
        npc("punch_king", Acc.KNIGHT_HELM);
        npc("kabuki_agent");
        npc("enies_giant", Acc.VIKING);
        npc("thorn_captain", Acc.KNIGHT_HELM, Acc.GRIMOIRE);
        npc("blue_rose_knight", Acc.GRIMOIRE);
        npc("hateful_elf", Acc.ELF_EARS, Acc.GRIMOIRE);
        npc("wing_mage", Acc.GRIMOIRE);
        npc("lucky_roux");
        npc("makino");
        npc("woop_slap");
        npc("curly_dadan");
        npc("hannyabal", Acc.HORNS);
        npc("sadi_chan", Acc.ROPE_COIL);
        npc("domino", Acc.SUNGLASSES, Acc.MARINE_CAP);
        npc("loki", Acc.CAPE_BLACK);
        npc("bepo", Acc.EARS, Acc.SNOUT);
        npc("dc_ant_worker", Acc.ANTENNAE);
        npc("dc_ant_soldier", Acc.ANTENNAE, Acc.HORNS);
        npc("dc_ant_brute", Acc.SHELL, Acc.HORNS);
        npc("dc_ant_spitter", Acc.ANTENNAE);
        npc("dc_ant_flyer", Acc.ANTENNAE, Acc.SKY_WINGS);
        npc("dc_ant_forager", Acc.ANTENNAE, Acc.PACK);
        npc("hellbell_maddened", Acc.PACK);
        npc("pap_pet");
        npc("zobae_immortal", Acc.HOOD, Acc.CAPE_GREEN);
        npc("zobae_infected", Acc.HOOD);
        npc("dc_expedition_hunter", Acc.GOGGLES, Acc.PACK);
        npc("mihawk_hermit");
        npc("ghost_princess");
        npc("humandrill", Acc.SNOUT);
        npc("udon_warden", Acc.SNOUT);
        npc("udon_guard", Acc.BANDANA);
        npc("gladiator_princess", Acc.KNIGHT_HELM);
        npc("giant_captain", Acc.VIKING);
        npc("cp0_vampire");
        npc("blackbeard_dancer", Acc.TOP_HAT, Acc.SKY_WINGS);
        npc("predator_soldier");
        npc("spy_soldier");
        npc("possession_soldier");
        npc("army_soldier");
        npc("kite_researcher");
        npc("sister_lily", Acc.HOOD, Acc.GRIMOIRE);
        npc("paladin_lily", Acc.HALO, Acc.SERAPH_WINGS, Acc.GRIMOIRE);
        npc("raque_villager", Acc.BANDANA);
        npc("sun_captain");
        npc("sun_surgeon", Acc.MERFOLK_TAIL);
        npc("sun_pirate", Acc.FINS);
        npc("ambush_rear_admiral");
        npc("whisky_mayor");
        npc("frontier_agent");
        npc("red_hair_sniper");
        npc("bomber_sub");
        npc("bomber_bara");
        npc("antokiba_host", Acc.TOP_HAT);
        npc("ochima_leader", Acc.PACK, Acc.GOGGLES);
        npc("ochima_explorer", Acc.PACK);
        npc("mimbo_survivor", Acc.GOGGLES);
        npc("saherta_commando", Acc.VISOR);
        npc("ryuzen_earth");
        npc("ryuzen_wind");
        npc("ryuzen_lightning");
        npc("ryuzen_sound");
        npc("dream_queen", Acc.WITCH_HAT, Acc.GRIMOIRE);
        npc("coral_peacock", Acc.GRIMOIRE);
        npc("dream_guard", Acc.KNIGHT_HELM, Acc.GRIMOIRE);
        npc("neptune_king", Acc.MERFOLK_TAIL);
        npc("ryugu_prince", Acc.MERFOLK_TAIL);
        npc("ryugu_soldier", Acc.FINS, Acc.KNIGHT_HELM);
        npc("new_fishman", Acc.FINS);
        npc("wadatsumi_giant", Acc.FINS);
        npc("cursed_captain", Acc.FINS);
        npc("decken_crew", Acc.FINS, Acc.BANDANA);
        npc("zeo_assassin", Acc.FRILL);
        npc("daruma_digger");
        npc("ikaros_spear", Acc.ANTENNAE);
        npc("dosun_ram");
        npc("slave_trader_hammond", Acc.FINS);
        npc("sea_forest_master", Acc.FINS, Acc.TOPKNOT);
        npc("weather_elder");
        npc("weather_scientist", Acc.GOGGLES);
        npc("god_enforcer", Acc.SKY_WINGS);
        npc("god_soldier", Acc.SKY_WINGS);
        npc("gedatsu_priest", Acc.SKY_WINGS);
        npc("birkan_warrior", Acc.SKY_WINGS, Acc.BANDANA);
        npc("sky_knight_squire", Acc.SKY_WINGS, Acc.KNIGHT_HELM);
        npc("dog_zodiac");
        npc("rat_zodiac");
        npc("tiger_zodiac");
        npc("monkey_zodiac");
        npc("snake_zodiac");
        npc("dragon_zodiac");
        npc("airship_hunter", Acc.SUNGLASSES);
        npc("doll_master");
        npc("puppet_girl");
        npc("living_doll");
        npc("grudge_master", Acc.HOOD);
        npc("on_disciple", Acc.HOOD);
        npc("third_prince", Acc.SUNGLASSES);
        npc("fifth_prince");
        npc("seventh_princess");
        npc("ninth_princess");
        npc("prince_nen_beast", Acc.HORNS, Acc.MASK);
        npc("worm_princess");
        npc("biohazard_fixer", Acc.MASK);
        npc("growth_hunter");
        npc("ice_devil", Acc.HORNS);
        npc("fire_devil", Acc.HORNS, Acc.BACK_FLAME);
        npc("underworld_imp", Acc.HORNS, Acc.LUNARIAN_WINGS, Acc.GRIMOIRE);
        npc("light_paladin", Acc.HALO, Acc.SERAPH_WINGS, Acc.GRIMOIRE);
        npc("steel_paladin", Acc.HALO, Acc.SERAPH_WINGS, Acc.GRIMOIRE);
        npc("heaven_paladin", Acc.HALO, Acc.SERAPH_WINGS, Acc.GRIMOIRE);
        npc("undine_spirit");
        npc("sylph_spirit", Acc.SKY_WINGS);
        npc("gnome_spirit");
        npc("salamander_spirit", Acc.BACK_FLAME);
        npc("silver_brother", Acc.GRIMOIRE);
        npc("stone_golemancer", Acc.GRIMOIRE);
        npc("spade_flame_mage", Acc.GRIMOIRE);
        npc("ash_crone", Acc.WITCH_HAT, Acc.GRIMOIRE);
        npc("diamond_earth_mage", Acc.GRIMOIRE);
        npc("ryuzen_water");
        npc("ryuzen_snow");
        npc("sea_god_guard", Acc.GRIMOIRE);
        npc("clover_monarch", Acc.CAPE_RED, Acc.GRIMOIRE);
        npc("curse_devil", Acc.HORNS);
        npc("island_pirate");
        npc("colossal_pirate");
        npc("warp_sniper");
        npc("black_deckhand", Acc.BANDANA);
        npc("mock_brawler", Acc.BANDANA);
        npc("heat_minister");
        npc("spotted_vice_admiral", Acc.EARS, Acc.SNOUT);
        npc("buster_marine", Acc.MARINE_CAP);
        npc("ohara_scholar", Acc.WIDE_HAT);
        npc("tontatta_tailor", Acc.FLUFFY_TAIL);
        npc("thorn_knight", Acc.CAPE_WHITE);
        npc("dream_knight", Acc.CAPE_WHITE);
        npc("mad_monk", Acc.SKY_WINGS);
        npc("elder_itsumade");
        npc("elder_fengxi");
        npc("elder_bakotsu");
        npc("baroque_painter", Acc.PACK);
        npc("casino_croupier", Acc.SUNGLASSES);
        npc("drum_king");
        npc("drum_soldier");
        npc("storm_captain");
        npc("gi_player");
        npc("treasure_leader");
        npc("soufrabi_pirate", Acc.BANDANA);
        npc("web_ant", Acc.ANTENNAE);
        npc("joystick_ant", Acc.ANTENNAE);
        npc("rabbit_ant", Acc.EARS);
        npc("ant_queen", Acc.ANTENNAE, Acc.CROWN);
        npc("dart_twin", Acc.ANTENNAE);
        npc("gorteau_soldier", Acc.KNIGHT_HELM);
        npc("tower_dissector");
        npc("veteran_monk");
        npc("snake_charmer", Acc.SNAKE);
        npc("blowgun_candidate");
        npc("guard_hound", Acc.EARS, Acc.SNOUT);
        npc("calamity_guardian", Acc.STONE_HELM);
        npc("card_trader", Acc.TOP_HAT);
        npc("key_wizard_king", Acc.GRIMOIRE);
        npc("legion_wizard_king", Acc.GRIMOIRE);
        npc("barrier_wizard_king", Acc.GRIMOIRE);
        npc("ice_wedge_wizard_king", Acc.GRIMOIRE);
        npc("revived_knight", Acc.KNIGHT_HELM, Acc.GRIMOIRE);
        npc("royal_advisor", Acc.GRIMOIRE);
        npc("royal_healer_owen", Acc.GRIMOIRE);
        npc("compass_noble", Acc.GRIMOIRE);
        npc("mucus_general", Acc.GRIMOIRE);
        npc("ochre_general", Acc.GRIMOIRE);
        npc("hair_disciple", Acc.GRIMOIRE);
        npc("tongue_disciple", Acc.GRIMOIRE);
        npc("disciple_acolyte", Acc.HOOD, Acc.MASK, Acc.GRIMOIRE);
        npc("heart_guardian", Acc.GRIMOIRE);
        npc("heart_mage", Acc.GRIMOIRE);
        npc("frost_cult_leader", Acc.GRIMOIRE);
        npc("frost_cultist", Acc.HOOD, Acc.GRIMOIRE);
        npc("exam_applicant");
        npc("exam_captain", Acc.GRIMOIRE);
        npc("diamond_swordsman", Acc.GRIMOIRE);
        npc("sea_chef");
        npc("baratie_cook");
        npc("iron_admiral");
        npc("fleet_grunt", Acc.BANDANA);
        npc("smoke_hunter");
        npc("blade_collector");
        npc("logue_marine", Acc.MARINE_CAP);
        npc("ship_coater");
        npc("rosy_rider", Acc.WIDE_HAT, Acc.GOGGLES);
        npc("axe_warden");
        npc("hypnotist");
        npc("cat_pirate", Acc.EARS, Acc.MINK_TAIL);
        npc("kappa_ronin", Acc.SHELL);
        npc("mountain_bandit");
        npc("ronin_samurai");
        npc("flower_yakuza");
        npc("rabid_beast", Acc.EARS, Acc.SNOUT);
        npc("owl_keeper", Acc.SKY_WINGS);
        npc("gang_boss");
        npc("kakin_bodyguard", Acc.SUNGLASSES);
        npc("treasure_hunter", Acc.CAPE_BROWN);
        npc("shapeshifter_fox", Acc.EARS, Acc.SNOUT, Acc.MINK_TAIL);
        npc("archer_candidate");
        npc("purifier_ant", Acc.ANTENNAE);
        npc("temple_priest", Acc.GRIMOIRE);
        npc("temple_singer", Acc.GRIMOIRE);
        npc("temple_dancer", Acc.GRIMOIRE);
        npc("temple_guard", Acc.GRIMOIRE);
        npc("orca_captain", Acc.GRIMOIRE);
        npc("orca_knight", Acc.GRIMOIRE);
        npc("clear_knight", Acc.GRIMOIRE);
        npc("orca_mage", Acc.GRIMOIRE);
        npc("kiten_knight", Acc.GRIMOIRE);
        npc("raid_commander", Acc.GRIMOIRE);
        npc("raid_mage", Acc.SHOULDER_CRYSTALS, Acc.GRIMOIRE);
        npc("chain_bandit", Acc.ROPE_COIL, Acc.GRIMOIRE);
        npc("chain_thug", Acc.BANDANA, Acc.ROPE_COIL, Acc.GRIMOIRE);
        npc("hage_priest", Acc.GRIMOIRE);
        npc("stone_noble", Acc.GRIMOIRE);
        npc("mist_noble", Acc.GRIMOIRE);
        npc("skin_mage", Acc.GRIMOIRE);
        npc("eye_mage", Acc.GRIMOIRE);
        npc("nail_mage", Acc.GRIMOIRE);
        npc("sun_mage", Acc.GRIMOIRE);
        npc("glass_mage", Acc.GRIMOIRE);
        npc("trick_gambler");
        // merge ORs the GRIMOIRE bit into each listed path's mask, keeping the bits set above; a
        // path that is not yet present gets just the GRIMOIRE bit, and a path that already has it
        // is left unchanged because OR is idempotent.
        for (String g : new String[]{"magic_knight", "squad_captain", "devil_warlock", "wizard_king", "diamond_mage", "dark_triad", "silva_noble", "noble_guard", "black_bull", "black_bull_captain", "dungeon_guardian", "forest_witch", "royal_healer", "golden_dawn", "golden_dawn_captain", "midnight_sun", "heart_queen"})
            BY_ENTITY.merge(g, Acc.GRIMOIRE.bit(), (a, b) -> a | b);

        // Race masks live in a separate table from entity masks; one string may appear in both,
        // and each table is read only by its own lookup method.
        BY_RACE.put("giant", Acc.BEARD.bit());
        // LUNARIAN_WINGS is bit 29 and BACK_FLAME bit 30, so this race's mask is 0x20000000 |
        // 0x40000000 = 0x60000000.
        BY_RACE.put("lunarian", Acc.LUNARIAN_WINGS.bit() | Acc.BACK_FLAME.bit());
        BY_RACE.put("skypiean", Acc.SKY_WINGS.bit());
        BY_RACE.put("tontatta", Acc.FLUFFY_TAIL.bit());
        BY_RACE.put("chimera_ant", Acc.ANTENNAE.bit() | Acc.SHELL.bit());
        BY_RACE.put("kurta", Acc.SCARLET_EYES.bit());
        BY_RACE.put("elf", Acc.ELF_EARS.bit());
        BY_RACE.put("witch", Acc.WITCH_HAT.bit());
        // EARS is bit 10 and MINK_TAIL bit 16, giving 1024 + 65536 = 66560.
        BY_RACE.put("mink", Acc.EARS.bit() | Acc.MINK_TAIL.bit());
        BY_RACE.put("fishman", Acc.FINS.bit());
        BY_RACE.put("cyborg", Acc.CYBORG.bit());
    }

    /**
     * Blocks instantiation; every member is static or a nested type.
     */
    private Accessories() {}

    /**
     * Looks up the accessory mask for an entity type by its registry path; every type gets exactly
     * one cached answer, including 0 for paths absent from BY_ENTITY.
     */
    public static long forType(EntityType<?> type) {
        // getPath drops the namespace, so types from different namespaces that share a path, say
        // "marine", resolve to the same mask; computeIfAbsent stores the result on first call and
        // later calls only hit the cache.
        return CACHE.computeIfAbsent(type, t -> BY_ENTITY.getOrDefault(BuiltInRegistries.ENTITY_TYPE.getKey(t).getPath(), 0L));
    }

    /**
     * No caching here since the key is already a plain string; an unknown or null-free missing
     * race returns 0.
     */
    public static long forRace(String race) { return BY_RACE.getOrDefault(race, 0L); }

    // The texture is laid out as a grid of 64x64 cells, eight per row.
    private static CubeListBuilder tex(int idx) { return CubeListBuilder.create().texOffs((idx % 8) * 64, (idx / 8) * 64); }

    /**
     * Adds a part named ACC_counter and bumps counter, so several parts for the same accessory
     * under one parent never collide in addOrReplaceChild, which would otherwise replace the
     * earlier part; returns the new part so callers can nest children under it.
     */
    private static PartDefinition add(PartDefinition root, Acc acc, CubeListBuilder cubes, PartPose pose) {
        // Example: the first call in createLayer names its part BANDANA_0, the next TRICORN_1,
        // then TRICORN_2, and collect later finds each by scanning ACC_0 through ACC_399 under
        // every anchor.
        return root.addOrReplaceChild(acc.name() + "_" + (counter++), cubes, pose);
    }

    /**
     * Adds a part with a fixed name ACC_name; collect and setupAnim find animated parts by exactly
     * these strings, and a second call with the same accessory and name under the same parent
     * replaces the first.
     */
    private static PartDefinition add(PartDefinition root, Acc acc, String name, CubeListBuilder cubes, PartPose pose) {
        return root.addOrReplaceChild(acc.name() + "_" + name, cubes, pose);
    }

    /**
     * Translation only, in model units, relative to the parent part's pivot.
     */
    private static PartPose at(float x, float y, float z) { return PartPose.offset(x, y, z); }
    /**
     * Translation plus rotation in radians about x, y and z, applied at the new part's pivot.
     */
    private static PartPose at(float x, float y, float z, float rx, float ry, float rz) { return PartPose.offsetAndRotation(x, y, z, rx, ry, rz); }

    /**
     * Builds the one mesh that holds every accessory; each accessory's boxes are parented to the
     * bone they follow, and visibility is toggled per part in AccessoryModel.setupAnim rather than
     * by building separate meshes.
     */
    public static LayerDefinition createLayer() {
        // Restarts numbering so a second build yields identical part names; without this, a
        // rebuild would start at the previous count and could push suffixes past the 400 that
        // collect scans.
        counter = 0;
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // Head and body anchors sit at the origin and carry no cubes, so every head box below is
        // authored in head space, where the humanoid head cube spans x and z from -4 to 4 and y
        // from -8 up to 0 at the neck.
        PartDefinition head = root.addOrReplaceChild("head", CubeListBuilder.create(), PartPose.ZERO);
        PartDefinition body = root.addOrReplaceChild("body", CubeListBuilder.create(), PartPose.ZERO);
        // Arm pivots at x -5 and 5, y 2 match the standard humanoid shoulder pivots, so arm boxes
        // below are in the same local space as the arm cubes they wrap, where the right arm spans
        // x -3 to 1 and the left x -1 to 3.
        PartDefinition rightArm = root.addOrReplaceChild("right_arm", CubeListBuilder.create(), at(-5, 2, 0));
        PartDefinition leftArm = root.addOrReplaceChild("left_arm", CubeListBuilder.create(), at(5, 2, 0));
        // Leg anchors complete the humanoid bone set but receive no accessory parts, and
        // AccessoryModel's constructor does not scan them.
        root.addOrReplaceChild("right_leg", CubeListBuilder.create(), at(-1.9f, 12, 0));
        root.addOrReplaceChild("left_leg", CubeListBuilder.create(), at(1.9f, 12, 0));

        // tex(0) samples the cell at u=0, v=0; the band spans x -4.5 to 4.5 and y -8.6 to -5.6,
        // half a unit outside the 8-wide head on each side, with a knot and a hanging tail behind
        // at z 4.4 and beyond.
        add(head, Acc.BANDANA, tex(0).addBox(-4.5f, -8.6f, -4.5f, 9, 3, 9).addBox(-1f, -7f, 4.4f, 2, 2, 1.2f).addBox(-1.5f, -5.5f, 4.8f, 1.2f, 4, 0.4f), PartPose.ZERO);
        // Brim 12 wide at y -9.6 sits 1.6 above the head top at -8, and the 3-tall crown rises
        // from -12.4 to -9.4.
        add(head, Acc.TRICORN, tex(1).addBox(-6f, -9.6f, -6f, 12, 1.5f, 12).addBox(-4.3f, -12.4f, -4.3f, 8.6f, 3, 8.6f), PartPose.ZERO);
        // A second numbered part for the same accessory; collect files every TRICORN_n under
        // TRICORN, so this thin trim from cell 7 (u=448, v=0) shows and hides with the hat.
        add(head, Acc.TRICORN, tex(7).addBox(-6.05f, -9.7f, -6.05f, 12.1f, 0.4f, 0.4f), PartPose.ZERO);
        // Crown from cell 2 (u=128) and, in the next part, a visor jutting forward to z -6.8 from
        // cell 3; both are numbered parts filed under MARINE_CAP.
        add(head, Acc.MARINE_CAP, tex(2).addBox(-4.4f, -10.2f, -4.4f, 8.8f, 2.6f, 8.8f), PartPose.ZERO);
        add(head, Acc.MARINE_CAP, tex(3).addBox(-4.45f, -8.1f, -6.8f, 8.9f, 0.6f, 2.6f).addBox(-4.45f, -8.6f, -4.45f, 8.9f, 0.7f, 8.9f), PartPose.ZERO);
        // Brim 14 wide reaches three units past each side of the head; the crown rises to y -12.3.
        add(head, Acc.WIDE_HAT, tex(4).addBox(-7f, -8.8f, -7f, 14, 1, 14).addBox(-4.3f, -12.3f, -4.3f, 8.6f, 3.6f, 8.6f), PartPose.ZERO);
        // Crown is 7.5 tall and reaches y -16.4, 8.4 above the head top; the band in the next part
        // wraps its base at y -10.3 to -9.1 using cell 0.
        add(head, Acc.TOP_HAT, tex(1).addBox(-5.5f, -9f, -5.5f, 11, 0.8f, 11).addBox(-3.8f, -16.4f, -3.8f, 7.6f, 7.5f, 7.6f), PartPose.ZERO);
        add(head, Acc.TOP_HAT, tex(0).addBox(-3.9f, -10.3f, -3.9f, 7.8f, 1.2f, 7.8f), PartPose.ZERO);
        // Cell 26 (u=128, v=192); the bun sits above the head at y -11.5 to -8.5, with a smaller
        // tie between it and the scalp.
        add(head, Acc.TOPKNOT, tex(26).addBox(-1.5f, -11.5f, -0.5f, 3, 3, 3).addBox(-1f, -9f, 0f, 2, 1.2f, 2), PartPose.ZERO);
        // The main plate spans y -3 to 4, so it hangs four units below the chin at y 0, and sits
        // 0.7 in front of the face at z -4.7.
        add(head, Acc.BEARD, tex(21).addBox(-4f, -3f, -4.7f, 8, 7, 1).addBox(-3f, -1f, -4.9f, 6, 7, 0.4f).addBox(-3.5f, -3.6f, -4.9f, 7, 1, 0.5f), PartPose.ZERO);
        // Helmet shell 9.2 wide with a nose guard reaching down to y -2.9; the horns in the next
        // part stick out sideways to x about ±7.8 and rise to y -11.2.
        add(head, Acc.VIKING, tex(5).addBox(-4.6f, -8.9f, -4.6f, 9.2f, 4, 9.2f).addBox(-0.5f, -8.9f, -5.2f, 1, 6, 0.6f), PartPose.ZERO);
        add(head, Acc.VIKING, tex(6).addBox(4.6f, -8f, -1f, 3, 2, 2).addBox(6.6f, -11.2f, -0.6f, 1.2f, 3.4f, 1.2f).addBox(-7.6f, -8f, -1f, 3, 2, 2).addBox(-7.8f, -11.2f, -0.6f, 1.2f, 3.4f, 1.2f), PartPose.ZERO);
        // Two short horn bases at x -4 and 2.4 with thinner tips up to y -12; all four boxes share
        // cell 6 with the VIKING horns.
        add(head, Acc.HORNS, tex(6).addBox(-4f, -10f, -2.5f, 1.6f, 2.5f, 1.6f).addBox(2.4f, -10f, -2.5f, 1.6f, 2.5f, 1.6f).addBox(-4.4f, -12f, -2.2f, 1, 2.2f, 1).addBox(3.4f, -12f, -2.2f, 1, 2.2f, 1), PartPose.ZERO);
        // Band from y -10.2 to -8 with four corner spikes and a front spike reaching y -13.2; the
        // jewel in the next part uses cell 0.
        add(head, Acc.CROWN, tex(7).addBox(-4.6f, -10.2f, -4.6f, 9.2f, 2.2f, 9.2f).addBox(-4.6f, -12.4f, -4.6f, 1.4f, 2.2f, 1.4f).addBox(3.2f, -12.4f, -4.6f, 1.4f, 2.2f, 1.4f).addBox(-4.6f, -12.4f, 3.2f, 1.4f, 2.2f, 1.4f).addBox(3.2f, -12.4f, 3.2f, 1.4f, 2.2f, 1.4f).addBox(-0.7f, -13.2f, -4.7f, 1.4f, 3, 1.4f), PartPose.ZERO);
        add(head, Acc.CROWN, tex(0).addBox(-0.6f, -10f, -4.9f, 1.2f, 1.2f, 0.4f), PartPose.ZERO);
        // Named part so setupAnim can twitch it; pivot at x 3, y -7.5 with a 0.25 rad roll, box
        // rising four units above the pivot; texOffs(64, 64) switches the inner box to the cell
        // tex(9) would pick.
        add(head, Acc.EARS, "ear_l", tex(8).addBox(-1.25f, -4f, -0.5f, 2.5f, 4, 1).texOffs(64, 64).addBox(-0.75f, -3.4f, -0.7f, 1.5f, 3, 0.3f), at(3f, -7.5f, -0.5f, 0, 0, 0.25f));
        // Mirror of ear_l at x -3 with the opposite roll; setupAnim reads EARS_ear_r without a
        // null check once EARS_ear_l exists, so the two must be built together.
        add(head, Acc.EARS, "ear_r", tex(8).addBox(-1.25f, -4f, -0.5f, 2.5f, 4, 1).texOffs(64, 64).addBox(-0.75f, -3.4f, -0.7f, 1.5f, 3, 0.3f), at(-3f, -7.5f, -0.5f, 0, 0, -0.25f));
        // Small plate at forehead height, y -7.6 to -5.6, 0.5 in front of the face.
        add(head, Acc.THIRD_EYE, tex(17).addBox(-1f, -7.6f, -4.5f, 2, 2, 0.6f), PartPose.ZERO);
        // 12 by 12.5 by 12 box enclosing the whole head with two units of clearance at each side;
        // cell 19 is drawn through the translucent render type Layer uses.
        add(head, Acc.BUBBLE, tex(19).addBox(-6f, -12.5f, -6f, 12, 12.5f, 12), PartPose.ZERO);
        add(head, Acc.MASK, tex(23).addBox(-4.3f, -8.3f, -4.65f, 8.6f, 6.2f, 0.6f), PartPose.ZERO);
        // Pivot moved to y -12, four above the head top, so setupAnim can spin and bob the square
        // ring around that point; the four bars form an 8 by 8 frame.
        add(head, Acc.HALO, "halo", tex(24).addBox(-4f, 0f, -4f, 8, 0.8f, 0.8f).addBox(-4f, 0f, 3.2f, 8, 0.8f, 0.8f).addBox(-4f, 0f, -3.2f, 0.8f, 0.8f, 6.4f).addBox(3.2f, 0f, -3.2f, 0.8f, 0.8f, 6.4f), at(0, -12, 0));
        // Thin crest one unit wide, y -11 to -7, so it rises three units above the head and runs
        // from z -3 to 4.
        add(head, Acc.FINS, tex(10).addBox(-0.5f, -11f, -3f, 1, 4, 7), PartPose.ZERO);
        // Back-and-sides shell from z -1.2 to 4.6 plus a front brim, leaving the face uncovered.
        add(head, Acc.HOOD, tex(20).addBox(-4.6f, -8.7f, -1.2f, 9.2f, 9.2f, 5.8f).addBox(-4.6f, -8.9f, -4.7f, 9.2f, 1.3f, 3.6f), PartPose.ZERO);
        // Thin strip across the eyes at y -5.4 from cell 29, 0.45 in front of the face.
        add(head, Acc.CYBORG, tex(29).addBox(-4.2f, -5.4f, -4.45f, 8.4f, 1, 0.5f), PartPose.ZERO);
        // Named dorsal fin pivoted at y 1, z 2, the back face of the humanoid torso, extending
        // four units behind it; setupAnim rocks it.
        add(body, Acc.FINS, "fin_d", tex(10).addBox(-0.5f, 0f, 0f, 1, 9, 4), at(0, 1, 2));
        // Box x -4.2 to -3 lies just outside the right arm's outer face at x -3.
        add(rightArm, Acc.FINS, tex(10).addBox(-4.2f, 2f, 0f, 1.2f, 6, 2.5f), PartPose.ZERO);
        // Mirror of the right fin: x 3 to 4.2 lies just outside the left arm's outer face at x 3.
        add(leftArm, Acc.FINS, tex(10).addBox(3f, 2f, 0f, 1.2f, 6, 2.5f), PartPose.ZERO);
        // Pivot at the lower back, y 11, z 2, tilted 0.75 rad (about 43 degrees); the shaft runs
        // seven units back, and the tuft at z 6.5 to 9.5 takes the cell at 64, 64.
        add(body, Acc.MINK_TAIL, "mtail", tex(8).addBox(-1.2f, -1.2f, 0f, 2.4f, 2.4f, 7).texOffs(64, 64).addBox(-1.5f, -1.5f, 6.5f, 3, 3, 3), at(0, 11, 2, 0.75f, 0, 0));
        // A 5-unit cube pivoted at the lower back and tilted 0.5 rad; setupAnim swings it on yaw.
        add(body, Acc.FLUFFY_TAIL, "ftail", tex(16).addBox(-2.5f, -2.5f, 0f, 5, 5, 5), at(0, 11, 2, 0.5f, 0, 0));

        // Parallel to capeIdx by position, so both arrays must keep the same length and order;
        // CAPE_PINK is built separately below with larger boxes.
        Acc[] capes = {Acc.CAPE_RED, Acc.CAPE_BLACK, Acc.JUSTICE, Acc.CAPE_BROWN, Acc.CAPE_WHITE, Acc.CAPE_PURPLE, Acc.CAPE_GREEN};
        // Cell per cape, for example CAPE_PURPLE uses 25, giving u=(25 % 8) * 64 = 64 and v=(25 /
        // 8) * 64 = 192; JUSTICE and CAPE_WHITE both read cell 2.
        int[] capeIdx = {0, 1, 2, 4, 2, 25, 20};
        for (int i = 0; i < capes.length; i++) {
            Acc acc = capes[i]; int t = capeIdx[i];
            // Named ACC_cape so setupAnim can swing it; offset to z 2.3, the cloth spans z 2.3 to
            // 3.3 behind the torso's back face at z 2 and hangs 20 units, eight past the waist.
            add(body, acc, "cape", tex(t).addBox(-5.5f, 0f, 0f, 11, 20, 1), at(0, 0, 2.3f));
            // Shoulder pad five units wide over the four-wide arm, with its top at y -2.7, 0.7
            // above the arm's top at -2; numbered, so it shares the cape's visibility bit but does
            // not swing.
            add(rightArm, acc, tex(t).addBox(-3.6f, -2.7f, -2.6f, 5, 2, 5.2f), PartPose.ZERO);
            // Left-arm mirror of the pad, x -1.4 to 3.6 around the left arm's x -1 to 3.
            add(leftArm, acc, tex(t).addBox(-1.4f, -2.7f, -2.6f, 5, 2, 5.2f), PartPose.ZERO);
        }
        // Thin stripe at z 3.32 to 3.52, just behind the JUSTICE cape's back face at 2.3 + 1 =
        // 3.3; at(0, 0, 0) leaves it at the body pivot.
        add(body, Acc.JUSTICE, tex(7).addBox(-5.4f, 0.3f, 3.32f, 10.8f, 0.6f, 0.2f), at(0, 0, 0));
        // Collar band around the neck at y -0.6 to 0.6, wrapping the 4-deep torso with 0.6 to
        // spare front and back.
        add(body, Acc.CAPE_PURPLE, tex(7).addBox(-4.5f, -0.6f, -2.6f, 9, 1.2f, 5.2f), PartPose.ZERO);

        // Coiled base on the right shoulder at x -6, drawn from cell 18.
        add(body, Acc.SNAKE, tex(18).addBox(-2f, -1.6f, -2f, 4, 1.6f, 4).addBox(-1.5f, -3f, -1.5f, 3, 1.4f, 3), at(-6f, 0, 0));
        // Nested pair: the outer call adds the neck and returns it, and the inner call parents the
        // head to it at y -5, the top of the five-unit neck, so the head follows any neck rotation
        // set in setupAnim.
        add(add(body, Acc.SNAKE, "snake", tex(18).addBox(-0.75f, -5f, -0.75f, 1.5f, 5, 1.5f), at(-5.5f, -2.8f, 0, 0.2f, 0, 0.15f)), Acc.SNAKE, "snake_h", tex(18).addBox(-1.1f, -1.5f, -3.2f, 2.2f, 1.6f, 3.8f), at(0, -5f, 0, -0.2f, 0, 0));
        // Left wing pivots at x 1.2 just behind the back face at z 2.2 and yaws -0.55 rad; its box
        // grows outward from 0 to 7 on x.
        add(body, Acc.SKY_WINGS, "swing_l", tex(11).addBox(0f, -3f, 0f, 7, 9, 0.5f), at(1.2f, 3f, 2.2f, 0, -0.55f, 0));
        // Mirror of the left wing: box from x -7 to 0 and the opposite yaw; setupAnim reads both
        // sides by the shared swing prefix.
        add(body, Acc.SKY_WINGS, "swing_r", tex(11).addBox(-7f, -3f, 0f, 7, 9, 0.5f), at(-1.2f, 3f, 2.2f, 0, 0.55f, 0));
        // Same 16 by 20 geometry as the LUNARIAN_WINGS pair below, differing only in cell (11
        // here, 12 there) and in the accessory prefix that keeps their names distinct.
        add(body, Acc.SERAPH_WINGS, "bwing_l", tex(11).addBox(0f, -7f, 0f, 16, 20, 0.5f), at(1.2f, 3f, 2.2f, 0, -0.6f, 0));
        add(body, Acc.SERAPH_WINGS, "bwing_r", tex(11).addBox(-16f, -7f, 0f, 16, 20, 0.5f), at(-1.2f, 3f, 2.2f, 0, 0.6f, 0));
        add(body, Acc.LUNARIAN_WINGS, "bwing_l", tex(12).addBox(0f, -7f, 0f, 16, 20, 0.5f), at(1.2f, 3f, 2.2f, 0, -0.6f, 0));
        add(body, Acc.LUNARIAN_WINGS, "bwing_r", tex(12).addBox(-16f, -7f, 0f, 16, 20, 0.5f), at(-1.2f, 3f, 2.2f, 0, 0.6f, 0));
        // Pivot high on the back at y 4, z 2.6; the tongues rise to y -9.5, and setupAnim scales
        // this part to flicker.
        add(body, Acc.BACK_FLAME, "flame", tex(13).addBox(-2f, -6f, 0f, 4, 7, 1.5f).addBox(-1f, -9.5f, 0.3f, 2, 4, 1).addBox(-3f, -3f, 0.2f, 1, 3, 1).addBox(2f, -3.5f, 0.2f, 1, 3, 1), at(0, 4, 2.6f));
        // Four-link chain built innermost first: mt0 hangs from the torso bottom at y 12, then mt1
        // and mt2 each hang at y 5.8 from the previous link and the fin at 4.8, overlapping each
        // parent's bottom by 0.2 while widths shrink 8, 6.4, 4.4 before the 10-wide fin; rotations
        // set on one link carry down to every link below it.
        add(add(add(add(body, Acc.MERFOLK_TAIL, "mt0", tex(14).addBox(-4f, 0f, -2f, 8, 6, 4), at(0, 12, 0)), Acc.MERFOLK_TAIL, "mt1", tex(14).addBox(-3.2f, 0f, -1.6f, 6.4f, 6, 3.2f), at(0, 5.8f, 0)), Acc.MERFOLK_TAIL, "mt2", tex(14).addBox(-2.2f, 0f, -1.1f, 4.4f, 5, 2.2f), at(0, 5.8f, 0)), Acc.MERFOLK_TAIL, "mfin", tex(15).addBox(-5f, 0f, -0.5f, 10, 5, 1), at(0, 4.8f, 0));

        // Backpack body from cell 5, followed by a pole (cell 28) and a cap (cell 29); all three
        // numbered parts share the PACK bit.
        add(body, Acc.PACK, tex(5).addBox(-3.5f, 1f, 2f, 7, 8, 3), PartPose.ZERO);
        add(body, Acc.PACK, tex(28).addBox(-0.5f, -4f, 3f, 1, 5, 1), PartPose.ZERO);
        add(body, Acc.PACK, tex(29).addBox(-1f, -5f, 2.5f, 2, 1, 2), PartPose.ZERO);
        // Shell plate from z 2 to 5 behind the torso, with a raised inner panel out to z 5.6.
        add(body, Acc.SHELL, tex(22).addBox(-4.5f, 0f, 2f, 9, 10, 3).addBox(-3.5f, 1f, 4.6f, 7, 8, 1), PartPose.ZERO);

        // Chest plate from cell 28 and a core disc from cell 29 in front of it; only the right arm
        // gets matching plating in the next parts.
        add(body, Acc.CYBORG, tex(28).addBox(-4.4f, 0.4f, -2.6f, 8.8f, 6.5f, 0.6f), PartPose.ZERO);
        add(body, Acc.CYBORG, tex(29).addBox(-1.5f, 2f, -2.95f, 3, 3, 0.4f), PartPose.ZERO);
        add(rightArm, Acc.CYBORG, tex(28).addBox(-3.4f, -2.4f, -2.4f, 4.8f, 6, 4.8f), PartPose.ZERO);

        // Collar ring around the neck plus two puffs at the shoulders, x -7 to -3.5 and 3.5 to 7.
        add(body, Acc.GEAR5, tex(30).addBox(-5.5f, -1.8f, -3.6f, 11, 3, 7.2f).addBox(-7f, -2.6f, -1.5f, 3.5f, 3.5f, 3.5f).addBox(3.5f, -2.6f, -1.5f, 3.5f, 3.5f, 3.5f), PartPose.ZERO);
        // Named scarf pivoted at the upper back; three boxes step backward out to z 11, and
        // setupAnim lifts and sways it.
        add(body, Acc.GEAR5, "scarf", tex(30).addBox(-2f, 0f, 0f, 4, 3.5f, 5).addBox(-1.5f, 1f, 4.5f, 3, 3, 4).addBox(-1f, 2f, 8f, 2, 2.5f, 3), at(1.5f, 0.5f, 3));
        // Named hair cap 9.6 wide with tufts up to y -13; setupAnim squashes and stretches it
        // through its scale fields.
        add(head, Acc.GEAR5, "hair", tex(30).addBox(-4.8f, -10.5f, -4.8f, 9.6f, 3, 9.6f).addBox(-3.5f, -12.5f, -3.5f, 3, 2.5f, 3).addBox(0.5f, -13f, -2.5f, 3, 3, 3).addBox(-1.5f, -12f, 1f, 3, 2.5f, 3).addBox(-5.6f, -9f, -2f, 1.2f, 4, 4).addBox(4.4f, -9f, -2f, 1.2f, 4, 4), PartPose.ZERO);

        // Face plate from cell 2 reaching down to y 0.4, with a brow ridge; the next two parts add
        // stripes from cell 0 and eye and mouth slits from cell 1 at z -4.85, just in front of the
        // plate.
        add(head, Acc.HOLLOW_MASK, tex(2).addBox(-4.3f, -8.4f, -4.7f, 8.6f, 8.8f, 0.6f).addBox(-3.5f, -9.2f, -4.4f, 7, 1, 4), PartPose.ZERO);
        add(head, Acc.HOLLOW_MASK, tex(0).addBox(0.8f, -8.45f, -4.85f, 0.8f, 8.9f, 0.2f).addBox(2.3f, -8.45f, -4.85f, 0.8f, 8.9f, 0.2f), PartPose.ZERO);
        add(head, Acc.HOLLOW_MASK, tex(1).addBox(-3.2f, -5.2f, -4.85f, 2.2f, 1, 0.2f).addBox(1f, -5.2f, -4.85f, 2.2f, 1, 0.2f).addBox(-2.8f, -1.6f, -4.85f, 5.6f, 0.3f, 0.2f), PartPose.ZERO);

        // Cap and side locks hanging down to y -1; the mane in the next line is named so setupAnim
        // can sway it.
        add(head, Acc.GETSUGA_HAIR, tex(1).addBox(-4.5f, -8.8f, -4.5f, 9, 2.2f, 9).addBox(-4.5f, -8.6f, -4.7f, 9, 3, 0.4f).addBox(-4.6f, -8f, -4.4f, 0.4f, 7, 8.8f).addBox(4.2f, -8f, -4.4f, 0.4f, 7, 8.8f), PartPose.ZERO);
        // Pivot at the back of the head, y -8, z 4.1, with a slight 0.08 rad tilt; the sheet hangs
        // 18 units down the back.
        add(head, Acc.GETSUGA_HAIR, "mane", tex(1).addBox(-4.4f, 0f, 0f, 8.8f, 18, 1.2f), at(0, -8f, 4.1f, 0.08f, 0, 0));
        // Three stacked tiers reach y -22, 14 units above the head top, plus side tufts; shares
        // cell 1 with several hats.
        add(head, Acc.GON_HAIR, tex(1).addBox(-5f, -13f, -3f, 10, 5, 8).addBox(-4f, -18f, -1f, 8, 5, 7).addBox(-3f, -22f, 1f, 6, 4, 5).addBox(-6f, -11f, 2f, 2, 5, 5).addBox(4f, -11f, 2f, 2, 5, 5), PartPose.ZERO);
        // Same role as the other mane, but 28 long and tilted 0.12 rad; setupAnim handles both
        // manes in one loop.
        add(head, Acc.GON_HAIR, "mane", tex(1).addBox(-5f, 0f, 0f, 10, 28, 2), at(0, -9f, 4.3f, 0.12f, 0, 0));
        // One horn only, pivoted at x -2.4 on the head top and rolled -0.35 rad; the tip box
        // stacks above the base up to y -7.5 in horn space.
        add(head, Acc.ASTA_DEVIL, "horn", tex(31).addBox(-0.7f, -5f, -0.7f, 1.4f, 5, 1.4f).addBox(-0.4f, -7.5f, -0.4f, 0.8f, 2.6f, 0.8f), at(-2.4f, -8f, -1.5f, 0.15f, 0, -0.35f));
        // Single 14 by 16 wing on the negative-x side, pivoted like the other wings at z 2.2 and
        // yawed 0.7 rad; setupAnim sways only this one.
        add(body, Acc.ASTA_DEVIL, "wing", tex(12).addBox(-14f, -6f, 0f, 14, 16, 0.5f), at(-1.2f, 3f, 2.2f, 0, 0.7f, 0.15f));

        // Named so setupAnim can flick it; pivot at the head's side face x 4, mid-height y -4.5,
        // rolled -0.35 rad, with the tip box rising at the outer end.
        add(head, Acc.ELF_EARS, "elf_l", tex(32).addBox(0f, -1f, -0.5f, 3.5f, 1.6f, 1).addBox(2.5f, -2.2f, -0.4f, 1.2f, 1.4f, 0.8f), at(4f, -4.5f, 0, 0, 0, -0.35f));
        // Mirror of elf_l at x -4 with roll 0.35; setupAnim reads elf_r without a null check once
        // elf_l exists.
        add(head, Acc.ELF_EARS, "elf_r", tex(32).addBox(-3.5f, -1f, -0.5f, 3.5f, 1.6f, 1).addBox(-3.7f, -2.2f, -0.4f, 1.2f, 1.4f, 0.8f), at(-4f, -4.5f, 0, 0, 0, 0.35f));
        // Stalk of six units with a ball tip, pivoted at the front of the head top and tilted
        // forward -0.4 rad and outward 0.3 rad.
        add(head, Acc.ANTENNAE, "ant_l", tex(39).addBox(-0.3f, -6f, -0.3f, 0.6f, 6, 0.6f).addBox(-0.6f, -6.8f, -0.6f, 1.2f, 1.2f, 1.2f), at(1.5f, -8f, -3f, -0.4f, 0, 0.3f));
        add(head, Acc.ANTENNAE, "ant_r", tex(39).addBox(-0.3f, -6f, -0.3f, 0.6f, 6, 0.6f).addBox(-0.6f, -6.8f, -0.6f, 1.2f, 1.2f, 1.2f), at(-1.5f, -8f, -3f, -0.4f, 0, -0.3f));
        // Two eye patches at y -4.6, 0.45 in front of the face, from cell 33 (u=64, v=256).
        add(head, Acc.SCARLET_EYES, tex(33).addBox(-3f, -4.6f, -4.45f, 2, 1, 0.3f).addBox(1f, -4.6f, -4.45f, 2, 1, 0.3f), PartPose.ZERO);
        // Brim 13 wide and three narrowing tiers reaching y -18, ten units above the head top; the
        // band in the next part wraps the first tier.
        add(head, Acc.WITCH_HAT, tex(38).addBox(-6.5f, -8.8f, -6.5f, 13, 0.8f, 13).addBox(-4f, -12.5f, -4f, 8, 3.8f, 8).addBox(-2.6f, -15.5f, -2.2f, 5.2f, 3, 5.2f).addBox(-1.4f, -18f, -0.6f, 2.8f, 2.6f, 2.8f), PartPose.ZERO);
        add(head, Acc.WITCH_HAT, tex(7).addBox(-4.05f, -10f, -4.05f, 8.1f, 0.6f, 8.1f), PartPose.ZERO);
        // Named and pivoted at x -8, the right arm's outer face (pivot -5 plus box edge -3), two
        // above the shoulder line and one unit in front of the torso; setupAnim floats it.
        add(body, Acc.GRIMOIRE, "grimoire", tex(34).addBox(-2.5f, -3f, -0.8f, 5, 6, 1.6f), at(-8f, -2f, -3f));
        // Helm shell 9.2 on each axis, 0.6 outside the head per side; the next two parts add an
        // eye slit from cell 1 and a crest from cell 7.
        add(head, Acc.KNIGHT_HELM, tex(35).addBox(-4.6f, -8.8f, -4.6f, 9.2f, 9, 9.2f), PartPose.ZERO);
        add(head, Acc.KNIGHT_HELM, tex(1).addBox(-3.6f, -5.4f, -4.75f, 7.2f, 0.8f, 0.3f), PartPose.ZERO);
        add(head, Acc.KNIGHT_HELM, tex(7).addBox(-0.5f, -12f, -1.5f, 1, 3.4f, 4), PartPose.ZERO);
        // Broad sideways hat 16 wide but only four deep, with a trim strip from cell 7 in the next
        // part.
        add(head, Acc.BICORNE, tex(1).addBox(-8f, -10.5f, -2f, 16, 2.4f, 4).addBox(-5f, -12.5f, -1.6f, 10, 2.2f, 3.2f), PartPose.ZERO);
        add(head, Acc.BICORNE, tex(7).addBox(-8.05f, -8.4f, -2.05f, 16.1f, 0.4f, 4.1f), PartPose.ZERO);
        // Band across the eyes from cell 29 with side plates from cell 28 in the next part, each
        // running the head's full depth.
        add(head, Acc.VISOR, tex(29).addBox(-4.3f, -5.6f, -4.7f, 8.6f, 1.6f, 0.5f), PartPose.ZERO);
        add(head, Acc.VISOR, tex(28).addBox(-4.6f, -6f, -4.6f, 1, 2.4f, 9.2f).addBox(3.6f, -6f, -4.6f, 1, 2.4f, 9.2f), PartPose.ZERO);
        // Named for pulsing; 14 wide and 12 deep around the head top, from y -14 to -5.
        add(head, Acc.AFRO, "afro", tex(26).addBox(-7f, -14f, -6f, 14, 9, 12), PartPose.ZERO);
        // Named sheet behind the head at z 2.5, 14 wide; the next part adds small head spikes and
        // a nose nub from cell 6.
        add(head, Acc.FRILL, "frill", tex(22).addBox(-7f, -12f, 2.5f, 14, 9, 1.2f), PartPose.ZERO);
        add(head, Acc.FRILL, tex(6).addBox(-3f, -12f, -2f, 1, 4, 1).addBox(2f, -12f, -2f, 1, 4, 1).addBox(-0.5f, -4f, -5.5f, 1, 1, 2), PartPose.ZERO);
        // Separate from the cape loop because its boxes are larger, 13 by 21 by 2.5; still named
        // ACC_cape, so setupAnim's cape list includes CAPE_PINK.
        add(body, Acc.CAPE_PINK, "cape", tex(36).addBox(-6.5f, 0f, 0f, 13, 21, 2.5f), at(0, 0, 2.3f));
        // Larger shoulder pad, six wide and three tall, matching the bigger cape.
        add(rightArm, Acc.CAPE_PINK, tex(36).addBox(-4.2f, -3.2f, -3.2f, 6, 3, 6.4f), PartPose.ZERO);
        add(leftArm, Acc.CAPE_PINK, tex(36).addBox(-1.8f, -3.2f, -3.2f, 6, 3, 6.4f), PartPose.ZERO);

        // Cell 42 gives u=128, v=320; helmet bowl, neck guard and cheek flaps, followed by a front
        // crest from cell 7.
        add(head, Acc.KABUTO, tex(42).addBox(-4.8f, -9.4f, -4.8f, 9.6f, 4.6f, 9.6f).addBox(-5.6f, -5.4f, -0.5f, 11.2f, 3.2f, 5.9f).addBox(-5.8f, -5.6f, -5.2f, 1.6f, 2, 4.4f).addBox(4.2f, -5.6f, -5.2f, 1.6f, 2, 4.4f), PartPose.ZERO);
        add(head, Acc.KABUTO, tex(7).addBox(-4.6f, -13.6f, -5.1f, 1.2f, 4.4f, 0.4f).addBox(3.4f, -13.6f, -5.1f, 1.2f, 4.4f, 0.4f).addBox(-3.6f, -10.6f, -5.1f, 7.2f, 1, 0.4f).addBox(-0.6f, -11.2f, -5.2f, 1.2f, 1.6f, 0.5f), PartPose.ZERO);
        // Strap around the head at y -6.4, 0.65 outside each side, from cell 4; the lenses in the
        // next part sit on it at z -4.95.
        add(head, Acc.GOGGLES, tex(4).addBox(-4.65f, -6.4f, -4.65f, 9.3f, 1.1f, 9.3f), PartPose.ZERO);
        add(head, Acc.GOGGLES, tex(43).addBox(-3.7f, -6.9f, -4.95f, 3, 2, 0.6f).addBox(0.7f, -6.9f, -4.95f, 3, 2, 0.6f), PartPose.ZERO);

        // Band with corner and centre spikes; the front centre spike reaches y -15.
        add(head, Acc.CRYSTAL_CROWN, tex(40).addBox(-4.4f, -10f, -4.4f, 8.8f, 1.6f, 8.8f).addBox(-3.8f, -13f, -3.8f, 1.2f, 3.4f, 1.2f).addBox(2.6f, -13f, -3.8f, 1.2f, 3.4f, 1.2f).addBox(-0.7f, -15f, -4.2f, 1.4f, 5.4f, 1.4f).addBox(-3.8f, -12f, 2.6f, 1.2f, 2.4f, 1.2f).addBox(2.6f, -12f, 2.6f, 1.2f, 2.4f, 1.2f), PartPose.ZERO);
        // Body-space shoulder blocks at x ±3.9 to ±7.5, the arm pivots at ±5 falling inside them,
        // with spikes on top.
        add(body, Acc.SHOULDER_CRYSTALS, tex(40).addBox(-7.5f, -1.5f, -2.5f, 3.6f, 3, 5).addBox(3.9f, -1.5f, -2.5f, 3.6f, 3, 5).addBox(-7f, -4.5f, -0.6f, 1.2f, 3.2f, 1.2f).addBox(-5.4f, -3.5f, -1.6f, 1, 2.2f, 1).addBox(5.8f, -4.5f, -0.6f, 1.2f, 3.2f, 1.2f).addBox(4.4f, -3.5f, -1.6f, 1, 2.2f, 1), PartPose.ZERO);
        // Shell 9.8 on each axis plus side horns up to y -13.6; the eye band and nose ridge in the
        // next part come from cell 29.
        add(head, Acc.STONE_HELM, tex(44).addBox(-4.9f, -9.2f, -4.9f, 9.8f, 9.4f, 9.8f).addBox(-6.4f, -13.6f, -0.8f, 1.6f, 6, 1.6f).addBox(4.8f, -13.6f, -0.8f, 1.6f, 6, 1.6f).addBox(-6.6f, -9f, -0.9f, 1.8f, 1.8f, 1.8f).addBox(4.8f, -9f, -0.9f, 1.8f, 1.8f, 1.8f), PartPose.ZERO);
        add(head, Acc.STONE_HELM, tex(29).addBox(-3.4f, -5.8f, -5.05f, 6.8f, 1.1f, 0.3f).addBox(-0.5f, -8.6f, -5.05f, 1, 2, 0.3f), PartPose.ZERO);
        // Lens bar 0.35 to 0.75 in front of the face at y -5.9, and two temple arms running back
        // along the sides to z -0.1.
        add(head, Acc.SUNGLASSES, tex(43).addBox(-4.3f, -5.9f, -4.75f, 8.6f, 1.5f, 0.4f).addBox(-4.65f, -5.7f, -4.6f, 0.4f, 0.6f, 4.5f).addBox(4.25f, -5.7f, -4.6f, 0.4f, 0.6f, 4.5f), PartPose.ZERO);
        // Muzzle reaching to z -6.6, 2.6 in front of the face; the nose tip in the next part sits
        // further out at -6.8.
        add(head, Acc.SNOUT, tex(8).addBox(-1.6f, -3.6f, -6.6f, 3.2f, 2.6f, 2.2f), PartPose.ZERO);
        add(head, Acc.SNOUT, tex(1).addBox(-0.7f, -3.9f, -6.8f, 1.4f, 0.9f, 0.5f), PartPose.ZERO);
        // Five cross bars step one unit across and two down each, x -4.4 to -0.4 and y 1 to 9,
        // forming a diagonal band across the torso, plus a coil block on the opposite shoulder.
        add(body, Acc.ROPE_COIL, tex(41).addBox(-4.4f, 1f, -2.7f, 1.2f, 1.2f, 5.4f).addBox(-3.4f, 3f, -2.7f, 1.2f, 1.2f, 5.4f).addBox(-2.4f, 5f, -2.7f, 1.2f, 1.2f, 5.4f).addBox(-1.4f, 7f, -2.7f, 1.2f, 1.2f, 5.4f).addBox(-0.4f, 9f, -2.7f, 1.2f, 1.2f, 5.4f).addBox(3f, -1f, -2.8f, 2.6f, 3, 5.6f), PartPose.ZERO);
        // Wrap around the neck at y -0.6 to 1.6; the named tail in the next part hangs from the
        // back at a 0.45 rad tilt.
        add(body, Acc.NINJA_SCARF, tex(45).addBox(-4.4f, -0.6f, -2.6f, 8.8f, 2.2f, 5.2f), PartPose.ZERO);
        add(body, Acc.NINJA_SCARF, "scarf_tail", tex(45).addBox(-1f, 0f, 0f, 2, 8, 0.6f).addBox(1.4f, 0f, 0f, 1.6f, 6.5f, 0.6f), at(-0.5f, 0.6f, 2.6f, 0.45f, 0, 0));
        // Sleeve 4.7 wide, 0.35 outside the four-wide arm on each side, starting at y 3.6 below
        // the shoulder.
        add(rightArm, Acc.HAKI_ARMS, tex(31).addBox(-3.35f, 3.6f, -2.35f, 4.7f, 8.7f, 4.7f), PartPose.ZERO);
        add(leftArm, Acc.HAKI_ARMS, tex(31).addBox(-1.35f, 3.6f, -2.35f, 4.7f, 8.7f, 4.7f), PartPose.ZERO);

        // Texture size 512 by 512 matches tex's layout: eight 64-pixel cells per row and eight
        // rows.
        return LayerDefinition.create(mesh, 512, 512);
    }

    /**
     * Baked from the mesh built by createLayer; holds no per-entity state, so one instance can
     * serve every entity as long as setupAnim runs before each draw.
     */
    public static class AccessoryModel extends EntityModel<LivingEntityRenderState> {
        /**
         * Every part of an accessory found by collect, numbered and named alike, used only to
         * toggle visibility per frame; EnumMap keeps iteration in ordinal order.
         */
        private final Map<Acc, List<ModelPart>> parts = new EnumMap<>(Acc.class);
        /**
         * Animated parts by full name, plus nested links stored under extra keys, SNAKE_snake_h
         * and the short mt1, mt2 and mfin; a key is absent when that part was never built.
         */
        private final Map<String, ModelPart> named = new HashMap<>();

        /**
         * root must come from the mesh createLayer builds; every anchor and nested name collect
         * asks for is expected to exist there.
         */
        public AccessoryModel(ModelPart root) {
            // Supplies entityTranslucent as the model's render-type factory; Layer.submit passes
            // its own translucent type explicitly.
            super(root, RenderTypes::entityTranslucent);
            // Only the four anchors that carry accessories are scanned; getChild fails when an
            // anchor name is missing.
            for (String anchor : new String[]{"head", "body", "right_arm", "left_arm"})
                collect(root.getChild(anchor));
        }

        // Gathers counter-numbered parts and the fixed-named animated parts under one anchor bone.
        private void collect(ModelPart p) {
            // Numbered scan: for every accessory it tries suffixes 0 to 399, roughly 61 × 400 =
            // 24,400 hasChild checks per anchor, paid once per model construction.
            for (Acc a : Acc.values()) {
                // Suffixes come from the global counter in createLayer, so this bound must stay
                // above the total count of numbered parts or the later ones would never be shown.
                for (int i = 0; i < 400; i++) {
                    String n = a.name() + "_" + i;
                    if (p.hasChild(n)) parts.computeIfAbsent(a, k -> new ArrayList<>()).add(p.getChild(n));
                }
            }
            // Suffixes of every part built with the named add, directly under an anchor; a suffix
            // missing from this list leaves that part outside parts, so setupAnim's visibility
            // loop never touches it.
            for (String n : new String[]{"ear_l", "ear_r", "halo", "fin_d", "mtail", "ftail", "cape", "snake", "swing_l", "swing_r", "bwing_l", "bwing_r", "flame", "mt0", "scarf", "scarf_tail", "hair", "elf_l", "elf_r", "ant_l", "ant_r", "grimoire", "afro", "frill", "mane", "horn", "wing"}) {
                for (Acc a : Acc.values()) {
                    String full = a.name() + "_" + n;
                    if (!p.hasChild(full)) continue;
                    ModelPart r = p.getChild(full);
                    parts.computeIfAbsent(a, k -> new ArrayList<>()).add(r);
                    named.put(full, r);
                    // The snake head is nested under the neck, so it is not filed in parts; it
                    // takes its visibility from the neck, since a hidden part also hides its
                    // children.
                    if (n.equals("snake")) named.put("SNAKE_snake_h", r.getChild("SNAKE_snake_h"));
                    // The three lower tail links are likewise nested and hidden with mt0; they are
                    // stored under the short keys mt1, mt2 and mfin that setupAnim uses.
                    if (n.equals("mt0")) {
                        ModelPart mt1 = r.getChild("MERFOLK_TAIL_mt1"); ModelPart mt2 = mt1.getChild("MERFOLK_TAIL_mt2");
                        named.put("mt1", mt1); named.put("mt2", mt2); named.put("mfin", mt2.getChild("MERFOLK_TAIL_mfin"));
                    }
                }
            }
        }

        /**
         * Returns null for any name not registered by collect; callers guard on one part and then
         * assume its siblings exist.
         */
        private ModelPart get(String k) { return named.get(k); }

        @Override
        public void setupAnim(LivingEntityRenderState state) {
            // The base call restores every part to its baked pose first, so the offsets below use
            // += and scale assignments without accumulating from frame to frame.
            super.setupAnim(state);
            // getData returns null when no mask was stored for this entity, which is treated as
            // the empty mask and hides every accessory.
            Long bits = state.getData(GLVisuals.ACCESSORIES);
            long b = bits == null ? 0 : bits;
            // Each accessory's parts are shown when its bit is set and hidden otherwise; with mask
            // 0x8000, only the FINS parts draw.
            for (var e : parts.entrySet()) {
                boolean v = (b & e.getKey().bit()) != 0;
                for (ModelPart p : e.getValue()) p.visible = v;
            }
            // Every motion below is a function of ageInTicks alone, so it is smooth across frames
            // and stateless.
            float t = state.ageInTicks;
            // Clamped to 1 so fast movement cannot push cape and tail swings past their designed
            // range.
            float spd = Math.min(1f, state.walkAnimationSpeed);
            // Result of GLVisuals.airborne for this state; it selects stronger cape, mane, wing
            // and tail motion below.
            boolean air = GLVisuals.airborne(state);
            // Pattern match: a state that is not a HumanoidRenderState counts as not crouching.
            boolean crouch = state instanceof HumanoidRenderState h && h.isCrouching;
            // Cape lift in radians: standing still on the ground it is 0.08 ± 0.04; walking at
            // speed 0.5 it is 0.08 + 0.375 = 0.455 ± 0.04; at full speed while airborne and
            // crouching it reaches 0.08 + 0.75 + 0.35 + 0.3 = 1.48 ± 0.04, about 85 degrees.
            float base = 0.08f + spd * 0.75f + Mth.sin(t * 0.09f) * 0.04f + (air ? 0.35f : 0f) + (crouch ? 0.3f : 0f);
            // Includes CAPE_PINK, which the createLayer cape loop leaves out, since its cape is
            // built separately but carries the same _cape suffix.
            Acc[] capes = {Acc.CAPE_RED, Acc.CAPE_BLACK, Acc.JUSTICE, Acc.CAPE_BROWN, Acc.CAPE_WHITE, Acc.CAPE_PURPLE, Acc.CAPE_GREEN, Acc.CAPE_PINK};
            for (Acc a : capes) {
                ModelPart c = get(a.name() + "_cape");
                if (c != null) {
                    // The pitch adds to the cape's baked pose, lifting the cloth backward as base
                    // grows, while zRot adds a slow ±0.03 rad sway.
                    c.xRot += base;
                    c.zRot += Mth.sin(t * 0.07f) * 0.03f;
                }
            }
            // The gate sin(t * 0.05) - 0.85 is positive only while the slow sine exceeds 0.85,
            // about 18 percent of each 126-tick cycle, so the ear flaps at sin(t * 0.6) for
            // roughly 22 ticks and then rests; the peak gate 0.15 times 3 gives at most 0.45 rad.
            float flap = Mth.sin(t * 0.6f) * Math.max(0f, Mth.sin(t * 0.05f) - 0.85f) * 3.0f;
            // The right ear uses its own phase shifts (+1 on the flap, +2 on the gate), so it
            // twitches at different moments than the left.
            if (get("EARS_ear_l") != null) {
                get("EARS_ear_l").zRot += flap;
                get("EARS_ear_r").zRot -= Mth.sin(t * 0.6f + 1f) * Math.max(0f, Mth.sin(t * 0.05f + 2f) - 0.85f) * 3.0f;
            }
            // Yaw swing amplitude grows with speed, from 0.35 rad standing still to 0.65 at full
            // speed, over a slow ±0.08 pitch bob.
            if (get("MINK_TAIL_mtail") != null) {
                ModelPart mt = get("MINK_TAIL_mtail");
                mt.yRot += Mth.sin(t * 0.18f) * (0.35f + spd * 0.3f);
                mt.xRot += Mth.sin(t * 0.07f) * 0.08f;
            }
            // Both manes share the cape formula without the crouch term: 0.05 rad at rest, up to
            // 0.05 + 0.7 + 0.3 = 1.05 ± 0.04 rad at full speed while airborne.
            for (String hair : new String[]{"GETSUGA_HAIR_mane", "GON_HAIR_mane"}) {
                ModelPart mane = get(hair);
                if (mane != null) mane.xRot += 0.05f + spd * 0.7f + Mth.sin(t * 0.08f) * 0.04f + (air ? 0.3f : 0f);
            }
            // Yaw sway of ±0.12 rad plus up to 0.2 rad at full speed.
            if (get("ASTA_DEVIL_wing") != null)
                get("ASTA_DEVIL_wing").yRot += Mth.sin(t * 0.1f) * 0.12f + spd * 0.2f;
            // Constant 0.2 rad lift plus up to 0.6 with speed, ±0.12 ripple and ±0.25 rad
            // side-to-side yaw.
            if (get("GEAR5_scarf") != null) {
                ModelPart s = get("GEAR5_scarf");
                s.xRot += 0.2f + spd * 0.6f + Mth.sin(t * 0.2f) * 0.12f;
                s.yRot += Mth.sin(t * 0.13f) * 0.25f;
            }
            // hs stays between 0.96 and 1.04; width and depth take hs while height takes 2 - hs,
            // so when the hair widens by 4 percent it shortens by 4 percent.
            if (get("GEAR5_hair") != null) {
                float hs = 1 + Mth.sin(t * 0.3f) * 0.04f;
                get("GEAR5_hair").xScale = hs;
                get("GEAR5_hair").zScale = hs;
                get("GEAR5_hair").yScale = 2 - hs;
            }
            // Bobs ±0.8 units on y, yaws 0.5 ± 0.4 rad so it never faces straight forward, and
            // rolls ±0.1 rad.
            if (get("GRIMOIRE_grimoire") != null) {
                ModelPart g = get("GRIMOIRE_grimoire");
                g.y += Mth.sin(t * 0.12f) * 0.8f;
                g.yRot += Mth.sin(t * 0.05f) * 0.4f + 0.5f;
                g.zRot += Mth.sin(t * 0.09f) * 0.1f;
            }
            // Same ±0.15 rad pitch wave on both stalks, the right lagging by 1.3 rad; ant_r is
            // assumed present once ant_l is.
            if (get("ANTENNAE_ant_l") != null) {
                get("ANTENNAE_ant_l").xRot += Mth.sin(t * 0.3f) * 0.15f;
                get("ANTENNAE_ant_r").xRot += Mth.sin(t * 0.3f + 1.3f) * 0.15f;
            }
            // Gate sin(t * 0.04) - 0.9 peaks at 0.1, times 4 gives at most 0.4, and times 0.3 a
            // flick of at most 0.12 rad about once per 157 ticks; each side moves in the same
            // sense as its baked roll, tilting further out.
            if (get("ELF_EARS_elf_l") != null) {
                float el = Math.max(0f, Mth.sin(t * 0.04f) - 0.9f) * 4.0f;
                get("ELF_EARS_elf_l").zRot -= el * 0.3f;
                get("ELF_EARS_elf_r").zRot += el * 0.3f;
            }
            // Uniform pulse between 0.98 and 1.02 on all three axes.
            if (get("AFRO_afro") != null) {
                float as = 1 + Mth.sin(t * 0.2f) * 0.02f;
                get("AFRO_afro").zScale = as;
                get("AFRO_afro").xScale = as;
                get("AFRO_afro").yScale = as;
            }
            // Yaw wag of ±0.4 rad with a period of about 25 ticks.
            if (get("FLUFFY_TAIL_ftail") != null)
                get("FLUFFY_TAIL_ftail").yRot += Mth.sin(t * 0.25f) * 0.4f;
            // The yaw grows with age at 0.05 rad per tick, one turn in about 126 ticks; because
            // the pose is reset each frame, this sets an absolute angle and does not add up across
            // frames. The y bob is ±0.5 units.
            if (get("HALO_halo") != null) {
                get("HALO_halo").yRot += t * 0.05f;
                get("HALO_halo").y += Mth.sin(t * 0.1f) * 0.5f;
            }
            // Gentle ±0.05 rad rock of the dorsal fin only; the head and arm fins are numbered
            // parts and stay still.
            if (get("FINS_fin_d") != null)
                get("FINS_fin_d").xRot += Mth.sin(t * 0.1f) * 0.05f;
            // Airborne wings beat at ±0.7 rad with a period near 10.5 ticks; grounded they breathe
            // at ±0.08 rad with a period near 79 ticks.
            float wingFlap = air ? Mth.sin(t * 0.6f) * 0.7f : Mth.sin(t * 0.08f) * 0.08f;
            // Extra spread added only while airborne.
            float bw = air ? 0.35f : 0f;
            // Each prefix plus _l or _r gives both halves of one wing pair; the SKY_WINGS pair
            // uses swing and the two larger pairs use bwing.
            for (String suite : new String[]{"SKY_WINGS_swing", "SERAPH_WINGS_bwing", "LUNARIAN_WINGS_bwing"}) {
                ModelPart wl = get(suite + "_l");
                ModelPart wr = get(suite + "_r");
                // Only the left side is null-checked, so each pair must be built with both halves;
                // the right side gets the negated offset to mirror the left.
                if (wl != null) {
                    // Airborne at the beat's peak, sin = 1, the offset is 0.35 - 0.7 = -0.35, and
                    // at its trough 0.35 + 0.7 = 1.05; grounded it stays within ±0.08.
                    wl.yRot += bw - wingFlap;
                    wr.yRot -= bw - wingFlap;
                }
            }
            // fy ranges over 1 ± (0.12 + 0.06) = 0.82 to 1.18 from two sines at different rates,
            // so the flicker does not repeat in a short, obvious loop.
            if (get("BACK_FLAME_flame") != null) {
                float fy = 1 + Mth.sin(t * 0.7f) * 0.12f + Mth.sin(t * 1.9f) * 0.06f;
                get("BACK_FLAME_flame").yScale = fy;
                get("BACK_FLAME_flame").xScale = 2 - fy;
            }
            // Neck pitch ±0.15 and roll ±0.12 rad; the head's own ±0.4 yaw adds on top because it
            // is a child of the neck.
            if (get("SNAKE_snake") != null) {
                get("SNAKE_snake").xRot += Mth.sin(t * 0.08f) * 0.15f;
                get("SNAKE_snake").zRot += Mth.sin(t * 0.05f) * 0.12f;
                get("SNAKE_snake_h").yRot += Mth.sin(t * 0.11f) * 0.4f;
            }
            // Because the four links are nested, each link's rotation adds onto every link below
            // it.
            if (get("MERFOLK_TAIL_mt0") != null) {
                // In water or airborne, a swim wave runs down the chain: each link lags the one
                // above by 0.8 rad of phase and swings wider, 0.2, 0.3, 0.35 and 0.4 rad.
                if (state.isInWater || air) {
                    float ti = t * 0.3f;
                    get("MERFOLK_TAIL_mt0").xRot += Mth.sin(ti) * 0.2f;
                    get("mt1").xRot += Mth.sin(ti - 0.8f) * 0.3f;
                    get("mt2").xRot += Mth.sin(ti - 1.6f) * 0.35f;
                    get("mfin").xRot += Mth.sin(ti - 2.4f) * 0.4f;
                } else {
                    get("MERFOLK_TAIL_mt0").xRot += -0.15f;
                    get("mt1").xRot += -0.7f + Mth.sin(t * 0.1f) * 0.05f;
                    get("mt2").xRot += -0.7f;
                    get("mfin").xRot += -0.3f + Mth.sin(t * 0.15f) * 0.1f;
                }
            }
        }
    }

    /**
     * Render layer for any living-entity renderer; fits decides whether a renderer's model is
     * humanoid enough for the accessory anchors.
     */
    public static class Layer<S extends LivingEntityRenderState, M extends EntityModel<? super S>> extends RenderLayer<S, M> {
        /**
         * Built once per layer and reused for every entity this layer draws, so per-entity data
         * has to come through the render state.
         */
        private final TransformCopyingModel<S, LivingEntityRenderState> model;

        /**
         * The AccessoryModel passed in should be baked from LAYER so its part names match those
         * collect expects.
         */
        public Layer(RenderLayerParent<S, M> parent, AccessoryModel m) {
            super(parent);
            // Combines the parent renderer's model with the accessory model into the one model
            // that submit passes to submitModel.
            model = TransformCopyingModel.create(parent.getModel(), m, true);
        }

        @Override
        public void submit(PoseStack pose, SubmitNodeCollector order, int light, S state, float yaw, float swing) {
            Long bits = state.getData(GLVisuals.ACCESSORIES);
            // Skips the submission entirely when there is no mask, the mask is 0, or the entity is
            // invisible, so an entity without accessories adds no draw call.
            if (bits == null || bits == 0 || state.isInvisible) return;
            // Passes the state as both halves of the pair the combined model expects, the
            // accessory sheet through a translucent render type, the damage overlay from
            // getOverlayCoords with zero flash, -1 as a fully opaque white tint, and the entity's
            // outline color.
            order.order(1).submitModel(model, Pair.of(state, state), pose, RenderTypes.entityTranslucent(TEXTURE), light, LivingEntityRenderer.getOverlayCoords(state, 0f), -1, null, state.outlineColor, null);
        }
    }

    /**
     * Registers createLayer as the mesh builder for LAYER; the counter reset inside createLayer
     * keeps part names stable however many times it runs.
     */
    public static void registerLayer() { ModelLayerRegistry.registerModelLayer(LAYER, Accessories::createLayer); }

    /**
     * True only when the renderer's model is a HumanoidModel, whose bone layout the accessory
     * anchors and box positions were built around.
     */
    public static boolean fits(LivingEntityRenderer<?, ?, ?> r) { return r.getModel() instanceof HumanoidModel; }
}
