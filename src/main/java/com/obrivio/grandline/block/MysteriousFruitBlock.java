package com.obrivio.grandline.block;

import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.registry.ModBlocks;
import com.obrivio.grandline.registry.ModItems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

/** A Mysterious Fruit, hanging under the leaves of a Mysterious Tree or ripened on a
 * {@link MysteriousBudBlock}. Breaking it yields a random Devil Fruit; a wild one (not on a bud)
 * also drops a Mysterious Sapling 35% of the time. */
public class MysteriousFruitBlock extends Block {
    private static final VoxelShape SHAPE = Block.box(4, 2, 4, 12, 12, 12);

    public MysteriousFruitBlock(BlockBehaviour.Properties p) {
        super(p);
    }

    @Override
    protected VoxelShape getShape(BlockState state, BlockGetter g, BlockPos p, CollisionContext ctx) {
        return SHAPE;
    }

    @Override
    public BlockState playerWillDestroy(Level level, BlockPos pos, BlockState state, Player player) {
        // Only a survival pick on the server yields anything; creative players just clear it.
        if (level instanceof ServerLevel sl && !player.getAbilities().instabuild) {
            // Each fruit is equally likely. ModItems.FRUITS holds an item for every DevilFruit.
            DevilFruit[] pool = DevilFruit.values();
            drop(sl, pos, new ItemStack(ModItems.FRUITS.get(pool[sl.getRandom().nextInt(pool.length)])));
            boolean wild = !level.getBlockState(pos.below()).is(ModBlocks.MYSTERIOUS_BUD);
            if (wild && sl.getRandom().nextFloat() < 0.35f) drop(sl, pos, new ItemStack(ModItems.MYSTERIOUS_SAPLING));
        }
        return super.playerWillDestroy(level, pos, state, player);
    }

    private static void drop(ServerLevel level, BlockPos pos, ItemStack stack) {
        level.addFreshEntity(new ItemEntity(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, stack));
    }
}
