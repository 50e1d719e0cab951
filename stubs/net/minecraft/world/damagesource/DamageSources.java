// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageSources: makes damage sources from the level's damage-type registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

public class DamageSources {
    private final Registry<DamageType> damageTypes;

    /** Uses the access's damage-type registry, filling it with the vanilla types when empty. */
    public DamageSources(RegistryAccess registryAccess) {
        this.damageTypes = registryAccess.lookupOrThrow(Registries.DAMAGE_TYPE);
        // Minecraft's DamageSources only reads this registry, which data packs fill; here the
        // constructor fills it itself through DamageTypes.bootstrap.
        DamageTypes.bootstrap(damageTypes);
    }

    public DamageSource source(ResourceKey<DamageType> key) {
        return new DamageSource(holder(key));
    }

    public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity entity) {
        return new DamageSource(holder(key), entity);
    }

    public DamageSource source(ResourceKey<DamageType> key, @Nullable Entity direct, @Nullable Entity causing) {
        return new DamageSource(holder(key), direct, causing);
    }

    private Holder<DamageType> holder(ResourceKey<DamageType> key) {
        return damageTypes.getOrThrow(key);
    }

    /**
     * Builds a new DamageSource on every call, where Minecraft hands back one it built up front
     * for each of these kinds that name no entity.
     */
    public DamageSource generic() { return source(DamageTypes.GENERIC); }

    public DamageSource genericKill() { return source(DamageTypes.GENERIC_KILL); }

    public DamageSource magic() { return source(DamageTypes.MAGIC); }

    public DamageSource indirectMagic(@Nullable Entity direct, @Nullable Entity causing) {
        return source(DamageTypes.INDIRECT_MAGIC, direct, causing);
    }

    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob); }

    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player); }

    public DamageSource thrown(Entity projectile, @Nullable Entity thrower) {
        return source(DamageTypes.THROWN, projectile, thrower);
    }

    public DamageSource arrow(Entity arrow, @Nullable Entity shooter) {
        return source(DamageTypes.ARROW, arrow, shooter);
    }

    public DamageSource fireball(Entity fireball, @Nullable Entity shooter) {
        return shooter == null ? source(DamageTypes.UNATTRIBUTED_FIREBALL, fireball)
                : source(DamageTypes.FIREBALL, fireball, shooter);
    }

    public DamageSource explosion(@Nullable Entity direct, @Nullable Entity causing) {
        return source(causing instanceof Player ? DamageTypes.PLAYER_EXPLOSION : DamageTypes.EXPLOSION, direct, causing);
    }

    public DamageSource thorns(Entity entity) { return source(DamageTypes.THORNS, entity); }

    public DamageSource drown() { return source(DamageTypes.DROWN); }

    public DamageSource onFire() { return source(DamageTypes.ON_FIRE); }

    public DamageSource lightningBolt() { return source(DamageTypes.LIGHTNING_BOLT); }

}
