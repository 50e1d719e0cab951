/*
 * AotItem is one item class whose right-click, tooltip, glint and gas bar all branch on the Kind
 * fixed at construction. On the server, use dispatches per kind: it reports or refills ODM gas
 * through Odm, injects a Titan through TitanShifter, grants a timed effect with a cooldown, or
 * sends lore lines to chat. It then spawns a small cloud of particles. Gas shown in the bar and
 * tooltip is read from the stack by Odm.gas against a capacity of 300.
 */
package com.obrivio.grandline.aot;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * A story item whose right-click effect and tooltip are chosen by its {@link Kind}.
 */
public class AotItem extends Item {

    /**
     * Each constant selects one branch in use and in appendHoverText. The tooltip switch is an
     * exhaustive switch expression, so a new constant will not compile until it gets a blurb
     * there.
     */
    public enum Kind {
        ODM_GEAR, GAS_CANISTER, TITAN_SERUM, SPINAL_FLUID, BASEMENT_KEY,
        JOURNAL, POTATO, SCARF, ICE_BURST_STONE, CRYSTAL, ARMBAND, EMBLEM, NOTEBOOK
    }

    /**
     * Fixed per instance, so every stack of a registered item behaves the same way.
     */
    public final Kind kind;

    public AotItem(Properties props, Kind kind) {
        super(props);
        this.kind = kind;
    }

    /**
     * Sends each line as a separate grey italic chat message, in argument order, rather than as an
     * action-bar overlay.
     */
    private static void lore(ServerPlayer player, String... lines) {
        for (String line : lines) {
            player.sendSystemMessage(Component.literal(line)
                    .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        }
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // POTATO returns before the server check, so it gets only the base Item behaviour, with no
        // particles and no lore.
        if (kind == Kind.POTATO) {
            return super.use(level, player, hand);
        }
        // On the client, or for a non-server player, the method reports success without doing
        // anything. All effects and item consumption run only on the server side.
        if (!(player instanceof ServerPlayer sp) || !(level instanceof ServerLevel sl)) {
            return InteractionResult.SUCCESS;
        }
        switch (kind) {
            // Reads the gas from the held stack itself, not from the gear that Odm.gear would
            // find.
            case ODM_GEAR -> sp.sendSystemMessage(Component.literal(
                    "Gas: " + Odm.gas(stack) + " / 300"
                    + ". Carry it, and the blades, Thunder Spears and anti-personnel guns can fly.")
                    .withStyle(ChatFormatting.AQUA));
            // Returning early when no gear is found skips the particle burst at the end of the
            // method.
            case GAS_CANISTER -> {
                // Refill the player's ODM gear in place.
                ItemStack gear = Odm.gear(sp);
                if (gear.isEmpty()) {
                    sp.sendSystemMessage(Component.literal("You have no ODM gear to fill.")
                            .withStyle(ChatFormatting.GRAY));
                    return InteractionResult.SUCCESS;
                } else {
                    // Adds 150, which is half of the 300 capacity shown. The new total is then
                    // shown on the action bar, because the second argument true makes it an
                    // overlay.
                    Odm.refill(gear, 150);
                    sl.playSound(null, sp.blockPosition(), SoundEvents.FIRE_EXTINGUISH,
                            SoundSource.PLAYERS, 0.8f, 1.8f);
                    sp.sendSystemMessage(Component.literal("Gas refilled: "
                            + Odm.gas(gear) + " / 300")
                            .withStyle(ChatFormatting.AQUA), true);
                    // Creative players refill without using up the canister. The serum branches
                    // follow the same rule.
                    if (!sp.isCreative()) {
                        stack.shrink(1);
                    }
                }
            }
            // Passing null lets TitanShifter choose the Titan. The serum is consumed only when
            // inject returns true, so a refused injection keeps the item.
            case TITAN_SERUM -> {
                // Spineless serum: a random one of the Nine.
                if (TitanShifter.inject(sp, null) && !sp.isCreative()) {
                    stack.shrink(1);
                }
            }
            case SPINAL_FLUID -> {
                // The Titan is chosen by this item's registry path. If no NineTitan matches,
                // nothing is injected, but the particles still spawn.
                NineTitan titan = NineTitan.bySerum(
                        BuiltInRegistries.ITEM.getKey(this).getPath());
                if (titan != null && TitanShifter.inject(sp, titan) && !sp.isCreative()) {
                    stack.shrink(1);
                }
            }
            case BASEMENT_KEY -> lore(sp,
                    "The key Grisha Yeager always wore around his neck. It opens the basement"
                    + " of the Yeager house in Shiganshina.",
                    "In the basement: the truth of the world. Humanity is not extinct. The"
                    + " Titans are people. And the enemy is across the sea.");
            case JOURNAL -> lore(sp,
                    "\"I am Grisha Yeager. I am an Eldian of Marley, born in the Liberio"
                    + " internment zone.\"",
                    "\"The Titans were once people of Eldia, the subjects of Ymir. The Nine"
                    + " Titans can be passed on; whoever inherits one has thirteen years left"
                    + " to live.\"",
                    "\"The Walls are built from the hardened bodies of countless Colossal"
                    + " Titans. The Founding Titan can wake them.\"");
            case SCARF -> {
                // Wrapping the scarf grants brief Resistance, then a cooldown.
                sp.addEffect(new MobEffectInstance(MobEffects.RESISTANCE, 200, 0));
                sp.sendSystemMessage(Component.literal(
                        "\"Wrap it around you.\" It's warm.")
                        .withStyle(ChatFormatting.RED, ChatFormatting.ITALIC));
                // 1200 ticks is a 60 second cooldown on this item, which blocks reuse even though
                // no stack is consumed.
                sp.getCooldowns().addCooldown(stack, 1200);
            }
            case ICE_BURST_STONE -> lore(sp,
                    "A blue crystal that glows in the dark. It powers the ODM gear's gas"
                    + " and is forged into ultrahard steel.");
            case CRYSTAL -> lore(sp,
                    "Hardened Titan flesh. It never melts, and it is harder than any"
                    + " steel.");
            case ARMBAND -> lore(sp,
                    "Every Eldian in Marley must wear it: the star of the internment"
                    + " zones.");
            case EMBLEM -> {
                // Wings of Freedom: rally yourself with a burst of Speed.
                sp.addEffect(new MobEffectInstance(MobEffects.SPEED, 300, 0));
                sl.playSound(null, sp.blockPosition(),
                        SoundEvents.NOTE_BLOCK_TRUMPET.value(), SoundSource.PLAYERS, 1.0f, 1.1f);
                sp.sendSystemMessage(Component.literal(
                        "Shinzou wo sasageyo! Dedicate your heart!")
                        .withStyle(ChatFormatting.DARK_GREEN, ChatFormatting.BOLD), true);
                sp.getCooldowns().addCooldown(stack, 1200);
            }
            case NOTEBOOK -> lore(sp,
                    "Ilse Langnar's notebook, found in the Forest of Giant Trees beside"
                    + " her body.",
                    "\"The Titan spoke. It bowed. It called me... Ymir-sama.\"");
        }
        // Reached by every server-side branch except the empty-gear return. It spawns four cloud
        // particles one block above the feet, spread 0.3 on each axis.
        sl.sendParticles(ParticleTypes.CLOUD, sp.getX(), sp.getY() + 1.0, sp.getZ(),
                4, 0.3, 0.3, 0.3, 0.01);
        return InteractionResult.SUCCESS;
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        // The enchantment glint marks only the two injectable kinds.
        return kind == Kind.SPINAL_FLUID || kind == Kind.TITAN_SERUM;
    }

    /** The ODM gear's gas gauge. */
    @Override
    public boolean isBarVisible(ItemStack stack) {
        // Only ODM gear uses the durability bar, and it uses it as a gas gauge.
        return kind == Kind.ODM_GEAR;
    }

    @Override
    public int getBarWidth(ItemStack stack) {
        // Scales gas to the 13-pixel bar. For example, 150 gas gives 13 × 150 / 300 = 6.5, which
        // rounds to 7, and 300 gives the full 13.
        return kind == Kind.ODM_GEAR
                ? Math.round(13f * Odm.gas(stack) / 300f)
                : super.getBarWidth(stack);
    }

    @Override
    public int getBarColor(ItemStack stack) {
        // A fixed light blue is used for the gas bar. Other kinds keep the default colour, though
        // their bar is hidden anyway.
        return kind == Kind.ODM_GEAR ? 0x8AD8FF : super.getBarColor(stack);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay tip,
            Consumer<Component> lines, TooltipFlag flag) {
        String blurb = switch (kind) {
            case ODM_GEAR -> "Gas: " + Odm.gas(stack) + " / 300"
                    + ". Carry it to fly with ODM weapons; it also breaks your falls.";
            case GAS_CANISTER -> "Use it to refill your ODM gear (half a tank). An empty tank refills itself from canisters in your inventory.";
            case TITAN_SERUM -> "Inject it: you inherit one of the Nine Titans at random. Then press the Titan Shift key to transform.";
            case SPINAL_FLUID -> {
                NineTitan t = NineTitan.bySerum(BuiltInRegistries.ITEM.getKey(this).getPath());
                // The int cast truncates the height, so 15.9 would show as 15. An unmatched serum
                // yields an empty blurb, which the check below then skips.
                yield t == null ? "" : "Inject it to inherit the " + t.name
                        + " (" + (int) t.height + " m). " + t.line;
            }
            case BASEMENT_KEY -> "Use it to remember what Grisha left in the basement.";
            case JOURNAL -> "Use it to read.";
            case POTATO -> "\"Why did you eat a potato?\" \"...It was right there.\"";
            case SCARF -> "Carried: when you're near death, you fight harder. Use it to wrap it round you (Resistance).";
            case ICE_BURST_STONE -> "Forged into ultrahard steel blades and ODM gas.";
            case CRYSTAL -> "Dropped by Titans that harden. Forged into Thunder Spears and armour.";
            case ARMBAND -> "Worn by every Eldian of Marley.";
            case EMBLEM -> "The Wings of Freedom. Use it to rally yourself (Speed).";
            case NOTEBOOK -> "Use it to read.";
        };
        // Skipping an empty blurb avoids adding a blank tooltip line.
        if (!blurb.isEmpty()) {
            lines.accept(Component.literal(blurb)
                    .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        }
        // Both serum kinds get this extra dark red warning line after their blurb.
        if (kind == Kind.SPINAL_FLUID || kind == Kind.TITAN_SERUM) {
            lines.accept(Component.literal(
                    "The Curse of Ymir: a Shifter has thirteen years to live.")
                    .withStyle(ChatFormatting.DARK_RED));
        }
    }
}
