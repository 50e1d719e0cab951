/*
 * Defines the Dark Continent's items: three consumables, a travel chart and a plain lore item. The
 * consumables act in finishUsingItem, change the entity only on the server side, and then hand the
 * stack back to the base Item logic. The chart's use reports success on the client and decides on
 * the server whether to cross. Every item builds its tooltip through the shared lines helper.
 */
package com.obrivio.grandline.item;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.registry.ModEffects;
import com.obrivio.grandline.world.DarkContinent;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/** Dark Continent items. */
public final class DCItems {

    /**
     * Static holder for the item classes, so it cannot be instantiated.
     */
    private DCItems() {}

    /**
     * Adds one tooltip component per string. The first string is light purple and every later one
     * is gray, so {"a","b","c"} yields one purple line and two gray lines. An empty array adds
     * nothing.
     */
    private static void lines(Consumer<Component> out, String... lines) {
        for (int i = 0; i < lines.length; i++) {
            out.accept(Component.literal(lines[i])
                    .withStyle(i == 0 ? ChatFormatting.LIGHT_PURPLE : ChatFormatting.GRAY));
        }
    }

    /** CURE HERB — clears every harmful effect (Zobae disease included) and heals completely. */
    public static class CureHerb extends Item {
        public CureHerb(Properties p) { super(p); }

        @Override
        public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
            // The client runs this method too, but only the server removes, heals and adds
            // effects. On the client it falls straight through to super.
            if (!level.isClientSide()) {
                // The harmful effects are collected into a separate list before any are removed,
                // so removeEffect never changes the active-effect collection while its stream is
                // being read.
                for (var removable : entity.getActiveEffects().stream()
                        .filter(e -> !e.getEffect().value().isBeneficial()).toList()) entity.removeEffect(removable.getEffect());
                // Zobae disease is removed explicitly, whether or not the harmful filter above
                // already caught it.
                entity.removeEffect(ModEffects.ZOBAE_DISEASE);
                entity.setHealth(entity.getMaxHealth());
                // 400 ticks is 20 seconds at 20 ticks per second, and amplifier 1 means
                // Regeneration II.
                entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 400, 1));
                entity.clearFire();
                ((ServerLevel) level).sendParticles(ParticleTypes.HAPPY_VILLAGER,
                        entity.getX(), entity.getY() + 1, entity.getZ(), 30, 0.5, 0.8, 0.5, 0.05);
                // A null player sends the chime to every nearby listener, including the user.
                level.playSound(null, entity.blockPosition(), SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 1.2F, 1.4F);
            }
            return super.finishUsingItem(stack, level, entity);
        }

        @Override public void appendHoverText(ItemStack s, TooltipContext c, TooltipDisplay d, Consumer<Component> out, TooltipFlag f) {
            lines(out, "Cures every illness, even the Zobae disease",
                    "Clears all harmful effects and heals you completely",
                    "Grows wild in Brion's jungle on the Dark Continent");
        }
    }

    /** NITRO RICE — survival liquid: Strength II + Haste II + Speed + visible timer. */
    public static class NitroRice extends Item {
        public NitroRice(Properties p) { super(p); }

        @Override
        public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
            if (!level.isClientSide()) {
                // 20 * 60 * 5 = 6000 ticks, or 5 minutes. Amplifier 1 gives level II, and the
                // Speed line's amplifier 0 gives level I. The false/true flags mark the effect as
                // non-ambient with particles shown.
                entity.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 20 * 60 * 5, 1, false, true));
                entity.addEffect(new MobEffectInstance(MobEffects.HASTE, 20 * 60 * 5, 1, false, true));
                entity.addEffect(new MobEffectInstance(MobEffects.SPEED, 20 * 60 * 5, 0, false, true));
                // This two-second Saturation is the only hunger effect here, and it backs the
                // "Fills you completely" tooltip line.
                entity.addEffect(new MobEffectInstance(MobEffects.SATURATION, 40, 0));
            }
            return super.finishUsingItem(stack, level, entity);
        }

        @Override public void appendHoverText(ItemStack s, TooltipContext c, TooltipDisplay d, Consumer<Component> out, TooltipFlag f) {
            lines(out, "Fills you completely", "Strength II, Haste II and Speed for 5 minutes",
                    "Grows on the Wishing Mist Plains of the Dark Continent");
        }
    }

    /** TRINITY ELIXIR — the base of every liquid of the continent: +1 heart permanently (stacks up to 10). */
    public static class TrinityElixir extends Item {
        /**
         * Limit on stacked +1 heart modifiers per player.
         */
        private static final int MAX = 10;

        public TrinityElixir(Properties p) { super(p); }

        @Override
        public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
            // Only a server player gains hearts. Any other entity that finishes the item just gets
            // the base Item handling.
            if (!level.isClientSide() && entity instanceof ServerPlayer sp) {
                AttributeInstance hp = sp.getAttribute(Attributes.MAX_HEALTH);
                int gained = 0;
                while (gained < MAX && hp != null && hp.getModifier(GrandLine.id("trinity_" + gained)) != null) gained++;
                if (hp != null && gained < MAX) {
                    // 2.0 health points is one heart. ADD_VALUE adds it flat to the base maximum,
                    // and a permanent modifier stays on the attribute.
                    hp.addPermanentModifier(new AttributeModifier(GrandLine.id("trinity_" + gained), 2.0,
                            AttributeModifier.Operation.ADD_VALUE));
                    sp.sendSystemMessage(Component.literal("The Trinity Elixir becomes part of you: +1 heart for good ("
                            + (gained + 1) + "/" + MAX + ").").withStyle(ChatFormatting.AQUA));
                } else {
                    // Reached when the attribute is absent or all MAX slots are taken. No modifier
                    // is added in that case.
                    sp.sendSystemMessage(Component.literal("Your body can't take any more of it. It heals you instead.")
                            .withStyle(ChatFormatting.GRAY));
                }
                // Heals 20 points (ten hearts) in both branches, so a full player still gets the
                // healing.
                sp.heal(20);
                level.playSound(null, sp.blockPosition(), SoundEvents.BEACON_POWER_SELECT, SoundSource.PLAYERS, 1.0F, 1.6F);
            }
            return super.finishUsingItem(stack, level, entity);
        }

        @Override public void appendHoverText(ItemStack s, TooltipContext c, TooltipDisplay d, Consumer<Component> out, TooltipFlag f) {
            lines(out, "+1 max heart, permanently (up to +10)", "The base of every liquid, from the Dark Continent",
                    "Found where the Mimbo expedition fell, and in Pap's den");
        }
    }

    /** MOBIUS CHART — crosses Lake Mobius; the way back is ONLY the camp's gate. */
    public static class MobiusChart extends Item {
        public MobiusChart(Properties p) { super(p); }

        @Override
        public InteractionResult use(Level level, Player player, InteractionHand hand) {
            // The client only reports success. The server alone checks the dimension, uses up the
            // item and moves the player.
            if (level.isClientSide()) return InteractionResult.SUCCESS;
            ServerPlayer sp = (ServerPlayer) player;
            // Inside the Dark Continent the chart refuses to act. FAIL leaves the stack untouched.
            if (DarkContinent.in(level)) {
                sp.sendOverlayMessage(Component.literal(
                        "The chart only shows the way out. To get home, reach the camp's gate.")
                        .withStyle(ChatFormatting.GRAY));
                return InteractionResult.FAIL;
            }
            // In creative mode the chart is never used up.
            if (!sp.isCreative()) sp.getItemInHand(hand).shrink(1); // single use
            // DarkContinent.enter carries out the crossing for this server player.
            DarkContinent.enter(sp);
            return InteractionResult.SUCCESS;
        }

        @Override public void appendHoverText(ItemStack s, TooltipContext c, TooltipDisplay d, Consumer<Component> out, TooltipFlag f) {
            lines(out, "Right-click: cross Lake Mobius to the Dark Continent",
                    "Used up on the way. The only way back is the camp's gate",
                    "(or the gate in the Dark Continent Gate landmark)");
        }
    }

    /** Simple lore item with fixed hover text. */
    public static class Lore extends Item {
        /**
         * The tooltip strings as passed in; the first one is shown in light purple and the rest in
         * gray.
         */
        private final String[] text;

        public Lore(Properties p, String... text) { super(p); this.text = text; }

        @Override public void appendHoverText(ItemStack s, TooltipContext c, TooltipDisplay d, Consumer<Component> out, TooltipFlag f) {
            lines(out, text);
        }
    }
}
