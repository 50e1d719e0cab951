/*
 * Holds a fixed table of beast profiles keyed by GrandFolkEntity.Folk, built once in the static
 * initializer, and turns each profile into behaviour for a live GrandFolkEntity. A row's mood char
 * and flag strings are the only switches: goals reads them to install vanilla AI goals, tick reads
 * them each server tick for exploding, ambush invisibility, fainting and passive counter-moves,
 * damageTaken scales some hits, and died spawns split copies. Every method reads the shared INFO
 * map, and nothing in the class writes to it after initialisation. The move effects in effect are
 * chosen by a token string from outside, not by the table.
 */
package com.obrivio.grandline.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.RandomSwimmingGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomFlyingGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Behaviour table for the beast forms of {@link GrandFolkEntity.Folk}.
 *
 * <p>Each registered beast has one row describing how it moves, whom it targets, its sounds and the
 * ecosystem tags it hunts. Behaviour is expressed as a small vocabulary of tags rather than hand-written
 * mob goals:</p>
 * <ul>
 *   <li><b>mood</b> — {@code a}ggressive, {@code n}eutral, or {@code p}assive (flees / defends).</li>
 *   <li><b>flags</b> — {@code fly}, {@code water}, {@code still} (rooted), {@code explode}, {@code ambush},
 *       {@code split}, {@code bubble}, {@code weak_head}, {@code swarm}, {@code pack}, {@code blood},
 *       {@code faint}.</li>
 *   <li><b>hunts</b> — the ecosystem tags this beast seeks out ({@code brion_jungle},
 *       {@code hellbell_marsh}, {@code pap_pastures}, …).</li>
 * </ul>
 */
public final class Beasts {

    /**
     * No instance is ever built here; all state lives in the static INFO table and every member is
     * static.
     */
    private Beasts() {
    }

    /** A beast's profile: mood, sounds, pitch, special tags, and ecosystem hunts. */
    public record Info(char mood, SoundEvent ambient, SoundEvent hurt, SoundEvent death,
                       float pitch, Set<String> flags, List<String> hunts) {
        /**
         * Exact, case-sensitive set lookup. has("fly") is true only for a row built with the
         * literal string "fly"; "Fly" or "fly " would not match, so a misspelt flag in the table
         * quietly turns its behaviour off rather than failing.
         */
        boolean has(String flag) {
            return this.flags.contains(flag);
        }
    }

    /**
     * EnumMap keeps entries in the declaration order of the Folk constants, not in the order the
     * rows are put, so forEach in hunters walks rows in enum order. Only put writes to it, and put
     * is called only from the static block, so after class initialisation every read sees the same
     * rows.
     */
    private static final Map<GrandFolkEntity.Folk, Info> INFO = new EnumMap<>(GrandFolkEntity.Folk.class);

    /**
     * Every table row is stored through here. A second call for the same folk silently replaces
     * the first row, so a duplicated constant in the table keeps whichever row comes last.
     */
    private static void put(GrandFolkEntity.Folk folk, char mood, SoundEvent ambient, SoundEvent hurt,
                            SoundEvent death, float pitch, Set<String> flags, List<String> hunts) {
        // The mood is lower-cased before storage, so an upper-case 'A', 'N' or 'P' would still
        // match the lowercase comparisons in attacksPlayers, goals and tick; any other letter fits
        // none of them and acts like neutral in goals.
        INFO.put(folk, new Info(Character.toLowerCase(mood), ambient, hurt, death, pitch, flags, hunts));
    }

    /** Shorthand: some vanilla sounds are {@code Holder}s; we want the raw {@link SoundEvent}. */
    private static SoundEvent se(SoundEvent sound) {
        // Identity overload chosen by the compiler for constants whose static type is already
        // SoundEvent, so each cell in the table can be wrapped in se(...) the same way whatever
        // the constant's type.
        return sound;
    }

    /**
     * Overload for Holder constants: unwraps to the SoundEvent the holder refers to. Together with
     * the identity overload it makes every row store plain SoundEvent values in Info.
     */
    private static SoundEvent se(Holder<SoundEvent> sound) {
        return sound.value();
    }

    static {
        // name,             mood, ambient,            hurt,               death,            pitch, flags,                      hunts
        put(GrandFolkEntity.Folk.FOXBEAR,            'a', se(SoundEvents.POLAR_BEAR_AMBIENT),           se(SoundEvents.POLAR_BEAR_HURT), se(SoundEvents.POLAR_BEAR_DEATH),         0.8f, Set.of(), List.of("brion_jungle", "chimera_highlands"));
        // Set.of throws on duplicate elements, and an exception here fails class initialisation,
        // so a flag repeated within one row would stop the whole class from loading. This row is
        // neutral and has "water": goals skips FloatGoal and adds a swimming wander, and tick
        // keeps its air topped up while it is in water.
        put(GrandFolkEntity.Folk.SWAMP_MASTER,       'n', se(SoundEvents.SALMON_AMBIENT),         se(SoundEvents.SALMON_HURT),  se(SoundEvents.SALMON_DEATH),        0.5f, Set.of("water"), List.of());
        // Only rows with a non-empty hunts list can appear in the result of hunters, and every
        // such row in this table is aggressive ('a'). A tag string must match exactly, including
        // underscores, for hunters to find it.
        put(GrandFolkEntity.Folk.NOGGIN_TORTOISE,    'a', se(SoundEvents.SNIFFER_IDLE),           se(SoundEvents.TURTLE_HURT),  se(SoundEvents.TURTLE_DEATH),         0.5f, Set.of(), List.of("hellbell_marsh", "ai_mist_plains"));
        // "ambush" plus "still": goals adds no wander or look goals, and tick keeps the beast
        // invisible until a non-creative, non-spectator player is within 4 blocks, it has a
        // target, or it was just hurt. Being aggressive, it still gets melee and player targeting.
        put(GrandFolkEntity.Folk.FROG_IN_WAITING,    'a', se(SoundEvents.FROG_AMBIENT),           se(SoundEvents.FROG_HURT),     se(SoundEvents.FROG_DEATH),          0.55f, Set.of("ambush", "still"), List.of("hellbell_marsh", "zobae_wastes"));
        // Has "fly" and no "water", so goals gives it a flying wander. It hunts three ecosystem
        // tags, so hunters returns its type for any of them.
        put(GrandFolkEntity.Folk.RUSE_RAVEN,         'a', se(SoundEvents.PARROT_IMITATE_VINDICATOR), se(SoundEvents.PARROT_HURT), se(SoundEvents.PARROT_DEATH),         0.75f,Set.of("fly"), List.of("hellbell_marsh", "zobae_wastes", "ai_mist_plains"));
        // One of the two types the "swarm" move in effect can summon; the other is the
        // blood-seeking butterfly row below.
        put(GrandFolkEntity.Folk.HYPNOSIS_BUTTERFLY, 'a', se(SoundEvents.ALLAY_AMBIENT_WITHOUT_ITEM),  se(SoundEvents.ALLAY_HURT),   se(SoundEvents.ALLAY_DEATH),  1.30f,Set.of("fly"), List.of("ai_mist_plains", "hellbell_marsh"));
        // Neutral with "explode" and "still": it never wanders and only targets whoever hurts it,
        // but tick detonates it as soon as a non-creative, non-spectator player stands within 1.6
        // blocks, whatever its target.
        put(GrandFolkEntity.Folk.CLAYMORE_MUSHROOM,  'n', se(SoundEvents.CREAKING_TWITCH),        se(SoundEvents.SLIME_HURT_SMALL), se(SoundEvents.PUFFER_FISH_BLOW_OUT),1.0f, Set.of("explode", "still"), List.of());
        // Carries "weak_head" and is not CYCLOPS, so a qualifying falling, frontal, direct player
        // hit is multiplied by 8 in damageTaken; a 5-point hit becomes 40.
        put(GrandFolkEntity.Folk.GREAT_STAMP,        'a', se(SoundEvents.HOGLIN_AMBIENT),         se(SoundEvents.HOGLIN_HURT), se(SoundEvents.HOGLIN_DEATH),         0.7f, Set.of("weak_head"), List.of("pap_pastures", "brion_jungle"));
        // Neutral flyer without "blood": goals installs only HurtByTargetGoal as a target goal, so
        // it fights only what attacks it.
        put(GrandFolkEntity.Folk.SPIDER_EAGLE,       'n', se(SoundEvents.PARROT_IMITATE_PHANTOM), se(SoundEvents.PARROT_HURT), se(SoundEvents.PARROT_DEATH),         0.6f,Set.of("fly"), List.of());
        put(GrandFolkEntity.Folk.SIX_LEGGED_BEAST,   'a', se(SoundEvents.PHANTOM_AMBIENT),        se(SoundEvents.PHANTOM_HURT), se(SoundEvents.PHANTOM_DEATH),        0.6f, Set.of("fly"), List.of("chimera_highlands", "zobae_wastes"));
        // Neutral with "blood", which is the only mood for which the blood branch in goals is
        // reached: aggressive rows take the player branch first, and passive rows return before
        // any target goal. It can therefore target players below three quarters of their health,
        // even though attacksPlayers reports false for it.
        put(GrandFolkEntity.Folk.HEMOTROPIC_BUTTERFLY,'n', se(SoundEvents.BEE_POLLINATE),        se(SoundEvents.BEE_HURT),     se(SoundEvents.BEE_DEATH),       1.30f, Set.of("blood", "fly"), List.of());
        // Passive rows get PanicGoal instead of melee and no target goals at all, and tick returns
        // true for them on every call, even when no counter-move fires.
        put(GrandFolkEntity.Folk.FISHER_BIRD,        'p', se(SoundEvents.PARROT_AMBIENT),         se(SoundEvents.PARROT_HURT),  se(SoundEvents.PARROT_DEATH),        1.60f, Set.of("fly"), List.of());
        put(GrandFolkEntity.Folk.EIGHT_LEGGED_DOG,   'p', se(SoundEvents.FOX_AMBIENT),            se(SoundEvents.FOX_HURT),    se(SoundEvents.FOX_DEATH),            1.40f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SEA_FIREFLY,        'p', se(SoundEvents.AMETHYST_BLOCK_CHIME),   se(SoundEvents.GLOW_SQUID_HURT), se(SoundEvents.GLOW_SQUID_DEATH),  1.80f, Set.of("fly"), List.of());
        // Also "weak_head", but damageTaken special-cases this constant: the multiplier is 4
        // instead of 8 and the overlay text differs, so a 5-point hit becomes 20.
        put(GrandFolkEntity.Folk.CYCLOPS,            'a', se(SoundEvents.RAVAGER_AMBIENT),        se(SoundEvents.RAVAGER_HURT),se(SoundEvents.RAVAGER_DEATH),        0.75f, Set.of("weak_head"), List.of("chimera_highlands", "pap_pastures"));
        put(GrandFolkEntity.Folk.BUBBLE_HORSE,       'p', se(SoundEvents.HORSE_AMBIENT),          se(SoundEvents.HORSE_HURT),  se(SoundEvents.HORSE_DEATH),          1.10f, Set.of("bubble"), List.of());
        // "faint" is checked in tick before the passive branch, so this passive beast can both
        // freeze near a player and answer an attacker in the same tick.
        put(GrandFolkEntity.Folk.RADIO_RAT,          'p', se(SoundEvents.SILVERFISH_AMBIENT),     se(SoundEvents.SILVERFISH_HURT),se(SoundEvents.SILVERFISH_DEATH),  1.50f, Set.of("faint"), List.of());
        put(GrandFolkEntity.Folk.WHITE_STAG_BEETLE,  'n', se(SoundEvents.SILVERFISH_STEP),        se(SoundEvents.SILVERFISH_HURT),se(SoundEvents.SILVERFISH_DEATH), 0.6f, Set.of("swarm"), List.of());
        put(GrandFolkEntity.Folk.MELANIN_LIZARD,     'a', se(SoundEvents.SNIFFER_IDLE),           se(SoundEvents.SNIFFER_HURT), se(SoundEvents.SNIFFER_DEATH),        0.8f, Set.of(), List.of("hellbell_marsh", "zobae_wastes"));
        put(GrandFolkEntity.Folk.GALGAIDA,           'p', se(SoundEvents.COD_AMBIENT),            se(SoundEvents.COD_HURT),     se(SoundEvents.COD_DEATH),          0.9f, Set.of("water"), List.of());
        put(GrandFolkEntity.Folk.MAIL_OWL,           'p', se(SoundEvents.PARROT_AMBIENT),         se(SoundEvents.PARROT_HURT),  se(SoundEvents.PARROT_DEATH),       0.50f,Set.of("fly"), List.of());
        put(GrandFolkEntity.Folk.HYPER_PUFFBALL,     'n', se(SoundEvents.SLIME_SQUISH_SMALL),     se(SoundEvents.SLIME_HURT_SMALL),se(SoundEvents.SLIME_DEATH_SMALL),1.60f,Set.of(), List.of());
        put(GrandFolkEntity.Folk.WEREWOLF,           'a', se(SoundEvents.HOGLIN_ANGRY),           se(SoundEvents.HOGLIN_HURT), se(SoundEvents.HOGLIN_DEATH),         1.20f, Set.of("pack"), List.of("chimera_highlands", "zobae_wastes", "brion_jungle"));
        put(GrandFolkEntity.Folk.ONE_EYED_MONSTER,   'a', se(SoundEvents.WARDEN_LISTENING),       se(SoundEvents.WARDEN_HURT), se(SoundEvents.WARDEN_DEATH),         1.40f, Set.of(), List.of("zobae_wastes", "hellbell_marsh"));
        // "split": when it dies, died spawns up to two copies of its entity type with 40% of the
        // base max health. The copies are tagged so that they never split again.
        put(GrandFolkEntity.Folk.SLIME_MONSTER,      'a', se(SoundEvents.SLIME_SQUISH),           se(SoundEvents.SLIME_HURT), se(SoundEvents.SLIME_DEATH),            0.6f, Set.of("split"), List.of("zobae_wastes", "hellbell_marsh"));
        put(GrandFolkEntity.Folk.WORM_MONSTER,       'a', se(SoundEvents.SNIFFER_IDLE),           se(SoundEvents.SNIFFER_HURT), se(SoundEvents.SNIFFER_DEATH),        1.20f, Set.of(), List.of("ai_mist_plains", "pap_pastures", "zobae_wastes"));
        put(GrandFolkEntity.Folk.MOUNTAIN_DRAGON,    'a', se(SoundEvents.ENDER_DRAGON_AMBIENT),   se(SoundEvents.ENDER_DRAGON_HURT),se(SoundEvents.ENDER_DRAGON_DEATH),  1.30f, Set.of("fly"), List.of());
        put(GrandFolkEntity.Folk.CAMP_TIGER,         'a', se(SoundEvents.OCELOT_AMBIENT),         se(SoundEvents.OCELOT_HURT),  se(SoundEvents.OCELOT_DEATH),         0.55f,Set.of(), List.of("brion_jungle", "chimera_highlands"));
        put(GrandFolkEntity.Folk.ALBINO_CAT,         'p', se(SoundEvents.OCELOT_AMBIENT),         se(SoundEvents.OCELOT_HURT),  se(SoundEvents.OCELOT_DEATH),         1.40f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.PANDA_FROG,         'p', se(SoundEvents.FROG_AMBIENT),           se(SoundEvents.FROG_HURT),    se(SoundEvents.FROG_DEATH),           1.60f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SMALL_BILLED_SWAN,  'p', se(SoundEvents.PARROT_AMBIENT),         se(SoundEvents.PARROT_HURT),  se(SoundEvents.PARROT_DEATH),        0.45f,Set.of(), List.of());
        // This row and every row below it are aggressive with no flags and no hunts, so each gets
        // only FloatGoal, melee, wandering, looking and player targeting from goals, never appears
        // in hunters, and returns false from tick. They differ from each other only in sounds and
        // pitch.
        put(GrandFolkEntity.Folk.ICHIGO_HOLLOW,      'a', se(SoundEvents.VINDICATOR_AMBIENT),     se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GIN,                'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.TOSEN,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.YHWACH,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.HASCHWALTH,         'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.AS_NODT,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BAZZ_B,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BAMBIETTA,          'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.CANDICE,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GISELLE,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.LILTOTTO,           'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MENINAS,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GREMMY,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.LILLE_BARRO,        'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GERARD,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ASKIN,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.PERNIDA,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH),                1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MASK_DE_MASCULINE,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.CANG_DU,                        'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.QUILGE,                         'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.QUINCY_SOLDIER,                 'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.AIZEN,               'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.STARRK,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BARRAGAN,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.HARRIBEL,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ULQUIORRA,           'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ULQUIORRA_RELEASED,  'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.NNOITRA,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GRIMMJOW,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GRIMMJOW_RELEASED,   'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ZOMMARI,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SZAYELAPORRO,        'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.AARONIERO,           'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.YAMMY,               'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ARRANCAR,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.HOLLOW,              'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH),    1.30f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ADJUCHAS,            'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH),    1.30f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MENOS_GRANDE,        'a', se(SoundEvents.WARDEN_AMBIENT),     se(SoundEvents.WARDEN_HURT),     se(SoundEvents.WARDEN_DEATH),     0.50f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GRAND_FISHER,        'a', se(SoundEvents.WARDEN_AMBIENT),     se(SoundEvents.WARDEN_HURT),     se(SoundEvents.WARDEN_DEATH),     0.50f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SHRIEKER,            'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH),    1.30f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.LILYNETTE,           'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.LUPPI,               'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.WONDERWEISS,         'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.DORDONI,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.CIRUCCI,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GANTENBAINNE,        'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.TESRA,               'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GGIO_VEGA,           'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.APACCI,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MILA_ROSE,           'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SUNG_SUN,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.LOLY,                'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MENOLY,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.NANANA,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.DRISCOLL,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BG9,                 'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.PEPE,                'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.JEROME,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ACIDWIRE,            'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH),    1.30f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.FISHBONE_D,          'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH),    1.30f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.METASTACIA,          'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH),    1.30f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ROBERT,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BERENICE,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ROYD_LLOYD,          'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.LOYD_LLOYD,          'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.EBERN,               'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.JAMES,               'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.DI_ROY,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SHAWLONG,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.EDRAD,               'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.NAKEEM,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.YYLFORDT,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.RUDBORNN,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.AYON,                'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.WHITE_ICHIGO,   'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 1.30f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.AIZEN_HOGYOKU,  'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.KARIYA,         'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GO_KOGA,        'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.YOSHINO,        'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.UGAKI,          'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MAKI_ICHINOSE,  'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.AMAGAI,         'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MURAMASA,       'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.KOGA_KUCHIKI,   'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.KAGEROZA,       'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.OKO_YUSHIMA,    'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.FATHER,         'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.LUST,           'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GLUTTONY,       'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ENVY,           'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ENVY_TRUE,      'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.60f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GREED,          'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SLOTH,          'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.60f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.WRATH,          'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.PRIDE,          'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.KIMBLEE,        'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MANNEQUIN_SOLDIER, 'a', se(SoundEvents.ZOMBIE_AMBIENT),     se(SoundEvents.ZOMBIE_HURT), se(SoundEvents.ZOMBIE_DEATH), 1.40f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.CHIMERA,           'a', se(SoundEvents.HOGLIN_AMBIENT),     se(SoundEvents.HOGLIN_HURT), se(SoundEvents.HOGLIN_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SCAR,        'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BARRY_THE_CHOPPER, 'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SLICER_BROTHERS,   'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SHOU_TUCKER,       'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.FATHER_CORNELLO,   'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ISAAC_MCDOUGAL,    'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.FRANK_ARCHER,      'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.DWARF_IN_THE_FLASK, 'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GOLD_TOOTHED_DOCTOR, 'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GUTS_BERSERKER,     'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BOSCOGN,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ADON,               'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GENNON,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BAZUSO,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.TUDOR_SOLDIER,     'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.WYALD,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BLACK_DOG_KNIGHT,   'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GAMBINO,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.THE_COUNT,          'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SNAKE_BARON,        'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ROSINE,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ROSINE_ELF,         'a', se(SoundEvents.SILVERFISH_AMBIENT), se(SoundEvents.SILVERFISH_HURT), se(SoundEvents.SILVERFISH_DEATH), 1.20f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.TROLL,              'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.EVIL_SPIRIT,        'a', se(SoundEvents.VEX_AMBIENT),        se(SoundEvents.VEX_HURT),        se(SoundEvents.VEX_DEATH),     0.60f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BEAST_OF_DARKNESS,  'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MOZGUS,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MOZGUS_ANGEL,       'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.CROW,               'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.IMP,                'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ANGEL_FACE,         'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BUBBLEHEAD,         'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MOZGUS_TWINS,       'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.RAKSHAS,            'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ZODD_APOSTLE,       'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.WYALD_APOSTLE,      'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.COUNT_APOSTLE,      'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SNAKE_BARON_APOSTLE, 'a', se(SoundEvents.RAVAGER_AMBIENT),   se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ROSINE_APOSTLE,     'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GRUNBELD_APOSTLE,   'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.LOCUS_APOSTLE,      'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.IRVINE_APOSTLE,     'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.RAKSHAS_APOSTLE,    'a', se(SoundEvents.VEX_AMBIENT),        se(SoundEvents.VEX_HURT),        se(SoundEvents.VEX_DEATH),     0.60f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BORKOFF_APOSTLE,    'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GANISHKA,           'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GANISHKA_APOSTLE,   'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.APOSTLE_RAM,        'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.APOSTLE_MAW,        'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.APOSTLE_EYES,       'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.VOID,               'a', se(SoundEvents.WARDEN_AMBIENT),     se(SoundEvents.WARDEN_HURT),     se(SoundEvents.WARDEN_DEATH),  0.90f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SLAN,               'a', se(SoundEvents.WARDEN_AMBIENT),     se(SoundEvents.WARDEN_HURT),     se(SoundEvents.WARDEN_DEATH),  0.90f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.UBIK,               'a', se(SoundEvents.WARDEN_AMBIENT),     se(SoundEvents.WARDEN_HURT),     se(SoundEvents.WARDEN_DEATH),  0.90f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.CONRAD,             'a', se(SoundEvents.WARDEN_AMBIENT),     se(SoundEvents.WARDEN_HURT),     se(SoundEvents.WARDEN_DEATH),  0.90f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.FEMTO,              'a', se(SoundEvents.WARDEN_AMBIENT),     se(SoundEvents.WARDEN_HURT),     se(SoundEvents.WARDEN_DEATH),  0.90f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.DAIBA,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.KUSHAN_SOLDIER,     'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.PISHACA,            'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MERROW,             'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SEA_GOD,            'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.RAVAGER_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.FLOCH,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.KENNY,              'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.TRAUTE,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.INTERIOR_SQUAD,     'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MAGATH,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MARLEYAN_SOLDIER,   'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ELDIAN_UNIT,        'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.YELENA,             'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.JAEGERIST,          'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        // These rows mix sources: the ambient and death sounds come from one vanilla mob and the
        // hurt sound from another, each played at pitch 0.70.
        put(GrandFolkEntity.Folk.EREN_ATTACK_TITAN,    'a', se(SoundEvents.WARDEN_AMBIENT),  se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GRISHA_ATTACK_TITAN,  'a', se(SoundEvents.WARDEN_AMBIENT),  se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ARMORED_TITAN,        'a', se(SoundEvents.WARDEN_AMBIENT),  se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.COLOSSAL_TITAN,       'a', se(SoundEvents.WARDEN_AMBIENT),  se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ARMIN_COLOSSAL_TITAN, 'a', se(SoundEvents.WARDEN_AMBIENT),  se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.FEMALE_TITAN,         'a', se(SoundEvents.WARDEN_AMBIENT),  se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BEAST_TITAN,          'a', se(SoundEvents.WARDEN_AMBIENT),  se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.JAW_TITAN,            'a', se(SoundEvents.WARDEN_AMBIENT),  se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.YMIR_JAW_TITAN,       'a', se(SoundEvents.WARDEN_AMBIENT),  se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.FALCO_JAW_TITAN,      'a', se(SoundEvents.WARDEN_AMBIENT),  se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.CART_TITAN,           'a', se(SoundEvents.WARDEN_AMBIENT),  se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.WAR_HAMMER_TITAN,     'a', se(SoundEvents.WARDEN_AMBIENT),  se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.FOUNDING_TITAN,       'a', se(SoundEvents.WARDEN_AMBIENT),  se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.YMIR_FRITZ_TITAN,     'a', se(SoundEvents.WARDEN_AMBIENT),  se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SMILING_TITAN,        'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.RAVAGER_DEATH), 0.55f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ROD_REISS_TITAN,      'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.RAVAGER_DEATH), 0.55f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.PURE_TITAN_3M,        'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.RAVAGER_DEATH), 0.55f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.PURE_TITAN_7M,        'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.RAVAGER_DEATH), 0.55f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.PURE_TITAN_15M,       'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.RAVAGER_DEATH), 0.55f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ABNORMAL_TITAN,       'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.RAVAGER_DEATH), 0.55f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SAWNEY,               'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.RAVAGER_DEATH), 0.55f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BEAN,              'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.RAVAGER_DEATH), 0.55f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ILSE_TITAN,           'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.RAVAGER_DEATH), 0.55f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.RAGAKO_TITAN,         'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.RAVAGER_DEATH), 0.55f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.WALL_TITAN,           'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.RAVAGER_DEATH), 0.55f, Set.of(), List.of());
        // Same mixing in the other direction: ambient and hurt sounds come from one mob, the death
        // sound from another, with pitch 0.80 for this group.
        put(GrandFolkEntity.Folk.SUKUNA,      'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SUKUNA_MEGUMI, 'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SUKUNA_HEIAN,  'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MAHITO,        'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.JOGO,          'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.HANAMI,        'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.DAGON,         'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.MAHORAGA,      'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.RIKA,          'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ESO,           'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.KECHIZU,       'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SMALLPOX_DEITY,  'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.KUCHISAKE_ONNA,  'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.FINGER_BEARER,   'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.FLY_HEAD,        'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.CURSED_SPIRIT,   'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GRADE_ONE_CURSE, 'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.CURSE_USER,        'a', se(SoundEvents.VINDICATOR_AMBIENT), se(SoundEvents.VINDICATOR_HURT), se(SoundEvents.VINDICATOR_DEATH), 1.00f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.KUROURUSHI,        'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.WARDEN_DEATH),    0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.NAOYA_CURSED_SPIRIT, 'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.WARDEN_DEATH),    0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.TAMAMO_NO_MAE,   'a', se(SoundEvents.RAVAGER_AMBIENT),    se(SoundEvents.RAVAGER_HURT),    se(SoundEvents.WARDEN_DEATH),    0.80f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GIGANTOMACHIA, 'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.NOMU,             'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.HIGH_END_NOMU,    'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.FLYING_NOMU,      'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BLACK_CHAINSAW_MAN,      'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.POCHITA,          'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GUN_DEVIL,        'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.TYPHOON_DEVIL,    'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.SANTA_DOLL,       'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ZOMBIE_DEVIL,     'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.CSM_ZOMBIE,       'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.BAT_DEVIL,        'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.LEECH_DEVIL,      'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.ETERNITY_DEVIL,   'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GHOST_DEVIL,      'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.DARKNESS_DEVIL,   'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.FALLING_DEVIL,    'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.AGING_DEVIL,      'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.JUSTICE_DEVIL,    'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.LOCUST_DEVIL,     'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
        put(GrandFolkEntity.Folk.GUILLOTINE_DEVIL, 'a', se(SoundEvents.RAVAGER_AMBIENT), se(SoundEvents.RAVAGER_HURT), se(SoundEvents.WARDEN_DEATH), 0.70f, Set.of(), List.of());
    }

    /** Whether this folk has an entry in the beast table. */
    public static boolean is(GrandFolkEntity.Folk folk) {
        // False for any Folk constant without a row. For such a constant of returns null, the flag
        // queries return false, the sound getters return null and pitch returns 1.0.
        return INFO.containsKey(folk);
    }

    /**
     * Returns the stored row itself, or null when the folk has no row, so callers must check for
     * null before reading any field.
     */
    public static Info of(GrandFolkEntity.Folk folk) {
        return INFO.get(folk);
    }

    /** Whether the beast is aggressive toward players. */
    public static boolean attacksPlayers(GrandFolkEntity.Folk folk) {
        // Map lookup first, so an unlisted folk yields false instead of throwing.
        Info info = INFO.get(folk);
        // True only for mood 'a'. A neutral blood-seeker can still target weakened players through
        // goals, and passive beasts hit back through tick, yet both report false here.
        return info != null && info.mood == 'a';
    }

    public static boolean flies(GrandFolkEntity.Folk folk) {
        // Null-guarded like the other queries: a folk without a row counts as not flying.
        Info info = INFO.get(folk);
        // A row with both "fly" and "water" reports true here and from aquatic as well; goals then
        // picks the flying wander over swimming.
        return info != null && info.has("fly");
    }

    public static boolean aquatic(GrandFolkEntity.Folk folk) {
        // Same null guard; an unlisted folk is not aquatic.
        Info info = INFO.get(folk);
        // Rows with "water" are the ones for which goals leaves out FloatGoal and tick refills air
        // while in water.
        return info != null && info.has("water");
    }

    static boolean still(GrandFolkEntity.Folk folk) {
        // Package-private, unlike flies and aquatic; an unlisted folk counts as not rooted.
        Info info = INFO.get(folk);
        // A rooted row still gets its melee or panic goal and its target goals; only the wander
        // and look goals are left out.
        return info != null && info.has("still");
    }

    // ------------------------------------------------------------- predator / AI seam

    /** Entity types of the beasts that hunt the given ecosystem tag. */
    public static List<EntityType<? extends Mob>> hunters(String ecosystemTag) {
        // A new mutable list is built on every call, so callers may change it without touching the
        // table. An unknown or empty tag simply gives an empty list.
        ArrayList<EntityType<? extends Mob>> out = new ArrayList<>();
        // forEach runs over the EnumMap in Folk declaration order, so the result order follows the
        // enum, not the row order in the static block.
        INFO.forEach((folk, info) -> {
            // Matching uses List.contains, which means exact string equality; "hellbell_marsh"
            // matches every row that lists that tag and nothing else.
            if (info.hunts().contains(ecosystemTag)) {
                // typeOf's result is cast unchecked to a Mob type; the cast itself is not checked
                // at runtime because of erasure.
                EntityType<? extends Mob> type = (EntityType<? extends Mob>) GrandFolkEntity.typeOf(folk);
                // A folk with a hunts entry but no registered type is skipped rather than adding
                // null, so the list can be shorter than the number of matching rows.
                if (type != null) {
                    out.add(type);
                }
            }
        });
        return out;
    }

    // ------------------------------------------------------------------ AI wiring

    /** Installs the beast's movement and targeting goals. */
    static void goals(GrandFolkEntity entity, GoalSelector goals, GoalSelector targets) {
        // Expects a folk with a row: info is read with no null check, so an unlisted folk makes
        // the first has call throw a NullPointerException. Goal priorities follow GoalSelector's
        // rule that a lower number wins when goals compete for the same control flags.
        GrandFolkEntity.Folk folk = entity.folk();
        Info info = INFO.get(folk);
        // The three flags are read once here; the goals added below are fixed for this entity, so
        // a table row change affects only entities whose goals are installed after it.
        boolean canFly = info.has("fly");
        boolean canSwim = info.has("water");
        boolean rooted = info.has("still");

        // Non-swimmers get FloatGoal at top priority so they rise to the surface in water;
        // swimmers leave it out so they can stay under water.
        if (!canSwim) {
            goals.addGoal(0, new FloatGoal(entity));
        }
        // Passive beasts flee; everything else closes to melee.
        if (info.mood == 'p') {
            // Panic speed 1.6 at priority 1, ahead of every movement goal. Passive beasts never
            // get MeleeAttackGoal, so any hitting back comes from tick, not from goals.
            goals.addGoal(1, new PanicGoal(entity, 1.6D));
        } else {
            // Speed 1.2, and the true argument keeps the beast following its target even when it
            // loses sight of it. Neutral beasts get this too; without a target it stays idle.
            goals.addGoal(2, new MeleeAttackGoal(entity, 1.2D, true));
        }

        // Rooted beasts skip every wander and look goal below, so unless targeting or panic moves
        // them they keep their place.
        if (!rooted) {
            // Only one wander goal is chosen, in this order: flying first, then swimming, then
            // walking. A row with both "fly" and "water" therefore flies.
            if (canFly) {
                goals.addGoal(5, new WaterAvoidingRandomFlyingGoal(entity, 1.0D));
            } else if (canSwim) {
                // The 20 is the wander interval of RandomSwimmingGoal, so swimmers start new swim
                // paths more often than the default.
                goals.addGoal(5, new RandomSwimmingGoal(entity, 1.0D, 20));
            } else {
                goals.addGoal(5, new RandomStrollGoal(entity, 0.8D));
            }
            // Looks at players within 10 blocks; at priority 6 it gives way to the wander goal.
            goals.addGoal(6, new LookAtPlayerGoal(entity, Player.class, 10.0F));
            goals.addGoal(7, new RandomLookAroundGoal(entity));
        }

        // Passive beasts get no target goals at all, so they never pick a target on their own;
        // tick handles any counter-attack.
        if (info.mood == 'p') {
            return;
        }
        // Both aggressive and neutral beasts retaliate against whatever hurts them. The empty
        // class arrays exclude nothing, and setAlertOthers calls on nearby mobs of the same type
        // to take the same target.
        targets.addGoal(1, new HurtByTargetGoal(entity, new Class[0]).setAlertOthers(new Class[0]));
        if (info.mood == 'a') {
            // Arguments: check interval 10, must see the target true, must reach it false. The
            // predicate skips creative and spectator players, so those modes are never chosen as
            // targets.
            targets.addGoal(2, new NearestAttackableTargetGoal<>(entity, Player.class, 10, true, false,
                    (target, level) -> target instanceof Player player && !player.isCreative() && !player.isSpectator()));
        } else if (info.has("blood")) {
            // Blood-seekers go after anything below three quarters of its health.
            targets.addGoal(2, new NearestAttackableTargetGoal<>(entity, LivingEntity.class, 10, true, false,
                    (target, level) -> !(target instanceof GrandFolkEntity)
                            && !(target instanceof Player player && (player.isCreative() || player.isSpectator()))
                            && target.getHealth() < target.getMaxHealth() * 0.75F));
        }
    }

    // ------------------------------------------------------------------ tick + triggers

    /** Per-tick beast behaviour. Returns true after an explosion and for every passive beast. */
    static boolean tick(GrandFolkEntity entity, ServerLevel level) {
        // Unlike goals, this method checks for a missing row and does nothing for an unlisted
        // folk, returning false.
        Info info = INFO.get(entity.folk());
        if (info == null) {
            return false;
        }
        // Resetting air to its maximum on each tick spent in water means the air supply of a water
        // beast never runs down while it is submerged.
        if (info.has("water") && entity.isInWater()) {
            entity.setAirSupply(entity.getMaxAirSupply());
        }
        // One scan for the nearest player within 6 blocks feeds every check below; the explosion
        // and ambush branches then narrow it to 1.6 and 4 blocks.
        Player nearest = level.getNearestPlayer(entity, 6.0D);
        // Creative and spectator players are treated as absent, so they cannot set off explosions,
        // break an ambush or trigger fainting.
        if (nearest != null && (nearest.isCreative() || nearest.isSpectator())) {
            nearest = null;
        }

        // Exploding beasts blow up at point-blank range.
        if (info.has("explode") && nearest != null && nearest.distanceToSqr(entity) < 1.6D * 1.6D) {
            // The move is used on the player before the blast, while the beast is still in the
            // world.
            entity.useMoveOn(nearest);
            // Power 2.6, centred 0.4 above the feet, with ExplosionInteraction.NONE so blocks are
            // not broken; the beast itself is passed as the source.
            level.explode(entity, entity.getX(), entity.getY() + 0.4D, entity.getZ(), 2.6F,
                    Level.ExplosionInteraction.NONE);
            level.sendParticles(ParticleTypes.SPORE_BLOSSOM_AIR, entity.getX(), entity.getY() + 0.6D, entity.getZ(),
                    60, 1.6D, 0.8D, 1.6D, 0.02D);
            // discard removes the beast without a death, so died is not reached through this path
            // and a split beast that also exploded would leave no copies.
            entity.discard();
            // Returning here keeps the ambush, faint and passive branches from acting on an entity
            // that has just been removed.
            return true;
        }
        // Ambushers stay invisible until something wanders into lunging range.
        if (info.has("ambush")) {
            // 16.0 is 4 blocks squared, so a player 5 blocks away is still inside the 6-block scan
            // but does not break the ambush.
            boolean hostileNear = nearest != null && nearest.distanceToSqr(entity) < 16.0D;
            // Any one cause reveals the beast: a close player, a current target, or a non-zero
            // hurtTime, which lasts a short while after each hit.
            if (hostileNear || entity.getTarget() != null || entity.hurtTime != 0) {
                // Particles and the sound play only on the change from hidden to visible, not on
                // every tick it stays revealed.
                if (entity.hasEffect(MobEffects.INVISIBILITY)) {
                    entity.removeEffect(MobEffects.INVISIBILITY);
                    level.sendParticles(ParticleTypes.SPLASH, entity.getX(), entity.getY() + 0.5D, entity.getZ(),
                            30, 0.8D, 0.3D, 0.8D, 0.1D);
                    play(entity, SoundEvents.FROG_EAT, 1.6F, 0.5F);
                }
            } else if (!entity.hasEffect(MobEffects.INVISIBILITY)) {
                // Duration -1 makes the invisibility never expire on its own, and the two false
                // arguments hide its particles and icon, so nothing gives the beast away until one
                // of the reveal causes occurs.
                entity.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, -1, 0, false, false));
            }
        }
        // Fainting beasts now and then freeze in place while a player is near.
        if (info.has("faint") && nearest != null && entity.tickCount % 20 == 0
                && !entity.hasEffect(MobEffects.SLOWNESS) && entity.getRandom().nextFloat() < 0.35F) {
            // 80 ticks of slowness at amplifier 9, which is level X, is enough to pin the beast in
            // place for about four seconds.
            entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 9, false, false));
            level.sendParticles(ParticleTypes.CRIT, entity.getX(), entity.getY() + 0.8D, entity.getZ(), 8, 0.2D, 0.2D, 0.2D, 0.05D);
            play(entity, SoundEvents.SILVERFISH_DEATH, 1.0F, 1.8F);
        }
        // Passive beasts answer a recent, nearby attacker with their move, on a cooldown.
        if (info.mood == 'p') {
            // Works only from the mob that hurt it last. Damage with no mob behind it leaves this
            // null, and no counter-move is made.
            LivingEntity wound = entity.getLastHurtByMob();
            // Three gates: the attack was less than 30 ticks ago (hurt at tick 1000, a reply is
            // possible up to tick 1029), the attacker is within 10 blocks (100 squared), and
            // defensiveReady allows it.
            if (wound != null && wound.isAlive() && entity.tickCount - entity.getLastHurtByMobTimestamp() < 30
                    && entity.distanceToSqr(wound) < 10.0D * 10.0D && entity.defensiveReady()) {
                // useMoveOn comes first and defensiveCooldown(80) after it, so the cooldown starts
                // only once a move has been used, and a later hit waits on defensiveReady again.
                entity.useMoveOn(wound);
                entity.defensiveCooldown(80);
            }
            // True whether or not a move fired; any beast with mood 'p' ends here.
            return true;
        }
        return false;
    }

    /** Strike-meta rules. Returns the (possibly amplified) damage amount. */
    static float damageTaken(GrandFolkEntity entity, DamageSource source, float amount) {
        // Same null guard as tick: unlisted folk take the damage unchanged.
        Info info = INFO.get(entity.folk());
        if (info == null) {
            return amount;
        }
        // Any landed blow shatters an ambush.
        if (info.has("ambush")) {
            // Runs before any multiplier, on every call for an ambusher. Together with the
            // non-zero hurtTime, this keeps tick from putting invisibility back straight after a
            // hit.
            entity.removeEffect(MobEffects.INVISIBILITY);
        }
        // Weak head — a frontal blow from a falling player deals heavy damage.
        if (info.has("weak_head") && source.getEntity() instanceof Player attacker && source.getDirectEntity() == attacker) {
            // Despite its name this vector points from the beast to the attacker, and it is
            // compared against where the beast is looking.
            Vec3 toEntity = attacker.position().subtract(entity.position()).normalize();
            // The vertical part is dropped so that only heading matters. Vec3.normalize returns
            // the zero vector for a near-zero length, so a beast looking straight up or down gets
            // dot 0 and no frontal hit.
            Vec3 beastFacing = entity.getLookAngle().multiply(1.0D, 0.0D, 1.0D).normalize();
            // Dot > 0.4 between unit vectors means the attacker is within about 66 degrees either
            // side of the beast's heading; an attacker at the side (dot near 0) or behind
            // (negative) does not qualify.
            boolean frontal = beastFacing.dot(toEntity.multiply(1.0D, 0.0D, 1.0D).normalize()) > 0.4D;
            // The attacker must be in the air and falling: a positive fallDistance, not on the
            // ground and not in water, so a hit from a standing jump counts only once the player
            // is on the way down.
            boolean landing = attacker.fallDistance > 0.0D && !attacker.onGround() && !attacker.isInWater();
            if (frontal && landing) {
                // Particles at eye height and the anvil sound are sent only when the beast is on a
                // server level; the multiplier below applies either way.
                if (entity.level() instanceof ServerLevel level) {
                    level.sendParticles(ParticleTypes.CRIT, entity.getX(), entity.getEyeY(), entity.getZ(),
                            30, 0.4D, 0.4D, 0.4D, 0.3D);
                    play(entity, SoundEvents.ANVIL_LAND, 1.2F, 0.6F);
                }
                // The overlay text goes only to server-side players; the damage multiplier does
                // not depend on it.
                if (attacker instanceof ServerPlayer player) {
                    player.sendOverlayMessage(Component.literal(
                            entity.folk() == GrandFolkEntity.Folk.CYCLOPS
                                    ? "Right in the eye!" : "Right on the soft spot of its forehead!")
                            .withStyle(ChatFormatting.GOLD));
                }
                // CYCLOPS takes ×4 and every other "weak_head" row ×8, so an 8-point hit gives 32
                // or 64. Any other hit falls through and is returned unchanged.
                return amount * (entity.folk() == GrandFolkEntity.Folk.CYCLOPS ? 4.0F : 8.0F);
            }
        }
        return amount;
    }

    /** On-death effects: splitting beasts leave two weaker copies behind. */
    static void died(GrandFolkEntity entity, ServerLevel level) {
        Info info = INFO.get(entity.folk());
        // The "gl_split" tag marks copies made below, so a copy never splits again: one death
        // gives at most two copies and no further generations.
        if (info == null || !info.has("split") || entity.entityTags().contains("gl_split")) {
            return;
        }
        // Exactly two attempts; a null from create skips only that copy, so zero, one or two may
        // appear.
        for (int i = 0; i < 2; i++) {
            // The copy takes the parent's entity type, not a Folk lookup, and is created with the
            // summoned spawn reason.
            Mob child = (Mob) entity.getType().create(level, EntitySpawnReason.MOB_SUMMONED);
            if (child == null) {
                continue;
            }
            // Tagged before it is added to the level, so the copy is already marked when it first
            // ticks or dies.
            child.addTag("gl_split");
            // Copies stand 0.6 blocks either side on the x axis and 0.2 blocks up, facing the
            // parent's yaw with level pitch.
            child.snapTo(entity.getX() + (i == 0 ? 0.6D : -0.6D), entity.getY() + 0.2D, entity.getZ(),
                    entity.getYRot(), 0.0F);
            AttributeInstance maxHealth = child.getAttribute(Attributes.MAX_HEALTH);
            if (maxHealth != null) {
                // Scales the copy's own base max health: a base of 20 becomes 8. Buffs on the
                // parent are not carried over, since the copy is newly created.
                maxHealth.setBaseValue(maxHealth.getBaseValue() * 0.4D);
            }
            // Set after the base value changes, so each copy starts at full health for its reduced
            // maximum, 8 in the example above.
            child.setHealth(child.getMaxHealth());
            // Copies inherit the parent's target, which may be null, so they carry on the same
            // fight.
            child.setTarget(entity.getTarget());
            level.addFreshEntity(child);
        }
    }

    // ------------------------------------------------------------- move dispatch

    /** Applies a beast move's effect to the target, selected by token. */
    static void effect(GrandFolkEntity entity, ServerLevel level, LivingEntity target, String token) {
        // An unknown token reaches the empty default branch and does nothing. Durations are in
        // ticks (20 per second) and amplifier n means effect level n+1.
        switch (token) {
            case "lure" -> {
                // Pull the target toward the beast.
                target.setDeltaMovement(entity.position().subtract(target.position()).normalize().scale(0.9D).add(0.0D, 0.2D, 0.0D));
                // Flags the target so its changed velocity is sent to clients; without it a
                // player's own client would not see the pull.
                target.hurtMarked = true;
                target.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
                if (target instanceof ServerPlayer player) {
                    player.sendOverlayMessage(Component.literal("\"...over here... help me...\"")
                            .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
                }
            }
            case "sleep" -> {
                // Blindness for 5 seconds, Slowness VII for 5 seconds, then Weakness II and Mining
                // Fatigue III for 8 seconds.
                target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 100, 0));
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 6));
                target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 1));
                target.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 160, 2));
                if (target instanceof ServerPlayer player) {
                    player.sendOverlayMessage(Component.literal("Your eyelids are so heavy...")
                            .withStyle(ChatFormatting.LIGHT_PURPLE, ChatFormatting.ITALIC));
                }
            }
            case "larvae" -> {
                // Poison II for 10 seconds and Hunger III for 20 seconds.
                target.addEffect(new MobEffectInstance(MobEffects.POISON, 200, 1));
                target.addEffect(new MobEffectInstance(MobEffects.HUNGER, 400, 2));
            }
            case "bleed" -> target.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 0));
            case "smother" -> {
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 5));
                target.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 100, 0));
                // Removes 120 air, but never below -19: a target at 300 drops to 180, one at 50
                // goes to -19 rather than -70.
                target.setAirSupply(Math.max(-19, target.getAirSupply() - 120));
            }
            case "bubble" -> {
                target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 0));
                target.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
                // Levitation II for only one second lifts the target briefly, while the blindness
                // and nausea last longer.
                target.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 20, 1));
                level.sendParticles(ParticleTypes.BUBBLE_POP, target.getX(), target.getY() + 1.0D, target.getZ(),
                        60, 1.2D, 1.0D, 1.2D, 0.1D);
            }
            // Summons three butterflies that go after the target.
            case "swarm" -> {
                // Each of the three picks its type with a coin flip between the two butterfly
                // rows, so the mix varies from call to call.
                for (int i = 0; i < 3; i++) {
                    Mob butterfly = (Mob) (entity.getRandom().nextBoolean()
                            ? GrandFolkEntity.typeOf(GrandFolkEntity.Folk.HEMOTROPIC_BUTTERFLY)
                            : GrandFolkEntity.typeOf(GrandFolkEntity.Folk.HYPNOSIS_BUTTERFLY))
                            .create(level, EntitySpawnReason.MOB_SUMMONED);
                    if (butterfly != null) {
                        // Gaussian offsets with a standard deviation of 2 blocks on x and z,
                        // always 2 blocks above the caster.
                        butterfly.snapTo(entity.getX() + entity.getRandom().nextGaussian() * 2.0D,
                                entity.getY() + 2.0D, entity.getZ() + entity.getRandom().nextGaussian() * 2.0D,
                                0.0F, 0.0F);
                        // The target is set before the butterfly joins the level, so it starts
                        // chasing at once.
                        butterfly.setTarget(target);
                        level.addFreshEntity(butterfly);
                    }
                }
            }
            // Buffs every nearby beast of the same kind and sets them all on the target.
            case "packhowl" -> {
                // The box reaches 24 blocks beyond the caster on every side, and the predicate
                // matches the caster's own folk, so the caster buffs itself too.
                for (GrandFolkEntity packmate : level.getEntitiesOfClass(GrandFolkEntity.class,
                        entity.getBoundingBox().inflate(24.0D), e -> e.folk() == entity.folk() && e.isAlive())) {
                    // Strength II and Speed II for 10 seconds on each matching beast that is
                    // alive.
                    packmate.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 200, 1));
                    packmate.addEffect(new MobEffectInstance(MobEffects.SPEED, 200, 1));
                    packmate.setTarget(target);
                }
                target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 0));
            }
            default -> {
            }
        }
    }

    // ------------------------------------------------------------------ sounds

    static SoundEvent ambient(GrandFolkEntity.Folk folk) {
        Info info = INFO.get(folk);
        // Null for an unlisted folk, so callers must handle a missing sound.
        return info == null ? null : info.ambient;
    }

    static SoundEvent hurt(GrandFolkEntity.Folk folk) {
        Info info = INFO.get(folk);
        // Same contract as ambient: the row's hurt sound, or null.
        return info == null ? null : info.hurt;
    }

    static SoundEvent death(GrandFolkEntity.Folk folk) {
        Info info = INFO.get(folk);
        // The row's death sound, or null for an unlisted folk.
        return info == null ? null : info.death;
    }

    static float pitch(GrandFolkEntity.Folk folk) {
        Info info = INFO.get(folk);
        // Falls back to 1.0, normal pitch, when the folk has no row, so it can be passed straight
        // to sound playback.
        return info == null ? 1.0F : info.pitch;
    }

    private static void play(Mob entity, SoundEvent sound, float volume, float pitch) {
        // A null player means the sound is sent to every nearby player, and it plays at the block
        // position under the hostile sound category.
        entity.level().playSound(null, entity.blockPosition(), sound, SoundSource.HOSTILE, volume, pitch);
    }
}
