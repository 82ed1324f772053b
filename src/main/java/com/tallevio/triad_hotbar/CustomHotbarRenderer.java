/*
 * When the HUD flag in InventoryStyler is on, this cancels the standard hotbar overlay and draws
 * its own five slots, indices 0 to 4, at fixed offsets from the bottom-right corner of the screen.
 * Each slot is drawn by renderTacticalItem. It reads the stack and the selected index through the
 * same chain of fields and tints the selected slot gold.
 */
package com.tallevio.triad_hotbar;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.client.gui.overlay.VanillaGuiOverlay;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "triad_hotbar", value = Dist.CLIENT)
public class CustomHotbarRenderer {

    @SubscribeEvent
    public static void onRenderHotbar(RenderGuiOverlayEvent.Pre event) {
        // The flag is checked before the overlay id, so with the flag off every overlay, the
        // hotbar included, renders normally.
        if (!InventoryStyler.showCustomHud) return;

        if (event.getOverlay().id().equals(VanillaGuiOverlay.HOTBAR.id())) {
            // Cancelling happens before the null check below, so if that field is null the hotbar
            // is hidden and nothing replaces it.
            event.setCanceled(true);

            Minecraft mc = Minecraft.m_91087_();
            if (mc.f_91074_ == null) return;

            GuiGraphics g = event.getGuiGraphics();
            // All positions below are offsets from these two values; for example, slot 0 is drawn
            // at (sw - 30, sh - 130).
            int sw = mc.m_91268_().m_85445_();
            int sh = mc.m_91268_().m_85446_();

            // ===== Ô 0, 1: CỘT DỌC GÓC PHẢI DƯỚI =====
            renderTacticalItem(g, mc, sw - 30, sh - 130, 0, 1.0F);
            renderTacticalItem(g, mc, sw - 30, sh - 108, 1, 1.0F); // Con 2 chỉ nhích 22px
            // ===== Ô 2 VÀ LỰU ĐẠN =====
            renderTacticalItem(g, mc, sw - 30, sh - 86, 2, 1.0f);
            // Slots 3 and 4 share the row at sh - 60, 20px apart, and are drawn at 0.8 scale.
            renderTacticalItem(g, mc, sw - 45, sh - 60, 3, 0.8f); // Lựu đạn (thu nhỏ)
            renderTacticalItem(g, mc, sw - 25, sh - 60, 4, 0.8f); // Lựu đạn (thu nhỏ)
        }
    }

    /**
     * idx is both the stack index read and the value compared with the selection field. A selected
     * empty slot gets only a 2x2 gold square at offsets 7 to 9.
     */
    private static void renderTacticalItem(GuiGraphics g, Minecraft mc, int x, int y, int idx, float scale) {
        ItemStack stack = mc.f_91074_.m_150109_().m_8020_(idx);
        boolean selected = mc.f_91074_.m_150109_().f_35977_ == idx;

        if (!stack.m_41619_()) {
            g.m_280168_().m_85836_();
            // The scale is applied after the translate, so x and y stay unscaled and only the icon
            // shrinks. The pop at the end undoes both.
            g.m_280168_().m_252880_(x, y, 0.0F);
            g.m_280168_().m_85841_(scale, scale, 1.0f);
            if (selected) RenderSystem.setShaderColor(1.0f, 0.85f, 0.0f, 1.0f); // Gold
            
            g.m_280480_(stack, 0, 0);
            g.m_280370_(mc.f_91062_, stack, 0, 0);
            
            // The colour is reset so the gold tint does not carry into later GUI drawing.
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
            g.m_280168_().m_85849_();
        } else if (selected) {
            g.m_280509_(x + 7, y + 7, x + 9, y + 9, 0xFFFFD700);
        }
    }
}
