// Stand-in for Minecraft's net.minecraft.world.damagesource.DamageTypes: the keys of the vanilla damage types, and their data and tags.
package net.minecraft.world.damagesource;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;

/**
 * Holds keys for only part of the vanilla damage types; Minecraft's interface has many more, such
 * as cactus and sonic boom.
 */
public interface DamageTypes {
    ResourceKey<DamageType> GENERIC = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("generic"));
    ResourceKey<DamageType> GENERIC_KILL = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("generic_kill"));
    ResourceKey<DamageType> MAGIC = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("magic"));
    ResourceKey<DamageType> INDIRECT_MAGIC = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("indirect_magic"));
    ResourceKey<DamageType> MOB_ATTACK = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("mob_attack"));
    ResourceKey<DamageType> PLAYER_ATTACK = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("player_attack"));
    ResourceKey<DamageType> THROWN = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("thrown"));
    ResourceKey<DamageType> ARROW = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("arrow"));
    ResourceKey<DamageType> MOB_PROJECTILE = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("mob_projectile"));
    ResourceKey<DamageType> FIREBALL = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("fireball"));
    ResourceKey<DamageType> UNATTRIBUTED_FIREBALL = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("unattributed_fireball"));
    ResourceKey<DamageType> EXPLOSION = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("explosion"));
    ResourceKey<DamageType> PLAYER_EXPLOSION = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("player_explosion"));
    ResourceKey<DamageType> DROWN = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("drown"));
    ResourceKey<DamageType> IN_WALL = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("in_wall"));
    ResourceKey<DamageType> FALLING_BLOCK = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("falling_block"));
    ResourceKey<DamageType> WITHER = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("wither"));
    ResourceKey<DamageType> LIGHTNING_BOLT = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("lightning_bolt"));
    ResourceKey<DamageType> ON_FIRE = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("on_fire"));
    ResourceKey<DamageType> IN_FIRE = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("in_fire"));
    ResourceKey<DamageType> LAVA = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("lava"));
    ResourceKey<DamageType> FALL = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("fall"));
    ResourceKey<DamageType> FREEZE = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("freeze"));
    ResourceKey<DamageType> THORNS = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("thorns"));
    ResourceKey<DamageType> OUT_OF_WORLD = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("out_of_world"));
    ResourceKey<DamageType> STARVE = ResourceKey.create(Registries.DAMAGE_TYPE, Identifier.withDefaultNamespace("starve"));

    /** Fills a damage-type registry with the vanilla types and their tags (what the vanilla data pack holds); a filled one is left alone. */
    static void bootstrap(Registry<DamageType> registry) {
        // Only GENERIC is checked, so any registry that holds it counts as filled; Minecraft's
        // bootstrap takes a BootstrapContext, makes no such check and binds no tags, which come
        // from data pack files instead.
        if (registry.containsKey(GENERIC.identifier())) return;
        register(registry, GENERIC, new DamageType("generic", 0.0F));
        register(registry, GENERIC_KILL, new DamageType("genericKill", 0.0F));
        register(registry, MAGIC, new DamageType("magic", 0.0F));
        register(registry, INDIRECT_MAGIC, new DamageType("indirectMagic", 0.0F));
        register(registry, MOB_ATTACK, new DamageType("mob", 0.1F));
        register(registry, PLAYER_ATTACK, new DamageType("player", 0.1F));
        register(registry, THROWN, new DamageType("thrown", 0.1F));
        register(registry, ARROW, new DamageType("arrow", 0.1F));
        register(registry, MOB_PROJECTILE, new DamageType("mob", 0.1F));
        register(registry, FIREBALL, new DamageType("fireball", 0.1F));
        register(registry, UNATTRIBUTED_FIREBALL, new DamageType("onFire", 0.1F));
        register(registry, EXPLOSION, new DamageType("explosion", 0.1F));
        register(registry, PLAYER_EXPLOSION, new DamageType("explosion.player", 0.1F));
        register(registry, DROWN, new DamageType("drown", 0.0F));
        register(registry, IN_WALL, new DamageType("inWall", 0.0F));
        register(registry, FALLING_BLOCK, new DamageType("fallingBlock", 0.1F));
        register(registry, WITHER, new DamageType("wither", 0.0F));
        register(registry, LIGHTNING_BOLT, new DamageType("lightningBolt", 0.1F));
        register(registry, ON_FIRE, new DamageType("onFire", 0.0F));
        register(registry, IN_FIRE, new DamageType("inFire", 0.1F));
        register(registry, LAVA, new DamageType("lava", 0.1F));
        register(registry, FALL, new DamageType("fall", 0.0F));
        register(registry, FREEZE, new DamageType("freeze", 0.0F));
        register(registry, THORNS, new DamageType("thorns", 0.1F));
        register(registry, OUT_OF_WORLD, new DamageType("outOfWorld", 0.0F));
        register(registry, STARVE, new DamageType("starve", 0.0F));
        // Each tag gets only the types listed here, fewer than the vanilla data pack gives it;
        // there, bypasses_armor also holds cramming and dragon breath, and is_fire holds campfire
        // and hot floor.
        tag(registry, DamageTypeTags.IS_FALL, FALL);
        tag(registry, DamageTypeTags.IS_FIRE, IN_FIRE);
        tag(registry, DamageTypeTags.IS_FIRE, ON_FIRE);
        tag(registry, DamageTypeTags.IS_FIRE, LAVA);
        tag(registry, DamageTypeTags.IS_FIRE, UNATTRIBUTED_FIREBALL);
        tag(registry, DamageTypeTags.IS_FIRE, FIREBALL);
        tag(registry, DamageTypeTags.IS_PROJECTILE, ARROW);
        tag(registry, DamageTypeTags.IS_PROJECTILE, MOB_PROJECTILE);
        tag(registry, DamageTypeTags.IS_PROJECTILE, UNATTRIBUTED_FIREBALL);
        tag(registry, DamageTypeTags.IS_PROJECTILE, FIREBALL);
        tag(registry, DamageTypeTags.IS_PROJECTILE, THROWN);
        tag(registry, DamageTypeTags.IS_EXPLOSION, EXPLOSION);
        tag(registry, DamageTypeTags.IS_EXPLOSION, PLAYER_EXPLOSION);
        tag(registry, DamageTypeTags.IS_FREEZING, FREEZE);
        tag(registry, DamageTypeTags.IS_DROWNING, DROWN);
        tag(registry, DamageTypeTags.IS_LIGHTNING, LIGHTNING_BOLT);
        tag(registry, DamageTypeTags.BYPASSES_ARMOR, ON_FIRE);
        tag(registry, DamageTypeTags.BYPASSES_ARMOR, IN_WALL);
        tag(registry, DamageTypeTags.BYPASSES_ARMOR, DROWN);
        tag(registry, DamageTypeTags.BYPASSES_ARMOR, GENERIC);
        tag(registry, DamageTypeTags.BYPASSES_ARMOR, WITHER);
        tag(registry, DamageTypeTags.BYPASSES_ARMOR, STARVE);
        tag(registry, DamageTypeTags.BYPASSES_ARMOR, FALL);
        tag(registry, DamageTypeTags.BYPASSES_ARMOR, FREEZE);
        tag(registry, DamageTypeTags.BYPASSES_ARMOR, MAGIC);
        tag(registry, DamageTypeTags.BYPASSES_ARMOR, INDIRECT_MAGIC);
        tag(registry, DamageTypeTags.BYPASSES_ARMOR, OUT_OF_WORLD);
        tag(registry, DamageTypeTags.BYPASSES_ARMOR, GENERIC_KILL);
        tag(registry, DamageTypeTags.BYPASSES_INVULNERABILITY, OUT_OF_WORLD);
        tag(registry, DamageTypeTags.BYPASSES_INVULNERABILITY, GENERIC_KILL);
        tag(registry, DamageTypeTags.WITCH_RESISTANT_TO, MAGIC);
        tag(registry, DamageTypeTags.WITCH_RESISTANT_TO, INDIRECT_MAGIC);
        tag(registry, DamageTypeTags.WITCH_RESISTANT_TO, THORNS);
    }

    private static void register(Registry<DamageType> registry, ResourceKey<DamageType> key, DamageType type) {
        Registry.register(registry, key, type);
    }

    private static void tag(Registry<DamageType> registry, TagKey<DamageType> tag, ResourceKey<DamageType> key) {
        registry.bindTag(tag, registry.getValue(key));
    }
}
