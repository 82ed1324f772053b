// Stand-in for Minecraft's GuiGraphics: draws nothing, records each call as a line of text.
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> calls = new ArrayList<>();
    private final PoseStack pose = new PoseStack(calls);

    public PoseStack m_280168_() { return pose; }
    public void m_280588_(int x1, int y1, int x2, int y2) { add("clip", x1, y1, x2, y2); }
    public void m_280618_() { add("clip off"); }
    public void m_280509_(int x1, int y1, int x2, int y2, int argb) { add("fill", x1, y1, x2, y2, Integer.toHexString(argb)); }
    public void m_280637_(int x, int y, int w, int h, int argb) { add("outline", x, y, w + "x" + h, Integer.toHexString(argb)); }
    public void m_280203_(ItemStack stack, int x, int y) { add("item", stack, x, y, "color", RenderSystem.getShaderColor()); }
    public void m_280480_(ItemStack stack, int x, int y) { m_280203_(stack, x, y); }
    public void m_280370_(Font font, ItemStack stack, int x, int y) { add("count", stack, x, y); }
    public void m_280488_(Font font, String text, int x, int y, int argb) { add("text", "\"" + text + "\"", x, y, Integer.toHexString(argb)); }

    public void m_280163_(ResourceLocation tex, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        // Minecraft resolves textures through its resource manager and draws a placeholder when
        // one is absent; here only the classpath is checked, and the recorded call is marked
        // MISSING.
        boolean found = GuiGraphics.class.getResource("/assets/" + tex.namespace() + "/" + tex.path()) != null;
        add("texture", tex, x, y, w + "x" + h, "color", RenderSystem.getShaderColor(), found ? "" : "MISSING");
    }

    private void add(Object... parts) {
        calls.add(String.join(" ", Arrays.stream(parts).map(String::valueOf).toList()).strip());
    }
}
