/*
 * Runs an alchemy move for a player holding an alchemy item. use checks the style's gates, maps
 * the pressed hotbar key to one of four slots, and picks either the slot's base move or, when
 * crouching, its extra move. run0 checks targets, charges the cost, scales the damage, then shapes
 * the hit by the move's type, applying per-entity effects through hit. run wraps run0 so
 * Devastation.after fires only on success. Callers get -2 (no alchemy item), -1 (refused) or the
 * move's cooldown.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.alchemy.AlchMove;
import com.obrivio.grandline.alchemy.Alchemist;
import com.obrivio.grandline.alchemy.AlchemyItem;
import com.obrivio.grandline.alchemy.AlchemyStyle;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/**
 * Moves of the {@link AlchemyStyle} of the held alchemy item.
 *
 * Tap a slot to cast, crouch + tap a slot to use the style's extra move for that slot (if it has one).
 * Each style is gated by the matching {@link Alchemist} flag (learned alchemy, having seen the Truth, or carrying a Philosopher's Stone);
 * creative players skip the gates.
 */
public final class AlchemyMoves {

    private AlchemyMoves() {}

    /**
     * UUIDs of players who have already been shown a style's line; Set.add returns true only on
     * the first add, and nothing in this class removes entries, so each player sees the line once
     * however many styles they use.
     */
    private static final Set<UUID> SPOKEN = new HashSet<>();

    /** Returns -2 when no alchemy item is held, -1 when the move is refused, otherwise the move's cooldown. */
    public static int use(ServerPlayer player, int hotbar) {
        AlchemyItem ai = Alchemist.held(player);
        if (ai == null) return -2;
        AlchemyStyle s = ai.style;
        Alchemist al = Alchemist.of(player);
        // Gates are checked in order: alchemy, then clap, then stone; the first one that fails
        // reports and refuses, before SPOKEN is touched, so a refused attempt does not use up the
        // style line.
        if (s.alchemy() && !al.learned && !player.isCreative()) {
            Abilities.actionbar(player, "You don't understand alchemy. Study an Alchemy Textbook first.", ChatFormatting.GRAY);
            return -1;
        }
        if (s.clap() && !al.truth && !player.isCreative()) {
            Abilities.actionbar(player, "Transmuting without a circle takes having seen the Truth (a Human Transmutation).", ChatFormatting.GRAY);
            return -1;
        }
        if (s.stone() && Alchemist.stone(player).isEmpty() && !player.isCreative()) {
            Abilities.actionbar(player, "This alchemy draws on the souls of a Philosopher's Stone. Carry one.", ChatFormatting.DARK_RED);
            return -1;
        }
        if (SPOKEN.add(player.getUUID())) Abilities.actionbar(player, s.line, ChatFormatting.AQUA);

        // Hotbar 0 and 1 map to slots 0 and 1, hotbar 5 to slot 2, and every other index to slot
        // 3, so hotbar 2 and hotbar 8 both cast slot 3.
        int slot = hotbar == 0 ? 0 : hotbar == 1 ? 1 : hotbar == 5 ? 2 : 3;
        String var = extra(s, slot);
        // Crouching on a slot with no extra move falls through to the slot's base move.
        if (player.isShiftKeyDown() && var != null) return run(player, s, var);
        return run(player, s, s.moves[slot]);
    }

    /** The extra move (beyond the base four) bound to a slot, or null when the style has none for it. */
    public static String extra(AlchemyStyle s, int slot) {
        // Counts the moves stored past the base four; for example a moves array of length 7 gives
        // 3 extras.
        int extras = s.moves.length - 4;
        if (extras <= 0) return null;
        // With four or more extras, slots 0-3 take extras 0, 1, 3 and 2; with fewer, slot 2 has
        // none and slot 3 takes extra 2. With 3 extras slot 3 gets moves[6]; with 2 extras slot 3
        // gets idx 2, which is not below 2, so null.
        int[] map = extras >= 4 ? new int[]{0, 1, 3, 2} : new int[]{0, 1, -1, 2};
        int idx = map[slot];
        return (idx >= 0 && idx < extras) ? s.moves[4 + idx] : null;
    }

    static int run(ServerPlayer player, AlchemyStyle s, String id) {
        // A negative result means the move was refused, so Devastation.after runs only for moves
        // that went through.
        int cd = run0(player, s, id);
        if (cd >= 0) com.obrivio.grandline.fruit.Devastation.after(player, id, 1f);
        return cd;
    }

    /**
     * Returns -1 for an unknown id or any refusal. Target and range checks come before the cost is
     * charged, so a missing target costs nothing.
     */
    static int run0(ServerPlayer player, AlchemyStyle s, String id) {
        AlchMove m = AlchMove.get(id);
        if (m == null) return -1;
        ServerLevel lvl = player.level();
        if ((m.type().equals("strike") || m.type().equals("behind")) && Abilities.lookTarget(player, m.range()) == null) {
            Abilities.actionbar(player, "No target.", ChatFormatting.GRAY);
            return -1;
        }
        if (m.type().equals("blitz") && Abilities.nearby(player, m.radius()).isEmpty()) {
            Abilities.actionbar(player, "No one close enough.", ChatFormatting.GRAY);
            return -1;
        }
        // ---- cost kind ----
        if (m.has("soulcost")) {
            // Soul-cost moves need more than 8 health and then deal 6 magic damage to the caster;
            // creative players skip both. At 9 health the move is allowed.
            if (player.getHealth() <= 8f && !player.isCreative()) {
                Abilities.actionbar(player, "Your soul is too weak to pay for it.", ChatFormatting.DARK_RED);
                return -1;
            }
            if (!player.isCreative()) player.hurtServer(lvl, lvl.damageSources().magic(), 6f); // your life
        } else if (!Alchemist.pay(player, m.cost(), s.alchemy())) return -1;

        // Damage is the move's base times the player's power from the attachment times the
        // alchemist power; for example base 10 with powers 1.5 and 2 gives 30.
        float dmg = m.dmg() * Abilities.power(ModAttachments.get(player)) * Alchemist.power(player, s.alchemy());
        // Effect key in the form "id*size" passed to every MoveFx.spawn below.
        String inc = id + "*" + m.size();
        // Terrain destruction needs both the carve flag and Destruction being enabled for this
        // level.
        boolean big = m.has("carve") && com.obrivio.grandline.fruit.Destruction.enabled(lvl);

        if (s.clap()) com.obrivio.grandline.fx.MoveFx.spawn(player, "CLAP_TRANSMUTE*1.0", s.color, null, false);
        if (s.alchemy() && !Alchemist.stone(player).isEmpty()) {
            com.obrivio.grandline.fx.MoveFx.spawn(player, "STONE_SOULS*1.0", 0xE8303A, null, false);
        }

        // An epic transmutation replaces the spikes, pillars, cages and walls and widens the hit area.
        LivingEntity tgt = Abilities.lookTarget(player, Math.max(m.range(), 6));
        // The epic check uses the entity in sight within at least 6 blocks, or the aimed point
        // when there is none. When epic, the branches skip spikes, pillars, cages and walls and
        // raise their minimum reach.
        boolean epic = com.obrivio.grandline.alchemy.Transmute.epic(lvl, player, id, tgt != null ? tgt.position() : Abilities.targetPoint(player, Math.max(m.range(), 6)));

        // A branch that returns -1 skips the caster buff and the cooldown at the end.
        switch (m.type()) {
            case "cone" -> {
                com.obrivio.grandline.fx.MoveFx.spawn(player, inc, m.color(), null);
                // Clearing invulnerableTime before each hurt lets the hit land even if the entity
                // was struck moments before.
                for (LivingEntity e : Abilities.cone(player, m.range(), 0.55)) { e.invulnerableTime = 0; Abilities.hurt(player, e, dmg); hit(player, m, e); }
            }
            case "wave" -> {
                Vec3 at = Abilities.targetPoint(player, m.range());
                com.obrivio.grandline.fx.MoveFx.spawn(player, inc, m.color(), at);
                // The spikes rise first, the wave hits a few ticks later.
                if (!epic && (m.has("spikes") || m.has("icespikes")))
                    com.obrivio.grandline.alchemy.Transmute.spikes(lvl, player.position(), player.getLookAngle(), m.range(), m.has("icespikes"));
                // The damage runs 3 ticks after the spikes. Epic waves reach at least 22 blocks
                // and are at least 4 wide; otherwise they are at least 0.8 wide.
                Abilities.later(lvl, 3, () -> {
                    for (LivingEntity e : MoveTargets.line(player, epic ? Math.max(m.range(), 22) : m.range(), Math.max(epic ? 4 : 0.8, m.radius()), dmg)) hit(player, m, e);
                    if (big) com.obrivio.grandline.fruit.Destruction.cut(player, (int) m.range(), (int) Math.max(1, m.radius()), (int) Math.max(2, m.radius() * 2));
                });
            }
            case "zone" -> {
                Vec3 at = Abilities.targetPoint(player, m.range());
                com.obrivio.grandline.fx.MoveFx.spawn(player, inc, m.color(), at);
                // The zone fires 10 ticks later at the point fixed when the move was cast, even if
                // the player has moved. Epic zones cover a radius of at least 7.
                Abilities.later(lvl, 10, () -> {
                    if (!epic && m.has("pillar"))
                        com.obrivio.grandline.alchemy.Transmute.pillar(lvl, at, 3 + (int) m.radius());
                    for (LivingEntity e : MoveTargets.around(player, at, epic ? Math.max(m.radius(), 7) : m.radius())) { e.invulnerableTime = 0; Abilities.hurt(player, e, dmg); hit(player, m, e); }
                    // The crater's radius is 70% of the move radius, at least 2. Its second value
                    // is the point's height minus the radius; for example y 64 and radius 3 give
                    // 61.
                    if (big) com.obrivio.grandline.fruit.Destruction.crater(lvl, at, (int) Math.max(2, m.radius() * 0.7), (int) at.y - (int) m.radius());
                });
            }
            case "strike" -> {
                LivingEntity t = Abilities.lookTarget(player, m.range());
                // The target is looked up again at the move's own range. The pre-check already did
                // this, so it is rarely null here.
                if (t == null) { Abilities.actionbar(player, "No target.", ChatFormatting.GRAY); return -1; }
                com.obrivio.grandline.fx.MoveFx.spawn(player, inc, m.color(), t.position().add(0, t.getBbHeight() / 2, 0));
                if (!epic && m.has("cage")) com.obrivio.grandline.alchemy.Transmute.cage(lvl, t.position());
                // The hit area is centred on the target: at least 3.5 wide when epic, otherwise at
                // least 1, or the move radius if larger.
                for (LivingEntity e : MoveTargets.around(player, t.position(), Math.max(epic ? 3.5 : 1, m.radius()))) { e.invulnerableTime = 0; Abilities.hurt(player, e, dmg); hit(player, m, e); }
            }
            case "behind" -> {
                LivingEntity t = Abilities.lookTarget(player, m.range());
                if (t == null) { Abilities.actionbar(player, "No target.", ChatFormatting.GRAY); return -1; }
                MoveTargets.behind(player, t, 1.6);
                com.obrivio.grandline.fx.MoveFx.spawn(player, inc, m.color(), t.position().add(0, 1, 0));
                t.invulnerableTime = 0; Abilities.hurt(player, t, dmg); hit(player, m, t);
            }
            case "dash" -> {
                com.obrivio.grandline.fx.MoveFx.spawn(player, inc, m.color(), null);
                // When the dash reports failure, the move is refused and no cooldown is returned.
                if (!FruitMoves.dash(player, m.range(), dmg, net.minecraft.core.particles.ParticleTypes.CRIT)) return -1;
            }
            case "self" -> {
                com.obrivio.grandline.fx.MoveFx.spawn(player, inc, m.color(), null);
                // The dmg > 0 check lets zero-damage self moves apply only their effects.
                for (LivingEntity e : MoveTargets.around(player, player.position(), m.radius())) { e.invulnerableTime = 0; if (dmg > 0) Abilities.hurt(player, e, dmg); hit(player, m, e); }
            }
            case "buff" -> {
                com.obrivio.grandline.fx.MoveFx.spawn(player, inc, m.color(), null);
                if (!epic && (m.has("wall") || m.has("icewall")))
                    com.obrivio.grandline.alchemy.Transmute.wall(lvl, player.position(), player.getLookAngle(), m.has("icewall"));
                if (m.has("mend")) {
                    int n = 0;
                    // Each damaged item regains a third of its max durability, at least 1; for
                    // example max 250 at damage 100 drops to 17. Every item repaired, in the
                    // inventory or an equipment slot, adds to n.
                    for (ItemStack st : player.getInventory()) if (st.isDamageableItem() && st.getDamageValue() > 0) { st.setDamageValue(Math.max(0, st.getDamageValue() - Math.max(1, st.getMaxDamage() / 3))); n++; }
                    for (net.minecraft.world.entity.EquipmentSlot sl : net.minecraft.world.entity.EquipmentSlot.values()) {
                        if (sl == net.minecraft.world.entity.EquipmentSlot.MAINHAND) continue;
                        ItemStack eqp = player.getItemBySlot(sl);
                        if (eqp.isDamageableItem() && eqp.getDamageValue() > 0) { eqp.setDamageValue(Math.max(0, eqp.getDamageValue() - Math.max(1, eqp.getMaxDamage() / 3))); n++; }
                    }
                    Abilities.actionbar(player, n == 0 ? "Nothing to mend." : "Mended " + n + " item" + (n == 1 ? "" : "s") + ".", ChatFormatting.AQUA);
                }
            }
            case "heal" -> {
                com.obrivio.grandline.fx.MoveFx.spawn(player, inc, m.color(), null);
                // Allies within at least one block, or the move radius if larger, are healed by
                // the move's base damage, unscaled, and get its buff for 120 ticks.
                for (LivingEntity e : lvl.getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(Math.max(1, m.radius())), c -> com.obrivio.grandline.fruit.BleachMoves.ally(player, c))) {
                    e.heal(m.dmg()); com.obrivio.grandline.bleach.BleachBuffs.apply(e, m.eff(), 120);
                }
                // The caster heals directly only when the move has no radius.
                if (m.radius() <= 0) player.heal(m.dmg());
            }
            case "hypno" -> {
                com.obrivio.grandline.fx.MoveFx.spawn(player, inc, m.color(), null);
                for (LivingEntity e : MoveTargets.around(player, player.position(), m.radius())) hit(player, m, e);
                // The caster turns invisible for 60 ticks after the effects are applied.
                player.addEffect(new MobEffectInstance(MobEffects.INVISIBILITY, 60, 0));
            }
            case "blitz" -> {
                // The nearby list is copied once, after the pre-check confirmed it is not empty.
                List<LivingEntity> list = new ArrayList<>(Abilities.nearby(player, m.radius()));
                com.obrivio.grandline.fx.MoveFx.spawn(player, inc, m.color(), null);
                for (LivingEntity e : list) { e.invulnerableTime = 0; Abilities.hurt(player, e, dmg); hit(player, m, e); }
            }
            // An unrecognised move type is refused and the caster gets no buff.
            default -> { return -1; }
        }
        // On success the caster gets the move's buff for 200 ticks, and the move's cooldown is
        // returned.
        com.obrivio.grandline.bleach.BleachBuffs.apply(player, m.eff(), 200);
        return m.cd();
    }

    /** Applies each comma-separated effect of the move to the hit entity. */
    static void hit(ServerPlayer p, AlchMove m, LivingEntity e) {
        // Effect names are split on commas and applied in order. Unknown names, including the
        // empty string that an empty eff splits into, do nothing.
        for (String effect : m.eff().split(",")) switch (effect) {
            case "ignite" -> e.igniteForSeconds(5);
            case "slow" -> e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 2));
            case "freeze" -> { e.setTicksFrozen(Math.max(e.getTicksFrozen(), 240)); e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 2)); }
            case "poison" -> e.addEffect(new MobEffectInstance(MobEffects.POISON, 120, 1));
            case "wither" -> e.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 1));
            case "blind" -> e.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
            case "weak" -> e.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 1));
            // Pushes the target horizontally away from the caster. When the two are nearly on the
            // same spot (squared distance under 0.001), the caster's look direction is used
            // instead of a zero vector.
            case "knock" -> { Vec3 out = e.position().subtract(p.position()).multiply(1, 0, 1); Abilities.push(e, (out.lengthSqr() < 1.0E-3 ? p.getLookAngle() : out.normalize()).scale(1.3), 0.35); }
            // The "pillar" effect gives the same short levitation as "lift".
            case "lift", "pillar" -> e.addEffect(new MobEffectInstance(MobEffects.LEVITATION, 25, 2));
            case "pull" -> Abilities.push(e, p.position().subtract(e.position()).normalize().scale(1.2), 0.2);
            // Heals the caster by a quarter of the move's base damage, at least 1, once for each
            // entity hit; base 10 heals 2.5.
            case "drain" -> p.heal(Math.max(1, m.dmg() * 0.25f));
            case "paralyze" -> { e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 6)); e.addEffect(new MobEffectInstance(MobEffects.MINING_FATIGUE, 100, 2)); e.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 100, 2)); }
            case "confuse" -> { if (e instanceof net.minecraft.world.entity.Mob mob) mob.setTarget(null); e.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0)); }
            default -> {}
        }
    }
}
