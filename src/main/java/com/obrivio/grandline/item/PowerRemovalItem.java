/*
 * Strips the powers tied to one story name from a server player when the item is used, and reports
 * the names of what was removed. use delegates to the static remove, which matches the fruit and
 * technique against the story named in their item credits and clears the fighting style for the
 * default story. It then runs the story-specific case in the switch, writing each changed record
 * back with its own save call. remove ends by syncing the player's data, and use only consumes the
 * item and plays its effects when the returned list is non-empty.
 */
package com.obrivio.grandline.item;

import com.google.gson.JsonObject;
import com.obrivio.grandline.alchemy.Alchemist;
import com.obrivio.grandline.aot.TitanShifter;
import com.obrivio.grandline.berserk.Berserker;
import com.obrivio.grandline.bleach.Soul;
import com.obrivio.grandline.csm.Contract;
import com.obrivio.grandline.csm.Hunter;
import com.obrivio.grandline.data.PirateData;
import com.obrivio.grandline.event.Progression;
import com.obrivio.grandline.fruit.DevilFruit;
import com.obrivio.grandline.fruit.Technique;
import com.obrivio.grandline.fx.MoveFx;
import com.obrivio.grandline.jjk.CursedTechnique;
import com.obrivio.grandline.jjk.Familiar;
import com.obrivio.grandline.jjk.Jujutsu;
import com.obrivio.grandline.mha.Hero;
import com.obrivio.grandline.net.ModNetworking;
import com.obrivio.grandline.registry.ModAttachments;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

/**
 * Right-clicking strips every power of this item's story from the player (fruit, technique, style and
 * the story's own powers), leaving them free to take on a new one. Other stories' powers are untouched.
 */
public class PowerRemovalItem extends Item {
    /**
     * The story name this item targets. It is matched against credit prefixes through same() and
     * must equal a switch label in remove exactly for story-specific powers to be cleared; it also
     * appears in the tooltip and chat text.
     */
    public final String anime;

    public PowerRemovalItem(Properties p, String anime) {
        super(p);
        this.anime = anime;
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // On the client, or if either cast fails, nothing is removed and success is returned; all
        // real work happens on the server.
        if (!(player instanceof ServerPlayer sp) || !(level instanceof ServerLevel sl)) return InteractionResult.SUCCESS;
        List<String> lost = remove(sp, anime);
        // An empty list means remove found nothing, so the item is kept and no effects play.
        if (lost.isEmpty()) {
            sp.sendSystemMessage(Component.literal("You have no " + anime + " power for it to take.").withStyle(ChatFormatting.GRAY));
            return InteractionResult.SUCCESS;
        }
        MoveFx.spawn(sp, "POWER_SEVERED*1.4", 0xB8B8C8, null, false);
        sl.playSound(null, sp.blockPosition(), SoundEvents.BEACON_DEACTIVATE, SoundSource.PLAYERS, 1.4f, 0.6f);
        // 600 ticks is 30 seconds of Weakness at amplifier 1 (level II); the Nausea below lasts
        // 120 ticks, six seconds.
        sp.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 20 * 30, 1));
        sp.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 20 * 6, 0));
        sp.sendSystemMessage(Component.literal("Removed: " + String.join(", ", lost) + ".")
                .withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD));
        sp.sendSystemMessage(Component.literal("You're free to take on a new power.").withStyle(ChatFormatting.GRAY));
        // Creative players keep the item.
        if (!sp.isCreative()) stack.shrink(1);
        return InteractionResult.SUCCESS;
    }

    /** The anime an item's credit names (the part before '·'); "One Piece" if it has none. */
    static String animeOf(String itemName) {
        String c = Credits.of(itemName);
        if (c == null || !c.contains("·")) return "One Piece";     // no source = a One Piece power
        // Keeps the text before the first '·' and trims spaces, so a credit "Alpha · Beta" yields
        // "Alpha".
        return c.substring(0, c.indexOf('·')).strip();
    }

    private static boolean same(String a, String b) {
        // Matches when either name is a prefix of the other, so a shortened credit such as
        // "Attack" still matches "Attack on Titan".
        return a.startsWith(b) || b.startsWith(a);
    }

    /** Strip every power belonging to {@code anime} from this player; returns what was lost. */
    public static List<String> remove(ServerPlayer sp, String anime) {
        List<String> lost = new ArrayList<>();
        // Fruit, technique and style are cleared by assigning to fields of d directly, unlike the
        // story records below, which each call their own save.
        PirateData d = ModAttachments.get(sp);

        // devil fruit of that anime
        DevilFruit f = d.getFruit();
        // The display name is recorded before the key is blanked, so the message names what was
        // lost.
        if (f != null && same(animeOf(f.itemName()), anime)) { lost.add(f.displayName()); d.fruit = ""; }

        // any Technique power of that anime
        Technique t = Technique.byKey(d.technique);
        // When byKey gives null, this step is skipped.
        if (t != null && same(animeOf(t.itemName()), anime)) { lost.add(t.title); d.technique = ""; }

        // One Piece fighting styles
        if (anime.equals("One Piece")) {
            // Only the default story owns fighting styles, and a null or empty style counts as
            // none.
            if (d.style != null && !d.style.isEmpty()) { lost.add("your fighting style"); d.style = ""; }
        }

        // anime-specific powers
        switch (anime) {
            case "Bleach" -> {
                var s = Soul.of(sp);
                // Bankai is mentioned in the message only if it is set, and it is cleared along
                // with the name; resetBlade runs after the save.
                if (!s.spirit.isEmpty()) { lost.add("your Zanpakuto's name" + (s.bankai ? " and Bankai" : "")); s.spirit = ""; s.bankai = false; s.save(sp); Soul.resetBlade(sp); }
            }
            case "Fullmetal Alchemist: Brotherhood" -> {
                var a = Alchemist.of(sp);
                // Either flag counts as having alchemy, and both are cleared.
                if (a.learned || a.truth) { lost.add("your alchemy"); a.learned = false; a.truth = false; a.save(sp); }
            }
            case "Berserk" -> {
                var b = Berserker.of(sp);
                // God Hand membership takes precedence in the message when both flags are set.
                if (b.branded || b.godhand) { lost.add(b.godhand ? "your place in the God Hand" : "the Brand of Sacrifice"); b.branded = false; b.godhand = false; b.save(sp); }
            }
            case "Attack on Titan" -> {
                if (Progression.state(sp).has("titan")) {
                    // The shifter is reverted before the key is removed. The state is then fetched
                    // again and its titan value is read for the message with underscores turned
                    // into spaces, so a key "a_b" reads as "a b".
                    TitanShifter.revert(sp, false);
                    JsonObject st = Progression.state(sp);
                    lost.add("the " + st.get("titan").getAsString().replace('_', ' ') + " Titan");
                    st.remove("titan");
                    Progression.save(sp, st);
                }
            }
            case "Jujutsu Kaisen" -> {
                var j = Jujutsu.of(sp);
                CursedTechnique ct = j.technique();
                // Any one of a technique, a positive rct or non-empty vows triggers a full reset.
                // Each present part adds its own entry, then every field, including the toggles
                // and the finger count, is zeroed and written in one save.
                if (ct != null || j.rct > 0 || !j.vows.isEmpty()) {
                    if (ct != null) lost.add(ct.name);
                    if (j.rct > 0) lost.add("Reverse Cursed Technique");
                    if (!j.vows.isEmpty()) lost.add("your Binding Vows");
                    j.tech = "";
                    j.rct = 0;
                    j.vows.clear();
                    j.healing = false;
                    j.amp = false;
                    j.simple = false;
                    j.infinity = false;
                    j.fingers = 0;
                    j.save(sp);
                }
            }
            case "Chainsaw Man" -> {
                var h = Hunter.of(sp);
                // Runs when there are contracts or a positive life value. Each contract key is
                // listed by its Contract name, or by the raw key if byKey gives null.
                if (!h.contracts.isEmpty() || h.life > 0f) {
                    for (String k : h.contracts) { Contract c = Contract.byKey(k); lost.add(c == null ? k : c.name); }
                    // A transformed hunter is reverted first, using the current game time. The
                    // record is then read again as h2 and cleared, so the clearing acts on a read
                    // taken after the revert.
                    if (h.transformed(sp.level().getGameTime())) Hunter.revert(sp, h);
                    var h2 = Hunter.of(sp); h2.contracts.clear(); h2.sel = 0; h2.hybridUntil = 0; h2.future = false; h2.life = 0f; h2.save(sp);
                    // Dismisses the familiar keyed "CX_FUTURE", alongside clearing the future
                    // flag.
                    Familiar.dismiss(sp, "CX_FUTURE");
                    MoveFx.spawn(sp, "PRICE_PAID*1.4", 0xC81A2A, null, false);
                }
            }
            case "My Hero Academia" -> {
                var h = Hero.of(sp);
                if (h.quirk() != null) {
                    // quirk() is read before h.quirk is blanked, so the message and the stored
                    // lost key both refer to the quirk being removed.
                    lost.add(h.quirk().name); MoveFx.spawn(sp, "QUIRK_DESTROYED*1.4", 0xC81A2A, null, false);
                    h.lost = h.quirk;                  // remember which quirk was lost
                    h.quirk = ""; h.copied = ""; h.cowl = false; h.ofa = 0; h.strain = 0f;
                    h.save(sp);
                }
            }
            default -> { }
        }

        // The sync runs even when the list is empty, so a no-op use still triggers it.
        ModNetworking.sync(sp);
        return lost;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext ctx, TooltipDisplay td, Consumer<Component> out, TooltipFlag flag) {
        out.accept(Component.literal("Right-click: removes every " + anime + " power you have")
                .withStyle(ChatFormatting.DARK_AQUA));
        out.accept(Component.literal("(fruits, contracts, grimoires, skill books and the story's own powers). Other stories' powers stay.")
                .withStyle(ChatFormatting.GRAY));
    }
}
