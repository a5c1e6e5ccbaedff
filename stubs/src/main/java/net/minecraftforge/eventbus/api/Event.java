// Stand-in for Forge's Event: the base of everything posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
    /** No listener of the mod cancels an event. */
    public boolean isCanceled() {
        return false;
    }
}
