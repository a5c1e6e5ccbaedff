/*
 * Draws the infected cat with a model built from INFECTED_CAT_NEW_LAYER, rather than any other cat
 * layer, and a single texture. The 0.4 passed to MobRenderer is the shadow radius, between the
 * bunny's 0.3 and the chicken's 0.5.
 */
package com.example.bloodinfection999.client.renderer;

import com.example.bloodinfection999.client.ModModelLayers;
import com.example.bloodinfection999.client.model.InfectedCatModel;
import com.example.bloodinfection999.common.entity.InfectedCatEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the Infected Cat entity.
 * Renders the entity using a custom model and applies the specified texture.
 */
public class InfectedCatRenderer extends MobRenderer<InfectedCatEntity, InfectedCatModel> {
    /**
     * Static, so every cat renderer instance shares this one resource location.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("bloodinfection999", "textures/entity/infected_cat.png");

    public InfectedCatRenderer(EntityRendererProvider.Context context) {
        super(context, new InfectedCatModel(context.m_174023_(ModModelLayers.INFECTED_CAT_NEW_LAYER)), 0.4F);
    }

    @Override
    public ResourceLocation m_5478_(InfectedCatEntity pEntity) {
        // Always the same texture, whatever state pEntity is in.
        return TEXTURE;
    }
}
