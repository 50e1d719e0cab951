// Stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.FlyingPathNavigation: a flying mob's navigation (keeps the destination and sends the mob there like PathNavigation).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class FlyingPathNavigation extends PathNavigation {
    public FlyingPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }
}
