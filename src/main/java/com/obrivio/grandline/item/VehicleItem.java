/*
 * Spawns a vehicle entity on the block the player is aiming at and uses up one item from the held
 * stack. The use method traces the player's line of sight, including fluids, and spawns only on
 * the server. It places the entity facing the player's yaw and gives up if the spot is blocked.
 * The tooltip shows this item's own hint followed by control text shared by every vehicle item.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.entity.VehicleEntity;

import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * A placeable vehicle. One right-click spawns the matching vehicle entity wherever you point
 * and consumes the item.
 */
public class VehicleItem extends Item {
    /**
     * Read through get() only when the item is used, never in the constructor.
     */
    private final Supplier<EntityType<VehicleEntity>> type;
    private final String hint;

    public VehicleItem(Supplier<EntityType<VehicleEntity>> type, String hint, Item.Properties props) {
        super(props);
        this.type = type;
        this.hint = hint;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Fluid.ANY lets the trace stop on a fluid surface, so a vehicle can be aimed at water and
        // not only at the bed beneath it.
        BlockHitResult hit = getPlayerPOVHitResult(level, player, ClipContext.Fluid.ANY);
        // Aiming at air returns PASS, and the stack is never touched on a miss.
        if (hit.getType() != HitResult.Type.BLOCK) return InteractionResult.PASS;
        // On the client nothing is spawned, but the method still falls through to SUCCESS.
        if (level instanceof ServerLevel server) {
            VehicleEntity vehicle = type.get().create(server, EntitySpawnReason.SPAWN_ITEM_USE);
            if (vehicle == null) return InteractionResult.FAIL;
            Vec3 at = hit.getLocation();
            // When the hit block holds any fluid, the vehicle sits at block Y plus 0.9 and not at
            // the exact hit point; for example, water at y=62 gives y=62.9.
            boolean inWater = !server.getFluidState(hit.getBlockPos()).isEmpty();
            vehicle.snapTo(at.x, inWater ? hit.getBlockPos().getY() + 0.9 : at.y, at.z,
                    player.getYRot(), 0.0F);
            // Checked after snapTo so the bounding box is at its final position; on overlap the
            // entity is never added and the item is kept.
            if (!server.noCollision(vehicle, vehicle.getBoundingBox())) return InteractionResult.FAIL;
            server.addFreshEntity(vehicle);
            server.playSound(null, vehicle.blockPosition(), SoundEvents.WOOD_PLACE,
                    SoundSource.PLAYERS, 1.0F, 1.0F);
            // Consumed last, so a failed create or a blocked spot never costs an item.
            player.getItemInHand(hand).consume(1, player);
        }
        return InteractionResult.SUCCESS;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
                                Consumer<Component> out, TooltipFlag flag) {
        // The per-item hint comes first in gray, and the fixed control line follows in a darker
        // gray.
        out.accept(Component.literal(hint).withStyle(ChatFormatting.GRAY));
        out.accept(Component.literal("Look to steer \u00b7 Jump: up \u00b7 Sprint: down \u00b7 "
                + "Punch to pick up").withStyle(ChatFormatting.DARK_GRAY));
    }
}
