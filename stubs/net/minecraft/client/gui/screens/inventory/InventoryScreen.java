// Stand-in for Minecraft's inventory screen: slots over the player's stacks.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;

public class InventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    public InventoryScreen(Player player) {
        super(new AbstractContainerMenu() { }, Component.m_237113_("Inventory"));
        // Only the 36 inventory slots; Minecraft's inventory menu also has crafting, armour and
        // offhand slots.
        for (int i = 0; i < 36; i++) {
            m_6262_().f_38839_.add(new Slot(player.m_150109_(), i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
        }
    }

    public static void m_274545_(GuiGraphics g, int x, int y, int scale, float mouseX, float mouseY, Player player) {
        g.calls.add("player " + x + " " + y + " scale " + scale + " head " + player.m_6844_(EquipmentSlot.HEAD)
            + " chest " + player.m_6844_(EquipmentSlot.CHEST));
    }
}
