// Stand-in for Minecraft's EquipmentSlot: the armour slots the mod uses.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    HEAD, CHEST
}
