package com.obrivio.grandline.entity;

import com.obrivio.grandline.csm.CsmEvents;
import com.obrivio.grandline.fruit.Awakenings;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/** Combat damage scaling, all applied in {@link #apply}:
 *
 *  <ul>
 *    <li>Mob hits on players: BossTuning gate, {@link #tier} for our own
 *        mobs, and the CsmEvents fear factor.</li>
 *    <li>Player hits on non-players: {@link #FACTOR} for our sources and
 *        for swings with one of our items, {@link #MOVES} on top for our
 *        sources.</li>
 *    <li>Player hits on players: only {@link #MOVES} for our sources.</li>
 *  </ul> */
public final class DamageScale {
    private DamageScale() {}

    /** Upscale of player damage against non-players for our sources and
     *  for swings with one of our items. */
    public static final float FACTOR = 2.0f;

    /** Extra multiplier on top of FACTOR for our own sources; against
     *  players it is the only multiplier. */
    public static final float MOVES = 1.2f;

    /** Depth of open {@link #mod} scopes on this thread; >0 means a melee
     *  hit is issued by one of our moves. */
    private static final ThreadLocal<Integer> MOD = ThreadLocal.withInitial(() -> 0);

    /** Runs the given action with the depth raised, so player-attack hits
     *  inside it count as ours. */
    public static void mod(Runnable r) {
        // A counter rather than a flag lets mod calls nest. Melee counts as ours until the
        // outermost scope exits.
        MOD.set(MOD.get() + 1);
        // The finally block restores the depth even when the action throws, so a failed move does
        // not leave later melee counted as ours on this thread.
        try { r.run(); } finally { MOD.set(MOD.get() - 1); }
    }

    /** Our entity (type in the grandline namespace) vs third-party. */
    private static boolean ours(Entity e) {
        return "grandline".equals(
            BuiltInRegistries.ENTITY_TYPE.getKey(e.getType()).getNamespace());
    }

    /** Non-empty stack whose item is in the grandline namespace. */
    private static boolean ours(ItemStack stack) {
        return !stack.isEmpty() && "grandline".equals(
            BuiltInRegistries.ITEM.getKey(stack.getItem()).getNamespace());
    }

    /** Damage multiplier by max health: 1.5x at 80 HP or less, 3.5x at
     *  15000 HP and above, log-interpolated in between. */
    public static float tier(LivingEntity author) {
        // A worked midpoint: about 1095 HP, the geometric mean of 80 and 15000, gives t = 0.5 and
        // so 2.5x. The 30 floor keeps the log argument positive. Without it, a non-positive max
        // health would yield NaN, which Math.max and Math.min pass straight through.
        double t = (Math.log(Math.max(30.0f,
                          author.getMaxHealth())) - Math.log(80.0))
            / (Math.log(15000.0) - Math.log(80.0));
        return (float) (1.5
            + 2.0
            * Math.max(0.0, Math.min(1.0, t)));
    }

    /** Final scaled damage, or the input unchanged when no rule applies. */
    public static float apply(LivingEntity target, DamageSource src, float amount) {
        // mob attacking a player
        if (amount > 0 && target instanceof Player && src.getEntity() instanceof LivingEntity atk
                && !(atk instanceof Player)) {
            // BossTuning gate × tier for our own mobs × fear factor
            return amount * BossTuning.damage(atk)
                * (ours(atk) ? tier(atk) : 1f)
                * CsmEvents.fear(atk);
        }
        // player-originated only below
        if (amount <= 0 || !(src.getEntity() instanceof Player p)) return amount;
        // A player's awakening multiplies everything they deal.
        amount *= Awakenings.power(p);
        // For projectiles and summons this is the carrier, while getEntity() is the player. A null
        // here goes to the melee check or, failing that, the "ours" branch.
        Entity dealer = src.getDirectEntity();
        boolean oursSrc;
        boolean eldritchSwing = false;
        if (dealer != null && dealer != p) {
            // projectiles and summons: ours if their type is ours
            oursSrc = ours(dealer);
        } else if (src.is(DamageTypes.PLAYER_ATTACK)) {
            // melee: ours when issued inside a move scope; otherwise a swing
            // with one of our items only gets FACTOR
            oursSrc = MOD.get() > 0;
            // Reads the main-hand item at the moment the damage lands, not when the swing began.
            eldritchSwing = !oursSrc && ours(p.getMainHandItem());
        } else {
            // any other player-caused damage counts as ours
            oursSrc = true;
        }
        // Players never get FACTOR. With 10 damage, our source gives 12 against a player and 24
        // against a mob, and a plain swing with our item gives 20 against a mob.
        if (target instanceof Player) return oursSrc ? amount * MOVES : amount;
        return oursSrc ? amount * FACTOR * MOVES
            : (eldritchSwing ? amount * FACTOR : amount);
    }
}
