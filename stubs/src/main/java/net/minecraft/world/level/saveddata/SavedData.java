// Stand-in for Minecraft's SavedData: data a level keeps, and would save when marked dirty.
package net.minecraft.world.level.saveddata;

import net.minecraft.nbt.CompoundTag;

public abstract class SavedData {
    public abstract CompoundTag m_7176_(CompoundTag tag);

    /** The stand-in keeps saved data in memory only, so there is nothing to mark. */
    public void m_77762_() {
    }
}
