/*
 * Draws the infected chicken by building its model from INFECTED_CHICKEN_LAYER and handing it to
 * MobRenderer with a 0.5 shadow radius; every chicken gets the one texture below.
 */
package com.example.bloodinfection999.client.renderer;

import com.example.bloodinfection999.client.ModModelLayers;
import com.example.bloodinfection999.client.model.InfectedChickenModel;
import com.example.bloodinfection999.common.entity.InfectedChickenEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the Infected Chicken entity.
 * Renders the entity using a custom model and applies the specified texture.
 */
public class InfectedChickenRenderer extends MobRenderer<InfectedChickenEntity, InfectedChickenModel> {
    /**
     * Path is relative to the bloodinfection999 namespace, so the file must sit under that
     * namespace's textures/entity folder.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("bloodinfection999", "textures/entity/infected_chicken.png");

    public InfectedChickenRenderer(EntityRendererProvider.Context context) {
        super(context, new InfectedChickenModel(context.m_174023_(ModModelLayers.INFECTED_CHICKEN_LAYER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(InfectedChickenEntity pEntity) {
        // No per-entity choice is made; pEntity goes unused.
        return TEXTURE;
    }
}
