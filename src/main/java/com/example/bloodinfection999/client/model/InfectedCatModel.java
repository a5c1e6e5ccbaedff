/*
 * Builds and animates a cat mesh with ears, a tail and two small back tentacles. createBodyLayer
 * places named parts under one root pivot at y 24 on a 64 by 32 texture, and the constructor
 * fetches the moving parts by those names. Each frame the pose method rewrites the head, leg, tail
 * and tentacle rotations from walk and age inputs, while the body keeps the pose it was built
 * with. Drawing the root draws all its children.
 */
package com.example.bloodinfection999.client.model;

import com.example.bloodinfection999.common.entity.InfectedCatEntity;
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
 * Cat model with ears, a lashing tail and two small tentacles on its back.
 */
public class InfectedCatModel extends EntityModel<InfectedCatEntity> {
    /**
     * Root of the part tree; all seven other fields are its direct children.
     */
    private final ModelPart infectedcat;
    private final ModelPart head;
    private final ModelPart tail;
    private final ModelPart tentacles;
    private final ModelPart leg0;
    private final ModelPart leg1;
    private final ModelPart leg2;
    private final ModelPart leg3;

    public InfectedCatModel(ModelPart root) {
        // Each name must match one added in createBodyLayer; a mismatch leaves the part impossible
        // to find.
        this.infectedcat = root.m_171324_("infectedcat");
        this.head = this.infectedcat.m_171324_("head");
        this.tail = this.infectedcat.m_171324_("tail");
        this.tentacles = this.infectedcat.m_171324_("tentacles");
        this.leg0 = this.infectedcat.m_171324_("leg0");
        this.leg1 = this.infectedcat.m_171324_("leg1");
        this.leg2 = this.infectedcat.m_171324_("leg2");
        this.leg3 = this.infectedcat.m_171324_("leg3");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The pivot sits at the feet; every child hangs above it with a negative y.
        PartDefinition infectedcat = partdefinition.m_171599_("infectedcat", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // Head, two ears and the nose in one cube list.
        infectedcat.m_171599_("head", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-2.5F, -2.0F, -3.0F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 9).m_171488_(-2.0F, -3.0F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 9).m_171488_(1.0F, -3.0F, 0.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
                .m_171514_(0, 12).m_171488_(-1.5F, 0.0F, -4.0F, 3.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -13.0F, -8.0F));

        // Turned π/2 about x, so the 16-long box lies flat along z.
        infectedcat.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(20, 0)
                .m_171488_(-2.0F, -8.0F, -3.0F, 4.0F, 16.0F, 6.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -11.0F, 0.0F, 1.5708F, 0.0F, 0.0F));

        // A tilt of 0.9 rad about x points the tail back and down.
        infectedcat.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(48, 0)
                .m_171488_(-0.5F, 0.0F, 0.0F, 1.0F, 8.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171423_(0.0F, -13.0F, 8.0F, 0.9F, 0.0F, 0.0F));

        // Tentacles pivot at y -14, one above the head pivot. Their two stalks sit apart in both x
        // and z (x -1 to 0 at z -2, x 0.5 to 1.5 at z 2), so they never overlap.
        infectedcat.m_171599_("tentacles", CubeListBuilder.m_171558_().m_171514_(52, 0)
                .m_171488_(-1.0F, -4.0F, -2.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171488_(0.5F, -3.0F, 2.0F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -14.0F, 0.0F));

        // leg0/leg1 are the right/left hind legs, leg2/leg3 the right/left front legs.
        CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(40, 0)
                .m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 9.0F, 2.0F, new CubeDeformation(0.0F));
        // Legs are 9 tall and hang from pivots at y -9, so the paws end at the root's y level; a
        // change to one number needs the same change to the other. The front pair sits slightly
        // wider (1.2) than the hind pair (1.1).
        infectedcat.m_171599_("leg0", leg, PartPose.m_171419_(-1.1F, -9.0F, 6.0F));
        infectedcat.m_171599_("leg1", leg, PartPose.m_171419_(1.1F, -9.0F, 6.0F));
        infectedcat.m_171599_("leg2", leg, PartPose.m_171419_(-1.2F, -9.0F, -6.0F));
        infectedcat.m_171599_("leg3", leg, PartPose.m_171419_(1.2F, -9.0F, -6.0F));

        // All texture offsets used, up to u 52 for the tentacles, sit inside this 64 by 32 sheet.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    @Override
    public void m_6973_(InfectedCatEntity entity, float limbSwing, float limbSwingAmount,
            float ageInTicks, float netHeadYaw, float headPitch) {
        // Head angles arrive in degrees and are turned into radians; a net yaw of 90 becomes about
        // 1.5708.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);

        // Diagonal legs move together; the other pair is offset by π.
        float swing = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // Shifting the phase by π negates the cosine: with limbSwingAmount 0.5 and limbSwing 0,
        // swing is 0.7 rad and counter -0.7.
        float counter = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.leg0.f_104203_ = swing;
        this.leg1.f_104203_ = counter;
        this.leg2.f_104203_ = counter;
        this.leg3.f_104203_ = swing;

        // Only z is written, so the tail keeps its 0.9 rad tilt while it lashes sideways.
        this.tail.f_104205_ = Mth.m_14031_(ageInTicks * 0.2F) * 0.3F;
        // The tentacles sway ±0.15 rad about z every 42 ticks or so (2π/0.15), while the tail
        // lashes ±0.3 rad every 31 ticks (2π/0.2), so the two drift in and out of step.
        this.tentacles.f_104205_ = Mth.m_14031_(ageInTicks * 0.15F) * 0.15F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
            int packedOverlay, float red, float green, float blue, float alpha) {
        // Colour and alpha pass straight through to the root, whose draw also covers the body part
        // that has no field.
        infectedcat.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
