package com.obrivio.grandline.fx;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.registry.ModEntities;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;

/**
 * Move effects, composed from named parts: a family ({@link Kind}), a shape
 * ({@link Shape}), a style ({@link Style}), a size ({@code *1.5}) and a color.
 * Each fruit's four moves are read from {@link #SHEET}; one {@link MoveFxEntity}
 * is spawned per effect.
 */
public final class MoveFx {

    /** Where an effect is placed relative to the user. */
    public enum Place { HAND, TARGET, FRONT, SELF }

    /**
     * Place picks the spawn position. Life is the base lifetime before spawn() adds size, e.g.
     * BIGFIST 16*1 + 10 = 26. Entries with a third argument report another name as their hit
     * mechanic through dmg().
     */
    public enum Kind {
        // HAND — in front of the user
        FIST(Place.HAND, 16*1), BIGFIST(Place.HAND, 16*1 + 10), GATLING(Place.HAND, 16*1 + 10), BEAM(Place.HAND, 16*1 + 6),
        SLASH(Place.HAND, 16*1 + 2), XSLASH(Place.HAND, 16*1 + 2), ORB(Place.HAND, 16*1 + 8), BIGORB(Place.HAND, 16*1 + 24), DRAGON(Place.HAND, 16*1 + 24),
        /**
         * CLAW's negative term gives 16 - 6 = 10, the shortest base life in the list.
         */
        SPEARS(Place.HAND, 16*1 + 2), CLAW(Place.HAND, 16*1 + -6), CHAIN(Place.HAND, 16*1 + 6),
        // TARGET — on the ground at the target (or look point)
        TORNADO(Place.TARGET, 16*2 + 12), VORTEX(Place.TARGET, 16*2 + 24), PILLAR(Place.TARGET, 16*1 + 6), SPIKES(Place.TARGET, 16*2 + 24), RAIN(Place.TARGET, 16*2 + 12), CAGE(Place.TARGET, 16*2 + 38), WALL(Place.FRONT, 16*2 + 38),
        // SELF — at the user
        SHOCK(Place.SELF, 16*1 + 6), DOME(Place.SELF, 16*2 + 38), BUFF(Place.SELF, 16*1 + 16), QUAKE(Place.HAND, 16*1 + 6),
        // the remaining kinds name the hit mechanic they share (see dmg())
        THRUST(Place.HAND, 16, "FIST"),
        SWING(Place.HAND, 16, "CLAW"),
        WHIP(Place.HAND, 16 + 4, "WHIP"),
        CHOMP(Place.HAND, 16, "CLAW"),
        FLURRY(Place.HAND, 16*1 + 8, "GATLING"),
        BREATH(Place.HAND, 16*1 + 16, "BREATH"),
        WAVE(Place.FRONT, 16*1 + 14, "WAVE"),
        DROP(Place.TARGET, 16*1 + 24, "DROP"),
        RISE(Place.TARGET, 16*1 + 24, "PILLAR"),
        BLAST(Place.TARGET, 16*1 + 12, "BLAST"),
        STORM(Place.TARGET, 16*1 + 44, "RAIN"),
        POOL(Place.TARGET, 16*1 + 64, "VORTEX"),
        BIND(Place.TARGET, 16*1 + 34, "BIND"),
        BURST(Place.SELF, 16*1 + 8, "SHOCK"),
        AURA(Place.SELF, 16*1 + 24, "NONE"),
        ORBIT(Place.SELF, 16*1 + 44, "NONE"),
        DASH(Place.SELF, 16*1 + 2, "NONE"),
        SUMMON(Place.SELF, 16*1 + 54, "NONE"),
        MUSTER(Place.SELF, 16*1 + 54, "NONE"),
        PORTAL(Place.TARGET, 16*1 + 24, "PORTAL"),
        CRACKS(Place.SELF, 16*1 + 24, "SHOCK"),
        PISTOL(Place.HAND, 16*1 + 8, "FIST"),
        ROCKET(Place.HAND, 16*1 + 6, "FIST"),
        BAJRANG(Place.HAND, 16*1 + 20, "BIGFIST"),
        GEAR5(Place.SELF, 16*1 + 40, "NONE"),
        HIKEN(Place.HAND, 16*1 + 8, "BIGFIST"),
        ENTEI(Place.HAND, 16*1 + 34, "ENTEI"),
        ICE_AGE(Place.FRONT, 16*1 + 44, "WAVE"),
        EL_THOR(Place.TARGET, 16*1 + 14, "PILLAR"),
        QUAKE_BUBBLE(Place.HAND, 16*1 + 6, "QUAKE"),
        SHATTER(Place.SELF, 16*1 + 28, "SHOCK"),
        ROOM(Place.SELF, 16*1 + 64, "NONE"),
        SHAMBLES(Place.TARGET, 16*1 + 6, "NONE"),
        BLACK_HOLE(Place.TARGET, 16*1 + 54, "VORTEX"),
        GRAVITY(Place.TARGET, 16*1 + 24, "PILLAR"),
        KANNON(Place.SELF, 16*1 + 44, "NONE"),
        ZERO_HAND(Place.HAND, 16*1 + 44, "ZERO"),
        HYDRA(Place.HAND, 16*1 + 24, "DRAGON"),
        GOSHIKITO(Place.HAND, 16*1 + 4, "XSLASH"),
        /**
         * NUKE's life is a flat 600 rather than 16 plus an offset.
         */
        NUKE(Place.TARGET, 600, "NONE"),
        NEN_KO(Place.HAND, 16*1 + 6, "BIGFIST"),
        NEN_REN(Place.SELF, 16*1 + 14, "SHOCK"),
        NEN_EN(Place.SELF, 16*1 + 74, "NONE"),
        NEN_KEN(Place.SELF, 16*1 + 44, "NONE"),
        RHYTHM_ECHO(Place.TARGET, 16*1 + 14, "BIND"),
        ASSASSIN_CLAW(Place.HAND, 16*1 + -2, "CLAW"),
        LIGHTNING_PALM(Place.HAND, 16*1 + 2, "FIST"),
        SHADOW_KILL(Place.TARGET, 16*1 + 8, "BIND"),
        SLOT_REEL(Place.SELF, 16*1 + 14, "NONE"),
        SCYTHE_REAPER(Place.SELF, 16*1 + 8, "SHOCK"),
        RIFLE_SHOT(Place.HAND, 16*1, "BEAM"),
        CLOWN_BOX(Place.TARGET, 16*1 + 24, "BLAST"),
        SMOKE_SOLDIERS(Place.SELF, 16*1 + 64, "NONE"),
        SMOKE_JAIL(Place.TARGET, 16*1 + 64, "BIND"),
        PIPE_STRIKE(Place.HAND, 16*1 + 2, "CLAW"),
        SMOKE_SCREEN(Place.SELF, 16*1 + 54, "NONE"),
        VOLLEY_SERVE(Place.HAND, 16*1 + 6, "ORB"),
        DEVIL_TEAM(Place.SELF, 16*1 + 54, "NONE"),
        VOLLEY_SPIKE(Place.TARGET, 16*1 + 18, "DROP"),
        VOLLEY_RALLY(Place.HAND, 16*1 + 28, "GATLING"),
        DARK_CLOAK(Place.HAND, 16*1 + 2, "CLAW"),
        BLACK_MOON(Place.TARGET, 16*1 + 44, "VORTEX"),
        AVIDYA(Place.HAND, 16*1 + 10, "SLASH"),
        EQUINOX(Place.HAND, 16*1 + 24, "BEAM"),
        THUNDER_GAUNTLET(Place.SELF, 16*1 + 24, "NONE"),
        THUNDER_FIEND(Place.HAND, 16*1, "FIST"),
        THUNDER_ORBS(Place.HAND, 16*1 + 14, "SPEARS"),
        LIGHTNING_DASH(Place.SELF, 16*1 + 2, "NONE"),
        WORLD_TREE(Place.TARGET, 16*1 + 84, "PILLAR"),
        ROOT_SPEARS(Place.FRONT, 16*1 + 24, "WAVE"),
        BRANCH_BIND(Place.TARGET, 16*1 + 44, "BIND"),
        LIFE_DRAIN(Place.TARGET, 16*1 + 34, "VORTEX"),
        SHADOW_GATE(Place.TARGET, 16*1 + 28, "PORTAL"),
        SHADOW_BEASTS(Place.SELF, 16*1 + 54, "NONE"),
        SHADOW_GRIP(Place.TARGET, 16*1 + 28, "BIND"),
        SHADOW_SPEARS(Place.FRONT, 16*1 + 10, "WAVE"),
        MIRROR_RAY(Place.HAND, 16*1 + 14, "BEAM"),
        MIRROR_GALLERY(Place.SELF, 16*1 + 44, "NONE"),
        MIRROR_SHATTER(Place.TARGET, 16*1 + 14, "BLAST"),
        MIRROR_TRAP(Place.TARGET, 16*1 + 44, "BIND"),
        BRIAR_WHIP(Place.HAND, 16*1 + 6, "WHIP"),
        ROSE_GARDEN(Place.SELF, 16*1 + 54, "SHOCK"),
        BRIAR_CAGE(Place.TARGET, 16*1 + 54, "CAGE"),
        THORN_LANCE(Place.HAND, 16*1 + 2, "SPEARS"),
        CRYSTAL_FIELD(Place.TARGET, 16*1 + 34, "SPIKES"),
        DIAMOND_ARMOR(Place.SELF, 16*1 + 44, "NONE"),
        CRYSTAL_SHOT(Place.HAND, 16*1 + 6, "ORB"),
        PRISM_BURST(Place.TARGET, 16*1 + 14, "BLAST"),
        NOTE_SHACKLES(Place.TARGET, 16*1 + 44, "BIND"),
        UTA_WORLD(Place.SELF, 16*1 + 74, "NONE"),
        SCORE_KNIGHTS(Place.SELF, 16*1 + 54, "NONE"),
        TOT_MUSICA(Place.SELF, 16*1 + 84, "NONE"),
        ANACONDA_COIL(Place.TARGET, 16*1 + 34, "BIND"),
        SERPENT_LUNGE(Place.HAND, 16*1 + 2, "FIST"),
        TAIL_SPIN(Place.SELF, 16*1 + 4, "SHOCK"),
        SHED_SKIN(Place.SELF, 16*1 + 24, "NONE"),
        SABER_FANG(Place.HAND, 16*1 + -2, "CLAW"),
        TIGER_POUNCE(Place.HAND, 16*1 + 4, "FIST"),
        STRIPE_RAKE(Place.HAND, 16*1 + 2, "XSLASH"),
        SABER_ROAR(Place.HAND, 16*1 + 14, "BREATH"),
        BISON_CHARGE(Place.FRONT, 16*1 + 8, "WAVE"),
        HORN_HOOK(Place.HAND, 16*1, "CLAW"),
        STAMPEDE(Place.FRONT, 16*1 + 24, "WAVE"),
        SPADE_SPEAR(Place.HAND, 16*1 + 2, "FIST"),
        SPIDER_LEGS(Place.SELF, 16*1 + 14, "SHOCK"),
        HORN_RAY(Place.HAND, 16*1 + 14, "BEAM"),
        CURSE_WEB(Place.TARGET, 16*1 + 44, "BIND"),
        GYUKI_STOMP(Place.TARGET, 16*1 + 24, "DROP"),
        WATER_LANCE(Place.HAND, 16*1 + 6, "BEAM"),
        TIDAL_WAVE(Place.FRONT, 16*1 + 34, "WAVE"),
        WATER_PRISON(Place.TARGET, 16*1 + 44, "BIND"),
        MAELSTROM(Place.TARGET, 16*1 + 64, "VORTEX"),
        ASH_CLOUD(Place.TARGET, 16*1 + 64, "BIND"),
        CINDER_FIST(Place.HAND, 16*1 + 2, "FIST"),
        ASH_STORM(Place.SELF, 16*1 + 44, "SHOCK"),
        POMPEII(Place.TARGET, 16*1 + 44, "DROP"),
        LUCKY_STRIKE(Place.HAND, 16*1, "FIST"),
        JACKPOT(Place.TARGET, 16*1 + 30, "RAIN"),
        BAD_LUCK(Place.TARGET, 16*1 + 34, "NONE"),
        ROULETTE(Place.SELF, 16*1 + 24, "NONE"),
        RAGE_BLAST(Place.SELF, 16*1 + 14, "SHOCK"),
        MORPH_ARMS(Place.HAND, 16*1 + 6, "WHIP"),
        MOUTH_CANNON(Place.HAND, 16*1 + 16, "BEAM"),
        CHIMERA_FORM(Place.SELF, 16*1 + 24, "NONE"),
        BEELZEBUB(Place.SELF, 16*1 + 44, "NONE"),
        SPIRIT_SCALES(Place.TARGET, 16*1 + 44, "BIND"),
        BUTTERFLY_WINGS(Place.SELF, 16*1 + 24, "NONE"),
        SCALE_STORM(Place.HAND, 16*1 + 14, "BREATH"),
        AURA_BULLET(Place.HAND, 16*1 + 6, "ORB"),
        AURA_PILLAR(Place.SELF, 16*1 + 24, "SHOCK"),
        AURA_TENDRILS(Place.TARGET, 16*1 + 34, "BIND"),
        AURA_NOVA(Place.SELF, 16*1 + 24, "SHOCK"),
        JUSTICE_WAVE(Place.SELF, 16*1 + 14, "SHOCK"),
        BUSTER_BARRAGE(Place.TARGET, 16*1 + 54, "RAIN"),
        GOLDEN_GIANT_FIST(Place.TARGET, 16*1 + 24, "DROP"),
        PACIFISTA_LASER(Place.HAND, 16*1 + 2, "BEAM"),
        GIANT_CLEAVE(Place.HAND, 16*1 + 10, "SLASH"),
        HAKOKU(Place.HAND, 16*1 + 10, "BEAM"),
        RAGNAROK(Place.TARGET, 16*1 + 24, "DROP"),
        LITTLE_FLOWER(Place.TARGET, 16*1 + 4, "BLAST"),
        BOMB_MARK(Place.TARGET, 16*1 + 44, "NONE"),
        CARD_SPELL(Place.HAND, 16*1 + 6, "ORB"),
        ZODIAC_WHEEL(Place.SELF, 16*1 + 44, "SHOCK"),
        CONSTELLATION(Place.TARGET, 16*1 + 34, "RAIN"),
        CHRONO_STASIS(Place.TARGET, 16*1 + 34, "BIND"),
        CLOCKWORK_BLADES(Place.HAND, 16*1 + 8, "SPEARS"),
        TIME_ERASURE(Place.TARGET, 16*1 + 24, "BLAST"),
        DEVIL_GATE(Place.SELF, 16*1 + 64, "NONE"),
        BONE_SPIKES(Place.TARGET, 16*1 + 34, "SPIKES"),
        HEX_SIGIL(Place.TARGET, 16*1 + 34, "BIND"),
        KIKOKU_CUT(Place.HAND, 16*1 + 6, "XSLASH"),
        TEMPO_CLOUD(Place.TARGET, 16*1 + 24, "PILLAR"),
        YOYO_THROW(Place.HAND, 16*1 + 10, "WHIP"),
        ROD_HOOK(Place.HAND, 16*1 + 10, "CHAIN"),
        CARD_FAN(Place.HAND, 16*1 + 2, "SPEARS"),
        ANTI_SLASH(Place.HAND, 16*1 + 6, "SLASH"),
        DWELLER_RELEASE(Place.HAND, 16*1 + 6, "BEAM"),
        DESTROYER_SPIN(Place.SELF, 16*1 + 8, "SHOCK"),
        CHOP_CANNON(Place.HAND, 16*1 + 4, "FIST"),
        CHOP_SPLIT(Place.SELF, 16*1 + 14, "NONE"),
        CHOP_FESTIVAL(Place.SELF, 16*1 + 24, "SHOCK"),
        MUGGY_BALL(Place.TARGET, 16*1 + 34, "BLAST"),
        DOME_RAM(Place.HAND, 16*1 + 6, "FIST"),
        DINO_CHARGE(Place.FRONT, 16*1 + 14, "WAVE"),
        ULTI_METEOR(Place.TARGET, 16*1 + 28, "DROP"),
        SKULL_QUAKE(Place.SELF, 16*1 + 14, "QUAKE"),
        SALT_LANCE(Place.HAND, 16*1 + 6, "BEAM"),
        SALT_CRUST(Place.TARGET, 16*1 + 34, "BIND"),
        BRINE_GEYSER(Place.TARGET, 16*1 + 20, "PILLAR"),
        DEAD_SEA(Place.SELF, 16*1 + 54, "SHOCK"),
        BLADE_ARM(Place.HAND, 16*1 + 4, "SLASH"),
        NEEDLE_BODY(Place.SELF, 16*1 + 14, "SHOCK"),
        WING_SMASH(Place.HAND, 16*1 + 10, "WAVE"),
        ARM_HYDRA(Place.HAND, 16*1 + 20, "GATLING"),
        FLOATING_HANDS(Place.HAND, 16*1 + 10, "FIST"),
        SOUL_GRAB(Place.TARGET, 16*1 + 24, "NONE"),
        HAND_ORBIT(Place.SELF, 16*1 + 64, "NONE"),
        RAFFLESIA(Place.TARGET, 16*1 + 54, "CAGE"),
        MEMORY_BULLET(Place.HAND, 16*1 + 6, "ORB"),
        MEMORY_READ(Place.TARGET, 16*1 + 34, "NONE"),
        MEMORY_BOMB(Place.TARGET, 16*1 + 24, "BLAST"),
        REVOLVER_FAN(Place.HAND, 16*1 + 14, "SPEARS"),
        BLOOD_SPEARS(Place.HAND, 16*1 + 8, "SPEARS"),
        BLOOD_MOON(Place.TARGET, 16*1 + 44, "DROP"),
        BLOOD_SERPENT(Place.HAND, 16*1 + 10, "WHIP"),
        CRIMSON_BLOOM(Place.SELF, 16*1 + 24, "SHOCK"),
        BONE_SPEAR(Place.HAND, 16*1 + 4, "SPEARS"),
        RIB_CAGE(Place.TARGET, 16*1 + 44, "CAGE"),
        BONE_WINGS(Place.SELF, 16*1 + 44, "NONE"),
        SKELETON_ARM(Place.TARGET, 16*1 + 28, "DROP"),
        SEAL_PECK(Place.HAND, 16*1 + 4, "FIST"),
        SEAL_LOCK(Place.TARGET, 16*1 + 44, "BIND"),
        CROW_FLOCK(Place.HAND, 16*1 + 20, "RAIN"),
        SEAL_DOME(Place.SELF, 16*1 + 54, "NONE"),
        STRONG_RIGHT(Place.HAND, 16*1 + 10, "FIST"),
        COUP_DE_VENT(Place.HAND, 16*1 + 8, "BREATH"),
        RADICAL_BEAM(Place.HAND, 16*1 + 14, "BEAM"),
        GENERAL_FRANKY(Place.SELF, 16*1 + 54, "NONE"),
        HANAUTA(Place.HAND, 16*1 + 8, "SLASH"),
        SOUL_SOLID(Place.TARGET, 16*1 + 34, "BIND"),
        EN_AVANT(Place.HAND, 16*1 + 2, "SPEARS"),
        SOUL_PARADE(Place.TARGET, 16*1 + 28, "PILLAR"),
        IAI_FLASH(Place.HAND, 16*1 + 4, "SLASH"),
        EN_CIRCLE(Place.SELF, 16*1 + 54, "NONE"),
        DRAW_FLURRY(Place.HAND, 16*1 + 10, "XSLASH"),
        SEVERING_MOON(Place.HAND, 16*1 + 14, "SLASH"),
        COIN_TOSS(Place.HAND, 16*1 + 2, "SPEARS"),
        COIN_BARRAGE(Place.HAND, 16*1 + 14, "GATLING"),
        RICOCHET(Place.TARGET, 16*1 + 24, "NONE"),
        MILLION_COIN(Place.TARGET, 16*1 + 34, "RAIN"),
        MERCURY_SPEARS(Place.HAND, 16*1 + 8, "SPEARS"),
        MERCURY_RAIN(Place.TARGET, 16*1 + 40, "RAIN"),
        SILVER_ARMOR(Place.SELF, 16*1 + 34, "NONE"),
        SILVER_EAGLE(Place.HAND, 16*1 + 18, "DRAGON"),
        THREAD_BIND(Place.TARGET, 16*1 + 34, "BIND"),
        SILK_CRADLE(Place.SELF, 16*1 + 54, "NONE"),
        RED_THREAD(Place.SELF, 16*1 + 54, "NONE"),
        THREAD_LASH(Place.HAND, 16*1 + 6, "WHIP"),
        TRAP_SIGIL(Place.TARGET, 16*1 + 34, "BLAST"),
        FIRE_TRAP(Place.TARGET, 16*1 + 28, "PILLAR"),
        PITFALL_TRAP(Place.TARGET, 16*1 + 34, "VORTEX"),
        TRAP_CANNON(Place.HAND, 16*1 + 10, "ORB"),
        ANTENNA_STAB(Place.HAND, 16*1 + 6, "SPEARS"),
        PUPPET_SIGNAL(Place.TARGET, 16*1 + 54, "NONE"),
        AUTOPILOT(Place.SELF, 16*1 + 54, "NONE"),
        SIGNAL_TOWER(Place.TARGET, 16*1 + 44, "PILLAR"),
        NEN_STITCH(Place.TARGET, 16*1 + 34, "BIND"),
        THREAD_NET(Place.TARGET, 16*1 + 44, "CAGE"),
        NEEDLE_THREAD(Place.HAND, 16*1 + 8, "SPEARS"),
        SUTURE_HEAL(Place.SELF, 16*1 + 34, "NONE"),
        LION_SWIPE(Place.HAND, 16*1 + 2, "CLAW"),
        LION_ROAR(Place.HAND, 16*1 + 18, "BREATH"),
        RENTAL_HEART(Place.SELF, 16*1 + 34, "NONE"),
        PRIDE_POUNCE(Place.TARGET, 16*1 + 24, "DROP"),
        FORTUNE_POEM(Place.TARGET, 16*1 + 44, "NONE"),
        TAROT_SHOT(Place.HAND, 16*1 + 10, "ORB"),
        FATE_STAR(Place.TARGET, 16*1 + 28, "DROP"),
        CRYSTAL_BALL(Place.SELF, 16*1 + 54, "NONE"),
        WHIRLWIND(Place.TARGET, 16*1 + 14, "NONE"),
        LIGHTNING_SPEED(Place.HAND, 16*1 + 2, "BEAM"),
        NARUKAMI(Place.TARGET, 16*1 + 14, "PILLAR"),
        GODSPEED_AURA(Place.SELF, 16*1 + 64, "NONE"),
        MOON_SONATA(Place.SELF, 16*1 + 64, "NONE"),
        HEARTBEAT(Place.SELF, 16*1 + 44, "NONE"),
        LULLABY(Place.TARGET, 16*1 + 54, "NONE"),
        FLUTE_BLAST(Place.HAND, 16*1 + 10, "BREATH"),
        WOOL_BALL(Place.HAND, 16*1 + 14, "ORB"),
        COTTON_CLOUD(Place.TARGET, 16*1 + 54, "BIND"),
        FEAST_TABLE(Place.SELF, 16*1 + 54, "NONE"),
        GLUTTON_DWARF(Place.TARGET, 16*1 + 34, "DROP"),
        ROCK_FIST(Place.HAND, 16*1 + 8, "BIGFIST"),
        EARTH_WALL(Place.FRONT, 16*1 + 64, "WALL"),
        MUD_TRAP(Place.TARGET, 16*1 + 44, "BIND"),
        TERRA_DRAGON(Place.HAND, 16*1 + 20, "DRAGON"),
        SALA_BREATH(Place.HAND, 16*1 + 14, "BREATH"),
        FLAME_TAIL(Place.SELF, 16*1 + 14, "SHOCK"),
        SALA_DIVE(Place.TARGET, 16*1 + 28, "DROP"),
        SALA_COIL(Place.SELF, 16*1 + 64, "NONE"),
        FLOWER_CLOAK(Place.SELF, 16*1 + 54, "NONE"),
        GUIDE_FLOWER(Place.TARGET, 16*1 + 44, "NONE"),
        VINE_SNARE(Place.TARGET, 16*1 + 44, "BIND"),
        PETAL_BARRAGE(Place.HAND, 16*1 + 14, "SPEARS"),
        CURSE_MARK(Place.TARGET, 16*1 + 44, "NONE"),
        POISON_FOG(Place.TARGET, 16*1 + 64, "NONE"),
        VENOM_NEEDLES(Place.HAND, 16*1 + 6, "SPEARS"),
        CURSED_CHAINS(Place.TARGET, 16*1 + 44, "BIND"),
        BLOCK_SHIFT(Place.TARGET, 16*1 + 24, "NONE"),
        GIGANT_BULL(Place.SELF, 16*1 + 64, "NONE"),
        DOOR_WARP(Place.SELF, 16*1 + 24, "NONE"),
        CASTLE_CRUSH(Place.TARGET, 16*1 + 34, "DROP"),
        HARI_VOLLEY(Place.HAND, 16*1 + 6, "SPEARS"),
        NEEDLE_PUPPET(Place.TARGET, 16*1 + 44, "NONE"),
        FACE_SHIFT(Place.SELF, 16*1 + 34, "NONE"),
        NEEDLE_RAIN(Place.TARGET, 16*1 + 34, "DROP"),
        ROYAL_CLAW(Place.HAND, 16*1, "CLAW"),
        CAT_POUNCE(Place.TARGET, 16*1 + 24, "DROP"),
        DOCTOR_BLYTHE(Place.SELF, 16*1 + 74, "NONE"),
        TERPSICHORA(Place.SELF, 16*1 + 64, "NONE"),
        PORTAL_JAB(Place.TARGET, 16*1 + 14, "NONE"),
        HIDE_SEEK(Place.SELF, 16*1 + 34, "NONE"),
        MARKER_DOOR(Place.SELF, 16*1 + 24, "NONE"),
        HIDDEN_ROOM(Place.TARGET, 16*1 + 54, "BIND"),
        PROLOGUE(Place.HAND, 16*1 + 14, "BREATH"),
        JUPITER_ORBS(Place.TARGET, 16*1 + 44, "DROP"),
        BODY_FLUTE(Place.SELF, 16*1 + 54, "NONE"),
        GRAND_FINALE(Place.SELF, 16*1 + 24, "SHOCK"),
        DESIRE_MIST(Place.TARGET, 16*1 + 54, "NONE"),
        CRAVING(Place.TARGET, 16*1 + 44, "NONE"),
        GAS_FORM(Place.SELF, 16*1 + 54, "NONE"),
        CALAMITY_CLOUD(Place.TARGET, 16*1 + 74, "NONE"),
        DREAM_BUBBLE(Place.HAND, 16*1 + 12, "ORB"),
        SWEET_DREAM(Place.TARGET, 16*1 + 54, "BIND"),
        DREAM_WORLD(Place.SELF, 16*1 + 74, "NONE"),
        NIGHTMARE(Place.TARGET, 16*1 + 34, "DROP"),
        TRANSFORM_FIST(Place.HAND, 16*1 + 6, "BIGFIST"),
        DISGUISE_PUFF(Place.SELF, 16*1 + 24, "NONE"),
        TRANSFORM_FOE(Place.TARGET, 16*1 + 34, "NONE"),
        MONSTER_FORM(Place.SELF, 16*1 + 64, "NONE"),
        RIPPER_CLAW(Place.HAND, 16*1, "CLAW"),
        SLASH_SPIRAL(Place.TARGET, 16*1 + 24, "NONE"),
        BLOODLUST(Place.SELF, 16*1 + 54, "NONE"),
        DEATH_SCYTHE(Place.HAND, 16*1 + 10, "BEAM"),
        STEEL_SPEARS(Place.HAND, 16*1 + 8, "SPEARS"),
        STEEL_FORTRESS(Place.SELF, 16*1 + 64, "NONE"),
        STEEL_CAGE(Place.TARGET, 16*1 + 44, "CAGE"),
        IRON_METEOR(Place.TARGET, 16*1 + 34, "DROP"),
        DEVIL_TALON(Place.HAND, 16*1 + 2, "CLAW"),
        HELL_GATE(Place.TARGET, 16*1 + 54, "NONE"),
        DEVIL_UNION(Place.SELF, 16*1 + 64, "NONE"),
        ABYSS_FLAME(Place.TARGET, 16*1 + 34, "PILLAR"),
        NEN_ORB(Place.HAND, 16*1 + 10, "ORB"),
        ORB_BARRAGE(Place.HAND, 16*1 + 14, "SPEARS"),
        ORB_SHIELD(Place.SELF, 16*1 + 64, "NONE"),
        GREAT_ORB(Place.TARGET, 16*1 + 34, "DROP"),
        KUNAI_THROW(Place.HAND, 16*1 + 4, "SPEARS"),
        SHADOW_CLONE(Place.SELF, 16*1 + 34, "NONE"),
        SMOKE_BOMB(Place.SELF, 16*1 + 44, "NONE"),
        HIDDEN_BLADE(Place.TARGET, 16*1 + 14, "NONE"),
        PAINT_SPLASH(Place.HAND, 16*1 + 10, "ORB"),
        PAINT_BEAST(Place.TARGET, 16*1 + 34, "NONE"),
        CANVAS_WALL(Place.FRONT, 16*1 + 64, "WALL"),
        MASTERPIECE(Place.TARGET, 16*1 + 44, "DROP"),
        COPY_BOLT(Place.HAND, 16*1 + 4, "BEAM"),
        COPY_CLONE(Place.SELF, 16*1 + 44, "NONE"),
        STEAL_SPELL(Place.TARGET, 16*1 + 34, "NONE"),
        ULT_COPY(Place.TARGET, 16*1 + 34, "DROP"),
        BEAST_FANG(Place.TARGET, 16*1 + 8, "NONE"),
        TUSK_CHARGE(Place.HAND, 16*1 + 6, "BEAM"),
        BEAST_HIDE(Place.SELF, 16*1 + 54, "NONE"),
        GAIA_BEAST(Place.TARGET, 16*1 + 44, "DROP");

        public final Place place; public final int life;
        private final String dmgName;
        /**
         * Kinds built with two arguments report their own name from dmg().
         */
        Kind(Place p, int l) { this(p, l, null); }
        /**
         * dmgName strings are not checked against Kind names here, so "NONE", "ZERO" or a
         * misspelling passes through as given.
         */
        Kind(Place p, int l, String d) { this.place = p; this.life = l; this.dmgName = d; }
        /** the hit mechanic — own name, or the shared one given at construction */
        public String dmg() { return dmgName != null ? dmgName : name(); }
    }

    /** The shape painted onto the effect. */
    public enum Shape {
        /**
         * Shape names must match the sheet text after upper-casing. Renaming one makes every move
         * that uses it fail to parse and fall back to the orb.
         */
        NONE, FIST, PALM, PAW, HAND, FOOT, HEART, SKULL, GHOST, STAR, CUBE, HEARTCUBE, RABBIT, BAT, CRANE, CARD, BUBBLE,
        ROCK, METEOR,
        SPEAR, ARROW, NEEDLE, DROPLET, FEATHER, PETAL, COIN, BALL, CANDY, GEAR, SAW, AXE, BULLET, NOTE,
        JAW, BLADE, KNIFE, SWORD, DIAMOND, MUSHROOM, DOOR, WHEEL, BOOK, SNOWFLAKE, LEAF, FLAME, BOLT, SUN, MOON,
        KEY, SCISSORS, BISCUIT, SHARD, BOMB, DUMPLING, WOLF, LION, DRAGONHEAD, SNAKE, CROC,
        CLOUD, PUFF, BEAD, LASER, WEIGHT, HOURGLASS, CLOCK, CROSS, UMBRELLA, BRICK, WING, HEX, MIRROR,
        NET, BARS, TENTACLE, TUSK, BEAK, TALON, SPRING, TREE, BAMBOO, THORN, CANNON, MISSILE, CANDLE,
        RING, PAN, HORN, BRUSH, LINK, HAMMER, SPIDER, GOLEM, KNIGHT, DEMON, GENIE, BUDDHA, GIANT, PUPPET, SOLDIER
    }
    /** The effect's <b>style/flavor</b>, by default the fruit's. */
    public enum Style {
        /**
         * Style names must match the sheet too. A renamed style in a fruit line's head fails class
         * loading; in a move it drops only that move.
         */
        NONE, FIRE, ICE, BOLT, SMOKE, SAND, DARK, LIGHT, MAGMA, BUBBLE, PETAL, GOLD,
        WATER, POISON, STEAM, PAPER, INK, STONE, WIND, BLOOD, SOUND, CANDY, STRING, GHOST, PLANT, METAL, AURA, MAGIC,
        SNOW, HEART, STAR, SLIME, FEATHER, CLOUD
    }

    /** A fully-resolved effect: which family, what shape, what style, size multiplier and color. */
    public record Spec(Kind kind, Shape shape, Style style, float size, int color) {}

    /**
     * Filled only by the static block. Each value is a 4-slot array whose slots may be null.
     */
    private static final Map<DevilFruit, Spec[]> TABLE = new EnumMap<>(DevilFruit.class);
    /**
     * Dots are accepted anywhere after '*', so "*1.2.3" or "*." matches and parseFloat then throws
     * NumberFormatException.
     */
    private static final Pattern SIZE = Pattern.compile("\\*([0-9.]+)");
    /**
     * Matches only upper-case letters and underscores, so it works only after the upper-casing in
     * parse().
     */
    private static final Pattern STYLE = Pattern.compile("/([A-Z_]+)");

    /** {@code FAMILY[*size][.SHAPE][/STYLE]}, fruit's style + color by default. */
    public static Spec parse(String m, Style defStyle, int color) {
        // Locale.ROOT maps letters such as 'i' to 'I' whatever the default locale, so lowercase
        // specs still match enum names.
        m = m.strip().toUpperCase(Locale.ROOT);
        float size = 1f; Style style = defStyle;
        var sm = SIZE.matcher(m);
        // Size is cut out before the shape is split off, because "*1.5" contains a dot that would
        // otherwise be read as the shape separator. Example: "DROP.MOON*1.5/DARK" becomes
        // "DROP.MOON/DARK" with size 1.5, then "DROP.MOON" with style DARK, then kind DROP and
        // shape MOON. Only the first "*" match counts.
        if (sm.find()) { size = Float.parseFloat(sm.group(1)); m = m.substring(0, sm.start()) + m.substring(sm.end()); }
        var st = STYLE.matcher(m);
        if (st.find()) { style = Style.valueOf(st.group(1)); m = m.substring(0, st.start()) + m.substring(st.end()); }
        Shape shape = Shape.NONE;
        // Everything after the first dot is the shape, so a second dot makes the shape name
        // invalid and valueOf throws.
        if (m.contains(".")) { shape = Shape.valueOf(m.substring(m.indexOf('.') + 1).strip()); m = m.substring(0, m.indexOf('.')); }
        // Unknown kind, shape or style names throw IllegalArgumentException. Callers outside the
        // static block get that exception directly.
        return new Spec(Kind.valueOf(m.strip()), shape, style, size, color);
    }

    /** Parsed spec for a tech ({@code idx} 0..3), or {@code null}. */
    public static Spec spec(DevilFruit f, int idx) {
        var s = TABLE.get(f);
        // Null for a fruit without a sheet line, for an index outside 0..3, or for a slot left
        // empty by a bad or missing move.
        return s == null || idx < 0 || idx > 3 ? null : s[idx];
    }

    private MoveFx() {}

    /** Plays the effect for a fruit's tech, falling back to a plain orb in the fruit's color. */
    public static void play(LivingEntity user, DevilFruit f, int idx, Vec3 target) {
        var s = spec(f, idx);
        // The fallback uses Style.NONE, not the fruit's style, so only the color ties it to the
        // fruit.
        if (s == null) s = new Spec(Kind.ORB, Shape.NONE, Style.NONE, 1f, f.color);
        spawn(user, s, target, true);
    }

    /**
     * String specs default to Style.NONE; only sheet entries inherit a fruit style.
     */
    public static void spawn(LivingEntity user, String spec, int color, Vec3 target) {
        spawn(user, parse(spec, Style.NONE, color), target, true);
    }

    public static void spawn(LivingEntity user, String spec, int color, Vec3 target, boolean harmful) {
        spawn(user, parse(spec, Style.NONE, color), target, harmful);
    }

    public static void spawn(LivingEntity user, Kind kind, float size, int color, Vec3 target) {
        spawn(user, kind, size, color, target, true);
    }

    /**
     * Kinds passed directly get no shape and no style.
     */
    public static void spawn(LivingEntity user, Kind kind, float size, int color, Vec3 target, boolean harmful) {
        spawn(user, new Spec(kind, Shape.NONE, Style.NONE, size, color), target, harmful);
    }

    public static void spawn(LivingEntity user, Spec s, Vec3 target, boolean harmful) {
        // Effects are spawned only on the server; on a client level the call does nothing.
        if (!(user.level() instanceof ServerLevel level)) return;
        Kind kind = s.kind();
        MoveFxEntity fx = ModEntities.MOVE_FX.create(level, EntitySpawnReason.TRIGGERED);
        // If create() returns null, the effect is dropped without an error.
        if (fx == null) return;
        // Players use their own look angle; mobs face the given target.
        Vec3 look = user.getLookAngle();
        // A squared distance above 1 means the target is more than one block from the eyes. Nearer
        // targets keep the look angle, so normalize() never runs on a near-zero vector. Players
        // always keep their own look angle, even when a target is given.
        if (!(user instanceof Player) && target != null && target.distanceToSqr(user.getEyePosition()) > 1) {
            look = target.subtract(user.getEyePosition()).normalize();
        }
        // Yaw in Minecraft's convention: looking along +Z gives 0, and looking along -X gives
        // atan2(1, 0) = 90.
        float yaw = (float) (Math.atan2(-look.x, look.z) * 180 / Math.PI);
        // Pitch is negative when looking up: y = 1 gives -90. The clamp keeps asin defined when
        // rounding pushes y slightly past ±1.
        float pitch = (float) (-Math.asin(Math.max(-1, Math.min(1, look.y))) * 180 / Math.PI);
        Vec3 pos = switch (kind.place) {
            // Held effects start 0.35 below the eyes and 0.6 along the look vector.
            case HAND -> user.getEyePosition().add(0, -0.35, 0).add(look.scale(0.6));
            // Without a target, the effect lands below the point 12 blocks along the look vector.
            case TARGET -> ground(level, target == null
                    ? user.getEyePosition().add(look.scale(12.0)) : target);
            // The 3-block offset uses the raw look x and z, so looking up or down brings the
            // effect closer. At a pitch of 60° the horizontal distance is 3 × 0.5 = 1.5.
            case FRONT -> ground(level, user.position().add(look.x * 3, 0.5, look.z * 3));
            // SELF uses the feet position, not the eyes.
            case SELF -> user.position();
        };
        // Only HAND effects tilt with the pitch; placed and self effects stay level.
        fx.snapTo(pos.x, pos.y, pos.z, yaw, kind.place == Place.HAND ? pitch : 0);
        // Lifetime is the kind's base plus four per unit of size, truncated. Example: ENTEI*1.8
        // gives 50 + (int) 7.2 = 57. Only SELF effects get the user's entity id; every other place
        // passes -1.
        fx.setup(kind, s.shape(), s.style(), s.color(), s.size(),
                kind.life + (int) (s.size() * 4),
                kind.place == Place.SELF ? user.getId() : -1);
        if (harmful) fx.attacker = user; // only harmful effects carry the user as attacker
        level.addFreshEntity(fx);
    }

    /** Moves the point down onto the ground below it, at most 8 blocks. */
    private static Vec3 ground(ServerLevel level, Vec3 at) {
        BlockPos p = BlockPos.containing(at);
        // Walks down while the block below is air, stopping after 8 steps or at the world's
        // minimum height. A point already inside a solid block is not lifted. A point more than 8
        // blocks above ground ends 8 blocks lower, still in the air. Any non-air block below, such
        // as water, counts as ground.
        for (int i = 0; i < 8 && level.getBlockState(p.below()).isAir() && p.getY() > level.getMinY(); i++) p = p.below();
        // Y is the integer block height, so the effect stands on top of the block below; x and z
        // keep their exact values.
        return new Vec3(at.x, p.getY(), at.z);
    }

    // fmt: off
    /** Each line: {@code FRUIT[#color][/STYLE]: move1, move2, move3, move4} — spec grammar {@code KIND[*size][.SHAPE][/STYLE]}. */
    private static final String SHEET = """
        GOMU#E8B48A: PISTOL, ROCKET, GATLING, AURA.PUFF/STEAM
        MERA/FIRE: HIKEN*1.3, BURST.FLAME, PILLAR*1.4, ENTEI*1.8
        HIE/ICE: ORB.SPEAR*1.2, ICE_AGE*1.6, SPEARS.SPEAR*1.3, BIND.CUBE*1.2
        GORO#FFE860/BOLT: EL_THOR*1.3, STORM.BOLT*1.3, BEAM, DROP.CLOUD*1.6
        GURA#F4F4FF: QUAKE_BUBBLE, CRACKS*1.8, QUAKE*1.4, SHATTER*2.4
        OPE#6AB8FF: ROOM*1.5, SHAMBLES, ORB.HEARTCUBE, THRUST.KNIFE*1.2
        SUNA/SAND: TORNADO, POOL*1.4, WAVE.BLADE, VORTEX*1.3
        YAMI#180A24/DARK: BLACK_HOLE*1.3, BURST.ROCK*1.5, VORTEX, DOME*1.4
        PIKA#FFF2A0/LIGHT: DASH, SPEARS.LASER, RAIN.BEAD*1.3, SWING.SWORD*1.4
        MAGU#FF4A1A/MAGMA: ORB.FIST*1.6, RAIN.FIST*1.4, SPEARS.FIST*1.1, POOL*1.2
        BARI#9AE8FF: WALL.HEX, BIND.HEX, WAVE.HEX*1.3, DOME.HEX*1.4
        HANA#F4A0C8/PETAL: BIND.HAND, SPIKES.HAND, RISE.HAND*2, AURA.WING
        BOMU/FIRE: ORB.DROPLET, BLAST*0.8, BREATH, BURST.BOMB*1.4
        MOKU#F0F0F0/SMOKE: DRAGON.SNAKE, BIND.CLOUD*1.3, FIST.PUFF, DASH.CLOUD
        DOKU#8A2AB0/POISON: SPEARS.DROPLET, HYDRA*1.2, BIGORB.BALL, SUMMON.DEMON
        MOCHI#F0E6D0/SLIME: BIGFIST*1.4, POOL, THRUST.SPEAR*1.3, WHIP.SNAKE*1.3
        ITO#FFE0F0/STRING: WHIP*0.8, CAGE*1.8, BIND, GOSHIKITO*1.3
        ZUSHI#7A3AB0/STONE: GRAVITY*1.5, DROP.METEOR*1.6, AURA.ROCK, DASH.ROCK
        NIKYU#F4B0C8: BURST.PAW, BIGORB.PAW*1.4, SPEARS.PAW*0.8, DASH.PAW
        PHOENIX#3A9AFF/FIRE: AURA.WING*1.2, BURST.FEATHER*1.4, THRUST.TALON, ORBIT.FLAME
        SEIRYU#FF8A2A/FIRE: BEAM*1.4, ORBIT.DRAGONHEAD, SLASH/WIND, BREATH*1.8
        HORO#F4B0E0/GHOST: ORB.GHOST, SPEARS.GHOST, BIGORB.GHOST, ORBIT.GHOST
        YUKI#F4FAFF/SNOW: SPEARS.RABBIT, TORNADO*1.3, SPIKES.SHARD, POOL*1.5
        GASU/SMOKE: BREATH/FIRE, SUMMON.SKULL*1.5, BLAST, AURA.PUFF
        NUMA#3A2A1A/SLIME: BIND.TENTACLE, POOL*1.4, RISE.CROC, VORTEX*1.6
        KAGE#2A1A30/DARK: CHOMP.SCISSORS, SPEARS.BAT, PORTAL, SUMMON.GIANT*1.4
        SUPA#C8D0D8/METAL: ORBIT.SAW, BURST.BLADE, SWING.BLADE*1.4, AURA
        BANE: DASH.SPRING, THRUST.SPRING, FIST.SPRING*1.3, GATLING.SPRING
        TON: DROP.WEIGHT, DASH.FEATHER, GRAVITY.WEIGHT*1.6, AURA.BUBBLE*1.4
        BUDDHA#FFD84A/GOLD: WAVE.PALM*1.6, SUMMON.BUDDHA*1.5, BIGFIST.PALM*2.2, SHOCK*2.6
        OKUCHI#BFE8FF/ICE: CHOMP.WOLF, AURA.SNOWFLAKE, BREATH*1.4, SPEARS.WOLF*1.4
        LEOPARD#E0B048: CLAW, AURA/AURA, XSLASH, FLURRY*1.3
        NIKA#FFFFFF/CLOUD: BAJRANG*2.6, GEAR5*1.6, WHIP.FOOT*1.6, DROP.HAND*2
        FUWA: ORBIT.ROCK, DROP.ROCK*1.3, RAIN.ROCK, RISE.LION*1.4
        FALCON/FEATHER: CHOMP.TALON, WAVE/WIND, SPEARS.FEATHER, AURA.WING
        PTERANODON/WIND: THRUST.BEAK, SHOCK, SLASH, AURA.WING*1.2
        MAMMOTH#8A5A3A/STONE: THRUST.TUSK*1.3, SHOCK.FOOT*1.6, WHIP.TENTACLE*1.4, AURA.TUSK
        BRACHIO#7AA06A/STONE: WHIP*1.4, CRACKS*1.6, BEAM*1.2/NONE, AURA
        SUKE#D8F0FF: SLASH*0.8, AURA/LIGHT, CLAW, DASH
        BARA: CHOP_CANNON, CHOP_FESTIVAL, CHOP_SPLIT, DASH.FOOT
        JIKI#9A9AA8/METAL: BURST.GEAR, VORTEX.GEAR, TORNADO.SAW*1.3, BIGFIST.GEAR*1.8
        SORU#FF9A3A/FIRE: CHOMP.HAND/GHOST, DROP.SUN*1.8, SWING.SWORD*1.3, BEAM/BOLT
        NORO#F0A0E0/LIGHT: BEAM, SHOCK.CLOCK, SPEARS.FIST, WALL.CLOCK
        DORU#F4F0E0: BIND.CANDLE, WALL, AURA.CANDLE, SUMMON.PUPPET
        GORU#FFD040/GOLD: RISE.SPEAR, CAGE.BARS, RAIN.COIN, SUMMON.KNIGHT
        MERO#FF70B0/HEART: SPEARS.ARROW, BEAM.HEART, THRUST.FOOT, ORB.HEART
        YOMI#9AF0FF/SOUND: SLASH/ICE, FLURRY.NOTE, THRUST.SWORD, AURA.GHOST
        CHIYU#7AF0A0/PLANT: AURA.DROPLET, RAIN.DROPLET, SHOCK.HEART, SPIKES.PETAL
        MOSA#4AA03A/PLANT: CHAIN.LEAF, SPEARS.BAMBOO, SPIKES.THORN*1.3, SUMMON.TREE
        NAGI#B0B0C0/SOUND: CLAW/NONE, DOME*1.3, BIND.NOTE, DASH
        ISHI#9A9A8A/STONE: BIGFIST.ROCK*1.4, SPIKES.ROCK, WALL.ROCK, SUMMON.GOLEM
        AWA#F0F8FF/BUBBLE: ORB.BUBBLE, SPEARS.BUBBLE, BIND.PUFF, WAVE.BUBBLE
        BUKI#B0B8C0/METAL: BEAM, XSLASH, RAIN.MISSILE, AURA.SHARD
        GURU/WIND: SLASH, TORNADO*1.3, THRUST.SAW, DASH
        BETA#C8C890/SLIME: POOL*0.8, CHAIN.DROPLET, WALL, RAIN.DROPLET
        KACHI#FF7A3A/STEAM: BIGFIST, AURA.FLAME, BURST.PUFF, DOME
        TOSHI: ORB.HOURGLASS, BURST.CLOCK, AURA.CLOCK, DASH.CLOCK
        MIRA/LIGHT: WALL.MIRROR, DOME*1.3, MUSTER, CAGE.MIRROR
        OROCHI#8A3AB0/POISON: HYDRA*1.3, BREATH, BIND.SNAKE, AURA.SNAKE
        KYUBI#4AA0FF/FIRE: ORB.FLAME, MUSTER, SPEARS.FLAME, ORBIT.FLAME
        MORI#6A4A2A/PLANT: BIND.LEAF, WALL.TREE, SPIKES.SPEAR*1.4, RISE.TREE*1.6
        TOKI/MAGIC: DASH.HOURGLASS, DOME.CLOCK*1.6, SPEARS.HOURGLASS, AURA.HOURGLASS
        KIRA#C8F0FF/LIGHT: BIGFIST.DIAMOND, WALL.DIAMOND, RAIN.SHARD, AURA.DIAMOND
        SABI/SAND: CLAW, WAVE, POOL, BLAST
        BISU: MUSTER.BISCUIT, AURA.BISCUIT, DASH.BISCUIT, SUMMON.SOLDIER*1.4
        SHIRO: ORB.BOMB, WALL.BRICK*1.3, SPEARS.BALL, ORBIT.CANNON
        HOBI: THRUST.HAND, SPEARS.SOLDIER, BIND.KEY, MUSTER.SOLDIER
        NETSU/FIRE: BIGFIST, DOME, BURST.DROPLET/MAGMA, AURA
        ORI/METAL: CHAIN, BIND.BARS, WHIP.LINK, CAGE.BARS*1.3
        PAMU/FIRE: FIST.BOMB, BLAST.SHARD, RAIN.BOMB, SHOCK.BOMB*1.5
        AMI: CAGE.NET, WALL.NET, WAVE.NET, DASH.NET
        HOYA#5A8AFF/GHOST: BIGFIST*1.6, SUMMON.GENIE, ORBIT.STAR, FLURRY.FIST*1.6
        KOBU/SOUND: BURST.NOTE, AURA.STAR, ORBIT.NOTE, DASH.STAR
        PEGASUS#F4F8FF/STAR: FLURRY.STAR, TORNADO.FEATHER, DROP.STAR, AURA.WING
        SPINO/WATER: SLASH, WAVE, CHOMP.CROC*1.4, AURA
        KUMO#F0F0F0/STRING: ORB.NET, CHAIN, BIND.NET, SUMMON.SPIDER
        AME/CANDY: SPEARS.CANDY, POOL, BIND.CANDY, SUMMON.GOLEM*1.6
        MODORI/MAGIC: DASH, PORTAL, BLAST, SPEARS.CLOCK
        KINOKO/FIRE: ORB.BALL, AURA.MUSHROOM*1.4, ORBIT.STAR/STAR, CRACKS*1.3
        NOMI/WIND: VORTEX, ORB.STAR/STAR, AURA.BUBBLE/NONE, ORBIT.STAR/STAR
        ANA#9A4AFF/MAGIC: PORTAL*0.8, POOL/DARK, SHAMBLES, STORM*1.6
        KETSU#C01020/BLOOD: SWING.SWORD*1.2, AURA, CLAW, DROP.MOON*1.5/DARK
        TSUKI#9AC0FF/MAGIC: ORB.BEAD, BIGORB.MOON*1.8, BEAM*1.3, RAIN.STAR*1.3
        ONO#9AD8FF/ICE: ORB.AXE, AURA/BLOOD, CRACKS, FLURRY.AXE*1.3
        HADO/AURA: ORB.BALL, RISE.DRAGONHEAD*0.8, ORBIT.FOOT, BEAM*1.8
        SOKU#3A6AFF/STAR: THRUST.BALL, DASH.BALL, ORBIT.RING, AURA/LIGHT*1.3
        WYVERN#FF6A2A/FIRE: BREATH*1.2, WAVE/WIND, CHOMP.TALON/POISON, STORM.FLAME*1.5
        OSHI#B08A4A/STONE: CRACKS*1.2, WAVE.ROCK*1.8, VORTEX*1.3, SHOCK.ROCK*2.6
        BAKU#8AB05A/METAL: CHOMP.JAW*1.2, SPEARS.GEAR*0.9, MUSTER.CANNON, BIND.JAW*2
        KIBI/CANDY: ORB.DUMPLING*0.6, WAVE.WOLF*1.2, MUSTER.WOLF, ORBIT.DUMPLING
        MOA#FF6AB0: ORB.ROCK*1.2, BLAST*1.2, DASH, BIGORB.ROCK*1.3
        TOGE#A0A0B0/METAL: BURST.NEEDLE*0.9, SPIKES.NEEDLE*1.6, RAIN.NEEDLE*1.2, BIND.THORN
        GASHA#C0A070/METAL: ORB.GEAR*0.9, AURA.GEAR*1.3, MUSTER.GOLEM, TORNADO.GEAR*1.4
        RAICHO#FFF060/BOLT: DROP.BOLT, AURA.WING*1.6, SUMMON.CLOUD*1.6, STORM*1.6
        KAZE#C8FFF0/WIND: SLASH, BURST, PILLAR*1.4, TORNADO*2.2
        KAKU#9AFF5A/LIGHT: BEAM*1.2, DOME, BLAST*1.4, BIGORB.SUN*2.6
        RYUSEI#FFA040/STAR: ORB.METEOR, DASH.METEOR, RAIN.METEOR*1.8, DROP.METEOR*2.4
        KYODAI#C88A5A/STONE: BIGFIST*1.6, AURA*1.4, DROP.FOOT*1.8, WAVE*2.4
        HAKAI#9A7ABA/DARK: CLAW, SWING.HAMMER*1.4, CRACKS*1.6, BLAST*2.2
        SHIMA#7AB04A/STONE: RISE.FIST, WALL.ROCK, BIGORB.ROCK*1.4, DROP.ROCK*2.2
        DOA#E8C890: DASH.DOOR, PORTAL.DOOR, SHAMBLES, MUSTER.DOOR
        SUBE#FFD8F0/BUBBLE: DASH, POOL, TORNADO*0.8/WATER, AURA/LIGHT*1.3
        PERO#FF8AC8/CANDY: WAVE, AURA.CANDY*1.2, MUSTER.SOLDIER, CAGE.CANDY
        BERI#F0D040/GOLD: SPEARS.BALL, BURST.BALL*0.6, BLAST.BALL, ORBIT.BALL
        SHARI#B0B0C0/METAL: ORB.WHEEL*0.7, DASH.WHEEL, SPEARS.WHEEL, AURA.WHEEL*1.3
        KUKU#FF8A3A/FIRE: SWING.PAN, AURA.PUFF/STEAM, RAIN.DUMPLING, ORBIT.PAN*1.6
        HITO#C87A4A: BIGFIST*1.2, AURA.BALL, XSLASH, SHOCK.FOOT*2
        MANE#FFA8E0/HEART: DASH.FEATHER, AURA.MIRROR, THRUST.FOOT*1.3, FLURRY.FOOT
        KILO#F0F0B0: DROP.WEIGHT*1.4, AURA.FEATHER, CRACKS, GRAVITY.WEIGHT*2.4
        KIRIN#F0C860/WIND: SLASH*1.2, WHIP*0.9, THRUST.HORN, FLURRY*1.6
        FUKU#C07AE8/FIRE: SWING.SWORD, AURA.LEAF/PLANT, XSLASH, BURST.PETAL/PETAL
        FUDE#2A2A2A/INK: SPEARS.BRUSH, MUSTER.SOLDIER, DRAGON, SUMMON.DEMON
        JUKU#FF8A9A/PLANT: CLAW, POOL*0.6, WAVE, DOME*1.6
        HORU#FF7AF0/HEART: WAVE/WIND, THRUST.NEEDLE, AURA.HEART, SHOCK*1.6
        CHOKI#FF4A4A/PAPER: CHOMP.SCISSORS, SWING.SCISSORS*1.4, WALL, SLASH*2
        WARA#F0D890: SPEARS.NEEDLE, MUSTER.PUPPET, ORB.CARD, SUMMON.GIANT*1.6
        ALLO#8A6A4A/STONE: CHOMP.JAW*1.3, WHIP.TENTACLE, DASH, BREATH/SOUND*1.6
        OTO#9A6AE8/SOUND: FLURRY.NOTE, DOME*0.7, XSLASH, RAIN.NOTE*1.4
        SHIBO#7A4A9A/WATER: CHOMP.HAND, AURA.DROPLET, WAVE, VORTEX*1.6
        NEBA#FF7AC8/SLIME: CHAIN, WHIP, POOL*0.8, SPEARS.CARD*1.6
        TORU#4A3A7A/MAGIC: AURA.BOOK, ORBIT.BOOK, PORTAL.BOOK, BURST.BOOK
        JAN#F8D040/AURA: BIGFIST*1.2, SWING.BLADE, BIGORB*0.8, BAJRANG*2.2
        DENKO#B0F0FF/BOLT: ORB.BOLT, DASH, ORBIT.BOLT, PILLAR*1.6
        KUSARI#E0E0F0/METAL: BIND.LINK, AURA.CROSS/LIGHT, WHIP.LINK, CHAIN.SWORD*1.6
        HYAKU#F8E080/GOLD: DROP.PALM*1.8, KANNON, RAIN.PALM*1.4, ZERO_HAND*2.6
        SOUJU#7AF07A/STRING: SPEARS.NEEDLE*0.5, MUSTER.PUPPET, AURA.NEEDLE, SHOCK.NEEDLE
        ITAMI#3A3A4A/DARK: SWING.UMBRELLA, AURA.SKULL, BURST.SKULL, DROP.SUN*2/FIRE
        KYUIN#9A9AF0/WIND: VORTEX, BIND, BREATH, BLACK_HOLE*1.6
        RISHI#F0B04A/GOLD: BIGFIST, ORBIT.COIN, AURA.COIN, BIND.CUBE*1.4
        NINGYO#F0F0F8/STRING: CLAW, SUMMON.PUPPET, BIND, AURA*1.4
        ESUTE#FFB8E0/HEART: THRUST.HAND, ORBIT.HEART, DOME, AURA*1.6
        BAKUSHIN#FFA040/FIRE: BIGFIST*1.3, BREATH/SOUND*1.2, AURA/METAL, BLAST*1.4
        DANGAN#A0A0B0/METAL: ORB.BULLET*0.6, SPEARS.BULLET*0.8, BEAM*0.6, FLURRY.BULLET*1.4
        KAMI#F8F8F0/PAPER: FLURRY.CARD, AURA.CARD, SPEARS.CRANE, TORNADO.CARD*1.6
        TATSU#A8E0FF/AURA: DRAGON, ORBIT.DRAGONHEAD, THRUST.DRAGONHEAD, DROP.DRAGONHEAD*2
        KAUNTO#F0703A/FIRE: BLAST*0.6, WALL, BIND.CLOCK, BURST.BOMB*1.6
        WAPU#A85AFF/MAGIC: PORTAL.FIST*0.8, DASH, FLURRY.FIST, RISE.FIST
        NEGAI#3A1A3A/DARK: ORBIT.STAR/STAR, PORTAL, BLACK_HOLE, AURA.STAR*1.8/LIGHT
        KAITEN#E0B050/WIND: AURA.KEY, THRUST.FIST, BIGFIST, TORNADO.FIST
        UTA#FF6AA8: NOTE_SHACKLES, UTA_WORLD*1.4, SCORE_KNIGHTS, TOT_MUSICA*1.6
        ANACONDA#4A6A2A: SERPENT_LUNGE, ANACONDA_COIL, TAIL_SPIN*1.2, SHED_SKIN
        SABER#E88A2A: SABER_FANG, TIGER_POUNCE, STRIPE_RAKE, SABER_ROAR*1.3
        BISON#5A3A22: HORN_HOOK, BISON_CHARGE, SPADE_SPEAR, STAMPEDE*1.4
        GYUKI#2A1A22: HORN_RAY, SPIDER_LEGS, CURSE_WEB*1.2, GYUKI_STOMP*1.6
        MIZU#3A8AE8: WATER_LANCE, WATER_PRISON, TIDAL_WAVE*1.4, MAELSTROM*1.6
        HAI#6A6460: CINDER_FIST, ASH_CLOUD*1.3, ASH_STORM*1.3, POMPEII*1.6
        RAKI#FFD040: LUCKY_STRIKE, ROULETTE, BAD_LUCK, JACKPOT*1.4
        ARI#4A2A4A: MORPH_ARMS, RAGE_BLAST*1.3, MOUTH_CANNON, CHIMERA_FORM*1.3
        CHO#B06AE8: SCALE_STORM, BUTTERFLY_WINGS, SPIRIT_SCALES, BEELZEBUB*1.5
        OURA#8A6AE8: AURA_BULLET, AURA_PILLAR*1.3, AURA_TENDRILS, AURA_NOVA*1.6
        PACHY#8AA060: DOME_RAM, DINO_CHARGE, ULTI_METEOR, SKULL_QUAKE*1.2
        SHIO#F4F4F0: SALT_LANCE, SALT_CRUST, BRINE_GEYSER, DEAD_SEA*1.2
        KEMONO#6A3A2A: BLADE_ARM, NEEDLE_BODY, WING_SMASH, ARM_HYDRA
        UKI#E8E0F0: FLOATING_HANDS, SOUL_GRAB, HAND_ORBIT, RAFFLESIA*1.3
        KIOKU#FFE0A0: MEMORY_BULLET, MEMORY_READ, MEMORY_BOMB, REVOLVER_FAN
        CHI#A0101A: BLOOD_SPEARS, BLOOD_MOON, BLOOD_SERPENT, CRIMSON_BLOOM*1.3
        HONE#EDE6D2: BONE_SPEAR, RIB_CAGE, BONE_WINGS, SKELETON_ARM*1.2
        KOKUCHO#1A1A2A: SEAL_PECK, SEAL_LOCK, CROW_FLOCK, SEAL_DOME
        DENPA#6AFFB0: ANTENNA_STAB, PUPPET_SIGNAL, AUTOPILOT, SIGNAL_TOWER
        NUI#E8C8FF: NEN_STITCH, THREAD_NET, NEEDLE_THREAD, SUTURE_HEAL
        SHISHI#C89A4A: LION_SWIPE, LION_ROAR, RENTAL_HEART, PRIDE_POUNCE
        URANAI#9A6AE8: FORTUNE_POEM, TAROT_SHOT, FATE_STAR, CRYSTAL_BALL
        WATA#F8F8F0: WOOL_BALL, COTTON_CLOUD, FEAST_TABLE, GLUTTON_DWARF
        TSUCHI#7A5A3A: ROCK_FIST, EARTH_WALL, MUD_TRAP, TERRA_DRAGON
        TOKAGE#E85A1A: SALA_BREATH, FLAME_TAIL, SALA_DIVE, SALA_COIL
        HARI#6A4A8A: HARI_VOLLEY, NEEDLE_PUPPET, FACE_SHIFT, NEEDLE_RAIN
        NEKO#F0E8F4: ROYAL_CLAW, CAT_POUNCE, DOCTOR_BLYTHE, TERPSICHORA
        KAKURE#5A6A8A: PORTAL_JAB, HIDE_SEEK, MARKER_DOOR, HIDDEN_ROOM
        HIBIKI#C8A060: PROLOGUE, JUPITER_ORBS, BODY_FLUTE, GRAND_FINALE
        YOKU#D8B0E8: DESIRE_MIST, CRAVING, GAS_FORM, CALAMITY_CLOUD
        YUME#F8B8E8: DREAM_BUBBLE, SWEET_DREAM, DREAM_WORLD, NIGHTMARE
        HENGE#8A8AA8: TRANSFORM_FIST, DISGUISE_PUFF, TRANSFORM_FOE, MONSTER_FORM
        ZAN#6AE85A: RIPPER_CLAW, SLASH_SPIRAL, BLOODLUST, DEATH_SCYTHE
        HAGANE#A8B0B8: STEEL_SPEARS, STEEL_FORTRESS, STEEL_CAGE, IRON_METEOR
        AKUMA#8A1A2A: DEVIL_TALON, HELL_GATE, DEVIL_UNION, ABYSS_FLAME
        """;

    // fmt: on
    static {
        // This block relies on SIZE and STYLE already being set, which holds only because they are
        // declared above it. If they moved below, parse() would throw a NullPointerException while
        // the class loads. Splitting on "\n" catches every line end because text blocks normalize
        // line terminators.
        for (String line : SHEET.strip().split("\n")) {
            // Limit 2 splits only at the first colon, so the head never includes part of the move
            // list.
            String[] kv = line.strip().split(":", 2);
            String head = kv[0].strip();
            Style fruitStyle = Style.NONE;
            // The style is removed before the color is read, since the color takes everything
            // after '#'. Example: "GORO#FFE860/BOLT" gives style BOLT, then "GORO#FFE860" gives
            // color 0xFFE860. An unknown style or a non-hex color here is not caught and aborts
            // class loading, unlike a bad move, which is only logged.
            if (head.contains("/")) {
                fruitStyle = Style.valueOf(head.substring(head.indexOf('/') + 1));
                head = head.substring(0, head.indexOf('/'));
            }
            Integer color = null;
            if (head.contains("#")) {
                color = Integer.parseInt(head.substring(head.indexOf('#') + 1), 16);
                head = head.substring(0, head.indexOf('#'));
            }
            DevilFruit f;
            // Lines naming a fruit that DevilFruit lacks are skipped without a log.
            try { f = DevilFruit.valueOf(head); } catch (IllegalArgumentException ex) { continue; }
            // Each line needs a colon; without one there is no kv[1], and the index error fails
            // class loading.
            String[] moves = kv[1].split(",");
            Spec[] specs = new Spec[4];
            // Moves after the fourth are ignored. A line with fewer than four, or a move that
            // fails to parse, leaves that slot null, and play() then shows the fallback orb.
            for (int i = 0; i < 4 && i < moves.length; i++) {
                // A color on the line wins over f.color. The fruit style is each move's default,
                // which a "/STYLE" in the move overrides, as in "BEAM*1.2/NONE".
                try { specs[i] = parse(moves[i], fruitStyle, color != null ? color : f.color); }
                catch (RuntimeException e) { GrandLine.LOGGER.warn("Bad move effect '{}' for {}", moves[i], f); }
            }
            // A fruit listed twice keeps only its last line. The array is stored even if all four
            // slots are null.
            TABLE.put(f, specs);
        }
    }
}
