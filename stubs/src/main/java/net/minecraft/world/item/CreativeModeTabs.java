// Stand-in for Minecraft's CreativeModeTabs: the keys of the vanilla creative tabs.
package net.minecraft.world.item;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> f_256731_ = create("spawn_eggs");
    public static final ResourceKey<CreativeModeTab> f_256788_ = create("building_blocks");
    public static final ResourceKey<CreativeModeTab> f_256797_ = create("combat");
    public static final ResourceKey<CreativeModeTab> f_256839_ = create("food_and_drinks");
    public static final ResourceKey<CreativeModeTab> f_256968_ = create("ingredients");

    private static ResourceKey<CreativeModeTab> create(String name) {
        return ResourceKey.create(Registries.f_279569_, new ResourceLocation("minecraft", name));
    }

    /** The vanilla tabs the host posts a contents event for. */
    public static List<ResourceKey<CreativeModeTab>> vanillaTabs() {
        // Only five of Minecraft's vanilla tabs exist in this stub.
        return List.of(f_256731_, f_256788_, f_256797_, f_256839_, f_256968_);
    }
}
