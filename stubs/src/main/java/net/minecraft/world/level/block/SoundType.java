// Stand-in for Minecraft's SoundType: the sound set of a block.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType f_56740_ = new SoundType("grass");
}
