/*
 * Builds the JSON move list the client shows for whatever power the player currently has. It picks
 * one source by a fixed priority: Titan form, then held AoT, Bleach, alchemy and Berserk items,
 * then cursed tool or technique, support gear or quirk, NPC moves, fruit, technique, and finally
 * Rokushiki. Each move is a row on slot 0, 1, 5 or 6. For fruit, technique and Rokushiki rows,
 * damage and reach come from measurement. fired records the power and slot just used with a
 * 60-tick window, and the AFTER_DAMAGE listener from register keeps the largest damage and
 * distance for hits inside it. MEASURED is keyed only by power and slot, so one player's hits fill
 * in values for every player with the same power. open fires a quest event and sends the JSON if
 * the client can receive it.
 */
package com.obrivio.grandline.fruit;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrivio.grandline.alchemy.AlchMove;
import com.obrivio.grandline.alchemy.Alchemist;
import com.obrivio.grandline.alchemy.AlchemyItem;
import com.obrivio.grandline.aot.AotMove;
import com.obrivio.grandline.aot.AotWeaponItem;
import com.obrivio.grandline.aot.NineTitan;
import com.obrivio.grandline.aot.TitanShifter;
import com.obrivio.grandline.berserk.BerserkMove;
import com.obrivio.grandline.berserk.BerserkWeaponItem;
import com.obrivio.grandline.bleach.BleachMove;
import com.obrivio.grandline.bleach.Soul;
import com.obrivio.grandline.bleach.Zanpakuto;
import com.obrivio.grandline.bleach.ZanpakutoItem;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.entity.NpcMoveIds;
import com.obrivio.grandline.entity.NpcMoves;
import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.item.Credits;
import com.obrivio.grandline.jjk.CursedTechnique;
import com.obrivio.grandline.jjk.CursedTool;
import com.obrivio.grandline.jjk.CursedToolItem;
import com.obrivio.grandline.jjk.JjkMove;
import com.obrivio.grandline.jjk.Jujutsu;
import com.obrivio.grandline.mha.Hero;
import com.obrivio.grandline.mha.Quirk;
import com.obrivio.grandline.mha.QuirkMove;
import com.obrivio.grandline.mha.SupportGear;
import com.obrivio.grandline.mha.SupportGearItem;
import com.obrivio.grandline.net.MoveListPayload;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;

/**
 * Builds the move list sent to the client for the player's current power: each move's name,
 * damage, range, radius and cooldown. For fruits, techniques and Rokushiki the damage and reach
 * are measured from the player's own hits.
 */
public final class MoveList {
    private MoveList() {}

    /** power + "|" + slot -> { measured damage, measured reach } */
    private static final Map<String, float[]> MEASURED = new ConcurrentHashMap<>();
    /**
     * Per player, the MEASURED key of the last slot fired, written only by fired.
     */
    private static final Map<UUID, String> LAST = new ConcurrentHashMap<>();
    /**
     * Per player, the last game time at which hits still count toward the fired slot.
     */
    private static final Map<UUID, Long> UNTIL = new ConcurrentHashMap<>();

    /** Marks the slot just fired; hits in the next 60 ticks are measured for it. */
    static void fired(ServerPlayer p, int slot) {
        String power = power(p);
        if (power == null) {
            return;
        }
        // For example, slot 5 fired with CHITA records the key "fruit:CHITA|5".
        LAST.put(p.getUUID(), power + "|" + slot);
        // The window is inclusive: the listener only rejects hits when the game time is greater
        // than this value.
        UNTIL.put(p.getUUID(), p.level().getGameTime() + 60L);
    }

    /**
     * Must be called once at startup; until then nothing is ever measured and every measured row
     * shows -1.
     */
    public static void register() {
        ServerLivingEntityEvents.AFTER_DAMAGE.register((e, src, dmg, taken, blocked) -> {
            // Ignores damage not caused by a player, self-damage and hits that took nothing (taken
            // of zero or less).
            if (!(src.getEntity() instanceof ServerPlayer p) || e == p || taken <= 0) {
                return;
            }
            Long u = UNTIL.get(p.getUUID());
            // No slot fired yet, or the 60-tick window has passed.
            if (u == null || p.level().getGameTime() > u) {
                return;
            }
            // LAST and UNTIL are always written together in fired, so a key exists here. Values
            // only grow: hits of 6 at 3 blocks, then 4 at 5 blocks, store {6, 5}.
            float[] m = MEASURED.computeIfAbsent(LAST.get(p.getUUID()), k -> new float[2]);
            m[0] = Math.max(m[0], taken);
            m[1] = Math.max(m[1], e.distanceTo(p));
        });
    }

    /**
     * Fruit wins over technique, and anything else counts as "rokushiki"; json builds the same key
     * strings for addMeasured, so the measurements line up.
     */
    private static String power(ServerPlayer p) {
        PirateData d = ModAttachments.get(p);
        if (d.getFruit() != null) {
            return "fruit:" + d.getFruit().name();
        }
        Technique tec = Technique.byKey(d.technique);
        return tec != null ? "tech:" + tec.name() : "rokushiki";
    }

    /**
     * One row of the client payload; every row carries all seven fields.
     */
    private static JsonObject move(int slot, String name, float dmg, double range, double radius, int cd,
                                   String note) {
        JsonObject o = new JsonObject();
        o.addProperty("slot", slot);
        o.addProperty("name", name);
        o.addProperty("dmg", dmg);
        o.addProperty("range", range);
        o.addProperty("radius", radius);
        o.addProperty("cd", cd);
        // a short cue such as "costs 3 reiatsu"; null becomes empty
        o.addProperty("note", note == null ? "" : note);
        return o;
    }

    /**
     * Row index 0–3 to slot number; rows from every source land on slots 0, 1, 5 and 6.
     */
    private static final int[] SLOT = {0, 1, 5, 6};

    /**
     * Title-cases an underscore key, for example "ROYAL_CAT" becomes "Royal Cat"; empty pieces
     * from doubled underscores are skipped.
     */
    private static String pretty(String key) {
        StringBuilder sb = new StringBuilder();
        for (String w : key.toLowerCase(Locale.ROOT).split("_")) {
            if (!w.isEmpty()) {
                sb.append(sb.isEmpty() ? "" : " ").append(Character.toUpperCase(w.charAt(0)))
                        .append(w.substring(1));
            }
        }
        return sb.toString();
    }

    /**
     * The else-if chain below sets the priority: the first source found decides title, source and
     * every row.
     */
    public static String json(ServerPlayer p) {
        JsonObject root = new JsonObject();
        JsonArray moves = new JsonArray();
        PirateData d = ModAttachments.get(p);
        NineTitan titan = TitanShifter.form(p);
        AotWeaponItem aotHeld = AotMoves.held(p);
        ZanpakutoItem bleachHeld = Soul.held(p);
        AlchemyItem alchHeld = Alchemist.held(p);
        BerserkWeaponItem berHeld = BerserkMoves.held(p);
        // Looked up before the branches, but it is used only in the NPC-move branch.
        NpcMoveIds.Entry npcMoves = NpcMoves.active(p, d.getFruit() != null, d.technique);
        String source;
        String title;
        if (titan != null) {
            title = titan.name;
            source = "Attack on Titan \u00b7 one of the Nine Titans";
            // the Titan's own move set, scaled by its height
            for (int i = 0; i < 4; i++) {
                // Scale is Titan height over 1.8; addTable scales only above 1, so a 15-high Titan
                // multiplies by about 8.33.
                addTable(moves, SLOT[i], AotMove.get(titan.moves[i]), titan.height / 1.8f);
            }
        } else if (aotHeld != null) {
            title = aotHeld.weapon.name;
            source = "Attack on Titan \u00b7 " + aotHeld.weapon.who;
            for (int i = 0; i < 4; i++) {
                addTable(moves, SLOT[i], AotMove.get(aotHeld.weapon.moves[i]), 1f);
            }
        } else if (bleachHeld != null && bleachHeld.zanpakuto != null) {   // the Asauchi has no sheet yet
            Zanpakuto z = bleachHeld.zanpakuto;
            title = bleachHeld.form == ZanpakutoItem.Form.BANKAI ? z.bankai : z.name;
            source = "Bleach \u00b7 " + z.who;
            String[] sheet = bleachHeld.form == ZanpakutoItem.Form.BANKAI ? z.bankaiMoves : z.shikaiMoves;
            // Index 2 is null in both forms, and the loop writes the release row there instead.
            // Indexes 1 and 3 fall back to the dash; index 3 uses sheet[2] only in Bankai with
            // three or more entries.
            String[] slot = {
                    sheet.length > 0 ? sheet[0] : null,
                    sheet.length > 1 ? sheet[1] : z.dash,
                    bleachHeld.form == ZanpakutoItem.Form.BANKAI ? null : null,
                    bleachHeld.form == ZanpakutoItem.Form.BANKAI && sheet.length > 2 ? sheet[2] : z.dash
            };
            for (int i = 0; i < 4; i++) {
                // The release row has zero damage, range and radius and a cooldown of 20.
                if (i == 2) {   // the release itself is on the sheet
                    moves.add(move(SLOT[2], bleachHeld.form == ZanpakutoItem.Form.BANKAI
                                    ? "Seal the Bankai" : "Release: " + z.bankai,
                            0, 0, 0, 20, "changes the blade's form"));
                    continue;
                }
                // A null or unknown key leaves that slot with no row.
                BleachMove bm = slot[i] == null ? null : BleachMove.get(slot[i]);
                if (bm != null) {
                    moves.add(move(SLOT[i], bm.name(), bm.dmg(), bm.range(), bm.radius(), bm.cd(),
                            "costs " + bm.cost() + " reiatsu"));
                }
            }
        } else if (alchHeld != null) {
            title = alchHeld.style.name;
            source = "Fullmetal Alchemist: Brotherhood \u00b7 " + alchHeld.style.who;
            for (int i = 0; i < 4; i++) {
                AlchMove am = AlchMove.get(alchHeld.style.moves[i]);
                if (am != null) {
                    moves.add(move(SLOT[i], am.name(), am.dmg(), am.range(), am.radius(), am.cd(),
                            am.cost() > 0 ? "costs " + am.cost() : ""));
                }
            }
        } else if (berHeld != null) {
            title = berHeld.weapon.name;
            source = "Berserk \u00b7 " + berHeld.weapon.who;
            for (int i = 0; i < 4; i++) {
                BerserkMove bm = BerserkMove.get(berHeld.weapon.moves[i]);
                if (bm != null) {
                    moves.add(move(SLOT[i], bm.name(), bm.dmg(), bm.range(), bm.radius(), bm.cd(), ""));
                }
            }
        } else if (jjkTool(p) != null || jjkTech(p, d) != null && NpcMoves.held(p) == null) {
            CursedTool tool = jjkTool(p);
            CursedTechnique tech = jjkTech(p, d);
            title = tool != null ? tool.name : tech.name;
            source = "Jujutsu Kaisen \u00b7 " + (tool != null ? tool.who : tech.who);
            String[] sheet = tool != null ? tool.moves : tech.moves;
            for (int i = 0; i < sheet.length && i < 4; i++) {
                // A tool passes "" so addJjk shows no cost; a technique passes null, so each row
                // shows its cursed-energy cost.
                addJjk(moves, SLOT[i], sheet[i], tool != null ? "" : null);
            }
            if (tool == null) {
                // Extra and second-set rows reuse the same four slot numbers, so one slot can have
                // several rows.
                for (int i = 0; i < Math.min(4, tech.extra.length); i++) {
                    if (tech.extra[i] != null) {
                        addJjk(moves, SLOT[i], tech.extra[i], "sneak + the key");
                    }
                }
                for (int i = 0; i < Math.min(4, tech.moves2.length); i++) {
                    addJjk(moves, SLOT[i], tech.moves2[i], "second set (sneak + I)");
                }
                for (int i = 0; i < Math.min(4, tech.extra2.length); i++) {
                    if (tech.extra2[i] != null) {
                        addJjk(moves, SLOT[i], tech.extra2[i], "second set, sneak + the key");
                    }
                }
            }
        } else if (mhaGear(p) != null || mhaQuirk(p, d) != null && NpcMoves.held(p) == null) {
            SupportGear gear = mhaGear(p);
            Quirk quirk = mhaQuirk(p, d);
            title = gear != null ? gear.name : quirk.name;
            source = "My Hero Academia \u00b7 " + (gear != null ? gear.who : quirk.who);
            String[] sheet = gear != null ? gear.moves : quirk.moves;
            for (int i = 0; i < sheet.length && i < 4; i++) {
                // The gear note starts with "support", so addMha adds no strain to it.
                addMha(moves, SLOT[i], sheet[i], gear != null ? "support gear: no strain" : null);
            }
            // the quirk's extra moves, opened with sneak + the key
            if (gear == null) {
                for (int i = 0; i < Math.min(4, quirk.extra.length); i++) {
                    if (quirk.extra[i] != null) {
                        addMha(moves, SLOT[i], quirk.extra[i], "sneak + the key");
                    }
                }
                // and the second set
                for (int i = 0; i < Math.min(4, quirk.moves2.length); i++) {
                    addMha(moves, SLOT[i], quirk.moves2[i], "second set (sneak + I)");
                }
                for (int i = 0; i < Math.min(4, quirk.extra2.length); i++) {
                    if (quirk.extra2[i] != null) {
                        addMha(moves, SLOT[i], quirk.extra2[i], "second set, sneak + the key");
                    }
                }
            }
        } else if (npcMoves != null) {
            title = npcMoves.name() + "'s moves";
            source = npcMoves.anime() + " \u00b7 " + npcMoves.name();
            // damage and reach per move
            float[][] earned = NpcMoves.stats(npcMoves.folk());
            for (int i = 0; i < 4 && i < earned.length; i++) {
                moves.add(move(SLOT[i], i < npcMoves.moves().length ? npcMoves.moves()[i] : "Move " + (i + 1),
                        earned[i][0], earned[i][1], 0,
                        (int) Math.max(20, Math.min(160, 20 + earned[i][0] * 3)), ""));
            }
        } else if (d.getFruit() != null) {
            DevilFruit f = d.getFruit();
            title = f.displayName();
            String credit = Credits.of(f.key + "_fruit");
            source = credit != null ? credit : "One Piece";
            FruitMoves.Info ex = FruitMoves.info(f);
            // one row per card; the first two come from the fruit, the other two from its extra move info
            String[] names = {f.ability1, f.ability2, ex == null ? "" : ex.name3(), ex == null ? "" : ex.name4()};
            int[] cds = {f.cooldown1, f.cooldown2, ex == null ? 0 : ex.cd3(), ex == null ? 0 : ex.cd4()};
            for (int i = 0; i < 4; i++) {
                // Same key format as power(), so these rows read the measurements fired under this
                // fruit.
                String power = "fruit:" + f.name();
                // the cooldown is what your mastery made of it, not the sheet's
                addMeasured(moves, power, SLOT[i], names[i], Math.max(10, Math.round(cds[i] * Mastery.cooldownFactor(d))));
            }
        } else {
            Technique tec = Technique.byKey(d.technique);
            if (tec != null) {
                title = tec.title;
                String credit = Credits.of(tec.key() + "_book");
                source = credit != null ? credit : tec.blurb;
                for (int i = 0; i < 4; i++) {
                    addMeasured(moves, "tech:" + tec.name(), SLOT[i], tec.moves[i], tec.cooldowns[i]);
                }
            } else {
                title = "Rokushiki";
                source = "One Piece \u00b7 the Six Powers of CP9 and the Marines";
                // Fixed cooldowns for the four Rokushiki rows, in SLOT order.
                int[] rcd = {30, 12, 40, 80};
                for (int i = 0; i < 4; i++) {
                    addMeasured(moves, "rokushiki", SLOT[i], Rokushiki.NAMES[i], rcd[i]);
                }
            }
        }
        root.addProperty("title", title);
        root.addProperty("source", source);
        root.add("moves", moves);
        // The first name is used for dodge and the second for guard.
        String[] c = Combat.names(p);
        root.addProperty("dodge", c[0]);
        root.addProperty("guard", c[1]);
        root.addProperty("haki", d.hakiLevel());
        return root.toString();
    }

    private static CursedTool jjkTool(ServerPlayer p) {
        return p.getMainHandItem().getItem() instanceof CursedToolItem cti ? cti.tool : null;
    }

    private static CursedTechnique jjkTech(ServerPlayer p, PirateData d) {
        CursedTechnique t = Jujutsu.of(p).technique();
        // A technique counts only with no fruit or an empty main hand.
        return t != null && (d.getFruit() == null || p.getMainHandItem().isEmpty()) ? t : null;
    }

    private static SupportGear mhaGear(ServerPlayer p) {
        return p.getMainHandItem().getItem() instanceof SupportGearItem sgi ? sgi.gear : null;
    }

    private static Quirk mhaQuirk(ServerPlayer p, PirateData d) {
        // The quirk active at the current game time, with the same fruit or empty-hand rule as
        // jjkTech.
        Quirk q = Hero.of(p).active(p.level().getGameTime());
        return q != null && (d.getFruit() == null || p.getMainHandItem().isEmpty()) ? q : null;
    }

    private static void addMha(JsonArray arr, int slot, String moveKey, String note) {
        QuirkMove m = QuirkMove.get(moveKey);
        if (m == null) {
            return;
        }
        // An explicit note wins; with no note, a cost above 0 gives, for example, "15% strain".
        String cue = note != null ? note : m.cost() > 0 ? m.cost() + "% strain" : "";
        // Sneak and second-set notes also start with "s", so they get the strain added, such as
        // "sneak + the key, 15% strain"; the support gear note does not.
        if (note != null && note.startsWith("s") && !note.startsWith("support") && m.cost() > 0) {
            cue = cue + ", " + m.cost() + "% strain";
        }
        if (m.flag("ofa")) {
            cue += (cue.isEmpty() ? "" : ", ") + "scales with One For All's %";
        }
        // Mastery level defaults to 1, and only higher levels are shown.
        int lv = m.xi("lv", 1);
        if (lv > 1) {
            cue += (cue.isEmpty() ? "" : ", ") + "needs mastery Lv " + lv;
        }
        arr.add(move(slot, m.name(), m.dmg(), m.range(), m.radius(), m.cd(), cue));
    }

    private static void addJjk(JsonArray arr, int slot, String moveKey, String note) {
        JjkMove m = JjkMove.get(moveKey);
        if (m == null) {
            return;
        }
        // With no note the cost is always shown, even when it is 0; a non-empty note gets the cost
        // added only when it is above 0.
        String cue = note != null ? note : "costs " + m.cost() + " cursed energy";
        if (note != null && !note.isEmpty() && m.cost() > 0) {
            cue = cue + ", costs " + m.cost() + " cursed energy";
        }
        arr.add(move(slot, m.name(), m.dmg(), m.range(), m.radius(), m.cd(), cue));
    }

    private static void addTable(JsonArray arr, int slot, AotMove m, float scale) {
        if (m == null) {
            return;
        }
        // Only factors above 1 scale the move; smaller factors use the move as listed.
        AotMove use = scale > 1.0f ? m.scaled(scale) : m;
        arr.add(move(slot, use.name(), use.dmg(), use.range(), use.radius(), use.cd(), ""));
    }

    private static void addMeasured(JsonArray arr, String power, int slot, String name, int cd) {
        if (name == null || name.isEmpty()) {
            return;
        }
        // -1 damage and reach tell the client the slot has not been measured yet.
        float[] m = MEASURED.get(power + "|" + slot);
        arr.add(move(slot, name, m == null ? -1 : m[0], m == null ? -1 : m[1], 0, cd,
                m == null ? "land it once to measure its damage" : "measured from your hits"));
    }

    public static void open(ServerPlayer player) {
        // The quest event fires even when the payload cannot be sent.
        Quests.event(player, "move_list");
        // Sends only if the client has registered the move-list payload channel.
        if (ServerPlayNetworking.canSend(player, MoveListPayload.ID)) {
            ServerPlayNetworking.send(player, new MoveListPayload(json(player)));
        }
    }
}
