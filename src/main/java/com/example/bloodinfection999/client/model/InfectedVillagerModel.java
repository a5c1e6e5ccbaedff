/*
 * Builds and animates an upright villager mesh with a nose, swinging arms and tentacles that stick
 * out backward. createBodyLayer places named parts under one root pivot at y 24 on a 64 by 64
 * texture, and the constructor fetches the moving parts by those names, reaching the nose through
 * the head. Each frame the pose method rewrites the head, nose, arm, leg and tentacle rotations
 * from walk and age inputs, and drawing the root draws every child.
 */
package com.example.bloodinfection999.client.model;

import com.example.bloodinfection999.common.entity.InfectedVillagerEntity;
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
 * Villager model with a big nose, free swinging arms and tentacles bursting from its back.
 */
public class InfectedVillagerModel extends EntityModel<InfectedVillagerEntity> {
    /**
     * Root of the part tree; head, tentacles, arms and legs hang directly under it.
     */
    private final ModelPart infectedvillager;
    private final ModelPart head;
    private final ModelPart nose;
    private final ModelPart tentacles;
    private final ModelPart arm0;
    private final ModelPart arm1;
    private final ModelPart leg0;
    private final ModelPart leg1;

    /**
     * nose lives under head, so it turns with it.
     */
    public InfectedVillagerModel(ModelPart root) {
        // Each name must match one added in createBodyLayer; nose can only be found through head,
        // the part it was added to.
        this.infectedvillager = root.m_171324_("infectedvillager");
        this.head = this.infectedvillager.m_171324_("head");
        this.nose = this.head.m_171324_("nose");
        this.tentacles = this.infectedvillager.m_171324_("tentacles");
        this.arm0 = this.infectedvillager.m_171324_("arm0");
        this.arm1 = this.infectedvillager.m_171324_("arm1");
        this.leg0 = this.infectedvillager.m_171324_("leg0");
        this.leg1 = this.infectedvillager.m_171324_("leg1");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The pivot sits at the feet; every child hangs above it with a negative y.
        PartDefinition infectedvillager = partdefinition.m_171599_("infectedvillager", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // The parts stack without gaps: the head fills y -34 to -24, the body -24 to -12 and the
        // legs -12 to 0.
        PartDefinition head = infectedvillager.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -24.0F, 0.0F));
        // In head space the nose spans y -3 to 1, so it pokes one below the head's bottom. Its z
        // range of -6 to -4 puts it just in front of the face at -4.
        head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(24, 0)
                .m_171488_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -2.0F, 0.0F));

        infectedvillager.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 18)
                .m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -24.0F, 0.0F));

        // The body's back is at z 3, and the stalks start at the pivot there and run 5 along z, so
        // they jut straight out behind.
        infectedvillager.m_171599_("tentacles", CubeListBuilder.m_171558_().m_171514_(28, 18)
                .m_171488_(-3.0F, -2.0F, 0.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171488_(1.0F, 1.0F, 0.0F, 1.0F, 1.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -19.0F, 3.0F));

        // arm0/leg0 are on the right side, arm1/leg1 on the left.
        infectedvillager.m_171599_("arm0", CubeListBuilder.m_171558_().m_171514_(32, 0)
                .m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-5.0F, -22.0F, 0.0F));
        // arm1's box from -1 to 3 around x 5 spans 4 to 8, and arm0 mirrors it at -8 to -4, so
        // both sit flush against the body's sides at ±4.
        infectedvillager.m_171599_("arm1", CubeListBuilder.m_171558_().m_171514_(32, 0)
                .m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(5.0F, -22.0F, 0.0F));
        CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(48, 0)
                .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F));
        // Legs are 12 tall from pivots at y -12, so the feet end at the root's y level.
        infectedvillager.m_171599_("leg0", leg, PartPose.m_171419_(-2.0F, -12.0F, 0.0F));
        infectedvillager.m_171599_("leg1", leg, PartPose.m_171419_(2.0F, -12.0F, 0.0F));

        // The sheet is 64 tall so the body texture at v 18 fits.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(InfectedVillagerEntity entity, float limbSwing, float limbSwingAmount,
            float ageInTicks, float netHeadYaw, float headPitch) {
        // Head angles arrive in degrees and are turned into radians; a net yaw of 90 becomes about
        // 1.5708.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        // The nose adds ±0.05 rad about z on top of the head's turn, repeating about every 21
        // ticks (2π/0.3).
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        // A slight twitch of the nose.
        this.nose.f_104205_ = Mth.m_14031_(ageInTicks * 0.3F) * 0.05F;

        // Each arm swings against the leg on its own side.
        float swing = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // At full stride and limbSwing 0, leg0 and arm1 get 1.4 rad while leg1 and arm0 get -1.4,
        // so each arm moves against the leg beside it.
        float counter = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.leg0.f_104203_ = swing;
        this.leg1.f_104203_ = counter;
        this.arm0.f_104203_ = counter;
        this.arm1.f_104203_ = swing;

        // The tentacles point along z, so turning them about y sweeps them left and right by up to
        // ±0.2 rad, repeating about every 42 ticks.
        this.tentacles.f_104204_ = Mth.m_14031_(ageInTicks * 0.15F) * 0.2F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
            int packedOverlay, float red, float green, float blue, float alpha) {
        // Colour and alpha pass straight through to the root, whose draw also covers the body part
        // that has no field.
        infectedvillager.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
