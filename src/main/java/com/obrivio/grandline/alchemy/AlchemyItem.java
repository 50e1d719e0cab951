/*
 * Item class for the alchemy weapons. Each instance holds one AlchemyStyle and builds its tooltip
 * from it: the flavour line, the moves bound to Z, R, Y and H, any sneak variants from
 * AlchemyMoves.extra, the requirement text from need and, for alchemy kinds, a hunger-cost note.
 */
package com.obrivio.grandline.alchemy;

import com.obrivio.grandline.fruit.AlchemyMoves;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;

/**
 * One alchemy weapon, data-driven by its style; the tooltip lists its moves,
 * what it takes to use them and, for alchemy, the hunger cost.
 */
public class AlchemyItem extends Item {
	public final AlchemyStyle style;

	public AlchemyItem(Properties properties, AlchemyStyle style) {
		super(properties);
		this.style = style;
	}

	/**
	 * Maps the style's kind to its requirement text. "weapon", and any kind not listed, falls to
	 * the default.
	 */
	public static String need(AlchemyStyle s) {
		return switch (s.kind) {
			case "clap" -> "Clap alchemy: only for those who have seen the Truth (a Human Transmutation).";
			case "circle" -> "Circle alchemy: read an Alchemy Textbook to use it.";
			case "alkahestry" -> "Alkahestry: read an Alchemy Textbook to use it.";
			case "scar" -> "Scar's arm: read an Alchemy Textbook to use it.";
			case "stone" -> "Needs a Philosopher's Stone to draw on (and the Alchemy Textbook).";
			default -> "A weapon: no alchemy needed.";
		};
	}

	@Override
	public void appendHoverText(ItemStack stack, TooltipContext context, TooltipDisplay display,
			Consumer<Component> tooltip, TooltipFlag flag) {
		tooltip.accept(Component.literal(style.line).withStyle(ChatFormatting.ITALIC, ChatFormatting.AQUA));
		// Label i goes with moves[i], so the loop reads moves 0 to 3, and every style needs at
		// least four moves, which all current styles have.
		String[] k = {"Z", "R", "Y", "H"};
		for (int i = 0; i < 4; i++) {
			tooltip.accept(Component.literal(k[i] + "  " + AlchMove.name(style.moves[i]))
					.withStyle(ChatFormatting.YELLOW));
		}
		for (int i = 0; i < 4; i++) {
			String extra = AlchemyMoves.extra(style, i);
			// A null extra means that key has no sneak variant, and its line is left out.
			if (extra != null) {
				tooltip.accept(Component.literal("Sneak+" + k[i] + "  " + AlchMove.name(extra))
						.withStyle(ChatFormatting.GOLD));
			}
		}
		tooltip.accept(Component.literal(need(style)).withStyle(ChatFormatting.DARK_GRAY));
		// Weapon styles get no cost line, since alchemy() is false only for them.
		if (style.alchemy()) {
			tooltip.accept(Component.literal(
					"Costs hunger (Equivalent Exchange); a Philosopher's Stone pays instead.")
					.withStyle(ChatFormatting.DARK_GRAY));
		}
	}
}
