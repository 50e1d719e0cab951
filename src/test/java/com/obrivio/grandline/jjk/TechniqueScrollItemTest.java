package com.obrivio.grandline.jjk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class TechniqueScrollItemTest {
    static ItemStack read(ServerPlayer p, String scroll, boolean sneaking) {
        ItemStack stack = new ItemStack(ModItems.ALL.get(scroll));
        p.setItemInHand(InteractionHand.MAIN_HAND, stack);
        p.setShiftKeyDown(sneaking);
        stack.getItem().use(p.level(), p, InteractionHand.MAIN_HAND);
        p.setShiftKeyDown(false);
        return stack;
    }

    @Test
    void aSoulCarriesOneTechniqueAndOnlyASneakingReadSwapsIt() {
        ServerPlayer p = TestHost.player();
        assertTrue(read(p, "limitless_scroll", false).isEmpty());
        assertSame(CursedTechnique.LIMITLESS, Jujutsu.of(p).technique());
        assertTrue(Start.told(p).contains("Your innate Cursed Technique: Limitless."));

        assertEquals(1, read(p, "limitless_scroll", true).getCount());
        assertTrue(Start.told(p).contains("You already have Limitless."));
        assertEquals(1, read(p, "shrine_scroll", false).getCount());
        assertTrue(Start.told(p).contains("Your soul already carries Limitless. Sneak and use this to replace it."));
        assertTrue(read(p, "shrine_scroll", true).isEmpty());
        assertSame(CursedTechnique.SHRINE, Jujutsu.of(p).technique());
    }

    @Test
    void aHeavenlyRestrictedBodyTakesNoTechnique() {
        ServerPlayer p = TestHost.player();
        BindingVow.action(p, "swear", "heavenly_restriction");
        assertEquals(1, read(p, "limitless_scroll", false).getCount());
        assertTrue(Start.told(p).contains("Your Heavenly Restriction leaves no cursed energy for a technique to run on."));
    }
}
