/*
 * Registers one creative-mode tab for the mod and fills it from the RegistryObjects in ItemInit
 * and BlockInit. The tab is built only when Forge fires this register's event. Its icon supplier
 * and item lambda call get() on those objects, so they must run only after items and blocks have
 * been registered. The tab lists every ItemInit field and all four BlockInit blocks. A new item or
 * block shows up in the tab only if a line for it is added here.
 */
package com.example.bloodinfection999.core.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabInit {

    /**
     * Unlike the other registers in this package, this one is created from a Registries key rather
     * than a ForgeRegistries object. It still only takes effect once attached to the mod event
     * bus.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "bloodinfection999");

    /**
     * The tab's title comes from the string passed to Component.m_237115_, in
     * itemGroup.<modid>.<tab> form, which needs a matching entry in the language files. The icon
     * is an ItemStack of INFECTED_FLESH, created each time the icon supplier is called.
     */
    public static final RegistryObject<CreativeModeTab> BLOOD_INFECTION_TAB =
            CREATIVE_MODE_TABS.register("blood_infection_tab", () ->
                    CreativeModeTab.builder()
                            .m_257737_(() -> new ItemStack(ItemInit.INFECTED_FLESH.get())) // Tab icon
                            .m_257941_(Component.m_237115_("itemGroup.bloodinfection999.blood_infection_tab"))
                            .m_257501_((pParameters, pOutput) -> {
                                // Entries go in as spawn eggs, the cure potion, flesh, apple,
                                // handle, ingot, the swords, the armor set, the starter paper,
                                // then the blocks. Reordering these calls reorders the tab.
                                pOutput.m_246326_(ItemInit.INFECTED_CHICKEN_SPAWN_EGG.get());
                                pOutput.m_246326_(ItemInit.INFECTED_PIG_SPAWN_EGG.get());
                                pOutput.m_246326_(ItemInit.INFECTED_SHEEP_SPAWN_EGG.get());
                                pOutput.m_246326_(ItemInit.INFECTED_COW_SPAWN_EGG.get());
                                pOutput.m_246326_(ItemInit.INFECTED_VILLAGER_SPAWN_EGG.get());
                                pOutput.m_246326_(ItemInit.INFECTED_BUNNY_SPAWN_EGG.get());
                                pOutput.m_246326_(ItemInit.INFECTED_CAT_SPAWN_EGG.get());
                                pOutput.m_246326_(ItemInit.INFECTED_IRON_GOLEM_SPAWN_EGG.get());
                                pOutput.m_246326_(ItemInit.INFECTED_SQUID_SPAWN_EGG.get());
                                pOutput.m_246326_(ItemInit.CURE_POTION.get());
                                pOutput.m_246326_(ItemInit.INFECTED_FLESH.get());
                                pOutput.m_246326_(ItemInit.INFECTED_APPLE.get());
                                pOutput.m_246326_(ItemInit.HANDLE.get());
                                pOutput.m_246326_(ItemInit.INFECTED_INGOT.get());
                                pOutput.m_246326_(ItemInit.INFECTED_SWORD.get());
                                pOutput.m_246326_(ItemInit.WOODEN_LONGSWORD.get());
                                pOutput.m_246326_(ItemInit.STONE_LONGSWORD.get());
                                pOutput.m_246326_(ItemInit.IRON_LONGSWORD.get());
                                pOutput.m_246326_(ItemInit.DIAMOND_LONGSWORD.get());
                                pOutput.m_246326_(ItemInit.NETHERITE_LONGSWORD.get());
                                pOutput.m_246326_(ItemInit.INFECTED_HELMET.get());
                                pOutput.m_246326_(ItemInit.INFECTED_CHESTPLATE.get());
                                pOutput.m_246326_(ItemInit.INFECTED_LEGGINGS.get());
                                pOutput.m_246326_(ItemInit.INFECTED_BOOTS.get());
                                pOutput.m_246326_(ItemInit.STARTER_PAPER.get());
                                // Blocks go through m_5456_() on the block instead of through
                                // ItemInit fields, because BlockInit.registerBlock keeps no field
                                // for the BlockItems it creates.
                                pOutput.m_246326_(BlockInit.INFECTED_BLOCK.get().m_5456_());
                                pOutput.m_246326_(BlockInit.INFECTED_LOG.get().m_5456_());
                                pOutput.m_246326_(BlockInit.INFECTED_PLANKS.get().m_5456_());
                                pOutput.m_246326_(BlockInit.INFECTED_GRASS.get().m_5456_());
                            }).m_257652_()
            );
}
