// Stand-in for Minecraft's net.minecraft.server.packs.resources.ResourceManager: finds resources (assets/<namespace>/<path>) on the classpath.
package net.minecraft.server.packs.resources;

import java.util.Optional;

import net.minecraft.resources.Identifier;

public class ResourceManager {
    public Optional<Resource> getResource(Identifier id) {
        String path = "/assets/" + id.getNamespace() + "/" + id.getPath();
        return ResourceManager.class.getResource(path) == null ? Optional.empty() : Optional.of(new Resource(path));
    }
}
