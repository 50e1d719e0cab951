/*
 * Fires every move of every technique and every NPC move set, each against a fresh foe, and
 * gathers failures into a list so one run reports all of them instead of stopping at the first.
 * Haki XP is raised to the top level first, so techniques are tried at full strength. arena(p, x)
 * builds a foe at a new x for each entry, 200 or 100 blocks past the last, and that foe is
 * discarded before the next.
 */
package com.obrivio.grandline.fruit;

import static com.obrivio.grandline.TestHost.arena;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.obrivio.grandline.TestHost;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.entity.NpcMoveIds;
import com.obrivio.grandline.entity.NpcMoves;
import com.obrivio.grandline.registry.ModAttachments;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import org.junit.jupiter.api.Test;

/** The technique chain (Techniques…Techniques13) and the NPC move sets: every move of every set runs. */
class TechniquesTest {
    @Test
    void everyTechniqueHasItsMovesInTheChain() {
        ServerPlayer p = TestHost.player();
        PirateData d = ModAttachments.get(p);
        d.hakiXp = PirateData.xpForLevel(PirateData.MAX_LEVEL);
        List<String> failed = new ArrayList<>();
        // x is advanced before each arena, so the first technique is tried at 100 200.
        int x = 100_000;
        for (Technique t : Technique.values()) {
            LivingEntity foe = arena(p, x += 200);
            int landed = 0;
            // Four slots are tried: 0, 1 and the slots named by the two constants.
            for (int slot : new int[] {0, 1, Abilities.ABILITY3, Abilities.ABILITY4}) {
                try {
                    // A technique passes when at least one slot answers a positive cooldown; an
                    // exception is caught per slot and recorded with the technique and slot.
                    if (Techniques.use(p, slot, d, t) > 0) landed++;
                } catch (RuntimeException e) {
                    failed.add(t + " slot " + slot + ": " + e);
                }
            }
            if (landed == 0) failed.add(t + ": no move fired");
            foe.discard();
        }
        // Comparing with an empty list prints every failure when the check does not hold.
        assertEquals(List.of(), failed);
    }

    @Test
    void aVineSnareKeepsItsVictimFromJumping() {
        ServerPlayer p = TestHost.player();
        PirateData d = ModAttachments.get(p);
        d.hakiXp = PirateData.xpForLevel(PirateData.MAX_LEVEL);
        LivingEntity foe = arena(p, 99_000);
        // Slot 1 of plant magic snares the foe: it gets no Jump Boost and its jump strength drops
        // to 0.
        assertTrue(Techniques.use(p, 1, d, Technique.PLANT_MAGIC) > 0);
        assertFalse(foe.hasEffect(MobEffects.JUMP_BOOST));
        assertEquals(0.0, foe.getAttributeValue(Attributes.JUMP_STRENGTH));
        foe.discard();
    }

    @Test
    void everyNpcMoveSetRunsItsMoves() {
        ServerPlayer p = TestHost.player();
        PirateData d = ModAttachments.get(p);
        List<String> failed = new ArrayList<>();
        int x = 1_000_000;
        for (NpcMoveIds.Entry e : NpcMoveIds.ALL) {
            LivingEntity foe = arena(p, x += 100);
            // The technique key is the NpcMoves prefix plus the entry id, which selects that move
            // set for NpcMoves.use.
            d.technique = NpcMoves.KEY + e.id();
            // moves counts the folk's moves; all four keys are tried, so a folk with 2 moves must
            // answer positive on 0 and 1 and -1 on 2 and 3.
            int moves = NpcMoves.stats(e.folk()).length;
            for (int i = 0; i < 4; i++) {
                try {
                    // a move the folk has fires and recharges; a key past them answers -1
                    int cd = NpcMoves.use(p, i);
                    if (i < moves ? cd <= 0 : cd != -1) failed.add(e.id() + " move " + i + ": " + cd);
                } catch (RuntimeException ex) {
                    failed.add(e.id() + " move " + i + ": " + ex);
                }
            }
            foe.discard();
        }
        // Only the first ten failures go into the message, which also gives the total count.
        assertTrue(failed.isEmpty(), failed.size() + " failed, e.g. " + failed.subList(0, Math.min(10, failed.size())));
    }
}
