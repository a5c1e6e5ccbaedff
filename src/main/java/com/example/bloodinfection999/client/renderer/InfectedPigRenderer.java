/*
 * Draws the infected pig with a model built from INFECTED_PIG_LAYER, a single texture and a 0.5
 * shadow radius passed to MobRenderer.
 */
package com.example.bloodinfection999.client.renderer;

import com.example.bloodinfection999.client.ModModelLayers;
import com.example.bloodinfection999.client.model.InfectedPigModel;
import com.example.bloodinfection999.common.entity.InfectedPigEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class InfectedPigRenderer extends MobRenderer<InfectedPigEntity, InfectedPigModel> {
    /**
     * Static and final, so every pig renderer points at the same resource.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("bloodinfection999", "textures/entity/infected_pig.png");

    public InfectedPigRenderer(EntityRendererProvider.Context context) {
        super(context, new InfectedPigModel(context.m_174023_(ModModelLayers.INFECTED_PIG_LAYER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(InfectedPigEntity pEntity) {
        // No per-pig variation: pEntity is ignored.
        return TEXTURE;
    }
}
