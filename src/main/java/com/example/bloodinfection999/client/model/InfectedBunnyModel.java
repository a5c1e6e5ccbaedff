/*
 * Builds and animates a small four-legged rabbit mesh with tall ears and one back tentacle.
 * createBodyLayer lays out named parts under a single root part on a 64 by 32 texture, and the
 * constructor fetches the moving parts from the baked root by those same names. Each frame the
 * pose method overwrites only the rotations of head, ears, legs and tentacle from the walk and age
 * inputs. Drawing the root draws every part under it, including the body, which is never animated.
 */
package com.example.bloodinfection999.client.model;

import com.example.bloodinfection999.common.entity.InfectedBunnyEntity;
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
 * Bunny model with tall twitching ears, big hind feet and a tentacle on its back.
 */
public class InfectedBunnyModel extends EntityModel<InfectedBunnyEntity> {
    /**
     * Root of the part tree; every other field is a part reached from it.
     */
    private final ModelPart infectedbunny;
    private final ModelPart head;
    private final ModelPart ears;
    private final ModelPart tentacles;
    private final ModelPart leg0;
    private final ModelPart leg1;
    private final ModelPart leg2;
    private final ModelPart leg3;

    /**
     * ears lives under head, so it turns with it.
     */
    public InfectedBunnyModel(ModelPart root) {
        // Each name must match one added in createBodyLayer, and the lookup path must follow the
        // tree, so ears is found through head rather than through the root.
        this.infectedbunny = root.m_171324_("infectedbunny");
        this.head = this.infectedbunny.m_171324_("head");
        this.ears = this.head.m_171324_("ears");
        this.tentacles = this.infectedbunny.m_171324_("tentacles");
        this.leg0 = this.infectedbunny.m_171324_("leg0");
        this.leg1 = this.infectedbunny.m_171324_("leg1");
        this.leg2 = this.infectedbunny.m_171324_("leg2");
        this.leg3 = this.infectedbunny.m_171324_("leg3");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The pivot sits at the feet; every child hangs above it with a negative y.
        PartDefinition infectedbunny = partdefinition.m_171599_("infectedbunny", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // The head pivot is at y -8 and its box spans -4 to 0 above it, so the head top sits at
        // -12; the ears pivot at -4 in head space lands exactly on that top.
        PartDefinition head = infectedbunny.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(32, 0)
                .m_171488_(-2.5F, -4.0F, -5.0F, 5.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -8.0F, -3.0F));
        head.m_171599_("ears", CubeListBuilder.m_171558_().m_171514_(52, 0)
                .m_171488_(-2.5F, -5.0F, 0.0F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171488_(0.5F, -5.0F, 0.0F, 2.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -4.0F, -2.0F));

        // Body with the round tail at its back.
        infectedbunny.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(0, 0).m_171488_(-3.0F, -3.0F, -5.0F, 6.0F, 5.0F, 10.0F, new CubeDeformation(0.0F))
                .m_171514_(20, 15).m_171488_(-1.5F, -3.0F, 5.0F, 3.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -6.0F, 2.0F));

        infectedbunny.m_171599_("tentacles", CubeListBuilder.m_171558_().m_171514_(58, 0)
                .m_171488_(-0.5F, -4.0F, -0.5F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -9.0F, 3.0F));

        // leg0/leg1 are the right/left hind legs with long feet, leg2/leg3 the front legs.
        CubeListBuilder hindLeg = CubeListBuilder.m_171558_().m_171514_(0, 15)
                .m_171488_(-1.0F, 0.0F, -2.0F, 2.0F, 4.0F, 4.0F, new CubeDeformation(0.0F));
        // Front legs are 2 deep against the hind legs' 4, which gives the long hind feet. Both are
        // 4 tall to match the leg pivots at y -4, so every foot ends at the root's y level.
        CubeListBuilder frontLeg = CubeListBuilder.m_171558_().m_171514_(12, 15)
                .m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F));
        infectedbunny.m_171599_("leg0", hindLeg, PartPose.m_171419_(-2.0F, -4.0F, 5.0F));
        infectedbunny.m_171599_("leg1", hindLeg, PartPose.m_171419_(2.0F, -4.0F, 5.0F));
        infectedbunny.m_171599_("leg2", frontLeg, PartPose.m_171419_(-2.0F, -4.0F, -2.0F));
        infectedbunny.m_171599_("leg3", frontLeg, PartPose.m_171419_(2.0F, -4.0F, -2.0F));

        // All texture offsets used, up to u 58 for the tentacle, sit inside this 64 by 32 sheet.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    @Override
    public void m_6973_(InfectedBunnyEntity entity, float limbSwing, float limbSwingAmount,
            float ageInTicks, float netHeadYaw, float headPitch) {
        // Head angles arrive in degrees and are turned into radians; a net yaw of 90 becomes about
        // 1.5708.
        this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
        // Every rotation is assigned outright each call, so nothing builds up across frames. The
        // ears add to the head's turn: at full stride (limbSwingAmount 1) they tilt to -0.5 rad,
        // plus a sway of ±0.05 rad that repeats about every 31 ticks (2π/0.2).
        this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
        // The ears droop back a little as the bunny runs.
        this.ears.f_104203_ = -0.5F * limbSwingAmount + Mth.m_14031_(ageInTicks * 0.2F) * 0.05F;

        // Diagonal legs move together; the other pair is offset by π.
        float swing = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // Shifting the phase by π negates the cosine: at limbSwing 0 and full stride, swing is 1.4
        // rad and counter -1.4, so leg0 and leg3 reach forward while leg1 and leg2 reach back.
        float counter = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
        this.leg0.f_104203_ = swing;
        this.leg1.f_104203_ = counter;
        this.leg2.f_104203_ = counter;
        this.leg3.f_104203_ = swing;

        // Sideways sway about z of at most ±0.2 rad, repeating about every 42 ticks (2π/0.15); it
        // depends on age alone, so it keeps moving while the bunny stands still.
        this.tentacles.f_104205_ = Mth.m_14031_(ageInTicks * 0.15F) * 0.2F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
            int packedOverlay, float red, float green, float blue, float alpha) {
        // Colour and alpha pass straight through to the root, whose draw also covers the body part
        // that has no field.
        infectedbunny.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
