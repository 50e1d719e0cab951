/*
 * Renders a read-only table of moves from a JSON string given at construction, followed by dodge,
 * guard and haki lines. The constructor parses once and keeps an empty object if parsing fails or
 * the root is not an object, so top-level fields read through str() show as empty strings.
 * Everything is drawn each frame from the stored data. Besides Esc, the only key handled is the
 * move-list key, which also closes the screen.
 */
package com.obrivio.grandline.client.screen;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obrivio.grandline.client.GrandLineClient;

import java.util.Locale;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;

/** Move list: the moves on your ability keys, read from a JSON snapshot. Closed with
 * Esc or the move-list key. */
public class MoveListScreen extends Screen {
    private final JsonObject data;

    public MoveListScreen(String json) {
        super(Component.literal("Move List"));
        JsonObject parsed;
        try { parsed = JsonParser.parseString(json).getAsJsonObject(); }
        catch (Exception e) { parsed = new JsonObject(); }
        this.data = parsed;
    }

    /**
     * Whole values drop the decimal and others keep one digit: 12.0 gives "12" and 7.5 gives
     * "7.5". Locale.ROOT keeps a dot as the separator.
     */
    private static String num(float v) {
        return v == Math.round(v) ? String.valueOf((int) v) : String.format(Locale.ROOT, "%.1f", v);
    }

    private String str(String k) { return data.has(k) ? data.get(k).getAsString() : ""; }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mx, int my, float pt) {
        super.extractRenderState(g, mx, my, pt);
        // The panel is at most 420 wide and centered.
        int w = Math.min(420, width - 20), left = (width - w) / 2, y = 14;

        // The backdrop has a fixed height of 250, clamped to height minus 8; it does not grow with
        // the number of moves.
        g.fill(left - 6, y - 6, left + w + 6, Math.min(height - 8, y + 250), 0xD0100A06); // backdrop
        g.outline(left - 6, y - 6, w + 12, Math.min(height - 8, y + 250) - (y - 6), 0xFF8A6A30);

        g.centeredText(font, str("title"), width / 2, y, 0xFFE8C46A);
        g.centeredText(font, "Inspired by: " + str("source"), width / 2, y + 12, 0xFF6AC8D8);
        y += 30;

        // Damage, Reach, Area and Cooldown are placed from the right edge, so extra width on wide
        // windows goes to the Move column.
        int c1 = left, c2 = left + 44, c3 = left + w - 176, c4 = left + w - 126, c5 = left + w - 86, c6 = left + w - 48;
        g.text(font, "Key", c1, y, 0xFF9A9A9A);
        g.text(font, "Move", c2, y, 0xFF9A9A9A);
        g.text(font, "Damage", c3, y, 0xFF9A9A9A);
        g.text(font, "Reach", c4, y, 0xFF9A9A9A);
        g.text(font, "Area", c5, y, 0xFF9A9A9A);
        g.text(font, "Cooldown", c6, y, 0xFF9A9A9A);
        g.fill(left, y + 10, left + w, y + 11, 0x60704A20);
        y += 16;

        JsonArray moves = data.has("moves") ? data.getAsJsonArray("moves") : new JsonArray();
        if (moves.isEmpty()) {
            g.text(font, "Nothing on your ability keys yet: eat a Devil Fruit, read a skill book, or hold a weapon of power.", left, y, 0xFFC8C8C8);
            y += 14;
        }
        for (JsonElement el : moves) {
            JsonObject m = el.getAsJsonObject();
            // Each move entry must carry dmg, range, radius, cd, slot, name and note. A missing
            // field makes get return null, and the call on it throws.
            float dmg = m.get("dmg").getAsFloat(), rng = m.get("range").getAsFloat(), area = m.get("radius").getAsFloat();
            int cd = m.get("cd").getAsInt();
            g.text(font, GrandLineClient.keyName(m.get("slot").getAsInt()), c1, y, 0xFFE8C46A);
            g.text(font, m.get("name").getAsString(), c2, y, 0xFFFFFFFF);
            // A negative damage shows "?", zero shows "-", and any other value shows as a number.
            g.text(font, dmg < 0 ? "?" : (dmg == 0 ? "-" : num(dmg)), c3, y, 0xFFFF8A6A);
            g.text(font, rng <= 0 ? "-" : num(rng) + "m", c4, y, 0xFFA8D8F0);
            g.text(font, area <= 0 ? "-" : num(area) + "m", c5, y, 0xFFA8E8A0);
            // The cooldown is in ticks, divided by 20: 30 gives "1.5s" and 40 gives "2s".
            g.text(font, cd <= 0 ? "-" : num(cd / 20f) + "s", c6, y, 0xFFD8C8FF);
            String note = m.get("note").getAsString();
            // A non-empty note adds a grey second line and pushes the next row down 10 more.
            if (!note.isEmpty()) { g.text(font, note, c2, y + 10, 0xFF8A8A8A); y += 10; }
            y += 14;
        }

        y += 6; // gap below the move table

        g.fill(left, y, left + w, y + 1, 0x60704A20);
        y += 6;
        g.text(font, GrandLineClient.keyName(GrandLineClient.DODGE_KEY) + "  Dodge: " + str("dodge")
                + "  (a moment where nothing can touch you; move while pressing to pick the direction)", left, y, 0xFFA8D8F0);
        y += 12;
        g.text(font, GrandLineClient.keyName(GrandLineClient.GUARD_KEY) + "  Guard: " + str("guard")
                + "  (hold to take less damage; raise it just as a hit lands to parry)", left, y, 0xFFFFD27A);
        y += 12;
        // Defaults to level 0 when the snapshot has no haki field.
        int haki = data.has("haki") ? data.get("haki").getAsInt() : 0;
        g.text(font, "Haki level " + haki + ": Devil Fruit and skill-book damage grows 6% per level.", left, y, 0xFF8A8A8A);
        y += 12;
        g.text(font, "Press " + GrandLineClient.keyName(GrandLineClient.MOVES_KEY) + " or Esc to close.", left, y, 0xFF6A6A6A);
    }

    @Override
    public boolean keyPressed(KeyEvent input) {
        // MOVES_KEY is checked for null before matching; Esc still closes the screen through
        // super.
        if (GrandLineClient.MOVES_KEY != null && GrandLineClient.MOVES_KEY.matches(input)) { onClose(); return true; }
        return super.keyPressed(input);
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
