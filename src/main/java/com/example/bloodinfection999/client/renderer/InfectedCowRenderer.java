/*
 * Draws the infected cow with InfectedCowModel typed to InfectedCowEntity, built from
 * INFECTED_COW_LAYER, plus a fixed texture and a 0.7 shadow radius.
 */
package com.example.bloodinfection999.client.renderer;

import com.example.bloodinfection999.client.ModModelLayers;
import com.example.bloodinfection999.client.model.InfectedCowModel;
import com.example.bloodinfection999.common.entity.InfectedCowEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Renderer for the Infected Cow entity.
 * Renders the entity using a custom model and applies the specified texture.
 */
public class InfectedCowRenderer extends MobRenderer<InfectedCowEntity, InfectedCowModel<InfectedCowEntity>> {
    /**
     * Resolved once when the class loads and reused for every cow.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("bloodinfection999", "textures/entity/infected_cow.png");

    public InfectedCowRenderer(EntityRendererProvider.Context context) {
        // The diamond lets the model's type argument be inferred as InfectedCowEntity from the
        // declared MobRenderer type.
        super(context, new InfectedCowModel<>(context.m_174023_(ModModelLayers.INFECTED_COW_LAYER)), 0.7F);
    }

    @Override
    public ResourceLocation m_5478_(InfectedCowEntity pEntity) {
        // pEntity is unused; all cows share the texture.
        return TEXTURE;
    }
}
