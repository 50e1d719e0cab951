package com.obrivio.grandline.entity;

import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.fruit.Abilities;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;
import com.obrivio.grandline.world.DarkContinent;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Move-set items dropped by named NPCs and the {@code moves:} technique they teach. Wielded forms
 * work while held in either hand; the other forms are learned by right-click into the technique
 * slot, and a learned set only counts while the player has no Devil Fruit.
 */
public final class NpcMoves {
    private NpcMoves() {}

    /** An NPC's move-set item: held to use (wielded forms) or right-clicked to learn. */
    public static class MovesItem extends Item {
        public final NpcMoveIds.Entry entry;

        public MovesItem(Properties properties, NpcMoveIds.Entry entry) {
            super(properties);
            this.entry = entry;
        }

        @Override
        public InteractionResult use(Level level, Player player, InteractionHand hand) {
            // wielded forms are held, not learned: right-click does nothing
            if (NpcMoves.wielded(entry)) return InteractionResult.PASS;
            if (player instanceof ServerPlayer sp) {
                PirateData d = ModAttachments.get(sp);
                // Relearning the same set keeps the item and only sends a message.
                if (("moves:" + entry.id()).equals(d.technique)) {
                    sp.sendSystemMessage(Component.literal("You already know " + entry.name() + "'s moves.")
                            .withStyle(ChatFormatting.GRAY));
                    return InteractionResult.SUCCESS;
                }
                d.technique = "moves:" + entry.id(); // replaces any scroll technique
                // Creative players keep the item after learning.
                if (!sp.isCreative()) player.getItemInHand(hand).shrink(1);
                level.playSound(null, player.blockPosition(), SoundEvents.ENCHANTMENT_TABLE_USE,
                        SoundSource.PLAYERS, 1f, 0.8f);
                sp.sendSystemMessage(Component.literal("You learned " + entry.name() + "'s moves!")
                        .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
                // Keys map to move slots in order; a set with more than four moves lists only the
                // first four.
                String[] keys = {"Z", "R", "Y", "H"};
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < entry.moves().length && i < keys.length; i++)
                    sb.append(i > 0 ? ", " : "").append(keys[i]).append(" ").append(entry.moves()[i]);
                sp.sendSystemMessage(Component.literal(sb.toString()).withStyle(ChatFormatting.YELLOW));
                // A learned set is ignored by active() while a fruit is held, so it stays dormant
                // rather than being rejected.
                if (d.getFruit() != null) sp.sendSystemMessage(Component.literal(
                        "Your Devil Fruit keeps your keys: these moves take over if you ever lose it.")
                        .withStyle(ChatFormatting.GRAY));
                // Pushes the new technique to the client; without this the client keeps showing
                // the old one.
                ModNetworking.sync(sp);
            }
            // Also reached on the client side and by non-server players, where nothing is learned.
            return InteractionResult.SUCCESS;
        }

        @Override
        public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay display,
                                    Consumer<Component> lines, TooltipFlag flag) {
            // Flavour text keyed by form; an unrecognised form reads as a plain technique scroll.
            lines.accept(Component.literal(switch (entry.form()) {
                case "blade", "polearm", "greatsword" -> "A weapon steeped in its owner's fighting spirit.";
                case "gun", "rifle" -> "Still smells of its owner's last battle.";
                case "style" -> "The secrets of a fighting style, written down by its master.";
                case "hatsu" -> "Wing's water divination: the glass shows what kind of Nen is yours.";
                case "arms" -> "Carried into every fight its owner ever had.";
                case "kido" -> "Brushed in the Shin'ō Academy's hand: the incantations and the forms.";
                case "pill" -> "A Mod Soul in a pill. Swallow it and he takes over.";
                case "grimoire" -> "A grimoire that remembers its mage's spells.";
                case "zanpakuto" -> "A Zanpakuto that still answers to its master's soul.";
                case "resurreccion" -> "A sealed blade holding a Hollow's true form.";
                case "quincy" -> "A Quincy Cross: gathers reishi into weapons of light.";
                case "fullbring" -> "An object loved so much its soul can be drawn out.";
                case "spirit" -> "A charm carrying its owner's spiritual power.";
                case "circle" -> "A transmutation circle: comprehension, deconstruction, reconstruction.";
                case "stone" -> "A shard of a Philosopher's Stone. Many souls cry out inside it.";
                case "talisman" -> "An alkahestry talisman of the Dragon's Pulse.";
                case "behelit" -> "A Behelit. Its face is not quite the same as any other.";
                case "staff" -> "A staff that listens to the spirits.";
                default -> "A technique scroll.";
            }).withStyle(ChatFormatting.ITALIC, ChatFormatting.GRAY));
            // Same key order and four-move cap as the message sent on learning.
            String[] keys = {"Z", "R", "Y", "H"};
            for (int i = 0; i < entry.moves().length && i < keys.length; i++)
                lines.accept(Component.literal(keys[i] + "  " + entry.moves()[i])
                        .withStyle(ChatFormatting.YELLOW));
            lines.accept(Component.literal(NpcMoves.wielded(entry)
                    ? "Hold it to use " + entry.name() + "'s moves. Dropped by them now and then."
                    : "Right-click to learn " + entry.name() + "'s moves (replaces a skill-book technique). Dropped by them now and then.")
                    .withStyle(ChatFormatting.DARK_GRAY));
        }
    }

    /**
     * One drop item per folk; if several entries share a folk and have items, the last one in
     * NpcMoveIds.ALL wins.
     */
    private static final Map<GrandFolkEntity.Folk, String> ITEM_OF = new EnumMap<>(GrandFolkEntity.Folk.class);
    static {
        // folk -> drop item id, taken from the move-set table
        for (NpcMoveIds.Entry e : NpcMoveIds.ALL) if (e.hasItem()) ITEM_OF.put(e.folk(), e.item());
    }

    /** On death: sometimes drops the folk's move item, more often for bosses. */
    static void maybeDrop(GrandFolkEntity mob, ServerLevel level) {
        // Drop chance per death is 12.5% for bosses and 2.5% otherwise; folk without an item never
        // drop.
        String id = ITEM_OF.get(mob.folk());
        if (id == null || mob.getRandom().nextFloat() >= (mob.folk().boss ? 0.125f : 0.025f)) return;
        // An id not present in ModItems.ALL silently drops nothing.
        Item item = ModItems.ALL.get(id);
        if (item != null) mob.spawnAtLocation(level, new ItemStack(item));
    }

    /** A move-set whose form works while held in the hand instead of being learned. */
    public static boolean wielded(NpcMoveIds.Entry e) {
        // Forms listed here are used by holding; every other form, including unknown ones, is
        // learned.
        return switch (e.form()) {
            case "blade", "polearm", "gun", "rifle", "greatsword", "arms", "zanpakuto", "resurreccion",
                    "quincy", "fullbring", "spirit", "staff", "behelit" -> true;
            default -> false;
        };
    }

    /** Prefix of a learned move-set id in the technique slot. */
    public static final String KEY = "moves:";
    /**
     * Keyed by entry id; duplicate ids keep the last entry.
     */
    private static final Map<String, NpcMoveIds.Entry> BY_ID = new HashMap<>();
    static {
        for (NpcMoveIds.Entry e : NpcMoveIds.ALL) BY_ID.put(e.id(), e);
    }
    public static NpcMoveIds.Entry learned(String technique) {
        // "moves:x" looks up "x"; null, another prefix, or an unknown id gives null.
        return technique != null && technique.startsWith(KEY) ? BY_ID.get(technique.substring(KEY.length())) : null;
    }

    /** A wielded move item in either hand, main hand first. */
    public static NpcMoveIds.Entry held(Player p) {
        // A learned-form item in the main hand does not block a wielded one in the off hand.
        if (p.getMainHandItem().getItem() instanceof MovesItem m && wielded(m.entry)) return m.entry;
        if (p.getOffhandItem().getItem() instanceof MovesItem m && wielded(m.entry)) return m.entry;
        return null;
    }

    /** A held move-set wins; a learned one only counts without a Devil Fruit. */
    public static NpcMoveIds.Entry active(Player p, boolean hasFruit, String technique) {
        NpcMoveIds.Entry held = held(p);
        if (held != null) return held;
        // Holding an item works even with a fruit; only the learned set is hidden by one.
        return hasFruit ? null : learned(technique);
    }

    /** [dmg, reach] per move slot of the folk's profile. */
    public static float[][] stats(GrandFolkEntity.Folk f) {
        GrandFolkEntity.Profile p = GrandFolkEntity.profile(f);
        // No profile for the folk yields an empty array, not null.
        if (p == null) return new float[0][];
        float[][] r = new float[p.moves().length][];
        for (int i = 0; i < r.length; i++) r[i] = new float[]
            {p.moves()[i].dmg(), (float) p.moves()[i].reach()};
        return r;
    }

    /**
     * Cast move[index] of the active set; returns cooldown ticks, or -2 if no move-set is active,
     * -1 if the move has no slot on this key.
     */
    public static int use(ServerPlayer sp, int index) {
        PirateData d = ModAttachments.get(sp);
        NpcMoveIds.Entry e = active(sp, d.getFruit() != null, d.technique);
        if (e == null) return -2;
        GrandFolkEntity.Profile p = GrandFolkEntity.profile(e.folk());
        // Also covers a folk with no profile, so those sets report every key as empty.
        if (p == null || index >= p.moves().length) {
            sp.sendOverlayMessage(Component.literal(e.name() + " has no move on that key.")
                    .withStyle(ChatFormatting.GRAY));
            return -1;
        }
        GrandFolkEntity.Move m = p.moves()[index];
        ServerLevel level = sp.level();

        // where it lands: what you're looking at, else the block you're aiming into
        LivingEntity aimed = aimed(sp, m.reach());
        Vec3 at;
        if (aimed != null) {
            // Aims at mid-height of the target.
            at = aimed.position().add(0, aimed.getBbHeight() / 2.0f, 0);
        } else {
            Vec3 eye = sp.getEyePosition();
            // Blocks only, fluids ignored; with nothing hit this is the point at full reach.
            HitResult hr = level.clip(new ClipContext(eye, eye.add(sp.getLookAngle().scale(m.reach())),
                    ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, sp));
            at = hr.getLocation();
        }

        // "behind": blink to the target's back if there is room there
        if (m.effect().equals("behind") && aimed != null) {
            // Flattened to the horizontal so the blink spot stays level with the target.
            Vec3 u = aimed.getLookAngle().multiply(1, 0, 1).normalize();
            // Two blocks back from where the target is facing.
            Vec3 behind = aimed.position().subtract(u.scale(2.0));
            // The caster's current box shifted to the candidate spot, to test for room.
            AABB box = sp.getBoundingBox().move(behind.subtract(sp.position()));
            if (level.noCollision(sp, box)) sp.teleportTo(behind.x, behind.y, behind.z);
            // Runs whether or not the teleport happened, so it marks the caster's final position.
            level.sendParticles(ParticleTypes.PORTAL, sp.getX(), sp.getY() + 1, sp.getZ(),
                    30, 0.4, 0.8, 0.4, 0.3);
        }

        // visual only; the strike below deals the damage
        MoveFx.spawn(sp, m.spec() + "*" + m.size(), m.color(), at);

        // area strike around the landing point
        double radius = Math.max(2.5, m.size() * 2.5);
        // The box is only a coarse filter; the distance check makes the strike a sphere. Example:
        // size 2 gives radius 5, size 0.5 is raised to 2.5.
        for (LivingEntity t : level.getEntitiesOfClass(LivingEntity.class,
                new AABB(at, at).inflate(radius),
                e2 -> e2 != sp && e2.isAlive() && e2.distanceToSqr(at) <= radius * radius
                        && Abilities.fxCanHit(sp, e2))) {
            // clear invulnerability frames so every cast connects
            t.invulnerableTime = 0;
            if (m.dmg() > 0) Abilities.fxHurt(sp, t, Balance.move(m.dmg()));
            // Applied to every target in range, even for zero-damage moves.
            effect(sp, level, t, m.effect());
        }
        // cooldown scales with the move's damage, clamped to 20..160 ticks
        return (int) Math.max(20, Math.min(160, 20 + m.dmg() * 3));
    }

    /** Damage of a held move: the balanced move damage boosted, with a size-based floor; Bleach sets hit harder. */
    static float wielded(NpcMoveIds.Entry e, GrandFolkEntity.Move m) {
        // Example: size 2 gives a floor of 26; if the balanced damage were 10, 10×1.4=14 loses to
        // 26, and a Bleach set would reach 32.5.
        float floor = 16 + m.size() * 5f;
        float base = Math.max(Balance.move(m.dmg()) * 1.4f, floor);
        // Exact, case-sensitive match on the anime name.
        if ("Bleach".equals(e.anime())) base *= 1.25f;
        return base;
    }

    /** Best living target within reach close to the look direction and in line of sight. */
    private static LivingEntity aimed(ServerPlayer sp, double reach) {
        Vec3 eye = sp.getEyePosition();
        Vec3 look = sp.getLookAngle();
        LivingEntity best = null;
        // Every candidate passing the cone scores at least 0.88, so any one beats this start
        // value.
        double bestScore = 0;
        // Searched around the player's box, but distance is measured from the eye.
        for (LivingEntity t : sp.level().getEntitiesOfClass(LivingEntity.class, sp.getBoundingBox().inflate(reach),
                other -> other != sp && other.isAlive())) {
            Vec3 to = t.position().add(0, t.getBbHeight() / 2.0f, 0).subtract(eye);
            double dist = to.length();
            // Skips targets out of reach and ones at the eye, whose direction cannot be
            // normalised.
            if (dist > reach || dist < 0.01) continue;
            double dot = to.normalize().dot(look);
            // A cosine of 0.93 is a cone of about 21.6 degrees around the look direction.
            if (dot < 0.93) continue;
            // prefer targets closest to the crosshair, nearer ones slightly
            double score = dot - dist / (reach * 20.0);
            // Line of sight is only tested for a candidate that would beat the current best.
            if (score > bestScore && sp.hasLineOfSight(t)) {
                bestScore = score;
                best = t;
            }
        }
        return best;
    }

    /** Applies a move's side effect to one hit target. */
    private static void effect(ServerPlayer sp, ServerLevel level, LivingEntity t, String effect) {
        // Durations are in ticks and amplifiers are one below the shown level; unknown names,
        // including "behind", do nothing here.
        switch (effect) {
            case "ignite" -> t.igniteForSeconds(5f);
            // Slowness IV for 5 seconds.
            case "slow" -> t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 100, 3));
            case "poison" -> t.addEffect(new MobEffectInstance(MobEffects.POISON, 120, 1));
            case "wither" -> t.addEffect(new MobEffectInstance(MobEffects.WITHER, 100, 1));
            case "weak" -> t.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 160, 1));
            case "blind" -> t.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 80, 0));
            case "suffocate" -> {
                t.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
                t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 120, 2));
            }
            case "knock" -> {
                // Pushed straight away from the caster at 1.6 with a 0.5 upward kick.
                t.setDeltaMovement(t.position().subtract(sp.position()).normalize().scale(1.6).add(0, 0.5, 0));
                // Marks the motion so it reaches clients, which player targets need.
                t.hurtMarked = true;
            }
            case "lift" -> {
                t.setDeltaMovement(0, 1.3, 0);
                t.hurtMarked = true;
            }
            case "pull" -> {
                t.setDeltaMovement(sp.position().subtract(t.position()).normalize().scale(1.4).add(0, 0.3, 0));
                t.hurtMarked = true;
            }
            // Heals the caster once per target hit, so three targets give 12.
            case "drain" -> sp.heal(4f);
            case "freeze" -> {
                // Both last 3 seconds: slowness, and the jump taken away.
                t.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 60, 6));
                GrandFolkEntity.pin(level, t, 60);
            }
            case "strip" -> t.removeAllEffects();
            case "zobae" -> DarkContinent.infect(t, 900);
            case "frenzy" -> {
                // nearby mobs turn on the target
                for (Mob mob : level.getEntitiesOfClass(Mob.class, t.getBoundingBox().inflate(10.0),
                        other -> other != t && other.isAlive()))
                    mob.setTarget(t);
                t.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 120, 0));
            }
            case "reveal" -> {
                t.addEffect(new MobEffectInstance(MobEffects.GLOWING, 200, 0));
                t.removeEffect(MobEffects.INVISIBILITY);
            }
            default -> {
            }
        }
    }
}
