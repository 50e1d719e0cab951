// Stand-in for Fabric API's HudElementRegistry: HUD elements by id, drawn before (first) or after (last) the vanilla HUD, in order.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.Identifier;

public final class HudElementRegistry {
    private static final Map<Identifier, HudElement> FIRST = new LinkedHashMap<>();
    private static final Map<Identifier, HudElement> LAST = new LinkedHashMap<>();

    private HudElementRegistry() {
    }

    /** Adds an element drawn before the vanilla HUD; each added one draws after those added before it. */
    public static void addFirst(Identifier id, HudElement element) {
        check(id);
        FIRST.put(id, element);
    }

    /** Adds an element drawn after the vanilla HUD, on top of everything added before it. */
    public static void addLast(Identifier id, HudElement element) {
        check(id);
        LAST.put(id, element);
    }

    private static void check(Identifier id) {
        if (FIRST.containsKey(id) || LAST.containsKey(id)) throw new IllegalArgumentException("HUD element " + id + " is already registered");
    }

    /** The element registered with the id, or null. */
    public static HudElement get(Identifier id) {
        HudElement e = FIRST.get(id);
        return e != null ? e : LAST.get(id);
    }

    public static List<HudElement> first() {
        return new ArrayList<>(FIRST.values());
    }

    public static List<HudElement> last() {
        return new ArrayList<>(LAST.values());
    }
}
