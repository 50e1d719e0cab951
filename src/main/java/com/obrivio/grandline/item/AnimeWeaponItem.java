/*
 * Defines an item whose behaviour is picked by one Kind2 constant fixed at construction. On a
 * server-side right-click, use() runs that constant's finisher. Most inline finishers gather
 * targets with the foes() box query or the line() sweep, then pass each one to Abilities.fxHurt
 * and add effects or motion, along with a MoveFx, a pose and usually a sound. The later constants
 * hand their effect to AnimeWeapons2.use or AnimeWeapons3.use instead. Each server-side cast then
 * shows a gold overlay name, starts the cooldown outside creative mode and costs the stack 2
 * durability; melee hits add a per-kind rider in hurtEnemy.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fx.MoveFx;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * A wielded anime weapon: one right-click finisher per weapon. The cast direction
 * is the crosshair, and the weapon goes on cooldown after each use.
 */
public class AnimeWeaponItem extends Item {

    /**
     * Each constant carries the source label shown in the tooltip, the tooltip description, and
     * the cooldown in ticks that use() applies; at 20 ticks a second, KILLUA_YOYOS's 60 is 3 s. A
     * new constant needs a case in use()'s text switch, which will not compile without one, and a
     * finisher branch or hand-off to do anything.
     */
    public enum Kind2 {
        // HxH
        KILLUA_YOYOS("Hunter x Hunter", "Right-click: Yo-Yo Throw, two 50kg yo-yos that whip out and snap back", 60),
        /**
         * Cooldowns here run from 30 ticks (1.5 s) to 120 ticks (6 s); GON_ROD's 50 blocks a
         * recast for 2.5 s.
         */
        GON_ROD("Hunter x Hunter", "Right-click: Rod Hook, reel a target in from 20 blocks away", 50),
        HISOKA_CARDS("Hunter x Hunter", "Right-click: Card Fan, five razor-sharp playing cards", 30),
        // Black Clover
        DEMON_SLAYER("Black Clover", "Right-click: Anti-Magic Slash, cuts away buffs and magic. Hits strip effects", 80),
        DEMON_DWELLER("Black Clover", "Right-click: Release, fires back a beam of stored magic", 100),
        DEMON_DESTROYER("Black Clover", "Right-click: Destroyer Spin, a whirlwind of anti-magic. Hits wither", 120),
        // One Piece
        NAPOLEON("One Piece", "Right-click: Napoleon's Blaze, a living sword's crescent of fire. Hits burn", 70),
        SABO_PIPE("One Piece", "Right-click: Dragon Claw Pipe, a raking claw of force that cracks armour", 60),
        PUNISHER("One Piece", "Right-click: Punisher Spin, twin scythe-blades whirling around you. Hits bleed", 80),
        RAIU("One Piece", "Right-click: Raiu, a downpour of cuts on everything ahead", 90),

        // ===== Hunter x Hunter =====
        KURAPIKA_CHAINS("Hunter x Hunter", "Right-click: Chain Lash, a weighted chain that binds whoever it hits", 50),
        KITE_SCYTHE("Hunter x Hunter", "Right-click: Silent Waltz, a full circle of the scythe", 80),
        FEITAN_UMBRELLA("Hunter x Hunter", "Right-click: Umbrella Gun, a hail of bullets from the tip", 60),
        DEME_CHAN("Hunter x Hunter", "Right-click: Deme-chan Suck, a vacuum that drags enemies in and drains them", 90),
        // ===== Black Clover =====
        YAMI_KATANA("Black Clover", "Right-click: Black Crescent, a dark slash that cuts through space. Hits blind", 80),
        VALKYRIE_SPEAR("Black Clover", "Right-click: Valkyrie Thrust, a spear of sea water that runs you through", 60),
        MAGNA_BAT("Black Clover", "Right-click: Explosive Flame Ball, batted at full swing", 50),
        // ===== One Piece =====
        VISTA_SWORDS("One Piece", "Right-click: Flower Sword Dance, twin blades whirl and petals of steel fly. Hits bleed", 60),
        FUJITORA_CANE("One Piece", "Right-click: Gravity Cut, the cane sword's cut pins everything in a line to the ground", 80),

        /**
         * Constants from NOBUNAGA_KATANA through ZEPHYR_BLADE still have inline branches in use();
         * from KRIEG_SPEAR on, use() delegates the effect and keeps only the shared tail.
         */
        NOBUNAGA_KATANA("Hunter x Hunter", "Right-click: Iai Circle, a draw-cut faster than the eye. Hits stagger", 50),
        MOREL_PIPE("Hunter x Hunter", "Right-click: Deep Purple, a wave of smoke soldiers that blinds and crushes", 100),
        LUCK_GAUNTLETS("Black Clover", "Right-click: Thunder Crumbling Orb, a lightning punch that jumps between foes. Hits shock", 50),
        MARS_LANCE("Black Clover", "Right-click: Crystal Lance, a diamond spear that bursts into shards", 70),
        KIRIBACHI("One Piece", "Right-click: Kiribachi Sawing, the saw-nose sword grinds through everything ahead. Hits bleed", 60),
        NEKO_CLAWS("One Piece", "Right-click: Shakushi, a blur of cat-claw slashes all around you", 70),
        ILLUMI_NEEDLES("Hunter x Hunter", "Right-click: Needle Volley, needles that scramble whoever they pierce. Hits confuse", 50),
        PAKU_REVOLVER("Hunter x Hunter", "Right-click: Memory Bomb, bullets of memory that leave them dazed", 60),
        DEMON_SLASHER("Black Clover", "Right-click: Demon-Slasher Cut, a quick anti-magic cut that strips buffs. Hits strip effects", 40),
        ZEPHYR_BLADE("Black Clover", "Right-click: Zephyr Slash, a blade of wind that throws everything ahead", 60),
        KRIEG_SPEAR("One Piece", "Right-click: Daisenso, the spear's head explodes on impact", 80),
        SMOKER_JITTE("One Piece", "Right-click: Seastone Jab, a jitte tipped with seastone that drains the strength out of fruit users", 60),
        MORGAN_AXE("One Piece", "Right-click: Axe-Hand Cleave, a crushing swing of the axe that replaced a captain's hand", 60),
        SENTOMARU_AXE("One Piece", "Right-click: Axe Smash, a heavy overhead blow that throws everything near", 70),
        JANGO_CHAKRAM("One Piece", "Right-click: One, Two, Jango! The swinging ring puts whatever watches it to sleep", 80),
        GIN_TONFA("One Piece", "Right-click: Iron Ball Tonfa, a flurry of heavy tonfa blows", 50),
        BECKMAN_RIFLE("One Piece", "Right-click: Sure Shot, a single shot that never misses", 60),
        MIHAWK_KOGATANA("One Piece", "Right-click: Kogatana Flick, a tiny knife that pins a target in place", 40),
        GABAN_AXES("One Piece", "Right-click: Twin Axe Spin, both axes whirl around you", 70),
        ALVIDA_MACE("One Piece", "Right-click: Mace Slam, an iron mace swung hard enough to throw a pirate overboard", 60),
        IZO_PISTOLS("One Piece", "Right-click: Twin Fire, two pistols emptied in a fan", 50),
        LEORIO_KNIFE("Hunter x Hunter", "Right-click: Switchblade, a quick lunge with the knife", 30),
        MENCHI_KNIVES("Hunter x Hunter", "Right-click: Chef's Dice, a flurry of four knives", 50),
        GOTOH_COINS("Hunter x Hunter", "Right-click: Coin Flick, a fan of coins flicked like bullets", 40),
        HANZO_BLADE("Hunter x Hunter", "Right-click: Hidden Blade, a blink behind the target and a cut", 60),
        KALLUTO_FAN("Hunter x Hunter", "Right-click: Paper Gust, a wave of razor paper", 50),
        SHALNARK_ANTENNA("Hunter x Hunter", "Right-click: Antenna Throw, the struck creature turns on its friends", 80),
        RAZOR_VOLLEYBALL("Hunter x Hunter", "Right-click: Spike, a Nen ball served at full power", 40),
        KURAPIKA_SWORDS("Hunter x Hunter", "Right-click: Twin Strike, two quick stunning blows", 40),
        CANARY_STAFF("Hunter x Hunter", "Right-click: Gate Line, a sweeping blow that throws everything back", 50),
        MACHI_NEEDLE("Hunter x Hunter", "Right-click: Stitch, threads that bind the target and close your wounds", 60),
        ICHIKA_KATANA("Black Clover", "Right-click: Ki Cut, a cut aimed where their Ki is weakest", 50),
        GAUCHE_MIRROR("Black Clover", "Right-click: Mirror Beam, a beam bounced through every mirror", 60),
        LICHT_SWORD("Black Clover", "Right-click: Sword of Hope, a slash of light that cuts through everything in a line", 80),
        DAMNATIO_GAVEL("Black Clover", "Right-click: Verdict, the gavel falls on the target and the scales weigh it down", 80),
        RILL_BRUSH("Black Clover", "Right-click: Paint Beast, a painted beast leaps off the brush", 60),
        NACHT_CANE("Black Clover", "Right-click: Shadow Step, slip through the shadows behind the target", 60),
        ZENON_BONE_SPEAR("Black Clover", "Right-click: Bone Lance, a lance of bone that splits into spikes", 70),
        JACK_BLADES("Black Clover", "Right-click: Severing Spin, arm blades that cut through anything", 60),
        CHARLOTTE_BRIAR("Black Clover", "Right-click: Briar Lash, thorned vines that bind", 50),
        VANESSA_SPOOL("Black Clover", "Right-click: Red Thread of Fate, the next blow on you misses", 120),
        VIVI_SLASHERS("One Piece", "Right-click: Peacock Slasher, bladed strings swung in a whirling fan", 40),
        OHM_WHIP("One Piece", "Right-click: Iron Cloud Whip, a whip of hardened cloud that bends where you want", 60),
        LINDBERGH_SHOOTER("One Piece", "Right-click: Freezing Shot, a blast of super-cold air", 60),
        HELMEPPO_KUKRI("One Piece", "Right-click: Kukri Cross, two knives slashed in an X", 40),
        BASTILLE_CUTTER("One Piece", "Right-click: Shark Cutter, a huge serrated blade swung in a crushing arc", 80),
        SHURA_JAVELIN("One Piece", "Right-click: Heat Javelin, a flaming lance thrown down a line", 60),
        MASTERSON_RIFLE("One Piece", "Right-click: Long Shot, a sniper shot that pierces through", 80),
        MOMONGA_KATANA("One Piece", "Right-click: Disciplined Cut, a calm cut that never wavers", 50),
        INUARASHI_SWORD("One Piece", "Right-click: Duke's Electro Cut, a sword cut wreathed in Electro", 60),
        DOBERMAN_SWORD("One Piece", "Right-click: Vice Admiral's Thrust, a long lunging thrust", 50),
        BENZ_KNIFE("Hunter x Hunter", "Right-click: Poisoned Blade, a quick cut with Benz's venom-laced knife", 50),
        IKALGO_PISTOLS("Hunter x Hunter", "Right-click: Octopus Gunfire, a volley from both pistols", 40),
        KOALA_RIFLE("Hunter x Hunter", "Right-click: Sniper Shot, a long shot from the ant sniper's rifle", 80),
        GERETTA_BLOWGUN("Hunter x Hunter", "Right-click: Sleeping Dart, a dart that puts the target to sleep", 60),
        FANZELL_SWORD("Black Clover", "Right-click: Swordsman's Wind, a cut that rides a gust of wind", 50),
        HEATH_LANCE("Black Clover", "Right-click: Ice Lance, a lance of ice thrown down a line", 60),
        GIDO_TOPS("Hunter x Hunter", "Right-click: Cyclone of Tops, a ring of nen tops that batters everything around you", 60),
        PONZU_BEES("Hunter x Hunter", "Right-click: Bee Swarm, the bees under the hat sting the target with poison", 60),
        BROOK_SOUL_SOLID("One Piece", "Right-click: Soul Lullaby, a freezing cut from the underworld that also plays a sad song", 60),
        KATAKURI_MOGURA("One Piece", "Right-click: Mochi Thrust, the trident stretches and stabs far ahead", 50),
        CROCODILE_HOOK("One Piece", "Right-click: Poison Hook, a hooked slash that poisons and drags foes in", 50),
        POKKLE_BOW("Hunter x Hunter", "Right-click: Paralysis Arrow, an arrow tipped with numbing poison", 40),
        USOPP_KABUTO("One Piece", "Right-click: Firebird Star, a flaming shot shaped like a bird", 40),
        KUMADORI_SHAKUJO("One Piece", "Right-click: Staff Strike, the ringed staff thrusts out and knocks foes back", 50),
        BUGGY_KNIVES("One Piece", "Right-click: Bara Bara Cannon, a flying hand with a knife slashes the target", 40),
        VALENTINE_PARASOL("One Piece", "Right-click: 10,000-Kilo Press, float up and slam down on everything around you", 60),
        AMANDE_SHIRAUO("One Piece", "Right-click: Demon Bamboo Slash, a long cutting wave that leaves foes weakened", 40),
        HANNYABAL_NAGINATA("One Piece", "Right-click: Ambition Sweep, a wide sweep that throws foes back", 40),
        WEEVIL_BISENTO("One Piece", "Right-click: Bisento Quake, a shockwave all around you", 60),
        CABAJI_SABER("One Piece", "Right-click: Acrobat Slash, a spinning leap that cuts everything where you land", 40),
        MR4_BAT("One Piece", "Right-click: Four-Ton Swing, a slow, crushing swing that sends whatever it hits flying", 60),
        VERGO_BAMBOO("One Piece", "Right-click: Haki Bamboo, a thrust of Armament-hardened bamboo that cracks armour", 50),
        PICA_GREATSWORD("One Piece", "Right-click: Stone Giant Cleave, a cleave that brings a pillar of stone down on the target", 80),
        KYROS_SWORD("One Piece", "Right-click: Undefeated Strike, a dash and a cut that leaves the target stunned", 60),
        JACK_SICKLES("One Piece", "Right-click: Mammoth Sweep, two great sickles swept wide in front of you", 60),
        KANJURO_BRUSH("One Piece", "Right-click: Ink Painting, a painted fire-dragon leaps off the brush at your target", 70),
        CRACKER_PRETZEL("One Piece", "Right-click: Biscuit Armour, a shell of hard biscuit (Absorption) and a lunging thrust", 70),
        PEROSPERO_CANE("One Piece", "Right-click: Candy Wall, foes in front of you are stuck fast in hardened candy", 60),
        KING_TACHI("One Piece", "Right-click: Pteranodon Slash, a flaming cut that sets everything ahead alight", 60),
        KINEMON_KATANA("One Piece", "Right-click: Foxfire Style, a cut that burns, then a second that cuts the flames themselves", 50);

        /**
         * Source label; appendHoverText prints it as the grey "From ..." line, but only when
         * Credits has no entry for this item.
         */
        public final String anime;
        /**
         * Tooltip text shown first, in yellow; it is display only and drives no behaviour.
         */
        public final String description;
        /**
         * Cooldown in ticks, passed straight to addCooldown after each cast by a non-creative
         * player.
         */
        public final int cooldown;

        /**
         * Just stores the three values with no checks, so a zero or negative cooldown is passed on
         * unchanged.
         */
        Kind2(String anime, String description, int cooldown) {
            this.anime = anime;
            this.description = description;
            this.cooldown = cooldown;
        }
    }

    /**
     * Fixed per item instance; the switches in use() and hurtEnemy and the tooltip in
     * appendHoverText all read this one value to pick behaviour.
     */
    public final Kind2 kind;

    /**
     * The kind is bound to the item, not stored on the stack, so all stacks of one item behave
     * alike.
     */
    public AnimeWeaponItem(Kind2 kind, Properties properties) {
        super(properties);
        this.kind = kind;
    }

    // ---------- shared helpers ----------

    private static List<LivingEntity> foes(ServerLevel level, Player player, Vec3 center, double radius) {
        // Inflates a zero-size box at center by radius on every axis, so the search area is a cube
        // of side 2 × radius, not a sphere: radius 6 reaches 6 blocks straight out but about 8.5
        // along a horizontal diagonal. The filter drops the caster, dead entities, allies of the
        // caster and any entity Abilities.fxCanHit rejects; an empty result just makes the
        // callers' loops do nothing.
        return level.getEntitiesOfClass(LivingEntity.class, new AABB(center, center).inflate(radius),
                entity -> entity != player && entity.isAlive() && !entity.isAlliedTo(player) && Abilities.fxCanHit(player, entity));
    }

    /** Enemies in a straight line ahead of the caster. */
    private static Set<LivingEntity> line(ServerLevel level, Player player, double length, double width) {
        // A HashSet, so an entity caught by several overlapping sample boxes is returned, and so
        // hurt, only once per cast.
        Set<LivingEntity> hit = new HashSet<>();
        Vec3 eye = player.getEyePosition();
        // The look vector is unit length, so look.scale(i) lands i blocks out along the aim, pitch
        // included; aiming upward lifts the whole line off the ground.
        Vec3 look = player.getLookAngle();
        // Samples one cube per whole block from 1 up to length; a fractional part of length is
        // dropped and the eye itself (i = 0) is never sampled. For length 12 and width 1.4 this
        // queries 12 cubes of side 2.8 with centres 1 block apart, so the line is about 2.8 wide
        // and reaches to roughly 13.4 blocks.
        for (int i = 1; i <= length; i++) {
            hit.addAll(foes(level, player, eye.add(look.scale(i)), width));
        }
        return hit;
    }

    /**
     * A null first argument plays the sound for every nearby player, the caster included, from the
     * caster's block at volume 1.6 with a per-finisher pitch.
     */
    private static void play(ServerLevel level, Player player, SoundEvent sound, float pitch) {
        level.playSound(null, player.blockPosition(), sound,
                SoundSource.PLAYERS, 1.6f, pitch);
    }

    // ---------- the finishers ----------

    @Override
    public InteractionResult use(Level world, Player player, InteractionHand hand) {
        // Fetched before the side check so the cooldown and durability at the end act on the stack
        // in the hand that was used.
        ItemStack stack = player.getItemInHand(hand);
        // On the client nothing is cast and SUCCESS is returned at once; all targeting, damage,
        // cooldown and durability run only on the server, where the pattern binds level.
        if (!(world instanceof ServerLevel level)) {
            return InteractionResult.SUCCESS;
        }
        // look and point are taken once, before any branch runs, so pushes and the delegated
        // handlers use cast-time aim, not where the player faces later.
        Vec3 look = player.getLookAngle();
        // The 20-block aim point given to MoveFx and to the delegated handlers; branches that
        // reach farther compute their own.
        Vec3 point = Abilities.lookPoint(player, 20);
        // Statement switch with no default: a constant with no branch here casts nothing, yet
        // still gets the overlay, cooldown and durability cost below.
        switch (kind) {
            case KILLUA_YOYOS -> {
                // Two weighted yo-yos whip out and snap back.
                MoveFx.spawn(player, MoveFx.Kind.YOYO_THROW, 1.0f, 0xB0D8FF, point, false);
                for (LivingEntity e : line(level, player, 12, 1.4)) {
                    // Zeroing invulnerableTime clears the entity's post-damage immunity window, so
                    // this hit is not swallowed when another hit landed moments earlier; the same
                    // step precedes hits throughout.
                    e.invulnerableTime = 0;
                    // The cast to ServerPlayer relies on this code running only on a ServerLevel;
                    // 12.0 is the amount handed to Abilities.fxHurt.
                    Abilities.fxHurt((ServerPlayer) player, e, 12.0f);
                    // push adds to the current velocity: 0.8 times the horizontal look plus 0.2
                    // upward.
                    e.push(look.x * 0.8, 0.2, look.z * 0.8);
                    // hurtMarked makes the server send the changed velocity to clients, which a
                    // player target would otherwise not see.
                    e.hurtMarked = true;
                }
                Visual.pose(player, "slash");
                play(level, player, SoundEvents.CHAIN_PLACE, 1.4f);
            }
            case GON_ROD -> {
                // Rod Hook reels the looked-at target in.
                LivingEntity target = Abilities.lookTarget(player, 20);
                MoveFx.spawn(player, MoveFx.Kind.ROD_HOOK, 1.0f, 0x5AA03A,
                        target != null ? target.position().add(0, 1, 0) : point, false);
                if (target != null) {
                    Abilities.fxHurt((ServerPlayer) player, target, 6.0f);
                    // Replaces the target's velocity with a 1.6-speed pull toward the caster plus
                    // 0.45 up. For a target 10 blocks due east the direction is (-1, 0, 0), so the
                    // new velocity is (-1.6, 0.45, 0) whatever the distance; a target on the
                    // caster's exact spot normalizes to zero and gets only the lift.
                    target.setDeltaMovement(player.position().subtract(target.position())
                            .normalize().scale(1.6).add(0, 0.45, 0));
                    target.hurtMarked = true;
                }
                Visual.pose(player, "slash");
                play(level, player, SoundEvents.FISHING_BOBBER_THROW, 0.8f);
            }
            case HISOKA_CARDS -> {
                // A fan of razor cards down the line.
                MoveFx.spawn(player, MoveFx.Kind.CARD_FAN, 1.0f, 0xFF6AB8, point, false);
                for (LivingEntity e : line(level, player, 18, 1.8)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 9.0f);
                    e.addEffect(new MobEffectInstance(MobEffects.WITHER, 40, 0));
                }
                Visual.pose(player, "blast");
                play(level, player, SoundEvents.BOOK_PAGE_TURN, 1.6f);
            }
            case DEMON_SLAYER -> {
                // The sword that eats magic; every buff on a struck body is stripped.
                MoveFx.spawn(player, MoveFx.Kind.ANTI_SLASH, 1.3f, 0x15121A, point, false);
                for (LivingEntity e : line(level, player, 16, 1.8)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 18.0f);
                    // Clears every active effect on the struck entity, harmful as well as
                    // beneficial, after the hit.
                    e.removeAllEffects();
                }
                Visual.pose(player, "slash");
                play(level, player, SoundEvents.PLAYER_ATTACK_SWEEP, 0.5f);
            }
            case DEMON_DWELLER -> {
                // Stored magic, released as a beam.
                MoveFx.spawn(player, MoveFx.Kind.DWELLER_RELEASE, 1.2f, 0x2A2A2A, Abilities.lookPoint(player, 30), false);
                for (LivingEntity e : line(level, player, 30, 1.2)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 16.0f);
                    e.push(look.x * 1.2, 0.3, look.z * 1.2);
                    e.hurtMarked = true;
                }
                // Caster buff: amplifier 2 is Resistance III, lasting 40 ticks (2 s).
                player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 40, 2));
                Visual.pose(player, "blast");
                play(level, player, SoundEvents.BEACON_POWER_SELECT, 0.6f);
            }
            case DEMON_DESTROYER -> {
                // An anti-magic whirlwind: everyone around is stripped, withered and thrown out.
                MoveFx.spawn(player, MoveFx.Kind.DESTROYER_SPIN, 1.4f, 0x1A1A1A, null, false);
                // A radius-6 cube around the caster's feet rather than a line, so foes behind the
                // caster are hit too.
                for (LivingEntity e : foes(level, player, player.position(), 6)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 20.0f);
                    e.removeAllEffects();
                    // Added after removeAllEffects, so this Wither II (80 ticks, 4 s) survives the
                    // strip.
                    e.addEffect(new MobEffectInstance(MobEffects.WITHER, 80, 1));
                    // Direction from caster to foe; a foe standing exactly on the caster
                    // normalizes to zero and gets only the 0.5 lift.
                    Vec3 out = e.position().subtract(player.position()).normalize();
                    e.push(out.x * 1.6, 0.5, out.z * 1.6);
                    e.hurtMarked = true;
                }
                Visual.pose(player, "roar");
                play(level, player, SoundEvents.WITHER_SHOOT, 0.6f);
            }
            case NAPOLEON -> {
                // The living sword's crescent of fire.
                MoveFx.spawn(player, MoveFx.Kind.NAPOLEON_SLASH, 1.2f, 0xFF7A2A, point, false);
                // Short, wide line: 9 samples at width 2.6, about 5.2 blocks across.
                for (LivingEntity e : line(level, player, 9, 2.6)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 15.0f);
                    e.igniteForSeconds(6);
                }
                Visual.pose(player, "slash");
                play(level, player, SoundEvents.FIRECHARGE_USE, 0.7f);
            }
            case SABO_PIPE -> {
                // The Dragon Claw: a short raking line that weakens.
                MoveFx.spawn(player, MoveFx.Kind.PIPE_DRAGON, 1.0f, 0x1A1A2A, point, false);
                for (LivingEntity e : line(level, player, 6, 1.6)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 13.0f);
                    // Weakness II for 120 ticks (6 s).
                    e.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 1));
                }
                Visual.pose(player, "slash");
                play(level, player, SoundEvents.ANVIL_LAND, 1.4f);
            }
            case PUNISHER -> {
                // The scythe-blades, spun flat around the caster.
                MoveFx.spawn(player, MoveFx.Kind.PUNISHER_SPIN, 1.0f, 0xC8CCD8, null, false);
                for (LivingEntity e : foes(level, player, player.position(), 4)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 14.0f);
                    e.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0));
                }
                Visual.pose(player, "roar");
                play(level, player, SoundEvents.PLAYER_ATTACK_SWEEP, 1.3f);
            }
            case RAIU -> {
                // Raining cuts: four delayed waves on everything in the line.
                MoveFx.spawn(player, MoveFx.Kind.RAIU_CUT, 1.0f, 0x9AB8D8, point, false);
                // Targets are chosen once, at cast time; every wave hits this same set, even
                // entities that have since left the line.
                Set<LivingEntity> vanished = line(level, player, 14, 2.6);
                // Waves go through Abilities.later with delays 0, 4, 8 and 12; four waves of 5.0
                // make 20.0 per target, and zeroing invulnerableTime in each wave keeps the
                // immunity window from swallowing the later ones.
                for (int i = 0; i < 4; i++) {
                    Abilities.later(level, i * 4, () -> vanished.forEach(e -> {
                        e.invulnerableTime = 0;
                        Abilities.fxHurt((ServerPlayer) player, e, 5.0f);
                    }));
                }
                Visual.pose(player, "slash");
                play(level, player, SoundEvents.WEATHER_RAIN, 1.6f);
            }
            // ---- Hunter x Hunter ----
            case KURAPIKA_CHAINS -> {
                // A weighted chain that binds whoever it hits.
                MoveFx.spawn(player, MoveFx.Kind.CHAIN_GAUNTLET, 1.0f, 0xD8D8E0, point, false);
                for (LivingEntity e : line(level, player, 12, 1.2)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 9.0f);
                    // Amplifier 5 is Slowness VI for 80 ticks (4 s), which all but stops movement.
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 5));
                }
                Visual.pose(player, "blast");
                play(level, player, SoundEvents.CHAIN_PLACE, 0.8f);
            }
            case KITE_SCYTHE -> {
                // A full circle of the scythe around the caster.
                MoveFx.spawn(player, MoveFx.Kind.KITE_SCYTHE, 1.1f, 0xC8C8D8, null, false);
                // Radius-4.5 cube around the caster; a plain hit with no effect or knockback.
                for (LivingEntity e : foes(level, player, player.position(), 4.5)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 16.0f);
                }
                Visual.pose(player, "slash");
                play(level, player, SoundEvents.PLAYER_ATTACK_SWEEP, 0.6f);
            }
            case FEITAN_UMBRELLA -> {
                // Bullets from the umbrella's tip down a long line.
                MoveFx.spawn(player, MoveFx.Kind.UMBRELLA_GUN, 1.0f, 0x2A2A3A, point, false);
                // Long, narrow line: 24 samples at width 1.0, so each sample cube is only 2 blocks
                // across.
                for (LivingEntity e : line(level, player, 24, 1.0)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 11.0f);
                }
                Visual.pose(player, "blast");
                play(level, player, SoundEvents.CROSSBOW_SHOOT, 0.8f);
            }
            case DEME_CHAN -> {
                // A vacuum: drags foes in and strips their effects.
                MoveFx.spawn(player, MoveFx.Kind.DEME_SUCK, 1.0f, 0x8A8AE8, point, false);
                for (LivingEntity e : line(level, player, 9, 2.2)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 7.0f);
                    // Velocity is replaced, not added: a 1.2-speed pull toward the caster plus 0.2
                    // up.
                    e.setDeltaMovement(player.position().subtract(e.position()).normalize().scale(1.2).add(0, 0.2, 0));
                    e.hurtMarked = true;
                    // Runs after the hit and the pull, and clears buffs and debuffs alike.
                    e.removeAllEffects();
                }
                Visual.pose(player, "blast");
                play(level, player, SoundEvents.BREEZE_INHALE, 0.6f);
            }
            // ---- Black Clover ----
            case YAMI_KATANA -> {
                // A dark slash that blinds whoever it cuts.
                MoveFx.spawn(player, MoveFx.Kind.BLACK_CRESCENT, 1.2f, 0x0A0510, point, false);
                for (LivingEntity e : line(level, player, 16, 2.0)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 17.0f);
                    // Blindness for 60 ticks (3 s).
                    e.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 0));
                }
                Visual.pose(player, "slash");
                play(level, player, SoundEvents.WITHER_SHOOT, 1.4f);
            }
            case VALKYRIE_SPEAR -> {
                // A sea-water spear that drives foes along the line.
                MoveFx.spawn(player, MoveFx.Kind.VALKYRIE_THRUST, 1.0f, 0x4A8AE8, point, false);
                for (LivingEntity e : line(level, player, 12, 1.2)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 13.0f);
                    // The same additive push as the yo-yos, but stronger: 1.2 times the horizontal
                    // look plus 0.3 up.
                    e.push(look.x * 1.2, 0.3, look.z * 1.2);
                    e.hurtMarked = true;
                }
                Visual.pose(player, "blast");
                // TRIDENT_THROW is a registry holder in this API, so value() unwraps the
                // SoundEvent that play() takes.
                play(level, player, SoundEvents.TRIDENT_THROW.value(), 1.0f);
            }
            case MAGNA_BAT -> {
                // A flame ball batted ahead; it explodes where it lands a moment later.
                MoveFx.spawn(player, MoveFx.Kind.MAGNA_BAT, 1.0f, 0xFF6A1A, point, false);
                // The landing spot is fixed now, 22 blocks out, so the blast lands there even if
                // the caster turns away.
                Vec3 mark = Abilities.lookPoint(player, 22);
                // Targets are looked up when the task runs, 8 later, so whoever stands within 3.5
                // of mark at that point is hit, not whoever was there at cast time; each also
                // burns for 5 s.
                Abilities.later(level, 8, () -> {
                    for (LivingEntity e : foes(level, player, mark, 3.5)) {
                        e.invulnerableTime = 0;
                        Abilities.fxHurt((ServerPlayer) player, e, 14.0f);
                        e.igniteForSeconds(5);
                    }
                    // One EXPLOSION particle at the mark with zero spread and speed; it is only a
                    // particle and breaks no blocks.
                    level.sendParticles(ParticleTypes.EXPLOSION,
                            mark.x, mark.y, mark.z, 1, 0, 0, 0, 0);
                });
                Visual.pose(player, "slash");
                play(level, player, SoundEvents.FIRECHARGE_USE, 1.2f);
            }
            // ---- One Piece ----
            case VISTA_SWORDS -> {
                // Two swords and a dance around the caster.
                MoveFx.spawn(player, MoveFx.Kind.FLOWER_SWORDS, 1.0f, 0xE85A8A, point, false);
                for (LivingEntity e : foes(level, player, player.position(), 4.5)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 12.0f);
                    e.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0));
                }
                Visual.pose(player, "slash");
            }
            case FUJITORA_CANE -> {
                // The cane sword's cut pins everything in the line to the ground.
                MoveFx.spawn(player, MoveFx.Kind.CANE_GRAVITY_CUT, 1.0f, 0x6A3A8A, point, false);
                for (LivingEntity e : line(level, player, 18, 1.6)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 12.0f);
                    // Gravity: straight down, hard.
                    e.setDeltaMovement(0, -1.2, 0);
                    // setDeltaMovement wipes horizontal motion and drives the foe down at 1.2;
                    // hurtMarked sends that to clients.
                    e.hurtMarked = true;
                    // Slowness V for 80 ticks (4 s) keeps the pinned foe slow after it lands.
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 4));
                }
                Visual.pose(player, "slash");
            }
            case NOBUNAGA_KATANA -> {
                // An iai draw-cut in a circle around the caster.
                MoveFx.spawn(player, MoveFx.Kind.NOBUNAGA_IAI, 1.0f, 0xE8E8F0, point, false);
                // Radius-5 cube around the caster; no effect is added here, only in the melee
                // rider.
                for (LivingEntity e : foes(level, player, player.position(), 5.0)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 15.0f);
                }
                Visual.pose(player, "slash");
            }
            case MOREL_PIPE -> {
                // Smoke soldiers blind and slow everything in a wide line.
                MoveFx.spawn(player, MoveFx.Kind.SMOKE_PIPE, 1.0f, 0x8A6AA8, point, false);
                // Wide line: width 3.0, so each sample cube is 6 blocks across.
                for (LivingEntity e : line(level, player, 16, 3.0)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 10.0f);
                    e.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 80, 2));
                }
                Visual.pose(player, "slash");
            }
            case LUCK_GAUNTLETS -> {
                // A lightning punch on the target that jumps to the foes around it.
                MoveFx.spawn(player, MoveFx.Kind.LUCK_GAUNTLET, 1.0f, 0xF2E040, point, false);
                // Primary target within 14 blocks; with none, the branch still shows the FX and
                // pose but hurts nobody.
                LivingEntity first = Abilities.lookTarget(player, 14);
                if (first != null) {
                    Abilities.fxHurt((ServerPlayer) player, first, 12.0f);
                    // The jump searches a radius-6 cube around the primary's position after its
                    // hit, and the e != first check keeps the primary from taking a second 6.0.
                    // Example: with foes 3 and 9 blocks along one axis from the primary, only the
                    // nearer one is inside the cube and takes 6.0.
                    for (LivingEntity e : foes(level, player, first.position(), 6.0)) {
                        if (e != first) {
                            e.invulnerableTime = 0;
                            Abilities.fxHurt((ServerPlayer) player, e, 6.0f);
                        }
                    }
                }
                Visual.pose(player, "slash");
            }
            case MARS_LANCE -> {
                // A diamond lance down the line, and the shards where it lands.
                MoveFx.spawn(player, MoveFx.Kind.DIAMOND_LANCE, 1.0f, 0xB8F0F8, point, false);
                for (LivingEntity e : line(level, player, 16, 1.2)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 13.0f);
                }
                // A second query at the 16-block aim point: a foe near the far end can be in both
                // sets, taking 13.0 from the line and then 6.0 from the burst, 19.0 in all, since
                // invulnerableTime is reset before each.
                for (LivingEntity e : foes(level, player, Abilities.lookPoint(player, 16), 3.5)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 6.0f);
                }
                Visual.pose(player, "slash");
            }
            case KIRIBACHI -> {
                // The saw-nose sword grinds through the line.
                MoveFx.spawn(player, MoveFx.Kind.KIRIBACHI_SAWING, 1.0f, 0x3A8AA8, point, false);
                for (LivingEntity e : line(level, player, 9, 1.6)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 13.0f);
                    e.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0));
                }
                Visual.pose(player, "slash");
            }
            case NEKO_CLAWS -> {
                // Four quick waves of claw slashes around the caster.
                MoveFx.spawn(player, MoveFx.Kind.CAT_CLAW_BLUR, 1.0f, 0xC8C8D0, point, false);
                // Delays 0, 4, 8 and 12; each wave re-queries foes around the caster's position
                // when it runs, so the slashes follow the caster as it moves. A foe that stays in
                // range takes four hits of 4.0.
                for (int i = 0; i < 4; i++) {
                    Abilities.later(level, i * 4, () -> {
                        for (LivingEntity e : foes(level, player, player.position(), 5.0)) {
                            e.invulnerableTime = 0;
                            Abilities.fxHurt((ServerPlayer) player, e, 4.0f);
                        }
                    });
                }
                Visual.pose(player, "slash");
            }
            case ILLUMI_NEEDLES -> {
                // Needles scramble whoever they pierce; non-boss mobs lose their target.
                MoveFx.spawn(player, MoveFx.Kind.NEEDLE_VOLLEY, 1.0f, 0xB8BCC8, point, false);
                for (LivingEntity e : line(level, player, 20, 1.2)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 9.0f);
                    e.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
                    // Only non-boss Mob instances lose their current target; players and other
                    // living entities get just the hit and Nausea for 120 ticks (6 s).
                    // Abilities.isBoss decides what counts as a boss.
                    if (e instanceof Mob m && !Abilities.isBoss(m)) m.setTarget(null);
                }
                Visual.pose(player, "slash");
            }
            case PAKU_REVOLVER -> {
                // A memory bullet leaves the target dazed and weakened.
                MoveFx.spawn(player, MoveFx.Kind.PAKU_MEMORY_BOMB, 1.0f, 0xE8C8A8, point, false);
                // One target within 30 blocks, or nothing; with none, no hit or effect is applied.
                LivingEntity shot = Abilities.lookTarget(player, 30);
                if (shot != null) {
                    Abilities.fxHurt((ServerPlayer) player, shot, 14.0f);
                    // Nausea and Weakness II both last 160 ticks (8 s).
                    shot.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 160, 0));
                    shot.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 1));
                }
                Visual.pose(player, "slash");
            }
            case DEMON_SLASHER -> {
                // A quick anti-magic cut that strips buffs.
                MoveFx.spawn(player, MoveFx.Kind.DEMON_SLASHER_CUT, 1.0f, 0x1A1A1A, point, false);
                for (LivingEntity e : line(level, player, 6, 1.4)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 11.0f);
                    // Only beneficial effects are removed.
                    for (MobEffectInstance fx : new ArrayList<>(e.getActiveEffects())) {
                        // Iterates a copy of the active effects because removeEffect changes the
                        // live collection, which would throw ConcurrentModificationException
                        // mid-loop; isBeneficial leaves debuffs such as Wither in place.
                        if (fx.getEffect().value().isBeneficial()) e.removeEffect(fx.getEffect());
                    }
                }
                Visual.pose(player, "slash");
            }
            case ZEPHYR_BLADE -> {
                // A blade of wind that throws everything in the line forward.
                MoveFx.spawn(player, MoveFx.Kind.ZEPHYR_SLASH, 1.0f, 0x8AE8B8, point, false);
                // Read again here; it is the same cast-time look vector as look.
                Vec3 wind = player.getLookAngle();
                for (LivingEntity e : line(level, player, 22, 2.0)) {
                    e.invulnerableTime = 0;
                    Abilities.fxHurt((ServerPlayer) player, e, 11.0f);
                    // Velocity is replaced with twice the horizontal look and a fixed 0.9 up, so a
                    // foe hit while the caster looks straight down gets almost no forward throw.
                    e.setDeltaMovement(wind.x * 2.0, 0.9, wind.z * 2.0);
                    e.hurtMarked = true;
                }
                Visual.pose(player, "slash");
            }
            // These constants have no inline branch: AnimeWeapons2.use gets the same kind, level,
            // player and point, and the overlay, cooldown and durability below still apply.
            case KRIEG_SPEAR, SMOKER_JITTE, MORGAN_AXE, SENTOMARU_AXE, JANGO_CHAKRAM, GIN_TONFA,
                 BECKMAN_RIFLE, MIHAWK_KOGATANA, GABAN_AXES, ALVIDA_MACE, IZO_PISTOLS, LEORIO_KNIFE,
                 MENCHI_KNIVES, GOTOH_COINS, HANZO_BLADE, KALLUTO_FAN, SHALNARK_ANTENNA, RAZOR_VOLLEYBALL,
                 KURAPIKA_SWORDS, CANARY_STAFF, MACHI_NEEDLE, ICHIKA_KATANA, GAUCHE_MIRROR, LICHT_SWORD, DAMNATIO_GAVEL, RILL_BRUSH, NACHT_CANE,
                 ZENON_BONE_SPEAR, JACK_BLADES, CHARLOTTE_BRIAR, VANESSA_SPOOL ->
                AnimeWeapons2.use(kind, level, player, point);
            // The same hand-off for the remaining constants, to AnimeWeapons3.use.
            case VIVI_SLASHERS, OHM_WHIP, LINDBERGH_SHOOTER, HELMEPPO_KUKRI, BASTILLE_CUTTER,
                 SHURA_JAVELIN, MASTERSON_RIFLE, MOMONGA_KATANA, INUARASHI_SWORD, DOBERMAN_SWORD,
                 BENZ_KNIFE, IKALGO_PISTOLS, KOALA_RIFLE, GERETTA_BLOWGUN, FANZELL_SWORD,
                 HEATH_LANCE, GIDO_TOPS, PONZU_BEES, BROOK_SOUL_SOLID, KATAKURI_MOGURA,
                 CROCODILE_HOOK, POKKLE_BOW, USOPP_KABUTO, KUMADORI_SHAKUJO, BUGGY_KNIVES,
                 VALENTINE_PARASOL, AMANDE_SHIRAUO, HANNYABAL_NAGINATA, WEEVIL_BISENTO,
                 CABAJI_SABER, MR4_BAT, VERGO_BAMBOO, PICA_GREATSWORD, KYROS_SWORD,
                 JACK_SICKLES, KANJURO_BRUSH, CRACKER_PRETZEL, PEROSPERO_CANE,
                 KING_TACHI, KINEMON_KATANA ->
                AnimeWeapons3.use(kind, level, player, point);
        }
        // Switch expression over the constants with no default, so the compiler rejects a new
        // Kind2 constant until it has a shout here.
        String text = switch (kind) {
            case KILLUA_YOYOS -> "Yo-Yo Throw!";
            case GON_ROD -> "Rod Hook!";
            case HISOKA_CARDS -> "Card Fan!";
            case DEMON_SLAYER -> "Anti-Magic Slash!";
            case DEMON_DWELLER -> "Release!";
            case DEMON_DESTROYER -> "Destroyer Spin!";
            case NAPOLEON -> "Napoleon's Blaze!";
            case SABO_PIPE -> "Dragon Claw Pipe!";
            case PUNISHER -> "Punisher Spin!";
            case RAIU -> "Raiu!";
            case KURAPIKA_CHAINS -> "Chain Lash!";
            case KITE_SCYTHE -> "Silent Waltz!";
            case FEITAN_UMBRELLA -> "Umbrella Gun!";
            case DEME_CHAN -> "Deme-chan, suck!";
            case YAMI_KATANA -> "Black Crescent!";
            case VALKYRIE_SPEAR -> "Valkyrie Thrust!";
            case MAGNA_BAT -> "Explosive Flame Ball!";
            case VISTA_SWORDS -> "Flower Sword Dance!";
            case FUJITORA_CANE -> "Gravity Cut!";
            case NOBUNAGA_KATANA -> "Iai Circle!";
            case MOREL_PIPE -> "Deep Purple!";
            case LUCK_GAUNTLETS -> "Thunder Crumbling Orb!";
            case MARS_LANCE -> "Crystal Lance!";
            case KIRIBACHI -> "Kiribachi Sawing!";
            case NEKO_CLAWS -> "Shakushi!";
            case ILLUMI_NEEDLES -> "Needle Volley!";
            case PAKU_REVOLVER -> "Memory Bomb!";
            case DEMON_SLASHER -> "Demon-Slasher Cut!";
            case ZEPHYR_BLADE -> "Zephyr Slash!";
            case KRIEG_SPEAR -> "Daisenso!";
            case SMOKER_JITTE -> "Seastone Jab!";
            case MORGAN_AXE -> "Axe-Hand Cleave!";
            case SENTOMARU_AXE -> "Axe Smash!";
            case JANGO_CHAKRAM -> "One, two, Jango!";
            case GIN_TONFA -> "Iron Ball Tonfa!";
            case BECKMAN_RIFLE -> "Sure Shot!";
            case MIHAWK_KOGATANA -> "Kogatana Flick!";
            case GABAN_AXES -> "Twin Axe Spin!";
            case ALVIDA_MACE -> "Mace Slam!";
            case IZO_PISTOLS -> "Twin Fire!";
            case LEORIO_KNIFE -> "Switchblade!";
            case MENCHI_KNIVES -> "Chef's Dice!";
            case GOTOH_COINS -> "Coin Flick!";
            case HANZO_BLADE -> "Hidden Blade!";
            case KALLUTO_FAN -> "Paper Gust!";
            case SHALNARK_ANTENNA -> "Antenna Throw!";
            case RAZOR_VOLLEYBALL -> "Spike!";
            case KURAPIKA_SWORDS -> "Twin Strike!";
            case CANARY_STAFF -> "Gate Line!";
            case MACHI_NEEDLE -> "Stitch!";
            case ICHIKA_KATANA -> "Ki Cut!";
            case GAUCHE_MIRROR -> "Mirror Beam!";
            case LICHT_SWORD -> "Sword of Hope!";
            case DAMNATIO_GAVEL -> "Verdict!";
            case RILL_BRUSH -> "Paint Beast!";
            case NACHT_CANE -> "Shadow Step!";
            case ZENON_BONE_SPEAR -> "Bone Lance!";
            case JACK_BLADES -> "Severing Spin!";
            case CHARLOTTE_BRIAR -> "Briar Lash!";
            case VANESSA_SPOOL -> "Red Thread of Fate!";
            case VIVI_SLASHERS -> "Peacock Slasher!";
            case OHM_WHIP -> "Iron Cloud Whip!";
            case LINDBERGH_SHOOTER -> "Cool Shooter!";
            case HELMEPPO_KUKRI -> "Kukri Cross!";
            case BASTILLE_CUTTER -> "Shark Cutter!";
            case SHURA_JAVELIN -> "Heat Javelin!";
            case MASTERSON_RIFLE -> "Long Shot!";
            case MOMONGA_KATANA -> "Disciplined Cut!";
            case INUARASHI_SWORD -> "Electro Cut!";
            case DOBERMAN_SWORD -> "Vice Admiral's Thrust!";
            case BENZ_KNIFE -> "Benz Knife!";
            case IKALGO_PISTOLS -> "Octopus Gunfire!";
            case KOALA_RIFLE -> "Sniper Shot!";
            case GERETTA_BLOWGUN -> "Sleeping Dart!";
            case FANZELL_SWORD -> "Swordsman's Wind!";
            case HEATH_LANCE -> "Ice Lance!";
            case GIDO_TOPS -> "Cyclone of Tops!";
            case PONZU_BEES -> "Bee Swarm!";
            case BROOK_SOUL_SOLID -> "Soul Lullaby!";
            case KATAKURI_MOGURA -> "Mochi Thrust!";
            case CROCODILE_HOOK -> "Poison Hook!";
            case POKKLE_BOW -> "Paralysis Arrow!";
            case USOPP_KABUTO -> "Firebird Star!";
            case KUMADORI_SHAKUJO -> "Staff Strike!";
            case BUGGY_KNIVES -> "Bara Bara Cannon!";
            case VALENTINE_PARASOL -> "10,000-Kilo Press!";
            case AMANDE_SHIRAUO -> "Demon Bamboo Slash!";
            case HANNYABAL_NAGINATA -> "Ambition Sweep!";
            case WEEVIL_BISENTO -> "Bisento Quake!";
            case CABAJI_SABER -> "Acrobat Slash!";
            case MR4_BAT -> "Four... ton... swing...!";
            case VERGO_BAMBOO -> "Haki Bamboo!";
            case PICA_GREATSWORD -> "Stone Giant Cleave!";
            case KYROS_SWORD -> "Undefeated Strike!";
            case JACK_SICKLES -> "Mammoth Sweep!";
            case KANJURO_BRUSH -> "Ink Painting!";
            case CRACKER_PRETZEL -> "Biscuit Armour!";
            case PEROSPERO_CANE -> "Candy Wall!";
            case KING_TACHI -> "Pteranodon Slash!";
            case KINEMON_KATANA -> "Foxfire Style!";
        };
        // Shown to the caster on every server-side cast, whether or not anything was hit.
        player.sendOverlayMessage(Component.literal(text).withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        // Creative players skip the cooldown and can recast at once.
        if (!player.isCreative()) {
            // Length is kind.cooldown ticks; DEMON_DESTROYER's 120 blocks further use of the item
            // for 6 s.
            player.getCooldowns().addCooldown(stack, kind.cooldown);
        }
        // Costs 2 durability per cast even when nothing was hit; the slot is mapped from the hand
        // so the wear lands on the stack that was used.
        stack.hurtAndBreak(2, player, hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
        // SUCCESS on the server as well, so the use counts as handled.
        return InteractionResult.SUCCESS;
    }

    /** The weapons that carry an on-hit rider beyond the base hit. */
    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Runs on a melee hit with this item; the rider goes only on the struck target, and item
        // cooldown does not gate it.
        switch (kind) {
            // Slowness II for 30 ticks (1.5 s).
            case KILLUA_YOYOS -> target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 1));
            case HISOKA_CARDS -> target.addEffect(new MobEffectInstance(MobEffects.WITHER, 40, 0));
            // Clears every effect on the target, harmful ones included.
            case DEMON_SLAYER -> target.removeAllEffects();
            case DEMON_DESTROYER -> target.addEffect(new MobEffectInstance(MobEffects.WITHER, 60, 0));
            // Both kinds share a 3 s ignite, half the 6 s of the NAPOLEON finisher.
            case NAPOLEON, MAGNA_BAT -> target.igniteForSeconds(3);
            case PUNISHER -> target.addEffect(new MobEffectInstance(MobEffects.WITHER, 40, 0));
            case KURAPIKA_CHAINS -> target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, 2));
            case YAMI_KATANA -> target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 30, 0));
            case VISTA_SWORDS -> target.addEffect(new MobEffectInstance(MobEffects.WITHER, 40, 0));
            // Slowness IV, but only for 20 ticks (1 s).
            case NOBUNAGA_KATANA -> target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 20, 3));
            case LUCK_GAUNTLETS -> target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 30, 1));
            // Explicit no-op: this kind gets no melee rider, the same as the default.
            case MARS_LANCE -> {}
            case KIRIBACHI -> target.addEffect(new MobEffectInstance(MobEffects.WITHER, 40, 0));
            case ILLUMI_NEEDLES -> target.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 80, 0));
            // The same copy-then-remove loop as the finisher, stripping only beneficial effects.
            case DEMON_SLASHER -> { for (MobEffectInstance fx : new ArrayList<>(target.getActiveEffects())) if (fx.getEffect().value().isBeneficial()) target.removeEffect(fx.getEffect()); }
            case ZEPHYR_BLADE -> {}
            // These delegated kinds get their rider from AnimeWeapons2.onHit; other delegated
            // kinds fall to the default and get none here.
            case KRIEG_SPEAR, SMOKER_JITTE, GABAN_AXES, KURAPIKA_SWORDS, MACHI_NEEDLE, ICHIKA_KATANA,
                 JACK_BLADES, CHARLOTTE_BRIAR -> AnimeWeapons2.onHit(kind, target);
            default -> {}
        }
        // Called after the rider so the base item's hit handling still runs on every hit.
        super.hurtEnemy(stack, target, attacker);
    }

    /**
     * Adds the kind's description as a yellow line on every tooltip.
     */
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display, Consumer<Component> tooltip, TooltipFlag flag) {
        tooltip.accept(Component.literal(kind.description).withStyle(ChatFormatting.YELLOW));
        // Looks up the item's registry path, the id without its namespace, in Credits; the grey
        // source line is added only when that lookup returns null.
        if (Credits.of(BuiltInRegistries.ITEM.getKey(this).getPath()) == null) {
            tooltip.accept(Component.literal("From " + kind.anime).withStyle(ChatFormatting.DARK_GRAY));
        }
    }
}
