// Stand-in for Minecraft's Tag: a value a CompoundTag can hold.
package net.minecraft.nbt;

public interface Tag {
}
