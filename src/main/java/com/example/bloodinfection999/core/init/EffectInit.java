/*
 * Registers two mob effects, infected and infection_toxin, in a deferred register for the mod's
 * namespace. Each RegistryObject yields its effect only after Forge's mob-effect registration has
 * run. What each effect does is defined in InfectedEffect and InfectionToxinEffect.
 */
package com.example.bloodinfection999.core.init;

import com.example.bloodinfection999.common.effects.InfectedEffect;
import com.example.bloodinfection999.common.effects.InfectionToxinEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectInit {
    public static final DeferredRegister<MobEffect> EFFECTS =
            DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "bloodinfection999");

    public static final RegistryObject<MobEffect> INFECTED =
            EFFECTS.register("infected", () -> new InfectedEffect());

    public static final RegistryObject<MobEffect> INFECTION_TOXIN =
            EFFECTS.register("infection_toxin", () -> new InfectionToxinEffect());
}
