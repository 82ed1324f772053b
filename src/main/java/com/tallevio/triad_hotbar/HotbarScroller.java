/*
 * Replaces mouse-wheel hotbar scrolling, while InventoryStyler.showCustomHud is on, with a cycle
 * over slots 0 to 4 that wraps at both ends. It then cancels the event so the default scroll does
 * not also move the selection.
 */
package com.tallevio.triad_hotbar;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "triad_hotbar", value = Dist.CLIENT)
public class HotbarScroller {

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
        if (!InventoryStyler.showCustomHud) return;
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        double scrollDelta = event.getScrollDelta();
        int currentSlot = mc.f_91074_.m_150109_().f_35977_;

        if (scrollDelta < 0) {
            // Scrolling down moves one slot right, and slot 4 or any higher index wraps to 0.
            mc.f_91074_.m_150109_().f_35977_ = (currentSlot >= 4) ? 0 : currentSlot + 1;
        } else if (scrollDelta > 0) {
            mc.f_91074_.m_150109_().f_35977_ = (currentSlot <= 0) ? 4 : currentSlot - 1;
        }

        // A zero delta leaves the slot as it was but still cancels the event.
        event.setCanceled(true);
    }
}
