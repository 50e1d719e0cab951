// Stand-in for Minecraft's net.minecraft.world.entity.TamableAnimal: an animal a player can tame and own.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    @Nullable private EntityReference<LivingEntity> owner;
    private boolean tame;
    private boolean orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean isTame() { return tame; }

    /**
     * Ignores the side-effect flag; Minecraft's version also applies taming side effects when it
     * is true.
     */
    public void setTame(boolean tame, boolean applyTamingSideEffects) { this.tame = tame; }

    /**
     * Skips the advancement trigger Minecraft fires for a server player.
     */
    public void tame(Player player) {
        setTame(true, true);
        setOwner(player);
    }

    public void setOwner(@Nullable LivingEntity owner) {
        this.owner = owner == null ? null : new EntityReference<>(owner);
    }

    public void setOwnerReference(@Nullable EntityReference<LivingEntity> owner) { this.owner = owner; }

    @Nullable
    @Override
    public EntityReference<LivingEntity> getOwnerReference() { return owner; }

    public boolean isOwnedBy(LivingEntity entity) { return owner != null && owner.matches(entity); }

    @Nullable
    public UUID getOwnerUUID() { return owner == null ? null : owner.getUUID(); }

    public boolean isOrderedToSit() { return orderedToSit; }

    public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }

    @Override
    public boolean isAlliedTo(Entity other) {
        if (isTame() && other instanceof LivingEntity living && isOwnedBy(living)) return true;
        return super.isAlliedTo(other);
    }
}
