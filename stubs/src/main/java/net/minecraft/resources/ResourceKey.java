// Stand-in for Minecraft's ResourceKey: a typed key naming an entry of a registry.
package net.minecraft.resources;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ResourceKey<T> {
    private static final Map<String, ResourceKey<?>> KEYS = new ConcurrentHashMap<>();

    private final ResourceLocation location;

    private ResourceKey(ResourceLocation location) {
        this.location = location;
    }

    /** Keys are interned, so two keys for the same entry are the same object. */
    @SuppressWarnings("unchecked")
    public static <T> ResourceKey<T> create(ResourceKey<?> registry, ResourceLocation location) {
        return (ResourceKey<T>) KEYS.computeIfAbsent(registry.location + "/" + location,
                k -> new ResourceKey<>(location));
    }

    @SuppressWarnings("unchecked")
    public static <T> ResourceKey<T> createRegistryKey(ResourceLocation location) {
        return (ResourceKey<T>) KEYS.computeIfAbsent("root/" + location,
                k -> new ResourceKey<>(location));
    }

    public ResourceLocation location() {
        return location;
    }
}
