/*
 * Runs weapon and titan moves for a server player. use maps an input key to one of four move
 * slots, takes the slot's move id from the shifted titan form or from the held weapon, and passes
 * it to run. run calls run0 and fires Devastation only when the returned cooldown is not negative.
 * run0 looks the move up, scales it to titan height, charges ODM gas, checks targets, then
 * branches on the move's type string to spawn effects, move the player, damage entities and break
 * blocks, often deferring work through Abilities.later. Most damaging branches pass each victim to
 * hit, which applies the move's comma-separated effect tags.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.aot.AotMove;
import com.obrivio.grandline.aot.AotWeapon;
import com.obrivio.grandline.aot.AotWeaponItem;
import com.obrivio.grandline.aot.Nape;
import com.obrivio.grandline.aot.NineTitan;
import com.obrivio.grandline.aot.Odm;
import com.obrivio.grandline.aot.TitanShifter;
import com.obrivio.grandline.bleach.BleachBuffs;
import com.obrivio.grandline.entity.AotData;
import com.obrivio.grandline.entity.GrandFolkEntity;
import com.obrivio.grandline.event.Progression;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

/**
 * AotMoves — runs AoT weapon and titan moves. Hit detection goes through the shared Abilities/MoveTargets
 * helpers; ODM gas and nape strikes go through Odm and Nape; block breakage through Destruction.
 */
public final class AotMoves {
	/**
	 * Private constructor: the class only holds static methods and the SPOKEN set.
	 */
	private AotMoves() {}

	/** The AotWeapon the player is currently holding, if any. */
	public static AotWeaponItem held(Player player) {
		// The main hand is checked first, so when both hands hold weapons the main-hand one is
		// used.
		if (player.getMainHandItem().getItem() instanceof AotWeaponItem w) return w;
		if (player.getOffhandItem().getItem() instanceof AotWeaponItem w) return w;
		return null;
	}

	/** Cast a move by input key (0, 1, 5, anything else → move slots 0..3). A shifted titan uses the
	 *  titan's own moves. Returns the move's cooldown, or -2 if the player is neither shifted nor holding a weapon. */
	public static int use(ServerPlayer player, int key) {
		// Keys 0, 1 and 5 go to slots 0, 1 and 2, and any other key (2, 3, -1 …) goes to slot 3,
		// so every moves array must have at least four entries.
		int idx = key == 0 ? 0 : key == 1 ? 1 : key == 5 ? 2 : 3;
		NineTitan form = TitanShifter.form(player);
		// A shifted form's attack raises power linearly: attack 20 gives 1 + 20/40 = 1.5. This
		// path returns before the weapon line is shown.
		if (form != null) return run(player, form.moves[idx], 1f + form.attack / 40f);
		AotWeaponItem weapon = held(player);
		if (weapon == null) return -2;
		AotWeapon w = weapon.weapon;
		// Set.add is true only on a player's first cast, so the weapon's line appears once per
		// player. Nothing in this class ever removes entries.
		if (SPOKEN.add(player.getUUID())) Abilities.actionbar(player, w.line, ChatFormatting.DARK_GREEN);
		return run(player, w.moves[idx], 1f);
	}
	/** Players who have already been shown their weapon's line. */
	private static final Set<UUID> SPOKEN = new HashSet<>();

	/** ODM moves burn gas, as does the spinning-slash blitz. */
	private static boolean needsGas(AotMove m) {
		// Only the SPINNING_SLASH kind of blitz is gated; other blitz kinds are free.
		return m.type().equals("grapple") || m.type().equals("nape") || m.type().equals("boost")
				|| (m.type().equals("blitz") && m.kind().equals("SPINNING_SLASH"));
	}

	/** Cast any weapon/titan move and, if it went off, fire Devastation for it. */
	public static int run(ServerPlayer player, String moveId, float power) {
		// -1 and -2 both skip Devastation, but a cooldown of 0 still fires it.
		int cd = run0(player, moveId, power);
		if (cd >= 0) Devastation.after(player, moveId, power);
		return cd;
	}

	/**
	 * Returns the move's cooldown on success, or -1 for an unknown id, no gas, no target, a failed
	 * grapple or dash, or an unknown type.
	 */
	static int run0(ServerPlayer player, String moveId, float power) {
		AotMove found = AotMove.get(moveId);
		if (found == null) return -1;
		// Titan forms get the move scaled by their height over 1.8. A form 1.8 tall keeps the move
		// as is, and one 15 tall scales it by about 8.3.
		AotMove m = TitanShifter.form(player) != null ? found.scaled(TitanShifter.form(player).height / 1.8f) : found;
		ServerLevel level = player.level();
		// Shifted titans never pay gas. Costs are 4 for grapple, 6 for boost, and 8 for nape and
		// spinning blitz.
		if (needsGas(m) && TitanShifter.form(player) == null) {
			if (!Odm.burn(player, m.type().equals("grapple") ? 4 : m.type().equals("boost") ? 6 : 8)) {
				Abilities.actionbar(player, Odm.gear(player).isEmpty()
						? "You need ODM gear in your inventory." : "Out of gas! Use a gas canister.", ChatFormatting.GRAY);
				return -1;
			}
		}
		// strike and behind are rejected here, before any effect spawns, when nothing is in sight.
		// Their branches below repeat the lookup.
		if ((m.type().equals("strike") || m.type().equals("behind"))
				&& Abilities.lookTarget(player, m.range()) == null) {
			Abilities.actionbar(player, "No target.", ChatFormatting.GRAY);
			return -1;
		}
		// Final damage is base × the player's attachment power × caller power. For example 10 ×
		// 1.2 × 1.5 gives 18.
		float dmg = m.dmg() * Abilities.power(ModAttachments.get(player)) * power;
		// The effect id joins the move id and size with '*', the same form as the hard-coded
		// WALL_TITAN_MARCH*2.4 below.
		String fx = moveId + "*" + m.size();
		// Block damage needs both the move's carve tag and Destruction being on for this level.
		boolean breach = m.has("carve") && Destruction.enabled(level);

		switch (m.type()) {
			case "grapple" -> {
				if (!Odm.fire(player, m.range())) { Abilities.actionbar(player, "Nothing in reach to anchor to.", ChatFormatting.GRAY); return -1; }
				MoveFx.spawn(player, fx, m.color(), null);
			}
			case "boost" -> {
				MoveFx.spawn(player, fx, m.color(), null);
				Vec3 look = player.getLookAngle();
				// Boost keeps 40% of the current velocity and adds 1.7 times the look vector plus
				// 0.45 upward. hurtMarked makes the server send the new velocity to the client,
				// and the fall-distance reset keeps the launch from causing fall damage.
				player.setDeltaMovement(player.getDeltaMovement().scale(0.4).add(look.scale(1.7)).add(0, 0.45, 0));
				player.hurtMarked = true;
				player.fallDistance = 0;
			}
			case "nape" -> {
				// The player is placed behind the target's neck, facing it, with no velocity.
				// invulnerableTime is cleared so the hit lands even right after another one. This
				// branch calls no hit effects.
				LivingEntity t = napeTarget(player, m.range());
				if (t == null) { Abilities.actionbar(player, "No target.", ChatFormatting.GRAY); return -1; }
				Vec3 b = Nape.behindNeck(t);
				player.teleportTo(b.x, b.y, b.z);
				player.lookAt(EntityAnchorArgument.Anchor.EYES, Nape.neck(t));
				player.setDeltaMovement(Vec3.ZERO);
				player.hurtMarked = true;
				player.fallDistance = 0;
				MoveFx.spawn(player, fx, m.color(), Nape.neck(t));
				t.invulnerableTime = 0;
				Nape.forced(() -> Abilities.hurt(player, t, dmg));
			}
			case "wave" -> {
				Vec3 point = Abilities.targetPoint(player, m.range());
				MoveFx.spawn(player, fx, m.color(), point);
				// The hit resolves 3 ticks after the effect starts. The line width is at least
				// 0.8, and the cut is clamped to at most 40 long, 1 to 4 wide and 2 to 6 high, so
				// radius 3 gives width 3 and height 6.
				Abilities.later(level, 3, () -> {
					for (LivingEntity v : MoveTargets.line(player, m.range(), Math.max(0.8, m.radius()), dmg)) hit(player, m, v);
					if (breach) Destruction.cut(player, (int) Math.min(40, m.range()), (int) Math.min(4, Math.max(1, m.radius())), (int) Math.min(6, Math.max(2, m.radius() * 2)));
				});
			}
			case "cone" -> {
				MoveFx.spawn(player, fx, m.color(), null);
				// invulnerableTime is reset before each hurt so targets struck a moment ago still
				// take the full hit.
				for (LivingEntity v : Abilities.cone(player, m.range(), 0.55)) { v.invulnerableTime = 0; Abilities.hurt(player, v, dmg); hit(player, m, v); }
				if (breach) Destruction.cut(player, (int) Math.min(30, m.range()), 3, 4);
			}
			case "strike" -> {
				LivingEntity t = Abilities.lookTarget(player, m.range());
				if (t == null) return -1;
				MoveFx.spawn(player, fx, m.color(), t.position().add(0, t.getBbHeight() / 2f, 0));
				// The area centres on the target's feet with radius at least 1. The crater radius
				// is 2 to 6 and its floor is two blocks below the target.
				for (LivingEntity v : MoveTargets.around(player, t.position(), Math.max(1, m.radius()))) { v.invulnerableTime = 0; Abilities.hurt(player, v, dmg); hit(player, m, v); }
				if (breach) Destruction.crater(level, t.position(), (int) Math.min(6, Math.max(2, m.radius())), (int) t.getY() - 2);
			}
			case "zone" -> {
				// A range of 0 or less centres the zone on the player and gives the effect no
				// point. The point is fixed now, so the blast 10 ticks later does not follow
				// anyone.
				Vec3 point = m.range() <= 0 ? player.position() : Abilities.targetPoint(player, m.range());
				MoveFx.spawn(player, fx, m.color(), m.range() <= 0 ? null : point);
				Abilities.later(level, 10, () -> {
					for (LivingEntity v : MoveTargets.around(player, point, m.radius())) { v.invulnerableTime = 0; Abilities.hurt(player, v, dmg); hit(player, m, v); }
					// Radius 5 gives a crater of (int) 3.5 = 3 with its floor 4 below the point.
					if (breach) Destruction.crater(level, point, (int) Math.min(6, Math.max(2, m.radius() * 0.7)), (int) point.y - (int) Math.min(4, m.radius()));
				});
			}
			case "self" -> {
				MoveFx.spawn(player, fx, m.color(), null);
				// Zero-damage self moves still apply their effect tags without hurting anyone.
				for (LivingEntity v : MoveTargets.around(player, player.position(), m.radius())) { v.invulnerableTime = 0; if (dmg > 0) Abilities.hurt(player, v, dmg); hit(player, m, v); }
			}
			case "dash" -> {
				MoveFx.spawn(player, fx, m.color(), null);
				// The effect has already spawned when a failed dash returns -1.
				if (!FruitMoves.dash(player, m.range(), dmg, ParticleTypes.CLOUD)) return -1;
				if (breach) Destruction.cut(player, (int) Math.min(30, m.range()), (int) Math.max(1, m.radius()), (int) Math.max(2, m.radius() * 2));
			}
			case "behind" -> {
				LivingEntity t = Abilities.lookTarget(player, m.range());
				if (t == null) return -1;
				// Moves the player 1.6 blocks behind the target before striking.
				MoveTargets.behind(player, t, 1.6);
				MoveFx.spawn(player, fx, m.color(), t.position().add(0, 1.0, 0));
				t.invulnerableTime = 0;
				Abilities.hurt(player, t, dmg);
				hit(player, m, t);
			}
			case "buff" -> {
				MoveFx.spawn(player, fx, m.color(), null);
				// Allies other than the caster get the buff for 200 ticks. The caster gets it
				// through the shared step after the switch.
				if (m.radius() > 0) for (LivingEntity v : level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(m.radius()),
						v -> v != player && BleachMoves.ally(player, v))) BleachBuffs.apply(v, m.eff(), 200);
			}
			case "heal" -> {
				MoveFx.spawn(player, fx, m.color(), null);
				// Heals the raw move value, unscaled by either power factor.
				player.heal(m.dmg());
			}
			case "hypno" -> {
				MoveFx.spawn(player, fx, m.color(), null);
				for (LivingEntity v : MoveTargets.around(player, player.position(), m.radius())) hit(player, m, v);
			}
			case "blitz" -> {
				List<LivingEntity> around = new ArrayList<>(Abilities.nearby(player, m.radius()));
				if (around.isEmpty()) { Abilities.actionbar(player, "No one close enough.", ChatFormatting.GRAY); return -1; }
				MoveFx.spawn(player, fx, m.color(), null);
				for (LivingEntity v : around) { v.invulnerableTime = 0; Abilities.hurt(player, v, dmg); hit(player, m, v); }
			}
			case "flare" -> {
				MoveFx.spawn(player, fx, m.color(), player.position().add(0, 24, 0));
				// The box includes the caster. The caster is skipped for the ally buff but can
				// still be made to glow.
				List<LivingEntity> around = level.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(m.radius()));
				for (LivingEntity v : around) {
					if (v != player && BleachMoves.ally(player, v)) BleachBuffs.apply(v, m.eff(), 300);
					if (m.has("reveal") && Nape.isTitan(v)) v.addEffect(new MobEffectInstance(MobEffects.GLOWING, 400, 0));
					if (m.has("reveal_abnormal") && v instanceof GrandFolkEntity gfp
							&& AotData.ABNORMAL.contains(gfp.folk()))
						v.addEffect(new MobEffectInstance(MobEffects.GLOWING, 600, 0));
				}
				Abilities.actionbar(player, m.name() + " fired.", ChatFormatting.WHITE);
			}
			case "summon" -> {
				MoveFx.spawn(player, fx, m.color(), null);
				int count = 6;
				// The last pure_titans:N tag wins. substring(12) drops the 12-character prefix,
				// and a non-numeric N throws NumberFormatException.
				for (String part : m.eff().split(",")) {
					if (part.startsWith("pure_titans:")) count = Integer.parseInt(part.substring(12));
				}
				summon(player, level, count, m.radius());
			}
			case "rumble" -> {
				MoveFx.spawn(player, fx, m.color(), null);
				// a corridor 41 blocks wide advancing one block per tick along the look direction,
				// from 4 up to 120..200 blocks ahead
				Vec3 fwd = player.getLookAngle().multiply(1, 0, 1).normalize();
				// Rotates the flattened look direction 90° to get the horizontal sideways axis of
				// the corridor.
				Vec3 side = new Vec3(-fwd.z, 0, fwd.x);
				Vec3 origin = player.position();
				// depth is clamped to 120–200, and half = 20 gives columns -20..20.
				int depth = (int) Math.max(120, Math.min(200, m.range())), half = 20;
				int floorY = (int) Math.floor(player.getY());
				boolean canBreak = Destruction.enabled(level);
				// One task per step, delayed by that step's number of ticks. Depth 120 schedules
				// 117 tasks, and origin, direction and floor stay fixed at their cast-time values.
				for (int s = 4; s <= depth; s++) {
					final int step = s;
					Abilities.later(level, step, () -> {
						Vec3 ahead = origin.add(fwd.scale(step));
						// clear breakable, non-fluid blocks from the starting floor up to 14 above it
						if (canBreak) for (int w = -half; w <= half; w++) {
							Vec3 col = ahead.add(side.scale(w));
							int bx = Mth.floor(col.x), bz = Mth.floor(col.z);
							for (int by = floorY; by <= floorY + 14; by++) {
								BlockPos bp = new BlockPos(bx, by, bz);
								BlockState bs = level.getBlockState(bp);
								// A negative destroy speed marks unbreakable blocks, and fluid
								// blocks are skipped. Flag 2 updates clients without neighbour
								// updates.
								if (!bs.isAir() && bs.getDestroySpeed(level, bp) >= 0 && bs.getFluidState().isEmpty())
									level.setBlock(bp, Blocks.AIR.defaultBlockState(), 2);
							}
						}
						// Every second step, the box spans the 41-wide front and 6 blocks behind
						// it, reaching from 3 below the start height to 17 above it.
						if (step % 2 == 0) for (LivingEntity v : level.getEntitiesOfClass(LivingEntity.class,
								new AABB(ahead.add(side.scale(-half)), ahead.add(side.scale(half)).add(fwd.scale(-6))).inflate(0, 0, 0).expandTowards(0, 20, 0).move(0, -3, 0),
								v -> v != player && v.isAlive())) {
							// Entities hit within the last few ticks are skipped so each pass does
							// not stack damage. Others take a quarter of the damage and are shoved
							// forward and up.
							if (v.invulnerableTime > 10) continue;
							v.invulnerableTime = 0;
							Abilities.hurt(player, v, dmg * 0.25f);
							v.push(fwd.x * 1.8, 0.7, fwd.z * 1.8);
							v.hurtMarked = true;
						}
						// Every 12 steps, effects spawn at the centre and at ±13.2 blocks (0.66 ×
						// 20), with a loud low-pitched boom.
						if (step % 12 == 0) {
							// Wall Titan effects at the center and on both sides of the current step
							for (int w = -1; w <= 1; w++) MoveFx.spawn(player, "WALL_TITAN_MARCH*2.4", m.color(), ahead.add(side.scale(w * half * 0.66)), false);
							level.playSound(null, ahead.x, ahead.y, ahead.z, SoundEvents.WARDEN_SONIC_BOOM, SoundSource.PLAYERS, 4f, 0.4f);
						}
						// Every 9 steps a radius-3 crater opens at a random offset within ±16
						// blocks of the centre line.
						if (canBreak && step % 9 == 0)
							Destruction.crater(level, ahead.add(side.scale((level.getRandom().nextFloat() - 0.5f) * half * 1.6f)), 3, floorY - 2);
					});
				}
				// Sent to every player as soon as the move is cast, before any step runs.
				player.level().getServer().getPlayerList().broadcastSystemMessage(
						Component.literal(player.getName().getString()
								+ " has begun the Rumbling. The Wall Titans walk.")
								.withStyle(ChatFormatting.DARK_RED, ChatFormatting.BOLD), false);
			}
			// Unknown types also skip the self buff below.
			default -> { return -1; }
		}
		// Every successful type except flare buffs the caster for 200 ticks.
		if (!m.type().equals("flare")) BleachBuffs.apply(player, m.eff(), 200); // flare applies its buff to allies above
		return m.cd();
	}

	/**
	 * Prefers the entity in the line of sight, then the nearest entity by squared distance inside
	 * a wider 0.75 cone. Returns null when neither exists.
	 */
	private static LivingEntity napeTarget(ServerPlayer player, double range) {
		LivingEntity look = Abilities.lookTarget(player, range);
		if (look != null) return look;
		LivingEntity best = null;
		double d = Double.MAX_VALUE;
		for (LivingEntity v : Abilities.cone(player, range, 0.75)) {
			double dd = v.distanceToSqr(player);
			if (dd < d) { d = dd; best = v; }
		}
		return best;
	}

	private static void summon(ServerPlayer player, ServerLevel level, int count, double radius) {
		// pure_titan_7m is listed twice, so it is drawn half the time and each of the others a
		// quarter.
		String[] pool = {"pure_titan_3m", "pure_titan_7m", "pure_titan_7m", "abnormal_titan"};
		List<Mob> called = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			var type = Progression.type(pool[level.getRandom().nextInt(pool.length)]);
			// Unknown entity types are skipped, so fewer than count titans may appear.
			if (type == null) continue;
			// Each spawn lands at a random angle between half and the full radius away (radius 10
			// gives 5–10 blocks), on the top surface ignoring leaves.
			double ang = level.getRandom().nextDouble() * Math.PI * 2, dist = radius * (0.5 + level.getRandom().nextDouble() * 0.5);
			var e = type.spawn(level, level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
					BlockPos.containing(player.getX() + Math.cos(ang) * dist, player.getY(), player.getZ() + Math.sin(ang) * dist)),
					EntitySpawnReason.MOB_SUMMONED);
			if (e instanceof Mob mob) {
				// The tag ties each titan to the caster's UUID.
				mob.addTag("gl_called_" + player.getUUID());
				called.add(mob);
				level.sendParticles(ParticleTypes.CLOUD, mob.getX(), mob.getY() + 2, mob.getZ(), 30, 1, 2, 1, 0.05);
			}
		}
		for (Mob titan : called) {
			LivingEntity target = null;
			double d = Double.MAX_VALUE;
			// Each titan is aimed once at the nearest living entity within 40 blocks, excluding
			// the caster and this batch of summons.
			for (LivingEntity v : level.getEntitiesOfClass(LivingEntity.class, titan.getBoundingBox().inflate(40),
					v -> v != player && !(v instanceof Mob m && called.contains(m)) && v.isAlive())) {
				double dd = v.distanceToSqr(titan);
				if (dd < d) { d = dd; target = v; }
			}
			if (target != null) titan.setTarget(target);
			// 1800 ticks later, any titan still alive vanishes in a cloud.
			Abilities.later(level, 1800, () -> {
				if (titan.isAlive()) {
					level.sendParticles(ParticleTypes.CLOUD, titan.getX(), titan.getY() + 2, titan.getZ(), 40, 1, 3, 1, 0.05);
					titan.discard();
				}
			});
		}
	}

	/** The typed effects (ignite/slow/weak/knock/lift/pull/armorbreak/paralyze/confuse), applied per hit. */
	static void hit(ServerPlayer player, AotMove move, LivingEntity v) {
		// Tags other than the listed effects fall through to default and are ignored here.
		for (String eff : move.eff().split(",")) switch (eff) {
			case "ignite" -> v.igniteForSeconds(5);
			case "slow" -> v.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 2));
			case "weak" -> v.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 1));
			case "knock" -> {
				Vec3 d = v.position().subtract(player.position()).multiply(1, 0, 1);
				// Knock pushes horizontally away from the caster. When both stand at almost the
				// same spot, it falls back to the caster's look direction.
				Abilities.push(v, (d.lengthSqr() < 0.001 ? player.getLookAngle() : d.normalize()).scale(1.3), 0.35);
			}
			case "lift" -> v.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 25, 2));
			// Pull is not flattened, so it can drag the target upward or downward toward the
			// caster.
			case "pull" -> Abilities.push(v, player.position().subtract(v.position()).normalize().scale(1.2), 0.2);
			case "armorbreak" -> {
				v.removeEffect(MobEffects.RESISTANCE);
				v.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, 1));
			}
			case "paralyze" -> {
				v.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 160, 6));
				v.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 160, 2));
			}
			case "confuse" -> {
				// Confused mobs lose their current target and are nauseated for 120 ticks.
				if (v instanceof Mob m) m.setTarget(null);
				v.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
			}
			default -> {}
		}
	}
}
