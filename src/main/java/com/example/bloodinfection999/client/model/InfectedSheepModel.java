/*
 * Builds and animates a sheep mesh whose body carries a larger wool shell, with two back
 * tentacles. createBodyLayer places named parts under one root pivot at y 24 on a 64 by 64
 * texture, and the constructor fetches the moving parts by those names. Each frame the pose method
 * rewrites the head, leg and tentacle rotations, and drawing the root draws every child. The type
 * parameter lets callers bind the model to InfectedSheepEntity or a subtype.
 */
package com.example.bloodinfection999.client.model;

import com.example.bloodinfection999.common.entity.InfectedSheepEntity;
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
 * Sheep model with a puffed wool coat and two tentacles poking through it; generic like the cow's.
 */
public class InfectedSheepModel<T extends InfectedSheepEntity> extends EntityModel<T> {
    /**
     * Root of the part tree; every other field is a direct child of it.
     */
    private final ModelPart infectedsheep;
    private final ModelPart head;
    private final ModelPart tentacles;
    private final ModelPart leg0;
    private final ModelPart leg1;
    private final ModelPart leg2;
    private final ModelPart leg3;

    public InfectedSheepModel(ModelPart root) {
        // Each name must match one added in createBodyLayer; a mismatch leaves the part impossible
        // to find.
        this.infectedsheep = root.m_171324_("infectedsheep");
        this.head = this.infectedsheep.m_171324_("head");
        this.tentacles = this.infectedsheep.m_171324_("tentacles");
        this.leg0 = this.infectedsheep.m_171324_("leg0");
        this.leg1 = this.infectedsheep.m_171324_("leg1");
        this.leg2 = this.infectedsheep.m_171324_("leg2");
        this.leg3 = this.infectedsheep.m_171324_("leg3");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The pivot sits at the feet; every child hangs above it with a negative y.
        PartDefinition infectedsheep = partdefinition.m_171599_("infectedsheep", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

        // The head pivot sits at y -18, one above the body's pivot at -19, and it pushes forward
        // to z -8.
        infectedsheep.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0)
                .m_171488_(-3.0F, -4.0F, -6.0F, 6.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -18.0F, -8.0F));

        // The wool is the same box grown by 1.75 on every side, on its own texture area.
        infectedsheep.m_171599_("body", CubeListBuilder.m_171558_()
                .m_171514_(0, 16).m_171488_(-4.0F, -10.0F, -7.0F, 8.0F, 16.0F, 6.0F, new CubeDeformation(0.0F))
                .m_171514_(28, 16).m_171488_(-4.0F, -10.0F, -7.0F, 8.0F, 16.0F, 6.0F, new CubeDeformation(1.75F)),
                PartPose.m_171423_(0.0F, -19.0F, 2.0F, 1.5708F, 0.0F, 0.0F));

        // The tentacles share the body's pivot at (0, -19, 2), so they grow from the same point
        // the body turns around.
        infectedsheep.m_171599_("tentacles", CubeListBuilder.m_171558_().m_171514_(44, 0)
                .m_171488_(-2.0F, -6.0F, -1.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F))
                .m_171488_(1.0F, -5.0F, 3.0F, 1.0F, 5.0F, 1.0F, new CubeDeformation(0.0F)),
                PartPose.m_171419_(0.0F, -19.0F, 2.0F));

        // leg0/leg1 are the right/left hind legs, leg2/leg3 the right/left front legs.
        CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(28, 0)
                .m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, new CubeDeformation(0.0F));
        // Legs are 12 tall and hang from pivots at y -12, so the hooves end at the root's y level;
        // hind legs sit at z 7 and front legs at z -5.
        infectedsheep.m_171599_("leg0", leg, PartPose.m_171419_(-3.0F, -12.0F, 7.0F));
        infectedsheep.m_171599_("leg1", leg, PartPose.m_171419_(3.0F, -12.0F, 7.0F));
        infectedsheep.m_171599_("leg2", leg, PartPose.m_171419_(-3.0F, -12.0F, -5.0F));
        infectedsheep.m_171599_("leg3", leg, PartPose.m_171419_(3.0F, -12.0F, -5.0F));

        // The sheet is 64 tall so the body and wool textures starting at v 16 fit.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount,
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

        // A ±0.12 rad sway about z, repeating about every 42 ticks (2π/0.15); it depends on age
        // alone, so it continues while the sheep stands still.
        this.tentacles.f_104205_ = Mth.m_14031_(ageInTicks * 0.15F) * 0.12F;
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight,
            int packedOverlay, float red, float green, float blue, float alpha) {
        // Colour and alpha pass straight through to the root. Bare body and wool are cubes of the
        // same part, so both are drawn together.
        infectedsheep.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
