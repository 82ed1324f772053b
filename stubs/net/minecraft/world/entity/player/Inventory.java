// Stand-in for Minecraft's player Inventory: 36 stacks and the selected hotbar slot.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    private final ItemStack[] items = new ItemStack[36];
    public int f_35977_;

    public Inventory() { Arrays.fill(items, ItemStack.f_41583_); }
    @Override
    public ItemStack m_8020_(int index) { return items[index]; }
    public void m_6836_(int index, ItemStack stack) { items[index] = stack; }
}
