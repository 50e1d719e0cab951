package com.obrivio.grandline.client.mixin;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Players with more than 40 max health would overflow the vanilla heart rows. This redirects the
 * hearts and armor so health always shows as 40 half-heart slots (absorption scaled the same way),
 * and draws a numeric readout to the left of the hearts.
 */
@Mixin(Hud.class)
public abstract class HudHealthMixin {

    @Shadow public abstract Font getFont();
    @Shadow private static void extractArmor(GuiGraphicsExtractor g, Player p, int base, int rows, int rowHeight, int left) {}
    @Shadow private void extractHearts(GuiGraphicsExtractor g, Player p, int left, int top, int regen, int offset,
                                   float maxHealth, int health, int displayHealth, int absorption, boolean blinking) {}

    /**
     * Health is always drawn as 40 half-heart slots, which is two vanilla rows.
     */
    private static final float SHOWN = 40f;

    private static boolean grandline$big(Player p) { return p.getMaxHealth() > SHOWN; }
    /** Absorption scaled like health onto the shown slots, at most 20. */
    private static int grandline$abs(Player p) { return Math.min(20, Mth.ceil(p.getAbsorptionAmount() * SHOWN / p.getMaxHealth())); }
    /**
     * Ceiling of (40 + scaled absorption) / 20. Absorption is capped at 20, so this is 2 or 3
     * rows.
     */
    private static int grandline$rows(Player p) { return Mth.ceil((SHOWN + grandline$abs(p)) / 20f); }

    @Redirect(method = "extractPlayerHealth", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/gui/Hud;extractArmor(Lnet/minecraft/client/gui/GuiGraphicsExtractor;Lnet/minecraft/world/entity/player/Player;IIII)V"))
    private void grandline$armor(GuiGraphicsExtractor g, Player p, int base, int rows, int rowHeight, int left) {
        // Players at or below 40 max health take the unchanged vanilla path.
        if (!grandline$big(p)) { extractArmor(g, p, base, rows, rowHeight, left); return; }
        // lay armor out over the shown heart rows; extra absorption rows squeeze the row height
        int shown = grandline$rows(p);
        // Each row beyond two shrinks the row height by 1, with a floor of 3: 3 rows gives 9.
        extractArmor(g, p, base, shown, Math.max(10 - (shown - 2), 3), left);
    }

    @Redirect(method = "extractPlayerHealth", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/client/gui/Hud;extractHearts(Lnet/minecraft/client/gui/GuiGraphicsExtractor;Lnet/minecraft/world/entity/player/Player;IIIIFIIIZ)V"))
    private void grandline$hearts(Hud self, GuiGraphicsExtractor g, Player p, int left, int top, int regen, int offset,
                                  float maxHealth, int health, int displayHealth, int absorption, boolean blinking) {
        if (!grandline$big(p)) { extractHearts(g, p, left, top, regen, offset, maxHealth, health, displayHealth, absorption, blinking); return; }
        // With max health 200, s is 0.2, so 37 health becomes ceil(7.4) = 8 half-slots.
        float s = SHOWN / maxHealth;       // health point -> shown half-slots
        // Any positive health shows at least one half-slot, so a living player never looks empty.
        int health2 = health <= 0 ? 0 : Math.max(1, Mth.ceil(health * s));
        int last2 = displayHealth <= 0 ? 0 : Math.max(1, Mth.ceil(displayHealth * s));
        int abs2 = grandline$abs(p);
        int adjRegen = Math.max(10 - (grandline$rows(p) - 2), 3);
        // Max health is passed as SHOWN so vanilla lays out exactly 40 slots. A negative offset
        // stays -1; any other offset is scaled like health.
        extractHearts(g, p, left, top, adjRegen, offset < 0 ? -1 : (int) (offset * s), SHOWN, health2, last2, abs2, blinking);
        // numeric readout left of the hearts, right-aligned to their left edge
        String text = health + (absorption > 0 ? "+" + absorption : "") + " / " + Mth.ceil(maxHealth);
        Font font = getFont();
        g.text(font, text, left - font.width(text) - 3, top, 0xFFFF6A6A, true);
    }
}
