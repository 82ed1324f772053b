/*
 * On the client, adds a "TACTICAL GEAR" button to the pause menu once it has finished
 * initialising; pressing the button opens TacticalArmoryScreen.
 */
package com.tallevio.event913.handlers;

import com.tallevio.event913.client.TacticalArmoryScreen;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.PauseScreen;
import net.minecraft.network.chat.Component;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "triad_hotbar", value = Dist.CLIENT)
public class MenuEventHandler {

    @SubscribeEvent
    public static void onPauseMenuInit(ScreenEvent.Init.Post event) {
        // Only the pause screen gets the button; every other screen passes through unchanged.
        if (event.getScreen() instanceof PauseScreen pause) {
            // Adding the button through the event attaches it to the screen's listeners, so it is
            // drawn and receives clicks.
            event.addListener(
                Button.m_253074_(Component.m_237113_("TACTICAL GEAR"), 
                b -> Minecraft.m_91087_().m_91152_(new TacticalArmoryScreen()))
                .m_252987_(pause.f_96543_ - 110, pause.f_96544_ - 30, 100, 20)
                .m_253136_() // build()
            );
        }
    }
}
