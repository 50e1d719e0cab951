package com.obrivio.grandline.item;

import com.obrivio.grandline.registry.ModAttachments;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** Cola: speed, jump boost and haste for a minute. Cyborgs also heal
 *  and get strength and resistance. */
public class ColaItem extends Item {

    public ColaItem(Properties propertiesIn) { super(propertiesIn); }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        if (!level.isClientSide()) {
            // 20 * 60 ticks is 60 seconds at 20 ticks a second; amplifier 1 is level II, 0 is
            // level I.
            entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 20 * 60, 1));
            entity.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 20 * 60, 0));
            entity.addEffect(new MobEffectInstance(MobEffects.HASTE, 20 * 60, 0));
            // Only players are checked for race; any other entity keeps just the three base
            // effects.
            if (entity instanceof Player p && "cyborg".equals(ModAttachments.get(p).race)) {
                // Cyborgs run on cola: extra healing and combat buffs.
                entity.heal(8f);
                entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 20 * 60, 1));
                entity.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 20 * 60, 0));
            }
        }
        // Runs for client and server alike and returns what the base class returns for the stack.
        return super.finishUsingItem(stack, level, entity);
    }
}
