/*
 * Defines the crewmate-taught fighting styles and applies their combat effects to a player. The
 * active style lives in PirateData.style as a lowercase key. tryLearn writes that key, choosing
 * the style from the crewmate's role through taughtBy. tick and onAttack read it back through
 * byKey. Each tick, tick works out a damage and a knockback bonus from the held item and the
 * surroundings, runs the periodic passives, and keeps one modifier per attribute current through
 * set. onAttack adds on-hit effects. SNIPER and WEATHER have no case in either method, so here
 * they only get their modifiers cleared.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.entity.DamageScale;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

/**
 * Fighting styles taught by crewmates. Each style adds combat bonuses and passive effects
 * while it is the player's active style.
 */
public enum FightingStyle {
    BLACK_LEG("Black Leg", "Kicks: +5 unarmed damage; sprint-kicks set foes ablaze (Diable Jambe)"),
    SWORDSMAN("Swordsman", "+4 damage with swords; every hit with a sword can cut a second foe nearby"),
    BRAWLER("Brawler", "+6 unarmed damage and heavy knockback"),
    FISHMAN_KARATE("Fishman Karate", "+4 unarmed damage (+8 in water or rain), breathe underwater longer"),
    SNIPER("Sniper", "Lead Shot hits 50% harder and marks targets (glowing)"),
    DOCTOR("Doctor", "you and your nearby crew slowly heal, and you shrug off poison"),
    WEATHER("Art of Weather", "Clima-Tact recharges twice as fast and calls two bolts; lightning can't hurt you");

    /**
     * Fixed modifier ids let set find and replace the style's own modifier on each attribute every
     * tick instead of stacking new ones.
     */
    private static final Identifier STYLE_DMG = GrandLine.id("style_damage");
    private static final Identifier STYLE_KB = GrandLine.id("style_knockback");

    public final String title;
    public final String description;

    FightingStyle(String title, String description) {
        this.title = title;
        this.description = description;
    }

    /**
     * The persisted form of a style, e.g. FISHMAN_KARATE becomes "fishman_karate"; byKey is its
     * inverse.
     */
    public String key() {
        return name().toLowerCase(Locale.ROOT);
    }

    /**
     * Linear search over all constants; a null, unknown or empty key matches nothing and yields
     * null, which callers treat as having no style.
     */
    public static FightingStyle byKey(String key) {
        for (FightingStyle s : values()) if (s.key().equals(key)) return s;
        return null;
    }

    /** The style each crewmate role teaches, or null if the role teaches none. */
    public static FightingStyle taughtBy(CrewmateEntity.Role role) {
        // Roles without a case here fall to default and teach nothing, so tryLearn refuses them.
        return switch (role) {
            case COOK -> FightingStyle.BLACK_LEG;
            case SWORDSMAN -> FightingStyle.SWORDSMAN;
            case SHIPWRIGHT -> FightingStyle.BRAWLER;
            case HELMSMAN -> FightingStyle.FISHMAN_KARATE;
            case SNIPER -> FightingStyle.SNIPER;
            case DOCTOR -> FightingStyle.DOCTOR;
            case NAVIGATOR -> FightingStyle.WEATHER;
            default -> null;
        };
    }

    /** Keeps the style's stat modifiers applied and ticks passive effects. */
    public static void tick(ServerPlayer player, PirateData data) {
        FightingStyle style = byKey(data.style);
        // Any item in the main hand counts, not only weapons, so holding a block or tool also
        // cancels the unarmed bonuses.
        boolean hasWeapon = !player.getMainHandItem().isEmpty();
        boolean hasSword = player.getMainHandItem().is(ItemTags.SWORDS);

        // Both start at zero so that a null style, or a style without a case, makes set remove any
        // leftover modifiers.
        double dmg = 0, kb = 0;
        if (style != null) {
            switch (style) {
                case BLACK_LEG -> dmg = hasWeapon ? 0 : 5;
                case SWORDSMAN -> dmg = hasSword ? 4 : 0;
                case BRAWLER -> {
                    dmg = hasWeapon ? 0 : 6;
                    kb = hasWeapon ? 0 : 1.2;
                }
                case FISHMAN_KARATE -> {
                    // Unarmed in water or rain gives 8, unarmed and dry gives 4, and holding
                    // anything gives 0.
                    dmg = hasWeapon ? 0 : (player.isInWaterOrRain() ? 8 : 4);
                    // Every 40 ticks a 60-tick Water Breathing is granted, so each grant overlaps
                    // the next by 20 ticks and the effect never lapses while submerged.
                    if (player.isUnderWater() && player.tickCount % 40 == 0) {
                        player.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 60, 0, true, false, true));
                    }
                }
                case DOCTOR -> {
                    // Every 100 ticks poison is cleared from the doctor only; then the doctor, any
                    // other player, and crewmates whose owner UUID matches this player within an
                    // 8-block inflated box each heal 2 if below max health.
                    if (player.tickCount % 100 == 0) {
                        player.removeEffect(MobEffects.POISON);
                        for (LivingEntity e : player.level().getEntitiesOfClass(LivingEntity.class,
                                player.getBoundingBox().inflate(8),
                                e -> e == player || e instanceof Player
                                        || e instanceof CrewmateEntity c && player.getUUID().equals(c.getOwnerUuid()))) {
                            if (e.getHealth() < e.getMaxHealth()) {
                                e.heal(2);
                                player.level().sendParticles(ParticleTypes.HAPPY_VILLAGER, e.getX(),
                                        e.getY() + 1, e.getZ(), 4, 0.3, 0.4, 0.3, 0);
                            }
                        }
                    }
                }
                default -> {}
            }
        }
        set(player.getAttribute(Attributes.ATTACK_DAMAGE), STYLE_DMG, dmg);
        set(player.getAttribute(Attributes.ATTACK_KNOCKBACK), STYLE_KB, kb);
    }

    /**
     * With a null attribute nothing happens. An equal existing amount is left alone to avoid
     * removing and re-adding it every tick. A zero value leaves the attribute with no style
     * modifier at all. Modifiers are added as transient, so this tick method has to keep them
     * applied.
     */
    private static void set(AttributeInstance attr, Identifier id, double value) {
        if (attr == null) return;
        AttributeModifier existing = attr.getModifier(id);
        if (existing != null && existing.amount() == value) return;
        attr.removeModifier(id);
        if (value != 0) {
            attr.addTransientModifier(new AttributeModifier(id, value, AttributeModifier.Operation.ADD_VALUE));
        }
    }

    /** Hit-triggered effects of the style, applied on a near-fully charged attack. */
    public static void onAttack(ServerPlayer player, PirateData data, LivingEntity target) {
        FightingStyle style = byKey(data.style);
        // getAttackStrengthScale below 0.9 means a weak, uncharged swing, so spam-clicking
        // triggers no style effects.
        if (style == null || player.getAttackStrengthScale(0.5f) < 0.9f) return;
        ServerLevel level = player.level();
        switch (style) {
            case BLACK_LEG -> {
                // Diable Jambe needs both an empty hand and sprinting; the target burns for 4
                // seconds.
                if (player.getMainHandItem().isEmpty() && player.isSprinting()) {
                    target.igniteForSeconds(4);
                    level.sendParticles(ParticleTypes.FLAME, target.getX(), target.getY() + 1, target.getZ(),
                            15, 0.3, 0.5, 0.3, 0.05);
                }
            }
            case SWORDSMAN -> {
                if (player.getMainHandItem().is(ItemTags.SWORDS)) {
                    // Takes the first entity from Abilities.nearby within 4 of the player, other
                    // than the target, that is within 3 blocks of the target (9 is 3 squared). It
                    // deals a flat 4 as a player attack to that one, and break stops after a
                    // single extra foe.
                    for (LivingEntity e : Abilities.nearby(player, 4)) {
                        if (e != target && e.distanceToSqr(target) <= 9) {
                            DamageScale.mod(() -> e.hurtOrSimulate(player.damageSources().playerAttack(player), 4f));
                            level.sendParticles(ParticleTypes.SWEEP_ATTACK, e.getX(), e.getY() + 1, e.getZ(), 1, 0, 0, 0, 0);
                            break;
                        }
                    }
                }
            }
            case FISHMAN_KARATE -> {
                // Fishman Karate's damage bonus comes from tick; on hit it only adds splash
                // particles when unarmed.
                if (player.getMainHandItem().isEmpty()) {
                    level.sendParticles(ParticleTypes.SPLASH, target.getX(), target.getY() + 1, target.getZ(),
                            20, 0.3, 0.5, 0.3, 0.2);
                }
            }
            default -> {}
        }
    }

    /** Grants the style taught by this crewman, if not already known. Returns true when newly learned. */
    public static boolean tryLearn(Player player, CrewmateEntity crewman) {
        FightingStyle taught = taughtBy(crewman.getRole());
        if (taught == null) {
            player.sendSystemMessage(Component.literal(crewman.getName().getString()
                    + ": \"I don't have a fighting style to teach you, captain.\"").withStyle(ChatFormatting.GRAY));
            return false;
        }
        PirateData data = ModAttachments.get(player);
        // Relearning the current style changes nothing and returns false; learning a different one
        // overwrites the single stored key, so the previous style is lost.
        if (taught.key().equals(data.style)) {
            player.sendSystemMessage(Component.literal("You already fight with " + taught.title + ".")
                    .withStyle(ChatFormatting.GRAY));
            return false;
        }
        data.style = taught.key();
        player.sendSystemMessage(Component.literal(crewman.getName().getString() + " trains you in "
                + taught.title + "! " + taught.description).withStyle(ChatFormatting.GOLD));
        // A null player argument makes the level-up sound play for everyone nearby, including the
        // learner.
        player.level().playSound(null, player.blockPosition(), SoundEvents.PLAYER_LEVELUP,
                SoundSource.PLAYERS, 1.0f, 1.0f);
        return true;
    }
}
