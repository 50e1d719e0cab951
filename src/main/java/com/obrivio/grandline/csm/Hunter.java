/*
 * Holds one player's Chainsaw Man hunter state and stores it as a compact JSON string in a player
 * attachment. Callers read it with of, change its fields and call save. Nothing is cached, so
 * every of parses afresh, and each change must be saved before another call reads the record
 * again. tick runs the per-tick loop: life comes back, the health cap is reapplied, and then
 * either the hybrid form drains blood, grants buffs and reverts when dry, or blood regenerates.
 * takeLife, refuel and gain are the other methods that change and save the record.
 */
package com.obrivio.grandline.csm;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.Faction;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.jjk.Familiar;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * The Chainsaw Man hunter layer, stored on the player: devil contracts, the selector,
 * blood (0..100), XP, life spent and the hybrid transformation timer.
 */
public final class Hunter {
    public static final int MAX = 3;

    public static final String[] RANK = {"Rookie", "Devil Hunter", "Veteran", "Special Division", "The Strongest Devil Hunter"};
    /**
     * RANK_XP[i] is the XP needed to reach RANK[i]; both arrays have the same length and rise in
     * order, and level() indexes into both.
     */
    public static final int[] RANK_XP = {0, 200, 700, 1800, 4000};

    /**
     * Contract keys in the order gained; sel picks among them.
     */
    public final List<String> contracts = new ArrayList<>();
    /**
     * sel may lie outside the list's range, so active() wraps it instead of trusting it.
     */
    public int sel;
    public int xp;
    public float blood = 100f;
    public float life;      // years of life spent on devil power: subtracts from max health
    public long hybridUntil;  // game time the current hybrid form ends (0 = human)
    public long lifeTick;     // last time life was taken or came back
    public boolean future;

    /**
     * A fixed id lets applyLife find and replace its own max-health modifier rather than stack
     * copies.
     */
    private static final Identifier LIFE = GrandLine.id("csm_lifespan");

    public Contract active() {
        if (contracts.isEmpty()) return null;
        // floorMod keeps any sel in range: with 3 contracts, sel 4 maps to index 1 and sel -1 maps
        // to index 2.
        return Contract.byKey(contracts.get(Math.floorMod(sel, contracts.size())));
    }

    public boolean has(String key) { return contracts.contains(key); }

    public Contract hybrid() {
        // The first contract of kind hybrid, in list order, is the one used.
        for (String k : contracts) {
            Contract c = Contract.byKey(k);
            if (c != null && c.kind.equals("hybrid")) return c;
        }
        return null;
    }

    /**
     * Because hybridUntil is 0 when human, a nonnegative game time never counts as transformed.
     */
    public boolean transformed(long gameTime) { return hybridUntil > gameTime; }

    /**
     * Scans every threshold and keeps the last one met: xp 750 passes 0, 200 and 700 but not 1800,
     * giving 2 (Veteran).
     */
    public int level() {
        int r = 0;
        for (int i = 0; i < RANK_XP.length; i++) if (xp >= RANK_XP[i]) r = i;
        return r;
    }

    /** Damage scale by rank. */
    public float damage() { return 1f + level() * 0.08f; }

    public static Hunter of(Player player) {
        // Returns a fresh copy on every call, so edits stay local until save writes them back.
        return parse(player.getAttached(ModAttachments.HUNTER));
    }

    public static Hunter parse(String json) {
        Hunter h = new Hunter();
        // Missing data yields the defaults: no contracts, sel 0, full blood of 100.
        if (json == null || json.isEmpty()) return h;
        try {
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            if (o.has("c")) for (JsonElement e : o.getAsJsonArray("c")) h.contracts.add(e.getAsString());
            h.sel = o.has("s") ? o.get("s").getAsInt() : 0;
            h.xp = o.has("x") ? o.get("x").getAsInt() : 0;
            h.blood = o.has("b") ? o.get("b").getAsFloat() : 100f;
            h.life = o.has("l") ? o.get("l").getAsFloat() : 0f;
            h.hybridUntil = o.has("h") ? o.get("h").getAsLong() : 0;
            h.lifeTick = o.has("lt") ? o.get("lt").getAsLong() : 0;
            h.future = o.has("f") && o.get("f").getAsBoolean();
        } catch (Exception ignored) {}
        return h;
    }

    /**
     * The short keys must match parse exactly; a key renamed on one side only is silently lost on
     * reload.
     */
    public String json() {
        JsonObject o = new JsonObject();
        JsonArray c = new JsonArray();
        contracts.forEach(c::add);
        o.add("c", c);
        o.addProperty("s", sel);
        o.addProperty("x", xp);
        o.addProperty("b", blood);
        o.addProperty("l", life);
        o.addProperty("h", hybridUntil);
        o.addProperty("lt", lifeTick);
        o.addProperty("f", future);
        return o.toString();
    }

    public void save(Player player) { player.setAttached(ModAttachments.HUNTER, json()); }

    /** The devil's price: a pact steals years of your life (shown as lost max health). */
    public static void takeLife(ServerPlayer player, float years) {
        // Creative players pay no price and nothing is stored.
        if (player.isCreative()) return;
        Hunter h = of(player);
        // Spent life is capped at 16: 14 plus 4 years gives 16, not 18.
        h.life = Math.min(16f, h.life + years);
        // Restarts the return clock, so regaining begins a full 1200 ticks after the latest price.
        h.lifeTick = player.level().getGameTime();
        h.save(player);
        applyLife(player, h);
        MoveFx.spawn(player, "PRICE_PAID*1.2", 0x5A2A6A, null, false);
        player.sendSystemMessage(Component.literal("The devil takes its price: years of your life ("
                + (int) h.life + " max health, coming back slowly).")
                .withStyle(ChatFormatting.DARK_PURPLE), true);
    }

    static void applyLife(Player player, Hunter h) {
        AttributeInstance attr = player.getAttribute(Attributes.MAX_HEALTH);
        if (attr == null) return;
        // Removing first means the modifier is replaced each time, and when life is 0 none is
        // left.
        attr.removeModifier(LIFE);
        if (h.life > 0f) {
            attr.addTransientModifier(new AttributeModifier(LIFE, -h.life,
                    AttributeModifier.Operation.ADD_VALUE));
        }
        // Lowering max health does not lower current health, so it is clamped here.
        if (player.getHealth() > player.getMaxHealth()) player.setHealth(player.getMaxHealth());
    }

    /** Hybrid blood drain, passive regen, life regen, and reversion when dry. */
    public static void tick(ServerPlayer player) {
        Hunter h = of(player);
        // Players with no contracts and no spent life skip all the work below.
        if (h.contracts.isEmpty() && h.life <= 0f) return;
        long now = player.level().getGameTime();
        boolean dirty = false;
        // Spent life comes back one point every 1200 ticks.
        if (h.life > 0f && now - h.lifeTick >= 1200) {
            // One point per 1200 ticks, so the full 16 takes 19200 ticks to return.
            h.life = Math.max(0f, h.life - 1f);
            h.lifeTick = now;
            dirty = true;
        }
        // Reapplied every tick, not only when life changes, so the transient modifier comes back
        // even if the attribute was rebuilt.
        applyLife(player, h);
        if (h.transformed(now)) {
            // The drain per tick is 0.5, or 0.375 for Church members and 0 in creative; from 100
            // blood that is 200 ticks, or 267 for the Church.
            h.blood = Math.max(0f, h.blood - (player.isCreative() ? 0
                    : (faction(player, Faction.CHAINSAW_MAN_CHURCH) ? 0.375f : 0.5f)));  // the Church slows the drain 25%
            // These 40-tick effects are renewed every tick, so they last while transformed and
            // lapse within 40 ticks after.
            player.addEffect(new MobEffectInstance(
                    MobEffects.SPEED, 40, 0, true, false));
            player.addEffect(new MobEffectInstance(
                    MobEffects.STRENGTH, 40, 0, true, false));
            if (h.blood > 20f) {
                player.addEffect(new MobEffectInstance(
                        MobEffects.REGENERATION, 40, 0, true, false));
            }
            // revert clears hybridUntil only on this copy; dirty makes the save below persist it.
            if (h.blood <= 0f) revert(player, h);
            dirty = true;
        } else if (h.blood < 100f) {
            // Blood regains 1 per tick when human, so it goes from 0 to full in 100 ticks.
            h.blood = Math.min(100f, h.blood + 1f);  // passive devil blood regen
            dirty = true;
        }
        if (dirty) h.save(player);
    }

    /**
     * Only changes h in memory and shows effects; the caller must save h afterward.
     */
    public static void revert(ServerPlayer player, Hunter h) {
        Contract c = h.hybrid();
        h.hybridUntil = 0;
        if (c != null) {
            // The companion form tied to the hybrid contract, if ContractForms names one, is
            // dismissed.
            String form = ContractForms.look(c.key);
            if (form != null) Familiar.dismiss(player, form);
        }
        MoveFx.spawn(player, "HYBRID_REVERT*1.0", 0xC81A2A, null, false);
        // The message depends on why the form ended: blood at 0 gets the refuel hint.
        player.sendSystemMessage(Component.literal(h.blood <= 0f
                ? "Out of blood: you change back. (Hit something living, eat, or drink blood to refuel.)"
                : "You change back.").withStyle(ChatFormatting.DARK_RED), true);
    }

    /** Blood from life force (hits, meat, jam): refuels the hybrid drain. */
    public static void refuel(ServerPlayer player, float amount) {
        Hunter h = of(player);
        // Players with no contracts gain no blood, and nothing is saved.
        if (h.contracts.isEmpty()) return;
        h.blood = Math.min(100f, h.blood + amount);
        h.save(player);
    }

    public static void gain(ServerPlayer player, int xpGain) {
        Hunter h = of(player);
        // No contracts or a gain of zero or less changes nothing.
        if (h.contracts.isEmpty() || xpGain <= 0) return;
        int before = h.level();
        // The bonuses compound: 100 XP with the suit becomes 125, and Public Safety membership
        // then makes it 156 (156.25 rounded).
        int bonus = ContractForms.worn(player, "public_safety_suit") ? Math.round(xpGain * 1.25f) : xpGain;
        if (faction(player, Faction.PUBLIC_SAFETY)) bonus = Math.round(bonus * 1.25f);
        h.xp += bonus;
        h.save(player);
        // Rank is compared before and after, so a gain that jumps several ranks gives one message
        // naming the new rank.
        if (h.level() > before) {
            MoveFx.spawn(player, "HUNTER_RANK_UP*1.2", 0xE8C040, null, false);
            player.sendSystemMessage(Component.literal("Devil Hunter rank: " + RANK[h.level()] + "!")
                    .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
            Quests.event(player, "csm_rank_" + h.level());
        }
    }

    static boolean faction(ServerPlayer player,
                           Faction f) {
        PirateData d = ModAttachments.get(player);
        // A faction counts only once the player has chosen one and it is this one.
        return d.factionChosen && d.getFaction() == f;
    }
}
