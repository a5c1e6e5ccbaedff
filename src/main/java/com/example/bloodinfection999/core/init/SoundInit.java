/*
 * Registers two sound events in the mod's namespace through one helper that pairs each register
 * name with a matching ResourceLocation. The private constructor leaves the class with static
 * members only.
 */
package com.example.bloodinfection999.core.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class SoundInit {
    private SoundInit() {
    }

    /**
     * Must stay above INFECTED_SQUISH and INFECTED_SCREECH, because their initializers call
     * register, which uses this field.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "bloodinfection999");

    public static final RegistryObject<SoundEvent> INFECTED_SQUISH =
            register("infectedsquish");

    public static final RegistryObject<SoundEvent> INFECTED_SCREECH =
            register("infectedscreech");

    /**
     * The id is built outside the lambda so the supplier captures it. The same name serves as
     * register key and path, so infectedsquish becomes bloodinfection999:infectedsquish, which
     * must match the sounds definition.
     */
    private static RegistryObject<SoundEvent> register(final String name) {
        final ResourceLocation id = ResourceLocation.fromNamespaceAndPath("bloodinfection999", name);
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(id));
    }
}
