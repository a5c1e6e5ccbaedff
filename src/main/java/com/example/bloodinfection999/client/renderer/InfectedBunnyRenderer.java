/*
 * Draws the infected bunny with a model built from INFECTED_BUNNY_LAYER and one fixed texture,
 * giving MobRenderer a 0.3 shadow radius, the smallest among these renderers.
 */
package com.example.bloodinfection999.client.renderer;

import com.example.bloodinfection999.client.ModModelLayers;
import com.example.bloodinfection999.client.model.InfectedBunnyModel;
import com.example.bloodinfection999.common.entity.InfectedBunnyEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class InfectedBunnyRenderer extends MobRenderer<InfectedBunnyEntity, InfectedBunnyModel> {
    /**
     * Built once under the bloodinfection999 namespace and shared by every bunny drawn.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("bloodinfection999", "textures/entity/infected_bunny.png");

    public InfectedBunnyRenderer(EntityRendererProvider.Context context) {
        super(context, new InfectedBunnyModel(context.m_174023_(ModModelLayers.INFECTED_BUNNY_LAYER)), 0.3F);
    }

    @Override
    public ResourceLocation m_5478_(InfectedBunnyEntity pEntity) {
        // pEntity is ignored, so no bunny's state changes its texture.
        return TEXTURE;
    }
}
