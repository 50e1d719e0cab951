/*
 * Lets the player pick one id from the given targets and sends it to the server in a
 * LogPoseSelectPayload. Typing in the search box resets scroll and re-filters into shown. filter
 * then calls layout, which replaces the row buttons with one per visible entry starting at scroll;
 * scrolling only re-runs layout. Enter or a click picks an entry, plays a click sound and closes
 * the screen.
 */
package com.obrivio.grandline.client.screen;

import com.obrivio.grandline.item.LogPoseItem;
import com.obrivio.grandline.net.LogPoseSelectPayload;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;

/** Log Pose target picker: a searchable, scrollable list of places to point the pose at. */
public class LogPoseScreen extends Screen {
    private static final int ROW = 20, WIDTH = 260;

    private final List<String> all;
    private final String current;
    private final List<String> shown = new ArrayList<>();
    private final List<Button> rows = new ArrayList<>();
    private EditBox search;
    private int scroll;
    /**
     * Static, so the last search is restored the next time any Log Pose screen opens.
     */
    private static String lastQuery = "";

    public LogPoseScreen(List<String> targets, String current) {
        super(Component.literal("Log Pose"));
        this.all = targets;
        this.current = current;
    }

    /**
     * Rows that fit below the search box, at least 3: a height of 250 gives (250 - 90) / 20 = 8.
     */
    private int visible() { return Math.max(3, (height - 90) / ROW); }

    @Override
    protected void init() {
        int left = (width - WIDTH) / 2;
        search = new EditBox(font, left, 36, WIDTH, 18, Component.literal("Search"));
        search.setHint(Component.literal("Search structures... (e.g. marineford, village)"));
        search.setValue(lastQuery);
        // The responder is attached after setValue, so restoring the query does not run filter
        // before its widgets exist. The explicit filter call in init builds the first list.
        search.setResponder(s -> { lastQuery = s; scroll = 0; filter(); });
        addRenderableWidget(search);
        setInitialFocus(search);
        filter();
    }

    private void filter() {
        shown.clear();
        // A query matches the display name, or the id with spaces turned into underscores, so
        // "grand line" can match an id containing "grand_line".
        String q = search.getValue().trim().toLowerCase(Locale.ROOT);
        for (String id : all) {
            String name = LogPoseItem.name(id).toLowerCase(Locale.ROOT);
            if (q.isEmpty() || name.contains(q) || id.contains(q.replace(' ', '_'))) shown.add(id);
        }
        layout();
    }

    private void layout() {
        // The old row buttons are removed first, or each layout would stack new buttons on top of
        // them.
        rows.forEach(this::removeWidget);
        rows.clear();
        int left = (width - WIDTH) / 2;
        // Clamps scroll so the last page stays full: 20 matches with 8 visible rows allow scroll 0
        // to 12.
        int maxScroll = Math.max(0, shown.size() - visible());
        scroll = Math.max(0, Math.min(scroll, maxScroll));
        int y = 60;
        for (int i = 0; i < visible() && scroll + i < shown.size(); i++) {
            String id = shown.get(scroll + i);
            Button b = Button.builder(Component.literal(LogPoseItem.name(id) + (id.equals(current) ? "  (current)" : "")),
                    btn -> pick(id)).bounds(left, y, WIDTH, 18).build();
            rows.add(b);
            addRenderableWidget(b);
            y += ROW;
        }
    }

    private void pick(String id) {
        ClientPlayNetworking.send(new LogPoseSelectPayload(id));
        if (minecraft != null && minecraft.player != null)
            minecraft.player.playSound(SoundEvents.UI_BUTTON_CLICK.value(), 0.5f, 1.2f);
        onClose();
    }

    @Override
    public boolean mouseScrolled(double mx, double my, double sx, double sy) {
        // Only the sign of the wheel is used, moving three rows per step; wheel up lowers scroll.
        // layout clamps any overshoot.
        scroll -= (int) Math.signum(sy) * 3;
        layout();
        return true;
    }

    @Override
    public boolean keyPressed(KeyEvent input) {
        // 257 and 335 are the GLFW codes for Enter and keypad Enter; the top visible row, shown at
        // index scroll, is picked.
        if ((input.key() == 257 || input.key() == 335) && !shown.isEmpty()) { // Enter
            pick(shown.get(scroll));
            return true;
        }
        return super.keyPressed(input);
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mx, int my, float pt) {
        super.extractRenderState(g, mx, my, pt);
        g.centeredText(font, "Log Pose", width / 2, 10, 0xFFE8C46A);
        g.centeredText(font, current.isEmpty() ? "Choose a place for the needle to point to"
                        : "Pointing to: " + LogPoseItem.name(current), width / 2, 22, 0xFFA8D8F0);
        int left = (width - WIDTH) / 2;
        // With scroll 8, 8 visible rows and 20 matches, this reads "9-16 of 20".
        String count = shown.isEmpty() ? "Nothing matches"
                : (scroll + 1) + "-" + Math.min(shown.size(), scroll + visible()) + " of " + shown.size()
                + "  (scroll for more)";
        // Rows start at y 60, so this places the count just under the last visible row.
        g.text(font, count, left, 62 + visible() * ROW, 0xFF9A9A9A);
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
