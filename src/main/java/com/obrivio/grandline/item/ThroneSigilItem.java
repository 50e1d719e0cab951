/*
 * Summons a SOVEREIGN boss on the server when the sigil is used and sets it to target the user.
 * The summon comes with a burst of soul particles and a wither-spawn sound. One sigil is consumed
 * unless the player is in creative mode. The tooltip names the boss and advises preparation.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.entity.SovereignEntity;
import com.obrivio.grandline.registry.ModEntities;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;

public class ThroneSigilItem extends Item {

    public ThroneSigilItem(Properties props) { super(props); }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Spawning happens on the server only; the client gets SUCCESS with no effect.
        if (level instanceof ServerLevel sl) {
            // summon in front of the player on the ground
            BlockPos summonPos = player.blockPosition().relative(player.getDirection(), 8);
            // Y comes from the MOTION_BLOCKING_NO_LEAVES heightmap, the height just above the top
            // motion-blocking non-leaf block in that column. If that block is at y 63, the boss
            // spawns at y 64, on the ground or trunks but not on leaves.
            BlockPos ground = new BlockPos(summonPos.getX(),
                    sl.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                            summonPos.getX(), summonPos.getZ()), summonPos.getZ());
            SovereignEntity boss = ModEntities.SOVEREIGN.spawn(sl, ground, EntitySpawnReason.TRIGGERED);
            // A failed spawn returns FAIL before any effects, and the sigil is kept.
            if (boss == null) return InteractionResult.FAIL;
            // The summoner becomes the boss's first target.
            boss.setTarget(player);
            // dramatic entrance
            sl.sendParticles(ParticleTypes.SCULK_SOUL, ground.getX() + 0.5, ground.getY() + 1, ground.getZ() + 0.5,
                    200, 2.0, 3.0, 2.0, 0.05);
            // Volume 3.0 makes the entrance sound carry far beyond the summon point.
            sl.playSound(null, ground, SoundEvents.WITHER_SPAWN, SoundSource.HOSTILE, 3.0f, 0.5f);
            // Shrinks whichever stack is now in the hand used, outside creative mode.
            if (!player.getAbilities().instabuild) player.getItemInHand(hand).shrink(1);
        }
        return InteractionResult.SUCCESS;
    }

    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> tooltip, TooltipFlag flag) {
        tooltip.accept(Component.literal("Right-click to summon the Sovereign of the Empty Throne")
                .withStyle(ChatFormatting.DARK_RED));
        tooltip.accept(Component.literal("The final boss. Bring Haki, seastone and friends.")
                .withStyle(ChatFormatting.GRAY));
    }
}
