// Stand-in for Minecraft's VertexConsumer: where a model's boxes are drawn (one call per box, no vertices).
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public interface VertexConsumer {
    void cube(Matrix4f pose, float minX, float minY, float minZ, float maxX, float maxY, float maxZ,
            int light, int overlay, float r, float g, float b, float a);
}
