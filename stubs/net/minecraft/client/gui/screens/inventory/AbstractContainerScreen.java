// Stand-in for Minecraft's container screen: a 176x166 panel centred on screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    private final T menu;

    protected AbstractContainerScreen(T menu, Component title) {
        super(title);
        this.menu = menu;
    }

    public T m_6262_() { return menu; }
    public int getGuiLeft() { return (f_96543_ - 176) / 2; }
    public int getGuiTop() { return (f_96544_ - 166) / 2; }
}
