/*
 * Disables the screen's button and starts a countdown to a fixed target time, reporting the
 * remaining time through a SwitchConsumer; cancelTicker stops that countdown.
 */
package app.presentation.state;

import app.presentation.screens.SwitchConsumer;
import app.os.DelayedHandler;
import app.runnables.TickRunnable;
import app.workflow.StateTask;

public final class DelayedStartTask extends StateTask {

    public TickScheduler ticker;
    public final MapScreenController screen;
    public final long targetTime;

    public DelayedStartTask(MapScreenController screen, long targetTime) {
        super(10);
        this.screen = screen;
        this.targetTime = targetTime;
    }

    @Override
    public final void execute() {
        // Cancels any earlier countdown so a re-run never leaves two pending tick callbacks.
        cancelTicker();
        ((MapScreenState) screen.model).view.setEnabled(false);
        // Negative remaining time is clamped to zero: target 5000 at now 7000 gives -2000, so the
        // ticker reports 0 and stops on its next tick.
        long timeout = targetTime - screen.clock.now();
        this.ticker = new TickScheduler(screen.handler, screen.clock, new SwitchConsumer(this, 16), timeout > 0L ? timeout : 0L);
    }

    @Override
    public final void cancelTicker() {
        TickScheduler ticker = this.ticker;
        if (ticker != null && ticker.running) {
            TickRunnable runnable = (TickRunnable) ticker.tickRunnable;
            ((DelayedHandler) ticker.handler).removeCallbacks(runnable);
            ticker.running = false;
        }
    }
}
