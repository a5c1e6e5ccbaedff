/*
 * Draws the infected villager from INFECTED_VILLAGER_NEW_LAYER with one texture and hands
 * MobRenderer a 0.5 shadow radius, the same as the pig and sheep.
 */
package com.example.bloodinfection999.client.renderer;

import com.example.bloodinfection999.client.ModModelLayers;
import com.example.bloodinfection999.client.model.InfectedVillagerModel;
import com.example.bloodinfection999.common.entity.InfectedVillagerEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the Infected Villager entity.
 * Renders the entity using a custom model and applies the specified texture.
 */
public class InfectedVillagerRenderer extends MobRenderer<InfectedVillagerEntity, InfectedVillagerModel> {
    /**
     * Looked up once; all villagers share it, so no profession or level changes the look.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("bloodinfection999", "textures/entity/infected_villager.png");

    public InfectedVillagerRenderer(EntityRendererProvider.Context context) {
        super(context, new InfectedVillagerModel(context.m_174023_(ModModelLayers.INFECTED_VILLAGER_NEW_LAYER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(InfectedVillagerEntity pEntity) {
        // pEntity is never read, so every villager gets this texture.
        return TEXTURE;
    }
}
