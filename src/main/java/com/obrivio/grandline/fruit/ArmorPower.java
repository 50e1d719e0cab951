/*
 * Grants passive bonuses to players wearing a complete four-piece armor set. Items are registered
 * to set names with put, and setOf reports a set only when head, chest, legs and feet all map to
 * the same name. tick recomputes standing attribute modifiers, refreshes short status effects and
 * starts or ends low-health timed forms. fastTick adds slow falling, and the hooks powerHit,
 * allowDamage, onAttack, onKill and allowDeath change combat results. Timers and kill stacks live
 * in a static map keyed by player UUID, created on first use and dropped only by forget.
 */
package com.obrivio.grandline.fruit;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.bleach.ZanpakutoItem;
import com.obrivio.grandline.entity.CrewmateEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.RandomSource;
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
import net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;

/**
 * The unique armor powers. Any complete set makes its passive tell when
 * worn.
 *
 * Per-player state (form timers, kill stacks) lives here.
 */
public final class ArmorPower {

    /**
     * Private constructor: every member is static, so the class is never instantiated.
     */
    private ArmorPower() {}

    /** Item → set name. */
    private static final Map<Item, String> SET = new HashMap<>();

    /**
     * Null items are skipped. Registering an item that is already mapped replaces its set, because
     * HashMap.put overwrites, so each item belongs to at most one set.
     */
    public static void put(String set, Item... items) {
        for (Item i : items) if (i != null) SET.put(i, set);
    }

    /** The armor set id this entity is wearing in full, or "". */
    public static String setOf(LivingEntity lv) {
        // The helmet decides the candidate set; an unregistered helmet returns "" without checking
        // the other slots. Each remaining slot must map to the same string, and an unregistered
        // piece gives null, which never equals s. For example, three dragon_scale pieces with an
        // automail chest return "".
        String s = SET.get(lv.getItemBySlot(EquipmentSlot.HEAD).getItem());
        if (s == null) return "";
        for (EquipmentSlot slot : new EquipmentSlot[] { EquipmentSlot.CHEST,
                EquipmentSlot.LEGS, EquipmentSlot.FEET }) {
            if (!s.equals(SET.get(lv.getItemBySlot(slot).getItem()))) return "";
        }
        return s;
    }

    // ---------- per-player state ----------

    private static final class S {
        String form = "";            // active timed form, "" if none
        long formUntil;              // form expiry (gameTime)
        long readyAt;                // next form available (gameTime)
        long reviveReadyAt;          // next cheat-death revive available (gameTime)
        int consecClears;            // King's Carapace kills stack
        /**
         * Holds the game time at which the kill stack expires: onKill sets it 600 ticks after each
         * kill, and tick zeroes the stack once that time is reached.
         */
        long clearsStartAt;          // stack decay
    }
    /**
     * Entries persist across calls until forget removes them, so timers and cooldowns survive
     * armor swaps.
     */
    private static final Map<UUID, S> STATE = new HashMap<>();
    private static S st(Player p) {
        // A fresh S has form "" and all times at zero, so a new player's forms and revive are
        // available at once.
        return STATE.computeIfAbsent(p.getUUID(), u -> new S());
    }

    /**
     * These ids mark this class's modifiers, letting attr test whether each one is already present
     * so it is added at most once.
     */
    private static final Identifier SCALE = GrandLine.id("armor_form_scale");
    private static final Identifier KB = GrandLine.id("armor_set_kb");
    private static final Identifier SLOW = GrandLine.id("armor_set_heavy");
    private static final Identifier SWORD = GrandLine.id("armor_set_sword");
    private static final Identifier JUMP = GrandLine.id("armor_set_jump");

    /** Adds or removes a transient modifier. */
    private static void attr(Player p, Holder<Attribute> a, Identifier id,
            double val, boolean on, Operation op) {
        // An attribute the player lacks yields null and nothing happens. A modifier that is
        // already present keeps the value it was added with, so a new val only takes effect after
        // the old modifier has been removed.
        AttributeInstance inst = p.getAttribute(a);
        if (inst == null) return;
        if (on) {
            if (!inst.hasModifier(id))
                inst.addTransientModifier(new AttributeModifier(id, val, op));
        } else if (inst.hasModifier(id)) {
            inst.removeModifier(id);
        }
    }

    private static void fx(Player p, Holder<MobEffect> e, int amp) {
        // Effects last 50 ticks and are ambient, without particles but with an icon, so they lapse
        // unless tick renews them within that window. An amplifier of 0 is level I.
        p.addEffect(new MobEffectInstance(e, 50, amp, true, false, true));
    }

    private static void say(Player p, String msg, ChatFormatting... style) {
        p.sendSystemMessage(Component.literal(msg).withStyle(style));
    }

    private static boolean blade(Player p) {
        // A held item counts as a blade if it is in the swords item tag or is a ZanpakutoItem.
        return p.getMainHandItem().is(ItemTags.SWORDS)
                || p.getMainHandItem().getItem() instanceof ZanpakutoItem;
    }

    // ---------- the tick ----------

    public static void tick(ServerPlayer p) {
        String s = setOf(p);
        S st = st(p);
        ServerLevel level = p.level();
        // Game time is in ticks; every timer stored in S is compared against this value.
        long now = level.getGameTime();

        // Lapsed timed form ⇒ remove its bonus first, so passives and the
        // "go again" check below both see the cleaned-up state.
        if (!st.form.isEmpty() && (now >= st.formUntil || !s.equals(st.form)))
            endForm(p, st);

        // Standing modifiers, recomputed whenever the set or the weather says.
        boolean water = p.isInWaterOrRain();
        // Dragon_scale gets knockback resistance 1.0, automail 0.5 and kozuki_shogun 0.3. Every
        // other set, including none, removes the modifier.
        attr(p, Attributes.KNOCKBACK_RESISTANCE, KB,
                s.equals("dragon_scale") ? 1.0 : s.equals("automail") ? 0.5
                : s.equals("kozuki_shogun") ? 0.3 : 0,
                s.equals("dragon_scale") || s.equals("automail") || s.equals("kozuki_shogun"),
                Operation.ADD_VALUE);
        // ADD_MULTIPLIED_TOTAL scales final speed by (1 + val): unmanned_rock always runs at 90%,
        // and automail runs at 85% only while in water or rain. The modifier is removed as soon as
        // neither condition holds.
        attr(p, Attributes.MOVEMENT_SPEED, SLOW,
                s.equals("unmanned_rock") ? -0.10 : -0.15,
                s.equals("unmanned_rock") || (s.equals("automail") && water),
                Operation.ADD_MULTIPLIED_TOTAL);
        // Gives +4 attack damage only while a wrath wearer holds a blade. Switching to another
        // item removes it on the next tick.
        attr(p, Attributes.ATTACK_DAMAGE, SWORD, 4,
                s.equals("wrath") && blade(p), Operation.ADD_VALUE);
        // Tensa_bankai adds 30% of base jump strength.
        attr(p, Attributes.JUMP_STRENGTH, JUMP, 0.3,
                s.equals("tensa_bankai"), Operation.ADD_MULTIPLIED_BASE);

        // Returning only after the modifier calls means a player who removes a set still has that
        // set's modifiers taken off.
        if (s.isEmpty()) return;

        // The health fraction drives the form triggers. For example, 5 of 20 health gives 0.25,
        // which starts dragon_scale (< 0.3) but not vasto_lorde, whose test is strictly < 0.25.
        float frac = p.getHealth() / p.getMaxHealth();
        switch (s) {
            case "magician" -> fx(p, MobEffects.SPEED, 0);
            case "bakiraka" -> {
                fx(p, MobEffects.SPEED, 0);
                fx(p, MobEffects.JUMP_BOOST, 0);
            }
            case "pacifista" -> fx(p, MobEffects.RESISTANCE, 0);
            case "unmanned_rock" -> fx(p, MobEffects.RESISTANCE, 1);
            case "egghead_lab" -> {
                // Night vision is given for 260 ticks rather than fx's 50.
                p.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION,
                        260, 0, true, false, true));
                fx(p, MobEffects.HASTE, 0);
            }
            case "kozuki_shogun" -> {
                if (blade(p)) {
                    fx(p, MobEffects.STRENGTH, 0);
                    fx(p, MobEffects.RESISTANCE, 0);
                }
            }
            case "dragon_scale" -> {
                fx(p, MobEffects.RESISTANCE, 1);
                // A form starts only when none is active, health is below the threshold and
                // readyAt has passed. startForm sets st.form, so the boost below applies in the
                // same call.
                if (st.form.isEmpty() && frac < 0.3f && now >= st.readyAt)
                    startForm(p, st, "dragon_scale", 20, 120,
                            "Your scales blaze: Kaido's Hybrid Form!",
                            ParticleTypes.FLAME, SoundEvents.ENDER_DRAGON_GROWL);
                // These amplifiers exceed the base passives above; for example, Resistance III is
                // applied over the Resistance II from the line before the trigger.
                if (st.form.equals("dragon_scale")) {
                    fx(p, MobEffects.STRENGTH, 2);
                    fx(p, MobEffects.RESISTANCE, 2);
                    fx(p, MobEffects.FIRE_RESISTANCE, 0);
                }
            }
            case "automail" -> fx(p, MobEffects.STRENGTH, 0);
            case "supreme_devil" -> {
                fx(p, MobEffects.STRENGTH, 1);
                fx(p, MobEffects.RESISTANCE, 1);
                fx(p, MobEffects.HUNGER, 0);
                // Shockwave: slowness 2 + slams rising enemies nearby downward.
                for (LivingEntity e : level.getEntitiesOfClass(LivingEntity.class,
                        p.getBoundingBox().inflate(8),
                        e -> e != p && e instanceof Enemy)) {
                    // Each Enemy within 8 blocks, excluding the wearer, gets Slowness II for 40
                    // ticks.
                    e.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, 1));
                    if (e.getDeltaMovement().y > 0) {
                        // Keeps horizontal motion, drops any upward speed and replaces it with
                        // -0.4 per tick.
                        e.setDeltaMovement(e.getDeltaMovement()
                                .multiply(1, 0, 1).add(0, -0.4, 0));
                    }
                }
                // Six particles spread up to 3 blocks sideways but only 0.1 vertically, giving a
                // flat ring at the player's feet.
                level.sendParticles(ParticleTypes.REVERSE_PORTAL, p.getX(),
                        p.getY() + 0.2, p.getZ(), 6, 3, 0.1, 3, 0.01);
            }
            case "knight_captain" -> {
                fx(p, MobEffects.REGENERATION, 0);
                // Besides the wearer's own regeneration, owned crewmates nearby receive Strength
                // I.
                crew(p, MobEffects.STRENGTH, 0);
            }
            case "royal_guard" -> {
                fx(p, MobEffects.STRENGTH, 1);
                fx(p, MobEffects.SPEED, 0);
                if (st.form.isEmpty() && frac < 0.5f && now >= st.readyAt)
                    startForm(p, st, "royal_guard", 10, 90,
                            "For the King! The Royal Guard's resolve!",
                            ParticleTypes.ANGRY_VILLAGER, SoundEvents.RAVAGER_ROAR);
                if (st.form.equals("royal_guard")) {
                    fx(p, MobEffects.STRENGTH, 2);
                    fx(p, MobEffects.REGENERATION, 1);
                }
            }
            case "captain_haori" -> {
                fx(p, MobEffects.STRENGTH, 0);
                for (Mob m : level.getEntitiesOfClass(Mob.class,
                        p.getBoundingBox().inflate(10),
                        e -> e instanceof Enemy)) {
                    m.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 40, 0));
                    m.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 40, 0));
                }
            }
            case "shihakusho" -> fx(p, MobEffects.SPEED, 0);
            case "squad_zero" -> {
                fx(p, MobEffects.RESISTANCE, 1);
                fx(p, MobEffects.REGENERATION, 0);
                fx(p, MobEffects.FIRE_RESISTANCE, 0);
                crew(p, MobEffects.RESISTANCE, 0);
            }
            case "vasto_lorde" -> {
                if (st.form.isEmpty() && frac < 0.25f && now >= st.readyAt)
                    startForm(p, st, "vasto_lorde", 20, 180,
                            "The mask forms. The Hollow takes over.",
                            ParticleTypes.SOUL, SoundEvents.WARDEN_ROAR);
                if (st.form.equals("vasto_lorde")) {
                    fx(p, MobEffects.REGENERATION, 2);
                    fx(p, MobEffects.STRENGTH, 2);
                    fx(p, MobEffects.SPEED, 1);
                }
            }
            case "tensa_bankai" -> {
                fx(p, MobEffects.SPEED, 2);
                fx(p, MobEffects.STRENGTH, 0);
            }
            case "arrancar_uniform" -> fx(p, MobEffects.RESISTANCE, 0);
            // Sneaking gives Resistance II; otherwise the wearer gets Strength I.
            case "sternritter" -> fx(p, p.isShiftKeyDown() ? MobEffects.RESISTANCE
                    : MobEffects.STRENGTH, p.isShiftKeyDown() ? 1 : 0);
            case "seraphim" -> {
                // Slowed in water; otherwise fire-proof, tougher and trailing flame.
                if (p.isInWater()) {
                    fx(p, MobEffects.SLOWNESS, 0);
                } else {
                    fx(p, MobEffects.FIRE_RESISTANCE, 0);
                    fx(p, MobEffects.RESISTANCE, 1);
                    // Flames spawn 0.4 blocks behind the horizontal look direction at shoulder
                    // height.
                    level.sendParticles(ParticleTypes.FLAME,
                            p.getX() - p.getLookAngle().x * 0.4, p.getY() + 1.4,
                            p.getZ() - p.getLookAngle().z * 0.4, 3, 0.15, 0.15, 0.15, 0.01);
                }
            }
            case "femto" -> {
                fx(p, MobEffects.SPEED, 1);
                fx(p, MobEffects.STRENGTH, 1);
                fx(p, MobEffects.RESISTANCE, 1);
            }
            case "gorosei" -> {
                fx(p, MobEffects.REGENERATION, 1);
                // This form is never started here; only allowDeath sets it, and tick just applies
                // its bonus until endForm clears it.
                if (st.form.equals("gorosei")) {
                    fx(p, MobEffects.STRENGTH, 1);
                    fx(p, MobEffects.RESISTANCE, 1);
                }
                // Aura of Fear.
                for (Mob m : level.getEntitiesOfClass(Mob.class,
                        p.getBoundingBox().inflate(10),
                        e -> e instanceof Enemy && !Abilities.isBoss(e))) {
                    // Bosses, as judged by Abilities.isBoss, are exempt from the 60-tick Weakness
                    // II.
                    m.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 60, 1));
                }
            }
            case "almighty" -> {
                fx(p, MobEffects.STRENGTH, 1);
                fx(p, MobEffects.RESISTANCE, 1);
            }
            case "apostle_knight" -> {
                fx(p, MobEffects.STRENGTH, 1);
                fx(p, MobEffects.RESISTANCE, 0);
                if (st.form.isEmpty() && frac < 0.4f && now >= st.readyAt) {
                    // Cooldown and duration follow the same tick arithmetic as the other forms: 15
                    // seconds of form and 120 seconds more before it can start again.
                    startForm(p, st, "apostle_knight", 15, 120,
                            "Your body splits open: your Apostle form!",
                            ParticleTypes.CRIMSON_SPORE, SoundEvents.RAVAGER_ROAR);
                    // The one permanent-looking change any armor power makes,
                    // but it wears off like the rest when the form ends.
                    attr(p, Attributes.SCALE, SCALE, 0.5, true, Operation.ADD_MULTIPLIED_BASE);
                }
                if (st.form.equals("apostle_knight")) {
                    fx(p, MobEffects.STRENGTH, 2);
                    fx(p, MobEffects.RESISTANCE, 1);
                }
            }
            case "kushan" -> {
                fx(p, MobEffects.SPEED, 0);
                // Strength applies only while it is bright outside and the sky is visible from the
                // player's block.
                if (level.isBrightOutside() && level.canSeeSky(p.blockPosition()))
                    fx(p, MobEffects.STRENGTH, 0);
            }
            case "neo_hawk" -> {
                fx(p, MobEffects.STRENGTH, 0);
                fx(p, MobEffects.RESISTANCE, 0);
            }
            case "wrath" -> fx(p, MobEffects.SPEED, 1);
            case "xingese" -> {
                fx(p, MobEffects.SPEED, 1);
                // Invisibility is kept up only while sneaking and lapses within 50 ticks after the
                // player stops.
                if (p.isShiftKeyDown()) fx(p, MobEffects.INVISIBILITY, 0);
            }
            case "espada_uniform" -> fx(p, MobEffects.RESISTANCE, 0);
            // Kill stack 1 gives Strength I, 2 gives II and 3 or more gives III, through min(2,
            // stack - 1). Once clearsStartAt passes, the stack is zeroed.
            case "kings_carapace" -> {
                fx(p, MobEffects.RESISTANCE, 1);
                fx(p, MobEffects.HUNGER, 0);
                // Poison is stripped on every call, so it can land only briefly between calls.
                if (p.hasEffect(MobEffects.POISON)) p.removeEffect(MobEffects.POISON);
                // Stacking kills: strength while the stack lasts.
                if (st.consecClears > 0 && now < st.clearsStartAt)
                    fx(p, MobEffects.STRENGTH, Math.min(2, st.consecClears - 1));
                else st.consecClears = 0;
            }
            case "father" -> {
                fx(p, MobEffects.RESISTANCE, 2);
                fx(p, MobEffects.REGENERATION, 0);
            }
            case "military_uniform" -> {
                fx(p, MobEffects.SPEED, 0);
                fx(p, MobEffects.HASTE, 0);
            }
            case "alphonse" -> {
                fx(p, MobEffects.RESISTANCE, 1);
                fx(p, MobEffects.SATURATION, 0);     // never hungry
                fx(p, MobEffects.WATER_BREATHING, 0); // a soul, not a lung
                if (p.hasEffect(MobEffects.POISON)) p.removeEffect(MobEffects.POISON);
                if (p.hasEffect(MobEffects.WITHER)) p.removeEffect(MobEffects.WITHER);
            }
            case "ishvalan" -> {
                fx(p, MobEffects.FIRE_RESISTANCE, 0);
                // Speed II applies only while the block directly beneath the player is in the sand
                // block tag.
                if (level.getBlockState(p.blockPosition().below())
                        .is(BlockTags.SAND)) fx(p, MobEffects.SPEED, 1);
            }
            case "devil_union" -> {
                if (st.form.isEmpty() && frac < 0.3f && now >= st.readyAt)
                    startForm(p, st, "devil_union", 15, 60,
                            "Liebe lends you everything: Black Asta!",
                            ParticleTypes.SQUID_INK, SoundEvents.WITHER_SPAWN);
                if (st.form.equals("devil_union")) {
                    fx(p, MobEffects.STRENGTH, 1);
                    fx(p, MobEffects.SPEED, 1);
                }
            }
            case "briggs" -> {
                fx(p, MobEffects.RESISTANCE, 0);
                // Freeze ticks are reset on every call, so powder-snow freezing cannot build up
                // while the set is worn.
                p.setTicksFrozen(0);
                if (level.getBiome(p.blockPosition()).value()
                        .coldEnoughToSnow(p.blockPosition(), level.getSeaLevel()))
                    fx(p, MobEffects.STRENGTH, 0);
            }
            // Sets with no case here still receive their standing modifiers above.
            default -> {}
        }
    }

    /** Gives the effect to the owner's crewmates within 16 blocks. */
    private static void crew(Player owner, Holder<MobEffect> e, int amp) {
        // Only crewmates whose owner UUID equals this player's are affected; a crewmate with no
        // owner never matches. Each effect lasts 60 ticks.
        for (CrewmateEntity crew : owner.level().getEntitiesOfClass(
                CrewmateEntity.class, owner.getBoundingBox().inflate(16),
                c -> owner.getUUID().equals(c.getOwnerUuid())))
            crew.addEffect(new MobEffectInstance(e, 60, amp));
    }

    // ---------- timed forms ----------

    private static void startForm(ServerPlayer p, S st, String set, int secs,
            int cooldownSecs, String message, ParticleOptions fx, SoundEvent sfx) {
        // Seconds become ticks via 20L, so the arithmetic is done in long. readyAt counts from the
        // start. For dragon_scale (20, 120), the form lasts 400 ticks and the next one is allowed
        // 2800 ticks after the start, which is 2400 ticks after it ends.
        long now = p.level().getGameTime();
        st.form = set;
        st.formUntil = now + secs * 20L;
        st.readyAt = now + (secs + cooldownSecs) * 20L;
        say(p, message, ChatFormatting.DARK_RED, ChatFormatting.BOLD);
        // playSound with a null player sends the sound to everyone nearby, the wearer included.
        p.level().sendParticles(fx, p.getX(), p.getY() + 1, p.getZ(),
                60, 0.6, 1.0, 0.6, 0.05);
        p.level().playSound(null, p.blockPosition(), sfx, SoundSource.PLAYERS, 1.4f, 0.8f);
    }

    private static void endForm(ServerPlayer p, S st) {
        // The form is cleared and the scale modifier removed before the alive check, so a dead or
        // dying wearer still loses the form. The scale removal runs for every form, and attr
        // ignores it when no scale modifier is present.
        String set = st.form;
        st.form = "";
        attr(p, Attributes.SCALE, SCALE, 0, false, Operation.ADD_MULTIPLIED_BASE);
        // Aftereffects and messages go only to living players. Royal_guard and gorosei fall to the
        // default case and have no aftereffect.
        if (!p.isAlive()) return;
        switch (set) {
            case "dragon_scale" -> {
                p.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 200, 0));
                p.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 200, 1));
                say(p, "The Hybrid Form fades. You're drunk on it.", ChatFormatting.GRAY);
            }
            case "vasto_lorde" -> {
                p.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 400, 1));
                p.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 200, 0));
                say(p, "The mask crumbles. You can barely stand.", ChatFormatting.GRAY);
            }
            case "devil_union" -> {
                // The anti-magic goes the other way now.
                p.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 0));
                say(p, "Liebe pulls back. The anti-magic gnaws at you.",
                        ChatFormatting.GRAY);
            }
            case "apostle_knight" -> say(p, "Your body folds back into human shape.",
                    ChatFormatting.GRAY);
            default -> {}
        }
    }

    // ---------- every tick ----------

    /** Slow falling for Femto and (out of water) Seraphim while falling with jump held. */
    public static void fastTick(ServerPlayer p) {
        // Acts only when the player is airborne, falling faster than 0.1 blocks per tick and
        // holding jump in the last client input.
        if (p.onGround() || p.getDeltaMovement().y > -0.1) return;
        if (!p.getLastClientInput().jump()) return;
        String s = setOf(p);
        // The 5-tick slow falling ends almost at once when jump is released, unless fastTick
        // renews it.
        if (s.equals("femto") || (s.equals("seraphim") && !p.isInWater()))
            p.addEffect(new MobEffectInstance(MobEffects.SLOW_FALLING, 5, 0, true, false, true));
    }

    // ---------- hooks ----------

    /** Scales a hit from a Devil Union wearer down to 67%. */
    public static float powerHit(LivingEntity attacker, float damage) {
        String s = setOf(attacker);
        // For example, a 9-damage hit from a devil_union wearer becomes 6.03. Every other set
        // returns the damage unchanged.
        if (s.equals("devil_union")) return damage * 0.67f;
        return damage;
    }

    /** Return false to void the incoming hit. */
    public static boolean allowDamage(Player p, DamageSource src, float dmg) {
        String s = setOf(p);
        if (s.isEmpty()) return true;
        // Only a living source other than the wearer counts as an attacker. Environmental damage
        // leaves attacker null, which disables every effect that tests it.
        LivingEntity attacker = src.getEntity() instanceof LivingEntity l && l != p ? l : null;
        RandomSource r = p.getRandom();
        // Arrow cases do not fall through: each one either returns false from a dodge or drops to
        // the final return true, letting the hit proceed.
        switch (s) {
            case "tensa_bankai" -> {
                if (attacker != null && p.isSprinting() && r.nextFloat() < 0.25f)
                    return dodge(p, "An afterimage.");
            }
            case "xingese" -> {
                if (attacker != null && r.nextFloat() < 0.10f) return dodge(p, null);
            }
            case "wrath" -> {
                if (attacker != null && r.nextFloat() < 0.20f)
                    return dodge(p, "The Ultimate Eye saw it coming.");
            }
            case "almighty" -> {
                // The 25% dodge works only while it is not dark outside.
                if (attacker != null && !p.level().isDarkOutside() && r.nextFloat() < 0.25f)
                    return dodge(p, "You saw this future.");
            }
            case "espada_uniform" -> {
                // Living-source hits of 4 or less are voided with no particles or message; 4.0 is
                // blocked, 4.5 lands.
                if (attacker != null && dmg <= 4) return false;
            }
            case "pacifista" -> {
                if (attacker != null && r.nextFloat() < 0.20f
                        && p.level() instanceof ServerLevel sl) {
                    // Resetting invulnerableTime lets the 8-damage counter land even if the
                    // attacker was just hurt. The wearer still takes the original hit.
                    attacker.invulnerableTime = 0;
                    attacker.hurtServer(sl, sl.damageSources().indirectMagic(p, p), 8);
                    beam(sl, p, attacker, ParticleTypes.END_ROD);
                    sl.playSound(null, p.blockPosition(), SoundEvents.BEACON_ACTIVATE,
                            SoundSource.PLAYERS, 1, 2);
                }
            }
            case "unmanned_rock" -> {
                // Reflects a quarter of the hit, capped at 40.
                if (attacker != null && !src.is(net.minecraft.world.damagesource.DamageTypes.THORNS)
                        && p.level() instanceof ServerLevel sl) {
                    attacker.invulnerableTime = 0;
                    attacker.hurtServer(sl, sl.damageSources().thorns(p),
                            Math.min(40, dmg * 0.25f));
                }
            }
            case "supreme_devil" -> {
                if (attacker != null && r.nextFloat() < 0.20f
                        && p.level() instanceof ServerLevel sl) {
                    attacker.invulnerableTime = 0;
                    attacker.hurtServer(sl, sl.damageSources().indirectMagic(p, p), 10);
                    attacker.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 3));
                    // Setting hurtMarked makes the forced downward velocity reach the client.
                    attacker.setDeltaMovement(0, -1.5, 0);
                    attacker.hurtMarked = true;
                    sl.sendParticles(ParticleTypes.REVERSE_PORTAL, attacker.getX(),
                            attacker.getY() + 1, attacker.getZ(), 30, 0.5, 1, 0.5, 0.1);
                }
            }
            case "femto" -> {
                // Sends the hit back to the attacker.
                if (attacker != null && r.nextFloat() < 0.20f
                        && p.level() instanceof ServerLevel sl) {
                    attacker.invulnerableTime = 0;
                    // The attacker takes the full incoming amount as magic damage, and the wearer
                    // takes none.
                    attacker.hurtServer(sl, sl.damageSources().indirectMagic(p, p), dmg);
                    sl.sendParticles(ParticleTypes.PORTAL, p.getX(), p.getY() + 1,
                            p.getZ(), 40, 0.6, 1, 0.6, 0.4);
                    sl.playSound(null, p.blockPosition(),
                            SoundEvents.ENDERMAN_TELEPORT, SoundSource.PLAYERS, 1, 0.6f);
                    return false; // the attack missed the person entirely
                }
            }
            case "seraphim" -> {
                // Sets the attacker on fire unless the wearer is in water.
                if (attacker != null && !p.isInWater())
                    attacker.igniteForSeconds(4);
            }
            case "father" -> {
                // Shocks every attacker.
                if (attacker != null && p.level() instanceof ServerLevel sl) {
                    attacker.invulnerableTime = 0;
                    // Unlike the chance-based cases, this fires on every hit from a living
                    // attacker, for 5 lightning damage.
                    attacker.hurtServer(sl, sl.damageSources().lightningBolt(), 5);
                    beam(sl, p, attacker, ParticleTypes.ELECTRIC_SPARK);
                }
            }
            default -> {}
        }
        return true;
    }

    /**
     * Always returns false, so callers can return its result directly to void the hit. A null
     * flavor shows particles only.
     */
    private static boolean dodge(Player p, String flavor) {
        if (p.level() instanceof ServerLevel sl)
            sl.sendParticles(ParticleTypes.CLOUD, p.getX(), p.getY() + 1, p.getZ(),
                    8, 0.3, 0.5, 0.3, 0.02);
        if (flavor != null)
            p.sendOverlayMessage(Component.literal(flavor).withStyle(ChatFormatting.GRAY));
        return false;
    }

    /** A line of particles from the wearer's eyes to the foe's middle. */
    private static void beam(ServerLevel sl, LivingEntity from, LivingEntity to,
            ParticleOptions fx) {
        Vec3 a = from.getEyePosition();
        Vec3 b = to.position().add(0, to.getBbHeight() / 2, 0);
        // Thirteen evenly spaced points, from i = 0 to 12 inclusive, include both the eye position
        // and the target's midpoint.
        for (int i = 0; i <= 12; i++) {
            Vec3 pt = a.lerp(b, i / 12.0);
            sl.sendParticles(fx, pt.x, pt.y, pt.z, 1, 0, 0, 0, 0);
        }
    }

    public static void onAttack(Player p, LivingEntity target) {
        String s = setOf(p);
        if (s.equals("magician") && p.getRandom().nextFloat() < 0.20f) {
            // The direction points from the target toward the player, so the target is pulled in
            // at 1.2 horizontally and lifted 0.3. It then gets Slowness III for 60 ticks.
            Vec3 dir = p.position().subtract(target.position()).normalize();
            target.setDeltaMovement(dir.x * 1.2, 0.3, dir.z * 1.2);
            target.hurtMarked = true;
            target.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 2));
            if (p.level() instanceof ServerLevel sl) beam(sl, p, target, ParticleTypes.WITCH);
        }
        // Devil Union hits strip every effect from the target.
        if (s.equals("devil_union")) target.removeAllEffects();
    }

    public static void onKill(ServerPlayer p, LivingEntity dead) {
        String s = setOf(p);
        S st = st(p);
        // A kill before expiry adds to the stack, and a later kill restarts it at 1; the stack is
        // capped at 3. For example, kills at ticks 0 and 100 give a stack of 2 expiring at 700,
        // and a kill at 800 resets it to 1.
        if (s.equals("kings_carapace")) {
            p.heal(6);
            st.consecClears = Math.min(3, (p.level().getGameTime() < st.clearsStartAt
                    ? st.consecClears : 0) + 1);
            st.clearsStartAt = p.level().getGameTime() + 600;
        } else if (s.equals("almighty")) {
            // Mend, and take the beneficial effects the corpse was still carrying.
            p.heal(4);
            // Each beneficial effect keeps its amplifier, but its duration is capped at 600 ticks.
            for (MobEffectInstance inst : dead.getActiveEffects())
                if (inst.getEffect().value().isBeneficial())
                    p.addEffect(new MobEffectInstance(inst.getEffect(),
                            Math.min(600, inst.getDuration()), inst.getAmplifier()));
        }
    }

    /** Returns false to cheat death. */
    public static boolean allowDeath(ServerPlayer p) {
        // Both revives share reviveReadyAt, a 6000-tick cooldown; while it runs, true is returned
        // and death proceeds.
        String s = setOf(p);
        S st = st(p);
        long now = p.level().getGameTime();
        if (now < st.reviveReadyAt) return true;
        if (s.equals("gorosei")) {
            st.reviveReadyAt = now + 6000;
            // The player revives at half max health and enters the gorosei form for 400 ticks
            // without touching readyAt. tick then applies the form bonus, and endForm clears it.
            p.setHealth(p.getMaxHealth() * 0.5f);
            st.form = "gorosei";
            st.formUntil = now + 400;
            say(p, "Your wounds close as you watch. You rise in your demon form.",
                    ChatFormatting.DARK_PURPLE, ChatFormatting.BOLD);
            p.level().sendParticles(ParticleTypes.SCULK_SOUL, p.getX(), p.getY() + 1, p.getZ(),
                    60, 0.5, 1, 0.5, 0.05);
            p.level().playSound(null, p.blockPosition(), SoundEvents.WITHER_SPAWN,
                    SoundSource.PLAYERS, 1, 0.7f);
            return false;
        }
        if (s.equals("alphonse")) {
            st.reviveReadyAt = now + 6000;
            // This revive restores a flat 4 health regardless of max health.
            p.setHealth(4);
            say(p, "The blood seal holds. Your soul stays bound to the armor.",
                    ChatFormatting.GOLD, ChatFormatting.BOLD);
            p.level().sendParticles(ParticleTypes.CRIMSON_SPORE, p.getX(), p.getY() + 1.4,
                    p.getZ(), 40, 0.3, 0.3, 0.3, 0.02);
            p.level().playSound(null, p.blockPosition(), SoundEvents.ANVIL_LAND,
                    SoundSource.PLAYERS, 1, 0.6f);
            return false;
        }
        return true;
    }

    /** Drops the stored state for this player. */
    public static void forget(Player p) {
        // The next st call creates a fresh S, so cooldowns, forms and kill stacks start over.
        // Attribute modifiers already on the player are not touched.
        STATE.remove(p.getUUID());
    }
}
