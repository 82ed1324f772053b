/*
 * A client screen for choosing one helmet or one chestplate from two fixed lists of item registry
 * ids and wearing it. The tab buttons flip showingHelmets, which decides both which list is drawn
 * and which list clicks are tested against. Picking an entry saves it through TacticalData, sends
 * an EquipPacket to the server and sets the local slot at once. The reset button does the same for
 * both slots, using an air id and an empty selection.
 */
package com.tallevio.event913.client;

import com.tallevio.event913.data.TacticalData;
import com.tallevio.event913.network.EquipPacket;
import com.tallevio.event913.network.PacketHandler;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;

public class TacticalArmoryScreen extends Screen {
    private static final ResourceLocation BG = new ResourceLocation("triad_hotbar", "textures/gui/dressing_room_bg.png");
    /**
     * True means the helmet list and the head slot are active. False means the body list and the
     * chest slot.
     */
    private boolean showingHelmets = true;
    /**
     * This offset is subtracted from each row's y, but it is only ever set back to 0 here.
     */
    private float scrollAmount = 0;
    /**
     * An id missing from the registry still gets a row background, but no icon or name.
     */
    private final List<String> helmets = List.of("fracturepoint:nato_helmet_woodland", "fracturepoint:sso_squad_leader_helmet", "fracturepoint:insurgency_shturmovik_helmet", "fracturepoint:fsb_soldier_helmet");
    private final List<String> bodies = List.of("fracturepoint:beta7_chestplate_ash", "fracturepoint:nato_sqad_leader_chestplate", "fracturepoint:nato_shturmovik2_chestplate", "fracturepoint:squad_lider_ru_chestplate");

    public TacticalArmoryScreen() { super(Component.m_237113_("Armory")); }

    @Override
    protected void m_7856_() {
        this.m_142416_(Button.m_253074_(Component.m_237113_("HELMETS"), b -> { showingHelmets = true; scrollAmount = 0; }).m_252987_((int)(this.f_96543_/2f + 10), 30, 90, 20).m_253136_());
        this.m_142416_(Button.m_253074_(Component.m_237113_("BODY"), b -> { showingHelmets = false; scrollAmount = 0; }).m_252987_((int)(this.f_96543_/2f + 105), 30, 90, 20).m_253136_());
        
        // VANILLA RESET BUTTON
        this.m_142416_(Button.m_253074_(Component.m_237113_("VANILLA RESET"), b -> {
            Player p = Minecraft.m_91087_().f_91074_;
            if (p != null) {
                // To "unequip", we send Air (minecraft:air) to the server and clear NBT
                PacketHandler.INSTANCE.sendToServer(new EquipPacket("minecraft:air", true));
                PacketHandler.INSTANCE.sendToServer(new EquipPacket("minecraft:air", false));
                // The local slots are cleared too, so the rendered model matches before the server
                // answers.
                p.m_8061_(EquipmentSlot.HEAD, ItemStack.f_41583_);
                p.m_8061_(EquipmentSlot.CHEST, ItemStack.f_41583_);
                // An empty string equals no list id, so afterwards no row is drawn as equipped.
                TacticalData.saveSelection(p, "", true);
                TacticalData.saveSelection(p, "", false);
            }
        }).m_252987_((int)(this.f_96543_/4f - 50), this.f_96544_ - 40, 100, 20).m_253136_());
    }

    @Override
    public void m_88315_(@NotNull GuiGraphics gui, int mx, int my, float pt) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player == null) return;
        gui.m_280163_(BG, 0, 0, 0, 0, this.f_96543_, this.f_96544_, this.f_96543_, this.f_96544_);
        InventoryScreen.m_274545_(gui, (int)(this.f_96543_/4f), (int)(this.f_96544_/2f) + 70, 70, 0, 0, player);
        this.renderList(gui, mx, my, player);
        super.m_88315_(gui, mx, my, pt);
    }

    private void renderList(GuiGraphics gui, int mx, int my, Player player) {
        List<String> list = showingHelmets ? helmets : bodies;
        int x = (int)(this.f_96543_/2f + 10); int y = 60;
        // This is read once per frame, and the row whose id equals it is drawn as equipped.
        String currentSelection = TacticalData.getSelection(player, showingHelmets);
        gui.m_280588_(x, y, x + 200, y + 210);
        for (int i = 0; i < list.size(); i++) {
            // Rows are 30 pixels tall on a 35 pixel pitch. With scroll 0, row i = 2 spans y 130 to
            // 160, leaving a 5 pixel gap before the next row.
            int entryY = (int)(y + i * 35 - scrollAmount);
            boolean isEquipped = list.get(i).equals(currentSelection);
            boolean hovered = mx >= x && mx <= x + 190 && my >= entryY && my <= entryY + 30;
            // An equipped row keeps its teal tint even under the cursor. For other rows, hovering
            // only darkens the black.
            int bgColor = isEquipped ? 0x6600FFCC : (hovered ? 0xDD000000 : 0xAA000000);
            gui.m_280509_(x, entryY, x + 190, entryY + 30, bgColor);
            if (isEquipped) gui.m_280637_(x, entryY, 190, 30, 0xFF00FFCC);
            Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(list.get(i)));
            if (item != null) {
                gui.m_280203_(new ItemStack(item), x + 5, entryY + 7);
                gui.m_280488_(this.f_96547_, item.m_41466_().getString(), x + 30, entryY + 11, isEquipped ? 0xFF00FFCC : 0xFFFFFFFF);
            }
        }
        gui.m_280618_();
    }

    @Override
    public boolean m_6375_(double mx, double my, int btn) {
        List<String> list = showingHelmets ? helmets : bodies;
        int x = (int)(this.f_96543_/2f + 10); int y = 60;
        for (int i = 0; i < list.size(); i++) {
            int entryY = (int)(y + i * 35 - scrollAmount);
            // A click must fall inside a row's box and have my between 60 and 210. A click in the
            // gap between rows matches no row.
            if (mx >= x && mx <= x + 190 && my >= entryY && my <= entryY + 30 && my >= y && my <= 210) {
                Player player = Minecraft.m_91087_().f_91074_;
                if (player != null) {
                    // The selection is saved locally before the packet is sent and the slot is
                    // set, so the next frame already highlights the new piece.
                    TacticalData.saveSelection(player, list.get(i), showingHelmets);
                    PacketHandler.INSTANCE.sendToServer(new EquipPacket(list.get(i), showingHelmets));
                    Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(list.get(i)));
                    if (item != null) player.m_8061_(showingHelmets ? EquipmentSlot.HEAD : EquipmentSlot.CHEST, new ItemStack(item));
                }
                // The click is consumed even when the player is null or the id is not registered.
                return true;
            }
        }
        // A click outside every row falls back to the superclass handling.
        return super.m_6375_(mx, my, btn);
    }
}
