/*
 * Builds one creative tab for each entry in TABS and fills it by scanning every item in
 * ModItems.ALL whenever that tab's contents are built. tabOf chooses an item's tab and sectionOf
 * its section. Heading items, as found by isHeading, are skipped in the scan; heading() places
 * them at the front of each non-empty section instead. Sections appear in SECTIONS order, and
 * items within a section keep the iteration order of ModItems.ALL. iconItem picks each tab's icon
 * from a list of candidates, falling back to the tab's first non-heading item and then to the
 * seastone ingot.
 */
package com.obrivio.grandline.registry;

import com.obrivio.grandline.GrandLine;
import com.obrivio.grandline.alchemy.FmaItems;
import com.obrivio.grandline.berserk.BerserkItems;
import com.obrivio.grandline.bleach.SoulItem;
import com.obrivio.grandline.bleach.ZanpakutoItem;
import com.obrivio.grandline.csm.ContractItem;
import com.obrivio.grandline.entity.NpcMoves;
import com.obrivio.grandline.item.BazookaItem;
import com.obrivio.grandline.item.BlunderbussItem;
import com.obrivio.grandline.item.ClimaTactItem;
import com.obrivio.grandline.item.Credits;
import com.obrivio.grandline.item.DevilFruitItem;
import com.obrivio.grandline.item.DialItem;
import com.obrivio.grandline.item.FlintlockItem;
import com.obrivio.grandline.item.KabutoItem;
import com.obrivio.grandline.item.PowerRemovalItem;
import com.obrivio.grandline.item.RaceWeaponItem;
import com.obrivio.grandline.item.RejectDialItem;
import com.obrivio.grandline.item.SeastoneCuffsItem;
import com.obrivio.grandline.item.SeastoneNetItem;
import com.obrivio.grandline.item.SeastonePurgeItem;
import com.obrivio.grandline.item.SeastoneSwordItem;
import com.obrivio.grandline.item.SectionItem;
import com.obrivio.grandline.item.ShurikenItem;
import com.obrivio.grandline.item.SkillBookItem;
import com.obrivio.grandline.item.SlingshotItem;
import com.obrivio.grandline.item.SniperRifleItem;
import com.obrivio.grandline.item.SwiftBoatItem;
import com.obrivio.grandline.item.VehicleItem;
import com.obrivio.grandline.jjk.TechniqueScrollItem;
import com.obrivio.grandline.mha.QuirkItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.equipment.Equippable;

/**
 * Creative tabs — one per anime, each split into sections by "what is it".
 * Each non-empty section shows its heading item first, if one exists.
 */
public class ModItemGroup {

    /** {tab key, display name}. Display order = array order. */
    public static final String[][] TABS = {
            {"one_piece", "Grand Line: One Piece"},
            {"hunter", "Grand Line: Hunter x Hunter"},
            {"clover", "Grand Line: Black Clover"},
            {"bleach", "Grand Line: Bleach"},
            {"fma", "Grand Line: Fullmetal Alchemist"},
            {"berserk", "Grand Line: Berserk"},
            {"aot", "Grand Line: Attack on Titan"},
            {"jjk", "Grand Line: Jujutsu Kaisen"},
            {"mha", "Grand Line: My Hero Academia"},
            {"csm", "Grand Line: Chainsaw Man"},
            {"originals", "Grand Line: Originals"},
    };

    /** Sections in display order. */
    public static final String[] SECTIONS = {
            "powers", "weapons", "armor", "items", "spawn_eggs", "vehicles",
    };

    /** Anime tab an item belongs to (from id sets, item type, then credits). */
    static String tabOf(Item item) {
        // Only the path is used, so the id sets and credits are matched without the namespace.
        String id = BuiltInRegistries.ITEM.getKey(item).getPath();
        // The id sets are checked first, so Berserk and FMA items go to those tabs whatever their
        // type or credits.
        if (BerserkItems.OWNED.contains(id)) return "berserk";
        if (FmaItems.IDS.contains(id)) return "fma";
        if (item instanceof ZanpakutoItem
                || item instanceof SoulItem) return "bleach";
        // Moves items are routed by their entry's anime, through the same prefix mapping used for
        // credits.
        if (item instanceof NpcMoves.MovesItem mi)
            return tabOfAnime(mi.entry.anime());
        String cred = Credits.of(id);
        // The anime name is the text before the first '·', trimmed. For example, "Bleach · X"
        // gives "Bleach" and then the tab "bleach".
        if (cred != null && cred.contains("·")) {
            int i = cred.indexOf('·');
            return tabOfAnime(cred.substring(0, i).strip());
        }
        // Items with no credit, or a credit without '·', land in one_piece, not in originals.
        return "one_piece";
    }

    /**
     * Case-sensitive prefix tests, where the first match wins; any name that matches none of them
     * goes to originals.
     */
    static String tabOfAnime(String a) {
        if (a.startsWith("One Piece")) return "one_piece";
        if (a.startsWith("Hunter x Hunter")) return "hunter";
        if (a.startsWith("Black Clover")) return "clover";
        if (a.startsWith("Bleach")) return "bleach";
        if (a.startsWith("Fullmetal")) return "fma";
        if (a.startsWith("Berserk")) return "berserk";
        if (a.startsWith("Attack on Titan")) return "aot";
        if (a.startsWith("Jujutsu Kaisen")) return "jjk";
        if (a.startsWith("My Hero Academia")) return "mha";
        if (a.startsWith("Chainsaw Man")) return "csm";
        return "originals";
    }

    /** Section an item sorts into (in priority order). */
    static String sectionOf(Item item) {
        // The checks run top to bottom and the first match decides. A spawn egg therefore never
        // lands in vehicles, and a power item that is also wearable goes to powers, not armor.
        if (item instanceof SpawnEggItem) return "spawn_eggs";
        // Vehicles also covers ship parts and navigation items, each matched by identity against
        // its ModItems field.
        if (item instanceof SwiftBoatItem
                || item instanceof VehicleItem
                || item == ModItems.SHIP_CANNON
                || item == ModItems.CANNONBALL || item == ModItems.CAPTAINS_ORDERS
                || item == ModItems.SHIP_HELM || item == ModItems.SHIP_SEAT
                || item == ModItems.SAIL || item == ModItems.BLACK_SAIL
                || item == ModItems.SKY_DIAL_ENGINE || item == ModItems.SHIP_ANCHOR
                || item == ModItems.ETERNAL_POSE || item == ModItems.LOG_POSE
                || item == ModItems.FINAL_ISLAND_CHART) return "vehicles";
        if (item instanceof DevilFruitItem
                || item instanceof SkillBookItem
                || item instanceof NpcMoves.MovesItem
                || item instanceof ZanpakutoItem
                || item instanceof TechniqueScrollItem
                || item instanceof QuirkItem
                || item instanceof ContractItem
                || item instanceof PowerRemovalItem
                || item instanceof SeastonePurgeItem)
            return "powers";
        // FMA items whose id ends in "_alchemy" or contains "style" count as powers; other FMA
        // items carry on to the checks below.
        String id = BuiltInRegistries.ITEM.getKey(item).getPath();
        if (FmaItems.IDS.contains(id)
                && (id.endsWith("_alchemy") || id.contains("style"))) return "powers";
        // A fresh one-count stack exposes the item's default components, so only components set on
        // the item itself affect the section.
        ItemStack stack = new ItemStack(item);
        Equippable eq =
                stack.get(DataComponents.EQUIPPABLE);
        // Only armor slots count; an equippable item for any other slot falls through to the
        // weapon check.
        if (eq != null && eq.slot().isArmor()) return "armor";
        // An item counts as a weapon if it has a weapon or tool component, is an instance of one
        // of the listed ranged or combat classes, or is one of two named ammo items.
        if (stack.has(DataComponents.WEAPON)
                || stack.has(DataComponents.TOOL)
                || item instanceof FlintlockItem
                || item instanceof BazookaItem
                || item instanceof SlingshotItem
                || item instanceof SniperRifleItem
                || item instanceof KabutoItem
                || item instanceof BlunderbussItem
                || item instanceof ShurikenItem
                || item instanceof RaceWeaponItem
                || item instanceof DialItem
                || item instanceof RejectDialItem
                || item instanceof ClimaTactItem
                || item instanceof SeastoneNetItem
                || item instanceof SeastoneCuffsItem
                || item instanceof SeastoneSwordItem
                || item == ModItems.LEAD_SHOT || item == ModItems.POP_GREEN)
            return "weapons";
        // Everything not matched above ends up here.
        return "items";
    }

    /**
     * Heading items are SectionItem instances or ids starting with berserk_section_; the tab
     * builder leaves them out of the normal listing.
     */
    static boolean isHeading(Item item) {
        if (item instanceof SectionItem) return true;
        String id = BuiltInRegistries.ITEM.getKey(item).getPath();
        return id.startsWith("berserk_section_");
    }

    /** The heading item for a tab/section (Berserk has its own headings outside "powers"). */
    static Item heading(String tab, String section) {
        // For example, tab berserk and section armor look up "berserk_section_armor", while bleach
        // and weapons look up "section_bleach_weapons". A missing id yields no heading, because
        // the caller checks for null.
        if (tab.equals("berserk") && !section.equals("powers"))
            return ModItems.ALL.get("berserk_section_" + section);
        return ModItems.ALL.get("section_" + tab + "_" + section);
    }

    public static void register() {
        for (String[] tab : TABS) {
            // The key is both the registry path and the string that tabOf results are compared
            // with, so each TABS key must equal a value that tabOf or tabOfAnime returns.
            String key = tab[0];
            Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, GrandLine.id(key),
                    FabricCreativeModeTab.builder()
                            .title(Component.literal(tab[1]))
                            .icon(() -> new ItemStack(iconItem(key)))
                            .displayItems((params, output) -> {
                                // A LinkedHashMap is filled with all six sections up front, so
                                // bySec.get(sectionOf(item)) always finds a list and iteration
                                // keeps SECTIONS order.
                                Map<String, List<Item>> bySec = new LinkedHashMap<>();
                                for (String s : SECTIONS) bySec.put(s, new ArrayList<>());
                                // Each tab rescans every item, so tabOf runs once per item per
                                // tab.
                                for (Item item : ModItems.ALL.values()) {
                                    if (isHeading(item)) continue;
                                    if (!tabOf(item).equals(key)) continue;
                                    bySec.get(sectionOf(item)).add(item);
                                }
                                for (String s : SECTIONS) {
                                    List<Item> items = bySec.get(s);
                                    // Empty sections are skipped, so a heading never shows without
                                    // items under it.
                                    if (items.isEmpty()) continue;
                                    Item head = heading(key, s);
                                    if (head != null) output.accept(head);
                                    for (Item item : items) output.accept(item);
                                }
                            })
                            .build());
        }
    }

    /**
     * Candidates are tried in order and the first id present in ModItems.ALL wins; an unknown key
     * uses the seastone_ingot list.
     */
    private static Item iconItem(String key) {
        String[] candidates = switch (key) {
            case "one_piece" -> new String[]{"straw_hat", "gomu_fruit"};
            case "hunter" -> new String[]{"kurapika_swords", "moves_rookie_hunter", "machi_needle"};
            case "clover" -> new String[]{"demon_slayer_sword", "anti_magic_grimoire"};
            case "bleach" -> new String[]{"zangetsu", "asauchi"};
            case "fma" -> new String[]{"fullmetal_alchemy", "alchemy_textbook"};
            case "berserk" -> new String[]{"dragon_slayer", "behelit"};
            case "aot" -> new String[]{"odm_blades", "odm_gear"};
            case "jjk" -> new String[]{"sukuna_finger", "limitless_scroll"};
            case "mha" -> new String[]{"quirk_one_for_all", "all_might_hair"};
            case "csm" -> new String[]{"heart_chainsaw", "starter_cord"};
            default -> new String[]{"seastone_ingot"};
        };
        for (String c : candidates) {
            Item item = ModItems.ALL.get(c);
            if (item != null) return item;
        }
        // Falls back to the first non-heading item that tabOf assigns to this tab.
        for (Item item : ModItems.ALL.values())
            if (!isHeading(item) && tabOf(item).equals(key)) return item;
        // Reached only when the tab has no items at all.
        return ModItems.SEASTONE_INGOT;
    }
}
