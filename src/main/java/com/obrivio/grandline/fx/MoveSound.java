package com.obrivio.grandline.fx;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import java.util.Locale;

/*
 * Sound layers for moves: a layer record, a theme enum, the shared caches and
 * explicit per-move sound definitions, registered in groups from the static
 * initializer.
 */
public final class MoveSound {

    /**
     * Value record of a level, a position and a tick. Equality compares all five components, the
     * level included.
     */
    private record Heard(ServerLevel w, double x, double y, double z, long tick) {
    }

    /**
     * All state and helpers are static, so the class is never instantiated.
     */
    private MoveSound() {
    }

    private record Layer(Holder<SoundEvent> sound, float volume, float pitch) {
    }

    private enum Theme {
        FIRE,
        LIGHTNING,
        ICE,
        WATER,
        WIND,
        BLADE,
        IMPACT,
        EXPLOSION,
        EARTH,
        DARK,
        HOLY,
        POISON,
        SOUND,
        NATURE,
        METAL,
        BEAST,
        BONE,
        BUBBLE,
        PAPER,
        SPACE,
        CHAIN,
        PROJECTILE,
        SPELL
    }

    /**
     * EnumMap takes no null key, and it is not a concurrent map, unlike COMBO.
     */
    private static final Map<MoveFx.Kind, List<Layer>> CACHE = new EnumMap<>(MoveFx.Kind.class);
    /**
     * Filled by the static initializer before any other static member can be used. Keys are
     * matched case-sensitively, exactly as written.
     */
    private static final Map<String, List<Layer>> EXPLICIT = new HashMap<>();
    /**
     * ConcurrentHashMap rejects null keys and null values, so a missing entry cannot be stored as
     * null here.
     */
    private static final Map<String, List<Layer>> COMBO = new ConcurrentHashMap<>();
    private static final List<Heard> HEARD = new ArrayList<>();
    private static boolean PLAYING;

    static {
        // The groups run in this order, so a key registered again in a later group replaces the
        // earlier entry. An exception thrown here fails class initialization, and every later use
        // of the class then throws NoClassDefFoundError.
        sounds1();
        sounds2();
        sounds3();
        sounds4();
        sounds5();
        sounds6();
    }

    /**
     * Wraps a plain SoundEvent in a direct holder, which is not bound to a registry entry. Layers
     * built from bare events and from existing holders can then share one record type.
     */
    private static Layer L(SoundEvent sound, float volume, float pitch) {
        return new Layer(Holder.direct(sound), volume, pitch);
    }

    /**
     * Used for SoundEvents constants that are already holders. The overload is chosen from the
     * argument's static type.
     */
    private static Layer L(Holder<SoundEvent> sound, float volume, float pitch) {
        return new Layer(sound, volume, pitch);
    }

    /**
     * The layers are copied into an immutable list that keeps their order. A null layer throws
     * NullPointerException. Calling with no layers stores an empty list, and reusing a key
     * overwrites the previous layers.
     */
    private static void ex(String key, Layer... layers) {
        EXPLICIT.put(key, List.of(layers));
    }

    private static void sounds1() {
        // Each move gets two or three layers. The float arguments are volume first, then pitch,
        // and the same event may appear in several moves with different values.
        ex("FOXBEAR_MAUL", L(SoundEvents.POLAR_BEAR_WARNING, 1.2F, 0.9F), L(SoundEvents.PLAYER_ATTACK_STRONG, 1.0F, 0.8F));
        ex("FOXBEAR_CHARGE", L(SoundEvents.FOX_SCREECH, 1.2F, 0.6F), L(SoundEvents.RAVAGER_STEP, 1.4F, 0.9F));
        ex("SWAMP_LUNGE", L(SoundEvents.PLAYER_SPLASH_HIGH_SPEED, 1.4F, 0.6F), L(SoundEvents.RAVAGER_ROAR, 0.8F, 1.2F));
        ex("SWAMP_PINCER", L(SoundEvents.ARMADILLO_HURT_REDUCED, 1.4F, 0.6F), L(SoundEvents.SHULKER_CLOSE, 1.2F, 0.5F));
        ex("TORTOISE_LURE", L(SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM, 1.0F, 0.6F), L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.2F, 0.5F));
        ex("TORTOISE_GULP", L(SoundEvents.SNIFFER_EAT, 1.6F, 0.5F), L(SoundEvents.GENERIC_EAT, 1.4F, 0.5F));
        ex("FROG_TRAP", L(SoundEvents.FROG_EAT, 1.6F, 0.5F), L(SoundEvents.EVOKER_FANGS_ATTACK, 1.2F, 0.6F));
        ex("FROG_TONGUE_LASH", L(SoundEvents.FROG_TONGUE, 1.6F, 0.6F), L(SoundEvents.SLIME_ATTACK, 1.0F, 0.6F));
        ex("RAVEN_MIMIC", L(SoundEvents.PARROT_IMITATE_PILLAGER, 1.4F, 1.0F), L(SoundEvents.PARROT_IMITATE_ZOMBIE_VILLAGER, 1.0F, 1.1F));
        ex("RAVEN_PECK", L(SoundEvents.PHANTOM_BITE, 1.2F, 1.4F), L(SoundEvents.PARROT_HURT, 1.0F, 0.7F));
        ex("BUTTERFLY_TRANCE", L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4F, 0.7F), L(SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM, 1.0F, 0.5F));
        ex("BUTTERFLY_LARVAE", L(SoundEvents.SLIME_SQUISH_SMALL, 1.4F, 1.4F), L(SoundEvents.FROG_LAY_SPAWN, 1.2F, 1.3F));
        ex("MUSHROOM_BURST", L(SoundEvents.PUFFER_FISH_BLOW_UP, 1.6F, 0.6F), L(SoundEvents.GENERIC_EXPLODE, 1.2F, 1.1F));
        ex("STAMP_SNOUT", L(SoundEvents.HOGLIN_ATTACK, 1.4F, 0.7F), L(SoundEvents.GOAT_RAM_IMPACT, 1.4F, 0.7F));
        ex("STAMP_STAMPEDE", L(SoundEvents.HOGLIN_ANGRY, 1.4F, 0.6F), L(SoundEvents.RAVAGER_STEP, 1.6F, 0.7F));
        ex("EAGLE_WEB", L(SoundEvents.SPIDER_AMBIENT, 1.2F, 1.4F), L(SoundEvents.CROSSBOW_SHOOT, 1.0F, 1.2F));
        ex("EAGLE_TALON", L(SoundEvents.PHANTOM_SWOOP, 1.4F, 1.2F), L(SoundEvents.PARROT_IMITATE_PHANTOM, 1.0F, 0.8F));
        ex("SIXLEG_DIVE", L(SoundEvents.PHANTOM_SWOOP, 1.6F, 0.6F), L(SoundEvents.ENDER_DRAGON_FLAP, 1.2F, 1.1F));
        ex("SIXLEG_RAKE", L(SoundEvents.PHANTOM_BITE, 1.4F, 0.6F), L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2F, 0.7F));
        ex("BLOOD_SIP", L(SoundEvents.BEE_STING, 1.2F, 1.4F), L(SoundEvents.HONEY_DRINK, 1.0F, 1.4F));
        ex("FISHER_DIVE", L(SoundEvents.PLAYER_SPLASH, 1.2F, 1.6F), L(SoundEvents.PARROT_FLY, 1.0F, 1.4F));
        ex("DOG_SCAMPER", L(SoundEvents.FOX_AMBIENT, 1.2F, 1.5F), L(SoundEvents.ARMADILLO_STEP, 1.4F, 1.2F));
        ex("FIREFLY_FLASH", L(SoundEvents.AMETHYST_BLOCK_CHIME, 1.4F, 1.8F), L(SoundEvents.GLOW_SQUID_SQUIRT, 0.8F, 1.6F));
        ex("CYCLOPS_CLUB", L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.4F, 0.7F), L(SoundEvents.MACE_SMASH_GROUND_HEAVY, 1.4F, 0.8F));
        ex("CYCLOPS_STOMP", L(SoundEvents.RAVAGER_STEP, 1.8F, 0.5F), L(SoundEvents.GENERIC_EXPLODE, 0.8F, 0.5F));
        ex("CYCLOPS_GLARE", L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0F, 1.3F), L(SoundEvents.RAVAGER_ROAR, 1.2F, 0.9F));
        // Three layers are accepted here like two, since ex takes any number of layers.
        ex("BUBBLE_BURST", L(SoundEvents.BUBBLE_POP, 1.8F, 0.8F), L(SoundEvents.BUBBLE_COLUMN_BUBBLE_POP, 1.6F, 0.6F), L(SoundEvents.HORSE_ANGRY, 1.0F, 1.1F));
        ex("RAT_POLTERGEIST", L(SoundEvents.SILVERFISH_AMBIENT, 1.2F, 1.4F), L(SoundEvents.ITEM_PICKUP, 1.0F, 0.6F), L(SoundEvents.CHISELED_BOOKSHELF_PICKUP, 1.0F, 0.8F));
        ex("BEETLE_PINCH", L(SoundEvents.SHULKER_CLOSE, 1.4F, 1.2F), L(SoundEvents.ARMADILLO_HURT_REDUCED, 1.2F, 1.4F));
        ex("BEETLE_PHEROMONE", L(SoundEvents.BEE_LOOP_AGGRESSIVE, 1.2F, 0.8F), L(SoundEvents.EVOKER_PREPARE_SUMMON, 0.8F, 1.6F));
        ex("LIZARD_SWALLOW", L(SoundEvents.SNIFFER_EAT, 1.6F, 0.6F), L(SoundEvents.WARDEN_ATTACK_IMPACT, 1.0F, 1.2F));
        ex("LIZARD_PRESS", L(SoundEvents.RAVAGER_ATTACK, 1.4F, 0.6F), L(SoundEvents.SLIME_BLOCK_FALL, 1.6F, 0.6F));
        ex("GALGAIDA_SPLASH", L(SoundEvents.SALMON_FLOP, 1.4F, 1.2F), L(SoundEvents.PLAYER_SPLASH, 1.2F, 1.3F));
        ex("OWL_LETTER_STORM", L(SoundEvents.BOOK_PAGE_TURN, 1.6F, 0.9F), L(SoundEvents.PARROT_FLY, 1.2F, 0.7F));
        ex("PUFF_RICOCHET", L(SoundEvents.SLIME_JUMP_SMALL, 1.6F, 1.6F), L(SoundEvents.PUFFER_FISH_BLOW_UP, 1.0F, 1.6F));
        ex("PUFF_BOUNCE", L(SoundEvents.SLIME_JUMP, 1.4F, 1.8F), L(SoundEvents.WIND_CHARGE_BURST, 0.8F, 1.6F));
        ex("WEREWOLF_RAKE", L(SoundEvents.HOGLIN_ATTACK, 1.2F, 1.3F), L(SoundEvents.PLAYER_ATTACK_SWEEP, 1.2F, 1.1F));
        ex("WEREWOLF_HOWL", L(SoundEvents.GOAT_SCREAMING_AMBIENT, 1.6F, 0.5F), L(SoundEvents.WARDEN_ROAR, 0.4F, 1.6F));
        ex("EYE_GLARE_BEAM", L(SoundEvents.WARDEN_SONIC_CHARGE, 1.0F, 1.6F), L(SoundEvents.BEACON_POWER_SELECT, 1.0F, 1.4F));
        ex("EYE_TENDRILS", L(SoundEvents.WARDEN_TENDRIL_CLICKS, 1.6F, 0.8F), L(SoundEvents.SLIME_SQUISH, 1.2F, 0.6F));
        ex("SLIME_ENGULF", L(SoundEvents.SLIME_ATTACK, 1.6F, 0.5F), L(SoundEvents.HONEY_BLOCK_SLIDE, 1.4F, 0.6F));
        ex("SLIME_SPRAY", L(SoundEvents.SLIME_SQUISH, 1.6F, 0.8F), L(SoundEvents.LLAMA_SPIT, 1.2F, 0.6F));
        ex("WORM_ERUPT", L(SoundEvents.WARDEN_EMERGE, 1.2F, 1.2F), L(SoundEvents.SNIFFER_DIGGING, 1.6F, 0.6F));
        ex("WORM_GRIND", L(SoundEvents.SNIFFER_DIGGING_STOP, 1.4F, 0.6F), L(SoundEvents.GRINDSTONE_USE, 1.2F, 0.6F));
        ex("DRAGON_SKYFALL", L(SoundEvents.ENDER_DRAGON_FLAP, 1.6F, 0.8F), L(SoundEvents.PHANTOM_SWOOP, 1.6F, 0.5F));
        ex("DRAGON_GALE", L(SoundEvents.BREEZE_WIND_CHARGE_BURST, 1.6F, 0.6F), L(SoundEvents.ENDER_DRAGON_FLAP, 1.4F, 0.6F));
        ex("DRAGON_ROAR_BREATH", L(SoundEvents.ENDER_DRAGON_GROWL, 1.4F, 1.0F), L(SoundEvents.BLAZE_SHOOT, 1.4F, 0.6F));
        ex("TIGER_IMPALE", L(SoundEvents.OCELOT_HURT, 1.4F, 0.5F), L(SoundEvents.TRIDENT_HIT, 1.4F, 0.8F));
        ex("TIGER_COOKFIRE", L(SoundEvents.RAVAGER_ROAR, 1.0F, 1.3F), L(SoundEvents.FIRECHARGE_USE, 1.4F, 0.8F));
        ex("CAT_HISS_SWIPE", L(SoundEvents.CAT_HISS_BABY, 1.4F, 0.7F), L(SoundEvents.PLAYER_ATTACK_SWEEP, 0.8F, 1.6F));
        ex("PANDA_FROG_HOP", L(SoundEvents.FROG_LONG_JUMP, 1.4F, 1.5F), L(SoundEvents.PANDA_SNEEZE, 0.8F, 1.6F));
        ex("SWAN_WINGBEAT", L(SoundEvents.PARROT_FLY, 1.4F, 0.6F), L(SoundEvents.PARROT_HURT, 1.2F, 0.5F));
    }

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

    /**
     * Lookup order is explicit recipe, then untyped cache, then combo cache, then build. Cached
     * lists are handed out by reference, so a caller that mutates one changes every later result
     * for that key.
     */
    private static List<Layer> layers(MoveFx.Kind kind, MoveFx.Style style, MoveFx.Shape shape) {
        // explicit per-move hit-sound recipe wins
        List<Layer> explicit = EXPLICIT.get(kind.name());
        if (explicit != null) return explicit;
        // base kind layers only when untyped (no shape, no style)
        if (style == MoveFx.Style.NONE && shape == MoveFx.Shape.NONE) {
            List<Layer> base = CACHE.get(kind);
            if (base != null) return base;
        }
        // Enum constant names cannot contain '.' or '/', so keys cannot collide. Example:
        // "X.BLADE/FIRE".
        String key = kind.name() + "." + shape.name() + "/" + style.name();
        List<Layer> hit = COMBO.get(key);
        if (hit != null) return hit;

        Theme t = theme(kind.name(), style, shape);
        // floorMod keeps negative hash codes in 0..14, so seed stays between 0.72 and 0.72 + 14 *
        // 0.045 = 1.35. For example, remainder 4 gives 0.90. String.hashCode is fixed by the
        // language, so a given combo gets the same pitch on every run.
        float seed = 0.72F + Math.floorMod((kind.name() + shape.name() + style.name()).hashCode(), 15) * 0.045F;

        List<Layer> layers = new ArrayList<>();
        switch (t) {
            case FIRE -> {
                layers.add(new Layer(h(SoundEvents.BLAZE_SHOOT), 1.2F, seed));
                layers.add(new Layer(h(SoundEvents.FIRECHARGE_USE), 0.9F, seed * 0.8F));
            }
            case LIGHTNING -> {
                layers.add(new Layer(h(SoundEvents.LIGHTNING_BOLT_IMPACT), 1.0F, seed * 1.2F));
                // SoundEvents constants that are already Holders are used directly. Plain
                // SoundEvent constants go through h().
                layers.add(new Layer(SoundEvents.TRIDENT_THUNDER, 0.6F, seed * 1.4F));
            }
            case ICE -> {
                layers.add(new Layer(h(SoundEvents.GLASS_BREAK), 1.0F, seed * 0.7F));
                layers.add(new Layer(h(SoundEvents.POWDER_SNOW_BREAK), 1.2F, seed));
            }
            case WATER -> {
                layers.add(new Layer(h(SoundEvents.PLAYER_SPLASH_HIGH_SPEED), 1.0F, seed));
                layers.add(new Layer(h(SoundEvents.GENERIC_SPLASH), 0.8F, seed * 0.8F));
            }
            case WIND -> {
                layers.add(new Layer(SoundEvents.WIND_CHARGE_BURST, 1.0F, seed));
                layers.add(new Layer(h(SoundEvents.BREEZE_WHIRL), 0.8F, seed));
            }
            case BLADE -> {
                layers.add(new Layer(h(SoundEvents.PLAYER_ATTACK_SWEEP), 1.2F, seed));
                layers.add(new Layer(h(SoundEvents.PLAYER_ATTACK_CRIT), 0.7F, seed * 1.2F));
            }
            case IMPACT -> {
                layers.add(new Layer(h(SoundEvents.PLAYER_ATTACK_STRONG), 1.2F, seed * 0.8F));
                layers.add(new Layer(h(SoundEvents.IRON_GOLEM_ATTACK), 0.9F, seed * 0.7F));
            }
            case EXPLOSION -> {
                layers.add(new Layer(SoundEvents.GENERIC_EXPLODE, 1.2F, seed * 0.9F));
                layers.add(new Layer(h(SoundEvents.FIREWORK_ROCKET_LARGE_BLAST), 0.8F, seed * 0.7F));
            }
            case EARTH -> {
                layers.add(new Layer(h(SoundEvents.MACE_SMASH_GROUND_HEAVY), 1.2F, seed * 0.7F));
                layers.add(new Layer(h(SoundEvents.GRAVEL_BREAK), 1.2F, seed * 0.6F));
            }
            case DARK -> {
                layers.add(new Layer(h(SoundEvents.WARDEN_SONIC_BOOM), 0.5F, seed * 0.6F));
                layers.add(new Layer(h(SoundEvents.ENDERMAN_TELEPORT), 0.8F, seed * 0.5F));
            }
            case HOLY -> {
                layers.add(new Layer(h(SoundEvents.BEACON_POWER_SELECT), 1.0F, seed * 1.2F));
                layers.add(new Layer(h(SoundEvents.AMETHYST_BLOCK_CHIME), 1.4F, seed));
            }
            case POISON -> {
                layers.add(new Layer(h(SoundEvents.WITCH_THROW), 1.0F, seed * 0.8F));
                layers.add(new Layer(h(SoundEvents.SLIME_SQUISH), 0.9F, seed * 0.7F));
            }
            case SOUND -> {
                layers.add(new Layer(SoundEvents.NOTE_BLOCK_BELL, 1.2F, seed));
                layers.add(new Layer(SoundEvents.NOTE_BLOCK_HARP, 1.0F, seed * 1.3F));
            }
            case NATURE -> {
                layers.add(new Layer(h(SoundEvents.ROOTED_DIRT_BREAK), 1.2F, seed));
                layers.add(new Layer(h(SoundEvents.EVOKER_CAST_SPELL), 0.6F, seed * 1.2F));
            }
            case METAL -> {
                layers.add(new Layer(h(SoundEvents.ANVIL_LAND), 0.7F, seed * 1.3F));
                layers.add(new Layer(h(SoundEvents.PLAYER_ATTACK_STRONG), 0.9F, seed));
            }
            case BEAST -> {
                layers.add(new Layer(h(SoundEvents.RAVAGER_ROAR), 0.8F, seed * 1.1F));
                layers.add(new Layer(h(SoundEvents.PLAYER_ATTACK_STRONG), 0.8F, seed));
            }
            case BONE -> {
                layers.add(new Layer(h(SoundEvents.BONE_BLOCK_BREAK), 1.3F, seed * 0.8F));
                layers.add(new Layer(h(SoundEvents.SKELETON_HURT), 0.7F, seed * 0.7F));
            }
            case BUBBLE -> {
                layers.add(new Layer(h(SoundEvents.BUBBLE_COLUMN_UPWARDS_AMBIENT), 1.4F, seed * 1.2F));
                layers.add(new Layer(h(SoundEvents.SLIME_SQUISH), 0.6F, seed * 1.4F));
            }
            case PAPER -> {
                layers.add(new Layer(h(SoundEvents.BOOK_PAGE_TURN), 1.6F, seed));
                layers.add(new Layer(h(SoundEvents.PLAYER_ATTACK_SWEEP), 0.6F, seed * 1.4F));
            }
            case SPACE -> {
                layers.add(new Layer(h(SoundEvents.ENDERMAN_TELEPORT), 1.0F, seed));
                layers.add(new Layer(h(SoundEvents.SHULKER_SHOOT), 0.8F, seed));
            }
            case CHAIN -> {
                layers.add(new Layer(h(SoundEvents.CHAIN_PLACE), 1.4F, seed * 0.8F));
                layers.add(new Layer(h(SoundEvents.CROSSBOW_SHOOT), 0.7F, seed));
            }
            case PROJECTILE -> {
                layers.add(new Layer(h(SoundEvents.ARROW_SHOOT), 1.2F, seed * 0.8F));
                layers.add(new Layer(SoundEvents.TRIDENT_THROW, 0.8F, seed));
            }
            // Covers Theme.SPELL, the fallback from theme().
            default -> {
                layers.add(new Layer(h(SoundEvents.EVOKER_CAST_SPELL), 1.0F, seed));
                layers.add(new Layer(h(SoundEvents.ILLUSIONER_CAST_SPELL), 0.7F, seed * 1.1F));
            }
        }
        // Untyped results get two layers. Typed combos get a third, shape-based layer.
        if (style == MoveFx.Style.NONE && shape == MoveFx.Shape.NONE) {
            CACHE.put(kind, layers);
        } else {
            // shape-form layer: combos differing by shape get an audibly different body of sound
            Holder<SoundEvent> shapeSnd = switch (shape) {
                case FIST, PALM, HAND, FOOT, HAMMER -> h(SoundEvents.PLAYER_ATTACK_STRONG);
                // Unlisted shapes, including Shape.NONE when only a style is set, fall to the
                // explosion sound.
                case BLADE, SWORD, KNIFE, AXE, SAW, SCISSORS -> h(SoundEvents.PLAYER_ATTACK_SWEEP);
                case TALON, JAW, BEAK, TUSK, HORN -> h(SoundEvents.RAVAGER_ATTACK);
                case BULLET, MISSILE, ARROW, NEEDLE -> h(SoundEvents.CROSSBOW_SHOOT);
                case LASER, BOLT, STAR, SUN -> h(SoundEvents.BEACON_POWER_SELECT);
                case ROCK, METEOR, BRICK, GOLEM, GIANT -> h(SoundEvents.MACE_SMASH_GROUND);
                case GHOST, SKULL, DEMON -> SoundEvents.SOUL_ESCAPE;
                case NET, BARS, LINK, RING -> h(SoundEvents.CHAIN_PLACE);
                case TENTACLE, SNAKE, SPIDER -> h(SoundEvents.SLIME_ATTACK);
                case LION, WOLF, DRAGONHEAD -> h(SoundEvents.RAVAGER_ROAR);
                case FEATHER, PETAL, LEAF, CLOUD, PUFF -> h(SoundEvents.BREEZE_WHIRL);
                case COIN, CARD, BEAD, SHARD, HEX, MIRROR -> h(SoundEvents.AMETHYST_BLOCK_CHIME);
                // value() unwraps the Holder so h() can rewrap it as a direct holder for the same
                // event.
                case HOURGLASS, CLOCK, GEAR, WHEEL -> h(SoundEvents.CROSSBOW_LOADING_MIDDLE.value());
                default -> h(SoundEvents.GENERIC_EXPLODE.value());
            };
            // The pitch offset is in 0..10, so pitch runs from 0.6 to 0.6 + 10 * 0.09 = 1.5. For
            // example, remainder 5 gives 1.05. The kind is not hashed, so the same shape and style
            // give the same shape-layer pitch for every kind.
            layers.add(new Layer(shapeSnd, 0.7F, 0.6F + Math.floorMod((shape.name() + style.name()).hashCode(), 11) * 0.09F));
            // Building is deterministic. If two threads race on one key, they store equal lists
            // and the later put just replaces the earlier.
            COMBO.put(key, layers);
        }
        return layers;
    }

    private static Holder<SoundEvent> h(SoundEvent event) {
        return Holder.direct(event);
    }

    /**
     * Plain substring match, so a short term also matches inside longer words. Terms must be
     * uppercase because the name is uppercased before the call.
     */
    private static boolean has(String name, String... terms) {
        for (String t : terms) if (name.contains(t)) return true;
        return false;
    }

    /**
     * Priority is style first, then shape, then keywords in the move name. Styles without a case
     * fall through to the shape switch.
     */
    private static Theme theme(String moveName, MoveFx.Style style, MoveFx.Shape shape) {
        switch (style) {
            case FIRE, MAGMA -> { return Theme.FIRE; }
            case ICE, SNOW -> { return Theme.ICE; }
            case BOLT -> { return Theme.LIGHTNING; }
            case WATER -> { return Theme.WATER; }
            case WIND, CLOUD, SMOKE, STEAM, SAND -> { return Theme.WIND; }
            case DARK, GHOST, INK -> { return Theme.DARK; }
            case LIGHT, STAR, GOLD -> { return Theme.HOLY; }
            case POISON, SLIME, BLOOD -> { return Theme.POISON; }
            case SOUND -> { return Theme.SOUND; }
            case PLANT, PETAL, FEATHER -> { return Theme.NATURE; }
            case METAL -> { return Theme.METAL; }
            case BUBBLE -> { return Theme.BUBBLE; }
            case PAPER -> { return Theme.PAPER; }
            case STONE -> { return Theme.EARTH; }
            default -> { }
        }
        return switch (shape) {
            case FIST, PALM, HAND, FOOT, PAW -> Theme.IMPACT;
            case BLADE, SWORD, KNIFE, AXE, SAW, SCISSORS -> Theme.BLADE;
            case BULLET, ARROW, NEEDLE, COIN, CARD, SPEAR -> Theme.PROJECTILE;
            case BOLT -> Theme.LIGHTNING;
            case SUN, FLAME -> Theme.FIRE;
            case METEOR, BOMB -> Theme.EXPLOSION;
            case NOTE -> Theme.SOUND;
            default -> {
                // Locale.ROOT keeps case mapping independent of the default locale, so the ASCII
                // keywords below still match.
                String n = moveName.toUpperCase(Locale.ROOT);
                // First match wins, so the order of these checks decides ties. For example,
                // "FIRE_BOLT" hits the lightning terms before the fire ones and becomes LIGHTNING.
                if (has(n, "THUNDER", "LIGHTNING", "BOLT", "ELECTRO", "SPARK", "RAIU", "VOLT", "GODSPEED", "EL_THOR", "NARUKAMI", "SHOCK", "RAIGO", "AMARU")) yield Theme.LIGHTNING;
                if (has(n, "FIRE", "FLAME", "BURN", "BLAZE", "MAGMA", "LAVA", "ERUPT", "INFERNO", "HEAT", "SUN", "EMBER", "ASH", "SCORCH", "BOOZE", "SAKE", "MOTHER_FLAME", "ENTEI", "HIKEN", "CALIDUS", "LEO")) yield Theme.FIRE;
                if (has(n, "ICE", "FROST", "FREEZE", "GLACIER", "SNOW", "ZERO", "BLIZZARD", "COLD", "CRYSTAL")) yield Theme.ICE;
                if (has(n, "WATER", "TIDE", "WAVE", "SEA", "RAIN", "SPLASH", "OCEAN", "TSUNAMI", "FLOOD", "UNDINE", "VALKYRIE", "SUI_", "SWIM", "SOAP", "WASH", "WRING")) yield Theme.WATER;
                if (has(n, "BUBBLE", "FOAM", "CREAM", "BUTTER", "HONEY", "GUM", "SLIME", "MOCHI", "CANDY", "CAKE")) yield Theme.BUBBLE;
                if (has(n, "WIND", "GALE", "TORNADO", "CYCLONE", "STORM", "BREATH", "TEMPEST", "SYLPH", "AIR", "VACUUM", "GUST", "HURRICANE", "WHIRL", "SMOKE", "MIST", "FOG", "HAZE", "CLOUD", "SAND")) yield Theme.WIND;
                if (has(n, "POISON", "VENOM", "PLAGUE", "TOXIC", "CURSE", "HEX", "WITHER", "DEATH", "ROT", "PANDEMIC", "FEVER", "SICK", "STING", "BLOOD", "FLESH", "SINEW")) yield Theme.POISON;
                if (has(n, "SONG", "MELODY", "NOTE", "ARIA", "FORTISSIMO", "BALLAD", "LULLABY", "SONATA", "FLUTE", "HANAUTA", "MUSIC", "SIREN", "VOICE", "ROAR_SOUND", "BELL")) yield Theme.SOUND;
                if (has(n, "BONE", "SKULL", "CORPSE", "ZOMBIE", "GRAVE", "DEAD", "SKELETON")) yield Theme.BONE;
                if (has(n, "HOLY", "SOUL", "HALO", "ANGEL", "LIGHT", "STAR", "SEAL", "SACRED", "GLYPH", "PRISM", "RADIANT", "DIVINE", "HEAL", "RESTORE", "BLESS", "JUDG", "VERDICT", "GAVEL", "COURT")) yield Theme.HOLY;
                if (has(n, "DARK", "SHADOW", "VOID", "GRAVITY", "SINGULARITY", "BLACK", "ABYSS", "HELL", "DEVIL", "DEMON", "NIGHT", "MOON", "WORD", "CALAMITY", "GHOST", "PHANTOM", "SPECTRAL", "HOLLOW", "HAKI", "CONQUER")) yield Theme.DARK;
                if (has(n, "WARP", "PORTAL", "DOOR", "SPACE", "TELEPORT", "SWAP", "SHAMBLES", "ROOM", "GATE", "MIRROR", "MIRAGE", "FAKE", "COPY", "DOUBLE", "CLONE", "VANISH", "STEALTH", "INVIS", "COLOR", "CAMO")) yield Theme.SPACE;
                if (has(n, "CHAIN", "THREAD", "STRING", "WHIP", "LASH", "ROPE", "BIND", "WEB", "NET", "TENTACLE", "TONGUE", "ARM_GRIP", "GRIP")) yield Theme.CHAIN;
                if (has(n, "PAGE", "BOOK", "SCROLL", "PAPER", "CARD", "STORY")) yield Theme.PAPER;
                if (has(n, "EXPLO", "BOMB", "BLAST", "MISSILE", "VOLCANO", "METEOR", "NUKE", "BANG", "BURST", "CANNON", "SALVO", "ROSE", "BOOM", "DETON", "MINE", "SUPERNOVA", "GALAXY", "IMPACT_BIG")) yield Theme.EXPLOSION;
                if (has(n, "QUAKE", "TREMOR", "EARTH", "GROUND", "STONE", "ROCK", "CAVE", "MOLE", "MOUNTAIN", "SPLIT", "CRATER", "SLAM", "STOMP", "PRESS", "CRUSH", "PILLAR", "WALL", "BOULDER", "SAND_", "DIG", "TUNNEL", "CONTINENT")) yield Theme.EARTH;
                if (has(n, "PLANT", "VINE", "ROOT", "TREE", "FLOWER", "PETAL", "BRIAR", "THORN", "LEAF", "FOREST", "BEE", "HIVE", "GARDEN", "SPORE", "MUSHROOM", "WOOD")) yield Theme.NATURE;
                if (has(n, "SLASH", "BLADE", "SWORD", "CUT", "CLAW", "SCYTHE", "KATANA", "CRESCENT", "IAI", "EDGE", "SEVER", "CLEAVE", "SHRED", "TALON", "FANG", "KNIFE", "SAW", "SPIN", "TOP")) yield Theme.BLADE;
                if (has(n, "STEEL", "IRON", "METAL", "MERCURY", "SILVER", "GEAR", "MACHINE", "DRILL", "ROBOT", "CYBORG", "BIKE", "MOTOR", "WHEEL", "DRONE", "LASER", "RAIL", "PUNISHER")) yield Theme.METAL;
                if (has(n, "BEAST", "GORILLA", "TIGER", "WOLF", "BEAR", "LION", "DRAGON", "HORN", "STAMPEDE", "CHARGE", "TUSK", "RAMPAGE", "CHEETAH", "SCORPION", "PINCER", "KING", "ANT", "MAMMOTH", "TRI_", "RAGE")) yield Theme.BEAST;
                if (has(n, "SHOT", "BULLET", "GUN", "ARROW", "SPEAR", "LANCE", "NEEDLE", "PISTOL", "SNIPE", "VOLLEY", "BARRAGE", "RIFLE", "KUNAI", "SHURIKEN", "BOLT_")) yield Theme.PROJECTILE;
                if (has(n, "PUNCH", "FIST", "KICK", "STRIKE", "SMASH", "PALM", "JAB", "BASH", "HEADBUTT", "HAMMER", "CLUB", "BAT", "KNUCKLE", "JAJANKEN", "IMPACT", "RAM", "CRASH", "GORE")) yield Theme.IMPACT;
                // Reached only when no keyword matches. Theme.SPELL has no case of its own in
                // layers().
                yield Theme.SPELL;
            }
        };
    }
}
