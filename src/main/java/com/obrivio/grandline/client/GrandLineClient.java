/*
 * Sets up everything the mod needs on the client side when the game starts: tooltip lines for the
 * mod's items, key mappings, handlers for packets from the server, per-tick input handling, HUD
 * elements, model layers and a renderer for every mod entity type. Key presses become numeric
 * AbilityPayload codes or named LogActionPayload actions sent to the server. Server packets feed
 * ClientState, QuestHud and the screens. The static key fields, the guard flag and the two
 * vehicle-weapon timestamps are state that the tick handlers share. onInitializeClient must run
 * before keyName can return anything other than "?" for an ability slot.
 */
package com.obrivio.grandline.client;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.aot.AotUniform;
import com.obrivio.grandline.client.morph.Accessories;
import com.obrivio.grandline.client.morph.Morphs;
import com.obrivio.grandline.client.render.AdmiralRenderer;
import com.obrivio.grandline.client.render.AwakenLayer;
import com.obrivio.grandline.client.render.BuiltShipRenderer;
import com.obrivio.grandline.client.render.Costume;
import com.obrivio.grandline.client.render.CrewmateRenderer;
import com.obrivio.grandline.client.render.ElderStarRenderer;
import com.obrivio.grandline.client.render.EmperorRenderer;
import com.obrivio.grandline.client.render.HumanoidRenderer;
import com.obrivio.grandline.client.render.LapahnRenderer;
import com.obrivio.grandline.client.render.MoveFxRenderer;
import com.obrivio.grandline.client.render.PirateShipModel;
import com.obrivio.grandline.client.render.PirateShipRenderer;
import com.obrivio.grandline.client.render.SeaKingModel;
import com.obrivio.grandline.client.render.SeaKingRenderer;
import com.obrivio.grandline.client.render.ShipRenderer;
import com.obrivio.grandline.client.render.TribeRenderer;
import com.obrivio.grandline.client.render.WarlordRenderer;
import com.obrivio.grandline.client.screen.AdventurersLogScreen;
import com.obrivio.grandline.client.screen.BindingVowScreen;
import com.obrivio.grandline.client.screen.LogPoseScreen;
import com.obrivio.grandline.client.screen.MoveListScreen;
import com.obrivio.grandline.entity.BuiltShipEntity;
import com.obrivio.grandline.entity.TribeEntity;
import com.obrivio.grandline.fruit.ArmorPowerText;
import com.obrivio.grandline.item.Credits;
import com.obrivio.grandline.jjk.JjkSets;
import com.obrivio.grandline.mha.MhaSets;
import com.obrivio.grandline.net.AbilityPayload;
import com.obrivio.grandline.net.LogActionPayload;
import com.obrivio.grandline.net.LogOpenPayload;
import com.obrivio.grandline.net.LogPoseOpenPayload;
import com.obrivio.grandline.net.MoveListPayload;
import com.obrivio.grandline.net.QuestTrackPayload;
import com.obrivio.grandline.net.SyncPayload;
import com.obrivio.grandline.registry.ModEntities;
import com.mojang.blaze3d.platform.InputConstants;

import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityRenderLayerRegistrationCallback;
import net.fabricmc.fabric.api.client.rendering.v1.ModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.Vec3;

/**
 * Fabric calls onInitializeClient once on the client. Every other member is static, so the key
 * fields and timers below live for the whole game session and outlast any single server
 * connection.
 */
public class GrandLineClient implements ClientModInitializer {

    /**
     * Model layer for the swift boat. It is registered further down with the vanilla boat geometry
     * and then passed to that boat's BoatRenderer at the end of onInitializeClient. The same
     * constant must be used in both places, or the renderer bakes a layer that was never
     * registered.
     */
    private static final net.minecraft.client.model.geom.ModelLayerLocation SWIFT_BOAT_LAYER =
            new net.minecraft.client.model.geom.ModelLayerLocation(GrandLine.id("boat/swift_boat"), "main");
  /**
   * Layer for the waver. It is built from the same vanilla boat geometry and is handed to a plain
   * BoatRenderer, just like the swift boat layer above.
   */
  private static final net.minecraft.client.model.geom.ModelLayerLocation WAVER_LAYER =
            new net.minecraft.client.model.geom.ModelLayerLocation(GrandLine.id("boat/waver"), "main");
    /**
     * Layer for the caravel. Unlike the two small boats, its renderer is ShipRenderer, which also
     * takes a size factor of 1.9f.
     */
    private static final net.minecraft.client.model.geom.ModelLayerLocation CARAVEL_LAYER =
            new net.minecraft.client.model.geom.ModelLayerLocation(GrandLine.id("boat/caravel"), "main");
    /**
     * Layer for the galleon. It is paired with ShipRenderer at a size factor of 2.6f, the largest
     * of the four boat renderers registered here.
     */
    private static final net.minecraft.client.model.geom.ModelLayerLocation GALLEON_LAYER =
            new net.minecraft.client.model.geom.ModelLayerLocation(GrandLine.id("boat/galleon_ship"), "main");
    /**
     * Every key mapping created in this class is filed under this one category, so they all appear
     * together in the controls menu under the mod's "main" id.
     */
    private static final KeyMapping.Category CATEGORY =
            KeyMapping.Category.register(GrandLine.id("main"));

    /** 9 ability slots: Z R G V B Y H M U */
    private static final KeyMapping[] KEYS = new KeyMapping[9];
    /** J — open the Adventurer's Log. */
    public static KeyMapping LOG_KEY;
    /** Titan shift — N. */
    public static KeyMapping TITAN_KEY;
    /** Dodge — left Alt; dashes in the held movement direction. */
    public static KeyMapping DODGE_KEY;
    /** Guard (block) — hold to block, direction-free. */
    public static KeyMapping GUARD_KEY;
    /** Move list — K. */
    public static KeyMapping MOVES_KEY;
    /** Domain Expansion — X. */
    public static KeyMapping DOMAIN_KEY;
    /** Reverse Cursed Technique — O. */
    public static KeyMapping RCT_KEY;
    /** Binding Vows — I; while sneaking it opens the jujutsu page instead. */
    public static KeyMapping VOW_KEY;
    /** Black Flash — , (comma). */
    public static KeyMapping FLASH_KEY;
    /** Simple Domain — . (period). */
    public static KeyMapping SIMPLE_KEY;
    /**
     * The guard state last reported to the server. The main tick handler compares it with the live
     * key state, so a packet goes out only when the state flips and not on every tick the key is
     * held.
     */
    private static boolean guarding;
    /**
     * Game time at which the vehicle main weapon last fired. It starts at 0 and goes back to 0 on
     * disconnect, so the first shot in a session is limited only by the two-tick gap.
     */
    private static long lastVehicleShot;
    /**
     * Game time of the last alternate vehicle-weapon shot. It works like the main-weapon timestamp
     * above, but the spacing it enforces is four ticks instead of two.
     */
    private static long lastVehicleAlt;

    /**
     * Default key codes for the nine ability slots. DEFAULTS[i], NAMES[i] and KEYS[i] describe the
     * same slot, and slot i is sent to the server as AbilityPayload(i). All three arrays need at
     * least nine entries: the registration loop walks KEYS.length and indexes the other two arrays
     * with the same i.
     */
    private static final int[] DEFAULTS = {
            InputConstants.KEY_Z, InputConstants.KEY_R, InputConstants.KEY_G,
            InputConstants.KEY_V, InputConstants.KEY_B, InputConstants.KEY_Y,
            InputConstants.KEY_H, InputConstants.KEY_M, InputConstants.KEY_U
    };
    /**
     * Suffixes for the translation keys of the ability slots, which become "key.grandline." plus
     * the name. For example, index 2 becomes "key.grandline.observation" with default key G, and
     * pressing it sends AbilityPayload(2).
     */
    private static final String[] NAMES = {
            "ability1", "ability2", "observation", "armament", "conqueror",
            "ability3", "ability4", "mana_zone", "devil_union"
    };

    /** Live name of an ability slot's bound key, or "?" for an unknown slot. */
    public static String keyName(int slot) {
        // Returns "?" for a negative slot, for a slot of 9 or more, and for any call made before
        // onInitializeClient fills KEYS. For example, keyName(9) and keyName(-1) both give "?".
        if (slot < 0 || slot >= KEYS.length || KEYS[slot] == null) return "?";
        // Reads the binding's current display text on each call. A key the player has rebound in
        // the controls menu therefore shows its new name without any caching here.
        return KEYS[slot].getTranslatedKeyMessage().getString();
    }

    /** Live name of any keybinding. */
    public static String keyName(KeyMapping key) {
        // Same lookup for any mapping. A null argument gives "?", so callers can pass one of the
        // public key fields before it is assigned.
        return key == null ? "?" : key.getTranslatedKeyMessage().getString();
    }

    /**
     * The order matters: tooltips first, then key mappings, then network and tick handlers, then
     * HUD, model layers and renderers. The tick handlers read the key fields assigned in this
     * method, and the renderers bake model layers registered earlier in it.
     */
    @Override
    public void onInitializeClient() {
        // Costume data is loaded before any renderer below is registered.
        Costume.load();

        /* Tooltips on mod items: the "Inspired by" credit line and any
           set-bonus text. */
        ItemTooltipCallback.EVENT.register((stack, ctx, flag, lines) -> {
            // The item's registry id gives both the namespace test and the path that every lookup
            // table below is keyed by.
            Identifier id = BuiltInRegistries.ITEM.getKey(stack.getItem());
            // Items from other namespaces leave the tooltip untouched. Only "grandline" items go
            // through the credit and set-bonus lookups.
            if (!"grandline".equals(id.getNamespace())) return;
            // Credits.of gives the text shown after "Inspired by: ", or null when the path has no
            // credit entry, in which case no credit line is added.
            String color = Credits.of(id.getPath());
            // A credit line is added only when a non-null text came back; a null skips straight to
            // the set lookups.
            if (color != null) {
                // The credit goes in at index 1, directly under the first line, which is usually
                // the item name. Math.min guards short lists: with 3 lines it goes in at 1, and
                // with an empty list it goes in at 0 instead of throwing.
                lines.add(Math.min(1, lines.size()),
                        Component.literal("Inspired by: " + color)
                                .withStyle(ChatFormatting.DARK_AQUA));
            }
            // Jujutsu Kaisen full-set bonus, only on the matching pieces.
            var set = JjkSets.of(id.getPath());
            // A null from JjkSets.of means the path is not part of any of these sets, and the
            // header and sentences are skipped.
            if (set != null) {
                // The header shows the set's tier in parentheses, followed by the split sentences
                // below, which are appended after any lines already present.
                lines.add(Component.literal("Full set (" + set.tier() + "):")
                        .withStyle(ChatFormatting.LIGHT_PURPLE));
                // The lookbehind splits only at a space that follows a period, and the period
                // stays on the earlier piece. For example, "Gain speed. Resist fire." becomes
                // "Gain speed." and "Resist fire.". A period that is not followed by a space, such
                // as the final one, causes no split.
                for (String part : set.text().split("(?<=\\.) ")) {
                    // Each sentence becomes its own gold line, so long bonus text spans several
                    // short tooltip rows instead of one wide row.
                    lines.add(Component.literal(part).withStyle(ChatFormatting.GOLD));
                }
            }
            // The lookups are independent and do not exclude one another. An item found in more
            // than one table gets every matching block, appended in the order the blocks appear
            // here.
            var mha = MhaSets.of(id.getPath());
            // A null means no set of this kind includes the item; the block is then skipped
            // without touching the lines.
            if (mha != null) {
                // The header and sentence layout is the same as for the block above; only the
                // source of the tier and text differs.
                lines.add(Component.literal("Full set (" + mha.tier() + "):")
                        .withStyle(ChatFormatting.LIGHT_PURPLE));
                // Same sentence split as above: each piece ending in a period becomes its own
                // line.
                for (String part : mha.text().split("(?<=\\.) ")) {
                    // Gold sentence lines again, appended after the purple header just added.
                    lines.add(Component.literal(part).withStyle(ChatFormatting.GOLD));
                }
            }
            // Armor-power lore: title line, then the bonus text.
            String armorSet = ArmorPowerText.setOf(id.getPath());
            // setOf returns the set name used to key ArmorPowerText.T, or null when the path
            // belongs to no armor-power set.
            if (armorSet != null) {
                // This block relies on every name that setOf returns having an entry in T with at
                // least two elements: index 0 is the title and index 1 is the bonus text.
                String[] t = ArmorPowerText.T.get(armorSet);
                // The title line comes first and takes the same light purple as the set headers
                // above.
                lines.add(Component.literal(t[0]).withStyle(ChatFormatting.LIGHT_PURPLE));
                // The bonus text is split into sentences the same way as the set texts above.
                for (String part : t[1].split("(?<=\\.) ")) {
                    // Each sentence of the armor bonus is added as a separate gold line.
                    lines.add(Component.literal(part).withStyle(ChatFormatting.GOLD));
                }
            }
            // Attack on Titan uniform set bonuses.
            var aot = AotUniform.of(id.getPath());
            // A null from AotUniform.of means the item is not part of a uniform, and no lines are
            // added.
            if (aot != null) {
                // Unlike the other headers, this one counts the pieces. A tier "Scout" whose
                // pieces() holds 4 entries would read "Scout (4 pieces)".
                lines.add(Component.literal(aot.tier() + " (" + aot.pieces().size() + " pieces)")
                        .withStyle(ChatFormatting.LIGHT_PURPLE));
                // The uniform text uses the same sentence split as the other bonus blocks.
                for (String part : aot.text().split("(?<=\\.) ")) {
                    // Gold lines again, appended after the uniform header.
                    lines.add(Component.literal(part).withStyle(ChatFormatting.GOLD));
                }
            }
        });

        // Registers the nine ability slots in index order and keeps the mapping each call returns,
        // which is the object later polled with consumeClick. The loop index becomes the slot code
        // sent to the server.
        for (int i = 0; i < KEYS.length; i++) {
            KEYS[i] = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                    "key.grandline." + NAMES[i], InputConstants.Type.KEYSYM, DEFAULTS[i], CATEGORY));
        }
        // The remaining mappings are stored in public static fields. The tick handler below reads
        // them, and other classes can pass them to keyName. They stay null until this line runs.
        LOG_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.grandline.adventurers_log", InputConstants.Type.KEYSYM, InputConstants.KEY_J, CATEGORY));
        // Titan shift defaults to N. Each press sends ability code 91 while no screen is open.
        TITAN_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.grandline.titan_shift", InputConstants.Type.KEYSYM, InputConstants.KEY_N, CATEGORY));
        // Dodge defaults to left Alt. The tick handler combines each press with the movement keys
        // held at that moment to choose one of codes 120 to 123.
        DODGE_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.grandline.dodge", InputConstants.Type.KEYSYM, InputConstants.KEY_LALT, CATEGORY));
        // Guard defaults to C. Unlike the other mappings, it is read with isDown each tick rather
        // than through consumeClick.
        GUARD_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.grandline.guard", InputConstants.Type.KEYSYM, InputConstants.KEY_C, CATEGORY));
        // The move list key defaults to K and sends the "moves" log action; the move list screen
        // itself opens only when a MoveListPayload arrives.
        MOVES_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.grandline.move_list", InputConstants.Type.KEYSYM, InputConstants.KEY_K, CATEGORY));
        // Domain expansion defaults to X and maps to ability code 92.
        DOMAIN_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.grandline.domain_expansion", InputConstants.Type.KEYSYM, InputConstants.KEY_X, CATEGORY));
        // The reverse cursed technique key defaults to O and maps to ability code 93.
        RCT_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.grandline.reverse_cursed_technique", InputConstants.Type.KEYSYM, InputConstants.KEY_O, CATEGORY));
        // Binding vows default to I. Its handler branches on sneaking, so one mapping serves two
        // actions.
        VOW_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.grandline.binding_vows", InputConstants.Type.KEYSYM, InputConstants.KEY_I, CATEGORY));
        // Black flash defaults to the comma key and maps to ability code 94.
        FLASH_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.grandline.black_flash", InputConstants.Type.KEYSYM, InputConstants.KEY_COMMA, CATEGORY));
        // Simple domain defaults to the period key and maps to ability code 95.
        SIMPLE_KEY = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.grandline.simple_domain", InputConstants.Type.KEYSYM, InputConstants.KEY_PERIOD, CATEGORY));

        // Each SyncPayload from the server is applied to ClientState. The sinkInWater check later
        // reads ClientState.fruit, so that check follows the latest sync.
        ClientPlayNetworking.registerGlobalReceiver(SyncPayload.ID, (payload, ctx) -> ClientState.apply(payload));
        // The move list screen is built from the JSON carried in the payload. It replaces whatever
        // screen is open, including an open Adventurer's Log.
        ClientPlayNetworking.registerGlobalReceiver(MoveListPayload.ID,
                (payload, ctx) -> ctx.client().gui.setScreen(new MoveListScreen(payload.json())));
        // Opens the log pose screen with the payload's ids and current value, again replacing any
        // open screen.
        ClientPlayNetworking.registerGlobalReceiver(LogPoseOpenPayload.ID,
                (payload, ctx) -> ctx.client().gui.setScreen(new LogPoseScreen(payload.ids(), payload.current())));
        ClientPlayNetworking.registerGlobalReceiver(LogOpenPayload.ID,
                (payload, ctx) -> {
                    // The pattern match binds the open screen as "open" only when it is already an
                    // AdventurersLogScreen. Any other screen, or no screen, leads to the else
                    // branch.
                    if (ctx.client().gui.screen() instanceof AdventurersLogScreen open) {
                        open.setState(payload.json()); // already open: refresh in place
                    } else {
                        // A new log screen is created only when none is open; any other screen
                        // showing at that moment is replaced.
                        ctx.client().gui.setScreen(new AdventurersLogScreen(payload.json()));
                    }
                });
        // Stores the tracked quest text in a static field that QuestHud::render, registered below,
        // draws on the HUD.
        ClientPlayNetworking.registerGlobalReceiver(QuestTrackPayload.ID,
                (payload, ctx) -> QuestHud.text = payload.text());
        // On disconnect, clears per-server client state so nothing carries into the next world.
        // Clearing the timestamps matters because game time restarts per world: with
        // lastVehicleShot at 50000 left over and a new world at time 100, now minus last is
        // negative, and the main weapon would stay blocked until the new world's clock passed
        // 50002.
        ClientPlayConnectionEvents.DISCONNECT.register((listener, client) -> {
            // Resets the synced state that the packet handler above fills, including the fruit key
            // that sinkInWater checks.
            ClientState.reset();
            // An empty string clears the tracked quest text until the next QuestTrackPayload sets
            // it again.
            QuestHud.text = "";
            lastVehicleShot = 0L;
            lastVehicleAlt = 0L;
        });

        /* While riding a built ship or vehicle, jump and sprint act as the
           up/down controls. */
        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            // Riding counts only when the player's vehicle is a built ship or a mod VehicleEntity.
            // Boats and other mounts do not count, and neither does having no player.
            boolean riding = mc.player != null
                    && (mc.player.getVehicle() instanceof com.obrivio.grandline.entity.BuiltShipEntity
                    || mc.player.getVehicle() instanceof com.obrivio.grandline.entity.VehicleEntity);
            // Both flags are rewritten at the end of every tick and are false whenever the player
            // is not riding. Dismounting while jump is held therefore clears CLIENT_UP on the next
            // tick instead of leaving it set.
            BuiltShipEntity.CLIENT_UP = riding && mc.options.keyJump.isDown();
            // Sprint is the down control here, on the same rules as jump above.
            BuiltShipEntity.CLIENT_DOWN = riding && mc.options.keySprint.isDown();
        });

        /* Vehicle weapons: while riding an armed vehicle, attack fires the
           main weapon and use fires the alternate; the clicks are consumed. */
        ClientTickEvents.START_CLIENT_TICK.register(mc -> {
            // Running at the start of the tick lets the click loops below drain attack and use
            // before the game's own key handling later in the same tick can act on them. No weapon
            // fires while any screen is open.
            if (mc.player == null || mc.gui.screen() != null) return;
            // Only mod vehicles are checked; the pattern binds v for the kind lookup that follows.
            if (!(mc.player.getVehicle() instanceof com.obrivio.grandline.entity.VehicleEntity v)) return;
            var kind = v.kind();
            // On an unarmed vehicle kind the method returns before touching the clicks, so attack
            // and use keep their normal effect.
            if (!com.obrivio.grandline.entity.VehicleWeapons.armed(kind)) return;
            // The while loops drain every queued click this tick. Several clicks within one tick
            // count as a single shot per weapon, and no click carries over into the game's own
            // handling.
            boolean hit = false, alt = false;
            while (mc.options.keyAttack.consumeClick()) hit = true;
            while (mc.options.keyUse.consumeClick()) alt = true;
            // For automatic kinds, holding attack fires too, so the main weapon repeats as fast as
            // the cooldown below allows without new clicks.
            if (com.obrivio.grandline.entity.VehicleWeapons.automatic(kind)
                    && mc.options.keyAttack.isDown()) hit = true;
            // Game time is read from the level; with no level, now is 0, and the cooldown
            // differences are worked out against that.
            long now = mc.level == null ? 0L : mc.level.getGameTime();
            // At 20 ticks a second, a minimum gap of 2 ticks gives the 10 shots a second. For
            // example, after a shot at tick 100, a click at 101 is dropped and not queued, and one
            // at 102 fires. The timestamp updates only when a shot is actually sent.
            if (hit && now - lastVehicleShot >= 2) { // 10/s cap
                lastVehicleShot = now;
                // Code 160 is the main vehicle weapon. The server receives only the code, and this
                // client decides the fire rate.
                ClientPlayNetworking.send(new AbilityPayload(160));
            }
            // A gap of 4 ticks caps the alternate weapon at 5 a second. After a shot at tick 200,
            // clicks up to tick 203 are discarded and one at 204 fires.
            if (alt && now - lastVehicleAlt >= 4) { // 5/s cap
                lastVehicleAlt = now;
                // Code 161 is the alternate weapon, sent only when the use click survived the
                // cooldown check above.
                ClientPlayNetworking.send(new AbilityPayload(161));
            }
        });

        // ClientState and ClientFx advance once per tick before the player null check, so they
        // keep ticking on menus and while no player exists.
        ClientTickEvents.END_CLIENT_TICK.register(mc -> {
            ClientState.tick();
            ClientFx.tick();
            LocalPlayer player = mc.player;
            // Without a player, no keys are read. Their clicks stay queued until a player exists.
            if (player == null) return;

            // Every queued press of every slot is drained each tick. Presses made while a screen
            // is open are consumed and thrown away, so they do not all fire the moment the screen
            // closes.
            for (int i = 0; i < KEYS.length; i++) {
                while (KEYS[i].consumeClick()) {
                    if (mc.gui.screen() == null) ClientPlayNetworking.send(new AbilityPayload(i));
                }
            }
            // Titan shift uses the same drain-and-discard pattern and always sends code 91.
            while (TITAN_KEY.consumeClick()) {
                if (mc.gui.screen() == null) ClientPlayNetworking.send(new AbilityPayload(91));
            }
            // Dodge presses while a screen is open are consumed and skipped one by one through
            // continue.
            while (DODGE_KEY.consumeClick()) {
                if (mc.gui.screen() != null) continue;
                // Direction priority is back, then left, then right, and otherwise 0, which also
                // covers forward or no key. Holding S and A gives 1, so 121 is sent; holding only
                // D gives 123; holding W alone gives 120.
                int dir = mc.options.keyDown.isDown() ? 1
                        : mc.options.keyLeft.isDown() ? 2
                        : mc.options.keyRight.isDown() ? 3 : 0;
                // The direction is added to base 120, so the server sees one of codes 120 to 123
                // for each press.
                ClientPlayNetworking.send(new AbilityPayload(120 + dir));
            }
            // Guard counts as held only while no screen is open. Opening a screen while holding C
            // therefore reads as a release.
            boolean guardHeld = GUARD_KEY.isDown() && mc.gui.screen() == null;
            // Only changes are sent. Holding C for 40 ticks sends one 130 when the hold starts and
            // one 131 when it ends, not 40 packets.
            if (guardHeld != guarding) {
                // The new state is stored before sending, so the next tick compares against what
                // was just reported.
                guarding = guardHeld;
                // 130 starts guarding and 131 stops it. These two codes are the only guard
                // messages sent.
                ClientPlayNetworking.send(new AbilityPayload(guardHeld ? 130 : 131));
            }
            // Domain expansion presses become code 92, and any made under a screen are dropped.
            while (DOMAIN_KEY.consumeClick()) {
                if (mc.gui.screen() == null) ClientPlayNetworking.send(new AbilityPayload(92));
            }
            // Black flash presses become code 94.
            while (FLASH_KEY.consumeClick()) {
                if (mc.gui.screen() == null) ClientPlayNetworking.send(new AbilityPayload(94));
            }
            // Simple domain presses become code 95.
            while (SIMPLE_KEY.consumeClick()) {
                if (mc.gui.screen() == null) ClientPlayNetworking.send(new AbilityPayload(95));
            }
            // Reverse cursed technique presses become code 93. The codes 91 to 95 are not handled
            // in numeric order here, and the order between them only matters when several keys are
            // pressed in the same tick.
            while (RCT_KEY.consumeClick()) {
                if (mc.gui.screen() == null) ClientPlayNetworking.send(new AbilityPayload(93));
            }
            // A screen being open skips the press. That includes the vow screen this loop opens
            // itself: after the first press opens it, any further queued presses in the same tick
            // are consumed and ignored.
            while (VOW_KEY.consumeClick()) {
                if (mc.gui.screen() != null) continue;
                // Sneaking switches the key to a server request for the jujutsu page instead of a
                // local screen.
                if (player.isShiftKeyDown()) {
                    // The "jjkpage" action carries an empty argument, the same shape as the other
                    // log actions below.
                    ClientPlayNetworking.send(new LogActionPayload("jjkpage", ""));
                } else {
                    // The vow screen opens locally with no server round trip. Because a screen is
                    // now set, the moves and log loops below also discard their presses for the
                    // rest of this tick.
                    mc.gui.setScreen(new BindingVowScreen());
                }
            }
            // Asks the server for the move list. The screen opens only if a MoveListPayload comes
            // back through the receiver registered above.
            while (MOVES_KEY.consumeClick()) {
                // The "moves" action carries an empty argument, like the other requests in this
                // handler.
                if (mc.gui.screen() == null) ClientPlayNetworking.send(new LogActionPayload("moves", ""));
            }
            // Sends the "open" action for the Adventurer's Log. The screen is built or refreshed
            // by the LogOpenPayload receiver when the reply arrives.
            while (LOG_KEY.consumeClick()) {
                // Log presses are dropped while any screen is open, including one opened earlier
                // in this same tick.
                if (mc.gui.screen() == null) ClientPlayNetworking.send(new LogActionPayload("open", ""));
            }

            // The water check runs last each tick, after input handling and only while a player
            // exists.
            sinkInWater(player);
        });

        // The two addFirst elements go at the front of the HUD order, and the two addLast elements
        // go at the end, after the existing HUD elements.
        HudElementRegistry.addFirst(GrandLine.id("epic_flash"), ClientFx::hud);
        // The berserk overlay is also placed at the front of the HUD element order, next to the
        // flash effect.
        HudElementRegistry.addFirst(GrandLine.id("berserk_overlay"), BerserkHud::overlay);
        // The pirate HUD and quest tracker come last, so they are drawn after the existing HUD
        // elements.
        HudElementRegistry.addLast(GrandLine.id("pirate_hud"), PirateHud::render);
        // Draws the text that the QuestTrackPayload handler and the disconnect reset write.
        HudElementRegistry.addLast(GrandLine.id("quest_tracker"), QuestHud::render);

        // The sea king's model layer must be registered before SeaKingRenderer is created for that
        // entity type further down.
        ModelLayerRegistry.registerModelLayer(SeaKingModel.LAYER, SeaKingModel::getTexturedModelData);
        // Transformation model layers.
        Morphs.registerLayers();

        // Accessory layers, added to every living renderer that fits them.
        Accessories.registerLayer();
        // Fabric fires this callback for each living renderer it builds. accessoryLayer decides
        // per renderer whether the extra layers apply.
        LivingEntityRenderLayerRegistrationCallback.EVENT.register(GrandLineClient::accessoryLayer);
        // The three pirate ship layers are baked by the PirateShipRenderer instances registered
        // near the end, each paired with the same PirateShipModel constant.
        ModelLayerRegistry.registerModelLayer(PirateShipModel.SLOOP, PirateShipModel::sloop);
        // The brigantine layer uses its own model builder from PirateShipModel.
        ModelLayerRegistry.registerModelLayer(PirateShipModel.BRIGANTINE, PirateShipModel::brigantine);
        // The man-of-war layer is the third of the pirate ship layers.
        ModelLayerRegistry.registerModelLayer(PirateShipModel.MAN_OF_WAR, PirateShipModel::manOfWar);
         // All four boat layers use the vanilla boat geometry. They differ only by location, and
         // each location is baked by its own renderer at the end of this method.
         ModelLayerRegistry.registerModelLayer(SWIFT_BOAT_LAYER, () ->
            net.minecraft.client.model.object.boat.BoatModel.createBoatModel());
      // Waver layer on the same vanilla boat model.
      ModelLayerRegistry.registerModelLayer(WAVER_LAYER, () ->
      net.minecraft.client.model.object.boat.BoatModel.createBoatModel());
  // Caravel layer, later drawn through ShipRenderer.
  ModelLayerRegistry.registerModelLayer(CARAVEL_LAYER, () ->
            net.minecraft.client.model.object.boat.BoatModel.createBoatModel());
    // Galleon layer, the last of the four boat layers.
    ModelLayerRegistry.registerModelLayer(GALLEON_LAYER, () ->
            net.minecraft.client.model.object.boat.BoatModel.createBoatModel());

 /* Humanoid enemies on the shared humanoid renderer: skin name and scale
           per type. */
        EntityRendererRegistry.register(ModEntities.PIRATE,
                ctx -> new HumanoidRenderer<>(ctx, "pirate", 1.0f));
        // Captains use the same humanoid renderer as pirates, with their own skin and a scale of
        // 1.12 instead of 1.0.
        EntityRendererRegistry.register(ModEntities.PIRATE_CAPTAIN,
                ctx -> new HumanoidRenderer<>(ctx, "pirate_captain", 1.12f));
        // Marines use the shared humanoid renderer at scale 1.0.
        EntityRendererRegistry.register(ModEntities.MARINE,
                ctx -> new HumanoidRenderer<>(ctx, "marine", 1.0f));
        // The sea king has its own renderer class, which uses the layer registered above.
        EntityRendererRegistry.register(ModEntities.SEA_KING, SeaKingRenderer::new);
        // Fishmen use scale 1.1, slightly above the base pirate's 1.0.
        EntityRendererRegistry.register(ModEntities.FISHMAN,
                ctx -> new HumanoidRenderer<>(ctx, "fishman", 1.1f));
        // Minks use the shared renderer at 1.0.
        EntityRendererRegistry.register(ModEntities.MINK,
                ctx -> new HumanoidRenderer<>(ctx, "mink", 1.0f));
        // Vice admirals use scale 1.15.
        EntityRendererRegistry.register(ModEntities.VICE_ADMIRAL,
                ctx -> new HumanoidRenderer<>(ctx, "vice_admiral", 1.15f));
        // Bounty hunters use the shared renderer at 1.0.
        EntityRendererRegistry.register(ModEntities.BOUNTY_HUNTER,
                ctx -> new HumanoidRenderer<>(ctx, "bounty_hunter", 1.0f));
        // Port merchants use the shared renderer at 1.0.
        EntityRendererRegistry.register(ModEntities.PORT_MERCHANT,
                ctx -> new HumanoidRenderer<>(ctx, "port_merchant", 1.0f));
        // Projectiles use the vanilla thrown-item renderer, drawn from the entity's item.
        EntityRendererRegistry.register(ModEntities.LEAD_SHOT, ThrownItemRenderer::new);
        // Another projectile on the default thrown-item renderer.
        EntityRendererRegistry.register(ModEntities.POP_GREEN, ThrownItemRenderer::new);
        // The cannonball uses the vanilla constructor that takes a scale and a full-bright flag.
        // It is drawn at 1.6 times normal size with full-bright lighting switched off.
        EntityRendererRegistry.register(ModEntities.CANNONBALL,
                ctx -> new ThrownItemRenderer<>(ctx, 1.6f, false));
        // Crewmates have their own renderer class.
        EntityRendererRegistry.register(ModEntities.CREWMATE, CrewmateRenderer::new);
        // Admirals, warlords and emperors each have a dedicated class, and the named types below
        // reuse these same classes.
        EntityRendererRegistry.register(ModEntities.ADMIRAL, AdmiralRenderer::new);
        EntityRendererRegistry.register(ModEntities.WARLORD, WarlordRenderer::new);
        EntityRendererRegistry.register(ModEntities.EMPEROR, EmperorRenderer::new);
        /* named admirals, warlords and emperors */
        EntityRendererRegistry.register(ModEntities.AKAINU, AdmiralRenderer::new);
        EntityRendererRegistry.register(ModEntities.KIZARU, AdmiralRenderer::new);
        EntityRendererRegistry.register(ModEntities.AOKIJI, AdmiralRenderer::new);
        EntityRendererRegistry.register(ModEntities.FUJITORA, AdmiralRenderer::new);
        EntityRendererRegistry.register(ModEntities.RYOKUGYU, AdmiralRenderer::new);
        // Named warlords reuse WarlordRenderer.
        EntityRendererRegistry.register(ModEntities.DOFLAMINGO, WarlordRenderer::new);
        EntityRendererRegistry.register(ModEntities.KUMA, WarlordRenderer::new);
        // Named emperors reuse EmperorRenderer.
        EntityRendererRegistry.register(ModEntities.WHITEBEARD, EmperorRenderer::new);
        EntityRendererRegistry.register(ModEntities.KAIDO, EmperorRenderer::new);
        EntityRendererRegistry.register(ModEntities.SHANKS, EmperorRenderer::new);
        /* Elder stars */
        EntityRendererRegistry.register(ModEntities.SATURN,
                ctx -> new com.obrivio.grandline.client.render.ElderStarRenderer(ctx));
        // Method-reference form of the same elder star renderer.
        EntityRendererRegistry.register(ModEntities.MARS, com.obrivio.grandline.client.render.ElderStarRenderer::new);
        EntityRendererRegistry.register(ModEntities.WARCURY, com.obrivio.grandline.client.render.ElderStarRenderer::new);
        EntityRendererRegistry.register(ModEntities.NUSJURO, com.obrivio.grandline.client.render.ElderStarRenderer::new);
        EntityRendererRegistry.register(ModEntities.JU_PETER, com.obrivio.grandline.client.render.ElderStarRenderer::new);
        // Bandits use the shared humanoid renderer at 1.0.
        EntityRendererRegistry.register(ModEntities.BANDIT, ctx -> new HumanoidRenderer<>(ctx, "bandit", 1.0f));
        // The bandit chief uses 1.2 on the same renderer.
        EntityRendererRegistry.register(ModEntities.BANDIT_CHIEF, ctx -> new HumanoidRenderer<>(ctx, "bandit_chief", 1.2f));

        // Marine captains use scale 1.05.
        EntityRendererRegistry.register(ModEntities.MARINE_CAPTAIN, ctx -> new HumanoidRenderer<>(ctx, "marine_captain", 1.05f));

        // Dugongs use 0.6, one of the smallest scales in this method.
        EntityRendererRegistry.register(ModEntities.DUGONG, ctx -> new HumanoidRenderer<>(ctx, "dugong", 0.6f));

        // Lapahn has a dedicated renderer class.
        EntityRendererRegistry.register(ModEntities.LAPAHN, LapahnRenderer::new);
        EntityRendererRegistry.register(ModEntities.DOJO_MASTER, ctx -> new HumanoidRenderer<>(ctx, "dojo_master", 1.0f));
        // Giant warriors use 2.4 on the shared humanoid renderer, among the largest scales here.
        EntityRendererRegistry.register(ModEntities.GIANT_WARRIOR, ctx -> new HumanoidRenderer<>(ctx, "giant_warrior", 2.4f));
        EntityRendererRegistry.register(ModEntities.SKY_PRIEST, ctx -> new HumanoidRenderer<>(ctx, "sky_priest", 1.0f));
        // Pacifistas use scale 1.3.
        EntityRendererRegistry.register(ModEntities.PACIFISTA, ctx -> new HumanoidRenderer<>(ctx, "pacifista", 1.3f));
        EntityRendererRegistry.register(ModEntities.GIFTER, ctx -> new HumanoidRenderer<>(ctx, "gifter", 1.0f));
        EntityRendererRegistry.register(ModEntities.CP9_AGENT, ctx -> new HumanoidRenderer<>(ctx, "cp9_agent", 1.0f));
        EntityRendererRegistry.register(ModEntities.WORLD_NOBLE, ctx -> new HumanoidRenderer<>(ctx, "world_noble", 1.0f));
        EntityRendererRegistry.register(ModEntities.REVOLUTIONARY, ctx -> new HumanoidRenderer<>(ctx, "revolutionary", 1.0f));
        // ELDER_STAR shares the class used by the five named elder star types above.
        EntityRendererRegistry.register(ModEntities.ELDER_STAR, ElderStarRenderer::new);
        // Shuriken use the default thrown-item renderer.
        EntityRendererRegistry.register(ModEntities.SHURIKEN, ThrownItemRenderer::new);
        /* Wano samurai and ninja roster */
        EntityRendererRegistry.register(ModEntities.SAMURAI, ctx -> new HumanoidRenderer<>(ctx, "samurai", 1.0f));
        // Ninjas are drawn slightly smaller at 0.95.
        EntityRendererRegistry.register(ModEntities.NINJA, ctx -> new HumanoidRenderer<>(ctx, "ninja", 0.95f));
        // The shogun uses 1.25.
        EntityRendererRegistry.register(ModEntities.SHOGUN, ctx -> new HumanoidRenderer<>(ctx, "shogun", 1.25f));
        // Germa soldiers use the shared humanoid renderer at 1.0.
        EntityRendererRegistry.register(ModEntities.GERMA_SOLDIER,
                ctx -> new HumanoidRenderer<>(ctx, "germa_soldier", 1.0f));
        /* non-humanoid shapes, each on its own skin */
        EntityRendererRegistry.register(ModEntities.SUPER_DUCK,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "duck", "super_duck", 2.0f, 0.8f));
        // ShapeMobRenderer takes a shape name and then a skin name, followed by two floats. Shapes
        // can be shared: "croc" here is reused later for another type with a different skin and
        // different numbers.
        EntityRendererRegistry.register(ModEntities.BANANAWANI,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "croc", "bananawani", 1.4f, 1.0f));
        // For these five types the skin is not written out. It is read from each type's registry
        // path, so renaming a type's id also changes which skin it loads.
        for (EntityType builtDesert : List.of(
                ModEntities.SAND_RAIDER, ModEntities.ZOMBIE_SOLDIER,
                ModEntities.GLADIATOR, ModEntities.WINTER_GUARD,
                ModEntities.GHOST_PIRATE)) {
            // The path is computed outside the lambda, so each iteration captures its own
            // effectively final string rather than a shared variable.
            String skin = BuiltInRegistries.ENTITY_TYPE.getKey(builtDesert).getPath();
            // All five are registered at scale 1.0 through one lambda shape.
            EntityRendererRegistry.register(builtDesert,
                    ctx -> new HumanoidRenderer<>(ctx, skin, 1.0f));
        }
        /* flagship bosses */
        EntityRendererRegistry.register(ModEntities.DESERT_KING, ctx -> new HumanoidRenderer<>(ctx, "desert_king", 1.25f));
        // Flagship bosses use scales from 1.25 to 1.55, and 1.55 is the largest of this group.
        EntityRendererRegistry.register(ModEntities.SHADOW_LORD, ctx -> new HumanoidRenderer<>(ctx, "shadow_lord", 1.55f));
        EntityRendererRegistry.register(ModEntities.COLOSSEUM_CHAMPION, ctx -> new HumanoidRenderer<>(ctx, "colosseum_champion", 1.35f));
        EntityRendererRegistry.register(ModEntities.FROST_TYRANT, ctx -> new HumanoidRenderer<>(ctx, "frost_tyrant", 1.25f));
        // The last boss in the group uses 1.25.
        EntityRendererRegistry.register(ModEntities.THUNDER_LORD, ctx -> new HumanoidRenderer<>(ctx, "thunder_lord", 1.25f));
        /* Humanoid roster: type -> scale; the skin is the type's registry path */
        java.util.Map<EntityType<?>, Float> hw = new java.util.LinkedHashMap<>();
        // hw is a LinkedHashMap, so the registration loop further down walks entries in exactly
        // this insertion order. A second put for the same type would replace its scale but keep
        // its original place.
        hw.put(ModEntities.FISHMAN_OVERLORD, 1.25f);
        // The value is the scale passed to HumanoidRenderer. For example, 1.85 here versus the
        // usual 1.00.
        hw.put(ModEntities.CANDY_EMPRESS, 1.85f);
        hw.put(ModEntities.CARD_SOLDIER, 1.00f);
        hw.put(ModEntities.MAD_SCIENTIST, 1.35f);
        hw.put(ModEntities.LAB_GUARD, 1.00f);
        hw.put(ModEntities.JUSTICE_DIRECTOR, 1.15f);
        hw.put(ModEntities.TROUPE_LEADER, 1.00f);
        hw.put(ModEntities.JESTER, 1.05f);
        hw.put(ModEntities.SPIDER_BANDIT, 1.00f);
        hw.put(ModEntities.ARENA_FIGHTER, 1.00f);
        hw.put(ModEntities.MAGIC_KNIGHT, 1.00f);
        hw.put(ModEntities.SQUAD_CAPTAIN, 1.10f);
        hw.put(ModEntities.DEVIL_WARLOCK, 1.15f);
        hw.put(ModEntities.CHIMERA_ANT, 1.05f);
        hw.put(ModEntities.ROYAL_GUARD, 1.05f);
        hw.put(ModEntities.ANT_KING, 1.15f);
        hw.put(ModEntities.ASSASSIN_BUTLER, 1.00f);
        hw.put(ModEntities.ASSASSIN_PATRIARCH, 1.10f);
        hw.put(ModEntities.TOWER_PRISONER, 1.00f);
        hw.put(ModEntities.TOWER_WARDEN, 1.20f);
        hw.put(ModEntities.FLEET_ADMIRAL, 1.25f);
        hw.put(ModEntities.MARINE_ELITE, 1.00f);
        // 2.70 is the largest scale so far in the map. The renderer only receives the number; no
        // other sizing happens in this class.
        hw.put(ModEntities.ELBAPH_CHIEFTAIN, 2.70f);
        hw.put(ModEntities.BOMBER, 1.05f);
        hw.put(ModEntities.CARD_HUNTER, 1.00f);
        hw.put(ModEntities.ZODIAC, 1.00f);
        hw.put(ModEntities.WIZARD_KING, 1.05f);
        hw.put(ModEntities.DIAMOND_MAGE, 1.00f);
        hw.put(ModEntities.DARK_TRIAD, 1.25f);
        hw.put(ModEntities.GAME_MASTER, 1.05f);
        hw.put(ModEntities.HUNTER_EXAMINER, 1.00f);
        hw.put(ModEntities.TROUPE_SWORDSMAN, 1.05f);
        hw.put(ModEntities.AUCTION_GUARD, 1.00f);
        hw.put(ModEntities.SILVA_NOBLE, 1.10f);
        hw.put(ModEntities.NOBLE_GUARD, 1.00f);
        hw.put(ModEntities.BLACK_BULL, 1.00f);
        hw.put(ModEntities.METEOR_SCAVENGER, 1.00f);
        hw.put(ModEntities.TROUPE_PUPPETEER, 1.00f);
        hw.put(ModEntities.ROOKIE_HUNTER, 0.95f);
        hw.put(ModEntities.BLACK_BULL_CAPTAIN, 1.10f);
        hw.put(ModEntities.DUNGEON_GUARDIAN, 1.30f);
        hw.put(ModEntities.FOREST_WITCH, 1.00f);
        hw.put(ModEntities.ROYAL_HEALER, 1.00f);
        hw.put(ModEntities.KAKIN_PRINCE, 1.05f);
        hw.put(ModEntities.KAKIN_GUARD, 1.00f);
        hw.put(ModEntities.SHINOBI, 0.95f);
        // Scales are float literals that are autoboxed into the map's Float values and unboxed
        // again in the registration loop.
        hw.put(ModEntities.CALAMITY_BEAST, 1.60f);
        hw.put(ModEntities.GOLDEN_DAWN, 1.00f);
        hw.put(ModEntities.GOLDEN_DAWN_CAPTAIN, 1.05f);
        hw.put(ModEntities.MIDNIGHT_SUN, 1.00f);
        hw.put(ModEntities.HEART_QUEEN, 1.00f);
        hw.put(ModEntities.GERMA_PRINCE, 1.05f);
        hw.put(ModEntities.DOFLA_EXEC, 1.25f);
        hw.put(ModEntities.DOFLA_GRUNT, 1.00f);
        hw.put(ModEntities.SWEET_COMMANDER, 1.40f);
        hw.put(ModEntities.CHESS_SOLDIER, 1.00f);
        hw.put(ModEntities.TITANIC_CAPTAIN, 1.20f);
        hw.put(ModEntities.HEADLINER, 1.30f);
        hw.put(ModEntities.GOD_KNIGHT, 1.10f);
        hw.put(ModEntities.NEWKAMA, 1.00f);
        hw.put(ModEntities.SULONG_MINK, 1.30f);
        hw.put(ModEntities.FLOOR_MASTER, 1.05f);
        hw.put(ModEntities.WHIP_FIGHTER, 1.00f);
        hw.put(ModEntities.TOP_SPINNER, 1.00f);
        hw.put(ModEntities.HEAD_BUTLER, 1.05f);
        hw.put(ModEntities.ANT_COMMANDER, 1.20f);
        hw.put(ModEntities.ANT_SCOUT, 0.95f);
        hw.put(ModEntities.EXAM_CANDIDATE, 0.95f);
        hw.put(ModEntities.KURTA_AVENGER, 1.00f);
        hw.put(ModEntities.TROUPE_BRAWLER, 1.30f);
        hw.put(ModEntities.V5_SOLDIER, 1.00f);
        hw.put(ModEntities.SOUL_PALADIN, 1.05f);
        hw.put(ModEntities.SOUL_KING, 1.10f);
        hw.put(ModEntities.ELF_WARRIOR, 1.00f);
        hw.put(ModEntities.ELF_KING, 1.08f);
        hw.put(ModEntities.WITCH_QUEEN, 1.08f);
        hw.put(ModEntities.CORPSE_MAGE, 1.00f);
        hw.put(ModEntities.LAW_JUDGE, 1.08f);
        hw.put(ModEntities.SPADE_SOLDIER, 1.00f);
        hw.put(ModEntities.SPIRIT_GUARDIAN, 1.00f);
        hw.put(ModEntities.DEVIL_KING, 1.55f);
        hw.put(ModEntities.GALLEY_SHIPWRIGHT, 1.00f);
        hw.put(ModEntities.FRANKY_THUG, 1.08f);
        hw.put(ModEntities.ROPE_FOREMAN, 1.05f);
        hw.put(ModEntities.MINK_MUSKETEER, 0.98f);
        hw.put(ModEntities.MINK_HERBALIST, 0.92f);
        hw.put(ModEntities.MINK_DUKE, 1.35f);
        hw.put(ModEntities.TREE_EXPLORER, 1.00f);
        hw.put(ModEntities.BRION_SENTINEL, 1.25f);
        // 1.85 matches the CANDY_EMPRESS entry above. Equal scales are allowed; only the keys must
        // be distinct.
        hw.put(ModEntities.BRION_WARDEN, 1.85f);
        hw.put(ModEntities.TAG_HUNTER, 0.98f);
        hw.put(ModEntities.ISLAND_ASSASSIN, 0.98f);
        hw.put(ModEntities.EXAM_PROCTOR, 1.05f);
        hw.put(ModEntities.DIAMOND_SOLDIER, 1.00f);
        hw.put(ModEntities.DIAMOND_ALCHEMIST, 1.00f);
        hw.put(ModEntities.SHINING_GENERAL, 1.12f);
        hw.put(ModEntities.HINO_NINJA, 0.95f);
        hw.put(ModEntities.HINO_SAMURAI, 1.00f);
        hw.put(ModEntities.HINO_SHOGUN, 1.10f);
        hw.put(ModEntities.EXPO_BOSS, 1.30f);
        hw.put(ModEntities.BEAST_TAMER, 1.00f);
        hw.put(ModEntities.MEMORY_BAKER, 0.95f);
        hw.put(ModEntities.SEER_PRINCESS, 1.00f);
        hw.put(ModEntities.ARMOR_GLADIATOR, 1.10f);
        hw.put(ModEntities.EXPO_PIRATE, 1.00f);
        hw.put(ModEntities.SHADOW_SWORDSMAN, 1.05f);
        hw.put(ModEntities.ZOMBIE_GENERAL, 1.15f);
        hw.put(ModEntities.SURPRISE_ZOMBIE, 0.95f);
        hw.put(ModEntities.WOLF_AGENT, 1.05f);
        hw.put(ModEntities.MAFIA_DON, 1.05f);
        hw.put(ModEntities.HAIKU_GUARD, 1.00f);
        hw.put(ModEntities.DOG_HANDLER, 1.00f);
        hw.put(ModEntities.WANDERING_HUNTER, 1.00f);
        hw.put(ModEntities.EXORCIST, 1.05f);
        hw.put(ModEntities.RUIN_GUARDIAN, 1.20f);
        hw.put(ModEntities.ZODIAC_JUDGE, 1.05f);
        hw.put(ModEntities.GATE_TRAINEE, 0.90f);
        hw.put(ModEntities.HUNTER_CHAIRMAN, 0.95f);
        hw.put(ModEntities.AXE_HAND_CAPTAIN, 1.20f);
        hw.put(ModEntities.PUNCH_KING, 1.20f);
        // 3.00 puts this type among the largest humanoid scales in the map.
        hw.put(ModEntities.ENIES_GIANT, 3.00f);
        hw.put(ModEntities.HUMANDRILL, 1.20f);
        hw.put(ModEntities.UDON_WARDEN, 1.40f);
        hw.put(ModEntities.GIANT_CAPTAIN, 3.00f);
        hw.put(ModEntities.SUN_CAPTAIN, 1.50f);
        hw.put(ModEntities.RYUZEN_EARTH, 1.30f);
        hw.put(ModEntities.DREAM_QUEEN, 1.10f);
        hw.put(ModEntities.DREAM_GUARD, 1.40f);
        hw.put(ModEntities.NEPTUNE_KING, 2.20f);
        hw.put(ModEntities.RYUGU_PRINCE, 1.60f);
        // 3.60 is the largest scale in the map.
        hw.put(ModEntities.WADATSUMI_GIANT, 3.60f);
        hw.put(ModEntities.CURSED_CAPTAIN, 1.40f);
        hw.put(ModEntities.GOD_ENFORCER, 1.50f);
        hw.put(ModEntities.GEDATSU_PRIEST, 1.10f);
        hw.put(ModEntities.DRAGON_ZODIAC, 1.60f);
        hw.put(ModEntities.PUPPET_GIRL, 0.85f);
        hw.put(ModEntities.GRUDGE_MASTER, 1.20f);
        hw.put(ModEntities.ICE_DEVIL, 1.20f);
        hw.put(ModEntities.FIRE_DEVIL, 1.20f);
        hw.put(ModEntities.UNDERWORLD_IMP, 0.80f);
        hw.put(ModEntities.UNDINE_SPIRIT, 1.10f);
        // 0.60 is near the small end of the map; only a few entries go lower.
        hw.put(ModEntities.SYLPH_SPIRIT, 0.60f);
        hw.put(ModEntities.GNOME_SPIRIT, 1.40f);
        hw.put(ModEntities.SALAMANDER_SPIRIT, 1.30f);
        hw.put(ModEntities.SEA_GOD_GUARD, 1.20f);
        hw.put(ModEntities.CURSE_DEVIL, 1.30f);
        hw.put(ModEntities.ISLAND_PIRATE, 1.20f);
        hw.put(ModEntities.COLOSSAL_PIRATE, 3.00f);
        hw.put(ModEntities.HEAT_MINISTER, 1.50f);
        // 0.45 is the smallest scale in the map.
        hw.put(ModEntities.TONTATTA_TAILOR, 0.45f);
        hw.put(ModEntities.MAD_MONK, 1.40f);
        hw.put(ModEntities.ELDER_ITSUMADE, 1.10f);
        hw.put(ModEntities.ELDER_FENGXI, 1.15f);
        hw.put(ModEntities.BAROQUE_PAINTER, 0.85f);
        hw.put(ModEntities.DRUM_KING, 1.30f);
        hw.put(ModEntities.KIRIKO_BEAST, 1.30f);
        hw.put(ModEntities.ANT_QUEEN, 2.20f);
        hw.put(ModEntities.ZOLDYCK_GAMER, 1.30f);
        hw.put(ModEntities.GUNGI_CHAMPION, 0.85f);
        // 2.60 shows that the map is not limited to human-sized figures; any type that suits
        // HumanoidRenderer can take any positive scale.
        hw.put(ModEntities.GUARD_HOUND, 2.60f);
        hw.put(ModEntities.CALAMITY_GUARDIAN, 1.80f);
        hw.put(ModEntities.HEART_GUARDIAN, 1.10f);
        hw.put(ModEntities.SHIP_COATER, 1.05f);
        hw.put(ModEntities.AXE_WARDEN, 1.15f);
        hw.put(ModEntities.MOUNTAIN_BANDIT, 1.30f);
        hw.put(ModEntities.OCTO_SWORDSMAN, 1.15f);
        hw.put(ModEntities.FLOWER_YAKUZA, 0.80f);
        hw.put(ModEntities.OWL_KEEPER, 1.10f);
        hw.put(ModEntities.SWAMP_EXAMINER, 1.10f);
        hw.put(ModEntities.BIG_EATER, 1.40f);
        hw.put(ModEntities.TEMPLE_PRIEST, 0.85f);
        hw.put(ModEntities.ORCA_CAPTAIN, 1.10f);
        hw.put(ModEntities.RAID_COMMANDER, 1.15f);
        hw.put(ModEntities.STONE_NOBLE, 1.10f);
        hw.put(ModEntities.CRIMSON_HEIR, 1.05f);
        hw.put(ModEntities.CRIMSON_KNIGHT, 1.00f);
        hw.put(ModEntities.LION_MAGE, 1.00f);
        hw.put(ModEntities.RIFT_LEADER, 1.05f);
        hw.put(ModEntities.CORPSE_CULTIST, 1.00f);
        hw.put(ModEntities.MIASMA_MAGE, 1.00f);
        hw.put(ModEntities.SWAP_MAGE, 1.00f);
        // These shape renderers are registered directly, in the middle of the map setup. The map
        // entries are not registered until the loop after the folk rosters, so puts that come
        // after this block are still included.
        EntityRendererRegistry.register(ModEntities.POCHITA,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_pochita", "csm_pochita", 1.0f, 0.4f));
        EntityRendererRegistry.register(ModEntities.BLACK_CHAINSAW_MAN,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_black_chainsaw", "csm_black_chainsaw", 1.15f, 0.9f));
        EntityRendererRegistry.register(ModEntities.GUN_DEVIL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_gun_devil", "csm_gun_devil", 2.5f, 2.4f));
        EntityRendererRegistry.register(ModEntities.TYPHOON_DEVIL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_typhoon", "csm_typhoon", 1.2f, 1.4f));
        EntityRendererRegistry.register(ModEntities.ZOMBIE_DEVIL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_zombie_devil", "csm_zombie_devil", 1.2f, 1.0f));
        EntityRendererRegistry.register(ModEntities.BAT_DEVIL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_bat", "csm_bat", 1.15f, 1.6f));
        EntityRendererRegistry.register(ModEntities.LEECH_DEVIL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_leech", "csm_leech", 1.4f, 0.8f));
        EntityRendererRegistry.register(ModEntities.ETERNITY_DEVIL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_eternity", "csm_eternity", 1.6f, 2.0f));
        EntityRendererRegistry.register(ModEntities.GHOST_DEVIL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_ghost", "csm_ghost", 1.0f, 0.8f));
        EntityRendererRegistry.register(ModEntities.DARKNESS_DEVIL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_darkness", "csm_darkness", 0.85f, 0.8f));
        EntityRendererRegistry.register(ModEntities.FALLING_DEVIL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_falling", "csm_falling", 1.0f, 1.0f));
        EntityRendererRegistry.register(ModEntities.AGING_DEVIL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_aging", "csm_aging", 1.05f, 1.2f));
        EntityRendererRegistry.register(ModEntities.JUSTICE_DEVIL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_justice", "csm_justice", 1.0f, 0.8f));
        EntityRendererRegistry.register(ModEntities.LOCUST_DEVIL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_locust", "csm_locust", 1.0f, 0.8f));
        EntityRendererRegistry.register(ModEntities.GUILLOTINE_DEVIL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "csm_guillotine", "csm_guillotine", 1.0f, 0.9f));
        // Map filling continues after the direct registrations above, and these entries are
        // registered in the same later loop as the earlier ones.
        hw.put(ModEntities.DENJI, 1.00f);
        hw.put(ModEntities.CHAINSAW_MAN, 1.00f);
        hw.put(ModEntities.POWER, 1.00f);
        hw.put(ModEntities.AKI_HAYAKAWA, 1.00f);
        hw.put(ModEntities.GUN_FIEND, 1.00f);
        hw.put(ModEntities.MAKIMA, 1.00f);
        hw.put(ModEntities.HIMENO, 1.00f);
        hw.put(ModEntities.KOBENI_HIGASHIYAMA, 1.00f);
        hw.put(ModEntities.KISHIBE, 1.00f);
        hw.put(ModEntities.ANGEL_DEVIL, 1.00f);
        hw.put(ModEntities.BEAM, 1.00f);
        hw.put(ModEntities.GALGALI, 1.00f);
        hw.put(ModEntities.PRINCI, 1.00f);
        hw.put(ModEntities.NAYUTA, 1.00f);
        hw.put(ModEntities.HIROFUMI_YOSHIDA, 1.00f);
        hw.put(ModEntities.FUMIKO_MIFUNE, 1.00f);
        hw.put(ModEntities.PUBLIC_SAFETY_HUNTER, 1.00f);
        hw.put(ModEntities.KATANA_MAN, 1.00f);
        hw.put(ModEntities.AKANE_SAWATARI, 1.00f);
        hw.put(ModEntities.YAKUZA, 1.00f);
        hw.put(ModEntities.REZE, 1.00f);
        hw.put(ModEntities.QUANXI, 1.00f);
        hw.put(ModEntities.LONG, 1.00f);
        hw.put(ModEntities.PINGTSI, 1.00f);
        hw.put(ModEntities.COSMO, 1.00f);
        hw.put(ModEntities.SANTA_CLAUS, 1.00f);
        hw.put(ModEntities.SANTA_DOLL, 1.00f);
        hw.put(ModEntities.CSM_ZOMBIE, 1.00f);
        hw.put(ModEntities.ASA_MITAKA, 1.00f);
        hw.put(ModEntities.YORU, 1.00f);
        hw.put(ModEntities.FAMI, 1.00f);
        hw.put(ModEntities.LIL_D, 1.00f);
        hw.put(ModEntities.YUKO, 1.00f);
        hw.put(ModEntities.HARUKA_ISEUMI, 1.00f);
        hw.put(ModEntities.BAREM_BRIDGE, 1.00f);
        hw.put(ModEntities.MIRI_SUGO, 1.00f);
        hw.put(ModEntities.SPEAR_HYBRID, 1.00f);
        hw.put(ModEntities.WHIP_HYBRID, 1.00f);
        hw.put(ModEntities.FAKE_CHAINSAW_MAN, 1.00f);
        hw.put(ModEntities.CHURCH_MEMBER, 1.00f);
        hw.put(ModEntities.NAIL_FIEND, 1.00f);
        // The long run of 1.00 entries gives each type the same scale the roster loop would give
        // by default. Listing them here puts them in the map whether or not they appear in any
        // roster list.
        hw.put(ModEntities.ALL_MIGHT, 1.00f);
        hw.put(ModEntities.IZUKU_MIDORIYA, 1.00f);
        hw.put(ModEntities.KATSUKI_BAKUGO, 1.00f);
        hw.put(ModEntities.SHOTO_TODOROKI, 1.00f);
        hw.put(ModEntities.OCHACO_URARAKA, 1.00f);
        hw.put(ModEntities.TENYA_IIDA, 1.00f);
        hw.put(ModEntities.EIJIRO_KIRISHIMA, 1.00f);
        hw.put(ModEntities.TSUYU_ASUI, 1.00f);
        hw.put(ModEntities.MOMO_YAOYOROZU, 1.00f);
        hw.put(ModEntities.DENKI_KAMINARI, 1.00f);
        hw.put(ModEntities.FUMIKAGE_TOKOYAMI, 1.00f);
        hw.put(ModEntities.KYOKA_JIRO, 1.00f);
        hw.put(ModEntities.HANTA_SERO, 1.00f);
        hw.put(ModEntities.MASHIRAO_OJIRO, 1.00f);
        hw.put(ModEntities.YUGA_AOYAMA, 1.00f);
        hw.put(ModEntities.MINA_ASHIDO, 1.00f);
        hw.put(ModEntities.TORU_HAGAKURE, 1.00f);
        hw.put(ModEntities.MINORU_MINETA, 1.00f);
        hw.put(ModEntities.KOJI_KODA, 1.00f);
        hw.put(ModEntities.RIKIDO_SATO, 1.00f);
        hw.put(ModEntities.MEZO_SHOJI, 1.00f);
        hw.put(ModEntities.HITOSHI_SHINSO, 1.00f);
        hw.put(ModEntities.NEITO_MONOMA, 1.00f);
        hw.put(ModEntities.TETSUTETSU, 1.00f);
        hw.put(ModEntities.IBARA_SHIOZAKI, 1.00f);
        hw.put(ModEntities.ITSUKA_KENDO, 1.00f);
        hw.put(ModEntities.MIRIO_TOGATA, 1.00f);
        hw.put(ModEntities.TAMAKI_AMAJIKI, 1.00f);
        hw.put(ModEntities.NEJIRE_HADO, 1.00f);
        hw.put(ModEntities.ERI, 1.00f);
        hw.put(ModEntities.SHOTA_AIZAWA, 1.00f);
        hw.put(ModEntities.PRESENT_MIC, 1.00f);
        hw.put(ModEntities.MIDNIGHT, 1.00f);
        hw.put(ModEntities.CEMENTOSS, 1.00f);
        hw.put(ModEntities.ECTOPLASM, 1.00f);
        hw.put(ModEntities.THIRTEEN, 1.00f);
        hw.put(ModEntities.SNIPE, 1.00f);
        hw.put(ModEntities.VLAD_KING, 1.00f);
        hw.put(ModEntities.RECOVERY_GIRL, 1.00f);
        hw.put(ModEntities.NEZU, 1.00f);
        hw.put(ModEntities.HOUND_DOG, 1.00f);
        hw.put(ModEntities.POWER_LOADER, 1.00f);
        hw.put(ModEntities.MEI_HATSUME, 1.00f);
        hw.put(ModEntities.ENDEAVOR, 1.00f);
        hw.put(ModEntities.HAWKS, 1.00f);
        hw.put(ModEntities.BEST_JEANIST, 1.00f);
        hw.put(ModEntities.EDGESHOT, 1.00f);
        hw.put(ModEntities.MIRKO, 1.00f);
        hw.put(ModEntities.RYUKYU, 1.00f);
        hw.put(ModEntities.GANG_ORCA, 1.00f);
        hw.put(ModEntities.FATGUM, 1.00f);
        hw.put(ModEntities.SIR_NIGHTEYE, 1.00f);
        hw.put(ModEntities.MT_LADY, 1.00f);
        hw.put(ModEntities.KAMUI_WOODS, 1.00f);
        hw.put(ModEntities.GRAN_TORINO, 1.00f);
        hw.put(ModEntities.STAR_AND_STRIPE, 1.00f);
        hw.put(ModEntities.LADY_NAGANT, 1.00f);
        hw.put(ModEntities.INASA_YOARASHI, 1.00f);
        hw.put(ModEntities.MANDALAY, 1.00f);
        hw.put(ModEntities.PIXIE_BOB, 1.00f);
        hw.put(ModEntities.RAGDOLL, 1.00f);
        hw.put(ModEntities.TIGER, 1.00f);
        hw.put(ModEntities.PRO_HERO, 1.00f);
        hw.put(ModEntities.UA_STUDENT, 1.00f);
        hw.put(ModEntities.ALL_FOR_ONE, 1.00f);
        hw.put(ModEntities.TOMURA_SHIGARAKI, 1.00f);
        hw.put(ModEntities.DABI, 1.00f);
        hw.put(ModEntities.HIMIKO_TOGA, 1.00f);
        hw.put(ModEntities.TWICE, 1.00f);
        hw.put(ModEntities.MR_COMPRESS, 1.00f);
        hw.put(ModEntities.SPINNER, 1.00f);
        hw.put(ModEntities.KUROGIRI, 1.00f);
        hw.put(ModEntities.MUSCULAR, 1.00f);
        hw.put(ModEntities.MOONFISH, 1.00f);
        hw.put(ModEntities.MUSTARD, 1.00f);
        hw.put(ModEntities.MAGNE, 1.00f);
        hw.put(ModEntities.STAIN, 1.00f);
        hw.put(ModEntities.GENTLE_CRIMINAL, 1.00f);
        hw.put(ModEntities.LA_BRAVA, 1.00f);
        hw.put(ModEntities.OVERHAUL, 1.00f);
        hw.put(ModEntities.CHRONOSTASIS, 1.00f);
        hw.put(ModEntities.RAPPA, 1.00f);
        hw.put(ModEntities.MIMIC, 1.00f);
        hw.put(ModEntities.HASSAIKAI_MEMBER, 1.00f);
        hw.put(ModEntities.RE_DESTRO, 1.00f);
        hw.put(ModEntities.GETEN, 1.00f);
        hw.put(ModEntities.CURIOUS, 1.00f);
        hw.put(ModEntities.TRUMPET, 1.00f);
        hw.put(ModEntities.SKEPTIC, 1.00f);
        hw.put(ModEntities.LIBERATION_SOLDIER, 1.00f);
        hw.put(ModEntities.VILLAIN_THUG, 1.00f);
        hw.put(ModEntities.GIGANTOMACHIA, 1.00f);
        hw.put(ModEntities.NOMU, 1.00f);
        hw.put(ModEntities.HIGH_END_NOMU, 1.00f);
        hw.put(ModEntities.FLYING_NOMU, 1.00f);
        hw.put(ModEntities.KYUDAI_GARAKI, 1.00f);
        hw.put(ModEntities.SEN_KAIBARA, 1.00f);
        hw.put(ModEntities.YOSETSU_AWASE, 1.00f);
        hw.put(ModEntities.YUI_KODAI, 1.00f);
        hw.put(ModEntities.JUROTA_SHISHIDA, 1.00f);
        hw.put(ModEntities.KOSEI_TSUBURABA, 1.00f);
        hw.put(ModEntities.SETSUNA_TOKAGE, 1.00f);
        hw.put(ModEntities.JUZO_HONENUKI, 1.00f);
        hw.put(ModEntities.SHIHAI_KUROIRO, 1.00f);
        hw.put(ModEntities.TOGARU_KAMAKIRI, 1.00f);
        hw.put(ModEntities.NIRENGEKI_SHODA, 1.00f);
        hw.put(ModEntities.MANGA_FUKIDASHI, 1.00f);
        hw.put(ModEntities.KINOKO_KOMORI, 1.00f);
        hw.put(ModEntities.HIRYU_RIN, 1.00f);
        hw.put(ModEntities.PONY_TSUNOTORI, 1.00f);
        hw.put(ModEntities.REIKO_YANAGI, 1.00f);
        hw.put(ModEntities.KOJIRO_BONDO, 1.00f);
        hw.put(ModEntities.YOICHI_SHIGARAKI, 1.00f);
        hw.put(ModEntities.KUDO, 1.00f);
        hw.put(ModEntities.THIRD_HOLDER, 1.00f);
        hw.put(ModEntities.HIKAGE_SHINOMORI, 1.00f);
        hw.put(ModEntities.DAIGORO_BANJO, 1.00f);
        hw.put(ModEntities.EN, 1.00f);
        hw.put(ModEntities.NANA_SHIMURA, 1.00f);
        hw.put(ModEntities.CRUST, 1.00f);
        hw.put(ModEntities.WASH, 1.00f);
        hw.put(ModEntities.BACKDRAFT, 1.00f);
        hw.put(ModEntities.MANUAL, 1.00f);
        hw.put(ModEntities.ROCK_LOCK, 1.00f);
        hw.put(ModEntities.TENSEI_IIDA, 1.00f);
        hw.put(ModEntities.BURNIN, 1.00f);
        hw.put(ModEntities.BUBBLE_GIRL, 1.00f);
        hw.put(ModEntities.CENTIPEDER, 1.00f);
        hw.put(ModEntities.SNATCH, 1.00f);
        hw.put(ModEntities.DEATH_ARMS, 1.00f);
        hw.put(ModEntities.YOROI_MUSHA, 1.00f);
        hw.put(ModEntities.LUNCH_RUSH, 1.00f);
        hw.put(ModEntities.UWABAMI, 1.00f);
        hw.put(ModEntities.FOURTH_KIND, 1.00f);
        hw.put(ModEntities.NAOMASA_TSUKAUCHI, 1.00f);
        hw.put(ModEntities.ARMORED_ALL_MIGHT, 1.00f);
        hw.put(ModEntities.CAMIE_UTSUSHIMI, 1.00f);
        hw.put(ModEntities.SEIJI_SHISHIKURA, 1.00f);
        hw.put(ModEntities.YO_SHINDO, 1.00f);
        hw.put(ModEntities.REI_TODOROKI, 1.00f);
        hw.put(ModEntities.FUYUMI_TODOROKI, 1.00f);
        hw.put(ModEntities.INKO_MIDORIYA, 1.00f);
        hw.put(ModEntities.KOTA_IZUMI, 1.00f);
        hw.put(ModEntities.HEKIJI_TENGAI, 1.00f);
        hw.put(ModEntities.YU_HOJO, 1.00f);
        hw.put(ModEntities.TOYA_SETSUNO, 1.00f);
        hw.put(ModEntities.SORAMITSU_TABE, 1.00f);
        hw.put(ModEntities.SHIN_NEMOTO, 1.00f);
        hw.put(ModEntities.DEIDORO_SAKAKI, 1.00f);
        hw.put(ModEntities.RIKIYA_KATSUKAME, 1.00f);
        hw.put(ModEntities.OBORO_SHIRAKUMO, 1.00f);
        hw.put(ModEntities.YOUNG_ALL_FOR_ONE, 1.00f);
        hw.put(ModEntities.SLUDGE_VILLAIN, 1.00f);
        hw.put(ModEntities.DAVID_SHIELD, 1.00f);
        hw.put(ModEntities.MELISSA_SHIELD, 1.00f);
        hw.put(ModEntities.WOLFRAM, 1.00f);
        hw.put(ModEntities.NINE, 1.00f);
        hw.put(ModEntities.SLICE, 1.00f);
        hw.put(ModEntities.CHIMERA_NINE, 1.00f);
        hw.put(ModEntities.MUMMY, 1.00f);
        hw.put(ModEntities.FLECT_TURN, 1.00f);
        hw.put(ModEntities.RODY_SOUL, 1.00f);
        hw.put(ModEntities.DARK_MIGHT, 1.00f);
        // Another block at 1.00. Changing one of these values changes only that type's size; the
        // rest of the map is unaffected.
        hw.put(ModEntities.YUJI_ITADORI, 1.00f);
        hw.put(ModEntities.MEGUMI_FUSHIGURO, 1.00f);
        hw.put(ModEntities.NOBARA_KUGISAKI, 1.00f);
        hw.put(ModEntities.SATORU_GOJO, 1.00f);
        hw.put(ModEntities.MAKI_ZENIN, 1.00f);
        hw.put(ModEntities.TOGE_INUMAKI, 1.00f);
        hw.put(ModEntities.PANDA, 1.00f);
        hw.put(ModEntities.YUTA_OKKOTSU, 1.00f);
        hw.put(ModEntities.KENTO_NANAMI, 1.00f);
        hw.put(ModEntities.SHOKO_IEIRI, 1.00f);
        hw.put(ModEntities.MASAMICHI_YAGA, 1.00f);
        hw.put(ModEntities.KIYOTAKA_IJICHI, 1.00f);
        hw.put(ModEntities.KINJI_HAKARI, 1.00f);
        hw.put(ModEntities.KIRARA_HOSHI, 1.00f);
        hw.put(ModEntities.ATSUYA_KUSAKABE, 1.00f);
        hw.put(ModEntities.MEI_MEI, 1.00f);
        hw.put(ModEntities.UI_UI, 1.00f);
        hw.put(ModEntities.YU_HAIBARA, 1.00f);
        hw.put(ModEntities.AOI_TODO, 1.00f);
        hw.put(ModEntities.NORITOSHI_KAMO, 1.00f);
        hw.put(ModEntities.MAI_ZENIN, 1.00f);
        hw.put(ModEntities.MOMO_NISHIMIYA, 1.00f);
        hw.put(ModEntities.KOKICHI_MUTA, 1.00f);
        hw.put(ModEntities.KASUMI_MIWA, 1.00f);
        hw.put(ModEntities.ARATA_NITTA, 1.00f);
        hw.put(ModEntities.UTAHIME_IORI, 1.00f);
        hw.put(ModEntities.YOSHINOBU_GAKUGANJI, 1.00f);
        hw.put(ModEntities.YUKI_TSUKUMO, 1.00f);
        hw.put(ModEntities.SUGURU_GETO, 1.00f);
        hw.put(ModEntities.KENJAKU, 1.00f);
        hw.put(ModEntities.TOJI_FUSHIGURO, 1.00f);
        hw.put(ModEntities.TENGEN, 1.00f);
        hw.put(ModEntities.NAOYA_ZENIN, 1.00f);
        hw.put(ModEntities.NAOBITO_ZENIN, 1.00f);
        hw.put(ModEntities.OGI_ZENIN, 1.00f);
        hw.put(ModEntities.JINICHI_ZENIN, 1.00f);
        hw.put(ModEntities.ZENIN_SORCERER, 1.00f);
        hw.put(ModEntities.JUJUTSU_SORCERER, 1.00f);
        hw.put(ModEntities.SUKUNA, 1.00f);
        hw.put(ModEntities.SUKUNA_MEGUMI, 1.00f);
        hw.put(ModEntities.SUKUNA_HEIAN, 1.00f);
        hw.put(ModEntities.MAHITO, 1.00f);
        hw.put(ModEntities.JOGO, 1.00f);
        hw.put(ModEntities.HANAMI, 1.00f);
        hw.put(ModEntities.DAGON, 1.00f);
        hw.put(ModEntities.MAHORAGA, 1.00f);
        hw.put(ModEntities.RIKA, 1.00f);
        hw.put(ModEntities.CHOSO, 1.00f);
        hw.put(ModEntities.ESO, 1.00f);
        hw.put(ModEntities.KECHIZU, 1.00f);
        hw.put(ModEntities.SMALLPOX_DEITY, 1.00f);
        hw.put(ModEntities.KUCHISAKE_ONNA, 1.00f);
        hw.put(ModEntities.FINGER_BEARER, 1.00f);
        hw.put(ModEntities.FLY_HEAD, 1.00f);
        hw.put(ModEntities.CURSED_SPIRIT, 1.00f);
        hw.put(ModEntities.GRADE_ONE_CURSE, 1.00f);
        hw.put(ModEntities.JUNPEI_YOSHINO, 1.00f);
        hw.put(ModEntities.URAUME, 1.00f);
        hw.put(ModEntities.HARUTA_SHIGEMO, 1.00f);
        hw.put(ModEntities.GRANNY_OGAMI, 1.00f);
        hw.put(ModEntities.MIGUEL, 1.00f);
        hw.put(ModEntities.LARUE, 1.00f);
        hw.put(ModEntities.CURSE_USER, 1.00f);
        hw.put(ModEntities.RIKO_AMANAI, 1.00f);
        hw.put(ModEntities.MISATO_KUROI, 1.00f);
        hw.put(ModEntities.STAR_RELIGIOUS_GROUP, 1.00f);
        hw.put(ModEntities.HAJIME_KASHIMO, 1.00f);
        hw.put(ModEntities.HIROMI_HIGURUMA, 1.00f);
        hw.put(ModEntities.HANA_KURUSU, 1.00f);
        hw.put(ModEntities.RYU_ISHIGORI, 1.00f);
        hw.put(ModEntities.TAKAKO_URO, 1.00f);
        hw.put(ModEntities.FUMIHIKO_TAKABA, 1.00f);
        hw.put(ModEntities.REGGIE_STAR, 1.00f);
        hw.put(ModEntities.HAZENOKI, 1.00f);
        hw.put(ModEntities.KUROURUSHI, 1.00f);
        hw.put(ModEntities.CHARLES_BERNARD, 1.00f);
        hw.put(ModEntities.TAKUMA_INO, 1.00f);
        hw.put(ModEntities.YOROZU, 1.00f);
        hw.put(ModEntities.DHRUV_LAKDAWALLA, 1.00f);
        hw.put(ModEntities.NAOYA_CURSED_SPIRIT, 1.00f);
        hw.put(ModEntities.HAGANE_DAIDO, 1.00f);
        hw.put(ModEntities.MIYO_ROKUJUSAN, 1.00f);
        hw.put(ModEntities.JIRO_AWASAKA, 1.00f);
        hw.put(ModEntities.REMI, 1.00f);
        hw.put(ModEntities.RIN_AMAI, 1.00f);
        hw.put(ModEntities.NANAKO_HASABA, 1.00f);
        hw.put(ModEntities.MIMIKO_HASABA, 1.00f);
        hw.put(ModEntities.SHIU_KONG, 1.00f);
        hw.put(ModEntities.TAMAMO_NO_MAE, 1.00f);
        hw.put(ModEntities.TSUMIKI_FUSHIGURO, 1.00f);
        hw.put(ModEntities.WASUKE_ITADORI, 1.00f);
        hw.put(ModEntities.AKARI_NITTA, 1.00f);
        // Entries keep the order they were put in, so this block is registered after everything
        // above it and before everything below.
        hw.put(ModEntities.EREN, 1.00f);
        hw.put(ModEntities.MIKASA, 1.00f);
        hw.put(ModEntities.ARMIN, 1.00f);
        hw.put(ModEntities.LEVI, 1.00f);
        hw.put(ModEntities.ERWIN, 1.00f);
        hw.put(ModEntities.HANGE, 1.00f);
        hw.put(ModEntities.JEAN, 1.00f);
        hw.put(ModEntities.CONNIE, 1.00f);
        hw.put(ModEntities.SASHA, 1.00f);
        hw.put(ModEntities.HISTORIA, 1.00f);
        hw.put(ModEntities.YMIR, 1.00f);
        hw.put(ModEntities.MARCO_BOTT, 1.00f);
        hw.put(ModEntities.PETRA, 1.00f);
        hw.put(ModEntities.OLUO, 1.00f);
        hw.put(ModEntities.ELD, 1.00f);
        hw.put(ModEntities.GUNTHER, 1.00f);
        hw.put(ModEntities.MIKE, 1.00f);
        hw.put(ModEntities.MOBLIT, 1.00f);
        hw.put(ModEntities.FLOCH, 1.00f);
        hw.put(ModEntities.SURVEY_CORPS_SOLDIER, 1.00f);
        hw.put(ModEntities.PIXIS, 1.00f);
        hw.put(ModEntities.HANNES, 1.00f);
        hw.put(ModEntities.RICO, 1.00f);
        hw.put(ModEntities.GARRISON_SOLDIER, 1.00f);
        hw.put(ModEntities.NILE, 1.00f);
        hw.put(ModEntities.HITCH, 1.00f);
        hw.put(ModEntities.MARLO, 1.00f);
        hw.put(ModEntities.ZACKLY, 1.00f);
        hw.put(ModEntities.MILITARY_POLICE, 1.00f);
        hw.put(ModEntities.KEITH, 1.00f);
        hw.put(ModEntities.TRAINING_CADET, 1.00f);
        hw.put(ModEntities.KENNY, 1.00f);
        hw.put(ModEntities.TRAUTE, 1.00f);
        hw.put(ModEntities.INTERIOR_SQUAD, 1.00f);
        hw.put(ModEntities.ROD_REISS, 1.00f);
        hw.put(ModEntities.FRIEDA_REISS, 1.00f);
        hw.put(ModEntities.URI_REISS, 1.00f);
        hw.put(ModEntities.GRISHA, 1.00f);
        hw.put(ModEntities.CARLA, 1.00f);
        hw.put(ModEntities.DINA_FRITZ, 1.00f);
        hw.put(ModEntities.KRUGER, 1.00f);
        hw.put(ModEntities.YMIR_FRITZ, 1.00f);
        hw.put(ModEntities.ELDIAN_CIVILIAN, 1.00f);
        hw.put(ModEntities.REINER, 1.00f);
        hw.put(ModEntities.BERTHOLDT, 1.00f);
        hw.put(ModEntities.ANNIE, 1.00f);
        hw.put(ModEntities.ZEKE, 1.00f);
        hw.put(ModEntities.PIECK, 1.00f);
        hw.put(ModEntities.PORCO, 1.00f);
        hw.put(ModEntities.FALCO, 1.00f);
        hw.put(ModEntities.GABI, 1.00f);
        hw.put(ModEntities.COLT_GRICE, 1.00f);
        hw.put(ModEntities.MAGATH, 1.00f);
        hw.put(ModEntities.WILLY_TYBUR, 1.00f);
        hw.put(ModEntities.LARA_TYBUR, 1.00f);
        hw.put(ModEntities.MARLEYAN_SOLDIER, 1.00f);
        hw.put(ModEntities.ELDIAN_UNIT, 1.00f);
        hw.put(ModEntities.YELENA, 1.00f);
        hw.put(ModEntities.ONYANKOPON, 1.00f);
        hw.put(ModEntities.KIYOMI, 1.00f);
        hw.put(ModEntities.JAEGERIST, 1.00f);
        // These entries also use 1.00. Any size difference between them would have to come from
        // their skins or from HumanoidRenderer, not from this map.
        hw.put(ModEntities.EREN_ATTACK_TITAN, 1.00f);
        hw.put(ModEntities.GRISHA_ATTACK_TITAN, 1.00f);
        hw.put(ModEntities.ARMORED_TITAN, 1.00f);
        hw.put(ModEntities.COLOSSAL_TITAN, 1.00f);
        hw.put(ModEntities.ARMIN_COLOSSAL_TITAN, 1.00f);
        hw.put(ModEntities.FEMALE_TITAN, 1.00f);
        hw.put(ModEntities.BEAST_TITAN, 1.00f);
        hw.put(ModEntities.JAW_TITAN, 1.00f);
        hw.put(ModEntities.YMIR_JAW_TITAN, 1.00f);
        hw.put(ModEntities.FALCO_JAW_TITAN, 1.00f);
        hw.put(ModEntities.WAR_HAMMER_TITAN, 1.00f);
        hw.put(ModEntities.FOUNDING_TITAN, 1.00f);
        hw.put(ModEntities.YMIR_FRITZ_TITAN, 1.00f);
        hw.put(ModEntities.SMILING_TITAN, 1.00f);
        hw.put(ModEntities.ROD_REISS_TITAN, 1.00f);
        hw.put(ModEntities.PURE_TITAN_3M, 1.00f);
        hw.put(ModEntities.PURE_TITAN_7M, 1.00f);
        hw.put(ModEntities.PURE_TITAN_15M, 1.00f);
        hw.put(ModEntities.ABNORMAL_TITAN, 1.00f);
        hw.put(ModEntities.SAWNEY, 1.00f);
        hw.put(ModEntities.BEAN, 1.00f);
        hw.put(ModEntities.ILSE_TITAN, 1.00f);
        hw.put(ModEntities.RAGAKO_TITAN, 1.00f);
        hw.put(ModEntities.WALL_TITAN, 1.00f);
        // Another 1.00 block. If one of these types were put a second time further down, the later
        // value would be the one used.
        hw.put(ModEntities.GUTS, 1.00f);
        hw.put(ModEntities.GUTS_BERSERKER, 1.00f);
        hw.put(ModEntities.GRIFFITH, 1.00f);
        hw.put(ModEntities.CASCA, 1.00f);
        hw.put(ModEntities.JUDEAU, 1.00f);
        hw.put(ModEntities.PIPPIN, 1.00f);
        hw.put(ModEntities.RICKERT, 1.00f);
        hw.put(ModEntities.CORKUS, 1.00f);
        hw.put(ModEntities.GASTON, 1.00f);
        hw.put(ModEntities.HAWK_SOLDIER, 1.00f);
        hw.put(ModEntities.KING_OF_MIDLAND, 1.00f);
        hw.put(ModEntities.CHARLOTTE, 1.00f);
        hw.put(ModEntities.JULIUS, 1.00f);
        hw.put(ModEntities.FOSS, 1.00f);
        hw.put(ModEntities.LABAN, 1.00f);
        hw.put(ModEntities.MIDLAND_SOLDIER, 1.00f);
        hw.put(ModEntities.BOSCOGN, 1.00f);
        hw.put(ModEntities.ADON, 1.00f);
        hw.put(ModEntities.GENNON, 1.00f);
        hw.put(ModEntities.BAZUSO, 1.00f);
        hw.put(ModEntities.TUDOR_SOLDIER, 1.00f);
        hw.put(ModEntities.WYALD, 1.00f);
        hw.put(ModEntities.BLACK_DOG_KNIGHT, 1.00f);
        hw.put(ModEntities.GAMBINO, 1.00f);
        hw.put(ModEntities.PUCK, 1.00f);
        hw.put(ModEntities.VARGAS, 1.00f);
        hw.put(ModEntities.THE_COUNT, 1.00f);
        hw.put(ModEntities.THERESIA, 1.00f);
        hw.put(ModEntities.JILL, 1.00f);
        hw.put(ModEntities.SNAKE_BARON, 1.00f);
        hw.put(ModEntities.ROSINE, 1.00f);
        hw.put(ModEntities.ROSINE_ELF, 1.00f);
        hw.put(ModEntities.TROLL, 1.00f);
        hw.put(ModEntities.EVIL_SPIRIT, 1.00f);
        hw.put(ModEntities.BEAST_OF_DARKNESS, 1.00f);
        hw.put(ModEntities.MOZGUS, 1.00f);
        hw.put(ModEntities.MOZGUS_ANGEL, 1.00f);
        hw.put(ModEntities.CROW, 1.00f);
        hw.put(ModEntities.IMP, 1.00f);
        hw.put(ModEntities.ANGEL_FACE, 1.00f);
        hw.put(ModEntities.BUBBLEHEAD, 1.00f);
        hw.put(ModEntities.MOZGUS_TWINS, 1.00f);
        hw.put(ModEntities.FARNESE, 1.00f);
        hw.put(ModEntities.SERPICO, 1.00f);
        hw.put(ModEntities.AZAN, 1.00f);
        hw.put(ModEntities.HOLY_IRON_CHAIN_KNIGHT, 1.00f);
        hw.put(ModEntities.LUCA, 1.00f);
        hw.put(ModEntities.NINA, 1.00f);
        hw.put(ModEntities.ALBION_JEROME, 1.00f);
        hw.put(ModEntities.EGG_APOSTLE, 1.00f);
        hw.put(ModEntities.ISIDRO, 1.00f);
        hw.put(ModEntities.SCHIERKE, 1.00f);
        hw.put(ModEntities.IVALERA, 1.00f);
        hw.put(ModEntities.FLORA, 1.00f);
        hw.put(ModEntities.MAGNIFICO, 1.00f);
        hw.put(ModEntities.RODERICK, 1.00f);
        hw.put(ModEntities.MULE, 1.00f);
        hw.put(ModEntities.GODO, 1.00f);
        hw.put(ModEntities.ERICA, 1.00f);
        hw.put(ModEntities.SKULL_KNIGHT, 1.00f);
        hw.put(ModEntities.GRIFFITH_REBORN, 1.00f);
        hw.put(ModEntities.ZODD, 1.00f);
        hw.put(ModEntities.GRUNBELD, 1.00f);
        hw.put(ModEntities.LOCUS, 1.00f);
        hw.put(ModEntities.IRVINE, 1.00f);
        hw.put(ModEntities.RAKSHAS, 1.00f);
        hw.put(ModEntities.BORKOFF, 1.00f);
        hw.put(ModEntities.SONIA, 1.00f);
        hw.put(ModEntities.ZODD_APOSTLE, 1.00f);
        hw.put(ModEntities.WYALD_APOSTLE, 1.00f);
        hw.put(ModEntities.COUNT_APOSTLE, 1.00f);
        hw.put(ModEntities.SNAKE_BARON_APOSTLE, 1.00f);
        hw.put(ModEntities.ROSINE_APOSTLE, 1.00f);
        hw.put(ModEntities.GRUNBELD_APOSTLE, 1.00f);
        hw.put(ModEntities.LOCUS_APOSTLE, 1.00f);
        hw.put(ModEntities.IRVINE_APOSTLE, 1.00f);
        hw.put(ModEntities.RAKSHAS_APOSTLE, 1.00f);
        hw.put(ModEntities.BORKOFF_APOSTLE, 1.00f);
        hw.put(ModEntities.GANISHKA, 1.00f);
        hw.put(ModEntities.GANISHKA_APOSTLE, 1.00f);
        hw.put(ModEntities.APOSTLE_RAM, 1.00f);
        hw.put(ModEntities.APOSTLE_MAW, 1.00f);
        hw.put(ModEntities.APOSTLE_EYES, 1.00f);
        hw.put(ModEntities.VOID, 1.00f);
        hw.put(ModEntities.SLAN, 1.00f);
        hw.put(ModEntities.UBIK, 1.00f);
        hw.put(ModEntities.CONRAD, 1.00f);
        hw.put(ModEntities.FEMTO, 1.00f);
        hw.put(ModEntities.DAIBA, 1.00f);
        hw.put(ModEntities.KUSHAN_SOLDIER, 1.00f);
        hw.put(ModEntities.PISHACA, 1.00f);
        hw.put(ModEntities.SILAT, 1.00f);
        hw.put(ModEntities.TAPASA, 1.00f);
        hw.put(ModEntities.DANAN, 1.00f);
        hw.put(ModEntities.HANAFUBUKI, 1.00f);
        hw.put(ModEntities.MERROW, 1.00f);
        hw.put(ModEntities.SEA_GOD, 1.00f);
        // Entries here use 1.00, the same value that putIfAbsent gives the folk rosters after the
        // map is filled.
        hw.put(ModEntities.EDWARD, 1.00f);
        hw.put(ModEntities.ALPHONSE, 1.00f);
        hw.put(ModEntities.WINRY, 1.00f);
        hw.put(ModEntities.PINAKO, 1.00f);
        hw.put(ModEntities.HOHENHEIM, 1.00f);
        hw.put(ModEntities.IZUMI, 1.00f);
        hw.put(ModEntities.SIG_CURTIS, 1.00f);
        hw.put(ModEntities.TIM_MARCOH, 1.00f);
        hw.put(ModEntities.ROSE_THOMAS, 1.00f);
        hw.put(ModEntities.PANINYA, 1.00f);
        hw.put(ModEntities.ROY_MUSTANG, 1.00f);
        hw.put(ModEntities.RIZA_HAWKEYE, 1.00f);
        hw.put(ModEntities.JEAN_HAVOC, 1.00f);
        hw.put(ModEntities.HEYMANS_BREDA, 1.00f);
        hw.put(ModEntities.VATO_FALMAN, 1.00f);
        hw.put(ModEntities.KAIN_FUERY, 1.00f);
        hw.put(ModEntities.MAES_HUGHES, 1.00f);
        hw.put(ModEntities.ALEX_ARMSTRONG, 1.00f);
        hw.put(ModEntities.OLIVIER_ARMSTRONG, 1.00f);
        hw.put(ModEntities.MILES, 1.00f);
        hw.put(ModEntities.BUCCANEER_BRIGGS, 1.00f);
        hw.put(ModEntities.MARIA_ROSS, 1.00f);
        hw.put(ModEntities.DENNY_BROSH, 1.00f);
        hw.put(ModEntities.GRUMMAN, 1.00f);
        hw.put(ModEntities.AMESTRIAN_SOLDIER, 1.00f);
        hw.put(ModEntities.BRIGGS_SOLDIER, 1.00f);
        hw.put(ModEntities.BASQUE_GRAND, 1.00f);
        hw.put(ModEntities.FATHER, 1.00f);
        hw.put(ModEntities.LUST, 1.00f);
        hw.put(ModEntities.GLUTTONY, 1.00f);
        hw.put(ModEntities.ENVY, 1.00f);
        hw.put(ModEntities.ENVY_TRUE, 1.00f);
        hw.put(ModEntities.GREED, 1.00f);
        hw.put(ModEntities.GREEDLING, 1.00f);
        hw.put(ModEntities.SLOTH, 1.00f);
        hw.put(ModEntities.WRATH, 1.00f);
        hw.put(ModEntities.PRIDE, 1.00f);
        hw.put(ModEntities.KIMBLEE, 1.00f);
        hw.put(ModEntities.MANNEQUIN_SOLDIER, 1.00f);
        hw.put(ModEntities.CHIMERA, 1.00f);
        hw.put(ModEntities.TRUTH, 1.00f);
        hw.put(ModEntities.LING_YAO, 1.00f);
        hw.put(ModEntities.LAN_FAN, 1.00f);
        hw.put(ModEntities.FU, 1.00f);
        hw.put(ModEntities.MAY_CHANG, 1.00f);
        hw.put(ModEntities.SCAR, 1.00f);
        hw.put(ModEntities.MARTEL, 1.00f);
        hw.put(ModEntities.DOLCETTO, 1.00f);
        hw.put(ModEntities.ROA, 1.00f);
        hw.put(ModEntities.BIDO, 1.00f);
        hw.put(ModEntities.HEINKEL, 1.00f);
        hw.put(ModEntities.DARIUS, 1.00f);
        hw.put(ModEntities.ZAMPANO, 1.00f);
        hw.put(ModEntities.JERSO, 1.00f);
        hw.put(ModEntities.BARRY_THE_CHOPPER, 1.00f);
        hw.put(ModEntities.SLICER_BROTHERS, 1.00f);
        hw.put(ModEntities.SHOU_TUCKER, 1.00f);
        hw.put(ModEntities.FATHER_CORNELLO, 1.00f);
        hw.put(ModEntities.ISAAC_MCDOUGAL, 1.00f);
        hw.put(ModEntities.YOKI, 1.00f);
        hw.put(ModEntities.FRANK_ARCHER, 1.00f);
        hw.put(ModEntities.BLACK_HAYATE, 1.00f);
        hw.put(ModEntities.DEN, 1.00f);
        hw.put(ModEntities.XIAO_MEI, 1.00f);
        hw.put(ModEntities.GARFIEL, 1.00f);
        hw.put(ModEntities.DOMINIC, 1.00f);
        hw.put(ModEntities.DWARF_IN_THE_FLASK, 1.00f);
        hw.put(ModEntities.GOLD_TOOTHED_DOCTOR, 1.00f);
        // Another 1.00 block, added before the folk roster step, so putIfAbsent cannot change any
        // of these scales.
        hw.put(ModEntities.ICHIGO, 1.00f);
        hw.put(ModEntities.ICHIGO_BANKAI, 1.00f);
        hw.put(ModEntities.ICHIGO_HOLLOW, 1.00f);
        hw.put(ModEntities.RUKIA, 1.00f);
        hw.put(ModEntities.ORIHIME, 1.00f);
        hw.put(ModEntities.URYU, 1.00f);
        hw.put(ModEntities.CHAD, 1.00f);
        hw.put(ModEntities.URAHARA, 1.00f);
        hw.put(ModEntities.YORUICHI, 1.00f);
        hw.put(ModEntities.TESSAI, 1.00f);
        hw.put(ModEntities.YAMAMOTO, 1.00f);
        hw.put(ModEntities.SOI_FON, 1.00f);
        hw.put(ModEntities.GIN, 1.00f);
        hw.put(ModEntities.UNOHANA, 1.00f);
        hw.put(ModEntities.HINAMORI, 1.00f);
        hw.put(ModEntities.BYAKUYA, 1.00f);
        hw.put(ModEntities.RENJI, 1.00f);
        hw.put(ModEntities.KOMAMURA, 1.00f);
        hw.put(ModEntities.SHUNSUI, 1.00f);
        hw.put(ModEntities.TOSEN, 1.00f);
        hw.put(ModEntities.HISAGI, 1.00f);
        hw.put(ModEntities.TOSHIRO, 1.00f);
        hw.put(ModEntities.RANGIKU, 1.00f);
        hw.put(ModEntities.KENPACHI, 1.00f);
        hw.put(ModEntities.YACHIRU, 1.00f);
        hw.put(ModEntities.IKKAKU, 1.00f);
        hw.put(ModEntities.YUMICHIKA, 1.00f);
        hw.put(ModEntities.MAYURI, 1.00f);
        hw.put(ModEntities.NEMU, 1.00f);
        hw.put(ModEntities.UKITAKE, 1.00f);
        hw.put(ModEntities.KIRA, 1.00f);
        hw.put(ModEntities.SOUL_REAPER, 1.00f);
        hw.put(ModEntities.ISSHIN, 1.00f);
        hw.put(ModEntities.KAIEN, 1.00f);
        hw.put(ModEntities.SHINJI, 1.00f);
        hw.put(ModEntities.KENSEI, 1.00f);
        hw.put(ModEntities.ROSE, 1.00f);
        hw.put(ModEntities.SASAKIBE, 1.00f);
        hw.put(ModEntities.OMAEDA, 1.00f);
        hw.put(ModEntities.ISANE, 1.00f);
        hw.put(ModEntities.NANAO, 1.00f);
        hw.put(ModEntities.HIYORI_SARUGAKI, 1.00f);
        hw.put(ModEntities.LISA, 1.00f);
        hw.put(ModEntities.LOVE, 1.00f);
        hw.put(ModEntities.MASHIRO, 1.00f);
        hw.put(ModEntities.HACHIGEN, 1.00f);
        hw.put(ModEntities.JIDANBO, 1.00f);
        hw.put(ModEntities.KUKAKU, 1.00f);
        hw.put(ModEntities.GANJU, 1.00f);
        hw.put(ModEntities.GINJO, 1.00f);
        hw.put(ModEntities.TSUKISHIMA, 1.00f);
        hw.put(ModEntities.RIRUKA, 1.00f);
        hw.put(ModEntities.RYUKEN, 1.00f);
        hw.put(ModEntities.IBA, 1.00f);
        hw.put(ModEntities.HANATARO, 1.00f);
        hw.put(ModEntities.ICHIBE, 1.00f);
        hw.put(ModEntities.NEL, 1.00f);
        hw.put(ModEntities.YHWACH, 1.00f);
        hw.put(ModEntities.HASCHWALTH, 1.00f);
        hw.put(ModEntities.AS_NODT, 1.00f);
        hw.put(ModEntities.BAZZ_B, 1.00f);
        hw.put(ModEntities.BAMBIETTA, 1.00f);
        hw.put(ModEntities.CANDICE, 1.00f);
        hw.put(ModEntities.GISELLE, 1.00f);
        hw.put(ModEntities.LILTOTTO, 1.00f);
        hw.put(ModEntities.MENINAS, 1.00f);
        hw.put(ModEntities.GREMMY, 1.00f);
        hw.put(ModEntities.LILLE_BARRO, 1.00f);
        hw.put(ModEntities.GERARD, 1.00f);
        hw.put(ModEntities.ASKIN, 1.00f);
        hw.put(ModEntities.PERNIDA, 1.00f);
        hw.put(ModEntities.MASK_DE_MASCULINE, 1.00f);
        hw.put(ModEntities.CANG_DU, 1.00f);
        hw.put(ModEntities.QUILGE, 1.00f);
        hw.put(ModEntities.QUINCY_SOLDIER, 1.00f);
        hw.put(ModEntities.AIZEN, 1.00f);
        hw.put(ModEntities.STARRK, 1.00f);
        hw.put(ModEntities.BARRAGAN, 1.00f);
        hw.put(ModEntities.HARRIBEL, 1.00f);
        hw.put(ModEntities.ULQUIORRA, 1.00f);
        hw.put(ModEntities.ULQUIORRA_RELEASED, 1.00f);
        hw.put(ModEntities.NNOITRA, 1.00f);
        hw.put(ModEntities.GRIMMJOW, 1.00f);
        hw.put(ModEntities.GRIMMJOW_RELEASED, 1.00f);
        hw.put(ModEntities.ZOMMARI, 1.00f);
        hw.put(ModEntities.SZAYELAPORRO, 1.00f);
        hw.put(ModEntities.AARONIERO, 1.00f);
        hw.put(ModEntities.YAMMY, 1.00f);
        hw.put(ModEntities.ARRANCAR, 1.00f);
        hw.put(ModEntities.HOLLOW, 1.00f);
        hw.put(ModEntities.ADJUCHAS, 1.00f);
        hw.put(ModEntities.MENOS_GRANDE, 1.00f);
        hw.put(ModEntities.GRAND_FISHER, 1.00f);
        hw.put(ModEntities.SHRIEKER, 1.00f);
        hw.put(ModEntities.LILYNETTE, 1.00f);
        hw.put(ModEntities.LUPPI, 1.00f);
        hw.put(ModEntities.WONDERWEISS, 1.00f);
        hw.put(ModEntities.DORDONI, 1.00f);
        hw.put(ModEntities.CIRUCCI, 1.00f);
        hw.put(ModEntities.GANTENBAINNE, 1.00f);
        hw.put(ModEntities.TESRA, 1.00f);
        hw.put(ModEntities.GGIO_VEGA, 1.00f);
        hw.put(ModEntities.APACCI, 1.00f);
        hw.put(ModEntities.MILA_ROSE, 1.00f);
        hw.put(ModEntities.SUNG_SUN, 1.00f);
        hw.put(ModEntities.LOLY, 1.00f);
        hw.put(ModEntities.MENOLY, 1.00f);
        hw.put(ModEntities.NANANA, 1.00f);
        hw.put(ModEntities.DRISCOLL, 1.00f);
        hw.put(ModEntities.BG9, 1.00f);
        hw.put(ModEntities.PEPE, 1.00f);
        hw.put(ModEntities.JEROME, 1.00f);
        hw.put(ModEntities.TENJIRO, 1.00f);
        hw.put(ModEntities.KIRIO, 1.00f);
        hw.put(ModEntities.SENJUMARU, 1.00f);
        hw.put(ModEntities.OETSU, 1.00f);
        hw.put(ModEntities.YUKIO, 1.00f);
        hw.put(ModEntities.JACKIE, 1.00f);
        hw.put(ModEntities.GIRIKO, 1.00f);
        hw.put(ModEntities.KON, 1.00f);
        hw.put(ModEntities.DON_KANONJI, 1.00f);
        hw.put(ModEntities.TATSUKI, 1.00f);
        hw.put(ModEntities.JINTA, 1.00f);
        hw.put(ModEntities.URURU, 1.00f);
        hw.put(ModEntities.KARIN, 1.00f);
        hw.put(ModEntities.ACIDWIRE, 1.00f);
        hw.put(ModEntities.FISHBONE_D, 1.00f);
        hw.put(ModEntities.METASTACIA, 1.00f);
        hw.put(ModEntities.ROBERT, 1.00f);
        hw.put(ModEntities.BERENICE, 1.00f);
        hw.put(ModEntities.ROYD_LLOYD, 1.00f);
        hw.put(ModEntities.LOYD_LLOYD, 1.00f);
        hw.put(ModEntities.EBERN, 1.00f);
        hw.put(ModEntities.JAMES, 1.00f);
        hw.put(ModEntities.MASAKI, 1.00f);
        hw.put(ModEntities.KIYONE, 1.00f);
        hw.put(ModEntities.SENTARO, 1.00f);
        hw.put(ModEntities.RIKICHI, 1.00f);
        hw.put(ModEntities.AKON, 1.00f);
        hw.put(ModEntities.YUSHIRO, 1.00f);
        hw.put(ModEntities.YUZU, 1.00f);
        hw.put(ModEntities.DI_ROY, 1.00f);
        hw.put(ModEntities.SHAWLONG, 1.00f);
        hw.put(ModEntities.EDRAD, 1.00f);
        hw.put(ModEntities.NAKEEM, 1.00f);
        hw.put(ModEntities.YYLFORDT, 1.00f);
        hw.put(ModEntities.RUDBORNN, 1.00f);
        hw.put(ModEntities.PESCHE, 1.00f);
        hw.put(ModEntities.DONDOCHAKKA, 1.00f);
        hw.put(ModEntities.BAWABAWA, 1.00f);
        hw.put(ModEntities.AYON, 1.00f);
        hw.put(ModEntities.ZANGETSU_OSSAN, 1.00f);
        hw.put(ModEntities.WHITE_ICHIGO, 1.00f);
        hw.put(ModEntities.TENSA_SPIRIT, 1.00f);
        hw.put(ModEntities.ICHIGO_MUGETSU, 1.00f);
        hw.put(ModEntities.AIZEN_HOGYOKU, 1.00f);
        hw.put(ModEntities.KEIGO, 1.00f);
        hw.put(ModEntities.MIZUIRO, 1.00f);
        hw.put(ModEntities.KARIYA, 1.00f);
        hw.put(ModEntities.GO_KOGA, 1.00f);
        hw.put(ModEntities.YOSHINO, 1.00f);
        hw.put(ModEntities.UGAKI, 1.00f);
        hw.put(ModEntities.MAKI_ICHINOSE, 1.00f);
        hw.put(ModEntities.AMAGAI, 1.00f);
        hw.put(ModEntities.MURAMASA, 1.00f);
        hw.put(ModEntities.KOGA_KUCHIKI, 1.00f);
        hw.put(ModEntities.KAGEROZA, 1.00f);
        hw.put(ModEntities.NOZOMI, 1.00f);
        hw.put(ModEntities.OKO_YUSHIMA, 1.00f);
        // From here on, scales vary again. 2.40 matches the giant warrior's directly registered
        // scale above.
        hw.put(ModEntities.CYCLOPS, 2.40f);
        hw.put(ModEntities.WEREWOLF, 1.15f);
        hw.put(ModEntities.ALVIDA, 1.06f);
        hw.put(ModEntities.CABAJI, 1.06f);
        hw.put(ModEntities.MOHJI, 1.06f);
        hw.put(ModEntities.KAYA, 0.92f);
        hw.put(ModEntities.SHAM, 1.06f);
        hw.put(ModEntities.BUCHI, 1.20f);
        hw.put(ModEntities.PEARL, 1.20f);
        hw.put(ModEntities.CHEW, 1.06f);
        hw.put(ModEntities.NOJIKO, 1.06f);
        hw.put(ModEntities.GENZO, 1.06f);
        hw.put(ModEntities.NEZUMI, 1.06f);
        hw.put(ModEntities.FULLBODY, 1.06f);
        hw.put(ModEntities.MR5, 1.06f);
        hw.put(ModEntities.MISS_VALENTINE, 0.92f);
        hw.put(ModEntities.MR4, 1.20f);
        hw.put(ModEntities.MISS_MERRY_CHRISTMAS, 0.92f);
        hw.put(ModEntities.MISS_DOUBLEFINGER, 1.06f);
        hw.put(ModEntities.BON_CLAY, 1.06f);
        hw.put(ModEntities.CHESS, 1.06f);
        hw.put(ModEntities.KUROMARIMO, 1.06f);
        hw.put(ModEntities.DALTON, 1.20f);
        hw.put(ModEntities.KUREHA, 1.06f);
        hw.put(ModEntities.COBRA, 1.06f);
        hw.put(ModEntities.PELL, 1.06f);
        hw.put(ModEntities.CHAKA, 1.06f);
        hw.put(ModEntities.KOHZA, 1.06f);
        hw.put(ModEntities.BELLAMY, 1.06f);
        hw.put(ModEntities.SARQUISS, 1.06f);
        hw.put(ModEntities.CRICKET, 1.06f);
        hw.put(ModEntities.MASIRA, 1.20f);
        hw.put(ModEntities.SHOUJOU, 1.20f);
        hw.put(ModEntities.SATORI, 0.92f);
        hw.put(ModEntities.SHURA, 1.06f);
        hw.put(ModEntities.OHM, 1.20f);
        hw.put(ModEntities.GAN_FALL, 1.06f);
        hw.put(ModEntities.WYPER, 1.06f);
        hw.put(ModEntities.CONIS, 0.92f);
        hw.put(ModEntities.FOXY, 1.06f);
        hw.put(ModEntities.PORCHE, 0.92f);
        hw.put(ModEntities.HAMBURG, 1.20f);
        hw.put(ModEntities.ICEBURG, 1.06f);
        hw.put(ModEntities.KOKORO, 1.06f);
        hw.put(ModEntities.FUKUROU, 1.06f);
        // 1.80 is one of several entries at this value in this stretch of the map.
        hw.put(ModEntities.KASHII, 1.80f);
        hw.put(ModEntities.WANZE, 1.06f);
        hw.put(ModEntities.T_BONE, 1.06f);
        hw.put(ModEntities.ABSALOM, 1.06f);
        hw.put(ModEntities.HOGBACK, 1.06f);
        hw.put(ModEntities.OARS, 2.30f);
        hw.put(ModEntities.LOLA, 1.06f);
        hw.put(ModEntities.CHARLOSS, 1.06f);
        hw.put(ModEntities.CAMIE, 0.92f);
        hw.put(ModEntities.DUVAL, 1.20f);
        hw.put(ModEntities.SANDERSONIA, 1.20f);
        hw.put(ModEntities.MARIGOLD, 1.20f);
        hw.put(ModEntities.MARGUERITE, 1.06f);
        hw.put(ModEntities.GLORIOSA, 0.92f);
        hw.put(ModEntities.MAGELLAN, 1.45f);
        hw.put(ModEntities.SALDEATH, 0.92f);
        hw.put(ModEntities.MINOTAURUS, 1.80f);
        hw.put(ModEntities.HODY, 1.20f);
        hw.put(ModEntities.HYOUZOU, 1.06f);
        hw.put(ModEntities.SHIRAHOSHI, 1.45f);
        hw.put(ModEntities.RYUBOSHI, 1.06f);
        hw.put(ModEntities.MANBOSHI, 1.06f);
        hw.put(ModEntities.SHYARLY, 1.06f);
        hw.put(ModEntities.CARIBOU, 1.06f);
        hw.put(ModEntities.MONET, 1.06f);
        hw.put(ModEntities.VERGO, 1.20f);
        hw.put(ModEntities.BROWNBEARD, 1.20f);
        hw.put(ModEntities.TREBOL, 1.20f);
        hw.put(ModEntities.PICA, 1.80f);
        hw.put(ModEntities.SUGAR, 0.75f);
        hw.put(ModEntities.GLADIUS, 1.06f);
        hw.put(ModEntities.SENOR_PINK, 1.20f);
        hw.put(ModEntities.MACHVISE, 1.45f);
        hw.put(ModEntities.DELLINGER, 0.92f);
        hw.put(ModEntities.LAO_G, 1.06f);
        hw.put(ModEntities.BABY_5, 1.06f);
        hw.put(ModEntities.BUFFALO, 1.20f);
        hw.put(ModEntities.JORA, 1.06f);
        hw.put(ModEntities.KYROS, 1.06f);
        hw.put(ModEntities.RIKU, 1.06f);
        hw.put(ModEntities.CAVENDISH, 1.06f);
        hw.put(ModEntities.BARTOLOMEO, 1.06f);
        hw.put(ModEntities.SAI, 1.06f);
        hw.put(ModEntities.CHINJAO, 1.20f);
        hw.put(ModEntities.IDEO, 1.20f);
        hw.put(ModEntities.ORLUMBUS, 1.20f);
        // Several nearby entries share the values 1.06, 1.20, 1.45 and 1.80; the map stores each
        // one per type.
        hw.put(ModEntities.JACK, 1.80f);
        hw.put(ModEntities.PEDRO, 1.06f);
        hw.put(ModEntities.KANJURO, 1.06f);
        hw.put(ModEntities.CRACKER, 1.20f);
        hw.put(ModEntities.SMOOTHIE, 1.45f);
        hw.put(ModEntities.PEROSPERO, 1.20f);
        hw.put(ModEntities.BRULEE, 1.06f);
        hw.put(ModEntities.DAIFUKU, 1.45f);
        hw.put(ModEntities.OPERA, 1.45f);
        hw.put(ModEntities.MONT_DOR, 1.20f);
        hw.put(ModEntities.TAMAGO, 1.06f);
        hw.put(ModEntities.PEKOMS, 0.92f);
        hw.put(ModEntities.JUDGE, 1.20f);
        hw.put(ModEntities.REIJU, 1.06f);
        hw.put(ModEntities.ICHIJI, 1.06f);
        hw.put(ModEntities.NIJI, 1.06f);
        hw.put(ModEntities.YONJI, 1.20f);
        hw.put(ModEntities.KING, 1.45f);
        hw.put(ModEntities.QUEEN, 1.80f);
        hw.put(ModEntities.WHOS_WHO, 1.20f);
        hw.put(ModEntities.BLACK_MARIA, 1.80f);
        hw.put(ModEntities.ULTI, 1.06f);
        hw.put(ModEntities.PAGE_ONE, 1.06f);
        hw.put(ModEntities.HOLDEM, 1.20f);
        hw.put(ModEntities.SPEED, 1.20f);
        hw.put(ModEntities.KINEMON, 1.06f);
        hw.put(ModEntities.KIKUNOJO, 1.06f);
        hw.put(ModEntities.MOMONOSUKE, 1.20f);
        hw.put(ModEntities.HIYORI, 0.92f);
        hw.put(ModEntities.SHINOBU, 1.20f);
        hw.put(ModEntities.FUKUROKUJU, 1.06f);
        hw.put(ModEntities.VEGAPUNK, 1.06f);
        hw.put(ModEntities.SHAKA, 1.06f);
        hw.put(ModEntities.LILITH, 0.92f);
        hw.put(ModEntities.EDISON, 1.06f);
        hw.put(ModEntities.PYTHAGORAS, 1.06f);
        hw.put(ModEntities.ATLAS, 1.06f);
        hw.put(ModEntities.YORK, 1.45f);
        hw.put(ModEntities.XEBEC, 1.28f);
        hw.put(ModEntities.SHIKI, 1.12f);
        hw.put(ModEntities.CAPTAIN_JOHN, 1.06f);
        hw.put(ModEntities.WANG_ZHI, 1.10f);
        hw.put(ModEntities.SILVER_AXE, 1.26f);
        hw.put(ModEntities.GABAN, 1.12f);
        hw.put(ModEntities.CROCUS, 1.10f);
        hw.put(ModEntities.TOKI, 0.92f);
        hw.put(ModEntities.HEAT, 1.10f);
        hw.put(ModEntities.WIRE, 1.14f);
        hw.put(ModEntities.KAMAZO, 1.06f);
        hw.put(ModEntities.LUCCI, 1.06f);
        hw.put(ModEntities.KAKU, 1.10f);
        hw.put(ModEntities.KALIFA, 0.98f);
        hw.put(ModEntities.BLUENO, 1.20f);
        hw.put(ModEntities.NEKOMAMUSHI, 1.14f);
        hw.put(ModEntities.BEYOND_NETERO, 1.16f);
        hw.put(ModEntities.TSERRIEDNICH, 1.06f);
        hw.put(ModEntities.BENJAMIN, 1.22f);
        hw.put(ModEntities.HALKENBURG, 1.06f);
        hw.put(ModEntities.COLT, 1.10f);
        hw.put(ModEntities.LUMIERE, 1.06f);
        hw.put(ModEntities.VETTO, 1.28f);
        hw.put(ModEntities.RHYA, 0.98f);
        hw.put(ModEntities.ICHIKA, 0.92f);
        hw.put(ModEntities.YOSUGA, 1.06f);
        hw.put(ModEntities.JACK_THE_RIPPER, 1.14f);
        hw.put(ModEntities.RILL, 0.90f);
        hw.put(ModEntities.ZAGRED, 1.20f);
        hw.put(ModEntities.LIEBE, 0.86f);
        hw.put(ModEntities.LICITA, 0.92f);
        hw.put(ModEntities.KID, 1.12f);
        hw.put(ModEntities.KILLER, 1.06f);
        hw.put(ModEntities.HAWKINS, 1.06f);
        hw.put(ModEntities.DRAKE, 1.10f);
        hw.put(ModEntities.APOO, 1.14f);
        hw.put(ModEntities.BONNEY, 0.92f);
        hw.put(ModEntities.BEGE, 1.02f);
        hw.put(ModEntities.DRAGON, 1.12f);
        hw.put(ModEntities.SABO, 1.06f);
        hw.put(ModEntities.KOALA, 0.90f);
        hw.put(ModEntities.HACK, 1.22f);
        // 1.40 here is larger than most of the neighbouring entries, which sit between 1.04 and
        // 1.22.
        hw.put(ModEntities.KATAKURI, 1.40f);
        hw.put(ModEntities.YAMATO, 1.22f);
        hw.put(ModEntities.ODEN, 1.22f);
        hw.put(ModEntities.ROGER, 1.16f);
        hw.put(ModEntities.VIVI, 0.92f);
        // Scales below 1.0 shrink the model relative to the base humanoid; this one is 0.88.
        hw.put(ModEntities.ASTA, 0.88f);
        hw.put(ModEntities.NOELLE, 0.90f);
        hw.put(ModEntities.LUCK, 0.88f);
        hw.put(ModEntities.VANESSA, 0.92f);
        hw.put(ModEntities.FINRAL, 0.95f);
        hw.put(ModEntities.CHARMY, 0.76f);
        hw.put(ModEntities.GORDON, 1.06f);
        hw.put(ModEntities.GREY, 0.90f);
        hw.put(ModEntities.HENRY, 1.06f);
        hw.put(ModEntities.ZORA, 0.95f);
        hw.put(ModEntities.NACHT, 1.00f);
        hw.put(ModEntities.SECRE, 0.86f);
        hw.put(ModEntities.YUNO, 0.92f);
        hw.put(ModEntities.KLAUS, 1.04f);
        hw.put(ModEntities.LANGRIS, 0.95f);
        hw.put(ModEntities.MEREOLEONA, 1.04f);
        hw.put(ModEntities.DANTE, 1.10f);
        hw.put(ModEntities.ZENON, 1.10f);
        hw.put(ModEntities.VANICA, 0.95f);
        hw.put(ModEntities.KILLUA, 0.90f);
        hw.put(ModEntities.ZENO, 0.92f);
        hw.put(ModEntities.KIKYO, 1.04f);
        hw.put(ModEntities.MAHA, 0.86f);
        hw.put(ModEntities.GOTOH, 1.04f);
        hw.put(ModEntities.ALLUKA, 0.82f);
        hw.put(ModEntities.NEFERPITOU, 0.95f);
        hw.put(ModEntities.SHAIAPOUF, 1.06f);
        hw.put(ModEntities.MENTHUTHUYOUPI, 1.50f);
        hw.put(ModEntities.WELFIN, 1.00f);
        hw.put(ModEntities.LEOL, 1.20f);
        hw.put(ModEntities.ZAZAN, 1.06f);
        hw.put(ModEntities.MELEORON, 0.96f);
        hw.put(ModEntities.IKALGO, 0.92f);
        hw.put(ModEntities.MOREL, 1.25f);
        hw.put(ModEntities.KNOV, 1.04f);
        hw.put(ModEntities.SHOOT, 1.04f);
        hw.put(ModEntities.PALM, 1.00f);
        hw.put(ModEntities.LEORIO, 1.06f);
        hw.put(ModEntities.GINTA, 1.00f);
        hw.put(ModEntities.SACCHO, 1.06f);
        hw.put(ModEntities.PYON, 0.92f);
        hw.put(ModEntities.CLUCK, 1.00f);
        hw.put(ModEntities.WING, 1.00f);
        hw.put(ModEntities.ZUSHI, 0.82f);
        hw.put(ModEntities.KASTRO, 1.06f);
        hw.put(ModEntities.BISCUIT, 0.82f);
        hw.put(ModEntities.KITE, 1.06f);
        hw.put(ModEntities.SENRITSU, 0.86f);
        hw.put(ModEntities.NEON, 0.92f);
        hw.put(ModEntities.ACE, 1.00f);
        hw.put(ModEntities.MARCO, 1.04f);
        // 1.42 appears twice in this stretch, which is allowed since only the keys must be
        // distinct.
        hw.put(ModEntities.JOZU, 1.42f);
        hw.put(ModEntities.VISTA, 1.08f);
        hw.put(ModEntities.IZO, 1.00f);
        hw.put(ModEntities.CURIEL, 1.08f);
        hw.put(ModEntities.ATMOS, 1.30f);
        hw.put(ModEntities.NAMULE, 1.12f);
        hw.put(ModEntities.FOSSA, 1.06f);
        hw.put(ModEntities.HARUTA, 0.92f);
        hw.put(ModEntities.BLACKBEARD, 1.32f);
        hw.put(ModEntities.SHIRYU, 1.22f);
        hw.put(ModEntities.BURGESS, 1.32f);
        hw.put(ModEntities.DOC_Q, 1.15f);
        hw.put(ModEntities.CATARINA_DEVON, 1.12f);
        hw.put(ModEntities.VASCO_SHOT, 1.42f);
        hw.put(ModEntities.LAW, 1.04f);
        hw.put(ModEntities.SHACHI, 0.97f);
        hw.put(ModEntities.PENGUIN, 0.97f);
        // 1.50 is the largest value in this group of entries.
        hw.put(ModEntities.JEAN_BART, 1.50f);
        hw.put(ModEntities.BECKMAN, 1.08f);
        hw.put(ModEntities.LIMEJUICE, 1.00f);
        hw.put(ModEntities.BUILDING_SNAKE, 1.02f);
        hw.put(ModEntities.BONK_PUNCH, 1.20f);
        hw.put(ModEntities.HOWLING_GAB, 1.02f);
        hw.put(ModEntities.HONGO, 1.00f);
        hw.put(ModEntities.BUGGY, 1.00f);
        hw.put(ModEntities.IVANKOV, 1.45f);
        hw.put(ModEntities.INAZUMA, 1.06f);
        hw.put(ModEntities.MR3, 1.00f);
        hw.put(ModEntities.MR1, 1.12f);
        hw.put(ModEntities.GARP, 1.22f);
        hw.put(ModEntities.COBY, 0.97f);
        hw.put(ModEntities.TSURU, 0.95f);
        hw.put(ModEntities.MOMONGA, 1.06f);
        hw.put(ModEntities.ONIGUMO, 1.12f);
        hw.put(ModEntities.DOBERMAN, 1.06f);
        hw.put(ModEntities.BASTILLE, 1.45f);
        hw.put(ModEntities.LUFFY, 0.97f);
        hw.put(ModEntities.ZORO, 1.04f);
        hw.put(ModEntities.NAMI, 0.95f);
        hw.put(ModEntities.USOPP, 0.98f);
        hw.put(ModEntities.SANJI, 1.03f);
        // 0.60 ties with the smallest values in the map apart from the 0.45 entry.
        hw.put(ModEntities.CHOPPER, 0.60f);
        hw.put(ModEntities.ROBIN, 1.06f);
        hw.put(ModEntities.FRANKY, 1.32f);
        hw.put(ModEntities.BROOK, 1.38f);
        hw.put(ModEntities.JINBE, 1.45f);
        hw.put(ModEntities.LUFFY_GEAR5, 1.15f);
        hw.put(ModEntities.FEITAN, 0.88f);
        hw.put(ModEntities.MACHI, 0.96f);
        hw.put(ModEntities.FRANKLIN, 1.40f);
        hw.put(ModEntities.SHIZUKU, 0.95f);
        hw.put(ModEntities.PHINKS, 1.05f);
        hw.put(ModEntities.PAKUNODA, 1.00f);
        hw.put(ModEntities.BONOLENOV, 1.12f);
        // 0.72 is another of the smaller scales in the map.
        hw.put(ModEntities.KORTOPI, 0.72f);
        hw.put(ModEntities.KALLUTO, 0.86f);
        hw.put(ModEntities.ILLUMI, 1.02f);
        hw.put(ModEntities.LUCKY_ROUX, 1.25f);
        hw.put(ModEntities.MAKINO, 0.95f);
        hw.put(ModEntities.WOOP_SLAP, 0.85f);
        hw.put(ModEntities.CURLY_DADAN, 1.30f);
        hw.put(ModEntities.HANNYABAL, 1.15f);
        hw.put(ModEntities.SADI_CHAN, 1.00f);
        hw.put(ModEntities.DOMINO, 1.00f);
        // 2.20 matches two earlier entries in the map.
        hw.put(ModEntities.LOKI, 2.20f);
        hw.put(ModEntities.BEPO, 1.10f);
        // The entries at the end of the map carry their own scales from 0.90 up to 1.50.
        hw.put(ModEntities.DC_ANT_WORKER, 0.90f);
        hw.put(ModEntities.DC_ANT_SOLDIER, 1.10f);
        hw.put(ModEntities.DC_ANT_BRUTE, 1.50f);
        hw.put(ModEntities.DC_ANT_SPITTER, 1.00f);
        hw.put(ModEntities.DC_ANT_FLYER, 1.00f);
        hw.put(ModEntities.DC_ANT_FORAGER, 1.00f);
        hw.put(ModEntities.HELLBELL_MADDENED, 1.00f);
        hw.put(ModEntities.PAP_PET, 1.00f);
        hw.put(ModEntities.ZOBAE_IMMORTAL, 1.10f);
        hw.put(ModEntities.ZOBAE_INFECTED, 1.00f);
        // Last explicit entry. After it, the folk rosters can add only types that are not already
        // keys, and they add them at 1.0.
        hw.put(ModEntities.DC_EXPEDITION_HUNTER, 1.00f);
        // folk rosters: any type not already sized above gets scale 1.0
        for (List<? extends EntityType<?>> roster : List.of(ModEntities.WAVE18_FOLK, ModEntities.WAVE19_FOLK,
                ModEntities.WAVE20_FOLK, ModEntities.WAVE21_FOLK, ModEntities.WAVE22_FOLK,
                ModEntities.WAVE23_FOLK, ModEntities.WAVE24_FOLK, ModEntities.WAVE25_FOLK,
                ModEntities.WAVE26_FOLK)) {
            // putIfAbsent keeps any scale set above. Roster types not listed get 1.0.
            for (EntityType<?> type : roster) hw.putIfAbsent(type, 1.0f);
        }
        // Registers one HumanoidRenderer for every map entry, in insertion order. The skin is each
        // type's registry path, so an entry mapped to 1.25f becomes HumanoidRenderer(ctx, its
        // path, 1.25f).
        for (java.util.Map.Entry<EntityType<?>, Float> e : hw.entrySet()) {
            // The raw EntityType lets the generic register call accept the wildcard-typed key
            // together with the humanoid renderer lambda.
            EntityType t = e.getKey();
            // The path is looked up once per entry at registration time, not each time a renderer
            // is built.
            String path = BuiltInRegistries.ENTITY_TYPE.getKey(e.getKey()).getPath();
            // The Float is unboxed into a local that the lambda captures, so each renderer keeps
            // its own entry's scale.
            float scale = e.getValue();
            // Each lambda captures the path and scale of its own iteration; they are fresh locals
            // per pass, so later entries do not overwrite earlier captures.
            EntityRendererRegistry.register(t, ctx -> new HumanoidRenderer<>(ctx, path, scale));
        }
         // DC canon mobs
        EntityRendererRegistry.register(ModEntities.PRIMAL_ANT_QUEEN,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "elder_spider", "primal_ant_queen", 1.8f, 1.8f));
        // The "wyrm" shape is shared with the abyss serpent further down, which uses a different
        // skin and different numbers.
        EntityRendererRegistry.register(ModEntities.HELLBELL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "wyrm", "hellbell", 2.2f, 1.4f));
        // The mammoth shape with the "pap" skin.
        EntityRendererRegistry.register(ModEntities.PAP,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "mammoth", "pap", 1.9f, 1.6f));
        // The bear shape with the foxbear skin.
        EntityRendererRegistry.register(ModEntities.FOXBEAR,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "bear", "foxbear", 1.7f, 0.84f));
        // The crab_fish shape with the swamp master skin.
        EntityRendererRegistry.register(ModEntities.SWAMP_MASTER,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "crab_fish", "swamp_master", 2.2f, 1.32f));
        // The turtle shape; its first float, 3.2, is the largest first value in this block.
        EntityRendererRegistry.register(ModEntities.NOGGIN_TORTOISE,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "turtle", "noggin_tortoise", 3.2f, 2.04f));
        // The "frog" shape is reused by the panda frog further down with much smaller numbers, 0.5
        // and 0.27.
        EntityRendererRegistry.register(ModEntities.FROG_IN_WAITING,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "frog", "frog_in_waiting", 2.2f, 1.08f));
        // The "falcon" shape is shared by four types in this method, each with its own skin and
        // numbers.
        EntityRendererRegistry.register(ModEntities.RUSE_RAVEN,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "falcon", "ruse_raven", 1.0f, 0.42f));
        // The butterfly shape, reused for the hemotropic butterfly with smaller numbers.
        EntityRendererRegistry.register(ModEntities.HYPNOSIS_BUTTERFLY,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "butterfly", "hypnosis_butterfly", 1.0f, 0.36f));
        // The mushroom shape with its own skin.
        EntityRendererRegistry.register(ModEntities.CLAYMORE_MUSHROOM,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "mushroom", "claymore_mushroom", 1.0f, 0.48f));
        // The boar shape with its own skin.
        EntityRendererRegistry.register(ModEntities.GREAT_STAMP,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "boar", "great_stamp", 2.0f, 0.96f));
        // A falcon-shaped entry at 1.4 and 0.6, larger than the raven above.
        EntityRendererRegistry.register(ModEntities.SPIDER_EAGLE,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "falcon", "spider_eagle", 1.4f, 0.6f));
        // The six_flyer shape with the six-legged beast skin.
        EntityRendererRegistry.register(ModEntities.SIX_LEGGED_BEAST,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "six_flyer", "six_legged_beast", 1.8f, 0.96f));
        // The same butterfly shape as above at 0.8 and 0.3.
        EntityRendererRegistry.register(ModEntities.HEMOTROPIC_BUTTERFLY,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "butterfly", "hemotropic_butterfly", 0.8f, 0.3f));
        // The smallest of the falcon-shaped entries, at 0.6 and 0.24.
        EntityRendererRegistry.register(ModEntities.FISHER_BIRD,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "falcon", "fisher_bird", 0.6f, 0.24f));
        // The eight_dog shape with its own skin.
        EntityRendererRegistry.register(ModEntities.EIGHT_LEGGED_DOG,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "eight_dog", "eight_legged_dog", 0.7f, 0.36f));
        // The firefly shape; 0.5 and 0.21 are the smallest numbers in this block.
        EntityRendererRegistry.register(ModEntities.SEA_FIREFLY,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "firefly", "sea_firefly", 0.5f, 0.21f));
        // The "steed" shape is shared later by the war horse and the survey corps horse.
        EntityRendererRegistry.register(ModEntities.BUBBLE_HORSE,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "steed", "bubble_horse", 1.1f, 0.78f));
        // The rat shape with its own skin.
        EntityRendererRegistry.register(ModEntities.RADIO_RAT,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "rat", "radio_rat", 0.6f, 0.24f));
        // The beetle shape with its own skin.
        EntityRendererRegistry.register(ModEntities.WHITE_STAG_BEETLE,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "beetle", "white_stag_beetle", 1.2f, 0.54f));
        // The second user of the "croc" shape, with larger numbers than the bananawani.
        EntityRendererRegistry.register(ModEntities.MELANIN_LIZARD,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "croc", "melanin_lizard", 2.6f, 1.44f));
        // Uses the "lake_lord" shape, which the lake lord type itself also uses further down.
        EntityRendererRegistry.register(ModEntities.GALGAIDA,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "lake_lord", "galgaida", 1.0f, 0.48f));
        // The bird shape with the mail owl skin.
        EntityRendererRegistry.register(ModEntities.MAIL_OWL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "bird", "mail_owl", 0.8f, 0.36f));
        // The puffball shape with its own skin.
        EntityRendererRegistry.register(ModEntities.HYPER_PUFFBALL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "puffball", "hyper_puffball", 0.7f, 0.36f));
        // The eye_beast shape with its own skin.
        EntityRendererRegistry.register(ModEntities.ONE_EYED_MONSTER,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "eye_beast", "one_eyed_monster", 1.4f, 0.72f));
        // The slime_blob shape with its own skin.
        EntityRendererRegistry.register(ModEntities.SLIME_MONSTER,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "slime_blob", "slime_monster", 1.6f, 0.84f));
        // The worm shape with its own skin.
        EntityRendererRegistry.register(ModEntities.WORM_MONSTER,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "worm", "worm_monster", 1.8f, 0.84f));
        // The dragon shape with its own skin.
        EntityRendererRegistry.register(ModEntities.MOUNTAIN_DRAGON,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "dragon", "mountain_dragon", 2.4f, 1.44f));
        // The tiger shape with its own skin.
        EntityRendererRegistry.register(ModEntities.CAMP_TIGER,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "tiger", "camp_tiger", 1.6f, 0.72f));
        // The cat shape with its own skin.
        EntityRendererRegistry.register(ModEntities.ALBINO_CAT,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "cat", "albino_cat", 0.6f, 0.3f));
        // The frog shape again, with much smaller numbers than before.
        EntityRendererRegistry.register(ModEntities.PANDA_FROG,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "frog", "panda_frog", 0.5f, 0.27f));
        // The "duck" shape, shared with the super duck registered earlier.
        EntityRendererRegistry.register(ModEntities.SMALL_BILLED_SWAN,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "duck", "small_billed_swan", 1.0f, 0.36f));
        // SeaBeastRenderer takes a name and a single float instead of the shape, skin and two
        // floats; the kraken uses 5.0.
        EntityRendererRegistry.register(ModEntities.KRAKEN,
                ctx -> new com.obrivio.grandline.client.render.SeaBeastRenderer(ctx, "kraken", 5.0f));
        // The same sea beast renderer, with 1.6 for the giant jellyfish.
        EntityRendererRegistry.register(ModEntities.GIANT_JELLYFISH,
                ctx -> new com.obrivio.grandline.client.render.SeaBeastRenderer(ctx, "giant_jellyfish", 1.6f));
        // The wyrm shape again, with the abyss serpent skin.
        EntityRendererRegistry.register(ModEntities.ABYSS_SERPENT,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "wyrm", "abyss_serpent", 2.6f, 1.6f));
        // The last falcon-shaped entry, with the news_coo skin.
        EntityRendererRegistry.register(ModEntities.NEWS_COO,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "falcon", "news_coo", 0.7f, 0.3f));
        /* seats render nothing */
        EntityRendererRegistry.register(ModEntities.SEAT,
                net.minecraft.client.renderer.entity.NoopRenderer::new);
        // The coast lord uses the same name for both its shape and its skin.
        EntityRendererRegistry.register(ModEntities.COAST_LORD,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "coast_lord", "coast_lord", 2.4f, 2.0f));
        // The lake_lord shape with its own skin.
        EntityRendererRegistry.register(ModEntities.LAKE_LORD,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "lake_lord", "lake_lord", 2.0f, 1.5f));
        // The temple_fish shape with its own skin.
        EntityRendererRegistry.register(ModEntities.TEMPLE_FISH,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "temple_fish", "temple_fish", 2.4f, 1.8f));
        // The sky_shark shape with its own skin.
        EntityRendererRegistry.register(ModEntities.SKY_SHARK,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "sky_shark", "sky_shark", 1.4f, 0.8f));
        // The skin name differs from the type name here: the type is WINGED_ANT, but the skin is
        // "winged_chimera_ant".
        EntityRendererRegistry.register(ModEntities.WINGED_ANT,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "winged_ant", "winged_chimera_ant", 1.1f, 0.7f));
        // The hydra shape with the sacred dragon skin.
        EntityRendererRegistry.register(ModEntities.SACRED_DRAGON,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "hydra", "sacred_dragon", 2.6f, 2.5f));
        /* vehicle shapes on their own skins */
        EntityRendererRegistry.register(ModEntities.MINI_MERRY,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "mini_merry", "mini_merry_ii", 1.4f, 1.0f));
        // The shape and the skin have different names, as with the other vehicles in this group.
        EntityRendererRegistry.register(ModEntities.SHARK_SUBMERGE,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "shark_sub", "shark_submerge_iii", 1.4f, 1.2f));
        // The skateboard shape with its own skin.
        EntityRendererRegistry.register(ModEntities.SKATEBOARD,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "skateboard", "killua_skateboard", 1.0f, 0.4f));
        // The blimp shape with the airship skin.
        EntityRendererRegistry.register(ModEntities.AIRSHIP,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "blimp", "hunter_airship", 1.6f, 1.5f));
        // The kurosai shape with its own skin.
        EntityRendererRegistry.register(ModEntities.KUROSAI,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "kurosai", "kurosai_fr_u_iv", 1.2f, 0.6f));
        // The brachio_tank shape with its own skin.
        EntityRendererRegistry.register(ModEntities.BRACHIO_TANK,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "brachio_tank", "brachio_tank_v", 1.6f, 1.5f));
        /* signature ship silhouettes */
        EntityRendererRegistry.register(ModEntities.THOUSAND_SUNNY,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "thousand_sunny", "thousand_sunny", 3.0f, 3.0f));
        // Ship silhouettes pass the same value for both floats: 3.0 and 3.0 above, 2.4 and 2.4
        // here.
        EntityRendererRegistry.register(ModEntities.GOING_MERRY,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "going_merry", "going_merry", 2.4f, 2.4f));
        // The striker breaks that pattern with 1.2 and 0.7.
        EntityRendererRegistry.register(ModEntities.STRIKER,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "striker", "striker", 1.2f, 0.7f));
        /* one silhouette + skin each */
        EntityRendererRegistry.register(ModEntities.COFFIN_BOAT,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "coffin_boat", "coffin_boat", 1.2f, 0.7f));
        // Each type in this group uses one name for both its shape and its skin.
        EntityRendererRegistry.register(ModEntities.POLAR_TANG,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "polar_tang", "polar_tang", 1.9f, 1.8f));
        // The hunter exam ship uses one name for shape and skin.
        EntityRendererRegistry.register(ModEntities.HUNTER_EXAM_SHIP,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "hunter_exam_ship", "hunter_exam_ship", 2.2f, 1.6f));
        // The tour bus uses one name for shape and skin.
        EntityRendererRegistry.register(ModEntities.KUKUROO_TOUR_BUS,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "kukuroo_tour_bus", "kukuroo_tour_bus", 1.6f, 1.2f));
        // The dragon head uses one name for shape and skin.
        EntityRendererRegistry.register(ModEntities.DRAGON_HEAD,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "dragon_head", "dragon_head", 1.4f, 0.9f));
        // The black whale ferry uses one name for shape and skin.
        EntityRendererRegistry.register(ModEntities.BLACK_WHALE_FERRY,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "black_whale_ferry", "black_whale_ferry", 2.2f, 1.8f));
        // The car silhouette is reused further down by AMESTRIS_CAR with another skin.
        EntityRendererRegistry.register(ModEntities.YORKNEW_CAR,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "yorknew_getaway_car", "yorknew_getaway_car", 1.4f, 1.0f));
        // The wind ark uses one name for shape and skin.
        EntityRendererRegistry.register(ModEntities.WIND_ARK,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "heavenly_wind_ark", "heavenly_wind_ark", 1.6f, 1.0f));
        // The lazy vehicle uses one name for shape and skin.
        EntityRendererRegistry.register(ModEntities.LAZY_VEHICLE,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "bustling_lazy_vehicle", "bustling_lazy_vehicle", 1.5f, 1.0f));
        // The sea dragon cradle uses one name for shape and skin.
        EntityRendererRegistry.register(ModEntities.SEA_DRAGON_CRADLE,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "sea_dragons_cradle", "sea_dragons_cradle", 1.6f, 1.3f));
        // The earth golem uses one name for shape and skin.
        EntityRendererRegistry.register(ModEntities.EARTH_GOLEM,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "mother_earth_golem", "mother_earth_golem", 1.5f, 1.4f));
        // The hideout bull uses one name for shape and skin.
        EntityRendererRegistry.register(ModEntities.HIDEOUT_BULL,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "black_bulls_hideout_bull", "black_bulls_hideout_bull", 1.8f, 1.6f));
        /* flagship silhouettes on their own skins */
        EntityRendererRegistry.register(ModEntities.MOBY_DICK,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "moby_dick", "moby_dick", 3.0f, 2.4f));
        // 3.2 and 2.6 are the largest pair among the flagship silhouettes.
        EntityRendererRegistry.register(ModEntities.ORO_JACKSON,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "oro_jackson", "oro_jackson", 3.2f, 2.6f));
        // The red force uses 2.7 and 2.2.
        EntityRendererRegistry.register(ModEntities.RED_FORCE,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "red_force", "red_force", 2.7f, 2.2f));
        // The "red_earth_boar" shape is shared with BONNIE on the next registration, which uses a
        // different skin.
        EntityRendererRegistry.register(ModEntities.EARTH_BOAR,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "red_earth_boar", "red_earth_boar", 1.5f, 1.0f));
        // Same shape as the earth boar, with the bonnie skin and a first float of 1.6.
        EntityRendererRegistry.register(ModEntities.BONNIE,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "red_earth_boar", "bonnie", 1.6f, 1.0f));
        // The tenchuren uses one name for shape and skin.
        EntityRendererRegistry.register(ModEntities.TENCHUREN,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "tenchuren", "tenchuren", 1.8f, 1.4f));
        // Reuses the car silhouette registered above, with an amestris_car skin.
        EntityRendererRegistry.register(ModEntities.AMESTRIS_CAR,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "yorknew_getaway_car", "amestris_car", 1.4f, 1.0f));
        // The briggs tank uses one name for shape and skin.
        EntityRendererRegistry.register(ModEntities.BRIGGS_TANK,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "briggs_tank", "briggs_tank", 2.0f, 1.6f));
        /* more vehicles, one silhouette each */
        EntityRendererRegistry.register(ModEntities.WAR_HORSE,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "steed", "war_horse", 1.15f, 0.9f));
        // The war_elephant shape with its own skin.
        EntityRendererRegistry.register(ModEntities.KUSHAN_WAR_ELEPHANT,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "war_elephant", "kushan_war_elephant", 1.9f, 1.6f));
        // The seahorse_ship shape with the seahorse skin, at 2.6 and 2.6.
        EntityRendererRegistry.register(ModEntities.SEAHORSE,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "seahorse_ship", "seahorse", 2.6f, 2.6f));
        // The leopard shape with the cart titan skin; 3.4 is the largest first float among these
        // vehicles.
        EntityRendererRegistry.register(ModEntities.CART_TITAN,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "leopard", "cart_titan", 3.4f, 2.0f));
        // The third user of the "steed" shape.
        EntityRendererRegistry.register(ModEntities.SURVEY_CORPS_HORSE,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "steed", "survey_corps_horse", 1.15f, 0.9f));
        // The UA bus uses one name for shape and skin.
        EntityRendererRegistry.register(ModEntities.UA_BUS,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "ua_bus", "ua_bus", 1.8f, 1.4f));
        // Hercules uses one name for shape and skin.
        EntityRendererRegistry.register(ModEntities.HERCULES,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "hercules", "hercules", 1.4f, 1.0f));
        // The fighter_jet shape with its own skin.
        EntityRendererRegistry.register(ModEntities.STAR_FIGHTER_JET,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "fighter_jet", "star_fighter_jet", 1.8f, 1.6f));
        // The police_car shape is shared with KOBENI_CAR just below.
        EntityRendererRegistry.register(ModEntities.POLICE_CAR,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "police_car", "police_car", 1.4f, 1.0f));
        /* more rideables */
        EntityRendererRegistry.register(ModEntities.TITAN_MOUNT,
                ctx -> new com.obrivio.grandline.client.render.HumanoidRenderer<>(ctx, "pure_titan_7m", 1.0f));
        // The police car shape again, with the kobeni_car skin and slightly smaller numbers.
        EntityRendererRegistry.register(ModEntities.KOBENI_CAR,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "police_car", "kobeni_car", 1.3f, 0.95f));
        // This rideable uses the humanoid renderer with a fixed skin name, not its own registry
        // path.
        EntityRendererRegistry.register(ModEntities.NOMU_MOUNT,
                ctx -> new com.obrivio.grandline.client.render.HumanoidRenderer<>(ctx, "flying_nomu", 1.0f));
        // The flying_boat shape with its own skin.
        EntityRendererRegistry.register(ModEntities.AZUMABITO_FLYING_BOAT,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "flying_boat", "azumabito_flying_boat", 2.0f, 2.0f));
        // The hell butterfly uses one name for shape and skin.
        EntityRendererRegistry.register(ModEntities.HELL_BUTTERFLY,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "hell_butterfly", "hell_butterfly", 1.8f, 0.6f));
        // The broom shape with the magic_broom skin.
        EntityRendererRegistry.register(ModEntities.BROOM,
                ctx -> new com.obrivio.grandline.client.render.ShapeMobRenderer<>(ctx, "broom", "magic_broom", 1.0f, 0.3f));
        // Built ships get their own renderer class. BuiltShipEntity also carries the up/down flags
        // set in the tick handler above.
        EntityRendererRegistry.register(ModEntities.BUILT_SHIP, BuiltShipRenderer::new);
        // Renderer for the move effect entities.
        EntityRendererRegistry.register(ModEntities.MOVE_FX, MoveFxRenderer::new);
        // Each pirate ship renderer receives the same PirateShipModel layer constant that was
        // registered earlier in this method, plus a name string.
        EntityRendererRegistry.register(ModEntities.SLOOP,
                ctx -> new PirateShipRenderer(ctx, PirateShipModel.SLOOP, "sloop"));
        // The brigantine is paired with its own layer constant and name.
        EntityRendererRegistry.register(ModEntities.BRIGANTINE,
                ctx -> new PirateShipRenderer(ctx, PirateShipModel.BRIGANTINE, "brigantine"));
        // The man of war is paired with its own layer constant and name.
        EntityRendererRegistry.register(ModEntities.MAN_OF_WAR,
                ctx -> new PirateShipRenderer(ctx, PirateShipModel.MAN_OF_WAR, "man_of_war"));
        /* Tribes, each with its own body proportions. */
        tribe(ModEntities.MERFOLK, "merfolk", 1.0f, 1.0f, 1.0f);
        // tribe takes an overall scale followed by separate arm and leg factors. A dwarf is 0.42
        // overall with normal limbs.
        tribe(ModEntities.DWARF, "dwarf", 0.42f, 1.0f, 1.0f);
        // The longarm stretches only the arms, by a factor of 1.7.
        tribe(ModEntities.LONGARM, "longarm", 1.0f, 1.7f, 1.0f);
        // The longleg stretches only the legs, by a factor of 2.3.
        tribe(ModEntities.LONGLEG, "longleg", 1.0f, 1.0f, 2.3f);
        tribe(ModEntities.THREE_EYE, "three_eye", 1.0f, 1.0f, 1.0f);
        // The buccaneer scales the whole body by 1.55, with normal limb factors.
        tribe(ModEntities.BUCCANEER, "buccaneer", 1.55f, 1.0f, 1.0f);
        // The lunarian uses a slight overall scale of 1.08.
        tribe(ModEntities.LUNARIAN, "lunarian", 1.08f, 1.0f, 1.0f);
        tribe(ModEntities.SHANDIAN, "shandian", 1.0f, 1.0f, 1.0f);
        tribe(ModEntities.KUJA, "kuja", 1.0f, 1.0f, 1.0f);
        // The kuja chief uses the humanoid renderer, not TribeRenderer, at 1.08.
        EntityRendererRegistry.register(ModEntities.KUJA_CHIEF, ctx -> new HumanoidRenderer<>(ctx, "kuja_chief", 1.08f));
        // The sovereign is drawn at 1.65.
        EntityRendererRegistry.register(ModEntities.SOVEREIGN, ctx -> new HumanoidRenderer<>(ctx, "sovereign", 1.65f));
        // The seraph is drawn at 1.12.
        EntityRendererRegistry.register(ModEntities.SERAPH, ctx -> new HumanoidRenderer<>(ctx, "seraph", 1.12f));
        // The CP0 agent is drawn at 1.0.
        EntityRendererRegistry.register(ModEntities.CP0_AGENT, ctx -> new HumanoidRenderer<>(ctx, "cp0_agent", 1.0f));

        /* boats and ships on the vanilla boat model */

        EntityRendererRegistry.register(ModEntities.SWIFT_BOAT,
                 ctx -> new net.minecraft.client.renderer.entity.BoatRenderer(ctx, SWIFT_BOAT_LAYER));
       	// The caravel uses ShipRenderer with its layer and a factor of 1.9, instead of the plain
       	// vanilla boat renderer.
       	EntityRendererRegistry.register(ModEntities.CARAVEL,
            ctx -> new ShipRenderer(ctx, CARAVEL_LAYER, 1.9f));
        // The galleon uses ShipRenderer at 2.6.
        EntityRendererRegistry.register(ModEntities.GALLEON_SHIP,
                ctx -> new ShipRenderer(ctx, GALLEON_LAYER, 2.6f));
	    // The waver, like the swift boat, uses the vanilla BoatRenderer with its own layer.
	    EntityRendererRegistry.register(ModEntities.WAVER,
	        ctx -> new net.minecraft.client.renderer.entity.BoatRenderer(ctx, WAVER_LAYER));
    }

    /** Devil-fruit weakness: fruit users sink in water unless creative, spectating or riding. */
    private static void sinkInWater(LocalPlayer player) {
        // The cheapest checks come first: no synced fruit, creative, spectator or riding anything
        // all end the method before the fruit lookup.
        if (ClientState.fruit.isEmpty() || player.isCreative() || player.isSpectator()
                || player.isPassenger()) return;
        // The synced key is resolved through DevilFruit.byKey, and only keys that
        // FruitForms.isFruit accepts lead to sinking.
        if (!com.obrivio.grandline.fruit.FruitForms.isFruit(
                com.obrivio.grandline.fruit.DevilFruit.byKey(ClientState.fruit))) return;
        // The effect starts only when the water at the player is deeper than half a block, so
        // standing in shallow water does nothing.
        if (player.getFluidHeight(FluidTags.WATER) > 0.5D) {
            // Reads the current velocity so the new value can be built from it.
            Vec3 velocity = player.getDeltaMovement();
            // Halves horizontal speed and forces a downward pull. (0.4, 0.2, -0.2) becomes (0.2,
            // -0.03, -0.1), and a fall at y -0.5 becomes -0.53. The halving repeats every tick, so
            // three ticks leave about an eighth of the horizontal speed, apart from other
            // movement.
            player.setDeltaMovement(velocity.x * 0.5D,
                    Math.min(velocity.y, 0.0D) - 0.03D, velocity.z * 0.5D);
            // Clears the swimming state each tick the effect applies, so the player is not left
            // swimming while being pulled down.
            player.setSwimming(false);
            // Sprinting is cleared as well, along with swimming.
            player.setSprinting(false);
        }
    }

    /** Adds the accessory and awaken layers to every living renderer that fits them. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static void accessoryLayer(EntityType<? extends LivingEntity> type,
                                       LivingEntityRenderer<?, ?, ?> renderer,
                                       LivingEntityRenderLayerRegistrationCallback.RegistrationHelper helpers,
                                       EntityRendererProvider.Context context) {
        // Renderers that Accessories.fits rejects get neither layer.
        if (!Accessories.fits(renderer)) return;
        // Bakes a fresh accessory model from Accessories.LAYER through this renderer's context, so
        // each accepted renderer has its own model instance.
        Accessories.AccessoryModel model =
                new Accessories.AccessoryModel(context.bakeLayer(Accessories.LAYER));
        // Adds the accessory layer to this renderer.
        helpers.register(new Accessories.Layer<>(renderer, model));
        // The awaken layer is registered after the accessory layer, so it comes later in the
        // renderer's layer list.
        helpers.register(new AwakenLayer<>(renderer));
    }

    /**
     * Shorthand for the game's singleton client instance.
     */
    public static Minecraft mc() {
        return Minecraft.getInstance();
    }

    /** Register a tribe entity with per-tribe body proportions. */
    private static void tribe(EntityType<TribeEntity> type, String body,
                              float scale, float arms, float legs) {
        // Registers a TribeRenderer that gets the body name and the three factors. For example,
        // tribe(DWARF, "dwarf", 0.42f, 1.0f, 1.0f) builds TribeRenderer(ctx, "dwarf", 0.42f, 1.0f,
        // 1.0f).
        EntityRendererRegistry.register(type,
                ctx -> new TribeRenderer(ctx, body, scale, arms, legs));
    }
}
