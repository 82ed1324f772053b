/*
 * Registers the packet handler when the mod is constructed, and on the client mod bus registers
 * two key mappings: InventoryStyler's HUD toggle key and a quick-throw key bound to G.
 */
package com.tallevio.triad_hotbar;

import com.tallevio.event913.network.PacketHandler;

import net.minecraft.client.KeyMapping;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import org.lwjgl.glfw.GLFW;

@Mod("triad_hotbar")
@Mod.EventBusSubscriber(modid = "triad_hotbar", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class TriadHotbar {
    public static KeyMapping QUICK_THROW;

    public TriadHotbar() {
        PacketHandler.register();
    }

    @SubscribeEvent
    public static void onRegisterKeyMappings(RegisterKeyMappingsEvent event) {
        event.register(InventoryStyler.TOGGLE_KEY);
        // The assignment happens inside the call, so QUICK_THROW stays null until the mod bus
        // delivers RegisterKeyMappingsEvent.
        event.register(QUICK_THROW = new KeyMapping("key.triad.quick_throw", GLFW.GLFW_KEY_G, "key.categories.triad"));
    }
}
