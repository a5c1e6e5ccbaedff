// Stand-in for Forge's IForgeRegistry: entries by id.
package net.minecraftforge.registries;

import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Declares only four of Forge's many registry methods.
 */
public interface IForgeRegistry<T> {
    ResourceKey<Registry<T>> getRegistryKey();

    @Nullable
    T getValue(ResourceLocation id);

    @Nullable
    ResourceLocation getKey(T value);


    Set<ResourceLocation> getKeys();
}
