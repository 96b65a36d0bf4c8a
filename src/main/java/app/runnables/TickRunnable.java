package app.runnables;

import app.presentation.state.TickScheduler;

/**
 * Runnable posted by a countdown, selected by kind. Kind 1: the next tick of the countdown
 * ({@link TickScheduler#tick}).
 */
public final class TickRunnable implements Runnable {
    public final TickScheduler scheduler;
    public final int kind;

    public TickRunnable(TickScheduler scheduler, int kind) {
        this.scheduler = scheduler;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                this.scheduler.tick();
                return;
            default:
                throw new IllegalArgumentException("TickRunnable kind " + this.kind);
        }
    }
}
