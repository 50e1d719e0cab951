// Stand-in for Minecraft's net.minecraft.server.packs.resources.Resource: one resource file, opened for reading.
package net.minecraft.server.packs.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Resource {
    private final String path;

    Resource(String path) {
        this.path = path;
    }

    public InputStream open() throws IOException {
        // Reads from the classpath on each call, whereas Minecraft's Resource opens the stream its
        // resource pack supplies.
        InputStream in = Resource.class.getResourceAsStream(path);
        if (in == null) throw new IOException("missing resource " + path);
        return in;
    }

    public BufferedReader openAsReader() throws IOException {
        return new BufferedReader(new InputStreamReader(open(), StandardCharsets.UTF_8));
    }
}
