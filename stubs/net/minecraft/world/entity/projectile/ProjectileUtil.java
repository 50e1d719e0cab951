// Stand-in for Minecraft's net.minecraft.world.entity.projectile.ProjectileUtil: which entity or block a straight line from a shooter meets.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public final class ProjectileUtil {
    private ProjectileUtil() {}

    /** The nearest entity in the area (passing the filter) whose box the segment from-to crosses, within maxDistSqr. */
    @Nullable
    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB area,
                                                     Predicate<Entity> filter, double maxDistSqr) {
        double best = maxDistSqr;
        Entity found = null;
        Vec3 foundAt = null;
        for (Entity e : shooter.level().getEntities(shooter, area, filter)) {
            AABB box = e.getBoundingBox().inflate(0.3);
            Optional<Vec3> at = box.contains(from) ? Optional.of(from) : box.clip(from, to);
            if (at.isPresent()) {
                double d = from.distanceToSqr(at.get());
                if (d < best || best == 0.0) {
                    found = e;
                    foundAt = at.get();
                    best = d;
                }
            }
        }
        return found == null ? null : new EntityHitResult(found, foundAt);
    }

    /** As above, searching the given level, with the entities' boxes grown by margin. */
    @Nullable
    public static EntityHitResult getEntityHitResult(net.minecraft.world.level.Level level, Entity shooter, Vec3 from, Vec3 to,
                                                     AABB area, Predicate<Entity> filter, float margin) {
        double best = Double.MAX_VALUE;
        Entity found = null;
        Vec3 foundAt = null;
        for (Entity e : level.getEntities(shooter, area, filter)) {
            AABB box = e.getBoundingBox().inflate(margin);
            Optional<Vec3> at = box.clip(from, to);
            if (at.isPresent()) {
                double d = from.distanceToSqr(at.get());
                if (d < best) {
                    found = e;
                    foundAt = at.get();
                    best = d;
                }
            }
        }
        return found == null ? null : new EntityHitResult(found, foundAt);
    }

    /** What a projectile moving from-to meets first: a hittable entity, else a non-air block at the end point. */
    @Nullable
    static HitResult getHitResultOnMove(Projectile projectile, Vec3 from, Vec3 to) {
        AABB area = projectile.getBoundingBox().expandTowards(to.subtract(from)).inflate(1.0);
        EntityHitResult e = getEntityHitResult(projectile, from, to, area, projectile::canHitEntity, Double.MAX_VALUE);
        if (e != null) return e;
        BlockPos pos = BlockPos.containing(to.x, to.y, to.z);
        if (!projectile.level().getBlockState(pos).isAir()) {
            Vec3 d = to.subtract(from);
            return new BlockHitResult(to, Direction.getApproximateNearest(-d.x, -d.y, -d.z), pos, false);
        }
        return null;
    }
}
