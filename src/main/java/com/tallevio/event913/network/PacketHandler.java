/*
 * Creates the mod's only network channel and registers EquipPacket on it; register must run before
 * any EquipPacket is sent.
 */
package com.tallevio.event913.network;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class PacketHandler {
    private static final String VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("triad_hotbar", "main"),
        () -> VERSION, s -> true, c -> true
    );

    public static void register() {
        // Ids count up from 0 in registration order, so EquipPacket gets id 0, and both sides must
        // register messages in the same order.
        int id = 0;
        INSTANCE.messageBuilder(EquipPacket.class, id++)
            .encoder(EquipPacket::encode)
            .decoder(EquipPacket::decode)
            .consumerMainThread(EquipPacket::handle)
            .add();
    }
}
