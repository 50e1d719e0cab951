/*
 * Routes right-clicks on three soul consumables into Soul, with the kind fixed when the item is
 * built. Reishi and Hogyoku award soul XP through Soul.gain. Tenshintai hands off to
 * Soul.tenshintai and is used up only if the Bankai was learned. Only the server player does any
 * of this, and creative never shrinks the stack. The kind also decides the foil glow and the
 * tooltip line.
 */
package com.obrivio.grandline.bleach;

import com.obrivio.grandline.fx.MoveFx;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * Right-clicking does the work:
 *
 * <ul>
 *   <li><b>Reishi</b> (spirit particles): +5 soul XP. Sneak to use the whole
 *       stack.</li>
 *   <li><b>Tenshintai</b>: consumed when it teaches your Zanpakuto's Bankai.</li>
 *   <li><b>Hogyoku</b>: consumed for +500 soul XP.</li>
 * </ul>
 *
 * Tenshintai and Hogyoku are foil.
 */
public class SoulItem extends Item {

    public enum Kind { REISHI, TENSHINTAI, HOGYOKU }

    private final Kind kind;

    public SoulItem(Properties p, Kind kind) {
        super(p);
        this.kind = kind;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // The client returns SUCCESS without changing anything; XP, stack and effects are all
        // handled on the server.
        if (!(player instanceof ServerPlayer sp)) return InteractionResult.SUCCESS;
        switch (kind) {
            case REISHI -> {
                // Sneaking spends the whole stack at once, so 16 Reishi give 80 XP in a single
                // gain call. Gain announces a crossed threshold only once for that lump.
                int count = player.isShiftKeyDown() ? stack.getCount() : 1;
                Soul.gain(sp, 5 * count);
                if (!sp.isCreative()) stack.shrink(count);
                level.playSound(null, sp.blockPosition(), SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 1f, 1.6f);
                MoveFx.spawn(sp, "SHIKAI_RELEASE*0.4", 0xBFE8FF, sp.position(), false);
            }
            case TENSHINTAI -> {
                // Every failed case keeps the doll: no name yet, no Bankai, already learned, or
                // under 1000 XP. Creative also keeps it on success.
                if (Soul.tenshintai(sp) && !sp.isCreative()) stack.shrink(1);
            }
            case HOGYOKU -> {
                // From 600 XP this reaches 1100 and crosses the Bankai threshold, so gain sends
                // its Tenshintai hint if a spirit is named.
                Soul.gain(sp, 500);
                if (!sp.isCreative()) stack.shrink(1);
                level.playSound(null, sp.blockPosition(), SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 1.4f, 0.6f);
                MoveFx.spawn(sp, "BANKAI_RELEASE*0.6", 0x9A5AD8, sp.position(), false);
                sp.sendOverlayMessage(Component.literal("The Hōgyoku answers your will...")
                        .withStyle(ChatFormatting.LIGHT_PURPLE));
            }
        }
        // The server returns CONSUME for every kind, even when the Tenshintai was refused.
        return InteractionResult.CONSUME;
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return kind != Kind.REISHI;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> tooltip, TooltipFlag flag) {
        String what = switch (kind) {
            case REISHI -> "Spirit particles. Use: +5 soul XP for your Zanpakuto (sneak to use the whole stack).";
            case TENSHINTAI -> "Urahara's training doll. Use with 1000 soul XP to force your Zanpakuto spirit to teach you its Bankai.";
            case HOGYOKU -> "Aizen's Hōgyoku. Use: +500 soul XP.";
        };
        tooltip.accept(Component.literal(what).withStyle(ChatFormatting.GRAY));
    }
}
