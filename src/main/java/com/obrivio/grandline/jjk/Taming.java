package com.obrivio.grandline.jjk;

import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.fx.MoveFxEntity;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.phys.Vec3;

/**
 * Taming of Ten Shadows shikigami. The first call of an untamed shikigami begins
 * a rite instead: the shikigami rises as an enemy, and if its summoner beats it
 * alone within two minutes it is tamed for good. If the time runs out, the
 * summoner falls or leaves, or someone else lands the kill, it stays untamed.
 */
public final class Taming {

	/**
	 * name is shown in chat and the custom name, look is the effect key shown over the body, hp
	 * and dmg become max health and attack damage, and flies picks a phantom body over a ravager.
	 */
	private record Shiki(String name, String look, float hp, float dmg, float scale, boolean flies) {
	}

	/**
	 * Keyed by summon id. A summon missing from this map is never gated by a rite.
	 */
	private static final Map<String, Shiki> SHIKI = new HashMap<>();

	static {
		SHIKI.put("NUE", new Shiki("Nue", "JX_TAME_NUE", 500, 7, 0.9f, true));
		SHIKI.put("TOAD", new Shiki("Toad", "JX_TAME_TOAD", 300, 5, 0.7f, false));
		SHIKI.put("GREAT_SERPENT", new Shiki("Great Serpent", "JX_TAME_SERPENT", 900, 9, 1.2f, false));
		SHIKI.put("MAX_ELEPHANT", new Shiki("Max Elephant", "JX_TAME_ELEPHANT", 1200, 10, 1.5f, false));
		SHIKI.put("RABBIT_ESCAPE", new Shiki("Rabbit Escape", "JX_TAME_RABBIT", 200, 3, 0.5f, false));
		SHIKI.put("ROUND_DEER", new Shiki("Round Deer", "JX_TAME_DEER", 800, 6, 1.2f, false));
		SHIKI.put("PIERCING_OX", new Shiki("Piercing Ox", "JX_TAME_OX", 1000, 11, 1.3f, false));
		SHIKI.put("TIGER_FUNERAL", new Shiki("Tiger Funeral", "JX_TAME_TIGER", 1100, 11, 1.3f, false));
	}

	/**
	 * until is the level game time, in ticks, when the rite fails.
	 */
	private record Rite(UUID player, String kind, Mob body, MoveFxEntity fx, long until) {
	}

	/**
	 * Keyed by player UUID, so each player has at most one rite. A new rite put for the same
	 * player replaces the old entry.
	 */
	private static final Map<UUID, Rite> RITES = new HashMap<>();

	private Taming() {
	}

	public static boolean needs(String summon) {
		return SHIKI.containsKey(summon);
	}

	/**
	 * Gate a summon: returns true if it proceeds (tamed, or untameable), false if
	 * the first call just started a taming rite instead.
	 */
	public static boolean ready(ServerPlayer p, Jujutsu j, String summon) {
		// Every case here lets the summon go ahead untouched: another technique, a shikigami not
		// listed, one already tamed, or creative mode.
		if (!"ten_shadows".equals(j.tech) || !SHIKI.containsKey(summon) || j.tamed.contains(summon) || p.isCreative())
			return true;
		Rite active = RITES.get(p.getUUID());
		// A rite whose body has died but is not yet cleared by tick() does not block a new one.
		if (active != null && active.body.isAlive()) {
			p.sendOverlayMessage(Component
					.literal("Finish the rite first: " + SHIKI.get(active.kind).name() + " is still waiting to be beaten.")
					.withStyle(ChatFormatting.DARK_AQUA));
			return false;
		}
		begin(p, summon);
		return false;
	}

	private static void begin(ServerPlayer p, String summon) {
		Shiki shiki = SHIKI.get(summon);
		ServerLevel level = p.level();
		// A stand-in body rising five blocks in front of the player, facing them and
		// targeting them; flying shikigami use a phantom, the rest a ravager.
		Mob body = shiki.flies()
				? EntityTypes.PHANTOM.create(level, EntitySpawnReason.TRIGGERED)
				: EntityTypes.RAVAGER.create(level, EntitySpawnReason.TRIGGERED);
		// If no body can be created, no rite starts, but ready() still returns false.
		if (body == null)
			return;
		// Dropping y keeps the offset horizontal, five blocks out. Looking straight up or down
		// leaves no horizontal part, so the body spawns on the player.
		Vec3 back = p.getLookAngle().multiply(1, 0, 1).normalize().scale(5);
		Vec3 at = p.position().add(back).add(0, shiki.flies() ? 3 : 0, 0);
		// Yaw plus 180 turns the body to face the player.
		body.snapTo(at.x, at.y, at.z, p.getYRot() + 180, 0);
		AttributeInstance mh = body.getAttribute(Attributes.MAX_HEALTH);
		if (mh != null)
			mh.setBaseValue(shiki.hp());
		AttributeInstance atk = body.getAttribute(Attributes.ATTACK_DAMAGE);
		if (atk != null)
			atk.setBaseValue(shiki.dmg());
		AttributeInstance sc = body.getAttribute(Attributes.SCALE);
		if (sc != null)
			sc.setBaseValue(shiki.scale());
		// Max health must be raised first, since setHealth clamps to the current maximum.
		body.setHealth(shiki.hp());
		body.setSilent(true);
		// Keeps the body from despawning mid-rite.
		body.setPersistenceRequired();
		body.addTag("gl_taming"); // marks it as a rite body for died()
		body.addTag("gl_curse");
		// 240 * 50 = 12000 ticks, well past the 2400-tick rite. Fire resistance keeps a phantom
		// from burning in daylight.
		body.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 240 * 50, 0, false, false));
		body.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, 240 * 50, 0, false, false));
		body.setCustomName(Component.literal(shiki.name() + " (untamed)"));
		body.setTarget(p);
		level.addFreshEntity(body);
		MoveFxEntity fx = MoveFx.spawnPersistent(body, shiki.look() + "*1.0", 0x2A2A34, null, false);
		// 2400 ticks at 20 per second is the two minutes promised in the message.
		RITES.put(p.getUUID(), new Rite(p.getUUID(), summon, body, fx, level.getGameTime() + 2400));
		MoveFx.spawn(p, "TAMING_RITUAL*1.6", 0x3A3A5A, null, false);
		p.sendSystemMessage(Component.literal("The taming rite begins. " + shiki.name()
				+ " rises from your shadow as an enemy: beat it alone within two minutes and it will serve you.")
				.withStyle(ChatFormatting.DARK_AQUA));
	}

	public static void tick(ServerLevel level) {
		if (RITES.isEmpty())
			return;
		long now = level.getGameTime();
		Iterator<Rite> it = RITES.values().iterator();
		while (it.hasNext()) {
			Rite r = it.next();
			// Each level's tick only settles rites whose body is in that level.
			if (r.body.level() != level)
				continue;
			ServerPlayer p = level.getServer().getPlayerList().getPlayer(r.player);
			// An offline, dead or other-dimension player, or one over 64 blocks away, fails the
			// rite.
			boolean failed = p == null || !p.isAlive() || p.level() != level || p.distanceTo(r.body) > 64;
			if (r.body.isAlive() && now < r.until && !failed) {
				// Re-targeting every tick keeps the body on its summoner if something else draws
				// its aggro.
				if (r.body.getTarget() != p)
					r.body.setTarget(p);
				continue;
			}
			// Time ran out, they fell, or they left: the shikigami sinks back,
			// untamed; the ritual can be tried again.
			if (r.body.isAlive()) {
				if (p != null)
					p.sendSystemMessage(Component
							.literal("The rite fails. " + SHIKI.get(r.kind).name() + " sinks back into the shadows, still untamed.")
							.withStyle(ChatFormatting.GRAY));
				r.body.discard();
			}
			if (r.fx != null)
				r.fx.discard();
			// Removing through the iterator avoids a concurrent modification while looping.
			it.remove();
		}
	}

	/** If a rite body died at its own summoner's hand, the shikigami is tamed. */
	public static void died(LivingEntity dead, DamageSource src) {
		if (!dead.entityTags().contains("gl_taming"))
			return;
		Iterator<Rite> it = RITES.values().iterator();
		while (it.hasNext()) {
			Rite r = it.next();
			if (r.body != dead)
				continue;
			if (r.fx != null)
				r.fx.discard();
			// The rite is removed before any other check, so every death ends it, tamed or not.
			it.remove();
			if (!(dead.level() instanceof ServerLevel level))
				return;
			ServerPlayer p = level.getServer().getPlayerList().getPlayer(r.player);
			if (p == null)
				return;
			String name = SHIKI.get(r.kind).name();
			// Kills with no attacker entity also land here as not the summoner's.
			if (src.getEntity() != p) {
				p.sendSystemMessage(Component
						.literal("Someone else joined the rite. It doesn't count: " + name + " is still untamed.")
						.withStyle(ChatFormatting.GRAY));
				return;
			}
			Jujutsu j = Jujutsu.of(p);
			j.tamed.add(r.kind);
			j.save(p);
			MoveFx.spawn(p, "SHIKIGAMI_TAMED*1.4", 0x3A3A5A, null, false);
			p.sendSystemMessage(Component.literal(name + " is tamed. It answers your hand sign now.")
					.withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD));
			Jujutsu.gain(p, 60);
			com.obrivio.grandline.event.Quests.event(p, "jjk_tame");
			return;
		}
	}
}
