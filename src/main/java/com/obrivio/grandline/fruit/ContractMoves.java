/*
 * Turns an ability key press into a contract move and runs it on the server, then charges the
 * contract's price and blood upkeep. use maps the key to a slot and takes the move key either from
 * held contract gear or from the active contract, then passes it to run. run calls run0 and
 * notifies Devastation only when the cast succeeds. run0 checks rank, hybrid transformation and
 * blood, scales damage, branches on the move type, and then applies buffs, price, blood drain and
 * a chance of hunter gain. The rest covers contract switching and sealing, the Future Sight dodge
 * in allowDamage, and a static nail count that carries Curse marks from one cast to the next.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.csm.Contract;
import com.obrivio.grandline.csm.ContractForms;
import com.obrivio.grandline.csm.ContractMove;
import com.obrivio.grandline.csm.CsmGearItem;
import com.obrivio.grandline.csm.Hunter;
import com.obrivio.grandline.entity.NpcMoves;
import com.obrivio.grandline.event.Quests;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.jjk.Familiar;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.phys.Vec3;

/**
 * Moves granted by devil contracts and contract gear, their prices, blood upkeep and Future Sight.
 */
public final class ContractMoves {
    /**
     * Everything here is static, so no instance is ever made.
     */
    private ContractMoves() {}

    /* key index 0 -> slot 0, 1 -> slot 1, 5 -> slot 2, anything else -> slot 3; sneaking picks the contract's extra move */
    public static int use(ServerPlayer player, int keyIndex) {
        int slot = keyIndex == 0 ? 0 : keyIndex == 1 ? 1 : keyIndex == 5 ? 2 : 3;
        // Held contract gear takes precedence over any contract. The gear's own move array is
        // used, no contract is passed and wielded is true, so run0 skips the rank, transformation,
        // blood and price steps. A slot past the end of that array gives -2.
        if (player.getMainHandItem().getItem() instanceof CsmGearItem gearItem) {
            if (slot >= gearItem.gear.moves.length) return -2;
            return run(player, gearItem.gear.moves[slot], null, true);
        }
        // -2 means no contract move applies at all: there is no active contract, an NPC move is
        // held, or a fruit user has something in hand. -1 later means the key did reach a contract
        // but produced no move.
        var contract = Hunter.of(player).active();
        if (contract == null) return -2;
        if (NpcMoves.held(player) != null) return -2;
        if (ModAttachments.get(player).getFruit() != null && !player.getMainHandItem().isEmpty()) return -2;
        String key = null;
        // Sneaking uses the extra move only if that slot exists and holds a non-null entry;
        // otherwise the normal move for the slot is used. For hybrids, extra[0] is the transform
        // move, as the prompt in run0 points out.
        if (player.isShiftKeyDown() && slot < contract.extra.length && contract.extra[slot] != null) key = contract.extra[slot];
        else if (slot < contract.moves.length) key = contract.moves[slot];
        // key stays null when the slot is past the end of the moves array or the array entry
        // itself is null.
        if (key == null) return -1;
        return run(player, key, contract, false);
    }

    /** Cycles which held contract is active. */
    public static boolean switchContract(ServerPlayer player) {
        var hunter = Hunter.of(player);
        // false is returned only when no contract is held at all. With exactly one contract the
        // player is told so and true is still returned.
        if (hunter.contracts.isEmpty()) return false;
        if (hunter.contracts.size() == 1) {
            Abilities.actionbar(player, "You hold only one contract: " + hunter.active().name + ".", ChatFormatting.GRAY);
            return true;
        }
        // The selection wraps around the list. With three contracts and sel 2, the next index is
        // (2+1)%3 = 0. The new index is saved before active() is read back for the announcement.
        hunter.sel = (hunter.sel + 1) % hunter.contracts.size();
        hunter.save(player);
        var contract = hunter.active();
        MoveFx.spawn(player, "CONTRACT_SEALED*0.8", contract.color, null, false);
        StringBuilder sb = new StringBuilder(contract.name + ": ");
        // The letters follow the same slot order that use derives from the key index. At most four
        // moves are listed, even if the array is longer.
        String[] slots = {"Z", "R", "Y", "H"};
        for (int i = 0; i < contract.moves.length && i < 4; i++)
            sb.append(i > 0 ? ",  " : "").append(slots[i]).append(" ").append(ContractMove.name(contract.moves[i]));
        Abilities.actionbar(player, sb.toString(), ChatFormatting.RED);
        return true;
    }

    /**
     * Devastation.after runs only for a non-negative result, that is a cooldown. Refusals (-1) and
     * unknown moves trigger nothing.
     */
    static int run(ServerPlayer player, String cast, Contract contract, boolean wielded) {
        int r = run0(player, cast, contract, wielded);
        if (r >= 0) Devastation.after(player, cast, 1f);
        return r;
    }

    /**
     * Returns the move's cooldown from move.cd(), 20 when a transformation is reverted, or -1 when
     * the move is refused or has no target. Several branches return early and so skip the shared
     * tail at the bottom.
     */
    static int run0(ServerPlayer player, String cast, Contract contract, boolean wielded) {
        ContractMove move = ContractMove.get(cast);
        if (move == null) return -1;
        ServerLevel level = player.level();
        long time = level.getGameTime();
        Hunter hunter = Hunter.of(player);
        boolean creative = player.isCreative();
        float power;
        if (!wielded) {
            // The stored level is one-based, so lv 1 (the default) needs rank 0. For example, lv 3
            // needs hunter.level() of at least 2. The index into RANK is clamped to 4 for the
            // message.
            int needLvl = move.xi("lv", 1) - 1;
            if (hunter.level() < needLvl && !creative) {
                Abilities.actionbar(player, move.name() + " needs Devil Hunter rank " + Hunter.RANK[Math.min(needLvl, 4)] + ".", ChatFormatting.GRAY);
                return -1;
            }
            // On a hybrid contract every move except the transform itself needs an active
            // transformation.
            if (contract.kind.equals("hybrid") && !move.type().equals("transform") && !hunter.transformed(time)) {
                Abilities.actionbar(player, "Transform first: sneak + Z (" + ContractMove.name(contract.extra[0]) + ").", ChatFormatting.GOLD);
                return -1;
            }
            boolean isBlood = contract.kind.equals("hybrid") || contract.price.equals("blood");
            // Blood is only checked here. The actual deduction happens after the move resolves, in
            // the tail of run0.
            if (isBlood && move.cost() > 0 && hunter.blood < move.cost() && !creative) {
                Abilities.actionbar(player, "Not enough blood. Hit something living, eat, or drink blood.", ChatFormatting.DARK_RED);
                return -1;
            }
            // Contract casts scale with hunter.damage(). Gear casts use 1 plus 5% per hunter
            // level, so level 4 gives 1.2.
            power = hunter.damage();
        } else {
            power = 1f + hunter.level() * 0.05f;
        }
        // Example: a move dmg of 10 at power 1.2 gives 12. The fx key joins the cast name and size
        // with "*", the same format used by the literal effect keys below.
        float dmg = move.dmg() * power;
        String fx = cast + "*" + move.size();
        // Terrain damage happens only for moves tagged carve, and only when Destruction is enabled
        // for this level.
        boolean smash = move.has("carve") && Destruction.enabled(level);
        double range = move.range();
        int hits = 0;
        switch (move.type()) {
            case "wave" -> {
                Vec3 end = Abilities.targetPoint(player, range);
                MoveFx.spawn(player, fx, move.color(), end);
                // The line damage lands 4 ticks after the visual. hits is set to 1 right away,
                // whether or not anything is later struck.
                Abilities.later(level, 4, () -> {
                    // The line is at least 0.9 wide. MoveTargets.line receives dmg, and hit adds
                    // only the tag effects.
                    for (LivingEntity entity : MoveTargets.line(player, range, Math.max(0.9, move.radius()), dmg)) hit(player, move, entity);
                    if (smash) Destruction.cut(player, (int) range, (int) Math.max(1, move.radius()), (int) Math.max(2, move.radius() * 2));
                });
                hits = 1;
            }
            case "cone" -> {
                MoveFx.spawn(player, fx, move.color(), null);
                for (LivingEntity entity : Abilities.cone(player, Math.max(range, 4), 0.55)) {
                    // Clearing invulnerableTime lets each hit in a burst land, even on a target
                    // struck moments earlier.
                    entity.invulnerableTime = 0;
                    Abilities.hurt(player, entity, dmg);
                    hit(player, move, entity);
                    hits++;
                }
            }
            case "strike" -> {
                LivingEntity tgt = Abilities.lookTarget(player, Math.max(range, 3));
                if (tgt == null) return noTarget(player);
                face(player, tgt);
                MoveFx.spawn(player, fx, move.color(), tgt.position().add(0, tgt.getBbHeight() / 2, 0));
                // Damage splashes to everything within the move's radius (at least 1) around the
                // looked-at target's position.
                for (LivingEntity near : MoveTargets.around(player, tgt.position(), Math.max(1, move.radius()))) {
                    near.invulnerableTime = 0;
                    Abilities.hurt(player, near, dmg);
                    hit(player, move, near);
                    hits++;
                }
                if (smash) Destruction.crater(level, tgt.position(), (int) Math.max(2, move.radius()), (int) tgt.getY() - 2);
            }
            case "devour" -> { /* swallows non-boss targets that are low enough on health */
                LivingEntity tgt = Abilities.lookTarget(player, Math.max(range, 4));
                if (tgt == null) return noTarget(player);
                face(player, tgt);
                MoveFx.spawn(player, fx, move.color(), tgt.position().add(0, tgt.getBbHeight() / 2, 0));
                Abilities.later(level, 6, () -> {
                    if (!tgt.isAlive()) return;
                    tgt.invulnerableTime = 0;
                    // A non-boss whose health is at most 1.6 times dmg is swallowed. With dmg 10,
                    // anything at 16 health or less is killed by a player attack of its health
                    // plus 100. Otherwise it takes normal damage. The target's liveness is checked
                    // again after the 6-tick delay.
                    boolean swallow = !Abilities.isBoss(tgt) && tgt.getHealth() <= dmg * 1.6f;
                    if (swallow) {
                        tgt.hurtServer(level, level.damageSources().playerAttack(player), tgt.getHealth() + 100f);
                        Abilities.actionbar(player, tgt.getName().getString() + " is swallowed whole.", ChatFormatting.DARK_RED);
                    } else Abilities.hurt(player, tgt, dmg);
                    hit(player, move, tgt);
                });
                hits = 1;
            }
            case "mark" -> { /* the third nail on the same target triggers the "Curse Devil!" burst */
                LivingEntity tgt = Abilities.lookTarget(player, Math.max(range, 4));
                if (tgt == null) return noTarget(player);
                face(player, tgt);
                // Before counting, entries whose entity is no longer alive in any level are
                // dropped. This keeps stale marks from piling up in the shared map.
                NAILS.keySet().removeIf(id -> !nailable(level, id));
                // merge starts a new target at 1 and adds 1 per later nail. The third nail hits 3,
                // which clears the entry and schedules a burst of seven times dmg 14 ticks later,
                // along with wither and slowness.
                int nails = NAILS.merge(tgt.getUUID(), 1, Integer::sum);
                MoveFx.spawn(player, fx, move.color(), tgt.position().add(0, tgt.getBbHeight() / 2, 0));
                tgt.invulnerableTime = 0;
                Abilities.hurt(player, tgt, dmg);
                if (nails >= 3) {
                    NAILS.remove(tgt.getUUID());
                    MoveFx.spawn(player, "CURSE_DEVIL*2.4", 0x2A0A2A, tgt.position().add(0, tgt.getBbHeight() / 2, 0), false);
                    float burst = dmg * 7f;
                    Abilities.later(level, 14, () -> {
                        if (!tgt.isAlive()) return;
                        tgt.invulnerableTime = 0;
                        Abilities.hurt(player, tgt, burst);
                        tgt.addEffect(new MobEffectInstance(MobEffects.WITHER, 160, 2));
                        tgt.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 5));
                    });
                    Abilities.actionbar(player, "The third nail. \"Curse Devil!\" Its skeletal hands close round " + tgt.getName().getString() + ".", ChatFormatting.DARK_PURPLE);
                    // Only the burst charges the contract price, passed with curse true. Ordinary
                    // nails pay nothing.
                    if (contract != null) price(player, contract, move, true);
                    Quests.event(player, "csm_curse");
                } else {
                    MoveFx.spawn(player, "CURSE_NAIL_MARK*1.0", move.color(), tgt.position().add(0, tgt.getBbHeight() / 2, 0), false);
                    Abilities.actionbar(player, "Nail " + nails + " of 3.", ChatFormatting.DARK_PURPLE);
                }
                buffs(player, move.eff());
                // Returning here skips the shared tail, so marks charge no blood, apply no generic
                // price and make no gain roll. Buffs are applied just above instead.
                return move.cd();
            }
            case "weaponize" -> { /* consumes the offhand item; its guilt scales the damage */
                LivingEntity tgt = Abilities.lookTarget(player, Math.max(range, 4));
                if (tgt == null) return noTarget(player);
                ItemStack thing = player.getItemInHand(InteractionHand.OFF_HAND);
                // In creative the move works with an empty offhand. guilt then returns 1, and the
                // message names "Nothing".
                if (thing.isEmpty() && !creative) {
                    Abilities.actionbar(player, "Hold something in your offhand to turn into a weapon.", ChatFormatting.GRAY);
                    return -1;
                }
                float boost = guilt(thing);
                face(player, tgt);
                MoveFx.spawn(player, "WEAPON_FORGED*1.2", move.color(), null, false);
                MoveFx.spawn(player, fx, move.color(), tgt.position().add(0, tgt.getBbHeight() / 2, 0));
                tgt.invulnerableTime = 0;
                Abilities.hurt(player, tgt, dmg * boost);
                hit(player, move, tgt);
                Abilities.actionbar(player, (thing.isEmpty() ? "Nothing" : thing.getHoverName().getString()) + " becomes a weapon (" + Math.round(boost * 100) + "% guilt).", ChatFormatting.DARK_RED);
                // One item from the offhand stack is used up per cast, except in creative.
                if (!creative) thing.shrink(1);
                if (!wielded) Hunter.of(player);
                int amount = 1;
                buffs(player, move.eff());
                if (amount > 0 && level.getRandom().nextInt(3) == 0) Hunter.gain(player, 1);
                // This branch returns before the shared tail, so weaponize charges no contract
                // price and no blood. Its own 1-in-3 gain roll runs whether or not the target
                // survives.
                return move.cd();
            }
            case "zone" -> { /* first wave hits in full, later waves at reduced damage */
                // A range of 0 centres the zone on the player instead of a looked-at point.
                Vec3 centre = range > 0 ? Abilities.targetPoint(player, range) : player.position();
                MoveFx.spawn(player, fx, move.color(), centre);
                float first = dmg;
                // A radius of 6 or more adds a third wave. Waves land at 8, 20 and 32 ticks. Only
                // the first deals full damage, applies tag effects and carves the crater. Later
                // waves deal 35%, so a first hit of 20 is followed by 7.
                int waves = move.radius() >= 6 ? 3 : 2;
                for (int w = 0; w < waves; w++) {
                    final int wave = w;
                    Abilities.later(level, 8 + w * 12, () -> {
                        for (LivingEntity target : MoveTargets.around(player, centre, move.radius())) {
                            target.invulnerableTime = 0;
                            Abilities.hurt(player, target, wave == 0 ? first : first * 0.35f);
                            if (wave == 0) hit(player, move, target);
                        }
                        if (wave == 0 && smash) Destruction.crater(level, centre, (int) Math.max(2, move.radius() * 0.7), (int) centre.y - (int) move.radius());
                    });
                }
                hits = 1;
            }
            case "self" -> {
                MoveFx.spawn(player, fx, move.color(), null);
                for (LivingEntity near : MoveTargets.around(player, player.position(), Math.max(1, move.radius()))) {
                    near.invulnerableTime = 0;
                    if (dmg > 0) Abilities.hurt(player, near, dmg);
                    hit(player, move, near);
                    hits++;
                }
            }
            case "command" -> { /* turns nearby mobs on each other */
                MoveFx.spawn(player, fx, move.color(), null);
                // The crowd radius is at least 8. Bosses and anything that is not a Mob are
                // removed before pairing.
                List<LivingEntity> crowd = MoveTargets.around(player, player.position(), Math.max(range, 8));
                crowd.removeIf(e -> Abilities.isBoss(e) || !(e instanceof Mob));
                for (LivingEntity mind : crowd) {
                    Mob mob = (Mob) mind;
                    LivingEntity foe = null;
                    double nearest = 1e9;
                    // Each mob is set on the nearest other crowd member. A lone mob finds no foe,
                    // so its target is set to null. hits counts the mobs affected.
                    for (LivingEntity other : crowd) {
                        if (other == mind) continue;
                        double d = other.distanceToSqr(mind);
                        if (d < nearest) { nearest = d; foe = other; }
                    }
                    mob.setTarget(foe);
                    mind.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200, 0));
                    mind.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, 0));
                    hits++;
                }
                if (hits == 0) return noTarget(player);
                Abilities.actionbar(player, hits + (hits == 1 ? " obeys you." : " obey you."), ChatFormatting.RED);
            }
            case "pull" -> { /* drags enemies around the target point toward the player */
                Vec3 around = Abilities.targetPoint(player, range).add(0, 1, 0);
                MoveFx.spawn(player, fx, move.color(), around);
                float first = dmg;
                for (int w = 0; w < 2; w++) {
                    final int wave = w;
                    Abilities.later(level, 2 + w * 4, () -> {
                        for (LivingEntity target : MoveTargets.around(player, around, move.radius() + 2)) {
                            // Each target is pulled from its mid-height toward a point one block
                            // above the player's feet. Within half a block the push is zero, and a
                            // small lift is added only when the player is above. Both waves pull,
                            // 4 ticks apart, but only the first deals damage, across the radius
                            // plus 2.
                            Vec3 dir = player.position().add(0, 1, 0).subtract(target.position().add(0, target.getBbHeight() / 2, 0));
                            Abilities.push(target, dir.lengthSqr() < 0.25 ? Vec3.ZERO : dir.normalize().scale(1.4), dir.y > 0 ? 0.15 : 0);
                            if (wave == 0) { target.invulnerableTime = 0; Abilities.hurt(player, target, first); hit(player, move, target); }
                        }
                    });
                }
                hits = 1;
            }
            case "dash" -> {
                MoveFx.spawn(player, fx, move.color(), null);
                if (!FruitMoves.dash(player, range, dmg, ParticleTypes.CLOUD)) return noTarget(player);
                hits = 1;
            }
            case "blitz" -> { /* hit up to six nearby foes in turn; a lone foe is hit four times at reduced damage */
                List<LivingEntity> gang = new ArrayList<>(Abilities.nearby(player, Math.max(move.radius(), 4)));
                if (gang.isEmpty()) return noTarget(player);
                MoveFx.spawn(player, fx, move.color(), null);
                // At most six foes are chosen. With three foes there are three hits at 0, 4 and 8
                // ticks. A lone foe is hit four times at 45% damage, cycling through gang.get(i %
                // count).
                int count = Math.min(6, gang.size());
                int repeats = count == 1 ? 4 : 1;
                for (int i = 0; i < count * repeats; i++) {
                    final LivingEntity target = gang.get(i % count);
                    final float each = dmg * (repeats > 1 ? 0.45f : 1f);
                    Abilities.later(level, i * 4, () -> {
                        if (!target.isAlive() || player.isRemoved()) return;
                        // Before each hit the player is moved behind that target. A hit is skipped
                        // if the target died or the player was removed in the meantime.
                        MoveTargets.behind(player, target, 1.5);
                        MoveFx.spawn(player, fx, move.color(), target.position().add(0, 1, 0), false);
                        target.invulnerableTime = 0;
                        Abilities.hurt(player, target, each);
                        hit(player, move, target);
                    });
                }
                hits = count;
            }
            case "behind" -> { /* appear behind the looked-at target, hitting everything along the way */
                LivingEntity tgt = Abilities.lookTarget(player, Math.max(range, 12));
                if (tgt == null) return noTarget(player);
                Vec3 from = player.position();
                MoveTargets.behind(player, tgt, 1.6);
                MoveFx.spawn(player, fx, move.color(), tgt.position().add(0, 1, 0));
                // The sweep is a sphere centred midway between the start point and the target. Its
                // radius is half that distance, at least 2, so targets 10 blocks apart give a
                // radius of 5. The looked-at target takes full damage and everything else 60%.
                for (LivingEntity near : MoveTargets.around(player, from.add(tgt.position()).scale(0.5), Math.max(2, from.distanceTo(tgt.position()) / 2))) {
                    near.invulnerableTime = 0;
                    Abilities.hurt(player, near, near == tgt ? dmg : dmg * 0.6f);
                    hit(player, move, near);
                }
                hits = 1;
            }
            case "teleport" -> { /* blink to the looked-at point, stopping just short of it */
                Vec3 spot = Abilities.lookPoint(player, range);
                // The landing spot is pulled back 0.8 along the look direction, horizontally only,
                // since spot.y is used unchanged. Fall distance is reset so the blink cannot cause
                // fall damage.
                Vec3 step = player.getLookAngle().scale(-0.8);
                MoveFx.spawn(player, fx, move.color(), null, false);
                player.teleportTo(spot.x + step.x, spot.y, spot.z + step.z);
                player.fallDistance = 0;
                MoveFx.spawn(player, fx, move.color(), null, false);
                hits = 1;
            }
            case "toggle" -> { /* future sight on/off */
                var devil = Hunter.of(player);
                // The flag is flipped and saved before the visual form is applied or dismissed.
                // Returning early means the toggle charges no price or blood. allowDamage reads
                // this flag.
                devil.future = !devil.future;
                devil.save(player);
                if (devil.future) {
                    Familiar.form(player, "CX_FUTURE", move.color(), 72_000);
                    Abilities.actionbar(player, "Future Sight: you see a few seconds ahead (attacks you saw coming sometimes miss).", ChatFormatting.YELLOW);
                } else {
                    Familiar.dismiss(player, "CX_FUTURE");
                    Abilities.actionbar(player, "You close your right eye.", ChatFormatting.GRAY);
                }
                MoveFx.spawn(player, fx, move.color(), null, false);
                return move.cd();
            }
            case "familiar" -> { /* zombie horde or dolls */
                // The cast key alone picks between zombies and dolls. The summon lasts secs (30 by
                // default), deals at least 8 damage and uses a range of at least 12.
                Familiar.summon(player, cast.equals("ZOMBIE_HORDE") ? "CX_ZOMBIES" : "CX_DOLLS",
                        cast.equals("ZOMBIE_HORDE") ? "ZOMBIE_BITE" : "DEVIL_CLAW", move.color(),
                        move.xi("secs", 30), Math.max(8f, dmg), 20, Math.max(12, move.range()));
                MoveFx.spawn(player, fx, move.color(), null, false);
                hits = 1;
            }
            case "transform" -> { /* hybrid transformation; casting again while transformed reverts */
                var devil = Hunter.of(player);
                // Casting while transformed reverts the form and returns a fixed 20 instead of the
                // move's cooldown.
                if (devil.transformed(time)) {
                    Hunter.revert(player, devil);
                    Hunter.of(player).save(player);
                    return 20;
                }
                // At least 15 blood is needed, but none is deducted here, since the branch returns
                // before the shared tail.
                if (devil.blood < 15f && !creative) {
                    Abilities.actionbar(player, "You need blood to transform.", ChatFormatting.DARK_RED);
                    return -1;
                }
                // secs is converted to ticks at 20 per second, so the default 120 gives 2400
                // ticks. The form visual lasts the same time, if ContractForms has one for this
                // contract.
                int ticks = move.xi("secs", 120) * 20;
                devil.hybridUntil = time + ticks;
                devil.save(player);
                String form = contract == null ? null : ContractForms.look(contract.key);
                if (form != null) Familiar.form(player, form, move.color(), ticks);
                MoveFx.spawn(player, fx, move.color(), null, false);
                Abilities.actionbar(player, move.name() + "!", ChatFormatting.GOLD);
                Quests.event(player, "csm_transform");
                if (contract != null && contract.key.equals("chainsaw")) Quests.event(player, "csm_chainsaw_man");
                return move.cd();
            }
            case "buff" -> { MoveFx.spawn(player, fx, move.color(), null, false); hits = 1; } /* buffs applied below */
            case "heal" -> { /* damages everything nearby and heals and refuels the player */
                MoveFx.spawn(player, fx, move.color(), null, false);
                float siphon = 0;
                for (LivingEntity victim : MoveTargets.around(player, player.position(), Math.max(3, move.radius()))) {
                    victim.invulnerableTime = 0;
                    // Victim damage uses the unscaled move dmg, not power: 60% of it, but never
                    // less than 4. Each victim adds 10 to siphon.
                    Abilities.hurt(player, victim, Math.max(4f, move.dmg() * 0.6f));
                    siphon += 10f;
                }
                // Example: move dmg 10 with 3 victims gives a siphon of 30, so the player heals 10
                // + 6 = 16 and refuels 25 + 30 = 55.
                player.heal(move.dmg() + siphon * 0.2f);
                Hunter.refuel(player, 25f + siphon);
                MoveFx.spawn(player, "BLOOD_REFUEL*1.0", 0xC81A2A, null, false);
                hits = 1;
            }
            default -> { return -1; }
        }
        buffs(player, move.eff());
        // Only contract casts pay the price; gear casts skip it. price() itself returns at once in
        // creative.
        if (!wielded && contract != null) price(player, contract, move, false);
        boolean isBlood = contract != null && (contract.kind.equals("hybrid") || contract.price.equals("blood"));
        if (!wielded && isBlood && move.cost() > 0 && !creative) {
            Hunter inner = Hunter.of(player);
            // Blood cannot drop below 0. A transformed hybrid who spends blood keeps the form for
            // at least 1200 more ticks from now.
            inner.blood = Math.max(0, inner.blood - move.cost());
            if (contract.kind.equals("hybrid") && inner.transformed(time)) inner.hybridUntil = Math.max(inner.hybridUntil, time + 1200);
            inner.save(player);
        }
        // Any successful move that reached this point has a one-in-three chance of a hunter gain,
        // but only on contract casts.
        if (hits > 0 && !wielded && level.getRandom().nextInt(3) == 0) Hunter.gain(player, 1);
        return move.cd();
    }

    /** Weaponize guilt multiplier: the more damage and the rarer the item, the bigger the charge (capped at 3). */
    private static float guilt(ItemStack item) {
        // An empty stack gives a neutral 1.
        if (item.isEmpty()) return 1f;
        float value = 1f;
        ItemAttributeModifiers mods = item.get(DataComponents.ATTRIBUTE_MODIFIERS);
        if (mods != null) for (ItemAttributeModifiers.Entry entry : mods.modifiers())
            if (entry.attribute().is(Attributes.ATTACK_DAMAGE)) value += (float) entry.modifier().amount() / 8f;
        Rarity rarity = item.get(DataComponents.RARITY);
        if (rarity != null) value += rarity.ordinal() * 0.25f;
        return Math.min(3f, value);
    }

    /** Charges the contract's price to the player. */
    private static void price(ServerPlayer player, Contract contract, ContractMove move, boolean curse) {
        if (player.isCreative()) return;
        String pay = contract.price;
        // The text after the 9-character "lifespan:" prefix is read as years, falling back to 4 if
        // it does not parse. The curse contract pays only on the nail burst or a CURSE_DEVIL move.
        // Moves with cd under 600 cost half, so "lifespan:2" on a cd of 300 takes 1 year.
        if (pay.startsWith("lifespan:")) {
            if (contract.key.equals("curse") && !curse && !move.kind().equals("CURSE_DEVIL")) return;
            float years;
            try { years = Float.parseFloat(pay.substring(9)); } catch (NumberFormatException ignored) { years = 4f; }
            Hunter.takeLife(player, years * (move.cd() >= 600 ? 1f : 0.5f));
        } else if (pay.equals("body")) {
            // One of three debuffs is picked at random. A cd of 400 or more also deals 4 magic
            // damage.
            switch (player.getRandom().nextInt(3)) {
                case 0 -> player.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 60, 0));
                case 1 -> player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 0));
                default -> player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 0));
            }
            if (move.cd() >= 400) player.hurtServer(player.level(), player.damageSources().magic(), 4f);
        } else if (pay.equals("hunger")) {
            player.causeFoodExhaustion(4f);
        } else if (pay.equals("blood") && move.cost() > 0) {
            // Blood costs also hurt the player by one twelfth of the cost, at least 0.5. A cost of
            // 30 deals 2.5.
            player.hurtServer(player.level(), player.damageSources().magic(), Math.max(0.5f, move.cost() / 12f));
        } else if (pay.equals("item") && !move.kind().equals("WEAPONIZE")) {
            ItemStack offhand = player.getItemInHand(InteractionHand.OFF_HAND);
            if (!offhand.isEmpty()) offhand.shrink(1);
        }
    }

    /**
     * Shared refusal for target-based branches: tells the player and returns -1, so no cooldown
     * starts.
     */
    private static int noTarget(ServerPlayer player) {
        Abilities.actionbar(player, "No target.", ChatFormatting.GRAY);
        return -1;
    }

    private static void face(ServerPlayer player, LivingEntity entity) {
        Vec3 toward = entity.getEyePosition().subtract(player.getEyePosition());
        // Yaw comes from atan2 of negated x over z, in degrees, matching the game's rotation
        // convention. Pitch is negated so that a target above gives a negative, upward pitch.
        float yaw = (float) (Math.atan2(-toward.x, toward.z) * 180 / Math.PI);
        float pitch = (float) (-Math.atan2(toward.y, Math.sqrt(toward.x * toward.x + toward.z * toward.z)) * 180 / Math.PI);
        player.setYRot(yaw);
        player.setXRot(pitch);
        // The head yaw is set too, so the body and head face the target together.
        player.setYHeadRot(yaw);
    }

    private static void buffs(LivingEntity entity, String effects) { QuirkMoves.buffs(entity, effects); }

    private static void hit(ServerPlayer player, ContractMove move, LivingEntity target) {
        // Tags are read from the same comma list that buffs applies to the player. Tags not listed
        // here are ignored.
        for (String tag : move.eff().split(",")) switch (tag) {
            case "freeze" -> { target.setTicksFrozen(Math.max(target.getTicksFrozen(), 240)); target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 2)); }
            case "ignite" -> target.igniteForSeconds(6);
            case "slow" -> target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 120, 2));
            case "poison" -> target.addEffect(new MobEffectInstance(MobEffects.POISON, 140, 1));
            case "wither" -> target.addEffect(new MobEffectInstance(MobEffects.WITHER, 120, 1));
            case "blind" -> target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
            case "weak" -> target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 1));
            case "knock" -> {
                // Knockback is horizontal only. If the target stands on the player's spot, the
                // look direction is used instead of a zero vector.
                Vec3 dir = target.position().subtract(player.position()).multiply(1, 0, 1);
                Abilities.push(target, (dir.lengthSqr() < 1e-3 ? player.getLookAngle() : dir.normalize()).scale(1.5), 0.4);
            }
            case "lift" -> target.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 40, 1));
            case "pull" -> Abilities.push(target, player.position().subtract(target.position()).normalize().scale(1.2), 0.2);
            // drain heals 15% of the move's base dmg, at least 1, and refuels 4.
            case "drain" -> { player.heal(Math.max(1f, move.dmg() * 0.15f)); Hunter.refuel(player, 4f); }
            case "paralyze" -> {
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 6));
                target.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 100, 2));
                target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 2));
                if (target instanceof Mob mobS) mobS.getNavigation().stop();
            }
            case "sleep" -> {
                target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 140, 5));
                target.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 140, 0));
                if (target instanceof Mob mobS) mobS.setTarget(null);
            }
            case "confuse" -> {
                if (target instanceof Mob mobC) mobC.setTarget(null);
                target.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
            }
        }
        var contract = Hunter.of(player).active();
        // Each hit refuels 2 blood under a blood-priced or hybrid active contract. Moves tagged
        // drain are skipped because they already refuel themselves.
        if (contract != null && (contract.kind.equals("hybrid") || contract.price.equals("blood")) && !move.has("drain")) Hunter.refuel(player, 2f);
    }

    /** Future Sight: a player with it active sometimes dodges attacks from living attackers. */
    public static boolean allowDamage(LivingEntity victim, DamageSource source, float amount) {
        // Only damage with a living source entity can be dodged, and only when Future Sight is
        // both toggled on and held as a contract. Each such hit has a 30% chance to be cancelled
        // by returning false.
        if (victim instanceof ServerPlayer player && source.getEntity() instanceof LivingEntity) {
            var hunter = Hunter.of(player);
            if (hunter.future && hunter.has("future")) {
                if (player.getRandom().nextFloat() < 0.3f) {
                    MoveFx.spawn(player, "FUTURE_STEP*0.8", 0xE8C040, null, false);
                    player.sendSystemMessage(Component.literal("You saw it coming.").withStyle(ChatFormatting.YELLOW), true);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Adds a contract and makes it the selected one. Returns false for a duplicate key or for a
     * second hybrid.
     */
    public static boolean seal(ServerPlayer player, Contract contract) {
        var hunter = Hunter.of(player);
        if (hunter.has(contract.key)) {
            Abilities.actionbar(player, "You already have a contract with " + contract.name + ".", ChatFormatting.GRAY);
            return false;
        }
        if (contract.kind.equals("hybrid") && hunter.hybrid() != null) {
            Abilities.actionbar(player, "Your body already holds a devil's heart (" + hunter.hybrid().name + ").", ChatFormatting.GRAY);
            return false;
        }
        // Holding a fourth contract is not allowed. The currently selected one is removed to make
        // room, and floorMod keeps the index valid even if sel is negative.
        if (hunter.contracts.size() >= 3) {
            String gone = hunter.contracts.remove(Math.floorMod(hunter.sel, hunter.contracts.size()));
            Contract goneC = Contract.byKey(gone);
            Abilities.actionbar(player, "You can only hold 3 contracts: " + (goneC == null ? gone : goneC.name) + " lets you go.", ChatFormatting.GRAY);
        }
        hunter.contracts.add(contract.key);
        // The new contract is appended and selected, then saved before the effects and quest
        // events run.
        hunter.sel = hunter.contracts.size() - 1;
        hunter.save(player);
        MoveFx.spawn(player, "CONTRACT_SEALED*1.4", contract.color, null, false);
        player.sendSystemMessage(Component.literal("Contract sealed: " + contract.name + ". " + contract.line)
                .withStyle(ChatFormatting.RED, ChatFormatting.BOLD));
        player.sendSystemMessage(Component.literal("Its price: " + Contract.priceText(contract.price) + ".").withStyle(ChatFormatting.DARK_RED));
        Quests.event(player, "csm_contract");
        Quests.event(player, "csm_contract_" + contract.key);
        return true;
    }

    /* nail count per marked entity */
    private static final Map<UUID, Integer> NAILS = new HashMap<>();

    /**
     * Checks every server level, since a marked entity may have changed dimension. NAILS is a
     * static map shared by all players, keyed by target UUID and kept only in memory. This check
     * decides which of its entries survive each mark cast.
     */
    private static boolean nailable(ServerLevel level, UUID id) {
        for (ServerLevel each : level.getServer().getAllLevels()) {
            var entity = each.getEntity(id);
            if (entity != null && entity.isAlive()) return true;
        }
        return false;
    }
}
