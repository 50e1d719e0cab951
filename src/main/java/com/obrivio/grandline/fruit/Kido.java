package com.obrivio.grandline.fruit;

import com.obrivio.grandline.bleach.BleachMove;
import com.obrivio.grandline.bleach.KidoList;
import com.obrivio.grandline.bleach.Soul;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;

/** Bleach kido -- cycling through the spell list and casting the selected spell. */
final class Kido {

    private Kido() {
    }

    /** Spell tier the player may cast: 2 with Bankai or in creative,
     *  1 with Shikai, otherwise 0. */
    static int tier(ServerPlayer player, Soul soul) {
        // Creative counts as Bankai, so creative players clear every spell tier.
        if (player.isCreative() || soul.bankai) return 2;
        return soul.shikai() ? 1 : 0;
    }

    /** What a tier asks of the player. */
    private static String need(int tier) {
        return tier == 2 ? "Bankai" : tier == 1 ? "your Shikai" : "nothing";
    }

    /** Cycle to the next spell whose tier the player clears. */
    static int next(ServerPlayer player) {
        Soul soul = Soul.of(player);
        int tier = tier(player, soul);
        int count = KidoList.ALL.length;
        int picked = soul.kido; // stays on the current spell if none qualifies
        // off runs from 1 to count, so the current spell is checked last. With kido 5 and 6
        // spells, it checks 0, 1, 2, 3, 4, then 5. KidoList.ALL must not be empty, or indexing
        // ALL[picked] below fails.
        for (int off = 1; off <= count; off++) {
            int next = Math.floorMod(soul.kido + off, count);
            if (KidoList.ALL[next].tier() <= tier) {
                picked = next;
                break;
            }
        }
        soul.kido = picked;
        soul.save(player);
        BleachMove spell = BleachMove.get(KidoList.ALL[picked].move());
        player.sendOverlayMessage(Component.literal("Kidō: " + spell.name() + "  ("
                + spell.cost() + " reiatsu)  - sneak + H to cast")
                .withStyle(ChatFormatting.AQUA));
        player.level().playSound(null, player.blockPosition(),
                SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 0.6F, 1.6F);
        return 4;
    }

    /** Cast the selected spell if the player's tier allows it. */
    static int cast(ServerPlayer player) {
        Soul soul = Soul.of(player);
        // floorMod keeps a stale or negative stored index within the list's bounds.
        KidoList.Spell spell = KidoList.ALL[Math.floorMod(soul.kido, KidoList.ALL.length)];
        if (spell.tier() > tier(player, soul)) {
            player.sendOverlayMessage(Component.literal(BleachMove.name(spell.move())
                    + " needs " + need(spell.tier()) + ".").withStyle(ChatFormatting.GRAY));
            return -1;
        }
        int cd = BleachMoves.run(player, spell.move());
        // A non-positive result from run is passed straight up, with no cast message and no
        // self-damage.
        if (cd <= 0) return cd;
        player.sendOverlayMessage(Component.literal(BleachMove.name(spell.move()) + "!")
                .withStyle(spell.move().startsWith("SAI") || BleachMove.name(spell.move())
                        .startsWith("Bakudō") ? ChatFormatting.GOLD : ChatFormatting.AQUA,
                        ChatFormatting.BOLD));
        // this spell also hurts the caster outside creative
        if (spell.move().equals("ITTO_KASO") && !player.isCreative())
            player.hurtServer(player.level(), player.damageSources().magic(), 6.0F);
        return cd;
    }
}
