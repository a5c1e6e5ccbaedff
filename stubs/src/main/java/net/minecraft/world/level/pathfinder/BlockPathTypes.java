// Stand-in for Minecraft's BlockPathTypes: the kinds of ground a path-finder weighs.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
    WALKABLE, WATER, WATER_BORDER
}
