package tasks;

import events.SosEvent;
import events.SosEventType;

import wallet.SosScreen;

/**
 * A task posted to run later for its owner, by kind: 2 is the SOS screen's countdown running out,
 * which calls the number it was made with.
 */
public final class DelayedTask implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object value;

    public DelayedTask(int kind, Object owner, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 2 -> ((SosScreen) owner).handleEvent(new SosEvent(SosEventType.CALL, value));
            default -> throw new IllegalStateException("No delayed task of kind " + kind);
        }
    }
}
