/*
 * Maps morph form ids to baked models. The static block fills SHAPES with a LayerDefinition
 * factory for each shape key, and FORMS with a Form for each id that names a shape, texture, scale
 * and glow flag. registerLayers hands every shape factory to Fabric under morph/<key> with layer
 * name main. A Form bakes its MorphModel from that location on the first model() call, so
 * registration has to happen before any form's model is requested. Many forms share one shape and
 * differ only in texture, scale and glow.
 */
package com.obrivio.grandline.client.morph;

import com.obrivio.grandline.GrandLine;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.resources.Identifier;

/**
 * One shared procedural model, recolored into many forms via baked LayerDefinitions.
 */
public final class Morphs {
    /**
     * Holds one form's render settings: the layer comes from the shape key and the texture from
     * the form id, e.g. phoenix uses layer morph/bird with textures/entity/morph/phoenix.png.
     */
    public static final class Form {
        final ModelLayerLocation layer;
        final Identifier texture;
        /**
         * scale and glow are stored as given and only read through their getters here.
         */
        final float scale;
        final boolean glow;
        /**
         * Baked lazily and cached per Form, so forms that share a shape each bake their own
         * instance.
         */
        private MorphModel model;
        Form(String id, String shape, float scale, boolean glow) {
            // Has to build the same location as registerLayers and layer(), otherwise the bake
            // asks for a layer that was never registered.
            this.layer = new ModelLayerLocation(GrandLine.id("morph/" + shape), "main");
            this.texture = GrandLine.id("textures/entity/morph/" + id + ".png");
            this.scale = scale;
            this.glow = glow;
        }
        public MorphModel model() {
            // The first call bakes through the client's entity model set and every later call
            // returns that instance, so the client's models must be available and the shape's
            // layer registered by then.
            if (model == null) {
                model = new MorphModel(Minecraft.getInstance().getEntityModels().bakeLayer(layer));
            }
            return model;
        }
        public Identifier texture() { return texture; }
        public float scale() { return scale; }
        public boolean glow() { return glow; }
    }

    /**
     * Filled only by the static block; since put overwrites, a repeated id would replace the
     * earlier Form.
     */
    private static final Map<String, Form> FORMS = new HashMap<>();
    /**
     * shape() only stores the supplier, and the LayerDefinition is built when Fabric's registry
     * calls it, not when this class loads.
     */
    private static final Map<String, Supplier<LayerDefinition>> SHAPES = new HashMap<>();

    static {
        // shape factories
        shape("bird", () -> MorphShapes.bird(false, true, false));
        // falcon and duck pass the same factory arguments but are separate keys, so each gets its
        // own registered layer.
        shape("falcon", () -> MorphShapes.bird(false, false, false));
        shape("pteranodon", () -> MorphShapes.bird(true, false, true));
        shape("wolf", () -> MorphShapes.quadruped(MorphShapes.Quad.WOLF));
        shape("fox", () -> MorphShapes.quadruped(MorphShapes.Quad.FOX));
        shape("leopard", () -> MorphShapes.quadruped(MorphShapes.Quad.LEOPARD));
        shape("boar", () -> MorphShapes.quadruped(MorphShapes.Quad.BOAR));
        shape("mammoth", MorphShapes::mammoth);
        shape("brachio", MorphShapes::brachio);
        shape("dragon", () -> MorphShapes.serpent(false));
        shape("wyrm", () -> MorphShapes.serpent(true));
        shape("hydra", MorphShapes::hydra);
        shape("pegasus", () -> MorphShapes.horse(true));
        shape("steed", () -> MorphShapes.horse(false));
        shape("spino", MorphShapes::spino);
        shape("wyvern", () -> MorphShapes.bird(true, true, false));
        shape("croc", MorphShapes::croc);
        shape("duck", () -> MorphShapes.bird(false, false, false));
        shape("spider", () -> MorphShapes.spider(false));
        shape("triceratops", MorphShapes::triceratops);
        shape("scorpion", MorphShapes::scorpion);
        shape("octopus", MorphShapes::octopus);
        shape("turtle", MorphShapes::turtle);
        shape("elder_spider", () -> MorphShapes.spider(true));
        shape("sky_shark", () -> MorphShapes.fish(MorphShapes.Fish.SKY_SHARK));
        shape("coast_lord", () -> MorphShapes.fish(MorphShapes.Fish.COAST_LORD));
        shape("lake_lord", () -> MorphShapes.fish(MorphShapes.Fish.LAKE_LORD));
        shape("temple_fish", () -> MorphShapes.fish(MorphShapes.Fish.TEMPLE_FISH));
        shape("winged_ant", MorphShapes::wingedAnt);
        shape("mini_merry", MorphShapes::miniMerry);
        shape("shark_sub", MorphShapes::sharkSub);
        shape("skateboard", MorphShapes::skateboard);
        shape("blimp", MorphShapes::blimp);
        shape("broom", MorphShapes::broom);
        shape("kurosai", MorphShapes::kurosai);
        shape("brachio_tank", MorphShapes::brachioTank);
        shape("thousand_sunny", MorphShapes::thousandSunny);
        shape("going_merry", MorphShapes::goingMerry);
        shape("striker", MorphShapes::striker);
        shape("coffin_boat", MorphShapes::coffinBoat);
        shape("polar_tang", MorphShapes::polarTang);
        shape("hunter_exam_ship", MorphShapes::hunterExamShip);
        shape("kukuroo_tour_bus", MorphShapes::kukurooTourBus);
        shape("dragon_head", MorphShapes::dragonHead);
        shape("black_whale_ferry", MorphShapes::blackWhaleFerry);
        shape("yorknew_getaway_car", MorphShapes::yorknewCar);
        shape("heavenly_wind_ark", MorphShapes::heavenlyWindArk);
        shape("bustling_lazy_vehicle", MorphShapes::bustlingLazyVehicle);
        shape("sea_dragons_cradle", MorphShapes::seaDragonsCradle);
        shape("mother_earth_golem", MorphShapes::motherEarthGolem);
        shape("black_bulls_hideout_bull", MorphShapes::hideoutBull);
        shape("moby_dick", MorphShapes::mobyDick);
        shape("red_force", MorphShapes::redForce);
        shape("oro_jackson", MorphShapes::oroJackson);
        shape("red_earth_boar", MorphShapes::redEarthBoar);
        shape("tenchuren", MorphShapes::tenchuren);
        shape("briggs_tank", MorphShapes::briggsTank);
        shape("war_elephant", MorphShapes::warElephant);
        shape("seahorse_ship", MorphShapes::seahorseShip);
        shape("flying_boat", MorphShapes::flyingBoat);
        shape("hell_butterfly", MorphShapes::hellButterfly);
        shape("ua_bus", MorphShapes::uaBus);
        shape("hercules", MorphShapes::hercules);
        shape("fighter_jet", MorphShapes::fighterJet);
        shape("police_car", MorphShapes::policeCar);
        shape("csm_pochita", CsmShapes::pochita);
        shape("csm_black_chainsaw", CsmShapes::blackChainsaw);
        shape("csm_gun_devil", CsmShapes::gunDevil);
        shape("csm_typhoon", CsmShapes::typhoon);
        shape("csm_zombie_devil", CsmShapes::zombie);
        shape("csm_bat", CsmShapes::bat);
        shape("csm_leech", CsmShapes::leech);
        shape("csm_eternity", CsmShapes::eternity);
        shape("csm_ghost", CsmShapes::ghost);
        shape("csm_darkness", CsmShapes::darkness);
        shape("csm_falling", CsmShapes::falling);
        shape("csm_aging", CsmShapes::aging);
        shape("csm_justice", CsmShapes::justice);
        shape("csm_locust", CsmShapes::locust);
        shape("csm_guillotine", CsmShapes::guillotine);
        shape("bear", BeastShapes::bear);
        shape("crab_fish", BeastShapes::crabFish);
        shape("frog", BeastShapes::frog);
        shape("butterfly", BeastShapes::butterfly);
        shape("mushroom", BeastShapes::mushroom);
        shape("six_flyer", BeastShapes::sixFlyer);
        shape("eight_dog", BeastShapes::eightDog);
        shape("firefly", BeastShapes::firefly);
        shape("rat", BeastShapes::rat);
        shape("beetle", BeastShapes::beetle);
        shape("puffball", BeastShapes::puffball);
        shape("eye_beast", BeastShapes::eyeBeast);
        shape("slime_blob", BeastShapes::slimeBlob);
        shape("worm", BeastShapes::worm);
        shape("tiger", () -> BeastShapes.tiger(true));
        shape("cat", () -> BeastShapes.tiger(false));

        // form -> shape + scale + glow
        form("phoenix", "bird", 1.5f, true);
        form("falcon", "falcon", 1.3f, false);
        form("pteranodon", "pteranodon", 1.5f, false);
        form("dragon", "dragon", 1.25f, false);
        form("wolf", "wolf", 1.3f, false);
        form("leopard", "leopard", 1.25f, false);
        form("fox", "fox", 1.35f, false);
        form("mammoth", "mammoth", 1.35f, false);
        form("brachio", "brachio", 1.3f, false);
        form("hydra", "hydra", 1.4f, false);
        form("pegasus", "pegasus", 1.3f, false);
        form("spino", "spino", 1.45f, false);
        form("spider", "spider", 1.2f, false);
        form("wyvern", "wyvern", 1.7f, false);
        form("thunderbird", "bird", 1.7f, true);
        form("giraffe", "brachio", 0.9f, false);
        form("allosaurus", "spino", 1.3f, false);
        form("elder_spider", "elder_spider", 2.0f, false);
        form("elder_roc", "bird", 2.2f, false);
        form("elder_boar", "boar", 2.2f, false);
        form("elder_steed", "steed", 2.0f, false);
        form("elder_wyrm", "wyrm", 1.7f, false);
        form("anaconda", "wyrm", 1.4f, false);
        form("sabertiger", "leopard", 1.5f, false);
        form("bison", "boar", 1.7f, false);
        form("gyuki", "elder_spider", 1.6f, false);
        form("chimera", "wyvern", 1.1f, false);
        form("butterfly", "bird", 1.0f, true);
        form("pachy", "spino", 1.2f, false);
        form("ragebeast", "wyvern", 1.4f, false);
        form("antibird", "falcon", 1.0f, true);
        form("chimeralion", "leopard", 1.6f, false);
        form("salamander", "croc", 1.1f, false);
        form("royalcat", "leopard", 1.05f, false);
        form("devil", "wyvern", 1.3f, false);
        form("mole", "boar", 0.9f, false);
        form("triceratops", "triceratops", 1.5f, false);
        form("scorpion", "scorpion", 1.3f, false);
        form("cheetah", "leopard", 1.1f, false);
        form("chameleon", "croc", 0.9f, false);
        form("octopus", "octopus", 1.2f, false);
        form("sylph", "bird", 1.1f, true);
        form("undine", "wyrm", 1.2f, true);
        form("turtle", "turtle", 1.4f, false);
        form("jabra", "wolf", 1.25f, false);
        form("axolotl", "croc", 1.0f, false);
        form("jackal", "fox", 1.15f, false);
        form("cobra", "wyrm", 1.3f, false);
        form("uma", "pegasus", 1.3f, false);
        form("funkfreed", "mammoth", 1.2f, false);
        form("dachs", "wolf", 0.85f, false);
        form("albatross", "bird", 1.4f, false);
        form("dalmatian", "wolf", 1.05f, false);
        form("itsumade", "bird", 2.0f, false);
        form("fengxi", "boar", 2.0f, false);
        form("bakotsu", "steed", 2.0f, false);
        form("sandworm", "wyrm", 2.2f, false);
        form("kiriko", "fox", 1.4f, false);
        // The largest scale here; the smallest is 0.85 for dachs.
        form("mike", "wolf", 2.4f, false);
        form("speed_horse", "steed", 1.2f, false);
        form("cart_titan", "leopard", 1.5f, false);
    }

    /**
     * Only static members exist, and the private constructor prevents instances.
     */
    private Morphs() {}

    private static void shape(String key, Supplier<LayerDefinition> f) { SHAPES.put(key, f); }
    /**
     * The Form is created right away, but its model waits until model() is first called.
     */
    private static void form(String id, String shape, float scale, boolean glow) { FORMS.put(id, new Form(id, shape, scale, glow)); }

    /** Layer location for the given morph shape key. */
    public static ModelLayerLocation layer(String key) { return new ModelLayerLocation(GrandLine.id("morph/" + key), "main"); }

    /**
     * HashMap.get returns null for an unknown id, so callers have to handle a missing form.
     */
    public static Form get(String id) { return FORMS.get(id); }

    /** Register all shape layers with Fabric. */
    public static void registerLayers() {
        // Registers every shape whether or not a form refers to it; factory::get defers building
        // each LayerDefinition until the registry asks for it.
        SHAPES.forEach((key, factory) ->
                ModelLayerRegistry.registerModelLayer(
                        new ModelLayerLocation(GrandLine.id("morph/" + key), "main"),
                        factory::get));
    }
}
