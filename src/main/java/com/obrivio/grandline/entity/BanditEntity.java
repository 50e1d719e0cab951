/*
 * Defines a weaker pirate variant that reuses the pirate's attribute set with lower health, damage
 * and speed. When default equipment is filled, it gets one random main-hand weapon.
 */
package com.obrivio.grandline.entity;

import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/** A weak bandit armed with an iron axe or a stone sword. */
public class BanditEntity extends PirateEntity {

    public BanditEntity(EntityType<? extends Monster> type, Level world) {
        super(type, world);
        this.xpReward = 6;
    }

    public static AttributeSupplier.Builder createBanditAttributes() {
        // Starts from the pirate builder, so later values for the same attribute take the place of
        // the pirate's.
        return PirateEntity.createPirateAttributes()
                .add(Attributes.MAX_HEALTH, 28.0)
                .add(Attributes.ATTACK_DAMAGE, 5.0)
                .add(Attributes.MOVEMENT_SPEED, 0.30);
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // A 50/50 pick between two weapons; super is not called, so the parent's equipment logic
        // is skipped here.
        this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(
                random.nextBoolean() ? Items.IRON_AXE : Items.STONE_SWORD));
    }
}
