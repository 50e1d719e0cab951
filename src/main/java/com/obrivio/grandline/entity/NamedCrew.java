/*
 * Manages story characters (GrandFolkEntity) as a player's named crew. When such a character is
 * about to take a finishing blow, it yields to the player who beat it and can be recruited on the
 * spot. Characters that fought beside a player can instead offer to join, and the player signs
 * them from a chat button before the offer runs out. Crew fields on the entity hold the owner,
 * order, post and job, while the owner's progression state JSON holds the roster of base ids and
 * each character's recovery time, so join, dismiss and the fall handling update both together. The
 * server tick turns queued and expired falls into re-spawned crewmates, and the per-entity tick,
 * the goal classes and the order methods drive following, guarding, city work and automatic order
 * choice.
 */
package com.obrivio.grandline.entity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.obrivio.grandline.event.Progression;
import com.obrivio.grandline.event.StoryEvents;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.UUIDUtil;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.ClickEvent;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.TicketType;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * Named-crew recruitment, orders and behaviour.
 *
 * A beaten character yields and can be asked to join. Once recruited they follow you, fight beside
 * you and take orders. Up to your crew-rank's limit of famous names can sail with you.
 *
 * A named crewmate that falls is out of the fight for a day.
 */
public final class NamedCrew {
    /**
     * Static helpers only; the private constructor keeps the class from being instantiated.
     */
    private NamedCrew() {}

    /** Entity tag marking a character as a crewmate of the player who tagged it. */
    public static final String TAG = "gl_named_crew";
    /** A beaten character yields for this long (ticks) before rising again. */
    static final int YIELD_TICKS = 30 * 60;

    /**
     * Returns the path part of the registry key, without its namespace, which is the form of id
     * used by the base-form table, the roster and Progression.type.
     */
    public static String id(EntityType<?> type) {
        return BuiltInRegistries.ENTITY_TYPE.getKey(type).getPath();
    }

    /** The base id of a form, so every form of a character counts as one recruit. */
    public static String base(String kindPath) {
        // A form path with no entry in the table is its own base, so base characters map to
        // themselves.
        return NamedCrewData.BASE.getOrDefault(kindPath, kindPath);
    }

    /**
     * Recruitability is checked on the base id, so any form of a recruitable character is
     * recruitable.
     */
    public static boolean recruitable(EntityType<?> type) {
        return NamedCrewData.RECRUITABLE.contains(base(id(type)));
    }

    /** Owner UUID of a recruited named character or a crewmate. */
    @Nullable
    public static UUID ownerOf(@Nullable Entity e) {
        // Named characters keep their owner in the crewOwner field and plain crewmates expose it
        // through getOwnerUuid; anything else, including players and null, has no owner.
        if (e instanceof GrandFolkEntity g) return g.crewOwner;
        if (e instanceof CrewmateEntity c) return c.getOwnerUuid();
        return null;
    }

    /** True when two entities are on the same crew (loose friendly fire avoidance). */
    public static boolean sameCrew(Entity a, Entity b) {
        // Three cases count as the same crew: a is owned by player b, b is owned by player a, or
        // both have the same owner UUID. Two unowned entities are never the same crew, because the
        // last check needs oa to be non-null.
        UUID oa = ownerOf(a), ob = ownerOf(b);
        if (oa != null && b instanceof Player pb && pb.getUUID().equals(oa)) return true;
        if (ob != null && a instanceof Player pa && pa.getUUID().equals(ob)) return true;
        return oa != null && oa.equals(ob);
    }

    /**
     * Null when the character is unowned, or when its owner is not in the character's own level,
     * since the lookup searches only that level.
     */
    @Nullable
    static Player owner(GrandFolkEntity g) {
        return g.crewOwner == null ? null : g.level().getPlayerByUUID(g.crewOwner);
    }

    /** Ally, neutral, foe: crewmates do not fight their own side. Null = not our case (let the raw flags rule). */
    @Nullable
    public static Boolean enemies(Entity self, Entity other) {
        // Tri-state result: null when neither side is owned, so the caller's own flags decide;
        // false means no fight; true means foes. Once either side is owned, a yielded character on
        // either side is never a foe, and two owned entities are never foes even when their owners
        // differ.
        UUID ownerA = ownerOf(self), ownerB = ownerOf(other);
        if (ownerA == null && ownerB == null) return null;
        if (self instanceof GrandFolkEntity sg && sg.yieldTo != null
                || other instanceof GrandFolkEntity og && og.yieldTo != null) return false;
        if (ownerA != null && ownerB != null) return false;
        // "target" is the side that is not owned. Only the owned side's level is used, to look
        // up its owner.
        Entity owned = ownerA != null ? self : other, target = ownerA != null ? other : self;
        UUID owner = ownerA != null ? ownerA : ownerB;
        // Players are not treated as foes here; how a crewmate reacts to a player is decided in
        // refuses.
        if (target instanceof Player) return false;
        if (Rivals.vanillaHostile(target)) return true;
        // A mob aiming at the owner, or at anything that owner owns, becomes a foe whatever its
        // type.
        if (target instanceof Mob mob && mob.getTarget() != null
                && (mob.getTarget().getUUID().equals(owner) || owner.equals(ownerOf(mob.getTarget())))) return true;
        // From here the answer depends on the owner's allegiance, so an owner absent from the
        // owned side's level means no fight.
        Player p = owned.level().getPlayerByUUID(owner);
        if (p == null) return false;
        if (target instanceof GrandFolkEntity tg) return tg.hostileTo(p);
        // The owner's allegiance picks the side: a marine's crew fights pirates, and anyone else's
        // crew fights marines. Every other entity type is left alone.
        boolean own = ModAttachments.get(p).isMarine();
        if (target instanceof MarineEntity) return !own;
        if (target instanceof PirateEntity) return own;
        return false;
    }

    /** Has this named crewmate renounced combat against {@code other}, so its weapon nodes see no target? */
    static boolean refuses(GrandFolkEntity g, LivingEntity other) {
        // A yielded character refuses every target; an unowned one refuses none.
        if (g.yieldTo != null) return true;
        if (g.crewOwner == null) return false;
        if (other.getUUID().equals(g.crewOwner) || sameCrew(g, other)) return true;
        // Against a player, the crewmate refuses unless its owner is loaded and was last hurt by
        // exactly that player, so a spar between the owner and another player does not pull the
        // crew in.
        if (other instanceof Player pl) {
            // Sparring is fine; only a crewmate actually provoked fights back.
            Player owner = owner(g);
            return owner == null || owner.getLastHurtByMob() != pl;
        }
        return false;
    }

    /** Makes a character surrender instead of taking a finishing blow. Returns true if they yielded. */
    static boolean tryYield(GrandFolkEntity g, ServerLevel l, DamageSource src, float amount) {
        // Only a character that is unowned, not already yielded, recruitable and without the
        // gl_ev_ally tag can yield.
        if (g.crewOwner != null || g.yieldTo != null || !recruitable(g.getType())
                || g.entityTags().contains("gl_ev_ally")) return false;
        // The yield floor is 4% of max health, at least 1. Example: max 200 gives a floor of 8, so
        // at 20 health a 15-damage hit (leaving 5) triggers the yield and a 10-damage hit (leaving
        // 10) does not. Damage that bypasses invulnerability always goes through.
        float floor = Math.max(1f, g.getMaxHealth() * 0.04f);
        if (g.getHealth() - amount > floor || src.is(DamageTypeTags.BYPASSES_INVULNERABILITY)) return false;
        // The yield is only claimed for a player, either the direct attacker or the online owner
        // of the attacking entity; with neither, the blow lands normally.
        ServerPlayer victor = beater(l, src);
        if (victor == null) return false;
        g.yieldTo = victor.getUUID();
        // YIELD_TICKS is 1800 ticks, the 90 seconds the chat message promises at 20 ticks per
        // second; tick(g, level) lifts the yield once game time passes yieldUntil.
        g.yieldUntil = l.getGameTime() + YIELD_TICKS;
        // Health is pinned to the floor instead of taking the damage.
        g.setHealth(floor);
        g.setTarget(null);
        g.getNavigation().stop();
        // Slowness and weakness at amplifiers 9 and 4, with hidden particles, last as long as the
        // yield and are removed early when the character rises.
        g.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, YIELD_TICKS, 9, false, false));
        g.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, YIELD_TICKS, 4, false, false));
        // Mobs within 32 blocks that were aiming at the character drop it as their target.
        for (Mob m : l.getEntitiesOfClass(Mob.class, g.getBoundingBox().inflate(32),
                m -> m.getTarget() == g)) m.setTarget(null);
        l.sendParticles(ParticleTypes.CRIT, g.getX(), g.getY() + g.getBbHeight() * .7, g.getZ(), 30, .5, .5, .5, .2);
        l.playSound(null, g.blockPosition(), SoundEvents.SHIELD_BREAK.value(), SoundSource.HOSTILE, 1.2f, 0.7f);
        String name = g.getDisplayName().getString();
        victor.sendSystemMessage(Component.literal(name + ": \"" + yieldLine(g) + "\"")
                .withStyle(ChatFormatting.YELLOW));
        // The Recruit button runs /crew recruit with the entity UUID, which find can turn back
        // into the entity.
        victor.sendSystemMessage(Component.literal(name + " is beaten. ").withStyle(ChatFormatting.GOLD)
                .append(button("[Recruit]", "/crew recruit " + g.getUUID(),
                    "Ask " + name + " to join your crew (or right-click them)"))
                .append(Component.literal("  or finish the fight. They get back up in 90 seconds.")
                    .withStyle(ChatFormatting.GRAY)));
        return true;
    }

    /**
     * Credits the direct attacker if it is a player; otherwise it credits the owner of the owned
     * entity that struck, if that owner is online anywhere on the server.
     */
    @Nullable
    private static ServerPlayer beater(ServerLevel l, DamageSource src) {
        Entity a = src.getEntity();
        if (a instanceof ServerPlayer p) return p;
        UUID o = ownerOf(a);
        return o == null ? null : l.getServer().getPlayerList().getPlayer(o);
    }

    /**
     * Picks the surrender line by the character's story; unknown stories get the default line.
     */
    private static String yieldLine(GrandFolkEntity g) {
        return switch (Rivals.anime(g)) {
            case "bleach" -> "My reiatsu's gone... Finish it, or don't.";
            case "hxh" -> "...Heh. You're stronger than I thought. I can't move.";
            case "fma" -> "That's... a fair exchange. I lost.";
            case "bc" -> "My mana's spent... You win this one.";
            case "berserk" -> "I yield. My sword arm won't answer me.";
            default -> "Ugh... you're strong. You win.";
        };
    }

    // ---- Recruitment and the named-crew roster ----

    private static final java.util.Map<java.util.UUID, java.util.Map<String, Long>> OFFERS = new java.util.HashMap<>();

    /** A beaten character plays along: they join and fight as yours. */
    public static int recruit(ServerPlayer p, GrandFolkEntity g) {
        // Checks run in order: already owned, not yielded to this player, farther than 24 blocks
        // away, then roster capacity. Each failure sends a message and returns 0.
        if (g.crewOwner != null) {
            p.sendSystemMessage(Component.literal(g.getDisplayName().getString() + " already sails with "
                + (p.getUUID().equals(g.crewOwner) ? "you." : "another crew.")).withStyle(ChatFormatting.GRAY));
            return 0;
        }
        if (!p.getUUID().equals(g.yieldTo)) {
            p.sendSystemMessage(Component.literal("Beat " + g.getDisplayName().getString() + " first.")
                .withStyle(ChatFormatting.GRAY));
            return 0;
        }
        if (g.distanceToSqr(p) > 24 * 24) {
            p.sendSystemMessage(Component.literal("Get closer to " + g.getDisplayName().getString() + " first.")
                .withStyle(ChatFormatting.GRAY));
            return 0;
        }
        String bid = base(id(g.getType()));
        if (!canTake(p, bid)) return 0;
        // Passes the character to Progression.onKill before joining, as a defeat would.
        Progression.onKill(p, g);
        ServerLevel level = p.level();
        // When the yielded form is not the base form, yieldTo is cleared and Splits.convert turns
        // the character into the base type. join then runs in the callback on the converted
        // character, so the crew state lands on the base form.
        EntityType<?> t = Progression.type(bid);
        if (t != null && t != g.getType() && g.getType() != t) {
            // Morph into the base character, then recruit them.
            g.yieldTo = null;
            Splits.convert(g, level, (EntityType<? extends Mob>) t, c -> { if (c instanceof GrandFolkEntity nc) join(nc, p, true); });
        } else {
            join(g, p, true);
        }
        return 1;
    }

    /** Take aboard a character who offered themselves (by base id). */
    public static int sign(ServerPlayer p, String bid) {
        // OFFERS maps each player UUID to base ids and the game time until which each offer
        // stands, and lives only in memory. An unknown or expired offer fails before any spawn
        // happens.
        Map<String, Long> offers = OFFERS.get(p.getUUID());
        Long until = offers == null ? null : offers.get(bid);
        if (until == null || p.level().getGameTime() > until) {
            p.sendSystemMessage(Component.literal("That offer has passed.").withStyle(ChatFormatting.GRAY));
            return 0;
        }
        if (!canTake(p, bid)) return 0;
        EntityType<?> t = Progression.type(bid);
        if (t == null) return 0;
        ServerLevel level = p.level();
        // A fresh character of the base type is spawned on land near the player rather than
        // reusing the one that fought. If the spawn does not produce a named character, it is
        // discarded and 0 is returned.
        Entity e = t.spawn(level, StoryEvents.landNear(level, p.blockPosition(), 2, 4), EntitySpawnReason.EVENT);
        if (e instanceof GrandFolkEntity gf) {
            // The offer is consumed only after a successful spawn, so a failed spawn leaves it
            // open.
            offers.remove(bid);
            join(gf, p, true);
            return 1;
        }
        if (e != null) e.discard();
        return 0;
    }

    /** Characters who fought alongside you offer to join (click the button in chat to sign them). */
    public static void offer(ServerPlayer p, List<Mob> foes) {
        // seen stops two forms of the same character in one foe list from making two offers, and
        // characters already on the roster get no offer.
        List<String> seen = new ArrayList<>();
        for (Mob m : foes) {
            if (!(m instanceof GrandFolkEntity) || !recruitable(m.getType())) continue;
            String bid = base(id(m.getType()));
            if (seen.contains(bid) || has(p, bid)) continue;
            seen.add(bid);
            // Each offer lasts OFFER_TICKS, 12000 ticks or ten minutes at 20 ticks per second,
            // counted in the player's level game time. A repeat offer for the same base id
            // overwrites the expiry.
            OFFERS.computeIfAbsent(p.getUUID(), k -> new java.util.HashMap<>())
                .put(bid, p.level().getGameTime() + OFFER_TICKS);
            String name = m.getDisplayName().getString();
            p.sendSystemMessage(Component.literal(name + ": \"" + offerLine((GrandFolkEntity) m)
                    + "\" ").withStyle(ChatFormatting.YELLOW)
                .append(button("[Take them aboard]", "/crew sign " + bid, name + " joins your crew")));
        }
    }

    /**
     * Same story-based choice as yieldLine, with offer wording.
     */
    private static String offerLine(GrandFolkEntity g) {
        return switch (Rivals.anime(g)) {
            case "berserk" -> "You held the line with us. I'd ride with your band.";
            case "hxh" -> "That was a good fight. Mind if I tag along for a while?";
            case "bleach" -> "You fight like a true warrior. My blade could use a purpose.";
            case "fma" -> "We make a good team. If you'll have me, I'll come with you.";
            case "bc" -> "We fought well together. I'd fight under your banner again.";
            default -> "We won! Hey, your crew looks fun. Room for one more?";
        };
    }

    /** Capacity: renown gates how many big names you can lead. 3, +2 per renown tier. */
    static int capacity(ServerPlayer p) {
        // Example: tier 0 allows 3 famous names and tier 2 allows 7.
        return 3 + 2 * Progression.tier(p);
    }

    /**
     * The duplicate check comes before the capacity check, so a player at the limit who asks for
     * someone already aboard gets the duplicate message.
     */
    private static boolean canTake(ServerPlayer p, String bid) {
        JsonArray names = names(p);
        for (var el : names)
            if (el.getAsString().equals(bid)) {
                p.sendSystemMessage(Component.literal("They're already part of your crew.")
                    .withStyle(ChatFormatting.GRAY));
                return false;
            }
        int cap = capacity(p);
        if (names.size() >= cap) {
            p.sendSystemMessage(Component.literal("Your crew isn't famous enough to hold another big name ("
                + names.size() + "/" + cap + "). Earn renown to lead more of them, or part ways with one: /crew named")
                .withStyle(ChatFormatting.RED));
            return false;
        }
        return true;
    }

    /**
     * Roster membership by base id, which covers every form of the character.
     */
    static boolean has(ServerPlayer p, String bid) {
        for (var el : names(p)) if (el.getAsString().equals(bid)) return true;
        return false;
    }

    private static JsonArray names(ServerPlayer p) {
        return names(Progression.state(p));
    }
    /**
     * Lazily adds the named_crew array to st in place; the addition persists only if st is saved
     * later.
     */
    private static JsonArray names(JsonObject st) {
        if (!st.has("named_crew")) st.add("named_crew", new JsonArray());
        return st.getAsJsonArray("named_crew");
    }
    /**
     * Roster size in base ids, counting loaded and unloaded crewmates alike.
     */
    public static int count(ServerPlayer p) { return names(p).size(); }

    /** Make this yielded character yours: follow you, fight your enemies, obey orders. */
    static void join(GrandFolkEntity g, ServerPlayer p, boolean announce) {
        // Resets the entity to a fresh crewmate that follows and chooses its own orders: full
        // health, no effects or target, persistent, tagged, with no equipment drops and no boss
        // bar.
        g.yieldTo = null;
        g.crewOwner = p.getUUID();
        g.crewOrder = "follow";
        g.crewAuto = true;
        g.crewPost = null;
        g.removeAllEffects();
        g.setHealth(g.getMaxHealth());
        g.setTarget(null);
        g.setPersistenceRequired();
        g.addTag(TAG);
        g.removeTag("gl_ev_ally");
        for (var slot : EquipmentSlot.values()) g.setDropChance(slot, 0f);
        g.hideBossBar();
        // The roster keeps each base id once, so rejoining after a fall or a form change adds no
        // duplicate; the state is saved either way.
        String bid = base(id(g.getType()));
        JsonObject st = Progression.state(p);
        JsonArray list = names(st);
        boolean has = false;
        for (var el : list) if (el.getAsString().equals(bid)) has = true;
        if (!has) list.add(bid);
        Progression.save(p, st);
        // The recovery re-spawn in tick(server) joins silently and sends its own message.
        if (!announce) return;
        ServerLevel level = p.level();
        String name = g.getDisplayName().getString();
        level.sendParticles(ParticleTypes.TOTEM_OF_UNDYING, g.getX(), g.getY() + 1, g.getZ(), 40, .5, 1, .5, .3);
        level.playSound(null, g.blockPosition(), SoundEvents.UI_TOAST_CHALLENGE_COMPLETE, SoundSource.PLAYERS, 1f, 1.1f);
        p.sendSystemMessage(Component.literal(name + ": \"" + line(g, 0) + "\"").withStyle(ChatFormatting.YELLOW));
        p.sendSystemMessage(Component.literal(name + " joined your crew!")
            .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        p.sendSystemMessage(Component.literal("Right-click them for orders. Named crewmates follow, fight with their own moves, guard posts and work city jobs. ("
            + count(p) + "/" + capacity(p) + " famous names)").withStyle(ChatFormatting.GRAY));
        // Only boss characters trigger the server-wide broadcast.
        if (GrandFolkEntity.isBoss(g))
            level.getServer().getPlayerList().broadcastSystemMessage(
                Component.literal("NEWS COO: " + name + " has joined " + p.getName().getString() + "'s crew!")
                    .withStyle(ChatFormatting.GOLD), false);
    }

    /** Part ways: they leave the roster and any loaded instance disappears. */
    public static int dismiss(ServerPlayer p, String bid) {
        // Rebuilds the roster without bid and stores the new array; an id not on the roster
        // returns 0 and changes nothing.
        JsonObject st = Progression.state(p);
        JsonArray list = names(st);
        JsonArray keep = new JsonArray();
        boolean found = false;
        for (var el : list) {
            if (el.getAsString().equals(bid)) found = true;
            else keep.add(el);
        }
        if (!found) return 0;
        st.add("named_crew", keep);
        // Clearing the fallen entry stops tick(server) from re-spawning the character after it has
        // left.
        if (st.has("named_fallen")) st.getAsJsonObject("named_fallen").remove(bid);
        Progression.save(p, st);
        // Despawn every loaded instance near the player.
        for (GrandFolkEntity g : of(p)) {
            if (base(id(g.getType())).equals(bid)) {
                say(g, p, farewell(g));
                p.level().sendParticles(ParticleTypes.CLOUD, g.getX(), g.getY() + 1, g.getZ(), 20, .4, .8, .4, .02);
                g.discard();
            }
        }
        EntityType<?> t = Progression.type(bid);
        // Uses the type's display name when the base id resolves, otherwise the raw id.
        p.sendSystemMessage(Component.literal((t == null ? bid : t.getDescription().getString())
                + " has left your crew.").withStyle(ChatFormatting.GRAY));
        return 1;
    }

    /**
     * Same story-based choice as yieldLine, with parting wording.
     */
    private static String farewell(GrandFolkEntity g) {
        return switch (Rivals.anime(g)) {
            case "bleach" -> "I'll be watching from the other side.";
            case "hxh" -> "See you around. Don't get yourself killed.";
            case "fma" -> "Thanks for everything. Take care of yourself.";
            case "bc" -> "Until our paths cross again, captain.";
            case "berserk" -> "Keep struggling. That's all any of us can do.";
            default -> "This was fun! See you on the sea!";
        };
    }

    /** This player's loaded named crewmates near them. */
    public static List<GrandFolkEntity> of(ServerPlayer p) {
        // Searches a box 160 blocks out horizontally and 128 vertically around the player, in the
        // player's current level only.
        return p.level().getEntitiesOfClass(GrandFolkEntity.class,
            p.getBoundingBox().inflate(160, 128, 160),
            g -> g.isAlive() && p.getUUID().equals(g.crewOwner));
    }

    // ---- /crew command surface ----

    @Nullable
    public static GrandFolkEntity find(net.minecraft.server.MinecraftServer server, String uuidStr) {
        // Returns null both for a malformed UUID string and for a UUID that is not a loaded named
        // character in any level.
        try {
            java.util.UUID id = java.util.UUID.fromString(uuidStr);
            for (ServerLevel l : server.getAllLevels()) {
                var e = l.getEntity(id);
                if (e instanceof GrandFolkEntity gf) return gf;
            }
        } catch (IllegalArgumentException ignored) {}
        return null;
    }

    // ---- Fallen crewmates ----

    /** How long (ticks) an offer to join stays open. */
    private static final long OFFER_TICKS = 12_000L;

    /** How long (ticks) a fallen crewmate is out of action. The cooldown is kept on the owner's state. */
    private static final long RECOVER_TICKS = 24_000L;
    /**
     * Falls whose owner was offline, keyed by owner UUID, a bar and the base id, with the game
     * time of the fall as value. They stay in memory until a server tick finds that owner online.
     */
    private static final Map<String, Long> PENDING_FALL = new java.util.HashMap<>();

    /**
     * Does nothing on the client or for unowned characters. An online owner gets the cooldown
     * recorded at once.
     */
    static void fell(GrandFolkEntity g) {
        if (!(g.level() instanceof ServerLevel level) || g.crewOwner == null) return;
        ServerPlayer p = level.getServer().getPlayerList().getPlayer(g.crewOwner);
        String bid = base(id(g.getType()));
        String name = g.getDisplayName().getString();
        if (p == null) {
            // Their owner is offline at the moment of death, so queue the cooldown until they log in.
            PENDING_FALL.put(g.crewOwner + "|" + bid, level.getGameTime());
            return;
        }
        markFallen(p, bid, level.getGameTime());
        p.sendSystemMessage(Component.literal(name
                + " is badly hurt and has to fall back. They'll be back on their feet in a day.")
            .withStyle(ChatFormatting.RED));
    }

    /** Records when a crewmate that fell at the given game time recovers. */
    private static void markFallen(ServerPlayer p, String bid, long gameTime) {
        // Stores the recovery time, not the fall time. Example: a fall at game time 1000 records
        // 25000.
        JsonObject st = Progression.state(p);
        if (!st.has("named_fallen")) st.add("named_fallen", new JsonObject());
        st.getAsJsonObject("named_fallen").addProperty(bid, gameTime + RECOVER_TICKS);
        Progression.save(p, st);
    }

    /** Applies queued falls and re-summons recovered crewmates. Runs every 100 ticks. */
    public static void tick(MinecraftServer server) {
        // All of this runs once per 100 server ticks.
        if (server.getTickCount() % 100 != 0) return;
        for (ServerPlayer p : server.getPlayerList().getPlayers()) {
            // Queued falls for this player are recorded first, using the original fall time, so
            // game time that passed while the owner was offline counts toward recovery.
            Iterator<Map.Entry<String, Long>> pit = PENDING_FALL.entrySet().iterator();
            while (pit.hasNext()) {
                Map.Entry<String, Long> e = pit.next();
                if (!e.getKey().startsWith(p.getUUID() + "|")) continue;
                markFallen(p, e.getKey().substring(e.getKey().indexOf('|') + 1), e.getValue());
                pit.remove();
            }
            JsonObject st = Progression.state(p);
            if (!st.has("named_fallen")) continue;
            JsonObject fallen = st.getAsJsonObject("named_fallen");
            long now = p.level().getGameTime();
            // Iterates over a copy of the keys because entries are removed inside the loop.
            for (String bid : new java.util.ArrayList<>(fallen.keySet())) {
                long gap = fallen.get(bid).getAsLong() - now;
                // Waits while recovery is 1 to 47999 ticks away. Example: with recovery at 25000,
                // now at 10000 gives a gap of 15000, so it keeps waiting; now at 25000 gives a gap
                // of 0, so the character recovers. A gap of 48000 or more is dropped as well.
                if (gap > 0 && gap < 2 * RECOVER_TICKS) continue;
                // Finished its cooldown, or a cooldown from a different game.
                fallen.remove(bid);
                Progression.save(p, st);
                // The entry is removed even when the character has since left the roster or the
                // player is a spectator, and then nothing spawns.
                if (!has(p, bid) || p.isSpectator()) continue;
                EntityType<?> t = Progression.type(bid);
                if (t == null) continue;
                ServerLevel level = p.level();
                Entity e = t.spawn(level, StoryEvents.landNear(level, p.blockPosition(), 2, 5),
                    EntitySpawnReason.EVENT);
                if (e instanceof GrandFolkEntity g) {
                    // Joins silently, then sends the recovery message and the join line instead.
                    join(g, p, false);
                    p.sendSystemMessage(Component.literal(g.getDisplayName().getString()
                        + " has recovered and rejoins you!").withStyle(ChatFormatting.GREEN));
                    say(g, p, line(g, 0));
                } else if (e != null) e.discard();
            }
        }
    }

    // ---- Per-entity behaviour ----

    /** Returns true if the tick should stop here (the character is not acting on their own). */
    static boolean tick(GrandFolkEntity g, ServerLevel level) {
        // While yielded, the character drops its target and stops moving, puffs smoke every 10
        // ticks, and the tick stops here by returning true. Once game time passes yieldUntil it
        // rises, healed by 30% of max health, and players within 32 blocks are warned.
        if (g.yieldTo != null) {
            if (g.getTarget() != null) g.setTarget(null);
            g.getNavigation().stop();
            if (g.tickCount % 10 == 0)
                level.sendParticles(ParticleTypes.SMOKE, g.getX(), g.getY() + g.getBbHeight() * .6, g.getZ(), 2, .3, .2, .3, .01);
            if (level.getGameTime() > g.yieldUntil) {
                g.yieldTo = null;
                g.removeEffect(MobEffects.SLOWNESS);
                g.removeEffect(MobEffects.WEAKNESS);
                g.heal(g.getMaxHealth() * .3f);
                for (Player pp : level.getEntitiesOfClass(Player.class, g.getBoundingBox().inflate(32)))
                    pp.sendSystemMessage(Component.literal(g.getDisplayName().getString() + " gets back up!")
                        .withStyle(ChatFormatting.RED));
            }
            return true;
        }
        // Unowned characters go on to their normal behaviour.
        if (g.crewOwner == null) return false;
        Player owner = owner(g);
        // Occasional crew chatter.
        if (owner != null && --g.chatter <= 0) {
            g.chatter = 20 * 60 * (3 + g.getRandom().nextInt(4));
            if (g.distanceToSqr(owner) < 256)
                say(g, owner, line(g, 1 + g.getRandom().nextInt(2)));
        }
        // A shout when a fight starts.
        LivingEntity t = g.getTarget();
        // A cry fires when a target appears where the previous tick had none, at most once per
        // 1200 ticks and only with the owner within 24 blocks. Quotes are stripped because say
        // adds its own.
        if (t != null && g.lastFoe == null && owner != null
                && level.getGameTime() - g.lastCry > 20 * 60 && g.distanceToSqr(owner) < 24 * 24) {
            String cry = GrandFolkEntity.cryOf(g);
            if (!cry.isEmpty()) say(g, owner, cry.replace("\"", ""));
            g.lastCry = level.getGameTime();
        }
        g.lastFoe = t;
        // Out of combat for a while, a non-base form morphs back into the base character in place.
        String self = id(g.getType());
        // calm counts target-free ticks only for forms listed in the base table. After 600 ticks
        // (30 seconds) the form converts to its base and the tick stops; having a target resets
        // the count.
        if (t == null && NamedCrewData.BASE.containsKey(self) && ++g.calm > 20 * 30) {
            EntityType<?> base = Progression.type(base(self));
            if (base != null) { Splits.convert(g, level, (EntityType<? extends Mob>) base, null); return true; }
        } else if (t != null) g.calm = 0;
        // Job and guard orders keep chunks loaded: a portal ticket of radius 3 is renewed every
        // 100 ticks, or as soon as the character enters another chunk.
        if (("job".equals(g.crewOrder) || "guard".equals(g.crewOrder))
                && (--g.ticket <= 0 || !g.chunkPosition().equals(g.ticketChunk))) {
            level.getChunkSource().addTicketWithRadius(TicketType.PORTAL, g.chunkPosition(), 3);
            g.ticket = 100;
            g.ticketChunk = g.chunkPosition();
        }
        // Automatic mode re-decides every 40 ticks.
        if (g.crewAuto && g.tickCount % 40 == 0) think(g, level, owner);
        // Job work runs on every tick while the order is job, after think may have just set or
        // changed it.
        if ("job".equals(g.crewOrder)) CrewCity.namedWork(g, level);
        return false;
    }

    /**
     * Automatic orders: once the owner has stood still long enough and a city job is available, the
     * crewmate goes to work; when the owner moves on, it goes back to following.
     */
    private static void think(GrandFolkEntity g, ServerLevel level, @Nullable Player owner) {
        // Leaves orders alone while fighting a live target. If the owner is gone, in another level
        // or beyond 64 blocks, the last seen position is cleared so the stillness count starts
        // over.
        if (g.getTarget() != null && g.getTarget().isAlive()) return;
        if (owner == null || owner.level() != level || g.distanceToSqr(owner) > 64 * 64) {
            g.crewOwnerLast = null;
            return;
        }
        Vec3 pos = owner.position();
        // Each 40-tick call in which the owner is within 3 blocks of the last reading adds 40; a
        // bigger move resets the count. Five such calls in a row reach 200.
        if (g.crewOwnerLast != null && g.crewOwnerLast.distanceToSqr(pos) <= 3 * 3) g.crewOwnerStill += 40;
        else g.crewOwnerStill = 0;
        g.crewOwnerLast = pos;
        String job = owner instanceof ServerPlayer sp ? CrewCity.autoJobNamed(sp, g) : null;
        // Owner still for 200 ticks with a job on offer: work it. Moving again: follow, unless working near a city.
        if (g.crewOwnerStill >= 200 && job != null) {
            // Reassigns only when the order or job would change, so a working crewmate is not sent
            // back to its spot on every call. The notice goes only to an owner within 32 blocks.
            if (!"job".equals(g.crewOrder) || !job.equals(g.crewJob)) {
                apply(g, "job", CrewCity.jobSpot((ServerPlayer) owner, job), job);
                if (g.distanceToSqr(owner) < 32 * 32)
                    owner.sendOverlayMessage(Component.literal(g.getDisplayName().getString() + " goes to work as a "
                        + CrewCity.jobTitle(job) + ".").withStyle(ChatFormatting.GRAY));
            }
        } else if (g.crewOwnerStill < 200 && !"follow".equals(g.crewOrder)
                && !("job".equals(g.crewOrder) && CrewCity.nearCity((ServerPlayer) owner)))
            apply(g, "follow", null, null);
    }

    /** Character-flavoured lines; falls back to their recorded war cry. */
    static String line(GrandFolkEntity g, int kind) {
        // Per-character lines take precedence, indexed by kind: 0 for joining, 1 and 2 for
        // chatter. Without them, kind 1 uses the war cry with its quotes stripped, or a generic
        // line, and the other kinds use story-based lines.
        String[] over = NamedCrewData.LINES.get(base(id(g.getType())));
        if (over != null) return over[kind];
        String cry = GrandFolkEntity.cryOf(g).replace("\"", "");
        return switch (kind) {
            case 0 -> switch (Rivals.anime(g)) {
                case "bleach" -> "You're strong. My blade is at your side from now on.";
                case "hxh" -> "You beat me fair and square. Fine, I'll come with you. It'll be interesting.";
                case "fma" -> "That's a fair trade: you won, so I'll lend you my strength.";
                case "bc" -> "You've earned my respect. My magic is yours, captain.";
                case "berserk" -> "I've nowhere better to be. I'll ride with your band.";
                default -> "You're really something! Alright, I'll sail with you, captain!";
            };
            case 1 -> cry.isEmpty() ? "Where to next, captain?" : cry;
            default -> switch (Rivals.anime(g)) {
                case "bleach" -> "I can feel strong reiatsu out there.";
                case "hxh" -> "Keep your aura up. You never know what's out here.";
                case "fma" -> "Everything has a price. Let's make this trip worth it.";
                case "bc" -> "My grimoire's ready whenever you are.";
                case "berserk" -> "Stay close when the sun goes down.";
                default -> "The sea's calling. Can you hear it?";
            };
        };
    }

    /**
     * Sends the quoted line, prefixed by the speaker's name, to that player only.
     */
    static void say(GrandFolkEntity g, Player p, String line) {
        p.sendSystemMessage(Component.literal(g.getDisplayName().getString() + ": ")
            .withStyle(ChatFormatting.GOLD)
            .append(Component.literal("\"" + line + "\"").withStyle(ChatFormatting.YELLOW)));
    }

    /** Apply an order chosen by the player; this turns automatic mode off. */
    public static void order(GrandFolkEntity g, String order, BlockPos post, String job) {
        // A manual order turns automatic mode off until setAuto is called.
        g.crewAuto = false;
        apply(g, order, post, job);
    }

    /** Let the crewmate pick its own orders again. */
    public static void setAuto(GrandFolkEntity g) {
        // Re-enables automatic choice and clears the last owner position, so the next think call
        // takes a fresh reading.
        g.crewAuto = true;
        g.crewOwnerStill = 200;
        g.crewOwnerLast = null;
    }

    /**
     * The post is stored as an immutable position, and a null job keeps the previous crewJob.
     * Navigation always stops, and every order except follow drops the current target.
     */
    private static void apply(GrandFolkEntity g, String order, @Nullable BlockPos post, @Nullable String job) {
        g.crewOrder = order;
        g.crewPost = post == null ? null : post.immutable();
        if (job != null) g.crewJob = job;
        g.getNavigation().stop();
        if (!"follow".equals(order)) g.setTarget(null);
    }

    /**
     * Switches to a manual follow order and moves the crewmate beside the player.
     */
    public static void recall(GrandFolkEntity g, Player p) {
        order(g, "follow", null, null);
        teleportNear(g, p);
    }

    /**
     * Tries 16 random spots within 3 blocks horizontally and 1 block vertically of the player,
     * taking the first with a solid block below and room for the hitbox. If none fits, or the
     * crewmate is riding something, it stays where it is.
     */
    static void teleportNear(GrandFolkEntity g, Player p) {
        if (g.isPassenger()) return;
        BlockPos origin = p.blockPosition();
        for (int i = 0; i < 16; i++) {
            BlockPos c = origin.offset(g.getRandom().nextInt(7) - 3, g.getRandom().nextInt(3) - 1,
                g.getRandom().nextInt(7) - 3);
            if (g.level().getBlockState(c.below()).isRedstoneConductor(g.level(), c.below())
                    && g.level().noCollision(g, g.getBoundingBox().move(Vec3.atBottomCenterOf(c)
                        .subtract(g.position())))) {
                g.snapTo(c.getX() + .5, c.getY(), c.getZ() + .5, g.getYRot(), g.getXRot());
                g.getNavigation().stop();
                return;
            }
        }
    }

    public static String orderTitle(GrandFolkEntity g) {
        // Follow and any unknown order both read as Follow.
        return switch (g.crewOrder) {
            case "stay" -> "Stay";
            case "guard" -> "Guard";
            case "wander" -> "Wander";
            case "job" -> "City job: " + CrewCity.jobTitle(g.crewJob);
            default -> "Follow";
        };
    }

    /** Orders picker, shared with shift-right-click. */
    public static void menu(ServerPlayer p, GrandFolkEntity g) {
        // Each button runs a /crew command carrying the entity UUID; the dismiss button passes the
        // base id, since the roster is keyed by it.
        String who = g.getUUID().toString();
        p.sendSystemMessage(Component.literal(g.getDisplayName().getString() + " - "
                + (int) g.getHealth() + "/" + (int) g.getMaxHealth() + " HP | " + orderTitle(g))
            .withStyle(ChatFormatting.GOLD));
        MutableComponent row = Component.literal(" Orders: ").withStyle(ChatFormatting.GRAY);
        for (String[] o : new String[][]{{"follow", "Follow"}, {"stay", "Stay"}, {"guard", "Guard here"}, {"wander", "Wander here"}})
            row.append(button("[" + o[1] + "]", "/crew named " + o[0] + " " + who, o[1])).append(" ");
        p.sendSystemMessage(row);
        row = Component.literal(" City jobs: ").withStyle(ChatFormatting.GRAY);
        for (String job : CrewCity.JOBS)
            row.append(button("[" + CrewCity.jobTitle(job) + "]", "/crew job " + job + " " + who,
                CrewCity.jobHint(job))).append(" ");
        p.sendSystemMessage(row);
        p.sendSystemMessage(Component.literal(" ")
            .append(button("[Decide for themselves]", "/crew named auto " + who,
                "Follow you on the road and work a city job when you're home")).append(" ")
            .append(button("[Part ways]", "/crew named dismiss " + base(id(g.getType())),
                "They leave your crew and go back to their story"))
            .append(Component.literal("  Sneak + right-click: wait / follow. Food heals them.")
                .withStyle(ChatFormatting.DARK_GRAY)));
    }

    /** /crew named (no entity): the roster, with nearby units clickable. */
    public static int list(ServerPlayer p) {
        // An empty roster returns 0 after a hint; otherwise the result is the roster size.
        JsonArray names = names(p);
        p.sendSystemMessage(Component.literal("Famous names in your crew (" + names.size() + "/" + capacity(p)
            + "):").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        if (names.isEmpty()) {
            p.sendSystemMessage(Component.literal(" Nobody yet. Beat a character from one of the stories, or win a story battle (/grandline event).")
                .withStyle(ChatFormatting.GRAY));
            return 0;
        }
        JsonObject st = Progression.state(p);
        JsonObject fallen = st.has("named_fallen") ? st.getAsJsonObject("named_fallen") : new JsonObject();
        List<GrandFolkEntity> near = of(p);
        for (var el : names) {
            String bid = el.getAsString();
            EntityType<?> t = Progression.type(bid);
            String name = t == null ? bid : t.getDescription().getString();
            GrandFolkEntity present = null;
            // If several loaded forms share the base id, the last one found is shown.
            for (GrandFolkEntity g : near)
                if (base(id(g.getType())).equals(bid)) present = g;
            // Status priority: recovering comes first, then far away, then the live order and
            // distance.
            MutableComponent row = Component.literal(" " + name + " - "
                + (fallen.has(bid) ? "recovering" : present == null ? "far away"
                    : orderTitle(present) + ", " + (int) Math.sqrt(present.distanceToSqr(p)) + "m away") + " ")
                .withStyle(ChatFormatting.GRAY);
            if (present != null)
                row.append(button("[orders]", "/crew named menu " + present.getUUID(), "Orders for " + name)).append(" ");
            row.append(button("[part ways]", "/crew named dismiss " + bid, name + " leaves your crew"));
            p.sendSystemMessage(row);
        }
        return names.size();
    }

    /**
     * Underlined aqua text: clicking it runs cmd as the clicking player, and hovering shows the
     * hint.
     */
    static MutableComponent button(String label, String cmd, String hover) {
        return Component.literal(label).withStyle(s -> s
            .withColor(ChatFormatting.AQUA).withUnderlined(true)
            .withClickEvent(new ClickEvent.RunCommand(cmd))
            .withHoverEvent(new HoverEvent.ShowText(Component.literal(hover))));
    }

    // ---- Goals ----

    /** A named crewmate that is "Stay", or a yielded character, goes nowhere. */
    static final class WaitGoal extends Goal {
        /**
         * Claims MOVE, JUMP and LOOK and stops navigation on start; it stays active for as long as
         * canUse holds.
         */
        private final GrandFolkEntity g;
        WaitGoal(GrandFolkEntity g) { this.g = g; setFlags(EnumSet.of(Flag.MOVE, Flag.JUMP, Flag.LOOK)); }
        public boolean canUse() { return g.yieldTo != null || (g.crewOwner != null && "stay".equals(g.crewOrder)); }
        public void start() { g.getNavigation().stop(); }
    }

    /** Follow the owner, teleporting next to them when far behind. */
    static final class FollowGoal extends Goal {
        /**
         * recalc spaces path updates 10 ticks apart.
         */
        private final GrandFolkEntity g;
        private int recalc;
        FollowGoal(GrandFolkEntity g) { this.g = g; setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
        /**
         * Starts only beyond 6 blocks; while the crewmate has a target, it starts only beyond 20
         * blocks, so it can fight near the owner.
         */
        public boolean canUse() {
            Player p = owner(g);
            return p != null && "follow".equals(g.crewOrder) && !g.isPassenger() && !p.isSpectator()
                && g.distanceToSqr(p) > 6 * 6
                && (g.getTarget() == null || g.distanceToSqr(p) > 20 * 20);
        }
        /**
         * Keeps going until within 3 blocks, even if a target appears on the way.
         */
        public boolean canContinueToUse() {
            Player p = owner(g);
            return p != null && "follow".equals(g.crewOrder) && g.distanceToSqr(p) > 3 * 3;
        }
        public void tick() {
            Player p = owner(g);
            if (p == null) return;
            g.getLookControl().setLookAt(p, 10f, g.getMaxHeadXRot());
            if (--recalc > 0) return;
            recalc = 10;
            // Beyond 28 blocks it teleports instead of pathing.
            if (g.distanceToSqr(p) > 28 * 28) NamedCrew.teleportNear(g, p);
            else g.getNavigation().moveTo(p, 1.2);
        }
        public void stop() { g.getNavigation().stop(); }
    }

    /** Return to the assigned post instead of following. */
    static final class PostGoal extends Goal {
        private final GrandFolkEntity g;
        PostGoal(GrandFolkEntity g) { this.g = g; setFlags(EnumSet.of(Flag.MOVE)); }
        /**
         * Allowed distance from the post: 3 for guard, 16 for wander, 5 for job. Any other order
         * returns -1, which disables the goal.
         */
        private double radius() {
            return switch (g.crewOrder) {
                case "guard" -> 3;
                case "wander" -> 16;
                case "job" -> 5;
                default -> -1;
            };
        }
        /**
         * Starts only outside the radius and with no target. Example: 4 blocks from a guard post
         * gives 16 > 9, so it walks back.
         */
        public boolean canUse() {
            return g.crewOwner != null && g.crewPost != null && radius() > 0
                && g.getTarget() == null
                && g.distanceToSqr(Vec3.atBottomCenterOf(g.crewPost)) > radius() * radius();
        }
        public void start() {
            BlockPos p = g.crewPost;
            if (p != null) g.getNavigation().moveTo(p.getX() + .5, p.getY(), p.getZ() + .5, 1.1);
        }
        /**
         * Stops once back inside the radius, when a target appears, or when the path is done.
         */
        public boolean canContinueToUse() { return canUse() && !g.getNavigation().isDone(); }
    }

    /** Target whatever the owner was last hurt by or last hurt. */
    static final class DefendGoal extends Goal {
        private final GrandFolkEntity g;
        DefendGoal(GrandFolkEntity g) { this.g = g; setFlags(EnumSet.of(Flag.TARGET)); }
        /**
         * Every 10 ticks, targets the owner's live attacker or else the owner's live last victim,
         * if within 32 blocks of both, skipping itself and crewmates. It sets the target directly
         * and returns false, so the goal itself never runs.
         */
        public boolean canUse() {
            if (g.crewOwner == null || g.tickCount % 10 != 0) return false;
            if (g.getTarget() != null && g.getTarget().isAlive()) return false;
            Player p = owner(g);
            if (p == null || g.distanceToSqr(p) > 32 * 32) return false;
            LivingEntity aggressor = p.getLastHurtByMob();
            if (aggressor == null || !aggressor.isAlive()) aggressor = p.getLastHurtMob();
            if (aggressor == null || !aggressor.isAlive() || aggressor == g || sameCrew(g, aggressor)
                    || g.distanceToSqr(aggressor) > 32 * 32) return false;
            g.setTarget(aggressor);
            return false;
        }
    }

    // ---- Persistence (owner + order survive reloads) ----

    static void save(GrandFolkEntity g, ValueOutput o) {
        // For an unowned character only the owner entry is written; the other keys are written
        // only for crewmates.
        o.storeNullable("CrewOwner", UUIDUtil.CODEC, g.crewOwner);
        if (g.crewOwner == null) return;
        o.putString("CrewOrder", g.crewOrder);
        o.putString("CrewJob", g.crewJob);
        o.putBoolean("CrewAuto", g.crewAuto);
        o.storeNullable("CrewPost", BlockPos.CODEC, g.crewPost);
    }

    static void load(GrandFolkEntity g, ValueInput v) {
        // Without an owner, the other crew fields keep whatever values the entity already holds.
        // Missing keys fall back to follow, an empty job, automatic mode on and no post.
        g.crewOwner = v.read("CrewOwner", UUIDUtil.CODEC).orElse(null);
        if (g.crewOwner == null) return;
        g.crewOrder = v.getStringOr("CrewOrder", "follow");
        g.crewJob = v.getStringOr("CrewJob", "");
        g.crewAuto = v.getBooleanOr("CrewAuto", true);
        g.crewPost = v.read("CrewPost", BlockPos.CODEC).orElse(null);
        g.hideBossBar(); // A joined character must never keep a boss bar on screen
    }

    /** Copies a crewmate's state onto the morphed character, keeping their post and order. */
    public static void carry(GrandFolkEntity from, GrandFolkEntity to) {
        // Does nothing for an unowned source. Yield state, chatter and calm counters are not
        // copied.
        if (from.crewOwner == null) return;
        to.crewOwner = from.crewOwner;
        to.crewOrder = from.crewOrder;
        to.crewJob = from.crewJob;
        to.crewAuto = from.crewAuto;
        to.crewPost = from.crewPost;
        to.lastCry = from.lastCry;
        to.addTag(TAG);
        to.setPersistenceRequired();
        for (var slot : EquipmentSlot.values()) to.setDropChance(slot, 0f);
        to.hideBossBar();
    }

    /**
     * Lowercases with the root locale, so the result does not depend on the server's locale.
     */
    static String lower(String s) { return s.toLowerCase(Locale.ROOT); }
    /**
     * The block's box, grown by r on every side.
     */
    static AABB around(BlockPos p, double r) { return new AABB(p).inflate(r); }
}
