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
}
