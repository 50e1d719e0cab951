/*
 * Builds one shared instance of each custom world-generation structure feature when the class
 * loads and adds each one to the game's built-in feature registry. The static fields are created
 * first; register() then binds each instance to an id built by GrandLine.id, so that id is how the
 * feature is named elsewhere. Every feature takes NoneFeatureConfiguration, so it reads no
 * settings from its configuration and gets any variation from its own class or constructor
 * arguments.
 */
package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.world.BanditCampFeature;
import com.obrivio.grandline.world.CrewShipFeature;
import com.obrivio.grandline.world.GrandGalleonFeature;
import com.obrivio.grandline.world.LighthouseFeature;
import com.obrivio.grandline.world.MarineBaseFeature;
import com.obrivio.grandline.world.MarineOutpostFeature;
import com.obrivio.grandline.world.MysteriousTreeFeature;
import com.obrivio.grandline.world.PirateShipFeature;
import com.obrivio.grandline.world.PoneglyphRuinsFeature;
import com.obrivio.grandline.world.SeaRestaurantFeature;
import com.obrivio.grandline.world.SkyIslandFeature;
import com.obrivio.grandline.world.TavernFeature;
import com.obrivio.grandline.world.TownFeature;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

public class ModFeatures {
    /**
     * Each field holds the single instance that is registered. Other code that refers to the
     * feature should use this field rather than construct a new one, since a new instance would
     * not be the registered one.
     */
    public static final Feature<NoneFeatureConfiguration> PIRATE_SHIP      = new PirateShipFeature(NoneFeatureConfiguration.CODEC);
    public static final Feature<NoneFeatureConfiguration> MARINE_OUTPOST   = new MarineOutpostFeature(NoneFeatureConfiguration.CODEC);
    public static final Feature<NoneFeatureConfiguration> MYSTERIOUS_TREE  = new MysteriousTreeFeature(NoneFeatureConfiguration.CODEC);
    public static final Feature<NoneFeatureConfiguration> TAVERN           = new TavernFeature(NoneFeatureConfiguration.CODEC);
    /**
     * Uses the same class as PIRATE_SHIP but passes true as an extra argument, giving a second,
     * separately registered feature under its own id.
     */
    public static final Feature<NoneFeatureConfiguration> MARINE_WARSHIP   = new PirateShipFeature(NoneFeatureConfiguration.CODEC, true);
    public static final Feature<NoneFeatureConfiguration> CREW_SHIP        = new CrewShipFeature(NoneFeatureConfiguration.CODEC);
    public static final Feature<NoneFeatureConfiguration> SEA_RESTAURANT   = new SeaRestaurantFeature(NoneFeatureConfiguration.CODEC);
    public static final Feature<NoneFeatureConfiguration> MARINE_BASE      = new MarineBaseFeature(NoneFeatureConfiguration.CODEC);
    public static final Feature<NoneFeatureConfiguration> PONEGLYPH_RUINS  = new PoneglyphRuinsFeature(NoneFeatureConfiguration.CODEC);
    public static final Feature<NoneFeatureConfiguration> SKY_ISLAND       = new SkyIslandFeature(NoneFeatureConfiguration.CODEC);
    /**
     * PIRATE_HAVEN and MARINE_TOWN share TownFeature and differ only in the boolean argument:
     * false here and true for MARINE_TOWN.
     */
    public static final Feature<NoneFeatureConfiguration> PIRATE_HAVEN     = new TownFeature(NoneFeatureConfiguration.CODEC, false);
    public static final Feature<NoneFeatureConfiguration> MARINE_TOWN      = new TownFeature(NoneFeatureConfiguration.CODEC, true);
    public static final Feature<NoneFeatureConfiguration> GRAND_GALLEON    = new GrandGalleonFeature(NoneFeatureConfiguration.CODEC);
    public static final Feature<NoneFeatureConfiguration> BANDIT_CAMP      = new BanditCampFeature(NoneFeatureConfiguration.CODEC);
    public static final Feature<NoneFeatureConfiguration> LIGHTHOUSE       = new LighthouseFeature(NoneFeatureConfiguration.CODEC);

    /**
     * Must run before anything looks these features up by id. Registration order differs from
     * declaration order, and each entry stands alone. When adding a feature, add both a field and
     * a line here, or it will have no id.
     */
    public static void register() {
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("grand_galleon"),    GRAND_GALLEON);
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("bandit_camp"),      BANDIT_CAMP);
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("lighthouse"),       LIGHTHOUSE);
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("pirate_haven"),     PIRATE_HAVEN);
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("marine_town"),      MARINE_TOWN);
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("marine_warship"),   MARINE_WARSHIP);
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("crew_ship"),        CREW_SHIP);
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("sea_restaurant"),   SEA_RESTAURANT);
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("marine_base"),      MARINE_BASE);
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("poneglyph_ruins"),  PONEGLYPH_RUINS);
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("sky_island"),       SKY_ISLAND);
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("tavern"),           TAVERN);
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("mysterious_tree"),  MYSTERIOUS_TREE);
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("pirate_ship"),      PIRATE_SHIP);
        // The id strings are written out by hand and are separate from the field names. Renaming
        // one changes the feature's registered id, so anything that names the feature by its old
        // id must change as well.
        Registry.register(BuiltInRegistries.FEATURE, GrandLine.id("marine_outpost"),   MARINE_OUTPOST);
    }
}
