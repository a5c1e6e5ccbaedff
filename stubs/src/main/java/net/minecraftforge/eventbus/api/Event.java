// Stand-in for Forge's Event: the base of everything posted on an event bus.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    /** Events that Forge marks @Cancelable override this to return true. */
    public boolean isCancelable() {
        return false;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean canceled) {
        if (!isCancelable()) {
            throw new IllegalStateException("not cancelable: " + getClass().getName());
        }
        this.canceled = canceled;
    }
}
