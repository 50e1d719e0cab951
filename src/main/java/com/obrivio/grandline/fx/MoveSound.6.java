package com.obrivio.grandline.fx;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;

/**
 * Layered impact SFX per move: stacks vanilla mob/block/projectile sounds by this
 * move's style + shape (weapon/ability family). Combos cached.
 */
public final class MoveSound {

    /**
     * One stacked sound: the event to play plus its own volume and pitch.
     */
    private record Layer(Holder<SoundEvent> sound, float volume, float pitch) {}

    /**
     * Holds only untyped results (Style.NONE and Shape.NONE), keyed by kind alone. Typed combos go
     * in COMBO instead.
     */
    private static final Map<MoveFx.Kind, List<Layer>> CACHE = new EnumMap<>(MoveFx.Kind.class);
    /**
     * Keyed by kind name. A hit here overrides both caches and the generated layers, whatever the
     * style or shape.
     */
    private static final Map<String, List<Layer>> EXPLICIT = new HashMap<>();
    private static final Map<String, List<Layer>> COMBO = new ConcurrentHashMap<>();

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

    private enum Theme {
        FIRE, LIGHTNING, ICE, WATER, WIND, BLADE, IMPACT, EXPLOSION, EARTH, DARK,
        HOLY, POISON, SOUND, NATURE, METAL, BEAST, BONE, BUBBLE, PAPER, SPACE,
        CHAIN, PROJECTILE, SPELL
    }
}
