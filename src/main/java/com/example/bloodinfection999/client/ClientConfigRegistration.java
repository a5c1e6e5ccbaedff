package com.example.bloodinfection999.client;

import com.example.bloodinfection999.client.screen.BloodInfectionConfigScreen;

import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.fml.ModLoadingContext;

/**
 * Client-only. Registers the screen that the Mods list's Config button opens; the screen returns
 * to the parent it was opened from.
 */
public final class ClientConfigRegistration {
    private ClientConfigRegistration() {
    }

    /**
     * Only the parent screen is passed on; the Minecraft instance the factory receives is ignored.
     */
    public static void register() {
        ModLoadingContext.get().registerExtensionPoint(ConfigScreenHandler.ConfigScreenFactory.class,
                () -> new ConfigScreenHandler.ConfigScreenFactory(
                        (minecraft, parent) -> new BloodInfectionConfigScreen(parent)));
    }
}
