// Stand-in for Minecraft's net.minecraft.world.entity.ai.navigation.AmphibiousPathNavigation: navigation for mobs on land and in water (keeps the destination and sends the mob there like PathNavigation).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class AmphibiousPathNavigation extends PathNavigation {
    public AmphibiousPathNavigation(Mob mob, Level level) {
        super(mob, level);
    }
}
