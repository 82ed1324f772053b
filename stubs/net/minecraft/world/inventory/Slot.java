// Stand-in for Minecraft's menu Slot: one stack of a container, placed in the panel.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public final Container f_40218_;
    private final int index;
    public final int f_40220_;
    public final int f_40221_;

    public Slot(Container container, int index, int x, int y) {
        this.f_40218_ = container;
        this.index = index;
        this.f_40220_ = x;
        this.f_40221_ = y;
    }

    public int m_150661_() { return index; }
    public ItemStack m_7993_() { return f_40218_.m_8020_(index); }
    public boolean m_6657_() { return !m_7993_().m_41619_(); }
}
