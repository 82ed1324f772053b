// Stand-in for Minecraft's Button and its builder: a labelled box that acts when clicked.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {
    private final Component message;
    private final Consumer<Button> onPress;
    private int x, y, width, height;

    private Button(Component message, Consumer<Button> onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Button m_253074_(Component message, Consumer<Button> onPress) { return new Button(message, onPress); }
    public Button m_253136_() { return this; }

    public Button m_252987_(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Draws only the label, at x+4, y+6, unlike Minecraft's Button, which draws a background and
     * centres the text.
     */
    public void m_88315_(GuiGraphics g, int mx, int my, float partialTick) {
        g.m_280488_(Minecraft.m_91087_().f_91062_, message.getString(), x + 4, y + 6, 0xFFFFFFFF);
    }

    public boolean m_6375_(double mx, double my, int button) {
        if (mx < x || my < y || mx >= x + width || my >= y + height) return false;
        onPress.accept(this);
        return true;
    }
}
