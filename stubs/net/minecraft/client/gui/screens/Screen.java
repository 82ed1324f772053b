// Stand-in for Minecraft's Screen: a titled screen with buttons that are drawn and clicked.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    public int f_96543_;
    public int f_96544_;
    protected Font f_96547_;
    private final Component title;
    private final List<Button> widgets = new ArrayList<>();

    protected Screen(Component title) { this.title = title; }
    public Component m_96636_() { return title; }
    protected void m_7856_() { }
    public void m_142416_(Button widget) { widgets.add(widget); }

    /**
     * Posts no Init events, unlike Forge's Screen.init; the stub Minecraft.m_91152_ posts
     * Init.Post instead.
     */
    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        f_96547_ = minecraft.f_91062_;
        widgets.clear();
        m_7856_();
    }

    public void m_88315_(GuiGraphics g, int mx, int my, float partialTick) {
        widgets.forEach(widget -> widget.m_88315_(g, mx, my, partialTick));
    }

    public boolean m_6375_(double mx, double my, int button) {
        return widgets.stream().anyMatch(widget -> widget.m_6375_(mx, my, button));
    }
}
