// Stand-in for Minecraft's BlockTags; Blocks adds the vanilla members.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public final class BlockTags {
    public static final TagKey<Block> f_13106_ = new TagKey<>(); // minecraft:logs
    public static final TagKey<Block> f_13090_ = new TagKey<>(); // minecraft:planks

    private BlockTags() {
    }
}
