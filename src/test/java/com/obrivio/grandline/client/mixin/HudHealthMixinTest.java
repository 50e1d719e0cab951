/*
 * Calls the health mixin's heart handler by reflection with a fixed layout and turns each text run
 * it draws into "text@x". At the default max health it draws no text. At 200 max health it draws
 * "health+absorption / max", right-aligned 3 pixels left of the hearts' x.
 */
package com.obrivio.grandline.client.mixin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.ClientHost;
import com.obrivio.grandline.TestHost;

import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.Hud;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.Test;

/**
 * The mixin's redirect of Hud.extractHearts, called as the loader would. Without the mixin applied its shadows
 * (the vanilla extractHearts/extractArmor) are empty, so only the readout it draws itself can be seen.
 */
class HudHealthMixinTest {
    static List<String> hearts(Player p, int health, int absorption) throws Exception {
        Minecraft mc = Minecraft.getInstance();
        // getFont is overridden to return the client font, the same font the expected width is
        // measured with below.
        HudHealthMixin mixin = new HudHealthMixin() {
            @Override public Font getFont() { return mc.font; }
        };
        Method hook = HudHealthMixin.class.getDeclaredMethod("grandline$hearts", Hud.class, GuiGraphicsExtractor.class, Player.class,
                int.class, int.class, int.class, int.class, float.class, int.class, int.class, int.class, boolean.class);
        hook.setAccessible(true);
        GuiGraphicsExtractor g = new GuiGraphicsExtractor(320, 240);
        // x is 120 and y is 200; health is passed for both health arguments, and only the x value
        // appears in the expected position.
        hook.invoke(mixin, mc.gui.hud, g, p, 120, 200, 10, -1, p.getMaxHealth(), health, health, absorption, false);
        return g.texts().stream().map(t -> t.text() + "@" + t.x()).toList();
    }

    @Test
    void aBigHealthPoolGetsANumericReadoutLeftOfTheHearts() throws Exception {
        Minecraft mc = ClientHost.connect(TestHost.player());
        Player p = mc.player;
        // At the default max health of 20 no readout is drawn.
        assertTrue(hearts(p, 20, 0).isEmpty());
        p.getAttribute(Attributes.MAX_HEALTH).setBaseValue(200);
        String text = "137+6 / 200";
        // Worked example: the text's width w gives x = 120 - w - 3, so the readout ends 3 pixels
        // left of the hearts.
        assertEquals(List.of(text + "@" + (120 - mc.font.width(text) - 3)), hearts(p, 137, 6));
    }
}
