// Stand-in for Minecraft's FluidTags.
package net.minecraft.tags;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

public final class FluidTags {
    /**
     * Only still water is a member; the game's tag also has flowing water.
     */
    public static final TagKey<Fluid> f_13131_ = new TagKey<Fluid>().add(Fluids.WATER); // minecraft:water

    private FluidTags() {
    }
}
