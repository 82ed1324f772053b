/*
 * A quick-throw sequence runs at the end of each client tick. A press of TriadHotbar.QUICK_THROW
 * selects slot 3 or 4 and holds f_92095_ down for 20 ticks. It then releases it, waits, and
 * restores the previous slot. isThrowing, isWaiting and the shared timer act as a state machine,
 * so presses are ignored until the sequence finishes.
 */
package com.tallevio.triad_hotbar;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "triad_hotbar", value = Dist.CLIENT)
public class QuickThrowHandler {
    private static int timer = 0;
    private static boolean isThrowing = false;
    private static boolean isWaiting = false; // Giai đoạn chờ 0.2s
    private static int prevSlot = -1;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || event.phase != TickEvent.Phase.END) return;

        // GIAI ĐOẠN 1: PHÁT HIỆN NHẤN PHÍM NÉM NHANH
        if (TriadHotbar.QUICK_THROW.m_90859_() && !isThrowing && !isWaiting) {
            // Slot 3 wins over slot 4, and -1 means both are empty, so the press is dropped.
            int targetSlot = !mc.f_91074_.m_150109_().m_8020_(3).m_41619_() ? 3 :
                            (!mc.f_91074_.m_150109_().m_8020_(4).m_41619_() ? 4 : -1);

            if (targetSlot != -1) {
                prevSlot = mc.f_91074_.m_150109_().f_35977_;
                mc.f_91074_.m_150109_().f_35977_ = targetSlot;
                isThrowing = true;
                timer = 0;
                mc.f_91066_.f_92095_.m_7249_(true);
            }
        }

        // GIAI ĐOẠN 2: NHẢ CHUỘT (SAU 20 TICKS)
        if (isThrowing) {
            timer++;
            if (timer >= 20) {
                mc.f_91066_.f_92095_.m_7249_(false);
                isThrowing = false; // Nhả ra
                isWaiting = true;   // Bắt đầu đếm 0.2s chờ đạn bay
                timer = 0;
            }
        }

        // GIAI ĐOẠN 3: TRỞ VỀ SLOT CŨ (ĐỢI 0.2S)
        if (isWaiting) {
            timer++;
            // The release tick also runs this block, giving timer 1 at once, so the slot returns
            // three ticks after release.
            if (timer >= 4) { // 4 tick = 0.2s
                if (prevSlot != -1) {
                    mc.f_91074_.m_150109_().f_35977_ = prevSlot;
                }
                isWaiting = false;
                timer = 0;
            }
        }
    }
}
