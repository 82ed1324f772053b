// Stand-in for Minecraft's Item: an id, its description id and its name.
package net.minecraft.world.item;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class Item {
    private final ResourceLocation id;

    public Item(ResourceLocation id) { this.id = id; }
    public String m_5524_() { return "item." + id.namespace() + "." + id.path(); }
    public Component m_41466_() { return Component.m_237113_(m_5524_()); }
    @Override
    public String toString() { return id.toString(); }
}
