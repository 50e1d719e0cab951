/*
 * Checks that using a wanted poster while the holder has no bounty fails, sends an overlay message
 * and adds no lore. Once `PirateData.bounty` is set, the same stack succeeds, is renamed after the
 * player and gets four lore lines.
 */
package com.obrivio.grandline.item;

import static com.obrivio.grandline.TestHost.player;
import static com.obrivio.grandline.TestHost.use;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;
import host.Start;
import java.util.List;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class WantedPosterItemTest {
    @Test
    void aPosterPrintsTheHoldersBountyOnceThereIsOne() {
        ServerPlayer p = player();
        ItemStack poster = new ItemStack(ModItems.WANTED_POSTER);
        assertEquals(InteractionResult.FAIL, use(p, poster));
        assertEquals(List.of("[overlay] The Marines don't know who you are yet."), Start.told(p));
        assertFalse(poster.has(DataComponents.LORE));
        PirateData d = ModAttachments.get(p);
        // The bounty is set straight on the player's attached `PirateData`. The poster then prints
        // it with grouping commas as "30,000,000 Berries", and its third line is whatever
        // `PirateData.title` gives for the same amount.
        d.bounty = 30_000_000;
        assertEquals(InteractionResult.SUCCESS, use(p, poster));
        assertEquals("WANTED: " + p.getName().getString(), poster.getHoverName().getString());
        // The lore component's lines are turned into plain strings so they can be compared as a
        // list.
        List<String> lore = poster.get(DataComponents.LORE).lines().stream().map(Component::getString).toList();
        assertEquals(List.of("DEAD OR ALIVE", "30,000,000 Berries", PirateData.title(30_000_000), "Marine Headquarters"), lore);
    }
}
