// Stand-in for Minecraft's GuiGraphics: records the text drawn on screen.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    private final List<String> drawnStrings = new ArrayList<>();

    /**
     * Only records the text; Minecraft's GuiGraphics also draws it.
     */
    public int m_280614_(Font font, Component text, int x, int y, int colour, boolean shadow) {
        String s = text.getString();
        drawnStrings.add(s);
        return x + font.width(s);
    }

    public void m_280653_(Font font, Component text, int x, int y, int colour) {
        m_280614_(font, text, x - font.width(text.getString()) / 2, y, colour, true);
    }

    public List<String> drawnStrings() {
        return drawnStrings;
    }
}
