// Stand-in for Minecraft's BlockState: a block as it stands at a position (blocks here have one state each).
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public boolean m_60713_(Block other) {
        return block == other;
    }

    public boolean m_204336_(TagKey<Block> tag) {
        return tag.contains(block);
    }

    public boolean m_60795_() {
        return block.getProperties().air;
    }

    /** Solid: a block that collides, is not replaceable like a plant, and is no liquid. */
    public boolean m_280296_() {
        BlockBehaviour.Properties p = block.getProperties();
        return p.hasCollision && !p.replaceable && !(block instanceof LiquidBlock);
    }

    public FluidState getFluidState() {
        return block instanceof LiquidBlock liquid ? liquid.getFluid().defaultFluidState() : Fluids.EMPTY.defaultFluidState();
    }
}
