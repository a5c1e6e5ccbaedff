/*
 * Draws the infected iron golem from INFECTED_IRON_GOLEM_NEW_LAYER with one texture. The 0.7
 * shadow radius ties with the cow's as the largest in these renderers.
 */
package com.example.bloodinfection999.client.renderer;

import com.example.bloodinfection999.client.ModModelLayers;
import com.example.bloodinfection999.client.model.InfectedIronGolemModel;
import com.example.bloodinfection999.common.entity.InfectedIronGolemEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the Infected Iron Golem entity.
 * Renders the entity using a custom model and applies the specified texture.
 */
public class InfectedIronGolemRenderer extends MobRenderer<InfectedIronGolemEntity, InfectedIronGolemModel> {
    /**
     * One static location under the bloodinfection999 namespace, shared by all golems.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("bloodinfection999", "textures/entity/infected_iron_golem.png");

    public InfectedIronGolemRenderer(EntityRendererProvider.Context context) {
        // The model must be built from the NEW_LAYER entry; any other layer's parts may not match
        // what InfectedIronGolemModel expects.
        super(context, new InfectedIronGolemModel(context.m_174023_(ModModelLayers.INFECTED_IRON_GOLEM_NEW_LAYER)), 0.7F);
    }

    @Override
    public ResourceLocation m_5478_(InfectedIronGolemEntity pEntity) {
        // Returned for every golem; pEntity is not read.
        return TEXTURE;
    }
}
