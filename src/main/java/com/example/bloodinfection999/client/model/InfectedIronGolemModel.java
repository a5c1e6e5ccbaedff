/*
 * Builds and animates a two-legged golem mesh with long arms and shoulder tentacles.
 * createBodyLayer places named parts under one root pivot at y 24 on a 64 by 64 texture, and the
 * constructor fetches the moving parts by those names. Each frame the pose method rewrites the
 * head, arm, leg and tentacle rotations from walk and age inputs, and drawing the root draws every
 * child. Arms are driven from the same two phases as the legs, scaled down.
 */
package com.example.bloodinfection999.client.model;

import com.example.bloodinfection999.common.entity.InfectedIronGolemEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;

/**
 * Iron golem model with a broad chest, long heavy arms and tentacles growing from its shoulders.
 */
public class InfectedIronGolemModel extends EntityModel<InfectedIronGolemEntity> {
    /**
     * Root of the part tree; every other field is a direct child of it.
     */
    private final ModelPart infectedirongolem;
    private final ModelPart head;
    private final ModelPart tentacles;
    private final ModelPart arm0;
    private final ModelPart arm1;
    private final ModelPart leg0;
    private final ModelPart leg1;

    public InfectedIronGolemModel(ModelPart root) {
        // Each name must match one added in createBodyLayer; a mismatch leaves the part impossible
        // to find.
        this.infectedirongolem = root.m_171324_("infectedirongolem");
        this.head = this.infectedirongolem.m_171324_("head");
        this.tentacles = this.infectedirongolem.m_171324_("tentacles");
        this.arm0 = this.infectedirongolem.m_171324_("arm0");
        this.arm1 = this.infectedirongolem.m_171324_("arm1");
        this.leg0 = this.infectedirongolem.m_171324_("leg0");
        this.leg1 = this.infectedirongolem.m_171324_("leg1");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The pivot sits at the feet; every child hangs above it with a negative y.
        PartDefinition infectedirongolem = partdefinition.m_171599_("infectedirongolem", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Head with the long nose in the same cube list.
        infectedirongolem.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 25).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F))
                .m_171514_(52, 25).m_171488_(-1.0F, -4.0F, -6.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -28.0F, -2.0F));

        // The box runs from y -14 to 0 above a pivot at -14, so the body fills -28 to -14. The
        // head pivot at -28 rests on its top, and the leg pivots at -14 meet its bottom.
        infectedirongolem.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171488_(-9.0F, -14.0F, -5.5F, 18.0F, 14.0F, 11.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -14.0F, 0.0F));

        // The tentacles share the body's top height at y -28, and their stalks at x -8, 6 and 5
        // stand near the shoulders.
        infectedirongolem.m_171599_("tentacles", CubeListBuilder.m_171558_().m_171514_(52, 31)
                .m_171488_(-8.0F, -6.0F, -1.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171488_(6.0F, -5.0F, 1.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171488_(5.0F, -4.0F, -4.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -28.0F, 0.0F));

        // arm0/leg0 are on the right side, arm1/leg1 on the left. The arms hang almost to the ground.
        infectedirongolem.m_171599_("arm0", CubeListBuilder.m_171558_().m_171514_(32, 25)
                .m_171488_(-2.0F, -2.0F, -3.0F, 4.0F, 26.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-11.0F, -26.0F, 0.0F));
        // The arms are 4 wide around pivots at x ±11, so they span 9 to 13 on each side, flush
        // with the body's edge at 9. Running 26 down from -2, their ends stop at y -2, two above
        // the feet.
        infectedirongolem.m_171599_("arm1", CubeListBuilder.m_171558_().m_171514_(32, 25)
                .m_171488_(-2.0F, -2.0F, -3.0F, 4.0F, 26.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(11.0F, -26.0F, 0.0F));
        CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(0, 43)
                .m_171488_(-3.0F, 0.0F, -2.5F, 6.0F, 14.0F, 5.0F, new CubeDeformation(0.0F));
        // Legs are 14 tall from pivots at y -14, so the feet end at the root's y level.
        infectedirongolem.m_171599_("leg0", leg, PartPose.m_171419_(-4.5F, -14.0F, 0.0F));
        infectedirongolem.m_171599_("leg1", leg, PartPose.m_171419_(4.5F, -14.0F, 0.0F));

        // The sheet is 64 tall because the leg texture starts at v 43.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(InfectedIronGolemEntity entity, float limbSwing, float limbSwingAmount,
            float ageInTicks, float netHeadYaw, float headPitch) {
        // Head angles arrive in degrees and are turned into radians; a net yaw of 90 becomes about
        // 1.5708.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);

        // Each arm swings against the leg on its own side; the heavy arms swing half as far.
        float swing = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // At full stride and limbSwing 0, leg0 swings 1.4 rad and arm0 -0.7 (half of counter), so
        // each arm moves against the leg on its own side.
        float counter = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.leg0.f_104203_ = swing;
        this.leg1.f_104203_ = counter;
        this.arm0.f_104203_ = counter * 0.5F;
        this.arm1.f_104203_ = swing * 0.5F;

        // A faint ±0.08 rad sway about z, repeating about every 63 ticks (2π/0.1); it runs on age
        // alone, so it continues while the golem stands still.
        this.tentacles.f_104205_ = Mth.m_14031_(ageInTicks * 0.1F) * 0.08F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
            int packedOverlay, float red, float green, float blue, float alpha) {
        // Colour and alpha pass straight through to the root, whose draw also covers the body part
        // that has no field.
        infectedirongolem.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
