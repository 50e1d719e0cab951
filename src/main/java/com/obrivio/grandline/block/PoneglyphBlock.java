/*
 * Handles a facing stone tablet that players right-click to copy. All work happens on the server
 * and checks three things in order: the Roads' End stone only shows a message, a player with no
 * Archaeologist crewmate is turned away, and a position the player has already copied is refused.
 * A first copy is stored as the packed position in the player's PirateData. It then grants Haki
 * XP, a rubbing item and a bounty increase, and the data is synced to the client.
 */
package com.obrivio.grandline.block;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.event.Bounty;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;
import com.obrivio.grandline.world.FinalIsland;
import com.mojang.serialization.MapCodec;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.BlockHitResult;

/** A Poneglyph: a stone tablet in ancient script.
 *
 * <p>Read it with an Archaeologist crewmate ({@link CrewmateEntity#hasArchaeologist}) to
 * copy it into a {@link com.obrivio.grandline.registry.ModItems#PONEGLYPH_RUBBING}. Each
 * stone can be copied once; every copy grants Haki XP and raises your bounty by 40M. The
 * Poneglyph at Roads' End ({@link FinalIsland#isRoadsEnd}) only shows its final line. */
public class PoneglyphBlock extends HorizontalDirectionalBlock {
    /**
     * Returned by codec() and built from the properties constructor.
     */
    public static final MapCodec<PoneglyphBlock> CODEC = simpleCodec(PoneglyphBlock::new);

    /** Rubbings to combine with a map to chart the way to the Final Island. */
    public static final int RUBBINGS_NEEDED = 4;

    public PoneglyphBlock(BlockBehaviour.Properties p) {
        super(p);
        // This works only because createBlockStateDefinition adds FACING; setValue throws for a
        // property the state does not have.
        registerDefaultState(stateDefinition.any().setValue(FACING, Direction.NORTH));
    }

    @Override
    protected MapCodec<? extends HorizontalDirectionalBlock> codec() { return CODEC; }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> b) {
        b.add(FACING);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext ctx) {
        // Faces the opposite of the placer's look direction, so the script points back at them.
        // For example, a player looking south places it facing north.
        return defaultBlockState().setValue(FACING, ctx.getHorizontalDirection().getOpposite());
    }

    /** Right-click to read/copy the Poneglyph. */
    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos,
                                               Player player, BlockHitResult hit) {
        // Client-side calls return SUCCESS without changing anything.
        if (!(level instanceof ServerLevel sl) || !(player instanceof ServerPlayer sp))
            return InteractionResult.SUCCESS;
        // This is the player's own record, so each player can copy each stone once.
        PirateData d = ModAttachments.get(sp);
        // Roads' End: the last Poneglyph gives its final line and nothing else.
        if (FinalIsland.isRoadsEnd(sl, pos)) {
            // Checked before the Archaeologist test, so anyone can read the final line. Nothing is
            // recorded, so it can be read again and again.
            sp.sendSystemMessage(Component.literal(
                    "The last Poneglyph. Its script ends with a single line: \"The treasure is real.\"")
                    .withStyle(ChatFormatting.GOLD, ChatFormatting.ITALIC));
            return InteractionResult.SUCCESS;
        }
        // Nothing is recorded here either, so the player can come back once they have an
        // Archaeologist.
        if (!CrewmateEntity.hasArchaeologist(sp)) {
            sp.sendSystemMessage(Component.literal(
                    "Ancient script covers the stone. You can't read a word of it... an "
                            + "Archaeologist in your crew could.")
                    .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
            return InteractionResult.SUCCESS;
        }
        // The packed x, y, z coordinates form the key into the player's set of copied stones.
        long key = pos.asLong();
        if (d.poneglyphs.contains(key)) {
            sp.sendSystemMessage(Component.literal("You've already copied this Poneglyph.")
                    .withStyle(ChatFormatting.GRAY));
            return InteractionResult.SUCCESS;
        }
        // The stone is recorded before the rewards are handed out.
        d.poneglyphs.add(key);
        d.hakiXp += 40;
        ItemStack rubbing = new ItemStack(ModItems.PONEGLYPH_RUBBING);
        // If the inventory has no room, the rubbing is dropped into the world instead.
        if (!sp.getInventory().add(rubbing)) sp.drop(rubbing, false);
        sl.sendParticles(ParticleTypes.ENCHANT,
                pos.getX() + 0.5, pos.getY() + 1.2, pos.getZ() + 0.5, 60, 0.6, 0.6, 0.6, 0.6);
        sl.playSound(null, pos, SoundEvents.BOOK_PAGE_TURN, SoundSource.BLOCKS, 1.2f, 0.7f);
        sp.sendSystemMessage(Component.literal(
                "Your Archaeologist reads the Poneglyph aloud and you copy it down.")
                .withStyle(ChatFormatting.AQUA));
        // The count already includes the stone just added, so a third stone reads "Poneglyphs
        // read: 3".
        sp.sendSystemMessage(Component.literal("Poneglyphs read: " + d.poneglyphs.size()
                + ". Combine " + RUBBINGS_NEEDED + " rubbings with a map to chart the way to the Final Island.")
                .withStyle(ChatFormatting.GRAY));
        sp.sendSystemMessage(Component.literal(
                "The World Government doesn't like people reading history...")
                .withStyle(ChatFormatting.RED));
        Bounty.add(sp, 40_000_000L);
        // Runs after every change to d in this method, so the client sees the new count and XP.
        ModNetworking.sync(sp);
        return InteractionResult.SUCCESS;
    }
}
