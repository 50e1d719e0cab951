/*
 * Shows each vow in BindingVow.ALL as a row with its name, kind, give and get text, plus a button
 * that sends a "vow" LogActionPayload to the server carrying "swear:" or "renounce:" and the vow
 * key. Rows sit at 40 plus ROW per index in both rebuild, which places the buttons, and
 * extractRenderState, which draws the text and the hover tooltip, so the two must keep the same
 * spacing. Ownership is read from Jujutsu on every rebuild and every frame, and tick rebuilds
 * every tenth player tick while nothing waits for confirmation, so the labels follow changes from
 * the server. The confirm field carries one permanent vow key between its first and second press.
 */
package com.obrivio.grandline.client.screen;

import com.obrivio.grandline.jjk.BindingVow;
import com.obrivio.grandline.jjk.Jujutsu;
import com.obrivio.grandline.net.LogActionPayload;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Binding vow screen: lists every vow with what it gives and what it gets, and lets
 * the player swear or renounce them. */
public class BindingVowScreen extends Screen {
    /**
     * Vertical pitch of a row: vows start at y 40, 70, 100 and so on, and the hover test in
     * extractRenderState divides by this same value.
     */
    private static final int ROW = 30;
    /**
     * Upper limit on the panel width; on a narrow window the box shrinks to width minus 20.
     */
    private static final int WIDTH = 440;
    /** A permanent vow needs a second press to go through; holds its key until it does. */
    private String confirm = "";

    public BindingVowScreen() { super(Component.literal("Binding Vows")); }

    /**
     * With no player yet, a fresh Jujutsu is read instead of the player's state.
     */
    private Jujutsu st() {
        Minecraft mc = Minecraft.getInstance();
        return mc.player == null ? new Jujutsu() : Jujutsu.of(mc.player);
    }

    /**
     * Centers the box: a 500-wide window gives a 440 box at left 30, and a 300-wide window gives a
     * 280 box at left 10.
     */
    private int left() { return (width - Math.min(WIDTH, width - 20)) / 2; }
    private int boxW() { return Math.min(WIDTH, width - 20); }

    @Override
    protected void init() { rebuild(); }

    private void rebuild() {
        clearWidgets();
        Jujutsu s = st();
        int left = left(), w = boxW(), y = 40;
        for (BindingVow.Vow v : BindingVow.ALL) {
            boolean owned = s.vows.contains(v.key());
            // Vows of kind "use" always offer Swear and are never renounced; other kinds toggle
            // between Swear and Renounce by ownership.
            String label = v.kind().equals("use") ? "Swear" : (owned ? "Renounce" : "Swear");
            if (confirm.equals(v.key()))
                label = owned ? "Sure? (lose XP)" : "Sure? (permanent)";
            // The action sent must match the label choice above.
            final String action = v.kind().equals("use") ? "swear" : (owned ? "renounce" : "swear");
            addRenderableWidget(Button.builder(Component.literal(label), b -> {
                press(v, action);
            }).bounds(left + w - 92, y + 4, 90, 18).build());
            y += ROW;
        }
        // The Done button sits 6 below the last row but never lower than height minus 26.
        addRenderableWidget(Button.builder(Component.literal("Done"), b -> onClose())
                .bounds(width / 2 - 40, Math.min(height - 26, y + 6), 80, 18).build());
    }

    /** Permanent vows need a second press to confirm; other kinds go through on one press. */
    private void press(BindingVow.Vow v, String action) {
        // The first press on a permanent vow only stores its key and rebuilds to show "Sure?". A
        // second press on the same key falls through and sends. Pressing a different permanent vow
        // moves the pending confirmation to that vow.
        if (v.kind().equals("permanent") && !confirm.equals(v.key())) {
            confirm = v.key();
            rebuild();
            return;
        }
        // Cleared before sending, so the next press needs confirming again and tick resumes its
        // refresh.
        confirm = "";
        ClientPlayNetworking.send(new LogActionPayload("vow", action + ":" + v.key()));
        if (v.kind().equals("use")) onClose(); // one-use vows close the screen
        else Minecraft.getInstance().execute(this::rebuild);
    }

    @Override
    public void tick() {
        super.tick();
        // Periodic refresh; it pauses while a confirmation is pending.
        if (minecraft != null && minecraft.player != null && minecraft.player.tickCount % 10 == 0 && confirm.isEmpty())
            rebuild();
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor g, int mouseX, int mouseY, float partialTick) {
        int left = left(), w = boxW(), y0 = 14;
        // Panel height is 40 for the header, one ROW per vow and 30 for Done: five vows give 220.
        // It is clamped to height minus 4 below.
        int rows = 40 + BindingVow.ALL.size() * ROW + 30;
        g.fill(left - 6, y0 - 6, left + w + 6, Math.min(height - 4, y0 + rows), 0xE00A0610);
        g.outline(left - 6, y0 - 6, w + 12, Math.min(height - 4, y0 + rows) - (y0 - 6), 0xFF7A4AA8);
        g.centeredText(font, "Binding Vows", width / 2, y0, 0xFFE8C8FF);
        g.centeredText(font, "A restriction on yourself, for power. Break one and the vow punishes you.", width / 2, y0 + 12, 0xFF9A8AA8);

        Jujutsu s = st();
        int y = 40;
        for (BindingVow.Vow v : BindingVow.ALL) {
            boolean owned = s.vows.contains(v.key());
            g.text(font, (owned ? "✔ " : "") + v.name() + "  ("
                    + (v.kind().equals("use") ? "one use" : v.kind().equals("permanent") ? "permanent" : "standing") + ")",
                    left, y, owned ? 0xFFF4D060 : 0xFFE8E0F0);
            // Trimmed to w minus 100 so the text stays left of the 90-wide button placed at left
            // plus w minus 92.
            g.text(font, trim("Give: " + v.give(), w - 100), left + 6, y + 10, 0xFFC86A6A);
            g.text(font, trim("Get: " + v.get(), w - 100), left + 6, y + 19, 0xFF6AC88A);
            y += ROW;
        }
        super.extractRenderState(g, mouseX, mouseY, partialTick); // the tooltip goes on top of the buttons

        // Maps the pointer to a row: mouseY 75 gives 35 / 30 = 1, the second vow. The mouseY >= 40
        // check is needed because integer division truncates toward zero, so mouseY 20 would also
        // give row 0. The x limit leaves out the button column.
        int row = (mouseY - 40) / ROW;
        if (mouseY >= 40 && row >= 0 && row < BindingVow.ALL.size() && mouseX >= left && mouseX < left + w - 96) {
            BindingVow.Vow v = BindingVow.ALL.get(row);
            List<String> tip = new ArrayList<>(wrap("Give: " + v.give(), 220));
            tip.addAll(wrap("Get: " + v.get(), 220));
            // Keeps the 232-wide tooltip inside the right and bottom edges.
            int bx = Math.min(mouseX + 10, width - 232), by = Math.min(mouseY + 10, height - tip.size() * 10 - 8);
            g.fill(bx - 4, by - 4, bx + 228, by + tip.size() * 10 + 2, 0xF0100818);
            g.outline(bx - 4, by - 4, 232, tip.size() * 10 + 6, 0xFF7A4AA8);
            for (int i = 0; i < tip.size(); i++)
                g.text(font, tip.get(i), bx, by + i * 10,
                        !tip.get(i).startsWith("Give") && i >= wrap("Give: " + v.give(), 220).size() ? 0xFFA0E8B8 : 0xFFE8A0A0);
        }
    }

    /**
     * Greedy word wrap by pixel width. A single word wider than maxW is never split and takes a
     * line of its own.
     */
    private List<String> wrap(String text, int maxW) {
        List<String> out = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (String word : text.split(" ")) {
            String next = line.isEmpty() ? word : line + " " + word;
            if (font.width(next) > maxW && !line.isEmpty()) {
                out.add(line.toString());
                line = new StringBuilder(word);
            } else line = new StringBuilder(next);
        }
        if (!line.isEmpty()) out.add(line.toString());
        return out;
    }

    /**
     * Drops characters from the end until the text plus "..." fits, stopping at four characters so
     * a very narrow limit still keeps some text.
     */
    private String trim(String s, int maxW) {
        if (font.width(s) <= maxW) return s;
        while (s.length() > 4 && font.width(s + "...") > maxW) s = s.substring(0, s.length() - 1);
        return s + "...";
    }

    @Override
    public boolean isPauseScreen() { return false; }
}
