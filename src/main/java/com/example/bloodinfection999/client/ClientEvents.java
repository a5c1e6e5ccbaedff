/*
 * Binds each infected entity type to its renderer on the client; the Dist.CLIENT subscriber flag
 * keeps this class, and the renderer classes it references, from loading on a dedicated server.
 */
package com.example.bloodinfection999.client;

import com.example.bloodinfection999.client.renderer.InfectedBunnyRenderer;
import com.example.bloodinfection999.client.renderer.InfectedCatRenderer;
import com.example.bloodinfection999.client.renderer.InfectedChickenRenderer;
import com.example.bloodinfection999.client.renderer.InfectedCowRenderer;
import com.example.bloodinfection999.client.renderer.InfectedIronGolemRenderer;
import com.example.bloodinfection999.client.renderer.InfectedPigRenderer;
import com.example.bloodinfection999.client.renderer.InfectedSheepRenderer;
import com.example.bloodinfection999.client.renderer.InfectedSquidRenderer;
import com.example.bloodinfection999.client.renderer.InfectedVillagerRenderer;
import com.example.bloodinfection999.core.init.EntityInit;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/* ====================== 客户端事件 ====================== */
@Mod.EventBusSubscriber(modid = "bloodinfection999", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        // Setup handlers can run in parallel, so the renderer bindings go through enqueueWork,
        // which defers the lambda to the main thread.
        event.enqueueWork(() -> {
            // Each get() resolves an entity type registered earlier through EntityInit, and each
            // renderer factory is stored and called later with the renderer context when renderers
            // are built; an infected type without a line here gets no renderer.
            EntityRenderers.m_174036_(EntityInit.INFECTED_BUNNY.get(), InfectedBunnyRenderer::new);
            EntityRenderers.m_174036_(EntityInit.INFECTED_CAT.get(), InfectedCatRenderer::new);
            EntityRenderers.m_174036_(EntityInit.INFECTED_CHICKEN.get(), InfectedChickenRenderer::new);
            EntityRenderers.m_174036_(EntityInit.INFECTED_COW.get(), InfectedCowRenderer::new);
            EntityRenderers.m_174036_(EntityInit.INFECTED_PIG.get(), InfectedPigRenderer::new);
            EntityRenderers.m_174036_(EntityInit.INFECTED_SHEEP.get(), InfectedSheepRenderer::new);
            EntityRenderers.m_174036_(EntityInit.INFECTED_VILLAGER.get(), InfectedVillagerRenderer::new);
            EntityRenderers.m_174036_(EntityInit.INFECTED_IRON_GOLEM.get(), InfectedIronGolemRenderer::new);
            EntityRenderers.m_174036_(EntityInit.INFECTED_SQUID.get(), InfectedSquidRenderer::new);
        });
    }

}
