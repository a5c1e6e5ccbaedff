// Stand-in for Minecraft's LiquidBlock: a block holding a fluid.
package net.minecraft.world.level.block;

import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.phys.shapes.VoxelShape;

public class LiquidBlock extends Block {
    /** The low slab a fluid's surface offers to entities that can stand on it. */
    public static final VoxelShape f_54690_ = new VoxelShape(0.5);

    private final Fluid fluid;

    public LiquidBlock(Fluid fluid, Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    public Fluid getFluid() {
        return fluid;
    }
}
