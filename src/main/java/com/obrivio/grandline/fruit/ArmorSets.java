package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.aot.AotUniform;
import com.obrivio.grandline.entity.CrewmateEntity;
import com.obrivio.grandline.npc.NpcPowers;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModEffects;
import com.obrivio.grandline.registry.ModItems;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;

/**
 * Set-bonus dispatcher. Sets register their items via {@link #put};
 * {@link #tick} applies the passive effects of the full set worn, and the set
 * id is exposed via {@link #setOf} for combat hooks (see {@link ArmorPower}).
 */
public final class ArmorSets {
	private static final Map<Item, String> SET = new HashMap<>();

	private ArmorSets() {}

	/** Register items as belonging to a set id. */
	public static void put(String setId, Item... items) {
		// An item can belong to only one set; registering it again moves it to the later set id.
		for (Item i : items) SET.put(i, setId);
	}

	/** The player's full-set id, or "" if not wearing a complete set. */
	public static String setOf(Player p) {
		String h = SET.getOrDefault(p.getItemBySlot(EquipmentSlot.HEAD).getItem(), "");
		String c = SET.getOrDefault(p.getItemBySlot(EquipmentSlot.CHEST).getItem(), "");
		// An unregistered head item maps to "", so an empty or foreign helmet means no set at all.
		// Head and chest must agree before the other slots are looked at.
		if (h.isEmpty() || !h.equals(c)) return "";
		// Captain is a two-piece set: head and chest only.
		if (h.equals("captain")) return h;
		String l = SET.getOrDefault(p.getItemBySlot(EquipmentSlot.LEGS).getItem(), "");
		String f = SET.getOrDefault(p.getItemBySlot(EquipmentSlot.FEET).getItem(), "");
		// Every other set needs all four slots registered to the same id.
		return h.equals(l) && h.equals(f) ? h : "";
	}

	// --- Stable attribute modifiers, toggled only on change. ---
	private static final Identifier SAMURAI_DMG = GrandLine.id("samurai_set_damage");
	private static final Identifier SAMURAI_KB = GrandLine.id("samurai_set_knockback");
	private static final Identifier SET_KB = GrandLine.id("set_knockback");
	private static final Identifier LONGARM_REACH = GrandLine.id("longarm_set_reach");
	private static final Identifier GIANT_HP = GrandLine.id("giant_set_health");

	/**
	 * The amount is only read when the modifier is absent; if one with the same id is already
	 * present it is kept unchanged, so a different amount takes effect only after the modifier has
	 * been removed once.
	 */
	private static void toggle(Player p, Holder<Attribute> attr, Identifier id, double amount, boolean want) {
		AttributeInstance ins = p.getAttribute(attr);
		if (ins == null) return;
		if (want && !ins.hasModifier(id)) {
			ins.addTransientModifier(new AttributeModifier(id, amount, AttributeModifier.Operation.ADD_VALUE));
		} else if (!want && ins.hasModifier(id)) {
			ins.removeModifier(id);
		}
	}

	private static MobEffectInstance e(Holder<MobEffect> effect, int amp) {
		// Each effect lasts 40 ticks (night vision 260, as it flickers during its last 200), ambient,
		// with no particles but a visible icon. Re-adding it every tick keeps it running while the
		// set is worn, and it lapses within that time after.
		// If calls come less often than every 40 ticks, the effects drop out between calls.
		return new MobEffectInstance(effect, effect.equals(MobEffects.NIGHT_VISION) ? 260 : 40, amp, true, false, true);
	}

	public static void tick(ServerPlayer p) {
		ArmorPower.tick(p);
		AotUniform.tick(p);
		String set = setOf(p);

		var inst = p.getAttribute(Attributes.ATTACK_DAMAGE);
		var kbAttr = p.getAttribute(Attributes.KNOCKBACK_RESISTANCE);
		// Samurai Set: +3 attack damage while holding a weapon.
		boolean hasDual = set.equals("samurai") && p.getMainHandItem().has(DataComponents.WEAPON);
		// Re-checked every tick, so switching to a non-weapon drops the +3 at once. The weapon
		// test reads the DataComponents.WEAPON component, not an item tag.
		if (inst != null) {
			if (hasDual && !inst.hasModifier(SAMURAI_DMG))
				inst.addTransientModifier(new AttributeModifier(SAMURAI_DMG, 3.0, AttributeModifier.Operation.ADD_VALUE));
			else if (!hasDual && inst.hasModifier(SAMURAI_DMG))
				inst.removeModifier(SAMURAI_DMG);
		}
		// Samurai Set also brings real Knockback Resistance, set-only.
		if (kbAttr != null) {
			boolean wantKb = set.equals("samurai");
			if (wantKb && !kbAttr.hasModifier(SAMURAI_KB))
				kbAttr.addTransientModifier(new AttributeModifier(SAMURAI_KB, 0.3, AttributeModifier.Operation.ADD_VALUE));
			else if (!wantKb && kbAttr.hasModifier(SAMURAI_KB))
				kbAttr.removeModifier(SAMURAI_KB);
		}
		// Set-only Knockback Resistance so it reads in the player's attribute
		// panel — for the heavy gear builds.
		toggle(p, Attributes.KNOCKBACK_RESISTANCE, SET_KB,
				set.equals("giant") || set.equals("cyborg") || set.equals("buccaneer")
						|| set.equals("purple_orca") || set.equals("beast_pirates")
						|| set.equals("diamond_kingdom")
						? set.equals("giant") || set.equals("cyborg") ? 0.6 : 0.4 : 0.0,
				set.equals("giant") || set.equals("cyborg") || set.equals("buccaneer")
						|| set.equals("purple_orca") || set.equals("beast_pirates")
						|| set.equals("diamond_kingdom"));
		// Long Arm Set: reach from the arm.
		toggle(p, Attributes.ENTITY_INTERACTION_RANGE, LONGARM_REACH,
				1.5, set.equals("longarm"));
		// Giant's heavy frame: real max HP for the build that's all bulk.
		toggle(p, Attributes.MAX_HEALTH, GIANT_HP, 8.0, set.equals("giant"));

		// Fishman set: water breathing, swim speed and strength while in water
		// or standing in the rain.
		boolean wr = p.isInWater() || p.level().isRainingAt(p.blockPosition());
		switch (set) {
			case "mink" -> {
				// Swift, lightning-footed — speed for the Mink wearer.
				p.addEffect(e(MobEffects.SPEED, 0));
				p.addEffect(e(MobEffects.JUMP_BOOST, 0));
			}
			case "fishman" -> {
				// Wade in and you breathe; swim with the grace; a little fight in
				// them too.
				if (wr) {
					p.addEffect(e(MobEffects.WATER_BREATHING, 0));
					p.addEffect(e(MobEffects.DOLPHINS_GRACE, 0));
					p.addEffect(e(MobEffects.STRENGTH, 0));
				}
			}
			case "merfolk" -> {
				// The sea answers while in the water.
				if (p.isInWater()) {
					p.addEffect(e(MobEffects.CONDUIT_POWER, 0));
					p.addEffect(e(MobEffects.DOLPHINS_GRACE, 0));
				}
			}
			case "tontatta" -> {
				// Tontatta: quick and nimble.
				p.addEffect(e(MobEffects.SPEED, 1));
				p.addEffect(e(MobEffects.HASTE, 0));
			}
			case "giant" -> {
				p.addEffect(e(MobEffects.STRENGTH, 0));
			}
			case "longleg" -> {
				p.addEffect(e(MobEffects.JUMP_BOOST, 2));
				p.addEffect(e(MobEffects.SPEED, 0));
			}
			// 260 ticks rather than the usual 40, because night vision flickers during its last
			// 200 ticks and a 40-tick refresh would keep it flickering.
			case "three_eye" -> {
				// The Second Eye sees in the dark.
				p.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, 260, 0, true, false, true));
			}
			case "buccaneer", "cyborg", "marine" -> {
				// Heavy sets: everyday protection.
				p.addEffect(e(MobEffects.RESISTANCE, 0));
			}
			case "lunarian" -> {
				// Fire-immune.
				p.addEffect(e(MobEffects.FIRE_RESISTANCE, 0));
			}
			case "shandian", "revolutionary" -> {
				p.addEffect(e(MobEffects.SPEED, 0));
				p.addEffect(e(MobEffects.JUMP_BOOST, 0));
			}
			case "fleet_admiral" -> {
				// A Fleet Admiral leads: wearing the set also makes your own
				// nearby crew hold harder.
				p.addEffect(e(MobEffects.RESISTANCE, 1));
				p.addEffect(e(MobEffects.STRENGTH, 0));
				for (var mob : p.level().getEntitiesOfClass(CrewmateEntity.class,
						p.getBoundingBox().inflate(16),
						m -> p.getUUID().equals(m.getOwnerUuid()))) {
					mob.addEffect(e(MobEffects.RESISTANCE, 0));
				}
			}
			case "zoldyck" -> {
				// Speed on foot, ghost in shadow (while sneaking), and poison
				// does nothing for you.
				p.addEffect(e(MobEffects.SPEED, 1));
				if (p.hasEffect(MobEffects.POISON)) p.removeEffect(MobEffects.POISON);
				if (p.isShiftKeyDown()) p.addEffect(e(MobEffects.INVISIBILITY, 0));
			}
			case "black_bull" -> {
				p.addEffect(e(MobEffects.STRENGTH, 0));
				// Below 30% health, you don't stop — you OVERSHOOT.
				if (p.getHealth() < p.getMaxHealth() * 0.3f) {
					p.addEffect(e(MobEffects.STRENGTH, 2));
					p.addEffect(e(MobEffects.REGENERATION, 1));
				}
			}
			case "germa_raid" -> {
				// Raid = infiltrate and strike: strong, fast, and a ghost while sneaking.
				p.addEffect(e(MobEffects.STRENGTH, 0));
				p.addEffect(e(MobEffects.SPEED, 0));
				if (p.isShiftKeyDown()) p.addEffect(e(MobEffects.INVISIBILITY, 0));
			}
			case "holy_knight" -> {
				// Sustains you and makes you sturdier.
				p.addEffect(e(MobEffects.RESISTANCE, 1));
				p.addEffect(e(MobEffects.REGENERATION, 0));
			}
			case "chimera_ant" -> {
				// A great body, and it SHRUGS OFF poison.
				p.addEffect(e(MobEffects.RESISTANCE, 0));
				p.addEffect(e(MobEffects.STRENGTH, 0));
				if (p.hasEffect(MobEffects.POISON)) p.removeEffect(MobEffects.POISON);
			}
			case "kurta" -> {
				p.addEffect(e(MobEffects.SPEED, 0));
				// At 20 max health this means below 10.
				if (p.getHealth() < p.getMaxHealth() * 0.5f) {
					p.addEffect(e(MobEffects.STRENGTH, 2));
					p.addEffect(e(MobEffects.RESISTANCE, 0));
				}
			}
			case "paladin" -> {
				p.addEffect(e(MobEffects.RESISTANCE, 1));
				p.addEffect(e(MobEffects.ABSORPTION, 0));
			}
			case "elf" -> {
				p.addEffect(e(MobEffects.SPEED, 1));
				p.addEffect(e(MobEffects.JUMP_BOOST, 0));
				if (p.level().getBlockState(p.blockPosition().below())
						.is(BlockTags.DIRT)) {
					p.addEffect(e(MobEffects.REGENERATION, 0));
				}
			}
			case "cp0" -> {
				p.addEffect(e(MobEffects.SPEED, 1));
				p.addEffect(e(MobEffects.JUMP_BOOST, 1));
				p.addEffect(e(MobEffects.RESISTANCE, 0));
			}
			case "troupe" -> {
				p.addEffect(e(MobEffects.STRENGTH, 0));
				if (p.level().isDarkOutside())
					p.addEffect(e(MobEffects.NIGHT_VISION, 0));
			}
			case "baratie" -> {
				// A cook's stamina and a sturdy arm.
				p.addEffect(e(MobEffects.SATURATION, 0));
				p.addEffect(e(MobEffects.STRENGTH, 0));
			}
			case "krieg" -> p.addEffect(e(MobEffects.RESISTANCE, 1));
			case "celestial" -> {
				p.addEffect(e(MobEffects.WATER_BREATHING, 0));
				// Foes near the wearer are sluggish.
				for (var mob : p.level().getEntitiesOfClass(Mob.class, p.getBoundingBox().inflate(8),
						m -> m instanceof Enemy)) {
					// Slowness II for 60 ticks on every Enemy mob within 8 blocks. It is refreshed
					// each tick while the wearer stays near.
					mob.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 1));
				}
			}
			case "red_hair", "whitebeard" -> {
				// Captain's coats: a bonus for the wearer and the same strength or
				// resistance for the own nearby crew.
				boolean red = set.equals("red_hair");
				p.addEffect(e(red ? MobEffects.STRENGTH : MobEffects.RESISTANCE, 0));
				p.addEffect(e(red ? MobEffects.SPEED : MobEffects.REGENERATION, 0));
				for (var mob : p.level().getEntitiesOfClass(CrewmateEntity.class,
						p.getBoundingBox().inflate(16),
						m -> p.getUUID().equals(m.getOwnerUuid()))) {
					mob.addEffect(new MobEffectInstance(red ? MobEffects.STRENGTH : MobEffects.RESISTANCE, 60, 0));
				}
			}
			case "akazaya" -> {
				// Swordsmen: only with a sword in hand.
				if (p.getMainHandItem().is(ItemTags.SWORDS)) {
					p.addEffect(e(MobEffects.STRENGTH, 0));
					p.addEffect(e(MobEffects.HASTE, 0));
				}
			}
			case "mafia_suit" -> p.addEffect(e(MobEffects.SPEED, 0));
			case "kakin_royal" -> {
				// Stand still and you hold the stance.
				if (p.getDeltaMovement().horizontalDistanceSqr() < 1.0E-4)
					p.addEffect(e(MobEffects.RESISTANCE, 1));
			}
			case "gourmet_hunter" -> {
				// A hunter's stamina never lags the hunt.
				p.addEffect(e(MobEffects.SATURATION, 0));
				p.addEffect(e(MobEffects.REGENERATION, 0));
			}
			case "examiner" -> {
				// Cleared the exam: speed for the bar to come.
				p.addEffect(e(MobEffects.SPEED, 1));
				p.addEffect(e(MobEffects.JUMP_BOOST, 0));
			}
			case "netero_gi" -> {
				// Unarmed, the border between body and gi dissolves.
				if (p.getMainHandItem().isEmpty()) {
					p.addEffect(e(MobEffects.STRENGTH, 0));
					p.addEffect(e(MobEffects.HASTE, 0));
					p.addEffect(e(MobEffects.RESISTANCE, 0));
				}
			}
			case "silver_eagle" -> {
				p.addEffect(e(MobEffects.RESISTANCE, 0));
				p.addEffect(e(MobEffects.SPEED, 0));
			}
			case "blue_rose" -> p.addEffect(e(MobEffects.REGENERATION, 0));
			case "green_mantis" -> {
				// Below half health, you hit harder.
				if (p.getHealth() < p.getMaxHealth() / 2)
					p.addEffect(e(MobEffects.STRENGTH, 1));
			}
			case "coral_peacock" -> {
				// Night vision + a gliding fall = the lantern soft-landing.
				p.addEffect(e(MobEffects.NIGHT_VISION, 0));
				p.addEffect(e(MobEffects.SLOW_FALLING, 0));
			}
			case "aqua_deer" -> {
				p.addEffect(e(MobEffects.DOLPHINS_GRACE, 0));
				p.addEffect(e(MobEffects.WATER_BREATHING, 0));
			}
			case "purple_orca" -> {
				p.addEffect(e(MobEffects.STRENGTH, 0));
			}
			case "valkyrie" -> {
				p.addEffect(e(MobEffects.RESISTANCE, 1));
				// Always among the waves.
				p.addEffect(e(MobEffects.WATER_BREATHING, 0));
				if (p.isInWater())
					p.addEffect(e(MobEffects.STRENGTH, 0));
			}
			case "heart_pirates" -> {
				p.addEffect(e(MobEffects.WATER_BREATHING, 0));
				p.addEffect(e(MobEffects.HASTE, 0));
			}
			case "beast_pirates" -> p.addEffect(e(MobEffects.STRENGTH, 1));
			case "big_mom_pirates" -> {
				// Tea Party: Lin Lin's stamina + Napoleon's hide.
				p.addEffect(e(MobEffects.SATURATION, 0));
				p.addEffect(e(MobEffects.ABSORPTION, 1));
			}
			case "baroque_works" -> {
				p.addEffect(e(MobEffects.SPEED, 0));
				if (p.isShiftKeyDown())
					p.addEffect(e(MobEffects.INVISIBILITY, 0));
			}
			case "blackbeard_pirates" -> {
				p.addEffect(e(MobEffects.STRENGTH, 0));
				p.addEffect(e(MobEffects.NIGHT_VISION, 0)); // Night World
			}
			case "impel_down" -> {
				// The fires below don't burn you.
				p.addEffect(e(MobEffects.RESISTANCE, 1));
				p.addEffect(e(MobEffects.FIRE_RESISTANCE, 0));
			}
			case "heavens_arena" -> {
				// At the arena: strong and quick.
				p.addEffect(e(MobEffects.STRENGTH, 0));
				p.addEffect(e(MobEffects.HASTE, 0));
			}
			case "ngl" -> {
				// The body mends itself and never hungers.
				p.addEffect(e(MobEffects.REGENERATION, 0));
				p.addEffect(e(MobEffects.SATURATION, 0));
			}
			case "black_whale" -> {
				p.addEffect(e(MobEffects.WATER_BREATHING, 0));
				p.addEffect(e(MobEffects.RESISTANCE, 0));
			}
			case "shingen_ryu" -> {
				// A fight gone hand-to-hand puts you past the point where "stop"
				// is an option.
				if (p.getMainHandItem().isEmpty()) {
					p.addEffect(e(MobEffects.RESISTANCE, 0));
					p.addEffect(e(MobEffects.STRENGTH, 0));
				}
			}
			case "greed_island" -> {
				// The game's luck is on your side.
				p.addEffect(e(MobEffects.LUCK, 1));
				p.addEffect(e(MobEffects.SPEED, 0));
			}
			case "royal_knights" -> {
				p.addEffect(e(MobEffects.STRENGTH, 0));
				p.addEffect(e(MobEffects.RESISTANCE, 0));
			}
			case "midnight_sun" -> {
				// Never get seen: sight in the dark, and gone while sneaking.
				p.addEffect(e(MobEffects.NIGHT_VISION, 0));
				if (p.isShiftKeyDown()) p.addEffect(e(MobEffects.INVISIBILITY, 0));
			}
			case "dark_triad" -> {
				// Strength, and wither won't stick.
				p.addEffect(e(MobEffects.STRENGTH, 1));
				p.removeEffect(MobEffects.WITHER);
			}
			case "witch_forest" -> {
				p.addEffect(e(MobEffects.REGENERATION, 0));
				p.removeEffect(MobEffects.POISON);
			}
			case "donquixote_pirates" -> {
				p.addEffect(e(MobEffects.STRENGTH, 0));
				p.addEffect(e(MobEffects.SPEED, 0));
			}
			case "shadow_beasts" -> {
				// Shadow-sight + cutting power.
				p.addEffect(e(MobEffects.STRENGTH, 0));
				p.addEffect(e(MobEffects.NIGHT_VISION, 0));
			}
			case "east_gorteau" -> { p.addEffect(e(MobEffects.RESISTANCE, 0)); p.addEffect(e(MobEffects.HASTE, 0)); }
			case "spade_army" -> { p.addEffect(e(MobEffects.RESISTANCE, 0)); p.addEffect(e(MobEffects.STRENGTH, 0)); }
			case "elbaph_warrior" -> { p.addEffect(e(MobEffects.STRENGTH, 0)); p.addEffect(e(MobEffects.JUMP_BOOST, 0)); }
			case "revolutionary_army" -> { p.addEffect(e(MobEffects.SPEED, 0)); p.addEffect(e(MobEffects.FIRE_RESISTANCE, 0)); }
			case "zoldyck_butler" -> { p.addEffect(e(MobEffects.SPEED, 0)); p.addEffect(e(MobEffects.NIGHT_VISION, 0)); }
			case "black_bulls" -> { p.addEffect(e(MobEffects.STRENGTH, 0)); p.addEffect(e(MobEffects.RESISTANCE, 0)); }
			case "seabed_temple" -> { p.addEffect(e(MobEffects.WATER_BREATHING, 0)); p.addEffect(e(MobEffects.REGENERATION, 0)); }
			case "cp9" -> { p.addEffect(e(MobEffects.SPEED, 2)); p.addEffect(e(MobEffects.JUMP_BOOST, 2)); }
			case "zodiac" -> { p.addEffect(e(MobEffects.STRENGTH, 0)); p.addEffect(e(MobEffects.RESISTANCE, 0)); p.addEffect(e(MobEffects.LUCK, 1)); }
			case "diamond_kingdom" -> p.addEffect(e(MobEffects.RESISTANCE, 1));
			case "heart_kingdom" -> { p.addEffect(e(MobEffects.DOLPHINS_GRACE, 0)); p.addEffect(e(MobEffects.REGENERATION, 0)); }
			case "sun_pirates" -> { p.addEffect(e(MobEffects.WATER_BREATHING, 0)); p.addEffect(e(MobEffects.STRENGTH, 0)); }
			case "roger_pirates" -> { p.addEffect(e(MobEffects.STRENGTH, 1)); p.addEffect(e(MobEffects.LUCK, 0)); }
			case "benjamin_army" -> { p.addEffect(e(MobEffects.RESISTANCE, 0)); p.addEffect(e(MobEffects.NIGHT_VISION, 0)); }
			case "kite_team" -> { p.addEffect(e(MobEffects.SPEED, 0)); p.addEffect(e(MobEffects.NIGHT_VISION, 0)); }
			case "ryuzen" -> { p.addEffect(e(MobEffects.STRENGTH, 0)); p.addEffect(e(MobEffects.HASTE, 0)); }
			case "wizard_king" -> { p.addEffect(e(MobEffects.REGENERATION, 0)); p.addEffect(e(MobEffects.HASTE, 0)); }
			case "metallion" -> { p.addEffect(e(MobEffects.RESISTANCE, 0)); p.addEffect(e(MobEffects.FIRE_RESISTANCE, 0)); }
			case "dc_expedition" -> {
				// The expedition to find the cure: seeing, breathing — and clean.
				p.addEffect(e(MobEffects.NIGHT_VISION, 0));
				p.addEffect(e(MobEffects.WATER_BREATHING, 0));
				p.removeEffect(ModEffects.ZOBAE_DISEASE);
			}
			case "arlong_pirates" -> {
				// The sharks own the sea around them.
				p.addEffect(e(MobEffects.WATER_BREATHING, 0));
				p.addEffect(e(MobEffects.DOLPHINS_GRACE, 0));
			}
			case "crimson_lion" -> {
				// Fire won't burn the crew...
				p.addEffect(e(MobEffects.FIRE_RESISTANCE, 0));
				// ...and they hit HARDER when they're burning or next to fire.
				if (p.isOnFire() || p.level().getBlockStates(p.getBoundingBox().inflate(1))
						.anyMatch(s -> s.is(BlockTags.FIRE)))
					p.addEffect(e(MobEffects.STRENGTH, 1));
			}
			case "golden_dawn" -> {
				// The crew stays tireless.
				p.addEffect(e(MobEffects.REGENERATION, 0));
				p.addEffect(e(MobEffects.HASTE, 0));
			}
			case "kuja" -> {
				// Armament shows as real strength, and their bodies shrug off poison.
				if (p.hasEffect(MobEffects.POISON)) p.removeEffect(MobEffects.POISON);
				if (ModAttachments.get(p).armamentActive)
					p.addEffect(e(MobEffects.STRENGTH, 0));
			}
			default -> {}
		}
		// Wearing your own race's set grants regeneration.
		String race = ModAttachments.get(p).race;
		// The empty-race check stops a player with no race from matching the "" returned for no
		// full set. Skypieans also count Shandian and Sky sets as their own.
		if (!race.isEmpty() && (set.equals(race)
				|| (race.equals("skypiean") && (set.equals("shandian") || set.equals("sky")))
				|| (race.equals("tontatta") && set.equals("tontatta")))) {
			p.addEffect(e(MobEffects.REGENERATION, 0));
		}
		// A second dispatch for sets that the first switch never names. It runs after the race
		// check, so it adds nothing to the race bonus.
		switch (set) {
			case "seastone" -> {
				// Seastone drains the wearer only while they hold a fruit.
				if (ModAttachments.get(p).getFruit() != null)
					p.addEffect(new MobEffectInstance(ModEffects.SEASTONE_DRAIN, 40, 0, true, false, true));
			}
			case "ninja" -> {
				p.addEffect(new MobEffectInstance(MobEffects.SPEED, 40, 0, true, false, true));
				// Sneak in it and you fall out of sight entirely.
				if (p.isShiftKeyDown())
					p.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 40, 0, true, false, true));
			}
			case "sky" ->
					// The whole gale helps you up, not just your legs.
					p.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 40, 1, true, false, true));
			case "captain" -> {
				// Captain: your own nearby crew fight and last harder.
				for (var mob : p.level().getEntitiesOfClass(CrewmateEntity.class,
						p.getBoundingBox().inflate(16),
						m -> p.getUUID().equals(m.getOwnerUuid()))) {
					mob.addEffect(new MobEffectInstance(MobEffects.STRENGTH, 40, 0, true, false, true));
					mob.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 40, 0, true, false, true));
				}
			}
			default -> {}
		}

		// Gear-only effects: no full set required.
		if (p.getItemBySlot(EquipmentSlot.FEET).is(ModItems.LONGLEG_GREAVES)) {
			p.addEffect(new MobEffectInstance(MobEffects.JUMP_BOOST, 40, 2, true, false, true));
			p.addEffect(new MobEffectInstance(MobEffects.SPEED, 40, 0, true, false, true));
		}
		// Revolutionary cloak on its own grants speed.
		if (p.getItemBySlot(EquipmentSlot.CHEST).is(ModItems.REVOLUTIONARY_CLOAK))
			p.addEffect(new MobEffectInstance(MobEffects.SPEED, 40, 0, true, false, true));
	}

	/** Frequent tick for short-lived set effects. */
	public static void fastTick(ServerPlayer p) {
		ArmorPower.fastTick(p);
		// Sky Island set — the wearer GLIDES: falling and HOLDING jump slows
		// the fall (jump-only, so it never tugs at walking down stairs).
		if (!p.onGround() && p.getDeltaMovement().y < -0.1
				&& !p.isShiftKeyDown() && p.getLastClientInput().jump()
				&& setOf(p).equals("sky")) {
			p.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 5, 0, true, false, true));
		}
	}

	/**
	 * On-hit set bonuses — effects alone can't do these. The Mink set sometimes
	 * strikes the target with lightning.
	 */
	public static void onAttack(Player player, LivingEntity target) {
		ArmorPower.onAttack(player, target);
		// A 35% roll per attack. The target takes 3 lightning damage credited to no entity.
		if (setOf(player).equals("mink") && player.getRandom().nextFloat() < 0.35f) {
			// Clearing the hurt cooldown lets the bolt land even though the melee hit that
			// triggered this has just started a fresh cooldown on the target.
			target.invulnerableTime = 0; // let the bolt through
			target.hurtOrSimulate(player.damageSources().lightningBolt(), 3f);
			// Particles are sent only on the server; on a client-side call the bolt applies but
			// nothing is shown.
			if (player.level() instanceof ServerLevel sl)
				sl.sendParticles(ParticleTypes.ELECTRIC_SPARK, target.getX(),
						target.getY() + 1, target.getZ(), 12, 0.3, 0.5, 0.3, 0.3);
		}
	}

	/**
	 * Damage vetoes for the set's passive armor (true = allow). Ninja free-fall
	 * up to 10 blocks, etc. Some sets also strike back at the attacker.
	 */
	public static boolean allowDamage(Player p, DamageSource s, float amount) {
		// ArmorPower vetoes first.
		if (!ArmorPower.allowDamage(p, s, amount)) return false;
		// Returning false vetoes the hit, and the checks run in order. A dodge that returns early
		// (Ninja, Second Eye, CP0, CP9, Coral Peacock) also skips every later retaliation for that
		// hit.
		String set = setOf(p);
		// Ninja Set: free-fall up to 10 blocks.
		if (set.equals("ninja") && s.is(DamageTypeTags.IS_FALL) && p.fallDistance <= 10) return false;
		// Second Eye: some hits are seen coming and avoided.
		if (set.equals("three_eye") && s.getEntity() != null
				&& p.getRandom().nextFloat() < 0.15f) return false;
		if (set.equals("cp0") && s.getEntity() != null && p.getRandom().nextFloat() < 0.1f)
			return false; // SHIGAN preempts
		// CP9 cancels every fall, whatever the distance.
		if (set.equals("cp9") && s.is(DamageTypeTags.IS_FALL)) return false; // RANKYAKU: re-angle the descent, land clean
		// Krieg Armor: melee attackers take damage back.
		if (set.equals("krieg") && s.getEntity() instanceof LivingEntity a
				&& s.getDirectEntity() == a) {
			// Reset for the same reason as the Mink bolt: the attacker's own cooldown would
			// otherwise swallow the 3 returned damage.
			a.invulnerableTime = 0;
			a.hurt(p.damageSources().generic(), 3.0f);
		}
		if (set.equals("blue_rose") && s.getEntity() instanceof LivingEntity t
				&& s.getDirectEntity() == t && !s.is(net.minecraft.world.damagesource.DamageTypes.THORNS)) t.hurt(p.damageSources().thorns(p), 2.0f);
		// Coral Peacock: some hits are seen coming and avoided.
		if (set.equals("coral_peacock") && s.getEntity() != null
				&& p.getRandom().nextFloat() < 0.12f) return false;
		if (set.equals("mafia_suit") && s.getEntity() instanceof Mob suited
				&& p.getRandom().nextFloat() < 0.1f) suited.setTarget(null);
		if (set.equals("crimson_lion") && s.getEntity() instanceof LivingEntity t
				&& s.getDirectEntity() == t) t.igniteForSeconds(4);
		if (set.equals("troupe") && s.getEntity() instanceof LivingEntity t
				&& s.getDirectEntity() == t)
			t.addEffect(new MobEffectInstance(MobEffects.POISON, 40, 0));
		// Golden Dawn: shrugs off 30% of the hits witches resist (magic).
		if (set.equals("golden_dawn") && s.is(DamageTypeTags.WITCH_RESISTANT_TO))
			return p.getRandom().nextFloat() >= 0.3f;
		// Moon Set: flame answers the attacker.
		if (set.equals("lunarian") && s.getEntity() instanceof LivingEntity t
				&& s.getDirectEntity() == t) t.igniteForSeconds(4);
		// Long-leg greaves: no fall damage up to 12 blocks.
		if (p.getItemBySlot(EquipmentSlot.FEET).is(ModItems.LONGLEG_GREAVES)
				&& s.is(DamageTypeTags.IS_FALL) && p.fallDistance <= 12) return false;
		// Seastone Set: the drain bites the next fruit-eater that lands a hit.
		if (set.equals("seastone") && s.getEntity() instanceof LivingEntity t
				&& s.getDirectEntity() == t
				&& (t instanceof Player tp ? ModAttachments.get(tp).getFruit() != null : NpcPowers.fruitOf(t) != null))
			t.addEffect(new MobEffectInstance(ModEffects.SEASTONE_DRAIN, 60, 0));
		// Reaching this line means no set vetoed the hit.
		return true;
	}

}
