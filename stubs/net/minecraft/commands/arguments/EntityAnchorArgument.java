// Stand-in for Minecraft's net.minecraft.commands.arguments.EntityAnchorArgument: which point of an entity (feet or eyes) a look or position refers to.
package net.minecraft.commands.arguments;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public final class EntityAnchorArgument {
    private EntityAnchorArgument() {}

    public enum Anchor {
        FEET("feet"),
        EYES("eyes");

        public final String name;

        Anchor(String name) {
            this.name = name;
        }

        /** The anchor's point on the entity: its position, or its eye position. */
        public Vec3 apply(Entity entity) {
            return this == EYES ? entity.getEyePosition() : entity.position();
        }
    }
}
