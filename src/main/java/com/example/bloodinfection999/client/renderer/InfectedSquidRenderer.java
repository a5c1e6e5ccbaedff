/*
 * Draws the infected squid from INFECTED_SQUID_LAYER with one texture and a 0.6 shadow radius. It
 * replaces the pose step m_7523_ with its own, so the body turns to face rotationYaw and leans by
 * the entity's stored body rotations.
 */
package com.example.bloodinfection999.client.renderer;

import com.example.bloodinfection999.client.ModModelLayers;
import com.example.bloodinfection999.client.model.InfectedSquidModel;
import com.example.bloodinfection999.common.entity.InfectedSquidEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

public class InfectedSquidRenderer extends MobRenderer<InfectedSquidEntity, InfectedSquidModel> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("bloodinfection999", "textures/entity/infected_squid.png");

    public InfectedSquidRenderer(EntityRendererProvider.Context context) {
        super(context, new InfectedSquidModel(context.m_174023_(ModModelLayers.INFECTED_SQUID_LAYER)), 0.6F);
    }

    @Override
    public ResourceLocation m_5478_(InfectedSquidEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7523_(InfectedSquidEntity entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        // Each angle mixes the previous value (xBodyRotO, zBodyRotO) with the current one by
        // partialTicks, so the lean follows frame time between ticks.
        float xRot = Mth.m_14179_(partialTicks, entity.xBodyRotO, entity.xBodyRot);
        float zRot = Mth.m_14179_(partialTicks, entity.zBodyRotO, entity.zBodyRot);

        // Super is not called. The stack is lifted 0.5, turned 180 minus rotationYaw (a yaw of 30
        // gives 150 degrees), then tilted. It is dropped 1.2 last, so all rotations pivot 0.5
        // above the origin and the model ends 0.7 below where it started.
        poseStack.m_252880_(0.0F, 0.5F, 0.0F);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - rotationYaw));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(xRot));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(zRot));
        poseStack.m_252880_(0.0F, -1.2F, 0.0F);
    }
}
