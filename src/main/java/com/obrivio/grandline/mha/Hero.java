package com.obrivio.grandline.mha;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrivio.grandline.data.Faction;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.jjk.Familiar;
import com.obrivio.grandline.registry.ModAttachments;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;

/**
 * A player's hero (or villain) record: quirk, mastery, One For All stage, hero fame and villain
 * notoriety, and the state of the quirk moves. Stored player-side as ONE JSON blob
 * (skipping defaults so the attachment stays tiny).
 */
public final class Hero {

    /**
     * Level names line up by index with MASTERY_XP, so both arrays must keep the same length.
     */
    public static final String[] MASTERY = {"Lv 1", "Lv 2", "Lv 3", "Lv 4", "Lv 5 (Awakened)"};
    /**
     * Thresholds must stay ascending and start at 0; level() keeps the last index reached, so 750
     * xp gives level 2.
     */
    public static final int[] MASTERY_XP = {0, 200, 700, 1800, 4000};
    /** One For All output percent per stage. */
    public static final int[] OFA = {5, 8, 20, 30, 45, 100};

    /** Fame needed for each hero rank: Unranked → #100 → #50 → #30 → #10 → #5 → #3 →
     * #2 → #1. */
    public static final int[] RANK_FAME = {0, 100, 400, 1000, 2000, 4000, 7000, 10000, 15000};
    /**
     * Index i names the rank reached at RANK_FAME[i], so the two arrays must stay the same length.
     */
    public static final String[] RANK = {
            "Unranked", "Rank 100", "Rank 50", "Rank 30", "Rank 10",
            "Rank 5", "Rank 3", "Rank 2", "the Number One Hero"};
    /** Villain notoriety tiers, flavoured the way the news calls villains. */
    public static final int[] NOTE_PTS = {0, 300, 1500, 5000, 12000};
    /**
     * Index i names the tier reached at NOTE_PTS[i], so the two arrays must stay the same length.
     */
    public static final String[] NOTE = {"a petty villain", "a wanted villain",
            "a dangerous villain", "a League executive", "the Symbol of Evil"};

    /** Quirk key in {@link Quirk}; "" = Quirkless. */
    public String quirk = "";
    public int xp, fame, notoriety;
    public int page;
    public int ofa;

    // ---- move state (absolute gameTime deadlines) ----
    public int blood;
    /** Channel strain 0–100; at 100 the cowl drops. */
    public float strain;
    /** Frost (positive) or heat (negative); past ±70 it slows or burns you. */
    public float frost;
    public long plusUntil, plusCd;      // Plus Ultra window + cooldown
    public long erasedUntil;            // Erasure: the cowl can't be held until then
    public long copiedUntil;            // when the copied quirk runs out
    public long triggerUntil;           // Trigger damage buff
    public long overUntil;
    public long sugarUntil;             // sugar rush; the crash comes when it ends
    public boolean cowl;                // cowl toggle
    public String copied = "";          // key of the copied quirk
    public String lost = "";

    /** Base character (no copy overlay). */
    public Quirk quirk() {
        return Quirk.byKey(quirk);
    }

    /** The quirk actually in effect: a copied quirk overrides the base while it lasts.
     * null = Quirkless. */
    public Quirk active(long gameTime) {
        // An unknown copied key falls back to the base quirk instead of returning null.
        if (!copied.isEmpty() && copiedUntil > gameTime) {
            Quirk c = Quirk.byKey(copied);
            if (c != null) return c;
        }
        return quirk();
    }

    /** Mastery level 0–4 from xp. */
    public int level() {
        int l = 0;
        for (int i = 0; i < MASTERY_XP.length; i++) if (xp >= MASTERY_XP[i]) l = i;
        return l;
    }

    public int percent() {
        // Clamps the stage to the table, so a stage of 9 reads as 100 and a negative stage reads
        // as 5.
        return OFA[Math.max(0, Math.min(OFA.length - 1, ofa))];
    }

    /** Safe output percent for the mastery level; the Deku costume raises it to at least 45. */
    public int safe(Player p) {
        // Safe percent per mastery level: level 3 already allows 45.
        int s = switch (level()) {
            case 0 -> 5;
            case 1 -> 8;
            case 2 -> 20;
            case 3 -> 45;
            default -> 100;
        };
        if (MhaSets.worn(p, "deku_costume")) {
            s = Math.max(s, 45);
        }
        return s;
    }

    public int rank() {
        int r = 0;
        // Same scan as level(): 1500 fame reaches 1000 but not 2000, so rank 3, "Rank 30".
        for (int i = 0; i < RANK_FAME.length; i++) if (fame >= RANK_FAME[i]) r = i;
        return r;
    }

    public int infamy() {
        int n = 0;
        // 1600 notoriety passes 1500 but not 5000, so tier 2, "a dangerous villain".
        for (int i = 0; i < NOTE_PTS.length; i++) if (notoriety >= NOTE_PTS[i]) n = i;
        return n;
    }

    public static Hero of(Player p) {
        return parse(p.getAttached(ModAttachments.HERO));
    }

    public static Hero parse(String json) {
        Hero h = new Hero();
        if (json == null || json.isEmpty()) return h;
        try {
            // A blob that is not a JSON object throws here, so every field keeps its default.
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            h.quirk = str(o, "q");
            h.xp = num(o, "xp");
            h.fame = num(o, "fa");
            h.notoriety = num(o, "no");
            h.page = num(o, "pg");
            h.ofa = num(o, "ofa");
            h.blood = num(o, "bl");
            h.strain = flt(o, "st");
            h.frost = flt(o, "fr");
            h.plusUntil = lng(o, "pu");
            h.plusCd = lng(o, "pc");
            h.erasedUntil = lng(o, "er");
            h.copiedUntil = lng(o, "cu");
            h.triggerUntil = lng(o, "tr");
            h.overUntil = lng(o, "ov");
            h.sugarUntil = lng(o, "su");
            h.cowl = o.has("cw") && o.get("cw").getAsBoolean();
            h.copied = str(o, "cp");
            h.lost = str(o, "lo");
        } catch (RuntimeException ignored) {
            // malformed blob: keep the fields read so far
        }
        return h;
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsString() : "";
    }

    private static int num(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsInt() : 0;
    }

    private static long lng(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsLong() : 0L;
    }

    private static float flt(JsonObject o, String k) {
        return o.has(k) ? o.get(k).getAsFloat() : 0f;
    }

    public void save(Player p) {
        JsonObject o = new JsonObject();
        // Each field is written only when it differs from the default that parse() falls back to
        // for an absent key.
        if (!quirk.isEmpty()) o.addProperty("q", quirk);
        if (xp != 0) o.addProperty("xp", xp);
        if (fame != 0) o.addProperty("fa", fame);
        if (notoriety != 0) o.addProperty("no", notoriety);
        if (page != 0) o.addProperty("pg", page);
        if (ofa != 0) o.addProperty("ofa", ofa);
        if (blood != 0) o.addProperty("bl", blood);
        if (strain != 0) o.addProperty("st", strain);
        if (frost != 0) o.addProperty("fr", frost);
        if (plusUntil != 0) o.addProperty("pu", plusUntil);
        if (plusCd != 0) o.addProperty("pc", plusCd);
        if (erasedUntil != 0) o.addProperty("er", erasedUntil);
        if (copiedUntil != 0) o.addProperty("cu", copiedUntil);
        if (triggerUntil != 0) o.addProperty("tr", triggerUntil);
        if (overUntil != 0) o.addProperty("ov", overUntil);
        if (sugarUntil != 0) o.addProperty("su", sugarUntil);
        if (cowl) o.addProperty("cw", true);
        if (!copied.isEmpty()) o.addProperty("cp", copied);
        if (!lost.isEmpty()) o.addProperty("lo", lost);
        String s = o.toString();
        // Writes only when the blob changed. A record of all defaults is still written as "{}".
        if (!s.equals(p.getAttached(ModAttachments.HERO))) {
            p.setAttached(ModAttachments.HERO, s);
        }
    }

    public static void clear(Player p) {
        p.removeAttached(ModAttachments.HERO);
    }

    // ----------------------------------------------------- passive multipliers ----

    /** Damage scale over a player's fists/quirk hits. */
    public static float damage(ServerPlayer p) {
        Hero h = of(p);
        long now = p.level().getGameTime();
        // Factors multiply: at level 2 in a Plus Ultra window the scale is 1.2 × 1.5 = 1.8.
        float m = 1f + h.level() * 0.1f;
        if (h.plusUntil > now) m *= 1.5f;
        if (h.triggerUntil > now) m *= 1.3f;
        if (MhaSets.worn(p, "all_might_costume")) m *= 1.25f;
        if (MhaSets.worn(p, "armored_all_might")) m *= 1.2f;
        if (MhaSets.worn(p, "bakugo_costume") && "explosion".equals(h.quirk)) m *= 1.2f;
        return m;
    }

    // -------------------------------------------------------------- progression ----

    /** Quirk mastery xp. Crossing a level plays an effect, sends a message and fires a
     * quest event. */
    public static void gain(ServerPlayer p, int xp) {
        if (xp <= 0) return;
        Hero h = of(p);
        if (h.quirk.isEmpty()) return;
        // Read before the xp is added, so a single large gain that skips levels still counts as
        // one crossing.
        int before = h.level();
        h.xp += xp;
        h.save(p);
        int after = h.level();
        if (after > before) {
            MoveFx.spawn(p, "QUIRK_AWAKEN*1.4",
                    h.quirk() == null ? 0xFFFFFF : h.quirk().color, null, false);
            p.sendSystemMessage(Component.literal("Your Quirk grows: Mastery " + MASTERY[after] + "!"
                            + (after == 4 ? " Quirk Awakening." : ""))
                    .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD));
            Quests.event(p, "mha_mastery_" + after);
        }
    }

    /** Hero fame (hero = true) or villain notoriety. Pro Heroes get half again as much fame,
     * the League half again as much notoriety. Crossing a tier is news. */
    public static void renown(ServerPlayer p, boolean hero, int amount) {
        PirateData data = ModAttachments.get(p);
        if (data.factionChosen && data.getFaction() == (hero
                ? Faction.PRO_HERO
                : Faction.LEAGUE_OF_VILLAINS)) {
            // Integer math rounds down: 15 becomes 22, while 1 stays 1.
            amount = amount * 3 / 2;
        }
        Hero h = of(p);
        // Taken before the points are added, so the news fires only when this gain crosses a tier.
        int tier = hero ? h.rank() : h.infamy();
        if (hero) {
            h.fame += amount;
        } else {
            h.notoriety += amount;
        }
        h.save(p);
        int after = hero ? h.rank() : h.infamy();
        if (after > tier) {
            MoveFx.spawn(p, "HERO_RANK_UP*1.4",
                    hero ? 0xF4D040 : 0x8A2AA8, null, false);
            p.sendSystemMessage(Component.literal(hero
                                    ? "The Hero Billboard Chart: you're " + RANK[after] + "!"
                                    : "The news calls you " + NOTE[after] + ".")
                    .withStyle(hero ? ChatFormatting.GOLD : ChatFormatting.DARK_PURPLE,
                            ChatFormatting.BOLD));
            Quests.event(p, (hero ? "mha_rank_" : "mha_infamy_") + after);
        }
    }

    // ------------------------------------------------------------------- tick ----

    /** Per-tick upkeep: strain and frost easing, cowl upkeep, sugar wear-off, copy/window
     * expiry. Players without hero data are skipped. */
    public static void tick(ServerPlayer p) {
        String json = p.getAttached(ModAttachments.HERO);
        // Reads the raw blob so players without hero data are skipped without parsing.
        if (json == null || json.isEmpty()) return;
        Hero h = parse(json);
        long now = p.level().getGameTime();
        boolean dirty = false;
        // Strain recovery rate; the U.A. uniform raises it by 25%.
        float ctlRate = 0.18f * (MhaSets.worn(p, "ua_uniform") ? 1.25f : 1f);
        if (h.strain > 0f) {
            h.strain = Math.max(0f, h.strain - ctlRate);
            dirty = true;
        }
        // Frost eases back toward 0.
        if (h.frost != 0f) {
            // Steps 0.15 toward zero and snaps to 0 below 0.2, so it never overshoots past zero
            // into the other sign.
            h.frost = Math.abs(h.frost) < 0.2f ? 0f : h.frost - Math.signum(h.frost) * 0.15f;
            dirty = true;
            // Strong frost slows you; strong heat sets you alight.
            if (p.tickCount % 20 == 0) {
                if (h.frost > 70f) p.addEffect(new MobEffectInstance(
                        MobEffects.SLOWNESS, 30, 2, false, false));
                // Creative players are still slowed by frost but are never set alight by heat.
                if (h.frost < -70f && !p.isCreative()) {
                    p.igniteForSeconds(2f);
                }
            }
        }
        Quirk q = h.quirk();
        // Holding the cowl costs strain; One For All's cost grows with its percent.
        if (h.cowl) {
            boolean shelf = q == Quirk.ONE_FOR_ALL;
            if (!p.isCreative()) {
                float sCost = shelf ? 0.05f + h.percent() * 0.002f : 0.12f;
                // Adds ctlRate back so recovery is cancelled while the cowl is held. One For All
                // at 20% nets 0.05 + 0.04 = 0.09 per tick.
                h.strain = Math.min(100f, h.strain + sCost + ctlRate);
            }
            // One For All gives speed, jump and strength by percent; other quirks give resistance.
            if (p.tickCount % 20 == 0) {
                if (shelf) {
                    // Amplifiers count from 0: at 45% or more this gives Speed and Jump Boost III
                    // and Strength III.
                    int tier = (h.percent() >= 45) ? 2 : (h.percent() >= 20) ? 1 : 0;
                    // Lasting 30 ticks and refreshed every 20, the effects overlap and never lapse
                    // while the cowl is up.
                    p.addEffect(new MobEffectInstance(
                            MobEffects.SPEED, 30, tier, false, false));
                    p.addEffect(new MobEffectInstance(
                            MobEffects.JUMP_BOOST, 30, tier, false, false));
                    p.addEffect(new MobEffectInstance(
                            MobEffects.STRENGTH, 30, tier, false, false));
                } else {
                    p.addEffect(new MobEffectInstance(
                            MobEffects.RESISTANCE, 30, 1, false, false));
                }
            }
            // full strain or erasure drops the cowl
            if (h.strain >= 100f || h.erasedUntil > now) {
                h.cowl = false;
                // dropping the channel dismisses that channel's familiars
                Familiar.dismiss(p, "MX_FULL_COWL");
                Familiar.dismiss(p, "MX_HARDENING");
                Familiar.dismiss(p, "MX_STEEL");
                // When erasure and full strain coincide, the erasure message wins.
                p.sendOverlayMessage(Component.literal(h.erasedUntil > now
                        ? "Your Quirk is erased. It drops."
                        : "You can't hold it any longer.").withStyle(ChatFormatting.GRAY));
            }
            // Holding the cowl always marks the record dirty, because the strain changes.
            dirty = true;
        }
        // Sugar crash.
        if (h.sugarUntil != 0 && now > h.sugarUntil) {
            h.sugarUntil = 0;
            dirty = true;
            p.addEffect(new MobEffectInstance(
                    MobEffects.SLOWNESS, 200, 1));
            p.addEffect(new MobEffectInstance(
                    MobEffects.NAUSEA, 120, 0));
            p.sendOverlayMessage(Component.literal("The sugar wears off. Your head goes fuzzy.")
                    .withStyle(ChatFormatting.GRAY));
        }
        // Plus Ultra ends.
        if (h.plusUntil != 0 && now > h.plusUntil) {
            h.plusUntil = 0;
            dirty = true;
            Familiar.dismiss(p, "MX_PLUS_ULTRA");
        }
        // Copy expiry.
        if (!h.copied.isEmpty() && now > h.copiedUntil) {
            h.copied = "";
            dirty = true;
            p.sendOverlayMessage(Component.literal("Your copy runs out. You're back to your own Quirk.")
                    .withStyle(ChatFormatting.GRAY));
        }
        // The next tick re-parses the stored blob, so every change is saved at once.
        if (dirty) h.save(p);
    }
}
