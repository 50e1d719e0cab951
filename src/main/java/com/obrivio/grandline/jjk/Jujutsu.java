/*
 * Keeps one player's cursed-energy state as a compact JSON string in a player attachment. Every
 * static entry point rebuilds the state with of(), changes it, and writes it back through save(),
 * so each call sees only what earlier calls saved. tick() is the per-tick driver: it regenerates
 * or clamps CE, drains the toggled perks, ends timed perks and applies their aftermath, refreshes
 * the vow-driven health modifiers every 40 ticks, and then saves. damage(), cost() and range()
 * only read the state and return multipliers. gain(), spend(), refund(), landed() and nearDeath()
 * change xp, CE or counters in response to game events.
 */
package com.obrivio.grandline.jjk;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.Faction;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Jujutsu mode state, stored as JSON in a player attachment.
 *
 * Holds the cursed technique, cursed energy (CE), grade experience, vows
 * and the timers of the active perks, plus the per-tick upkeep for them.
 */
public final class Jujutsu {

    /**
     * Indexed by the value grade() returns, so it must stay the same length as GRADE_XP; six
     * entries each.
     */
    public static final String[] GRADES =
            {"Grade 4", "Grade 3", "Grade 2", "Semi-Grade 1", "Grade 1", "Special Grade"};
    /**
     * Ascending xp thresholds; grade() returns the highest index the xp reaches. For example, xp
     * 1600 passes 1500 but not 3000, giving index 3, "Semi-Grade 1".
     */
    public static final int[] GRADE_XP = {0, 150, 600, 1500, 3000, 6000};
    /** Advancing to this grade awakens the domain. */
    public static final int DOMAIN_GRADE = 4;

    // ---- properties -------------------------------------------------------
    public String tech = "";
    /**
     * Starts at 100 so a new state and a parsed state without a "ce" key agree.
     */
    public float ce = 100F;
    public int xp;
    public int rct;
    public long flashUntil;
    public long flashCd;
    public long burnout; // technique burns out (until game time)
    public long zone;
    /**
     * Timed perks store the game tick at which they end. A perk is live while its value is greater
     * than the current game time, and 0 means it was never set.
     */
    public long lifeUntil;
    public long amberUntil;
    public long jackpotUntil;
    public long pactUntil;
    public long discUntil;
    public long spiritUntil;
    public int blackFlashes;
    public int fingers;
    /**
     * Strikes that still earn the damage bonus; landed() takes one per hit while discUntil is in
     * the future.
     */
    public int disc;
    public int page;
    public int points;
    public int rules;
    public boolean infinity;
    public boolean simple;
    public boolean amp;
    public boolean healing;
    /** mythical beast amber awakened (one use only). */
    public boolean amberUsed;
    public boolean sixEyes;
    public boolean basket;
    public boolean blossom;
    /**
     * Insertion-ordered and free of duplicates; saved under "tame" in the same order.
     */
    public final Set<String> tamed = new LinkedHashSet<>();
    public String pact = "";
    // vows system (named restriction vows)
    public final Set<String> vows = new LinkedHashSet<>();

    public CursedTechnique technique() {
        return CursedTechnique.byKey(tech);
    }

    public int grade() {
        // Scans every threshold instead of stopping early; because they ascend, the last one met
        // wins. Negative xp fails even the 0 threshold and leaves grade 0.
        int best = 0;
        for (int i = 0; i < GRADE_XP.length; i++) {
            if (xp >= GRADE_XP[i]) best = i;
        }
        return best;
    }

    public String gradeName() {
        // Safe to index because grade() only returns 0 to 5.
        return GRADES[grade()];
    }

    /** under heavenly restriction the caster can no longer generate cursed energy.
     *  Derived from the vow set. */
    public boolean heavenly() {
        return vows.contains("heavenly_restriction");
    }

    /** Maximum CE; grows with xp and with fingers. */
    public int max() {
        // A zero reservoir makes tick() clamp CE down to 0 on its next pass.
        if (heavenly()) return 0;
        // The xp term is capped at 1900, which is reached at xp 5700. Example: xp 900 with 2
        // fingers gives 100 + 300 + 120 = 520, or 1560 with the cursed restriction vow.
        int m = 100 + Math.min(1900, xp / 3) + fingers * 60;
        // self imposed vow: cursed restriction triples the reservoir
        if (vows.contains("cursed_restriction")) m *= 3;
        return m;
    }

    // ---- serialization ----------------------------------------------------
    public static Jujutsu of(Player player) {
        // parse() treats a null or empty string as a fresh default state, so a player without the
        // attachment starts with 100 CE and nothing else set.
        return parse(player.getAttached(ModAttachments.JUJUTSU));
    }

    public static Jujutsu parse(String json) {
        Jujutsu j = new Jujutsu();
        if (json == null || json.isEmpty()) return j;
        try {
            // A malformed string or a value of the wrong type throws inside this block. Fields
            // already read keep their values, and the rest stay at their defaults.
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            j.tech = str(o, "t");
            // A missing key falls back to 100, matching the field default; save() always writes
            // this key.
            j.ce = o.has("ce") ? o.get("ce").getAsFloat() : 100F;
            j.xp = num(o, "xp");
            j.rct = num(o, "rct");
            j.burnout = lng(o, "bo");
            j.zone = lng(o, "zone");
            j.lifeUntil = lng(o, "life");
            j.amberUntil = lng(o, "amb");
            j.jackpotUntil = lng(o, "jack");
            j.pactUntil = lng(o, "pu");
            j.discUntil = lng(o, "du");
            j.spiritUntil = lng(o, "spu");
            j.blackFlashes = num(o, "bf");
            j.fingers = num(o, "fing");
            j.disc = num(o, "disc");
            j.infinity = o.has("inf") && o.get("inf").getAsBoolean();
            j.simple = o.has("sd") && o.get("sd").getAsBoolean();
            j.amp = o.has("amp") && o.get("amp").getAsBoolean();
            j.healing = o.has("heal") && o.get("heal").getAsBoolean();
            j.amberUsed = o.has("ambu") && o.get("ambu").getAsBoolean();
            j.pact = str(o, "pact");
            // Entries are added in their stored order, and repeated strings collapse in the set.
            if (o.has("vows")) for (var v : o.getAsJsonArray("vows")) j.vows.add(v.getAsString());
            j.page = num(o, "pg");
            j.flashUntil = lng(o, "fu");
            j.flashCd = lng(o, "fcd");
            j.points = num(o, "pts");
            j.rules = num(o, "rul");
            j.sixEyes = o.has("six") && o.get("six").getAsBoolean();
            j.basket = o.has("bsk") && o.get("bsk").getAsBoolean();
            j.blossom = o.has("fbe") && o.get("fbe").getAsBoolean();
            if (o.has("tame")) for (var v : o.getAsJsonArray("tame")) j.tamed.add(v.getAsString());
        } catch (RuntimeException ignored) {
        }
        return j;
    }

    private static String str(JsonObject o, String k) {
        // A missing key gives the empty string. A key with a non-string value throws, and parse()
        // catches it.
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    private static int num(JsonObject o, String k) {
        // A missing key gives 0, matching the defaults save() leaves out.
        return o.has(k) ? o.get(k).getAsInt() : 0;
    }

    private static long lng(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsLong() : 0L;
    }

    /**
     * Writes only non-default values under the same short keys parse() reads, so a save followed
     * by a parse restores the same state. Renaming a key on one side only would silently reset
     * that field.
     */
    public void save(Player player) {
        JsonObject o = new JsonObject();
        if (!tech.isEmpty()) o.addProperty("t", tech);
        // ce is written even when it is 0, since an omitted key would parse back as 100.
        o.addProperty("ce", ce);
        if (xp != 0) o.addProperty("xp", xp);
        if (rct != 0) o.addProperty("rct", rct);
        if (burnout != 0) o.addProperty("bo", burnout);
        if (zone != 0) o.addProperty("zone", zone);
        if (lifeUntil != 0) o.addProperty("life", lifeUntil);
        if (amberUntil != 0) o.addProperty("amb", amberUntil);
        if (jackpotUntil != 0) o.addProperty("jack", jackpotUntil);
        if (pactUntil != 0) o.addProperty("pu", pactUntil);
        if (discUntil != 0) o.addProperty("du", discUntil);
        if (spiritUntil != 0) o.addProperty("spu", spiritUntil);
        if (blackFlashes != 0) o.addProperty("bf", blackFlashes);
        if (fingers != 0) o.addProperty("fing", fingers);
        if (disc != 0) o.addProperty("disc", disc);
        if (infinity) o.addProperty("inf", true);
        if (simple) o.addProperty("sd", true);
        if (amp) o.addProperty("amp", true);
        if (healing) o.addProperty("heal", true);
        if (amberUsed) o.addProperty("ambu", true);
        if (!pact.isEmpty()) o.addProperty("pact", pact);
        if (!vows.isEmpty()) {
            var arr = new JsonArray();
            for (String v : vows) arr.add(v);
            o.add("vows", arr);
        }
        if (page != 0) o.addProperty("pg", page);
        if (flashUntil != 0) o.addProperty("fu", flashUntil);
        if (flashCd != 0) o.addProperty("fcd", flashCd);
        if (points != 0) o.addProperty("pts", points);
        if (rules != 0) o.addProperty("rul", rules);
        if (sixEyes) o.addProperty("six", true);
        if (basket) o.addProperty("bsk", true);
        if (blossom) o.addProperty("fbe", true);
        if (!tamed.isEmpty()) {
            var arr = new JsonArray();
            for (String v : tamed) arr.add(v);
            o.add("tame", arr);
        }
        String json = o.toString();
        // write only on change; an identical json skips the attachment update
        if (!json.equals(player.getAttached(ModAttachments.JUJUTSU))) {
            player.setAttached(ModAttachments.JUJUTSU, json);
        }
    }

    /** Whether the technique is currently burnt out. */
    public boolean burntOut(long gameTime) {
        // The check is strict, so at the exact tick burnout is reached the technique counts as
        // recovered; tick() clears the field on that same tick.
        return burnout > gameTime;
    }

    /** damage multiplier (grade, fingers, vows, active perks and worn sets). */
    public static float damage(ServerPlayer player) {
        Jujutsu j = of(player);
        long now = player.level().getGameTime();
        // Multipliers compound. Example: grade 2 with 5 fingers gives 1 + 0.16 + 0.15 = 1.31, and
        // the overtime vow at night raises it to 2.096.
        float m = 1F + j.grade() * 0.08F + j.fingers * 0.03F;
        boolean night = isNight(player);
        // overtime vow: stronger at night, weaker by day
        if (j.vows.contains("overtime")) m *= night ? 1.6F : 0.8F;
        // restricted range vow: +35% damage
        if (j.vows.contains("restricted_range")) m *= 1.35F;
        // +40% while disc strikes remain
        if (j.disc > 0 && j.discUntil > now) m *= 1.4F;
        // life on the line: double damage
        if (j.lifeUntil > now) m *= 2.0F;
        // mythical beast amber: double damage
        if (j.amberUntil > now) m *= 2.0F;
        // The spirit window adds 30%.
        if (j.spiritUntil > now) m *= 1.3F;
        if (JjkSets.worn(player, "heian_kimono")) m *= 1.25F;
        // The suit bonus applies only while isNight() holds, the same condition the overtime vow
        // uses.
        if (JjkSets.worn(player, "nanami_suit") && night) m *= 1.3F;
        return m;
    }

    /** cursed energy cost multiplier (worn sets and the six eyes). */
    public static float cost(ServerPlayer player) {
        float m = 1F;
        // The Kyoto uniform stacks with either halving below, so the uniform plus the Gojo outfit
        // costs 0.4.
        if (JjkSets.worn(player, "kyoto_jujutsu_uniform")) m *= 0.8F;
        if (JjkSets.worn(player, "gojo_outfit")) m *= 0.5F;
        else if (of(player).sixEyes) m *= 0.5F; // the six eyes boost efficiency
        return m;
    }

    /** the vow-driven range multiplier (0.5 restricted range, 1.5 cursed restriction, 1 neutral). */
    public static float range(ServerPlayer player) {
        Jujutsu j = of(player);
        float r = 1F;
        // With both vows the two factors combine to 0.5 × 1.5 = 0.75.
        if (j.vows.contains("restricted_range")) r *= 0.5F; // close range
        if (j.vows.contains("cursed_restriction")) r *= 1.5F; // far range
        return r;
    }

    public static boolean isNight(Player player) {
        return player.level().isDarkOutside();
    }

    /** a landed hit spends one of the disc strikes. */
    public static void landed(ServerPlayer player) {
        Jujutsu j = of(player);
        long now = player.level().getGameTime();
        // A hit after the window has closed leaves the remaining count untouched and saves
        // nothing.
        if (j.disc > 0 && j.discUntil > now) {
            j.disc--;
            j.save(player);
        }
    }

    public static void gain(ServerPlayer player, int amount) {
        if (amount <= 0) return;
        PirateData pd = ModAttachments.get(player);
        // The faction bonus is +25% rounded down, but at least +1. For example, 1 becomes 2, 4
        // becomes 5 and 10 becomes 12.
        if (pd.factionChosen && pd.getFaction() == Faction.JUJUTSU_HIGH) amount = Math.max(amount + 1, amount * 5 / 4);
        Jujutsu j = of(player);
        // The grade is compared before and after the gain to detect a promotion. A gain that skips
        // several grades sends one message for the final grade only.
        int before = j.grade();
        j.xp += amount;
        j.save(player);
        int after = j.grade();
        if (after > before) {
            player.sendSystemMessage(Component
                    .literal("Jujutsu: you are now a " + Jujutsu.GRADES[after] + " sorcerer.")
                    .withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD));
            // Shown only when the gain lands exactly on the domain grade.
            if (after == Jujutsu.DOMAIN_GRADE) {
                player.sendSystemMessage(Component
                        .literal("Your technique has grown enough to be expanded into a domain. Press the Domain Expansion key (X).")
                        .withStyle(ChatFormatting.LIGHT_PURPLE));
            }
            // Grade 3 is also the lowest grade at which nearDeath() can grant the technique; the
            // hint is skipped once it is learned.
            if (after == 3 && j.rct == 0) {
                player.sendSystemMessage(Component
                        .literal("You're strong enough now that, at death's door, you might grasp Reverse Cursed Technique.")
                        .withStyle(ChatFormatting.GRAY));
            }
            player.level().playSound(null, player.blockPosition(), SoundEvents.PLAYER_LEVELUP,
                    SoundSource.PLAYERS, 1.0F, 0.6F);
            // The quest key carries the grade index, for example "jjk_grade_4".
            Quests.event(player, "jjk_grade_" + after);
        }
    }

    /** Spend cursed energy; returns false when there isn't enough. */
    public static boolean spend(ServerPlayer player, float amount) {
        // Creative players and non-positive amounts succeed without touching CE or saving.
        if (player.isCreative() || amount <= 0) return true;
        Jujutsu j = of(player);
        long gt = player.level().getGameTime();
        // casting is free inside a domain, during a jackpot, or while life is on the line
        if (Domain.casterOf(player) != null || j.jackpotUntil > gt || j.lifeUntil > gt) return true;
        // This check comes after the free-cast cases, so a heavenly-restricted player can still
        // cast inside a domain or during jackpot or life on the line.
        if (j.heavenly()) {
            player.sendOverlayMessage(Component
                    .literal("You traded all of your cursed energy away (Heavenly Restriction).")
                    .withStyle(ChatFormatting.GRAY));
            return false;
        }
        // Scales the request by the cost multiplier; 40 CE with the Kyoto uniform costs 32.
        float actual = amount * cost(player);
        // There is no partial spend; on failure CE is left unchanged.
        if (j.ce < actual) {
            player.sendOverlayMessage(Component
                    .literal(String.format(Locale.ROOT, "Not enough cursed energy (%.0f / %.0f).", j.ce, actual))
                    .withStyle(ChatFormatting.DARK_PURPLE));
            return false;
        }
        j.ce -= actual;
        j.save(player);
        return true;
    }

    /** refunds a prepaid cost. */
    public static void refund(ServerPlayer player, float amount) {
        if (player.isCreative()) return;
        Jujutsu j = of(player);
        // Uses the current cost multiplier, so the refund matches what spend() took as long as the
        // worn sets have not changed. The result is capped at max().
        j.ce = Math.min(j.max(), j.ce + amount * cost(player));
        j.save(player);
    }

    /* ---------------- modifiers ---------------- */
    // the heavenly restriction body: +12 max health while held
    private static final Identifier HR_HEALTH =
            GrandLine.id("heavenly_restriction_health");
    // cursed restriction flesh tax: -40% max health while vowed
    private static final Identifier CR_HEALTH =
            GrandLine.id("cursed_restriction_health");

    /* ---------------- ticking ---------------- */
    /** Upkeep: cursed energy regeneration, active drains, expiring durations. */
    public static void tick(ServerPlayer player) {
        Jujutsu j = of(player);
        long now = player.level().getGameTime();
        boolean dirty = false;
        // The cap and regen rate come from the state as loaded, before this tick's expiries change
        // it.
        float cap = j.max();
        // Per-tick regen: grade 2 gives 0.14, and the Tokyo uniform plus an active pact multiply
        // it by 2.25 to 0.315.
        float regen = 0.08F + j.grade() * 0.03F;
        // the uniform speeds recovery
        if (JjkSets.worn(player, "tokyo_jujutsu_uniform")) regen *= 1.5F;
        // pact of non-aggression: cursed energy recovers faster
        if (j.pactUntil > now) regen *= 1.5F;

        // Free-cast conditions keep CE full, matching spend()'s early return.
        if (Domain.casterOf(player) != null || j.jackpotUntil > now || j.lifeUntil > now) {
            j.ce = cap;
        } else if (j.ce < cap) {
            j.ce = Math.min(cap, j.ce + regen);
        } else if (j.ce > cap) {
            // clamp down to the ceiling
            j.ce = cap;
        }

        if (j.infinity) {
            // Runs after regen, so the net change is regen minus the drain; at grade 0 that is
            // 0.08 - 0.1 = -0.02 per tick.
            if (!player.isCreative()) j.ce -= 0.1F;
            // Burnout or heavenly restriction also ends Infinity, and CE is floored at 0 before
            // the message.
            if (j.ce <= 0 || j.burntOut(now) || j.heavenly()) {
                j.ce = Math.max(0, j.ce);
                j.infinity = false;
                player.sendOverlayMessage(Component.literal("Infinity drops.").withStyle(ChatFormatting.AQUA));
            }
            dirty = true;
        }
        if (j.amp && !player.isCreative()) {
            j.ce -= 0.15F;
            // Turns off silently once CE reaches zero, with no overlay message.
            if (j.ce <= 0) j.amp = false;
            dirty = true;
        }
        // simple domain: a slow drain
        if (j.simple && !player.isCreative()) {
            j.ce -= 0.05F;
            if (j.ce <= 0) j.simple = false;
            dirty = true;
        }
        // the six eyes (limitless only): nearby entities glow every 2s
        if (j.sixEyes) {
            // Every 40 ticks it applies a 50-tick glow, so the effect overlaps and stays visible.
            // The box reaches 28 blocks beyond the player's own box.
            if (player.tickCount % 40 == 0) {
                for (var t : player.level().getEntitiesOfClass(LivingEntity.class,
                        player.getBoundingBox().inflate(28), e -> e != player)) {
                    t.addEffect(new MobEffectInstance(
                            MobEffects.GLOWING, 50, 0, false, false));
                }
            }
            // Checked after the glow pass, so the last pulse still lands on the tick the six eyes
            // end.
            if (j.technique() == null || !"limitless".equals(j.tech) || j.heavenly()) {
                j.sixEyes = false;
                Familiar.dismiss(player, "JX_SIX_EYES");
            }
            dirty = true;
        }
        // falling blossom emotion / total of the basket: a constant CE drain
        if (j.basket || j.blossom) {
            // If both are on, only the basket's lower rate of 0.04 is charged.
            if (!player.isCreative()) j.ce -= j.basket ? 0.04F : 0.12F;
            // When either runs dry, both are ended together and their familiars dismissed.
            if (j.ce <= 0 || j.heavenly()) {
                j.ce = Math.max(0, j.ce);
                if (j.basket) Familiar.dismiss(player, "JX_BASKET");
                if (j.blossom) Familiar.dismiss(player, "JX_FALLING_BLOSSOM");
                j.blossom = false;
                j.basket = false;
                player.sendOverlayMessage(Component
                        .literal("Your anti-domain technique gives out.")
                        .withStyle(ChatFormatting.GRAY));
            }
            // A 30-tick effect refreshed every 20 ticks keeps Slowness II on without gaps.
            if (j.basket && player.tickCount % 20 == 0) {
                player.addEffect(new MobEffectInstance(
                        MobEffects.SLOWNESS, 30, 1, false, false));
            }
            dirty = true;
        }
        // self-healing (reverse cursed technique sustain)
        if (j.healing) {
            // Healing needs a learned technique, missing health and at least 1 CE; if any is
            // lacking, including full health, the toggle switches off.
            if (j.rct != 0 && player.getHealth() < player.getMaxHealth()
                    && (j.ce >= 1F || player.isCreative())) {
                // Level 2 or higher heals 0.4 per tick; level 1 heals 0.25.
                player.heal(j.rct >= 2 ? 0.4F : 0.25F);
                // Inside a domain the 1 CE per tick is waived, since CE is refilled there anyway.
                if (!player.isCreative() && Domain.casterOf(player) == null) j.ce -= 1F;
                if (player.tickCount % 10 == 0) {
                    MoveFx.spawn(player, "RCT*1.0", 0x8AF0C8, null, false);
                }
            } else {
                j.healing = false;
                player.sendOverlayMessage(Component
                        .literal("Reverse Cursed Technique stops.")
                        .withStyle(ChatFormatting.GREEN));
            }
            dirty = true;
        }

        // burnout ends
        if (j.burnout != 0 && j.burnout <= now) {
            j.burnout = 0;
            player.sendOverlayMessage(Component
                    .literal("Your Cursed Technique has recovered from burnout.")
                    .withStyle(ChatFormatting.AQUA));
            dirty = true;
        }
        // life on the line ends: the binding vow collects on the sorcerer
        if (j.lifeUntil != 0 && j.lifeUntil <= now) {
            j.lifeUntil = 0;
            // Set after the burnout check above, so this 2400-tick burnout is not cleared on the
            // same tick it starts.
            j.burnout = now + 2400L;
            // Health is cut to at most 2, one heart; lower health is left as it is.
            player.setHealth(Math.min(player.getHealth(), 2F));
            player.sendSystemMessage(Component
                    .literal("Your life was on the line, and the vow collects: one heart left, your technique burnt out.")
                    .withStyle(ChatFormatting.DARK_RED));
            dirty = true;
        }
        // mythical beast amber ends: body shatters, technique abandoned for good
        if (j.amberUntil != 0 && j.amberUntil <= now) {
            j.amberUntil = 0;
            // Clearing the key drops the technique, which is what the message describes.
            j.tech = "";
            // Deals 60% of max health as magic damage, then stacks long weakness and slowness.
            player.hurtOrSimulate(player.damageSources().magic(), player.getMaxHealth() * 0.6F);
            player.addEffect(new MobEffectInstance(
                    MobEffects.WEAKNESS, 1200, 2));
            player.addEffect(new MobEffectInstance(
                    MobEffects.SLOWNESS, 600, 2));
            player.sendSystemMessage(Component
                    .literal("Mythical Beast Amber ends. Your body is breaking apart, "
                            + "and the technique, used once, is gone forever.")
                    .withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD));
            dirty = true;
        }
        // pact of non-aggression ends
        if (j.pactUntil != 0 && j.pactUntil <= now) {
            j.pactUntil = 0;
            // The pact name is cleared together with its timer.
            j.pact = "";
            player.sendOverlayMessage(Component
                    .literal("Your Pact of Non-Aggression is fulfilled.")
                    .withStyle(ChatFormatting.GOLD));
            dirty = true;
        }
        // body modifiers for heavenly restriction + cursed restriction
        if (player.tickCount % 40 == 0) bodyVows(player, j);
        // Saves when a perk changed state and otherwise every 10 ticks; save() itself skips JSON
        // that has not changed.
        if (dirty || player.tickCount % 10 == 0) j.save(player);
        Familiar.tick(player);
    }

    /** heavenly restriction body bonuses (+12 max health, strength II, speed I, resistance I) and
     *  cursed restriction's flesh tax. Both are derived from the vow state, kept idempotent. */
    private static void bodyVows(ServerPlayer player, Jujutsu j) {
        AttributeInstance hp =
                player.getAttribute(Attributes.MAX_HEALTH);
        // Without a max-health attribute no modifier or effect is applied.
        if (hp == null) return;
        // heavenly restriction: +12 max health + the body bonuses
        if (j.heavenly()) {
            // Looking up the id first keeps a single modifier, so calls every 40 ticks never stack
            // it.
            if (hp.getModifier(HR_HEALTH) == null) {
                hp.addPermanentModifier(new AttributeModifier(
                        HR_HEALTH, 12.0, AttributeModifier.Operation.ADD_VALUE));
            }
            // Ambient 80-tick effects refreshed every 40 ticks stay on continuously without
            // particles.
            player.addEffect(new MobEffectInstance(
                    MobEffects.STRENGTH, 80, 1, true, false));
            player.addEffect(new MobEffectInstance(
                    MobEffects.SPEED, 80, 0, true, false));
            player.addEffect(new MobEffectInstance(
                    MobEffects.RESISTANCE, 80, 0, true, false));
        } else if (hp.getModifier(HR_HEALTH) != null) {
            hp.removeModifier(HR_HEALTH);
        }
        // cursed restriction: the flesh tax (-40% max hp while vowed; the CE ceiling
        // side is applied in max()). Removing the vow drops the modifier.
        if (j.vows.contains("cursed_restriction")) {
            if (hp.getModifier(CR_HEALTH) == null) {
                hp.addPermanentModifier(new AttributeModifier(
                        CR_HEALTH, -0.4, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
            }
        } else if (hp.getModifier(CR_HEALTH) != null) {
            hp.removeModifier(CR_HEALTH);
        }
        // keep health within the shrunk cap
        if (player.getHealth() > player.getMaxHealth()) player.setHealth(player.getMaxHealth());
    }

    /** death's door: once, near death at grade 3+, reverse cursed technique may dawn. */
    public static void nearDeath(ServerPlayer player) {
        Jujutsu j = of(player);
        // Fires only once, because rct becomes 1 below. Heavenly-restricted players and those
        // under grade 3 never qualify.
        if (j.rct > 0 || j.heavenly() || j.grade() < 3) return;
        // Grade 5 has a 60% chance; grades 3 and 4 have 30%.
        float chance = j.grade() >= 5 ? 0.6F : 0.3F;
        // Fails when the roll is above the chance, so a roll of 0.25 succeeds at 30%.
        if (player.getRandom().nextFloat() > chance) return;
        j.rct = 1;
        j.healing = true; // healing starts right away
        j.save(player);
        // Heals 30% of max health at once, on top of the per-tick healing that tick() starts.
        player.heal(player.getMaxHealth() * 0.3F);
        MoveFx.spawn(player, "RCT*2.0", 0x8AF0C8, null, false);
        player.sendSystemMessage(Component
                .literal("At death's door, you finally understand positive energy. Reverse Cursed Technique!")
                .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD));
        player.sendSystemMessage(Component
                .literal("Press the Reverse Cursed Technique key (O) to heal yourself with it.")
                .withStyle(ChatFormatting.GRAY));
        Quests.event(player, "jjk_rct");
    }
}
