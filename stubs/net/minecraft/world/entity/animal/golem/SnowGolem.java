// Stand-in for Minecraft's net.minecraft.world.entity.animal.golem.SnowGolem: the snowball-throwing golem.
package net.minecraft.world.entity.animal.golem;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft's SnowGolem, this stub is neither a RangedAttackMob nor Shearable.
 */
public class SnowGolem extends AbstractGolem {
    private boolean pumpkin = true;

    public SnowGolem(EntityType<? extends SnowGolem> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 4.0).add(Attributes.MOVEMENT_SPEED, 0.2);
    }

    public boolean hasPumpkin() { return pumpkin; }

    public void setPumpkin(boolean pumpkin) { this.pumpkin = pumpkin; }
}
