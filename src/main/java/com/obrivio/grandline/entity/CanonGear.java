package com.obrivio.grandline.entity;

import java.util.ArrayList;
import java.util.List;

/** Read access to a folk's canon gear (NpcGear) for code outside this package. */
public final class CanonGear {
    private CanonGear() {}

    /** The folk's canon item ids, main hand first; empty when NpcGear lists none. */
    public static List<String> of(GrandFolkEntity.Folk folk) {
        List<String> out = new ArrayList<>(2);
        String main = NpcGear.MAIN.get(folk), off = NpcGear.OFF.get(folk);
        if (main != null) out.add(main);
        if (off != null) out.add(off);
        return out;
    }
}
