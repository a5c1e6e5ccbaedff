// Stand-in for Minecraft's Minecraft: the client, holding the font and the open screen.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    /**
     * The GUI size is fixed here; Minecraft takes it from the window's scaled size.
     */
    private static final int WINDOW_WIDTH = 427;
    private static final int WINDOW_HEIGHT = 240;

    public final Font f_91062_ = new Font();
    @Nullable
    private Screen screen;

    private Minecraft() {
    }

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public void m_91152_(@Nullable Screen screen) {
        this.screen = screen;
        if (screen != null) {
            screen.init(this, WINDOW_WIDTH, WINDOW_HEIGHT);
        }
    }

    @Nullable
    public Screen getScreen() {
        return screen;
    }
}
