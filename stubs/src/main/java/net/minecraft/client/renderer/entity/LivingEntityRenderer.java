// Stand-in for Minecraft's LivingEntityRenderer: turns, animates and draws a living entity's model.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> {
    protected final M model;

    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
    }

    public M getModel() {
        return model;
    }

    protected void m_7523_(T entity, PoseStack poseStack, float ageInTicks, float rotationYaw, float partialTicks) {
        // Only this yaw turn is applied; Minecraft also tips over dying entities.
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - rotationYaw));
    }

    /** The limb swing follows the entity's horizontal speed; the head looks straight ahead. */
    public void render(T entity, float entityYaw, float partialTicks, PoseStack poseStack, VertexConsumer consumer,
            int packedLight) {
        float ageInTicks = entity.f_19797_ + partialTicks;
        float limbSwingAmount = Math.min(1.0F, (float) entity.m_20184_().m_165924_() * 4.0F);
        // There is no flip here; Minecraft scales by -1, -1, 1 and lowers the model 1.501 blocks
        // before drawing.
        poseStack.pushPose();
        m_7523_(entity, poseStack, ageInTicks, entityYaw, partialTicks);
        model.m_6973_(entity, ageInTicks * limbSwingAmount, limbSwingAmount, ageInTicks, 0.0F, 0.0F);
        model.m_7695_(poseStack, consumer, packedLight, 0, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.popPose();
    }
}
