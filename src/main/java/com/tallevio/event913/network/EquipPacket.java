/*
 * A message from the client carrying an item id and a helmet-or-chest flag. encode writes the id
 * and then the flag, and decode must read them back in the same order. On the main thread the
 * server accepts only the reset id or an id from that slot's fixed list, saves the choice through
 * TacticalData and equips a fresh stack. ArmorTeamHandler then reapplies the saved item every
 * tick.
 */
package com.tallevio.event913.network;

import com.tallevio.event913.data.TacticalData;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class EquipPacket {
    /**
     * A client sends this to clear a slot choice; it is saved as an empty string, which
     * ArmorTeamHandler treats as nothing to apply.
     */
    private static final String RESET_ID = "minecraft:air";
    private static final List<String> HELMETS = List.of("fracturepoint:nato_helmet_woodland", "fracturepoint:sso_squad_leader_helmet", "fracturepoint:insurgency_shturmovik_helmet", "fracturepoint:fsb_soldier_helmet");
    private static final List<String> BODIES = List.of("fracturepoint:beta7_chestplate_ash", "fracturepoint:nato_sqad_leader_chestplate", "fracturepoint:nato_shturmovik2_chestplate", "fracturepoint:squad_lider_ru_chestplate");

    private final String itemId;
    private final boolean isHelmet;

    public EquipPacket(String itemId, boolean isHelmet) {
        this.itemId = itemId;
        this.isHelmet = isHelmet;
    }

    public static void encode(EquipPacket msg, FriendlyByteBuf buffer) {
        buffer.m_130070_(msg.itemId);
        buffer.writeBoolean(msg.isHelmet);
    }

    public static EquipPacket decode(FriendlyByteBuf buffer) {
        return new EquipPacket(buffer.m_130277_(), buffer.readBoolean());
    }

    public static void handle(EquipPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayer player = ctx.get().getSender();
            if (player != null && isSelectable(msg.itemId, msg.isHelmet)) {
                TacticalData.saveSelection(player, RESET_ID.equals(msg.itemId) ? "" : msg.itemId, msg.isHelmet);
                // Handle 'Vanilla Reset' case where we send minecraft:air
                Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(msg.itemId));
                // Any id that reaches this point has passed isSelectable, so only listed items or
                // the reset id are equipped; the stack replaces whatever the slot held.
                if (item != null) {
                    player.m_8061_(msg.isHelmet ? EquipmentSlot.HEAD : EquipmentSlot.CHEST, new ItemStack(item));
                }
            }
        });
        // The packet is marked handled at once; the queued work runs later on the main thread.
        ctx.get().setPacketHandled(true);
    }

    private static boolean isSelectable(String id, boolean isHelmet) {
        // The flag picks which list is checked, so a helmet id sent with the chest flag is
        // rejected, while the reset id passes for either slot.
        return RESET_ID.equals(id) || (isHelmet ? HELMETS : BODIES).contains(id);
    }
}
