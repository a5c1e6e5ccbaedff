// Stand-in for Forge's RegisterEvent: posted on the mod bus once per registry, while it is being filled.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
    private final IForgeRegistry<?> registry;

    public RegisterEvent(IForgeRegistry<?> registry) {
        this.registry = registry;
    }

    public IForgeRegistry<?> getRegistry() {
        return registry;
    }

    /**
     * Package-private here; Forge's is public and takes a ResourceKey.
     */
    @SuppressWarnings("unchecked")
    <T> void register(IForgeRegistry<T> target, ResourceLocation id, T value) {
        ((ForgeRegistry<T>) target).register(id, value);
    }
}
