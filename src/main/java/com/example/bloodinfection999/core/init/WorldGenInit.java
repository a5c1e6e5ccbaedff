/*
 * Registers one world-generation feature, InfectedBlockFeature, in a deferred register for the
 * mod's namespace, passing it NoneFeatureConfiguration.f_67815_. The feature object exists only
 * after Forge's feature registration. This class registers the Feature alone, with no
 * configuration or placement.
 */
package com.example.bloodinfection999.core.init;

import com.example.bloodinfection999.common.worldgen.InfectedBlockFeature;

import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class WorldGenInit {

    public static final DeferredRegister<Feature<?>> FEATURES =
            DeferredRegister.create(ForgeRegistries.FEATURES, "bloodinfection999");

    public static final RegistryObject<InfectedBlockFeature> INFECTED_BLOCK_FEATURE =
            FEATURES.register("infected_block_feature", () ->
                    new InfectedBlockFeature(NoneFeatureConfiguration.f_67815_));

}
