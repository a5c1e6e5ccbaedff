// Stand-in for Minecraft's ModelPart: a baked part with its boxes, pose and child parts.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import org.joml.Quaternionf;

public final class ModelPart {
    public float f_104200_;
    public float f_104201_;
    public float f_104202_;
    public float f_104203_;
    public float f_104204_;
    public float f_104205_;
    public boolean f_104207_ = true;
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        this.f_104200_ = pose.x();
        this.f_104201_ = pose.y();
        this.f_104202_ = pose.z();
        this.f_104203_ = pose.xRot();
        this.f_104204_ = pose.yRot();
        this.f_104205_ = pose.zRot();
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    /** Model units are sixteenths of a block, as the part's offsets and boxes are given. */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay,
            float r, float g, float b, float a) {
        if (!f_104207_) {
            return;
        }
        poseStack.pushPose();
        poseStack.m_252880_(f_104200_ / 16.0F, f_104201_ / 16.0F, f_104202_ / 16.0F);
        poseStack.m_252781_(new Quaternionf().rotationZYX(f_104205_, f_104204_, f_104203_));
        for (Cube c : cubes) {
            // Hands each box's bounds, in blocks, to the consumer in one call; Minecraft emits the
            // box's textured faces as vertices instead.
            consumer.cube(poseStack.last(), c.minX() / 16.0F, c.minY() / 16.0F, c.minZ() / 16.0F,
                    c.maxX() / 16.0F, c.maxY() / 16.0F, c.maxZ() / 16.0F, light, overlay, r, g, b, a);
        }
        for (ModelPart child : children.values()) {
            child.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
        }
        poseStack.popPose();
    }

    /** One box, with its corners in model units. */
    public record Cube(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
    }
}
