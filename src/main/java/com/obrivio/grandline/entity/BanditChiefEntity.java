/*
 * Defines a tougher variant of the pirate captain. It reuses the captain's attribute builder and
 * spawn setup, then raises health and damage and replaces the main-hand item and name after the
 * parent's finalizeSpawn.
 */
package com.obrivio.grandline.entity;

import com.obrivio.grandline.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

import org.jetbrains.annotations.Nullable;

public class BanditChiefEntity extends PirateCaptainEntity {

    public BanditChiefEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
        // Set after the parent constructor, so it overrides any experience value the captain sets
        // there.
        this.xpReward = 30;
    }

    /**
     * These add calls come after the captain's builder, so the built supplier holds 90 health and
     * 10 attack damage.
     */
    public static AttributeSupplier.Builder createChiefAttributes() {
        return PirateCaptainEntity.createCaptainAttributes()
            .add(Attributes.MAX_HEALTH, 90.0D)
            .add(Attributes.ATTACK_DAMAGE, 10.0D);
    }

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level,
                                        DifficultyInstance difficulty,
                                        EntitySpawnReason reason,
                                        @Nullable SpawnGroupData spawnData) {
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, reason, spawnData);
        // Runs after super.finalizeSpawn, so the kanabo replaces whatever the captain's setup put
        // in the main hand.
        setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(ModItems.KANABO));
        setDropChance(EquipmentSlot.MAINHAND, 0.15f);
        // A literal name, shown as-is rather than translated.
        setCustomName(Component.literal("Bandit Chief"));
        return data;
    }
}
