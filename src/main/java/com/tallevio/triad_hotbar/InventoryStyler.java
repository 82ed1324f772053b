/*
 * Owns the HUD flag, flips it from a key binding on each client tick, and overlays translucent
 * icons on inventory slots in any container screen while the flag is on. Empty slots 0 to 4 get a
 * placeholder icon chosen by index. Occupied slots get a weapon icon when identifyWeapon matches
 * the stack: first by its GunId tag against fixed names, then by its description id against
 * KNIVES.
 */
package com.tallevio.triad_hotbar;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Arrays;
import java.util.List;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod.EventBusSubscriber(modid = "triad_hotbar", value = Dist.CLIENT)
public class InventoryStyler {
    public static boolean showCustomHud = true;
    public static final KeyMapping TOGGLE_KEY = new KeyMapping("key.triad.toggle_hud", GLFW.GLFW_KEY_H, "key.categories.triad");

    /**
     * Each entry is also a texture file name; for example, "ak47" resolves to
     * textures/gui/icons/ak47.png.
     */
    private static final List<String> RIFLES = Arrays.asList("ak47", "aug", "fn_fal", "g36k", "qbz_95", "scar_h", "scar_l", "hk_g3", "m4a1", "m16a1", "sks_tactical", "spr15hb_hud", "type_81", "hk416d");
    private static final List<String> KNIVES = Arrays.asList("item_cs2_wt_bayonet", "item_cs2_wt_butterfly", "item_cs2_wt_css", "item_cs2_wt_tactical", "item_cs2_wt_karambit", "item_cs2_wt_stilletto");

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            // The loop drains every queued press, so two presses in one tick toggle twice and
            // cancel out.
            while (TOGGLE_KEY.m_90859_()) {
                showCustomHud = !showCustomHud;
                if (Minecraft.m_91087_().f_91074_ != null) {
                    // The § codes set the message colour: §b is aqua and §7 is gray.
                    String status = showCustomHud ? "§b[TACTICAL]" : "§7[VANILLA]";
                    Minecraft.m_91087_().f_91074_.m_5661_(Component.m_237113_("HUD Mode: " + status), true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onScreenDrawPost(ScreenEvent.Render.Post event) {
        if (!showCustomHud || !(event.getScreen() instanceof AbstractContainerScreen<?> gui)) return;

        GuiGraphics g = event.getGuiGraphics();
        for (var slot : gui.m_6262_().f_38839_) {
            // Only slots backed by an Inventory are styled, so the other slots of a container
            // screen are skipped.
            if (slot.f_40218_ instanceof Inventory) {
                int idx = slot.m_150661_();
                int x = gui.getGuiLeft() + slot.f_40220_;
                int y = gui.getGuiTop() + slot.f_40221_;

                // 1. Tự động vẽ bóng mờ cho 5 ô đầu tiên nếu trống
                if (idx >= 0 && idx < 5 && !slot.m_6657_()) {
                    // getGhost maps index 0 to rifle, 1 to pistol, 2 to knife, and both 3 and 4 to
                    // grenade.
                    renderIcon(g, getGhost(idx), x, y, 0.4F);
                }

                // 2. Chỉ vẽ silo đè lên đồ vật
                if (slot.m_6657_()) {
                    // This draws after the screen, so the icon sits on top of the item.
                    ResourceLocation silho = identifyWeapon(slot.m_7993_());
                    if (silho != null) {
                        renderIcon(g, silho, x, y, 0.35F); // Hơi mờ nhẹ
                    }
                }
            }
        }
    }

    private static ResourceLocation identifyWeapon(ItemStack stack) {
        // Kiểm tra xem có NBT CompoundTag không để lấy ID súng
        if (stack.m_41782_() && stack.m_41783_().m_128441_("GunId")) {
            // Lấy chuỗi ID và bỏ phần prefix (ví dụ "tacz:ak47" -> "ak47")
            String gunId = stack.m_41783_().m_128461_("GunId").split(":")[1];
            
            // So khớp chính xác ID
            if (gunId.equals("glock17")) {
                // glock17 maps to glock_17.png rather than its own name, so it is matched
                // separately from RIFLES.
                return new ResourceLocation("triad_hotbar", "textures/gui/icons/glock_17.png");
            }
            
            // Kiểm tra danh sách súng trường
            if (RIFLES.contains(gunId)) {
                return new ResourceLocation("triad_hotbar", "textures/gui/icons/" + gunId + ".png");
            }
        }

        // Dao được nhận diện qua description id của item
        String name = stack.m_41720_().m_5524_().replace(".", "_");
        for (String k : KNIVES) {
            if (name.contains(k)) return new ResourceLocation("triad_hotbar", "textures/gui/icons/" + k + ".png");
        }

        // A null result means no overlay is drawn for the slot.
        return null;
    }

    private static ResourceLocation getGhost(int i) {
        // Any index other than 0, 1 or 2 yields ghost_grenade.
        String n = (i==0)?"ghost_rifle":(i==1)?"ghost_pistol":(i==2)?"ghost_knife":"ghost_grenade";
        return new ResourceLocation("triad_hotbar", "textures/gui/icons/" + n + ".png");
    }

    private static void renderIcon(GuiGraphics g, ResourceLocation tex, int x, int y, float a) {
        // Blending is switched on so the alpha passed as a takes effect. Afterwards the colour is
        // reset to opaque white, while blending is left enabled.
        RenderSystem.enableBlend();
        RenderSystem.setShaderColor(1,1,1,a);
        g.m_280163_(tex, x, y, 0.0F, 0.0F, 16, 16, 16, 16);
        RenderSystem.setShaderColor(1,1,1,1);
    }
}
