// Stand-in for Minecraft's Blocks: the vanilla blocks the mod and the host world use.
package net.minecraft.world.level.block;

import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_().air());
    public static final Block f_50069_ = new Block(Properties.m_284310_().m_60978_(1.5F));
    public static final Block f_50493_ = new Block(Properties.m_284310_().m_60978_(0.5F));
    public static final Block f_50440_ = new Block(Properties.m_284310_().m_60978_(0.6F));
    public static final Block f_50034_ = new Block(Properties.m_284310_().m_60910_().m_60966_().m_280170_());
    public static final Block f_49999_ = new Block(Properties.m_284310_().m_60978_(2.0F));
    public static final Block f_50705_ = new Block(Properties.m_284310_().m_60978_(2.0F));
    public static final Block WATER = new LiquidBlock(Fluids.WATER, Properties.m_284310_().m_60910_().m_280170_());

    static {
        // Tags are filled in code here, whereas Minecraft fills block tags from data packs.
        BlockTags.f_13106_.add(f_49999_);
        BlockTags.f_13090_.add(f_50705_);
    }

    private Blocks() {
    }
}
