// Stand-in for Fabric API's KeyMappingHelper: adds a mod key mapping to the client's options.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public final class KeyMappingHelper {
    private KeyMappingHelper() {
    }

    /** Adds the mapping to Minecraft's options (a second mapping with the same name is refused) and returns it. */
    public static KeyMapping registerKeyMapping(KeyMapping mapping) {
        var all = Minecraft.getInstance().options.keyMappings;
        for (KeyMapping k : all) {
            if (k.getName().equals(mapping.getName())) throw new IllegalArgumentException("Attempted to register two key mappings with name " + mapping.getName());
        }
        all.add(mapping);
        return mapping;
    }
}
