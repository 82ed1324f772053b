// Stand-in for Minecraft's RenderSystem: keeps the shader colour that drawing is tinted with.
package com.mojang.blaze3d.systems;

import java.util.List;

public class RenderSystem {
    private static List<Float> shaderColor = List.of(1.0F, 1.0F, 1.0F, 1.0F);

    public static void setShaderColor(float r, float g, float b, float a) { shaderColor = List.of(r, g, b, a); }
    public static List<Float> getShaderColor() { return shaderColor; }
    public static void enableBlend() { }
}
