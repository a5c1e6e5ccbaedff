/*
 * Defines the infected chicken's geometry and animation. createBodyLayer builds a tree rooted at
 * "infectedchicken", with body, head, legs and one wing as children and a tentacle group under the
 * body. The constructor then looks the baked parts up by those same names, so renaming a child in
 * the builder means renaming it in the constructor too. The animation method sets joint rotations
 * each frame from walk and look values, and the render method draws only the root, which carries
 * every child with it.
 */
package com.example.bloodinfection999.client.model;

import com.example.bloodinfection999.common.entity.InfectedChickenEntity;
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

public class InfectedChickenModel extends EntityModel<InfectedChickenEntity> {
    private final ModelPart infectedchicken;
    private final ModelPart body;
    private final ModelPart tentacles;
    private final ModelPart tentacle1;
    private final ModelPart tentacle2;
    private final ModelPart tentacle3;
    private final ModelPart head;
    private final ModelPart comb;
    private final ModelPart beak;
    private final ModelPart leg0;
    private final ModelPart leg1;
    private final ModelPart wing0;

    /**
     * Looks parts up parent before child: tentacle1 to 3 are found under tentacles, which sits
     * under body, so moving a part to another parent in the builder means changing this lookup
     * chain.
     */
    public InfectedChickenModel(ModelPart root) {
        this.infectedchicken = root.m_171324_("infectedchicken");
        this.body = this.infectedchicken.m_171324_("body");
        this.tentacles = this.body.m_171324_("tentacles");
        this.tentacle1 = this.tentacles.m_171324_("tentacle1");
        this.tentacle2 = this.tentacles.m_171324_("tentacle2");
        this.tentacle3 = this.tentacles.m_171324_("tentacle3");
        this.head = this.infectedchicken.m_171324_("head");
        this.comb = this.head.m_171324_("comb");
        this.beak = this.head.m_171324_("beak");
        this.leg0 = this.infectedchicken.m_171324_("leg0");
        this.leg1 = this.infectedchicken.m_171324_("leg1");
        this.wing0 = this.infectedchicken.m_171324_("wing0");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();

        // The root only carries a pose offset of 24 on y; every part below is placed relative to
        // its parent, so the body sits 8 units above the root and the head 9.
        PartDefinition infectedchicken = partdefinition.m_171599_("infectedchicken",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // 身体 - 添加了旋转的部分
        PartDefinition body = infectedchicken.m_171599_("body",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(0.0F, -8.0F, 0.0F));

        // 添加旋转的关节部分（这些会随着身体一起旋转）
        body.m_171599_("body2_r1",
                CubeListBuilder.m_171558_().m_171514_(0, 9)
                        .m_171488_(-4.0F, -4.0F, 0.0F, 4.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 3.0F, 0.0F, 1.5708F, 0.0F, -0.2182F));

        // The two _r1 cubes carry the 1.5708 rad (quarter-turn) tilt of the body halves; they are
        // not looked up in the constructor and simply follow the body's pose.
        body.m_171599_("body1_r1",
                CubeListBuilder.m_171558_().m_171514_(0, 9)
                        .m_171488_(0.0F, -4.0F, -3.0F, 4.0F, 8.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, 0.0F, 0.0F, 1.5708F, 0.0F, 0.0F));

        // 触手（跟随腿部动画）- 作为身体的子部件
        PartDefinition tentacles = body.m_171599_("tentacles",
                CubeListBuilder.m_171558_()
                        .m_171514_(0, 24).m_171488_(-1.0F, -5.0F, 0.0F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 24).m_171488_(-0.7F, -4.0F, 2.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F))
                        .m_171514_(0, 24).m_171488_(-2.0F, -4.0F, -2.0F, 1.0F, 6.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // 触手1
        PartDefinition tentacle1 = tentacles.m_171599_("tentacle1",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-0.5F, -4.0F, 0.6F));

        // Each tentacle keeps its visible tip in an _r1 child with its own small tilt, such as
        // -0.2618 rad here, so the pivot set on tentacle1 itself stays unrotated.
        tentacle1.m_171599_("tentacletop1_r1",
                CubeListBuilder.m_171558_().m_171514_(8, 27)
                        .m_171488_(-0.7102F, -3.9224F, 0.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.4F, 0.0F, -0.6F, 0.0F, 0.0F, -0.2618F));

        // 触手2
        PartDefinition tentacle2 = tentacles.m_171599_("tentacle2",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-1.4F, -3.5F, -1.4F));

        tentacle2.m_171599_("tentacletop2_r1",
                CubeListBuilder.m_171558_().m_171514_(8, 27)
                        .m_171488_(-0.6034F, -2.0522F, -0.4F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -0.4F, -0.2F, 0.0F, 0.0F, 0.1309F));

        // 触手3
        PartDefinition tentacle3 = tentacles.m_171599_("tentacle3",
                CubeListBuilder.m_171558_(),
                PartPose.m_171419_(-0.1F, -3.6F, 2.7F));

        tentacle3.m_171599_("tentacletop3_r1",
                CubeListBuilder.m_171558_().m_171514_(8, 27)
                        .m_171488_(-1.0F, -2.0F, 0.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.4F, -0.3F, -0.7F, -0.1745F, 0.0F, -0.0436F));

        // 头部
        PartDefinition head = infectedchicken.m_171599_("head",
                CubeListBuilder.m_171558_().m_171514_(0, 0)
                        .m_171488_(-2.0F, -6.0F, -2.0F, 4.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -9.0F, -4.0F));

        // Comb and beak sit at the head's pivot with zero offset, so they turn with every head
        // rotation.
        head.m_171599_("comb",
                CubeListBuilder.m_171558_().m_171514_(14, 4)
                        .m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        head.m_171599_("beak",
                CubeListBuilder.m_171558_().m_171514_(14, 0)
                        .m_171488_(-2.0F, -4.0F, -4.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, 0.0F, 0.0F));

        // 腿部
        infectedchicken.m_171599_("leg0",
                CubeListBuilder.m_171558_().m_171514_(26, 0)
                        .m_171488_(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-2.0F, -5.0F, 1.0F));

        // leg1 reuses leg0's cube and UVs, 3 units to the side at the same pivot height of -5.
        infectedchicken.m_171599_("leg1",
                CubeListBuilder.m_171558_().m_171514_(26, 0)
                        .m_171488_(-1.0F, 0.0F, -3.0F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(1.0F, -5.0F, 1.0F));

        // 翅膀
        infectedchicken.m_171599_("wing0",
                CubeListBuilder.m_171558_().m_171514_(24, 13)
                        .m_171488_(7.0F, 0.0F, -3.0F, 1.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(-3.0F, -11.0F, 0.0F));

        // The UV origins above, up to (26, 0) and (24, 13), are laid out on a 64 by 32 texture.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    /**
     * Called before each render; both branches write every rotation they animate, so no value from
     * an earlier frame lingers.
     */
    @Override
    public void m_6973_(InfectedChickenEntity entity, float limbSwing, float limbSwingAmount,
            float ageInTicks, float netHeadYaw, float headPitch) {
        // Look angles arrive in degrees and are converted to radians; a yaw of 90 gives 90 × π/180
        // ≈ 1.5708.
        float yawRadian = netHeadYaw * ((float) Math.PI / 180F);
        float pitchRadian = headPitch * ((float) Math.PI / 180F);

        // Head rotation
        this.head.f_104204_ = yawRadian;
        this.head.f_104203_ = pitchRadian;

        // Walking needs both a swing amount above 0.08 and a motion value above 0.00001; a
        // leftover swing of 0.05, or a swing of 0.5 with a motion value of 0, takes the idle
        // branch and the legs snap to zero.
        boolean isMoving = limbSwingAmount > 0.08F && entity.m_20184_().m_165925_() > 0.00001;

        if (isMoving) {
            this.leg0.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
            // Adding π to leg1's argument puts it half a cycle off leg0, so the legs alternate;
            // the 1.4 factor is scaled by the swing amount, giving 0.7 rad at an amount of 0.5.
            this.leg1.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
            this.wing0.f_104205_ = Mth.m_14031_(limbSwing * 0.6662F) * 0.22F * limbSwingAmount;

            // Tentacle sway mixes a time term, which keeps moving at any walk speed, with a walk
            // term scaled by 0.08 and the swing amount, so the walk part fades as the chicken
            // slows.
            float tentacleSwing = Mth.m_14031_(ageInTicks * 0.45F) * 0.1F
                    + Mth.m_14089_(limbSwing * 0.7F) * 0.08F * limbSwingAmount;
            this.tentacles.f_104203_ = tentacleSwing;

            this.tentacles.f_104205_ = Mth.m_14089_(ageInTicks * 0.35F) * 0.12F;
        } else {
            this.leg0.f_104203_ = 0.0F;
            this.leg1.f_104203_ = 0.0F;
            this.wing0.f_104205_ = 0.0F;
            // The idle branch overwrites the head angles set above with the same look values plus
            // a slow drift of up to 0.06 rad pitch (about 3.4°) and 0.04 rad yaw.
            this.head.f_104203_ = pitchRadian + Mth.m_14031_(ageInTicks * 0.12F) * 0.06F;
            this.head.f_104204_ = yawRadian + Mth.m_14089_(ageInTicks * 0.10F) * 0.04F;

            // Idle tentacle sway depends only on age, at slower rates than while walking, with
            // 0.07 on both axes.
            this.tentacles.f_104203_ = Mth.m_14031_(ageInTicks * 0.16F) * 0.07F;
            this.tentacles.f_104205_ = Mth.m_14089_(ageInTicks * 0.14F) * 0.07F;
        }
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
            int packedOverlay, float red, float green, float blue, float alpha) {
        // Drawing the root draws the whole tree, since each part renders its children under its
        // own pose; the light, overlay and colour values pass through unchanged.
        infectedchicken.m_104306_(poseStack, vertexConsumer, packedLight,
                packedOverlay, red, green, blue, alpha);
    }
}
