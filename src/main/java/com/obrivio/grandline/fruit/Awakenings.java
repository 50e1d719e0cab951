/*
 * Runs one timed awakening per player, chosen by whichever power currently holds the move keys.
 * owner ranks the powers into a key, available maps that key to an Awakening, and toggle either
 * ends the running awakening or starts the qualifying one after the cooldown and Soul Reaper lock
 * checks. tick, called every tick, ends it on expiry, death or a change of power, and end applies
 * the cooldown, the clean-up and any price. State lives in three static UUID-keyed maps measured
 * in game ticks (20 per second), shared by every call.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.alchemy.Alchemist;
import com.obrivio.grandline.aot.TitanShifter;
import com.obrivio.grandline.bleach.Soul;
import com.obrivio.grandline.bleach.Zanpakuto;
import com.obrivio.grandline.bleach.ZanpakutoItem;
import com.obrivio.grandline.csm.Contract;
import com.obrivio.grandline.csm.CsmGearItem;
import com.obrivio.grandline.csm.Hunter;
import com.obrivio.grandline.data.Awakening;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.data.Race;
import com.obrivio.grandline.data.Visual;
import com.obrivio.grandline.entity.NpcMoves;
import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.jjk.CursedTechnique;
import com.obrivio.grandline.jjk.CursedToolItem;
import com.obrivio.grandline.jjk.Familiar;
import com.obrivio.grandline.jjk.Jujutsu;
import com.obrivio.grandline.mha.Hero;
import com.obrivio.grandline.mha.SupportGearItem;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * Awakenings: a timed power-up tied to whichever power you are using, with a
 * cooldown and, for some, a price when it ends.
 */
public final class Awakenings {
    private Awakenings() {}

    /** An active awakening and the game time it expires at. */
    private record State(Awakening awakening, long until) {}

    /**
     * Holds one entry per player while an awakening runs; toggle adds it and end removes it, and
     * toggle uses its presence to decide between starting and stopping.
     */
    private static final Map<UUID, State> ACTIVE = new ConcurrentHashMap<>();
    /**
     * Game time when the player may awaken again, written by end; there is one value per player,
     * not per awakening, so ending any awakening delays every other one.
     */
    private static final Map<UUID, Long> COOLDOWN = new ConcurrentHashMap<>();
    /** Game time until which Soul Reaper awakenings stay locked after Final Getsuga. */
    private static final Map<UUID, Long> POWERLESS = new ConcurrentHashMap<>();
    /**
     * Fixed id for the Gon Adult scale modifier, so end can remove it by id whichever awakening
     * ran.
     */
    private static final Identifier GROW = GrandLine.id("awakening_scale");

    /** Which power currently holds the move keys, as a key that decides the awakening. */
    public static String owner(ServerPlayer p) {
        // Checks run in priority order and the first match wins: Titan powers beat a held
        // Zanpakuto, which beats alchemy, and so on down to the plain fruit or technique.
        if (TitanShifter.form(p) != null || AotMoves.held(p) != null)
            return "aot";
        if (Soul.held(p) != null) return "bleach";
        if (Alchemist.held(p) != null) return "fma";
        if (BerserkMoves.held(p) != null) return "berserk";
        Item item = p.getMainHandItem().getItem();
        if (item instanceof CursedToolItem) return "jjk_tool";
        boolean npc = NpcMoves.held(p) != null;
        // A fruit only claims the keys while the main hand holds something; with an empty hand, a
        // Cursed Technique, Quirk or Contract below can take over, which is what the "fruit" hint
        // tells the player.
        boolean fruit = ModAttachments.get(p).getFruit() != null && !p.getMainHandItem().isEmpty();
        if (!npc && !fruit && Jujutsu.of(p).technique() != null)
            return "jjk";
        if (item instanceof SupportGearItem) return "mha_gear";
        if (!npc && !fruit && Hero.of(p)
                .active(p.level().getGameTime()) != null)
            return "mha";
        if (item instanceof CsmGearItem) return "csm_gear";
        Contract c =
                Hunter.of(p).active();
        // Contract keys come back prefixed, e.g. "csm:chainsaw"; available only recognizes that
        // one.
        if (!npc && !fruit && c != null) return "csm:" + c.key;
        if (npc) return "npc";
        PirateData d = ModAttachments.get(p);
        // Reached with a fruit even when the hand is empty, if no other power claimed the keys
        // above.
        if (d.getFruit() != null) return "fruit";
        if (d.technique != null && !d.technique.isEmpty()) return "tech:" + d.technique;
        return "none";
    }

    /** The awakening this person qualifies for, or null. */
    public static Awakening available(ServerPlayer p) {
        // Owner keys with no case here, such as "fma", "berserk", "jjk_tool", "npc" or "fruit",
        // fall to default and yield null.
        return switch (owner(p)) {
            case "mha" -> {
                var hero = Hero.of(p);
                yield hero.level() >= 4 ? Awakening.QUIRK_AWAKENING : null;
            }
            case "bleach" -> {
                // owner returns "bleach" only when Soul.held is non-null, so z is expected to be
                // set here.
                ZanpakutoItem z =
                        Soul.held(p);
                // Bankai Zangetsu is tested before the Hollow Mask rule, so it gets Final Getsuga
                // even if its Zanpakuto would also qualify for the mask.
                if (z.zanpakuto == Zanpakuto.ZANGETSU
                        && z.form == ZanpakutoItem.Form.BANKAI)
                    yield Awakening.FINAL_GETSUGA;
                // The nameless Asauchi has no Zanpakuto to hollowfy.
                if (z.zanpakuto == null) yield null;
                // Hollowfication takes a Soul Reaper's or a spirit Zanpakuto.
                if (z.zanpakuto.soulReaper()
                        || z.zanpakuto.kind.equals("spirit")) yield Awakening.HOLLOW_MASK;
                yield null;
            }
            case "jjk" -> {
                Jujutsu j = Jujutsu.of(p);
                // Ten or more fingers is tested first, so a Limitless user holding ten fingers
                // gets King of Curses, not Six Eyes.
                if (j.fingers >= 10) yield Awakening.KING_OF_CURSES;
                if (j.technique() == CursedTechnique.LIMITLESS) yield Awakening.SIX_EYES;
                yield null;
            }
            case "csm:chainsaw" -> Awakening.CHAINSAW_MAN;
            case "tech:GON_ADULT" -> Awakening.GON_ADULT;
            case "tech:GODSPEED" -> Awakening.GODSPEED;
            case "tech:ANTI_MAGIC" -> Awakening.BLACK_ASTA;
            case "tech:THREE_SWORD" -> Awakening.KING_OF_HELL;
            // Ackerman blood awakens alongside Titan powers or when no other power holds the keys.
            case "aot", "none" -> Race.byKey(ModAttachments.get(p).race)
                    == Race.ACKERMAN ? Awakening.ACKERMAN : null;
            default -> null;
        };
    }

    /** Explains why there is no awakening to reach for. */
    public static String hint(ServerPlayer p) {
        String own = owner(p);
        return switch (own) {
            case "jjk" -> "Your Cursed Technique has no awakening yet: eat 10 of Sukuna's fingers, or have the Limitless.";
            case "bleach" -> "Hollowfication needs a Soul Reaper's Zanpakuto in hand; Final Getsuga needs Tensa Zangetsu (Bankai).";
            case "mha" -> "Quirk Awakening needs Quirk mastery Lv 5.";
            case "fruit" -> "Your Devil Fruit has your move keys right now, and it has no awakening on N. Empty your hand to use your other power's.";
            default -> owner(p).startsWith("csm:")
                    ? "Only the Chainsaw Devil's heart has an awakening: switch to it (sneak + I)."
                    : "Nothing in you to awaken. Use the power the awakening belongs to: a Cursed Technique (Sukuna's fingers, the Limitless), a Zanpakuto in hand, a Quirk at mastery Lv 5, the Chainsaw Devil's heart, Gon's Adult Form, Godspeed, the Anti-Magic Grimoire, Three-Sword Style, or Ackerman blood with your hands free.";
        };
    }

    /** The awakening currently burning in you, or null. */
    public static Awakening active(ServerPlayer p) {
        State s = ACTIVE.get(p.getUUID());
        return s == null ? null : s.awakening;
    }

    /** The power multiplier of the active awakening (1.0 if none). */
    public static float power(Player p) {
        State s = ACTIVE.get(p.getUUID());
        return s == null ? 1f : s.awakening.power;
    }

    /** True while Soul Reaper awakenings are locked after Final Getsuga. */
    public static boolean powerless(ServerPlayer p) {
        Long until = POWERLESS.get(p.getUUID());
        // The comparison is strictly greater, so at the exact expiry tick the lock is already
        // lifted.
        return until != null && until > p.level().getGameTime();
    }

    /** Toggles the awakening you qualify for on or off. Returns false only
     * when there is nothing to awaken. */
    public static boolean toggle(ServerPlayer p) {
        // A second press while active ends the awakening early with fizzle set, so the message
        // reads "released." and the cooldown starts now.
        if (ACTIVE.containsKey(p.getUUID())) {
            end(p, true);
            return true;
        }
        Awakening a = available(p);
        if (a == null) return false;
        long t = p.level().getGameTime();
        Long cd = COOLDOWN.get(p.getUUID());
        // Remaining time shows in whole seconds by integer division: 590 ticks left gives 29s.
        // Creative players skip the cooldown. Returning true marks the press as handled, since
        // false is kept for having nothing to awaken.
        if (cd != null && cd > t && !p.isCreative()) {
            p.sendSystemMessage(Component.literal(a.title + " isn't ready again yet ("
                    + ((cd - t) / 20) + "s).").withStyle(ChatFormatting.GRAY), true);
            return true;
        }
        // Only the two Soul Reaper awakenings are blocked by the lock that Final Getsuga leaves
        // behind.
        if (powerless(p) && (a == Awakening.FINAL_GETSUGA
                || a == Awakening.HOLLOW_MASK)) {
            p.sendSystemMessage(Component.literal(
                            "Your Soul Reaper powers haven't come back yet.")
                    .withStyle(ChatFormatting.GRAY), true);
            return true;
        }

        // Durations are kept in ticks: a 30 second awakening runs 600 ticks and expires at t +
        // 600.
        int durTicks = a.seconds * 20;
        ACTIVE.put(p.getUUID(), new State(a, t + durTicks));
        Visual.awaken(p, a.ordinal());
        // Quirk Awakening takes its aura colour from the player's quirk when there is one; every
        // other case uses the awakening's own colour.
        int auraColor = a == Awakening.QUIRK_AWAKENING
                && Hero.of(p).quirk() != null
                ? Hero.of(p).quirk().color : a.color;
        MoveFx.spawn(p,
                "AWAKEN_" + a.name() + "*1.6", auraColor, null, false);
        // The "AX_" + name key must match the one end passes to Familiar.dismiss.
        Familiar.form(p, "AX_" + a.name(), auraColor, durTicks);
        Visual.aura(p, auraColor, durTicks);
        p.sendSystemMessage(Component.literal(a.title + "!")
                .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD), true);
        // Every awakening grants Resistance for its duration.
        effect(p, MobEffects.RESISTANCE, durTicks, a == Awakening.FINAL_GETSUGA
                || a == Awakening.GON_ADULT ? 2 : 1);
        // Amplifiers are zero-based, so 2 means level III; the Resistance above already uses 2 for
        // Final Getsuga and Gon Adult and 1 for the rest.
        switch (a) {
            case CHAINSAW_MAN -> {
                // Strength, speed, regeneration, and a full tank of fuel.
                effect(p, MobEffects.STRENGTH, durTicks, 2);
                effect(p, MobEffects.SPEED, durTicks, 1);
                effect(p, MobEffects.REGENERATION, durTicks, 1);
                Hunter.refuel(p, 100f);
            }
            case GODSPEED -> effect(p, MobEffects.SPEED, durTicks, 3);
            case FINAL_GETSUGA -> {
                effect(p, MobEffects.STRENGTH, durTicks, 2);
                effect(p, MobEffects.SPEED, durTicks, 2);
            }
            case KING_OF_CURSES, BLACK_ASTA, KING_OF_HELL -> effect(p, MobEffects.STRENGTH, durTicks, 1);
            case ACKERMAN -> { // Speed and a higher jump.
                effect(p, MobEffects.SPEED, durTicks, 2);
                effect(p, MobEffects.JUMP_BOOST, durTicks, 1);
            }
            case SIX_EYES -> effect(p, MobEffects.NIGHT_VISION, durTicks, 0);
            case GON_ADULT -> {
                // Strength and a larger body.
                effect(p, MobEffects.STRENGTH, durTicks, 3);
                var sc = p.getAttribute(Attributes.SCALE);
                if (sc != null) {
                    // Removing first keeps a leftover modifier with the same id from clashing with
                    // the new one. With a base scale of 1.0, adding 0.35 of base gives 1.35.
                    sc.removeModifier(GROW);
                    sc.addTransientModifier(new AttributeModifier(GROW, 0.35,
                            AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
                }
            }
            // Awakenings without their own case, such as Hollow Mask and Quirk Awakening, get
            // Speed I.
            default -> effect(p, MobEffects.SPEED, durTicks, 0);
        }
        // Quests receive a generic event first, then one naming the specific awakening by its id.
        Quests.event(p, "awaken");
        Quests.event(p, "awaken_" + a.id);
        return true;
    }

    private static void effect(ServerPlayer p, Holder<MobEffect> e, int ticks, int amp) {
        // The flags make the effect non-ambient, with hidden particles but a visible icon.
        p.addEffect(new MobEffectInstance(e, ticks, amp, false, false, true));
    }

    /**
     * fizzle is true for a manual or power-switch ending and false for expiry or death; it only
     * changes the wording of the default message.
     */
    private static void end(ServerPlayer p, boolean fizzle) {
        State s = ACTIVE.remove(p.getUUID());
        // The visual is cleared before the null check, so a stray visual is reset even when
        // nothing was active.
        Visual.awaken(p, -1);
        if (s == null) return;
        Awakening a = s.awakening;
        Familiar.dismiss(p, "AX_" + a.name());
        long t = p.level().getGameTime();
        // The cooldown counts from the end, not the start, and multiplies seconds by 20 in long
        // arithmetic.
        COOLDOWN.put(p.getUUID(), t + a.cooldown * 20L);
        var sc = p.getAttribute(Attributes.SCALE);
        if (sc != null) sc.removeModifier(GROW);
        switch (a) {
            case FINAL_GETSUGA -> {
                // The price: Soul Reaper awakenings are locked for a while, with Weakness.
                POWERLESS.put(p.getUUID(), t + 2400L);
                p.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 2400, 1));
                p.sendSystemMessage(Component.literal("Your reiatsu fades away... "
                        + "Your Soul Reaper powers are gone for now.")
                        .withStyle(ChatFormatting.DARK_GRAY), false);
            }
            case GON_ADULT -> {
                // The vow's price: the body is left broken for a while.
                p.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 3600, 2));
                p.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 3600, 2));
                p.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 3600, 1));
                p.sendSystemMessage(Component.literal("The vow takes its price. Your body is a wreck.")
                        .withStyle(ChatFormatting.DARK_GRAY), false);
            }
            default -> p.sendSystemMessage(Component.literal(a.title
                    + (fizzle ? " released." : " fades.")).withStyle(ChatFormatting.GRAY), true);
        }
        // Clears the Resistance granted in toggle, which would otherwise run on after an early
        // end; any other Resistance effect the player has is removed too.
        p.removeEffect(MobEffects.RESISTANCE);
    }

    /** Called each tick: drop it if time ran out, you died, or you stopped using its power. */
    public static void tick(ServerPlayer p) {
        State s = ACTIVE.get(p.getUUID());
        if (s == null) {
            // With nothing active, a leftover visual state is reset so Visual no longer reports an
            // awakening.
            if (Visual.of(p).awakening() >= 0)
                Visual.awaken(p, -1);
            return;
        }
        // Expiry is checked with <=, so the awakening ends on its until tick.
        if (s.until <= p.level().getGameTime() || !p.isAlive()) {
            end(p, false);
        } else if (available(p) != s.awakening) {
            // The power it belongs to is no longer in use.
            p.sendSystemMessage(Component.literal(s.awakening.title
                    + " ends: you're no longer using its power.")
                    .withStyle(ChatFormatting.GRAY), true);
            // When available() yields something else, e.g. after the Zanpakuto leaves the hand,
            // the owning power has changed, and the ending counts as a release.
            end(p, true);
        }
    }
}
