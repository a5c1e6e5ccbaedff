/*
 * Supplies the geometry behind the ModModelLayers keys: when the client fires
 * RegisterLayerDefinitions, each key is paired with a static createBodyLayer builder, which the
 * game calls later to build and bake that layer. It shares its simple name with the
 * renderer-binding class in the parent package, and each is found separately through its own
 * subscriber annotation.
 */
package com.example.bloodinfection999.client.events;

import com.example.bloodinfection999.client.ModModelLayers;
import com.example.bloodinfection999.client.model.InfectedBunnyModel;
import com.example.bloodinfection999.client.model.InfectedCatModel;
import com.example.bloodinfection999.client.model.InfectedChickenModel;
import com.example.bloodinfection999.client.model.InfectedCowModel;
import com.example.bloodinfection999.client.model.InfectedIronGolemModel;
import com.example.bloodinfection999.client.model.InfectedPigModel;
import com.example.bloodinfection999.client.model.InfectedSheepModel;
import com.example.bloodinfection999.client.model.InfectedSquidModel;
import com.example.bloodinfection999.client.model.InfectedVillagerModel;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "bloodinfection999", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents {
    
    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The method reference is stored and invoked later, so each builder must stay static and
        // take no arguments.
        event.registerLayerDefinition(ModModelLayers.INFECTED_CHICKEN_LAYER, InfectedChickenModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.INFECTED_PIG_LAYER, InfectedPigModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.INFECTED_SHEEP_LAYER, InfectedSheepModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.INFECTED_COW_LAYER, InfectedCowModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.INFECTED_VILLAGER_LAYER, InfectedVillagerModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.INFECTED_BUNNY_LAYER, InfectedBunnyModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.INFECTED_CAT_LAYER, InfectedCatModel::createBodyLayer);
        // Cat and villager are each registered twice, under the plain key and the _model key, so
        // either key yields the same geometry.
        event.registerLayerDefinition(ModModelLayers.INFECTED_CAT_NEW_LAYER, InfectedCatModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.INFECTED_VILLAGER_NEW_LAYER, InfectedVillagerModel::createBodyLayer);

        // 铁傀儡与鱿鱼模型
        event.registerLayerDefinition(ModModelLayers.INFECTED_IRON_GOLEM_LAYER, InfectedIronGolemModel::createBodyLayer);
        // The iron golem is registered under both keys in the same way; the squid has only its
        // plain key.
        event.registerLayerDefinition(ModModelLayers.INFECTED_IRON_GOLEM_NEW_LAYER, InfectedIronGolemModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.INFECTED_SQUID_LAYER, InfectedSquidModel::createBodyLayer);

    }

}
