package com.obrivio.grandline.item;

import com.obrivio.grandline.event.FindCommand;
import com.obrivio.grandline.net.LogPoseOpenPayload;
import com.obrivio.grandline.world.AnimeWorlds;

import java.util.function.Consumer;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.GlobalPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/** Log pose: carries a target structure and points toward it once the search has locked on. */
public class LogPoseItem extends Item {
	public LogPoseItem(Properties props) { super(props); }

	private static net.minecraft.nbt.CompoundTag data(ItemStack s) {
		net.minecraft.world.item.component.CustomData cd =
				s.get(net.minecraft.core.component.DataComponents.CUSTOM_DATA);
		// A missing component gives an empty tag, so target() reads "" and flags read false. Edits
		// to this tag are not stored; writes go through CustomData.update.
		return cd == null ? new net.minecraft.nbt.CompoundTag() : cd.copyTag();
	}

	/** The locked target, or empty if not yet set. */
	public static String target(ItemStack s) { return data(s).getStringOr("log_target", ""); }

	@Override
	public InteractionResult use(Level level, Player p, InteractionHand hand) {
		// The client returns SUCCESS without acting; all work happens on the server.
		if (!(level instanceof ServerLevel sl) || !(p instanceof ServerPlayer sp)) return InteractionResult.SUCCESS;
		ItemStack s = p.getItemInHand(hand);
		String t = target(s);
		// Sneaking with no stored target falls through to opening the list.
		if (p.isShiftKeyDown() && !t.isEmpty()) {
			select(sp, t); // shift+right-click: re-search the nearest instance of the last target
			return InteractionResult.SUCCESS;
		}
		// Open the structure list; picking one re-searches from where you stand.
		if (ServerPlayNetworking.canSend(sp, LogPoseOpenPayload.ID)) {
			ServerPlayNetworking.send(sp, new LogPoseOpenPayload(FindCommand.available(sl), t));
			sl.playSound(null, p.blockPosition(), net.minecraft.sounds.SoundEvents.SPYGLASS_USE,
					net.minecraft.sounds.SoundSource.PLAYERS, 0.7f, 1.4f);
		}
		return InteractionResult.SUCCESS;
	}

	/** Human-readable name for a structure id: "grandline:tower_alabasta" -> "Tower Alabasta". */
	public static String name(String id) {
		net.minecraft.resources.Identifier rl = net.minecraft.resources.Identifier.tryParse(id);
		if (rl == null) return id;
		StringBuilder b = new StringBuilder();
		// Slashes and underscores both split words, and empty pieces are skipped.
		// "minecraft:village_plains" -> "Village Plains (minecraft)"; "grandline:ruins/sky_isle"
		// -> "Ruins Sky Isle".
		for (String w : rl.getPath().replace('/', '_').split("_"))
			if (!w.isEmpty()) {
				if (!b.isEmpty()) b.append(' ');
				b.append(Character.toUpperCase(w.charAt(0))).append(w.substring(1));
			}
		return rl.getNamespace().equals("grandline") ? b.toString() : b + " (" + rl.getNamespace() + ")";
	}

	/** The held log pose stack, or EMPTY. */
	private static ItemStack held(ServerPlayer sp) {
		// Main hand is checked first, so it wins when both hands hold a pose.
		for (InteractionHand h : InteractionHand.values()) {
			ItemStack s = sp.getItemInHand(h);
			if (s.getItem() instanceof LogPoseItem) return s;
		}
		return ItemStack.EMPTY;
	}

	/** Search for any structure id and point the HELD log pose at it. Called from the menu/list. */
	public static void select(ServerPlayer sp, String targetId) { select(sp, targetId, held(sp)); }

	/**
	 * Point the held log pose, or else the first one in the inventory, at a structure id.
	 * Returns false if the player carries no log pose.
	 */
	public static boolean pointAny(ServerPlayer sp, String targetId) {
		ItemStack s = held(sp);
		if (s.isEmpty()) {
			// No pose in hand: fall back to the first one in the inventory.
			for (int i = 0; i < sp.getInventory().getContainerSize(); i++)
				if (sp.getInventory().getItem(i).getItem() instanceof LogPoseItem) {
					s = sp.getInventory().getItem(i);
					break;
				}
		}
		if (s.isEmpty()) return false;
		select(sp, targetId, s);
		return true;
	}

	/** Wind the given log pose onto any structure id: record it, clear any old lock, and search. */
	public static void select(ServerPlayer sp, String targetId, ItemStack s) {
		if (s.isEmpty()) return; // no pose to wind
		ServerLevel sl = sp.level();
		net.minecraft.resources.Identifier rl = net.minecraft.resources.Identifier.tryParse(targetId);
		java.util.Optional<net.minecraft.core.Holder.Reference<net.minecraft.world.level.levelgen.structure.Structure>> holder =
				rl == null ? java.util.Optional.empty()
						: sl.registryAccess().lookupOrThrow(net.minecraft.core.registries.Registries.STRUCTURE)
						.get(net.minecraft.resources.ResourceKey.create(net.minecraft.core.registries.Registries.STRUCTURE, rl));
		// An unparseable or unregistered id changes nothing on the stack.
		if (holder.isEmpty()) { sp.sendSystemMessage(Component.literal("The needle doesn't know that place.")
				.withStyle(ChatFormatting.GRAY)); return; }
		String shown = name(targetId);
		BlockPos origin = sp.blockPosition();
		// The target and the searching flag must be written before the search starts. lock() only
		// updates poses that carry this flag, so a result that arrives at once would otherwise
		// find nothing to lock.
		net.minecraft.world.item.component.CustomData.update(
				net.minecraft.core.component.DataComponents.CUSTOM_DATA, s, t -> {
					t.putString("log_target", targetId);
					t.putBoolean("log_searching", true); // in flight — never point yet, wait for the lock
				});
		// Dropping the old tracker stops inventoryTick from pointing at the previous site while
		// the new search runs. "log_x"/"log_z" stay, so the tooltip keeps the old coordinates
		// until a new lock.
		s.remove(net.minecraft.core.component.DataComponents.LODESTONE_TRACKER);
		boolean started = FindCommand.search(sl, holder.get(), origin, sp.getUUID() + ":log_pose",
				at -> lock(sp, targetId, shown, origin, at, sl.dimension()), () -> {
					clearSearching(sp, targetId); // searching flag only
					sp.sendSystemMessage(Component.literal("The needle trembles... no " + shown
							+ " within about 5,000 blocks of here.").withStyle(ChatFormatting.GRAY));
				}, pct -> sp.sendOverlayMessage(Component.literal("Log Pose: still searching for " + shown
						+ " (" + pct + "%)").withStyle(ChatFormatting.GRAY)));
		// A grandline structure that belongs to another world gets its own message instead of a dead end.
		if (!started && rl.getNamespace().equals("grandline") && !AnimeWorlds.allowsStructure(rl.getPath(), AnimeWorlds.worldOf(sl))) {
			clearSearching(sp, targetId); // searching flag is in-flight state, not locked progress
			sp.sendSystemMessage(AnimeWorlds.elsewhere(shown, rl.getPath()));
			return;
		}
		if (!started) {
			clearSearching(sp, targetId); // same: legitimately absent in this dimension
			sp.sendSystemMessage(Component.literal(shown + " can't appear in this dimension, so the needle has nothing to point at.")
					.withStyle(ChatFormatting.GRAY));
			return;
		}
		sp.sendOverlayMessage(Component.literal("Log Pose: the needle swings, searching for " + shown + "...")
				.withStyle(ChatFormatting.AQUA));
	}

	/**
	 * Clear just the in-flight "log_searching" flag from every pose naming this target; the tracker and
	 * "log_x"/"log_z" are left alone. Safe to call after any terminal outcome so a failed re-search can't
	 * strand a pose in a searching-and-never-pointing state.
	 */
	private static void clearSearching(ServerPlayer sp, String targetId) {
		// Matched by target id, so every pose wound to this target is cleared, not only the one
		// that started the search.
		for (ItemStack p : sp.getInventory())
			if (p.getItem() instanceof LogPoseItem && targetId.equals(target(p)))
				net.minecraft.world.item.component.CustomData.update(
						net.minecraft.core.component.DataComponents.CUSTOM_DATA, p, t -> t.remove("log_searching"));
	}

	private static void lock(ServerPlayer sp, String targetId, String shown, BlockPos origin, BlockPos found,
			ResourceKey<Level> dim) {
		// Lock every pose currently searching for this target, not only the one in hand.
		for (ItemStack p : sp.getInventory()) {
			if (!(p.getItem() instanceof LogPoseItem) || !targetId.equals(target(p))) continue;
			// Only poses still flagged as searching get the new lock. One that already finished or
			// was cleared keeps its own tracker.
			if (!data(p).getBooleanOr("log_searching", false)) continue;
			p.set(net.minecraft.core.component.DataComponents.LODESTONE_TRACKER,
					new net.minecraft.world.item.component.LodestoneTracker(java.util.Optional.of(GlobalPos.of(dim, found)), false));
			net.minecraft.world.item.component.CustomData.update(
					net.minecraft.core.component.DataComponents.CUSTOM_DATA, p, t -> {
						t.remove("log_searching");
						t.putInt("log_x", found.getX());
						t.putInt("log_z", found.getZ());
					});
		}
		sp.level().playSound(null, sp.blockPosition(), net.minecraft.sounds.SoundEvents.LODESTONE_COMPASS_LOCK,
				net.minecraft.sounds.SoundSource.PLAYERS, 1.0f, 1.1f);
		sp.sendSystemMessage(FindCommand.result(shown, origin, found, 0.0).copy());
	}

	@Override
	public void inventoryTick(ItemStack s, ServerLevel level, net.minecraft.world.entity.Entity owner, EquipmentSlot slot) {
		// Actively held = mainhand, or offhand when the mainhand holds no log pose.
		if (!(owner instanceof ServerPlayer p) || level.getGameTime() % 10 != 0) return;
		if (slot != EquipmentSlot.MAINHAND && slot != EquipmentSlot.OFFHAND) return;
		// Only one pose writes the action bar when both hands hold one.
		if (slot == EquipmentSlot.OFFHAND && p.getMainHandItem().getItem() instanceof LogPoseItem) return;
		String t = target(s);
		if (t.isEmpty()) return;
		// No pointing while a search is still in flight.
		if (data(s).getBooleanOr("log_searching", false)) return;
		var rec = s.get(net.minecraft.core.component.DataComponents.LODESTONE_TRACKER);
		if (rec == null || rec.target().isEmpty()) return;
		GlobalPos gp = rec.target().get();
		if (!gp.dimension().equals(level.dimension())) {
			p.sendOverlayMessage(Component.literal("Log Pose: " + name(t) + " is in another dimension")
					.withStyle(ChatFormatting.GRAY));
			return;
		}
		// +0.5 aims at the block centre. A target at x=100 and a player at x=90.5 give dx=10.
		// Height is ignored.
		double dx = gp.pos().getX() + 0.5 - p.getX(), dz = gp.pos().getZ() + 0.5 - p.getZ();
		// Truncated to whole blocks. Under 24 counts as arrived.
		int dist = (int) Math.sqrt(dx * dx + dz * dz);
		p.sendOverlayMessage(dist < 24
				? Component.literal("Log Pose: you've reached " + name(t) + "!").withStyle(ChatFormatting.GOLD)
				: Component.literal("Log Pose: " + name(t) + "  " + dist + " blocks " + FindCommand.direction(dx, dz))
						.withStyle(ChatFormatting.AQUA));
	}

	@Override
	public void appendHoverText(ItemStack s, TooltipContext ctx, TooltipDisplay dis,
			Consumer<Component> tip, TooltipFlag flag) {
		String t = target(s);
		net.minecraft.nbt.CompoundTag d = data(s);
		if (!t.isEmpty()) {
			tip.accept(Component.literal("Pointing to: " + name(t)).withStyle(ChatFormatting.AQUA));
			// Coordinates of the locked site.
			if (d.contains("log_x"))
				tip.accept(Component.literal("X " + d.getIntOr("log_x", 0) + ", Z " + d.getIntOr("log_z", 0))
						.withStyle(ChatFormatting.DARK_AQUA));
		}
		tip.accept(Component.literal("Right-click: choose any structure to find").withStyle(ChatFormatting.GRAY));
		tip.accept(Component.literal("Sneak + right-click: find the nearest one again from here")
				.withStyle(ChatFormatting.GRAY));
		tip.accept(Component.literal("Inspired by: One Piece (Nami's Log Pose)").withStyle(ChatFormatting.DARK_GRAY));
	}
}
