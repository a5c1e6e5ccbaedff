// Stand-in for Minecraft's VoxelShape: a box inside one block, in block units.
package net.minecraft.world.phys.shapes;

public record VoxelShape(double maxY) {
}
