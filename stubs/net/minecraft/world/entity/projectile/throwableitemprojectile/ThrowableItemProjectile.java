// Stand-in for Minecraft's net.minecraft.world.entity.projectile.throwableitemprojectile.ThrowableItemProjectile: a thrown projectile that shows an item.
package net.minecraft.world.entity.projectile.throwableitemprojectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile {
    /**
     * The item is held in a plain field and not in synched entity data as Minecraft holds it, so
     * clients never learn of it.
     */
    private ItemStack item;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, double x, double y, double z,
                                   Level level, ItemStack item) {
        super(type, x, y, z, level);
        setItem(item);
    }

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity owner, Level level,
                                   ItemStack item) {
        super(type, owner, level);
        setItem(item);
    }

    protected abstract Item getDefaultItem();

    public void setItem(ItemStack item) { this.item = item.copy(); }

    public ItemStack getItem() { return item != null ? item : new ItemStack(getDefaultItem()); }
}
