/*
 * Draws the infected sheep with InfectedSheepModel typed to InfectedSheepEntity, built from
 * INFECTED_SHEEP_LAYER, using one texture and a 0.5 shadow radius.
 */
package com.example.bloodinfection999.client.renderer;

import com.example.bloodinfection999.client.ModModelLayers;
import com.example.bloodinfection999.client.model.InfectedSheepModel;
import com.example.bloodinfection999.common.entity.InfectedSheepEntity;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class InfectedSheepRenderer extends MobRenderer<InfectedSheepEntity, InfectedSheepModel<InfectedSheepEntity>> {
    /**
     * Shared by every sheep; there is no separate wool texture here.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("bloodinfection999", "textures/entity/infected_sheep.png");

    public InfectedSheepRenderer(EntityRendererProvider.Context context) {
        // The diamond takes InfectedSheepEntity as the model's type argument from the class
        // declaration.
        super(context, new InfectedSheepModel<>(context.m_174023_(ModModelLayers.INFECTED_SHEEP_LAYER)), 0.5F);
    }

    @Override
    public ResourceLocation m_5478_(InfectedSheepEntity pEntity) {
        // Constant result, with pEntity unused.
        return TEXTURE;
    }
}
