// Stand-in for Minecraft's CollisionContext: collision questions asked on behalf of an entity.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;

public interface CollisionContext {
    boolean m_6513_(VoxelShape shape, BlockPos pos, boolean canAscend);

    static CollisionContext m_82750_(Entity entity) {
        // The entity is above a shape when its feet are over the shape's top within that block.
        return (shape, pos, canAscend) -> entity.m_20186_() > pos.m_123342_() + shape.maxY() - 1.0E-5;
    }
}
