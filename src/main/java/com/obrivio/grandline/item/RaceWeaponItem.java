/*
 * Implements one item class whose behaviour is chosen by the Kind constant set at construction,
 * covering hit effects, held effects and right-click abilities. hurtEnemy adds per-kind damage,
 * knockback or status effects before deferring to the base class. inventoryTick refreshes short
 * effects once a second while the item is in the main hand. use runs the active abilities on the
 * server and sets cooldowns on both sides. Kinds without a case in a method fall back to the base
 * behaviour, and each Kind's people and description feed the tooltip.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.registry.ModAttachments;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.arrow.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/**
 * Racial weapons: each Kind belongs to one people and carries a piece of that people's power,
 * on hit, while held, or on right-click.
 */
public class RaceWeaponItem extends Item {

    /**
     * Each constant pairs a people name with tooltip text. The switches below branch on the
     * constant itself, never on these strings.
     */
    public enum Kind {
        CORAL_TRIDENT("Merfolk", "+6 damage in water; breathe and swim fast while holding it in water"),
        DWARF_LANCE("Tontatta", "Tiny but mighty: hits launch foes into the air"),
        LONGARM_HALBERD("Longarm Tribe", "+2 blocks of reach"),
        SEERS_STAFF("Three-Eye Tribe", "Right-click: see every creature within 32 blocks and dodge for a few seconds"),
        BUCCANEER_GAUNTLETS("Buccaneer", "Crushing fists: huge knockback, slows what they hit"),
        LUNARIAN_BLADE("Lunarian", "Sets foes ablaze; fire can't hurt you while you hold it"),
        BURN_BAZOOKA("Shandian", "Right-click: a roaring cone of flame"),
        SNAKE_BOW("Kuja", "Right-click: poisoned arrows (uses arrows). Armament Haki doubles their damage"),
        ELECTRO_CLAWS("Mink", "Every hit shocks, arcing to a second foe. Minks hit harder with them");
        public final String people, description;
        Kind(String p, String d) { people = p; description = d; }
    }

    private final Kind kind;

    public RaceWeaponItem(Kind kind, Properties p) {
        super(p);
        this.kind = kind;
    }

    @Override
    public void hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        switch (kind) {
            // Either side being in water qualifies. The invulnerability timer is zeroed so the
            // extra 6 damage lands even though the swing has just hit.
            case CORAL_TRIDENT -> { if (attacker.isInWater() || target.isInWater()) { target.invulnerableTime = 0; target.hurtOrSimulate(attacker.damageSources().mobAttack(attacker), 6f); } }
            // Setting hurtMarked makes the server send the new velocity to clients, so the 0.55
            // upward push shows at once.
            case DWARF_LANCE -> { target.push(0, 0.55, 0); target.hurtMarked = true; }
            // The push follows the direction from attacker to target, with the horizontal part
            // doubled and a fixed 0.5 lift; Slowness lasts 40 ticks at amplifier 1.
            case BUCCANEER_GAUNTLETS -> { var v = target.position().subtract(attacker.position()).normalize(); target.push(v.x * 2, 0.5, v.z * 2); target.hurtMarked = true; target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, 1)); }
            case LUNARIAN_BLADE -> target.igniteForSeconds(5);
            case ELECTRO_CLAWS -> {
                // Players whose race is "mink" deal 4 lightning damage, and every other attacker
                // deals 2.
                float dmg = attacker instanceof Player sp && "mink".equals(ModAttachments.get(sp).race) ? 4f : 2f;
                target.invulnerableTime = 0;
                target.hurtOrSimulate(attacker.damageSources().lightningBolt(), dmg);
                if (target.level() instanceof ServerLevel sl) {
                    sl.sendParticles(ParticleTypes.ELECTRIC_SPARK, target.getX(), target.getY() + 1, target.getZ(), 15, 0.3, 0.5, 0.3, 0.3);
                    // the shock arcs to the first other living creature nearby
                    for (LivingEntity e : sl.getEntitiesOfClass(LivingEntity.class, target.getBoundingBox().inflate(4),
                            x -> x != target && x != attacker && x.isAlive() && !(x instanceof Player && attacker instanceof Player))) {
                        // The search box reaches 4 blocks past the target's own box. The filter
                        // skips the target, the attacker, dead entities, and players when the
                        // attacker is a player. The break limits each strike to one arc, to
                        // whichever match the query returns first, which need not be the nearest.
                        e.hurtOrSimulate(attacker.damageSources().lightningBolt(), dmg);
                        sl.sendParticles(ParticleTypes.ELECTRIC_SPARK, e.getX(), e.getY() + 1, e.getZ(), 10, 0.3, 0.5, 0.3, 0.3);
                        break;
                    }
                }
            }
            default -> { }
        }
        // Base handling runs after each kind's extra effect.
        super.hurtEnemy(stack, target, attacker);
    }

    @Override
    public void inventoryTick(ItemStack stack, ServerLevel level, Entity entity, EquipmentSlot slot) {
        // Only the main hand counts, and the rest runs once every 20 game ticks. Each effect lasts
        // 30 ticks, so renewing it every 20 leaves no gap; particles are hidden and the icon is
        // shown.
        if (slot != EquipmentSlot.MAINHAND || !(entity instanceof LivingEntity le) || level.getGameTime() % 20 != 0) return;
        if (kind == Kind.CORAL_TRIDENT && le.isInWater()) {
            le.addEffect(new MobEffectInstance(MobEffects.DOLPHINS_GRACE, 30, 0, true, false, true));
            le.addEffect(new MobEffectInstance(MobEffects.WATER_BREATHING, 30, 0, true, false, true));
        }
        if (kind == Kind.LUNARIAN_BLADE) le.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 30, 0, true, false, true));
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        switch (kind) {
            case SEERS_STAFF -> {
                if (level instanceof ServerLevel sl) {
                    // The box extends 32 blocks on every axis, so its corners reach farther than
                    // 32. Every living entity in it except the user glows for 200 ticks, and the
                    // user gets Resistance at amplifier 2 for 80 ticks.
                    for (LivingEntity e : sl.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(32), x -> x != player))
                        e.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200, 0));
                    player.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 80, 2));
                    sl.sendParticles(ParticleTypes.ENCHANT, player.getX(), player.getY() + 2, player.getZ(), 60, 1, 1, 1, 1);
                    sl.playSound(null, player.blockPosition(), SoundEvents.ILLUSIONER_CAST_SPELL, SoundSource.PLAYERS, 1f, 1.2f);
                    stack.hurtAndBreak(1, player, FlintlockItem.LivingEntityHelper.slot(hand));
                }
                // This is set outside the server check so the client also applies the 600-tick
                // (30-second) cooldown, while durability is spent only on the server.
                player.getCooldowns().addCooldown(stack, 30 * 20);
                return InteractionResult.SUCCESS;
            }
            case BURN_BAZOOKA -> {
                if (level instanceof ServerLevel sl) {
                    Vec3 look = player.getLookAngle();
                    // Eight puffs step one block apart along the look vector, 0.3 below the eyes,
                    // with spread growing with distance: 0.2*i/3 reaches about 0.53 at i = 8.
                    for (int i = 1; i <= 8; i++) sl.sendParticles(ParticleTypes.FLAME, player.getX() + look.x * i, player.getEyeY() + look.y * i - 0.3, player.getZ() + look.z * i, 6, 0.2 * i / 3, 0.2, 0.2 * i / 3, 0.02);
                    // The hit area is the player's box stretched 8 blocks along the look and grown
                    // 1.5 on all sides. Because it is axis-aligned, it covers more than a narrow
                    // cone when aiming diagonally. Every living entity in it takes 9 damage and
                    // burns for 5 seconds.
                    for (LivingEntity e : sl.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().expandTowards(look.scale(8)).inflate(1.5), x -> x != player && x.isAlive())) {
                        e.hurtOrSimulate(player.damageSources().playerAttack(player), 9f);
                        e.igniteForSeconds(5);
                    }
                    sl.playSound(null, player.blockPosition(), SoundEvents.BLAZE_SHOOT, SoundSource.PLAYERS, 1.2f, 0.5f);
                    stack.hurtAndBreak(1, player, FlintlockItem.LivingEntityHelper.slot(hand));
                }
                player.getCooldowns().addCooldown(stack, 3 * 20);
                return InteractionResult.SUCCESS;
            }
            case SNAKE_BOW -> {
                ItemStack ammo = ItemStack.EMPTY;
                // Scans slots in order and takes the first arrow stack; that same stack is the one
                // shrunk after firing.
                for (int i = 0; i < player.getInventory().getContainerSize(); i++) if (player.getInventory().getItem(i).is(Items.ARROW)) { ammo = player.getInventory().getItem(i); break; }
                // Creative players may fire with no arrows, in which case ammo stays empty and is
                // never shrunk.
                if (ammo.isEmpty() && !player.getAbilities().instabuild) return InteractionResult.FAIL;
                if (level instanceof ServerLevel sl) {
                    // The arrow is built from a fresh arrow stack, so the ammo stack only loses
                    // count.
                    var arrow = new Arrow(sl, player, new ItemStack(Items.ARROW), null);
                    arrow.addEffect(new MobEffectInstance(MobEffects.POISON, 100, 1));
                    // Base damage is 10 with Armament active and 5 otherwise; the Poison above
                    // lasts 100 ticks at amplifier 1.
                    arrow.setBaseDamage(ModAttachments.get(player).armamentActive ? 10 : 5);
                    // Launch speed 3 with 0.5 inaccuracy.
                    arrow.shootFromRotation(player, player.getXRot(), player.getYRot(), 0, 3f, 0.5f);
                    sl.addFreshEntity(arrow);
                    sl.playSound(null, player.blockPosition(), SoundEvents.ARROW_SHOOT, SoundSource.PLAYERS, 1f, 1f);
                    if (!player.getAbilities().instabuild) ammo.shrink(1);
                    stack.hurtAndBreak(1, player, FlintlockItem.LivingEntityHelper.slot(hand));
                }
                // A 15-tick cooldown caps the firing rate and is set on the client as well.
                player.getCooldowns().addCooldown(stack, 15);
                return InteractionResult.SUCCESS;
            }
            // Kinds whose powers are passive or on-hit use the base right-click.
            default -> { return super.use(level, player, hand); }
        }
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay td, Consumer<Component> out, TooltipFlag flag) {
        // The description comes first, then the people's name in grey italics.
        out.accept(Component.literal(kind.description).withStyle(ChatFormatting.GRAY));
        out.accept(Component.literal("Weapon of the " + kind.people)
                .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
    }
}
