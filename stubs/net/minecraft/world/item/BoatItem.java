// Stand-in for Minecraft's net.minecraft.world.item.BoatItem: an item that places a boat entity of a given type.
package net.minecraft.world.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.vehicle.boat.AbstractBoat;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;

public class BoatItem extends Item {
    private final EntityType<? extends AbstractBoat> entityType;

    public BoatItem(EntityType<? extends AbstractBoat> entityType, Properties properties) {
        super(properties);
        this.entityType = entityType;
    }

    public EntityType<? extends AbstractBoat> getEntityType() {
        return entityType;
    }

    /** Right-click at a block or water within reach: the boat is set down there, facing the player's way, and one item is used. */
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        BlockHitResult hit = getPlayerPOVHitResult(level, player, ClipContext.Fluid.ANY);
        if (hit.getType() != HitResult.Type.BLOCK) return InteractionResult.PASS;
        AbstractBoat boat = entityType.create(level, EntitySpawnReason.SPAWN_ITEM_USE);
        if (boat == null) return InteractionResult.FAIL;
        boat.snapTo(hit.getLocation().x, hit.getLocation().y, hit.getLocation().z, player.getYRot(), 0.0F);
        if (!level.noCollision(boat, boat.getBoundingBox())) return InteractionResult.FAIL;
        if (!level.isClientSide()) {
            level.addFreshEntity(boat);
            if (!player.getAbilities().instabuild) player.getItemInHand(hand).shrink(1);
        }
        return InteractionResult.SUCCESS;
    }
}
