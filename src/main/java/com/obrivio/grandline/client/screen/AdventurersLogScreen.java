/*
 * A client screen that draws a two-page book with tabs: quests on the Story tab, live server
 * figures on The World tab, and one tab per guide category. The guide and quests are read once
 * from JSON resources into static tables. A server JSON state passed to the constructor or
 * setState supplies finished quests, progress, tracking and world data. rebuild filters the tables
 * into the left-hand rows by series seal and search text. Each frame re-registers click boxes
 * while drawing, and mouseClicked runs the topmost one. Tab, filter, query and per-tab selection
 * are static, so they carry over when the screen is reopened.
 */
package com.obrivio.grandline.client.screen;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.client.GrandLineClient;
import com.obrivio.grandline.net.LogActionPayload;

import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/**
 * The Adventurer's Log. Reads its guide entries and quests from JSON resources.
 */
public class AdventurersLogScreen extends Screen {
    private static final Identifier BOOK = GrandLine.id("textures/gui/adventurers_log.png");
    private static final Identifier TABS = GrandLine.id("textures/gui/log_tabs.png");
    /**
     * Book size in GUI pixels. bx and by centre the book on these values, and the bottoms of the
     * scrolling right-hand pages are measured up from BH.
     */
    private static final int BW = 368, BH = 232;
    /**
     * ARGB text colours used throughout: ink for body text, faded for hints, red for section
     * heads, gold for renown, green for finished objectives.
     */
    private static final int INK = 0xFF3B2A1A, FADED = 0xFF8A7458, RED = 0xFF8B1E1E, GOLD = 0xFF9A6A10, GREEN = 0xFF2E6B2E;

    /** Series names, their short labels and their colours, by index. */
    private static final String[] ANIME = {
            "One Piece", "Hunter x Hunter", "Black Clover", "Bleach", "Fullmetal Alchemist: Brotherhood",
            "Berserk", "Attack on Titan", "Jujutsu Kaisen", "My Hero Academia", "Chainsaw Man"};
    /**
     * SHORT and COLOR are indexed by the same position as ANIME, and loops run to ANIME.length, so
     * both must be at least as long as ANIME.
     */
    private static final String[] SHORT = {"OP", "HxH", "BC", "BL", "FMA", "BK", "AoT", "JJK", "MHA", "CSM"};
    private static final int[] COLOR = {0xFFB8321E, 0xFF2E7D32, 0xFF4A3A8A, 0xFFC8641A, 0xFFA07818,
            0xFF2A2A2A, 0xFF3A5A32, 0xFF5A2A8A, 0xFF2A8A4A, 0xFFC8521A};

    /** One lore entry. */
    private record Entry(String name, String anime, String item, String entity, String structure,
                         List<String> lines, List<String[]> chart) {}
    /**
     * One guide tab; icon is an item id that tabList hands to the tab strip, and entries keep
     * their JSON order.
     */
    private record Cat(String id, String title, String icon, List<Entry> entries) {}
    /**
     * count is the target for a counted objective. load forces it to 1 for visit, event and renown
     * objectives, and structure names the place that the Point Log Pose button aims at.
     */
    private record Obj(String type, String label, int count, String structure) {}
    /**
     * needs holds ids of quests that must be done before this one opens. Each items element is an
     * item id and a count, both as strings, and the count is parsed when the rewards are drawn.
     */
    private record Quest(String id, String arc, String title, String text, List<Obj> objs,
                         List<String> needs, long renown, List<String[]> items) {}
    /**
     * Groups quests under a heading row. Its anime picks the heading colour and decides whether
     * the series filter hides the arc.
     */
    private record Arc(String id, String anime, String title, String blurb) {}

    /** The loaded books, filled once from the data JSON. */
    private static final List<Cat> CATS = new ArrayList<>();
    /**
     * Insertion-ordered maps keep JSON order, which sets the row order in rebuild and the first
     * open quest that setState picks.
     */
    private static final Map<String, Arc> ARCS = new LinkedHashMap<>();
    /**
     * Keyed by quest id. A repeated id replaces the earlier quest's value but keeps the earlier
     * position in the order.
     */
    private static final Map<String, Quest> QUESTS = new LinkedHashMap<>();
    /**
     * Nothing in this class sets loaded back to false, so the JSON is read only once per client
     * run.
     */
    private static boolean loaded;

    /**
     * Returns the parsed root object, or an empty object when the resource is missing or cannot be
     * read, so callers can test keys with has() and skip absent sections.
     */
    private static JsonObject read(String path) {
        try {
            JsonObject out = new JsonObject();
            // getResource yields an Optional; when it is empty the shared empty object is
            // returned.
            return Minecraft.getInstance().getResourceManager().getResource(GrandLine.id(path))
                    .map(resource -> {
                        // try-with-resources closes the reader. getAsJsonObject throws when the
                        // root is not an object, and that is caught and logged below.
                        try (Reader reader = resource.openAsReader()) {
                            return JsonParser.parseReader(reader).getAsJsonObject();
                        } catch (Exception e) {
                            GrandLine.LOGGER.error("Adventurer's Log: could not read {}", path, e);
                            return out;
                        }
                    }).orElse(out);
        } catch (Exception e) {
            // Covers failures before the resource is opened, such as the resource manager lookup
            // itself throwing.
            GrandLine.LOGGER.error("Adventurer's Log: could not read {}", path, e);
            return new JsonObject();
        }
    }

    /**
     * Missing keys read as the empty string. Callers treat that as "none", for example an entry
     * with no entity, item or structure.
     */
    private static String str(JsonObject o, String key) {
        return o.has(key) ? o.get(key).getAsString() : "";
    }

    /**
     * The flag is set before any reading, so a later call returns at once even if this one threw
     * partway through.
     */
    private static void load() {
        if (loaded) return;
        loaded = true;

        JsonObject guide = read("story/guide.json");
        // Each category has an entries array. Each entry's short keys fill Entry in order: n name,
        // a anime, i item, e entity, s structure, l text lines and c chart rows.
        if (guide.has("categories")) {
            for (JsonElement ce : guide.getAsJsonArray("categories")) {
                JsonObject co = ce.getAsJsonObject();
                List<Entry> entries = new ArrayList<>();
                for (JsonElement ee : co.getAsJsonArray("entries")) {
                    JsonObject eo = ee.getAsJsonObject();
                    List<String> lines = new ArrayList<>();
                    if (eo.has("l")) for (JsonElement le : eo.getAsJsonArray("l")) lines.add(le.getAsString());
                    List<String[]> chart = new ArrayList<>();
                    if (eo.has("c")) for (JsonElement ce2 : eo.getAsJsonArray("c")) {
                        JsonArray row = ce2.getAsJsonArray();
                        // Only the first three cells of a chart row are kept. entryPage draws cell
                        // 0 in brackets, cell 1 in bold and cell 2 as a wrapped paragraph beneath.
                        chart.add(new String[]{row.get(0).getAsString(), row.get(1).getAsString(), row.get(2).getAsString()});
                    }
                    entries.add(new Entry(str(eo, "n"), str(eo, "a"), str(eo, "i"), str(eo, "e"), str(eo, "s"), lines, chart));
                }
                CATS.add(new Cat(str(co, "id"), str(co, "title"), str(co, "icon"), entries));
            }
        }

        JsonObject q = read("story/quests.json");
        if (q.has("arcs")) {
            for (JsonElement ae : q.getAsJsonArray("arcs")) {
                JsonObject ao = ae.getAsJsonObject();
                // Arcs are keyed by id, which quests name in their arc field; questPage and the
                // World page look the arc up through that field.
                ARCS.put(str(ao, "id"), new Arc(str(ao, "id"), str(ao, "anime"), str(ao, "title"), str(ao, "blurb")));
            }
        }
        if (q.has("quests")) {
            for (JsonElement qe : q.getAsJsonArray("quests")) {
                JsonObject qo = qe.getAsJsonObject();
                List<Obj> objs = new ArrayList<>();
                for (JsonElement oe : qo.getAsJsonArray("objectives")) {
                    JsonObject oo = oe.getAsJsonObject();
                    String type = str(oo, "type");
                    // A missing count means 1, so a plain objective is a single check.
                    int count = oo.has("count") ? oo.get("count").getAsInt() : 1;
                    // These types are one-off checks. With count fixed at 1, questPage shows no
                    // "n/m" counter for them and one progress step completes them.
                    if (type.equals("visit") || type.equals("event") || type.equals("renown")) count = 1;
                    objs.add(new Obj(type, str(oo, "label"), count, str(oo, "structure")));
                }
                List<String> needs = new ArrayList<>();
                // Prerequisite quest ids; status requires every one of them to be in the state's
                // done list.
                for (JsonElement ne : qo.getAsJsonArray("needs")) needs.add(ne.getAsString());
                JsonObject ro = qo.getAsJsonObject("rewards");
                List<String[]> items = new ArrayList<>();
                // Each reward row keeps its first two cells, item id and count, as strings.
                for (JsonElement ie : ro.getAsJsonArray("items")) {
                    JsonArray row = ie.getAsJsonArray();
                    items.add(new String[]{row.get(0).getAsString(), row.get(1).getAsString()});
                }
                // Renown is read as a long from rewards.renown and shown only when it is above
                // zero.
                QUESTS.put(str(qo, "id"), new Quest(str(qo, "id"), str(qo, "arc"), str(qo, "title"),
                        str(qo, "text"), objs, needs, ro.get("renown").getAsLong(), items));
            }
        }
    }

    // ===== state =====

    private JsonObject state;
    /**
     * 0 is Story, 1 is The World, and 2 onward index into CATS shifted by two. Being static, it
     * survives closing and reopening the screen.
     */
    private static int tab;
    /**
     * Index into ANIME for the series filter; -1 means all series.
     */
    private static int anime = -1;
    /**
     * Current search text, shared with the EditBox through its responder and restored in init.
     */
    private static String query = "";
    /**
     * Per-tab selection: a quest id on tab 0, and "name|anime" from key() on category tabs.
     */
    private static final Map<Integer, String> SELECTED = new HashMap<>();
    /**
     * scroll is the index of the first visible list row. detailScroll is a pixel offset on the
     * right page. scrolled records detailHeight and detailVisible each frame so mouseScrolled can
     * clamp against them.
     */
    private int scroll, detailScroll, detailHeight, detailVisible;
    private EditBox search;
    /**
     * Mixed row list: Arc headings followed by their Quests on the Story tab, or Entry rows on a
     * category tab.
     */
    private final List<Object> rows = new ArrayList<>();
    /**
     * Per-screen cache of display entities by id, including null for ids that could not be built,
     * so creation is tried once per id.
     */
    private final Map<String, LivingEntity> models = new HashMap<>();
    /**
     * Static set of entity ids whose drawing threw. They are never drawn again for the rest of the
     * client run.
     */
    private static final Set<String> BROKEN = new HashSet<>();
    /**
     * clicks and clickBoxes are parallel: the action at index i belongs to the box at the same
     * index.
     */
    private final List<Runnable> clicks = new ArrayList<>();
    private final List<int[]> clickBoxes = new ArrayList<>();

    /**
     * Data is loaded before setState, because setState's search for the first open quest walks
     * QUESTS.
     */
    public AdventurersLogScreen(String stateJson) {
        super(Component.literal("Adventurer's Log"));
        load();
        setState(stateJson);
    }

    /**
     * Can be called again while the screen is open. Invalid JSON becomes an empty state, in which
     * only quests without needs count as open.
     */
    public void setState(String stateJson) {
        try {
            state = JsonParser.parseString(stateJson).getAsJsonObject();
        } catch (Exception e) {
            state = new JsonObject();
        }
        // "story" and "world" switch to tab 0 or 1. Other or empty values leave the remembered tab
        // alone.
        if (state.has("page") && !state.get("page").getAsString().isEmpty()) {
            String page = state.get("page").getAsString();
            if (page.equals("story")) tab = 0;
            else if (page.equals("world")) tab = 1;
        }
        // Land on the quest under your Log Pose, or the first one that's open.
        if (tab == 0 && !SELECTED.containsKey(0)) {
            // The tracked quest id from the server, used as the default selection when it is
            // present.
            String track = str(state, "track");
            if (track.isEmpty()) {
                // Otherwise the first quest in JSON order whose status is open. If none is open,
                // nothing is selected.
                for (Quest q : QUESTS.values()) if (status(q) == 1) { track = q.id(); break; }
            }
            if (!track.isEmpty()) SELECTED.put(0, track);
        }
        // search is null until init has run, and rebuild sets search.visible, so rebuilding must
        // wait until then.
        if (search != null) rebuild();
    }

    // ===== layout =====

    private int bx() {
        // Left edge that centres the BW-wide book.
        return (width - BW) / 2;
    }

    private int by() {
        // Top edge, nudged 9 px down from centre but never above 22, so tabs drawn up to 22 px
        // above the book stay on screen. With height 240 the centred value (240-232)/2+9 = 13 is
        // raised to 22.
        return Math.max(22, (height - BH) / 2 + 9);
    }

    @Override
    protected void init() {
        // Matches leftList, which frames the box at by()+12+26 plus chipShift. The extra 10 px to
        // the right leaves room for the glass icon drawn there.
        int left = bx() + 22, top = by() + 38 + chipShift();
        search = new EditBox(font, left + 10, top, 140, 10, Component.literal("Search"));
        search.setBordered(false);
        search.setTextColor(INK);
        search.setTextShadow(false);
        search.setHint(Component.literal("Search...").withStyle(ChatFormatting.GRAY));
        // Restores the static query, so reopening the log keeps the last search.
        search.setValue(query);
        // Every keystroke stores the text, jumps back to the top and refilters.
        search.setResponder(v -> { query = v; scroll = 0; rebuild(); });
        addRenderableWidget(search);
        rebuild();
    }

    private Cat cat() {
        // Tabs 0 and 1 are not categories and give null, as does any tab past the loaded
        // categories.
        int i = tab - 2;
        return i >= 0 && i < CATS.size() ? CATS.get(i) : null;
    }

    private boolean animeOk(String a) {
        // Passes everything when no seal is chosen; otherwise the name must equal the chosen
        // series exactly.
        return anime < 0 || ANIME[anime].equals(a);
    }

    /**
     * Arcs and entries tagged "Grand Line" or "Guide" pass any series filter. The search matches
     * quest titles or the arc title, and entry names or their joined text lines. An arc with no
     * matching quests adds no heading, and The World adds no rows.
     */
    private void rebuild() {
        rows.clear();
        String q = query.trim().toLowerCase(Locale.ROOT);
        if (tab == 0) {
            for (Arc a : ARCS.values()) {
                if (!animeOk(a.anime()) && !a.anime().equals("Grand Line")) continue;
                List<Quest> inArc = new ArrayList<>();
                for (Quest qu : QUESTS.values()) {
                    if (!qu.arc().equals(a.id())) continue;
                    if (!q.isEmpty() && !qu.title().toLowerCase(Locale.ROOT).contains(q)
                            && !a.title().toLowerCase(Locale.ROOT).contains(q)) continue;
                    inArc.add(qu);
                }
                if (inArc.isEmpty()) continue;
                rows.add(a);
                rows.addAll(inArc);
            }
        } else if (cat() != null) {
            for (Entry e : cat().entries()) {
                if (!animeOk(e.anime()) && !e.anime().equals("Guide")) continue;
                if (!q.isEmpty() && !e.name().toLowerCase(Locale.ROOT).contains(q)
                        && !String.join(" ", e.lines()).toLowerCase(Locale.ROOT).contains(q)) continue;
                rows.add(e);
            }
        }
        // The World page has no list, so it hides the search box.
        search.visible = tab != 1;
        // Keeps the list from scrolling past its end. With 30 rows and 15 visible, scroll is held
        // between 0 and 15.
        scroll = Math.max(0, Math.min(scroll, Math.max(0, rows.size() - visibleRows())));
        // The right page starts from the top after any refilter.
        detailScroll = 0;
    }

    private int visibleRows() {
        // Each extra row of seals takes list room. chipShift 0 gives 15 - 10/11 = 15 rows, 12
        // gives 15 - 22/11 = 13, and 24 gives 12.
        return 15 - (chipShift() + 10) / 11;
    }

    private static String key(Object row) {
        // Entries combine name and series so that same-named entries from different series select
        // separately. Arc rows give "" and are never stored as a selection.
        return row instanceof Quest q ? q.id() : row instanceof Entry e ? e.name() + "|" + e.anime() : "";
    }

    private Object selected() {
        // Resolves the remembered key for the current tab: a direct map lookup for quests, and a
        // linear search of the category for entries.
        String k = SELECTED.get(tab);
        if (k == null) return null;
        if (tab == 0) return QUESTS.get(k);
        Cat c = cat();
        if (c == null) return null;
        for (Entry e : c.entries()) if (key(e).equals(k)) return e;
        return null;
    }

    /** 0 locked, 1 open, 2 done. */
    private int status(Quest q) {
        // A quest in the done list is finished, whatever its needs.
        if (state != null && state.has("done")) for (JsonElement d : state.getAsJsonArray("done"))
            if (d.getAsString().equals(q.id())) return 2;
        // Locked as soon as one need is missing from done. A quest with no needs falls through as
        // open.
        for (String need : q.needs()) {
            boolean met = false;
            if (state != null && state.has("done")) for (JsonElement d : state.getAsJsonArray("done")) if (d.getAsString().equals(need)) met = true;
            if (!met) return 0;
        }
        return 1;
    }

    private int progress(Quest q, int obj) {
        // prog maps a quest id to per-objective counts. A missing index reads as 0.
        if (state != null && state.has("prog") && state.getAsJsonObject("prog").has(q.id())) {
            JsonArray a = state.getAsJsonObject("prog").getAsJsonArray(q.id());
            return obj < a.size() ? a.get(obj).getAsInt() : 0;
        }
        // Without a prog entry, a finished quest reports each objective's full count and any other
        // quest reports 0.
        return status(q) == 2 ? q.objs().get(obj).count() : 0;
    }

    private static int animeIndex(String name) {
        for (int i = 0; i < ANIME.length; i++) if (ANIME[i].equals(name)) return i;
        return -1;
    }

    private static int animeColor(String name) {
        int i = animeIndex(name);
        // Names outside ANIME, such as "Grand Line" or "Guide", fall back to the same brown used
        // for the All seal.
        return i < 0 ? 0xFF6B4F2A : COLOR[i];
    }

    private static ItemStack stack(String id) {
        // Blank, unparseable or unknown ids all give an empty stack, and callers skip empty
        // stacks.
        if (id == null || id.isEmpty()) return ItemStack.EMPTY;
        Identifier rl = Identifier.tryParse(id);
        if (rl == null) return ItemStack.EMPTY;
        Item item = BuiltInRegistries.ITEM.getOptional(rl).orElse(Items.AIR);
        // getOptional misses fall back to air, so air and unknown ids are both treated as empty.
        return item == Items.AIR ? ItemStack.EMPTY : new ItemStack(item);
    }

    // ===== drawing =====

    @Override
    public void extractBackground(GuiGraphicsExtractor g, int mouseX, int mouseY, float pt) {
        // Translucent dark wash over the world behind the book.
        g.fill(0, 0, width, height, 0xA0100A06);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float pt) {
        // Boxes are rebuilt every frame from what is actually drawn, so clicks follow the current
        // scroll, filters and selection.
        clicks.clear();
        clickBoxes.clear();
        int x = bx(), y = by();
        List<String[]> tabs = tabList();

        // Inactive tabs first, so the book cover sits over their inner edges.
        for (int i = 0; i < tabs.size(); i++) {
            if (i == tab) continue;
            // Tabs sit 31 px apart from x+12. Inactive ones use the 28x22 cell at u=0, 19 px above
            // the book.
            int tx = x + 12 + i * 31, ty = y - 19;
            g.blit(RenderPipelines.GUI_TEXTURED, TABS, tx, ty, 0, 0, 28, 22, 64, 32);
            g.item(stack(tabs.get(i)[1]), tx + 6, ty + 3);
        }
        // The blit draws 248 rows of the 512x256 texture, taller than BH.
        g.blit(RenderPipelines.GUI_TEXTURED, BOOK, x, y, 0, 0, BW, 248, 512, 256);
        // The active tab uses the taller 28x26 cell at u=32, drawn after the cover so it overlaps
        // the book's top edge.
        int ax = x + 12 + tab * 31, ay = y - 22;
        g.blit(RenderPipelines.GUI_TEXTURED, TABS, ax, ay, 32, 0, 28, 26, 64, 32);
        g.item(stack(tabs.get(tab)[1]), ax + 6, ay + 4);
        // Every tab, the active one included, gets a 28x20 hit box; setTab ignores a click on the
        // current tab.
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            int tx = x + 12 + i * 31, ty = y - 21;
            click(tx, ty, 28, 20, () -> setTab(index));
            if (mouseX >= tx && mouseX < tx + 28 && mouseY >= ty && mouseY < ty + 20)
                g.setTooltipForNextFrame(font, Component.literal(tabs.get(i)[0]), mouseX, mouseY);
        }

        // The World page fills both sides itself. Other tabs pair the list with the selected row's
        // page, or with a hint when nothing is selected.
        if (tab == 1) {
            world(g, mouseX, mouseY);
        } else {
            leftList(g, mouseX, mouseY);
            Object row = selected();
            if (row instanceof Quest q) questPage(g, mouseX, mouseY, q);
            else if (row instanceof Entry e) entryPage(g, mouseX, mouseY, e);
            else blankRight(g);
        }
        // Called last so the search widget draws over the book.
        super.extractRenderState(g, mouseX, mouseY, pt);
    }

    /**
     * List order must match tab numbering: 0 Story, 1 The World, then CATS in order, which is why
     * cat() subtracts 2. Each element is a title and an item id for the icon.
     */
    private List<String[]> tabList() {
        List<String[]> out = new ArrayList<>();
        out.add(new String[]{"Story", "grandline:adventurers_log"});
        out.add(new String[]{"The World", "minecraft:bell"});
        for (Cat c : CATS) out.add(new String[]{c.title(), c.icon()});
        return out;
    }

    private void setTab(int to) {
        // Staying on the same tab keeps its scroll positions and plays no sound.
        if (to == tab) return;
        tab = to;
        scroll = 0;
        detailScroll = 0;
        rebuild();
        page();
    }

    private void page() {
        // Sound plays only when a player exists.
        if (minecraft != null && minecraft.player != null)
            minecraft.player.playSound(SoundEvents.BOOK_PAGE_TURN, 0.8F, 1.0F);
    }

    /**
     * Boxes added later win, because mouseClicked scans from the end.
     */
    private void click(int cx, int cy, int w, int h, Runnable run) {
        clickBoxes.add(new int[]{cx, cy, w, h});
        clicks.add(run);
    }

    /**
     * Bold title with a one-pixel rule 10 px below it, spanning cw.
     */
    private void heading(GuiGraphicsExtractor g, String text, int cx, int cy, int cw, int color) {
        g.text(font, Component.literal(text).withStyle(ChatFormatting.BOLD), cx, cy, color, false);
        g.fill(cx, cy + 10, cx + cw, cy + 11, 0x60704A20);
    }

    // ===== left column: filters, search, one list =====

    /** Draws the series seals, the search box frame and the row list. */
    private void leftList(GuiGraphicsExtractor g, int mouseX, int mouseY) {
        // The list column starts 22 px inside the book and is 150 px wide.
        int cx = bx() + 22, cy = by() + 12, cw = 150;
        Cat cat = cat();
        heading(g, tab == 0 ? "The Story" : cat == null ? "" : cat.title(), cx, cy, cw, INK);
        // On the Story tab the count includes arc heading rows.
        String count = rows.size() + "";
        g.text(font, count, cx + cw - font.width(count), cy, FADED, false);

        // Seals start 13 px under the heading. Slot 0 of the layout is "All" (i = -1), so seal i
        // uses slot i+1.
        int[][] chips = chipLayout(cx, cy + 13, cw);
        for (int i = -1; i < ANIME.length; i++) {
            String label = i < 0 ? "All" : SHORT[i];
            int[] r = chips[i + 1];
            boolean on = anime == i;
            int color = i < 0 ? 0xFF6B4F2A : COLOR[i];
            if (on) g.fill(r[0], r[1], r[0] + r[2], r[1] + 11, color);
            else g.outline(r[0], r[1], r[2], 11, color & 0x00FFFFFF | 0x90000000);
            g.text(font, label, r[0] + 2, r[1] + 2, on ? 0xFFF4E8CC : color, false);
            final int fi = i;
            click(r[0], r[1], r[2], 11, () -> {
                // Clicking the active seal clears the filter back to all series.
                anime = anime == fi ? -1 : fi;
                scroll = 0;
                rebuild();
            });
        }

        // The search box sits just beneath the seals.
        int y = cy + chipShift();
        // Positions here add chipShift so the search frame moves down with each extra row of
        // seals.
        g.fill(cx, y + 37, cx + cw, y + 38, 0x50704A20);
        // A 6x6 square and a 2x2 dot form the magnifying glass, which init's 10 px offset keeps
        // clear of the typed text.
        g.outline(cx + 1, y + 26, 6, 6, FADED);
        g.fill(cx + 6, y + 31, cx + 8, y + 33, FADED);

        // Rows start 41 px under the shifted seal block, each 11 px tall.
        y += 41;
        int h = 11;
        int visible = visibleRows();
        String selectedKey = SELECTED.get(tab);
        // Stops at the visible row count or at the end of the rows, whichever comes first.
        for (int i = 0; i < visible && scroll + i < rows.size(); i++) {
            Object row = rows.get(scroll + i);
            int ry = y + i * h;
            // Arc headings get no highlight, hover or click box; only quests and entries can be
            // selected.
            if (row instanceof Arc a) {
                g.text(font, Component.literal(cut(a.title(), cw - 4)).withStyle(ChatFormatting.BOLD),
                        cx, ry + 1, animeColor(a.anime()), false);
                continue;
            }
            boolean hover = mouseX >= cx && mouseX < cx + cw && mouseY >= ry && mouseY < ry + h;
            if (key(row).equals(selectedKey)) g.fill(cx - 2, ry, cx + cw, ry + h, 0x40A8781E);
            else if (hover) g.fill(cx - 2, ry, cx + cw, ry + h, 0x20704A20);

            if (row instanceof Quest q) {
                int st = status(q);
                boolean current = q.id().equals(str(state, "track"));
                // Status square: green for done, gold for the open quest being tracked, red for
                // other open quests, grey for locked.
                g.fill(cx + 3, ry + 3, cx + 8, ry + 8,
                        st == 2 ? 0xFF3E8E3E : st == 1 ? (current ? 0xFFC89A20 : 0xFFA02A1E) : 0xFFB8A888);
                if (st == 2) g.fill(cx + 4, ry + 4, cx + 7, ry + 7, 0xFFDDF0C8);
                g.text(font, cut(q.title(), cw - 14), cx + 12, ry + 2, st == 0 ? FADED : INK, false);
            } else if (row instanceof Entry e) {
                g.fill(cx, ry + 3, cx + 2, ry + 8, animeColor(e.anime()));
                g.text(font, cut(e.name(), cw - 8), cx + 6, ry + 2, INK, false);
            }
            // Selection is stored per tab, so each tab remembers its own row.
            click(cx, ry, cw, h, () -> {
                SELECTED.put(tab, key(row));
                detailScroll = 0;
                page();
            });
        }
        // Shown when filters or search leave no rows, including a Story tab with no loaded quests.
        if (rows.isEmpty()) g.text(font, "Nothing matches.", cx, y + 2, FADED, false);

        // Thumb size is the visible share of the track, at least 10 px. With 15 visible of 30 rows
        // the track is 165 px, the thumb 82 px, and at scroll 15 the thumb sits at y+83.
        if (rows.size() > visible) {
            int track = visible * h;
            int thumb = Math.max(10, track * visible / rows.size());
            int ty = y + (track - thumb) * scroll / Math.max(1, rows.size() - visible);
            g.fill(cx + cw + 3, y, cx + cw + 5, y + track, 0x30704A20);
            g.fill(cx + cw + 3, ty, cx + cw + 5, ty + thumb, 0xA0704A20);
        }
    }

    /** Chip positions for a run of seals, wrapping whole seals at the column edge. */
    private int[][] chipLayout(int cx, int cy, int cw) {
        int[][] out = new int[ANIME.length + 1][];
        int x = cx, y = cy;
        for (int i = -1; i < ANIME.length; i++) {
            int w = font.width(i < 0 ? "All" : SHORT[i]) + 4;
            if (x > cx && x + w > cx + cw) {
                x = cx;
                y += 12;
            }
            out[i + 1] = new int[]{x, y, w};
            x += w + 2;
        }
        return out;
    }

    private int chipShift() {
        // Vertical offset of the last seal from a layout at the origin: 0 with one row of seals,
        // 12 for each extra row.
        int[][] last = chipLayout(0, 0, 150);
        return last[last.length - 1][1];
    }

    private static final int CHIP_ROW = 12;

    /**
     * Shortens to fit width using this screen's font.
     */
    private String cut(String text, int width) {
        return cutS(font, text, width);
    }

    /**
     * Removes one character at a time until text plus "..." fits. Text that cannot fit at all ends
     * as just "...".
     */
    private static String cutS(Font font, String text, int width) {
        if (font.width(text) <= width) return text;
        while (!text.isEmpty() && font.width(text + "...") > width)
            text = text.substring(0, text.length() - 1);
        return text + "...";
    }

    private static final int CHIP_PAD = 4;

    // ===== right page =====

    private void blankRight(GuiGraphicsExtractor g) {
        // Placeholder page: story instructions on tab 0, guide instructions otherwise, wrapped to
        // 146 px with 10 px lines.
        int cx = bx() + 200, y = by() + 12;
        heading(g, tab == 0 ? "Your Story" : "The Field Guide", cx, y, 146, INK);
        for (int i = 0; i < font.split(FormattedText.of(tab == 0
                        ? "Choose a quest on the left. Quests open one after another; every open quest counts at once, so nothing you do out of order is wasted. Track one to keep it on screen."
                        : "Choose an entry on the left. Filter by story with the seals above the list, or search by name."), 146).size(); i++)
            g.text(font, font.split(FormattedText.of(tab == 0
                    ? "Choose a quest on the left. Quests open one after another; every open quest counts at once, so nothing you do out of order is wasted. Track one to keep it on screen."
                    : "Choose an entry on the left. Filter by story with the seals above the list, or search by name."), 146).get(i),
                    cx, y + 16 + i * 10, FADED, false);
    }

    /**
     * A page body draws itself at the given origin and returns the full height it used, which
     * scrolled uses for clamping.
     */
    private interface Body {
        int draw(int cx, int cy, int cw);
    }

    /** Scrolls one page body and draws this page's scrollbar. */
    private void scrolled(GuiGraphicsExtractor g, int top, int bottom, Body body) {
        int cx = bx() + 200, cw = 146;
        // Clips drawing to the page band, so body content shifted above top or past bottom is
        // hidden.
        g.enableScissor(cx - 2, top, cx + cw + 4, bottom);
        // The body draws shifted up by the scroll and returns its full height; mouseScrolled
        // clamps against that height less the visible band.
        detailHeight = body.draw(cx, top - detailScroll, cw);
        g.disableScissor();

        // With a 200 px band and a 400 px body, the thumb is 200*200/400 = 100 px and travels 100
        // px as detailScroll goes from 0 to 200.
        int visible = detailVisible = bottom - top;
        if (detailHeight > visible) {
            int thumb = Math.max(10, visible * visible / detailHeight);
            int ty = top + (visible - thumb) * detailScroll / Math.max(1, detailHeight - visible);
            g.fill(cx + cw + 3, top, cx + cw + 5, bottom, 0x30704A20);
            g.fill(cx + cw + 3, ty, cx + cw + 5, ty + thumb, 0xA0704A20);
        }
    }

    /**
     * Wraps to cw and draws 10 px lines; returns the height used.
     */
    private int para(GuiGraphicsExtractor g, String text, int cx, int cy, int cw, int color) {
        List<FormattedCharSequence> lines = font.split(FormattedText.of(text), cw);
        for (int i = 0; i < lines.size(); i++) g.text(font, lines.get(i), cx, cy + i * 10, color, false);
        return lines.size() * 10;
    }

    /** "#" lines are headings, "Label: text" gets a bold label; anything else wraps plain. Returns height used. */
    private int labelled(GuiGraphicsExtractor g, String line, int cx, int cy, int cw) {
        if (line.startsWith("#")) {
            g.text(font, Component.literal(line.substring(1)).withStyle(ChatFormatting.BOLD),
                    cx, cy + 2, RED, false);
            // Heading lines drop the leading "#" and take 13 px.
            return 13;
        }
        // A blank line becomes a 5 px gap.
        if (line.isEmpty()) return 5;
        int colon = line.indexOf(": ");
        // The colon must fall within the first 24 characters and the line must not start with a
        // bullet, so sentences with a late colon stay plain. "Rank: Captain" gets a bold brown
        // "Rank:".
        if (colon > 0 && colon < 24 && !line.startsWith("•")) {
            MutableComponent c = Component.literal(line.substring(0, colon + 1))
                    .withStyle(s -> s.withBold(true).withColor(0x6B4F2A))
                    .append(Component.literal(line.substring(colon + 1))
                            .withStyle(s -> s.withBold(false).withColor(0x3B2A1A)));
            // The label and the rest wrap as one component, so a long value continues on the
            // following lines.
            List<FormattedCharSequence> lines = font.split(c, cw);
            for (int i = 0; i < lines.size(); i++) g.text(font, lines.get(i), cx, cy + i * 10, INK, false);
            return lines.size() * 10 + 2;
        }
        return para(g, line, cx, cy, cw, INK) + 2;
    }

    /**
     * The body band runs from the page top to 18 px above the book's bottom edge.
     */
    private void entryPage(GuiGraphicsExtractor g, int mouseX, int mouseY, Entry e) {
        int cx = bx() + 200, cy = by() + 12;
        scrolled(g, cy, by() + BH - 18, (left, top, cw) -> {
            int y = top;
            for (FormattedCharSequence line : font.split(Component.literal(e.name()).withStyle(ChatFormatting.BOLD), cw)) {
                g.text(font, line, left, y, INK, false);
                y += 10;
            }
            // Guide entries have no series line under the title.
            if (!e.anime().equals("Guide")) {
                g.text(font, e.anime(), left, y, animeColor(e.anime()), false);
                y += 10;
            }
            g.fill(left, y + 1, left + cw, y + 2, 0x60704A20);
            y += 6;

            // The mob model, or else the item.
            if (!e.entity().isEmpty()) {
                LivingEntity mob = model(e.entity());
                if (mob != null) {
                    int h = 74;
                    // Scales so the larger of height and 1.1 times width fills about 62 px,
                    // clamped to 6..32. A 1.8-block mob gives 34 and is clamped to 32; a 3-block
                    // one gives 20.
                    int scale = (int) Math.max(6, Math.min(32, 62 / Math.max(0.5F, Math.max(mob.getBbHeight(),
                            mob.getBbWidth() * 1.1F))));
                    g.fill(left + cw / 2 - 34, y, left + cw / 2 + 34, y + h, 0x18704A20);
                    g.outline(left + cw / 2 - 34, y, 68, h, 0x60704A20);
                    // The model is drawn only when its whole frame lies inside the visible band,
                    // and never for ids that have thrown before.
                    if (y >= cy - 1 && y + h <= by() + BH - 17 && !BROKEN.contains(e.entity())) {
                        try {
                            InventoryScreen.extractEntityInInventoryFollowsMouse(g,
                                    left + cw / 2 - 33, y + 1, left + cw / 2 + 33, y + h - 1, scale, 0.0625F,
                                    mouseX, mouseY, mob);
                        } catch (RuntimeException ex) {
                            // Recorded statically, so that model stays hidden even after the log
                            // is reopened.
                            BROKEN.add(e.entity());
                            GrandLine.LOGGER.warn("Adventurer's Log: can't draw {}", e.entity(), ex);
                        }
                    }
                    y += h + 6;
                }
            } else {
                ItemStack show = stack(e.item());
                if (!show.isEmpty()) {
                    g.fill(left + cw / 2 - 19, y, left + cw / 2 + 19, y + 38, 0x18704A20);
                    g.outline(left + cw / 2 - 19, y, 38, 38, 0x60704A20);
                    // The item is drawn at double size through the pose matrix; the push and pop
                    // limit the scaling to this item.
                    g.pose().pushMatrix();
                    g.pose().translate(left + cw / 2 - 16, y + 3);
                    g.pose().scale(2.0F, 2.0F);
                    g.item(show, 0, 0);
                    g.pose().popMatrix();
                    // The tooltip also needs the pointer below the page top, so a box scrolled
                    // partly out of view at the top shows none.
                    if (mouseX >= left + cw / 2 - 19 && mouseX < left + cw / 2 + 19 && mouseY >= y && mouseY < y + 38)
                        if (mouseY > cy) g.setTooltipForNextFrame(font, show, mouseX, mouseY);
                    y += 44;
                }
            }

            // Each text line moves y by the height labelled reports for it.
            for (String line : e.lines()) y += labelled(g, line, left, y, cw);

            // The move chart.
            if (!e.chart().isEmpty()) {
                y += 4;
                g.text(font, Component.literal("Moves").withStyle(ChatFormatting.BOLD), left, y, RED, false);
                y += 12;
                for (String[] move : e.chart()) {
                    MutableComponent head = Component.literal("[" + move[0] + "] ").withStyle(s -> s.withColor(0x9A6A10).withBold(true))
                            .append(Component.literal(move[1]).withStyle(s -> s.withColor(0x3B2A1A).withBold(true)));
                    List<FormattedCharSequence> hl = font.split(head, cw);
                    for (FormattedCharSequence line : hl) {
                        g.text(font, line, left, y, INK, false);
                        y += 10;
                    }
                    // Move descriptions are indented 4 px, with a 3 px gap before the next move.
                    y += para(g, move[2], left + 4, y, cw - 4, 0xFF5A4630) + 3;
                }
            }

            if (!e.structure().isEmpty()) {
                y += 4;
                final String structure = e.structure();
                // Asks the server to aim the Log Pose at this entry's structure id; button
                // registers the click only while it is inside the band.
                y += button(g, mouseX, mouseY, left, y, "Point my Log Pose here",
                        () -> ClientPlayNetworking.send(new LogActionPayload("point", structure)), cy);
            }
            // Total body height, which scrolled compares with the visible band.
            return y - top;
        });
    }

    /** Returns the height the button takes, spacing included. */
    private int button(GuiGraphicsExtractor g, int mouseX, int mouseY, int cx, int cy, String label, Runnable run, int scrollTop) {
        // Width follows the label plus 5 px of padding on each side.
        int w = font.width(label) + 10, h = 13;
        boolean hover = mouseX >= cx && mouseX < cx + w && mouseY >= cy && mouseY < cy + h;
        g.fill(cx, cy, cx + w, cy + h, hover ? 0xFF8B3A1E : 0xFF6B2A16);
        g.outline(cx, cy, w, h, 0xFF3A160A);
        g.fill(cx + 1, cy + 1, cx + w - 1, cy + 2, 0x40FFFFFF);
        g.text(font, label, cx + 5, cy + 3, 0xFFF4E8CC, false);
        // The click box is added only when the button lies within the band from scrollTop-2 to 16
        // px above the book bottom. Fixed buttons pass 0 as scrollTop, so only the bottom limit
        // applies to them.
        if (cy >= scrollTop - 2 && cy + h <= by() + BH - 16)
            click(cx, cy, w, h, () -> { run.run(); if (minecraft != null && minecraft.player != null)
                minecraft.player.playSound(SoundEvents.UI_BUTTON_CLICK.value(), 0.4F, 1.2F); });
        return h + 4;
    }

    /**
     * The body stops 34 px above the book bottom, leaving a strip for fixed buttons at BH-31.
     */
    private void questPage(GuiGraphicsExtractor g, int mouseX, int mouseY, Quest q) {
        int cy = by() + 12;
        Arc arc = ARCS.get(q.arc());
        int st = status(q);

        scrolled(g, cy, by() + BH - 34, (cx, top, cw) -> {
            int y = top;
            if (arc != null) {
                g.text(font, cut(arc.title(), cw), cx, y, animeColor(arc.anime()), false);
                y += 10;
            }
            for (FormattedCharSequence line : font.split(Component.literal(q.title()).withStyle(ChatFormatting.BOLD), cw)) {
                g.text(font, line, cx, y, INK, false);
                y += 10;
            }
            // The label follows status, and open quests also show whether they are tracked.
            g.text(font, st == 2 ? "Complete" : st == 1 ? (q.id().equals(str(state, "track")) ? "In progress (tracked)" : "In progress") : "Locked",
                    cx, y, st == 2 ? GREEN : st == 1 ? GOLD : FADED, false);
            y += 10;
            g.fill(cx, y + 1, cx + cw, y + 2, 0x60704A20);
            y += 6;

            if (st == 0) {
                StringBuilder need = new StringBuilder();
                for (String r : q.needs()) {
                    Quest prev = QUESTS.get(r);
                    // Lists only prerequisites that are not yet finished; ids with no matching
                    // quest are skipped.
                    if (prev != null && status(prev) != 2) need.append(need.isEmpty() ? "" : ", ").append(prev.title());
                }
                y += para(g, "Opens after: " + need, cx, y, cw, RED) + 4;
            }
            y += para(g, q.text(), cx, y, cw, 0xFF4A3622) + 6;

            g.text(font, Component.literal("Objectives").withStyle(ChatFormatting.BOLD), cx, y, RED, false);
            y += 12;
            for (int i = 0; i < q.objs().size(); i++) {
                Obj obj = q.objs().get(i);
                // Finished quests show every objective as full, whatever prog holds.
                int have = st == 2 ? obj.count() : progress(q, i);
                boolean done = have >= obj.count();
                g.outline(cx, y + 1, 7, 7, 0xFF6B4F2A);
                if (done) g.fill(cx + 2, y + 3, cx + 5, y + 6, 0xFF3E8E3E);
                // A counter appears only for counts above 1 and is capped at the target: having 7
                // of 5 shows "5/5".
                String text = obj.label() + (obj.count() > 1 ? "  " + Math.min(have, obj.count()) + "/" + obj.count() : "");
                List<FormattedCharSequence> wrapped = font.split(FormattedText.of(text), cw - 11);
                for (int j = 0; j < wrapped.size(); j++)
                    g.text(font, wrapped.get(j), cx + 11, y + j * 10, done ? GREEN : INK, false);
                y += wrapped.size() * 10 + 2;
            }

            y += 4;
            g.text(font, Component.literal("Rewards").withStyle(ChatFormatting.BOLD), cx, y, RED, false);
            y += 12;
            int rx = cx;
            for (String[] reward : q.items()) {
                ItemStack show = stack(reward[0]);
                if (show.isEmpty()) continue;
                // The stored count string becomes the stack size so itemDecorations draws the
                // number.
                show.setCount(Integer.parseInt(reward[1]));
                // Rewards flow in 20 px steps and wrap to a new 18 px row when the next slot would
                // pass cw.
                if (rx + 18 > cx + cw) { rx = cx; y += 18; }
                g.fill(rx, y, rx + 18, y + 18, 0x18704A20);
                g.item(show, rx + 1, y + 1);
                g.itemDecorations(font, show, rx + 1, y + 1);
                // The tooltip needs the pointer inside the scrolling band, so hidden slots do not
                // show one.
                if (mouseX >= rx && mouseX < rx + 18 && mouseY >= y && mouseY < y + 18 && mouseY > cy && mouseY < by() + BH - 34)
                    g.setTooltipForNextFrame(font, show, mouseX, mouseY);
                rx += 20;
            }
            // Adds the height of the last reward row once, if there were any rewards.
            if (!q.items().isEmpty()) y += 20;
            if (q.renown() > 0) {
                // Locale.ROOT groups thousands with commas: 12500 renders as "+12,500 renown".
                g.text(font, String.format(Locale.ROOT, "+%,d renown", q.renown()), cx, y, GOLD, false);
                y += 10;
            }
            return y - top;
        });

        // The buttons ride under the page so they never follow the scroll.
        int cx = bx() + 200, btm = by() + BH - 31;
        // Only open quests get buttons; locked and finished ones show none.
        if (st == 1) {
            // The server's track action is sent for both labels; the label follows the state's
            // track field.
            boolean tracked = q.id().equals(str(state, "track"));
            button(g, mouseX, mouseY, cx, btm, tracked ? "Stop tracking" : "Track",
                    () -> ClientPlayNetworking.send(new LogActionPayload("track", q.id())), 0);
            String here = "";
            // Finds the first visit objective not yet reached. Its structure becomes the target of
            // the second button, placed 14 px past the first button's label width.
            for (int i = 0; i < q.objs().size(); i++)
                if (q.objs().get(i).type().equals("visit") && progress(q, i) < 1) { here = q.objs().get(i).structure(); break; }
            if (!here.isEmpty()) {
                String find = here;
                button(g, mouseX, mouseY, cx + font.width(tracked ? "Stop tracking" : "Track") + 14, btm,
                        "Point Log Pose", () -> ClientPlayNetworking.send(new LogActionPayload("point", find)), 0);
            }
        }
    }

    private LivingEntity model(String id) {
        // Nulls are cached too, so a failed id is not retried while this screen is open.
        if (models.containsKey(id)) return models.get(id);
        LivingEntity out = null;
        try {
            Optional<EntityType<?>> type = BuiltInRegistries.ENTITY_TYPE.getOptional(GrandLine.id(id));
            if (type.isPresent() && minecraft != null && minecraft.level != null
                    && type.get().create(minecraft.level, EntitySpawnReason.LOAD) instanceof LivingEntity living) {
                // Each new model gets a distinct negative id: -100000, then -100001, and so on as
                // the cache grows.
                living.setId(-100000 - models.size());
                out = living;
            }
        } catch (Exception ignored) {}
        models.put(id, out);
        return out;
    }

    // ===== the world page =====

    private void world(GuiGraphicsExtractor g, int mouseX, int mouseY) {
        // Server figures for season, boss and bounty come from state.world; a missing object reads
        // as empty, so str() values show blank.
        JsonObject w = state != null && state.has("world") ? state.getAsJsonObject("world") : new JsonObject();
        int cx = bx() + 22, cy = by() + 12, cw = 150;
        heading(g, "The World", cx, cy, cw, INK);

        int y = cy + 16;
        String anime = str(w, "season_anime");
        g.text(font, Component.literal("Season").withStyle(ChatFormatting.BOLD), cx, y, RED, false);
        y += 11;
        g.fill(cx, y, cx + 2, y + 20, animeColor(anime));
        g.text(font, cut(str(w, "season"), cw - 6), cx + 6, y, INK, false);
        g.text(font, anime, cx + 6, y + 10, animeColor(anime), false);
        y += 23;
        y += para(g, str(w, "season_blurb"), cx, y, cw, 0xFF4A3622) + 2;
        // The blessing name and the minutes left come from the state; the minutes sentence is
        // dropped when season_left is absent.
        y += para(g, anime + " kills pay half again; everyone has " + str(w, "season_blessing") + ". "
                + (w.has("season_left") ? w.get("season_left").getAsLong() + " minutes left." : ""), cx, y, cw, FADED);
        y += para(g, "Next: " + str(w, "season_next"), cx, y, cw, FADED) + 6;

        g.text(font, Component.literal("World Boss").withStyle(ChatFormatting.BOLD), cx, y, RED, false);
        y += 11;
        if (w.has("boss")) {
            g.text(font, cut(str(w, "boss"), cw), cx, y, INK, false);
            y += 10;
            // boss_hp is treated as a percentage: 40 fills 150*40/100 = 60 px of the bar.
            int hp = w.get("boss_hp").getAsInt();
            g.fill(cx, y + 1, cx + cw, y + 5, 0x40704A20);
            g.fill(cx, y + 1, cx + cw * hp / 100, y + 5, 0xFFA02A1E);
            y += 8;
            int dist = w.get("boss_dist").getAsInt();
            // A negative boss_dist drops the distance part of the sentence.
            y += para(g, "At " + str(w, "boss_pos") + (dist >= 0 ? " (" + dist + " blocks away)" : "")
                    + ". Leaves in " + w.get("boss_left").getAsLong() + " min.", cx, y, cw, FADED) + 6;
        } else {
            y += para(g, "None right now. The next legend lands in about "
                    + Math.max(1, w.has("boss_next") ? w.get("boss_next").getAsLong() : 0) + " minutes.", cx, y, cw, FADED) + 6;
        }

        g.text(font, Component.literal("Most Wanted").withStyle(ChatFormatting.BOLD), cx, y, RED, false);
        y += 11;
        if (w.has("wanted")) {
            g.text(font, cut(str(w, "wanted") + (w.has("wanted_you") && w.get("wanted_you").getAsBoolean() ? " (you!)" : ""), cw), cx, y, INK, false);
            y += 10;
            g.text(font, String.format(Locale.ROOT, "%,d berries", w.get("wanted_bounty").getAsLong()), cx, y, GOLD, false);
        } else {
            // With no wanted player, fewer than two players gives the "two or more" notice;
            // otherwise it reads as nobody posted.
            para(g, w.has("players") && w.get("players").getAsInt() < 2
                    ? "Posted when two or more are on the server." : "Nobody is posted yet.", cx, y, cw, FADED);
        }

        // Right page: your own journey.
        cx = bx() + 200;
        cy = by() + 12;
        heading(g, "Your Journey", cx, cy, 146, INK);
        y = cy + 16;
        g.text(font, cut(str(state, "title"), 146), cx, y, INK, false);
        y += 10;
        long renown = state != null && state.has("renown") ? state.get("renown").getAsLong() : 0;
        // next defaults to -1, and any value of zero or less skips the rank bar and its label.
        long next = state != null && state.has("next") ? state.get("next").getAsLong() : -1;
        boolean marine = state != null && state.has("marine") && state.get("marine").getAsBoolean();
        // The same figure is labelled merit for marines and bounty otherwise.
        g.text(font, String.format(Locale.ROOT, "%,d %s", renown, marine ? "merit" : "bounty"), cx, y, GOLD, false);
        y += 10;
        if (next > 0) {
            g.fill(cx, y + 1, cx + 146, y + 5, 0x40704A20);
            // Bar width is the renown share of next, capped at the full 146 px: 300 of 1200 fills
            // 36 px.
            g.fill(cx, y + 1, cx + (int) Math.min(146, 146 * renown / next), y + 5, 0xFFC89A20);
            y += 7;
            g.text(font, String.format(Locale.ROOT, "Next rank at %,d", next), cx, y, FADED, false);
            y += 12;
        } else y += 4;

        // Counts entries in the done list, compared against the number of loaded quests.
        int done = state != null && state.has("done") ? state.getAsJsonArray("done").size() : 0;
        g.text(font, "Quests: " + done + " / " + QUESTS.size(), cx, y, INK, false);
        y += 12;

        // One row per series.
        for (int i = 0; i < ANIME.length; i++) {
            // Tallies quests whose arc belongs to this series and how many of them are finished;
            // quests whose arc is unknown are counted nowhere.
            int had = 0, got = 0;
            for (Quest q : QUESTS.values()) {
                Arc arc = ARCS.get(q.arc());
                if (arc == null || !arc.anime().equals(ANIME[i])) continue;
                had++;
                if (status(q) == 2) got++;
            }
            g.text(font, SHORT[i], cx, y, COLOR[i], false);
            g.fill(cx + 26, y + 2, cx + 120, y + 6, 0x40704A20);
            // The fill is the finished share of the 94 px bar, and is skipped when the series has
            // no quests.
            if (had > 0) g.fill(cx + 26, y + 2, cx + 26 + 94 * got / had, y + 6, COLOR[i]);
            g.text(font, got + "/" + had, cx + 124, y, FADED, false);
            // Tighter 10 px rows when there are more than nine series, so the list fits on the
            // page.
            y += ANIME.length > 9 ? 10 : 11;
        }
        y += 4;

        g.text(font, "World bosses beaten: " + (w.has("bosses_beaten") ? w.get("bosses_beaten").getAsInt() : 0), cx, y, INK, false);
        y += 12;

        StringBuilder cleared = new StringBuilder();
        // Event ids are shown in the order given, turned into title case and joined with commas.
        if (state != null && state.has("events")) for (JsonElement ev : state.getAsJsonArray("events")) {
            if (!cleared.isEmpty()) cleared.append(", ");
            cleared.append(pretty(ev.getAsString()));
        }
        g.text(font, Component.literal("Battles won").withStyle(ChatFormatting.BOLD), cx, y, RED, false);
        y += 11;
        para(g, cleared.isEmpty() ? "None yet. Carry a battle relic, or start a story event."
                : cleared.toString(), cx, y, 146, 0xFF4A3622);
    }

    /** Turns "pirate_flag" into "Pirate Flag". */
    private static String pretty(String id) {
        StringBuilder out = new StringBuilder();
        // Empty pieces from doubled or edge underscores are skipped, and only each word's first
        // letter is raised: "big__storm_" becomes "Big Storm".
        for (String word : id.split("_")) {
            if (word.isEmpty()) continue;
            if (!out.isEmpty()) out.append(' ');
            out.append(Character.toUpperCase(word.charAt(0))).append(word.substring(1));
        }
        return out.toString();
    }

    // ===== input =====

    @Override
    public boolean mouseClicked(MouseButtonEvent click, boolean doubled) {
        // Only the left button uses the boxes. Scanning from the end makes later-drawn boxes,
        // which sit on top, win, and the first hit consumes the click.
        if (click.button() == 0) {
            for (int i = clickBoxes.size() - 1; i >= 0; i--) {
                int[] b = clickBoxes.get(i);
                if (click.x() >= b[0] && click.x() < b[0] + b[2] && click.y() >= b[1] && click.y() < b[1] + b[3]) {
                    clicks.get(i).run();
                    return true;
                }
            }
        }
        return super.mouseClicked(click, doubled);
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Right edge of the list area: its 22 px inset plus 150 px of rows and 12 px for the
        // scrollbar.
        int listRight = bx() + 22 + 162;
        if (tab == 1 || mouseX >= listRight)
            detailScroll = Math.max(0, Math.min(detailScroll - (int) Math.signum(scrollY) * 20, Math.max(0, detailHeight - detailVisible)));
        else {
            // Over the list, each notch moves 3 rows; signum makes any wheel delta a fixed step.
            scroll = Math.max(0, Math.min(scroll - (int) Math.signum(scrollY) * 3, Math.max(0, rows.size() - visibleRows())));
        }
        return true;
    }

    @Override
    public boolean keyPressed(KeyEvent input) {
        // The log key closes the screen unless the search box has focus, so that key can still be
        // typed into a search.
        if (minecraft != null && GrandLineClient.LOG_KEY.matches(input)
                && !search.isFocused()) {
            onClose();
            return true;
        }
        return super.keyPressed(input);
    }

    @Override
    public boolean isPauseScreen() {
        // The game keeps running while the log is open.
        return false;
    }
}
