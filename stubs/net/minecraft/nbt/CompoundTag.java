// Stand-in for Minecraft's CompoundTag: string values by key.
package net.minecraft.nbt;

import java.util.TreeMap;

public class CompoundTag {
    private final TreeMap<String, String> values = new TreeMap<>();

    public void m_128359_(String key, String value) { values.put(key, value); }
    public String m_128461_(String key) { return values.getOrDefault(key, ""); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    /**
     * Prints {key=value}, not Minecraft's SNBT form.
     */
    @Override
    public String toString() { return values.toString(); }
}
