// Stand-in for Minecraft's vertex buffers: a VertexConsumer that counts the boxes drawn into it.
package com.mojang.blaze3d.vertex;

import org.joml.Matrix4f;

public class CountingVertexConsumer implements VertexConsumer {
    private int cubes;

    @Override
    public void cube(Matrix4f pose, float minX, float minY, float minZ, float maxX, float maxY, float maxZ,
            int light, int overlay, float r, float g, float b, float a) {
        cubes++;
    }

    public int cubes() {
        return cubes;
    }
}
