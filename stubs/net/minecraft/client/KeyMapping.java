// Stand-in for Minecraft's KeyMapping: a key that counts clicks and can be held.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

public class KeyMapping {
    public static final List<KeyMapping> ALL = new ArrayList<>();
    private final String name;
    private final int key;
    private int clickCount;
    private boolean down;

    /**
     * Unlike Minecraft's KeyMapping, the constructor does not add itself to ALL.
     */
    public KeyMapping(String name, int key, String category) {
        this.name = name;
        this.key = key;
    }

    public static void m_90835_(int key) {
        ALL.stream().filter(mapping -> mapping.key == key).forEach(mapping -> mapping.clickCount++);
    }

    public boolean m_90859_() {
        if (clickCount == 0) return false;
        clickCount--;
        return true;
    }

    public void m_7249_(boolean down) { this.down = down; }
    public boolean m_90857_() { return down; }
    public String m_90860_() { return name; }
}
