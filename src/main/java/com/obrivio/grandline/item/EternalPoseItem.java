/*
 * Points toward the nearest structure in the CITADEL tag. On the server it sets a 60-tick cooldown
 * first and checks the level with AnimeWorlds.isOnePiece. It then searches for the structure and
 * reports its horizontal distance, one of eight compass directions and its X/Z coordinates, or a
 * "right here" message within 48 blocks.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.world.AnimeWorlds;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;

/**
 * Points the way to the nearest Holy Citadel, where the Five Elder Stars hold court.
 * Only works in the One Piece world.
 */
public class EternalPoseItem extends Item {
    /**
     * Any structure in this tag counts as a target, not a single structure type.
     */
    public static final TagKey<Structure> CITADEL = TagKey.create(Registries.STRUCTURE, GrandLine.id("holy_citadel"));
    /**
     * Indexed in 45-degree steps that start at south and turn through west, matching the angle
     * computed in use: index 0 is +Z and index 2 is −X.
     */
    private static final String[] DIRS = {"south", "south-west", "west", "north-west", "north", "north-east", "east", "south-east"};

    public EternalPoseItem(Properties props) { super(props); }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (level instanceof ServerLevel sl) {
            // The cooldown is set before the world check, so even a failed reading costs 60 ticks.
            player.getCooldowns().addCooldown(player.getItemInHand(hand), 60);
            if (!AnimeWorlds.isOnePiece(sl)) {
                player.sendSystemMessage(Component.literal("The needle spins aimlessly. It only works on the Grand Line.").withStyle(ChatFormatting.GRAY));
                return InteractionResult.SUCCESS;
            }
            // The radius of 150 is counted in chunks, which the message below reports as 2,400
            // blocks (150 × 16).
            BlockPos found = sl.findNearestMapStructure(CITADEL, player.blockPosition(), 150, false);
            sl.playSound(null, player.blockPosition(), SoundEvents.LODESTONE_COMPASS_LOCK, SoundSource.PLAYERS, 1f, 1f);
            if (found == null) {
                player.sendSystemMessage(Component.literal("The needle trembles... no Holy Citadel within 2,400 blocks.").withStyle(ChatFormatting.GRAY));
                return InteractionResult.SUCCESS;
            }
            // Only X and Z are compared, so height differences do not change the distance or
            // direction.
            double dx = found.getX() - player.getX(), dz = found.getZ() - player.getZ();
            int dist = (int) Math.sqrt(dx * dx + dz * dz);
            // For dx = −100 and dz = 100, atan2(100, 100) is 45°, which divides by 45 to 1, giving
            // "south-west"; floorMod wraps negative results, so −135° gives −3, then 5, which is
            // "north-east".
            int octant = Math.floorMod((int) Math.round(Math.toDegrees(Math.atan2(-dx, dz)) / 45.0), 8);
            // Within 48 blocks the direction is dropped and the arrival message is shown instead.
            if (dist < 48)
                player.sendSystemMessage(Component.literal("The Holy Citadel is right here. The Elder Stars await inside.")
                        .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
            else
                player.sendSystemMessage(Component.literal("The Holy Citadel lies " + dist + " blocks " + DIRS[octant] + " (X " + found.getX() + ", Z " + found.getZ() + ").").withStyle(ChatFormatting.GOLD));
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay d, java.util.function.Consumer<Component> out, TooltipFlag f) {
        out.accept(Component.literal("Right-click: points to the nearest Holy Citadel").withStyle(ChatFormatting.GRAY));
        out.accept(Component.literal("Where the five Elder Stars wait").withStyle(ChatFormatting.DARK_RED));
    }
}
