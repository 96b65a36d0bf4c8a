package app.handlers;

import java.util.ArrayList;
import java.util.List;

/** Navigation steps kept while a flush is pending, then run in order. */
public final class PendingNavigation {
    public final List<Runnable> steps = new ArrayList<>();
    /** Set while a flush is posted and has not run yet. */
    public boolean pending;

    /** Runs the kept steps in order and forgets them. */
    public void flush() {
        List<Runnable> run = new ArrayList<>(steps);
        steps.clear();
        for (Runnable step : run) {
            step.run();
        }
    }
}
