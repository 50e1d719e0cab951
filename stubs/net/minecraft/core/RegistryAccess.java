// Stand-in for Minecraft's net.minecraft.core.RegistryAccess: the registries of a running game: the built-in ones, and the data-driven ones read from the data/ folders on the classpath.
package net.minecraft.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.stream.Stream;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureSet;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.placement.RandomSpreadStructurePlacement;

public final class RegistryAccess {
    private final Map<Identifier, Registry<?>> registries = new LinkedHashMap<>();
    /** The first biome each data dimension lists (dimension id -> biome id). */
    private final Map<Identifier, Identifier> dimensionBiomes = new HashMap<>();

    /** The built-in registries; data-driven ones are made on first use, and filled from data/ where the stand-in reads that kind. */
    public RegistryAccess() {
        for (Registry<?> r : BuiltInRegistries.all()) registries.put(r.key().identifier(), r);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized <T> Registry<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> key) {
        Registry<T> r = (Registry<T>) registries.get(key.identifier());
        // Where Minecraft throws for a registry it does not hold, this makes an empty one and
        // fills it through load from data on the classpath.
        if (r == null) {
            r = new Registry<>((ResourceKey) key);
            registries.put(key.identifier(), r);
            load(key.identifier());
        }
        return r;
    }

    public <T> Optional<Registry<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
        // Never empty here, unlike Minecraft, whose lookup gives an empty Optional for a registry
        // it lacks.
        return Optional.of(lookupOrThrow(key));
    }

    /** The biome a dimension is made of (its data's first biome; plains, nether wastes or the end for the vanilla ones). */
    public Holder<Biome> dimensionBiome(ResourceKey<Level> dimension) {
        Registry<Biome> biomes = lookupOrThrow(Registries.BIOME);
        Identifier id = dimensionBiomes.get(dimension.identifier());
        if (id != null && biomes.containsKey(id)) return biomes.get(id).orElseThrow();
        ResourceKey<Biome> b = dimension.equals(Level.NETHER) ? Biomes.NETHER_WASTES : dimension.equals(Level.END) ? Biomes.THE_END : Biomes.PLAINS;
        return biomes.getOrThrow(b);
    }

    // ---- reading data/<namespace>/... from the classpath ----

    private void load(Identifier registry) {
        // Only these four kinds get entries, and the enchantment registry gets just the curse of
        // binding; any other data-driven registry stays empty, where Minecraft fills each from its
        // data packs.
        switch (registry.getPath()) {
            // The vanilla data pack's enchantments the mod names (the curse of binding, max level 1).
            case "enchantment" -> Registry.register(lookupOrThrow(Registries.ENCHANTMENT),
                    net.minecraft.world.item.enchantment.Enchantments.BINDING_CURSE, new net.minecraft.world.item.enchantment.Enchantment(1));
            case "worldgen/biome" -> {
                Registry<Biome> biomes = lookupOrThrow(Registries.BIOME);
                Biomes.bootstrap(biomes);
                eachJson("worldgen/biome", (id, json) -> {
                    if (!biomes.containsKey(id)) {
                        JsonObject o = json.getAsJsonObject();
                        // Missing temperature or has_precipitation fall back to 0.5 and true,
                        // where Minecraft's biome codec requires both fields.
                        Registry.register(biomes, id, new Biome(o.has("temperature") ? o.get("temperature").getAsFloat() : 0.5F,
                                !o.has("has_precipitation") || o.get("has_precipitation").getAsBoolean()));
                    }
                });
                bindTags(biomes, "worldgen/biome");
                eachJson("dimension", (id, json) -> {
                    JsonObject src = json.getAsJsonObject().getAsJsonObject("generator").getAsJsonObject("biome_source");
                    if (src != null && src.has("biomes") && !src.getAsJsonArray("biomes").isEmpty()) {
                        dimensionBiomes.put(id, Identifier.parse(src.getAsJsonArray("biomes").get(0).getAsJsonObject().get("biome").getAsString()));
                    } else if (src != null && src.has("biome")) {
                        dimensionBiomes.put(id, Identifier.parse(src.get("biome").getAsString()));
                    }
                });
            }
            case "worldgen/structure" -> {
                Registry<Structure> structures = lookupOrThrow(Registries.STRUCTURE);
                eachJson("worldgen/structure", (id, json) -> {
                    JsonObject o = json.getAsJsonObject();
                    StructureType<?> type = BuiltInRegistries.STRUCTURE_TYPE.getValue(Identifier.parse(o.get("type").getAsString()));
                    // Unknown types and entries that fail to decode are dropped silently, where
                    // Minecraft reports them as registry load errors.
                    if (type == null) return;
                    Map<String, JsonElement> fields = new LinkedHashMap<>();
                    for (var e : o.entrySet()) fields.put(e.getKey(), e.getValue());
                    type.codec().decode(JsonOps.INSTANCE, fields).result().ifPresent(s -> Registry.register(structures, id, s));
                });
                bindTags(structures, "worldgen/structure");
            }
            case "worldgen/structure_set" -> {
                Registry<StructureSet> sets = lookupOrThrow(Registries.STRUCTURE_SET);
                Registry<Structure> structures = lookupOrThrow(Registries.STRUCTURE);
                eachJson("worldgen/structure_set", (id, json) -> {
                    JsonObject o = json.getAsJsonObject();
                    JsonObject p = o.getAsJsonObject("placement");
                    // Other placement types, such as concentric_rings, are skipped, and only
                    // spacing, separation and salt are read, while Minecraft's random_spread
                    // placement also takes fields such as spread_type and frequency.
                    if (!p.get("type").getAsString().equals("minecraft:random_spread")) return;
                    List<StructureSet.StructureSelectionEntry> entries = new ArrayList<>();
                    for (JsonElement e : o.getAsJsonArray("structures")) {
                        JsonObject eo = e.getAsJsonObject();
                        structures.get(Identifier.parse(eo.get("structure").getAsString())).ifPresent(h ->
                                entries.add(new StructureSet.StructureSelectionEntry(h, eo.has("weight") ? eo.get("weight").getAsInt() : 1)));
                    }
                    Registry.register(sets, id, new StructureSet(entries, new RandomSpreadStructurePlacement(
                            p.get("spacing").getAsInt(), p.get("separation").getAsInt(), p.get("salt").getAsInt())));
                });
            }
            default -> { }
        }
    }

    /** data/<ns>/tags/<kind>/<path>.json: binds the listed ids (and the entries of listed #tags) into the tag <ns>:<path>. */
    private <T> void bindTags(Registry<T> registry, String kind) {
        Map<Identifier, List<String>> tags = new LinkedHashMap<>();
        eachJson("tags/" + kind, (id, json) -> {
            List<String> values = new ArrayList<>();
            for (JsonElement e : json.getAsJsonObject().getAsJsonArray("values")) {
                values.add(e.isJsonObject() ? e.getAsJsonObject().get("id").getAsString() : e.getAsString());
            }
            // A later file for the same tag id replaces the earlier list, where Minecraft merges
            // tag files unless one sets replace.
            tags.put(id, values);
        });
        for (var t : tags.entrySet()) {
            TagKey<T> tag = TagKey.create(registry.key(), t.getKey());
            for (String v : t.getValue()) {
                if (v.startsWith("#")) {
                    TagKey<T> inner = TagKey.create(registry.key(), Identifier.parse(v.substring(1)));
                    // A nested tag adds only the entries already bound to it earlier in this pass;
                    // Minecraft resolves nested tags whatever their order.
                    registry.listElements().filter(h -> h.is(inner)).forEach(h -> registry.bindTag(tag, h.value()));
                } else {
                    registry.get(Identifier.parse(v)).ifPresent(h -> registry.bindTag(tag, h.value()));
                }
            }
        }
    }

    /** Every data/<ns>/<folder>/<path>.json on the classpath, with its id <ns>:<path>. */
    private static void eachJson(String folder, BiConsumer<Identifier, JsonElement> use) {
        try {
            Enumeration<URL> roots = RegistryAccess.class.getClassLoader().getResources("data");
            while (roots.hasMoreElements()) {
                URI uri = roots.nextElement().toURI();
                FileSystem jar = null;
                if (uri.getScheme().equals("jar")) {
                    try {
                        jar = FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException e) {
                        jar = null;
                    }
                }
                try {
                    Path data = Path.of(uri);
                    try (Stream<Path> nss = Files.list(data)) {
                        for (Path ns : nss.toList()) {
                            Path dir = ns.resolve(folder);
                            if (!Files.isDirectory(dir)) continue;
                            try (Stream<Path> files = Files.walk(dir)) {
                                for (Path f : files.filter(f -> f.toString().endsWith(".json")).sorted().toList()) {
                                    String rel = dir.relativize(f).toString().replace('\\', '/');
                                    Identifier id = Identifier.fromNamespaceAndPath(ns.getFileName().toString().replace("/", ""),
                                            rel.substring(0, rel.length() - ".json".length()));
                                    try (Reader r = Files.newBufferedReader(f)) {
                                        use.accept(id, JsonParser.parseReader(r));
                                    }
                                }
                            }
                        }
                    }
                } finally {
                    if (jar != null) jar.close();
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot read data/" + folder, e);
        }
    }
}
