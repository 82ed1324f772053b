package com.tallevio.triad_hotbar;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "triad_hotbar", value = Dist.CLIENT)
public class HotbarLimiter {

    @SubscribeEvent
    public static void onMouseScroll(InputEvent.MouseScrollingEvent event) {
        if (!InventoryStyler.showCustomHud) return;
        // Chỉ xử lý khi cuộn chuột
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        // 1. Lấy slot hiện tại
        int currentSlot = mc.f_91074_.m_150109_().f_35977_;

        // 2. Chuẩn bị hướng đi
        int dir = (int) Math.signum(event.getScrollDelta());
        int nextSlot = currentSlot;

        // 3. Vòng lặp tìm mục hợp lệ (Boolean check)
        for (int i = 0; i < 5; i++) {
            nextSlot = (nextSlot - dir) % 5;
            if (nextSlot < 0) nextSlot += 5;

            // Logic: Slot phải là 0, 1, 2 HOẶC phải có đồ (không trống)
            if (nextSlot <= 2 || !mc.f_91074_.m_150109_().m_8020_(nextSlot).m_41619_()) {
                break;
            }
        }

        // 4. Áp dụng kết quả
        mc.f_91074_.m_150109_().f_35977_ = nextSlot;
        event.setCanceled(true);
    }

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (!InventoryStyler.showCustomHud) return;

        Minecraft mc = Minecraft.m_91087_();
        if (event.phase == TickEvent.Phase.END && mc.f_91074_ != null) {
            int slot = mc.f_91074_.m_150109_().f_35977_;

            // Cho phép giữ ở slot 3, 4 nếu ô đó có đồ
            // Chỉ khi nào slot > 4, hoặc slot 3/4 mà trống rỗng mới bị tụt xuống 0
            if (slot > 4) {
                mc.f_91074_.m_150109_().f_35977_ = 0;
            } else if (slot > 2) {
                ItemStack heldItem = mc.f_91074_.m_150109_().m_8020_(slot);
                // Nếu giữ slot 3, 4 mà tay không thì mới ép về slot 0
                if (heldItem.m_41619_()) {
                    mc.f_91074_.m_150109_().f_35977_ = 0;
                }
            }
        }
    }
}
