/*
 * Builds and animates a client-side model for InfectedSquidEntity. createBodyLayer declares a tree
 * of named parts rooted at body: seven tentacles, a top segment hung from tentacle8, and two
 * groups of teeth cubes. The constructor then looks up the parts it animates by those same names,
 * so a renamed or re-parented part must be changed in both places. The animation override writes
 * values into the looked-up parts from ageInTicks alone. The drawing override passes only body and
 * reaches every other part through the tree.
 */
package com.example.bloodinfection999.client.model;

import com.example.bloodinfection999.common.entity.InfectedSquidEntity;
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

public class InfectedSquidModel extends EntityModel<InfectedSquidEntity> {
    /**
     * Only parts whose values the animation changes are held here; cube holders such as body_r1 or
     * tentacle3_r1 are not kept and move with the part they were added to.
     */
    private final ModelPart body;
    private final ModelPart tentacle1;
    private final ModelPart tentacle3;
    private final ModelPart tentacle4;
    private final ModelPart tentacle5;
    private final ModelPart tentacle6;
    private final ModelPart tentacle7;
    private final ModelPart tentacle8;
    /**
     * top is a child of tentacle8, not of body, so tentacle8's values carry it along.
     */
    private final ModelPart top;
    private final ModelPart teeth1;
    private final ModelPart teeth2;

    /**
     * Each lookup goes through the parent the part was registered under in createBodyLayer; top
     * must be fetched from tentacle8, because that is where createBodyLayer adds it.
     */
    public InfectedSquidModel(ModelPart root) {
        this.body = root.m_171324_("body");
        this.tentacle1 = body.m_171324_("tentacle1");
        this.tentacle3 = body.m_171324_("tentacle3");
        this.tentacle4 = body.m_171324_("tentacle4");
        this.tentacle5 = body.m_171324_("tentacle5");
        this.tentacle6 = body.m_171324_("tentacle6");
        this.tentacle7 = body.m_171324_("tentacle7");
        this.tentacle8 = body.m_171324_("tentacle8");
        this.top = tentacle8.m_171324_("top");
        this.teeth1 = body.m_171324_("teeth1");
        this.teeth2 = body.m_171324_("teeth2");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // body itself holds no cubes; its pose places the whole tree, and every part below is
        // positioned relative to it, e.g. tentacle1 at 5.0, 7.0, 0.0 from body's origin.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // The torso is two halves of the same size, 7 by 16 by 12, one starting at -7.0 and one at
        // 0.0 on the first axis, so they meet at body's origin; they differ otherwise only in the
        // last pose value, -0.1745 versus 0.1309.
        body.m_171599_("body_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-7.0F, -8.0F, -6.0F, 7.0F, 16.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.1745F));
        body.m_171599_("body_r2", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(0.0F, -8.0F, -6.0F, 7.0F, 16.0F, 12.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1309F));
        // Each tentacle is a 2-wide cube running from 0 along the second axis, with shorter
        // segments added as children at offsets near or beyond the parent's length; e.g. tentacle1
        // is 11 long and its segments start at 11.0 and 15.0.
        PartDefinition tentacle1 = body.m_171599_("tentacle1", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.0F, 7.0F, 0.0F, 0.0F, 1.5708F, 0.0F));
        tentacle1.m_171599_("tentacle3_r1", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 15.0F, 1.0F, 0.4137F, -0.2507F, 0.5144F));
        tentacle1.m_171599_("tentacle2_r1", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 11.0F, -1.0F, 0.48F, 0.0F, 0.0F));
        PartDefinition tentacle3 = body.m_171599_("tentacle3", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 7.0F, 5.0F));
        tentacle3.m_171599_("tentacle5_r1", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.1F, 16.7F, 0.0F, 0.0F, 0.0F, 0.6981F));
        tentacle3.m_171599_("tentacle4_r1", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 8.7F, 0.0F, 0.0F, 0.0F, -0.1309F));
        PartDefinition tentacle4 = body.m_171599_("tentacle4", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 7.0F, 3.5F, 0.0F, -0.7854F, 0.0F));
        tentacle4.m_171599_("tentacle6_r1", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.1F, -1.0F, -1.2F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 14.1F, 0.2F, 0.0F, 0.0F, 2.7925F));
        tentacle4.m_171599_("tentacle5_r2", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.1F, -1.0F, -1.2F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4F, 8.2F, 0.2F, 0.0F, 0.0F, 0.6545F));
        PartDefinition tentacle5 = body.m_171599_("tentacle5", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.0F, 7.0F, 0.0F, 0.0F, -1.5708F, 0.0F));
        tentacle5.m_171599_("tentacle6_r2", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 4.6F, 0.0F, 0.0F, 0.0F, 0.4363F));
        PartDefinition tentacle6 = body.m_171599_("tentacle6", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 14.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 7.0F, -3.5F, 0.0F, -2.3562F, 0.0F));
        tentacle6.m_171599_("tentacle7_r1", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.1F, -0.2F, -0.9F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.1F, 13.6F, -0.1F, 0.5672F, 0.0F, 0.0F));
        PartDefinition tentacle7 = body.m_171599_("tentacle7", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 13.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 7.0F, -5.0F, 0.0F, -3.1416F, 0.0F));
        tentacle7.m_171599_("tentacle9_r1", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, -0.1F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.8F, 17.8F, 0.0F, 0.0F, 0.0F, -0.3491F));
        tentacle7.m_171599_("tentacle8_r1", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(-1.0F, -0.1F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 12.8F, 0.0F, 0.0F, 0.0F, 0.3054F));
        // tentacle8 differs from the other tentacles: its cube runs from -14.0 to 0.0 on the
        // second axis, its pose sits at body's origin, and top is placed at -13.0, inside that
        // cube's span.
        PartDefinition tentacle8 = body.m_171599_("tentacle8", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -14.0F, -1.0F, 2.0F, 14.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        PartDefinition top = tentacle8.m_171599_("top", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -13.0F, 0.0F));
        top.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-1.0F, -9.0F, -1.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.6F, 3.0F, 0.0F, 0.0F, 0.0F, 0.3927F));
        // teeth1 and teeth2 each hold five small 1.6 by 1 by 1 cubes at -5.9 on the third axis;
        // teeth2 is shifted by 10.7, so its cubes end up at 4.8 (-5.9 + 10.7), near the other face
        // of a torso that spans -6 to 6.
        PartDefinition teeth1 = body.m_171599_("teeth1", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        teeth1.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(55, 30).m_171488_(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.8F, -4.3F, -5.9F, -1.5708F, 0.0F, 0.0F));
        teeth1.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(55, 30).m_171488_(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, -6.9F, -5.9F, -1.5708F, 0.0F, 0.0F));
        teeth1.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(55, 30).m_171488_(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -2.7F, -5.9F, -1.5708F, 0.0F, 0.0F));
        teeth1.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(55, 30).m_171488_(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.4F, -5.7F, -5.9F, -1.5708F, 0.0F, 0.0F));
        teeth1.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(55, 30).m_171488_(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, -7.7F, -5.9F, -1.5708F, 0.0F, 0.0F));
        PartDefinition teeth2 = body.m_171599_("teeth2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 10.7F));
        teeth2.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.9F, -4.5F, -5.9F, -1.5708F, 0.0F, 0.0F));
        teeth2.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.3F, -7.2F, -5.9F, -1.5708F, 0.0F, 0.0F));
        teeth2.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.0F, -2.9F, -5.9F, -1.5708F, 0.0F, 0.0F));
        teeth2.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.4F, -5.8F, -5.9F, -1.5708F, 0.0F, 0.0F));
        teeth2.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(60, 0).m_171488_(-1.0F, -1.0F, 0.0F, 1.6F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, -7.5F, -5.9F, -1.5708F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    @Override
    public void m_6973_(InfectedSquidEntity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Two separate values drive the tentacles: tentacleSwing scales ageInTicks by 0.15 and its
        // result by 0.2, while altSwing uses 0.12 and 0.15 through a different Mth function, so
        // the two drift in and out of step. Only ageInTicks is read; entity, limbSwing, netHeadYaw
        // and the other parameters have no effect.
        float tentacleSwing = Mth.m_14031_(ageInTicks * 0.15F) * 0.2F;
        float altSwing = Mth.m_14089_(ageInTicks * 0.12F) * 0.15F;

        // 触手交替摆动
        tentacle1.f_104203_ = tentacleSwing;
        // Signs alternate from tentacle to tentacle and each gets a different share; with
        // tentacleSwing at 0.2, tentacle1 gets 0.2, tentacle3 -0.18, tentacle4 0.12, tentacle5
        // -0.14, tentacle6 0.16 and tentacle7 -0.1.
        tentacle3.f_104203_ = -tentacleSwing * 0.9F;
        tentacle4.f_104203_ = tentacleSwing * 0.6F;
        tentacle5.f_104203_ = -tentacleSwing * 0.7F;
        tentacle6.f_104203_ = tentacleSwing * 0.8F;
        tentacle7.f_104203_ = -tentacleSwing * 0.5F;
        // tentacle8 and its child top follow altSwing instead, top set against it at 0.6 of the
        // size; because top hangs from tentacle8, its value is applied on top of tentacle8's
        // rather than replacing it.
        tentacle8.f_104203_ = altSwing;
        top.f_104203_ = -altSwing * 0.6F;

        teeth1.f_104203_ = Mth.m_14031_(ageInTicks * 0.2F) * 0.05F;
        // teeth2 reads teeth1's value from the line above, so these two lines must stay in this
        // order; swapped, teeth2 would mirror the value left from the previous call. Amplitude
        // 0.05 at rate 0.2 keeps this movement small.
        teeth2.f_104203_ = -teeth1.f_104203_;

        // 整体轻微摇晃
        body.f_104204_ = Mth.m_14031_(ageInTicks * 0.05F) * 0.05F;
        body.f_104203_ = Mth.m_14089_(ageInTicks * 0.04F) * 0.04F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Only body is drawn directly with the caller's pose stack, light, overlay and colour; the
        // tentacles, top and teeth are reached through the tree built in createBodyLayer, which is
        // why they need no call of their own here.
        body.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
