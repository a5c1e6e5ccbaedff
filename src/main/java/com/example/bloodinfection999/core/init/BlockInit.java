/*
 * Declares the mod's blocks in a deferred block register under the bloodinfection999 namespace.
 * One helper, registerBlock, also adds a block item of the same name to ItemInit's item register
 * for each block. No block or item object is built here. Each supplier runs only when Forge fires
 * the matching registry event, so every RegistryObject is empty until then. Block items read their
 * block through the RegistryObject only inside their own supplier, which works because Forge
 * registers blocks before items.
 */
package com.example.bloodinfection999.core.init;

import com.example.bloodinfection999.common.blocks.InfectedBlock;
import com.example.bloodinfection999.common.blocks.InfectedGrassBlock;
import com.example.bloodinfection999.common.blocks.InfectedLogBlock;
import com.example.bloodinfection999.common.blocks.InfectedPlanksBlock;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {

    /**
     * Every block field below registers into this, and static initializers run in source order.
     * BLOCKS must stay above those fields, or it would still be null when registerBlock is first
     * called.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "bloodinfection999");

    /**
     * The lambda is not run here. The Properties chain and the InfectedBlock are created only when
     * Forge calls the supplier during block registration.
     */
    public static final RegistryObject<Block> INFECTED_BLOCK =
            registerBlock("infected_block",
                    () -> new InfectedBlock(BlockBehaviour.Properties.m_284310_()
                            .m_60978_(1.5F) // hardness
                            .m_60977_())); // requires the correct tool for drops

    /**
     * Log and planks pass the same one-call chain with 2.0F, so any difference between them comes
     * from InfectedLogBlock and InfectedPlanksBlock.
     */
    public static final RegistryObject<Block> INFECTED_LOG =
            registerBlock("infected_log",
                    () -> new InfectedLogBlock(BlockBehaviour.Properties.m_284310_()
                            .m_60978_(2.0F)
                            ));

    public static final RegistryObject<Block> INFECTED_PLANKS =
            registerBlock("infected_planks",
                    () -> new InfectedPlanksBlock(BlockBehaviour.Properties.m_284310_()
                            .m_60978_(2.0F)
                            ));

    /**
     * Unlike the three blocks above, this chain passes no float. Its only argument is a SoundType
     * constant.
     */
    public static final RegistryObject<Block> INFECTED_GRASS =
            registerBlock("infected_grass",
                    () -> new InfectedGrassBlock(BlockBehaviour.Properties.m_284310_()
                            .m_60910_()
                            .m_60966_()
                            .m_280170_()
                            .m_60918_(SoundType.f_56740_)));

    /**
     * Generic in T so callers keep their concrete block type. It registers the supplier into
     * BLOCKS, registers a BlockItem under the same name into ItemInit.ITEMS, and returns the
     * block's RegistryObject. Reusing a name in either register makes that registration fail.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // Register BlockItem so the block appears in inventory
        ItemInit.ITEMS.register(name, () -> new BlockItem(toReturn.get(), new Item.Properties()));
        return toReturn;
    }
}
