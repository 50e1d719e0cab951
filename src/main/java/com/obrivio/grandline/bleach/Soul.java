package com.obrivio.grandline.bleach;

import com.obrivio.grandline.entity.BleachData;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.registry.ModAttachments;
import com.obrivio.grandline.registry.ModItems;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * A player's connection to the world of Bleach: a soul reaper's Zanpakuto
 * spirit and its Shikai and Bankai. All of it lives in the soul attachment
 * (see {@link ModAttachments#SOUL}) encoded as one string.
 *
 * <p>Kills feed the soul ({@link #onKill}), {@link #tick} runs the reiatsu
 * economy, an Asauchi in hand wakes once the soul is ready ({@link #awaken}),
 * and releasing from Shikai requires having learned the Bankai
 * ({@link #release}).
 */
public final class Soul {
    /** Soul XP needed before an Asauchi's Zanpakuto's spirit speaks. */
    public static final int SHIKAI_XP = 100;
    /** Soul XP plus a Tenshintai needed before a Bankai is learned. */
    public static final int BANKAI_XP = 1000;

    /** Current reiatsu; regenerates toward {@link #max} over time. */
    public float reiatsu = 100;
    /**
     * Soul XP. It only grows here, and resetBlade keeps it.
     */
    public int xp;
    /** Zanpakuto key once the spirit has spoken; empty for a nameless Asauchi. */
    public String spirit = "";
    /**
     * Whether the Bankai has been learned through a Tenshintai. It is separate from whether a
     * Bankai item is currently held.
     */
    public boolean bankai;
    /** An Asauchi has been handed out. */
    public boolean given;
    /** Game time of the last jinzen, throttling it to once per second. */
    public long meditated;
    /** Kido XP. */
    public int kido;

    /**
     * Instances come only from parse, so each one is a detached copy of the attachment.
     */
    private Soul() {
    }

    /** Maximum reiatsu, growing slowly with soul XP. */
    public int max() {
        // Capped at 500 reiatsu. For example, 500 XP gives 100 + 100 = 200, and from 2000 XP on
        // the bonus stays at 400.
        return 100 + Math.min(400, xp / 5);
    }

    /** The player's Zanpakuto, or null while the blade is nameless. */
    public Zanpakuto zanpakuto() {
        return Zanpakuto.byKey(spirit);
    }

    /**
     * True once a spirit has been named, even if the named key no longer resolves to a Zanpakuto.
     */
    public boolean shikai() {
        return !spirit.isEmpty();
    }

    /** The live soul for a player, parsed from their attachment. */
    public static Soul of(Player player) {
        // Every call re-reads the attachment, so changes made to an earlier copy are invisible
        // until that copy is saved.
        return parse(player.getAttached(ModAttachments.SOUL));
    }

    /**
     * Reads the semicolon format written by save. Null or empty input yields a fresh soul with 100
     * reiatsu.
     */
    public static Soul parse(String raw) {
        var s = new Soul();
        if (raw == null || raw.isEmpty()) return s;
        // The -1 limit keeps every field, including empty ones, so indexes line up with save's
        // order.
        String[] parts = raw.split(";", -1);
        try {
            s.reiatsu = Float.parseFloat(parts[0]);
            s.xp = Integer.parseInt(parts[1]);
            s.spirit = parts[2];
            s.bankai = "1".equals(parts[3]);
            s.given = "1".equals(parts[4]);
            // Fields 5 and 6 are optional, so a five-field entry parses with meditated and kido
            // left at 0.
            if (parts.length > 5) s.meditated = Long.parseLong(parts[5]);
            if (parts.length > 6) s.kido = Integer.parseInt(parts[6]);
        } catch (RuntimeException ignored) {
            // a malformed entry keeps whatever was read before the error
        }
        return s;
    }

    /** Writes this soul back to the attachment, skipping the write when nothing changed. */
    public void save(Player player) {
        // Reiatsu goes through %s, that is Float.toString, which Float.parseFloat reads back
        // exactly, so it is stored at full float precision.
        String encoded = String.format(Locale.ROOT, "%s;%d;%s;%d;%d;%d;%d", reiatsu, xp, spirit,
                bankai ? 1 : 0, given ? 1 : 0, meditated, kido);
        if (!encoded.equals(player.getAttached(ModAttachments.SOUL))) {
            player.setAttached(ModAttachments.SOUL, encoded);
        }
    }

    /** The Zanpakuto item in the player's main hand, whatever its form. */
    public static ZanpakutoItem held(Player player) {
        return player.getMainHandItem().getItem() instanceof ZanpakutoItem z ? z : null;
    }

    /**
     * Awards soul XP and a little reiatsu, announcing when the Shikai and
     * Bankai thresholds are crossed.
     */
    public static void gain(ServerPlayer player, int amount) {
        // Zero or negative amounts neither change nor save anything.
        if (amount <= 0) return;
        Soul s = of(player);
        int before = s.xp;
        s.xp += amount;
        // Half a point of reiatsu per XP, capped at the new max. For example, 8 XP restores 4
        // reiatsu.
        s.reiatsu = Math.min(s.max(), s.reiatsu + amount * 0.5f);
        s.save(player);
        // Comparing before and after makes each announcement fire only on the gain that crosses
        // the threshold.
        if (before < SHIKAI_XP && s.xp >= SHIKAI_XP && !s.shikai()) {
            player.sendSystemMessage(Component.literal("A voice calls out from your Asauchi... hold it to hear its name.")
                    .withStyle(ChatFormatting.AQUA, ChatFormatting.ITALIC));
        }
        // The Bankai announcement needs a named spirit. A soul that crosses 1000 XP while still
        // nameless never gets it.
        if (before < BANKAI_XP && s.xp >= BANKAI_XP && s.shikai() && !s.bankai) {
            Zanpakuto z = s.zanpakuto();
            player.sendSystemMessage(Component.literal(z != null && z.hasBankai()
                            ? "Your spiritual pressure is ready for Bankai training. Use a Tenshintai to make "
                            + z.name + " materialize."
                            : "Your spiritual pressure has grown vast. ("
                            + (z == null ? "Your blade" : z.name) + " has no Bankai that has ever been shown.)")
                    .withStyle(ChatFormatting.GOLD));
        }
    }

    /** Names the held Asauchi's spirit at random and turns it into that Zanpakuto's Shikai. */
    static void awaken(ServerPlayer player, ItemStack held) {
        Soul s = of(player);
        // Creative players can awaken below the XP threshold.
        if (s.xp < SHIKAI_XP && !player.isCreative()) return;
        boolean toChat = true;
        // Never roll the previous spirit again when there is another to choose.
        var pool = Arrays.stream(Zanpakuto.values()).filter(Zanpakuto::soulReaper).toArray(Zanpakuto[]::new);
        String last = s.spirit;
        do {
            // nextInt needs a non-empty pool. The length check in the loop condition stops a
            // single-entry pool from looping forever.
            s.spirit = pool[player.getRandom().nextInt(pool.length)].key;
        } while (pool.length > 1 && s.spirit.equals(last));
        if (!s.spirit.equals(last)) s.bankai = false;
        // Saved before the item swap, so the soul records the spirit even if the key doesn't
        // resolve below.
        s.save(player);
        Zanpakuto z = s.zanpakuto();
        if (z == null) return;
        // transmuteCopy carries the held stack's data over to the Shikai item.
        player.setItemInHand(InteractionHand.MAIN_HAND, held.transmuteCopy(z.shikaiItem()));

        ServerLevel level = player.level();
        MoveFx.spawn(player, "SHIKAI_RELEASE*1.2", z.color, null, false);
        level.playSound(null, player.blockPosition(), SoundEvents.AMETHYST_BLOCK_RESONATE, SoundSource.PLAYERS, 1.6f, 0.7f);
        level.playSound(null, player.blockPosition(), SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 1.0f, 1.4f);
        // The reveal goes to the chat log rather than only the action bar.
        if (toChat) {
            player.sendSystemMessage(Component.literal("Your Asauchi speaks its name...")
                    .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
            player.sendSystemMessage(Component.literal("\"" + z.command + "\"")
                    .withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD));
            player.sendSystemMessage(Component.literal("Shikai: " + z.name
                            + ". Its power is on your ability keys while you hold it.")
                    .withStyle(ChatFormatting.GOLD));
        } else {
            player.sendOverlayMessage(Component.literal(z.command).withStyle(ChatFormatting.AQUA));
        }
    }

    /** Uses a Tenshintai to learn the Bankai; returns whether it was learned. */
    public static boolean tenshintai(ServerPlayer player) {
        Soul s = of(player);
        Zanpakuto z = s.zanpakuto();
        // Checks run from name, to whether a Bankai exists, to already learned, to XP. Every
        // refusal returns false so the caller keeps the item.
        if (z == null) {
            player.sendSystemMessage(Component.literal("You don't know your Zanpakuto's name yet. "
                    + "Awaken your Asauchi first.").withStyle(ChatFormatting.GRAY));
            return false;
        }
        if (!z.hasBankai()) {
            player.sendSystemMessage(Component.literal(z.name + "'s Bankai has never been revealed.")
                    .withStyle(ChatFormatting.GRAY));
            return false;
        }
        if (s.bankai) {
            player.sendSystemMessage(Component.literal("You have already achieved Bankai: " + z.bankai + ".")
                    .withStyle(ChatFormatting.GRAY));
            return false;
        }
        if (s.xp < BANKAI_XP && !player.isCreative()) {
            player.sendSystemMessage(Component.literal("Your spiritual pressure isn't strong enough yet ("
                    + s.xp + " / " + BANKAI_XP + " soul XP).").withStyle(ChatFormatting.GRAY));
            return false;
        }
        s.bankai = true;
        // Learning the Bankai also refills reiatsu to the maximum.
        s.reiatsu = s.max();
        s.save(player);

        ServerLevel level = player.level();
        MoveFx.spawn(player, "BANKAI_RELEASE*1.6", z.color, null, false);
        level.sendParticles(ParticleTypes.SOUL_FIRE_FLAME, player.getX(), player.getY() + 1.0, player.getZ(),
                120, 1.2, 1.6, 1.2, 0.1);
        level.playSound(null, player.blockPosition(), SoundEvents.TOTEM_USE, SoundSource.PLAYERS, 1.2f, 0.6f);
        player.sendSystemMessage(Component.literal("The Tenshintai forces " + z.name
                        + " to take form before you. You fight it, and you win.")
                .withStyle(ChatFormatting.GRAY, ChatFormatting.ITALIC));
        player.sendSystemMessage(Component.literal("Bankai: " + z.bankai + "! Press Y while holding "
                        + z.name + " to release it.").withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        return true;
    }

    /**
     * Per-tick bookkeeping: issues the starting Asauchi once, awakens a held
     * Asauchi when the soul is ready, and runs the reiatsu economy. A Bankai in
     * hand drains reiatsu; otherwise it regenerates toward the maximum.
     */
    public static void tick(ServerPlayer player) {
        Soul s = of(player);
        boolean dirtyReiatsu = false;
        // Runs before anything else so a new or reset soul gets its Asauchi on its first tick.
        if (!s.given) {
            s.given = true;
            ItemStack asauchi = new ItemStack(ModItems.ALL.get("asauchi"));
            // With a full inventory the Asauchi is dropped at the player's feet instead.
            if (!player.getInventory().add(asauchi)) player.drop(asauchi, false);
            player.sendSystemMessage(Component.literal(
                    "You carry an Asauchi, a nameless Zanpakuto. Fight Hollows to make it speak its name.")
                    .withStyle(ChatFormatting.AQUA));
            s.save(player);
        }

        ItemStack held = player.getMainHandItem();
        ZanpakutoItem z = held.getItem() instanceof ZanpakutoItem zi ? zi : null;
        // An Asauchi in hand awakens once the soul is ready.
        if (z != null && z.form == ZanpakutoItem.Form.ASAUCHI && (s.xp >= SHIKAI_XP || player.isCreative())) {
            awaken(player, held);
            // The awakening tick skips the reiatsu economy entirely.
            return;
        }
        int max = s.max();
        if (z != null && z.form == ZanpakutoItem.Form.BANKAI) {
            // Bankai drains reiatsu the whole time it stands. Creative pays nothing.
            if (!player.isCreative()) s.reiatsu -= z.zanpakuto.drain / 20f;
            // Refresh the Bankai's buffs every two seconds.
            if (player.tickCount % 40 == 0) BleachBuffs.apply(player, z.zanpakuto.buffs, 60);
            // Reaching zero saves first, then force-seals with its penalty.
            if (s.reiatsu <= 0) {
                s.reiatsu = 0;
                s.save(player);
                seal(player, true);
                return;
            }
            dirtyReiatsu = true;
        } else if (s.reiatsu < max) {
            // Regenerate, faster while sneaking.
            s.reiatsu = Math.min(max, s.reiatsu + (player.isShiftKeyDown() ? 0.25f : 0.12f));
            dirtyReiatsu = true;
        } else if (s.reiatsu > max) {
            s.reiatsu = max;
            dirtyReiatsu = true;
        }
        // The soul is re-read from the attachment every tick, so each change is saved at once.
        if (dirtyReiatsu) s.save(player);
    }

    /**
     * Releases the held Shikai into its Bankai. Soul reapers must have learned
     * the Bankai and 50 reiatsu is needed, unless creative. Returns the
     * cooldown to apply, or -1.
     */
    public static int release(ServerPlayer player) {
        ItemStack held = player.getMainHandItem();
        // Only a held Shikai can be released. Anything else returns -1 silently.
        if (!(held.getItem() instanceof ZanpakutoItem z) || z.form != ZanpakutoItem.Form.SHIKAI) return -1;
        Zanpakuto zan = z.zanpakuto;
        Soul s = of(player);
        if (!zan.hasBankai()) {
            player.sendOverlayMessage(Component.literal(zan.soulReaper()
                            ? zan.name + "'s Bankai has never been revealed."
                            : zan.name + " has no release.").withStyle(ChatFormatting.GRAY));
            return -1;
        }
        // Zanpakuto that aren't soul reaper blades skip the learned-Bankai check.
        if (zan.soulReaper() && !s.bankai && !player.isCreative()) {
            player.sendOverlayMessage(Component.literal("You haven't achieved Bankai. (" + s.xp + " / " + BANKAI_XP
                    + " soul XP, then a Tenshintai)").withStyle(ChatFormatting.GRAY));
            return -1;
        }
        // The 50 is a threshold only and is not deducted. The ongoing drain in tick pays for the
        // Bankai.
        if (s.reiatsu < 50 && !player.isCreative()) {
            player.sendOverlayMessage(Component.literal("Not enough reiatsu to release your "
                    + zan.releaseWord() + " (50 needed).").withStyle(ChatFormatting.BLUE));
            return -1;
        }
        player.setItemInHand(InteractionHand.MAIN_HAND, held.transmuteCopy(zan.bankaiItem()));
        ServerLevel level = player.level();
        BankaiAura.release(player, zan.color);
        level.playSound(null, player.blockPosition(), SoundEvents.BEACON_ACTIVATE, SoundSource.PLAYERS, 1.4f, 0.6f);
        // Apply the Bankai's buffs right away.
        BleachBuffs.apply(player, zan.buffs, 60);
        player.sendOverlayMessage(Component.literal(zan.releaseCall())
                .withStyle(ChatFormatting.GOLD, ChatFormatting.BOLD));
        // Announce the release call to players within 48 blocks.
        for (Player other : level.getEntitiesOfClass(Player.class, player.getBoundingBox().inflate(48))) {
            other.sendSystemMessage(Component.literal(
                    player.getName().getString() + ": \"" + zan.releaseCall() + "\"")
                    .withStyle(ChatFormatting.GOLD));
        }
        // Cooldown given to the caller on a successful release.
        return 40;
    }

    /** Shikai returns. A forced seal (reiatsu ran dry) leaves a price. */
    public static void seal(ServerPlayer player, boolean forced) {
        ItemStack held = player.getMainHandItem();
        // Only a held Bankai can be sealed. Otherwise this does nothing.
        if (!(held.getItem() instanceof ZanpakutoItem z) || z.form != ZanpakutoItem.Form.BANKAI) return;
        player.setItemInHand(InteractionHand.MAIN_HAND, held.transmuteCopy(z.zanpakuto.shikaiItem()));
        player.level().playSound(null, player.blockPosition(), SoundEvents.AMETHYST_BLOCK_BREAK, SoundSource.PLAYERS, 1.2f, 0.6f);
        if (forced) {
            // Running dry leaves the player slowed and weakened.
            player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 200, 1));
            player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, 1));
            player.sendOverlayMessage(Component.literal("Your reiatsu is spent. "
                    + z.zanpakuto.bankai + " returns to its sealed form.").withStyle(ChatFormatting.RED));
        } else {
            player.sendOverlayMessage(Component.literal(z.zanpakuto.bankai + " is sealed.")
                    .withStyle(ChatFormatting.GRAY));
        }
    }

    /**
     * Forgets the spirit and the Bankai and removes soul reaper Zanpakuto from
     * the inventory; a new Asauchi is handed out on the next tick.
     */
    public static void resetBlade(ServerPlayer player) {
        Soul s = of(player);
        s.spirit = "";
        s.bankai = false;
        // Clearing given makes the next tick hand out a new Asauchi. Soul XP is kept.
        s.given = false;
        s.save(player);
        // Walks every inventory slot, not just the hotbar.
        for (int i = 0; i < player.getInventory().getContainerSize(); i++) {
            ItemStack st = player.getInventory().getItem(i);
            if (st.getItem() instanceof ZanpakutoItem z && z.zanpakuto != null && z.zanpakuto.soulReaper()) {
                player.getInventory().setItem(i, ItemStack.EMPTY);
            }
        }
    }

    /**
     * Spends reiatsu on an ability, or tells the player it is short.
     * Creative spends nothing.
     */
    public static boolean spend(ServerPlayer player, int cost) {
        // Creative players and non-positive costs succeed without reading or saving the soul.
        if (player.isCreative() || cost <= 0) return true;
        Soul s = of(player);
        if (s.reiatsu < cost) {
            player.sendOverlayMessage(Component.literal("Not enough reiatsu ("
                    + (int) s.reiatsu + " / " + cost + ").").withStyle(ChatFormatting.BLUE));
            return false;
        }
        s.reiatsu -= cost;
        s.save(player);
        return true;
    }

    /** Soul XP for killing each Bleach mob type. */
    private static final Map<String, Integer> HOLLOW_XP = Map.of(
            "hollow", 10, "shrieker", 10,
            "adjuchas", 25, "arrancar", 25,
            "menos_grande", 60, "grand_fisher", 60,
            "quincy_soldier", 20);

    /**
     * Only the registry path is matched, so any namespace with the same path counts.
     */
    public static void onKill(ServerPlayer player, LivingEntity victim) {
        String type = BuiltInRegistries.ENTITY_TYPE.getKey(victim.getType()).getPath();
        int xp = HOLLOW_XP.getOrDefault(type, 0);
        // Espada give a fixed windfall well above any other kill.
        if (xp == 0 && BleachData.ESPADA.contains(type)) xp = 120;
        // Other kills with a Zanpakuto in hand still feed the soul, just slowly.
        if (xp == 0 && held(player) != null) xp = victim.getMaxHealth() >= 100 ? 6 : 1;
        gain(player, xp);
    }

    /**
     * Jinzen: meditate with the blade, trading one experience level (free in
     * creative) for 8 soul XP. At most once per second.
     */
    public static void jinzen(ServerPlayer player) {
        Soul s = of(player);
        long now = player.level().getGameTime();
        // 20 ticks make one second.
        if (now - s.meditated < 20) return;
        if (player.experienceLevel < 1 && !player.isCreative()) {
            player.sendOverlayMessage(Component.literal("Jinzen: you need at least one level of experience to meditate with your blade.")
                    .withStyle(ChatFormatting.GRAY));
            return;
        }
        if (!player.isCreative()) player.giveExperienceLevels(-1);
        s.meditated = now;
        // Saved before gain, which reads and saves its own copy. Saving this copy afterwards would
        // overwrite the XP just gained.
        s.save(player);
        gain(player, 8);
        // Re-read because gain updated the attachment, not this copy.
        Soul after = of(player);
        player.level().sendParticles(ParticleTypes.SOUL, player.getX(), player.getY() + 1.0, player.getZ(),
                16, 0.4, 0.6, 0.4, 0.02);
        player.level().playSound(null, player.blockPosition(), SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.PLAYERS, 1.0f, 0.8f);
        player.sendOverlayMessage(Component.literal("Jinzen: +8 soul XP ("
                + after.xp + ")").withStyle(ChatFormatting.AQUA));
    }
}
