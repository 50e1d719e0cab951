/*
 * Gives a set of hero-themed items their behaviour, chosen by a Kind value fixed at construction.
 * On right-click, the five food kinds hand off to the normal eating path and get their effects in
 * finishUsingItem, while every other kind acts at once on the server. Server-side branches load
 * the player's Hero record, change fields such as strain, notoriety or trigger time, then call
 * save so the change persists. The hair item goes through QuirkItem.manifest, the same assignment
 * path Quirk items use, and the stack only shrinks after a success. The tooltip switch has no
 * default, so every new Kind needs a tooltip line or the code will not compile.
 */
package com.obrivio.grandline.mha;

import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fruit.QuirkMoves;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.jjk.Jujutsu;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class MhaItem extends Item {

    /**
     * The kind selects the branch taken in use, finishUsingItem and the tooltip; food() decides
     * which kinds are eaten rather than used.
     */
    public enum Kind { HAIR, TRIGGER, LICENSE, STUDENT_ID, MEDAL, NOTEBOOK,
                       KATSUDON, CANDY_APPLE, MOCHI, COLD_SOBA, LUNCH_RUSH_MEAL, CURE }

    /**
     * Fixed for the item's lifetime, so one registered item always behaves as one kind.
     */
    public final Kind kind;

    public MhaItem(Properties props, Kind kind) {
        super(props);
        this.kind = kind;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Food items are consumed with the normal animation (finishUsingItem
        // applies their effect); everything else is a gesture.
        if (food()) return super.use(level, player, hand);

        ItemStack stack = player.getItemInHand(hand);
        // The client returns SUCCESS without acting, so messages, Hero changes and stack shrinking
        // happen once, in the server copy of this call.
        if (!(player instanceof ServerPlayer sp)) return InteractionResult.SUCCESS;
        Hero hero = Hero.of(sp);
        // Game time in ticks; TRIGGER adds to it so the boost is stored as an absolute expiry tick
        // rather than a countdown.
        long now = sp.level().getGameTime();

        switch (kind) {
            // Two refusals come before any effect: a player who already has a Quirk, then one with
            // a cursed technique. Either one returns without using the hair.
            case HAIR -> {
                // Only a Quirkless body can inherit One For All.
                if (hero.quirk() != null) {
                    sp.sendSystemMessage(Component.literal(
                            "One For All can only be passed to someone without a Quirk of their own.")
                            .withStyle(ChatFormatting.GRAY));
                    return InteractionResult.SUCCESS;
                }
                // A Quirk doesn't take hold in a body that already runs on
                // cursed energy.
                if (Jujutsu.of(sp).technique() != null) {
                    sp.sendSystemMessage(Component.literal(
                            "Your body already runs on cursed energy. One For All won't take.")
                            .withStyle(ChatFormatting.GRAY));
                    return InteractionResult.SUCCESS;
                }
                sp.sendSystemMessage(Component.literal("\"Eat this.\"")
                        .withStyle(ChatFormatting.GOLD, ChatFormatting.ITALIC));
                MoveFx.spawn(sp, "OFA_INHERIT*1.8", 0x8AF0A0, null, false);
                // manifest is called with replace false, which is fine because a current Quirk was
                // already refused above. The hair is spent only when manifest returns true, so any
                // refusal there keeps it, and creative players never lose it.
                if (QuirkItem.manifest(sp, Quirk.ONE_FOR_ALL, false)) {
                    Quests.event(sp, "mha_ofa_inherit");
                    if (!sp.isCreative()) stack.shrink(1);
                }
            }
            case TRIGGER -> {
                if (hero.quirk() == null) {
                    sp.sendSystemMessage(Component.literal(
                            "Trigger boosts a Quirk. You don't have one.")
                            .withStyle(ChatFormatting.GRAY));
                    return InteractionResult.SUCCESS;
                }
                // 900 ticks at 20 per second is 45 seconds, the same length as the Strength effect
                // applied below.
                hero.triggerUntil = now + 900; // 45s
                // Strain is capped at 100; at strain 90 this gives min(100, 115) = 100.
                hero.strain = Math.min(100, hero.strain + 25);
                hero.notoriety += 15;
                hero.save(sp);
                sp.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 900, 0));
                sp.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 160, 0));
                MoveFx.spawn(sp, "TRIGGER_INJECT*1.2", 0xC82A6A, null, false);
                sp.level().playSound(null, sp.blockPosition(), SoundEvents.BREWING_STAND_BREW,
                        SoundSource.PLAYERS, 1f, 0.6f);
                sp.sendSystemMessage(Component.literal(
                        "Trigger: your Quirk runs wild. Moves hit 30% harder for 45 seconds, "
                        + "and the strain comes fast.").withStyle(ChatFormatting.LIGHT_PURPLE));
                if (!sp.isCreative()) stack.shrink(1);
            }
            case NOTEBOOK -> {
                // look finds the first living entity other than the player along the gaze, up to
                // 24 blocks away.
                LivingEntity target = look(sp, 24);
                // With nothing in sight the notebook falls back to showing the player's own
                // record, the same call the record items make.
                if (target == null) { QuirkMoves.record(sp, hero); return InteractionResult.SUCCESS; }
                Quirk tq = QuirkMoves.quirkOfPublic(target);
                sp.level().playSound(null, sp.blockPosition(), SoundEvents.BOOK_PAGE_TURN, SoundSource.PLAYERS, 1f, 1f);
                if (tq == null) {
                    sp.sendSystemMessage(Component.literal(target.getName().getString() + ": no Quirk to write down.")
                            .withStyle(ChatFormatting.GRAY));
                } else {
                    sp.sendSystemMessage(Component.literal("Hero Analysis: " + target.getName().getString())
                            .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD));
                    sp.sendSystemMessage(Component.literal(tq.name + " (" + tq.type + "): " + tq.line)
                            .withStyle(ChatFormatting.GRAY));
                    sp.sendSystemMessage(Component.literal("Weakness: "
                            + Quirk.drawbackText(tq.drawback)).withStyle(ChatFormatting.RED));
                    // 400 ticks is 20 seconds of Glowing on the analysed target. It only applies
                    // when the target has a Quirk.
                    target.addEffect(new MobEffectInstance(MobEffects.GLOWING, 400, 0));
                    // The analysis gives Quirk XP only to players who have a Quirk themselves.
                    if (hero.quirk() != null) Hero.gain(sp, 2);
                }
            }
            case CURE -> {
                // The Cure works only with no current Quirk and a non-empty lost record; in every
                // other case the first message or the second is shown and the item is kept.
                if (hero.quirk() != null || hero.lost.isEmpty()) {
                    sp.sendSystemMessage(Component.literal(hero.quirk() != null
                            ? "Your Quirk is whole. The Cure has nothing to restore."
                            : "You have no destroyed Quirk to restore.")
                            .withStyle(ChatFormatting.GRAY));
                    return InteractionResult.SUCCESS;
                }
                QuirkMoves.rewind(sp, false);
                sp.level().playSound(null, sp.blockPosition(), SoundEvents.BREWING_STAND_BREW, SoundSource.PLAYERS, 1f, 1.2f);
                if (!sp.isCreative()) stack.shrink(1);
            }
            // Food kinds never get here, because use returns through super.use before the switch.
            default -> { // LICENSE, STUDENT_ID, MEDAL
                QuirkMoves.record(sp, hero);
            }
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * A kind that returns true skips every branch in use and gets its effect only in
     * finishUsingItem, so this list and the cases there must agree.
     */
    private boolean food() {
        return switch (kind) {
            case KATSUDON, CANDY_APPLE, MOCHI, COLD_SOBA, LUNCH_RUSH_MEAL -> true;
            default -> false;
        };
    }

    @Override
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
        // On the client, or when a non-player finishes eating, only the default consumption runs
        // and no Hero state is touched.
        if (level.isClientSide() || !(entity instanceof ServerPlayer sp)) return super.finishUsingItem(stack, level, entity);
        Hero hero = Hero.of(sp);
        switch (kind) {
            case KATSUDON -> {
                // 20 * 300 ticks is five minutes of Luck; the Strength below lasts 20 * 60, one
                // minute.
                sp.addEffect(new MobEffectInstance(MobEffects.LUCK, 20 * 300, 0));
                sp.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 20 * 60, 0));
                if (hero.quirk() != null) Hero.gain(sp, 3);
                sp.sendSystemMessage(Component.literal("Katsudon, for luck. You feel ready for anything.")
                        .withStyle(ChatFormatting.GOLD));
            }
            case CANDY_APPLE -> {
                sp.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 200, 1));
                // Strain is floored at zero; at strain 10 this gives max(0, -15) = 0.
                hero.strain = Math.max(0, hero.strain - 25);
                hero.save(sp);
            }
            case MOCHI -> {
                sp.removeEffect(MobEffects.NAUSEA);
                sp.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 400, 0));
                // Compares the stored raw key string, not the resolved Quirk, and eases strain
                // only when that key equals "zero_gravity".
                if ("zero_gravity".equals(hero.quirk)) {
                    hero.strain = Math.max(0, hero.strain - 40);
                    hero.save(sp);
                }
            }
            case COLD_SOBA -> {
                sp.clearFire();
                sp.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 1200, 0));
                // Clears frost along with the fire and gives 20 * 60 = 1200 ticks of Fire
                // Resistance, then saves both Hero fields in one call.
                hero.frost = 0;
                hero.strain = Math.max(0, hero.strain - 20);
                hero.save(sp);
            }
            case LUNCH_RUSH_MEAL -> {
                sp.addEffect(new MobEffectInstance(MobEffects.SATURATION, 40, 0));
                sp.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 300, 0));
                // 20 * 120 is 2400 ticks, two minutes, and amplifier 1 is Absorption II.
                sp.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, 20 * 120, 1));
            }
            default -> {}
        }
        // The effects above are applied first; super then finishes the normal consumption and
        // returns the resulting stack.
        return super.finishUsingItem(stack, level, entity);
    }

    /**
     * Casts a ray dist blocks long from the eye along the look vector. The search box is the
     * player's box swept along that ray and grown by one block. Only living entities other than
     * the player pass the filter, and the last argument is the squared range, 576 for dist 24. It
     * returns null on a miss, and the cast is sound because the filter admits only LivingEntity.
     */
    private static LivingEntity look(ServerPlayer sp, double dist) {
        Vec3 eye = sp.getEyePosition();
        Vec3 end = eye.add(sp.getLookAngle().scale(dist));
        EntityHitResult hit = ProjectileUtil
                .getEntityHitResult(sp, eye, end,
                        sp.getBoundingBox().expandTowards(sp.getLookAngle().scale(dist)).inflate(1.0),
                        e -> e instanceof LivingEntity && e != sp, dist * dist);
        return hit == null ? null : (LivingEntity) hit.getEntity();
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                Consumer<Component> lines, TooltipFlag flag) {
        // A switch expression over the enum with no default, so each kind must have a line here.
        lines.accept(Component.literal(switch (kind) {
            case HAIR -> "\"Eat this.\" If you have no Quirk, One For All becomes yours.";
            case TRIGGER -> "An illegal Quirk booster: 45 seconds of 30% harder moves, "
                    + "at the cost of strain and notoriety.";
            case LICENSE -> "Proof you passed the Provisional Hero License Exam. Use it to see your record.";
            case STUDENT_ID -> "U.A. High School. Use it to see your record.";
            case MEDAL -> "First place at the U.A. Sports Festival. Use it to see your record.";
            case NOTEBOOK -> "Deku's notes. Use it on someone to learn their Quirk and its weakness.";
            case KATSUDON -> "Deku's favourite, for luck: Luck and Strength, and a little Quirk XP.";
            case CANDY_APPLE -> "Eri's favourite: it heals you and eases your Quirk's strain.";
            case MOCHI -> "Uraraka's favourite: it settles nausea, and eases Zero Gravity's strain.";
            case COLD_SOBA -> "Todoroki's favourite: puts out fire, cools you down, and eases the strain.";
            case LUNCH_RUSH_MEAL -> "A set meal from U.A.'s cafeteria: it fills you up and keeps you going.";
            case CURE -> "Made from Eri's blood: it restores a Quirk that a Quirk-Destroying Bullet took.";
        }).withStyle(ChatFormatting.GRAY));
    }
}
