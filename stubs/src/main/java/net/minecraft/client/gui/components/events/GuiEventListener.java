// Stand-in for Minecraft's GuiEventListener: a screen element that takes input.
package net.minecraft.client.gui.components.events;

public interface GuiEventListener {
}
