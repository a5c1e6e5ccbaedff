/*
 * Checks what mod loading leaves behind: each public RegistryObject field on the init classes
 * resolves to the same instance in its Forge registry under the bloodinfection999 namespace, and
 * each block also gets an item. It also checks the common config file name, the spread game rule
 * defaulting to true, and a brewing recipe that gives the cure potion.
 */
package com.example.bloodinfection999;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.example.bloodinfection999.core.init.BlockInit;
import com.example.bloodinfection999.core.init.CreativeTabInit;
import com.example.bloodinfection999.core.init.EffectInit;
import com.example.bloodinfection999.core.init.EntityInit;
import com.example.bloodinfection999.core.init.ItemInit;
import com.example.bloodinfection999.core.init.ModGameRules;
import com.example.bloodinfection999.core.init.SoundInit;
import com.example.bloodinfection999.core.init.WorldGenInit;
import java.lang.reflect.Field;
import java.util.Map;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.fml.config.ConfigTracker;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @Test
    void loadingFillsEveryRegistryAndRegistersConfigRuleAndBrewing() throws Exception {
        TestWorld.load(Dist.DEDICATED_SERVER);

        Map<Class<?>, IForgeRegistry<?>> registries = Map.of(
                BlockInit.class, ForgeRegistries.BLOCKS, ItemInit.class, ForgeRegistries.ITEMS,
                EffectInit.class, ForgeRegistries.MOB_EFFECTS, EntityInit.class, ForgeRegistries.ENTITY_TYPES,
                SoundInit.class, ForgeRegistries.SOUND_EVENTS, WorldGenInit.class, ForgeRegistries.FEATURES,
                CreativeTabInit.class, ForgeRegistries.CREATIVE_MODE_TABS);
        int checked = 0;
        for (var entry : registries.entrySet()) {
            // getFields returns public fields only, including inherited ones.
            for (Field field : entry.getKey().getFields()) {
                // The fields are static, so get(null) reads them, and any field that is not a
                // RegistryObject is skipped.
                if (field.get(null) instanceof RegistryObject<?> object) {
                    assertEquals("bloodinfection999", object.getId().getNamespace());
                    // assertSame requires the registry to hold the very instance the field
                    // supplies, not an equal copy.
                    assertSame(object.get(), entry.getValue().getValue(object.getId()), object.getId().toString());
                    checked++;
                }
            }
        }
        // 4 blocks, 25 items, 2 effects, 9 entity types, 2 sounds, 1 feature and 1 tab make 44;
        // adding or dropping a field breaks this total.
        assertEquals(4 + 25 + 2 + 9 + 2 + 1 + 1, checked);
        // Each block also got its item under the same id.
        for (Field field : BlockInit.class.getFields()) {
            if (field.get(null) instanceof RegistryObject<?> block) {
                // Block items are looked up by the block's id because they are not counted among
                // ItemInit's fields.
                assertNotNull(ForgeRegistries.ITEMS.getValue(block.getId()), block.getId().toString());
            }
        }

        assertEquals("bloodinfection999-common.toml", ConfigTracker.INSTANCE.getConfigFileName("bloodinfection999", ModConfig.Type.COMMON));
        // A fresh GameRules shows the rule's default value, before any world changes it.
        assertTrue(new GameRules().m_46207_(ModGameRules.RULE_DO_INFECTION_SPREAD));
        // Brewing INFECTED_FLESH into this vanilla base stack must produce the cure potion.
        ItemStack brewed = BrewingRecipeRegistry.getOutput(new ItemStack(Items.f_42589_), new ItemStack(ItemInit.INFECTED_FLESH.get()));
        assertSame(ItemInit.CURE_POTION.get(), brewed.m_41720_());
    }
}
